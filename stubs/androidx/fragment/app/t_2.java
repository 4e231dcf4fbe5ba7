// Stand-in for androidx.fragment's Fragment (obfuscated t_2), as androidx is not served here:
// its arguments, its host and the view it makes.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class t_2 {
    // The arguments.
    public Bundle p;
    public x_2 host;

    public void Q(Bundle arguments) {
        p = arguments;
    }

    // The host's Context.
    public Context p() {
        return host;
    }

    // Makes the fragment's view.
    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
