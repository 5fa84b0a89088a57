/*
 * Displays body-measurement statistics in three swipeable tabs: a weight chart, a volume chart and
 * a history list, with a tab strip coloured and styled by the app. onCreate opens the shared
 * database through DatabaseManager and stores it in a static field. Each page fragment reads that
 * field and hands it to the chart or history fragment it nests. onDestroy closes the database, and
 * onStop finishes the activity, so leaving the screen always ends it. A "pro" badge image is shown
 * when the common helper reports type 1.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.elvetor.sit30.base.StatisticBase;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.listview.CustomViewPager;

public class Statistic extends StatisticBase {

    /**
     * Must match the three titles in getPageTitle and the three mNum cases in ArrayListFragment.
     */
    static final int NUM_ITEMS = 3;

    ViewPager pager = null;
    PagerAdapter pagerAdapter;
    CustomViewPager viewPager;
    LinearLayout circles;
    Context ctx;

    long real_days;

    static assets_db db;
    /**
     * Static so that the static ArrayListFragment can reach it; it is only valid after onCreate
     * has opened the database.
     */
    static SQLiteDatabase sqdb;


    @Override
    public void onDestroy() {
        super.onDestroy();
        DatabaseManager.getInstance().closeDatabase();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx=this;

        // openDatabase here is paired with closeDatabase in onDestroy.
        DatabaseManager.initializeInstance(new assets_db(ctx));
        sqdb = DatabaseManager.getInstance().openDatabase();


        // The helper supplies real_days and gtip; a gtip of 1 shows the pro image, and any other
        // value hides the view while keeping its space, because it is set INVISIBLE rather than
        // GONE.
        common gcom = new common(ctx, 0, 0, db, sqdb);//обычный, профи
        real_days = gcom.real_days;


        ImageView ivTypePage = (ImageView)findViewById(R.id.imageType);

        if(gcom.gtip == 1)
            ivTypePage.setImageResource(R.drawable.sit_main_pro_02);
        else
            ivTypePage.setVisibility(View.INVISIBLE);


        pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // is called only for a position that has no fragment yet.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {

                Log.d("TAG","onPageSelected, position = " + position);
            }
        });


        PagerSlidingTabStrip tabsStrip = (PagerSlidingTabStrip) findViewById(R.id.pagerTabStrip);
        tabsStrip.setViewPager(pager);
        tabsStrip.setIndicatorColor(ContextCompat.getColor(ctx, R.color.sit_color));
        tabsStrip.setTypeface(common.neoTypeface,Typeface.BOLD);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing on stop means that coming back to statistics always builds the activity and
        // reopens the database.
        finish();
    }


    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        // Returns total number of pages
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }

        // Returns the fragment to display for that page
        @Override
        public Fragment getItem(int position) {
            return ArrayListFragment.newInstance(position);

        }

        // Returns the page title for the top indicator
        @Override
        public CharSequence getPageTitle(int position) {
            String s = "";
            // The titles are fixed Russian strings, and a position outside 0–2 gets an empty
            // title.
            if (position == 0)s = "График вес";
            if (position == 1)s = "График объемы";
            if (position == 2)s = "История";

            return s;
        }
    }



    // Instances of this class are fragments representing a single
    // object in our collection.
    public static class ArrayListFragment extends Fragment {

        int mNum;

        static ArrayListFragment newInstance(int num) {
            final ArrayListFragment f = new ArrayListFragment();
            final Bundle args = new Bundle();
            args.putInt("num", num);
            f.setArguments(args);
            return f;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments the page falls back to 1, the volume chart.
            mNum = getArguments() != null ? getArguments().getInt("num") : 1;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // The last two arguments ensure LayoutParams are inflated
            // properly.
            View v=null;
            // Each page adds its child fragment under the tag "Init" plus mNum only when the child
            // manager does not already hold one, so a restored page does not get a second copy;
            // page 1, for example, checks for "Init1".
            if (mNum == 0){
                v = inflater.inflate(R.layout.fragment_chart, container, false);
                v.setTag("myview" + mNum);
                Log.d("TAG","Init = "+getChildFragmentManager().findFragmentByTag("Init" + mNum));
                if ( getChildFragmentManager().findFragmentByTag("Init" + mNum) == null ) {
                    CVF_Chart ll1 = new CVF_Chart();
                    // The database is passed by assigning fields directly, so sqdb must already be
                    // open when the page view is created.
                    ll1.db=db;
                    ll1.sqdb=sqdb;
                    FragmentManager manager = getChildFragmentManager();
                    manager.beginTransaction().add(
                            R.id.container, ll1, "Init" + mNum).commit();
                }
            }
            if (mNum == 1){
                v = inflater.inflate(R.layout.fragment_chart, container, false);
                v.setTag("myview" + mNum);
                if ( getChildFragmentManager().findFragmentByTag("Init" + mNum) == null ) {
                    CVF_Chart_obem ll1 = new CVF_Chart_obem();
                    ll1.db=db;
                    // The volume chart takes the handle through a field named sqdb1, not sqdb.
                    ll1.sqdb1=sqdb;
                    FragmentManager manager = getChildFragmentManager();
                    manager.beginTransaction().add(
                            R.id.container, ll1, "Init" + mNum).commit();
                }
            }
            if (mNum == 2){
                // The history page uses the fragment_pager layout, while both charts use
                // fragment_chart.
                v = inflater.inflate(R.layout.fragment_pager, container, false);
                v.setTag("myview" + mNum);

                if ( getChildFragmentManager().findFragmentByTag("Init" + mNum) == null ) {
                    CVF_History ll1 = new CVF_History();
                    ll1.db=db;
                    ll1.sqdb=sqdb;
                    FragmentManager manager = getChildFragmentManager();
                    manager.beginTransaction().add(
                            R.id.container, ll1, "Init" + mNum).commit();
                }
            }


            // For an mNum outside 0–2 no layout is inflated, and null is returned.
            return v;
        }






        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

        }
    }
}
