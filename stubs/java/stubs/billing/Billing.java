// Stand-in for the store billing SDKs the pay screens were written against (Google Play Billing for
// pay.PayActivity, Huawei In-App Purchases for PayActivityHuawei); neither is rebuilt here.
// It lists the products the app sells, answers that nothing is owned (unpaid), and a purchase never
// completes: the store answers "unavailable". Only test code (src/test, package stubs.billing) may
// put a purchase into `owned`.
package stubs.billing;

import java.util.ArrayList;
import java.util.List;

public final class Billing {

    /** Result codes, as the stores report them. */
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int BILLING_UNAVAILABLE = 3;

    /** A product as the store lists it. */
    public static class Product {
        public final String productId;
        public final String title;
        public final String description;
        public final String priceText;
        public final boolean isSubscription;

        Product(String productId, String title, String description, String priceText, boolean isSubscription) {
            this.productId = productId;
            this.title = title;
            this.description = description;
            this.priceText = priceText;
            this.isSubscription = isSubscription;
        }
    }

    /** A purchase the store reports as owned. */
    public static class Purchase {
        public String productId;
        public String orderId;
        public long purchaseTime;
        /** Subscriptions: end of the paid period (0 for a one-time product). */
        public long expiryTime;
        public boolean isAutoRenewing;
    }

    public interface PurchaseListener {
        void onPurchaseResult(int responseCode, Purchase purchase);
    }

    /** Owned purchases: empty here; filled only by test code. */
    static final List<Purchase> owned = new ArrayList<>();

    private Billing() {
    }

    public static List<Product> queryProducts() {
        List<Product> list = new ArrayList<>();
        list.add(new Product("sum_p1", "PRO на месяц (Сит 30)",
                "Все меню, цели, визуализация и уроки PRO", "149 ₽", true));
        list.add(new Product("pro_sub_year_600", "PRO на год со скидкой (Сит 30)",
                "Все возможности PRO на 12 месяцев", "600 ₽", true));
        list.add(new Product("pro_sub_year", "PRO на год (Сит 30)",
                "Все возможности PRO на 12 месяцев", "1 190 ₽", true));
        list.add(new Product("sub_reklama", "Без рекламы (Сит 30)",
                "Отключает рекламу в приложении", "99 ₽", true));
        list.add(new Product("info_pay_cupon", "PRO по купону",
                "PRO-версия на срок действия купона", "299 ₽", false));
        return list;
    }

    public static List<Purchase> queryPurchases() {
        return new ArrayList<>(owned);
    }

    /** The purchase flow never completes here: the store is unavailable. */
    public static void launchPurchase(String productId, PurchaseListener listener) {
        if (listener != null) {
            listener.onPurchaseResult(BILLING_UNAVAILABLE, null);
        }
    }
}
