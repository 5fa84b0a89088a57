/*
 * Shows one day of a repeating 30-day plan and records what the user marks as done on it. onCreate
 * opens the database and works out two counters from the START_DATE string in the SETTINGS
 * preferences: real_days, the day since the start, and days, the position in the 30-day cycle. The
 * handlers read both counters, along with vid and sqdb. onClickPitanie, onClickSport and
 * onClickKrasota set vid and fill the list views with plan rows for the cycle day, each joined
 * with its saved check for real_days. Checkbox and water-toggle changes insert or update one row
 * per plan item and real day, and the info button opens a dialog that renders an HTML asset in a
 * WebView.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ResourceCursorAdapter;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;

import com.elvetor.sit30.db.assets_db;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PlanDay extends AppCompatActivity {

    /**
     * Cached for the life of the process and filled on the first NeoSans call. onCreate and
     * MyAdapter pass this field straight to setTypeface, so NeoSans has to run before them, which
     * onCreate does at its start.
     */
    private static Typeface neoTypeface;
    /**
     * Loads the asset font only when the cache is empty; later calls return the same Typeface
     * whatever context they pass.
     */
    public static final Typeface NeoSans(Context context) {
        if(neoTypeface==null){
            neoTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/NeoSansProRegular.ttf");
        }
        return neoTypeface;
    }


    /**
     * Millilitres recorded for the current real_days. onCreate loads it from days_water and
     * onClickWater changes it in steps of 200.
     */
    int iwater=0;
    /**
     * days is the cycle day from 1 to 30 and selects plan rows through pr.day. real_days keeps
     * counting past 30 and keys every saved check and water row, so day 5 and day 35 share a plan
     * but keep separate marks.
     */
    long days, real_days;
    Context ctx;
    ToggleButton b_pitanie, b_krasota, b_sport, bm1, bm2, bm3;
    RelativeLayout rl_zavtrak, rl_obed, rl_ugin, rl_perekus;
    TextView tv_water;
    LinearLayout ll_water;
    /**
     * Selects the table set: 1 for recepts, 2 for sports, 3 for krasota. Both listeners branch on
     * it, so it must match the tab whose rows are on screen.
     */
    int vid;
    /**
     * Helper and writable database are opened in onCreate and closed in onDestroy; every query in
     * the class runs on sqdb.
     */
    assets_db db;
    SQLiteDatabase sqdb;
    //-----------------------------------------------------------------------------------------------------------

    private View.OnClickListener mButtonInfo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the id_obj that bindView stored, which is the _id of the recipe, sport or
            // krasota item and not the plan row.
            int id = (int ) v.getTag();
            Log.i("TAG","Button id = "+id);
            // table is the asset folder and table_rowid the database table. They differ only for
            // sport, whose folder is "sport" and whose table is "sports".
            String table="", table_rowid="";
            if (vid==1) {
                table="recepts";
                table_rowid="recepts";
            }

            if (vid==2) {
                table="sport";
                table_rowid="sports";
            }

            if (vid==3) {
                table = "krasota";
                table_rowid="krasota";
            }

            String title="";
            String urokpro="";
            Cursor c = sqdb.rawQuery("select * from "+table_rowid+" where _id="+id, null);
            // When no row matches, title and urokpro stay empty, and the dialog gets a bare ":"
            // title and an empty asset path.
            if (c.moveToFirst()) {
                title = c.getString(c.getColumnIndex("title"));
                String urok = c.getString(c.getColumnIndex("urok"));
                urokpro = c.getString(c.getColumnIndex("urok_pro"));

            }
            c.close();
            //--------------------------------------------------------
            AlertDialog.Builder ad1 = new AlertDialog.Builder(new ContextThemeWrapper(ctx, R.style.AlertDialogCustom));

            ad1.setTitle(title+":");

            String html="";
            // The head declares the bundled font as an @font-face so the lesson text matches the
            // NeoSans used elsewhere, on a grey background.
            html = "<html><head> <meta http-equiv='content-type' content='text/html;' charset='UTF-8'> <style> @font-face {"
                    +"     font-family: 'MyFont';"
                    +"     src: url('file:///android_asset/fonts/NeoSansProRegular.ttf'); } "
                    +"body { font-family:'MyFont';"
                    +"        background-color: #dcdcdc; "
                    +"   } "
                    +" </style> </head> <body> ";


            // Path is folder/urok_pro, for example "krasota/" plus the stored file name.
            // ReadFromfile returns an empty string when the file can't be read, which leaves the
            // body empty.
            String premBody = ReadFromfile(table+"/"+urokpro, ctx);
            html = html + premBody  +" </body></head></html>";

            WebView webView = new WebView(ctx);
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            // The page comes from the html string, with no base URL and no history URL.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

            // Returning true after loadUrl keeps followed links inside this WebView instead of
            // handing them to another app.
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });

            ad1.setView(webView);

            // The only button closes the dialog; nothing is saved from it.
            ad1.setNegativeButton("Закрыть", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int arg1) {
                    dialog.dismiss();
                }
            });
            ad1.show();
        }
    };
//---------------------------------------------------------------------------

    CompoundButton.OnCheckedChangeListener myCheckChangList = new CompoundButton.OnCheckedChangeListener() {

        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // The tag is the plan row _id (pr._id) set in bindView. Each branch below inserts or
            // updates the row for that plan item and real_days.
            int ID = (int)buttonView.getTag();
            // Zero stands for "no saved row yet"; a found _id replaces it.
            int id_day=0;
            Log.i("TAG","id_day = 0");
            if (vid==1) {
                Log.i("TAG","vid = "+vid);
                // For example, ticking plan row 12 on real day 35 (cycle day 5) finds nothing and
                // inserts (12, 5, 35, 1). Unticking it later finds that row and updates is_check
                // to 0, so each plan item has one row per real day.
                Cursor c = sqdb.rawQuery("select _id from days where id_plan=" + ID + " and real_day="+real_days, null);
                if (c.moveToFirst()) {
                    id_day = c.getInt(c.getColumnIndex("_id"));

                }
                c.close();
                if (id_day == 0) {
                    sqdb.execSQL("insert into days (id_plan, day, real_day, is_check) values(" + ID + ", " + days + ", "+real_days+", " + (isChecked ? 1 : 0) + ") ");

                } else {
                    sqdb.execSQL("update days set id_plan=" + ID + ", day=" + days + ", real_day="+real_days+", is_check=" + (isChecked ? 1 : 0) + "  where  _id=" + id_day);
                }
            }

            // Same insert-or-update as the food branch, against days_sport.
            if (vid==2) {
                Log.i("TAG","vid = "+vid);
                Cursor c = sqdb.rawQuery("select _id from days_sport where id_plan=" + ID + " and real_day="+real_days, null);
                if (c.moveToFirst()) {
                    id_day = c.getInt(c.getColumnIndex("_id"));
                }
                c.close();
                if (id_day == 0) {
                    sqdb.execSQL("insert into days_sport (id_plan, day, real_day, is_check) values(" + ID + ", " + days + ", "+real_days+", " + (isChecked ? 1 : 0) + ") ");

                } else {
                    sqdb.execSQL("update days_sport set id_plan=" + ID + ", day=" + days + ", real_day="+real_days+", is_check=" + (isChecked ? 1 : 0) + "  where  _id=" + id_day);
                }
            }

            // Same insert-or-update, against days_krasota.
            if (vid==3) {
                Log.i("TAG","vid = "+vid);
                Cursor c = sqdb.rawQuery("select _id from days_krasota where id_plan=" + ID + " and real_day="+real_days, null);
                if (c.moveToFirst()) {
                    id_day = c.getInt(c.getColumnIndex("_id"));
                }
                c.close();
                if (id_day == 0) {
                    sqdb.execSQL("insert into days_krasota (id_plan, day, real_day, is_check) values(" + ID + ", " + days + ", "+real_days+", " + (isChecked ? 1 : 0) + ") ");

                } else {
                    sqdb.execSQL("update days_krasota set id_plan=" + ID + ", day=" + days + ", real_day="+real_days+", is_check=" + (isChecked ? 1 : 0) + "  where  _id=" + id_day);
                }
            }

            Log.i("TAG","ID = "+ID+", day = "+days+", isChecked ="+isChecked);
        }
    };

    //------------------------------------------------------------------------------------------------------------------------------
    // Класс адаптера
    //------------------------------------------------------------------------------------------------------------------------------
    private class MyAdapter extends ResourceCursorAdapter {
        /**
         * Binds each cursor row to the row_recepts layout. The cursor needs the columns _id,
         * title, urok, is_check and id_obj, which all four plan queries in this class select.
         */
        public MyAdapter(Context context, Cursor c) {
            super(context, R.layout.row_recepts, c);

        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
            // Inflates without attaching; the parent is passed only so the row gets that parent's
            // layout parameters.
            return ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_recepts, parent, false);
        }

        @Override
        public void bindView(View v, Context context, Cursor cursor) {



            Button b_info = (Button) v.findViewById(R.id.b_info);
            // The info button carries the content item's id, while the checkbox below carries the
            // plan row id. The two listeners depend on that split.
            b_info.setTag(cursor.getInt(cursor.getColumnIndex("id_obj")));
            b_info.setOnClickListener(mButtonInfo);
            // Rows whose content has no urok lesson get no info button.
            if (cursor.isNull(cursor.getColumnIndex("urok"))){b_info.setVisibility(View.GONE);}
            // This screen sets no reminders, and the row's reminder toggle calls a method it lacks.
            v.findViewById(R.id.tbrow).setVisibility(View.GONE);


            CheckBox title = (CheckBox) v.findViewById(R.id.title);
            String title_str = cursor.getString(cursor.getColumnIndex("title"));
            title.setText(" "+title_str);
            int ID = cursor.getInt(cursor.getColumnIndex("_id"));
            title.setTag(ID);
            // The query coalesces a missing check to 0, so plan items never marked on this day
            // read as unchecked.
            int isCheck = cursor.getInt(cursor.getColumnIndex("is_check"));
            if (isCheck==1){title.setChecked(true);}
            // On a freshly inflated row the listener is attached after the saved state is applied,
            // so restoring a tick doesn't trigger a database write.
            title.setOnCheckedChangeListener(myCheckChangList);
            if (title != null) {
                title.setTypeface(neoTypeface);
            }


        }

        @Override
        public long getItemId(int position) {
            return position;
        }


            }
    //-----------------------------------------------------------------------------------------------------------






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plan_day);
        ctx = this;
        // Fills the static typeface before any setTypeface call below reads it.
        NeoSans(ctx);












        // The screen opens on the food tab, so the listeners start out writing to the days table.
        vid=1;
        db = new assets_db(ctx);
        // Writable because the check and water listeners insert and update rows.
        sqdb=db.getWritableDatabase();
        //------------------------------------------------------------------
        rl_zavtrak = (RelativeLayout) findViewById(R.id.rl_zavtrak);
        rl_obed = (RelativeLayout) findViewById(R.id.rl_obed);
        rl_ugin = (RelativeLayout) findViewById(R.id.rl_ugin);
        rl_perekus = (RelativeLayout) findViewById(R.id.rl_perekus);
        ll_water = (LinearLayout) findViewById(R.id.ll_water);
        tv_water = (TextView) findViewById(R.id.tv_water);
        tv_water.setTypeface(neoTypeface);


        // The "00:00:00" in the pattern is literal text, so today is stored as its date at
        // midnight.
        SimpleDateFormat formatter = new SimpleDateFormat( "yyyy-MM-dd 00:00:00", Locale.getDefault());
        String def_date = formatter.format(Calendar.getInstance().getTime());
        // Both dates start as now, so if no start date is stored or the stored one fails to parse,
        // the difference is about zero and the screen shows day 1.
        Date startDate = Calendar.getInstance().getTime();
        Date endDate = Calendar.getInstance().getTime();

        // loadText returns an empty string when START_DATE was never saved.
        String str_date = loadText("START_DATE");
        Log.i("TAG","START_DATE "+str_date);

        // On first launch today's midnight is saved, but this run keeps startDate at the current
        // time, which still yields day 1.
        if (str_date.equals("")) {
            saveText("START_DATE", def_date);
        } else {
            // A stored date parses back to local midnight, so later runs roll to the next day at
            // midnight rather than at the hour of first launch.
            SimpleDateFormat parseFormatter = new SimpleDateFormat( "yyyy-MM-dd 00:00:00");
            try {
                startDate=parseFormatter.parse(str_date);
                Log.i("TAG","START_DATE parse "+startDate);
            } catch (ParseException e) {
                // On a parse failure startDate keeps the current time, giving day 1.
                e.printStackTrace();
            }
        }



        long mills = endDate.getTime() - startDate.getTime();
        // The difference is adjusted by the value from common.offsetChange for the two dates
        // before it is turned into whole days.
        mills += common.offsetChange(startDate, endDate);

        // Whole days since the start date, rounded down: the difference is cut to seconds and
        // divided by 86400. For example, 3 days and 5 hours after the stored start gives fullDays=3,
        // so real_days=4 and days=4. After exactly 30 days, fullDays=30, so real_days=31 and days=1.
        long fullDays = TimeUnit.MILLISECONDS.toSeconds(mills)/60/60/24 ;
        real_days=fullDays+1;
        // the plan repeats every 30 days
        days=(fullDays)%30+1;
        Log.i("TAG","DAYS "+days+"  real_days="+real_days);




        TextView tt = (TextView) findViewById(R.id.tv_day);
        // The header shows the running day count, not the position in the 30-day cycle.
        tt.setText(String.valueOf(real_days));
        tt.setTypeface(neoTypeface);
        tt = (TextView) findViewById(R.id.tv_day_intro);
        tt.setTypeface(neoTypeface);



        b_pitanie = (ToggleButton) findViewById(R.id.b_pitanie);
        b_sport = (ToggleButton) findViewById(R.id.b_sport);
        b_krasota = (ToggleButton) findViewById(R.id.b_krasota);
        bm1 = (ToggleButton) findViewById(R.id.bm1);
        bm2 = (ToggleButton) findViewById(R.id.bm2);
        bm3 = (ToggleButton) findViewById(R.id.bm3);
// Runs the button's click listener directly, without toggling it. It comes after the six toggles
// are looked up because onClickPitanie, onClickSport and onClickKrasota all change those fields.
b_pitanie.callOnClick();

        // Ten toggles of 200 ml each, covering 200 to 2000 ml.
        ToggleButton bw1 = (ToggleButton) findViewById(R.id.bw1);
        ToggleButton bw2 = (ToggleButton) findViewById(R.id.bw2);
        ToggleButton bw3 = (ToggleButton) findViewById(R.id.bw3);
        ToggleButton bw4 = (ToggleButton) findViewById(R.id.bw4);
        ToggleButton bw5 = (ToggleButton) findViewById(R.id.bw5);
        ToggleButton bw6 = (ToggleButton) findViewById(R.id.bw6);
        ToggleButton bw7 = (ToggleButton) findViewById(R.id.bw7);
        ToggleButton bw8 = (ToggleButton) findViewById(R.id.bw8);
        ToggleButton bw9 = (ToggleButton) findViewById(R.id.bw9);
        ToggleButton bw10 = (ToggleButton) findViewById(R.id.bw10);
        // If no water row exists for today, iwater stays 0 and no toggle is checked.
        Cursor c = sqdb.rawQuery("select kol from days_water where  real_day="+real_days, null);
        if (c.moveToFirst()) {iwater = c.getInt(c.getColumnIndex("kol"));}
        c.close();
        tv_water.setText(" жидкость: "+String.valueOf(iwater)+"мл");

        if(iwater>0) {
            // Checks one toggle per full 200 ml. For 700 ml, i takes the values 200, 400 and 600,
            // so bw1 to bw3 are checked and the extra 100 is ignored; 2000 ml or more checks all
            // ten. setChecked fires no click handler, so iwater is not changed here.
            for (int i = 200; i <= iwater; i = i + 200) {
                if (i == 200) {
                    bw1.setChecked(true);
                }
                if (i == 400) {
                    bw2.setChecked(true);
                }
                if (i == 600) {
                    bw3.setChecked(true);
                }
                if (i == 800) {
                    bw4.setChecked(true);
                }
                if (i == 1000) {
                    bw5.setChecked(true);
                }
                if (i == 1200) {
                    bw6.setChecked(true);
                }
                if (i == 1400) {
                    bw7.setChecked(true);
                }
                if (i == 1600) {
                    bw8.setChecked(true);
                }
                if (i == 1800) {
                    bw9.setChecked(true);
                }
                if (i == 2000) {
                    bw10.setChecked(true);
                }
            }
        }



    }
//---------------------------------------------------------------------------------------------------------------------------------------------------------

    public void onClickWater(View v) {
        // After a tap the toggle has already flipped, so checked means 200 ml was just added. The
        // total counts taps only and ignores which toggle was pressed.
        if(((ToggleButton) v).isChecked()){iwater=iwater+200;}else{iwater=iwater-200;}
        tv_water.setText(" жидкость: "+String.valueOf(iwater)+"мл");
        //--------------------------------------------------------------------------
        int id_day=0;
        // Insert-or-update keyed on real_days, as in the check listener. Day is saved alongside
        // but is not part of the lookup.
        Cursor c = sqdb.rawQuery("select _id from days_water where  real_day="+real_days, null);
        if (c.moveToFirst()) {id_day = c.getInt(c.getColumnIndex("_id"));}
        c.close();
        if (id_day == 0) {
            sqdb.execSQL("insert into days_water (day, real_day, kol) values(" + days + ", "+real_days+", " + iwater + ") ");

        } else {
            sqdb.execSQL("update days_water set  day=" + days + ", real_day="+real_days+", kol=" + iwater + "  where  _id=" + id_day);
        }
    }
//---------------------------------------------------------------------------------------------------------------------------------------------------------
    public void onClickPitanie(View v) {
        // Works like a radio group: it checks its own toggle and clears the other two.
        vid = 1;
        b_pitanie.setChecked(true);
        b_krasota.setChecked(false);
        b_sport.setChecked(false);

        // Water tracking and the meal sections appear only on the food tab.
        ll_water.setVisibility(View.VISIBLE);
        tv_water.setVisibility(View.VISIBLE);

        bm1.setVisibility(View.VISIBLE);
        bm2.setVisibility(View.VISIBLE);
        bm3.setVisibility(View.VISIBLE);
        rl_zavtrak.setVisibility(View.VISIBLE);
        rl_obed.setVisibility(View.VISIBLE);
        rl_ugin.setVisibility(View.VISIBLE);
        rl_perekus.setVisibility(View.VISIBLE);

        final ListView lvA1 = (ListView) findViewById(R.id.listView_zavtrak);
        final ListView lvA2 = (ListView) findViewById(R.id.listView_obed);
        final ListView lvA3 = (ListView) findViewById(R.id.listView_ugin);
        final ListView lvA4 = (ListView) findViewById(R.id.listView_perekus);
        // The other tabs hide three of these lists, so all four are shown again here.
        lvA1.setVisibility(View.VISIBLE);
        lvA2.setVisibility(View.VISIBLE);
        lvA3.setVisibility(View.VISIBLE);
        lvA4.setVisibility(View.VISIBLE);
        // Runs while the lists still hold the previous tab's adapters, before new ones replace
        // them.
        common.closeCursors(lvA1, lvA2, lvA3, lvA4);

        Cursor cCursorM1=null;
        MyAdapter myListAdapter = null;
        // Plan rows for the cycle day and meal type tip. The left join brings in this real day's
        // check, so unmarked items still appear. Parameters bind in the order of the question
        // marks: real_days, then days, then tip.
        String SQL = "select pr._id, r.title, r.text, r.urok, r.urok_pro,  coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj   from plan_recepts pr inner join recepts r on pr.id_recept=r._id  left join days d on pr._id=d.id_plan and d.real_day=? where pr.day=?  and pr.tip=? order by pr._id ";
        cCursorM1 = sqdb.rawQuery(SQL, new String[]{String.valueOf(real_days), String.valueOf(days), "1"});
        myListAdapter = new MyAdapter(this, cCursorM1);
        lvA1.setAdapter(myListAdapter);
        // Each list sits inside a ScrollView, so it is sized to its full content instead of
        // scrolling on its own.
        setListViewHeightBasedOnItems(lvA1);

        Cursor cCursorM2=null;
        MyAdapter myListAdapter2 = null;
        String SQL2 = "select pr._id, r.title, r.text, r.urok, r.urok_pro,  coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj   from plan_recepts pr inner join recepts r on pr.id_recept=r._id  left join days d on pr._id=d.id_plan and d.real_day=? where pr.day=?  and pr.tip=? order by pr._id ";
        // The same query with tip 2 fills the second list.
        cCursorM2 = sqdb.rawQuery(SQL2, new String[]{String.valueOf(real_days), String.valueOf(days), "2"});
        myListAdapter2 = new MyAdapter(this, cCursorM2);
        lvA2.setAdapter(myListAdapter2);
        setListViewHeightBasedOnItems(lvA2);
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------

        Cursor cCursorM3=null;
        MyAdapter myListAdapter3 = null;
        String SQL3 = "select pr._id, r.title, r.text, r.urok, r.urok_pro,  coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj   from plan_recepts pr inner join recepts r on pr.id_recept=r._id  left join days d on pr._id=d.id_plan and d.real_day=? where pr.day=?  and pr.tip=? order by pr._id ";
        // tip 3 fills the third list.
        cCursorM3 = sqdb.rawQuery(SQL3, new String[]{String.valueOf(real_days), String.valueOf(days), "3"});
        myListAdapter3 = new MyAdapter(this, cCursorM3);
        lvA3.setAdapter(myListAdapter3);
        setListViewHeightBasedOnItems(lvA3);
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------

        Cursor cCursorM4=null;
        MyAdapter myListAdapter4 = null;
        String SQL4 = "select pr._id, r.title, r.text, r.urok, r.urok_pro,  coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj   from plan_recepts pr inner join recepts r on pr.id_recept=r._id  left join days d on pr._id=d.id_plan and d.real_day=? where pr.day=?  and pr.tip=? order by pr._id ";
        // tip 4 fills the fourth list.
        cCursorM4 = sqdb.rawQuery(SQL4, new String[]{String.valueOf(real_days), String.valueOf(days), "4"});
        myListAdapter4 = new MyAdapter(this, cCursorM4);
        lvA4.setAdapter(myListAdapter4);
        setListViewHeightBasedOnItems(lvA4);

        ScrollView scroll4 = (ScrollView) findViewById(R.id.scrollView);
        // Returns to the top after the content has been swapped.
        scroll4.smoothScrollTo(0, 0);
    }

//---------------------------------------------------------------------------------------------------------------------------------------------------------

    public void onClickSport(View v) {
        // Sport tab: sets vid to 2 so checkbox changes go to days_sport, and hides the water and
        // meal sections.
        vid = 2;
        b_sport.setChecked(true);
        b_pitanie.setChecked(false);
        b_krasota.setChecked(false);

        ll_water.setVisibility(View.GONE);
        tv_water.setVisibility(View.GONE);

        bm1.setVisibility(View.GONE);
        bm2.setVisibility(View.GONE);
        bm3.setVisibility(View.GONE);
        rl_zavtrak.setVisibility(View.GONE);
        rl_obed.setVisibility(View.GONE);
        rl_ugin.setVisibility(View.GONE);
        rl_perekus.setVisibility(View.GONE);

        final ListView lvA1 = (ListView) findViewById(R.id.listView_zavtrak);
        final ListView lvA2 = (ListView) findViewById(R.id.listView_obed);
        final ListView lvA3 = (ListView) findViewById(R.id.listView_ugin);
        final ListView lvA4 = (ListView) findViewById(R.id.listView_perekus);
        common.closeCursors(lvA1, lvA2, lvA3, lvA4);

        Cursor cCursorM1=null;
        MyAdapter myListAdapter = null;
        // Sport plans have no meal type, so the whole day goes into the first list, with checks
        // taken from days_sport.
        String SQL = "select pr._id, r.title, r.text, r.urok, r.urok_pro,  coalesce(d.is_check, 0) as is_check, pr.id_sport as id_obj  from plan_sports pr inner join sports r on pr.id_sport=r._id  left join days_sport d on pr._id=d.id_plan and d.real_day=? where pr.day=?  order by pr._id ";
        cCursorM1 = sqdb.rawQuery(SQL, new String[]{String.valueOf(real_days), String.valueOf(days)});
        myListAdapter = new MyAdapter(this, cCursorM1);
        lvA1.setAdapter(myListAdapter);
        setListViewHeightBasedOnItems(lvA1);

        //-----------------------------------------------------------------------------------------------------------------------------------------------------------

        MyAdapter myListAdapter2 = null;
        // A null adapter empties the list. With no adapter setListViewHeightBasedOnItems returns
        // false and leaves the height as it was, and the list is hidden anyway.
        lvA2.setAdapter(myListAdapter2);
        lvA2.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(lvA2);
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------

        MyAdapter myListAdapter3 = null;
        lvA3.setAdapter(myListAdapter3);
        lvA3.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(lvA3);
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------

        MyAdapter myListAdapter4 = null;
        lvA4.setAdapter(myListAdapter4);
        lvA4.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(lvA4);


        ScrollView scroll4 = (ScrollView)findViewById(R.id.scrollView);
        scroll4.smoothScrollTo(0, 0);
    }
//---------------------------------------------------------------------------------------------------------------------------------------------------------

    public void onClickKrasota(View v) {
        // Beauty tab: sets vid to 3 so checkbox changes go to days_krasota; the layout is the same
        // as the sport tab.
        vid = 3;
        b_krasota.setChecked(true);

        b_sport.setChecked(false);
        b_pitanie.setChecked(false);

        ll_water.setVisibility(View.GONE);
        tv_water.setVisibility(View.GONE);

        bm1.setVisibility(View.GONE);
        bm2.setVisibility(View.GONE);
        bm3.setVisibility(View.GONE);
        rl_zavtrak.setVisibility(View.GONE);
        rl_obed.setVisibility(View.GONE);
        rl_ugin.setVisibility(View.GONE);
        rl_perekus.setVisibility(View.GONE);

        final ListView lvA1 = (ListView) findViewById(R.id.listView_zavtrak);
        final ListView lvA2 = (ListView) findViewById(R.id.listView_obed);
        final ListView lvA3 = (ListView) findViewById(R.id.listView_ugin);
        final ListView lvA4 = (ListView) findViewById(R.id.listView_perekus);
        common.closeCursors(lvA1, lvA2, lvA3, lvA4);

        Cursor cCursorM1=null;
        MyAdapter myListAdapter = null;
        // The krasota plan for the cycle day goes into the first list, with checks taken from
        // days_krasota.
        String SQL = "select pr._id, r.title, r.text, r.urok, r.urok_pro,  coalesce(d.is_check, 0) as is_check, pr.id_krasota as id_obj  from plan_krasota pr inner join krasota r on pr.id_krasota=r._id  left join days_krasota d on pr._id=d.id_plan and d.real_day=? where pr.day=?  order by pr._id ";
        cCursorM1 = sqdb.rawQuery(SQL, new String[]{String.valueOf(real_days), String.valueOf(days)});
        myListAdapter = new MyAdapter(this, cCursorM1);
        lvA1.setAdapter(myListAdapter);
        setListViewHeightBasedOnItems(lvA1);

        //-----------------------------------------------------------------------------------------------------------------------------------------------------------

        MyAdapter myListAdapter2 = null;
        lvA2.setAdapter(myListAdapter2);
        lvA2.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(lvA2);
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------

        MyAdapter myListAdapter3 = null;
        lvA3.setAdapter(myListAdapter3);
        lvA3.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(lvA3);
        //-----------------------------------------------------------------------------------------------------------------------------------------------------------

        MyAdapter myListAdapter4 = null;
        lvA4.setAdapter(myListAdapter4);
        lvA4.setVisibility(View.GONE);
        setListViewHeightBasedOnItems(lvA4);


        ScrollView scroll4 = (ScrollView)findViewById(R.id.scrollView);
        scroll4.smoothScrollTo(0, 0);
    }
//---------------------------------------------------------------------------------------------------------------------------------------------------------

    public static boolean setListViewHeightBasedOnItems(ListView listView) {

        // Returns false and changes nothing when the list has no adapter; otherwise it sets the
        // height and returns true.
        android.widget.ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            int numberOfItems = listAdapter.getCount();
            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // Builds every row fresh through the adapter and measures it with no size limit.
                // For example, three rows of 120 px with a 2 px divider give 360 + 2 × 2 = 364 px.
                View item = listAdapter.getView(itemPos, null, listView);
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() * (numberOfItems - 1);

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            params.height = totalItemsHeight + totalDividersHeight;
            listView.setLayoutParams(params);
            // Asks for a new layout pass so the ScrollView picks up the new height.
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }

    //---------------------------------------------------------------------------------------------------------------------------------------------------------
    public String ReadFromfile(String fileName, Context context) {
        // Reads an asset as UTF-8 and joins its lines with no separator, so text split across two
        // lines runs together.
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            Resources res = context.getResources();
            // Asset path is relative to the assets root, such as "sport/" followed by a file name.
            fIn = res.getAssets().open(fileName, AssetManager.ACCESS_RANDOM);
            isr = new InputStreamReader(fIn, "UTF-8");
            input = new BufferedReader(isr);
            String line = "";
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (Exception e) {
            // Any failure is swallowed, so the caller gets whatever was read before it, which is
            // an empty string if the open fails.
            e.getMessage();
        } finally {
            // Each stream is closed only if it was opened, and an error while closing is swallowed
            // as well.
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

    public void onDestroy(){
        // Closes the database handle and then its helper; every handler uses sqdb, so none may run
        // after this.
        super.onDestroy();
        // закрываем подключение при выходе
        sqdb.close();
        db.close();
    }


    /**
     * Reads from the private SETTINGS preferences and returns an empty string for a missing key,
     * which onCreate treats as a first launch.
     */
    public String loadText(String key) {
        SharedPreferences preferences = ctx.getSharedPreferences("SETTINGS",MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public void saveText(String key, String text) {
        SharedPreferences.Editor saveText = ctx.getSharedPreferences("SETTINGS",MODE_PRIVATE).edit();
        saveText.putString(key, text);
        // commit writes synchronously, so the start date is stored before onCreate carries on.
        saveText.commit();
    }


}
