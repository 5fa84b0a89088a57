package com.elvetor.sit30;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The app's network and file helper. Static: logging, Play services check, the raw JSON POST
 * (diary sync), the Google profile fetch, storage paths. Per screen (VisioActivity): the body
 * picture set on storage, fetched by Download.
 */
public class inet {
    private static final String TAG = "inet";

    /**
     * The body pictures and tip.txttmp live under ExternalFilesDir(DOCUMENTS)/sit30, where
     * VisioActivity reads them.
     */
    private static final int BODY_FIRST = 3;
    private static final int BODY_LAST = 49;

    Context ctx;

    public inet(Context context) {
        ctx = context;
    }

    public static void Logd(String tag, String msg) {
        Log.d(tag, "" + msg);
    }

    public static boolean isGooglePlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.applicationContext)
                == ConnectionResult.SUCCESS;
    }

    /**
     * POSTs body as JSON to url and returns the reply text. The install id and the sign-in token
     * go in the query string, as the Retrofit calls send them. Throws on a network error or a
     * status other than 200.
     */
    public static String getPost(Context ctx, String url, String body) throws IOException {
        String fullUrl = url + (url.contains("?") ? "&" : "?")
                + "android_id_install=" + URLEncoder.encode(Installation.id(ctx), "UTF-8")
                + "&token=" + URLEncoder.encode(Utils.getToken_auth(), "UTF-8")
                + "&package_name=" + URLEncoder.encode(ctx.getPackageName(), "UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(60000);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream os = conn.getOutputStream();
            os.write(body.getBytes(StandardCharsets.UTF_8));
            os.close();
            int status = conn.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            return readAll(conn.getInputStream());
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Signs in on the server with a Google ID token (the same call as ChatApi.getAuth) and returns
     * the profile JSON: id_user, my_name, login, device.token, img_path. "" when the call fails.
     */
    public static String getSitProfile(Context ctx, String idToken) {
        try {
            String url = ctx.getString(R.string.HOST) + "api/chat_v1/auth.php?id_app=1"
                    + "&android_id_install=" + URLEncoder.encode(Installation.id(ctx), "UTF-8")
                    + "&token=" + URLEncoder.encode(idToken == null ? "" : idToken, "UTF-8")
                    + "&package_name=" + URLEncoder.encode(ctx.getPackageName(), "UTF-8");
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try {
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(60000);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Logd(TAG, "getSitProfile HTTP " + conn.getResponseCode());
                    return "";
                }
                return readAll(conn.getInputStream());
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            Logd(TAG, "getSitProfile " + e.getMessage());
            return "";
        }
    }

    /**
     * Keeps the screen in its current orientation while a dialog is up (lock), and frees it again.
     */
    public static void screenLockUpdateState(Activity activity, boolean lock) {
        if (lock) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * A new empty file in the cache dir, for a cropped picture. Its path, or "" if it could not
     * be made.
     */
    public static String createTemporaryFile() {
        try {
            File file = File.createTempFile("sit30_", ".jpg", App.applicationContext.getCacheDir());
            return file.getAbsolutePath();
        } catch (IOException e) {
            Logd(TAG, "createTemporaryFile " + e.getMessage());
            return "";
        }
    }

    /**
     * Directory folder under the app's pictures dir, made if missing; with forGallery on Android
     * 9 and older it is the shared Pictures dir instead. noMedia puts a .nomedia file in it so the
     * gallery skips it. The path ends with "/".
     */
    public static String getPathSit30SD(String folder, boolean forGallery, boolean noMedia) {
        File base;
        if (forGallery && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else {
            base = App.applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (base == null) {
                base = App.applicationContext.getFilesDir();
            }
        }
        File dir = new File(base, folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        if (noMedia) {
            try {
                new File(dir, ".nomedia").createNewFile();
            } catch (IOException e) {
                Logd(TAG, "getPathSit30SD " + e.getMessage());
            }
        }
        return dir.getAbsolutePath() + "/";
    }

    private File sit30Dir() {
        return new File(ctx.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "sit30");
    }

    public boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Text of name in the sit30 dir, "" when it is missing or unreadable.
     */
    public String readFileSD(String name) {
        File file = new File(sit30Dir(), name);
        if (!file.exists()) {
            return "";
        }
        try {
            return readAll(new FileInputStream(file)).trim();
        } catch (IOException e) {
            Logd(TAG, "readFileSD " + e.getMessage());
            return "";
        }
    }

    /**
     * Fetches, on a background thread, the body picture set for sex (1 man, 0 girl) from
     * HOST visio/<man|girl>/: the shadow and base pictures 03..49 into body/, then tip.txttmp,
     * which names the set now on storage. tip.txttmp comes last, so a broken download leaves the
     * old set's name. Then it tells VisioActivity by its SOMETHING_HAPPENED broadcast.
     */
    public void Download(final int sex) {
        final Context appCtx = ctx.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String tip = (sex == 1) ? "man" : "girl";
                String base = appCtx.getString(R.string.HOST) + "visio/" + tip + "/";
                File dir = sit30Dir();
                try {
                    for (int i = BODY_FIRST; i <= BODY_LAST; i++) {
                        String num = (i < 10 ? "0" : "") + i;
                        fetch(base, dir, "body/sit_visio_girl_layers_shadow_" + num + ".pngtmp");
                        fetch(base, dir, "body/sit_visio_girl_layers_base_" + num + ".pngtmp");
                    }
                    fetch(base, dir, "tip.txttmp");
                } catch (IOException e) {
                    Logd(TAG, "Download " + e.getMessage());
                }
                Intent intent = new Intent(VisioActivity.SOMETHING_HAPPENED);
                intent.setPackage(appCtx.getPackageName());
                appCtx.sendBroadcast(intent);
            }
        }).start();
    }

    private static void fetch(String base, File dir, String name) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(base + name).openConnection();
        try {
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(60000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " " + name);
            }
            File out = new File(dir, name);
            out.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(out);
            copy(conn.getInputStream(), fos);
            fos.close();
        } finally {
            conn.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        copy(in, bos);
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Copies in to out and closes in; out stays open for its owner. */
    static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream from = in) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = from.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
    }
}
