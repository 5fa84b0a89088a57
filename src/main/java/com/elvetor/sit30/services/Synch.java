/*
 * Synchronizes two local SQLite tables, meals and dnevnik, with a server over one HTTP endpoint.
 * onHandleIntent does work only when a saved auth token is non-empty. It opens the shared database
 * into sqdb, walks the version rows flagged is_load=1 in sort order, stores each row's version in
 * mVersion and calls the synch method named by the row. Each synch method posts the local rows
 * that are new (no id_out) or changed (version_out 0), then applies the server's answer: tip_edit
 * 1 and 2 items stamp server ids and versions onto local rows, tip_edit 3 items insert or
 * overwrite rows, and UpdateLoadVersionData clears the table's is_load flag. RemoveDublicates is a
 * static helper that soft-deletes repeated dnevnik entries and flags dnevnik for loading again.
 */
package com.elvetor.sit30.services;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.elvetor.sit30.CVF_Pitanie;
import com.elvetor.sit30.Plan;
import com.elvetor.sit30.R;
import com.elvetor.sit30.db_local.DB_local;
import com.elvetor.sit30.db_local.DatabaseLocal;
import com.elvetor.sit30.inet;
import com.elvetor.sit30.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an IntentService, onHandleIntent runs on a worker thread and handles queued intents one at a
 * time, so the fields below are not shared between concurrent runs of this service.
 */
public class Synch extends IntentService {

    private static final String TAG = "Synch";
    private static final String[] TOPICS = {"global"};
    /**
     * Opened in onHandleIntent and used by every instance helper below, so synchMeals,
     * synchDnevnik and the SetData and UpdateLoadVersionData helpers must run only after it is set
     * and before closeDatabase.
     */
    SQLiteDatabase sqdb;
    /**
     * Version of the version row currently being processed; JsonDataToString sends it as
     * "version", so it has to be set before each synch call.
     */
    int mVersion=0;

    public Synch() {
        super("Synch");
    }


    @Override
    public void onHandleIntent(Intent intent) {
        // The broadcast at the end goes out whether or not a token exists, so listeners learn
        // about every finished run, including one that did nothing.
        Log.d("TAG","!!!! Synch !!!!");
        String mText = Utils.loadText(this, "token_auth");
        if ( !mText.equals("") ) {
            DatabaseLocal.initializeInstance(new DB_local(this));
            sqdb = DatabaseLocal.getInstance().openDatabase();
            // A table is synced only while its version row has is_load=1; UpdateLoadVersionData
            // sets it to 0 only after a response with code 0, so a failed table is retried on the
            // next run.
            String sql="select _id, version, new_version, name, is_load, sort from version where is_load=1 order by sort";
            Cursor cursor = sqdb.rawQuery(sql, null);

            String mName="";
            int mnsort=0;
            if (cursor.moveToFirst())
            {
                // Nothing below runs when no table is flagged, so the tip 11 broadcast from
                // hideProgressDialog is sent only when at least one flagged row exists.
                showProgressDialog();
                do {
                    mName=cursor.getString(cursor.getColumnIndex("name"));
                    // Read before the synch call because JsonDataToString takes the version from
                    // this field, not from a parameter.
                    mVersion=cursor.getInt(cursor.getColumnIndex("version"));
                    int mnew_version=cursor.getInt(cursor.getColumnIndex("new_version"));
                    mnsort=cursor.getInt(cursor.getColumnIndex("sort"));
                    Log.d("TAG","mName = "+mName+" mVersion="+mVersion+"  mnew_version="+mnew_version+" mnsort="+mnsort);

                    // Rows whose name is neither meals nor dnevnik are read and logged but not
                    // synced. The dnevnik payload sends meals.id_out as id_meals, so if meals
                    // sorts before dnevnik, meals that just got a server id are sent with that id.
                    if (mName.equals("meals")) {
                        synchMeals(mName);
                    }
                    if (mName.equals("dnevnik")) {
                        synchDnevnik(mName);
                    }
                } while (cursor.moveToNext());

                SendRefreshBroadcast( this);
                hideProgressDialog();
            }
            cursor.close();
            DatabaseLocal.getInstance().closeDatabase();

            // Written once the flagged tables have been walked, even when no row was flagged or a
            // sync failed, since each synch method catches its own errors.
            Utils.saveText(this,"ALL_LOAD","1");
        }
        Intent finished = new Intent(CVF_Pitanie.SOMETHING_HAPPENED);
        // tip 800 marks the end of a Synch run on the CVF_Pitanie channel; tip 11 from
        // hideProgressDialog is a separate signal.
        finished.putExtra("tip", 800);
        sendBroadcast(finished);
    }
    /**
     * Finds not-deleted dnevnik rows that share a date and a tip from the listed set and
     * soft-deletes all but the newest of each group. For example, three rows with tip 4 on the
     * same date, created at t1<t2<t3, give cnt 3; the inner query takes the oldest 2 by
     * date_create, marks t1 and t2 deleted and keeps t3. Any exception is logged and ends the
     * scan, and the database is still closed afterwards.
     */
    public static void RemoveDublicates(Context context){
        DatabaseLocal.initializeInstance(new DB_local(context));
        SQLiteDatabase sqdb = DatabaseLocal.getInstance().openDatabase();
        String sql="";
        Boolean isRem=false;
        try{
            // Grouping by date and tip with having count(*)>1 returns one row per duplicated pair,
            // with cnt as the size of the group.
            sql="select date, tip, count(*) as cnt from dnevnik where del=0 and tip in (4, 5, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89) group by date, tip having count(*)>1";
            Cursor cursor = sqdb.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                do {
                    String mdate="";
                    String mtip="";
                    int mcnt=0;

                    mdate=cursor.getString(cursor.getColumnIndex("date"));
                    mtip=cursor.getString(cursor.getColumnIndex("tip"));
                    mcnt=cursor.getInt(cursor.getColumnIndex("cnt"));
                    String sql1="";
                    Log.d("TAG","povtor date = "+mdate+" tip="+mtip+" cnt="+mcnt);
                    // Ascending date_create with limit cnt-1 selects every row of the group except
                    // the latest-created one.
                    sql1="select d._id, d.date_create, d.date, d.gr  from dnevnik d  where  d.del=0 and d.tip ="+mtip+"  and d.date='"+mdate+"' order by date_create  limit "+(mcnt-1);
                    Cursor cursor1 = sqdb.rawQuery(sql1, null);
                    if ( cursor1.moveToFirst() ) {
                        int mID=0;
                        String mgr="";
                        String mdate_create="";
                        do {
                            mID=cursor1.getInt(cursor1.getColumnIndex("_id"));
                            mgr=cursor1.getString(cursor1.getColumnIndex("gr"));
                            mdate_create=cursor1.getString(cursor1.getColumnIndex("date_create"));

                            // Besides del=1, version_out=0 marks the row as changed, so if it
                            // already has an id_out the next synchDnevnik sends it as tip_edit 2
                            // and the server learns of the deletion.
                            sqdb.execSQL(" update dnevnik set del=1, version_out=0 where _id=" + mID);
                            isRem=true;
                            Log.d("TAG","povtor c2 mID = "+mID+" gr="+mgr+" date_create="+mdate_create);
                        } while(cursor1.moveToNext());
                    }
                    cursor1.close();
                } while(cursor.moveToNext());
            }
            cursor.close();
            // Only when at least one row was removed is dnevnik flagged for loading again (is_load
            // 1, new_version 0), a refresh broadcast sent and GetSettings started.
            if(isRem){
                ContentValues contentValues = new ContentValues();
                contentValues.put("new_version", 0);
                contentValues.put("is_load", 1);
                String filter = "  name = 'dnevnik'";
                sqdb.update("version", contentValues, filter ,null);
                contentValues.clear();

                SendRefreshBroadcast( context);
                context.startService(new Intent(context, GetSettings.class));

            }

        }catch (Exception e){
            Log.d("TAG","RemoveDublicates ERROR = "+e.getMessage());
        }

        // Placed after the catch so the database is closed on the error path as well as on
        // success.
        DatabaseLocal.getInstance().closeDatabase();
    }

    public void showProgressDialog() {
    }

    /**
     * Signals the end of a sync pass by broadcasting tip 11 on the CVF_Pitanie channel; it is
     * called only after at least one flagged table was processed.
     */
    public void hideProgressDialog() {
        Intent intent = new Intent(CVF_Pitanie.SOMETHING_HAPPENED);
        intent.putExtra("tip", 11);
        sendBroadcast(intent);
    }

    public static void SendRefreshBroadcast(Context context){
    }

    /**
     * Uploads pending meals rows and applies the server's reply to the same table. Errors are
     * logged or printed, never thrown, and the return value is always 0, so the caller cannot tell
     * success from failure.
     */
    public int synchMeals(String nameTable){
        Cursor cursor2;
        String filter;
        try {
            // Only rows with tip > 0 are considered, both for upload here and for matching server
            // rows in the tip_edit 3 branch below.
            String sql = "select *  from " + nameTable + "  where tip > 0 ";
            cursor2 = sqdb.rawQuery(sql, null);
            JSONArray arr = new JSONArray();
            if (cursor2.moveToFirst())
            {
                do {
                    int mID=0;
                    int mid_out=0;
                    int mversion_out=0;
                    boolean isNewData=false;
                    mID=cursor2.getInt(cursor2.getColumnIndex("_id"));
                    mid_out=cursor2.getInt(cursor2.getColumnIndex("id_out"));
                    mversion_out=cursor2.getInt(cursor2.getColumnIndex("version_out"));

                    JSONObject JDaten = new JSONObject();
                    try {
                        // Content fields are added only for rows with version_out 0;
                        // DefaultJsonData then decides whether the row is sent at all.
                        if(mversion_out==0) {
                            String mdate_create = cursor2.getString(cursor2.getColumnIndex("date_create"));
                            String mname = cursor2.getString(cursor2.getColumnIndex("name"));
                            String mtime_vib = cursor2.getString(cursor2.getColumnIndex("time_vib"));
                            int mdel = cursor2.getInt(cursor2.getColumnIndex("del"));
                            int mtip = cursor2.getInt(cursor2.getColumnIndex("tip"));


                            JDaten.put("date_create", mdate_create);
                            JDaten.put("name", mname);
                            JDaten.put("time_vib", mtime_vib);
                            JDaten.put("del", mdel);
                            JDaten.put("tip", mtip);
                        }

                        // If a put throws, isNewData stays false and the row is left out of this
                        // upload; the loop continues with the next row.
                        isNewData=DefaultJsonData( mID, mid_out, mversion_out, isNewData, JDaten);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    if(isNewData){
                        arr.put(JDaten);
                    }
                } while(cursor2.moveToNext());
            }
            cursor2.close();


            //Посылаем json строку в БД
            String jsonStr = JsonDataToString(nameTable, arr);

            String responseText = "";
            try {
                // The reply must be a JSON object with an int code; only code 0 is applied. A
                // parse error or missing field is caught and logged, and the version row keeps
                // is_load=1.
                responseText = inet.getPost(this,getString(R.string.GET_SYNCH), jsonStr);
                Log.d("Synch","responseText="+responseText);

                try {
                    JSONObject jsonObj = new JSONObject(responseText);
                    int mcode=jsonObj.getInt("code");
                    if(mcode==0){

                        JSONArray jsonArr = jsonObj.getJSONArray("data");
                        Log.d("TAG","arr = "+jsonArr.toString());

                        int count = jsonArr.length();
                        Intent intent = new Intent(Plan.SOMETHING_HAPPENED);
                        if (jsonArr.length() > 0) {

                            for (int i = 0; i < jsonArr.length(); i++) {

                                JSONObject obj = jsonArr.getJSONObject(i);
                                // Each item is re-parsed from its string form, so the helpers
                                // below get their own JSONObject.
                                JSONObject json_data = new JSONObject(obj.toString());

                                int tip_edit = json_data.getInt("tip_edit");
                                int m_res_id_out = json_data.getInt("id_out");

                                // Items with tip_edit 1 or 2 answer rows this device sent; items
                                // with tip_edit 3 are rows the server pushes, handled in the block
                                // below.
                                UpdateFixDataTipEdt1or2( nameTable, json_data, tip_edit );

                                if(tip_edit==3) {  //полностью перезаписываем записи с сервера в базу с мобилы
                                    int mres_version_out=json_data.getInt("version_out");
                                    int mres_del=json_data.getInt("del");
                                    String mres_date_create=json_data.getString("date_create");
                                    String mres_name=json_data.getString("name");
                                    String mres_time_vib=json_data.getString("time_vib");
                                    int mres_tip=json_data.getInt("tip");

                                    // Presence is checked by server id only, among rows with tip >
                                    // 0; a match means the local copy is overwritten rather than a
                                    // second row inserted.
                                    Cursor cursor = sqdb.rawQuery("select * from " + nameTable + " where tip > 0 "+" and  id_out="+m_res_id_out, null);
                                    if (cursor.getCount()==0){  //если такой записи нет в БД, значит добавляем
                                        ContentValues contentValues = new ContentValues();

                                        // An empty date_create is not written: an insert then
                                        // leaves the column's default and an update keeps the
                                        // local value.
                                        if(!mres_date_create.equals(""))
                                            contentValues.put("date_create", mres_date_create);
                                        contentValues.put("name", mres_name);
                                        contentValues.put("time_vib", mres_time_vib);
                                        contentValues.put("tip", mres_tip);
                                        contentValues.put("del", mres_del);
                                        contentValues.put("version_out", mres_version_out);
                                        contentValues.put("id_out", m_res_id_out);
                                        sqdb.insert(nameTable, null, contentValues);
                                        contentValues.clear();
                                        }else{
                                        ContentValues contentValues = new ContentValues();
                                        if(!mres_date_create.equals(""))
                                            contentValues.put("date_create", mres_date_create);
                                        contentValues.put("name", mres_name);
                                        contentValues.put("time_vib", mres_time_vib);
                                        contentValues.put("del", mres_del);
                                        contentValues.put("version_out", mres_version_out);
                                        filter = " id_out in("+m_res_id_out+")";
                                        sqdb.update(nameTable, contentValues, filter,null);
                                        contentValues.clear();
                                    }
                                    cursor.close();



                                }
                            }

                        }
                        // Runs only after every item was applied, so an exception in any item
                        // skips it and the table stays flagged for the next run.
                        UpdateLoadVersionData( nameTable,jsonObj);

                    }
                } catch (Exception e) {
                    Log.d("TAG","Exception 1 = "+e.getMessage());
                }
            } catch (Exception e) {
                Log.d("TAG","Exception 2 = "+e.getMessage());
            }
            Log.d("TAG","JSON_SYNCH "+nameTable+" responseText = "+responseText);
        }catch(JSONException e){
            e.printStackTrace();
        }

        return 0;
    }
    /**
     * Adds the common fields lang, id_out, version_out and tip_edit, and returns whether the row
     * must be uploaded. For example, _id 7 with id_out 0 gets tip_edit 1 and id 7; id_out 12 with
     * version_out 0 gets tip_edit 2; id_out 12 with version_out 5 gets tip_edit 0 and the
     * passed-in isNewData, false from both callers, is returned.
     */
    public boolean DefaultJsonData(int mID, int mid_out, int mversion_out, boolean isNewData, JSONObject JDaten) throws JSONException {
        JDaten.put("lang", "ru");
        JDaten.put("id_out",mid_out );
        JDaten.put("version_out",mversion_out );
        int tip_edit=0;

        if(mid_out==0){ //значит это вставка, новая запись в БД, локальная (только что добавленная)
            tip_edit = 1;
            // The local _id goes only with new rows, and the server echoes it back so
            // SetData_Tip_edit1 can find the row it has to stamp.
            JDaten.put("id", mID);
            isNewData = true;
        }
        if(mid_out>0 && mversion_out==0){ //значит это запись изменилась
            tip_edit = 2;
            isNewData = true;
        }
        JDaten.put("tip_edit", tip_edit);

        return isNewData;
    }
    /**
     * Dispatches acknowledgments by tip_edit; any other value, including 3, is ignored here.
     */
    public void UpdateFixDataTipEdt1or2( String nameTable, JSONObject item, int tip_edit) throws JSONException {
        if(tip_edit==1){ //вставка
            SetData_Tip_edit1( nameTable, item, tip_edit );
        }
        if(tip_edit==2){ //изменение
            SetData_Tip_edit2( nameTable, item, tip_edit );
        }
    }
    /**
     * Closes a table's load cycle by setting is_load to 0. If the reply carries new_version, for
     * example 42, both version and new_version become 42; if it is null or absent, version is
     * copied from the stored new_version.
     */
    public void UpdateLoadVersionData(  String nt, JSONObject jsonObj) throws JSONException {
        Log.d("TAG","UpdateLoadVersionData new_version = "+jsonObj.isNull("new_version"));
        if(!jsonObj.isNull("new_version")) { //Значит произошли изменения в данной таблице на сервере
            int mver = jsonObj.getInt("new_version");
            Log.d("TAG","new_version"+" mVer="+mver);


            ContentValues contentValues = new ContentValues();
            contentValues.put("version", mver);
            contentValues.put("new_version", mver);
            contentValues.put("is_load", 0);
            String filter = "  name = '" + nt + "'";
            sqdb.update("version", contentValues, filter,null);
            contentValues.clear();

        }else{
            // jsonObj.isNull is true for a missing key as well, so a reply without new_version
            // takes this branch.
            String sql="update version set version=new_version, is_load=0 where  name = '"+nt+"'";
            sqdb.execSQL(sql);
        }
    }
    /**
     * Stamps the server id and version onto the local row that was sent as new. For example, local
     * _id 7 answered with id_out 310 and version_out 5 gets those values, so the next run finds
     * id_out > 0 and a nonzero version_out and does not resend it.
     */
    public void SetData_Tip_edit1( String nameTable, JSONObject json_data, int tip_edit) throws JSONException {
        int m_res_id_out=0;
        int m_res_id=json_data.getInt("id"); //id
        m_res_id_out=json_data.getInt("id_out"); //id_out
        int m_res_version_out=json_data.getInt("version_out"); //версия

        ContentValues contentValues = new ContentValues();
        contentValues.put("id_out", m_res_id_out);
        contentValues.put("version_out", m_res_version_out);
        String filter = " _id in("+m_res_id+")";
        sqdb.update(nameTable, contentValues, filter,null);
        contentValues.clear();

        Log.d("Synch",nameTable+"-1-" + tip_edit + " -  m_res_id_out=" + m_res_id_out + " - " + m_res_version_out);
    }
    /**
     * Uploads pending dnevnik rows and applies the server's reply in the same way as synchMeals,
     * with meal ids translated between local and server numbering. It always returns 0 and handles
     * its own errors.
     */
    public int synchDnevnik(String nameTable){
        Cursor cursor2;
        String filter;
        try {
            // The left join keeps dnevnik rows that have no matching meal, so they are still
            // considered for upload.
            String sql = "select d.*  , m.id_out as id_out_meals  from " + nameTable + "  as d  left join  meals as m  on d.id_meals=m._id   ";
            cursor2 = sqdb.rawQuery(sql, null);
            JSONArray arr = new JSONArray();
            if (cursor2.moveToFirst())
            {
                do {
                    int mID=0;
                    int mid_out=0;
                    int mversion_out=0;
                    boolean isNewData=false;
                    mID=cursor2.getInt(cursor2.getColumnIndex("_id"));
                    mid_out=cursor2.getInt(cursor2.getColumnIndex("id_out"));
                    mversion_out=cursor2.getInt(cursor2.getColumnIndex("version_out"));

                    JSONObject JDaten = new JSONObject();
                    try {
                        // A new or changed dnevnik row is sent whole; id_meals is the meal's
                        // server id.
                        if(mversion_out==0) {
                            JDaten.put("is_apply", cursor2.getInt(cursor2.getColumnIndex("is_apply")));
                            JDaten.put("id_meals", cursor2.getInt(cursor2.getColumnIndex("id_out_meals")));
                            for (String k : new String[]{"del", "id_prod", "tip"}) JDaten.put(k, cursor2.getInt(cursor2.getColumnIndex(k)));
                            for (String k : new String[]{"date", "date_create", "name"}) JDaten.put(k, cursor2.getString(cursor2.getColumnIndex(k)));
                            // The quantity and nutrient columns go out as doubles, while del,
                            // id_prod and tip go out as ints.
                            for (String k : new String[]{"gr", "b", "g", "u", "kkal"}) JDaten.put(k, cursor2.getDouble(cursor2.getColumnIndex(k)));
                        }

                        isNewData=DefaultJsonData( mID, mid_out, mversion_out, isNewData, JDaten);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    if(isNewData){
                        arr.put(JDaten);
                    }
                } while(cursor2.moveToNext());
            }
            cursor2.close();


            //Посылаем json строку в БД
            String jsonStr = JsonDataToString(nameTable, arr);
            Log.d("Synch",nameTable+" jsonStr="+jsonStr);
            String responseText = "";
            try {
                // Same rules as in synchMeals: only a reply with code 0 is applied, and a failure
                // is logged and leaves is_load set.
                responseText = inet.getPost(this,getString(R.string.GET_SYNCH), jsonStr);

                try {
                    JSONObject jsonObj = new JSONObject(responseText);
                    int mcode=jsonObj.getInt("code");
                    if(mcode==0){

                        JSONArray jsonArr = jsonObj.getJSONArray("data");

                        int count = jsonArr.length();
                        Intent intent = new Intent(Plan.SOMETHING_HAPPENED);
                        if (jsonArr.length() > 0) {

                            for (int i = 0; i < jsonArr.length(); i++) {

                                JSONObject obj = jsonArr.getJSONObject(i);
                                JSONObject json_data = new JSONObject(obj.toString());

                                int tip_edit = json_data.getInt("tip_edit");
                                UpdateFixDataTipEdt1or2( nameTable, json_data, tip_edit );


                                // A pushed row carries every content field, and all of them except
                                // id_meals must be present, or getInt or getString throws and the
                                // rest of the reply is skipped.
                                if(tip_edit==3) {  //полностью перезаписываем записи с сервера в базу с мобилы
                                    int mres_id_out=json_data.getInt("id_out");
                                    int mres_version_out=json_data.getInt("version_out");
                                    int mres_id_meals=0;
                                    // A null id_meals becomes 0, which the lookup below turns into
                                    // a local id_meals of 0.
                                    if( !json_data.isNull("id_meals")) {
                                        mres_id_meals = json_data.getInt("id_meals");
                                    }else{
                                        mres_id_meals = 0;
                                    }
                                    int mres_id_prod=json_data.getInt("id_prod");
                                    int mres_del=json_data.getInt("del");
                                    String mres_date=json_data.getString("date");
                                    String mres_date_create=json_data.getString("date_create");
                                    String mres_name=json_data.getString("name");
                                    double mres_gr=json_data.getDouble("gr");
                                    double mres_b=json_data.getDouble("b");
                                    double mres_g=json_data.getDouble("g");
                                    double mres_u=json_data.getDouble("u");
                                    double mres_kkal=json_data.getDouble("kkal");
                                    int mres_tip=json_data.getInt("tip");

                                    // Unlike in synchMeals, this lookup does not filter on tip, so
                                    // any local row with the same server id is overwritten.
                                    Cursor cursor = sqdb.rawQuery("select _id from " + nameTable + " where id_out="+mres_id_out, null);
                                    // Translates the server meal id into the local meals._id
                                    // through meals.id_out. A meal the server sends as null
                                    // or 0 is no meal, and neither is an id that no local meal
                                    // has: id_meals is then stored as 0.
                                    Cursor cursor3 = sqdb.rawQuery("select _id from meals where id_out="+mres_id_meals, null);
                                    int mLocalId_meals=0;
                                    if (mres_id_meals != 0 && cursor3.moveToFirst())
                                    {
                                        mLocalId_meals=cursor3.getInt(cursor3.getColumnIndex("_id"));
                                    }
                                    cursor3.close();
                                    // No local row with this server id exists, so the row is
                                    // inserted with the server's id_out and version_out; its
                                    // id_prod is stored as 0.
                                    if (cursor.getCount()==0){  //если такой записи нет в БД, значит добавляем
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("id_prod", 0);
                                        contentValues.put("date", mres_date);
                                        if(!mres_date_create.equals(""))
                                            contentValues.put("date_create", mres_date_create);
                                        contentValues.put("name", mres_name);
                                        contentValues.put("gr", mres_gr);
                                        contentValues.put("b", mres_b);
                                        contentValues.put("g", mres_g);
                                        contentValues.put("u", mres_u);
                                        contentValues.put("kkal", mres_kkal);
                                        contentValues.put("tip", mres_tip);
                                        contentValues.put("del", mres_del);
                                        contentValues.put("id_meals", mLocalId_meals);
                                        contentValues.put("version_out", mres_version_out);
                                        contentValues.put("id_out", mres_id_out);
                                        sqdb.insert(nameTable, null, contentValues);
                                        contentValues.clear();
                                    }else{
                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("date", mres_date);
                                        if(!mres_date_create.equals(""))
                                            contentValues.put("date_create", mres_date_create);
                                        contentValues.put("name", mres_name);
                                        contentValues.put("gr", mres_gr);
                                        contentValues.put("b", mres_b);
                                        contentValues.put("g", mres_g);
                                        contentValues.put("u", mres_u);
                                        contentValues.put("kkal", mres_kkal);
                                        contentValues.put("del", mres_del);
                                        contentValues.put("id_meals", mLocalId_meals);
                                        contentValues.put("version_out", mres_version_out);
                                        filter = " id_out in("+mres_id_out+")";
                                        sqdb.update(nameTable, contentValues, filter,null);
                                        contentValues.clear();
                                    }
                                    cursor.close();

                                }
                            }

                        }
                        // Reached only when every item was applied without an exception, as in
                        // synchMeals.
                        UpdateLoadVersionData( nameTable,jsonObj);
                    }
                } catch (Exception e) {
                    Log.d("TAG","Exception 1 = "+e.getMessage());
                }
            } catch (Exception e) {
                Log.d("TAG","Exception 2 = "+e.getMessage());
            }
            Log.d("TAG","JSON_SYNCH "+nameTable+" responseText = "+responseText);
        }catch(JSONException e){
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Builds the upload body, with the row array under a key equal to the table name. For example,
     * meals at version 3 with one pending row gives {"table":"meals","version":3,"meals":[{...}]}.
     */
    public String JsonDataToString( String nameTable, JSONArray  m_list) throws JSONException {
        String jcountStr="";

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("table", nameTable);
        jsonObject.put("version", mVersion);
        jsonObject.put(nameTable,  m_list);
        jcountStr = jsonObject.toString();

        return jcountStr;
    }
    /**
     * Records the server's acknowledgment of a changed row by writing the returned version_out
     * onto every local row with that id_out. For example, id_out 12 answered with version_out 6
     * stops the row being sent again until something sets version_out back to 0.
     */
    public void SetData_Tip_edit2( String nameTable, JSONObject json_data, int tip_edit) throws JSONException {


        int m_res_id_out=json_data.getInt("id_out"); //id_out
        int m_res_version_out=json_data.getInt("version_out"); //версия

        ContentValues contentValues = new ContentValues();
        contentValues.put("version_out", m_res_version_out);
        String filter = " id_out in("+m_res_id_out+")";
        sqdb.update(nameTable, contentValues, filter,null);
        contentValues.clear();

        Log.d("Synch",nameTable+"-2-" + " - " + tip_edit +  " m_res_id_out=" + m_res_id_out + " - " + m_res_version_out);
    }
}
