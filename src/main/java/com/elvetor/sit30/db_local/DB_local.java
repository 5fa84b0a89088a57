/*
 * Keeps five tables in db_local.db: obems, which holds per-day float values, dnevnik entries with
 * nutrient figures, meals, settings and version. onCreate builds all five at once, and onUpgrade
 * brings version 1 and 2 files to the same layout by adding the missing column and tables. Two
 * static helpers read and write chat_images on whatever database the caller passes in, in the same
 * way as DB_chat_images.
 */
package com.elvetor.sit30.db_local;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DB_local extends SQLiteOpenHelper
{
	private static final String DATABASE_NAME = "db_local.db"; 
	private static final int DATABASE_VERSION = 3;

	
	
	
	
	/**
	 * Already includes givot, so fresh installs get the column here, while version 1 files receive
	 * it through the ALTER in onUpgrade.
	 */
	private static final String DATABASE_CREATE_SCRIPT = "create table " + " obems  "
			+ "("	
			+ "_id integer primary key autoincrement, " 
			+ "day INTEGER  DEFAULT 0 , "
			+ "sheya FLOAT DEFAULT 0 , "
			+ "grud FLOAT  DEFAULT 0 , "
			+ "ruka FLOAT  DEFAULT 0 , "
			+ "zapyastie FLOAT  DEFAULT 0 , "
			+ "talia FLOAT  DEFAULT 0 , "
			+ "bedro FLOAT  DEFAULT 0 , "
			+ "noga_verh FLOAT  DEFAULT 0 , "
			+ "noga_ikra FLOAT  DEFAULT 0 , "
			+ "givot FLOAT  DEFAULT 0 , "
			+ "date DATETIME DEFAULT CURRENT_TIMESTAMP "				
			+");";
	
	private static final String DATABASE_CREATE_SETTINGS  = "create table " + " settings  "
			+ "("	
			+ "_id integer primary key autoincrement, " 
			+ "name text , "
			+ "value text , "
			+ "version integer DEFAULT 0 , "
			+ "new_version integer DEFAULT 0 , "
			+ "my_version integer DEFAULT 0 , "
			+ "is_load boolean DEFAULT true "					
			+");";
	
		
	/**
	 * The del, id_out and version_out columns all default to 0; this class only creates the table
	 * and never reads or writes its rows.
	 */
	private static final String DATABASE_CREATE_DNEVNIK = "create table " + " dnevnik  "
			+ "("	
			+ "_id integer primary key autoincrement, " 
			+ "date_create DATETIME DEFAULT CURRENT_TIMESTAMP , "
			+ "date DATE DEFAULT CURRENT_DATE , "			
			+ "name text , "	
			+ "gr FLOAT DEFAULT 0 , "//граммы
			+ "b FLOAT DEFAULT 0 , "//белки
			+ "g FLOAT  DEFAULT 0 , "
			+ "u FLOAT  DEFAULT 0 , "
			+ "kkal FLOAT  DEFAULT 0 , "//калории
			+ "water FLOAT  DEFAULT 0 , "
			+ "del integer  DEFAULT 0 , "
			+ "id_meals integer , "
			+ "id_prod integer , "
			+ "name_translit text , "//англ							
			+ "tip integer  DEFAULT 1 , "
			+ "note text , "
			+ "is_apply integer DEFAULT 0, "
			+"id_out integer DEFAULT 0, "
			+ "version_out integer  DEFAULT 0 "
			+");";

	private static final String DATABASE_CREATE_VERSION = "create table " + " version  "
			+ "("	
			+ "_id integer primary key autoincrement, " 
			+ "name text , "			
			+ "value text , "
			+ "version integer DEFAULT 0 , "
			+ "new_version integer DEFAULT 0 , "
			+ "is_load boolean DEFAULT true , "
			+ "sort integer DEFAULT 0 "
					
			+");";
	
	private static final String DATABASE_CREATE_MEALS = "create table " + " meals  "
			+ "("	
			+ "_id integer primary key autoincrement, " 
			+ "name text , "	
			+ "del integer DEFAULT 0 , "
			+ "sort integer DEFAULT 0 , "
			+ "tip integer DEFAULT 0 , "
			+ "time_vib text , "
			+ "h INTEGER, m INTEGER, active INTEGER NOT NULL  DEFAULT 1, "
			+ "date_create DATETIME DEFAULT CURRENT_TIMESTAMP , "
			+"id_out integer DEFAULT 0, "
			+ "version_out integer  DEFAULT 0 "	
			+");";
	
	
	
	
	/**
	 * Queries chat_images, a table this helper never creates, so the database passed in must
	 * already have it. Returns the hash of the last matching row, or an empty string when the
	 * database is closed or no row matches.
	 */
	public static String get_image_hash (Context context,SQLiteDatabase db,int id_out,int tip)
	{
			String result="";
			Log.d("TAG", "mId_out = "+id_out + "  mTip="+tip);
				if (db.isOpen())
				{
					Cursor cursor = db.rawQuery("SELECT * "+
							"from chat_images  where id_out="+id_out+" and tip="+tip+"  ", null);
				
								while (cursor.moveToNext())
								{			
									cursor.getInt (cursor.getColumnIndex("_id"));
									result = cursor.getString(cursor.getColumnIndex("hash"));					
								}			
					cursor.close();
					}	
				
			return result;
	}
	
	// сюда приходит локальный путь и хэш, они сохраняются в базе
	public static void add_image(Context context,SQLiteDatabase db,int id_out,String path,String hash,int tip)
	{
			// Inserts a row only when none exists for this id_out and tip, then updates hash and
			// date_up on every call, so the first path is kept and the hash is always the latest.
			if (db.isOpen())
			{			
					String addSQL=" INSERT INTO chat_images"+
					" (path, hash, id_out, tip)"+
					" select mpath, mhash, mid_out,mtip from ( "+    
					"    select ? as mpath, ? as mhash, "+id_out+" as mid_out, "+tip+" as mtip "+   			
					"         ) as f "+  
					"     where not exists (select c._id from chat_images c where c.id_out=mid_out and c.tip=mtip)  ";
					
					db.execSQL(addSQL, new Object[] { String.valueOf(path), String.valueOf(hash) });		
				
					addSQL=" update  chat_images  set hash=? , date_up=CURRENT_TIMESTAMP "+   
					"       where id_out="+id_out+" and tip="+tip+"   ";
					
					db.execSQL(addSQL, new Object[] { String.valueOf(hash) });		
					
			}			
	}
	
	public DB_local(Context context) // Конструктор
	{
		// Version 3 decides which blocks of onUpgrade run for an existing file.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		
	}
	public DB_local(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
		
	}
	public DB_local(Context context, String name,SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
		super(context, name, factory, version, errorHandler);
		
	}
	
	
	@Override
	public void onCreate(SQLiteDatabase db) {

		// таблица 1
		db.execSQL(DATABASE_CREATE_SCRIPT);
		// таблица 2
		db.execSQL(DATABASE_CREATE_SETTINGS);
		// таблица 3
		db.execSQL(DATABASE_CREATE_DNEVNIK);
		// таблица 4
		db.execSQL(DATABASE_CREATE_VERSION);	
		// таблица 5	
		db.execSQL(DATABASE_CREATE_MEALS);
		
	}

	@Override	
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w("TAG", "DB_local Обновляемся с версии " + oldVersion
				+ " на версию " + newVersion);
			// An upgrade from 1 to 3 runs both blocks, adding the column first and then the four
			// tables; an upgrade from 2 runs only the second block.
			if (oldVersion <= 1)
				{
					if (newVersion >= 2) {
						String sql=" ALTER TABLE obems ADD COLUMN givot FLOAT  DEFAULT 0 ";
						db.execSQL(sql);
						
					}
				}
			
			if (oldVersion <= 2)
			{
				if (newVersion >= 3) {
					
					// Assumes these four tables are absent, as in version 1 and 2 files that hold
					// only obems; a plain create table throws if a table already exists.
					db.execSQL(DATABASE_CREATE_SETTINGS);
					db.execSQL(DATABASE_CREATE_DNEVNIK);
					db.execSQL(DATABASE_CREATE_VERSION);	
					db.execSQL(DATABASE_CREATE_MEALS);
				}
			}

		
	}
	
	

	
	


}
