/*
 * Robolectric tests of app startup driven through a Drive host. On first launch, the firstSQLdb
 * seeding runs before the menu, the product tour shows, and the asset database gets fixed row
 * counts, open prize rows and matching version fields. A relaunch then skips both the seeding and
 * the tour. The second test makes settings_db.version differ from new_version, so the next launch
 * seeds again over filled tables and must keep user edits without growing counts. The After hook
 * closes the host's screens after each test.
 */
package com.elvetor.sit30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 3: launcher → (first run: seeding, tour) → main menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Drive.Jobs.class)
public class StartTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance per test method, so each test gets its own host.
     */
    Drive host = new Drive();

    @After
    public void closeScreens() {
        host.close();
    }

    @Test
    public void firstRunSeedsAndShowsTour_laterRunGoesStraightToMenu() throws Exception {
        Drive.startServer();
        host.launch();
        // ran is checked by name, so each entry is compared as text.
        assertTrue(host.ran.contains("firstSQLdb"));
        // the menu waits for the seeding to finish
        assertTrue(host.ran.toString(), host.ran.indexOf("MenuActivity") > host.ran.indexOf("firstSQLdb"));
        assertTrue(host.top() instanceof ProductTourActivity);

        SQLiteDatabase db = new assets_db(app).getReadableDatabase();
        String[] tables = {"sports", "recepts", "krasota", "menu", "groups", "goal", "goal_krasota",
                "plan_sports", "plan_recepts", "plan_krasota", "settings"};
        // rows[i] is the expected count for tables[i], so both arrays must keep the same length
        // and order; for example, index 8 pairs "plan_recepts" with 426.
        long[] rows = {29, 192, 11, 30, 25, 9, 31, 138, 426, 165, 1};
        for (int i = 0; i < tables.length; i++) assertEquals(tables[i], rows[i], DatabaseUtils.queryNumEntries(db, tables[i]));
        // the ids and tips the prize code asks for
        for (String where : new String[]{"_id=70", "_id=71", "_id=93", "tip=4 and dop_int=1", "tip=1", "tip=2", "tip=3", "tip=5", "tip=6", "tip=10"})
            assertTrue(where, DatabaseUtils.queryNumEntries(db, "prize", where + " and is_success=0") > 0);
        Cursor c = db.rawQuery("select version, new_version from settings_db where _id=1", null);
        assertTrue(c.moveToFirst());
        // new_version must equal the database's SQLite version, and version must equal
        // new_version; the second test relies on a mismatch between them.
        assertEquals(db.getVersion(), c.getInt(1));
        assertEquals(c.getInt(1), c.getInt(0));
        c.close();
        db.close();

        // Three taps, each followed by settle, step the tour through to its end.
        for (int page = 0; page < 3; page++) { host.perform("tap:b_tour_next"); host.settle(); }
        if (host.top() instanceof UpdateDialog) { host.perform("dialog:negative"); host.settle(); } // the stand-in offers a newer version
        assertTrue(host.ran.toString(), host.top() instanceof MenuActivity);
        assertEquals("1", Utils.loadText(app, "TOUR"));
        for (String b : new String[]{"button_plan", "goal", "bvisio", "statistic", "uroki", "prize", "bChat",
                "bscetchik", "bsettings", "bAbout", "bPro", "iv_share"}) assertTrue(b, host.byId(b).isShown());

        // Clearing ran means the checks below see only what the relaunch ran.
        host.ran.clear();
        host.perform("relaunch");
        assertTrue(host.ran.toString(), host.top() instanceof MenuActivity);
        assertFalse(host.ran.toString(), host.ran.contains("firstSQLdb") || host.ran.contains("ProductTourActivity"));
    }

    /** version != new_version (an upgraded file) runs the seeding again over filled tables. */
    @Test
    public void reseedingKeepsUserRowsAndAddsNoDuplicates() throws Exception {
        host.launch();
        SQLiteDatabase db = new assets_db(app).getWritableDatabase();
        db.execSQL("update settings set ves=?", new Object[]{58});
        db.execSQL("update prize set is_success=1 where _id=?", new Object[]{1});
        // Makes version differ from new_version, while ves=58 and the won prize stand for user
        // data that must survive.
        db.execSQL("update settings_db set version=? where _id=1", new Object[]{9});
        db.close();

        host.perform("relaunch");
        // Because ran was not cleared, a later last index shows firstSQLdb ran on both launches.
        assertTrue(host.ran.toString(), host.ran.lastIndexOf("firstSQLdb") > host.ran.indexOf("firstSQLdb"));
        db = new assets_db(app).getReadableDatabase();
        // These counts match the first test's, so the reseeding added no duplicate rows.
        assertEquals(29, DatabaseUtils.queryNumEntries(db, "sports"));
        assertEquals(426, DatabaseUtils.queryNumEntries(db, "plan_recepts"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "settings", "ves=58"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "prize", "_id=1 and is_success=1"));
        // After reseeding, version has caught up with new_version again.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "settings_db", "version=new_version"));
        db.close();
    }
}
