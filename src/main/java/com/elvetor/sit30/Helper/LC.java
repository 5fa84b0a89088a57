/*
 * Holds the app's chosen language and gives out translated strings, formatted times, dates and
 * lengths, and per-language asset images. The constructor registers the built-in "ru" entry and
 * picks a language. It tries the saved "lang_string" setting first, then the system language, then
 * the full system locale string, then the fixed default. applyLanguage parses "<code>_strings.xml"
 * from the assets folder "lang_string" into localeValues, which getString and formatString check
 * before falling back to Android resources. The static is24HourFormat flag is set at startup,
 * refreshed by a receiver on time or time zone changes, and read by getTimeLocale.
 */
package com.elvetor.sit30.Helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Xml;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.elvetor.sit30.App;
import com.elvetor.sit30.inet;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

public class LC {
    /**
     * Static and shared by all callers. The constructor sets it and TimeZoneChangedReceiver
     * rewrites it, so getTimeLocale can pick the 12- or 24-hour form.
     */
    public static boolean is24HourFormat;

    /**
     * Describes one language. The shown code fills only name, nameEnglish, pluralLangCode,
     * shortName, pathToFile and builtIn, and leaves the other fields at their defaults. shortName
     * is both the languagesDict key and the prefix of the asset strings file.
     */
    public static class LocaleInfo {
        public String name;
        public String nameEnglish;
        public String shortName;
        public String pathToFile;
        public int version;
        public String baseLangCode;
        public String pluralLangCode;
        public boolean isRtl;
        public int baseVersion;
        public boolean builtIn;
        public int serverIndex;
    }

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile LC Instance = null;
    /**
     * applyLanguage replaces this map as a whole. It stays empty if no strings file has been
     * parsed yet, and then lookups fall back to resources.
     */
    private HashMap<String, String> localeValues = new HashMap<>();
    private Locale systemDefaultLocale;
    /**
     * Written by getLocaleStringStrings on each parse. It is true when parsing threw or when a
     * value had "&lt;" turned into "<".
     */
    private boolean reloadLastFile;

    /**
     * Stays "ru" until applyLanguage succeeds. The formatting helpers build their Locale from it.
     */
    String langCode = "ru";
    String langPath = "ru";

    /**
     * Keys must be lowercase with underscores, because getLanguageFromDict normalizes its argument
     * that way before the lookup. The constructor registers only "ru".
     */
    public HashMap<String, LocaleInfo> languagesDict = new HashMap<>();
    public ArrayList<LocaleInfo> languages = new ArrayList<>();

    /**
     * Double-checked locking: the local copy means the volatile field is read only once on the
     * fast path, and the second null check inside the lock stops two threads from each building an
     * instance.
     */
    public static LC getInstance() {
        LC localInstance = Instance;
        if (localInstance == null) {
            synchronized (LC.class) {
                localInstance = Instance;
                if (localInstance == null) {
                    Instance = localInstance = new LC();
                }
            }
        }
        return localInstance;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getLangSystemCode() {
        // systemDefaultLocale is captured once in the constructor, so later changes to the system
        // locale are not seen here.
        return systemDefaultLocale.getLanguage();
    }

    public LocaleInfo getCurrentLocaleInfo() {
        // Returns null for any code not in languagesDict, such as the ad hoc entry applied by
        // applySystemLanguage.
        String langCode = LC.getInstance().getLangCode();
        return languagesDict.get(langCode);
    }


    public String getPathLang() {
        // Always yields "ru", because getDefaultLang ignores its argument. Image paths therefore
        // never depend on the applied language.
        String langCode = LC.getInstance().getLangCode();
        return getDefaultLang(langCode);
    }

    // files and images exist only for "ru"
    private String getDefaultLang(String lang)
    {
        // The lang argument is not used, and the log line prints the result rather than the input.
        String newLang = "ru";

        inet.Logd(TAG, "getDefaultLang lang="+newLang);

        return newLang;
    }

    private LC() {
        // Registered before the saved or system lookups below, because getLanguageFromDict can
        // only find entries already in languagesDict.
        LocaleInfo localeInfo = new LocaleInfo();
        localeInfo.name = "Русский";
        localeInfo.nameEnglish = "Russian";
        localeInfo.pluralLangCode = "ru";
        localeInfo.shortName = "ru";
        localeInfo.pathToFile = localeInfo.shortName;
        localeInfo.builtIn = true;
        languages.add(localeInfo);
        languagesDict.put(localeInfo.shortName, localeInfo);

        // App.applicationContext must already be set before the first getInstance call, or this
        // line and the receiver registration below fail.
        is24HourFormat = DateFormat.is24HourFormat(App.applicationContext);

        systemDefaultLocale = Locale.getDefault();

        try {
            // The saved choice wins. isLastLocale turns true only when that saved code is still in
            // languagesDict.
            String lang = SC.getInstance().loadString("lang_string", null);

            LocaleInfo currentInfo = null;
            boolean isLastLocale = false;
            if (lang != null) {
                currentInfo = getLanguageFromDict(lang);
                if (currentInfo != null) {
                    isLastLocale = true;
                }
            }

            inet.Logd(TAG,"1 lang " + lang);
            inet.Logd(TAG,"11 lang systemDefaultLocale " + systemDefaultLocale.getLanguage());
            inet.Logd(TAG,"1 (currentInfo == null) = " + (currentInfo == null));

            if (currentInfo == null && systemDefaultLocale.getLanguage() != null) {
                currentInfo = getLanguageFromDict(systemDefaultLocale.getLanguage());
            }

            inet.Logd(TAG,"1 getLocaleString(systemDefaultLocale) = " + getLocaleString(systemDefaultLocale));

            if (currentInfo == null) {
                currentInfo = getLanguageFromDict(getLocaleString(systemDefaultLocale));
                if (currentInfo == null) {
                    currentInfo = getLanguageFromDict(getDefaultLang(systemDefaultLocale.getLanguage()));
                }
            }

            inet.Logd(TAG,"2 currentInfo " + currentInfo.shortName);

            // force is true only for a saved language, so a language picked from the system locale
            // is applied but not saved. Any exception in this block leaves langCode at "ru" and
            // localeValues empty.
            applyLanguage(currentInfo, isLastLocale);
        } catch (Exception e) {
            inet.Logd(TAG, "Error " + e.getMessage());
        }

        try {
            IntentFilter timezoneFilter = new IntentFilter();
            timezoneFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            timezoneFilter.addAction(Intent.ACTION_TIME_CHANGED);
            // From API 33 the overload with a receiver flag is used, marking the receiver as not
            // exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                App.applicationContext.registerReceiver(new TimeZoneChangedReceiver(), timezoneFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                App.applicationContext.registerReceiver(new TimeZoneChangedReceiver(), timezoneFilter);
            }
        } catch (Exception e) {
            inet.Logd(TAG, "Error " + e.getMessage());
        }

        // Each unit preference is written only when it is absent (read as -1), so values the user
        // already set are kept.
        if (getUseImperialSystemType()) {
            long metricsTypeWeight = SC.getInstance().loadLong("metricsTypeWeight", -1);
            if (metricsTypeWeight == -1) SC.getInstance().saveLong("metricsTypeWeight", 2L);
            long metricsTypeLength = SC.getInstance().loadLong("metricsTypeLength", -1);
            if (metricsTypeLength == -1) SC.getInstance().saveLong("metricsTypeLength", 1L);
            long metricsTypeWeightSmall = SC.getInstance().loadLong("metricsTypeWeightSmall", -1);
            if (metricsTypeWeightSmall == -1) SC.getInstance().saveLong("metricsTypeWeightSmall", 1L);
            long metricsTypeVolume = SC.getInstance().loadLong("metricsTypeVolume", -1);
            if (metricsTypeVolume == -1) SC.getInstance().saveLong("metricsTypeVolume", 1L);
        }


    }

    /**
     * Builds a LocaleInfo that is not added to languagesDict. Its pathToFile stays null, so
     * applyLanguage sets langPath to null. With force true the code is saved, and the next
     * constructor run then ignores it unless that code is registered.
     */
    public void applySystemLanguage() {

        final LocaleInfo localeInfo = new LocaleInfo();

        if (systemDefaultLocale.getLanguage() != null) {
            inet.Logd(TAG,"applySystemLanguage 1 " + systemDefaultLocale.getLanguage());
            localeInfo.pluralLangCode = localeInfo.shortName = systemDefaultLocale.getLanguage();
            inet.Logd(TAG,"applySystemLanguage localeInfo.shortName " + localeInfo.shortName);
        }
        else {
            inet.Logd(TAG,"applySystemLanguage 2");
            localeInfo.pluralLangCode = "en";
            localeInfo.shortName = "en";
        }
        LC.getInstance().applyLanguage(localeInfo,true);
    }

    /**
     * A missing or malformed file does not throw here: ReadFromfile returns "" and the parser
     * returns an empty map. The language is still applied, with every lookup falling back to
     * resources.
     */
    public void applyLanguage(final LocaleInfo localeInfo, boolean force) {

        if (localeInfo == null)
            return;

        //get local strings
        try {
            // ReadFromfile joins lines without line breaks, so multi-line string values lose their
            // newlines before parsing.
            String fileText = ReadFromfile(localeInfo.shortName +"_strings.xml", App.applicationContext);
            InputStream inputStream = new ByteArrayInputStream(fileText.getBytes(StandardCharsets.UTF_8));
            localeValues = getLocaleStringStrings(inputStream,false);
        }
        catch(Exception ex)
        {
            Log.d(TAG, "Error = "+ex.getMessage());
            return;
        }

        // Saved only after the file was read and parsed, so a failure that reaches the catch above
        // leaves both the stored setting and langCode unchanged.
        if (force) {
            SC.getInstance().saveString("lang_string", localeInfo.shortName);
        }

        langCode = localeInfo.shortName;
        langPath = localeInfo.pathToFile;
    }

    /**
     * Turns <string name="...">text</string> elements into a key-to-text map. The key is the value
     * of the first attribute, whatever that attribute is called. Entries with an empty key or text
     * are skipped, and a later duplicate key overwrites an earlier one.
     */
    private HashMap<String, String> getLocaleStringStrings(InputStream is, boolean isLocal) {
        // After parsing, reloadLastFile is true if parsing threw or any value contained "&lt;".
        reloadLastFile = false;
        try {
            HashMap<String, String> stringMap = new HashMap<>();
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "UTF-8");
            int eventType = parser.getEventType();
            String name = null;
            String value = null;
            String attrName = null;
            // A small state machine: START_TAG records name and attrName, TEXT records value, and
            // the pair is stored once all three are present. END_TAG clears the state, so the text
            // between elements is ignored.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    name = parser.getName();
                    if (parser.getAttributeCount() > 0) {
                        attrName = parser.getAttributeValue(0);
                    }
                } else if (eventType == XmlPullParser.TEXT) {
                    if (attrName != null) {
                        value = parser.getText();
                        if (value != null) {
                            if (isLocal) {
                                // The isLocal path escapes text for writing back into XML. For
                                // example, Don't becomes Don\'t.
                                value = value.replace("<", "&lt;").replace(">", "&gt;").replace("'", "\\'").replace("& ", "&amp; ");
                            } else {
                                // Example: the raw text Don\'t\nstop becomes "Don't", a real
                                // newline, then "stop". Turning "\n" into a newline must come
                                // before removing every remaining backslash, or the n would be
                                // left alone.
                                String unescaped = value.replace("\\n", "\n").replace("\\", "");

                                value = unescaped.replace("&lt;", "<");
                                // reloadLastFile becomes true only when the "&lt;" replacement
                                // changed the text. The backslash steps above do not set it.
                                if (!reloadLastFile) {
                                    if (!value.equals(unescaped)) {
                                        reloadLastFile = true;
                                    }
                                }
                            }
                        }
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    name = null;
                    value = null;
                    attrName = null;
                }
                // Storing a pair clears the state, so extra TEXT events in the same element are
                // dropped because attrName is then null.
                if (name != null && name.equals("string") && value != null && attrName != null && value.length() != 0 && attrName.length() != 0) {
                    stringMap.put(attrName, value);
                    name = null;
                    value = null;
                    attrName = null;
                }
                eventType = parser.next();
            }
            return stringMap;
        } catch (Exception e) {
            // Entries parsed before the failure are thrown away, and the method falls through to
            // return an empty map.
            reloadLastFile = true;
        } finally {
            // Closes the stream it was given, so the caller must not read it afterwards.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e2) {
                    inet.Logd(TAG, "Error = " + e2.getMessage());
                }
            }
        }
        return new HashMap<>();
    }

    /**
     * Reads assets/lang_string/<fileName> as UTF-8. readLine strips line endings and they are not
     * added back. A missing file gives "", and a read error gives whatever was read before it.
     */
    public String ReadFromfile(String fileName, Context context) {
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            fIn = context.getAssets().open("lang_string/"+fileName);
            isr = new InputStreamReader(fIn, StandardCharsets.UTF_8);
            input = new BufferedReader(isr);
            String line = "";
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (isr != null)
                    isr.close();
                if (fIn != null)
                    fIn.close();
                if (input != null)
                    input.close();
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
        return returnString.toString();
    }

    public LocaleInfo getLanguageFromDict(String langCode){
        if (langCode == null)
            return null;

        // Example: "ru-RU" becomes the key "ru_ru".
        String key = langCode.toLowerCase().replace("-", "_");

        inet.Logd(TAG,"getLanguageFromDict key = " + key);
        return languagesDict.get(key);
    }

    /**
     * Builds language_country_variant with an underscore before each non-empty part after the
     * language. Locale("en","US") gives "en_US", and language "de" with variant "POSIX" but no
     * country gives "de__POSIX". A null locale, or one with neither language nor country, gives
     * "en".
     */
    private String getLocaleString(Locale locale) {
        if (locale == null) {
            return "en";
        }
        String language = locale.getLanguage();
        String country = locale.getCountry();
        String variant = locale.getVariant();
        if (language.length() == 0 && country.length() == 0) {
            return "en";
        }
        // 11 is only an initial capacity; the builder grows when the text is longer.
        StringBuilder result = new StringBuilder(11);
        result.append(language);
        if (country.length() > 0 || variant.length() > 0) {
            result.append('_');
        }
        result.append(country);
        if (variant.length() > 0) {
            result.append('_');
        }
        result.append(variant);
        return result.toString();
    }

    private static final String TAG = "LocaleController";

    /**
     * Order of lookup: parsed asset strings, then the Android string resource res, then "LOC_ERR:"
     * plus the key.
     */
    public static String getString(String key, int res) {
        return getInstance().getStringInternal(key, res);
    }

    /**
     * Formats with the JVM default locale, not langCode. Any failure, such as a missing resource
     * or format arguments that don't match, returns "LOC_ERR: " plus the key, with a space unlike
     * getString's marker.
     */
    public static String formatString(String key, int res, Object... args) {
        try {
            String value = getInstance().localeValues.get(key);
            if (value == null) {
                value = App.applicationContext.getString(res);
            }

            return String.format(value, args);
        } catch (Exception e) {
            if (e.getMessage() != null)
                Log.e(TAG, e.getMessage());

            return "LOC_ERR: " + key;
        }
    }

    public static String getTimeLocale(String hhh, String mm) {
        if (hhh == null || mm == null)
            return "";

        // Integer.parseInt throws NumberFormatException on non-numeric text, and that is not
        // caught here.
        return getTimeLocale(Integer.parseInt(hhh), Integer.parseInt(mm));
    }

    public static String getTimeLocale(int hhh, int mm) {
        // This zero-padded 24-hour text is the result when is24HourFormat is true, or when the
        // 12-hour conversion below throws.
        String time = getTimeValueNolic(hhh) + ":" + getTimeValueNolic(mm);

        try {
            if (!is24HourFormat) { //ampm
                Calendar calTime=Calendar.getInstance();
                calTime.set(Calendar.HOUR_OF_DAY, hhh);
                calTime.set(Calendar.MINUTE, mm);
                String amPm = "";
                if(calTime.get(Calendar.AM_PM)==Calendar.AM) {
                    amPm="AM";
                } else if(calTime.get(Calendar.AM_PM)==Calendar.PM){
                    amPm="PM";
                }
                // Calendar.HOUR runs 0 to 11, so 0 is shown as 12. Example: hour 0 and minute 5
                // give "12:05 AM", and hour 13 and minute 30 give "01:30 PM".
                String hhh12 = String.valueOf(calTime.get(Calendar.HOUR));
                if (hhh12.equals("0")) hhh12 = "12";
                time = getTimeValueNolic(Integer.parseInt(hhh12))+":"+ getTimeValueNolic(calTime.get(Calendar.MINUTE))+" "+amPm;
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        return time;
    }

    public static String getStringDateTimeLocale(int fromDate, int fromTime, Date date){

        java.text.DateFormat df = null;
        String fromDateString = "";
        try {
            // fromDate and fromTime are java.text.DateFormat style constants such as SHORT or
            // LONG. If formatting with langCode's Locale throws, the default locale is tried. An
            // exception there escapes, unlike in getStringDateLocale.
            df = java.text.DateFormat.getDateTimeInstance(fromDate, fromTime, new Locale(LC.getInstance().getLangCode()));
            fromDateString = df.format(date);
        }
        catch (Exception e)
        {
            df = java.text.DateFormat.getDateTimeInstance(fromDate, fromTime, Locale.getDefault());
            fromDateString = df.format(date);
        }

        return fromDateString;
    }

    public static String getStringDateLocale(int fromDate, Date date){

        java.text.DateFormat df = null;
        String fromDateString = "";
        try {
            df = java.text.DateFormat.getDateInstance(fromDate, new Locale(LC.getInstance().getLangCode()));
            fromDateString = df.format(date);
        }
        catch (Exception e) {
            try {
                // If both attempts fail, an empty string is returned.
                df = java.text.DateFormat.getDateInstance(fromDate, Locale.getDefault());
                fromDateString = df.format(date);
            } catch (Exception e2) {
            }
        }

        return fromDateString;
    }

    public static String getStringFormatLocale(String format, Object... args){

        String res = "LOC_ERR: " + format;
        try {
            // Formats with langCode's Locale first, then with the default locale. If both throw,
            // the "LOC_ERR: " plus format value set above is returned.
            res = String.format(new Locale(LC.getInstance().getLangCode()), format, args);
        } catch (Exception e){

            try {
                res = String.format(format, args);
            }
            catch (Exception e2){
            }
        }

        return res;
    }

    private class TimeZoneChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posted to App.applicationHandler so that the static flag is rewritten on that
            // handler's thread rather than the broadcast thread.
            App.applicationHandler.post(new Runnable() {
                @Override
                public void run() {
                    is24HourFormat = DateFormat.is24HourFormat(App.applicationContext);
                }
            });

        }
    }

    private String getStringInternal(String key, int res) {
        String value = localeValues.get(key);
        if (value == null) {
            try {
                value = App.applicationContext.getString(res);
            } catch (Exception e) {
            }
        }
        if (value == null) {
            value = "LOC_ERR:" + key;
        }
        return value;
    }

    /**
     * Takes centimetres. getUseImperialSystemType is checked on every call, which may query
     * TelephonyManager.
     */
    public static String formatLength(float cm) {
        String length = "";
        if (getInstance().getUseImperialSystemType()) {
            // Example: 180 cm gives 5.905 ft, so futi is 5. The remaining 27.6 cm is 10.87 in,
            // which rounds up to 11, giving "5' 11\" ". A remainder that rounds up to 12 inches
            // carries over to the next foot.
            float fut = cm / 30.48f;
            int futi = (int)fut;
            Log.d(TAG, "fut=" + futi);
            float val = (fut - futi) * 30.48f;
            Log.d(TAG, "val=" + val);
            int inch = (int) Math.ceil(val / 2.54f);
            if (inch == 12) { futi++; inch = 0; }
            Log.d(TAG, "inch=" + inch);
            length = futi+"' "+inch+"\" ";
        }
        else {
            // Float concatenation keeps the decimal, so 180 cm gives "180.0см.".
            length = cm+"см.";
        }
        return length;
    }

    /**
     * commit writes synchronously. The cached SC field is then updated so getUseImperialSystemType
     * sees the new value at once.
     */
    public void applySystemType(int type) {
        SharedPreferences preferences = SC.getGlobalMainSettings();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("imperialSystemType", type);
        editor.commit();

        // important to re-assign value!
        SC.getInstance().imperialSystemType = type;
    }

    /**
     * Returns the SIM country ISO in uppercase. Without a telephony service, or on an exception,
     * it returns "EN". The result may be empty when no SIM country is known.
     */
    public String getUseSimcardLang() {

        String country = "EN";
        try {
            TelephonyManager tm = (TelephonyManager) App.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                country = tm.getSimCountryIso().toUpperCase();
                inet.Logd(TAG, "country = " + country);
            }
        } catch (Exception e) {
            Log.d(TAG, "ERROR: " + e.getMessage());
        }

        return country;
    }

    public boolean getUseImperialSystemType() {
        // 2 forces imperial units. 0 picks them from the SIM country, true only for US, GB, MM or
        // LR. Any other value, or a failed or missing telephony lookup, gives false.
        if (SC.getInstance().imperialSystemType == 2 ){
            return  (SC.getInstance().imperialSystemType == 2);
        } else if (SC.getInstance().imperialSystemType == 0) {
            try {
                TelephonyManager tm = (TelephonyManager) App.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    String country = tm.getSimCountryIso().toUpperCase();
                    boolean ret = ("US".equals(country) || "GB".equals(country) || "MM".equals(country) || "LR".equals(country));
                    Log.d(TAG, "country = " + country);
                    return ret;
                }
            } catch (Exception e) {
                Log.d(TAG, "ERROR: " + e.getMessage());
            }
        }
        return false;
    }

    private Drawable getDrawableInternal(String key, int res) {
        Drawable value = null;
        try{
            // Tries assets/images/<path>/<key>.png first. If there is no decodable image or an
            // exception, the drawable resource res is used.
            Bitmap bitmap = getBitmapFromAsset(App.applicationContext,"images/"+ LC.getInstance().getPathLang()+"/"+ key +".png");
            if (bitmap != null) {
                value = new BitmapDrawable(App.applicationContext.getResources(), bitmap);
            }
            else value = App.applicationContext.getResources().getDrawable(res);
        }
        catch (Exception e)
        {
            value = App.applicationContext.getResources().getDrawable(res);
        }
        return value;
    }

    public static Drawable getDrawable(String key, int res) {
        return getInstance().getDrawableInternal(key, res);
    }

    //bitmap из assets для текущего языка, иначе из ресурса
    private Bitmap getBitmapInternal(String key, int res) {
        Bitmap value = null;
        try{
            value = getBitmapFromAsset(App.applicationContext,"images/"+ LC.getInstance().getPathLang()+"/"+ key +".png");
            inet.Logd(TAG,"value="+(value == null));
            if (value == null)
                value = ((BitmapDrawable)App.applicationContext.getResources().getDrawable(res)).getBitmap();
            inet.Logd(TAG,"value2="+(value == null));
        }
        catch (Exception e)
        {
            value = ((BitmapDrawable)App.applicationContext.getResources().getDrawable(res)).getBitmap();
            inet.Logd(TAG,"value3="+(value == null));
        }
        return value;
    }

    public static Bitmap getBitmap(String key, int res) {
        return getInstance().getBitmapInternal(key, res);
    }

    /**
     * Returns null both when the asset can't be opened and when BitmapFactory can't decode it.
     */
    private Bitmap getBitmapFromAsset(Context context, String filePath)
    {
        AssetManager assetManager = context.getAssets();

        Bitmap bitmap = null;
        try {
            InputStream is = assetManager.open(filePath);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();

        } catch (Exception ex) {
            inet.Logd(TAG,"getBitmapFromAsset="+ex.getMessage());
        }
        return bitmap;
    }

    public static String getImagePathFromAsset(String name) {
        String path = null;
        String path_check = null;

        AssetManager assetManager = App.applicationContext.getAssets();
        try {
            path_check = "images/"+ LC.getInstance().getPathLang()+"/"+ name +".png";
            inet.Logd(TAG,"getImagePathFromAsset path_check="+path_check);

            // The path is checked only by opening and closing the asset, and is returned only if
            // that succeeds. Otherwise the method returns null.
            InputStream is = assetManager.open(path_check);
            is.close();

            path = path_check;
        } catch (Exception ex) {
            inet.Logd(TAG,"getImagePathFromAsset="+ex.getMessage());
            path = null;
        }
        return path;
    }

    //resize Drawable
    private Drawable resize(Drawable image) {
        // The image must be a BitmapDrawable. The display metrics are only logged; the output is
        // always 144x123 pixels without filtering, whatever the aspect ratio.
        Bitmap b = ((BitmapDrawable)image).getBitmap();
        DisplayMetrics metrics = App.applicationContext.getResources().getDisplayMetrics();

        inet.Logd(TAG,"scaledDensity=" + metrics.scaledDensity + " density=" + metrics.density);
        inet.Logd(TAG,"getIntrinsicHeight=" + image.getIntrinsicHeight() + " getIntrinsicWidth=" + image.getIntrinsicWidth());

        Bitmap bitmapResized = Bitmap.createScaledBitmap(b, 144, 123, false);
        return new BitmapDrawable(App.applicationContext.getResources(), bitmapResized);
    }

    public static String getTimeValueNolic(int val){

        String t = String.valueOf(val);
        // Pads values below 10 to two characters: 5 gives "05" and 12 stays "12". A negative value
        // also gets the prefix, so -3 gives "0-3".
        if (val < 10)
            t = "0"+t;

        return t;
    }

}
