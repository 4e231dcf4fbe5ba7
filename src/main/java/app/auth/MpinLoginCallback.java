/*
 * Handles the server reply to an mPIN login. A status of "true" stores the entered mPIN in
 * preferences and replaces the login screen with the main screen. A status of "false" shows an
 * invalid-mPIN alert. The caller's loading dialog is dismissed on every path that does not throw,
 * and HTTP errors are routed through onFailure.
 */
package app.auth;

import android.content.Intent;

import androidx.appcompat.widget.MessageAlert;

import com.boss247.boss247.R;
import com.boss247.boss247.dashbord.MainActivity;
import com.boss247.boss247.loginactivity.LoginWithMpinActivity;

import common.DialogClickListener;
import common.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsUtil;

import request.ApiRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  final class MpinLoginCallback implements Callback<ApiRequest> {
    public final LoginWithMpinActivity activity;
    public final String mpin;

    public final LoadingDialog loadingDialog;

    public MpinLoginCallback(LoadingDialog loadingDialog, LoginWithMpinActivity activity, String mpin) {
        this.activity = activity;
        this.mpin = mpin;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onResponse(Call<ApiRequest> call, Response<ApiRequest> response) {
        if (!response.isSuccessful()) {
            // Passing a null throwable works because onFailure only dismisses the dialog.
            onFailure(call, null);
            return;
        }
        try {
            // The body is parsed again from its string form, so text that is not valid JSON ends
            // in the RuntimeException below and the dialog is not dismissed.
            JSONObject jsonObject = new JSONObject(response.body().toString());
            if (jsonObject.optString("status").equals("true")) {
                PrefsUtil.save(activity, "mPin", mpin);
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
            if (jsonObject.optString("status").equals("false")) {
                MessageAlert alert = new MessageAlert(activity.getString(R.string.invalid_mpin), jsonObject.getString("status"));
                alert.show(activity);
                alert.listener = new DialogClickListener(this,alert,11);
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void onFailure(Call<ApiRequest> call, Throwable throwable) {
        loadingDialog.dismiss();
    }
}
