package com.elvetor.sit30.services;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.elvetor.sit30.LoadActivity;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.inet;
import com.elvetor.sit30.sql.first_create_db;

/**
 * Fills sit30db.sqlite with the plan's own data (first install, or settings_db.version differing
 * from new_version), marks settings_db as up to date and tells LoadActivity with tip 10.
 */
public class firstSQLdb extends JobIntentService {

    static final String TAG = "firstSQLdb";

    public static void startFirstSQLdb(Context context, Intent work) {
        // Job id 3: every enqueue of this class uses the same id.
        enqueueWork(context, firstSQLdb.class, 3, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        inet.Logd(TAG, "onHandleWork");
        assets_db db = new assets_db(this);
        SQLiteDatabase sqdb = db.getWritableDatabase();
        sqdb.beginTransaction();
        try {
            // The plan's tables are emptied and filled again, so a rerun or a file that an upgrade
            // already filled does not hit the fixed ids twice.
            String[] tables = {"sports", "recepts", "krasota", "menu", "groups", "goal", "goal_krasota",
                    "plan_sports", "plan_recepts", "plan_krasota"};
            for (String table : tables) {
                sqdb.delete(table, null, null);
            }
            runSQL(sqdb, first_create_db.addSports());
            runSQL(sqdb, first_create_db.addRecepts());
            runSQL(sqdb, first_create_db.addKrasota());
            runSQL(sqdb, first_create_db.addMenu());
            runSQL(sqdb, first_create_db.addGroups());
            runSQL(sqdb, first_create_db.addGoal());
            runSQL(sqdb, first_create_db.addGoal_krasota());
            runSQL(sqdb, first_create_db.addPlan_sports());
            runSQL(sqdb, first_create_db.addPlan_recepts());
            runSQL(sqdb, first_create_db.addPlan_krasota());

            // settings and prize hold the user's own values: settings is filled only while empty,
            // and prize rows that exist already (maybe won) are kept.
            if (DatabaseUtils.queryNumEntries(sqdb, "settings") == 0) {
                runSQL(sqdb, first_create_db.addSettings());
            }
            addPrizes(sqdb);

            sqdb.execSQL("update settings_db set version=new_version where _id=?", new Object[]{1});
            sqdb.setTransactionSuccessful();
        } finally {
            sqdb.endTransaction();
            db.close();
        }

        // The receiver is registered RECEIVER_NOT_EXPORTED, so the broadcast names this package.
        Intent done = new Intent(LoadActivity.SOMETHING_HAPPENED);
        done.setPackage(getPackageName());
        done.putExtra("tip", 10);
        sendBroadcast(done);
    }

    /**
     * The add* arrays come from split(";"): blank pieces (the trailing newline) are skipped.
     */
    void runSQL(SQLiteDatabase sqdb, String[] sqls) {
        for (String sql : sqls) {
            if (!sql.trim().equals("")) {
                sqdb.execSQL(sql.trim());
            }
        }
    }

    /**
     * The prizes the prize code looks for: setPrize by tip (1 days, 2 kilos, 3 checked items, 5
     * water, 6 plan streaks, 10 all lessons read) and by id (70 PRO), common by id (71) and by
     * "table"/dop (a lesson read, dop = its urok_pro file), ShareActivity by tip 4 and dop_int,
     * VisioActivity by id 93. id_group points at the groups table.
     */
    void addPrizes(SQLiteDatabase sqdb) {
        prize(sqdb, 1, 1, "Первый день", null, 1, 0, null, 1, "Первый день плана");
        prize(sqdb, 2, 1, "Неделя с СИТ30", null, 7, 0, null, 1, "7 дней плана");
        prize(sqdb, 3, 1, "Две недели", null, 14, 0, null, 1, "14 дней плана");
        prize(sqdb, 4, 1, "30 дней", null, 30, 0, null, 1, "Весь план пройден");
        prize(sqdb, 10, 2, "Минус 1 кг", null, 1, 0, null, 3, "Похудеть на 1 кг");
        prize(sqdb, 11, 2, "Минус 3 кг", null, 3, 0, null, 3, "Похудеть на 3 кг");
        prize(sqdb, 12, 2, "Минус 5 кг", null, 5, 1, null, 3, "Похудеть на 5 кг");
        prize(sqdb, 20, 3, "Ресторанный дворик", "1,2,3", 3, 0, "recepts", 2, "3 раза приготовить завтрак из омлета, яиц или сыра");
        prize(sqdb, 21, 3, "Быстрее ветра", "5", 5, 0, "sport", 4, "5 раз пробежать 10 минут");
        prize(sqdb, 22, 3, "Умывайся с радостью", "2", 5, 0, "krasota", 6, "5 раз умыться овсянкой");
        prize(sqdb, 30, 4, "Радость общения", null, 1, 0, null, 8, "Поделиться приложением");
        prize(sqdb, 40, 5, "Стакан воды", null, 1, 0, null, 12, "10 стаканов воды за день");
        prize(sqdb, 41, 5, "Сочный фрукт", null, 5, 0, null, 12, "10 стаканов воды 5 дней подряд");
        prize(sqdb, 50, 6, "ПОП-Звезда", "3", 1, 0, null, 9, "Весь план за день выполнен");
        prize(sqdb, 51, 6, "Два дня в плане", "3", 2, 0, null, 9, "Весь план 2 дня подряд");
        prize(sqdb, 52, 6, "Правильное питание", "1", 1, 0, null, 9, "Питание за день выполнено");
        prize(sqdb, 53, 6, "Три дня питания", "1", 3, 0, null, 9, "Питание 3 дня подряд");
        prize(sqdb, 60, 10, "Знаток спорта", null, 2, 0, null, 15, "Прочитать все уроки спорта");
        prize(sqdb, 61, 10, "Знаток красоты", null, 1, 0, null, 15, "Прочитать все уроки красоты");
        prize(sqdb, 62, 10, "Ученик чародея", null, 0, 0, null, 15, "Прочитать все уроки");
        prize(sqdb, 70, 0, "Сундук с подарками", null, 0, 1, null, 22, "PRO версия");
        prize(sqdb, 71, 0, "Снова в школу", null, 0, 1, null, 23, "Открыть урок в PRO версии");
        prize(sqdb, 80, 0, "Зарядка", "2_pro.html", 1, 1, "sport", 24, "Прочитать урок «Зарядка»");
        prize(sqdb, 81, 0, "Стакан воды утром", "1_pro.html", 1, 1, "krasota", 24, "Прочитать урок «Стакан воды»");
        prize(sqdb, 82, 0, "Омлет", "1.html", 1, 1, "recepts", 24, "Прочитать рецепт «Омлет»");
        prize(sqdb, 93, 0, "Иллюзион", null, 0, 0, null, 20, "Открыть визуализацию");
    }

    void prize(SQLiteDatabase sqdb, int id, int tip, String title, String dop, int dop_int, int is_pro,
               String table, int id_group, String note) {
        ContentValues cv = new ContentValues();
        cv.put("_id", id);
        cv.put("tip", tip);
        cv.put("title", title);
        cv.put("title_list", title);
        cv.put("note", note);
        cv.put("dop", dop);
        cv.put("dop_int", dop_int);
        cv.put("is_pro", is_pro);
        cv.put("\"table\"", table);
        cv.put("id_group", id_group);
        sqdb.insertWithOnConflict("prize", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
    }
}
