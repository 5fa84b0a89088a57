/*
 * Works out how many days have passed since a start date kept in the SETTINGS preferences, then
 * sets or cancels today's reminder alarms from the database. onHandleWork derives real_days and a
 * 1-to-30 cycle day and reads the general notice flag. It then reads meal notices (tip 1) and the
 * sport and krasota notices (tip 2 and 3) planned for that cycle day, and hands each row to
 * setAlarmTime. Each alarm is a one-shot broadcast to AlarmReceiver for the current calendar day
 * only. A partial wake lock is held for the whole pass, and ctx must be set before loadText or
 * saveText run.
 */
package com.elvetor.sit30.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.elvetor.sit30.common;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class setAlarmService extends JobIntentService {

	/**
	 * Set at the start of onHandleWork; loadText and saveText reach preferences through it.
	 */
	Context ctx;
	/**
	 * real_days counts up from 1 since the start date, while days cycles through 1..30 and selects
	 * the plan_sports and plan_krasota rows.
	 */
	long days,real_days;

	/**
	 * Job id 5 identifies this service's work queue in enqueueWork.
	 */
	public static void SetAlarmService(Context context, Intent intent) {
		enqueueWork(context, setAlarmService.class, 5, intent);
	}

	@Override
	protected void onHandleWork(Intent intent)
	{
		ctx = this;
		PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sit30:setAlarmService");
		wakeLock.acquire();

		intent.getStringExtra("power");

		// The pattern has literal zeros for the time, so the string is today's date at midnight
		// whatever the clock says.
		SimpleDateFormat formatter_d = new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault());
		String str_d = formatter_d.format(Calendar.getInstance().getTime());

		Date date=Calendar.getInstance().getTime();
		Date temp_date=Calendar.getInstance().getTime();
		String dt=loadText("START_DATE");
		Log.i("TAG", "START_DATE "+dt);
		// On the first run today's midnight is stored, but date keeps the current instant, so diff
		// starts near zero and both counters come out as 1, apart from the offsetChange
		// correction.
		if(dt.equals("")){saveText("START_DATE", str_d);}else{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
			try {
				date = sdf.parse(dt);
				Log.i("TAG", "START_DATE parse "+date);

			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		Date Date_a = temp_date;
		Date Date_b = date;

		//в миллисекундах
		long diff = Date_a.getTime() - Date_b.getTime();
		// The correction from common.offsetChange is added while the value is still in
		// milliseconds, before it becomes days.
		diff += common.offsetChange(Date_b, Date_a);

		long seconds = TimeUnit.MILLISECONDS.toSeconds(diff);

		// Integer division drops partial days; for example, 35 days and 7 hours since the start
		// gives days_1 = 35, real_days = 36 and days = 35 % 30 + 1 = 6.
		long days_1 = seconds / 60 / 60 / 24;

		real_days=days_1+1;
		days=days_1%30+1;

		Log.i("TAG", "DAYS "+days+"  real_days="+real_days);

		DatabaseManager.initializeInstance(new assets_db(this));
		SQLiteDatabase sqdb = DatabaseManager.getInstance().openDatabase();

		Cursor cursor=sqdb.rawQuery("SELECT * FROM settings where _id=1", null);
		int wakeup=0;

		// If the settings row is missing, wakeup stays 0 and the general reminder is cancelled.
		if (cursor.moveToFirst())
		{wakeup=cursor.getInt(cursor.getColumnIndex("notice"));}
		cursor.close();

		// Request code 888 keeps this general reminder apart from the per-item alarms.
		setAlarmTime(10 , 0 , 888 , "Не забывайте выполнять задания!" , 1,wakeup);  //Let's set it at 10 a.m.


		cursor=sqdb.rawQuery("select id_obj, h, m, active from notice where   tip=1", null);
		if (cursor.moveToFirst())
		{
			do
			{
				int id=cursor.getInt(cursor.getColumnIndex("id_obj"));
				int h=cursor.getInt(cursor.getColumnIndex("h"));
				int m=cursor.getInt(cursor.getColumnIndex("m"));
				int active=cursor.getInt(cursor.getColumnIndex("active"));
				String title="";
				switch (id)
				{
					case 1:title="Завтрак"; break;
					case 2:title="Обед"; break;
					case 3:title="Ужин"; break;
					case 4:title="Перекус"; break;
				}
				Log.i("TAG", "title "+title);
				// The offsets 1000, 2000 and 3000 per category give each item its own
				// PendingIntent request code, so rescheduling one item replaces only its own
				// alarm.
				setAlarmTime(h , m , id+1000 , title , 1,active);
			}while (cursor.moveToNext());
		}
		cursor.close();



		// days is a long computed above, so concatenating it into the query inserts only a number.
		cursor=sqdb.rawQuery("select n.id_obj, n.h, n.m, r.title, active from notice n inner join plan_sports pr on pr.id_sport=n.id_obj inner join sports r on r._id=n.id_obj where  n.tip=2 and pr.day="+days, null);
		if (cursor.moveToFirst())
		{
			do
			{
				int id=cursor.getInt(cursor.getColumnIndex("id_obj"));
				int h=cursor.getInt(cursor.getColumnIndex("h"));
				int m=cursor.getInt(cursor.getColumnIndex("m"));
				int active=cursor.getInt(cursor.getColumnIndex("active"));
				String title=cursor.getString(cursor.getColumnIndex("title"));
				Log.i("TAG", "sport title "+title);

				setAlarmTime(h,m,id+2000,title,2,active);


			}while (cursor.moveToNext());
		}
		cursor.close();


		cursor=sqdb.rawQuery("select n.id_obj, n.h, n.m, r.title, active from notice n inner join plan_krasota pr on pr.id_krasota=n.id_obj inner join krasota r on r._id=n.id_obj where n.tip=3 and pr.day="+days, null);
		if (cursor.moveToFirst())
		{
			do
			{
				int id=cursor.getInt(cursor.getColumnIndex("id_obj"));
				int h=cursor.getInt(cursor.getColumnIndex("h"));
				int m=cursor.getInt(cursor.getColumnIndex("m"));
				int active=cursor.getInt(cursor.getColumnIndex("active"));
				String title=cursor.getString(cursor.getColumnIndex("title"));
				Log.i("TAG", "krasota title "+title);
				setAlarmTime(h,m,id+3000,title,3,active);


			}while (cursor.moveToNext());
		}
		cursor.close();

		DatabaseManager.getInstance().closeDatabase();
		wakeLock.release();
	}



	/**
	 * Builds a time today at h:m:00 and a broadcast whose identity is the request code id. An
	 * alarm is set only when that time is still ahead and active equals 1; otherwise the matching
	 * pending alarm is cancelled. A time already past today is therefore dropped, not moved to
	 * tomorrow. Example: called at 11:00, h=10 cancels, while h=12 schedules for 12:00.
	 */
	void setAlarmTime(int h, int m,int id, String title,int tip, int active){
		Calendar calendar_now = GregorianCalendar.getInstance();
		Calendar calendar = GregorianCalendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, h);
		calendar.set(Calendar.MINUTE, m);
		calendar.set(Calendar.SECOND, 0);

		Intent intent_a = new Intent(this, AlarmReceiver.class);
		intent_a.putExtra("id", id);
		intent_a.putExtra("title", title);
		intent_a.putExtra("tip", tip);
		PendingIntent pendingIntentAlarm;
		// From Android 12 (API 31) a PendingIntent must declare its mutability;
		// FLAG_UPDATE_CURRENT makes an existing one with the same id take the new extras.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
		{pendingIntentAlarm = PendingIntent.getBroadcast(this, id, intent_a, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		}
		else
		{pendingIntentAlarm = PendingIntent.getBroadcast(this, id, intent_a, PendingIntent.FLAG_UPDATE_CURRENT);}

		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		if (calendar.getTimeInMillis() > calendar_now.getTimeInMillis() && active==1) {
			// set is inexact on current Android, so the system may deliver the alarm somewhat
			// later.
			alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntentAlarm);
		}else{
			alarmManager.cancel(pendingIntentAlarm);
		}
	}

	public String loadText(String key)
	{
		SharedPreferences sPref;
		sPref = ctx.getSharedPreferences("SETTINGS",Context.MODE_PRIVATE);
		// Returns an empty string when the key has never been saved.
		String savedText = sPref.getString(key, "");
		return savedText;
	}

	public void saveText(String key,String val)
	{
		SharedPreferences sPref;
		sPref = ctx.getSharedPreferences("SETTINGS",Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = sPref.edit();
		ed.putString(key, val);
		// commit writes synchronously, so START_DATE is stored before the job goes on.
		ed.commit();
	}
}
