/*
 * Handles the two replies of the mPIN recovery screen, chosen by mode. Mode 0 is the reset reply;
 * on status "true" it stores the returned mobile, unique token and user name in preferences and
 * sends the user back to the mPIN login screen. Any other mode is the OTP request reply, which
 * stores the returned OTP on the screen or shows the server's message on status "false". Replies
 * that are not successful only dismiss the loading dialog.
 */
package app.auth;

import android.content.Intent;

import androidx.appcompat.widget.MessageAlert;

import com.boss247.boss247.loginactivity.LoginWithMpinActivity;
import com.boss247.boss247.loginactivity.RecoverMpinLogin;

import common.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsUtil;

import request.ApiRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  final class RecoverMpinCallback implements Callback<ApiRequest> {
    // 0: mPIN reset response, otherwise OTP request response
    public final int mode;

    public final RecoverMpinLogin login;
    public final LoadingDialog loadingDialog;

    public RecoverMpinCallback(RecoverMpinLogin login, LoadingDialog loadingDialog, int mode) {
        this.mode = mode;
        this.login = login;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(Call<ApiRequest> call, Response<ApiRequest> response) {
        if (!response.isSuccessful()) {
            onFailure(call, null);
            return;
        }
        switch (mode) {
            case 0:
                // Dismissed before parsing, so the dialog closes even when the status is not
                // "true" or the parse throws.
                loadingDialog.dismiss();
                try {
                    JSONObject jsonobj = new JSONObject(response.body().toString());
                    if (jsonobj.optString("status").equals("true")) {
                        // These preferences are read elsewhere; for example, MultiModeCallback
                        // sends uniqueToken with its payment request.
                        PrefsUtil.save(login, "usermobile", jsonobj.getString("mobile"));
                        PrefsUtil.save(login, "uniqueToken", jsonobj.getString("unique_token"));
                        PrefsUtil.save(login, "userName", jsonobj.getString("user_name"));
                        Intent regist = new Intent(login, LoginWithMpinActivity.class);
                        login.startActivity(regist);
                        login.finish();
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                break;
            default:
                loadingDialog.dismiss();
                try {
                    JSONObject jsonobj = new JSONObject(response.body().toString());
                    if (jsonobj.optString("status").equals("true")) {
                        // The submit branch of RecoverMpinClickListener accepts a typed OTP only
                        // if it equals this value, so each new OTP reply replaces the code that
                        // will be accepted.
                        login.otp = jsonobj.getString("otp");
                    }
                    if (jsonobj.optString("status").equals("false")) {
                        MessageAlert alert = new MessageAlert(jsonobj.getString("msg"), jsonobj.getString("status"));
                        alert.show(login);
                        alert.listener = new LoadingDialog(this,11,alert);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<ApiRequest> call, Throwable throwable) {
        switch (mode) {
            case 0:
                loadingDialog.dismiss();
                break;
            default:
                loadingDialog.dismiss();
                break;
        }
    }
}
