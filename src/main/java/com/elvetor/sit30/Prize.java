/*
 * Prize screen activity built on PrizeBase. onCreate registers a new assets_db with
 * DatabaseManager and opens the shared database, and onDestroy closes it again, pairing the two
 * calls. A common instance built from that database supplies real_days and gtip; only gtip 1 shows
 * the pro image. A CVF_Prize fragment with vid 1 is added into the container, and the scroll view
 * is moved to the top.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvetor.sit30.base.PrizeBase;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;

public class Prize extends PrizeBase {

    LinearLayout circles;
    long real_days;
    static final int NUM_ITEMS = 2;

    ViewPager viewPager;
    PagerAdapter pagerAdapter;
    ViewPager pager;
    Context ctx;
    static assets_db db;
    static SQLiteDatabase sqdb;

    @Override
    public void onDestroy() {
        super.onDestroy();
        DatabaseManager.getInstance().closeDatabase();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ctx = this;

        DatabaseManager.initializeInstance(new assets_db(ctx));
        sqdb = DatabaseManager.getInstance().openDatabase();

        // The static db field is passed as it stands, together with the database just opened.
        common comm = new common(ctx,
                0,
                0,
                db,
                sqdb);
        real_days = comm.real_days;

        ImageView image = (ImageView) findViewById(R.id.imageView4);

        if (comm.gtip == 1) image.setImageResource(R.drawable.sit_main_pro_02);
        else {
            // INVISIBLE hides the image but keeps its space in the layout, so the content below
            // does not move.
            image.setVisibility(View.INVISIBLE);
        }

        CVF_Prize fr =new CVF_Prize();
        // vid is set on the fragment before it is added, so the value is already there when its
        // own lifecycle runs.
        fr.vid = 1;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container, fr).commit();

        ScrollView scr = (ScrollView) findViewById(R.id.scrollView);
        scr.smoothScrollTo(0,0);

    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
