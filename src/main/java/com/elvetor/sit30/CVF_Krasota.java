package com.elvetor.sit30;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;

/**
 * Beauty card of a plan page, the sibling of CVF_Pitanie for vid 3: the day's procedures from
 * plan_krasota for the active goals, with their ticks (days_krasota) and reminders (notice tip 3),
 * through common's adapter.
 */
public class CVF_Krasota extends Fragment {

    private static final String TAG = "CVF_Krasota";
    int vid;

    View gview;
    common gcom;
    Context ctx;
    SQLiteDatabase sqdb;
    TextView vt_title;
    long days, real_days;
    int dplan;
    assets_db db;

    public CVF_Krasota() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ctx = getActivity();
        // Like CVF_Pitanie: without arguments dplan is 1, and only dplan 0 can be ticked.
        dplan = 1;
        if (getArguments() != null) {
            dplan = getArguments().getInt("dplan");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_card_krasota, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the openDatabase() call in onViewCreated.
        DatabaseManager.getInstance().closeDatabase();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gview = view;
        vid = 3;
        Log.d(TAG, "FRAGMENT = " + dplan);

        DatabaseManager.initializeInstance(new assets_db(ctx));
        sqdb = DatabaseManager.getInstance().openDatabase();

        // days is the cycle day of the page (plan_krasota.day), real_days keys days_krasota.
        gcom = new common(ctx, vid, dplan, db, sqdb);
        days = gcom.days;
        real_days = gcom.real_days;

        vt_title = (TextView) view.findViewById(R.id.vt_title);
        vt_title.setTypeface(common.neoTypeface, Typeface.BOLD);
        vt_title.setText("Красота");

        Start();
    }

    /**
     * The same join SetStatisticNew counts: only procedures of an active goal, ticks keyed by the
     * krasota id (id_obj), and active is the reminder state, 0 when there is no notice row. The
     * cursor goes to the adapter.
     */
    public void Start() {
        ListView listView = (ListView) gview.findViewById(R.id.listView);
        Cursor krasota = sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro, coalesce(d.is_check, 0) as is_check, pr.id_krasota as id_obj, coalesce(n.active, 0) as active " +
                " from plan_krasota pr inner join krasota r on pr.id_krasota=r._id " +
                " left join days_krasota d on pr.id_krasota=d.id_plan and d.real_day=? " +
                " left join notice n on r._id=n.id_obj and n.tip=3 " +
                " where pr.day=? " +
                " and r._id in (select id_krasota from goal_krasota gk inner join goal g on gk.id_goal=g._id where g.active=1 group by id_krasota) " +
                " order by pr._id ", new String[]{String.valueOf(real_days), String.valueOf(days)});
        listView.setAdapter(gcom.NewMyAdapter(ctx, dplan, vid, krasota, 0));
        common.setListViewHeightBasedOnItems(listView);
    }
}
