/*
 * Main menu screen. On creation it first sends a user whose TOUR flag is not 1 to the product tour
 * and finishes. Otherwise it builds the menu buttons, each opening another screen; some also show
 * an interstitial ad, and two are gated by Utils.getPay and call Multy.OpenPayActivity for unpaid
 * users. It swaps artwork on certain calendar dates, launches a companion app or its store page,
 * and starts setMidnight, UpdateApp, setReview and setCupon. String flags are kept in the SETTINGS
 * shared preferences through loadText and saveText. Results from the tour and apply screens come
 * back to onActivityResult, which decides whether to finish or open ApplyActivity.
 */
package com.elvetor.sit30;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.elvetor.sit30.base.MenuActivityBase;
import com.elvetor.sit30.dialogs.TranslateDL;
import com.elvetor.sit30.services.UpdateApp;
import com.elvetor.sit30.services.setCupon;
import com.elvetor.sit30.services.setMidnight;
import com.elvetor.sit30.services.setReview;
import com.elvetor.sit30.utils.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MenuActivity extends MenuActivityBase {
    private static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";
    private static final byte[] SALT = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Request codes matched in onRequestPermissionsResult; requestPermissions below passes 1,
     * which lands in the REQUEST_READ_CONTACTS case.
     */
    final int REQUEST_READ_CONTACTS = 1;
    final int REQUEST_WRITE_EXTERNAL_STORAGE = 2;
    public static int OVERLAY_PERMISSION_REQ_CODE = 1234;  // Любое число > 0
    /**
     * Login read from SETTINGS by setGetEmail before the layout is built, and later passed to
     * setCupon in checkPCupon.
     */
    String mLogin = "";
    Context ctx;
    private Handler licenseResponseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;

        // A missing TOUR key reads as an empty string, so it is normalised to 0; any value other
        // than 1 counts as tour not done.
        if (!loadText("TOUR").equals("1"))
            saveText("TOUR", "0");

        if (!loadText("APPLY").equals("1"))
            saveText("APPLY", "0");
        saveText("APPLY", "1");

        // Tour pending: it is started for result with request code 1, and this activity finishes
        // and returns before any layout or service setup runs.
        if (loadText("TOUR").equals("0")) {
            Intent intent = new Intent(ctx, ProductTourActivity.class);
            startActivityForResult(intent, 1);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            return;
        }
        if (loadText("APPLY").equals("0")) {
            Intent intent = new Intent(ctx, ApplyActivity.class);
            startActivityForResult(intent, 2);
            finish();
            return;
        }
        // Must run before checkPermissions further down, because checkPCupon sends mLogin.
        setGetEmail();

        setContentView(R.layout.menu_osnov);
        final ImageView img_01_08 = (ImageView) findViewById(R.id.imageView);

        ImageView ivShare = (ImageView) findViewById(R.id.iv_share);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity.this, ShareActivity.class));
            }
        });

        Button bChat = (Button) findViewById(R.id.bChat);
        bChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity.this, PostActivity.class));
            }
        });
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000); //You can manage the blinking time with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        // With REVERSE and a repeat count of 5 there are six 1-second runs alternating fade-in and
        // fade-out, so the chat button blinks for about six seconds after a 20 ms offset.
        anim.setRepeatCount(5);
        bChat.startAnimation(anim);

        Button button_uroki = (Button) findViewById(R.id.uroki);
        Button button_goal = (Button) findViewById(R.id.goal);
        // INVISIBLE hides the image for unpaid users but keeps its space, so the other views do
        // not shift.
        if (!Utils.getPay(ctx))
            img_01_08.setVisibility(View.INVISIBLE);

        Button button_schetchick = (Button) findViewById(R.id.bscetchik);
        String mPackage = "net.sit30.calories";
        // getLaunchIntentForPackage returns null when the companion app has no launchable entry on
        // the device, and that picks the not-installed button style.
        Intent iKal = getPackageManager().getLaunchIntentForPackage(mPackage);
        if (iKal != null)
            button_schetchick.setBackgroundResource(R.drawable.style_button_chetchik);
        else
            button_schetchick.setBackgroundResource(R.drawable.style_button_chetchik_not_install);

        button_schetchick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaving for the other app needs confirmation first: only the positive button
                // calls GoToSchetchik, and the negative one just dismisses.
                AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
                dialog.setTitle("Внимание!");
                dialog.setMessage("Вы переходите в другое наше приложение.\nПродолжить?");
                dialog.setPositiveButton("Да", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        GoToSchetchik();
                    }
                });

                dialog.setNegativeButton("Нет", null);
                dialog.create().show();

            }
        });

        setMidnight.SetMidnight(this, new Intent(this, setMidnight.class));

        Button button_plan = (Button) findViewById(R.id.button_plan);
        button_plan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The plan screen is started first, then the ad is shown and a TranslateDL is
                // created with this activity's context.
                Intent intent = new Intent(MenuActivity.this, Plan.class);
                startActivity(intent);

                ShowInterstitialAd();
                new TranslateDL(ctx);
            }
        });

        // The locked look is set once at layout time, but the click handler checks getPay again on
        // every tap. Access therefore follows the current paid state even if the background does
        // not.
        if (!Utils.getPay(ctx))
            button_goal.setBackgroundResource(R.drawable.sit_main_goals_02);

        button_goal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unpaid taps return right after Multy.OpenPayActivity, so goalActivity opens only
                // for paid users.
                if (!Utils.getPay(ctx)) {
                    Multy.OpenPayActivity();
                    return;
                }

                Intent intent = new Intent(MenuActivity.this, goalActivity.class);
                startActivity(intent);
            }
        });


        Button statistic = (Button) findViewById(R.id.statistic);
        statistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, Statistic.class);
                startActivity(intent);

                ShowInterstitialAd();
            }

        });


        button_uroki.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, Uroki.class);
                startActivity(intent);

                ShowInterstitialAd();
            }
        });


        Button bPrize = (Button) findViewById(R.id.prize);
        bPrize.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, Prize.class);
                startActivity(intent);

                ShowInterstitialAd();
            }
        });

        Button bsettings = (Button) findViewById(R.id.bsettings);
        bsettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MenuActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        Button button_visio = (Button) findViewById(R.id.bvisio);
        if (!Utils.getPay(ctx))
            button_visio.setBackgroundResource(R.drawable.sit_main_visio_02);
        button_visio.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same tap-time gate as the goal button: unpaid users are sent to
                // Multy.OpenPayActivity and VisioActivity is not opened.
                if (!Utils.getPay(ctx)) {
                    Multy.OpenPayActivity();
                    return;
                }

                Intent intent = new Intent(MenuActivity.this, VisioActivity.class);
                startActivity(intent);
            }
        });

        Button bAbout = (Button) findViewById(R.id.bAbout);
        bAbout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MenuActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });

        Button bPro = (Button) findViewById(R.id.bPro);
        bPro.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MenuActivity.this, ProProActivity.class);
                startActivity(intent);
            }
        });

        // Checks only for a stored auth token and, when one exists, sends the coupon through
        // checkPCupon; the boolean result is not used here.
        checkPermissions();
        RelativeLayout RLback = (RelativeLayout) findViewById(R.id.RLback);

        // Month-day in the device's default locale; the seasonal checks below compare against
        // MM-dd strings such as 10-31.
        SimpleDateFormat date_now = new SimpleDateFormat("MM-dd", Locale.getDefault());
        String data = date_now.format(Calendar.getInstance().getTime());
        Log.d("TAG_DATA", "xsdate = " + data);
        // On 10-31 the share image and six buttons get alternate artwork, replacing any unpaid
        // goal background set earlier.
        if (data.equals("10-31")) {
            ivShare.setImageResource(R.drawable.x_vedma);
            button_plan.setBackgroundResource(R.drawable.x_style_button_plan);
            statistic.setBackgroundResource(R.drawable.x_style_button_statistic);
            button_uroki.setBackgroundResource(R.drawable.x_style_button_uroki);
            button_goal.setBackgroundResource(R.drawable.x_style_button_goal);
            bAbout.setBackgroundResource(R.drawable.x_style_button_about);
            bPrize.setBackgroundResource(R.drawable.x_style_button_nagrad);
        }

        Log.d("TAG_DATA", "xsdate = " + data);
        // From 12-26 through 01-04 the background, logo, share image and seven buttons get holiday
        // artwork. These dates never include 10-31, so at most one theme applies, and the goal's
        // unpaid look is replaced on these days too.
        if (data.equals("12-26") || data.equals("12-27") || data.equals("12-28") || data.equals("12-29") ||
                data.equals("12-30") || data.equals("12-31") || data.equals("01-01") ||
                data.equals("01-02") || data.equals("01-03") || data.equals("01-04")) {
            RLback.setBackgroundResource(R.drawable.ng_pod);
            ImageView im = (ImageView) findViewById(R.id.line1);
            im.setImageResource(R.drawable.ng_logo);
            ivShare.setImageResource(R.drawable.ng_girl);
            button_plan.setBackgroundResource(R.drawable.ng_style_button_plan);
            statistic.setBackgroundResource(R.drawable.ng_style_button_statistic);
            button_uroki.setBackgroundResource(R.drawable.ng_style_button_uroki);
            bPrize.setBackgroundResource(R.drawable.ng_style_button_nagrad);
            button_goal.setBackgroundResource(R.drawable.ng_style_button_goal);
            bAbout.setBackgroundResource(R.drawable.ng_style_button_about);
            bPro.setBackgroundResource(R.drawable.pro_00);
        }

        // These helpers start on each creation that gets past the tour check, not on resume.
        UpdateApp.startUpdateApp(ctx);
        setReview.startReview(ctx);

        // The purchase status check runs only when APPLY reads as 1 through Utils.
        String APPLY = Utils.loadText(ctx, "APPLY");
        if (APPLY.equals("1"))
            Multy.ChekPurchase();
    }

    //Переход на приложение - Счетчик
    public void GoToSchetchik() {

        String mPackage = "net.sit30.calories";
        // A non-null launch intent means the app can be launched. Its component is then set
        // explicitly to the splash activity, and LOGIN and TIP from SETTINGS are passed as extras.
        Intent Lintent = getPackageManager().getLaunchIntentForPackage(mPackage);

        if (Lintent != null) {

            try {
                Lintent.setComponent(new ComponentName(mPackage, "net.sit30.calories.SplashActivity"));
                Lintent.putExtra("login", loadText("LOGIN"));
                Lintent.putExtra("tip", loadText("TIP"));
                Lintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Lintent);
            } catch (SecurityException | ActivityNotFoundException exception) {
                Toast.makeText(ctx, R.string.update_or_install_to_sit, Toast.LENGTH_LONG).show();
                Lintent = new Intent(Intent.ACTION_VIEW);
                Lintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Lintent.setData(Uri.parse("market://details?id=net.sit30.calories"));
                startActivity(Lintent);
            }
        } else {
            try {
                Intent Lintent1 = new Intent(Intent.ACTION_VIEW);
                Lintent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Lintent1.setData(Uri.parse("market://details?id=net.sit30.calories"));
                startActivity(Lintent1);
            } catch (Exception e) {
                Toast.makeText(ctx, R.string.update_or_install_to_sit, Toast.LENGTH_LONG).show();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=net.sit30.calories")));
            }
        }
    }

    public void requestOverlayPermission() {

        // The overlay settings screen exists from API 23, so nothing happens on older versions.
        // The result returns to onActivityResult with OVERLAY_PERMISSION_REQ_CODE, which has no
        // branch there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
        }
    }

    private void setGetEmail() {
        mLogin = loadText("LOGIN");
    }

    private boolean checkPermissions() {
        // An empty token is treated as not signed in, and then no coupon is sent.
        String token_auth = Utils.getToken_auth();
        if (!token_auth.equals("")) {
            checkPCupon();
            return true;
        } else {
            return false;
        }
    }

    private void checkPCupon() {
        Log.d("TAG", "checkPCupon = " + loadText("CUPON"));
        // Sends the CUPON value currently stored in SETTINGS together with the login held in
        // mLogin.
        setCupon.startSetCupon(ctx,loadText("CUPON"),mLogin);
    }

    private void requestPermissions() {
        // Asks for GET_ACCOUNTS with request code 1, so the answer is handled in the
        // REQUEST_READ_CONTACTS case.
        ActivityCompat.requestPermissions(this, new String[]
                {Manifest.permission.GET_ACCOUNTS}, 1);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_READ_CONTACTS:
                // Если пользователь дал разрешение, то...
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Разрешение получено
                    Log.d("TAG", "REQUEST_READ_CONTACTS permission was granted");
                    // On grant, the app's own launch intent is started with CLEAR_TOP, so an
                    // existing instance of the launch activity in the task comes to the top and
                    // activities above it are cleared.
                    Context context = getBaseContext();
                    PackageManager pm = context.getPackageManager();
                    Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    // Разрешение не получено
                    Log.d("TAG", "permission denied");
                    // Denial clears the stored coupon, so the next checkPCupon sends an empty
                    // value.
                    saveText("CUPON", "");
                }
                return;
            // Only logged; neither outcome triggers any further action.
            case REQUEST_WRITE_EXTERNAL_STORAGE:
                // Если пользователь дал разрешение, то...
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Разрешение получено
                    Log.d("TAG", "REQUEST_WRITE_EXTERNAL_STORAGE permission was granted");

                } else {
                    // Разрешение не получено
                    Log.d("TAG", "REQUEST_WRITE_EXTERNAL_STORAGE permission denied");
                }
                return;
        }
    }

    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("TAG", "onActivityResult= " + requestCode + " resultCode=" + resultCode);

        // Request code 1 is the product tour, and its result is read only when data is present. An
        // exit extra of 1 closes the menu; any other value opens ApplyActivity with request code
        // 2.
        if (requestCode == 1){
            if (data!=null) {
                String exit = data.getStringExtra("exit");
                if (exit.equals("1"))
                    finish();
                else {
                    Intent intent = new Intent(ctx, ApplyActivity.class);
                    startActivityForResult(intent, 2);
                }
            }
        }

        if (requestCode == 2){
            // Backing out of ApplyActivity closes the menu.
            if (resultCode == RESULT_CANCELED) finish();
        }

    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        System.out.println("HOMEEEEEEEEE");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, using LOGIN read fresh from SETTINGS rather than
        // mLogin, so a login changed elsewhere is picked up.
        setCupon.startInfoStatus(this,loadText("LOGIN"));
    }

    @Override
    public void onPause() {
        super.onPause(); //всегда вызываем
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back gets no extra handling and Home is only logged; both go on to the default handling,
        // whose return value is passed back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        } else if (keyCode == KeyEvent.KEYCODE_HOME) {
            Log.d("Test", "Home button pressed!");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hashes the string's bytes in the platform default charset with MD5 and returns 32 lowercase
     * hex digits. It returns an empty string only if MD5 is unavailable.
     */
    public static final String md5(final String string) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(string.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF maps a signed byte to 0..255, so -1 gives ff rather than
                // ffffffff; the loop then pads one digit, turning a value of 10 from a into 0a.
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

    public String loadText(String KEY) {

        // Every flag in this class lives as a string in the private SETTINGS preferences, and a
        // missing key reads as an empty string.
        SharedPreferences sp = getSharedPreferences("SETTINGS", MODE_PRIVATE);
        return sp.getString(KEY, "");

    }

    public void saveText(String KEY, String value) {

        SharedPreferences sp = getSharedPreferences("SETTINGS", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(KEY, value);

        // commit writes the change to storage before returning, unlike apply; its success result
        // is not checked.
        edit.commit();
    }

}
