/*
 * Turns the gateway's JSON replies into the app's response models, one instance per model type.
 * The mode fixed at construction, not typeOfT, picks the model that deserialize builds. Each
 * branch copies named fields through string, and the payment list branch adds one Payment per
 * element of the reply's items array.
 */
package app.adapter;

import app.model.CreateOrderResponse;
import app.model.OrderResponse;
import app.model.PaymentListResponse;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * Reads the gateway's replies, whose field names differ from the models'.
 */
public final class ResponseAdapterFactory implements JsonDeserializer<Object> {
    // 0: OrderResponse, 1: CreateOrderResponse, 2: PaymentListResponse
    public final int mode;

    public ResponseAdapterFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Every reply shape handled here is a JSON object, so a top-level array or primitive fails
        // before the mode is looked at.
        JsonObject object = json.getAsJsonObject();
        switch (mode) {
            case 0:
                OrderResponse order = new OrderResponse();
                order.orderId = string(object, "id");
                return order;
            case 1:
                CreateOrderResponse created = new CreateOrderResponse();
                created.orderId = string(object, "id");
                created.amount = string(object, "amount");
                created.status = string(object, "status");
                return created;
            // Any mode other than 0 or 1 falls through to the payment list shape.
            default:
                PaymentListResponse list = new PaymentListResponse();
                // Item order is kept, so payments.get(0) is the first item; an empty items array
                // leaves payments empty, as a new order shows.
                for (JsonElement item : object.getAsJsonArray("items")) {
                    PaymentListResponse.Payment payment = new PaymentListResponse.Payment();
                    payment.id = string(item.getAsJsonObject(), "id");
                    payment.amount = string(item.getAsJsonObject(), "amount");
                    payment.status = string(item.getAsJsonObject(), "status");
                    list.payments.add(payment);
                }
                return list;
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        // A missing or JSON-null field gives null; a number such as 300 comes back as "300".
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
