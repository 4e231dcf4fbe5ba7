/*
 * Keeps the started flag of an OwnerHost in step with its lifecycle: true after ON_START, false
 * after ON_STOP.
 */
package app.ui.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.checks.NullChecks;

public final class StartStopObserver implements LifecycleEventObserver {
    public final OwnerHost owner;

    public StartStopObserver(OwnerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        NullChecks.checkNotNull(owner, "owner");
        // ON_RESUME and ON_PAUSE come between start and stop and match neither branch, so the flag
        // holds its value through them.
        if (event == Lifecycle.Event.ON_START) {
            owner.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            owner.started = false;
        }
    }
}
