/*
 * Puts an IBinder into a Bundle under a key after null checks on the bundle and the key only.
 */
package app.util.compat;

import android.os.Bundle;
import android.os.IBinder;

import app.util.checks.NullChecks;

public abstract class BundleBinders {
    public static final void putBinder(Bundle bundle, String key, IBinder value) {
        NullChecks.checkNotNull(bundle, "bundle");
        NullChecks.checkNotNull(key, "key");
        bundle.putBinder(key, value);
    }
}
