/*
 * Serves two unrelated Retrofit calls, chosen by the constructor. Mode 0 takes the reply to a
 * recovery-OTP request from the mPIN login screen; on status "true" it opens the recovery screen
 * with the mobile number and the returned OTP. Mode 1 takes a created order for the payment screen
 * and chains a second request for a payment order, handing that reply to PaymentCallback. The
 * meaning of context and payload depends on the mode, so they are cast and read to match the
 * constructor used.
 */
package app.auth;

import android.content.Intent;

import com.boss247.boss247.loginactivity.LoginWithMpinActivity;
import com.boss247.boss247.loginactivity.RecoverMpinLogin;

import common.LoadingDialog;

import app.model.OrderResponse;

import app.network.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

import payment.PaymentCallback;
import payment.PaymentScreen;

import prefs.PrefsUtil;

import request.ApiRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiModeCallback implements Callback {
    // 0: recovery OTP for LoginWithMpinActivity, 1: created order for PaymentScreen
    public final int mode;

    /**
     * Held as Object so one field can carry either screen: LoginWithMpinActivity in mode 0,
     * PaymentScreen in mode 1. onResponse casts it back according to mode, which never changes
     * after construction, and any mode other than 0 takes the payment branch.
     */
    public final Object context;
    /**
     * The mobile number in mode 0 and the amount in mode 1; in mode 1 it is sent again as the
     * amount of the follow-up request.
     */
    public final String payload;
    public final LoadingDialog loadingDialog;

    public MultiModeCallback(LoadingDialog loadingDialog, LoginWithMpinActivity activity, String mobile) {
        this.mode = 0;
        this.context = activity;
        this.loadingDialog = loadingDialog;
        this.payload = mobile;
    }

    public MultiModeCallback(PaymentScreen paymentScreen, String amount, LoadingDialog loadingDialog) {
        this.mode = 1;
        this.context = paymentScreen;
        this.payload = amount;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (mode) {
            case 0:
                loadingDialog.dismiss();
                break;
            default:
                loadingDialog.dismiss();
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // Dismissed before the success check, so the dialog closes even when the reply is
                // an HTTP error or its status is not "true".
                loadingDialog.dismiss();
                if (!response.isSuccessful()) {
                    break;
                }
                try {
                    JSONObject jsonobj = new JSONObject(response.body().toString());
                    if (jsonobj.optString("status").equals("true")) {
                        Intent recover = new Intent((LoginWithMpinActivity) context, RecoverMpinLogin.class);
                        recover.putExtra("mobile", payload);
                        recover.putExtra("otp", jsonobj.getString("otp"));
                        ((LoginWithMpinActivity) context).startActivity(recover);
                        ((LoginWithMpinActivity) context).finish();
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                break;
            default:
                if (response.isSuccessful()) {
                    PaymentScreen paymentScreen = (PaymentScreen) context;
                    String orderId = ((OrderResponse) response.body()).orderId;
                    // A second dialog covers the follow-up request and is handed to
                    // PaymentCallback. The original dialog is dismissed below as soon as the
                    // request is queued, and also when the order reply is not successful.
                    LoadingDialog paymentDialog = new LoadingDialog(17, null);
                    paymentDialog.show(paymentScreen.getScreenContext());
                    ApiRequest request = new ApiRequest();
                    request.add("env_type", "Prod");
                    request.add("app_key", PrefsUtil.get(paymentScreen.getScreenContext(), "appKey"));
                    request.add("unique_token", PrefsUtil.get(paymentScreen.getScreenContext(), "uniqueToken"));
                    request.add("amount", payload);
                    request.add("orderid", orderId);
                    ApiClient.getInstance().service.createRazorpayOrder(request).enqueue(new PaymentCallback(paymentDialog, paymentScreen, payload, orderId));
                }
                loadingDialog.dismiss();
                break;
        }
    }
}
