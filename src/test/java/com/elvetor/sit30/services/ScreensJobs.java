package com.elvetor.sit30.services;

import android.content.Intent;

import org.robolectric.Robolectric;

/**
 * Runs the app's JobIntentServices for ScreensTest: under Robolectric an enqueued job never runs,
 * and onHandleWork is protected, so this class in the services package calls it on the real
 * service the way the job would.
 */
public class ScreensJobs {

    /** The DB seed, as LoadActivity starts it on first launch. */
    public static void firstSQLdb() {
        Robolectric.buildService(firstSQLdb.class).create().get().onHandleWork(new Intent());
    }

    /** The statistic row of a day, as Plan starts it on leaving. */
    public static void setStatisticNew(int day) {
        Robolectric.buildService(SetStatisticNew.class).create().get()
                .onHandleWork(new Intent().putExtra("day", day));
    }
}
