package com.elvetor.sit30.obj;

import java.util.Date;

/**
 * One row of the pay screen: a store product and, when bought, its purchase.
 */
public class SKU {
    public String productId;
    public String title;
    public String description;
    public String priceText;
    public boolean isSubscription;
    public boolean isSubscribed;
    public boolean isPurchased;
    public boolean isAutoRenewing;
    public String orderId;
    public Date purchaseTime;
    public String TimeEnded;
}
