/*
 * Shows one day of a meal plan: the menu picked for that day, four meal lists or a calorie-counter
 * journal, meal reminders and a water tracker. onViewCreated opens the shared asset database and
 * builds a common helper, which supplies the day indexes and the starting menu. It restores the
 * menu saved in days_menu, wires the popup menu, reminder toggles and water buttons, and registers
 * a receiver. Start() redraws the meal area whenever day_menu changes. While the view exists, sqdb
 * stays open for the listeners; onDestroyView unregisters the receiver and closes the database.
 */
package com.elvetor.sit30;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.sit30.adapters.PitanieCustomAdapter;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.db_local.DB_local;
import com.elvetor.sit30.db_local.DatabaseLocal;
import com.elvetor.sit30.obj.MainListHeader;
import com.elvetor.sit30.obj.Prod;
import com.elvetor.sit30.services.GetSettings;
import com.elvetor.sit30.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Retained fragment, so fields such as dplan, days and iwater outlive a rotation, while ctx, gview
 * and sqdb are set again in each onViewCreated.
 */
public class CVF_Pitanie extends Fragment {

    private static final String TAG = "CVF_Pitanie";    // logging tag
    /**
     * Reminder type; onViewCreated sets it to 1, which matches the tip=1 filter used when
     * BaseVersionData restores the reminder toggles.
     */
    int vid;

    View gview;
    CardView mCardView;
    common gcom;
    Context ctx;
    SeekBar mRadiusSeekBar;
    SeekBar mElevationSeekBar;
    SQLiteDatabase sqdb;
    TextView vt_title;
    PopupMenu popup;
    /**
     * days selects the row of the menu table, real_days keys the per-day rows in days_menu,
     * days_water and days, and day_menu is the plan day used in plan_recepts, with 50 marking the
     * calorie-counter view.
     */
    long day_menu, days, real_days; //день меню
    /**
     * Day offset; Start() adds it to today's date. 0 also enables the water tracker and saving the
     * menu choice through saveText.
     */
    int dplan;
    /**
     * Water volume in millilitres for real_days, changed in steps of 200 by mClickWater and stored
     * in days_water.
     */
    int iwater = 0;
    assets_db db;

    LinearLayout ll_water;
    TextView tv_water;
    BroadcastReceiver br;
    /**
     * Broadcast action of the receiver registered in onViewCreated; the extra "tip" picks what the
     * receiver does.
     */
    public static String SOMETHING_HAPPENED = "com.elvetor.sit30.CVF_Pitanie";
    ProgressBar pbLoadData;
    /**
     * Set after registerReceiver so onDestroyView unregisters only a receiver that was actually
     * registered.
     */
    Boolean isRegistered = false;

    /**
     * Registered as a field initializer, so registration is done while the fragment is
     * constructed, before it is created, as the Activity Result API requires. RefreshDataPlan uses
     * this launcher to start the login screen.
     */
    ActivityResultLauncher<Intent> startActivityAuthResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a successful login restarts the GetSettings service; any other result
                    // leaves the view unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = new Intent(ctx, GetSettings.class);
                        ctx.startService(intent);
                    }
                }
            });

    public CVF_Pitanie() {
    }

    /**
     * setRetainInstance(true) keeps this object across configuration changes, which is why
     * onViewCreated fetches the activity again each time.
     */
    public static CVF_Pitanie newInstance() {
        CVF_Pitanie fragment = new CVF_Pitanie();
        fragment.setRetainInstance(true);

        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Defaults to 1 when there are no arguments. If a bundle lacks the "dplan" key, getInt
        // returns 0, which turns on the water tracker and menu saving.
        dplan = 1;
        if (getArguments() != null) {
            dplan = getArguments().getInt("dplan");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_card_pitanie, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unregister is guarded by the flag, and its exception is swallowed, so closing the
        // database below still runs.
        try {
            if (isRegistered) {
                ctx.unregisterReceiver(br);
                isRegistered = false;
            }
        } catch (Exception e) {
        }

        // Matches the openDatabase call in onViewCreated; the click listeners use sqdb and stop
        // working once it is closed.
        DatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Taken here, not in onCreate: the retained instance gets a new activity and view after a
        // rotation, while onCreate runs only once.
        ctx = getActivity();
        gview = view;
        vid=1;
        Log.d("TAG", "FARGMENT = " + dplan);

        // The manager must hold the open database before common is constructed, because sqdb is
        // passed into it.
        DatabaseManager.initializeInstance(new assets_db(ctx));
        sqdb = DatabaseManager.getInstance().openDatabase();

        // Takes days, real_days and day_menu from common; day_menu is only a fallback until the
        // saved menu below overrides it.
        gcom = new common(ctx, vid, dplan, db, sqdb);
        days = gcom.days;
        real_days = gcom.real_days;
        day_menu = gcom.day_menu;
        days = gcom.days;


        ImageButton ib_dopmenu = (ImageButton) view.findViewById(R.id.ib_dopmenu);
        ib_dopmenu.setEnabled(true);
        vt_title = (TextView) view.findViewById(R.id.vt_title);
        vt_title.setTypeface(common.neoTypeface, Typeface.BOLD);
        vt_title.setText("Питание - Меню №1");


        // Menu number stored for real_days, or 1 when no row exists.
        int menudaysgo = getMenuDay();
        Log.d("TAGMenu", menudaysgo + "");

        // The row for this plan day holds five candidate plan days, one for each menu variant; if
        // it is missing, day_menu keeps the value from common.
        Cursor c_menu = sqdb.rawQuery("select menu1, menu2, menu3, menu4, menu5         from menu         where day=" + days, null);
        if (c_menu.moveToFirst()) {

            int menu1 = c_menu.getInt(c_menu.getColumnIndex("menu1"));
            int menu2 = c_menu.getInt(c_menu.getColumnIndex("menu2"));
            int menu3 = c_menu.getInt(c_menu.getColumnIndex("menu3"));
            int menu4 = c_menu.getInt(c_menu.getColumnIndex("menu4"));
            int menu5 = c_menu.getInt(c_menu.getColumnIndex("menu5"));

            // Stored number to column: 1, 2, 3 give menu1 to menu3, 4 gives menu4 with the
            // vegetarian title, and 5 gives menu5 titled as menu 4. Any other value keeps the
            // default title and common's day_menu.
            if (menudaysgo == 1) {
                day_menu = menu1;
                vt_title.setText("Питание - Меню №1");
            }

            if (menudaysgo == 2) {
                vt_title.setText("Питание - Меню №2");
                day_menu = menu2;
            }
            if (menudaysgo == 3) {
                vt_title.setText("Питание - Меню №3");
                day_menu = menu3;
            }
            if (menudaysgo == 4) {
                vt_title.setText("Питание - Вегетарианское");
                day_menu = menu4;
            }

            if (menudaysgo == 5) {
                vt_title.setText("Питание - Меню №4");
                day_menu = menu5;
            }

            // 50 does not read a column; Start() treats day_menu 50 as the calorie-counter view.
            if (menudaysgo == 50) {
                vt_title.setText("Меню из счетчика калорий");
                day_menu = 50;
            }

        }
        c_menu.close();

        ll_water = (LinearLayout) gview.findViewById(R.id.ll_water);
        tv_water = (TextView) gview.findViewById(R.id.tv_water);
        tv_water.setTypeface(common.neoTypeface);

        //**menu start**
        int gtip = gcom.gtip;

        popup = new PopupMenu(ctx, ib_dopmenu);
        popup.getMenuInflater().inflate(R.menu.menu_menu, popup.getMenu());

        // gtip 0 adds a PRO suffix to every entry except menu1; the click handler then lets these
        // entries through only when gtip is 1.
        if (gcom.gtip == 0) {
            popup.getMenu().findItem(R.id.menu2).setTitle("Меню №2 (PRO)");
            popup.getMenu().findItem(R.id.menu3).setTitle("Меню №3 (PRO)");
            popup.getMenu().findItem(R.id.menu4).setTitle("Вегетарианское меню (PRO)");
            popup.getMenu().findItem(R.id.menuCustom).setTitle("Меню из счетчика калорий (PRO)");
            popup.getMenu().findItem(R.id.menu5).setTitle("Меню №4 (PRO)");

        }


        // Each choice sets day_menu, updates the title, stores the choice in days_menu through
        // setMenuDay, copies day_menu back into gcom and redraws through Start().
        popup.setOnMenuItemClickListener(new android.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem page) {
                // Queried again on each click, because the menu row for the current days value is
                // needed for the chosen column.
                Cursor c_do = sqdb.rawQuery("select menu1, menu2, menu3, menu4, menu5         from menu         where day=" + days, null);


                if (c_do.moveToFirst()) {

                    // If the cursor has no row, no case runs and Start() redraws with the current
                    // day_menu.
                    switch (page.getItemId()) {
                        case R.id.menu1:

                            day_menu = c_do.getInt(c_do.getColumnIndex("menu1"));
                            vt_title.setText("Питание - Меню №1");

                            if (dplan == 0) {
                                gcom.saveText("menu", "1");
                            }

                            setMenuDay(1);
                            break;
                        case R.id.menu2:
                            if (gcom.gtip == 1) {
                                day_menu = c_do.getInt(c_do.getColumnIndex("menu2"));
                                vt_title.setText("Питание - Меню №2");

                                if (dplan == 0) {
                                    gcom.saveText("menu", "2");
                                }
                                setMenuDay(2);
                            } else {
                                // When gtip is not 1, the pay screen opens and the day falls back
                                // to menu1, saved even when dplan is not 0. For example, picking
                                // menu3 with gtip 0 stores 1 in days_menu.
                                Multy.OpenPayActivity();

                                day_menu = c_do.getInt(c_do.getColumnIndex("menu1"));

                                gcom.saveText("menu", "1");
                                setMenuDay(1);
                            }
                            break;
                        case R.id.menu3:
                            if (gcom.gtip == 1) {
                                day_menu = c_do.getInt(c_do.getColumnIndex("menu3"));
                                vt_title.setText("Питание - Меню №3");

                                if (dplan == 0) {
                                    gcom.saveText("menu", "3");
                                }

                                setMenuDay(3);
                            } else {
                                Multy.OpenPayActivity();
                                day_menu = c_do.getInt(c_do.getColumnIndex("menu1"));

                                gcom.saveText("menu", "1");
                                setMenuDay(1);
                            }
                            break;

                        case R.id.menu4:
                            if (gcom.gtip == 1) {
                                day_menu = c_do.getInt(c_do.getColumnIndex("menu4"));
                                vt_title.setText("Питание - Вегетарианское");

                                if (dplan == 0) {
                                    gcom.saveText("menu", "4");
                                }
                                setMenuDay(4);
                            } else {
                                Multy.OpenPayActivity();
                                day_menu = c_do.getInt(c_do.getColumnIndex("menu1"));

                                gcom.saveText("menu", "1");
                                setMenuDay(1);
                            }
                            break;

                        case R.id.menu5:
                            if (gcom.gtip == 1) {
                                day_menu = c_do.getInt(c_do.getColumnIndex("menu5"));
                                vt_title.setText("Питание - Меню №4");

                                if (dplan == 0) {
                                    gcom.saveText("menu", "5");
                                }
                                setMenuDay(5);
                            } else {
                                Multy.OpenPayActivity();
                                day_menu = c_do.getInt(c_do.getColumnIndex("menu1"));

                                gcom.saveText("menu", "1");
                                setMenuDay(1);
                            }
                            break;

                        // The calorie-counter choice also calls RefreshDataPlan; without a login
                        // that opens the login screen and returns, but day_menu still becomes 50.
                        case R.id.menuCustom:
                            if (gcom.gtip == 1) {
                                vt_title.setText("Меню из счетчика калорий");
                                RefreshDataPlan();

                                day_menu = 50;

                                if (dplan == 0) {
                                    gcom.saveText("menu", "50");

                                }
                                setMenuDay(50);
                            } else {
                                Multy.OpenPayActivity();
                                day_menu = c_do.getInt(c_do.getColumnIndex("menu1"));

                                gcom.saveText("menu", "1");
                                setMenuDay(1);
                            }
                            break;
                    }


                }
                // Keeps the helper in step with the fragment so that code reading gcom.day_menu
                // sees the new menu.
                gcom.day_menu = day_menu;

                // Start() reads only day_menu and the database, so closing c_do after it changes
                // nothing it shows.
                Start();

                c_do.close();

                return true;
            }
        });

        ib_dopmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.show();
            }
        });
        //**menu end**

        if (dplan == 0) {
            // The water row and its label appear only for dplan 0; startData still loads iwater
            // and wires the buttons either way.
            ll_water.setVisibility(View.VISIBLE);
            tv_water.setVisibility(View.VISIBLE);
        } else {
            ll_water.setVisibility(View.GONE);
            tv_water.setVisibility(View.GONE);

        }


//notice pitanie
        ToggleButton bno1 = (ToggleButton) gview.findViewById(R.id.tbno1);
        // All four reminder toggles share one listener, which tells them apart by their view tag.
        bno1.setOnClickListener(mClickTimer_Pitanie);
        ToggleButton bno2 = (ToggleButton) gview.findViewById(R.id.tbno2);
        bno2.setOnClickListener(mClickTimer_Pitanie);
        ToggleButton bno3 = (ToggleButton) gview.findViewById(R.id.tbno3);
        bno3.setOnClickListener(mClickTimer_Pitanie);
        ToggleButton bno4 = (ToggleButton) gview.findViewById(R.id.tbno4);
        bno4.setOnClickListener(mClickTimer_Pitanie);

        // Start() needs day_menu from the menu lookup above and the views bound so far, so it runs
        // after both.
        Start();

        // startData also reads tv_water and ll_water, so it needs their bindings from above.
        startData();

        pbLoadData = (ProgressBar) view.findViewById(R.id.pbLoadData);

        // Tip 10 shows the progress bar, 11 hides it, and 800 hides it and redraws through
        // Start(); other values are ignored.
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int tip = intent.getIntExtra("tip", 0);
                if (tip == 800) {

                    pbLoadData.setVisibility(View.GONE);
                    Start();
                }
                if (tip == 10) {
                    pbLoadData.setVisibility(View.VISIBLE);
                }
                if (tip == 11) {
                    pbLoadData.setVisibility(View.GONE);
                }

            }
        };
        IntentFilter intFilt = new IntentFilter(SOMETHING_HAPPENED);

        // From Tiramisu on, the receiver is registered as not exported, so it receives only
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ctx.registerReceiver(br, intFilt, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ctx.registerReceiver(br, intFilt);
        }
        // The receiver is in place before the refresh below starts, so a reply broadcast to
        // SOMETHING_HAPPENED is not missed.
        isRegistered = true;

        // The saved menu was the calorie-counter view, so its data is refreshed at startup as
        // well.
        if (day_menu == 50) {
            RefreshDataPlan();
        }

    }

    /**
     * Starts fetching calorie-counter data, or asks for a login first.
     */
    private void RefreshDataPlan() {
        String token_auth = Utils.loadText(ctx, "token_auth");
        String datasLogin = Utils.loadText(ctx, "LOGIN");

        // No stored LOGIN: opens the login screen through the launcher, whose RESULT_OK callback
        // starts GetSettings, and stops here.
        if (datasLogin.equals("")) {
            Multy.OpenAuthActivitySettings(startActivityAuthResultLauncher);
            Toast.makeText(ctx, "Для использования данной функции, необходимо авторизоваться!", Toast.LENGTH_LONG).show();
            return;
        }
        // With a token, the GetSettings service is started at once.
        if (!token_auth.equals("")) {
            Intent intent = new Intent(ctx, GetSettings.class);
            ctx.startService(intent);
            //получаем данные авторизации
        } else {
            // Without a token, tip 808 is broadcast to Plan's action, not to this fragment's
            // receiver.
            Intent intent = new Intent(Plan.SOMETHING_HAPPENED);
            intent.putExtra("tip", 808);
            ctx.sendBroadcast(intent);
        }
    }

    /**
     * Reads the saved menu for real_days from days_menu; with no row, or with no match in
     * onViewCreated, the first menu is used.
     */
    private int getMenuDay() {
        int menudaysgo = 1;
        Cursor c_days = sqdb.rawQuery("select id_menu         from days_menu         where real_day=" + real_days, null);
        if (c_days.moveToFirst()) {
            menudaysgo = c_days.getInt(c_days.getColumnIndex("id_menu"));

        }
        c_days.close();
        return menudaysgo;
    }

    /**
     * Upserts the menu for real_days: finds the row's _id, inserts when there is none (-1) and
     * otherwise updates that row, so each lookup here sees at most one row written.
     */
    private void setMenuDay(int menu) {
        int idmenudaysgo = -1;
        Cursor c_idmenudaysgo = sqdb.rawQuery("select _id         from days_menu         where real_day=" + real_days, null);
        if (c_idmenudaysgo.moveToFirst()) {
            idmenudaysgo = c_idmenudaysgo.getInt(c_idmenudaysgo.getColumnIndex("_id"));
        }
        c_idmenudaysgo.close();

        if (idmenudaysgo == -1) {
            sqdb.execSQL("insert into days_menu (real_day, id_menu) values(" + real_days + ", " + menu + ") ");
        } else {
            sqdb.execSQL("update  days_menu set  id_menu= " + menu + " where _id=" + idmenudaysgo);

        }
    }


    /**
     * Switches the meal area between the RecyclerView of journal entries (day_menu 50) and the old
     * layout of four meal lists; it is called again after each menu change and on tip 800.
     */
    public void Start() {
        LinearLayout mOldLl = (LinearLayout) gview.findViewById(R.id.old_data);
        RecyclerView mRecyc = (RecyclerView) gview.findViewById(R.id.list);

        if (day_menu == 50) {
            mRecyc.setVisibility(View.VISIBLE);
            mOldLl.setVisibility(View.GONE);
            SQLiteDatabase dbr;
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // The date is today shifted by dplan days, formatted to match dnevnik.date; for
            // example dplan 1 on 2024-03-09 gives 2024-03-10.
            calendar.add((Calendar.DATE), dplan);
            String date = format.format(calendar.getTime());
            String query;

            // The local journal database is opened here and closed at the end of this branch, so
            // it is open only while the lists are built.
            DatabaseLocal.initializeInstance(new DB_local(ctx));
            dbr = DatabaseLocal.getInstance().openDatabase();

            ArrayList<MainListHeader> mList = new ArrayList<MainListHeader>();

            // One header per meal type, meal name and meal time with the count of entries under
            // it, limited to tip 1 rows not marked deleted for that date.
            query = "select g.sort   , d.tip , g.name , count(*) as cnt  , Sum(d.kkal) as kkal_sum  , Sum(d.gr) as gr_sum  , Sum(d.b) as b_sum  , Sum(d.g) as g_sum  , Sum(d.u) as u_sum   from dnevnik d  left join meals g  on d.id_meals=g._id   where d.del=0 and d.date = '" +
                    date + "' and d.tip in (1)  group by d.tip, g.name, time(g.time_vib)  order by d.tip, time(g.time_vib)";


            Cursor mainCursor = dbr.rawQuery(query, null);
            // Headers keep the query order; the adapter gets them with the product list built
            // below.
            if (mainCursor.moveToFirst()) {
                do {

                    final MainListHeader ob = new MainListHeader();
                    ob.name = mainCursor.getString(mainCursor.getColumnIndex("name"));
                    ob.count = mainCursor.getInt(mainCursor.getColumnIndex("cnt"));

                    ob.tip = mainCursor.getInt(mainCursor.getColumnIndex("tip"));
                    if (ob.tip == 2) {
                        ob.name = "Нагрузки";
                    }
                    mList.add(ob);

                    Log.d("TAG", "mName = " + ob.name + "  count=" + ob.count + " TIP = " + ob.tip + " ob.kkal=" + ob.kkal);

                } while (mainCursor.moveToNext());
            } else {
                // An empty day still gets one header, tip -1 and count 1, so the adapter has a
                // placeholder row to show.
                final MainListHeader ob = new MainListHeader();
                ob.count = 1;

                ob.tip = -1;
                ob.name = "Нет данных";
                mList.add(ob);
            }
            mainCursor.close();


            final ArrayList<Prod> mMod = new ArrayList<>();
            // Same filter and order as the header query, so entries follow their headers;
            // time_create is the creation time as HH:MM, or an empty string when date_create is
            // null.
            Cursor cursor = dbr.rawQuery(" select d.*  ,CASE WHEN (d.date_create is null) THEN '' ELSE strftime('%H:%M', d.date_create) END as time_create   from dnevnik d  left join meals g on d.id_meals=g._id  where  d.tip in (1) and d.del=0 and  d.date = '" + date + "'  order by  d.tip, time(g.time_vib) ", null);
            if (cursor.moveToFirst()) {
                do {
                    final Prod ob = getProdObjDnevnik(cursor);
                    Log.d("TAG", "getArrayDnevnik name = " + ob.name + " tip_prod=" + ob.tip_prod + " d.id_prod=" + ob.id_prod);
                    mMod.add(ob);
                } while (cursor.moveToNext());
            } else {
                // Placeholder product with id -1, telling the user to fill in the calorie counter.
                final Prod ob = new Prod();
                ob.id = -1;
                ob.name = "Внесите данные в счетчик калорий";
                mMod.add(ob);
            }
            cursor.close();


            // The adapter also gets the layout manager, which is set on the RecyclerView first.
            PitanieCustomAdapter mRvAdapter = new PitanieCustomAdapter(ctx, mList, mMod, dplan);


            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(ctx, 1);
            mRecyc.setLayoutManager(gridLayoutManager1);

            mRvAdapter.setLayoutManager(gridLayoutManager1);


            mRecyc.setAdapter(mRvAdapter);

            // The lists are fully built before the local database is closed.
            DatabaseLocal.getInstance().closeDatabase();
        } else {
            // Any other day_menu shows the four fixed meal lists filled from plan_recepts.
            mOldLl.setVisibility(View.VISIBLE);
            mRecyc.setVisibility(View.GONE);

            BaseVersionData();
        }
    }

    /**
     * Builds a Prod from the current cursor row without moving the cursor. name, is_apply, tip and
     * _id are read without a check, so every cursor passed in needs those columns; tip_prod copies
     * tip.
     */
    public static Prod getProdObjDnevnik(Cursor c) {
        final Prod ob = new Prod();
        ob.name = c.getString(c.getColumnIndex("name"));
        ob.is_apply = c.getInt(c.getColumnIndex("is_apply"));
        ob.tip = c.getInt(c.getColumnIndex("tip"));
        ob.tip_prod = ob.tip;
        // Optional columns are read only when getColumnIndex finds them, so narrower queries also
        // work; missing ones keep Prod's defaults.
        if (c.getColumnIndex("gr") != -1) {
            ob.gr = c.getInt(c.getColumnIndex("gr"));
        }
        if (c.getColumnIndex("id_meals") != -1) {
            ob.id_meals = c.getInt(c.getColumnIndex("id_meals"));
        }

        if (c.getColumnIndex("time_create") != -1) {
            ob.date_create = c.getString(c.getColumnIndex("time_create"));
        }

        if (c.getColumnIndex("id_prod") != -1) {
            ob.id_prod = c.getInt(c.getColumnIndex("id_prod"));
        }

        if (c.getColumnIndex("note") != -1) {
            ob.note = c.getString(c.getColumnIndex("note"));
        }
        if (c.getColumnIndex("heat") != -1) {
            ob.heat = c.getInt(c.getColumnIndex("heat"));
        }
        // The row id comes last; Start() uses id -1 only for its placeholder.
        ob.id = c.getInt(c.getColumnIndex("_id"));
        return ob;
    }


    /**
     * Restores the reminder toggles and fills the breakfast, lunch, dinner and snack lists for
     * day_menu.
     */
    private void BaseVersionData() {
        ToggleButton bno1 = (ToggleButton) gview.findViewById(R.id.tbno1);
        ToggleButton bno2 = (ToggleButton) gview.findViewById(R.id.tbno2);
        ToggleButton bno3 = (ToggleButton) gview.findViewById(R.id.tbno3);
        ToggleButton bno4 = (ToggleButton) gview.findViewById(R.id.tbno4);

        // Only active reminders of type 1 are read; a toggle is only ever checked here, so one
        // without an active row keeps its current state.
        Cursor c_n = sqdb.rawQuery("select id_obj, h, m from notice where  active=1 and tip=1", null);
        if (c_n.moveToFirst()) {
            do {
                int id_obj = c_n.getInt(c_n.getColumnIndex("id_obj"));
                int h = c_n.getInt(c_n.getColumnIndex("h"));
                int m = c_n.getInt(c_n.getColumnIndex("m"));

                // id_obj 1 to 4 match the tags of tbno1 to tbno4; other ids are ignored.
                switch (id_obj) {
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

            } while (c_n.moveToNext());
        }
        c_n.close();

        //PITANIE

        ListView listView_zavtrak = (ListView) gview.findViewById(R.id.listView_zavtrak);
        ListView listView_obed = (ListView) gview.findViewById(R.id.listView_obed);
        ListView listView_ugin = (ListView) gview.findViewById(R.id.listView_ugin);
        ListView listView_perekus = (ListView) gview.findViewById(R.id.listView_perekus);
        // Each Start() replaces the four adapters; the cursors of the replaced ones are closed.
        common.closeCursors(listView_zavtrak, listView_obed, listView_ugin, listView_perekus);


        long startTime = System.currentTimeMillis();
        // The four queries differ only in the meal type, bound twice: once to filter plan_recepts
        // and once to join the days row for real_days, whose is_check becomes 0 when there is
        // none.
        Cursor zavtrak = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro,  coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj   from plan_recepts pr inner join recepts r on pr.id_recept=r._id  left join days d on pr.id_recept=d.id_plan and d.real_day=? and d.tip=? where pr.day=?  and pr.tip=? order by pr._id ", new String[]{String.valueOf(real_days), "1", String.valueOf(day_menu), "1"});

        long elapsedTime = System.currentTimeMillis() - startTime;
        Log.i("QuickAdapter", "" + elapsedTime);

        // The last argument is the meal type, 1 to 4, matching the query it was built from.
        listView_zavtrak.setAdapter(gcom.NewMyAdapter(ctx, dplan, vid, zavtrak, 1));
        common.setListViewHeightBasedOnItems(listView_zavtrak);
        Cursor obed = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro,  coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj   from plan_recepts pr inner join recepts r on pr.id_recept=r._id  left join days d on pr.id_recept=d.id_plan and d.real_day=? and d.tip=? where pr.day=?  and pr.tip=? order by pr._id ", new String[]{String.valueOf(real_days), "2", String.valueOf(day_menu), "2"});
        listView_obed.setAdapter(gcom.NewMyAdapter(ctx, dplan, vid, obed, 2));
        common.setListViewHeightBasedOnItems(listView_obed);
        Cursor uzhin = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro,  coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj   from plan_recepts pr inner join recepts r on pr.id_recept=r._id  left join days d on pr.id_recept=d.id_plan and d.real_day=? and d.tip=? where pr.day=?  and pr.tip=? order by pr._id ", new String[]{String.valueOf(real_days), "3", String.valueOf(day_menu), "3"});
        listView_ugin.setAdapter(gcom.NewMyAdapter(ctx, dplan, vid, uzhin, 3));
        common.setListViewHeightBasedOnItems(listView_ugin);
        Cursor perekus = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro,  coalesce(d.is_check, 0) as is_check, pr.id_recept as id_obj   from plan_recepts pr inner join recepts r on pr.id_recept=r._id  left join days d on pr.id_recept=d.id_plan and d.real_day=? and d.tip=? where pr.day=?  and pr.tip=? order by pr._id ", new String[]{String.valueOf(real_days), "4", String.valueOf(day_menu), "4"});
        listView_perekus.setAdapter(gcom.NewMyAdapter(ctx, dplan, vid, perekus, 4));
        common.setListViewHeightBasedOnItems(listView_perekus);



    }

    //Notice
    private final View.OnClickListener mClickTimer_Pitanie = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            // The tag must be a numeric string; it becomes id_obj, the reminder slot 1 to 4.
            final int id_obj = Integer.parseInt((String) v.getTag());
            final int id_tip = vid;
            int geth = 0;
            int getm = 0;

            // The picker starts at the current time unless a saved reminder for this slot exists;
            // with several rows, the last one read wins.
            Calendar cal = Calendar.getInstance();
            geth = cal.get(Calendar.HOUR_OF_DAY);
            getm = cal.get(Calendar.MINUTE);

            Cursor c_n = sqdb.rawQuery("select id_obj, h, m from notice where  tip=" + vid + " and id_obj=" + id_obj, null);
            if (c_n.moveToFirst()) {
                do {

                    geth = c_n.getInt(c_n.getColumnIndex("h"));
                    getm = c_n.getInt(c_n.getColumnIndex("m"));
                } while (c_n.moveToNext());
            }
            c_n.close();

            final int h = geth;
            final int m = getm;

            ToggleButton tb = (ToggleButton) v;

            // ToggleButton has already flipped when onClick runs, so tbstat is the new state. For
            // example, unchecked then tapped gives tbstat true, and Cancel sets it back to false.
            final Boolean tbstat = tb.isChecked();

            final TimePicker picker = new TimePicker(ctx);
            picker.setIs24HourView(true);
            picker.setCurrentHour(h);
            picker.setCurrentMinute(m);

            final ToggleButton button1 = tb;
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx)
                    .setTitle("Установить напоминание:")
                    .setNeutralButton("Отключить", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d("TAG", "setNeutralButton!");
                            // Disable keeps the saved time but passes 0 as the flag, then unchecks
                            // the toggle whatever its state was.
                            gcom.setNotyfi(id_obj, id_tip, 0, h, m);
                            tb.setChecked(false);
                        }
                    })
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d("Picker", "id " + id_obj + " " + id_tip + " " + picker.getCurrentHour() + ":" + picker.getCurrentMinute());
                            // OK saves the picker's time with flag 1 and leaves the toggle
                            // checked, even if the tap had unchecked it.
                            gcom.setNotyfi(id_obj, id_tip, 1, picker.getCurrentHour(), picker.getCurrentMinute());
                            button1.setChecked(true);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d("Picker", "Cancelled!");
                            // Cancel returns the toggle to its state before the tap; nothing is
                            // written.
                            button1.setChecked(!tbstat);
                        }
                    })
                    // Back or a tap outside the dialog saves nothing either, so it restores the
                    // state as Cancel does.
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            button1.setChecked(!tbstat);
                        }
                    })
                    .setView(picker);
            // The dialog writes nothing until a button is pressed; h and m are captured as finals
            // for the Disable handler.
            builder.show();

        }
    };


    //Notice ------------------------------------------------------------------------------------->

    void startData() {

        // Sizes the ten water buttons once layout is known, wires them and checks those covered by
        // the stored volume.
        final RelativeLayout rl_zavtrak = (RelativeLayout) gview.findViewById(R.id.rl_zavtrak);
        final RelativeLayout rl_obed = (RelativeLayout) gview.findViewById(R.id.rl_obed);
        final RelativeLayout rl_ugin = (RelativeLayout) gview.findViewById(R.id.rl_ugin);
        final RelativeLayout rl_perekus = (RelativeLayout) gview.findViewById(R.id.rl_perekus);

        //Высота главного линэЛэйаута
        ll_water.post(new Runnable() {
            @Override
            public void run() {
                // The runnable runs after layout, when the fragment may already be detached, and
                // getResources() would fail then.
                if (isAdded()) {

                    int height = ll_water.getHeight();
                    Log.d("TAG", "HEIGHT = " + height);

                    LinearLayout.LayoutParams lp_twatertext = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp_twatertext.gravity = 97;
                    // A negative top margin lifts the label over the water row. For example, a row
                    // 100 px high and a label 40 px high give -(100 + 40 + 38) = -178.
                    lp_twatertext.setMargins(0, -(int) (height + tv_water.getHeight() + tv_water.getHeight() * 0.95), 0, 0);
                    Log.d("TAG", "tv_water " + tv_water.getHeight());
                    tv_water.setLayoutParams(lp_twatertext);


                    int xps = ll_water.getWidth();
                    Log.d("TAG", "ll_water = " + xps);

                    getResources().getDisplayMetrics();

                    // The buttons share 83% of the row width in ten slots. For a 1000 px row:
                    // 830/10 = 83 per slot, gap 8, width 75, height 112.
                    int bxsize = ((int) (xps*0.83) / 10);
                    int bxgap = (int) (bxsize * 0.1);
                    bxsize = bxsize - bxgap;
                    int bysize = (int) (bxsize * 1.5);
                    Log.d("TAG", "yp = " + bysize);

                    LinearLayout.LayoutParams lpbutt1 = new LinearLayout.LayoutParams(bxsize, bysize);
                    // The first button gets a five-gap left margin and the rest two gaps: 40 + 9 ×
                    // 16 + 10 × 75 = 934 px out of 1000.
                    lpbutt1.setMargins(bxgap * 5, 0, 0, 0);
                    ToggleButton mact = (ToggleButton) gview.findViewById(R.id.bw1);
                    mact.setLayoutParams(lpbutt1);

                    LinearLayout.LayoutParams lpbutt = new LinearLayout.LayoutParams(bxsize, bysize);
                    lpbutt.setMargins(bxgap * 2, 0, 0, 0);
                    ToggleButton mact1 = (ToggleButton) gview.findViewById(R.id.bw2);
                    mact1.setLayoutParams(lpbutt);

                    ToggleButton mact3 = (ToggleButton) gview.findViewById(R.id.bw3);
                    mact3.setLayoutParams(lpbutt);

                    ToggleButton mact4 = (ToggleButton) gview.findViewById(R.id.bw4);
                    mact4.setLayoutParams(lpbutt);

                    ToggleButton mact5 = (ToggleButton) gview.findViewById(R.id.bw5);
                    mact5.setLayoutParams(lpbutt);

                    ToggleButton mact6 = (ToggleButton) gview.findViewById(R.id.bw6);
                    mact6.setLayoutParams(lpbutt);

                    ToggleButton mact7 = (ToggleButton) gview.findViewById(R.id.bw7);
                    mact7.setLayoutParams(lpbutt);

                    ToggleButton mact8 = (ToggleButton) gview.findViewById(R.id.bw8);
                    mact8.setLayoutParams(lpbutt);

                    ToggleButton mact9 = (ToggleButton) gview.findViewById(R.id.bw9);
                    mact9.setLayoutParams(lpbutt);

                    ToggleButton mact10 = (ToggleButton) gview.findViewById(R.id.bw10);
                    mact10.setLayoutParams(lpbutt);
                }
            }
        });


        //bw1
        ToggleButton bw1 = (ToggleButton) gview.findViewById(R.id.bw1);
         bw1.setOnClickListener(mClickWater);
        ToggleButton bw2 = (ToggleButton) gview.findViewById(R.id.bw2);
         bw2.setOnClickListener(mClickWater);
        ToggleButton bw3 = (ToggleButton) gview.findViewById(R.id.bw3);
         bw3.setOnClickListener(mClickWater);
        ToggleButton bw4 = (ToggleButton) gview.findViewById(R.id.bw4);
         bw4.setOnClickListener(mClickWater);
        ToggleButton bw5 = (ToggleButton) gview.findViewById(R.id.bw5);
         bw5.setOnClickListener(mClickWater);
        ToggleButton bw6 = (ToggleButton) gview.findViewById(R.id.bw6);
         bw6.setOnClickListener(mClickWater);
        ToggleButton bw7 = (ToggleButton) gview.findViewById(R.id.bw7);
         bw7.setOnClickListener(mClickWater);
        ToggleButton bw8 = (ToggleButton) gview.findViewById(R.id.bw8);
         bw8.setOnClickListener(mClickWater);
        ToggleButton bw9 = (ToggleButton) gview.findViewById(R.id.bw9);
         bw9.setOnClickListener(mClickWater);
        ToggleButton bw10 = (ToggleButton) gview.findViewById(R.id.bw10);
         bw10.setOnClickListener(mClickWater);

        //water
        Cursor c_w = sqdb.rawQuery("select kol from days_water where  real_day=" + real_days, null);

        // With no days_water row for real_days, iwater keeps its current value and no buttons get
        // checked.
        if (c_w.moveToFirst()) {
            iwater = c_w.getInt(c_w.getColumnIndex("kol"));
        }
        c_w.close();
        tv_water.setText(" жидкость: " + iwater + "мл");


        if (iwater > 0) {

            // One button per full 200 ml. For example, 500 checks bw1 and bw2, and 2400 checks all
            // ten while the label shows 2400.
            for (int i = 200; i <= iwater; i += 200) {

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

    //----------------------water----------------------------------------------->
    private final View.OnClickListener mClickWater = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            // The toggle has already flipped, so checked means a glass was added.
            ToggleButton tb = (ToggleButton) v;

            // Each toggle is worth 200 ml, whichever button is tapped; for example, unchecking any
            // button at 400 leaves 200.
            if (tb.isChecked()) {
                iwater += 200;
            } else {
                iwater -= 200;
            }

            tv_water.setText(" жидкость: " + iwater + "мл");

            int id_water_day = 0;

            // Upserts the total for real_days: _id 0 means no row yet and inserts one, otherwise
            // that row is updated with days, real_days and the new total.
            final Cursor c = sqdb.rawQuery("select _id from days_water where  real_day=" + real_days, null);
            if (c.moveToFirst()) {
                id_water_day = c.getInt(c.getColumnIndex("_id"));
            }
            c.close();

            if (id_water_day == 0) {
                sqdb.execSQL("insert into days_water (day, real_day, kol) values(" + days + ", " + real_days + ", " + iwater + ") ");
            } else {
                sqdb.execSQL("update days_water set  day=" + days + ", real_day=" + real_days + ", kol=" + iwater + "  where  _id=" + id_water_day);
            }

        }//OnClick
    };//mClickWater
}
