/*
 * Delivers one cancellation to a listener and a platform CancellationSignal across threads.
 * cancel() sets its flags under the lock and notifies outside it, and setListener waits while a
 * notification runs, then fires a newly set listener at once if cancellation already happened.
 */
package app.util.compat;

import android.os.CancellationSignal;

public final class CancellableTask {
    public boolean cancelled;
    public CancelListener listener;
    public CancellationSignal cancellationSignal;
    public boolean running;

    public final void setListener(CancelListener cancelListener) {
        synchronized (this) {
            // Wait until a running cancel() has finished notifying.
            while (this.running) {
                try {
                    // Interrupts are swallowed, so the loop keeps waiting until running is
                    // cleared.
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            if (this.listener == cancelListener) {
                return;
            }
            this.listener = cancelListener;
            if (!this.cancelled || cancelListener == null) {
                return;
            }
        }
        // Runs outside the lock so the listener can call back into this object without blocking on
        // its own monitor.
        cancelListener.onCancel();
    }

    public final void cancel() {
        CancelListener cancelListener;
        CancellationSignal cancellationSignal;
        synchronized (this) {
            // Later calls return here, so the listener and signal are notified at most once by
            // cancel().
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.running = true;
            cancelListener = this.listener;
            cancellationSignal = this.cancellationSignal;
        }
        try {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            if (cancellationSignal != null) {
                CancellationSignals.cancel(cancellationSignal);
            }
        } finally {
            // Runs even if the listener or signal throws; otherwise running would stay true and
            // setListener would wait forever.
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
        }
    }
}
