/*
 * Returns its argument, so a check can sit inline in an assignment; null throws.
 */
package common;

public abstract class Checks {
    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
