/*
 * On add money it reads the typed amount, shows a busy dialog and asks the gateway through
 * RazorpayClient to create an INR order. The reply goes to MultiModeCallback with this screen, the
 * amount and the dialog. The add money test shows that the backend then records the order under
 * the gateway's id with the same amount, and PaymentCallback's alert follows.
 */
package payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import app.auth.MultiModeCallback;
import app.network.ApiService;
import app.network.RazorpayClient;

import com.boss247.boss247.R;

import common.LoadingDialog;

import request.ApiRequest;

import util.ParamFactory;

/**
 * Adds money: the gateway creates an order for the amount, then the backend records it.
 */
public final class PaymentScreen extends Activity {
    public EditText amountInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        amountInput = findViewById(R.id.amount);
        findViewById(R.id.addmoney).setOnClickListener(v -> {
            String amount = amountInput.getText().toString();
            LoadingDialog loadingDialog = new LoadingDialog(17, null);
            loadingDialog.show(this);
            ApiRequest request = ParamFactory.create("amount", amount);
            // The amount goes as typed, for example "500", with no conversion to smaller units
            // here.
            request.add("currency", "INR");
            // The gateway's Authorization value comes from a setting.
            RazorpayClient.getRetrofit().create(ApiService.class)
                    .createOrder(System.getProperty("razorpay.auth", ""), request)
                    .enqueue(new MultiModeCallback(this, amount, loadingDialog));
        });
    }

    public Context getScreenContext() {
        return this;
    }
}
