package com.elvetor.sit30.services;

import android.content.Intent;

import com.elvetor.sit30.db.DatabaseManager;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Runs a queued setCupon job for PayTest the way the job would: under Robolectric an enqueued job
 * never runs, and onHandleWork is protected, so this class in the services package calls it on the
 * real service with the work the app queued.
 */
public class PayJobs {

    public static void setCupon(Intent work) throws Exception {
        // DatabaseManager keeps its first helper in a static; drop the one of an earlier test.
        Field f = DatabaseManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        Robolectric.buildService(setCupon.class, work).create().get().onHandleWork(work);
    }
}
