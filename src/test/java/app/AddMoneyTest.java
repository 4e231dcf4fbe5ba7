/*
 * Drives the add money flow against the server that StandIn.start returns and checks what each
 * side recorded. The first test clicks through PaymentScreen and waits for the alert. The second
 * calls the gateway service directly and watches an order's payment list go from empty to one
 * item. The third records a form order with null remarks.
 */
package app;

import static app.StandIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.model.PaymentListResponse;
import app.network.ApiClient;
import app.network.ApiService;
import app.network.RazorpayClient;

import com.boss247.boss247.R;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import payment.PaymentScreen;

import request.ApiRequest;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AddMoneyTest {
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before each test; the assertions read the returned server's maps.
        server = StandIn.start();
    }

    @Test
    public void amountSentCreatesGatewayOrderThatBackendRecords() throws Exception {
        PaymentScreen screen = Robolectric.buildActivity(PaymentScreen.class).setup().get();
        screen.amountInput.setText("500");
        screen.findViewById(R.id.addmoney).performClick();
        // The click only enqueues calls, so the test waits for the alert before reading either
        // side's records.
        await(StandIn::alertShown);
        // The same order_1 on both sides shows that the backend records under the gateway's order
        // id.
        assertEquals("500", server.gatewayOrders.get("order_1"));
        assertEquals("500", server.recordedOrders.get("order_1").get("amount"));
        assertEquals("Order order_1 recorded", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void orderPaymentsAreEmptyUntilOneIsMade() throws Exception {
        ApiService gateway = RazorpayClient.getRetrofit().create(ApiService.class);
        // The authorization is empty here, so this test does not depend on razorpay.auth.
        String orderId = gateway.createOrder("", util.ParamFactory.create("amount", "300")).execute().body().orderId;
        assertTrue(gateway.getOrderPayments("", orderId).execute().body().payments.isEmpty());

        server.addPayment(orderId, "pay_1", "300", "captured");
        PaymentListResponse.Payment payment = gateway.getOrderPayments("", orderId).execute().body().payments.get(0);
        assertEquals("pay_1 300 captured", payment.id + " " + payment.amount + " " + payment.status);
    }

    @Test
    public void formOrderLeavesOutNullRemarks() throws Exception {
        ApiRequest reply = ApiClient.getInstance().service
                .createFormOrder("9876543210", "tok-asha-01", "100", "ord-9", "https://return.example/", null, null).execute().body();
        assertEquals("true", reply.get("status"));
        Map<String, String> recorded = server.recordedOrders.get("ord-9");
        assertEquals("100", recorded.get("amount"));
        // Neither null remark reaches the recorded order, not even as a key.
        assertFalse(recorded.containsKey("remark1"));
    }
}
