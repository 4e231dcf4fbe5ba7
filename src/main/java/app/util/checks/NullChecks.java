/*
 * Gives argument checks that fail at once with the parameter's name in the message.
 */
package app.util.checks;

public abstract class NullChecks {
    /**
     * Throws a NullPointerException that names the parameter when the value is null.
     */
    public static void checkNotNull(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
