/*
 * Sends either the user's profile and device data or a coupon code to a remote API from a
 * background job, and applies the coupon result to stored preferences. Both static starters
 * enqueue work only when an auth token exists. startInfoStatus passes "-1" as the coupon, so
 * handleActionFoo takes the setInfo branch. handleActionFoo reads the settings row and the latest
 * chart value, gathers device details and issues an asynchronous Retrofit call. For a coupon, the
 * response goes to setResult, which updates the CUPON, PROCUPON and TIP preferences through the
 * common helper and may relaunch the app's launch activity.
 */
package com.elvetor.sit30.services;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.JobIntentService;

import com.elvetor.sit30.App;
import com.elvetor.sit30.common;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.inet;
import com.elvetor.sit30.obj.ObjInfo;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class setCupon extends JobIntentService {

	Context ctx;
	/**
	 * Created in onHandleWork; setResult and the coupon callback use it for preferences and for
	 * its gtip value.
	 */
	common gcom;
	assets_db db;
	SQLiteDatabase sqdb;
	private static final String ACTION_FOO = "com.elvetor.sit30.services.action.FOO";

	private static final String ACTION_BAZ = "com.elvetor.sit30.services.action.BAZ";

	private static final String EXTRA_PARAM1 = "com.elvetor.sit30.services.extra.PARAM1";
	private static final String EXTRA_PARAM2 = "com.elvetor.sit30.services.extra.PARAM2";

	private static final String TAG = "setCupon";
	Handler mMainThreadHandler = null;
	/**
	 * Both parameters are stored as extras, but only param1 reaches handleActionFoo, as the coupon
	 * code.
	 */
	public static void startSetCupon(Context context, String param1, String param2) {
		String auth=Utils.getToken_auth();
		if(!auth.equals("")) {
			Intent intent = new Intent(context, setCupon.class);
			intent.setAction(ACTION_FOO);
			intent.putExtra(EXTRA_PARAM1, param1);
			intent.putExtra(EXTRA_PARAM2, param2);
			// Job id 2 is shared by both starters, so coupon and info requests go through the same
			// queue.
			enqueueWork(context, setCupon.class, 2, intent);
		}
	}

	public static void startInfoStatus(Context context, String param1) {
		String auth=Utils.getToken_auth();
		if(!auth.equals("")) {
			Intent intent = new Intent(context, setCupon.class);
			intent.setAction(ACTION_FOO);
			// "-1" is the marker handleActionFoo checks to send profile info instead of a coupon;
			// param1 travels in the second extra.
			intent.putExtra(EXTRA_PARAM1, "-1");
			intent.putExtra(EXTRA_PARAM2, param1);
			enqueueWork(context, setCupon.class, 2, intent);
		}
	}

	@Override
	protected void onHandleWork(Intent intent){
		ctx=this;
		// The database is opened before common is built because common receives sqdb.
		DatabaseManager.initializeInstance(new assets_db(this));
		sqdb= DatabaseManager.getInstance().openDatabase();
		try {
			gcom=new common(this,0,0,db,sqdb);
			if (intent != null) {
				final String action = intent.getAction();
				if (ACTION_FOO.equals(action)) {
					final String param1 = intent.getStringExtra(EXTRA_PARAM1);
					intent.getStringExtra(EXTRA_PARAM2);
					handleActionFoo(param1);
				} else if (ACTION_BAZ.equals(action)) {
					final String param1 = intent.getStringExtra(EXTRA_PARAM1);
					final String param2 = intent.getStringExtra(EXTRA_PARAM2);
					handleActionBaz(param1, param2);
				}
			}
		} catch (Exception e)
		{
			// Any exception during handling is only logged, so the database is still closed below.
			Log.d("TAG","setCupon = " +e.getMessage());
		}
		DatabaseManager.getInstance().closeDatabase();
	}

	public static String timeZone() {
		// sdf uses the default time zone, not the GMT of cal, so the result is the device's own
		// offset. "Z" gives for example "+0300", which the substrings reshape to "+03:00"; a
		// half-hour zone such as "+0530" becomes "+05:30".
		final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
		final SimpleDateFormat sdf = new SimpleDateFormat("Z");
		String offset=sdf.format(cal.getTime());
		offset=offset.substring(0,3)+":"+offset.substring(3,5);
		return  offset;
	}
	/**
	 * Handle action Foo in the provided background thread with the provided
	 * parameters.
	 */

	private void handleActionFoo(String cupon) {
		// Each value stays 0 when the settings row or the chart value is absent.
		float val=0;
		float rost=0,ves=0,super_ves=0;
		int age=0,sex=0;

		Cursor cursor=sqdb.rawQuery("SELECT * FROM settings where _id=1", null);

		if (cursor.moveToFirst())
		{
			age=cursor.getInt(cursor.getColumnIndex("age"));
			rost=cursor.getFloat(cursor.getColumnIndex("rost"));
			sex=cursor.getInt(cursor.getColumnIndex("sex"));
			ves=cursor.getFloat(cursor.getColumnIndex("ves"));
			super_ves=cursor.getFloat(cursor.getColumnIndex("super_ves"));

		}
		cursor.close();

		// Takes val from the row with the highest day; a NULL val leaves 0.
		cursor=sqdb.rawQuery("SELECT val FROM chart where day in (select max(day) from chart)  ", null);
		if (cursor.moveToFirst()) {
            if (!cursor.isNull(cursor.getColumnIndex("val")))
            {	val=cursor.getFloat(cursor.getColumnIndex("val"));
            }
		}
		cursor.close();

		String offset=timeZone();
		Log.d(TAG,"OFFSET = " +offset);

		String os_ver=Build.VERSION.RELEASE;
		String version="";
		int version_code=0;
		try {
				version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
				version_code = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
		}catch (Exception e){}
		String phone_model=Build.MODEL;
		String phone_manufacturer=Build.MANUFACTURER;
		String device_id=Installation.id(ctx);
		String token=Utils.getToken_auth();


		String PUSH_KEY = Utils.loadText(ctx, "JSON_PAY");

		if (cupon.equals("-1")) {
			// real_days and gtip are read from the common helper built in onHandleWork.
			App.getApi().setInfo(device_id, token, (int) gcom.real_days, sex, age, rost, ves, super_ves, val, gcom.gtip, offset, version_code, os_ver, phone_model, phone_manufacturer, PUSH_KEY).enqueue(new Callback<ObjInfo>() {

				@Override
				public void onResponse(Call<ObjInfo> call, Response<ObjInfo> response) {
					if (response.isSuccessful()) {
						ObjInfo i = response.body();
						int code= i.getCode();
					}
				}

				@Override
				public void onFailure(Call<ObjInfo> call, Throwable t) {
					inet.Logd(TAG, "onFailure = " + t.getMessage());
				}
			});
		}else{
			// The callbacks run asynchronously once the request completes; onHandleWork does not
			// wait for them.
			App.getApi().setCupon(device_id, token,cupon).enqueue(new Callback<ObjInfo>() {
				@Override
				public void onResponse(Call<ObjInfo> call, Response<ObjInfo> response) {
					if (response.isSuccessful()) {
						ObjInfo cupon=response.body();
						// Success needs both code 0 and is_pro_cupon equal to 1, and then the
						// accepted coupon string is saved under CUPON. Any other response that
						// reaches onResponse leads to setResult(false), while a network failure is
						// only logged and leaves preferences unchanged.
						if (cupon.getCode() == 0)
						{
							if(cupon.getIs_pro_cupon().intValue() == 1)
							{
								Log.d(TAG,"Успешно!!!");
								gcom.saveText("CUPON", cupon.getCup());
								setResult(true);
							}else{setResult(false);}

						}else{setResult(false);}

					} else {setResult(false);}
				}

				@Override
				public void onFailure(Call<ObjInfo> call, Throwable t) {
					inet.Logd(TAG, "onFailure = " + t.getMessage());
				}
			});
		}
	}


	/**
	 * Handle action Baz in the provided background thread with the provided
	 * parameters.
	 */
	private void handleActionBaz(String param1, String param2) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	/**
	 * On success PROCUPON and TIP become "1", and the launch activity is restarted when gtip was
	 * 0. On failure, if a coupon was saved, it is cleared and TIP and PROCUPON are reset to "0".
	 * The app then restarts if gtip was 1, and a toast reports the coupon as invalid.
	 */
	private void setResult(Boolean result){
		Log.d("TAG","gtip = "+gcom.gtip);
		if (result==true)
		{
			gcom.saveText("PROCUPON", "1");
			gcom.saveText("TIP", "1");
			if (gcom.gtip==0)
			{
				Intent i = getBaseContext().getPackageManager()
						.getLaunchIntentForPackage( getBaseContext().getPackageName() );
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}

		}else
		{
			if(!gcom.loadText("CUPON").equals("")) {
				gcom.saveText("CUPON", "");
				gcom.saveText("TIP", "0");
				gcom.saveText("PROCUPON", "0");
				if (gcom.gtip == 1) {
					Intent i = getBaseContext().getPackageManager()
							.getLaunchIntentForPackage(getBaseContext().getPackageName());
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
				Toast.makeText(getApplicationContext(), "Данный купон недействителен!", Toast.LENGTH_LONG).show();
			}else{
				if(gcom.loadText("CUPON").equals("1"))
				{
					Intent i = getBaseContext().getPackageManager()
							.getLaunchIntentForPackage(getBaseContext().getPackageName());
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
			}
		}
	}
}
