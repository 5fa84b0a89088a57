/*
 * Shows a seven-page day plan counted from real_days and handles Google and Firebase sign-in for
 * the screen. onCreate reads gtip and real_days from common, opens the shared database, sets up
 * sign-in when Play services are present, registers a receiver and wires the pager. The receiver
 * drives two flows. Tip 808 restarts sign-in, which ends in GetAuth fetching the profile and
 * starting GetSettings. Tip 100 stores a day index in adDplan and refreshes the adapter, whose
 * getItemPosition passes it to each live page's update. onDestroy unregisters, closes the database
 * and starts the statistic and prize services.
 */
package com.elvetor.sit30;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.elvetor.sit30.base.PlanBase;
import com.elvetor.sit30.db.DatabaseManager;
import com.elvetor.sit30.db.assets_db;
import com.elvetor.sit30.obj.User;
import com.elvetor.sit30.services.GetSettings;
import com.elvetor.sit30.services.SetStatisticNew;
import com.elvetor.sit30.services.setPrize;
import com.elvetor.sit30.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class Plan extends PlanBase implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Page count of the pager, so positions run 0 to 6; farrFrag has one entry per position.
     */
    static final int NUM_ITEMS = 7;
    ToggleButton toggleButtonLeft, toggleButtonRight;
    LinearLayout circles;
    /**
     * Static so the nested static ArrayListFragment can read it; set in onCreate from common. With
     * 0, pages from index 2 on show Plan_pro instead of the plan cards; with 1, the
     * sit_main_pro_02 image is shown.
     */
    static int gtip;
    Context ctx;
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    /**
     * Request code that lets onActivityResult tell the Google sign-in result apart from other
     * results.
     */
    final static private int RC_SIGN_IN = 1001;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Action of the broadcasts br listens for; senders put an int extra "tip" (808 or 100) and,
     * for 100, an int "dplan".
     */
    public static String SOMETHING_HAPPENED = "com.elvetor.sit30.Plan";
    GoogleApiClient mGoogleApiClient;
    BroadcastReceiver br;
    private RewardedAd mRewardedAd;
    /**
     * Set after br is registered, so onDestroy unregisters it at most once.
     */
    Boolean isRegistered = false;
    private static final String TAG = "Plan";
    ViewPager viewPager;
    ViewPager pager;
    TextView tVday_dop;
    static Boolean[] farrFrag = {false,false,false,false,false,false,false};
    PagerAdapter pagerAdapter;
    long real_days;
    /**
     * Day index from the latest tip 100 broadcast; on the next adapter refresh only the page whose
     * mNum equals it rebuilds its cards. Starts at 0.
     */
    int adDplan = 0;
    /**
     * Cached by NeoSans; being static, it is shared by all instances and loaded from assets once
     * per process.
     */
    private static Typeface neoTypeface = null;
    static assets_db db;
    /**
     * Static handle taken from DatabaseManager in onCreate and handed to common; onDestroy closes
     * it through DatabaseManager again.
     */
    static SQLiteDatabase sqdb;

    /**
     * Loads the font on the first call and returns that same Typeface afterwards; the context is
     * used only on that first call.
     */
    public static final Typeface NeoSans(Context context){
        if(neoTypeface == null){
            neoTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/NeoSansProRegular.ttf");
        }
        return neoTypeface;
    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ctx = this;
        // Fills neoTypeface before the header views below apply it with setTypeface.
        NeoSans(this);
        // The manager has to be initialized before getInstance can hand out the database that
        // common receives on the next lines.
        DatabaseManager.initializeInstance(new assets_db(ctx));
        sqdb = DatabaseManager.getInstance().openDatabase();
        common cm = new common(ctx,0,0,db,sqdb);
        // gtip and real_days are copied before the views and the pager read them; the pages read
        // gtip through the static field.
        gtip = cm.gtip;
        real_days = cm.real_days;
        // The sign-in client and mAuth are created only on this branch, so signIn and the 808 path
        // check Play services again before using them.
        if(inet.isGooglePlayServicesAvailable()) {
            // Requesting the ID token with the web client id is what gives firebaseAuthWithGoogle
            // and GetAuth a token from the signed-in account.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestProfile()
                    .requestEmail()
                    .build();

            // enableAutoManage ties connecting and disconnecting the client to this activity's
            // lifecycle and reports failures to onConnectionFailed.
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            mAuth = FirebaseAuth.getInstance();
        }

        if(cm.gtip == 1) {
            cm.loadText("CUPON").equals("");
        }

        cm.loadText("CUPON").equals("");

        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without the tip extra reads as 0 and matches neither branch.
                int mTip = intent.getIntExtra("tip", 0);
                if(mTip == 808) {
                    if(inet.isGooglePlayServicesAvailable()) {
                        // Signing out first, when connected, clears the remembered account so
                        // signIn shows the account chooser again.
                        if(mGoogleApiClient.isConnected()){
                            Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                        }
                        signIn();
                    }
                }
                if(mTip == 100) {
                    Log.d("Plan", "mTip==100");
                    // A missing dplan extra reads as 0, the first page.
                    adDplan = intent.getIntExtra( "dplan",0 );
                    // Refreshing the adapter makes the pager call getItemPosition for each live
                    // page, which is where update(adDplan) is delivered.
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        };

        IntentFilter intFilt = new IntentFilter(SOMETHING_HAPPENED);
        // The flags overload with RECEIVER_NOT_EXPORTED is used only from Android 13, where that
        // constant exists, and keeps other apps from reaching this receiver; older versions use
        // the two-argument form.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
            registerReceiver(br, intFilt, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(br, intFilt);

        isRegistered = true;


        // With gtip 1 it shows the pro image; otherwise it is INVISIBLE rather than GONE, so it
        // still takes its space in the layout.
        ImageView info = (ImageView) findViewById(R.id.imageView4);
        if (cm.gtip == 1){
            info.setImageResource(R.drawable.sit_main_pro_02);
        }else{
            info.setVisibility(View.INVISIBLE);
        }

        // The pager opens on the first page, so the header starts with real_days itself and the
        // phrase for today.
        TextView tv = (TextView)findViewById(R.id.tv_day);
        tv.setText(String.valueOf(real_days));
        tVday_dop = (TextView)findViewById(R.id.tVday_dop);
        tVday_dop.setTypeface(neoTypeface, Typeface.BOLD);
        tVday_dop.setText( "план на сегодня" );
        tv.setTypeface(neoTypeface, Typeface.BOLD);

        TextView tv2 = (TextView)findViewById(R.id.tv_day_intro);
        tv2.setTypeface(neoTypeface);



        pager = (ViewPager)findViewById(R.id.pager);
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        // Keeps the day number and the day phrase above the pager in step with the selected page.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG,"onPageSelected, position = " + position);

                ImageView iv_title = (ImageView)findViewById(R.id.iv_title);

                TextView tv = (TextView)findViewById(R.id.tv_day);

                // Pages 0 to 2 use fixed words (today, tomorrow, the day after); later pages use
                // the calendar date that many days from now. Example: real_days 10 and position 4
                // show 14 and the date four days ahead as dd.MM.yyyy.
                if (position == 0) {
                    tVday_dop.setText( "план на сегодня" );

                    tv.setText(String.valueOf(real_days + position));
                } else if(position == 1) {
                    tVday_dop.setText( "план на завтра" );

                    tv.setText(String.valueOf(real_days + position));
                } else if(position == 2) {
                    tVday_dop.setText( "план на послезавтра" );

                    tv.setText(String.valueOf(real_days + position));
                } else if(position == 3) {

                    // Adds 3 days, the same offset as the position, so this branch yields the same
                    // text as the general branch below.
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DATE, +3);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                    String change_date = sdf.format(c.getTime());
                    tVday_dop.setText( "план на "+change_date );

                    tv.setText(String.valueOf(real_days + position));
                } else {

                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DATE, +position);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                    String change_date = sdf.format(c.getTime());
                    tVday_dop.setText( "план на "+change_date );

                    tv.setText(String.valueOf(real_days + position));
                }
            }
        });

        PagerSlidingTabStrip pagerTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pagerTabStrip);
        pagerTabStrip.setViewPager(pager);
        pagerTabStrip.setIndicatorColorResource(R.color.sit_color);
        pagerTabStrip.setTypeface(common.neoTypeface, Typeface.BOLD);

        // Any exception from starting the prize service is ignored, so onCreate still finishes.
        try {
            setPrize.startSetPrize(ctx,  new Intent(ctx, setPrize.class));
        } catch (Exception ex) {

        }


    }

    /**
     * FragmentStatePagerAdapter keeps only nearby pages alive and saves the state of the others;
     * getItem builds a fresh page whenever one is needed.
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            Log.d(TAG,"Fragment getItem position=" + position);
            // The page index becomes the fragment's mNum through its arguments.
            return ArrayListFragment.newInstance(position);

        }
        @Override
        public int getItemPosition(Object object) {
            Log.d(TAG,"Fragment getItemPosition ");
            ArrayListFragment plan_fragment = (ArrayListFragment) object;
            if (plan_fragment != null) {
                plan_fragment.update(adDplan);
            }
            return super.getItemPosition(object);
        }
        public void notifyDataSetChanged() {
            Log.d(TAG,"Fragment notifyDataSetChanged");
            // This will notify the ViewPager that all pagesFrag' visuals
            // need to be updated before being displayed.
            super.notifyDataSetChanged();
        }
        /**
         * Title is real_days plus the position, followed by " день" (day); for real_days 12,
         * position 3 gives "15 день". Positions outside 0 to 7 give an empty string.
         */
        public CharSequence getPageTitle(int position) {
            String title = "";

            if (position == 0) {
                title = real_days + " день";
            }
            if (position == 1) {
                title = (real_days+1) + " день";
            }
            if (position == 2) {
                title = (real_days+2) + " день";
            }
            if (position == 3) {
                title = (real_days+3) + " день";
            }
            if (position == 4) {
                title = (real_days+4) + " день";
            }
            if (position == 5) {
                title = (real_days+5) + " день";
            }
            if (position == 6) {
                title = (real_days+6) + " день";
            }
            if (position == 7) {
                title = (real_days+7) + " день";
            }

            return title;
        }
        @Override
        public int getCount() {
            return NUM_ITEMS;
        }
    }

    /**
     * Fetches the app's own profile for a Google ID token off the main thread, stores it as saved
     * text, then starts the GetSettings service.
     */
    class GetAuth extends AsyncTask<String, Void, User> {

        Context ctx;

        public GetAuth(Context inCTX) {
            ctx = inCTX;
            // конструктор
        }

        @Override
        protected User doInBackground(String... params) {
            User usr = new User();
            // params[0] is the Google ID token passed by handleSignInResult.
            String res_message = inet.getSitProfile(ctx, params[0]);
            // Fields are read in order, so a JSONException leaves the earlier fields set and the
            // later ones at their defaults, and it skips every saveText below.
            try {
                JSONObject profile = new JSONObject(res_message);
                usr.id = profile.getInt("id_user");
                usr.name = profile.getString("my_name");
                usr.login = profile.getString("login");
                JSONObject device = profile.getJSONObject("device");
                usr.token = device.getString("token");
                usr.avatar_img_path = profile.getString("img_path");
                Log.d(TAG, " usr.name = " + usr.name);
                Log.d(TAG, " usr.login = " + usr.login);

                String mOld_token = Utils.loadText(ctx, "old_token_auth");
                mOld_token.equals("");

                // old_token_auth and token_auth both receive the new token; login and name
                // overwrite the values handleSignInResult took from the Google account.
                Utils.saveText(ctx, "old_token_auth", usr.token);
                Utils.saveText(ctx, "avatar_img_path", usr.avatar_img_path);

                Utils.saveText(ctx, "login", usr.login);
                Utils.saveText(ctx, "name", usr.name);
                Utils.saveText(ctx, "token_auth", usr.token);

                return usr;
            } catch (JSONException e) {
                e.printStackTrace();
                return usr;
            }
        }

        @Override
        protected void onPostExecute(User usr) {
            Log.d(TAG, "result1 = " + usr.login);
            Intent mGetSet = new Intent(ctx, GetSettings.class);
            ctx.startService(mGetSet);
        }
    }




    /**
     * Does nothing without Play services; otherwise the chooser's result comes back to
     * onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        if(inet.isGooglePlayServicesAvailable()) {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, RC_SIGN_IN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        if (requestCode == RC_SIGN_IN) {
            // A failed or cancelled sign-in is not reported here; the result is dropped.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            if (result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();

                // The Firebase sign-in and the profile request start together, and neither waits
                // for the other.
                firebaseAuthWithGoogle(account);
                handleSignInResult(result);
            }
        }
        // super is called for every request code, so the base class also sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Signs in to Firebase with the account's ID token; the failure toast is the only visible
     * outcome.
     */
    private void firebaseAuthWithGoogle(final GoogleSignInAccount acct) {
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct.getId());

        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        Log.d(TAG, "signInWithCredential:onComplete:" + task.isSuccessful());

                        // If sign in fails, display a message to the user.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "signInWithCredential", task.getException());
                            Toast.makeText(ctx, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }


    /**
     * Starts a Firebase sign-in with the same token but without a listener, saves the Google email
     * and name, then hands the ID token to GetAuth.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();

            AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            mAuth.signInWithCredential(credential);

            Log.d(TAG, "getEmail:" + acct.getEmail());
            Log.d(TAG, "getDisplayName:" + acct.getDisplayName());
            Log.d(TAG, "getId():" + acct.getId());


            String token_auth = Utils.loadText(ctx, "token_auth");
            token_auth.equals("");

            // These values hold until GetAuth parses the server profile and overwrites them.
            Utils.saveText(ctx, "login", acct.getEmail());
            Utils.saveText(ctx, "name", acct.getDisplayName());

            Log.d(TAG, "result1 = " + acct.getEmail());
            GetAuth getAuth = new GetAuth(ctx);
            getAuth.execute(acct.getIdToken());

        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if(isRegistered) {
            unregisterReceiver(br);
            isRegistered = false;
        }

        DatabaseManager.getInstance().closeDatabase();

        Intent i = new Intent(ctx, SetStatisticNew.class);
        // real_days is a long, narrowed to int for the extra.
        i.putExtra("day", (int)real_days);
        SetStatisticNew.startSetStatisticNew(ctx, i);

        // The prize service is started both when the screen opens and when it is destroyed.
        setPrize.startSetPrize(ctx, new Intent(ctx, setPrize.class));


    }

    @Override
    public void onStop () {
        super.onStop ();
    }
    @Override
    public void onPause () {
        super.onPause ();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
    }

    /**
     * Contract that the adapter's getItemPosition uses to pass adDplan to a page.
     */
    public interface Updateable {
        public void update(int adDplan);
    }

    /**
     * One pager page: three child card fragments for the day in mNum or, on a free-tier page, a
     * single Plan_pro card.
     */
    public static class ArrayListFragment extends Fragment implements Updateable {
        @Override
        public void update(int adDplan) {
            // Only the page whose index matches the broadcast day rebuilds; the others ignore the
            // call.
            if (mNum==adDplan) {
                Log.d(TAG,"update mNum="+mNum+" adDplan="+adDplan);

                Bundle argumentsPitanie = new Bundle();
                argumentsPitanie.putInt("dplan", mNum);

                CVF_Pitanie mCardViewFragPitanie = new CVF_Pitanie();
                mCardViewFragPitanie.setRetainInstance(true);
                mCardViewFragPitanie.setArguments(argumentsPitanie);


                Bundle argumentsSport = new Bundle();
                argumentsSport.putInt("dplan", mNum);

                CVF_Sport mCardViewFragSport = new CVF_Sport();
                mCardViewFragSport.setRetainInstance(true);
                mCardViewFragSport.setArguments(argumentsSport);


                Bundle argumentsKrasota = new Bundle();
                argumentsKrasota.putInt("dplan", mNum);

                CVF_Krasota mCardViewFragKrasota = new CVF_Krasota();
                mCardViewFragKrasota.setRetainInstance(true);
                mCardViewFragKrasota.setArguments(argumentsKrasota);


                // replace removes whatever sits in each container, so a page that showed Plan_pro
                // now gets the full cards. The first card keeps the tag "Init"+mNum that
                // onCreateView checks.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.container, mCardViewFragPitanie,"Init" + mNum);

                ft.replace(R.id.container2, mCardViewFragSport);
                ft.replace(R.id.container3, mCardViewFragKrasota);
                // The reward arrives while the ad's screen covers the plan, after its state is
                // saved; the page is rebuilt then and shows when the plan comes back.
                ft.commitAllowingStateLoss();


            }
        }

        /**
         * Day offset of this page, taken from the num argument; 0 is today.
         */
        int mNum;

        static ArrayListFragment newInstance(int num) {
            ArrayListFragment f = new ArrayListFragment();

            // Supply num input as an argument.
            Bundle args = new Bundle();
            args.putInt("num", num);
            f.setArguments(args);

            return f;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Without arguments the page acts as day 1.
            mNum = getArguments() != null ? getArguments().getInt("num") : 1;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            View v_g = inflater.inflate(R.layout.fragment_pager, container, false);
            v_g.setTag("myview" + mNum);

            if (mNum == 0) {
                Log.d(TAG, "Init = " + getChildFragmentManager().findFragmentByTag("Init"+mNum));
                // The child manager restores its children after recreation, so this tag lookup
                // stops the cards from being added twice.
                if (getChildFragmentManager().findFragmentByTag("Init"+mNum) == null) {

                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    Bundle arguments = new Bundle();
                    arguments.putInt("dplan", mNum);

                    CVF_Pitanie mCardViewFragPitanie = new CVF_Pitanie();
                    mCardViewFragPitanie.setRetainInstance(true);
                    mCardViewFragPitanie.setArguments(arguments);
                    ft.add(R.id.container, mCardViewFragPitanie,"Init"+mNum);



                    Bundle arguments2 = new Bundle();
                    arguments2.putInt("dplan", mNum);

                    CVF_Sport mCardViewFragSport = new CVF_Sport();
                    mCardViewFragSport.setRetainInstance(true);
                    mCardViewFragSport.setArguments(arguments2);
                    ft.add(R.id.container2, mCardViewFragSport);


                    Bundle arguments3 = new Bundle();
                    arguments3.putInt("dplan", mNum);

                    CVF_Krasota mCardViewFragKrasota = new CVF_Krasota();
                    mCardViewFragKrasota.setRetainInstance(true);
                    mCardViewFragKrasota.setArguments(arguments3);
                    ft.add(R.id.container3, mCardViewFragKrasota);

                    ft.commit();
                }

            }


            if (mNum >= 1) {
                // farrFrag is only logged here.
                Log.d(TAG, "farrPitanie[0] = " + farrFrag[mNum]);

                if (getChildFragmentManager().findFragmentByTag("Init"+mNum) == null) {

                    // в бесплатной версии начиная со второго дня показываем Plan_pro
                    if ((mNum >= 2) && (gtip == 0)) {

                        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                        Calendar c = Calendar.getInstance();
                        // The date lies mNum - 1 days from now; for mNum 3 it is two days ahead.
                        c.add(Calendar.DATE, (mNum-1));
                        String open_plan_data = sdf.format(c.getTime());
                        Bundle arguments_plan_pro = new Bundle();
                        arguments_plan_pro.putInt("dplan", mNum);
                        arguments_plan_pro.putString("date_open_plan", open_plan_data);

                        Plan_pro mCardViewFragPlanPro = new Plan_pro();
                        mCardViewFragPlanPro.setArguments(arguments_plan_pro);
                        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                        // Plan_pro takes the Init tag, so later views of this page keep it until
                        // update replaces it.
                        ft.add(R.id.container, mCardViewFragPlanPro,"Init"+ mNum);
                        ft.commit();

                        // Returns early, so none of the three plan cards are added.
                        return v_g;
                    }


                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    Bundle arguments = new Bundle();
                    arguments.putInt("dplan", mNum);

                    CVF_Pitanie mCardViewFragPitanie = new CVF_Pitanie();
                    mCardViewFragPitanie.setRetainInstance(true);
                    mCardViewFragPitanie.setArguments(arguments);
                    ft.add(R.id.container, mCardViewFragPitanie,"Init"+mNum);



                    Bundle arguments2 = new Bundle();
                    arguments2.putInt("dplan", mNum);

                    CVF_Sport mCardViewFragSport = new CVF_Sport();
                    mCardViewFragSport.setRetainInstance(true);
                    mCardViewFragSport.setArguments(arguments2);
                    ft.add(R.id.container2, mCardViewFragSport);


                    Bundle arguments3 = new Bundle();
                    arguments3.putInt("dplan", mNum);

                    CVF_Krasota mCardViewFragKrasota = new CVF_Krasota();
                    mCardViewFragKrasota.setRetainInstance(true);
                    mCardViewFragKrasota.setArguments(arguments3);
                    ft.add(R.id.container3, mCardViewFragKrasota);

                    ft.commit();
                }

            }

            return v_g;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
        }

    }



}
