/*
 * Keeps the launching intent's mobile and OTP in public fields that RecoverMpinClickListener
 * reads; mode 0 serves submit and mode 1 serves resend. A resend replaces otp with the server's
 * new code, so a later submit is checked against the latest OTP.
 */
package com.boss247.boss247.loginactivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import app.auth.RecoverMpinClickListener;

import com.boss247.boss247.R;

/**
 * Sets a new mPIN once the OTP that was sent matches.
 */
public final class RecoverMpinLogin extends Activity {
    public String mobile;
    public String otp;
    public EditText otpInput;
    public EditText mpinInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_mpin);
        mobile = getIntent().getStringExtra("mobile");
        otp = getIntent().getStringExtra("otp");
        otpInput = findViewById(R.id.otp);
        mpinInput = findViewById(R.id.newmpin);
        findViewById(R.id.submit).setOnClickListener(new RecoverMpinClickListener(this, 0));
        findViewById(R.id.resendotp).setOnClickListener(new RecoverMpinClickListener(this, 1));
    }
}
