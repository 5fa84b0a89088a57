/*
 * Works out which day of a 30-day plan today is, from a start date kept in shared preferences, and
 * binds plan rows of recepts, sports or krasota to list rows that each have a check box, a
 * reminder toggle and an info button. The constructor must run first, because it sets gtip,
 * real_days, days and day_menu, and the check listener, the adapter and the info dialog all read
 * those values. Checking a row inserts or updates a record in days, days_sport or days_krasota,
 * chosen by vid. The toggle opens a time picker whose result is written to notice before the alarm
 * service is restarted. The info button updates prize rows and shows an asset HTML page in a
 * WebView dialog, while static helpers load the shared font, read assets and size or reset list
 * views.
 */
package com.elvetor.sit30;

import android.app.Activity;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ResourceCursorAdapter;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;

import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.services.setAlarmService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Holds the context and database handle it was given and uses them for the queries, listeners and
 * dialogs below, all scoped to one vid and one dplan.
 */
public class common {
    Context ctx;
    assets_db db;
    /**
     * Shared handle used by the listeners, the adapter and the prize updates; setNotyfi opens its
     * own connection instead.
     */
    SQLiteDatabase sqdb;
    /**
     * Position in the 30-day cycle, from 1 to 30, derived from real_days.
     */
    public long days; //день плана
    /**
     * Whole days since START_DATE counted from 1, plus dplan.
     */
    public long real_days; // реальный день плана
    /**
     * For vid 1 this is the menu1 value of the cycle day; otherwise it equals days.
     */
    public long day_menu; //день в которы берем рецепты по меню
    /**
     * 1 selects the days table and the menu lookup, 2 selects days_sport and 3 selects
     * days_krasota; it is also stored as the tip of reminders.
     */
    public int vid; //вид плана
    /**
     * Added to real_days; when it is not 0, the adapter makes the row check boxes read-only.
     */
    public int dplan; //день плана для покупки, старт с ноля
    String start_date = "";
    /**
     * 1 turns on the reminder toggle, the urok_pro pages and the prize updates; 0 sends a toggle
     * tap to the pay screen.
     */
    public int gtip = 0;
    /**
     * Filled once per process by NeoSans and then reused by every view that sets a typeface.
     */
    public static Typeface neoTypeface = null;

    public common(Context ctx, int vid, int dplan, assets_db db, SQLiteDatabase sqdb) {
        this.ctx = ctx;
        this.vid = vid;
        this.dplan = dplan;
        this.sqdb = sqdb;

        NeoSans(ctx);
        Log.d("TAG", "common TIP = " + loadText("TIP"));
        // A TIP of "1" in preferences turns on the extra features for this instance.
        if (loadText("TIP").equals("1")) {
            gtip = 1;
        }

        Log.d("TAG", "CUPON = " + loadText("CUPON"));
        // A stored CUPON overrides TIP. gtip drops to 0 unless PROCUPON is "1"; in that case TIP
        // is also saved as "1" and gtip becomes 1.
        if (!loadText("CUPON").equals("")) {
            gtip = 0;
            if (loadText("PROCUPON").equals("1")) {
                saveText("TIP", "1");
                gtip = 1;
            }
        }

        String sdate;
        // The 00:00:00 in the pattern is literal text, so the saved start always reads as midnight
        // of the day it was first saved.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault());
        Date ddate = Calendar.getInstance().getTime();
        sdate = sdf.format(ddate);

        Log.d("TAG_DATA", "sdate = " + sdate);

        // Both dates start as now. If START_DATE is new or fails to parse, date2 stays now, the
        // difference truncates to 0 days, and real_days becomes 1 + dplan.
        Date date1 = Calendar.getInstance().getTime();
        Date date2 = Calendar.getInstance().getTime();


        //читаем начальную дату и преобразуем в дату
        start_date = loadText("START_DATE");
        Log.i("TAG", "START_DATE " + start_date);
        if (start_date.equals("")) {
            saveText("START_DATE", sdate);
            start_date = sdate;
        } else {
            SimpleDateFormat formatter;
            Date startDate;
            // Parsing with the same literal time gives local midnight of the start day.
            formatter = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
            try {
                startDate = formatter.parse(start_date);
                date2 = startDate;
                Log.i("TAG", "START_DATE parse " + date2);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }

        }


        long diffInMs = date1.getTime() - date2.getTime();
        // Adding the change in zone offset stops a daylight-saving jump from moving the count
        // across a day boundary.
        diffInMs += offsetChange(date2, date1);
        // Integer division drops partial days. For example, a start at midnight two days ago with
        // the time now 10:00 gives 58 h, which is 2 whole days, so real_days = 3 with dplan 0.
        real_days = TimeUnit.MILLISECONDS.toSeconds(diffInMs) / 60 / 60 / 24 + 1 + dplan;  //реальный день
        // Wraps the count into 1..30: real_days 30 gives 30, 31 gives 1 and 62 gives 2.
        days = (real_days - 1) % 30 + 1; //день
        day_menu = days;
        Log.d("TAG", "START real_days " + real_days);
        Log.d("TAG", "START days " + days);

        // Only logs the largest recepts id; no field is set from it.
        Cursor cursor1 = sqdb.rawQuery("select Max(_id) as max_id " +
                "        from " + "recepts ", null);
        if (cursor1.moveToFirst()) {
            Log.d("TAG", "START max_id = " + cursor1.getInt(cursor1.getColumnIndex("max_id")));
        }
        cursor1.close();

        // For vid 1 the recipes come from menu1 of the cycle day's menu row; if no row exists for
        // that day, day_menu stays equal to days.
        if (this.vid == 1) { //если питание то заберем из меню
            cursor1 = sqdb.rawQuery("select menu1, menu2, menu3, menu4 " +
                    "        from menu " +
                    "        where day=" + days, null);
            if (cursor1.moveToFirst()) {
                day_menu = cursor1.getInt(cursor1.getColumnIndex("menu1"));
            }
            cursor1.close();
        }
        Log.d("TAG", "START day_menu " + day_menu);

        Log.i("TAG", "START DAYS " + days + "  real_days=" + real_days + "  day_menu " + day_menu + " dplan=" + dplan +" vid="+vid);

    }


    /**
     * Builds a MyAdapter from this instance's context, dplan and vid plus the given cursor and
     * TipPit; the row layout comes from MyAdapter itself.
     */
    public MyAdapter NewMyAdapter(Context context, int layout, int flags, Cursor c, int TipPit) {
        return new MyAdapter(ctx, dplan,vid, c,TipPit);
    }


    /**
     * Loads the font asset on the first call only; later calls return the cached Typeface whatever
     * context they pass.
     */
    public static final Typeface NeoSans(Context context) {
        if (neoTypeface == null) {
            neoTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/NeoSansProRegular.ttf");
        }
        return neoTypeface;
    }


    /*
       МОИ ТЭГИ
     */
    public static class MyTag {
        /**
         * Tag carried by each row check box. id is the row's id_obj and tip is the adapter's
         * TipPit; the check listener reads both back.
         */
        int id = 0;
        String title;
        String img_url;
        int tip = 0;

        public MyTag() {
        }

        public MyTag(int id, int tip) {
        }
    }

    /*
         ЧЕКБОКСЫ И АДАПТЕР
       */

    CompoundButton.OnCheckedChangeListener myCheckChangList = new CompoundButton.OnCheckedChangeListener() {

        // Stores the check state for the current real day. It looks up the row by id_plan and
        // real_day (and by tip for vid 1), inserts one when none is found (id_day stays 0), and
        // otherwise updates it. A vid outside 1 to 3 writes nothing.
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            MyTag myt = (MyTag) buttonView.getTag();
            int id = myt.id;
            int tip = myt.tip;
            int id_day = 0;
            Log.i("TAG", " id=" + id + "   id_day = " + id_day + " ");

            if (vid == 1) {
                Log.i("TAG", "day_menu="+day_menu+" , vid = " + vid);
                // For vid 1, tip is part of the key, so one plan id can have one row per menu type
                // on a day; the day column stores day_menu rather than days.
                Cursor cursor = sqdb.rawQuery("select _id from days where id_plan=" + id + " and real_day=" + real_days+" and tip="+tip, null);
                if (cursor.moveToFirst()) {
                    id_day = cursor.getInt(cursor.getColumnIndex("_id"));
                } else {
                    id_day = 0;
                }
                cursor.close();

                if (id_day == 0) {
                    sqdb.execSQL("insert into days (id_plan, day, real_day, is_check, tip) values(" + id + ", " + day_menu + ", " + real_days + ", " + (isChecked ? 1 : 0) + ", " + tip + ") ");
                } else {
                    sqdb.execSQL("update days set id_plan=" + id + ", day=" + day_menu + ", real_day=" + real_days + ", is_check=" + (isChecked ? 1 : 0) + ", tip=" + tip + "  where  _id=" + id_day);
                }
            }

            if (vid == 2) {
                Log.i("TAG", "vid = " + vid);
                // days_sport has no tip column and stores days, so a plan id has a single row per
                // real day.
                Cursor cursor = sqdb.rawQuery("select _id from days_sport where id_plan=" + id + " and real_day=" + real_days, null);
                if (cursor.moveToFirst()) {
                    id_day = cursor.getInt(cursor.getColumnIndex("_id"));
                } else {
                    id_day = 0;
                }
                cursor.close();

                if (id_day == 0) {
                    sqdb.execSQL("insert into days_sport (id_plan, day, real_day, is_check) values(" + id + ", " + days + ", " + real_days + ", " + (isChecked ? 1 : 0) + ") ");
                } else {
                    sqdb.execSQL("update days_sport set id_plan=" + id + ", day=" + days + ", real_day=" + real_days + ", is_check=" + (isChecked ? 1 : 0) + "  where  _id=" + id_day);
                }
            }

            if (vid == 3) {
                Log.i("TAG", "vid = " + vid);
                // Same lookup-then-insert-or-update as days_sport, but against days_krasota.
                Cursor cursor = sqdb.rawQuery("select _id from days_krasota where id_plan=" + id + " and real_day=" + real_days, null);
                if (cursor.moveToFirst()) {
                    id_day = cursor.getInt(cursor.getColumnIndex("_id"));
                } else {
                    id_day = 0;
                }
                cursor.close();

                if (id_day == 0) {
                    sqdb.execSQL("insert into days_krasota (id_plan, day, real_day, is_check) values(" + id + ", " + days + ", " + real_days + ", " + (isChecked ? 1 : 0) + ") ");
                } else {
                    sqdb.execSQL("update days_krasota set id_plan=" + id + ", day=" + days + ", real_day=" + real_days + ", is_check=" + (isChecked ? 1 : 0) + "  where  _id=" + id_day);
                }
            }

            Log.i("TAG", "ID = " + id + ", day = " + days + ", isChecked =" + isChecked);
        }

    };

    /**
     * Records val for cday in chart. It updates the row with tip 0 for that day, or inserts a new
     * row that sets only day and val.
     */
    public void setVes(int cday, float val) {
        int id_day = 0;

        //ищем, есть ли в базе запись веса за этот день
        Cursor cursor = sqdb.rawQuery("select _id from chart where day=" + cday + " and tip=0", null);
        if (cursor.moveToFirst()) {
            id_day = cursor.getInt(cursor.getColumnIndex("_id"));
        } else {
            id_day = 0;
        }
        cursor.close();
        //если не нашли, то добавляем новую запись
        if (id_day == 0) {
            sqdb.execSQL("insert into chart (day, val) values(" + cday + ", " + val + ") ");
        } else {
            sqdb.execSQL("update chart set val=" + val + "  where  _id=" + id_day);
        }
    }

    /*
      ТАЙМЕР И ДИАЛОГ
     */
    public void setNotyfi(int id_db, int tip, int active, int h, int m) {
        // Uses its own writable connection, closed before the service is called, rather than the
        // shared sqdb.
        assets_db db1 = new assets_db(ctx);
        SQLiteDatabase sqdb1 = db1.getWritableDatabase();
        int row_id = 0;
        //ищем, есть ли в базе напоминание для этого объекта
        Cursor cursor = sqdb1.rawQuery("select _id from notice where id_obj=" + id_db + " and tip=" + tip, null);
        if (cursor.moveToFirst()) {
            row_id = cursor.getInt(cursor.getColumnIndex("_id"));
        } else {
            row_id = 0;
        }
        cursor.close();
        //если не нашли, то добавляем новую запись
        if (row_id == 0) {
            sqdb1.execSQL("insert into notice (id_obj, tip, active, h, m) values(" + id_db + ", " + tip + ", " + active + ", " + h + ", " + m + ") ");
            Log.i("TAG", "INSERT");
        } else {
            sqdb1.execSQL("update notice set id_obj=" + id_db + ", tip=" + tip + ", active=" + active + ", h=" + h + ", m=" + m + " where  _id=" + row_id);
            Log.i("TAG", "UPDATE");
        }
        db1.close();
        sqdb1.close();
        //запускаем/перезапускаем сервис
        Intent setAlarmServiceIntent = new Intent(ctx, setAlarmService.class);
        setAlarmService.SetAlarmService(ctx, setAlarmServiceIntent);
    }

    /**
     * Click handler for the reminder toggle when gtip is not 1; it only calls
     * Multy.OpenPayActivity.
     */
    public View.OnClickListener mClickPay = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Multy.OpenPayActivity();
        }
    };
    /**
     * Opens a 24-hour time picker for the tapped row's id_obj. The picker is preset to the stored
     * reminder time, or to the current time when no notice row exists for this vid.
     */
    public View.OnClickListener mClickTimer = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //получаем ID элемента которуго нажали (id_obj)
            final int id = (int) v.getTag();
            final int avid = vid;

            final Calendar c = Calendar.getInstance(); // Берем текущее время
            int ch = c.get(Calendar.HOUR_OF_DAY); //из текущей даты выкидываем час
            int cm = c.get(Calendar.MINUTE); //из текущей даты выкидываем минуту

            //читаем сохранённое время напоминания
            Cursor cursor = sqdb.rawQuery("select id_obj, h, m from notice where  tip=" + vid + " and id_obj=" + id, null);
            // If several rows match, the time of the last one read is used.
            if (cursor.moveToFirst()) {

                do {
                    ch = cursor.getInt(cursor.getColumnIndex("h"));
                    cm = cursor.getInt(cursor.getColumnIndex("m"));
                } while (cursor.moveToNext());

            }
            cursor.close();
            final int hour = ch;
            final int minute = cm;

            final ToggleButton tb = (ToggleButton) v;
            // By the time onClick runs, the ToggleButton has already flipped, so tbstat is the new
            // state and !tbstat is the state before the tap.
            final boolean tbstat = tb.isChecked();

            final TimePicker timePicker = new TimePicker(ctx);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(hour);
            timePicker.setCurrentMinute(minute);

            AlertDialog.Builder alertadd = new AlertDialog.Builder(ctx);
            alertadd
                    .setTitle("Установить напоминание:")
                    .setNeutralButton("Отключить", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d("TAG", "setNeutralButton!");
                            // Disable stores active 0 with the hour and minute that were shown,
                            // and the toggle ends unchecked.
                            setNotyfi(id, avid, 0, hour, minute);
                            tb.setChecked(false);

                        }
                    })
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d("Picker", "id " + id + " " + avid + " " + timePicker.getCurrentHour() + ":" + timePicker.getCurrentMinute());
                            // Saves the picked time with active 1, and the toggle ends checked
                            // whatever the tap did to it.
                            setNotyfi(id, avid, 1, timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                            tb.setChecked(true);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.d("Picker", "Cancelled!");
                            // Nothing was saved, so the toggle goes back to its state before the
                            // tap.
                            tb.setChecked(!tbstat);
                        }
                    })
                    // Back or a tap outside saves nothing either, so it restores the toggle as Cancel.
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            tb.setChecked(!tbstat);
                        }
                    })
                    .setView(timePicker)
                    .show();
        }
    };


    /**
     * Binds cursor rows that must have the columns id_obj, title, is_check and urok, plus active
     * when vid is not 1.
     */
    public class MyAdapter extends ResourceCursorAdapter {
        /**
         * These copies shadow common's dplan and vid. bindView reads the copies, while the check
         * listener and mClickTimer read the outer fields.
         */
        int dplan;
        int vid;
        int TipPit; //тип меню, первое, второе

        public MyAdapter(Context ctx1, int dplan, int vid, Cursor cur, int TipPit) {
            super(ctx1, R.layout.row_recepts, cur);
            this.dplan = dplan;
            this.vid = vid;
            this.TipPit = TipPit;
        }

        @Override
        public View newView(Context ctx1, Cursor cursor, ViewGroup parent) {
            // Inflates with the outer ctx rather than the context that was passed in.
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            return inflater.inflate(R.layout.row_recepts, parent, false);
        }


        @Override
        public long getItemId(int pos) {
            // Returns the list position, not a database id, so item-id callbacks receive
            // positions.
            return pos;
        }



        @Override
        public void bindView(View view, Context ctx1, Cursor cursor) {

            // The tag is the Integer id_obj that mClickTimer casts back.
            ToggleButton chec = view.findViewById(R.id.tbrow);
            chec.setTag(cursor.getInt(cursor.getColumnIndex("id_obj")));
            if (vid == 1) {
                // Reminders are hidden for vid 1; INVISIBLE still keeps their space in the row.
                chec.setVisibility(View.INVISIBLE);
            } else {
                chec.setChecked(cursor.getInt(cursor.getColumnIndex("active")) == 1);
            }

            Button bi = view.findViewById(R.id.b_info);
            // Holds id_obj as an Integer; mButtonInfo casts it back to look up the row in the
            // table chosen by vid.
            bi.setTag(cursor.getInt(cursor.getColumnIndex("id_obj")));
            bi.setOnClickListener(mButtonInfo);
            // The info button is shown only when the row has lesson text (urok); a reused row
            // gets it back.
            bi.setVisibility(cursor.isNull(cursor.getColumnIndex("urok")) ? View.GONE : View.VISIBLE);

            // This is the same view as chec; here it gets the listener that gtip selects.
            ToggleButton tb = view.findViewById(R.id.tbrow);
            if (gtip == 1) {
                tb.setEnabled(true);
                tb.setOnClickListener(mClickTimer);
            } else {
                // The pro background is set only on this branch, so a reused view bound with gtip
                // 1 keeps whatever background it already had.
                tb.setBackgroundResource(R.drawable.style_button_time_pro);
                tb.setOnClickListener(mClickPay);
            }

            CheckBox ch = view.findViewById(R.id.title);
            ch.setText(" " + cursor.getString(cursor.getColumnIndex("title")));
            // Every bind creates a new tag, so a reused row view never keeps the previous row's id
            // or type.
            MyTag myt = new MyTag();
            myt.id = cursor.getInt(cursor.getColumnIndex("id_obj"));
            myt.tip = TipPit;
            ch.setTag(myt);

            // The tag has already been replaced above, so if a listener left from a reused view
            // fires on this call, it writes for this row's id.
            ch.setChecked(cursor.getInt(cursor.getColumnIndex("is_check")) == 1);

            // Only the plan of today (dplan 0) can be edited; other days show their state
            // read-only.
            if (dplan == 0) {
                ch.setOnCheckedChangeListener(myCheckChangList);
            } else {
                ch.setOnClickListener(null);
                ch.setEnabled(false);
            }


            if (ch != null) {
                ch.setTypeface(neoTypeface);
            }
        }


    }

    /*
   КНОПКА-КВАДРАТИК
 */
    public void activ_prize(int id) {
        // The is_success=0 condition means the row is set only once, so date keeps the time of the
        // first activation.
        sqdb.execSQL("update prize set is_success=1 , date=current_timestamp where is_success=0 and _id=" + id);

    }

    /**
     * Marks row id of table as read, then sets every unfinished prize row whose WHERE conditions
     * hold as successful: kudazapros, dop_int not above real_days, and dop equal to poiskiscola.
     * Both statements are built by string concatenation.
     */
    public void analize_prize(String id, String table, String kudazapros, String poiskiscola) {
        Log.d("TAG", "analize_prize " + kudazapros + "  " + poiskiscola);
        sqdb.execSQL("update " + table + " set is_read=1  where _id=" + id);

        sqdb.execSQL("update prize set is_success=1 , date=current_timestamp where prize." + "'table'='" + kudazapros + "'" + " and dop_int<=" + real_days + " and dop='" + poiskiscola + "' and is_success=0 ");
    }

    /**
     * Shows a row's lesson in a WebView dialog. With gtip 1 it first updates prizes and shows the
     * urok_pro page instead of the urok page.
     */
    public View.OnClickListener mButtonInfo = new View.OnClickListener() {
        public void onClick(View v) {
            String table;
            // Fixed prize id, activated only for vid 2 and 3 when gtip is 1.
            int id_prize = 71;

            if (gtip == 1) {
                if ((vid == 2) || (vid == 3)) activ_prize(id_prize);
            }

            int id = (int) v.getTag();
            Log.i("TAG", "Button id = " + id);

            String title = "";
            String text = "";
            String link = "";
            table = "";
            String kudazapros = "";
            // table names the database table and kudazapros names the asset folder and the prize's
            // match value; the two differ only for vid 2 (sports vs sport).
            if (vid == 1) {
                table = "recepts";
                kudazapros = "recepts";
            }
            if (vid == 2) {
                table = "sports";
                kudazapros = "sport";
            }
            if (vid == 3) {
                table = "krasota";
                kudazapros = "krasota";
            }

            // If no row has this _id, title, text and link stay empty strings.
            Cursor cursor = sqdb.rawQuery("select * from " + table + " where _id=" + id, null);
            if (cursor.moveToFirst()) {
                title = cursor.getString(cursor.getColumnIndex("title"));
                text = cursor.getString(cursor.getColumnIndex("urok"));
                link = cursor.getString(cursor.getColumnIndex("urok_pro"));
            }
            cursor.close();

            // The urok_pro value (link) is also used as the dop value matched in prize.
            if (gtip == 1) analize_prize(String.valueOf(id), table, kudazapros, link);

            final Dialog dialog = new Dialog(ctx);
            // Убираем заголовок
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Устанавливаем ему содержимое из layout
            dialog.setContentView(R.layout.web_dialog);
            // Теперь можно сделать кое-какие кастомные штуки. Сделаем фон прозрачным:
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

            // Screen lock state is set to true just before show and back to false here, however
            // the dialog closes.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    inet.screenLockUpdateState((Activity) ctx,
                            false);
                }
            });

            // ширина диалога - 90% ширины экрана
            int proportionalWidth = (int) (ctx.getResources()
                    .getDisplayMetrics().widthPixels * 0.9); // 90%

            dialog.getWindow().setLayout(proportionalWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);


            TextView tv = dialog.findViewById(R.id.tv_title);
            tv.setTypeface(neoTypeface);
            tv.setText(title + ":");
            TextView tv1 = dialog.findViewById(R.id.textView5);
            tv1.setTypeface(neoTypeface);
            ImageView im1 = dialog.findViewById(R.id.ivPro);
            im1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Multy.OpenPayActivity();
                }
            });

            String HTMLString;
            // Both branches build the same HTML head; only the asset file read into the body
            // differs, urok_pro for gtip 1 and urok otherwise.
            if (gtip == 1) {
                im1.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);

                HTMLString = "<html><head> <meta http-equiv='content-type' content='text/html;' " +
                        "charset='UTF-8'> <style> @font-face {     font-family: " +
                        "'MyFont';     src: url('file:///android_asset/fonts/NeoSansProRegular.ttf'); " +
                        "} body { font-family:'MyFont';         background-color: #ffffff;    } </style> " +
                        "</head> <body> " + ReadFromfile(kudazapros + "/" + link, ctx);
            } else {
                HTMLString = "<html><head> <meta http-equiv='content-type' content='text/html;' " +
                        "charset='UTF-8'> <style> @font-face {     font-family: " +
                        "'MyFont';     src: url('file:///android_asset/fonts/NeoSansProRegular.ttf'); " +
                        "} body { font-family:'MyFont';         background-color: #ffffff;    } </style> " +
                        "</head> <body> " + ReadFromfile(kudazapros + "/" + text, ctx);
            }

            HTMLString = HTMLString + " </body></head></html>";

            WebView webView = (WebView) dialog.findViewById(R.id.wv_content);
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            // The base URL is the asset folder, so relative images and links in the page resolve
            // next to its HTML file.
            webView.loadDataWithBaseURL("file:///android_asset/" + kudazapros + "/",
                    HTMLString, "text/html", "UTF-8", null);

            // Links open inside this same WebView rather than being handed to another app.
            webView.setWebViewClient(
                    new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url);
                            return true;
                        }
                    });


            Button btnClose = (Button) dialog.findViewById(R.id.bclose);
            btnClose.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    // закрываем диалог
                    dialog.dismiss();
                }
            });
            inet.screenLockUpdateState((Activity) ctx,
                    true);
            dialog.show();

        }
    };

    /**
     * Reads the whole stream as text in the platform default charset, ending every line with '\n',
     * then closes the stream; after a read error it returns what was read so far.
     */
    public static String convertStreamToString(java.io.InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Reads an asset as UTF-8 and joins its lines with no separator. A missing asset or a read
     * error returns the text read so far, which is empty if nothing was read.
     */
    public String ReadFromfile(String fileName, Context context) {
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            fIn = context.getResources().getAssets()
                    .open(fileName, Context.MODE_WORLD_READABLE);
            isr = new InputStreamReader(fIn, "UTF-8");
            input = new BufferedReader(isr);
            String line = "";
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (isr != null) {
                    isr.close();
                }
                if (fIn != null) {
                    fIn.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (Exception e2) {
                e2.getMessage();
            }
        }

        return returnString.toString();
    }

    /**
     * The change of the zone's offset from start to end. Added to end - start it gives the local
     * clock time between them, so a daylight-saving change does not shift a day count.
     */
    public static long offsetChange(Date start, Date end) {
        // For example, with the start at UTC+2 and the end at UTC+3 it returns 3600000 ms. That
        // adds back the hour lost to the clock change, so a span from midnight to midnight counts
        // as whole days.
        return TimeZone.getDefault().getOffset(end.getTime()) - TimeZone.getDefault().getOffset(start.getTime());
    }

    /**
     * A tab or menu choice replaces the lists' adapters (PlanDay, newPlanDay, CVF_Pitanie); this
     * closes the cursors of the ones it replaces.
     */
    public static void closeCursors(ListView... lists) {
        for (ListView lv : lists) {
            // changeCursor(null) closes the old cursor. Each adapter is cast to CursorAdapter, and
            // a list without an adapter is skipped.
            if (lv.getAdapter() != null) ((CursorAdapter) lv.getAdapter()).changeCursor(null);
        }
    }

    /**
     * Sets the list height to the sum of its item heights plus its dividers. Returns false and
     * leaves the layout unchanged when the list has no adapter.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView) {

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                View item = listAdapter.getView(itemPos, null, listView);
                // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height;
                // a new view is built for every item.
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    (numberOfItems - 1);

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // For example, 3 rows of 120 px with a 2 px divider give 360 + 4 = 364 px.
            params.height = totalItemsHeight + totalDividersHeight;
            listView.setLayoutParams(params);
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }



    /*
       РАБОТА С ШАРЕД ПРЕФЕРЕНС
     */

    public String loadText(String key) {
        // A missing key reads as "", which the constructor treats as unset for TIP, CUPON and
        // START_DATE.
        SharedPreferences spl = ctx.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
        return spl.getString(key, "");
    }

    public void saveText(String key, String data) {
        SharedPreferences.Editor sp = ctx.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit();
        sp.putString(key, data);
        // commit writes synchronously, so a following loadText or a new instance sees the value.
        sp.commit();
    }

}
