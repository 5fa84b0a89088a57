/*
 * Application object that builds the shared HTTP client and the two Retrofit interfaces in
 * onCreate, then exposes them through static getters along with the app instance, a main-thread
 * Handler and the application context. Every request goes through one OkHttpClient whose first
 * interceptor appends the package name and two fixed version flags to the query string.
 * getCuponPay sends device, screen, auth-token and locale data. On a reply with code 0 it caches
 * the result in a volatile static and copies its ad settings into SC. The API and context getters
 * return null until onCreate has run.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.Gson;
import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.Helper.SC;
import com.elvetor.sit30.api.Api;
import com.elvetor.sit30.api_chat.ChatApi;
import com.elvetor.sit30.obj.cupon.ObjCuponPay;
import com.elvetor.sit30.obj.cupon.SetUserData;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;
import com.vanniktech.emoji.EmojiManager;
import com.vanniktech.emoji.ios.IosEmojiProvider;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import net.danlew.android.joda.JodaTimeAndroid;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class App extends MultiDexApplication {

    private static ChatApi chatApi;
    private static Api api;
    public static GoogleAnalytics analytics;
    private static final String TAG = "App";
    private static App instance;
    /**
     * Written from the Retrofit callback in getCuponPay; volatile so a reader on another thread
     * sees the latest object. It stays null until the first reply with code 0.
     */
    private static volatile ObjCuponPay mObjCupon = null;
    Context ctx;

    public static ObjCuponPay getmObjCupon() {
        return mObjCupon;
    }

    /**
     * The argument must be non-null, since each of its getters is called. Seven settings are
     * copied into SC under fixed keys so they outlast this in-memory copy; the ads value is
     * narrowed to int by intValue() before saveLong.
     */
    public static void setmObjCupon(ObjCuponPay mObjCupon) {
        inet.Logd(TAG,"setmObjCupon");
        App.mObjCupon = mObjCupon;
        SC.getInstance().saveLong("TIP_ADS",mObjCupon.getAds().intValue());
        SC.getInstance().saveLong("time_pause_for_full_ads",mObjCupon.getTime_pause_for_full_ads());
        SC.getInstance().saveLong("time_change_banner_ads",mObjCupon.getTime_change_banner_ads());
        SC.getInstance().saveLong("banner_full_chat",mObjCupon.getBannerFulChat());
        SC.getInstance().saveLong("banner_full_osnov",mObjCupon.getBannerFullOsnov());
        SC.getInstance().saveLong("banner_chat_hsize",mObjCupon.getBanner_chat_hsize());
        SC.getInstance().saveLong("banner_chat",mObjCupon.getBannerChat());
    }

    public static String getLang() {
        return LC.getInstance().getLangCode();
    }

    /**
     * Android creates the Application before any component, so get() and getInstance() return this
     * object from here on; onCreate assigns the same object again.
     */
    public App() {
        instance = this;
    }


    // XORs the text with the key, repeating the key as needed
    static String xor(String text, String key) {
        // Each 16-bit char is XORed with the key char at index i mod key length. For example, text
        // length 5 with key length 2 uses key indices 0,1,0,1,0. Applying xor again with the same
        // key gives back the text. An empty key throws ArithmeticException for non-empty text.
        char[] textChars = text.toCharArray();
        char[] keyChars = key.toCharArray();
        int textLength = textChars.length;
        int keyLength = keyChars.length;
        char[] result = new char[textLength];
        for(int i = 0; i < textLength; i++) { result[i] = (char)(textChars[i] ^ keyChars[i % keyLength]); }
        return new String(result);
    }

    /**
     * Rebuilds each request's URL with three extra query parameters and sends the rest of the
     * request unchanged. It reads ctx, so it depends on onCreate having set ctx, which happens
     * before the client is built.
     */
    Interceptor iDefaultParam = new Interceptor() {
        @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {

            Request original = chain.request();

            HttpUrl originalHttpUrl = original.url();

            String package_name = ctx.getPackageName();
            HttpUrl url = originalHttpUrl.newBuilder()

                    .addQueryParameter("package_name", package_name)
                    .addQueryParameter("huawei_version", "1")
                    .addQueryParameter("rustore_version", "1")
                    .build();

            Request.Builder requestBuilder = original.newBuilder()
                    .url(url);
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    };



    public static App get() {
        return instance;
    }

    public static ChatApi getApiChat() {
        return chatApi;
    }

    public static Api getApi() {
        return api;
    }

    @Override
    public void onCreate() {
        Utils.setNewThemeTypeApp(this);
        // Any exception here is swallowed; the null check after super.onCreate() fetches the
        // context again.
        try {
            applicationContext = getApplicationContext();
        } catch (Throwable ignore) {
        }
        // Initialization is asynchronous and the listener only logs, so nothing here waits for the
        // ad SDK.
        MobileAds.initialize(
            this,
            new InitializationListener() {
                @Override
                public void onInitializationCompleted() {
                    inet.Logd("TAG", "SDK initialized");
                }
            });
        // Must be set before any request runs, because iDefaultParam reads ctx.
        ctx = this;
        instance = this;
        Multy.initHuawei();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // One client is shared by both Retrofit interfaces. Interceptors run in the order added,
        // so the logging interceptor would see the URL with the extra parameters; at Level.NONE it
        // logs nothing. Each timeout is five minutes.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .connectTimeout(5, TimeUnit.MINUTES)

                .addInterceptor(iDefaultParam)

                .addInterceptor(interceptor)
                .build();

        // Both interfaces use the same base URL from R.string.HOST and Gson for request and
        // response bodies.
        api = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(getString(R.string.HOST))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);

        chatApi = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(getString(R.string.HOST))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ChatApi.class);

        applicationHandler = new Handler(getInstance().getMainLooper());
        super.onCreate();
        if (applicationContext == null) {
            applicationContext = getApplicationContext();
        }
        /*--------- для эмоджи  */
        EmojiManager.install(new IosEmojiProvider());
        //JodaTime
        JodaTimeAndroid.init(this);
        applicationHandler = new Handler(getInstance().getMainLooper());

        NativeLoader.initNativeLibs(App.getInstance());
    }


    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static volatile Context applicationContext;
    public static volatile Handler applicationHandler;

    public static App getInstance() {
        return instance;
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the default charset, 32 characters
     * when MD5 is available. Null input returns an empty string, and so does a missing MD5
     * provider.
     */
    public static final String md5(final String s) {
        if (s == null) return "";
        else {
            try {
                // Create MD5 Hash
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(s.getBytes());
                byte messageDigest[] = digest.digest();

                // Create Hex String
                StringBuilder hexString = new StringBuilder();
                for (byte aMessageDigest : messageDigest) {
                    // Masking with 0xFF stops sign extension. For example, byte -1 gives "ff"
                    // rather than "ffffffff", and byte 10 gives "a", which the loop below pads to
                    // "0a".
                    String h = Integer.toHexString(0xFF & aMessageDigest);
                    while (h.length() < 2)
                        h = "0" + h;
                    hexString.append(h);
                }
                return hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return "";
        }
    }


    /**
     * Reads from the private "SETTINGS" preferences file; a missing key gives an empty string.
     */
    public String loadText(String key) {
        return getSharedPreferences("SETTINGS", MODE_PRIVATE).getString(key, "");
    }

    public void saveText(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences("SETTINGS", MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit() writes synchronously, and its boolean result is ignored.
        editor.commit();
    }


    /**
     * Needs onCreate to have run, because it uses applicationContext and getApi(). The screen data
     * is sent as a JSON string alongside the installation id, auth token and locale.
     */
    public  static void getCuponPay() {
        SetUserData user = com.elvetor.sit30.utils.Utils.getScreenResolution(applicationContext);
        Gson gson = new Gson();
        String userJson = gson.toJson(user);
        String imei = Installation.id(applicationContext);
        String token =Utils.getToken_auth();
        String locale = com.elvetor.sit30.utils.Utils.getJsonLocale(applicationContext);
        Call<ObjCuponPay> call = App.getApi().getCuponPay( imei, token, userJson, locale);
        call.enqueue(new Callback<ObjCuponPay>() {
            @Override
            public void onResponse(Call<ObjCuponPay> call, retrofit2.Response<ObjCuponPay> response) {
                inet.Logd(TAG, "getCuponPay onResponse  =" + (response.body() != null && response.body().getCode() == 0));
                // Only a 2xx response whose body has code 0 replaces the cached object. Any other
                // reply, or a network failure, only logs and leaves the previous value in place.
                if (response.isSuccessful()) {
                    inet.Logd(TAG, "getCuponPay isSuccessful  =" + (response.body() != null && response.body().getCode() == 0));
                    if (response.body() != null && response.body().getCode() == 0) {
                        setmObjCupon(response.body());
                    }
                }
            }
            @Override
            public void onFailure(Call<ObjCuponPay> call, Throwable t) {
                inet.Logd(TAG, "getCuponPay onFailure  =" + t.getMessage());
            }
        });
    }
}
