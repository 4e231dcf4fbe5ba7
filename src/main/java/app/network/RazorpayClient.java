package app.network;

import app.adapter.ResponseAdapterFactory;
import app.json.GsonConfig;
import app.json.GsonConfigBuilder;
import app.model.CreateOrderResponse;
import app.model.OrderResponse;
import app.model.PaymentListResponse;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RazorpayClient {
    public static Retrofit retrofit;

    /**
     * Built on the first call and reused after that.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            GsonConfigBuilder builder = new GsonConfigBuilder();
            // Each response type gets its own adapter factory, told apart by the integer argument.
            // Only Retrofit instances built here parse with these adapters.
            builder.registerAdapter(new ResponseAdapterFactory(1), CreateOrderResponse.class);
            builder.registerAdapter(new ResponseAdapterFactory(2), PaymentListResponse.class);
            builder.registerAdapter(new ResponseAdapterFactory(0), OrderResponse.class);
            GsonConfig gsonConfig = builder.build();
            retrofit = new Retrofit.Builder().baseUrl("https://api.razorpay.com/")
                    .addConverterFactory(GsonConverterFactory.create(gsonConfig)).build();
        }
        return retrofit;
    }
}
