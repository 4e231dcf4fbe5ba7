/*
 * Inflates the signup details layout; its arguments are not read in this code.
 */
package app.auth;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.boss247.boss247.R;

/**
 * The signup step after the user name; its arguments hold mobile and user_name.
 */
public final class SignupDetailsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the view to the container to the fragment manager.
        return inflater.inflate(R.layout.signup_details_fragment, container, false);
    }
}
