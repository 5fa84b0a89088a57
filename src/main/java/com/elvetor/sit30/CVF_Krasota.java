package com.elvetor.sit30;

import android.database.Cursor;

/**
 * Beauty card of a plan page, the sibling of CVF_Pitanie for vid 3: the day's procedures from
 * plan_krasota for the active goals, with their ticks (days_krasota) and reminders (notice tip 3),
 * through common's adapter, built as CVF_Sport.
 */
public class CVF_Krasota extends CVF_Sport {

    public CVF_Krasota() {
    }

    @Override
    int vid() {
        return 3;
    }

    /**
     * The same join SetStatisticNew counts: only procedures of an active goal, ticks keyed by the
     * krasota id (id_obj), and active is the reminder state, 0 when there is no notice row. The
     * cursor goes to the adapter.
     */
    @Override
    Cursor cards() {
        return sqdb.rawQuery("select pr._id, r.title, r.text, r.urok, r.urok_pro, coalesce(d.is_check, 0) as is_check, pr.id_krasota as id_obj, coalesce(n.active, 0) as active " +
                " from plan_krasota pr inner join krasota r on pr.id_krasota=r._id " +
                " left join days_krasota d on pr.id_krasota=d.id_plan and d.real_day=? " +
                " left join notice n on r._id=n.id_obj and n.tip=3 " +
                " where pr.day=? " +
                " and r._id in (select id_krasota from goal_krasota gk inner join goal g on gk.id_goal=g._id where g.active=1 group by id_krasota) " +
                " order by pr._id ", new String[]{String.valueOf(real_days), String.valueOf(days)});
    }
}
