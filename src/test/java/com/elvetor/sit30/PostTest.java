/*
 * Drives the community topics screen through Robolectric against the in-memory data of
 * Sit30Server. Before each test, one account is signed in, the tour is marked as seen and a Drive
 * host is built with its providers. Tests then steer the UI with string commands such as tap,
 * menu, text, row and dialog. Helpers seed posts straight into Sit30Server.posts, settle the host
 * until a condition holds, and read the shown titles from the activity's posts list, checking them
 * against the RecyclerView adapter's count. Assertions compare the screen with the server's maps
 * and with the values the app stored through Utils.
 */
package com.elvetor.sit30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.sit30.obj.PostsDatum;
import com.elvetor.sit30.pay.PayActivity;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.Sit30Server;

/** Issue 10: the community topics list (PostActivity) on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Drive.Jobs.class)
public class PostTest {
    /**
     * host and me are built again for each test in signIn(), while app is the one Robolectric
     * application that every helper uses.
     */
    final Application app = RuntimeEnvironment.getApplication();
    Drive host;
    Sit30Server.User me;

    @Before
    public void signIn() throws Exception {
        // The server must be running before the account is signed in, because signIn() calls
        // Sit30Server directly.
        Drive.startServer();
        me = signIn(app, "post@sit30", "post@sit30", "Пост", Installation.id(app));
        Utils.saveText(app, "TOUR", "1");
        // The host is created only after the token and the TOUR flag are saved, so the app reads
        // both when it starts.
        host = new Drive();
        host.createProviders();
    }

    /** Signs the account in on the server stand-in and keeps its token, as the app does after a sign-in. */
    static Sit30Server.User signIn(Context app, String account, String login, String name, String install) {
        // The reply keeps the token under its "device" map; if that shape changed, the casts on
        // the next line would throw.
        Map<?, ?> auth = Sit30Server.signIn(account, login, name, install);
        Utils.saveText(app, "token_auth", (String) ((Map<?, ?>) auth.get("device")).get("token"));
        // The user is looked up by the account key, not by the login, because byAccount is keyed
        // that way.
        return Sit30Server.byAccount.get(account);
    }

    /**
     * The message is derived from the title, so "X" gets the message "Текст: X". The post is
     * stored under a fresh id and appears only after the screen next fetches posts.
     */
    static Sit30Server.Post post(int idUser, String title, int isPro) {
        Sit30Server.Post p = new Sit30Server.Post();
        p.id = Sit30Server.newId();
        p.idUser = idUser;
        p.title = title;
        p.msg = "Текст: " + title;
        p.isPro = isPro;
        Sit30Server.posts.put(p.id, p);
        return p;
    }

    void openTopics() throws Exception {
        // A start from the application context needs FLAG_ACTIVITY_NEW_TASK, or Android refuses to
        // launch the activity.
        app.startActivity(new Intent(app, PostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        loaded();
        assertTrue(host.top() instanceof PostActivity);
    }

    /** Settles until the answer of a call has arrived (each settle returns after 400 ms of quiet). */
    static void until(Drive host, java.util.function.BooleanSupplier done) throws Exception {
        // The loop gives up after 30 settles without failing, so callers assert the condition
        // again afterwards.
        for (int i = 0; i < 30 && !done.getAsBoolean(); i++) host.settle();
    }

    /** Settles until GetPosts has answered (the subtitle leaves "updating"). */
    void loaded() throws Exception {
        // The first settle lets PostActivity be created before its action bar is read.
        host.settle();
        // This loops at most 20 times while the subtitle still reads "updating". String.valueOf
        // turns a null subtitle into "null", which also ends the wait.
        for (int i = 0; i < 20 && app.getString(R.string.updating).equals(String.valueOf(
                ((PostActivity) host.top()).getSupportActionBar().getSubtitle())); i++) host.settle();
    }

    void step(String step) throws Exception {
        // Each command is followed by a settle, so the next assertion sees what the command
        // caused.
        host.perform(step);
        host.settle();
    }

    List<String> shownTitles() {
        List<String> out = new ArrayList<>();
        for (PostsDatum p : ((PostActivity) host.top()).posts) out.add(p.getTitle());
        // Every caller of shownTitles also checks that the activity's list and the adapter hold
        // the same number of rows.
        assertEquals(out.size(), ((RecyclerView) host.byId("chat_list_view")).getAdapter().getItemCount());
        return out;
    }

    int row(String title) {
        List<String> t = shownTitles();
        // The message includes the whole shown list, so a failure shows what was there instead.
        assertTrue(title + " in " + t, t.contains(title));
        return t.indexOf(title);
    }

    @Test
    public void listShowsWhatTheServerHolds() throws Exception {
        post(0, "Кардио по утрам", 0);
        post(0, "Рецепты без сахара", 1);
        // The app starts from its launcher. Update dialogs are dismissed with the neutral button
        // for up to 20 rounds until MenuActivity is on top.
        host.launch();
        for (int i = 0; i < 20 && !(host.top() instanceof MenuActivity); i++) {
            if (host.top() instanceof UpdateDialog) step("dialog:neutral"); else host.settle();
        }
        step("tap:bChat");
        assertTrue(host.top() instanceof PostActivity);
        loaded();
        List<String> expected = new ArrayList<>();
        // The expected titles are all undeleted posts in the order posts.values() yields them, so
        // the test needs the screen to keep that order.
        for (Sit30Server.Post p : Sit30Server.posts.values()) if (p.del == 0) expected.add(p.title);
        assertEquals(expected, shownTitles());
        assertFalse(host.byId("tVnotInet").isShown()); // signed in: no sign-in block
    }

    @Test
    public void newTopicAppearsAfterSaving_deleteRemovesIt() throws Exception {
        openTopics();
        step("menu:action_add_post");
        assertTrue(host.top() instanceof NewPostActivity);
        step("tap:bSave"); // an empty title is refused: the screen stays
        assertTrue(host.top() instanceof NewPostActivity);
        step("text:eTtitle=Растяжка");
        step("text:eTmsg=Кто делает растяжку после тренировки?");
        step("tap:bSave");
        assertTrue(host.top() instanceof PostActivity);
        loaded();
        int n = row("Растяжка");

        RecyclerView rv = (RecyclerView) host.byId("chat_list_view");
        // Under Robolectric, a view holder for row n exists only after scrolling, measuring and
        // laying out. Without these steps findViewHolderForAdapterPosition returns null and the
        // long click throws.
        rv.scrollToPosition(n);
        rv.measure(0, 0);
        rv.layout(0, 0, rv.getWidth(), rv.getHeight());
        rv.findViewHolderForAdapterPosition(n).itemView.performLongClick();
        host.settle();
        // The context menu entry is chosen by its visible text, and the deletion is then
        // confirmed.
        step("click:" + app.getString(R.string.delete_record));
        step("dialog:positive");
        until(host, () -> !shownTitles().contains("Растяжка"));
        assertFalse(shownTitles().contains("Растяжка"));
        // The deletion is soft: the post stays in the server's map with del set to 1.
        for (Sit30Server.Post p : Sit30Server.posts.values()) if (p.title.equals("Растяжка")) assertEquals(1, p.del);
    }

    @Test
    public void nameDialogStoresMyName_emptyNameSendsNothing() throws Exception {
        openTopics();
        step("menu:action_name");
        // An empty name is confirmed here, and the check below shows the server still holds the
        // original name.
        step("text:eTname=");
        step("dialog:positive");
        assertEquals("Пост", me.name);
        step("menu:action_name");
        step("text:eTname=Марина");
        step("text:eTcity=Казань");
        step("dialog:positive");
        // The saved my_name is the sign that the reply has arrived; only then are the server's
        // name and city checked.
        until(host, () -> "Марина".equals(Utils.loadText(app, "my_name")));
        assertEquals("Марина", Utils.loadText(app, "my_name"));
        assertEquals("Марина", me.name);
        assertEquals("Казань", me.city);
    }

    @Test
    public void avatarUploadReachesTheStandIn() throws Exception {
        openTopics();
        step("menu:action_image");
        File f = new File(app.getCacheDir(), "avatar.png");
        // An 800x600 PNG in the cache directory serves as the picked picture.
        Bitmap b = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3F51B5);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        // imgPath is emptied so the wait below ends only when the upload sets a new path.
        me.imgPath = "";
        // The picked file's Uri is delivered straight into onActivityResult, as if the gallery had
        // answered.
        shadowOf(host.top()).callOnActivityResult(21, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f))); // SELECT_PHOTO
        until(host, () -> !me.imgPath.isEmpty());
        // The picked picture must pass through the uCrop screen before it is uploaded.
        assertTrue(host.ran.toString(), host.ran.contains("com.yalantis.ucrop.UCropActivity"));
        assertTrue(me.imgPath.contains("/avatars/"));
    }

    @Test
    public void proTopicSendsAnUnpaidUserToThePayScreen() throws Exception {
        post(0, "Только для PRO", 1);
        openTopics();
        // No paid state is stored for this account, so tapping a PRO topic must open PayActivity
        // and never ChatActivity.
        step("row:chat_list_view=" + row("Только для PRO"));
        assertTrue(String.valueOf(host.top()), host.top() instanceof PayActivity);
        assertFalse(host.ran.contains("ChatActivity"));
    }
}
