/*
 * Three buttons store a value under REVIEW through common.saveText and then close the screen; the
 * rate button also opens the app's store page. The assets database connection opened in onCreate
 * backs common for the whole life of the screen, and onDestroy closes it.
 */
package com.elvetor.sit30;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.elvetor.sit30.db.assets_db;

/**
 * Review prompt opened by setReview. "Later" stores today's real_days in REVIEW (setReview skips
 * that day), "rate" and "never" store "-1".
 */
public class Activity_Review extends AppCompatActivity {

    assets_db db;
    SQLiteDatabase sqdb;
    common gcom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
        db = new assets_db(this);
        sqdb = db.getWritableDatabase();
        // common is built on this screen's own writable connection, so its saves go through sqdb,
        // which stays open until onDestroy.
        gcom = new common(this, 0, 0, db, sqdb);

        Button bRate = (Button) findViewById(R.id.b_review_rate);
        bRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gcom.saveText("REVIEW", "-1");
                try {
                    // The market: scheme needs an app that handles it; if starting it throws, the
                    // same store page is opened as a web address instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                finish();
            }
        });

        Button bLater = (Button) findViewById(R.id.b_review_later);
        bLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // real_days is appended to an empty string so the day count is stored as text.
                gcom.saveText("REVIEW", gcom.real_days + "");
                finish();
            }
        });

        Button bNever = (Button) findViewById(R.id.b_review_never);
        bNever.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gcom.saveText("REVIEW", "-1");
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        db.close();
    }
}
