package com.elvetor.sit30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.services.ServiceJobs;
import com.elvetor.sit30.db_local.DB_local;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.server.Sit30Server;
import androidx.appcompat.app.AppCompatDelegate;
import java.util.Collection;
import java.lang.reflect.Field;

/** Issue 8: the settings screen (menu → bsettings) and the app's sit30:// links. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Drive.Jobs.class)
public class SettingsTest {
    final Application app = RuntimeEnvironment.getApplication();
    Drive host;

    @Before
    public void openMenu() throws Exception {
        host = menu(app);
    }

    /** Server stand-in up, tour seen, fresh databases: the main menu. */
    static Drive menu(Application app) throws Exception {
        ServiceJobs.resetDatabases();
        // Screens that earlier tests in this JVM left open would be recreated by the theme change.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        Drive.startServer();
        Utils.saveText(app, "TOUR", "1");
        Drive host = new Drive();
        host.launch();
        // Unlike PostTest, this loop has no round limit; it ends only when the top screen is no
        // longer an UpdateDialog.
        while (host.top() instanceof UpdateDialog) {
            host.perform("dialog:neutral");
            host.settle();
        }
        assertTrue(String.valueOf(host.top()), host.top() instanceof MenuActivity);
        return host;
    }

    /**
     * Destroys the screens left open: AppCompat keeps every live activity in a static list and
     * recreates them all on the next night-mode change, also in a later test.
     */
    @After
    public void closeScreens() {
        close(host);
    }

    static void close(Drive host) {
        // The null check covers a @Before that failed before host was set. Entries are popped from
        // the top, and each is paused only if resumed and stopped only if started, then always
        // destroyed.
        while (host != null && !host.stack.isEmpty()) {
            Drive.Entry e = host.stack.pop();
            if (e.resumed) e.c.pause();
            if (e.started) e.c.stop();
            e.c.destroy();
        }
    }

    void step(String step) throws Exception {
        host.perform(step);
        host.settle();
    }

    void openSettings() throws Exception {
        step("tap:bsettings");
        // On failure, the message shows what was started and what is on top.
        assertTrue(host.ran + " " + host.top(), host.top() instanceof SettingsActivity);
    }

    long count(SQLiteDatabase db, String table, String where) {
        // A null where clause counts every row of the table.
        return DatabaseUtils.queryNumEntries(db, table, where);
    }

    @Test
    public void themeIsStoredAndApplied() throws Exception {
        openSettings();
        step("tap:th_night");
        // The night button stores THEME_TYPE 2. The 1 passed to getInt is only the fallback for a
        // missing key.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("THEME_TYPE", 1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        step("tap:th_day");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /** In a comma-decimal locale a fractional height comes with a comma. */
    @Test
    @Config(qualifiers = "ru-rRU")
    public void profileFieldsLandInSettings() throws Exception {
        openSettings();
        step("text:et_age=35");
        // Under the Russian locale the height is typed with a comma and the weight with a dot;
        // both must land as 172.5 and 80.5.
        step("text:et_rost=172,5");
        step("text:et_ves=80.5");
        step("text:et_superves=70");
        step("row:spinner_sex=1");
        // A single tap on the notice box must leave notice at 0 in the row checked below.
        step("tap:cBnotice");
        SQLiteDatabase db = new assets_db(app).getReadableDatabase();
        assertEquals(1, count(db, "settings", "_id=1 and age=35 and rost=172.5 and ves=80.5 and super_ves=70 and sex=1 and notice=0"));
        // Saving the weight also writes it into the weight chart for day 1.
        assertEquals(1, count(db, "chart", "day=1 and val=80.5"));
        db.close();
    }

    @Test
    public void resetEmptiesTheHistoryTables() throws Exception {
        SQLiteDatabase db = new assets_db(app).getWritableDatabase();
        // History is seeded in days, chart, recepts and the local obems, and START_DATE is stored,
        // so the reset has something to clear.
        db.execSQL("insert into days (id_plan, day, real_day, is_check, tip) values (1, 3, 3, 1, 0)");
        db.execSQL("insert into chart (day, val) values (3, 75)");
        db.execSQL("update recepts set is_read=1");
        db.close();
        SQLiteDatabase local = new DB_local(app).getWritableDatabase();
        local.execSQL("insert into obems (_id) values (1)");
        local.close();
        Utils.saveText(app, "START_DATE", "2026-01-01 00:00:00");

        openSettings();
        // Reset opens a dialog; the first-day and measurement boxes are ticked before it is
        // confirmed.
        step("tap:bbegin");
        step("tap:cbinput_first_day");
        step("tap:cbinput_obem");
        step("dialog:positive");

        db = new assets_db(app).getReadableDatabase();
        assertEquals(0, count(db, "days", null));
        assertEquals(0, count(db, "recepts", "is_read=1"));
        // the weight shown in the field starts the new chart
        assertEquals(1, count(db, "chart", null));
        db.close();
        local = new DB_local(app).getReadableDatabase();
        assertEquals(0, count(local, "obems", null));
        local.close();
        // The reset must replace START_DATE with a new value.
        assertNotEquals("2026-01-01 00:00:00", Utils.loadText(app, "START_DATE"));
    }

    /** A coupon the server has withdrawn (PROCUPON 0) leaves TIP; an empty code clears both. */
    @Test
    public void emptyCouponCodeClearsPro() throws Exception {
        Utils.saveText(app, "LOGIN", "ivan@example.com");
        Utils.saveText(app, "TIP", "1");
        Utils.saveText(app, "CUPON", "SIT30");
        Utils.saveText(app, "PROCUPON", "0");
        openSettings();
        step("tap:bkoupon");
        // The coupon dialog is filled in from the stored CUPON, which is checked before the code
        // is erased.
        EditText code = editText(host.dialogs().get(0).getWindow().getDecorView());
        assertEquals("SIT30", code.getText().toString());
        code.setText("");
        // ran is cleared so the check below sees only what the confirmation started.
        host.ran.clear();
        step("dialog:positive");
        assertFalse(Utils.getPay(app));
        assertEquals("", Utils.loadText(app, "CUPON"));
        assertEquals("0", Utils.loadText(app, "PROCUPON"));
        // Clearing the coupon restarts the app through LoadActivity.
        assertTrue(host.ran.toString(), host.ran.contains("LoadActivity"));
    }

    /**
     * Depth-first, like ScreensTest.findEdit, this returns the first EditText or null.
     */
    static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** Signs the install in on the server stand-in, as a sign-in screen would, and stores the token. */
    String signIn() {
        // The reply has the same shape as in PostTest.signIn. LOGIN is stored as well, because
        // settings reads it.
        Map<String, Object> reply = Sit30Server.signIn("test:ivan", "ivan@example.com", "Иван", Installation.id(app));
        String token = (String) ((Map<?, ?>) reply.get("device")).get("token");
        Utils.saveText(app, "token_auth", token);
        Utils.saveText(app, "LOGIN", "ivan@example.com");
        return token;
    }

    @Test
    public void deleteAccountRenewsInstallIdAndClearsToken() throws Exception {
        String token = signIn();
        String installId = Installation.id(app);
        openSettings();
        deleteAccount();
        // Deleting removes the token from the server, gives the install a new id, empties the
        // local token and restarts the app.
        assertFalse(Sit30Server.byToken.containsKey(token));
        assertNotEquals(installId, Installation.id(app));
        assertEquals("", Utils.getToken_auth());
        assertTrue(host.ran.toString(), host.ran.contains("LoadActivity"));
    }

    /** Not signed in, the server refuses: nothing local is wiped and the app does not restart. */
    @Test
    public void refusedDeleteKeepsInstallIdAndData() throws Exception {
        // No sign-in is done here, so the server refuses and the install id must stay the same.
        String installId = Installation.id(app);
        openSettings();
        deleteAccount();
        assertEquals(installId, Installation.id(app));
        assertFalse(host.ran.toString(), host.ran.contains("LoadActivity"));
        assertEquals("Требуется вход в аккаунт", ShadowToast.getTextOfLatestToast());
    }

    /** Settings' delete button and both confirmations; host.ran then holds what the delete started. */
    void deleteAccount() throws Exception {
        step("tap:bDelete");
        step("dialog:positive");
        // ran is cleared between the two confirmations, so it holds only what the final one
        // starts.
        host.ran.clear();
        step("dialog:positive");
    }

    @Test
    public void confirmedAuthLinkAndQrCodeSignTheSiteSessionIn() throws Exception {
        signIn();
        // The link names HOST's login page, so SplashActivity opens and asks for confirmation
        // before the site session is signed in.
        step("link:sit30://auth?redirect_url=" + app.getString(R.string.HOST) + "login&session_id=S1");
        assertTrue(host.top() instanceof SplashActivity);
        step("dialog:positive");
        // Session S1 must now map to the signed-in user's server id, and the splash screen must
        // have closed.
        assertEquals(Sit30Server.byAccount.get("test:ivan").id, (int) Sit30Server.siteSessions.get("S1"));
        assertEquals("Вход на сайт выполнен", ShadowToast.getTextOfLatestToast());
        assertFalse(host.top() instanceof SplashActivity);

        // The same code through Settings' QR scan: zxing's screen hands back what it read.
        openSettings();
        // blogin opens zxing's scanner. The result is set and the scanner finished, so settings
        // receives the code on the next settle.
        step("tap:blogin");
        Activity scanner = host.top();
        assertTrue(scanner instanceof CaptureActivity);
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT,
                "sit30://auth?redirect_url=https://sit30.example/login&session_id=Q1"));
        scanner.finish();
        host.settle();
        step("dialog:positive");
        assertEquals(Sit30Server.byAccount.get("test:ivan").id, (int) Sit30Server.siteSessions.get("Q1"));
        // On this path the success text is shown in a dialog, not in a toast.
        TextView message = host.dialogs().get(0).findViewById(android.R.id.message);
        assertEquals("Вход на сайт выполнен", message.getText().toString());
    }

    /** The session is signed in on HOST's site, so a link naming another site asks nothing. */
    @Test
    public void authLinkForAnotherSiteIsDropped() throws Exception {
        signIn();
        step("link:sit30://auth?redirect_url=https://sit30.example/login&session_id=S2");
        // Nothing may follow the link: no dialog, no splash screen left open, no session stored.
        assertTrue(host.dialogs().isEmpty());
        assertFalse(host.top() instanceof SplashActivity);
        assertFalse(Sit30Server.siteSessions.containsKey("S2"));
    }

    @Test
    public void chatLinkOpensTheTopic() throws Exception {
        signIn();
        // The topic is put straight into the server's map, with no author set.
        Sit30Server.Post post = new Sit30Server.Post();
        post.id = Sit30Server.newId();
        post.title = "Питание";
        post.msg = "Вопросы о меню";
        Sit30Server.posts.put(post.id, post);
        // A chat/<post>/<chat> link opens ChatActivity with the post's title and message and the
        // first chat id. is_admin is read with default true, so a missing extra would fail.
        step("link:sit30://chat/" + post.id + "/7");
        assertTrue(host.top() instanceof ChatActivity);
        Intent i = host.top().getIntent();
        assertEquals(post.id, i.getIntExtra("id_post", 0));
        assertEquals("Питание", i.getStringExtra("title"));
        assertEquals("Вопросы о меню", i.getStringExtra("post_msg"));
        assertEquals(7, i.getIntExtra("id_chat_first", 0));
        assertFalse(i.getBooleanExtra("is_admin", true));
        // a topic the server no longer has: the splash screen closes
        step("link:sit30://chat/" + Sit30Server.newId() + "/1");
        assertFalse(host.top() instanceof SplashActivity);
    }
}
