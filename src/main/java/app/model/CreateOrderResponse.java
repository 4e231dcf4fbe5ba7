/*
 * Holds the three fields that the adapter's mode 1 copies, all kept as strings.
 */
package app.model;

/**
 * A created order as the gateway describes it.
 */
public final class CreateOrderResponse {
    public String orderId;
    public String amount;
    public String status;
}
