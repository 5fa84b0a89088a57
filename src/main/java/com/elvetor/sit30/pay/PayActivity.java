package com.elvetor.sit30.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elvetor.sit30.App;
import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.R;
import com.elvetor.sit30.inet;
import com.elvetor.sit30.obj.SKU;
import com.elvetor.sit30.pay.adapters.PayAdapter;
import com.elvetor.sit30.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubs.billing.Billing;

/**
 * The pay screen: lists the store's products in PayAdapter, with what the store reports as bought.
 * A tap on a product starts the store's purchase; the store's answer is checked again with
 * GetInfoPays, so only a purchase the store reports turns PRO on.
 */
public class PayActivity extends AppCompatActivity {
    static final String TAG = "PayActivity";

    Context ctx;
    ListView lvPay;
    PayAdapter adapter;
    ArrayList<SKU> skus = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ctx = this;
        setTitle(LC.getString("pay_title", R.string.pay_title));

        lvPay = findViewById(R.id.lvPay);
        adapter = new PayAdapter(ctx, skus);
        lvPay.setAdapter(adapter);
        lvPay.setOnItemClickListener(mBuyClick);

        GetInfoPays(ctx, adapter, skus);
    }

    AdapterView.OnItemClickListener mBuyClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            SKU sku = skus.get(position);
            // The info row is no product, and what is already bought is not sold again.
            if (sku.productId.equals("info_pay") || sku.isPurchased || sku.isSubscribed) {
                return;
            }
            Billing.launchPurchase(sku.productId, new Billing.PurchaseListener() {
                @Override
                public void onPurchaseResult(int responseCode, Billing.Purchase purchase) {
                    inet.Logd(TAG, "purchase " + sku.productId + " responseCode=" + responseCode);
                    if (responseCode == Billing.OK) {
                        GetInfoPays(ctx, adapter, skus);
                    } else if (responseCode == Billing.USER_CANCELED) {
                        Toast.makeText(ctx, LC.getString("pay_canceled", R.string.pay_canceled), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ctx, LC.getString("pay_unavailable", R.string.pay_unavailable), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    };

    /**
     * Asks the store for its products and for what it reports as bought. Keeps the JSON of the
     * purchases found in SETTINGS "JSON_PAY" (setCupon sends it with the info) and turns PRO on
     * (TIP "1") when there is one; when nothing is found TIP stays as it is. With an adapter and a
     * list (the pay screens) the list is refilled: the info row, then the products with their
     * purchase. Multy.ChekPurchase calls it with nulls on every menu start.
     */
    public static void GetInfoPays(Context context, PayAdapter adapter, ArrayList<SKU> skus) {
        if (context == null) {
            context = App.getInstance();
        }
        List<Billing.Purchase> purchases = Billing.queryPurchases();
        inet.Logd(TAG, "GetInfoPays purchases=" + purchases.size());

        Utils.saveText(context, "JSON_PAY", new Gson().toJson(purchases));
        if (purchases.size() > 0) {
            Utils.saveText(context, "TIP", "1");
        }

        if (skus == null) {
            return;
        }
        ArrayList<SKU> list = new ArrayList<>();
        SKU info = new SKU();
        info.productId = "info_pay";
        list.add(info);
        for (Billing.Product product : Billing.queryProducts()) {
            SKU sku = new SKU();
            sku.productId = product.productId;
            sku.title = product.title;
            sku.description = product.description;
            sku.priceText = product.priceText;
            sku.isSubscription = product.isSubscription;
            for (Billing.Purchase purchase : purchases) {
                if (purchase.productId.equals(product.productId)) {
                    if (product.isSubscription) {
                        sku.isSubscribed = true;
                    } else {
                        sku.isPurchased = true;
                    }
                    sku.isAutoRenewing = purchase.isAutoRenewing;
                    sku.orderId = purchase.orderId;
                    sku.purchaseTime = new Date(purchase.purchaseTime);
                    if (purchase.expiryTime > 0) {
                        sku.TimeEnded = LC.getStringDateLocale(3, new Date(purchase.expiryTime));
                    }
                }
            }
            list.add(sku);
        }
        skus.clear();
        skus.addAll(list);
        if (adapter != null) {
            adapter.setItems(skus);
        }
    }
}
