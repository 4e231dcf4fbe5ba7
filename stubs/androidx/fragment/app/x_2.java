// Stand-in for androidx.fragment's FragmentActivity (obfuscated x_2), as androidx is not served
// here: an activity with a fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class x_2 extends Activity {
    public final q0_2 fragments = new q0_2(this);

    // The fragment manager.
    public q0_2 o() {
        return fragments;
    }
}
