/*
 * Shows an update prompt as a dialog over an otherwise empty activity, filling the title, version
 * name and note from the launching intent's extras. Each button records the user's choice through
 * Utils.saveText under UPDATE_CODE, and Later and Don't show also under UPDATE_VALUE. Any
 * dismissal ends the activity.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elvetor.sit30.utils.Utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class UpdateDialog extends AppCompatActivity {

    Context ctx;
    String str_date;
    String mUrl = "";
    int versionCode = 0;
    long mCodeVers = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ctx = this;

        DateTime jodatime = new DateTime();
        DateTimeFormatter fmt = DateTimeFormat.shortDate();
        // Current date in the locale's short format; it becomes the first half of the value stored
        // when the user picks Later.
        str_date = fmt.print(jodatime);

        // Any lookup failure is swallowed and leaves versionCode at 0.
        try{ versionCode = getPackageManager().getPackageInfo(getPackageName(),0).versionCode; }catch (Exception e){}

        String lname_vers = "", ltitle = "", lnote = "";

        Intent i = getIntent();

        if (i != null) {

            // A missing code_version extra reads as 0, while absent string extras come back null
            // and replace the empty defaults.
            mCodeVers = i.getLongExtra("code_version", 0);
            lname_vers = i.getStringExtra("name_version");
            ltitle = i.getStringExtra("title");
            lnote = i.getStringExtra("note");
            mUrl = i.getStringExtra("url");

        }

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(ltitle + " " + lname_vers).setMessage(lnote)
                .setCancelable(true)
                .setPositiveButton("Обновить", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // ACTION_VIEW on the received URL lets the system choose an app that can
                        // open the link.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                        startActivity(browserIntent);

                        Utils.saveText(ctx, "UPDATE_CODE", "0");
                        dialog.cancel();

                    }
                })
                .setNegativeButton("Позже", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Utils.saveText(ctx, "UPDATE_CODE", "3");
                        // Stored as date, underscore, version: with code_version 42 it is the
                        // short date followed by _42.
                        Utils.saveText(ctx, "UPDATE_VALUE", str_date + "_" + mCodeVers);

                        dialog.cancel();
                    }
                })
                .setNeutralButton("Не показывать", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Utils.saveText(ctx, "UPDATE_CODE", "2");
                        Utils.saveText(ctx, "UPDATE_VALUE", "" + mCodeVers);

                        dialog.cancel();
                    }
                })

                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Every button cancels the dialog, which also dismisses it, so each choice
                        // ends here and closes this activity, which shows nothing else.
                        finish();
                    }
                });

        AlertDialog ad = adb.create();
        ad.show();

    }

}
