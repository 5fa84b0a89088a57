/*
 * Rebuilds per-day progress rows in the statistic table from the plan and check-off tables of the
 * shared database. onHandleIntent holds a partial wake lock and opens the database through
 * DatabaseManager. It then appends statistic rows for every missing day up to the day count read
 * from common, and hands the first row still marked is_success=0 to updateStatistic.
 * updateStatistic maps that day onto a 30-day cycle, picks the menu variant, and writes done and
 * total counts into the pitanie, sport and krasota columns, each total raised to at least its done
 * count. The fields sqdb and real_days are set in onHandleIntent and read by the other methods, so
 * those only work after it has opened the database.
 */
package com.elvetor.sit30.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.PowerManager;
import android.util.Log;

import com.elvetor.sit30.common;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;

public class SetStatistic extends IntentService {
    Context ctx;
	common gcom;
    assets_db db ;
    /**
     * Opened and closed by onHandleIntent; getMenuDay and updateStatistic query it while it is
     * open.
     */
    SQLiteDatabase sqdb;
    /**
     * Upper bound for appended rows; updateStatistic marks a day finished (is_success=1) only when
     * the day differs from this value.
     */
    int real_days;
	public SetStatistic() {
		super("SetStatistic");
	}
	@Override
	public void onCreate(){
		super.onCreate();
	}

	@Override
	protected void onHandleIntent(Intent intent) {
        ctx = this;
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SetStatistic");
        wakeLock.acquire();

        String mIday = intent.getStringExtra("power");
		DatabaseManager.initializeInstance(new assets_db(ctx));
		sqdb = DatabaseManager.getInstance().openDatabase();
		gcom = new common(ctx, 0, 0, db, sqdb);
		real_days = (int) gcom.real_days;
		// Stays 0 unless a maximum is read, so with no rows the loop starts at day 1.
		int max_day = 0;
		Cursor cc = sqdb.rawQuery("SELECT max(day) as max_day FROM statistic  ", null);
		if (cc.moveToFirst()){
			max_day = cc.getInt(cc.getColumnIndex("max_day"));
		}
		cc.close();
		// Fills the gap between the last stored day and real_days, e.g. max_day 5 and real_days 8
		// insert days 6, 7 and 8; nothing is inserted when max_day is already at or above
		// real_days.
		for (int i=(max_day+1); i<=real_days; i++){
			Log.i("TAG","i = "+i);
			sqdb.execSQL("insert into statistic (day) values ("+i+")");
		}
		
		// Only the first row this query returns is updated per call; no loop walks the rest.
		Cursor c=sqdb.rawQuery("SELECT day  FROM statistic where is_success=0 ", null);
		if (c.moveToFirst()){
			int iday = c.getInt(c.getColumnIndex("day"));
			
			updateStatistic(iday);
		}
		c.close();
		DatabaseManager.getInstance().closeDatabase();
        wakeLock.release();
	}
	
	
	/**
	 * Returns the id_menu chosen for a real day in days_menu, or 1 when that day has no row, which
	 * makes updateStatistic fall back to the menu1 column.
	 */
	private int getMenuDay(int iday){
		int menu_day = 1;

		Cursor cur = sqdb.rawQuery("select id_menu " +
				"        from days_menu " +
				"        where real_day="+iday, null);
		if (cur.moveToFirst()){
			menu_day = cur.getInt(cur.getColumnIndex("id_menu"));
		}
		cur.close();
		return menu_day;
	}
	
	
	/**
	 * Each category runs a total query and a checked-only query, where coalesce treats a missing
	 * or NULL is_check as unchecked, then writes both numbers with a plain UPDATE, so the row for
	 * iday must already exist or nothing is written.
	 */
	void updateStatistic(int iday){
		int kol_all = 0, kol = 0;
		int kol_r=0, kol_all_krasota=0;
		// Folds the running day number onto a 1-30 cycle: iday 30 gives 30, 31 gives 1, 45 gives
		// 15.
		int day = (iday-1)%30+1;
		String sis = "";
		// The day equal to real_days keeps is_success=0, so the query in onHandleIntent can select
		// it again; earlier days get is_success=1 in the final krasota update.
		if (real_days != iday){
			sis = ", is_success= 1 ";
		}
		int menu_day = getMenuDay(iday);	
		Log.d("TAGMenu", ""+menu_day);
		int vib_day = iday;
		Cursor w = sqdb.rawQuery("select menu1, menu2, menu3, menu4 " +
				"        from menu " +
				"        where day="+day, null);
		if (w.moveToFirst()){
			int menu1 = w.getInt(w.getColumnIndex("menu1"));
			int menu2 = w.getInt(w.getColumnIndex("menu2"));
			int menu3 = w.getInt(w.getColumnIndex("menu3"));
			int menu4 = w.getInt(w.getColumnIndex("menu4"));
			
			// A menu_day outside 1-4, or no menu row for the cycle day, leaves vib_day equal to
			// iday. Example: cycle day 7 with menu_day 2 takes menu2 from the day-7 row as the
			// plan day.
			vib_day = iday;
			if (menu_day == 1) vib_day = menu1;
			if (menu_day == 2) vib_day = menu2;
			if (menu_day == 3) vib_day = menu3;
			if (menu_day == 4) vib_day = menu4;
			
		}
		w.close();		
	
		
		Log.i("TAGMenu", "vib_day = "+vib_day+" iday="+iday);
		Cursor p=sqdb.rawQuery("select count(pr._id) as kol " +
				"                from plan_recepts pr " +
				"                where pr.day=? ", new String[] {String.valueOf(vib_day)} );
		if (p.moveToFirst()){
			kol_all = p.getInt(p.getColumnIndex("kol"));
		}
		p.close();
										
		// Checked recipes are counted for the real day iday, whereas the total above uses the plan
		// day vib_day.
		Cursor c=sqdb.rawQuery("select count(*) as kol  from  days d where d.real_day=?  and coalesce(d.is_check, 0)=1 ", new String[] {String.valueOf(iday)});
		if (c.moveToFirst()){
			kol = c.getInt(c.getColumnIndex("kol"));
		}
		c.close();	
		
		Log.i("TAG", "KOL = "+kol+" kol_all="+kol_all);
		// Keeps done from exceeding total, e.g. kol 5 and kol_all 4 store 5 for both.
		if (kol > kol_all){
			kol_all = kol;
		}
		String query;
		query="update statistic set pitanie="+kol+", pitanie_all="+kol_all+" where day="+iday;
		sqdb.execSQL(query);	

		//Спорт
		Cursor q=sqdb.rawQuery("select count(pr._id) as kol " +
				"from plan_sports pr " +
				"inner join sports r on pr.id_sport=r._id " +
				" left join days_sport d on pr.id_sport=d.id_plan and d.real_day=? " +
				" left join notice n on r._id=n.id_obj and n.tip=2 where pr.day=? ", new String[] {String.valueOf(iday), String.valueOf(day)} );				
		// Both sport counts filter plan_sports by the cycle day but match days_sport by the real
		// day iday, so day 31 uses the plans of day 1 with its own check-offs; the second query
		// adds only the is_check condition.
		if (q.moveToFirst()){
			kol_all = q.getInt(q.getColumnIndex("kol"));
		}
		q.close();
		q=sqdb.rawQuery("select count(pr._id) as kol " +
				"from plan_sports pr " +
				"inner join sports r on pr.id_sport=r._id " +
				" left join days_sport d on pr.id_sport=d.id_plan and d.real_day=? " +
				" left join notice n on r._id=n.id_obj and n.tip=2 where pr.day=?  and coalesce(d.is_check, 0)=1 ", new String[] {String.valueOf(iday), String.valueOf(day)} );
		if (q.moveToFirst()){
			kol = q.getInt(q.getColumnIndex("kol"));
		}
		q.close();
		
		Log.i("TAG", "KOL = "+kol+" kol_all="+kol_all);
		
		if (kol > kol_all){
			kol_all = kol;
		}
		query="update statistic set sport="+kol+", sport_all="+kol_all+" where day="+iday;
		sqdb.execSQL(query);

		q=sqdb.rawQuery(" select count(pr._id) as kol " +
				" from plan_krasota pr " +
				" inner join krasota r on pr.id_krasota=r._id " +
				" left join days_krasota d on pr.id_krasota=d.id_plan and d.real_day=? " +
				" left join notice n on r._id=n.id_obj and n.tip=3 " +
				" where pr.day=?  " +
				" and r._id in (select id_krasota " +
				" from goal_krasota gk inner join goal g on gk.id_goal=g._id where g.active=1 group by id_krasota )  ", new String[] {String.valueOf(iday), String.valueOf(day)} );
		
		// The krasota counts include only items linked through goal_krasota to a goal with
		// active=1; with no active goal both counts are 0.
		if (q.moveToFirst()){
			kol_all_krasota = q.getInt(q.getColumnIndex("kol"));
		}
		q.close();
		
		q=sqdb.rawQuery(" select count(pr._id) as kol " +
				" from plan_krasota pr " +
				" inner join krasota r on pr.id_krasota=r._id " +
				" left join days_krasota d on pr.id_krasota=d.id_plan and d.real_day=? " +
				" left join notice n on r._id=n.id_obj and n.tip=3 " +
				" where pr.day=?  " +
				" and r._id in (select id_krasota " +
				" from goal_krasota gk inner join goal g on gk.id_goal=g._id where g.active=1 group by id_krasota ) " +
				"  and coalesce(d.is_check, 0)=1 ", new String[] {String.valueOf(iday), String.valueOf(day)} );
		
		if (q.moveToFirst()){
			kol_r = q.getInt(q.getColumnIndex("kol"));
		}
		q.close();
		
		Log.i("TAG", "KOL = "+kol_r+" kol_all="+kol_all_krasota);
		
		if (kol_r > kol_all_krasota){
			kol_all_krasota = kol_r;
		}
			
	
		// sis is appended to this last update, so is_success is set in the same statement as the
		// krasota counts.
		query="update statistic set krasota="+kol_r+", krasota_all="+kol_all_krasota+" "+sis+" where day="+iday;
		sqdb.execSQL(query);
		
	}

}
