/*
 * Filled in item order by the adapter's default mode; with no payments the list is empty, never
 * null.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The payments made against one order.
 */
public final class PaymentListResponse {
    public final List<Payment> payments = new ArrayList<>();

    public static final class Payment {
        public String id;
        public String amount;
        public String status;
    }
}
