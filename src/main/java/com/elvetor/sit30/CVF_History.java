/*
 * Reads every statistic row, newest day first, and inflates one row_history view per row into
 * ll_history. Each view has a day header and a done-of-all line for each of food, sport and
 * beauty. When there are no rows, tv_empty is shown. sqdb must be set before the view is created;
 * the cursor is closed here, but the connection is left open.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvetor.sit30.db.assets_db;

/**
 * Page 2 of Statistic: the statistic rows (SetStatisticNew writes one per program day), newest
 * day first, each with food, sport and beauty done of all. Statistic hands over its open
 * connection in sqdb.
 */
public class CVF_History extends Fragment {
    private static final String TAG = "CVF_History";
    public assets_db db;
    public SQLiteDatabase sqdb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context ctx = getActivity();
        common.NeoSans(ctx);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_history);
        LayoutInflater inflater = LayoutInflater.from(ctx);

        Cursor c = sqdb.rawQuery("select day, pitanie, pitanie_all, sport, sport_all, krasota, krasota_all " +
                "from statistic order by day desc", null);
        if (c.moveToFirst()) {
            do {
                // The row is inflated against ll to get its layout parameters, but it is attached
                // only by the addView below.
                View row = inflater.inflate(R.layout.row_history, ll, false);
                TextView tv = (TextView) row.findViewById(R.id.tv_day);
                tv.setTypeface(common.neoTypeface, Typeface.BOLD);
                tv.setText("День " + c.getInt(c.getColumnIndex("day")));
                setLine(row, R.id.tv_pitanie, "Питание", c.getInt(c.getColumnIndex("pitanie")), c.getInt(c.getColumnIndex("pitanie_all")));
                setLine(row, R.id.tv_sport, "Спорт", c.getInt(c.getColumnIndex("sport")), c.getInt(c.getColumnIndex("sport_all")));
                setLine(row, R.id.tv_krasota, "Красота", c.getInt(c.getColumnIndex("krasota")), c.getInt(c.getColumnIndex("krasota_all")));
                ll.addView(row);
            } while (c.moveToNext());
        }
        c.close();
        inet.Logd(TAG, "days=" + ll.getChildCount());
        // Emptiness is judged from the number of views added, not from the cursor's count.
        view.findViewById(R.id.tv_empty).setVisibility(ll.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Writes "name: выполнено done из all" into the given field of the row, using the stored
     * counts; for example, 2 and 5 give "Спорт: выполнено 2 из 5".
     */
    void setLine(View row, int id, String name, int done, int all) {
        TextView tv = (TextView) row.findViewById(id);
        tv.setTypeface(common.neoTypeface);
        tv.setText(name + ": выполнено " + done + " из " + all);
    }
}
