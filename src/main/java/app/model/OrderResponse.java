/*
 * Carries only the id that the adapter's mode 0 copies into orderId.
 */
package app.model;

/**
 * The gateway's reply to an order it created.
 */
public final class OrderResponse {
    public String orderId;
}
