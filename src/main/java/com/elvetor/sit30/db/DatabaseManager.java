/*
 * Shares one writable connection to the assets database by counting opens and closes. Callers must
 * call initializeInstance before getInstance, or getInstance throws. Each openDatabase must be
 * paired with one closeDatabase.
 */
package com.elvetor.sit30.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shares one writable connection to the assets database (assets_db) among callers by counting
 * opens and closes. Same as db_local.DatabaseLocal.
 */
public class DatabaseManager 
{

  private AtomicInteger mOpenCounter = new AtomicInteger();	 	
  private static DatabaseManager instance;
  private static SQLiteOpenHelper mDatabaseHelper;
  private SQLiteDatabase mDatabase;

  /**
   * Only the first call keeps its helper. Later calls, even with a new helper, change nothing, so
   * every caller shares the first helper's database.
   */
  public static synchronized void initializeInstance(SQLiteOpenHelper helper)
  {
    if (instance == null) 
    {
    	Log.d("TAG_DB", "initializeInstance NEW");
      instance = new DatabaseManager();
      mDatabaseHelper = helper;
    }
    else 
    {
    	Log.d("TAG_DB", "initializeInstance nOT");
    }
  }
  
  public static synchronized DatabaseManager getInstance() 
  {
    if (instance == null) 
    {
      throw new IllegalStateException(DatabaseManager.class.getSimpleName()+
             " is not initialized, call initializeInstance(..) method first.");
    }
    return instance;
  }


  public synchronized SQLiteDatabase openDatabase()
  {
    // Only the first open of a round gets the connection. With two opens the count goes 1 then 2,
    // and both callers share one connection.
    if(mOpenCounter.incrementAndGet() == 1) 
    {
      // Opening new database
      mDatabase = mDatabaseHelper.getWritableDatabase();
    }
    return mDatabase;
  }

  public synchronized void closeDatabase() 
  { 
  	Log.d("TAG_DB", "closeDatabase");
    // The close only happens when the count returns to 0. Two closes take the count from 2 to 1 to
    // 0, so only the second close shuts the connection.
    if(mOpenCounter.decrementAndGet() == 0) 
    {
      // Closing database
    	Log.d("TAG_DB", "closeDatabase close");
      mDatabase.close();

    }
  }
  


}
