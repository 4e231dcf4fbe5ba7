/*
 * Forwards a cancel to the platform signal; a null signal throws NullPointerException.
 */
package app.util.compat;

import android.os.CancellationSignal;

public abstract class CancellationSignals {
    public static void cancel(CancellationSignal cancellationSignal) {
        cancellationSignal.cancel();
    }
}
