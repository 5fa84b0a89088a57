/*
 * Drives the chat screen end to end through a Drive host against Sit30Server. Setup signs the app
 * in as one user, adds a second, creates a topic by the second user and puts two messages straight
 * into the server's chat map. Tests reach ChatActivity either by an explicit intent (openChat) or
 * by tapping the topic in PostActivity, then act with Drive steps. They check both what the screen
 * lists (rows, about, actions) and what the server holds (last, ChatRoutes.likes and banned). The
 * moderators setting and the ban list are shared server state, cleared after each test. The last
 * test checks that a chat push posts a notification on the sound channel, or on the silent channel
 * once GALARM is 0.
 */
package com.elvetor.sit30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvetor.sit30.obj.ObjChat;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import stubs.server.ChatRoutes;
import stubs.server.Sit30Server;

/** Issue 11: the chat screen, its message actions, the preview and the chat pushes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Drive.Jobs.class)
public class ChatTest {
    final Application app = RuntimeEnvironment.getApplication();
    Drive host;
    /**
     * me is the user the app is signed in as; other writes the topic and the first message.
     */
    Sit30Server.User me, other;
    Sit30Server.Post post;
    /**
     * The other user's greeting, the message the reply, like and notification tests aim at.
     */
    Sit30Server.Chat first;

    @Before
    public void signInAndSeedATopic() throws Exception {
        Drive.startServer();
        // Signed in with the app's own installation id, so messages the app sends are stored with
        // me's id, as the send test checks.
        me = PostTest.signIn(app, "chat@sit30", "chat@sit30", "Аня", Installation.id(app));
        // The second user gets its own installation id and is then fetched from byAccount, since
        // the stub's signIn result is not used here.
        Sit30Server.signIn("other@sit30", "other@sit30", "Оля", "other-install");
        other = Sit30Server.byAccount.get("other@sit30");
        // newId in the title keeps each test's topic title distinct.
        post = PostTest.post(other.id, "Тема " + Sit30Server.newId(), 0);
        first = chat(other, "Всем привет!");
        chat(me, "Привет, Оля");
        // FileProvider caches each authority's roots statically; clearing them lets
        // createProviders set them up for this test's data directory.
        Drive.forgetFileProviderRoots();
        host = new Drive();
        // Robolectric creates no manifest providers on its own, and the share and pick tests need
        // the app's FileProvider.
        host.createProviders();
    }

    @After
    public void noStaffNoBans() {
        Sit30Server.settings.remove("moderators");
        ChatRoutes.banned.clear();
    }

    /**
     * Writes straight into the server's map, bypassing the app, with an id from newId and the
     * topic's id so the chat lists it.
     */
    Sit30Server.Chat chat(Sit30Server.User from, String msg) {
        Sit30Server.Chat c = new Sit30Server.Chat();
        c.id = Sit30Server.newId();
        c.idPost = post.id;
        c.idUser = from.id;
        c.msg = msg;
        c.dt = "2026-12-17 10:00:00";
        Sit30Server.chats.put(c.id, c);
        return c;
    }

    void step(String step) throws Exception {
        host.perform(step);
        host.settle();
    }

    /**
     * Started through the application with NEW_TASK; settle picks the start up and Drive puts
     * ChatActivity on its stack with these extras.
     */
    ChatActivity openChat(boolean moderator) throws Exception {
        app.startActivity(new Intent(app, ChatActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("title", post.title).putExtra("id_post", post.id).putExtra("post_msg", post.msg)
                .putExtra("is_admin", false).putExtra("is_moderator", moderator));
        return loaded();
    }

    ChatActivity loaded() throws Exception {
        host.settle();
        // mLoading stays true while the message list loads, so the test waits for it to turn false
        // before reading rows.
        PostTest.until(host, () -> !((ChatActivity) host.top()).mLoading);
        return (ChatActivity) host.top();
    }

    /**
     * Reads the adapter's items rather than the laid-out rows, so messages scrolled out of sight
     * count too.
     */
    List<String> rows() {
        ListView lv = (ListView) host.byId("lv_chat");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getCount(); i++) out.add(((ObjChat) lv.getItemAtPosition(i)).getMsg());
        return out;
    }

    ObjChat row(String msg) {
        ListView lv = (ListView) host.byId("lv_chat");
        return (ObjChat) lv.getItemAtPosition(rows().indexOf(msg));
    }

    /** What the row shows about its author under the name ("" when hidden). */
    String about(String msg) {
        ListView lv = (ListView) host.byId("lv_chat");
        // A fresh row view from the adapter, so the answer does not depend on which rows happen to
        // be laid out.
        TextView tv = lv.getAdapter().getView(rows().indexOf(msg), null, lv).findViewById(R.id.tv_chat_about);
        return tv.getVisibility() == View.VISIBLE ? tv.getText().toString() : "";
    }

    /** Long tap on the row and the names of the actions offered. */
    List<String> actions(String msg) throws Exception {
        // Drive's long step calls the list's item long-click listener; the actions then show as
        // the list of the latest AlertDialog.
        step("long:lv_chat=" + rows().indexOf(msg));
        ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.getCount(); i++) out.add(String.valueOf(items.getItemAtPosition(i)));
        return out;
    }

    /** Taps the topic's row in PostActivity once GetPosts has listed it. */
    void tapTopic() throws Exception {
        PostActivity topics = (PostActivity) host.top();
        // posts fills in after GetPosts answers, so the test waits for the topic and then takes
        // its index as the row to tap.
        PostTest.until(host, () -> topics.posts.stream().anyMatch(p -> p.getId() == post.id));
        int n = 0;
        while (topics.posts.get(n).getId() != post.id) n++;
        step("row:chat_list_view=" + n);
    }

    /**
     * Scans every server message and keeps the last one the map's iteration yields for this topic,
     * or null when there is none.
     */
    Sit30Server.Chat last() {
        Sit30Server.Chat c = null;
        for (Sit30Server.Chat x : Sit30Server.chats.values()) if (x.idPost == post.id) c = x;
        return c;
    }

    @Test
    public void topicTapShowsItsMessages_sendRoundTrip() throws Exception {
        app.startActivity(new Intent(app, PostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        tapTopic();
        assertTrue(host.top() instanceof ChatActivity);
        loaded();
        assertEquals(post.msg, ((TextView) host.byId("tv_post_msg")).getText().toString());
        assertEquals(List.of("Всем привет!", "Привет, Оля"), rows());

        // The text box is still empty, so last() still being the seeded reply shows that nothing
        // reached the server.
        step("tap:b_send"); // an empty text sends nothing
        assertEquals("Привет, Оля", last().msg);
        step("text:et_msg=Кто сегодня на пробежку?");
        step("tap:b_send");
        PostTest.until(host, () -> rows().size() == 3);
        assertEquals("Кто сегодня на пробежку?", last().msg);
        assertEquals(me.id, last().idUser);
        assertEquals(List.of("Всем привет!", "Привет, Оля", "Кто сегодня на пробежку?"), rows());
        // A successful send clears the input box.
        assertEquals("", ((TextView) host.byId("et_msg")).getText().toString());
    }

    @Test
    public void rowShowsTheAuthorsCityAndWeightOnlyWhenShown() throws Exception {
        other.city = "Казань";
        other.showVes = true;
        other.info.put("ves", "70.0"); // as setinfo.php receives them
        other.info.put("super_ves", "65.0");
        me.info.put("ves", "58.0"); // not shown: the name dialog's weight box is off
        openChat(false);
        // City and weight with goal come from other's server record; the reply by me shows nothing
        // because me's weight is not flagged for showing.
        assertEquals("Казань   Вес 70.0 кг, цель 65.0 кг", about("Всем привет!"));
        assertEquals("", about("Привет, Оля"));
    }

    @Test
    public void replyCarriesItsParent() throws Exception {
        openChat(false);
        actions("Всем привет!");
        // The click step finds the dialog item by its visible text, case-insensitively.
        step("click:" + app.getString(R.string.chat_reply));
        step("text:et_msg=И тебе привет");
        step("tap:b_send");
        PostTest.until(host, () -> rows().contains("И тебе привет"));
        // The stored reply carries the parent's id, author and text, and the list row shows the
        // parent author's name.
        assertEquals(first.id, last().idParent);
        assertEquals(other.id, last().idUserParent);
        assertEquals("Всем привет!", last().msgParent);
        assertEquals("Оля", row("И тебе привет").getNameParent());
    }

    @Test
    public void likeTogglesTheCount() throws Exception {
        openChat(false);
        actions("Всем привет!");
        // The first like must raise the count to 1 and add me to the message's likes; the same
        // action again must take both back.
        step("click:" + app.getString(R.string.chat_like));
        PostTest.until(host, () -> row("Всем привет!").getCntLike() == 1);
        assertEquals(1, row("Всем привет!").getCntLike());
        assertTrue(ChatRoutes.likes.get(first.id).contains(me.id));
        actions("Всем привет!");
        step("click:" + app.getString(R.string.chat_like));
        PostTest.until(host, () -> row("Всем привет!").getCntLike() == 0);
        assertEquals(0, row("Всем привет!").getCntLike());
        assertFalse(ChatRoutes.likes.get(first.id).contains(me.id));
    }

    @Test
    public void deleteOfAnothersMessageIsOfferedOnlyToStaff() throws Exception {
        String delete = app.getString(R.string.delete_record);
        openChat(false);
        // Not staff: delete is offered on me's own message but not on the other user's.
        assertFalse(actions("Всем привет!").contains(delete));
        assertTrue(actions("Привет, Оля").contains(delete));
        step("click:" + delete);
        step("dialog:positive");
        // After confirming, only the greeting is left, both on screen and in the list the chat
        // loads.
        PostTest.until(host, () -> rows().size() == 1);
        assertEquals(List.of("Всем привет!"), rows());
        // Leaves the chat so openChat starts a new ChatActivity, this time with is_moderator set.
        step("back");
        openChat(true);
        assertTrue(actions("Всем привет!").contains(delete));
    }

    @Test
    public void banIsAllowedToStaffAndRefusedToOthers() throws Exception {
        // Makes me staff on the server by login; the @After method removes the setting again.
        Sit30Server.settings.setProperty("moderators", me.login);
        app.startActivity(new Intent(app, PostActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        tapTopic(); // the staff flags come from the topics list
        loaded();
        actions("Всем привет!");
        step("click:" + app.getString(R.string.chat_ban));
        // Waits for the row's ban flag, which the chat shows once the server has answered.
        PostTest.until(host, () -> row("Всем привет!").getIsBan() == 1);
        assertTrue(ChatRoutes.banned.contains(other.id));

        // no longer staff: the server refuses what the screen still offers
        Sit30Server.settings.remove("moderators");
        actions("Всем привет!");
        step("click:" + app.getString(R.string.chat_unban));
        // The refusal shows as a toast, while the server's ban list and the row's flag stay as
        // they were.
        PostTest.until(host, () -> app.getString(R.string.chat_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.chat_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(ChatRoutes.banned.contains(other.id));
        assertEquals(1, row("Всем привет!").getIsBan());
    }

    @Test
    public void aBannedUsersMessageIsRefused() throws Exception {
        // A server-side ban on me before the chat opens.
        ChatRoutes.banned.add(me.id);
        openChat(false);
        step("text:et_msg=Меня слышно?");
        step("tap:b_send");
        PostTest.until(host, () -> ShadowToast.getTextOfLatestToast() != null);
        // The send is refused with the server's message as a toast, nothing is stored, and the
        // typed text stays in the box.
        assertEquals("Вы заблокированы в чате", ShadowToast.getTextOfLatestToast());
        assertEquals("Привет, Оля", last().msg);
        assertEquals("Меня слышно?", ((TextView) host.byId("et_msg")).getText().toString());
    }

    @Test
    public void sharedImagesArriveAsOneImageMessage() throws Exception {
        // Shares two pictures into the app as another app would, with ACTION_SEND_MULTIPLE; the
        // app then lists topics to choose from.
        step("share:2");
        assertTrue(host.top() instanceof PostActivity);
        tapTopic();
        PostTest.until(host, () -> rows().size() == 3);
        // Both pictures travel in one new message whose img field is a JSON array of two entries,
        // and it is the topic's only message with a picture.
        assertEquals(2, new com.google.gson.JsonParser().parse(last().img).getAsJsonArray().size());
        assertEquals(3, rows().size());
        assertEquals(1, Sit30Server.chats.values().stream().filter(c -> c.idPost == post.id && c.img != null).count());
    }

    /** Share in the preview when the picture must load again: a garbage collection meanwhile does not lose it. */
    @Test
    public void previewShareGoesOutWhenThePictureLoadsAgain() throws Exception {
        openChat(false);
        // Opens the picker; pick:1 answers the pending GET_CONTENT request with one picture, which
        // is sent as a new message.
        step("tap:b_image");
        step("pick:1");
        PostTest.until(host, () -> rows().size() == 3);
        // Taps the first tappable picture of row 2, the new message, which opens PreviewActivity.
        step("image:2=0");
        Picasso.get().invalidate(((PreviewActivity) host.top()).iImg_url); // the memory cache has let the picture go
        host.perform("menu:action_share");
        // Allocates an object held only weakly and calls System.gc until it is cleared, so a
        // collection has surely run while the share waits for the picture.
        for (WeakReference<Object> w = new WeakReference<>(new Object()); w.get() != null; ) System.gc();
        // Drive notes intents meant for other apps; the chooser's note must also name the shared
        // file.
        PostTest.until(host, () -> host.notes.stream().anyMatch(n -> n.contains(Intent.ACTION_CHOOSER)));
        assertTrue(host.notes.stream().anyMatch(n -> n.contains(Intent.ACTION_CHOOSER) && n.contains("share_image.png")));
    }

    @Test
    public void chatLinkOpensTheChatAtItsMessage() throws Exception {
        Sit30Server.Chat target = chat(other, "Вот это сообщение");
        // Twenty-five later messages push the target far enough up that it is only the first
        // visible row if the chat scrolls to it.
        for (int i = 0; i < 25; i++) chat(other, "Сообщение " + i);
        // The link step sends ACTION_VIEW with CATEGORY_BROWSABLE; the path carries the topic id
        // and then the message id.
        step("link:sit30://chat/" + post.id + "/" + target.id);
        PostTest.until(host, () -> host.top() instanceof ChatActivity);
        ChatActivity chat = loaded();
        ListView lv = (ListView) host.byId("lv_chat");
        // the selection shows at the list's next layout pass
        lv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 720, 1200);
        assertEquals(rows().indexOf("Вот это сообщение"), lv.getFirstVisiblePosition());
        // The message id to scroll to is reset to 0 once applied.
        assertEquals(0, chat.mId_chat_first); // used once
    }

    @Test
    public void newMsgPushPostsANotification_silentGalarmPostsItWithoutSound() throws Exception {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // With the last notified id just below first's, the push must show first's author and text
        // and open the chat at first.
        me.lastNotyf = first.id - 1;
        step("push:type=new_msg");
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertEquals(post.title, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Оля: Всем привет!", n.extras.getString(Notification.EXTRA_TEXT));
        // The default case uses the chat_sound channel, which has a sound and vibrates.
        assertEquals("chat_sound", n.getChannelId());
        assertNotNull(nm.getNotificationChannel("chat_sound").getSound());
        assertTrue(nm.getNotificationChannel("chat_sound").shouldVibrate());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(post.id, open.getIntExtra("id_post", 0));
        assertEquals(first.id, open.getIntExtra("id_chat_first", 0));

        nm.cancelAll();
        // GALARM set to 0 must send the next message's notification to the chat_silent channel,
        // with no sound and no vibration.
        Utils.saveText(app, "GALARM", "0");
        chat(other, "Тихо");
        step("push:type=new_msg");
        n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Оля: Тихо", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("chat_silent", n.getChannelId());
        assertNull(nm.getNotificationChannel("chat_silent").getSound());
        assertFalse(nm.getNotificationChannel("chat_silent").shouldVibrate());
    }
}
