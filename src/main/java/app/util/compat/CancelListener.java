/*
 * Has one method, so a lambda can serve; CancellableTask calls it on cancel.
 */
package app.util.compat;

public interface CancelListener {
    void onCancel();
}
