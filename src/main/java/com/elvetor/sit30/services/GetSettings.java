package com.elvetor.sit30.services;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvetor.sit30.CVF_Pitanie;
import com.elvetor.sit30.R;
import com.elvetor.sit30.db_local.DB_local;
import com.elvetor.sit30.db_local.DatabaseLocal;
import com.elvetor.sit30.inet;
import com.elvetor.sit30.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Asks the server (GET_SETTINGS) for the current version of each diary table (meals, dnevnik)
 * and marks the db_local "version" rows whose server version is newer with new_version and
 * is_load=1, then starts Synch, which loads exactly those tables.
 *
 * Started by Plan after sign-in, by CVF_Pitanie for the calorie-counter menu and by
 * Synch.RemoveDublicates.
 */
public class GetSettings extends IntentService {

    private static final String TAG = "GetSettings";

    public GetSettings() {
        super("GetSettings");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // CVF_Pitanie shows its loading indicator until Synch's answer (tip 800 or 11).
        Intent loading = new Intent(CVF_Pitanie.SOMETHING_HAPPENED);
        loading.putExtra("tip", 10);
        sendBroadcast(loading);
        String token = Utils.loadText(this, "token_auth");
        // Like Synch: without a token the server knows no diary, so nothing is marked. Synch is
        // still started so the plan hears that loading is over.
        if (!token.equals("")) {
            DatabaseLocal.initializeInstance(new DB_local(this));
            SQLiteDatabase sqdb = DatabaseLocal.getInstance().openDatabase();
            try {
                // inet.getPost adds the token to the address; the body asks for nothing more.
                String responseText = inet.getPost(this, getString(R.string.GET_SETTINGS), "{}");
                inet.Logd(TAG, "responseText = " + responseText);

                // Answer: {"code":0,"data":[{"name":"meals","version":3,"sort":1}, ...]}
                JSONObject jsonObj = new JSONObject(responseText);
                if (jsonObj.getInt("code") == 0) {
                    JSONArray tables = jsonObj.getJSONArray("data");
                    for (int i = 0; i < tables.length(); i++) {
                        JSONObject table = tables.getJSONObject(i);
                        String name = table.getString("name");
                        int version = table.getInt("version");

                        ContentValues contentValues = new ContentValues();
                        contentValues.put("new_version", version);
                        contentValues.put("is_load", 1);
                        contentValues.put("sort", table.getInt("sort"));

                        Cursor cursor = sqdb.rawQuery("select _id, version from version where name=?", new String[]{name});
                        if (!cursor.moveToFirst()) {
                            // A table this device never loaded starts at version 0.
                            contentValues.put("name", name);
                            contentValues.put("version", 0);
                            sqdb.insert("version", null, contentValues);
                        } else if (version > cursor.getInt(cursor.getColumnIndex("version"))) {
                            sqdb.update("version", contentValues, "_id=?",
                                    new String[]{String.valueOf(cursor.getInt(cursor.getColumnIndex("_id")))});
                        }
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                inet.Logd(TAG, "ERROR = " + e.getMessage());
            }
            DatabaseLocal.getInstance().closeDatabase();
        }
        startService(new Intent(this, Synch.class));
    }
}
