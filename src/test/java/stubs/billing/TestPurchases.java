package stubs.billing;

/** Test-only: lets a test make the billing stand-in report a purchase (the app's code cannot). */
public class TestPurchases {

    public static void own(String productId, long expiryTime) {
        Billing.Purchase p = new Billing.Purchase();
        p.productId = productId;
        p.orderId = "GPA.TEST-" + productId;
        p.purchaseTime = System.currentTimeMillis();
        p.expiryTime = expiryTime;
        p.isAutoRenewing = true;
        Billing.owned.add(p);
    }

    public static void clear() {
        Billing.owned.clear();
    }
}
