/*
 * Covers paying and PRO. The pay screen lists products, and a purchase there never completes.
 * Multy.ChekPurchase turns PRO on only when TestPurchases reports an owned product. Sharing awards
 * a prize once, coupons are checked against Sit30Server, and the menu shows a translate dialog.
 * Jobs the app queues collect in Drive.Jobs.queued and are run by hand through ServiceJobs, and
 * results that arrive later are polled with waitFor. setUp clears purchases and the queue, so each
 * test starts unpaid with no job pending.
 */
package com.elvetor.sit30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.pay.PayActivity;
import com.elvetor.sit30.services.ServiceJobs;
import com.elvetor.sit30.services.setCupon;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.billing.TestPurchases;
import stubs.server.Sit30Server;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Drive.Jobs.class)
public class PayTest {

    /**
     * Set in setUp to the Robolectric application and shared with the helpers below.
     */
    Context app;

    /**
     * Polls up to 200 times, each round advancing the main looper by 50 ms and sleeping 20 ms of
     * real time. That is at most about 10 s of looper time and 4 s of wall time. The final assert
     * makes a timeout fail the test.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A signed-in user on the server stand-in: setCupon and the translate calls need a token. */
    void signIn() {
        Sit30Server.start();
        // The account key "test:pay" is the one the purchase test later looks up in
        // Sit30Server.byAccount, and the installation id ties the sign-in to this device.
        PostTest.signIn(app, "test:pay", "pay@example.com", "Оля", Installation.id(app));
    }

    /** Runs the setCupon job the app has just queued. */
    void runQueuedCupon() throws Exception {
        // Exactly one job must be pending, and it must be setCupon, or the test fails before
        // running the wrong work.
        assertEquals(1, Drive.Jobs.queued.size());
        Intent work = Drive.Jobs.queued.remove(0);
        assertEquals(setCupon.class.getName(), work.getComponent().getClassName());
        // Runs the job's work on the test thread with the same intent the app queued.
        ServiceJobs.setCupon(work);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.saveText(app, "TOUR", "1");
        // Cleared in both setUp and tearDown, so an owned product from one test can never turn PRO
        // on in the next.
        TestPurchases.clear();
        Drive.Jobs.queued.clear();
    }

    @After
    public void tearDown() {
        TestPurchases.clear();
    }

    private String status(ListAdapter adapter, int pos, ListView parent) {
        // A fresh row is inflated for each call, since no convertView is passed.
        View row = adapter.getView(pos, null, parent);
        TextView tvStatus = row.findViewById(R.id.tvStatus);
        // Returns "" when tvStatus is not visible, so an empty result means no status is shown for
        // that row.
        return tvStatus.getVisibility() == View.VISIBLE ? tvStatus.getText().toString() : "";
    }

    @Test
    public void payScreenListsProductsAndStaysUnpaid() {
        // TIP "0" makes the user unpaid before the screen is built.
        Utils.saveText(app, "TIP", "0");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        ListView lvPay = pay.findViewById(R.id.lvPay);
        ListAdapter adapter = lvPay.getAdapter();

        // the info row, then every product the store lists, none bought
        assertEquals(6, adapter.getCount());
        // Row 0 is the info row; product rows start at position 1.
        TextView info = adapter.getView(0, null, lvPay).findViewById(R.id.tvNotes);
        assertEquals(LC.getString("pay_info", R.string.pay_info), info.getText().toString());
        View month = adapter.getView(1, null, lvPay);
        assertEquals("Подписка PRO на месяц ", ((TextView) month.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("149 ₽ в месяц", ((TextView) month.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("", status(adapter, 1, lvPay));

        // buying: the store never completes, the user stays unpaid
        lvPay.performItemClick(month, 1, 0);
        // Runs the posted work so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LC.getString("pay_unavailable", R.string.pay_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(Utils.getPay(app));
        // The stored purchase list stays the empty JSON array "[]".
        assertEquals("[]", Utils.loadText(app, "JSON_PAY"));
    }

    @Test
    public void purchaseCheckKeepsTipUnlessTheStoreReportsAPurchase() throws Exception {
        // nothing bought: a coupon's PRO stays, an unpaid user stays unpaid
        Utils.saveText(app, "TIP", "1");
        // With nothing owned and TIP "1", the check must not take away PRO granted another way.
        Multy.ChekPurchase();
        assertEquals("1", Utils.loadText(app, "TIP"));
        Utils.saveText(app, "TIP", "0");
        Multy.ChekPurchase();
        assertFalse(Utils.getPay(app));

        // a subscription the store reports turns PRO on and shows on the pay screen
        TestPurchases.own("pro_sub_year", System.currentTimeMillis() + 86400000L);
        // The owned year subscription expires 86400000 ms, one day, from now, so the check sees it
        // as active.
        Multy.ChekPurchase();
        assertTrue(Utils.getPay(app));
        assertTrue(Utils.loadText(app, "JSON_PAY").contains("\"productId\":\"pro_sub_year\""));
        // PayActivityHuawei is built here and assigned to a PayActivity variable; its row at
        // position 3 must show the active-subscription status.
        PayActivity pay = Robolectric.buildActivity(PayActivityHuawei.class).setup().get();
        ListView lvPay = pay.findViewById(R.id.lvPay);
        assertEquals(LC.getString("active_subscription", R.string.active_subscription), status(lvPay.getAdapter(), 3, lvPay));

        // what the check found goes to the server with the info (setCupon.startInfoStatus)
        signIn();
        // Only queues the setCupon job; runQueuedCupon performs it.
        setCupon.startInfoStatus(app, "pay@example.com");
        runQueuedCupon();
        // The server keeps the sent info per account, and its JSON_PAY entry must name the product
        // the check found.
        waitFor(() -> Sit30Server.byAccount.get("test:pay").info.getOrDefault("JSON_PAY", "").contains("pro_sub_year"));
    }

    @Test
    public void shareSendsThePictureAndAwardsItsPrizeOnce() throws Exception {
        Drive.forgetFileProviderRoots();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        SQLiteDatabase sqdb = share.sqdb;
        // the share prize as firstSQLdb seeds it: tip 4, dop_int 1
        ContentValues cv = new ContentValues();
        // Inserted with CONFLICT_IGNORE, so a row already seeded with _id 30 is kept as it is.
        cv.put("_id", 30);
        cv.put("tip", 4);
        cv.put("dop_int", 1);
        cv.put("title", "Радость общения");
        sqdb.insertWithOnConflict("prize", null, cv, SQLiteDatabase.CONFLICT_IGNORE);
        // Resets the prize to not won, with a known old date, so a new award shows as a changed
        // date.
        sqdb.execSQL("update prize set is_success=0, date='2000-01-01 00:00:00' where _id=30");

        share.findViewById(R.id.bShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        Cursor c = sqdb.rawQuery("select is_success, date from prize where _id=30", null);
        c.moveToFirst();
        assertEquals(1, c.getInt(0));
        String won = c.getString(1);
        c.close();
        // The award replaced the 2000 date with the time of the win.
        assertFalse(won.startsWith("2000"));

        // a second share awards nothing again: the date of the win stays
        sqdb.execSQL("update prize set date='2001-01-01 00:00:00' where _id=30");
        // Before this second share the date was set to 2001; it must stay unchanged, which proves
        // is_success=1 stops a second award.
        share.findViewById(R.id.bShare).performClick();
        c = sqdb.rawQuery("select is_success, date from prize where _id=30", null);
        c.moveToFirst();
        assertEquals("2001-01-01 00:00:00", c.getString(1));
        c.close();
    }

    @Test
    public void noCouponIsValidUntilTestCodeSetsOne_aBadOneClearsPro() throws Exception {
        signIn();
        // the stand-in's settings hold no coupon: the code it once shipped is refused
        Utils.saveText(app, "CUPON", "SIT30PRO");
        // The coupon is saved locally first, as the app would, so the refusal has a stored value
        // to clear.
        setCupon.startSetCupon(app, "SIT30PRO", "pay@example.com");
        runQueuedCupon();
        // A refused coupon empties CUPON; the error toast follows.
        waitFor(() -> Utils.loadText(app, "CUPON").equals(""));
        assertFalse(Utils.getPay(app));
        assertEquals("Данный купон недействителен!", ShadowToast.getTextOfLatestToast());

        // test code makes a code valid; Settings stores the coupon, then queues the check
        Sit30Server.settings.setProperty("cupon", "SIT30-PRO");
        // Saved in lower case while the server holds "SIT30-PRO". After the check, CUPON reads
        // "SIT30-PRO", so the match ignores case and the server's spelling is stored.
        Utils.saveText(app, "CUPON", "sit30-pro");
        setCupon.startSetCupon(app, "sit30-pro", "pay@example.com");
        runQueuedCupon();
        // PROCUPON "1" and TIP "1" together mark PRO granted by coupon.
        waitFor(() -> Utils.loadText(app, "PROCUPON").equals("1"));
        assertEquals("1", Utils.loadText(app, "TIP"));
        assertEquals("SIT30-PRO", Utils.loadText(app, "CUPON"));
        assertTrue(Utils.getPay(app));
        // PRO has just turned on: the app starts again
        Intent relaunch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoadActivity.class.getName(), relaunch.getComponent().getClassName());

        // test code takes it back: the server no longer takes the stored coupon
        Sit30Server.settings.remove("cupon");
        // Rechecks the coupon now stored, the way a later periodic check would.
        setCupon.startSetCupon(app, Utils.loadText(app, "CUPON"), "pay@example.com");
        runQueuedCupon();
        waitFor(() -> Utils.loadText(app, "CUPON").equals(""));
        // Losing the coupon resets TIP and PROCUPON to "0", so getPay reports unpaid again.
        assertEquals("0", Utils.loadText(app, "TIP"));
        assertEquals("0", Utils.loadText(app, "PROCUPON"));
        assertFalse(Utils.getPay(app));
    }

    @Test
    public void translateDialogShowsThePhraseAndSendsTheAnswer() throws Exception {
        signIn();
        Sit30Server.settings.setProperty("translate_text", "Сесть на шпагат за 30 дней");
        // The answer is later looked up under this id as the integer 7001 in
        // Sit30Server.translations.
        Sit30Server.settings.setProperty("translate_id", "7001");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Cleared after the menu is built, so the latest dialog can only come from the button tap.
        ShadowDialog.reset();

        menu.findViewById(R.id.button_plan).performClick();
        // The phrase is fetched before the dialog is built, so the test waits for the dialog to
        // appear.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Сесть на шпагат за 30 дней", ((TextView) dialog.findViewById(R.id.tvPhrase)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etTranslate)).setText("Do the splits in 30 days");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Passes only once the server has stored the typed answer under id 7001.
        waitFor(() -> "Do the splits in 30 days".equals(Sit30Server.translations.get(7001)));
    }

    @Test
    public void translateDialogShowsNothingWithoutAPhrase() throws Exception {
        signIn();
        // An empty phrase must lead to no dialog at all.
        Sit30Server.settings.setProperty("translate_text", "");
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ShadowDialog.reset();

        menu.findViewById(R.id.button_plan).performClick();
        // No event marks the end here, so a fixed 20 rounds, about 1 s of looper time, run before
        // the dialog's absence is checked.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
