/*
 * When the view is created, loads every prize row in _id order into objPrize items, closes the
 * database, and hands the list to a MyGridView through PrizeAdapter. Each cell picks its picture
 * by is_success and resolves the stored name to a drawable through getImage. The list is filled
 * only on view creation, so a newly won prize shows up only when the view is created again.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.obj.objPrize;

import java.util.ArrayList;

/**
 * The prize table of Prize (vid 1) as a grid: a won prize (is_success=1) shows its img_activ
 * picture, the others their img_noactiv one. The picture columns name drawables; a name with no
 * drawable falls back to the plain active or inactive placeholder.
 */
public class CVF_Prize extends Fragment {
    private static final String TAG = "CVF_Prize";
    /**
     * In the shown code, vid is only written to the log.
     */
    public int vid;
    Context ctx;
    assets_db db;
    SQLiteDatabase sqdb;
    /**
     * Cleared before each load so that a recreated view does not list the prizes twice.
     */
    ArrayList<objPrize> prizes = new ArrayList<>();

    public CVF_Prize() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_card_prize, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ctx = getActivity();
        common.NeoSans(ctx);

        TextView vt_title = (TextView) view.findViewById(R.id.vt_title);
        vt_title.setTypeface(common.neoTypeface, Typeface.BOLD);

        DatabaseManager.initializeInstance(new assets_db(ctx));
        sqdb = DatabaseManager.getInstance().openDatabase();
        prizes.clear();
        Cursor c = sqdb.rawQuery("select _id, title_list, img_activ, img_noactiv, is_success from prize order by _id", null);
        if (c.moveToFirst()) {
            do {
                objPrize p = new objPrize();
                p.id = c.getInt(c.getColumnIndex("_id"));
                p.title_list = c.getString(c.getColumnIndex("title_list"));
                p.img_activ = c.getString(c.getColumnIndex("img_activ"));
                p.img_noactiv = c.getString(c.getColumnIndex("img_noactiv"));
                p.is_success = c.getInt(c.getColumnIndex("is_success"));
                prizes.add(p);
            } while (c.moveToNext());
        }
        c.close();
        // The rows are copied into prizes before the database is closed, so the adapter never
        // touches the database.
        DatabaseManager.getInstance().closeDatabase();
        inet.Logd(TAG, "vid=" + vid + " prizes=" + prizes.size());

        MyGridView grid = (MyGridView) view.findViewById(R.id.gridView);
        grid.setAdapter(new PrizeAdapter());
    }

    /** The drawable named by name, or def when there is none. */
    int getImage(String name, int def) {
        // getIdentifier returns 0 when no drawable has the name, and that is what selects def. A
        // null or empty name skips the lookup.
        int id = 0;
        if (name != null && !name.equals("")) {
            id = ctx.getResources().getIdentifier(name, "drawable", ctx.getPackageName());
        }
        return id != 0 ? id : def;
    }

    class PrizeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return prizes.size();
        }

        @Override
        public Object getItem(int position) {
            return prizes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The prize _id serves as the item id, which keeps each item tied to its database row.
            return prizes.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            // A recycled cell is reused as it is; its picture and title are both set again below,
            // so nothing from its previous prize remains.
            if (v == null) {
                v = LayoutInflater.from(ctx).inflate(R.layout.row_prize, parent, false);
            }
            objPrize p = prizes.get(position);
            ImageView iv = (ImageView) v.findViewById(R.id.iv_prize);
            // Only a value of exactly 1 counts as won; any other value shows the inactive picture.
            if (p.is_success == 1) {
                // An img_activ that is empty or names no drawable shows screens_prize_activ
                // instead.
                iv.setImageResource(getImage(p.img_activ, R.drawable.screens_prize_activ));
            } else {
                iv.setImageResource(getImage(p.img_noactiv, R.drawable.screens_prize_noactiv));
            }
            TextView tv = (TextView) v.findViewById(R.id.title);
            tv.setTypeface(common.neoTypeface);
            tv.setText(p.title_list);
            return v;
        }
    }
}
