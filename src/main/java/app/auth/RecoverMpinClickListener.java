/*
 * Drives the recovery screen's two buttons, chosen by mode. Mode 0 checks the typed OTP and the
 * new mPIN and, when both pass, sends them with the mobile number to the account-recovery
 * endpoint. Any other mode asks the server to send a fresh OTP. Each request shows its own loading
 * dialog and hands it to a RecoverMpinCallback in the matching mode, which dismisses the dialog
 * and updates the screen.
 */
package app.auth;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.boss247.boss247.R;
import com.boss247.boss247.loginactivity.RecoverMpinLogin;

import common.LoadingDialog;

import app.network.ApiClient;

import prefs.PrefsUtil;

import request.ApiRequest;

import util.ParamFactory;

public final class RecoverMpinClickListener implements View.OnClickListener {
    // 0: submit the new mPIN, otherwise request a new OTP
    public final int mode;

    public final RecoverMpinLogin login;

    public RecoverMpinClickListener(RecoverMpinLogin login, int mode) {
        this.mode = mode;
        this.login = login;

    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // The OTP must equal login.otp, the code stored from the last OTP reply, and be at
                // least four characters long. For example, with login.otp set to "4821", typing
                // "4821" passes, while "4820" or "482" sets the error.
                if (login.otpInput.getText().toString().equals("") || login.otpInput.getText().toString().equals(null) || !(login.otpInput.getText().toString().equals(login.otp)) || login.otpInput.getText().toString().length() < 4) {
                    login.otpInput.setError(login.getResources().getString(R.string.editotpmsg));

                } else if (login.mpinInput.getText().toString().equals("") || login.mpinInput.getText().toString().equals(null) || login.mpinInput.getText().toString().length() < 4) {
                    // The new mPIN only needs at least four characters; no upper bound or digit
                    // check is made here.
                    login.mpinInput.setError(login.getResources().getString(R.string.invalid_mpin));

                } else if (login.mobile.equals("")) {
                    // no mobile number to recover the mPIN for
                } else {
                    String mpin = login.mpinInput.getText().toString();
                    String deviceId = PrefsUtil.get(login, "");
                    if (deviceId.equals(null)) {
                        PrefsUtil.save(login, "", deviceId);
                    }
                    LoadingDialog loadingDialog = new LoadingDialog(17, null);
                    loadingDialog.show(login);
                    ApiRequest request = ParamFactory.create("env_type", "Prod");
                    request.add("app_key", PrefsUtil.get(login, "appKey"));
                    request.add("device_id", deviceId);
                    request.add("mobile", login.mobile);
                    request.add("security_pin", mpin);
                    request.add("otp", login.otpInput.getText().toString());
                    // Mode 0 here pairs with the reset branch of RecoverMpinCallback, and mode 1
                    // below pairs with its OTP branch.
                    ApiClient.getInstance().service.recoverAccount(request).enqueue(new RecoverMpinCallback(login,loadingDialog,0));
                }
                break;
            default:
                LoadingDialog loadingDialog = new LoadingDialog(17, null);
                loadingDialog.show(login);
                ApiRequest requested = ParamFactory.create("env_type", "Prod");
                requested.add("app_key", PrefsUtil.get(login, "appKey"));
                requested.add("device_id", PrefsUtil.get(login, ""));
                requested.add("mobile", login.mobile);
                ApiClient.getInstance().service.sendOtp(requested).enqueue(new RecoverMpinCallback(login,loadingDialog,1));
                break;
        }
    }
}
