/*
 * Plays the Android system's part for the app under Robolectric. It keeps its own back stack of
 * activity controllers, starts the activities the app asks for, finishes and resumes them, hands
 * back results, creates the manifest providers, and runs queued JobIntentService work and started
 * services on a background thread. perform turns one step string into a tap, text entry, menu
 * choice, link, share, picker answer, push or alarm, and settle then runs the main looper and the
 * started work until nothing changes for a while. Run as a test, drive() applies the steps from
 * -Dsteps and prints each screen's views, dialogs, popups, toasts and notifications, plus a PNG
 * with native graphics; other tests call perform and settle directly with strict on. State shared
 * across calls is the stack, the notes printed by show, the last request for a result sent to
 * another app, and the static Jobs.queued.
 */
package com.elvetor.sit30;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.*;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvetor.sit30.gcm.MyFirebaseMessagingService;
import com.elvetor.sit30.hms.MyHmsMessageService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.ThreadPoolExecutor;

import stubs.signin.GoogleSignInAnswer;

/**
 * The start command: plays the Android host's part for the app under Robolectric and applies steps.
 * mvn -q test -Dtest=Drive -Dsteps="tap:b_tour_next;tap:b_tour_next;tap:b_tour_next;tap:bAbout;back;relaunch"
 * Steps (";"-separated): tap:id long:id long:listId=n text:id=txt text:=txt (the dialog's field) click:visible text
 * menu:itemId|title (the popup's, else the options menu) row:listId=n image:row=k dialog:positive|negative|neutral back
 * link:uri share:n pick:n scan:text google:email=name push:k=v,k=v alarm alarm:Receiver relaunch wait:ms.
 * -Dphone=google: the phone has Google Play services; -Dphone=huawei: it has HMS Core. Neither without it.
 * Tests reuse it (new Drive(), @Config(shadows = Drive.Jobs.class)); there failures throw.
 * Pictures need NATIVE graphics (-Drobolectric.graphicsMode=NATIVE), which Robolectric's native
 * runtime has for x86_64 Linux, not for Arm Linux; elsewhere the screens are printed only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Drive.Jobs.class, Drive.Play.class}, qualifiers = "w360dp-h780dp-xhdpi")
public class Drive {
    /** JobIntentService.enqueueWork ends in JobScheduler.enqueue; Robolectric keeps only the JobInfo, this keeps the work. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class Jobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static and synchronized because work can be enqueued from the threads background() runs;
         * each new Drive clears it.
         */
        public static final List<Intent> queued = Collections.synchronizedList(new ArrayList<>());
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem work) {
            // Copies the work's intent and sets the job's service as its component, so runJob
            // knows which class to build.
            queued.add(new Intent(work.getIntent()).setComponent(job.getService()));
            return super.enqueue(job, work);
        }
    }

    // Empty unless -Dphone is given; Play compares it with google and drive() and the push step
    // with huawei.
    static final String phone = System.getProperty("phone", "");

    /** Play services answer from -Dphone; Robolectric's phone has none. */
    @Implements(GoogleApiAvailability.class)
    public static class Play {
        @Implementation protected int isGooglePlayServicesAvailable(Context c) { return isGooglePlayServicesAvailable(c, 0); }
        @Implementation protected int isGooglePlayServicesAvailable(Context c, int version) {
            // Only -Dphone=google reports success; every other value reports SERVICE_MISSING.
            return phone.equals("google") ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING; }
    }

    // One screen on the stack: caller and requestCode (-1 for none) decide where its result goes
    // when it finishes, and started and resumed record which lifecycle steps must be undone.
    static class Entry { ActivityController<? extends Activity> c; Entry caller; int requestCode = -1; boolean started, resumed; }

    final Application app = RuntimeEnvironment.getApplication();
    final Deque<Entry> stack = new ArrayDeque<>();       // top first
    final List<String> notes = new ArrayList<>();        // printed with the next screen
    // One instance per plain service class, reused for later starts as a started service stays
    // alive.
    final Map<Class<?>, Service> running = new HashMap<>();
    public final List<String> ran = new ArrayList<>();   // activities started, jobs and services run
    boolean strict = true;                               // tests: any failure throws
    // How many notifications and toasts show() has printed so far, and how many failure notes it
    // has counted.
    int notificationsSeen, toastsSeen, failures;
    Entry asker; int askCode; Intent asked;              // the last request for a result that went to another app

    public Drive() {
        // Drops work left queued by an earlier instance.
        Jobs.queued.clear();
        // a phone in the user's hand is in touch mode from the start
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
    }

    @Test public void drive() throws Exception {
        // A command-line run notes failures instead of throwing, so every step is still shown; the
        // count fails the run at the end.
        strict = false;
        int n = 0;
        startServer();
        // Installing a package under that name lets the app find HMS Core on the phone.
        if (phone.equals("huawei")) { PackageInfo hms = new PackageInfo(); hms.packageName = "com.huawei.hwid"; shadowOf(app.getPackageManager()).installPackage(hms); }
        createProviders();
        launch();
        show(0, "launch");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty()) continue;
            // A failing step is noted and shown, and the remaining steps still run.
            try { perform(step.trim()); settle(); } catch (Throwable e) { notes.add("!! step failed: " + e); }
            show(++n, step.trim());
        }
        if (failures > 0) throw new AssertionError(failures + " failure(s), marked !! above");
    }

    // ---- the host ----
    /** A new process would start without them: FileProvider keeps each authority's roots, here an earlier test's data dir. */
    public static void forgetFileProviderRoots() throws Exception {
        // FileProvider's private static cache, reached by reflection.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static void startServer() throws Exception {
        // Loaded by reflection, so Drive still runs when the server class is not on the class
        // path; then it only prints a line.
        try { Class.forName("stubs.server.Sit30Server").getMethod("start").invoke(null);
            System.out.println("server stand-in on " + RuntimeEnvironment.getApplication().getString(R.string.HOST));
        } catch (ClassNotFoundException e) { System.out.println("server stand-in: absent"); }
    }

    /** Robolectric creates no manifest provider by itself; the system creates them before the app runs. */
    public void createProviders() throws Exception {
        ProviderInfo[] ps = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        List<ProviderInfo> list = new ArrayList<>(Arrays.asList(ps == null ? new ProviderInfo[0] : ps));
        // Highest initOrder first, the order in which the system creates providers.
        list.sort((a, b) -> b.initOrder - a.initOrder);
        // Saved before the providers run so it can be put back after them.
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        for (ProviderInfo p : list) {
            try { Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p); }
            catch (Throwable e) { fail("provider " + p.name, e); }
        }
        Thread.setDefaultUncaughtExceptionHandler(h); // Crashlytics takes it over and may exit the JVM
    }

    public void launch() throws Exception {
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
    }

    /** Ends every activity, as when the app's task is gone; tests call it in @After. */
    public void close() {
        // Top first, undoing only the lifecycle steps each screen went through.
        while (!stack.isEmpty()) { Entry e = stack.pop(); if (e.resumed) e.c.pause(); if (e.started) e.c.stop(); e.c.destroy(); }
    }

    public Activity top() { return stack.isEmpty() ? null : stack.peek().c.get(); }

    /** The flags that arrange the task, as Android honours them for this app's single task (all screens standard). */
    void start(Intent intent, Entry caller, int requestCode) throws Exception {
        int f = intent.getFlags();
        Entry old = null;
        // The stack iterates top first, so old is the topmost screen of the target class that is
        // not finishing.
        for (Entry x : stack) if (old == null && !x.c.get().isFinishing() && x.c.get().getClass().getName().equals(intent.getComponent().getClassName())) old = x;
        // NEW_TASK with CLEAR_TASK and without MULTIPLE_TASK finishes every screen; the new one is
        // still pushed, and dropFinished removes the others on the next settle round.
        if ((f & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK)) == (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK))
            for (Entry x : stack) x.c.get().finish();           // a fresh task; with MULTIPLE_TASK one of its own opens above this one
        else if (old != null && (f & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // CLEAR_TOP finishes every screen above the existing one: with stack C, B, A (top
            // first), starting B finishes C; with SINGLE_TOP B then gets the intent, otherwise B
            // is finished too and a new B goes over A.
            for (Entry x : stack) if (x == old) break; else x.c.get().finish();
            if ((f & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) { toFront(old, intent); return; }
            old.c.get().finish();
        } else if (old != null && (f & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) { toFront(old, intent); return; }
        Entry below = stack.peek(), e = new Entry();
        // The screen below is paused before the new one is created, as the system orders it.
        if (below != null && below.resumed) { below.c.pause(); below.resumed = false; }
        e.c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        e.caller = caller; e.requestCode = requestCode;
        // Records the short class name without its leading dot, for example AuthActivityHuawei,
        // the form AuthTest looks for.
        ran.add(intent.getComponent().getShortClassName().replaceFirst("^\\.", ""));
        stack.push(e);
        // Pushed before create, so a screen that finishes in onCreate is still on the stack for
        // dropFinished to remove.
        e.c.create();
        // A screen that finished in onCreate is never started or resumed.
        if (!e.c.get().isFinishing()) { e.c.start().postCreate(null).resume().visible().windowFocusChanged(true); e.started = e.resumed = true; }
        // The screen below stays started under a translucent screen, which leaves it visible.
        if (below != null && !below.c.get().isFinishing() && !translucent(e.c.get())) below.c.stop();
    }

    /** An existing screen comes to the top and gets the intent (onNewIntent); the screens it passes stay. */
    void toFront(Entry e, Intent intent) {
        Entry top = stack.peek();
        // The current top pauses only when a different screen comes forward.
        if (top != e && top.resumed) { top.c.pause(); top.resumed = false; }
        stack.remove(e); stack.push(e);
        e.c.newIntent(intent);
        // Already on top: onNewIntent is all that happens.
        if (top == e) return;
        e.c.restart().resume(); e.resumed = true;
        // The screen it covers is stopped unless it is finishing or the front screen is
        // translucent.
        if (!top.c.get().isFinishing() && !translucent(e.c.get())) top.c.stop();
    }

    static boolean translucent(Activity a) {
        // Reads windowIsTranslucent from the activity's theme; the attribute array is recycled in
        // finally.
        android.content.res.TypedArray t = a.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        try { return t.getBoolean(0, false); } finally { t.recycle(); }
    }

    /**
     * Runs the looper and everything the app started until nothing new happens for quietMs and no
     * AsyncTask or HTTP call is under way. Activity changes go first; started work runs once the
     * screens have been still for two rounds, as a job or service starts later than an activity.
     */
    public void settle() throws Exception {
        // quietMs defaults to 300 and can be set with -DquietMs; the loop ends after that long
        // without change or after 600 rounds, each advancing the looper's clock by 100 ms.
        long quietMs = Long.getLong("quietMs", 300), start = System.currentTimeMillis(), quietSince = start;
        int still = 0;
        for (int round = 0; round < 600 && System.currentTimeMillis() - quietSince < quietMs; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // No frame is drawn here, so a pager's smooth scroll is stepped as drawing would.
            if (top() != null) for (ViewPager p : views(top().getWindow().getDecorView(), ViewPager.class)) p.computeScroll();
            // The non-short-circuit | makes both calls run every round.
            boolean busy = startActivities() | dropFinished();
            still = busy ? 0 : still + 1;
            // Started work runs only after two rounds without activity changes and with no
            // AsyncTask active, so screens settle first.
            if (still >= 2 && !asyncTaskBusy()) busy = runStarted();
            // Running HTTP calls or AsyncTasks reset the quiet timer even when nothing on screen
            // changed.
            if (busy || backgroundBusy()) quietSince = System.currentTimeMillis();
            // A real pause gives background threads time to finish.
            if (!busy) Thread.sleep(20);
        }
    }

    static boolean asyncTaskBusy() { return ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0; }

    static boolean backgroundBusy() {
        if (asyncTaskBusy()) return true;
        // OkHttp's call threads are recognised by their name prefix.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().startsWith("OkHttp http")) return true;
        return false;
    }

    boolean startActivities() throws Exception {
        List<Intent> started = new ArrayList<>();
        // Robolectric hands back the most recent start first; inserting each at the front restores
        // the order in which the app made them.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, i);
        List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();
        // The top activity's requests for a result, matched to the started intents below by
        // identity or filterEquals to find their request codes.
        if (top() != null) for (ShadowActivity.IntentForResult r; (r = shadowOf(top()).getNextStartedActivityForResult()) != null; ) forResult.add(r);
        Entry caller = stack.peek();
        for (Intent i : started) {
            int rc = -1;
            for (ShadowActivity.IntentForResult r : forResult) if (r.intent == i || r.intent.filterEquals(i)) rc = r.requestCode;
            Intent resolved = resolve(i);
            if (resolved != null) start(resolved, caller, rc);
            else if (rc >= 0) { asker = caller; askCode = rc; asked = i; }
        }
        // Any start counts as change, even one that went to another app.
        return !started.isEmpty();
    }

    /** An intent for another app is only noted; an implicit one for this app gets its component. */
    Intent resolve(Intent i) {
        if (i.getComponent() == null) {
            // Implicit intents are resolved through the package manager, and only this app's
            // activities are run.
            ResolveInfo ri = app.getPackageManager().resolveActivity(i, 0);
            if (ri != null && ri.activityInfo.packageName.equals(app.getPackageName()))
                return new Intent(i).setClassName(app, ri.activityInfo.name);
        } else if (i.getComponent().getPackageName().equals(app.getPackageName())) return i;
        Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
        // Intents for other apps are only noted, with any wrapped EXTRA_INTENT such as a chooser's
        // target.
        notes.add("external: " + describe(i) + (inner != null ? " of " + describe(inner) : ""));
        return null;
    }

    static String describe(Intent i) {
        // Extras appear as sorted key names only, without their values.
        return i.getAction() + (i.getComponent() != null ? " " + i.getComponent().flattenToShortString() : "")
                + (i.getDataString() != null ? " " + i.getDataString() : "") + (i.getType() != null ? " " + i.getType() : "")
                + (i.getExtras() != null ? " " + new TreeSet<>(i.getExtras().keySet()) : "");
    }

    boolean dropFinished() throws Exception {
        boolean any = false;
        // Repeats until no screen is finishing; any becomes true after each removal.
        for (Entry e; (e = firstFinishing()) != null; any = true) {
            boolean wasTop = e == stack.peek();
            stack.remove(e);
            if (e.resumed) e.c.pause();
            Entry next = stack.peek();
            // Only when the top screen went does the next one come back: restart, then the result
            // if it was the caller with a request code, then resume, so onActivityResult comes
            // before onResume.
            if (wasTop && next != null && !next.c.get().isFinishing()) {
                next.c.restart();
                if (e.caller == next && e.requestCode >= 0)
                    shadowOf(next.c.get()).callOnActivityResult(e.requestCode, shadowOf(e.c.get()).getResultCode(), shadowOf(e.c.get()).getResultIntent());
                next.c.resume(); next.resumed = true;
            }
            // The finished screen is stopped and destroyed after the next one has resumed, as on a
            // device.
            if (e.started) e.c.stop();
            e.c.destroy();
        }
        return any;
    }

    Entry firstFinishing() {
        for (Entry e : stack) if (e.c.get().isFinishing()) return e;
        return null;
    }

    /** JobIntentService work and started services (Robolectric delivers broadcasts itself, manifest receivers included). */
    public boolean runStarted() throws Exception {
        boolean any = false;
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; any = true)
            if (s.getComponent() != null && s.getComponent().getPackageName().equals(app.getPackageName())) runService(s); else notes.add("external: " + describe(s));
        // Work is taken in queue order, and work queued by a running job is picked up by the same
        // loop.
        while (!Jobs.queued.isEmpty()) { any = true; runJob(Jobs.queued.remove(0)); }
        return any;
    }

    public void runJob(Intent work) throws Exception {
        Class<? extends Service> cls = Class.forName(work.getComponent().getClassName()).asSubclass(Service.class);
        ran.add(cls.getSimpleName());
        Service s = Robolectric.buildService(cls, work).create().get();
        // onHandleWork is protected, so it is called by reflection, on a background thread, and
        // onDestroy follows once it returns.
        Method m = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        m.setAccessible(true);
        background(cls.getSimpleName(), () -> m.invoke(s, work));
        s.onDestroy();
    }

    public void runService(Intent intent) throws Exception {
        Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        ran.add(cls.getSimpleName());
        // A plain startService of a JobIntentService is only recorded and noted.
        if (JobIntentService.class.isAssignableFrom(cls)) { notes.add("startService ignored for JobIntentService " + cls.getSimpleName()); return; }
        // An IntentService gets a new instance per intent, with onHandleIntent run off the main
        // thread.
        if (IntentService.class.isAssignableFrom(cls)) {
            Service s = Robolectric.buildService(cls, intent).create().get();
            Method m = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
            m.setAccessible(true);
            background(cls.getSimpleName(), () -> m.invoke(s, intent));
            s.onDestroy();
            return;
        }
        Service s = running.get(cls);
        if (s == null) running.put(cls, s = Robolectric.buildService(cls, intent).create().get());
        s.onStartCommand(intent, 0, running.size());
    }

    interface Work { void run() throws Exception; }

    /** Runs service work off the main thread, as the system does, while the main looper keeps going. */
    void background(String what, Work w) throws Exception {
        Throwable[] err = new Throwable[1];
        // A reflective call wraps the app's exception in InvocationTargetException; unwrapping
        // reports the app's own one.
        Thread t = new Thread(() -> { try { w.run(); } catch (Throwable e) { err[0] = e instanceof InvocationTargetException ? e.getCause() : e; } }, what);
        t.start();
        // The main looper keeps running while the work waits, so what the work posts to the main
        // thread is handled.
        while (t.isAlive()) { shadowOf(Looper.getMainLooper()).idle(); t.join(10); }
        if (err[0] != null) fail(what, err[0]);
    }

    void fail(String what, Throwable e) {
        // Strict runs throw; otherwise the note starts with !! so show() counts it as a failure.
        if (strict) throw new AssertionError(what + " failed", e);
        notes.add("!! " + what + " failed: " + e);
    }

    // ---- steps ----
    public void perform(String step) throws Exception {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        // Splits at the first colon and then the first equals sign: text:et_msg=Hi gives verb
        // text, name et_msg, value Hi; text:=Hi gives an empty name; back gives an empty arg.
        String name = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg, value = arg.substring(name.length() + (arg.contains("=") ? 1 : 0));
        switch (verb) {
            case "tap": click(byId(arg)); break;
            case "long": if (arg.contains("=")) row(byId(name), Integer.parseInt(value), true); else byId(arg).performLongClick(); break;
            // An empty name means the first text field of the topmost dialog.
            case "text": { if (!name.isEmpty()) { ((TextView) byId(name)).setText(value); break; }
                List<EditText> fields = dialogs().isEmpty() ? new ArrayList<>() : views(dialogs().get(0).getWindow().getDecorView(), EditText.class);
                if (fields.isEmpty()) throw new AssertionError("no text field in an open dialog"); fields.get(0).setText(value); break; }
            // Matched case-insensitively in popups, then dialogs, then the activity; the first hit
            // wins.
            case "click": { View hit = null; for (View r : roots()) if (hit == null) hit = byText(r, arg);
                if (hit == null) throw new AssertionError("no view with text " + arg); click(hit); break; }
            case "menu": menu(arg); break;
            case "row": row(byId(name), Integer.parseInt(value), false); break;
            case "image": { List<AbsListView> lists = views(top().getWindow().getDecorView(), AbsListView.class);
                if (lists.isEmpty()) throw new AssertionError("no list on " + top());
                // The first list on the screen, row name; only pictures that take a tap count, and
                // value picks among them.
                List<ImageView> pics = views(rowView(lists.get(0), Integer.parseInt(name)), ImageView.class);
                pics.removeIf(pic -> !pic.hasOnClickListeners()); // the author's avatar takes no tap
                if (pics.size() <= Integer.parseInt(value)) throw new AssertionError("row " + name + " has " + pics.size() + " picture(s)");
                click(pics.get(Integer.parseInt(value))); break; }
            case "dialog": {
                if (dialogs().isEmpty()) throw new AssertionError("no dialog");
                // positive, negative and neutral map to the dialog's button1, button2 and button3.
                View b = dialogs().get(0).findViewById(new int[]{android.R.id.button1, android.R.id.button2, android.R.id.button3}[Arrays.asList("positive", "negative", "neutral").indexOf(arg)]);
                click(b); break; }
            case "back": if (top() == null) throw new AssertionError("the app is closed");
                // Back goes to the topmost dialog when one is open, else to the top screen.
                if (!dialogs().isEmpty()) dialogs().get(0).onBackPressed(); else top().onBackPressed(); break;
            case "link": app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); break;
            case "share": share(Integer.parseInt(arg)); break;
            case "pick": { ArrayList<Uri> uris = pictures(Integer.parseInt(arg));
                // Answers a GET_CONTENT request the way a multi-select picker does: the first
                // picture as data and every picture in the ClipData.
                Intent r = new Intent().setData(uris.get(0)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                r.setClipData(ClipData.newRawUri(null, uris.get(0))); for (Uri u : uris.subList(1, uris.size())) r.getClipData().addItem(new ClipData.Item(u));
                answer(Intent.ACTION_GET_CONTENT, r); break; }
            // Answers a CaptureActivity request with a scan result and the QR_CODE format.
            case "scan": answer("CaptureActivity", new Intent().putExtra("SCAN_RESULT", arg).putExtra("SCAN_RESULT_FORMAT", "QR_CODE")); break;
            case "google": answer("SignInHubActivity", GoogleSignInAnswer.signedIn(name, value)); break;
            case "push": {
                Map<String, String> data = new HashMap<>();
                // Pairs without an equals sign are skipped; type=new_msg,id=5 gives two entries.
                for (String kv : arg.split(",")) if (kv.contains("=")) data.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
                // On a Huawei phone the push goes to the HMS service, otherwise to the Firebase
                // one.
                if (phone.equals("huawei")) { MyHmsMessageService s = Robolectric.buildService(MyHmsMessageService.class).create().get();
                    background("push", () -> s.onMessageReceived(new com.huawei.hms.push.RemoteMessage(data))); break; }
                RemoteMessage msg = new RemoteMessage.Builder("sit30@fcm.googleapis.com").setData(data).build();
                MyFirebaseMessagingService s = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
                background("push", () -> s.onMessageReceived(msg)); break; }
            case "alarm": alarm(arg); break;
            case "relaunch": close(); launch(); break;
            case "wait": Thread.sleep(Long.parseLong(arg)); break;
            default: throw new AssertionError("unknown step " + step);
        }
    }

    /** An item of the popup menu that is showing, else of the options menu: by id name or title; home is the Up button. */
    void menu(String arg) {
        Activity a = top();
        // home is sent as an options item with android.R.id.home.
        if (arg.equals("home")) { a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new androidx.appcompat.view.menu.ActionMenuItem(a, 0, android.R.id.home, 0, 0, arg)); return; }
        int id = a.getResources().getIdentifier(arg, "id", a.getPackageName());
        // Items of showing popups are tried first, by id or by title ignoring case.
        for (View p : popups()) for (AdapterView<?> av : views(p, AdapterView.class)) for (int i = 0; i < av.getCount(); i++)
            if (named(av.getItemAtPosition(i), id, arg)) { av.performItemClick(rowView(av, i), i, av.getItemIdAtPosition(i)); return; }
        // Nothing shows the options menu here, so it is built afresh through the activity's create
        // and prepare callbacks.
        Menu menu = new PopupMenu(a, a.getWindow().getDecorView()).getMenu();
        a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        a.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        for (int i = 0; i < menu.size(); i++) if (named(menu.getItem(i), id, arg)) { a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i)); return; }
        throw new AssertionError("no menu item " + arg);
    }

    static boolean named(Object it, int id, String arg) {
        return it instanceof MenuItem && (((MenuItem) it).getItemId() == id || arg.equalsIgnoreCase(String.valueOf(((MenuItem) it).getTitle())));
    }

    void row(View v, int n, boolean longTap) {
        View child;
        // A spinner is set to the row rather than clicked, and a pager, further down, to the page.
        if (v instanceof AbsSpinner && !longTap) { ((AbsSpinner) v).setSelection(n); return; }
        if (v instanceof AdapterView) { AdapterView<?> av = (AdapterView<?>) v;
            if (!longTap) av.performItemClick(rowView(av, n), n, av.getItemIdAtPosition(n));
            else if (av.getOnItemLongClickListener() == null) throw new AssertionError("no long tap on the rows of " + v);
            else av.getOnItemLongClickListener().onItemLongClick(av, rowView(av, n), n, av.getItemIdAtPosition(n));
            return; }
        if (v instanceof ViewPager && !longTap) { ((ViewPager) v).setCurrentItem(n); return; }
        if (v instanceof RecyclerView) { RecyclerView rv = (RecyclerView) v;
            // Scrolled to the row and laid out again, so the row's holder exists before it is
            // looked up.
            rv.scrollToPosition(n); rv.measure(0, 0); rv.layout(0, 0, rv.getWidth(), rv.getHeight());
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            if (h == null) throw new AssertionError("no row " + n); child = h.itemView; }
        else child = ((ViewGroup) v).getChildAt(n);
        if (longTap) child.performLongClick(); else click(child);
    }

    static View rowView(AdapterView<?> av, int n) {
        if (n < 0 || n >= av.getCount()) throw new AssertionError("no row " + n + " of " + av.getCount());
        // The laid-out child when the row is visible, else a fresh unattached view from the
        // adapter.
        View child = av.getChildAt(n - av.getFirstVisiblePosition());
        return child != null ? child : av.getAdapter().getView(n, null, av);
    }

    /** The screen `to` answers RESULT_OK with data: the top one, else another app's (or one that can't run here) asked last. */
    void answer(String to, Intent data) {
        // When the screen named by to is on top, it finishes with the result, which dropFinished
        // hands to its caller.
        if (top() != null && top().getClass().getName().endsWith(to)) { top().setResult(Activity.RESULT_OK, data); top().finish(); return; }
        // Otherwise the last request that left the app must come from the top screen and name to
        // in its description.
        if (asker == null || asker != stack.peek() || !describe(asked).contains(to)) throw new AssertionError("no open request to " + to);
        // Paused around onActivityResult and resumed after it, as when returning from another app.
        asker.c.pause(); shadowOf(asker.c.get()).callOnActivityResult(askCode, Activity.RESULT_OK, data); asker.c.resume();
        asker = null;
    }

    /** Pictures in the app's cache, as a gallery or the camera app would hand them over. */
    ArrayList<Uri> pictures(int n) throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        File dir = new File(app.getCacheDir(), "shared"); dir.mkdirs();
        for (int i = 1; i <= n; i++) {
            File f = new File(dir, "image" + i + ".png");
            // A 64 by 64 picture in one colour, a different shade for each index.
            Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888); b.eraseColor(0xFF3F51B5 + i * 0x2000);
            try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
            // Served through the app's fileprovider authority, whose paths must cover
            // cache/shared.
            uris.add(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", f));
        }
        return uris;
    }

    void share(int n) throws Exception {
        ArrayList<Uri> uris = pictures(n);
        // One picture uses ACTION_SEND with a single stream, more use ACTION_SEND_MULTIPLE with a
        // list.
        Intent i = new Intent(n == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE).setType("image/png")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (n == 1) i.putExtra(Intent.EXTRA_STREAM, uris.get(0)); else i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        app.startActivity(i);
    }

    /** The earliest alarm, or the earliest whose intent goes to the receiver (or service, activity) of that name. */
    void alarm(String to) throws Exception {
        AlarmManager am = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm al = null;
        for (ShadowAlarmManager.ScheduledAlarm x : shadowOf(am).getScheduledAlarms()) {
            ComponentName target = x.operation == null ? null : shadowOf(x.operation).getSavedIntent().getComponent();
            // Earliest by the scheduled alarms' ordering; with a name, the target class must end
            // in a dot and that name, so only alarms with a PendingIntent qualify.
            if ((al == null || x.compareTo(al) < 0) && (to.isEmpty() || target != null && target.getClassName().endsWith("." + to))) al = x; }
        if (al == null) throw new AssertionError("no alarm scheduled" + (to.isEmpty() ? "" : " for " + to));
        notes.add("alarm for " + new Date(al.triggerAtTime));
        // Listener alarms are cancelled and called directly; the others are cancelled and their
        // saved intent is sent as the PendingIntent's kind says.
        if (al.onAlarmListener != null) { am.cancel(al.onAlarmListener); al.onAlarmListener.onAlarm(); return; }
        am.cancel(al.operation);
        ShadowPendingIntent p = shadowOf(al.operation);
        Intent i = p.getSavedIntent();
        if (p.isBroadcastIntent()) app.sendBroadcast(i);
        else if (p.isActivityIntent()) app.startActivity(new Intent(i).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        else app.startService(i);
    }

    // ---- the screen ----
    public List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && c == top()) out.add(0, d);
        }
        return out; // topmost first
    }

    /** Popup windows that are showing (popup menus), topmost first. */
    static List<View> popups() {
        List<View> out = new ArrayList<>();
        android.view.WindowManagerGlobal g = android.view.WindowManagerGlobal.getInstance();
        for (String n : g.getViewRootNames()) { View v = g.getRootView(n);
            // A popup's root is recognised by a class name starting with PopupWindow's.
            if (v != null && v.isShown() && v.getClass().getName().startsWith(PopupWindow.class.getName())) out.add(0, v); }
        return out;
    }

    static <T> List<T> views(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Invisible or gone subtrees are skipped whole.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), type));
        return out;
    }

    List<View> roots() {
        // Search order for views by id and text: popups, dialogs, then the activity.
        List<View> out = popups();
        for (Dialog d : dialogs()) out.add(d.getWindow().getDecorView());
        if (top() != null) out.add(top().getWindow().getDecorView());
        return out;
    }

    public View byId(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // Falls back to the platform's ids, such as button1 in alert dialogs.
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        // An id of 0 means no such name, so no root matches and the lookup throws.
        for (View r : roots()) { View v = id == 0 ? null : r.findViewById(id); if (v != null) return v; }
        throw new AssertionError("no view with id " + name + " on " + top());
    }

    View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equalsIgnoreCase(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = byText(((ViewGroup) v).getChildAt(i), text); if (hit != null) return hit; }
        return null;
    }

    void click(View v) {
        // Walks up from the view: a row of an AdapterView gets an item click, otherwise the first
        // clickable ancestor is clicked, and the view itself only when none is.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getParent() instanceof AdapterView) { AdapterView<?> av = (AdapterView<?>) p.getParent();
                int pos = av.getPositionForView(p); av.performItemClick(p, pos, av.getItemIdAtPosition(pos)); return; }
            if (p.isClickable()) { p.performClick(); return; }
        }
        v.performClick();
    }

    void show(int n, String step) {
        Activity a = top();
        System.out.println("=== " + n + " " + step + " -> " + (a == null ? "(no activity: the app is closed)" : a.getClass().getSimpleName() + " \"" + a.getTitle() + "\""));
        // Notes are printed once and then dropped; each one starting with !! adds to drive()'s
        // failure count.
        for (String s : notes) { System.out.println("  " + s); if (s.startsWith("!!")) failures++; }
        notes.clear();
        if (a != null) dump(a.getWindow().getDecorView(), "  ");
        for (Dialog d : dialogs()) { System.out.println("  [dialog " + d.getClass().getSimpleName() + "]"); dump(d.getWindow().getDecorView(), "    "); }
        for (View p : popups()) { System.out.println("  [popup]"); dump(p, "    "); }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            // Only the latest new toast's text is printed, with a count of the earlier new ones.
            System.out.println("  toast: \"" + ShadowToast.getTextOfLatestToast() + "\"" + (ShadowToast.shownToastCount() - toastsSeen > 1 ? " (+" + (ShadowToast.shownToastCount() - toastsSeen - 1) + " earlier)" : ""));
            toastsSeen = ShadowToast.shownToastCount();
        }
        List<Notification> ns = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // notificationsSeen makes each notification print only once.
        for (; notificationsSeen < ns.size(); notificationsSeen++) {
            android.os.Bundle x = ns.get(notificationsSeen).extras;
            System.out.println("  notification: \"" + x.getCharSequence(Notification.EXTRA_TITLE) + "\" \"" + x.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }
        if (a == null || !"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) return;
        // One file per step, the number in two digits: step 3 gives target/drive/03.png.
        File f = new File("target/drive/" + String.format("%02d", n) + ".png");
        try { f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) { png().compress(Bitmap.CompressFormat.PNG, 100, out); }
            System.out.println("  png: " + f);
        } catch (Throwable e) { System.out.println("  png: none (" + e + ")"); }
    }

    void dump(View v, String indent) {
        if (!v.isShown()) return;
        String id = "";
        // Some ids have no resource entry name; the lookup then throws and the view is printed
        // without an id.
        try { if (v.getId() != View.NO_ID) id = "#" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { }
        String extra = (v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? " [x]" : " [ ]") : "") + (v.isEnabled() ? "" : " (disabled)")
                + (v.getGlobalVisibleRect(new android.graphics.Rect()) ? "" : " (off screen)");
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String hint = t.getText().length() == 0 && t.getHint() != null ? " hint=\"" + t.getHint() + "\"" : "";
            if (t.getText().length() > 0 || !hint.isEmpty() || !id.isEmpty())
                System.out.println(indent + v.getClass().getSimpleName() + id + " \"" + t.getText() + "\"" + hint + extra);
        } else if (!id.isEmpty() && (v.isClickable() || !(v instanceof ViewGroup)) || (v.getContentDescription() != null || v instanceof ImageView) && v.isClickable()) {
            System.out.println(indent + v.getClass().getSimpleName() + id + (v.getContentDescription() != null ? " (" + v.getContentDescription() + ")" : "") + extra);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent);
    }

    static Bitmap capture(Window w) {
        View root = w.getDecorView();
        root.jumpDrawablesToCurrentState();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The copy's callback does nothing; idling the main looper lets the copy finish before the
        // bitmap is returned.
        PixelCopy.request(w, bmp, r -> { }, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        return bmp;
    }

    Bitmap png() {
        Iterator<Entry> it = stack.iterator();
        Activity a = it.next().c.get();
        // A translucent top screen is drawn over the screen below it; the stack must not be empty,
        // which show() makes sure of by returning early without an activity.
        Bitmap screen = translucent(a) && it.hasNext() ? capture(it.next().c.get().getWindow()) : capture(a.getWindow());
        Canvas c = new Canvas(screen);
        if (translucent(a)) c.drawBitmap(capture(a.getWindow()), 0, 0, null);
        List<Dialog> ds = dialogs();
        // Dialogs are drawn bottom-most first, each over a dimming layer and centred on the
        // screen.
        for (int i = ds.size() - 1; i >= 0; i--) {
            Bitmap d = capture(ds.get(i).getWindow());
            c.drawColor(0x99000000);
            c.drawBitmap(d, (screen.getWidth() - d.getWidth()) / 2f, (screen.getHeight() - d.getHeight()) / 2f, null);
        }
        return screen;
    }
}
