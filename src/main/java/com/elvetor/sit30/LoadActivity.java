/*
 * Startup screen that checks whether the local database needs a first fill or an update before the
 * menu opens. onCreate registers a receiver for a private broadcast, then queues LoadData.
 * LoadData reads row 1 of settings_db on a background thread. It then either starts firstSQLdb or
 * lets onPostExecute open MenuActivity directly. When firstSQLdb is started, the menu is opened
 * later by the receiver, once a broadcast with tip 10 arrives on this activity's action. The
 * receiver stays registered until onDestroy.
 */
package com.elvetor.sit30;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.services.firstSQLdb;

public class LoadActivity extends AppCompatActivity {

    BroadcastReceiver br;
    /**
     * Action string for the receiver's filter, taken from this class's fully qualified name; a
     * sender must use exactly this value for the broadcast to arrive.
     */
    public static String SOMETHING_HAPPENED = LoadActivity.class.getName();
    Context ctx;
    /**
     * Lets onDestroy call unregisterReceiver only after registration succeeded, and at most once.
     */
    Boolean isRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setDecorFitsSystemWindows(true);
        }
        setContentView(R.layout.activity_load);
        ctx = this;
        Log.d("TAG", "Прошли -----");

        br = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // A missing extra reads as 0, so only an explicit tip of 10 moves on to the menu;
                // any other value is ignored and this screen stays open.
                int tip = intent.getIntExtra("tip", 0);
                if (tip == 10) {
                    Log.d("TAG", "BroadcastReceiver LoadActivity");
                    Intent intent1 = new Intent(ctx, MenuActivity.class);
                    startActivity(intent1);
                    finish();
                }
            }
        };
        IntentFilter intFilt = new IntentFilter(SOMETHING_HAPPENED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a context-registered receiver must say whether other apps may reach it;
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            registerReceiver(br, intFilt, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(br, intFilt);
        }
        isRegistered = true;

        // The task is posted 1 ms later on the main looper, so it is queued after onCreate has
        // returned and the layout is set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new LoadData().execute("");
            }
        }, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegistered) {
            unregisterReceiver(br);
            isRegistered = false;
        }
    }

    /**
     * onPostExecute runs after every return path of doInBackground; after the two that start
     * firstSQLdb it leaves opening the menu to firstSQLdb's broadcast.
     */
    class LoadData extends AsyncTask<String, Void, Void> {

        String mData = "";
        boolean mLoading = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {

            Log.d("TAG", "Прошли 0");
            assets_db dbAssets;
            SQLiteDatabase sqDb;
            Cursor cur;
            dbAssets = new assets_db(ctx);
            // getVersion below reads the database's own version number from this connection, which
            // is why it is fetched before closing.
            sqDb = dbAssets.getWritableDatabase();

            cur = sqDb.rawQuery("select * from settings_db where _id=1", null);

            // No settings row means a first run. The row is created with version 0 and new_version
            // set to the database version, so the two differ as on an update; for example,
            // database version 3 stores version=0, new_version=3.
            if (cur.getCount() == 0) {
                Log.d("TAG", " Нет записи, СОЗДАЕМ!");

                ContentValues cv = new ContentValues();
                cv.put("_id", 1);
                cv.put("name", "");
                cv.put("value", "");
                cv.put("version", 0);
                cv.put("new_version", sqDb.getVersion());
                cv.put("is_load", 1);
                sqDb.insert("settings_db", null, cv);
                cv.clear();

                Log.d("TAG", " Обновление с нуля! ");
                Intent intent = new Intent(ctx, firstSQLdb.class);
                firstSQLdb.startFirstSQLdb(ctx, intent);
                // Tells onPostExecute not to open the menu itself.
                mLoading = true;
                cur.close();
                dbAssets.close();
                sqDb.close();
                return null;
            }

            // A row exists, so an update starts only when the stored values differ, for example
            // version 2 against new_version 3; equal values fall through to the plain path.
            if (cur.moveToFirst()) {

                int mdbThisVersion = cur.getInt(cur.getColumnIndex("version"));
                int mdbVersion = cur.getInt(cur.getColumnIndex("new_version"));
                Log.d("TAG", " Есть запись, Обновляем, если нужно! " + "mdbThisVersion=" + mdbThisVersion + " mdbVersion=" + mdbVersion);

                if (mdbThisVersion != mdbVersion) {
                    Log.d("TAG", " Версии не совпадают! Обновляем!");
                    Intent intent = new Intent(ctx, firstSQLdb.class);
                    firstSQLdb.startFirstSQLdb(ctx, intent);
                    mLoading = true;
                    cur.close();
                    dbAssets.close();
                    sqDb.close();
                    return null;
                }

            }
            // Up-to-date path: resources are released and mLoading stays false, so onPostExecute
            // opens the menu.
            cur.close();
            dbAssets.close();
            sqDb.close();
            Log.d("TAG", "Прошли 1");
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d("TAG", "Прошли 2");
            // onPostExecute runs on the main thread after doInBackground returns, so starting an
            // activity and finishing here is allowed.
            if (mLoading) return;
            Intent intent = new Intent(ctx, MenuActivity.class);
            startActivity(intent);
            finish();
        }
    }

}
