package com.elvetor.sit30.services;

import android.content.Intent;

import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db_local.DatabaseLocal;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Test helper: runs the app's JobIntentServices the way their job would (under Robolectric an
 * enqueued job never runs, and onHandleWork is protected, so it is called from this package), and
 * clears the shared database managers, which are static and would otherwise keep the previous
 * test's database.
 */
public class ServiceJobs {

    public static void firstSQLdb() {
        Robolectric.buildService(firstSQLdb.class).create().get().onHandleWork(new Intent());
    }

    public static void setAlarmService() {
        Robolectric.buildService(setAlarmService.class).create().get().onHandleWork(new Intent());
    }

    public static void setStatisticNew(int day) {
        Robolectric.buildService(SetStatisticNew.class).create().get().onHandleWork(new Intent().putExtra("day", day));
    }

    public static void setPrize() {
        Robolectric.buildService(setPrize.class).create().get().onHandleWork(new Intent());
    }

    /** A queued setCupon job, with the work the app queued. */
    public static void setCupon(Intent work) throws Exception {
        resetDatabases();
        Robolectric.buildService(setCupon.class, work).create().get().onHandleWork(work);
    }

    public static void resetDatabases() throws Exception {
        for (Class<?> c : new Class<?>[]{DatabaseManager.class, DatabaseLocal.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }
}
