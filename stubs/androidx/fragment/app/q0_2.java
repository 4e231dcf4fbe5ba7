// Stand-in for androidx.fragment's FragmentManager (obfuscated q0_2), as androidx is not served
// here: which fragment each container of its activity shows.
package androidx.fragment.app;

import java.util.HashMap;

public class q0_2 {
    public final x_2 activity;
    public final HashMap<Integer, t_2> shown = new HashMap<>();

    public q0_2(x_2 activity) {
        this.activity = activity;
    }
}
