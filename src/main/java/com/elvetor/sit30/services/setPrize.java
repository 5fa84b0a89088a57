/*
 * Checks each pending achievement row in the prize table against progress stored in the same
 * SQLite database, marks rows whose condition is met as achieved with a timestamp, and opens
 * Activity_prize when an achieved row has not yet been shown. Work arrives through startSetPrize
 * into onHandleWork, which opens the shared database, builds a common helper for real_days and
 * gtip, dispatches each row by tip to one checker, then runs the water and plan streak checks.
 * Every checker uses the sqdb field, so they only work between the open in onHandleWork and the
 * close in its finally block, and all of them award through updates guarded by is_success=0.
 */
package com.elvetor.sit30.services;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.PowerManager;

import androidx.core.app.JobIntentService;

import com.elvetor.sit30.Activity_prize;
import com.elvetor.sit30.common;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.inet;

public class setPrize extends JobIntentService {

    assets_db db;
    SQLiteDatabase sqdb;
    long real_days, days;
    Context ctx;

    common gcom;
    static final String TAG = "setPrize";

    public static void startSetPrize(Context context, Intent work) {
        // JobIntentService needs one fixed job id per service class, so every enqueue here uses 8;
        // the intent is queued and later handed to onHandleWork on a background thread.
        enqueueWork(context, setPrize.class, 8, work);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inet.Logd(TAG, "onCreate");
    }

    @Override
    protected void onHandleWork(Intent intent) {

        ctx = this;

        PowerManager pMgr = (PowerManager) getSystemService(ctx.POWER_SERVICE);
        // The partial wake lock keeps the CPU running while the queries run; the 10-minute timeout
        // ends it even if the release below is never reached.
        PowerManager.WakeLock wakeLock = pMgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ":" + TAG);
        wakeLock.acquire(10 *60*1000L /*10 minutes*/);

        inet.Logd(TAG, TAG);
        // The database manager is initialized on every run before openDatabase, so the handle
        // opened here is given back in the finally block.
        DatabaseManager.initializeInstance(new assets_db(ctx));
        sqdb = DatabaseManager.getInstance().openDatabase();

        try {

            gcom = new common(ctx, 0, 0, db, sqdb);

            // real_days is copied once here because Days_Prize compares against the field for
            // every row.
            real_days = gcom.real_days;


            // Only rows not yet achieved are read, in _id order; tips 5 and 6 are handled after
            // the loop by the streak checks, and other tip values not matched below are skipped.
            Cursor cursorLevels = sqdb.rawQuery("select * from prize where is_success=0 order by _id", null);

            if(cursorLevels.moveToFirst()){
                do{
                    int _id = cursorLevels.getInt(cursorLevels.getColumnIndex("_id"));
                    int tip = cursorLevels.getInt(cursorLevels.getColumnIndex("tip"));
                    String dop = cursorLevels.getString(cursorLevels.getColumnIndex("dop"));
                    int dop_int = cursorLevels.getInt(cursorLevels.getColumnIndex("dop_int"));
                    int is_pro = cursorLevels.getInt(cursorLevels.getColumnIndex("is_pro"));
                    String table = cursorLevels.getString(cursorLevels.getColumnIndex("table"));
                    // A NULL table column becomes an empty string so equals can be called, and a
                    // tip 3 row with no table is then skipped.
                    if(table == null){
                        table = "";
                    }
                    if(tip == 3) {  //Осмотреть уроки
                        if (!table.equals("")) {
                            Uroki_Prize(_id, dop_int, dop, table);
                        }
                    }
                    if(tip == 1){  //count days
                        Days_Prize(_id,dop_int);
                    }
                    if(tip == 2){ //count kilo
                        Kilo_Prize(_id,dop_int, is_pro);
                    }
                    if(tip == 10){ //Просмотр урока
                        Open_Urok(_id,dop_int);
                    }
                }while (cursorLevels.moveToNext());
            }
            cursorLevels.close();


            // The streak checks run after the loop and update their rows by tip and dop_int
            // directly, without reading them from the cursor above.
            Water_Prize();
            Plan_Prize();

            // Row 70 is awarded whenever gcom.gtip is 1, whatever its own tip.
            if(gcom.gtip==1){
                activ_prize(70);
            }

            //проверка на наличие свежи призов
            cursorLevels = sqdb.rawQuery("select * from prize where is_success=1 and is_show=0 order by _id limit 1", null);
            // One achieved but not yet shown row is enough to open the prize screen; is_show is
            // not changed in this class.
            if(cursorLevels.moveToFirst()){
                Intent startIntent = new Intent(getApplication(), Activity_prize.class);
                // A service context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is required
                // to start an activity from it.
                startIntent.setFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY
                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getApplicationContext().startActivity(startIntent);
            }
            cursorLevels.close();

        } finally {

            DatabaseManager.getInstance().closeDatabase();

        }
        // The release runs only when the block above finishes without throwing; any error from
        // release itself is swallowed.
        try {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Throwable th) {}


    }

    /**
     * dop is pasted into the IN clause as a list of id_plan values, and table picks which day
     * table is counted. Example: dop "3,4" with dop_int 5 awards the row once at least five
     * checked days exist across plans 3 and 4.
     */
    void Uroki_Prize(int _id, int dop_int, String dop, String table){
        String sql = "";
        if(table.equals("recepts")){
            sql = "select count(*) as val from days d where d.id_plan in(" + dop + ") and d.is_check=1 ";
        }
        if(table.equals("krasota")){
            sql = "select count(*) as val from days_krasota d where d.id_plan in(" + dop + ") and d.is_check=1 ";
        }
        if(table.equals("sport")){
            sql = "select count(*) as val from days_sport d where d.id_plan in(" + dop + ") and d.is_check=1 ";
        }

        Cursor cursor = sqdb.rawQuery(sql, null);
        int cena = 0;
        if(cursor.moveToFirst()){
            cena = cursor.getInt(cursor.getColumnIndex("val"));
        }
        cursor.close();

        if(cena >= dop_int){
            activ_prize(_id);
        }
    }

    /**
     * sum(1) counts the lesson rows and sum(is_read) adds their read flags, so vib is 1 only when
     * the two match; with flags of 0 or 1 that means every lesson is read. dop_int 2 checks
     * sports, 1 krasota, 0 both tables together.
     */
    void Open_Urok(int _id, int dop_int){
        String sql = "";
        if(dop_int == 2){
            sql = "select (sum(1) = sum(is_read) ) as vib         from (                 SELECT  _id, is_read  FROM sports where is_urok=1         ) as f ";
        }
        if(dop_int == 1){
            sql = "select (sum(1) = sum(is_read) ) as vib         from (                 SELECT  _id, is_read FROM krasota where is_urok=1         ) as f ";
        }
        if(dop_int == 0){
            sql = "select (sum(1) = sum(is_read) ) as vib         from (                 SELECT  _id, is_read  FROM sports where is_urok=1                 union all                 SELECT  _id, is_read FROM krasota where is_urok=1         ) as f ";
        }


        Cursor cursor = sqdb.rawQuery(sql, null);
        int vib = 0;
        if(cursor.moveToFirst()){
            vib = cursor.getInt(cursor.getColumnIndex("vib"));
        }
        cursor.close();

        inet.Logd(TAG, "id "+_id+" dop " + dop_int + " vib="+vib);
        if(vib == 1){
            activ_prize(_id);
        }
    }

    void Kilo_Prize(int _id, int kilo_max, int is_pro_tip){
        String sql = "";
        // kilo is the val of the lowest-_id chart row minus the smallest val in chart. Example:
        // first entry 85.0 and lowest 80.5 give 4.5, which meets kilo_max 4 when gcom.gtip is at
        // least is_pro_tip.
        sql = "select   (SELECT  max(val)  FROM chart where _id in (select min(_id) from chart)) - (SELECT  min(val)  FROM chart )  as kilo ";

        Cursor cursor = sqdb.rawQuery(sql, null);
        double vib = 0;
        if(cursor.moveToFirst()){
            vib = cursor.getDouble(cursor.getColumnIndex("kilo"));
        }
        cursor.close();

        if(vib >= kilo_max && gcom.gtip >= is_pro_tip){
            activ_prize(_id);
        }
    }

    void Plan_Prize(){
        // Only days with a non-zero target in all three areas are read, newest first, so each
        // counter measures a run going back from the latest such day.
        String sql="select day, (pitanie=pitanie_all) as p, (sport=sport_all) as s, (krasota=krasota_all) as k  " +
                "    from statistic   " +
                "    where  pitanie_all<>0 and sport_all<>0 and krasota_all<>0 " +
                "    order by day desc  ";

        Cursor cursor1 = sqdb.rawQuery(sql, null);
        int kol=0,p=0;
        if(cursor1.moveToFirst()) {
            do {

                int p1 = cursor1.getInt(cursor1.getColumnIndex("p"));
                int s1 = cursor1.getInt(cursor1.getColumnIndex("s"));
                int k1 = cursor1.getInt(cursor1.getColumnIndex("k"));

                // kol counts consecutive days on which all three areas were fully done and resets
                // on any miss; each update fires when the run reaches exactly that length.
                // Example: newest to oldest full, full, partial gives kol 1, 2, 0, awarding the
                // dop 3 rows with dop_int 1 and 2.
                if(p1==1 && s1==1 && k1==1){
                    kol++;
                }else{
                    kol=0;
                }
                if(kol == 1){
                    sqdb.execSQL("update prize set is_success=1 , date=current_timestamp where is_success=0 and tip=6 and dop=3 and dop_int="+kol);
                }
                if(kol == 2){
                    sqdb.execSQL("update prize set is_success=1 , date=current_timestamp where is_success=0 and tip=6 and dop=3 and dop_int="+kol);
                }
                //питание
                if(p1==1){
                    p++;
                }else{
                    p = 0;
                }
                // p counts consecutive days where pitanie equals pitanie_all, whatever the other
                // two areas, and awards tip 6, dop 1 rows at run lengths 1 and 3.
                if(p == 1){
                    sqdb.execSQL("update prize set is_success=1 , date=current_timestamp where is_success=0 and tip=6 and dop=1 and dop_int="+p);
                }
                if(p == 3){
                    sqdb.execSQL("update prize set is_success=1 , date=current_timestamp where is_success=0 and tip=6 and dop=1 and dop_int="+p);
                }

            } while (cursor1.moveToNext());
        }
        cursor1.close();
    }

    /**
     * Glasses are kol / 200; with an integer kol, 2000–2199 gives exactly 10. Days run oldest
     * first, and runs of consecutive days with 10 glasses or more award the tip 5 prizes with dop_int 1 and 5.
     */
    void Water_Prize(){
        String sql="SELECT (kol / 200) as stakan     " +
                "    FROM days_water     " +
                "    order by real_day ";

        Cursor cursor1 = sqdb.rawQuery(sql, null);
        int kol=0;
        if(cursor1.moveToFirst()) {
            do {
                int stakan = cursor1.getInt(cursor1.getColumnIndex("stakan"));

                // Example: stakan values 10, 12, 9, 11 give kol 1, 2, 0, 1, so only the dop_int 1
                // row is awarded; dop_int 5 needs five such days without a gap.
                if(stakan >= 10){
                    kol++;
                }else{
                    kol = 0;
                }
                if(kol == 1){
                    sqdb.execSQL("update prize set is_success=1 , date=current_timestamp where is_success=0 and tip=5 and dop_int="+kol);
                }
                if(kol == 5){
                    sqdb.execSQL("update prize set is_success=1 , date=current_timestamp where is_success=0 and tip=5 and dop_int="+kol);
                }

            } while (cursor1.moveToNext());
        }
        cursor1.close();
    }

    void Days_Prize(int _id, int day){
        // Awards once the day count reaches the row's threshold; with dop_int 30, real_days 30
        // qualifies and 29 does not.
        if(day <= real_days){
            activ_prize(_id);
        }
    }

    void activ_prize(int _id){
        // The is_success=0 condition keeps the first award date when a row is matched again on a
        // later run.
        String sql = "update prize set is_success=1 , date=current_timestamp where is_success=0 and _id="+_id;
        sqdb.execSQL(sql);
    }
}
