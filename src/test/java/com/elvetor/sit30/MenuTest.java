/*
 * Tests the start menu end to end through Drive. Each test launches the app with the tour flag
 * already saved, then drives it with named steps such as taps, back and dialog buttons. It then
 * checks three things: which screen is on top, what Utils stored, and which screen names Drive
 * recorded in ran. An update dialog can be on top right after launch, so most tests first pass
 * through closeUpdateDialog. The Config annotation installs Drive.Jobs as a shadow.
 */
package com.elvetor.sit30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.elvetor.sit30.pay.PayActivity;
import com.elvetor.sit30.utils.Utils;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Issue 5, the start area's jobs: PRO gate, About, PRO, update check, review prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Drive.Jobs.class)
public class MenuTest {
    /**
     * The Robolectric application, whose stored texts Utils reads and writes both before launch
     * and in the assertions.
     */
    final Application app = RuntimeEnvironment.getApplication();
    Drive host;

    @Before
    public void openMenu() throws Exception {
        // The server has to be up before launch, because the update test expects the dialog as
        // soon as the app starts, and that depends on the version the server reports.
        Drive.startServer();
        // Saved before Drive is built, so the first launch already sees TOUR as "1", as PayTest
        // also does in its setUp.
        Utils.saveText(app, "TOUR", "1");
        host = new Drive();
        host.launch();
    }

    @After
    public void closeScreens() {
        // Closes what Drive opened so the next test's launch starts from a fresh host.
        host.close();
    }

    /**
     * Every action is followed by settle, so the next assertion sees the screen the action leads
     * to rather than one still in transition.
     */
    void step(String step) throws Exception {
        host.perform(step);
        host.settle();
    }

    @Test
    public void proGateSendsUnpaidUserToPayScreen() throws Exception {
        closeUpdateDialog();
        assertTrue(host.top() instanceof MenuActivity);
        // The badge stays hidden while the user has not paid, which is the state the gate is meant
        // to act on.
        assertFalse(host.byId("imageView").isShown()); // the PRO badge
        step("tap:goal");
        assertTrue(host.top() instanceof PayActivity);
        step("back");
        step("tap:bvisio");
        assertTrue(host.top() instanceof PayActivity);
        // ran holds the names Drive saw start; neither goal nor Visio screen may appear, so the
        // gate stops the user before either opens.
        assertFalse(host.ran.contains("goalActivity") || host.ran.contains("VisioActivity"));
    }

    @Test
    public void aboutShowsVersion_proLeadsToPayScreen() throws Exception {
        closeUpdateDialog();
        step("tap:bAbout");
        assertTrue(host.top() instanceof AboutActivity);
        // Built from the manifest's versionName 1.0 followed by its versionCode in brackets.
        assertEquals("Версия 1.0 (1)", ((TextView) host.byId("tv_about_version")).getText().toString());
        step("back");
        step("tap:bPro");
        assertTrue(host.top() instanceof ProProActivity);
        step("tap:b_pro_buy");
        assertTrue(host.top() instanceof PayActivity);
    }

    /** The server stand-in reports a newer version than the manifest's versionCode 1. */
    @Test
    public void updateLaterSuppressesTheDialogForToday() throws Exception {
        // No closeUpdateDialog here: the dialog must still be on top after launch, since it is the
        // subject of this test.
        assertTrue(host.top() instanceof UpdateDialog);
        step("dialog:negative");
        assertTrue(host.top() instanceof MenuActivity);
        // The later choice stores the code the server reported, "3", and an UPDATE_VALUE whose
        // suffix is not "_0"; the relaunch below relies on both.
        assertEquals("3", Utils.loadText(app, "UPDATE_CODE"));
        assertFalse(Utils.loadText(app, "UPDATE_VALUE").endsWith("_0"));
        // Cleared so that only names from the relaunch are checked below.
        host.ran.clear();
        step("relaunch");
        // UpdateApp still runs on relaunch, but it no longer shows UpdateDialog; ran is printed as
        // the failure message.
        assertTrue(host.ran.toString(), host.ran.contains("UpdateApp") && !host.ran.contains("UpdateDialog"));
    }

    /** setReview asks on even plan days; "later" stores the day, so that day it does not ask again. */
    @Test
    public void reviewLaterWaitsForAnotherDay() throws Exception {
        closeUpdateDialog();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // A start date of yesterday at midnight makes today plan day 2, an even day, so setReview
        // asks on this relaunch.
        Utils.saveText(app, "START_DATE", new SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault()).format(yesterday.getTime()));
        step("relaunch");
        closeUpdateDialog();
        assertTrue(host.top() instanceof Activity_Review);
        step("tap:b_review_later");
        // The stored value "2" is the plan day on which "later" was pressed, so a relaunch the
        // same day matches it.
        assertEquals("2", Utils.loadText(app, "REVIEW"));
        host.ran.clear();
        step("relaunch");
        assertFalse(host.ran.toString(), host.ran.contains("Activity_Review"));
    }

    /** An installed calorie counter without SplashActivity (an older version): the store opens instead. */
    @Test
    public void counterWithoutItsSplashScreenOpensTheStore() throws Exception {
        closeUpdateDialog();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName counter = new ComponentName("net.sit30.calories", "net.sit30.calories.MainActivity");
        // Registering MainActivity with a main/launcher filter makes the counter's package look
        // installed while SplashActivity stays unresolvable.
        pm.addActivityIfNotPresent(counter);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(counter, launcher);
        // The store activity handles market: view intents, so the fallback has a target and does
        // not fail under checkActivities.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        pm.addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        pm.addIntentFilterForActivity(store, market);
        shadowOf(app).checkActivities(true); // an activity the phone lacks can't be started
        step("tap:bscetchik");
        step("dialog:positive");
        // The toast proves the path went through the install-or-update branch, not a crash on the
        // missing activity.
        assertEquals(app.getString(R.string.update_or_install_to_sit), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Uses the neutral button and acts only when the dialog is on top, so callers work whether or
     * not the update check showed it.
     */
    void closeUpdateDialog() throws Exception {
        if (host.top() instanceof UpdateDialog) step("dialog:neutral");
    }
}
