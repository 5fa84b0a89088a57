/*
 * Exercises the app's three sign-in paths under Robolectric against the local Sit30Server and
 * checks what each leaves in the stored settings. The Huawei path is driven step by step through a
 * Drive host from the menu. The Google path feeds AuthActivity a canned sign-in result. Plan's
 * GetAuth task gets an unsigned id token. Successful paths must store a non-empty token, its
 * old_token_auth copy, the login and the name, while cancelled or failed ones answer RESULT_ERROR
 * and store nothing. A server is started before each test, and afterwards the screens listed in
 * opened and the Drive host are closed so tests share no screens.
 */
package com.elvetor.sit30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.elvetor.sit30.services.GetSettings;
import com.elvetor.sit30.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.signin.GoogleSignInAnswer;
import stubs.server.Sit30Server;
import stubs.signin.IdTokens;

/** Issue 9: the three sign-ins, each ending in the server's token in SETTINGS. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Drive.Jobs.class)
public class AuthTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Controllers built directly with Robolectric rather than through Drive; closeScreens walks
     * each one back through pause, stop and destroy.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Set only by the menu-driven test; the others leave it null, and closeScreens hands it to
     * SettingsTest.close either way.
     */
    Drive host;

    @Before
    public void server() throws Exception {
        // Drive.startServer loads Sit30Server by reflection and only prints a line when the class
        // is absent.
        Drive.startServer();
    }

    /** See SettingsTest.closeScreens. */
    @After
    public void closeScreens() {
        // Every controller here went through setup(), so it is resumed and must be paused and
        // stopped before destroy.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        SettingsTest.close(host);
    }

    <T extends Activity> T open(Class<T> cls) {
        // setup() runs create, start and resume, during which AuthActivity asks for its sign-in
        // screen for a result; tests read that request back with getNextStartedActivityForResult.
        ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Up to 200 rounds, each advancing the main looper's clock by 50 ms and sleeping 20 ms of real
     * time so background HTTP work can finish, about 4 s of real waiting in all; if done never
     * holds, the final assert fails.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Play services are absent here, so menu → bChat → bAuth takes the Huawei path. */
    @Test
    public void huaweiSignInFromChatStoresTokenAndLogin() throws Exception {
        // Each step goes to Drive.perform (tap by view id, or text into a field as id=value), and
        // settle lets the started screens, services and server answers run before the next step.
        host = SettingsTest.menu(app);
        for (String step : new String[]{"tap:bChat", "tap:bAuth", "text:text1=ivan@example.com",
                "text:input=Иван", "tap:button1"}) {
            host.perform(step);
            host.settle();
        }
        // ran holds the short class names of the started activities; it is passed as the message
        // so a failure prints the whole list.
        assertTrue(host.ran.toString(), host.ran.contains("AuthActivityHuawei"));
        assertTrue(host.top() instanceof PostActivity);
        // The stored token must be non-empty and equal to the copy under old_token_auth.
        assertFalse(Utils.getToken_auth().isEmpty());
        assertEquals(Utils.getToken_auth(), Utils.loadText(app, "old_token_auth"));
        assertEquals("ivan@example.com", Utils.loadText(app, "LOGIN"));
        assertEquals("Иван", Utils.loadText(app, "name"));
    }

    @Test
    public void googleAnswerStoresToken() throws Exception {
        AuthActivity a = open(AuthActivity.class);
        // The sign-in request AuthActivity made during setup; answering it with RESULT_OK and a
        // signed-in account starts the server call.
        ShadowActivity.IntentForResult signIn = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(signIn.intent, Activity.RESULT_OK,
                GoogleSignInAnswer.signedIn("olga@example.com", "Ольга"));
        // The server call runs off the main thread, so the test polls until the activity finishes
        // instead of checking straight away.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(Utils.getToken_auth().isEmpty());
        assertEquals("olga@example.com", Utils.loadText(app, "LOGIN"));
        assertEquals("Ольга", Utils.loadText(app, "name"));
    }

    /** Google's screen covers the activity, so coming back starts it again: no second sign-in screen. */
    @Test
    public void returnFromGoogleSignInAsksOnce() throws Exception {
        // Built by hand instead of through open() because the test must drive stop and restart
        // before the result arrives.
        ActivityController<AuthActivity> c = Robolectric.buildActivity(AuthActivity.class).setup();
        opened.add(c);
        AuthActivity a = c.get();
        ShadowActivity.IntentForResult signIn = shadowOf(a).getNextStartedActivityForResult();
        // Covers the activity and brings it back, so onRestart and onStart run again before the
        // result, the point at which a second sign-in request would be made.
        c.pause().stop().restart().start();
        shadowOf(a).receiveResult(signIn.intent, Activity.RESULT_OK,
                GoogleSignInAnswer.signedIn("olga@example.com", "Ольга"));
        c.resume();
        waitFor(a::isFinishing);
        // Null means no further request for a result was made after the first one was consumed.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void googleSignInWithServerUnreachableAnswersError() throws Exception {
        // With the server down the sign-in call cannot succeed and the activity must finish with
        // RESULT_ERROR; the finally block restarts the server for the tests that follow.
        Sit30Server.stop();
        try {
            AuthActivity a = open(AuthActivity.class);
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    GoogleSignInAnswer.signedIn("olga@example.com", "Ольга"));
            waitFor(a::isFinishing);
            assertEquals(AuthActivity.RESULT_ERROR, shadowOf(a).getResultCode());
        } finally {
            Drive.startServer();
        }
    }

    /** Plan's sign-in (tip 808) ends in GetAuth with the Google id token. */
    @Test
    public void planGetAuthStoresProfile() throws Exception {
        // Only constructed, with no lifecycle calls, because the test needs nothing but the inner
        // GetAuth task.
        Plan plan = Robolectric.buildActivity(Plan.class).get();
        // GetAuth is an inner class of Plan, hence plan.new; the waitFor below polls until its
        // result shows up as a stored token.
        plan.new GetAuth(app).execute(IdTokens.unsigned("https://accounts.google.com", "petr@example.com", "Пётр"));
        waitFor(() -> !Utils.getToken_auth().isEmpty());
        assertEquals(Utils.getToken_auth(), Utils.loadText(app, "old_token_auth"));
        // This path stores the login under the lowercase key, while the Huawei and Google paths
        // use LOGIN; the cancelled test checks both.
        assertEquals("petr@example.com", Utils.loadText(app, "login"));
        assertEquals("Пётр", Utils.loadText(app, "name"));
        // After the profile is stored a GetSettings service start must follow;
        // peekNextStartedService looks at the next queued start without removing it.
        waitFor(() -> {
            Intent s = shadowOf(app).peekNextStartedService();
            return s != null && s.getComponent().getClassName().equals(GetSettings.class.getName());
        });
    }

    @Test
    public void cancelledSignInStoresNothing() throws Exception {
        AuthActivity google = open(AuthActivity.class);
        shadowOf(google).receiveResult(shadowOf(google).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, GoogleSignInAnswer.cancelled());
        // No waiting here: a cancelled answer finishes the activity within receiveResult itself.
        assertTrue(google.isFinishing());
        assertEquals(AuthActivity.RESULT_ERROR, shadowOf(google).getResultCode());

        AuthActivityHuawei huawei = open(AuthActivityHuawei.class);
        shadowOf(huawei).receiveResult(shadowOf(huawei).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertTrue(huawei.isFinishing());
        assertEquals(AuthActivity.RESULT_ERROR, shadowOf(huawei).getResultCode());

        // Every key any sign-in path writes must still read empty; the key is the assertion
        // message, so a failure names it.
        for (String key : new String[]{"token_auth", "old_token_auth", "LOGIN", "login", "name"})
            assertEquals(key, "", Utils.loadText(app, key));
    }
}
