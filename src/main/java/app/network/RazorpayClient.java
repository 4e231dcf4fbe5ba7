/*
 * Lazily builds one shared Retrofit whose Gson has custom adapters registered for three order and
 * payment response types, each made by ResponseAdapterFactory with a different integer mode. The
 * base URL comes from the razorpay.baseUrl system property, and callers create their services from
 * the returned Retrofit.
 */
package app.network;

import app.adapter.ResponseAdapterFactory;
import app.model.CreateOrderResponse;
import app.model.OrderResponse;
import app.model.PaymentListResponse;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RazorpayClient {
    /**
     * Stays null until the first getRetrofit call; later calls reuse it, so a change to the
     * property after that has no effect.
     */
    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(CreateOrderResponse.class, new ResponseAdapterFactory(1));
            builder.registerTypeAdapter(PaymentListResponse.class, new ResponseAdapterFactory(2));
            builder.registerTypeAdapter(OrderResponse.class, new ResponseAdapterFactory(0));
            retrofit = new Retrofit.Builder().baseUrl(System.getProperty("razorpay.baseUrl", "https://api.razorpay.com/"))
                    .addConverterFactory(GsonConverterFactory.create(builder.create())).build();
        }
        return retrofit;
    }
}
