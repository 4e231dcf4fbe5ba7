// Stand-in for androidx.fragment's BackStackRecord (obfuscated a_2), as androidx is not served
// here: a transaction that replaces what a container shows.
package androidx.fragment.app;

import android.view.ViewGroup;

public class a_2 {
    public final q0_2 manager;
    public int containerId;
    public t_2 fragment;

    public a_2(q0_2 manager) {
        this.manager = manager;
    }

    // Replace.
    public void j(int containerId, t_2 fragment) {
        this.containerId = containerId;
        this.fragment = fragment;
    }

    // Commit.
    public void d(boolean allowStateLoss) {
        ViewGroup container = manager.activity.findViewById(containerId);
        fragment.host = manager.activity;
        container.removeAllViews();
        container.addView(fragment.y(manager.activity.getLayoutInflater(), container));
        manager.shown.put(containerId, fragment);
    }
}
