/*
 * Decides on a background thread whether to open the review screen: it opens the shared database,
 * builds a common helper to read real_days and the stored REVIEW text, starts Activity_Review when
 * all three conditions hold, then closes the database.
 */
package com.elvetor.sit30.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.elvetor.sit30.Activity_Review;
import com.elvetor.sit30.common;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;

public class setReview extends IntentService {

    assets_db db;
    common gcom;
    SQLiteDatabase sqdb;

    public setReview() {
        super("setReview");
    }


    /**
     * startService queues the intent, and IntentService handles it on its worker thread and stops
     * itself afterwards.
     */
    public static void startReview(Context context) {
        Intent intent = new Intent(context, setReview.class);

        context.startService(intent);
    }


    @Override
    protected void onHandleIntent(Intent intent) {

        Log.d("TAG", "setReview");
        assets_db asset = new assets_db(this);
        DatabaseManager.initializeInstance(asset);
        sqdb = DatabaseManager.getInstance().openDatabase();
        gcom = new common(this, 0, 0, db, sqdb);
        long ben = gcom.real_days % 2;
        Log.d("TAG", ben + "");
        // The prompt appears only on even real_days, when REVIEW is not "-1" and differs from the
        // current day count. Example: real_days 14 with REVIEW "12" opens it, while "14" or "-1"
        // does not.
        if(!gcom.loadText("REVIEW").equals("-1") && ben==0 && !gcom.loadText("REVIEW").equals(gcom.real_days+"")) {
            Intent startIntent = new Intent(getApplication(), Activity_Review.class);
            startIntent.setFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getApplicationContext().startActivity(startIntent);
        }

        DatabaseManager.getInstance().closeDatabase();
    }


}
