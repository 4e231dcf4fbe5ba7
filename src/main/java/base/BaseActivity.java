/*
 * Opens signup by putting the user name fragment in the frame, so the launching intent's mobile
 * reaches it.
 */
package base;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.auth.UsernameFragment;

import com.boss247.boss247.R;

/**
 * Hosts the signup fragments in R.id.framlayout, starting with the user name step.
 */
public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        UsernameFragment usernameFragment = new UsernameFragment();
        // The intent's extras become the fragment's arguments; with no extras they are null.
        usernameFragment.setArguments(getIntent().getExtras());
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.framlayout, usernameFragment);
        ft.commit();
    }
}
