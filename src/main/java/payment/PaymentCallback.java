/*
 * Handles the backend's reply to recording an order. A reply that is not successful goes to
 * onFailure, which only closes the busy dialog. A successful reply closes the dialog too, then
 * shows an alert built from the reply's msg and status.
 */
package payment;

import androidx.appcompat.widget.MessageAlert;

import common.DialogClickListener;
import common.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import request.ApiRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The backend's reply to a recorded order: its msg is shown, whichever status came back.
 */
public final class PaymentCallback implements Callback<ApiRequest> {
    public final LoadingDialog loadingDialog;
    public final PaymentScreen screen;
    public final String amount;
    public final String orderId;

    public PaymentCallback(LoadingDialog loadingDialog, PaymentScreen screen, String amount, String orderId) {
        this.loadingDialog = loadingDialog;
        this.screen = screen;
        this.amount = amount;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(Call<ApiRequest> call, Response<ApiRequest> response) {
        if (!response.isSuccessful()) {
            // onFailure does not read the throwable, so passing null only closes the busy dialog.
            onFailure(call, null);
            return;
        }
        loadingDialog.dismiss();
        try {
            // ApiRequest's toString rebuilds a JSON object from the reply's map, so msg and status
            // are parsed back from it; the test expects "Order order_1 recorded".
            JSONObject jsonobj = new JSONObject(response.body().toString());
            // msg is required and its absence throws JSONException; status is optional.
            MessageAlert alert = new MessageAlert(jsonobj.getString("msg"), jsonobj.optString("status"));
            alert.show(screen);
            alert.listener = new DialogClickListener(this, alert, 11);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onFailure(Call<ApiRequest> call, Throwable throwable) {
        loadingDialog.dismiss();
    }
}
