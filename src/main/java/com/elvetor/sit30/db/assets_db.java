/*
 * Opens the bundled database "sit30db.sqlite" through one shared helper. On first install it
 * builds the schema, and it migrates older copies step by step up to version 10. onCreate runs the
 * statement list from first_create_db and then adds settings_db. onUpgrade runs, in ascending
 * order, each version block whose range lies between the old and new versions, so a jump across
 * several versions replays every step in between. getRecepts reads the recepts table through the
 * same helper.
 */
package com.elvetor.sit30.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.elvetor.sit30.sql.first_create_db;

import java.util.ArrayList;

public class assets_db extends SQLiteOpenHelper 
{
	
	/**
	 * Context the helper was built with; when it is created through getInstance, this is the
	 * application context.
	 */
	Context ctx;
	private static final String DATABASE_NAME = "sit30db.sqlite";
	private static final int DATABASE_VERSION =10;
	/**
	 * Cached helper handed out by getInstance; once set it is never cleared, so it lives as long
	 * as the process.
	 */
	private static assets_db mInstance = null;

	/**
	 * Returns the single cached helper and creates it on the first call; later calls ignore their
	 * ctx argument and return the same object.
	 */
	public static assets_db getInstance(Context ctx) {
		// Используем ApplicationContext, чтобы предотвратить утечки окна
				if (mInstance == null) {
					
					mInstance = new assets_db(ctx.getApplicationContext());
				}
				return mInstance;
	}

	public assets_db(Context context) // Конструктор
	{
		// Passing DATABASE_VERSION here makes the framework call onCreate when the file is
		// missing, or onUpgrade when the stored version is lower.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		ctx=context;
		Log.d("TAG", "DATABASE_VERSION = "+DATABASE_VERSION);
	}

	
	/**
	 * Schema of settings_db, used by both onCreate and the upgrade to version 7, so fresh and
	 * upgraded databases end up with the same table.
	 */
	private static final String DATABASE_CREATE_SETTINGS_DB = "create table " + " settings_db  "
			+ "("	
			+ "_id integer primary key autoincrement, " 
			+ "name text , "
			+ "value text , "
			+ "version integer DEFAULT 0 , "
			+ "new_version integer DEFAULT 0 , "
			+ "is_load boolean DEFAULT 1 "					
			+");";
	
	/**
	 * Returns every row of recepts with its title and text. The cursor is already moved to the
	 * first row, or past the end when the table is empty, and the caller must close it.
	 */
	public Cursor getRecepts() {
        SQLiteDatabase mDatabase = getReadableDatabase();
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        // "0 _id" selects the constant 0 under the name _id, so the cursor has the _id column that
        // Android cursor adapters need; its value is 0 on every row.
        String[] columns = new String[] { "0 _id", "title", "text" };
        builder.setTables("recepts");
        Cursor cursor = builder.query(mDatabase, columns, null, null, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// список SQL-команд, созданный в коде
		ArrayList<String> questionList = first_create_db.firstCreateSQL();
		// Statements run in list order, so a table must be created before any statement that
		// refers to it; a failing statement throws out of onCreate.
		for (int i = 0; i < questionList.size(); i++) 
		{
			Log.d("TAG", questionList.get(i));
			db.execSQL(questionList.get(i));
		}
	
		// таблица настроечная
		db.execSQL(DATABASE_CREATE_SETTINGS_DB);
	}

	// пошаговое обновление схемы от старой версии к новой
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.d("TAG", " --- onUpgrade database from " + oldVersion + " to "
				+ newVersion + " version --- ");
		// Each block checks oldVersion <= N and newVersion >= N+1. For example, 4 to 10 runs all
		// five blocks in order, while 8 to 10 runs only the blocks for versions 9 and 10.
		if (oldVersion <= 4)
		{
			if (newVersion >= 5) {
				
				// The column is added before the transaction begins, so it remains even if the
				// updates below are rolled back.
				String sql = " ALTER TABLE \"menu\" ADD COLUMN \"menu4\" INTEGER;";
				db.execSQL(sql);

				db.beginTransaction();
				// Fills menu4 for days 1 to 30 in a repeating cycle of seven: day d gets 22 + (d -
				// 1) mod 7. So day 7 gets 28, day 8 returns to 22, and day 30 gets 23.
				String update = "update menu set menu4=22 where day=1;";
				db.execSQL(update);
				update = "update menu set menu4=23 where day=2;";
				db.execSQL(update);
				update = "update menu set menu4=24 where day=3;";
				db.execSQL(update);
				update = "update menu set menu4=25 where day=4;";
				db.execSQL(update);
				update = "update menu set menu4=26 where day=5;";
				db.execSQL(update);
				update = "update menu set menu4=27 where day=6;";
				db.execSQL(update);
				update = "update menu set menu4=28 where day=7;";
				db.execSQL(update);

				update = "update menu set menu4=22 where day=8;";
				db.execSQL(update);
				update = "update menu set menu4=23 where day=9;";
				db.execSQL(update);
				update = "update menu set menu4=24 where day=10;";
				db.execSQL(update);
				update = "update menu set menu4=25 where day=11;";
				db.execSQL(update);
				update = "update menu set menu4=26 where day=12;";
				db.execSQL(update);
				update = "update menu set menu4=27 where day=13;";
				db.execSQL(update);
				update = "update menu set menu4=28 where day=14;";
				db.execSQL(update);

				update = "update menu set menu4=22 where day=15;";
				db.execSQL(update);
				update = "update menu set menu4=23 where day=16;";
				db.execSQL(update);
				update = "update menu set menu4=24 where day=17;";
				db.execSQL(update);
				update = "update menu set menu4=25 where day=18;";
				db.execSQL(update);
				update = "update menu set menu4=26 where day=19;";
				db.execSQL(update);
				update = "update menu set menu4=27 where day=20;";
				db.execSQL(update);
				update = "update menu set menu4=28 where day=21;";
				db.execSQL(update);

				update = "update menu set menu4=22 where day=22;";
				db.execSQL(update);
				update = "update menu set menu4=23 where day=23;";
				db.execSQL(update);
				update = "update menu set menu4=24 where day=24;";
				db.execSQL(update);
				update = "update menu set menu4=25 where day=25;";
				db.execSQL(update);
				update = "update menu set menu4=26 where day=26;";
				db.execSQL(update);
				update = "update menu set menu4=27 where day=27;";
				db.execSQL(update);
				update = "update menu set menu4=28 where day=28;";
				db.execSQL(update);

				update = "update menu set menu4=22 where day=29;";
				db.execSQL(update);
				update = "update menu set menu4=23 where day=30;";
				db.execSQL(update);
				// Without setTransactionSuccessful, endTransaction would roll back all thirty
				// updates.
				db.setTransactionSuccessful();
				db.endTransaction();
			}

		}

		// Files at versions 5 and 6 have no settings_db, so it is created here; upgrades from
		// version 7 or later skip this block.
		if (oldVersion <= 6)
		{
			if (newVersion >= 7) {
				db.execSQL(DATABASE_CREATE_SETTINGS_DB);
			}
		}

		if (oldVersion <= 7)
		{
			if (newVersion >= 8) {
				// Existing rows of days get tip 0 from the column default.
				String sql = " ALTER TABLE days ADD COLUMN tip INTEGER DEFAULT 0;";
				db.execSQL(sql);
			}
		}

		if (oldVersion <= 8)
		{
			if (newVersion >= 9) {
				// id_menu defaults to 1, while real_day has no default and starts as null in new
				// rows.
				String sql = " CREATE TABLE days_menu "
						+ "(_id INTEGER PRIMARY KEY  NOT NULL ,"	+ "id_menu INTEGER DEFAULT (1), "
				        + "real_day INTEGER); "; 
				db.execSQL(sql);
			}
		}
		
		// обновление рецептов
		if (oldVersion <= 9)
		{
			if (newVersion >= 10) {
				String sql = " ALTER TABLE \"menu\" ADD COLUMN \"menu5\" INTEGER;";
				db.execSQL(sql);
				db.beginTransaction();
				// Unlike menu4, menu5 counts straight up: day d gets 100 + d, from 101 for day 1
				// to 130 for day 30.
				String update = "update menu set menu5=101 where day=1;";
				db.execSQL(update);
				update = "update menu set menu5=102 where day=2;";
				db.execSQL(update);
				update = "update menu set menu5=103 where day=3;";
				db.execSQL(update);
				update = "update menu set menu5=104 where day=4;";
				db.execSQL(update);
				update = "update menu set menu5=105 where day=5;";
				db.execSQL(update);
				update = "update menu set menu5=106 where day=6;";
				db.execSQL(update);
				update = "update menu set menu5=107 where day=7;";
				db.execSQL(update);

				update = "update menu set menu5=108 where day=8;";
				db.execSQL(update);
				update = "update menu set menu5=109 where day=9;";
				db.execSQL(update);
				update = "update menu set menu5=110 where day=10;";
				db.execSQL(update);
				update = "update menu set menu5=111 where day=11;";
				db.execSQL(update);
				update = "update menu set menu5=112 where day=12;";
				db.execSQL(update);
				update = "update menu set menu5=113 where day=13;";
				db.execSQL(update);
				update = "update menu set menu5=114 where day=14;";
				db.execSQL(update);

				update = "update menu set menu5=115 where day=15;";
				db.execSQL(update);
				update = "update menu set menu5=116 where day=16;";
				db.execSQL(update);
				update = "update menu set menu5=117 where day=17;";
				db.execSQL(update);
				update = "update menu set menu5=118 where day=18;";
				db.execSQL(update);
				update = "update menu set menu5=119 where day=19;";
				db.execSQL(update);
				update = "update menu set menu5=120 where day=20;";
				db.execSQL(update);
				update = "update menu set menu5=121 where day=21;";
				db.execSQL(update);

				update = "update menu set menu5=122 where day=22;";
				db.execSQL(update);
				update = "update menu set menu5=123 where day=23;";
				db.execSQL(update);
				update = "update menu set menu5=124 where day=24;";
				db.execSQL(update);
				update = "update menu set menu5=125 where day=25;";
				db.execSQL(update);
				update = "update menu set menu5=126 where day=26;";
				db.execSQL(update);
				update = "update menu set menu5=127 where day=27;";
				db.execSQL(update);
				update = "update menu set menu5=128 where day=28;";
				db.execSQL(update);

				update = "update menu set menu5=129 where day=29;";
				db.execSQL(update);
				update = "update menu set menu5=130 where day=30;";
				db.execSQL(update);
				db.setTransactionSuccessful();
				db.endTransaction();

				// Plan rows for version 10 come from first_create_db as separate statements and
				// run in their own transaction.
				String[] addSQL = first_create_db.addPlan_recepts_vers9_10();
				Log.d("TAG", "addPlan_recepts_vers9_10.length = "
						+ addSQL.length);
				db.beginTransaction();

				for (int i = 0; i < addSQL.length; i++) {
					// Each statement is tried on its own: a failing one is logged and skipped, the
					// rest still run, and the transaction is still marked successful, so the
					// statements that succeeded are committed.
					try {
						db.execSQL(addSQL[i]);
					} catch (Exception e) {

						Log.d("TAG", addSQL[i]);
						Log.d("TAG", "addPlan_recepts_vers9_10 Error = "
								+ e.getMessage());
					}
				}
				db.setTransactionSuccessful();
				db.endTransaction();

				// Recipe statements run after the plan statements, with the same log-and-skip
				// handling in a separate transaction.
				addSQL = first_create_db.addRecepts_vers9_10();
				Log.d("TAG", "addRecepts_vers9_10.length = " + addSQL.length);

				db.beginTransaction();
				for (int i = 0; i < addSQL.length; i++) {
					try {
						db.execSQL(addSQL[i]);
					} catch (Exception e) {
						Log.d("TAG", addSQL[i]);
						Log.d("TAG", "addRecepts_vers9_10 Error = "
								+ e.getMessage());
					}
				}
				db.setTransactionSuccessful();
				db.endTransaction();
			}
		}

	}
}
