package base;

import android.os.Bundle;

import androidx.fragment.app.a_2;
import androidx.fragment.app.x_2;

import app.auth.UsernameFragment;

import com.boss247.boss247.R;

/**
 * Hosts the signup fragments in R.id.framlayout, starting with the user name step.
 */
public class BaseActivity extends x_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        UsernameFragment usernameFragment = new UsernameFragment();
        usernameFragment.Q(getIntent().getExtras());
        a_2 ft = new a_2(o());
        ft.j(R.id.framlayout, usernameFragment);
        ft.d(false);
    }
}
