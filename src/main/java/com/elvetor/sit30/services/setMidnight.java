/*
 * Runs the nightly step: it enqueues setAlarmService to rebuild today's reminders, then arms a
 * one-shot broadcast to MidnightReceiver for shortly after the next midnight. A partial wake lock
 * covers both steps.
 */
package com.elvetor.sit30.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import java.util.Calendar;

public class setMidnight  extends JobIntentService {

	long days,real_days;
	Context ctx;

	/**
	 * Job id 1 keeps this queue apart from setAlarmService's 5 and setCupon's 2.
	 */
	public static void SetMidnight(Context context, Intent intent) {
		enqueueWork(context, setMidnight.class, 1, intent);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		ctx=this;

		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sit30:setAlarmService");
		wakeLock.acquire();

		Log.d("TAG","setAlarmService");

		// enqueueWork only queues, so the alarm rebuild runs later as its own job.
		setAlarmService.SetAlarmService(ctx,new Intent(ctx,setAlarmService.class));

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 5);

		Intent intent_a = new Intent(ctx, com.elvetor.sit30.services.MidnightReceiver.class);
		PendingIntent pendingIntentAlarm;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
		{pendingIntentAlarm = PendingIntent.getBroadcast(ctx, 1, intent_a, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			}
		else
		{pendingIntentAlarm = PendingIntent.getBroadcast(ctx, 1, intent_a, PendingIntent.FLAG_UPDATE_CURRENT);}

		AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
		// Today's 00:00:05 plus 86400001 ms is tomorrow at 00:00:05.001 on a day without a clock
		// change. Request code 1 with FLAG_UPDATE_CURRENT replaces any earlier midnight alarm
		// instead of adding another.
		alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()+86400001,pendingIntentAlarm);
		wakeLock.release();
	}
}
