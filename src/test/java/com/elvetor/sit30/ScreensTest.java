/*
 * Checks single screens, built directly with Robolectric.buildActivity, on databases that each
 * test resets and seeds again through ServiceJobs. Helpers read one integer from the assets
 * database by raw SQL, and idle the main looper so posted work runs. They also switch the app to
 * PRO by writing TIP into the SETTINGS preferences, and find the fragment behind a Statistic pager
 * page by its Init tag. Tests click views, type into dialogs or ask adapters for rows, then check
 * database columns, drawables and texts. Several run under a Russian locale, where decimal input
 * arrives with a comma.
 */
package com.elvetor.sit30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.db_local.DB_local;
import com.elvetor.sit30.services.ServiceJobs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/** The goal, lesson, prize, statistics and body picture screens on the seeded DB. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    Context app;

    @Before
    public void seed() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The reset must come first, so that firstSQLdb fills fresh tables and no test sees rows
        // left by another.
        ServiceJobs.resetDatabases();
        ServiceJobs.firstSQLdb();
    }

    void idle() {
        // Robolectric queues main-looper work until it is idled, so clicks, dialogs and fragment
        // transactions take effect only after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This reads the first column of the first row. A query with no rows makes getInt throw. Each
     * call opens and closes its own helper, so it sees what the screen code has written.
     */
    int dbInt(String sql) {
        assets_db helper = new assets_db(app);
        Cursor c = helper.getReadableDatabase().rawQuery(sql, null);
        c.moveToFirst();
        int v = c.getInt(0);
        c.close();
        helper.close();
        return v;
    }

    void pro() {
        // commit() writes synchronously, so the activity built right after reads TIP as "1".
        app.getSharedPreferences("SETTINGS", Context.MODE_PRIVATE).edit().putString("TIP", "1").commit();
    }

    /** Page fragment of Statistic (tag Init0..2), after showing that page. */
    Fragment statisticPage(Statistic st, int page) {
        ViewPager pager = st.findViewById(R.id.pager);
        // The page is set without a smooth scroll. A fixed 480x800 measure then makes the pager
        // create its page fragments, and idling attaches them.
        pager.setCurrentItem(page, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        idle();
        // Page fragments live in the child fragment managers of the top-level fragments. Each one
        // is searched, and the first fragment tagged Init plus the page number is returned.
        for (Fragment f : st.getSupportFragmentManager().getFragments()) {
            Fragment inner = f.getChildFragmentManager().findFragmentByTag("Init" + page);
            if (inner != null) return inner;
        }
        throw new AssertionError("page " + page + " not shown");
    }

    @Test
    public void goalToggleFiltersBeautyCard() {
        // Day 1's statistic is computed from the seeded goals, which give 4 beauty items.
        ServiceJobs.setStatisticNew(1);
        assertEquals(4, dbInt("select krasota_all from statistic where day=1"));

        goalActivity act = Robolectric.buildActivity(goalActivity.class).setup().get();
        ListView list = act.findViewById(R.id.listView);
        // Goal 4 "Уход за лицом" alone holds beauty item 2 of day 1.
        CheckBox cb = list.getAdapter().getView(3, null, list).findViewById(R.id.title);
        // The seeded goal starts active; one click must store active = 0.
        assertTrue(cb.isChecked());
        cb.performClick();

        assertEquals(0, dbInt("select active from goal where _id=4"));
        // Computed again, day 1 drops from 4 to 3 beauty items, because only this goal held one of
        // them.
        ServiceJobs.setStatisticNew(1);
        assertEquals(3, dbInt("select krasota_all from statistic where day=1"));
    }

    @Test
    public void lessonTapMarksReadAndFeedsLessonPrize() {
        // PRO is set before the screen opens, because read marks and lesson prizes need it.
        pro();
        Uroki act = Robolectric.buildActivity(Uroki.class).setup().get();
        idle();
        CVF_Uroki sport = (CVF_Uroki) act.getSupportFragmentManager().findFragmentById(R.id.container2);
        // The fragment in container2 shows the sports list, which has vid 2.
        assertEquals(2, sport.vid);
        // Row 0 is sports _id 1 "Зарядка" (lesson 2_pro.html for PRO).
        sport.ll_list.getChildAt(0).performClick();
        idle();

        // One tap shows the lesson dialog, marks the sports row read, sets prize 80 to success and
        // reveals the row's read marker.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, dbInt("select is_read from sports where _id=1"));
        assertEquals(1, dbInt("select is_success from prize where _id=80"));
        assertEquals(View.VISIBLE, sport.ll_list.getChildAt(0).findViewById(R.id.tv_read).getVisibility());
    }

    @Test
    public void lessonTapFreeUserStaysUnread() {
        // Without pro(), TIP stays unset, so the beauty list in container3 behaves as for a free
        // user.
        Uroki act = Robolectric.buildActivity(Uroki.class).setup().get();
        idle();
        CVF_Uroki krasota = (CVF_Uroki) act.getSupportFragmentManager().findFragmentById(R.id.container3);
        krasota.ll_list.getChildAt(0).performClick();
        idle();
        // The lesson opens, but read marks and lesson prizes are PRO only (common.mButtonInfo).
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, dbInt("select is_read from krasota where _id=1"));
    }

    /** Turning the phone recreates the lessons screen: each list shows once, sport above beauty. */
    @Test
    public void recreatedLessonsShowEachListOnce() {
        org.robolectric.android.controller.ActivityController<Uroki> c = Robolectric.buildActivity(Uroki.class).setup();
        idle();
        // recreate() tears the activity down and builds it again with its saved state. There must
        // still be exactly two fragments, and container2 must hold one child titled as the sports
        // list.
        c.recreate();
        idle();
        Uroki act = c.get();
        assertEquals(2, act.getSupportFragmentManager().getFragments().size());
        ViewGroup sport = act.findViewById(R.id.container2);
        assertEquals(1, sport.getChildCount());
        assertEquals("Уроки спорта", ((TextView) sport.findViewById(R.id.vt_title)).getText().toString());
    }

    @Test
    public void wonPrizeShowsActive() {
        // Opening the body picture awards prize 93.
        Robolectric.buildActivity(VisioActivity.class).setup();
        // The Prize screen opens after VisioActivity has awarded prize 93, so its grid shows one
        // won prize next to prize 1.
        Prize act = Robolectric.buildActivity(Prize.class).setup().get();
        idle();
        CVF_Prize fr = (CVF_Prize) act.getSupportFragmentManager().findFragmentById(R.id.container);
        GridView grid = fr.getView().findViewById(R.id.gridView);
        int won = -1, other = -1;
        // If either prize is absent, its index stays -1 and getView below fails.
        for (int i = 0; i < fr.prizes.size(); i++) {
            if (fr.prizes.get(i).id == 93) won = i;
            if (fr.prizes.get(i).id == 1) other = i;
        }
        ImageView ivWon = grid.getAdapter().getView(won, null, grid).findViewById(R.id.iv_prize);
        ImageView ivOther = grid.getAdapter().getView(other, null, grid).findViewById(R.id.iv_prize);
        // Drawables are compared by the resource id they were created from, using the Robolectric
        // shadow.
        assertEquals(R.drawable.screens_prize_activ, shadowOf(ivWon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.screens_prize_noactiv, shadowOf(ivOther.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void historyShowsStatisticRow() {
        ServiceJobs.setStatisticNew(1);
        Statistic st = Robolectric.buildActivity(Statistic.class).setup().get();
        // The history page is page 2. With only day 1 computed it holds one row, with 0 of 4
        // beauty items done.
        CVF_History h = (CVF_History) statisticPage(st, 2);
        LinearLayout rows = h.getView().findViewById(R.id.ll_history);
        assertEquals(1, rows.getChildCount());
        assertEquals("День 1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_day)).getText().toString());
        assertEquals("Красота: выполнено 0 из 4",
                ((TextView) rows.getChildAt(0).findViewById(R.id.tv_krasota)).getText().toString());
    }

    /** In a comma-decimal locale the weight comes with a comma; it is the same weight everywhere. */
    @Test
    @Config(qualifiers = "ru-rRU")
    public void weightAddedInVisioIsOnWeightChart() {
        VisioActivity v = Robolectric.buildActivity(VisioActivity.class).setup().get();
        v.findViewById(R.id.bAddVes).performClick();
        AlertDialog dlg = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field is found by walking its view tree. "72,5" is typed as a Russian user
        // would, and the screen shows it with a dot.
        findEdit(dlg.getWindow().getDecorView()).setText("72,5");
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("72.5 кг", ((TextView) v.findViewById(R.id.et_this_ves)).getText().toString());

        Statistic st = Robolectric.buildActivity(Statistic.class).setup().get();
        CVF_Chart chart = (CVF_Chart) statisticPage(st, 0);
        // The weight chart is page 0. Its first series must hold one point equal to 72.5.
        assertEquals(1, chart.chart.series.get(0).y.size());
        assertEquals(72.5f, chart.chart.series.get(0).y.get(0), 0.001f);
    }

    /** Only filled fields are measures: an empty one keeps the day's stored value, and an all-empty dialog adds nothing. */
    @Test
    @Config(qualifiers = "ru-rRU")
    public void emptyMeasurementsAreNoMeasures() {
        Statistic st = Robolectric.buildActivity(Statistic.class).setup().get();
        CVF_Chart_obem obem = (CVF_Chart_obem) statisticPage(st, 1);
        // Three dialogs are confirmed: one with only the waist, one with only the hips and one
        // with neither.
        addObem(obem, "72,5", "");
        addObem(obem, "", "95");
        addObem(obem, "", "");

        DB_local local = new DB_local(app);
        // Only one obems row results, so the second entry updates the same row and the empty
        // dialog adds none.
        assertEquals(1, android.database.DatabaseUtils.queryNumEntries(local.getReadableDatabase(), "obems"));
        local.close();
        LinearLayout legend = obem.getView().findViewById(R.id.ll_legend);
        // The legend lists both measures, each taken from a different dialog.
        assertEquals(2, legend.getChildCount());
        assertEquals("● Талия: 72.5 см", ((TextView) legend.getChildAt(0)).getText().toString());
        assertEquals("● Бедра: 95.0 см", ((TextView) legend.getChildAt(1)).getText().toString());
    }

    /**
     * Opens the measure dialog, fills both fields (an empty string is allowed), confirms it, and
     * idles so the chart redraws.
     */
    void addObem(CVF_Chart_obem obem, String talia, String bedro) {
        obem.getView().findViewById(R.id.bAddObem).performClick();
        AlertDialog dlg = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dlg.findViewById(R.id.et_talia)).setText(talia);
        ((EditText) dlg.findViewById(R.id.et_bedro)).setText(bedro);
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Depth-first, this returns the first EditText found, or null when the tree has none.
     */
    EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void pictureDownloadStoresFilesAndShowsThem() throws Exception {
        stubs.server.Sit30Server.start();
        // The download writes to external storage, so the storage state must read as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        VisioActivity v = Robolectric.buildActivity(VisioActivity.class).setup().get();
        View load = v.findViewById(R.id.bLoadMan);
        // Before the download, the load button shows and the body image is empty.
        assertEquals(View.VISIBLE, load.getVisibility());
        ImageView body = v.findViewById(R.id.iw_body);
        assertEquals(null, body.getDrawable());

        load.performClick();
        // The download runs off the main thread. Polling sleeps 100 ms and idles the looper, up to
        // 100 times (about 10 s), until the picture arrives.
        for (int i = 0; i < 100 && body.getDrawable() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        // The files must exist under Documents/sit30 in the app's external files, including one in
        // its body folder.
        File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "sit30");
        assertTrue(new File(dir, "tip.txttmp").exists());
        assertTrue(new File(dir, "body/sit_visio_girl_layers_base_03.pngtmp").exists());
        assertTrue(body.getDrawable() != null);
        // Once the picture is shown, the load button is hidden.
        assertEquals(View.GONE, load.getVisibility());
    }
}
