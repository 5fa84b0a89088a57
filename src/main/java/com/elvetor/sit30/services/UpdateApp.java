/*
 * Checks a remote version record and opens UpdateDialog when the server reports a newer build that
 * the user has not chosen to skip. startUpdateApp enqueues this service; onHandleWork starts an
 * asynchronous Retrofit call and does the comparison in its callback, using the skip choice stored
 * in UPDATE_CODE and UPDATE_VALUE. SetMidnight only enqueues work for the setMidnight class.
 */
package com.elvetor.sit30.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.elvetor.sit30.App;
import com.elvetor.sit30.Multy;
import com.elvetor.sit30.UpdateDialog;
import com.elvetor.sit30.obj.ObjUpdate;
import com.elvetor.sit30.obj.ObjUpdateData;
import com.elvetor.sit30.utils.Utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateApp extends JobIntentService {

	private String URL="/update/sit30/version.json";

	static Context ctx;

	/**
	 * Keeps the caller's context in the static ctx and queues an empty intent under job id 4.
	 */
	public static void startUpdateApp(Context context) {
		ctx = context;
		Intent intent = new Intent(ctx, UpdateApp.class);
		enqueueWork(ctx, UpdateApp.class, 4, intent);
	}

	/**
	 * Queues the given intent for the setMidnight class under job id 1, not for this class.
	 */
	public static void SetMidnight(Context ctx, Intent intent) {
		enqueueWork(ctx, setMidnight.class, 1, intent);
	}

	@Override
	protected void onHandleWork(Intent intent) {

		String lang = "ru";
		String android = Multy.huaweiType();

		// enqueue does not block, so onHandleWork returns without waiting for the response and the
		// callback does the rest.
		Call<ObjUpdate>  call = App.getApiChat().getUpdateData(lang, android,0);
		call.enqueue(new Callback<ObjUpdate>() {
			public void onResponse(Call<ObjUpdate> call, Response<ObjUpdate> response) {
				if (response.isSuccessful()){
					// Only a successful HTTP response whose body has code 0 is acted on; anything
					// else is dropped silently.
					if ((response.body() != null) && (response.body().getCode()==0)){
						ObjUpdateData objUpdateData = response.body().getData();
						DateTime tu = new DateTime();
						String today = DateTimeFormat.shortDate().print(tu);
						Log.d("TAG", "lang_check "+lang);
						long mCodeVers = objUpdateData.getCodeVersion();
						String mNameVers = objUpdateData.getNameVersion();
						String mTitle = objUpdateData.getTitle();
						String mNote = objUpdateData.getNote();
						String mUrl = objUpdateData.getUrl();
						// Stays 0 if the package lookup fails, so any positive server version then
						// counts as newer.
						int versionCode = 0;
						try {
							versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
						} catch (Exception e) {
							// ne obrabativat', tak kak eto nevoz'mozhno
						}
						Log.d("UpdateApp", " today="+today+" versionCode="+versionCode+" mCodeVers= "+objUpdateData.getCodeVersion());
						String mUpdateCode = "0", mUpdateValue="";
						mUpdateCode = Utils.loadText(App.applicationContext, "UPDATE_CODE", "0");

						mUpdateValue = Utils.loadText(App.applicationContext, "UPDATE_VALUE");
						boolean mShow=false;
						// Example: server code 42 against installed 40 sets mShow.
						if (objUpdateData.getCodeVersion() > versionCode) {
							mShow = true;
						}
						// Code "2" hides one version for good: UPDATE_VALUE "42" suppresses
						// version 42 but not 43.
						if ((mUpdateCode.equals("2")) && (mUpdateValue.equals(String.valueOf(mCodeVers)))){
							mShow = false;
						}
						// Code "3" hides a version only for the day whose shortDate text, joined
						// by "_" to the version code, was stored; that text depends on the device
						// locale.
						if ((mUpdateCode.equals("3")) && (mUpdateValue.equals(today+"_"+String.valueOf(mCodeVers)))){
							mShow = false;
						}

						Log.d("UpdateApp", "mUpdateCode = "+mUpdateCode+" mUpdateValue = "+ mUpdateValue+" mShow="+mShow);
						if(mShow){
							Intent i = new Intent(App.getInstance(), UpdateDialog.class);
							i.putExtra("code_version",mCodeVers);
							i.putExtra("name_version",mNameVers);
							i.putExtra("title",mTitle);
							i.putExtra("note",mNote);
							i.putExtra("url",mUrl);
							// Needed because the activity is started from a service context rather
							// than from an activity.
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(i);
						}
					}
				}
			}
			// Failures are ignored; no retry is scheduled here.
			public void onFailure(Call<ObjUpdate> call, Throwable t) {
			}
		});
	}

	private void handleActionFoo(String param1, String param2) {
		throw new UnsupportedOperationException("Not yet implemented");
	}

	private void handleActionBaz(String param1, String param2) {
		throw new UnsupportedOperationException("Not yet implemented");
	}


}
