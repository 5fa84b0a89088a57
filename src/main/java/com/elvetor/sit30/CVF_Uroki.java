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

import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;

/**
 * One lesson list of Uroki: vid 2 lists the sport lessons (sports), vid 3 the beauty lessons
 * (krasota), the rows with is_urok=1. A tap opens the lesson through common.mButtonInfo, which
 * shows the lesson page and, for PRO users, marks the lesson read and checks the lesson prizes;
 * the list is then drawn again so the read mark follows.
 */
public class CVF_Uroki extends Fragment {
    private static final String TAG = "CVF_Uroki";
    public int vid;
    Context ctx;
    assets_db db;
    SQLiteDatabase sqdb;
    common gcom;
    LinearLayout ll_list;

    public CVF_Uroki() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_card_uroki, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ctx = getActivity();

        DatabaseManager.initializeInstance(new assets_db(ctx));
        sqdb = DatabaseManager.getInstance().openDatabase();
        // vid selects the lesson table and asset folder in mButtonInfo.
        gcom = new common(ctx, vid, 0, db, sqdb);

        TextView vt_title = (TextView) view.findViewById(R.id.vt_title);
        vt_title.setTypeface(common.neoTypeface, Typeface.BOLD);
        vt_title.setText(vid == 2 ? R.string.uroki_sport : R.string.uroki_krasota);

        ll_list = (LinearLayout) view.findViewById(R.id.ll_list);
        Start();
    }

    /** Fills the list from the lesson table of this vid. */
    void Start() {
        String table = vid == 2 ? "sports" : "krasota";
        ll_list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        Cursor c = sqdb.rawQuery("select _id, title, is_read from " + table + " where is_urok=1 order by _id", null);
        if (c.moveToFirst()) {
            do {
                View row = inflater.inflate(R.layout.row_urok, ll_list, false);
                TextView title = (TextView) row.findViewById(R.id.title);
                title.setTypeface(common.neoTypeface);
                title.setText(c.getString(c.getColumnIndex("title")));
                row.findViewById(R.id.tv_read).setVisibility(
                        c.getInt(c.getColumnIndex("is_read")) == 1 ? View.VISIBLE : View.INVISIBLE);
                // mButtonInfo reads the lesson _id from the tag of the clicked view.
                row.setTag(c.getInt(c.getColumnIndex("_id")));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gcom.mButtonInfo.onClick(v);
                        Start();
                    }
                });
                ll_list.addView(row);
            } while (c.moveToNext());
        }
        c.close();
        inet.Logd(TAG, "vid=" + vid + " lessons=" + ll_list.getChildCount());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the openDatabase() call in onViewCreated.
        DatabaseManager.getInstance().closeDatabase();
    }
}
