/*
 * Keeps one obems row per program day in the local database and draws each measure column as a
 * ChartView series, with a legend line showing its latest value. Start rebuilds the whole chart
 * and legend from the table. The add dialog parses the fields and setObem inserts or merges the
 * day's row, after which Start runs again. The four static arrays are matched by index, so a new
 * measure needs an entry in each array, a field in dialog_obem and a column in obems. Its place in
 * COLS must also match the column order in the insert and update statements.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.db_local.DB_local;
import com.elvetor.sit30.db_local.DatabaseLocal;

import java.util.ArrayList;

/**
 * Page 1 of Statistic: the body measures (cm) over the program days, one line per obems column of
 * db_local. "Добавить замеры" stores the measures of the current program day (one obems row per
 * day; a second entry on the same day replaces it). sqdb1 is Statistic's connection to the assets
 * database, used for the program day.
 */
public class CVF_Chart_obem extends Fragment {
    private static final String TAG = "CVF_Chart_obem";
    public assets_db db;
    /**
     * Used only to build a common in the add dialog, so that real_days can be read.
     */
    public SQLiteDatabase sqdb1;
    Context ctx;
    View gview;

    /** obems columns with their labels, the field ids of dialog_obem and the line colours. */
    static final String[] COLS = {"sheya", "grud", "ruka", "zapyastie", "talia", "bedro", "noga_verh", "noga_ikra", "givot"};
    static final int[] NAMES = {R.string.obem_sheya, R.string.obem_grud, R.string.obem_ruka, R.string.obem_zapyastie,
            R.string.obem_talia, R.string.obem_bedro, R.string.obem_noga_verh, R.string.obem_noga_ikra, R.string.obem_givot};
    static final int[] FIELDS = {R.id.et_sheya, R.id.et_grud, R.id.et_ruka, R.id.et_zapyastie, R.id.et_talia,
            R.id.et_bedro, R.id.et_noga_verh, R.id.et_noga_ikra, R.id.et_givot};
    static final String[] COLORS = {"#E91E63", "#3F51B5", "#009688", "#FF9800", "#9C27B0", "#795548", "#4CAF50", "#F44336", "#607D8B"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_chart_obem, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ctx = getActivity();
        gview = view;
        common.NeoSans(ctx);
        ((TextView) view.findViewById(R.id.vt_title)).setTypeface(common.neoTypeface, Typeface.BOLD);
        view.findViewById(R.id.bAddObem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Start_add_obem();
            }
        });
        Start();
    }

    /** Draws the chart and its legend from obems. */
    void Start() {
        ArrayList<ArrayList<Float>> vals = new ArrayList<>();
        ArrayList<ArrayList<Float>> days = new ArrayList<>();
        for (int i = 0; i < COLS.length; i++) {
            vals.add(new ArrayList<Float>());
            days.add(new ArrayList<Float>());
        }

        // The local database is opened through DatabaseLocal and closed around each read or write;
        // the fragment never holds it open.
        DatabaseLocal.initializeInstance(new DB_local(ctx));
        SQLiteDatabase sqldb = DatabaseLocal.getInstance().openDatabase();
        Cursor c = sqldb.rawQuery("select * from obems order by day", null);
        // rows counts every stored row, so a table whose rows hold only zeros hides tv_empty yet
        // draws no line.
        int rows = c.getCount();
        if (c.moveToFirst()) {
            do {
                for (int i = 0; i < COLS.length; i++) {
                    // An empty field (null, or the column's default 0) is no measurement: no point.
                    float v = c.getFloat(c.getColumnIndex(COLS[i]));
                    if (v == 0) continue;
                    // Each measure has its own day list, so a line simply skips the days on which
                    // that measure was not entered.
                    days.get(i).add((float) c.getInt(c.getColumnIndex("day")));
                    vals.get(i).add(v);
                }
            } while (c.moveToNext());
        }
        c.close();
        DatabaseLocal.getInstance().closeDatabase();
        inet.Logd(TAG, "rows=" + rows);

        CVF_Chart.ChartView chart = new CVF_Chart.ChartView(ctx);
        LinearLayout legend = (LinearLayout) gview.findViewById(R.id.ll_legend);
        // The legend and the chart frame are cleared first, because Start also runs after every
        // save.
        legend.removeAllViews();
        for (int i = 0; i < COLS.length; i++) {
            // A measure never entered gets no line.
            if (vals.get(i).isEmpty()) continue;
            int color = Color.parseColor(COLORS[i]);
            chart.addSeries(getString(NAMES[i]), color, days.get(i), vals.get(i));
            TextView tv = new TextView(ctx);
            tv.setTypeface(common.neoTypeface);
            tv.setTextColor(color);
            // The last item of the list is the latest value, since the query orders by day.
            tv.setText("● " + getString(NAMES[i]) + ": " + vals.get(i).get(vals.get(i).size() - 1) + " см");
            legend.addView(tv);
        }
        gview.findViewById(R.id.tv_empty).setVisibility(rows == 0 ? View.VISIBLE : View.GONE);
        FrameLayout fl = (FrameLayout) gview.findViewById(R.id.fl_chart);
        fl.removeAllViews();
        fl.addView(chart, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The measures dialog; empty fields are null, and an all-empty dialog adds nothing. */
    void Start_add_obem() {
        final View form = LayoutInflater.from(ctx).inflate(R.layout.dialog_obem, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setTitle("Добавление замеров");
        alert.setMessage("Введите ваши объемы, см:");
        alert.setView(form);
        alert.setPositiveButton("Добавить", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Object[] args = new Object[COLS.length + 1];
                boolean any = false;
                for (int i = 0; i < COLS.length; i++) {
                    // A comma decimal separator becomes a point before parsing, so "36,5" is read
                    // as 36.5.
                    String s = ((EditText) form.findViewById(FIELDS[i])).getText().toString().replace(',', '.');
                    // An empty field or a lone point becomes null, so it is stored as no value.
                    args[i] = (s.equals("") || s.equals(".")) ? null : Float.valueOf(s);
                    any |= args[i] != null;
                }
                // Returning here just lets the dialog close with nothing written.
                if (!any) {
                    return;
                }
                // The day comes from a new common built on the assets connection, with the 0, 0
                // arguments passed as they stand.
                int day = (int) new common(ctx, 0, 0, db, sqdb1).real_days;
                // The day goes last, matching the final placeholder in both statements of setObem.
                args[COLS.length] = day;
                setObem(day, args);
                Start();
            }
        });
        alert.setNegativeButton("Отмена", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        alert.show();
    }

    /** args: the COLS values, then the day. */
    void setObem(int day, Object[] args) {
        DatabaseLocal.initializeInstance(new DB_local(ctx));
        SQLiteDatabase sqldb = DatabaseLocal.getInstance().openDatabase();
        int id = 0;
        Cursor c = sqldb.rawQuery("select _id from obems where day=?", new String[]{String.valueOf(day)});
        if (c.moveToFirst()) {
            id = c.getInt(c.getColumnIndex("_id"));
        }
        c.close();
        if (id == 0) {
            sqldb.execSQL("insert into obems (sheya, grud, ruka, zapyastie, talia, bedro, noga_verh, noga_ikra, givot, day) " +
                    "values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", args);
        } else {
            // An empty field keeps the day's stored value.
            sqldb.execSQL("update obems set sheya=coalesce(?, sheya), grud=coalesce(?, grud), ruka=coalesce(?, ruka), " +
                    "zapyastie=coalesce(?, zapyastie), talia=coalesce(?, talia), bedro=coalesce(?, bedro), noga_verh=coalesce(?, noga_verh), " +
                    "noga_ikra=coalesce(?, noga_ikra), givot=coalesce(?, givot), date=current_timestamp where day=?", args);
        }
        DatabaseLocal.getInstance().closeDatabase();
    }
}
