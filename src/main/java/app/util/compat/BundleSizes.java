/*
 * Stores Size and SizeF values in a Bundle under a key. The bundle and key are null-checked, but
 * the value is passed through unchecked.
 */
package app.util.compat;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import app.util.checks.NullChecks;

public abstract class BundleSizes {
    public static final void putSize(Bundle bundle, String key, Size value) {
        NullChecks.checkNotNull(bundle, "bundle");
        NullChecks.checkNotNull(key, "key");
        bundle.putSize(key, value);
    }

    public static final void putSizeF(Bundle bundle, String key, SizeF value) {
        NullChecks.checkNotNull(bundle, "bundle");
        NullChecks.checkNotNull(key, "key");
        bundle.putSizeF(key, value);
    }
}
