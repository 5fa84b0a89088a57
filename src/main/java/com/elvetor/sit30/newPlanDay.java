/*
 * Shows one day of a 30-day plan on two swipeable pages, today and the next day. Each page has
 * recipe, sport and krasota tabs, and today's page also has a water counter and per-item
 * reminders. onCreate works out real_days since a start date saved in SharedPreferences, plus the
 * cycle day days, and the pager adapter then loads each page through startData as it is
 * instantiated. The activity keeps one set of shared fields (dplan, gview, vid and the view
 * references that smenaView rebinds) pointing at the page being worked on, and the click handlers
 * act through them. Check marks, water amounts and reminders are written straight into SQLite
 * tables, and reminder changes are passed on to setAlarmService.
 */
package com.elvetor.sit30;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ResourceCursorAdapter;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.services.setAlarmService;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class newPlanDay extends AppCompatActivity {
    /**
     * Static reference to the activity, set in onCreate and used as the Context for preferences,
     * the notice database helper and the info dialog.
     */
    static Context ctx;
    /**
     * Font cached for the process by NeoSans; the other methods read this field directly, so
     * NeoSans must have run first, which onCreate does before any page is built.
     */
    private static Typeface neoTypeface;
    /**
     * Millilitres of liquid logged for real_days, kept in step with the water toggles in 200 ml
     * steps and saved to days_water.
     */
    int iwater=0;
    /**
     * Tab shown on the current page: 1 recipes, 2 sport, 3 krasota, matching the tables
     * mButtonInfo picks; the check listeners and reminder dialogs read it to choose their table
     * and tip.
     */
    int vid;
    /**
     * real_days counts days since the start date from 1 up without limit; days is the same count
     * folded into a 1 to 30 cycle; day_menu is the menu id read in onClickMenu and used as
     * plan_recepts.day.
     */
    long real_days, days, day_menu;
    /**
     * Root view of the page being worked on; smenaView and the click handlers look up their views
     * under it.
     */
    View gview;
    /**
     * Page index the shared fields refer to: 0 for today, 1 for the next day.
     */
    int dplan=0;
    /**
     * Set to 1 in onCreate and cleared at the end of the first startData pass for page 1.
     */
    int istart=0;
    TextView tv_water;
    SQLiteDatabase sqdb;
    ViewPager viewPager;
    assets_db db;
    LinearLayout ll_water;
    RelativeLayout rl_zavtrak,rl_obed,rl_ugin, rl_perekus;
    /**
     * Tab and menu toggles of the current page, reassigned by smenaView each time gview changes;
     * b_bm1 and bm1 end up as the same view.
     */
    ToggleButton b_pitanie, b_krasota, b_sport, b_bm1;
    ToggleButton bm1,bm2,bm3;

    /**
     * Loads the font from assets on the first call and returns the cached instance after that; the
     * Context is used only on that first call.
     */
    public static final Typeface NeoSans(Context context) {
        if (neoTypeface == null) {
            neoTypeface = Typeface.createFromAsset(context.getAssets(),
                    "fonts/NeoSansProRegular.ttf");
        }
        return neoTypeface;
    }

    /**
     * Builds the day counters and the two pager pages; page data is not loaded here but when the
     * adapter instantiates each page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        long diffInMillies;
        Date date_start=null;

        Date date_now;
        String start_date;

        super.onCreate(savedInstanceState);
        // Marks the first load so startData can switch back to page 0 after the pager has
        // instantiated both pages.
        istart=1;
       ctx = this;
       NeoSans(this);
       vid=1; // рецепты

        // One writable connection kept for the activity's life and closed in onDestroy.
        db=new assets_db(ctx);
        sqdb = db.getWritableDatabase();

        // Today's date with a literal 00:00:00 time, since digits are not pattern letters; it is
        // stored as the start date on first run.
        String entry_date = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault()).format(Calendar.getInstance().getTime());
         date_start = Calendar.getInstance().getTime();
         date_now = Calendar.getInstance().getTime();

        // An empty string means no start date yet: this run saves today and leaves date_start at
        // the current time, so the elapsed time before the offset adjustment is zero.
        start_date= loadText("START_DATE");
        Log.i("TAG", "START_DATE "+start_date);
        if (start_date.equals("")){
            saveText("START_DATE",entry_date);
        }else{
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
            try {
                date_start=dt.parse(start_date);
                Log.i("TAG", "START_DATE parse "+date_start);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // Elapsed milliseconds from the stored midnight to now, then adjusted by
        // common.offsetChange for the two dates.
        diffInMillies = date_now.getTime() - date_start.getTime();
        diffInMillies += common.offsetChange(date_start, date_now);
        // Whole elapsed days, truncated by integer division. Example: 35 days and some hours give
        // diff 35, real_days 36 and days 35 % 30 + 1 = 6; diff 29 gives days 30 and diff 30 gives
        // days 1 again.
        long diff = TimeUnit.MILLISECONDS.toSeconds(diffInMillies)/60/60/24;
        real_days=diff+1;
        days = diff%30 + 1;

        Log.i("TAG", "DAYS "+days+"  real_days="+real_days);

        LayoutInflater inflater = LayoutInflater.from(this);
        List<View> pages = new ArrayList<View>();
        // Page 0 and page 1 use different layouts; the tags myview0 and myview1 are what
        // findViewWithTag looks up whenever gview is rebound, so they must match dplan.
        View page = inflater.inflate(R.layout.plan_day, null);
        page.setTag("myview"+0);
        pages.add(page);
        buildCircles(0,page);
        page = inflater.inflate(R.layout.plan_day_next, null);
        page.setTag("myview"+1);
        buildCircles(1,page);

        pages.add(page);

        PagerAdapter pagerAdapter = new  SamplePagerAdapter(pages);
        viewPager = new ViewPager(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            // Only rebinds the field references and vid to the newly selected page. Data was
            // already loaded when the page was instantiated.
            @Override
            public void onPageSelected(int position) {
                dplan=position;
                Log.i("TAG", "dplan = "+dplan);
                gview = viewPager.findViewWithTag("myview"+dplan);
                smenaView();
                // Each page keeps its own tab, so vid follows the tab shown on the selected page.
                vid = b_sport.isChecked() ? 2 : (b_krasota.isChecked() ? 3 : 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setContentView(viewPager);
    }

    /**
     * Adds two indicator dots to the page's circles container and tints the one at index dplan
     * with text_selected, the other with a transparent filter, so each page marks its own
     * position. The dplan parameter hides the field of the same name.
     */
    private void buildCircles(int dplan, View view) {
        LinearLayout circles = (LinearLayout) view.findViewById(R.id.circles);

        float scale = getResources().getDisplayMetrics().density;
        // 5 dp in pixels, rounded: density 2.0 gives (int)10.5 = 10, density 1.5 gives (int)8.0 =
        // 8.
        int dpAsPixels = (int) (5*scale + 0.5f);

        for(int i=0; i<2; i++) {
            ImageView circle = new ImageView(this);
            circle.setImageResource(R.drawable.ic_swipe_indicator_white_18dp);
            circle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            circle.setAdjustViewBounds(true);
            circle.setPadding(dpAsPixels, 0, dpAsPixels, 0);
            circles.addView(circle);
        }
        // Indexes 0 and 1 are the only dots, so any larger dplan leaves both untinted.
        if (dplan<2) {

            for (int i = 0;i < 2;i++) {
                ImageView circle = (ImageView) circles.getChildAt(i);
                if (i==dplan){
                    circle.setColorFilter(getResources().getColor(R.color.text_selected));
                }else{
                    circle.setColorFilter(getResources().getColor(android.R.color.transparent));
                }
            }
        }
    }

    /**
     * Points the shared view fields at the children of gview, so it must run after gview changes
     * and before any handler touches them. ll_water and tv_water exist only on today's layout and
     * are rebound only when dplan is 0; on page 1 they keep referring to page 0, and the water
     * code runs only under dplan 0.
     */
    void smenaView(){
        rl_zavtrak=(RelativeLayout) gview.findViewById(R.id.rl_zavtrak);
        rl_obed=(RelativeLayout) gview.findViewById(R.id.rl_obed);
        rl_ugin=(RelativeLayout) gview.findViewById(R.id.rl_ugin);
        rl_perekus=(RelativeLayout) gview.findViewById(R.id.rl_perekus);

        if (dplan==0) {
            ll_water=(LinearLayout) gview.findViewById(R.id.ll_water);
            tv_water=(TextView) gview.findViewById(R.id.tv_water);
            tv_water.setTypeface(neoTypeface);
        }

        b_bm1=(ToggleButton) gview.findViewById(R.id.bm1);
        b_pitanie = (ToggleButton) gview.findViewById(R.id.b_pitanie);
        b_sport = (ToggleButton) gview.findViewById(R.id.b_sport);
        b_krasota = (ToggleButton)  gview.findViewById(R.id.b_krasota);

        bm1=(ToggleButton) gview.findViewById(R.id.bm1);
        bm2=(ToggleButton) gview.findViewById(R.id.bm2);
        bm3=(ToggleButton) gview.findViewById(R.id.bm3);
    }
    /**
     * Fills the page in gview for position dplan: day number, default menu and nutrition tab, and
     * on today's page the water counter. Callers set dplan and gview first, as instantiateItem
     * does.
     */
    void startData(){

        smenaView();
        TextView tv_day = (TextView) gview.findViewById(R.id.tv_day);
        // The heading shows the running day, one higher on the next-day page: with real_days 36
        // the pages show 36 and 37.
        tv_day.setText(String.valueOf(real_days + dplan));
        tv_day.setTypeface(neoTypeface);

        TextView tv_day_intro = (TextView) gview.findViewById(R.id.tv_day_intro);
        tv_day_intro.setTypeface(neoTypeface);

        // Runs the click listeners attached to the first menu toggle and the nutrition tab, so the
        // page loads its default menu and recipe lists the same way a tap would.
        b_bm1.callOnClick();
        b_pitanie.callOnClick();

        if (dplan==0) {
            // ВОДААА

            int i=0;
            // ширина на экране - 10%
            double ww = getResources().getDisplayMetrics().widthPixels*0.75;
            // Each of the ten water toggles gets a tenth of 75% of the screen width, less a 10%
            // gap s, with height 1.5 times its width. Example at 1080 px: ww 810, wdth 81, s 8,
            // wdth 73, hg 109; the first toggle gets a left margin of 40 and the rest 16.
            int wwi=(int)ww;
            int wdth=wwi/10;
            int s=(int)(wdth*0.1);
            wdth=wdth-s;
            int hg = (int)(wdth*1.5);
            Log.d("TAG", "yp = " + hg);
            LinearLayout.LayoutParams lpButton = new LinearLayout.LayoutParams(wdth, hg);
            lpButton.setMargins(s*5,0,0,0);
            ToggleButton bw1 = (ToggleButton) gview.findViewById(R.id.bw1);
            bw1.setLayoutParams(lpButton);

            // lpButton2 is shared by bw2 to bw10, so those nine get the same size and margin.
            LinearLayout.LayoutParams lpButton2 = new LinearLayout.LayoutParams(wdth, hg);
            lpButton2.setMargins(s*2,0,0,0);
            ToggleButton bw2 = (ToggleButton) gview.findViewById(R.id.bw2);
            bw2.setLayoutParams(lpButton2);

            ToggleButton bw3 = (ToggleButton) gview.findViewById(R.id.bw3);
            bw3.setLayoutParams(lpButton2);

            ToggleButton bw4 = (ToggleButton) gview.findViewById(R.id.bw4);
            bw4.setLayoutParams(lpButton2);

            ToggleButton bw5 = (ToggleButton) gview.findViewById(R.id.bw5);
            bw5.setLayoutParams(lpButton2);

            ToggleButton bw6 = (ToggleButton) gview.findViewById(R.id.bw6);
            bw6.setLayoutParams(lpButton2);

            ToggleButton bw7 = (ToggleButton) gview.findViewById(R.id.bw7);
            bw7.setLayoutParams(lpButton2);

            ToggleButton bw8 = (ToggleButton) gview.findViewById(R.id.bw8);
            bw8.setLayoutParams(lpButton2);

            ToggleButton bw9 = (ToggleButton) gview.findViewById(R.id.bw9);
            bw9.setLayoutParams(lpButton2);

            ToggleButton bw10 = (ToggleButton) gview.findViewById(R.id.bw10);
            bw10.setLayoutParams(lpButton2);

            // Posted so it runs after layout, when ll_water and tv_water report real heights;
            // before that getHeight returns 0.
            ll_water.post(new Runnable()
            {
                public void run()
                {
                    int height = ll_water.getHeight();
                    Log.d("TAG","HEIGHT = "+height);

                    LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams
                            (
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            );
                    clp.gravity=97;
                    // A negative top margin lifts tv_water over the water row by the row height
                    // plus 1.8 times its own height. Example: row 120 px and label 40 px give
                    // -(120 + 40 + 32) = -192.
                    clp.setMargins(0, (int) -(height+tv_water.getHeight()+ tv_water.getHeight() * 0.8), 0, 0);
                    Log.d("TAG","tv_water "+tv_water.getHeight());
                    tv_water.setLayoutParams(clp);

                }
            });

            // Reads the saved total for this running day; without a row iwater keeps its current
            // value, which is 0 on a fresh activity.
            Cursor c=sqdb.rawQuery("select kol from days_water where  real_day="+real_days, null);
            if (c.moveToFirst()){
                iwater=c.getInt(c.getColumnIndex("kol"));
            }
            c.close();
            tv_water.setText(" жидкость: "+String.valueOf(iwater)+"мл");
            if (iwater>0){
                // Checks one toggle per full 200 ml. Example: 700 ml visits 200, 400 and 600, so
                // bw1 to bw3 are checked; 2000 or more checks all ten.
                for( i=200; i<=iwater; i+=200){
                    if (i==200) bw1.setChecked(true);
                    if (i==400) bw2.setChecked(true);
                    if (i==600) bw3.setChecked(true);
                    if (i==800) bw4.setChecked(true);
                    if (i==1000) bw5.setChecked(true);
                    if (i==1200) bw6.setChecked(true);
                    if (i==1400) bw7.setChecked(true);
                    if (i==1600) bw8.setChecked(true);
                    if (i==1800) bw9.setChecked(true);
                    if (i==2000) bw10.setChecked(true);
                }
            }

        }// dplan==0
        // The adapter instantiates page 1 right after page 0, which leaves dplan, gview and the
        // view fields on page 1. On that first pass this switches back to page 0, the page the
        // pager shows, and runs startData for it again so the shared state matches the visible
        // page; istart is cleared first so the inner call does not repeat this.
        if (istart==1 && dplan==1){
            Log.i("TAG","START");
            dplan=0;
            istart=0;
            gview = viewPager.findViewWithTag("myview"+dplan);
            startData();

        }

    }
    /**
     * Selects one of the day's three menus from the clicked view's tag, which must be the string
     * 1, 2 or 3; any other tag leaves day_menu and the toggles unchanged. The three toggles act as
     * a radio group: the chosen one is checked and the other two cleared.
     */
    public void onClickMenu(View v){
        String s= (String) v.getTag();
        ToggleButton bm1=(ToggleButton) gview.findViewById(R.id.bm1);
        ToggleButton bm2=(ToggleButton) gview.findViewById(R.id.bm2);
        ToggleButton bm3=(ToggleButton) gview.findViewById(R.id.bm3);

        // On the next-day page this reads the following cycle day's menus, day 1 after day 30. If
        // no row matches, day_menu and the toggles stay as they were, but the nutrition tab still
        // reloads.
        Cursor c=sqdb.rawQuery("select menu1, menu2, menu3 " +
                "        from menu   " +
                "        where day="+((days+dplan-1)%30+1), null);
        if (c.moveToFirst()){
            switch(s) {
                case "1":
                    day_menu=c.getInt(c.getColumnIndex("menu1")); //id menu
                    bm1.setChecked(true);
                    bm2.setChecked(false);
                    bm3.setChecked(false);
                    break;
                case "2":
                    day_menu=c.getInt(c.getColumnIndex("menu2")); //id menu
                    bm1.setChecked(false);
                    bm2.setChecked(true);
                    bm3.setChecked(false);
                    break;
                case "3":
                    day_menu=c.getInt(c.getColumnIndex("menu3")); //id menu
                    bm1.setChecked(false);
                    bm2.setChecked(false);
                    bm3.setChecked(true);
                    break;
            }

        }
        c.close();
        b_pitanie.callOnClick();
    }

    /**
     * Runs after the toggle has flipped, so checked means one more 200 ml glass and unchecked one
     * less; 600 ml with bw3 unchecked becomes 400. The total is then upserted into days_water for
     * real_days: updated when a row with that real_day exists, inserted otherwise.
     */
    public void onClickWater(View v){
        ToggleButton tb=(ToggleButton) v;

        if (tb.isChecked()) iwater+=200;
        else iwater-=200;
        tv_water.setText(" жидкость: "+String.valueOf(iwater)+"мл");
        Cursor c=sqdb.rawQuery("select _id from days_water where  real_day="+real_days, null);
        // 0 stands for no matching row.
        int id_day=0;
        if (c.moveToFirst()){
            id_day=c.getInt(c.getColumnIndex("_id"));
        }
        c.close();
        if (id_day==0){
            sqdb.execSQL("insert into days_water (day, real_day, kol) " +
                    "values(" + days + ", " + real_days + ", "+iwater+") ");
        }else{
            sqdb.execSQL("update days_water set  day="+days+", real_day="+real_days+", kol="+iwater+"  where  _id="+id_day);
        }

    }

    /**
     * Saves a reminder for object id of type tip as one notice row per (id_obj, tip): updated if
     * present, inserted otherwise. act 1 turns it on and 0 off while still storing h and m. It
     * opens its own helper and connection, closes both, then passes an intent for setAlarmService
     * to its static SetAlarmService method.
     */
    void setNotyfi(int id, int tip, int act, int h, int m  ){

         assets_db  db_notyf=new assets_db(ctx);
        SQLiteDatabase db=db_notyf.getWritableDatabase();

        Cursor c=db.rawQuery("select _id from notice where id_obj="+id+" and tip="+tip, null);
        int id_not=0;
        if (c.moveToFirst()){
            id_not=c.getInt(c.getColumnIndex("_id"));
        }
        c.close();
        if (id_not==0){
            db.execSQL("insert into notice (id_obj, tip, active, h, m) " +
                    "values("+id+", "+tip+", "+act+", "+h+", "+m+") ");
            Log.i("TAG","INSERT");
        }else{
            db.execSQL("update notice set id_obj="+id+", tip="+tip+", active="+act+", h="+h+", m="+m+" where  _id="+id_not);
            Log.i("TAG","UPDATE");
        }

        db_notyf.close();
        db.close();

        setAlarmService.SetAlarmService(ctx, new Intent(ctx,setAlarmService.class));

    }

    /**
     * Opens a 24-hour time picker for a reminder on a list row; the toggle's tag is the Integer
     * id_obj that MyAdapter sets. The picker starts at the saved time of the matching notice row,
     * or at the current time when there is none. OK saves and checks the toggle, Disable saves
     * active 0 with the old time and unchecks it, and Cancel restores the state before the tap.
     */
    public void onClickTimer(View v){
        int  hour,min;
        final int id_obj=(int) v.getTag();
        // id_tip captures vid at the tap, so the saved reminder keeps that tab's tip even if the
        // tab changes while the dialog is open.
        final int id_tip=vid;

        Calendar calendar = Calendar.getInstance();
        hour=calendar.get(Calendar.HOUR_OF_DAY);
        min=calendar.get(Calendar.MINUTE);

        // If several rows match, the loop leaves the last row's time.
        Cursor c=sqdb.rawQuery("select id_obj, h, m from notice where  tip="+vid+" and id_obj="+id_obj, null);
        if (c.moveToFirst()){
            do{
                hour=c.getInt(c.getColumnIndex("h"));
                min=c.getInt(c.getColumnIndex("m"));
            }  while (c.moveToNext());
        }
        c.close();
        final int hour_set=hour;
        final int min_set=min;

        final ToggleButton tb=(ToggleButton) v;
        // The toggle has already flipped on click, so !b is its state before the tap, which Cancel
        // and dismissal restore.
        final boolean b=tb.isChecked();
        TimePicker time_picker = new TimePicker(this);
        time_picker.setIs24HourView(true);
        time_picker.setCurrentHour(hour_set);
        time_picker.setCurrentMinute(min_set);
        new AlertDialog.Builder(this)
                .setTitle("Установить напоминание:")
                .setNeutralButton("Отключить",
                        new DialogInterface.OnClickListener()
                        { public void onClick(DialogInterface dialog, int which)
                        {
                            // Выключение
                            Log.d("TAG","setNeutralButton!");
                            setNotyfi(id_obj,id_tip, 0, hour_set, min_set);
                            tb.setChecked(false);
                        }
                        })
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Log.d("Picker", "id "+id_obj+" "+id_tip+" "+time_picker.getCurrentHour() + ":" + time_picker.getCurrentMinute());

                                setNotyfi(id_obj,id_tip, 1, time_picker.getCurrentHour(), time_picker.getCurrentMinute());
                                tb.setChecked(true);
                            }
                        })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int whichButton)
                    {
                        Log.d("Picker", "Cancelled!");
                        tb.setChecked(!b);
                    }
                })
                // Back or a tap outside saves nothing either, so it restores the toggle as Cancel.
                .setOnCancelListener(new DialogInterface.OnCancelListener()
                {
                    public void onCancel(DialogInterface dialog)
                    {
                        tb.setChecked(!b);
                    }
                })
                .setView(time_picker)
                .show();

    }

    /**
     * Same dialog as onClickTimer, for reminder toggles whose tag is a numeric String rather than
     * an Integer; a non-numeric tag throws NumberFormatException. On the nutrition tab vid is 1,
     * so these reminders are stored with tip 1, the rows onClickPitanie reads back to check tbno1
     * to tbno4.
     */
    public void onClickTimer_Pitanie(View v){
        int  hour,min;
        final int id_obj= Integer.parseInt((String) v.getTag());
        final int id_tip=vid;

        Calendar calendar = Calendar.getInstance();
        hour=calendar.get(Calendar.HOUR_OF_DAY);
        min=calendar.get(Calendar.MINUTE);

        Cursor c=sqdb.rawQuery("select id_obj, h, m from notice where  tip="+vid+" and id_obj="+id_obj, null);
        if (c.moveToFirst()){
            do{
                hour=c.getInt(c.getColumnIndex("h"));
                min=c.getInt(c.getColumnIndex("m"));
            }  while (c.moveToNext());
        }
        c.close();
        final int hour_set=hour;
        final int min_set=min;

            final ToggleButton tb=(ToggleButton) v;
            final boolean b=tb.isChecked();
            TimePicker time_picker = new TimePicker(this);
            time_picker.setIs24HourView(true);
            time_picker.setCurrentHour(hour_set);
            time_picker.setCurrentMinute(min_set);
            new AlertDialog.Builder(this)
                    .setTitle("Установить напоминание:")
                    .setNeutralButton("Отключить",
                            new DialogInterface.OnClickListener()
                            { public void onClick(DialogInterface dialog, int which)
                            {
                                // Выключение
                                Log.d("TAG","setNeutralButton!");
                                setNotyfi(id_obj,id_tip, 0, hour_set, min_set);
                                tb.setChecked(false);
                            }
                            })
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    Log.d("Picker", "id "+id_obj+" "+id_tip+" "+time_picker.getCurrentHour() + ":" + time_picker.getCurrentMinute());

                                    setNotyfi(id_obj,id_tip, 1, time_picker.getCurrentHour(), time_picker.getCurrentMinute());
                                    tb.setChecked(true);
                                }
                            })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int whichButton)
                        {
                            Log.d("Picker", "Cancelled!");
                            tb.setChecked(!b);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener()
                    {
                        public void onCancel(DialogInterface dialog)
                        {
                            tb.setChecked(!b);
                        }
                    })
                    .setView(time_picker)
                    .show();

    }

    /**
     * Switches the current page to the nutrition tab: shows the water row on today's page, the
     * menu toggles and the four meal sections, and rebuilds each list from plan_recepts for
     * day_menu.
     */
    public void onClickPitanie(View v){
        vid=1;
        b_pitanie.setChecked(true);
        b_krasota.setChecked(false);
        b_sport.setChecked(false);

        Log.i("TAG","PITANIE dplan = "+dplan);
        if (dplan==0) {
            ll_water.setVisibility(View.VISIBLE);
            tv_water.setVisibility(View.VISIBLE);
            ToggleButton bno1 = (android.widget.ToggleButton) gview.findViewById(R.id.tbno1);
            ToggleButton bno2 = (android.widget.ToggleButton) gview.findViewById(R.id.tbno2);
            ToggleButton bno3 = (android.widget.ToggleButton) gview.findViewById(R.id.tbno3);
            ToggleButton bno4 = (android.widget.ToggleButton) gview.findViewById(R.id.tbno4);

            // Checks the reminder toggle for each active tip 1 notice with id_obj 1 to 4; other
            // ids are ignored, and toggles are only set here, never cleared.
            Cursor c = sqdb.rawQuery("select id_obj, h, m from notice where  active=1 and tip=1", null);
            if (c.moveToFirst()){
                do{
                    int id_obj = c.getInt(c.getColumnIndex("id_obj"));
                    int h = c.getInt(c.getColumnIndex("h"));
                    int m = c.getInt(c.getColumnIndex("m"));
                    switch(id_obj) {
                        case 1:
                            bno1.setChecked(true);
                            break;
                        case 2:
                            bno2.setChecked(true);
                            break;
                        case 3:
                            bno3.setChecked(true);
                            break;
                        case 4:
                            bno4.setChecked(true);
                            break;

                    }

                }   while (c.moveToNext());
            }
            c.close();

        }
        // The menu toggles and meal sections are shown on both pages; only the water row depends
        // on dplan.
        bm1.setVisibility(View.VISIBLE);
        bm2.setVisibility(View.VISIBLE);
        bm3.setVisibility(View.VISIBLE);

        rl_zavtrak.setVisibility(View.VISIBLE);
        rl_obed.setVisibility(View.VISIBLE);
        rl_ugin.setVisibility(View.VISIBLE);
        rl_perekus.setVisibility(View.VISIBLE);

        ListView listView_zavtrak = (ListView) gview.findViewById(R.id.listView_zavtrak);
        ListView listView_obed= (ListView) gview.findViewById(R.id.listView_obed);
        ListView listView_ugin = (ListView) gview.findViewById(R.id.listView_ugin);
        ListView listView_perekus= (ListView) gview.findViewById(R.id.listView_perekus);
        common.closeCursors(listView_zavtrak, listView_obed, listView_ugin, listView_perekus);

        listView_zavtrak.setVisibility(View.VISIBLE);
        listView_obed.setVisibility(View.VISIBLE);
        listView_ugin.setVisibility(View.VISIBLE);
        listView_perekus.setVisibility(View.VISIBLE);

        // Recipes for menu day_menu in meal slot tip 1; the left join on days brings this running
        // day's check mark, 0 when not yet ticked. The same query with tip 2, 3 and 4 fills the
        // other lists. No active column is selected because MyAdapter reads it only when vid is
        // not 1.
        Cursor c1 = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro, " +
                " coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj " +
                "  from plan_recepts pr inner join recepts r on pr.id_recept=r._id " +
                " left join days d on pr._id=d.id_plan and d.real_day=? " +
                "where pr.day=?  and pr.tip=? order by pr._id "
                , new String[] {  String.valueOf(real_days), String.valueOf(day_menu), "1" });

        MyAdapter adapter = new MyAdapter(this, dplan, vid, c1);
        listView_zavtrak.setAdapter(adapter);
        // Sets the list height to the sum of its rows, so every row is laid out without the list
        // scrolling on its own.
        setListViewHeightBasedOnItems(listView_zavtrak);

        Cursor c2 = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro, " +
                        " coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj " +
                        "  from plan_recepts pr inner join recepts r on pr.id_recept=r._id " +
                        " left join days d on pr._id=d.id_plan and d.real_day=? " +
                        "where pr.day=?  and pr.tip=? order by pr._id "
                , new String[] {  String.valueOf(real_days), String.valueOf(day_menu), "2" });
        MyAdapter adapter2 = new MyAdapter(this,  dplan,vid, c2);
        listView_obed.setAdapter(adapter2);
        setListViewHeightBasedOnItems(listView_obed);

        Cursor c3 = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro, " +
                        " coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj " +
                        "  from plan_recepts pr inner join recepts r on pr.id_recept=r._id " +
                        " left join days d on pr._id=d.id_plan and d.real_day=? " +
                        "where pr.day=?  and pr.tip=? order by pr._id "
                , new String[] {  String.valueOf(real_days), String.valueOf(day_menu), "3" });
        MyAdapter adapter3 = new MyAdapter(this,  dplan,vid, c3);
        listView_ugin.setAdapter(adapter3);
        setListViewHeightBasedOnItems(listView_ugin);

        Cursor c4 = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro, " +
                        " coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj " +
                        "  from plan_recepts pr inner join recepts r on pr.id_recept=r._id " +
                        " left join days d on pr._id=d.id_plan and d.real_day=? " +
                        "where pr.day=?  and pr.tip=? order by pr._id "
                , new String[] {  String.valueOf(real_days), String.valueOf(day_menu), "4" });
        MyAdapter adapter4 = new MyAdapter(this,  dplan,vid, c4);
        listView_perekus.setAdapter(adapter4);
        setListViewHeightBasedOnItems(listView_perekus);

       ScrollView sv=(ScrollView) gview.findViewById(R.id.scrollView);
        // Returns the page to the top after its content changes.
        sv.smoothScrollTo(0,0);
    }

    /**
     * Switches the current page to the sport tab: hides the water row, menu toggles and meal
     * headers, fills the first list from plan_sports, and empties and hides the other three.
     */
    public void onClickSport(View v){
        vid=2;
        b_sport.setChecked(true);
        b_pitanie.setChecked(false);
        b_krasota.setChecked(false);
        if (dplan==0) {
            ll_water.setVisibility(View.GONE);
            tv_water.setVisibility(View.GONE);
        }
        bm1.setVisibility(View.GONE);
        bm2.setVisibility(View.GONE);
        bm3.setVisibility(View.GONE);

        rl_zavtrak.setVisibility(View.GONE);
        rl_obed.setVisibility(View.GONE);
        rl_ugin.setVisibility(View.GONE);
        rl_perekus.setVisibility(View.GONE);

        ListView listView_zavtrak = (ListView) gview.findViewById(R.id.listView_zavtrak);
        ListView listView_obed= (ListView) gview.findViewById(R.id.listView_obed);
        ListView listView_ugin = (ListView) gview.findViewById(R.id.listView_ugin);
        ListView listView_perekus= (ListView) gview.findViewById(R.id.listView_perekus);
        common.closeCursors(listView_zavtrak, listView_obed, listView_ugin, listView_perekus);

        // Sport uses the first list only. The day is the cycle day plus dplan, so the next-day
        // page shows the next plan day, day 1 after day 30. notice supplies the alarm state as
        // active, 0 when there is no row.
        Cursor c1 = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro, " +
                        " coalesce(d.is_check, 0) as is_check, pr.id_sport as id_obj  " +
                        ", coalesce(n.active, 0) as active " +
                        "from plan_sports pr " +
                        "inner join sports r on pr.id_sport=r._id " +
                        " left join days_sport d on pr._id=d.id_plan and d.real_day=?  " +
                        "left join notice n on r._id=n.id_obj and n.tip=2 " +
                        "where pr.day=? order by pr._id "
                , new String[] {  String.valueOf(real_days), String.valueOf((days+dplan-1)%30+1) });

        MyAdapter adapter = new MyAdapter(this, dplan, vid, c1);
        listView_zavtrak.setAdapter(adapter);
        setListViewHeightBasedOnItems(listView_zavtrak);

        listView_obed.setAdapter(null);
        listView_obed.setVisibility(View.GONE);
        // With a null adapter this call returns false and leaves the height as it was; the list is
        // already hidden.
        setListViewHeightBasedOnItems(listView_obed);

        listView_ugin.setAdapter(null);
        listView_ugin.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(listView_ugin);

        listView_perekus.setAdapter(null);
        listView_perekus.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(listView_perekus);

        ScrollView sv=(ScrollView) gview.findViewById(R.id.scrollView);
        sv.smoothScrollTo(0,0);

    }

    /**
     * Switches the current page to the krasota tab in the same way as onClickSport, with items
     * from plan_krasota.
     */
    public void onClickKrasota(View v){
        vid=3;
        b_krasota.setChecked(true);
        b_sport.setChecked(false);
        b_pitanie.setChecked(false);

        if (dplan==0) {
            ll_water.setVisibility(View.GONE);
            tv_water.setVisibility(View.GONE);
        }

        bm1.setVisibility(View.GONE);
        bm2.setVisibility(View.GONE);
        bm3.setVisibility(View.GONE);

        rl_zavtrak.setVisibility(View.GONE);
        rl_obed.setVisibility(View.GONE);
        rl_ugin.setVisibility(View.GONE);
        rl_perekus.setVisibility(View.GONE);

        ListView listView_zavtrak = (ListView) gview.findViewById(R.id.listView_zavtrak);
        ListView listView_obed= (ListView) gview.findViewById(R.id.listView_obed);
        ListView listView_ugin = (ListView) gview.findViewById(R.id.listView_ugin);
        ListView listView_perekus= (ListView) gview.findViewById(R.id.listView_perekus);
        common.closeCursors(listView_zavtrak, listView_obed, listView_ugin, listView_perekus);

        // Only krasota items linked through goal_krasota to at least one goal with active=1 are
        // listed, and group by makes each id appear once in the subquery. Example: days 12 on page
        // 1 reads pr.day 13.
        Cursor c1 = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro, " +
                        " coalesce(d.is_check, 0) as is_check, pr.id_krasota as id_obj " +
                        " , coalesce(n.active, 0) as active " +
                        "from plan_krasota pr " +
                        "inner join krasota r on pr.id_krasota=r._id " +
                        " left join days_krasota d on pr._id=d.id_plan and d.real_day=? " +
                        " left join notice n on r._id=n.id_obj and n.tip=3 " +
                        "where pr.day=? " +
                        "  and r._id in (select id_krasota " +
                        " from goal_krasota gk " +
                        "inner join goal g on gk.id_goal=g._id where g.active=1 group by id_krasota ) order by pr._id "
                , new String[] {  String.valueOf(real_days), String.valueOf((days+dplan-1)%30+1) });

        MyAdapter adapter = new MyAdapter(this,  dplan, vid, c1);
        listView_zavtrak.setAdapter(adapter);
        setListViewHeightBasedOnItems(listView_zavtrak);

        listView_obed.setAdapter(null);
        listView_obed.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(listView_obed);

        listView_ugin.setAdapter(null);
        listView_ugin.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(listView_ugin);

        listView_perekus.setAdapter(null);
        listView_perekus.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(listView_perekus);

        ScrollView sv=(ScrollView) gview.findViewById(R.id.scrollView);
        sv.smoothScrollTo(0,0);

    }

    /**
     * Serves the two prebuilt page views; each page view is its own key object, and page content
     * is loaded as the page is attached rather than in onCreate.
     */
    public class SamplePagerAdapter extends PagerAdapter {
        List<View> pages = null;
        public SamplePagerAdapter(List<View> pages) {
            super();
            this.pages = pages;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view= pages.get(position);
            container.addView(view,0);
            // Positions 0 and 1 both rebind dplan and gview to the page just attached and load it
            // with startData. The view is added to the pager first so findViewWithTag can find it.
            if(position==0){
                dplan=position;
                gview= viewPager.findViewWithTag("myview"+dplan);
                startData();
            }
            if (position==1){
                dplan=position;
                gview= viewPager.findViewWithTag("myview"+dplan);
                startData();
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, java.lang.Object object) {
            // Only detaches the view; the pages list keeps it, so instantiateItem can attach it
            // again and load it once more.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0.equals(arg1);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * Returns null, so the pager keeps no adapter state across recreation.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(ViewGroup container) {
        }
    }

    /**
     * Binds rows of row_recepts to a plan cursor. It keeps its own copies of dplan and vid from
     * construction, so rows keep the page and tab they were built for after the activity fields
     * move on. The cursor must supply _id, title, urok, is_check and id_obj, plus active whenever
     * vid is not 1.
     */
    private class MyAdapter extends ResourceCursorAdapter {
        int dplan,vid;

        public MyAdapter(Context context, int dp, int vd, Cursor c) {
            super(context, R.layout.row_recepts, c);
            this.dplan=dp;
            this.vid=vd;
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return inflater.inflate(R.layout.row_recepts, parent, false);
        }


        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            ToggleButton tb=(ToggleButton) view.findViewById(R.id.tbrow);
            // The Integer id_obj is what onClickTimer reads back as the reminder target.
            tb.setTag(cursor.getInt(cursor.getColumnIndex("id_obj")));
            // Recipe rows get no reminder toggle; INVISIBLE keeps the space it takes in the row.
            if (vid==1) tb.setVisibility(View.INVISIBLE);
            else{
                int act=cursor.getInt(cursor.getColumnIndex("active"));
                if (act==1) tb.setChecked(true);
            }

            // The info button carries the same id_obj, which mButtonInfo uses to read the item
            // from the table for vid; it is hidden when urok is NULL.
            Button b=(Button) view.findViewById(R.id.b_info);
            b.setTag(cursor.getInt(cursor.getColumnIndex("id_obj")));
            b.setOnClickListener(mButtonInfo);
            if (cursor.isNull(cursor.getColumnIndex("urok"))) b.setVisibility(View.GONE);

            CheckBox ch = (CheckBox) view.findViewById(R.id.title);
            ch.setText(" "+cursor.getString(cursor.getColumnIndex("title")));
            // The checkbox tag is the plan row _id, which the check listener stores as id_plan.
            ch.setTag(cursor.getInt(cursor.getColumnIndex("_id")));
            if (cursor.getInt(cursor.getColumnIndex("is_check"))==1) ch.setChecked(true);

            // Only today's page saves check marks; on the next-day page the box is shown but
            // disabled.
            if (dplan==0) ch.setOnCheckedChangeListener(myCheckChangList);
                else {

                    ch.setOnClickListener(null);
                    ch.setEnabled(false);
                }

            if (ch != null) {
               ch.setTypeface(neoTypeface);
            }

        }


        @Override
        public long getItemId(int position) {
            // Returns the row position, not the database _id.
            return position;
        }
    }

    /**
     * Диалог
     */
    private View.OnClickListener mButtonInfo = new View.OnClickListener() {
        // Shows the info dialog for a row: the activity's vid picks the table and the asset
        // folder, and the row with the tag's id supplies the title and the urok_pro file name.
        // That asset's text is wrapped in HTML with the bundled font and shown in a WebView. If no
        // row matches, title and file name stay empty.
        public void onClick(View v) {
            String title="";
            String urok="";
            String urokpro="";
            final Dialog dialog;
            final int id= (int) v.getTag();

            Log.i("TAG", "Button id = "+id);
            String table="";
            String cat="";
            if (vid==1) {table="recepts"; cat="recepts";} // рецепты
            if (vid==2) {table="sports"; cat="sport";}// спорт
            if (vid==3) {table="krasota"; cat="krasota";} // красота

            Cursor c =sqdb.rawQuery("select * from "+table+" where _id="+id, null);
            if (c.moveToFirst()){
                title=c.getString(c.getColumnIndex("title"));
                urok=c.getString(c.getColumnIndex("urok"));
                urokpro=c.getString(c.getColumnIndex("urok_pro"));
            }
            c.close();

            dialog = new Dialog(ctx);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.web_dialog);
            ColorDrawable d = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(d);
            // The dialog is 90% of the screen width and as tall as its content.
            int widthDis = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(widthDis, LinearLayout.LayoutParams.WRAP_CONTENT);

            TextView t_t=(TextView) dialog.findViewById(R.id.tv_title);
            t_t.setTypeface(neoTypeface);
            t_t.setText(title+":");

            TextView t_p=(TextView) dialog.findViewById(R.id.textView5);
            t_p.setTypeface(neoTypeface);

            // The asset text is inserted as it is into the body of the page.
            String myData="<html><head> <meta http-equiv='content-type' content='text/html;' charset='UTF-8'> <style> @font-face {     font-family: 'MyFont';     src: url('file:///android_asset/fonts/NeoSansProRegular.ttf'); } body { font-family:'MyFont';         background-color: #dcdcdc;    } </style> </head> <body> "+

                    ReadFromfile(cat+"/"+urokpro, ctx) +
                    " </body></head></html>";

            WebView webView = (WebView) dialog.findViewById(R.id.wv_content);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.loadDataWithBaseURL(null, myData, "text/html", "UTF-8",null);

            // Links tapped in the content load in this same WebView.
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url_w) {
                    view.loadUrl(url_w);
                    return true;
                }
            });

            Button b=(Button) dialog.findViewById(R.id.bclose);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    };
    /**
     * Saves a check mark the same way as myCheckChangList, with one difference: for recipes the
     * day column gets the cycle day days instead of day_menu.
     */
    CompoundButton.OnCheckedChangeListener myCheckNotifi = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton ch, boolean b) {
            int id, id_day=0;
            id= (int)ch.getTag();
            Log.i("TAG", "id_day = "+id_day);

            if (vid==1) {
                Log.i("TAG", "vid = "+vid);
                Cursor c=sqdb.rawQuery("select _id from days where id_plan="+id+" and real_day="+real_days, null);
                if (c.moveToFirst()){
                    id_day=c.getInt(c.getColumnIndex("_id"));
                }
                c.close();

                if (id_day==0){
                    sqdb.execSQL("insert into days (id_plan, day, real_day, is_check) " +
                            "values(" + id + ", " + days + ", " + real_days + ", " + (b?1:0)+") ");
                }else{
                    sqdb.execSQL("update days set id_plan="+id+", day="+days+", real_day="+real_days+", is_check="+(b?1:0)+"  where  _id="+id_day);
                }
            }
            if (vid==2) {
                Log.i("TAG", "vid = "+vid);
                Cursor c=sqdb.rawQuery("select _id from days_sport where id_plan="+id+" and real_day="+real_days, null);
                if (c.moveToFirst()){
                    id_day=c.getInt(c.getColumnIndex("_id"));
                }
                c.close();

                if (id_day==0){
                    sqdb.execSQL("insert into days_sport (id_plan, day, real_day, is_check) " +
                            "values(" + id + ", " + days + ", " + real_days + ", " + (b?1:0)+") ");
                }else{
                    sqdb.execSQL("update days_sport set id_plan="+id+", day="+days+", real_day="+real_days+", is_check="+(b?1:0)+"  where  _id="+id_day);
                }
            }
            if (vid==3) {
                Log.i("TAG", "vid = "+vid);
                Cursor c=sqdb.rawQuery("select _id from days_krasota where id_plan="+id+" and real_day="+real_days, null);
                if (c.moveToFirst()){
                    id_day=c.getInt(c.getColumnIndex("_id"));
                }
                c.close();

                if (id_day==0){
                    sqdb.execSQL("insert into days_krasota (id_plan, day, real_day, is_check) " +
                            "values(" + id + ", " + days + ", " + real_days + ", " + (b?1:0)+") ");
                }else{
                    sqdb.execSQL("update days_krasota set id_plan="+id+", day="+days+", real_day="+real_days+", is_check="+(b?1:0)+"  where  _id="+id_day);
                }
            }

            Log.i("TAG", "ID = "+id+", day = "+days+", isChecked ="+b);
        }
    };


    /**
     * Saves a row's check mark for today. The tag is the plan row _id, and the table follows vid
     * (days, days_sport or days_krasota). Each row is keyed by (id_plan, real_day): updated if
     * found, inserted otherwise, with is_check 1 or 0. For recipes the day column holds day_menu,
     * and for the other tabs it holds the cycle day days.
     */
    CompoundButton.OnCheckedChangeListener myCheckChangList = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton ch, boolean b) {
            int id, id_day=0;
            id= (int)ch.getTag();
            Log.i("TAG", "id_day = "+id_day);

            if (vid==1) {
                Log.i("TAG", "vid = "+vid);
                Cursor c=sqdb.rawQuery("select _id from days where id_plan="+id+" and real_day="+real_days, null);
                if (c.moveToFirst()){
                    id_day=c.getInt(c.getColumnIndex("_id"));
                }
                c.close();

                if (id_day==0){
                    sqdb.execSQL("insert into days (id_plan, day, real_day, is_check) " +
                            "values(" + id + ", " + day_menu + ", " + real_days + ", " + (b?1:0)+") ");
                }else{
                    sqdb.execSQL("update days set id_plan="+id+", day="+day_menu+", real_day="+real_days+", is_check="+(b?1:0)+"  where  _id="+id_day);
                }
            }
            if (vid==2) {
                Log.i("TAG", "vid = "+vid);
                Cursor c=sqdb.rawQuery("select _id from days_sport where id_plan="+id+" and real_day="+real_days, null);
                if (c.moveToFirst()){
                    id_day=c.getInt(c.getColumnIndex("_id"));
                }
                c.close();

                if (id_day==0){
                    sqdb.execSQL("insert into days_sport (id_plan, day, real_day, is_check) " +
                            "values(" + id + ", " + days + ", " + real_days + ", " + (b?1:0)+") ");
                }else{
                    sqdb.execSQL("update days_sport set id_plan="+id+", day="+days+", real_day="+real_days+", is_check="+(b?1:0)+"  where  _id="+id_day);
                }
            }
            if (vid==3) {
                Log.i("TAG", "vid = "+vid);
                Cursor c=sqdb.rawQuery("select _id from days_krasota where id_plan="+id+" and real_day="+real_days, null);
                if (c.moveToFirst()){
                    id_day=c.getInt(c.getColumnIndex("_id"));
                }
                c.close();

                if (id_day==0){
                    sqdb.execSQL("insert into days_krasota (id_plan, day, real_day, is_check) " +
                            "values(" + id + ", " + days + ", " + real_days + ", " + (b?1:0)+") ");
                }else{
                    sqdb.execSQL("update days_krasota set id_plan="+id+", day="+days+", real_day="+real_days+", is_check="+(b?1:0)+"  where  _id="+id_day);
                }
            }

            Log.i("TAG", "ID = "+id+", day = "+days+", isChecked ="+b);
        }
    };


    /**
     * Sets the list's height to the measured height of every row plus the dividers, so all rows
     * take space at once. Each row view is built fresh with getView and measured with measure(0,
     * 0), an unspecified spec. Example: three rows of 60 px with 2 px dividers give 180 + 2 × 2 =
     * 184. Returns false without changes when the list has no adapter.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView)
    {
        // адаптер списка
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter != null)
        {
            // число строк в адаптере
            int numberOfItems = listAdapter.getCount();

            // общая высота всех строк
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++)
            {
                android.view.View item = listAdapter.getView(itemPos, null, listView);
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // высота разделителей
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems - 1);

            // установить список общая высота элементов + разделители
            android.view.ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalItemsHeight + totalDividersHeight;
            listView.setLayoutParams(params);
            listView.requestLayout();

            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Returns an asset's text read as UTF-8, with lines joined with no separator. Any exception
     * ends reading and is swallowed, so a missing file yields an empty string and a failure midway
     * yields what was read so far.
     */
    public String ReadFromfile(String fileName, Context context) {

        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {

            fIn = context.getResources().getAssets().open(fileName, Context.MODE_WORLD_READABLE);
            isr = new InputStreamReader(fIn, "UTF-8");
            input = new BufferedReader(isr);
            String line;
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (isr != null)
                    isr.close();
                if (fIn != null)
                    fIn.close();
                if (input != null)
                    input.close();
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
        return returnString.toString();
    }

    /**
     * Closes the connection opened in onCreate and its helper.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (sqdb.isOpen()) sqdb.close();
        db.close();
    }


    /**
     * Reads a string from the private SETTINGS preferences, or an empty string when the key is
     * absent; onCreate takes that empty value to mean there is no start date.
     */
    public String loadText (String key) {
        SharedPreferences mPrefs = ctx.getSharedPreferences("SETTINGS",MODE_PRIVATE);
        return mPrefs.getString(key, "");
    }

    /**
     * Writes with commit, which saves synchronously before returning.
     */
    public void saveText(String key, String saveString){
        SharedPreferences mPrefs = ctx.getSharedPreferences("SETTINGS",MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(key, saveString);
        editor.commit();
    }

}
