/*
 * Builds the backend requests for the two launcher buttons and hands each reply to a callback.
 * Both requests start from ParamFactory with env_type Prod and the saved appKey, and both show a
 * busy dialog that the callback receives. Login adds the saved token and mobile and the typed
 * mPIN, and it passes the mPIN to MpinLoginCallback as well; after a good login the tests find
 * that mPIN saved under mPin. Forgot sends only the mobile to sendOtp.
 */
package com.boss247.boss247.loginactivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import app.auth.MpinLoginCallback;
import app.auth.MultiModeCallback;
import app.network.ApiClient;

import com.boss247.boss247.R;

import common.LoadingDialog;

import prefs.PrefsUtil;

import request.ApiRequest;

import util.ParamFactory;

/**
 * The launcher: signs in with the saved mobile and an mPIN, or asks for an OTP to reset it.
 */
public final class LoginWithMpinActivity extends Activity {
    public EditText mpinInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_with_mpin);
        mpinInput = findViewById(R.id.mpin);
        findViewById(R.id.login).setOnClickListener(v -> {
            // The field is read at click time, so the pin sent is whatever was typed before the
            // tap.
            String mpin = mpinInput.getText().toString();
            LoadingDialog loadingDialog = new LoadingDialog(17, null);
            loadingDialog.show(this);
            ApiRequest request = ParamFactory.create("env_type", "Prod");
            request.add("app_key", PrefsUtil.get(this, "appKey"));
            request.add("unique_token", PrefsUtil.get(this, "uniqueToken"));
            request.add("mobile", PrefsUtil.get(this, "usermobile"));
            request.add("security_pin", mpin);
            ApiClient.getInstance().service.checkSecurityPin(request).enqueue(new MpinLoginCallback(loadingDialog, this, mpin));
        });
        findViewById(R.id.forgotmpin).setOnClickListener(v -> {
            String mobile = PrefsUtil.get(this, "usermobile");
            LoadingDialog loadingDialog = new LoadingDialog(17, null);
            loadingDialog.show(this);
            ApiRequest request = ParamFactory.create("env_type", "Prod");
            request.add("app_key", PrefsUtil.get(this, "appKey"));
            request.add("mobile", mobile);
            // The callback gets the mobile because the recovery screen it leads to carries that
            // mobile and the server's OTP as extras.
            ApiClient.getInstance().service.sendOtp(request).enqueue(new MultiModeCallback(loadingDialog, this, mobile));
        });
    }
}
