/*
 * Shows activity_main and nothing else; the tests know it only by class name when checking where a
 * login lands.
 */
package com.boss247.boss247.dashbord;

import android.app.Activity;
import android.os.Bundle;

import com.boss247.boss247.R;

/**
 * The screen that a good mPIN login opens.
 */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
