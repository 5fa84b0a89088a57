/*
 * Feeds a ListView with one row per SKU and picks the row layout from productId. The id "info_pay"
 * gets an info row whose note depends on whether only Huawei services are available. The id
 * "info_pay_cupon" gets a purchase row with the raw title and a TimeEnded expiry. Every other
 * product gets a trimmed title, an optional subscription prefix, a billing-period suffix and
 * purchase details. Each getView call inflates a new view and ignores convertView, and any
 * exception while binding falls back to a bare info row.
 */
package com.elvetor.sit30.pay.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.Multy;
import com.elvetor.sit30.R;
import com.elvetor.sit30.obj.SKU;

import java.text.DateFormat;
import java.util.ArrayList;

public class PayAdapter extends BaseAdapter {

    /**
     * Used only to obtain the LayoutInflater system service.
     */
    private Context context;
    /**
     * Stores the caller's list reference directly; a null list makes getCount throw.
     */
    private ArrayList<SKU> sku;

    public PayAdapter(Context context, ArrayList<SKU> sku) {
        this.context = context;
        this.sku = sku;
    }

    /**
     * Replaces the list and asks the ListView to redraw; any exception is recorded to Crashlytics
     * and swallowed.
     */
    public void setItems(ArrayList<SKU> sku){
        try {
            this.sku = sku;
            this.notifyDataSetChanged();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
    }

    @Override
    public int getCount() {
        return sku.size();
    }

    @Override
    public Object getItem(int number) {
        return sku.get(number);
    }

    @Override
    public long getItemId(int number) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int number, View convertView, ViewGroup viewGroup) {
        View rowView;
        try {
            // A null productId throws here, and the outer catch turns that row into a bare info
            // row.
            if (sku.get(number).productId.equals("info_pay")) {
                // Inflating with a null parent discards the root's layout_ attributes; convertView
                // is never reused.
                rowView = ((LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.row_item_pay_info, null);
                TextView tvNotes = rowView.findViewById(R.id.tvNotes);
                // The note text changes when only Huawei services are available.
                if(Multy.isHuaweiSevicesOnly()){
                    tvNotes.setText(LC.getString("pay_info_huawei", R.string.pay_info_huawei));
                }else {
                    tvNotes.setText(LC.getString("pay_info", R.string.pay_info));
                }
            }else if (sku.get(number).productId.equals("info_pay_cupon")) {
                rowView = ((LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.row_item_pay, null);

                TextView tvTitle = rowView.findViewById(R.id.tvTitle);
                TextView tvNotes = rowView.findViewById(R.id.tvNotes);
                TextView tvPrice = rowView.findViewById(R.id.tvPrice);
                TextView tvStatus = rowView.findViewById(R.id.tvStatus);
                TextView tvOrder = rowView.findViewById(R.id.tvOrder);
                TextView tvDate = rowView.findViewById(R.id.tvDate);

                String title = sku.get(number).title;

                // If setting the title fails, the row is returned with its other views still
                // unbound.
                try {
                    tvTitle.setText(title);
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return rowView;
                }

                tvNotes.setText(sku.get(number).description);
                tvPrice.setText("" +sku.get(number).priceText);


                // Status, order and date appear for subscribed or purchased items, and the price
                // is hidden only for purchases.
                if(sku.get(number).isSubscribed || sku.get(number).isPurchased) {


                    if(sku.get(number).isPurchased){
                        tvPrice.setVisibility(View.GONE);
                    }else{
                        tvPrice.setVisibility(View.VISIBLE);
                    }

                    tvStatus.setVisibility(View.VISIBLE);
                    tvOrder.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.VISIBLE);

                    // Only a purchase sets the status text here; a subscribed-only row keeps the
                    // layout's default status text.
                    if(sku.get(number).isPurchased){
                        tvStatus.setText(LC.getString("active_purchase", R.string.active_purchase));
                    }

                    tvOrder.setText(LC.getString("payment_code", R.string.payment_code) + " "
                            + sku.get(number).orderId);

                    // TimeEnded is shown exactly as stored, whereas the generic branch formats
                    // purchaseTime.
                    String time = sku.get(number).TimeEnded;

                    tvDate.setText(LC.getString("expiration_date", R.string.expiration_date) +
                            ": " + time);
                }else{
                    tvStatus.setVisibility(View.GONE);
                    tvOrder.setVisibility(View.GONE);
                    tvDate.setVisibility(View.GONE);
                }
            } else {
                rowView = ((LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.row_item_pay, null);

                TextView tvTitle = rowView.findViewById(R.id.tvTitle);
                TextView tvNotes = rowView.findViewById(R.id.tvNotes);
                TextView tvPrice = rowView.findViewById(R.id.tvPrice);
                TextView tvStatus = rowView.findViewById(R.id.tvStatus);
                TextView tvOrder = rowView.findViewById(R.id.tvOrder);
                TextView tvDate = rowView.findViewById(R.id.tvDate);

                String title = sku.get(number).title;

                // Cut off the "(...)" suffix of the title; keep it whole if there is none
                try {
                    // Example: "Pro (Store)" becomes "Pro " with its trailing space kept. With no
                    // "(", indexOf returns -1, substring throws, and the title stays whole; a null
                    // title throws too and is handled below.
                    title = title.substring(0, title.indexOf("("));
                }catch (Exception e){

                }

                // A null title reaches this point because the substring exception was swallowed.
                if(title == null){
                    title = "";
                }

                if(sku.get(number).isSubscription){
                    title = LC.getString("subscription", R.string.subscription) + " " + title;
                }
                try {
                    tvTitle.setText(title);
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return rowView;
                }

                tvNotes.setText(sku.get(number).description);
                // The suffix is chosen by exact productId match. For example, "sum_p1" with
                // priceText "X" shows "X" plus a space plus the per-month text. Unlisted ids get
                // no suffix.
                String billingPeriod = "";

                if(sku.get(number).productId.equals("sum_p1")){
                    billingPeriod += " " + LC.getString("per_month", R.string.per_month);
                }
                if(sku.get(number).productId.equals("pro_sub_year_600")){
                    billingPeriod += " " + LC.getString("in_year", R.string.in_year);
                }
                if(sku.get(number).productId.equals("pro_sub_year")){
                    billingPeriod += " " + LC.getString("in_year", R.string.in_year);
                }
                if(sku.get(number).productId.equals("sub_reklama")){
                    billingPeriod += " " + LC.getString("per_month", R.string.per_month);
                }

                tvPrice.setText(sku.get(number).priceText + billingPeriod);


                if(sku.get(number).isSubscribed || sku.get(number).isPurchased) {


                    if(sku.get(number).isPurchased){
                        tvPrice.setVisibility(View.GONE);
                    }else{
                        tvPrice.setVisibility(View.VISIBLE);
                    }

                    tvStatus.setVisibility(View.VISIBLE);
                    tvOrder.setVisibility(View.VISIBLE);
                    tvDate.setVisibility(View.VISIBLE);

                    // For subscriptions, the status text notes whether auto-renewal is off.
                    if(sku.get(number).isSubscribed) {
                        if (sku.get(number).isAutoRenewing) {
                            tvStatus.setText(LC.getString("active_subscription", R.string.active_subscription));
                        } else {
                            tvStatus.setText(LC.getString("active_subscription", R.string.active_subscription) +
                                    " - " + LC.getString("renewal_canceled", R.string.renewal_canceled));
                        }
                    }

                    // Runs after the subscription check, so an item both subscribed and purchased
                    // shows the purchase status.
                    if(sku.get(number).isPurchased){
                        tvStatus.setText(LC.getString("active_purchase", R.string.active_purchase));
                    }

                    tvOrder.setText(LC.getString("payment_code", R.string.payment_code) + " "
                            + sku.get(number).orderId);

                    // purchaseTime is passed with the SHORT date style and MEDIUM time style.
                    String s_date = LC.getStringDateTimeLocale(DateFormat.SHORT, DateFormat.MEDIUM, sku.get(number).purchaseTime);

                    tvDate.setText(LC.getString("date", R.string.date) +
                            " " + s_date);
                }else{
                    tvStatus.setVisibility(View.GONE);
                    tvOrder.setVisibility(View.GONE);
                    tvDate.setVisibility(View.GONE);
                }

            }
        }catch (Exception e){
            // Any failure above, including an out-of-range index, still returns a view instead of
            // propagating the exception.
            rowView = ((LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.row_item_pay_info, null);
        }

        return rowView;
    }

}
