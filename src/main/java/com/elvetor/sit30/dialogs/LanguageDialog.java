package com.elvetor.sit30.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.R;
import com.elvetor.sit30.inet;

/**
 * Language choice. Shows itself on construction with the names of LC.getInstance().languages, the
 * current one checked; a tap closes the dialog and hands the chosen LocaleInfo to the listener,
 * which applies it. Cancel closes it without a choice.
 */
public class LanguageDialog {
    private static final String TAG = "LanguageDialog";

    public interface SuccessListener {
        void onSuccess(LC.LocaleInfo localeInfo);
    }

    public LanguageDialog(Context ctx, final SuccessListener successListener,
                          DialogInterface.OnDismissListener dismissListener) {
        final LC.LocaleInfo[] items = LC.getInstance().languages.toArray(new LC.LocaleInfo[0]);
        String[] names = new String[items.length];
        int checked = -1;
        LC.LocaleInfo current = LC.getInstance().getCurrentLocaleInfo();
        for (int i = 0; i < items.length; i++) {
            names[i] = items[i].name;
            if (items[i] == current) checked = i;
        }

        AlertDialog.Builder b = new AlertDialog.Builder(ctx);
        b.setTitle(LC.getString("select_language", R.string.select_language));
        b.setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                inet.Logd(TAG, "language=" + items[which].shortName);
                d.dismiss();
                if (successListener != null) successListener.onSuccess(items[which]);
            }
        });
        b.setNegativeButton(LC.getString("cancel", R.string.cancel), null);
        if (dismissListener != null) b.setOnDismissListener(dismissListener);
        b.show();
    }
}
