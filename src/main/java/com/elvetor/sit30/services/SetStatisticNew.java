/*
 * Recomputes the statistic row for one day given in the intent, as queued background work.
 * startSetStatisticNew enqueues the intent; onHandleWork keeps the CPU awake with a wake lock
 * capped at ten minutes, opens the shared database, inserts a statistic row for the day if none
 * exists and calls updateStatistic. updateStatistic picks the plan day from the menu table, counts
 * planned and checked recipes, sports and krasota items, and writes each pair with the total
 * raised to at least the done count. When the day's menu id is 50, the recipe counts come instead
 * from today's dnevnik entries in a separate local database.
 */
package com.elvetor.sit30.services;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.elvetor.sit30.common;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.db_local.DB_local;
import com.elvetor.sit30.db_local.DatabaseLocal;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SetStatisticNew extends JobIntentService {
    static final String TAG = "SetStatisticNew";
    Context ctx;
	common gcom;
    assets_db db ;
    SQLiteDatabase sqdb;
    int real_days;

	/**
	 * Entry point for callers; JobIntentService hands the queued intents for this class to
	 * onHandleWork one at a time, all under job id 7.
	 */
	public static void startSetStatisticNew(Context context, Intent intent) {
		enqueueWork(context, SetStatisticNew.class, 7, intent);
	}


	@Override
	public void onCreate(){
		super.onCreate();
		Log.d(TAG, "onCreate");
	}

	@Override
	protected void onHandleWork(Intent intent) {
        ctx = this;
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ":setSetStatisticNew");
        // The timeout frees the lock after ten minutes even if the release at the end is not
        // reached.
        wakeLock.acquire(10*60*1000L /*10 minutes*/);

		if(intent!=null) {
			// A missing "day" extra reads as 0, which the check below treats as nothing to do.
			int mIday = intent.getIntExtra("day", 0);
			Log.i("TAGMenu", "mIday = "+mIday);
			DatabaseManager.initializeInstance(new assets_db(ctx));
			sqdb = DatabaseManager.getInstance().openDatabase();
			gcom = new common(ctx, 0, 0, db, sqdb);
			real_days = (int) gcom.real_days;

			// This path closes the database and releases the lock itself because it returns before
			// the shared release code.
			if(mIday==0){DatabaseManager.getInstance().closeDatabase(); wakeLock.release(); return;}

			// -1 marks that no statistic row exists for mIday; a row is then inserted so the
			// UPDATE statements in updateStatistic have something to change.
			int iday = -1;
			Cursor cs = sqdb.rawQuery("SELECT _id FROM statistic where day= "+mIday, null);
			if (cs.moveToFirst()){
				iday = cs.getInt(cs.getColumnIndex("_id"));
			}
			cs.close();
			if(iday==-1){
				sqdb.execSQL("insert into statistic (day) values ("+mIday+")");
			}
			updateStatistic(mIday);


			DatabaseManager.getInstance().closeDatabase();
		}
		// isHeld skips the release when the timeout has already freed the lock; this also runs
		// when the intent is null, and any Throwable from release is swallowed.
		try {
			if (wakeLock.isHeld()) {
				wakeLock.release();
			}
		} catch (Throwable th) {	}

	}
	
	
	/**
	 * Reads the menu variant for a real day from days_menu; returns 1 when the day has no row.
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
	 * Writes pitanie, sport and krasota counts for statistic day iday, whose row onHandleWork has
	 * ensured exists; is_success is never set here.
	 */
	void updateStatistic(int iday){
		int kol_r=0, kol_all_krasota=0;
		// Maps iday onto a 30-day cycle: 30 stays 30, 31 becomes 1, 61 becomes 1.
		int day = (iday-1)%30+1;
		int menu_day = getMenuDay(iday);
		Log.d("TAGMenu", ""+menu_day);
		int vib_day = iday;
		Cursor w = sqdb.rawQuery("select menu1, menu2, menu3, menu4, menu5 " +
				"        from menu " +
				"        where day="+day, null);
		if (w.moveToFirst()){
			int menu1 = w.getInt(w.getColumnIndex("menu1"));
			int menu2 = w.getInt(w.getColumnIndex("menu2"));
			int menu3 = w.getInt(w.getColumnIndex("menu3"));
			int menu4 = w.getInt(w.getColumnIndex("menu4"));
			int menu5 = w.getInt(w.getColumnIndex("menu5"));
			
			// Menu ids 1 to 5 select the matching column of the cycle day's menu row; any other
			// id, including 50, leaves vib_day as iday. Example: day 12 with menu_day 3 uses menu3
			// of the day-12 row.
			vib_day = iday;
			if (menu_day == 1) vib_day = menu1;
			if (menu_day == 2) vib_day = menu2;
			if (menu_day == 3) vib_day = menu3;
			if (menu_day == 4) vib_day = menu4;
			if (menu_day == 5) vib_day = menu5;
			
		}
		w.close();		
	
		
		Log.i("TAGMenu", "vib_day = "+vib_day+" iday="+iday);
		int kol_all = 0, kol = 0;

		// Menu id 50 switches to the local database and counts dnevnik entries instead of the
		// recipe plan.
		if(menu_day==50){
			DatabaseLocal.initializeInstance(new DB_local(ctx));
			SQLiteDatabase sqldb = DatabaseLocal.getInstance().openDatabase();

			//Зафиксировать дату
			final Calendar cal = Calendar.getInstance();
			// The date is the device's current date, not one derived from iday, so this branch
			// always counts today's entries whatever day is being updated.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String date = sdf.format(cal.getTime());

			// Only entries of tip 1 are counted; the value is spliced into the IN list of both
			// queries.
			String tipe="1";

			Cursor c;
			c = sqldb.rawQuery(" select count(d._id) as kol " +
					"from dnevnik d " +
					" left join meals g on d.id_meals=g._id " +
					" where  d.tip in ("+tipe+") and d.del=0 and  d.date = '" + date + "' " +
					" order by  d.tip, time(g.time_vib) ", null);
			if (c.moveToFirst()){
				kol_all = c.getInt(c.getColumnIndex("kol"));
			}
			c.close();


			// Same filter as the total plus is_apply=1, giving the done count.
			c = sqldb.rawQuery(" select count(d._id) as kol " +
					"from dnevnik d " +
					" left join meals g on d.id_meals=g._id " +
					" where  d.is_apply=1 and d.tip in ("+tipe+") and d.del=0 and  d.date = '" + date + "' " +
					" order by  d.tip, time(g.time_vib) ", null);
			if (c.moveToFirst()){
				kol = c.getInt(c.getColumnIndex("kol"));
			}
			c.close();
			DatabaseLocal.getInstance().closeDatabase();

		}
		else {

			// The total counts every recipe plan of the plan day vib_day.
			Cursor p = sqdb.rawQuery("select count(pr._id) as kol " +
					"                from plan_recepts pr " +
					"                where pr.day=? ", new String[]{String.valueOf(vib_day)});
			if (p.moveToFirst()) {
				kol_all = p.getInt(p.getColumnIndex("kol"));
			}
			p.close();

			// A plan recipe counts as done only when days has a row for the same recipe and tip on
			// real day iday with is_check=1; because the WHERE tests d columns, rows without a
			// match drop out.
			Cursor c = sqdb.rawQuery("select count(*) as kol   from plan_recepts pr inner join recepts r on pr.id_recept=r._id " +
					" left join days d on pr.id_recept=d.id_plan and d.real_day=? where pr.day=? " +
					" and pr.tip=d.tip  and coalesce(d.is_check, 0)=1  order by pr._id ", new String[]{String.valueOf(iday), String.valueOf(vib_day)});
			if (c.moveToFirst()) {
				kol = c.getInt(c.getColumnIndex("kol"));
			}
			c.close();
		}
		Log.i("TAG", "KOL = "+kol+" kol_all="+kol_all);
		// Keeps done from exceeding total, e.g. kol 6 with kol_all 4 stores 6 and 6.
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
		// Sport plans are filtered by the cycle day while check-offs are matched by the real day
		// iday.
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
		
		// Only krasota items linked to a goal with active=1 are counted; with no active goal both
		// counts are 0.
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

		query="update statistic set krasota="+kol_r+", krasota_all="+kol_all_krasota+"  where day="+iday;
		sqdb.execSQL(query);


	}

}
