/*
 * Keeps one record per pair of id_out and tip in chat_images.db, holding a local path and a hash.
 * add_image inserts a pair once and then refreshes its hash and timestamp, and get_image_hash
 * reads that hash back; both work on a database the caller opens and passes in. On any version
 * change the table is dropped and rebuilt empty, and a flag is written to shared preferences.
 */
package com.elvetor.sit30.db_local;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DB_chat_images  extends SQLiteOpenHelper{

	Context ctx;
	private static final String DATABASE_NAME = "chat_images.db"; 
	private static final int DATABASE_VERSION = 3;

	/**
	 * Returns the hash of the last row matching id_out and tip, since each loop pass overwrites
	 * result. It returns an empty string when the database is closed or no row matches.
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
			if (db.isOpen())
			{			
					// The insert runs only when no row with this id_out and tip exists, so
					// repeated calls keep one row and the first path. Path and hash are bound as
					// parameters, while id_out and tip are written into the SQL text.
					// String.valueOf turns a null path into the text "null".
					String addSQL=" INSERT INTO chat_images"+
					" (path, hash, id_out, tip)"+
					" select mpath, mhash, mid_out,mtip from ( "+    
					"    select ? as mpath, ? as mhash, "+id_out+" as mid_out, "+tip+" as mtip "+   			
					"         ) as f "+  
					"     where not exists (select c._id from chat_images c where c.id_out=mid_out and c.tip=mtip)  ";
					
					db.execSQL(addSQL, new Object[] { String.valueOf(path), String.valueOf(hash) });		
				
					// Runs on every call, including right after an insert, so hash and date_up
					// always reflect the latest call.
					addSQL=" update  chat_images  set hash=? , date_up=CURRENT_TIMESTAMP "+   
					"       where id_out="+id_out+" and tip="+tip+"   ";
					
					db.execSQL(addSQL, new Object[] { String.valueOf(hash) });		
					
			}			
	}

	
	
	private static final String DATABASE_CREATE_SCRIPT = "create table " + " chat_images  "
			+ "("	
			+ "_id integer primary key autoincrement, " 
			+ "path text not null, "
			+ "path_full text, "
			+ "id_out integer, "
			+ "id_user integer, "
			+ "id_post integer, "
			+ "tip integer, "
			+ "hash text, "
			+ "date_up DATETIME DEFAULT CURRENT_TIMESTAMP "					
			+");";
								
	public DB_chat_images(Context context) // Конструктор
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		ctx=context;
	}

	public DB_chat_images(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
		ctx=context;
	}

	public DB_chat_images(Context context, String name,SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
		super(context, name, factory, version, errorHandler);
		ctx=context;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {

		// таблица 1
		db.execSQL(DATABASE_CREATE_SCRIPT);
		
	}

	@Override	
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		//если версия изменилась то удаляем таблицу и создаем новую
		Log.w("TAG", "Обновляемся с версии " + oldVersion
				+ " на версию " + newVersion);
				// Dropping the table discards every stored path and hash, so they must be added
				// again after the upgrade.
				db.execSQL("DROP TABLE chat_images");			
		        onCreate(db);
		        // Records in the SETTINGS preferences that the image table was rebuilt, under the
		        // key IMAGE_CHAT_DB.
		        saveText("IMAGE_CHAT_DB", "1");
	}
	
	public void saveText(String name,String text) {
		// commit writes synchronously before returning; its boolean result is ignored.
		SharedPreferences settings = ctx.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
				editor.putString(name, text);
			    editor.commit();   
	}
	
	


}
