package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.t_2;

import com.boss247.boss247.R;

/**
 * The signup step after the user name; its arguments hold mobile and user_name.
 */
public final class SignupDetailsFragment extends t_2 {
    @Override
    public View y(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.signup_details_fragment, container, false);
    }
}
