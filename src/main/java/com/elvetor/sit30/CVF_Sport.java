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
 * Sport card of a plan page, the sibling of CVF_Pitanie for vid 2: the day's exercises from
 * plan_sports with their ticks (days_sport) and reminders (notice tip 2), through common's
 * adapter. CVF_Krasota is the same card for vid 3.
 */
public class CVF_Sport extends Fragment {

    private static final String TAG = "CVF_Sport";
    int vid;

    View gview;
    common gcom;
    Context ctx;
    SQLiteDatabase sqdb;
    TextView vt_title;
    long days, real_days;
    int dplan;
    assets_db db;

    public CVF_Sport() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Like CVF_Pitanie: without arguments dplan is 1, and only dplan 0 can be ticked.
        dplan = 1;
        if (getArguments() != null) {
            dplan = getArguments().getInt("dplan");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(vid() == 2 ? R.layout.layout_card_sport : R.layout.layout_card_krasota, container, false);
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
        // As in CVF_Pitanie: the retained card gets a new activity after a rotation.
        ctx = getActivity();
        gview = view;
        vid = vid();
        Log.d(TAG, "FRAGMENT = " + dplan);

        DatabaseManager.initializeInstance(new assets_db(ctx));
        sqdb = DatabaseManager.getInstance().openDatabase();

        // days is the cycle day of the page (plan_sports.day / plan_krasota.day), real_days keys
        // days_sport / days_krasota.
        gcom = new common(ctx, vid, dplan, db, sqdb);
        days = gcom.days;
        real_days = gcom.real_days;

        vt_title = (TextView) view.findViewById(R.id.vt_title);
        vt_title.setTypeface(common.neoTypeface, Typeface.BOLD);
        vt_title.setText(vid == 2 ? "Спорт" : "Красота");

        Start();
    }

    int vid() {
        return 2;
    }

    public void Start() {
        ListView listView = (ListView) gview.findViewById(R.id.listView);
        listView.setAdapter(gcom.NewMyAdapter(ctx, dplan, vid, cards(), 0));
        common.setListViewHeightBasedOnItems(listView);
    }

    /**
     * The same join SetStatisticNew counts: ticks are keyed by the sport id (id_obj), and active
     * is the reminder state, 0 when the sport has no notice row. The cursor goes to the adapter.
     */
    Cursor cards() {
        return sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro, coalesce(d.is_check, 0) as is_check, pr.id_sport as id_obj, coalesce(n.active, 0) as active " +
                " from plan_sports pr inner join sports r on pr.id_sport=r._id " +
                " left join days_sport d on pr.id_sport=d.id_plan and d.real_day=? " +
                " left join notice n on r._id=n.id_obj and n.tip=2 " +
                " where pr.day=? order by pr._id ", new String[]{String.valueOf(real_days), String.valueOf(days)});
    }
}
