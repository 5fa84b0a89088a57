/*
 * Checks the plan screens against the assets database. setUp rebuilds it with resetDatabases and
 * reseeds it with firstSQLdb. The tests cover the seven-day pager and its meal, sport and beauty
 * cards, ticks and water saved in day tables, and meal reminders through alarms and notifications.
 * They also cover PRO locks, ads and banners, statistics and prizes from jobs run by hand, and
 * diary rows in DB_local synched with Sit30Server. Expected numbers come from count, which runs
 * SQL on the same tables the screens read, so the tests follow the seeded data. page and list
 * reach a day's view and a card's list, and no Drive.Jobs shadow is installed here.
 */
package com.elvetor.sit30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvetor.sit30.Helper.SC;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.db_local.DB_local;
import com.elvetor.sit30.services.GetSettings;
import com.elvetor.sit30.services.ServiceJobs;
import com.elvetor.sit30.services.Synch;
import com.elvetor.sit30.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;


import stubs.server.Sit30Server;

@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Set in setUp to the Robolectric application and used for databases, system services and
     * started intents.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Resetting before seeding gives every test the same freshly seeded tables, whatever
        // earlier tests wrote.
        ServiceJobs.resetDatabases();
        // The start screen seeds the plan tables through firstSQLdb.
        ServiceJobs.firstSQLdb();
    }

    static void idle() {
        // Runs every task already posted to the main looper, such as list filling, before the test
        // reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    ActivityController<Plan> openPlan() {
        // setup runs create, start and resume; the idle after it lets posted work finish so the
        // pages hold their rows.
        ActivityController<Plan> c = Robolectric.buildActivity(Plan.class).setup();
        idle();
        return c;
    }

    static View page(Plan plan, int n) {
        // Pages carry the tag "myview" plus their index from 0, so page 0 is day 1. With
        // ViewPager's default offscreen limit only pages next to the current one exist, so tests
        // move to page 2 before reading it.
        return ((ViewPager) plan.findViewById(R.id.pager)).findViewWithTag("myview" + n);
    }

    static ListView list(View page, int container, int list) {
        // Each card has its own container, so the same list id, such as R.id.listView, is found
        // under container2 for sport and container3 for beauty.
        return (ListView) page.findViewById(container).findViewById(list);
    }

    int count(String sql, String... args) {
        // Opens and closes its own readable connection on each call, so it sees what the screens
        // have already written.
        SQLiteDatabase db = new assets_db(app).getReadableDatabase();
        long n = DatabaseUtils.longForQuery(db, sql, args);
        db.close();
        return (int) n;
    }

    @Test
    public void planOpensSevenDaysWithTheThreeCards() {
        Plan plan = openPlan().get();
        ViewPager pager = plan.findViewById(R.id.pager);
        // Seven pages, with zero-based index 6 titled as day 7.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("7 день", pager.getAdapter().getPageTitle(6).toString());
        assertEquals("1", ((TextView) plan.findViewById(R.id.tv_day)).getText().toString());

        View today = page(plan, 0);
        // menu row of day 1: menu1 = 1, plan_recepts day 1 holds the four meals
        assertEquals(count("select count(*) from plan_recepts where day=1 and tip=1"),
                list(today, R.id.container, R.id.listView_zavtrak).getAdapter().getCount());
        assertEquals(count("select count(*) from plan_sports where day=1"),
                list(today, R.id.container2, R.id.listView).getAdapter().getCount());
        assertEquals(count("select count(*) from plan_krasota where day=1"),
                list(today, R.id.container3, R.id.listView).getAdapter().getCount());
        // Ensures the beauty card is not empty, so the equality above is not just 0 equals 0.
        assertTrue(list(today, R.id.container3, R.id.listView).getAdapter().getCount() > 0);
    }

    static CheckBox firstTick(ListView lv) {
        // Needs the list laid out, since getChildAt returns only created rows; the title view of a
        // row is its checkbox.
        return (CheckBox) lv.getChildAt(0).findViewById(R.id.title);
    }

    @Test
    public void ticksAreSavedAndShownAgain() {
        ActivityController<Plan> c = openPlan();
        View today = page(c.get(), 0);
        firstTick(list(today, R.id.container, R.id.listView_zavtrak)).performClick();
        firstTick(list(today, R.id.container2, R.id.listView)).performClick();
        firstTick(list(today, R.id.container3, R.id.listView)).performClick();

        // tip=1 selects the breakfast rows of days; each card writes to its own table for real day
        // 1.
        assertEquals(1, count("select count(*) from days where real_day=1 and tip=1 and is_check=1"));
        assertEquals(1, count("select count(*) from days_sport where real_day=1 and is_check=1"));
        assertEquals(1, count("select count(*) from days_krasota where real_day=1 and is_check=1"));

        // The screen is destroyed and a new one is opened, so the ticks below must be read back
        // from the database, not kept in memory.
        c.pause().stop().destroy();
        today = page(openPlan().get(), 0);
        assertTrue(firstTick(list(today, R.id.container, R.id.listView_zavtrak)).isChecked());
        assertTrue(firstTick(list(today, R.id.container2, R.id.listView)).isChecked());
        assertTrue(firstTick(list(today, R.id.container3, R.id.listView)).isChecked());
    }

    /** newPlanDay: each page keeps its own tab, so a tick on today's recipes goes to days whatever the next-day page shows. */
    @Test
    public void newPlanDayRecipeTickAfterTheNextDayShowsSport() {
        newPlanDay act = Robolectric.buildActivity(newPlanDay.class).setup().get();
        idle();
        // newPlanDay's pager is the first child of the content view, so it is reached by position
        // rather than by id.
        ViewPager pager = (ViewPager) ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
        // Switches page 1 to sport before returning to page 0; the tick below checks that this
        // does not change page 0's tab.
        pager.setCurrentItem(1, false);
        pager.findViewWithTag("myview1").findViewById(R.id.b_sport).performClick();
        pager.setCurrentItem(0, false);
        ListView lv = pager.findViewWithTag("myview0").findViewById(R.id.listView_zavtrak);
        // getView builds the row directly, so no layout pass is needed for page 0's list.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.title).performClick();

        assertEquals(1, count("select count(*) from days where real_day=1 and is_check=1"));
        // days_sport stays empty, which proves the recipe tick did not follow the other page's
        // sport tab.
        assertEquals(0, count("select count(*) from days_sport"));
    }

    /** PlanDay: a sport row's lesson opens from the sports table; its rows show no reminder toggle, which only newPlanDay answers. */
    @Test
    public void planDaySportRowOpensItsLessonAndShowsNoReminder() {
        PlanDay day = Robolectric.buildActivity(PlanDay.class).setup().get();
        day.findViewById(R.id.b_sport).performClick();
        ListView lv = day.findViewById(R.id.listView_zavtrak);
        View row = lv.getAdapter().getView(0, null, lv);
        // PlanDay hides the reminder toggle on sport rows.
        assertEquals(View.GONE, row.findViewById(R.id.tbrow).getVisibility());
        row.findViewById(R.id.b_info).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        SQLiteDatabase db = new assets_db(app).getReadableDatabase();
        // The expected title is the first sport of day 1 by plan_sports._id, the row the tap used;
        // the dialog adds a colon.
        String title = DatabaseUtils.stringForQuery(db, "select s.title from plan_sports p inner join sports s on p.id_sport=s._id where p.day=1 order by p._id limit 1", null);
        db.close();
        assertEquals(title + ":", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void waterGlassesCount200mlEach() {
        View today = page(openPlan().get(), 0);
        // Each glass adds 200 ml: two glasses give 400. Tapping bw2 again gives 200, so a tap on a
        // filled glass takes it back.
        today.findViewById(R.id.bw1).performClick();
        today.findViewById(R.id.bw2).performClick();
        assertEquals(" жидкость: 400мл", ((TextView) today.findViewById(R.id.tv_water)).getText().toString());
        assertEquals(400, count("select kol from days_water where real_day=1"));
        today.findViewById(R.id.bw2).performClick();
        assertEquals(200, count("select kol from days_water where real_day=1"));
    }

    /**
     * Depth-first search of the view tree for the first TimePicker, returning null if there is
     * none; the picker in the dialog is reached this way.
     */
    static TimePicker findPicker(View v) {
        if (v instanceof TimePicker) return (TimePicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TimePicker t = findPicker(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void mealReminderArmsAnAlarmThatPostsTheNotification() throws Exception {
        View today = page(openPlan().get(), 0);
        ToggleButton breakfast = today.findViewById(R.id.tbno1);
        breakfast.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = findPicker(dialog.getWindow().getDecorView());
        // 23:59 is stored as h=23 and m=59 in notice, for object 1 with tip 1, the breakfast
        // reminder.
        picker.setCurrentHour(23);
        picker.setCurrentMinute(59);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(breakfast.isChecked());
        assertEquals(1, count("select count(*) from notice where id_obj=1 and tip=1 and active=1 and h=23 and m=59"));

        // setAlarmService.SetAlarmService enqueued the job; run it as the job would
        ServiceJobs.setAlarmService();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // Picks the alarm whose saved intent carries id 1001, the same id the notification is then
        // looked up by.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
            if (shadowOf(a.operation).getSavedIntent().getIntExtra("id", 0) == 1001) alarm = a;
        }
        assertNotNull(alarm);
        // Fires the pending intent as the alarm would at 23:59.
        alarm.operation.send();
        idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(1001);
        assertNotNull(n);
        assertEquals("Завтрак", shadowOf(n).getContentText().toString());
    }

    /** The cards are kept over a rotation; their dialogs then open on the new screen, not on the destroyed one. */
    @Test
    public void afterRotationTheMealReminderOpensOnTheNewScreen() {
        ActivityController<Plan> c = openPlan();
        // recreate rebuilds the activity like a rotation; c.get() then returns the new instance.
        c.recreate();
        idle();
        page(c.get(), 0).findViewById(R.id.tbno1).performClick();
        idle();
        Context owner = ShadowDialog.getLatestDialog().getContext();
        while (!(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        assertSame(c.get(), owner);
    }

    @Test
    public void freeUserGetsPlanProFromDayThreeAndPayForProMenus() {
        Plan plan = openPlan().get();
        View today = page(plan, 0);
        today.findViewById(R.id.ib_dopmenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Меню №2 (PRO)", popup.getMenu().findItem(R.id.menu2).getTitle().toString());
        // Calls the popup's listener directly, as a tap on the PRO item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.menu2));
        assertEquals(com.elvetor.sit30.pay.PayActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The free user's choice is not saved: day 1 keeps menu 1.
        assertEquals(1, count("select id_menu from days_menu where real_day=1"));
        // reminders of sport and beauty are PRO: the toggle sends to the pay screen
        list(today, R.id.container2, R.id.listView).getChildAt(0).findViewById(R.id.tbrow).performClick();
        assertEquals(com.elvetor.sit30.pay.PayActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ViewPager pager = plan.findViewById(R.id.pager);
        // Page index 2, day 3, is locked for a free user: it shows bPro instead of the meal list.
        pager.setCurrentItem(2);
        idle();
        View locked = page(plan, 2);
        assertNotNull(locked.findViewById(R.id.bPro));
        assertNull(locked.findViewById(R.id.listView_zavtrak));
        locked.findViewById(R.id.bPro).performClick();
        assertEquals(com.elvetor.sit30.pay.PayActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** No ad is held (the load failed): a tap on the ad button asks for one again and gives the button back. */
    @Test
    public void adButtonComesBackWhenNoAdIsHeld() {
        Plan plan = openPlan().get();
        ((ViewPager) plan.findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        View locked = page(plan, 2);
        // The load failed, so the tap must bring back the button and hide the progress bar instead
        // of waiting.
        locked.findViewById(R.id.bAD).performClick();
        idle();
        assertEquals(View.VISIBLE, locked.findViewById(R.id.bAD).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.progressBarAd).getVisibility());
    }

    /** The ad's reward arrives while its screen covers the plan: the page opens once the plan is back. */
    @Test
    public void rewardWhileThePlanIsCoveredOpensTheDayOnReturn() {
        ActivityController<Plan> c = openPlan();
        ((ViewPager) c.get().findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        // Pause, stop and a saved state leave the plan covered, as the ad screen would leave it.
        c.pause().stop().saveInstanceState(new android.os.Bundle());
        // Reward broadcast with tip 100 for dplan 2, the zero-based index of day 3 and the page
        // that was locked.
        app.sendBroadcast(new Intent(Plan.SOMETHING_HAPPENED).putExtra("tip", 100).putExtra("dplan", 2));
        idle();
        c.start().resume();
        idle();
        View day3 = page(c.get(), 2);
        // The unlocked page no longer has the ad button and shows day 3's sport rows.
        assertNull(day3.findViewById(R.id.bAD));
        assertEquals(count("select count(*) from plan_sports where day=3"),
                list(day3, R.id.container2, R.id.listView).getAdapter().getCount());
    }

    /** A second plan screen closing after the first came back leaves the first one's banner refresh running. */
    @Test
    public void bannerRefreshGoesOnAfterASecondPlanCloses() throws Exception {
        // Set to 1 so refreshes come within the seconds this test sleeps.
        SC.getInstance().saveLong("time_change_banner_ads", 1);
        ActivityController<Plan> first = openPlan();
        first.pause().stop();
        ActivityController<Plan> second = openPlan();
        second.pause();
        // Order matters: the second screen is only paused when the first comes back, and it is
        // destroyed afterwards; that is the case under test.
        first.restart().resume();
        // Real sleep, then idle, so a timed refresh has had the chance to run.
        Thread.sleep(300);
        idle();
        View banners = first.get().findViewById(R.id.AdViewBanners);
        assertEquals(View.VISIBLE, banners.getVisibility());
        second.stop().destroy();
        // the server turns the banner off: the next refresh hides it
        SC.getInstance().saveLong("banner_chat", 0);
        Thread.sleep(2500);
        idle();
        // Still hidden after the second screen's destroy, so the first screen's refresh kept
        // running and applied banner_chat 0.
        assertEquals(View.GONE, banners.getVisibility());
        first.pause().stop().destroy();
    }

    /** A scrolled list hands row 0's view, with its reminder and tick and no lesson, to row 1, which has a lesson and neither. */
    @Test
    public void recycledRowShowsItsOwnReminderAndTick() {
        SQLiteDatabase db = new assets_db(app).getWritableDatabase();
        // Row 0's sport gets an active reminder (tip 2, 8:00) and no lesson; row 1's sport gets
        // the lesson u.html.
        db.execSQL("insert into notice (id_obj, tip, active, h, m) select id_sport, 2, 1, 8, 0 from plan_sports where day=1 order by _id limit 1");
        db.execSQL("update sports set urok=null where _id=(select id_sport from plan_sports where day=1 order by _id limit 1)");
        db.execSQL("update sports set urok='u.html' where _id=(select id_sport from plan_sports where day=1 order by _id limit 1, 1)");
        db.close();
        ListView sport = list(page(openPlan().get(), 0), R.id.container2, R.id.listView);
        View row = sport.getChildAt(0);
        // Ticks row 0, so the view passed on below carries a tick, a checked toggle and a hidden
        // lesson button.
        firstTick(sport).performClick();
        assertTrue(((ToggleButton) row.findViewById(R.id.tbrow)).isChecked());
        assertEquals(View.GONE, row.findViewById(R.id.b_info).getVisibility());

        // Passes row 0's view as convertView, as a scrolling list would reuse it for row 1.
        sport.getAdapter().getView(1, row, sport);
        assertEquals(View.VISIBLE, row.findViewById(R.id.b_info).getVisibility());
        assertFalse(((ToggleButton) row.findViewById(R.id.tbrow)).isChecked());
        assertFalse(((CheckBox) row.findViewById(R.id.title)).isChecked());
        // The rebind wrote nothing: only row 0's tick is stored.
        assertEquals(1, count("select count(*) from days_sport where real_day=1 and is_check=1"));
    }

    @Test
    public void leavingThePlanWritesTheStatisticAndShowsTheDuePrizeOnce() {
        ActivityController<Plan> c = openPlan();
        firstTick(list(page(c.get(), 0), R.id.container2, R.id.listView)).performClick();
        c.pause().stop().destroy();
        // Plan.onDestroy enqueued SetStatisticNew (day = real_days) and setPrize; run them as the jobs would
        ServiceJobs.setStatisticNew(1);
        // The single sport tick gives sport=1, and sport_all counts all of day 1's sports.
        assertEquals(1, count("select sport from statistic where day=1"));
        assertEquals(count("select count(*) from plan_sports where day=1"), count("select sport_all from statistic where day=1"));

        // Cleared so the next started activity can only come from setPrize.
        shadowOf(app).clearNextStartedActivities();
        ServiceJobs.setPrize();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity_prize.class.getName(), shown.getComponent().getClassName());
        Activity_prize prize = Robolectric.buildActivity(Activity_prize.class, shown).setup().get();
        assertEquals("Первый день", ((TextView) prize.findViewById(R.id.tv_prize_title)).getText().toString());
        // is_show=1 marks the first-day prize as shown; the second setPrize below therefore starts
        // nothing.
        assertEquals(1, count("select is_show from prize where _id=1"));

        ServiceJobs.setPrize();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The calorie-counter menu (days_menu 50) shows the diary rows; only today's card ticks them. */
    @Test
    public void counterTickWritesIsApplyAndMarksTheRowForSynch() {
        // A login and token are stored first; the test expects a tick to reset version_out from 3
        // to 0.
        Utils.saveText(app, "LOGIN", "plan@sit30");
        Utils.saveText(app, "token_auth", "t");
        SQLiteDatabase db = new assets_db(app).getWritableDatabase();
        // Both real day 1 and day 2 use menu 50.
        db.execSQL("insert into days_menu (real_day, id_menu) values (1, 50), (2, 50)");
        db.close();
        // Diary rows are dated yyyy-MM-dd: one today and one tomorrow, each with version_out 3.
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar day = java.util.Calendar.getInstance();
        SQLiteDatabase local = new DB_local(app).getWritableDatabase();
        local.execSQL("insert into dnevnik (name, gr, tip, date, version_out) values (?, ?, ?, ?, ?)", new Object[]{"Овсянка", 200, 1, f.format(day.getTime()), 3});
        day.add(java.util.Calendar.DATE, 1);
        local.execSQL("insert into dnevnik (name, gr, tip, date, version_out) values (?, ?, ?, ?, ?)", new Object[]{"Гречка", 150, 1, f.format(day.getTime()), 3});
        local.close();

        Plan plan = openPlan().get();
        ((ViewPager) plan.findViewById(R.id.pager)).setCurrentItem(1);
        idle();
        CheckBox today = prodTick(page(plan, 0)), tomorrow = prodTick(page(plan, 1));
        // Only today's card ticks; tomorrow's checkbox is disabled.
        assertTrue(today.isEnabled());
        assertFalse(tomorrow.isEnabled());
        today.performClick();

        local = new DB_local(app).getReadableDatabase();
        assertEquals(1, DatabaseUtils.longForQuery(local, "select count(*) from dnevnik where name='Овсянка' and is_apply=1 and version_out=0", null));
        // Tomorrow's row is untouched: is_apply 0 and version_out still 3.
        assertEquals(1, DatabaseUtils.longForQuery(local, "select count(*) from dnevnik where name='Гречка' and is_apply=0 and version_out=3", null));
        local.close();
    }

    static CheckBox prodTick(View page) {
        RecyclerView rv = page.findViewById(R.id.container).findViewById(R.id.list);
        // RecyclerView creates view holders only during layout, so it is measured and laid out at
        // 480x800 first; position 1 is where the test expects the diary row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_prod_apply);
    }

    @Test
    public void synchSendsANewDiaryRowAndStoresTheIdOutTheServerAnswers() {
        // signIn returns the server's user record, whose tables map is read at the end.
        Sit30Server.start();
        Sit30Server.User user = PostTest.signIn(app, "plan@sit30", "plan@sit30", "План", "plan-install");
        SQLiteDatabase local = new DB_local(app).getWritableDatabase();
        // A new diary row with no id_out yet, already ticked.
        local.execSQL("insert into dnevnik (name, gr, tip, is_apply) values (?, ?, ?, ?)", new Object[]{"Овсянка", 200, 1, 1});
        local.close();

        // GetSettings marks the diary tables to load and starts Synch
        Robolectric.buildService(GetSettings.class).create().get().onHandleIntent(new Intent());
        // GetSettings must have started Synch; its intent is reused to run Synch on the test
        // thread.
        Intent synch = shadowOf(app).getNextStartedService();
        assertEquals(Synch.class.getName(), synch.getComponent().getClassName());
        Robolectric.buildService(Synch.class, synch).create().get().onHandleIntent(synch);

        local = new DB_local(app).getReadableDatabase();
        int idOut = (int) DatabaseUtils.longForQuery(local, "select id_out from dnevnik where name='Овсянка'", null);
        // Synch clears every is_load mark in version once the tables are loaded.
        int loading = (int) DatabaseUtils.longForQuery(local, "select count(*) from version where is_load=1", null);
        local.close();
        assertTrue(idOut > 0);
        assertEquals(0, loading);
        // The id_out stored locally is the one the server holds for the row, together with its
        // tick.
        assertEquals(idOut, user.tables.get("dnevnik").get(0).get("id_out").getAsInt());
        assertEquals(1, user.tables.get("dnevnik").get(0).get("is_apply").getAsInt());
        // the row's data goes with it, not only the tick
        assertEquals("Овсянка", user.tables.get("dnevnik").get(0).get("name").getAsString());
        assertEquals(200, user.tables.get("dnevnik").get(0).get("gr").getAsInt());
    }
}
