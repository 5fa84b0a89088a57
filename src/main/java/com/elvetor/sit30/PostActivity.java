/*
 * Shows the list of chat topics loaded from the server and opens a chosen topic in ChatActivity,
 * passing along any images that were shared into the app. onResume and a broadcast receiver both
 * call GetPosts. GetPosts merges the server list into posts by id and refreshes the role flags
 * (admin, moderator, may-add-post) that later decide the long-press actions and the options menu.
 * Shared images are captured by getImagesIntent from onCreate or onNewIntent and kept in
 * gImageIntent plus two flags until the next item tap forwards them. Static profile fields let the
 * static change-name dialog and setUserData work without an instance. The avatar flow runs picker,
 * then UCrop, then the NewImage task, then the multipart upload in setImage.
 */
package com.elvetor.sit30;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.Helper.SC;
import com.elvetor.sit30.adapters.PostAdapter;
import com.elvetor.sit30.base.PostActivityBase;
import com.elvetor.sit30.obj.ObjChat0;
import com.elvetor.sit30.obj.ObjPosts;
import com.elvetor.sit30.obj.PostsDatum;
import com.elvetor.sit30.services.setCupon;
import com.elvetor.sit30.utils.IconizedMenu;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.PermissionUtil;
import com.elvetor.sit30.utils.Utils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * onCreate calls findViewById without calling setContentView itself, so it depends on
 * super.onCreate in PostActivityBase having set up the layout; ShowInterstitialAd also comes from
 * that base class.
 */
public class PostActivity extends PostActivityBase {

    private static final String TAG = "PostActivity";
    /**
     * Action listened for by the receiver registered in onCreate; any broadcast with it reloads
     * the topic list. It is public and static so other code can send it.
     */
    public static String SOMETHING_HAPPENED = "com.elvetor.sit30.newpost";
    /**
     * Request code used when opening the app settings page; when the user returns,
     * onActivityResult rereads the login and reloads posts.
     */
    private static final int PERMISSION_REQUEST_CODE = 6;
    /**
     * Request code for the POST_NOTIFICATIONS runtime request; its result makes notificationCheck
     * run again.
     */
    private static final int NOTIFY_PERMISSION = 103;
    private List<String> firstList;
    private ListView listView;
    /**
     * Adapter built over the same posts list that GetPosts edits, so each merge is followed by
     * notifyDataSetChanged to rebind it.
     */
    PostAdapter adr;
    /**
     * Set to this in onCreate before anything else, because the anonymous callbacks use it for
     * Toasts, dialogs and intents.
     */
    Context ctx;

    ProgressBar progressbar_loading;
    ActionBar actionBar;
    SwipeRefreshLayout mySwipeRefreshLayout;

    /**
     * token_auth is read once in onCreate, and an empty value means signed out (see setMlogin);
     * android_id is sent with every API call.
     */
    String mLogin, token_auth, android_id;
    /**
     * Null until onCreateOptionsMenu runs; GetPosts checks for null because its response can
     * arrive before the menu is inflated.
     */
    private Menu mMenu;

    /**
     * Panel that setMlogin shows when there is no auth token and hides when there is one.
     */
    LinearLayout tVnotInet;
    Button bAuth;

    RecyclerView recyclerView;
    /**
     * Topics shown by the adapter; GetPosts keeps it in step with the server by matching ids.
     */
    List<PostsDatum> posts;

    int pager = 0;
    /**
     * Guards unregisterReceiver in onDestroy, which throws IllegalArgumentException for a receiver
     * that is not registered.
     */
    Boolean isRegistered = false;
    /**
     * Anchor view for the storage-permission and loading-error snackbars.
     */
    RelativeLayout g_view;
    /**
     * Request code for the image picker; its result starts the UCrop step.
     */
    private static final int SELECT_PHOTO = 21;
    /**
     * Request codes checked in onRequestPermissionsResult for storage permission requests.
     */
    private static final int STORAGE_REQUEST_CODE = 4;
    private static final int STORAGE_REQUEST_CODE_BUTTON = 5;

    /**
     * Snackbar asking the user to turn notifications on, built in message().
     */
    Snackbar sn_notyf;
    /**
     * Request code shared by both sign-in activities; RESULT_OK restarts this activity so it picks
     * up the new token.
     */
    private static final int RC_SIGN_IN = 888;
    /**
     * Filled from the posts response and shown in the change-name dialog only to admins and
     * moderators.
     */
    public static String mBottomText = "";

    BroadcastReceiver br;
    Intent gImageIntent;
    public static boolean is_show_ves = false; // показывать об себе вес или нет
    public static boolean is_show_rost = false; // показывать об себерост или нет
    /**
     * Filled from the posts response and used to prefill the change-name dialog.
     */
    public static String my_name = "";
    public static String my_city = "";
    static SQLiteDatabase sqdb;

    Boolean mInet = true;
    Boolean mIsLoadMore = false;
    /**
     * Comes from the server's isAddPost and controls whether action_add_post is visible.
     */
    Boolean mIsAddPost = false;
    /**
     * Role flags set from the posts response; they are passed to ChatActivity and decide which
     * long-press actions are offered.
     */
    Boolean mIsAdmin = false;
    Boolean mIsModerator = false;
    /**
     * Both flags are cleared when a topic tap forwards the images, so one share goes to one chat
     * only.
     */
    Boolean bSend_image = false; // есть для отправки изображение или нет ?
    Boolean bSend_image_multiple = false; // есть для отправки изображение или нет ?

    @Override
    protected void onNewIntent(Intent intent) {
        // A share that arrives while the list is already open replaces the pending image state,
        // and it takes effect on the next topic tap.
        super.onNewIntent(intent);
        inet.Logd(TAG ,"onNewIntent PostActivity");
        getImagesIntent(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because Installation.id(ctx), the adapter and the listeners below all
        // use ctx.
        ctx = this;

        inet.Logd(TAG ,"onCreate Intent PostActivity");

        TextView tV_auth_title = findViewById(R.id.tv_auth_title);
        tV_auth_title.setText(LC.getString("for_application_to_work_you_must_pass_authorization", R.string.for_application_to_work_you_must_pass_authorization));

        // Picks the language folder for the legal links: "ru" stays "ru", "de" becomes "de", and
        // anything else, such as "fr", falls back to "en".
        final String mLang = App.getLang();
        final String mL = (mLang.equals("ru")) ? "ru" : "en";
        final String mL2 = (mLang.equals("de")) ? "de" : mL;

        TextView t = findViewById(R.id.pp);
        // Builds the agreement sentence as HTML with two anchors, one to the terms page and one to
        // the policy page, in the chosen language.
        t.setText(Html.fromHtml(LC.getString("by_continuing_you_agree_to", R.string.by_continuing_you_agree_to) + " <a href=\"https://legal.example/privacy/"+mL2 +"/tnc.php\">" + LC.getString("terms_of_use_", R.string.terms_of_use_) + "</a>, " +
                "<a href=\"https://legal.example/privacy/"+mL2 +"/policy.php\">" + LC.getString("privacy_policy_", R.string.privacy_policy_) + "</a>"));

        // Without LinkMovementMethod the anchors would show link styling but taps on them would do
        // nothing.
        t.setMovementMethod(LinkMovementMethod.getInstance());


        // These values are cached for this instance; GetPosts, SetAlarmChat and DelPost send the
        // cached copies.
        android_id = Installation.id(ctx);
        token_auth = Utils.getToken_auth();
        // May show a snackbar asking for notification permission, depending on what PermissionUtil
        // reports.
        notificationCheck();

        progressbar_loading = findViewById(R.id.progressbar_loading);
        mySwipeRefreshLayout = findViewById(R.id.swiperefresh);
        mySwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1);

        // Created before the adapter so that the adapter and GetPosts share one list object.
        posts = new ArrayList<>();

        recyclerView = findViewById(R.id.chat_list_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        // Pro topics (getIsPro() == 1) open only when Utils.getPay(ctx) is true, and otherwise the
        // pay screen is opened. Non-pro topics always open and are followed by an interstitial ad.
        PostAdapter.ItemClickListener itemClickListener = new PostAdapter.ItemClickListener() {
            @Override
            public void onItemClick(PostsDatum item) {
                inet.Logd(TAG, "getTitle= " + item.getTitle());

                if (item.getIsPro() == 1) {

                    if (Utils.getPay(ctx)) {
                        Intent i = new Intent(ctx, ChatActivity.class);
                        i.putExtra("title", item.getTitle());
                        i.putExtra("id_post", item.getId());
                        i.putExtra("post_msg", item.getMsg());
                        i.putExtra("is_admin", mIsAdmin);
                        i.putExtra("is_moderator", mIsModerator);

                        // A single shared image is forwarded as the "URI" extra together with
                        // is_image.
                        if(bSend_image){
                            Uri imageUri = (Uri) gImageIntent.getParcelableExtra(Intent.EXTRA_STREAM);
                            i.putExtra("is_image", true);
                            i.putExtra("URI", imageUri);
                        }
                        // Several shared images are forwarded as the "URIS" list together with
                        // is_image_multiple.
                        if(bSend_image_multiple){
                            ArrayList<Uri> uris_list = gImageIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                            inet.Logd(TAG, "InputImage 1 uris_list=" + uris_list.size());
                            i.putExtra("is_image_multiple", true);
                            i.putParcelableArrayListExtra("URIS", uris_list);
                        }

                       startActivity(i);

                        // The flags are reset after starting the chat, so the same share is not
                        // forwarded again; gImageIntent still holds the old intent but is ignored
                        // while the flags are false.
                        bSend_image = false;
                        bSend_image_multiple = false;

                    } else {
                        // In this branch the share flags stay set, so the pending images are still
                        // forwarded to the next topic that opens.
                        Multy.OpenPayActivity();
                    }
                } else {
                    inet.Logd(TAG, "InputImage 1 bSend_image="+ bSend_image);
                    inet.Logd(TAG, "InputImage 1 bSend_image_multiple="+ bSend_image_multiple);


                    Intent i = new Intent(ctx, ChatActivity.class);
                    i.putExtra("title", item.getTitle());
                    i.putExtra("id_post", item.getId());
                    i.putExtra("post_msg", item.getMsg());
                    i.putExtra("is_admin", mIsAdmin);

                    i.putExtra("is_moderator", mIsModerator);

                    if(bSend_image){
                        Uri imageUri = (Uri) gImageIntent.getParcelableExtra(Intent.EXTRA_STREAM);

                        imageUri.getPath();
                        i.putExtra("is_image", true);
                        i.putExtra("URI", imageUri);
                    }

                    if(bSend_image_multiple){
                        ArrayList<Uri> uris_list = gImageIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);

                        inet.Logd(TAG, "InputImage 1 uris_list=" + uris_list.size());
                        i.putExtra("is_image_multiple", true);
                        i.putParcelableArrayListExtra("URIS", uris_list);
                    }
                    // The extras are already copied into i, so clearing the flags before
                    // startActivity does not affect what the chat receives.
                    bSend_image = false;
                    bSend_image_multiple = false;
                    startActivity(i);

                    // The interstitial is shown only on the non-pro path.
                    ShowInterstitialAd();

                }

            }
        };

        // itemLongClickListener is a field initializer, so it is already assigned when onCreate
        // passes it here.
        adr = new PostAdapter(ctx, posts, Utils.getPay(ctx), itemClickListener, itemLongClickListener);
        recyclerView.setAdapter(adr);
        getSupportActionBar().setHomeButtonEnabled(true);

        g_view = findViewById(R.id.g_view);

        // Below Android 10 the storage permission is requested up front; from Android 10 on
        // nothing is requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { // Для версии Анроид до 10 запрашиваем заранее

            if (ContextCompat.checkSelfPermission(this.ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // requestPermissionLauncher is registered as a field initializer, which meets the
                // rule that registerForActivityResult must be called before the activity is
                // started.
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        tVnotInet = findViewById(R.id.tVnotInet);
        bAuth = findViewById(R.id.bAuth);
        bAuth.setText(LC.getString("sign_in", R.string.sign_in));

        bAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Picks which sign-in activity to open based on
                // inet.isGooglePlayServicesAvailable(); both use RC_SIGN_IN, so onActivityResult
                // treats their results the same way.
                if(inet.isGooglePlayServicesAvailable()){

                    Intent signInIntent = new Intent(ctx, AuthActivity.class);
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                }
                else {
                    Intent signInIntent = new Intent(ctx, AuthActivityHuawei.class);
                    startActivityForResult(signInIntent, RC_SIGN_IN);
                }

            }
        });

        actionBar = getSupportActionBar();
        actionBar.setTitle(LC.getString("chat_topics", R.string.chat_topics));
        // Default subtitle until setMlogin replaces it with the login when a token exists.
        actionBar.setSubtitle(LC.getString("login_not_found", R.string.login_not_found));

        mLogin = Utils.loadText(this.ctx, "login");
        inet.Logd(TAG, "login= " + mLogin);
        setMlogin();

        // Checks the launching intent too, so a share that starts the activity is captured as well
        // as one delivered later through onNewIntent.
        getImagesIntent(getIntent());

        mySwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        Log.i("PostActivity", "onRefresh called from SwipeRefreshLayout");
                    }
                }
        );

        // Disabled, so the refresh listener above cannot be triggered by a swipe gesture.
        mySwipeRefreshLayout.setEnabled(false);

        // Reloads the topic list whenever a SOMETHING_HAPPENED broadcast arrives while the
        // activity is alive.
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getResultExtras(true);
                GetPosts();
            }
        };
        IntentFilter intentFilter = new IntentFilter(SOMETHING_HAPPENED);
        // The three-argument registerReceiver with an export flag exists from API 33;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(br, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(br, intentFilter);
        }

        // Tells onDestroy that br has to be unregistered.
        isRegistered  = true;
    }


    /**
     * Sets at most one of the two flags, because an intent has a single action. For example,
     * ACTION_SEND with "image/png" sets bSend_image, ACTION_SEND_MULTIPLE with "image/jpeg" sets
     * bSend_image_multiple, and a launcher intent or a "text/plain" share leaves both false. Both
     * flags are reset first, so a non-share intent clears any earlier pending share.
     */
    private void getImagesIntent(Intent intent){
        // получаем Intent
        String action = intent.getAction();
        String type = intent.getType();

        bSend_image = false;
            if (Intent.ACTION_SEND.equals(action) && type != null) {
                if (type.startsWith("image/")) {
                    bSend_image = true;
                    gImageIntent = intent;
                    inet.Logd(TAG, "IMAGE");
                }
            }

        bSend_image_multiple = false;
        if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                bSend_image_multiple = true;
                gImageIntent = intent;
                inet.Logd(TAG, "IMAGE");
            }
        }
    }


    /**
     * An empty token_auth shows the sign-in panel; otherwise the panel is hidden and the login
     * becomes the action bar subtitle.
     */
    private void setMlogin() {

        if (!token_auth.isEmpty()) {
            tVnotInet.setVisibility(View.GONE);
            actionBar.setSubtitle(mLogin);
        } else {
            tVnotInet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of cls forward instead of
     * stacking a new one, and finish() then removes this screen from the back stack.
     */
    private void startActivityAfterCleanup(Class<?> cls) {
        Intent intent = new Intent(getApplicationContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    /**
     * Вкл/Выкл оповещение
     */
    private void SetAlarmChat(PostsDatum item, int enabled) {

        // enabled is 0 or 1, as chosen in actionItems. Success needs both an HTTP success and body
        // code 0, after which the list is reloaded so the item's enabled state and its menu label
        // update. Every other outcome shows the same failure toast.
        App.getApiChat().setAlarmChat(android_id, token_auth, item.getId(), enabled).enqueue(new Callback<ObjChat0>() {
            @Override
            public void onResponse(Call<ObjChat0> call, retrofit2.Response<ObjChat0> response) {

                if (response.isSuccessful()) {
                    if (response.body().getCode() == 0)
                    {
                        Toast.makeText(ctx, LC.getString("alert_changed", R.string.alert_changed), Toast.LENGTH_LONG).show();
                        GetPosts();
                    }
                    else
                        Toast.makeText(ctx, LC.getString("failed_change_alert", R.string.failed_change_alert), Toast.LENGTH_LONG).show();

                } else Toast.makeText(ctx, LC.getString("failed_change_alert", R.string.failed_change_alert), Toast.LENGTH_LONG).show();

            }

            @Override
            public void onFailure(Call<ObjChat0> call, Throwable t) {
                Toast.makeText(ctx, LC.getString("failed_change_alert", R.string.failed_change_alert), Toast.LENGTH_LONG).show();
            }
        });

    }

    private void DelPost(PostsDatum item) {
        // On body code 0, adr.deleteItem updates the list at once while the GetPosts reload runs
        // asynchronously. The reload's merge skips entries whose del flag is non-zero, so a topic
        // the server reports as deleted is not added back.
        App.getApiChat().delPost(android_id, token_auth, item.getId()).enqueue(new Callback<ObjChat0>() {
            @Override
            public void onResponse(Call<ObjChat0> call, retrofit2.Response<ObjChat0> response) {

                if (response.isSuccessful()) {
                    if (response.body().getCode() == 0) {
                        Toast.makeText(ctx, LC.getString("chat_removed", R.string.chat_removed), Toast.LENGTH_LONG).show();
                        GetPosts();
                        adr.deleteItem(item);
                    }
                    else
                        Toast.makeText(ctx, LC.getString("failed_to_delete_chat", R.string.failed_to_delete_chat), Toast.LENGTH_LONG).show();

                } else Toast.makeText(ctx, LC.getString("failed_to_delete_chat", R.string.failed_to_delete_chat), Toast.LENGTH_LONG).show();

            }

            @Override
            public void onFailure(Call<ObjChat0> call, Throwable t) {
                Toast.makeText(ctx, LC.getString("failed_to_delete_chat", R.string.failed_to_delete_chat), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Диалог с действиями для итема
     */
    private void actionItems(final PostsDatum itemChat) {

        // Builds parallel lists of labels and action ids, so a tapped position maps to an action
        // however many entries are present. Ids: 1 turns notifications off, 2 turns them on, 3
        // deletes, 4 edits. For example, an admin on an enabled topic gets ids [1, 4, 3], and
        // tapping position 2 gives id 3, which opens the delete confirmation.
        ArrayList<String> menu_arr = new ArrayList<String>();
        ArrayList<Integer> id_arr = new ArrayList<Integer>();

        // The first entry is always the notification toggle, labelled according to getEnabled() ==
        // 1.
        if (itemChat.getEnabled() == 1) {
            menu_arr.add(LC.getString("off_notyf", R.string.off_notyf));
            id_arr.add(1);
        } else {
            menu_arr.add(LC.getString("on_notyf", R.string.on_notyf));
            id_arr.add(2);
        }

        // Edit is offered to admins, and to moderators when the topic's
        // getIs_edit_user_moderator() is true.
        if (mIsAdmin) {
            menu_arr.add(LC.getString("edit_spisok", R.string.edit_spisok));
            id_arr.add(4);
        } else if (mIsModerator && itemChat.getIs_edit_user_moderator()) {
            menu_arr.add(LC.getString("edit_spisok", R.string.edit_spisok));
            id_arr.add(4);
        }

        // Taken together, these branches offer delete to admins and to any user for whom
        // getIs_edit_user_moderator() is true.
        if (mIsAdmin) {
            menu_arr.add(LC.getString("delete_record", R.string.delete_record));
            id_arr.add(3);
        } else if (mIsModerator && itemChat.getIs_edit_user_moderator()) {
            menu_arr.add(LC.getString("delete_record", R.string.delete_record));
            id_arr.add(3);
        } else if (itemChat.getIs_edit_user_moderator()) {
            menu_arr.add(LC.getString("delete_record", R.string.delete_record));
            id_arr.add(3);
        }

        // Converted to arrays because setItems takes a CharSequence array and the click handler
        // looks up ids by position.
        final String[] items = menu_arr.toArray(new String[menu_arr.size()]);
        final Integer[] itemsID = id_arr.toArray(new Integer[id_arr.size()]);

        AlertDialog.Builder ad = new AlertDialog.Builder(ctx);
        ad.setTitle(itemChat.getTitle());

        ad.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // item is the tapped position, which is translated into an action through itemsID.
                if (itemsID[item] == 1) {
                    SetAlarmChat(itemChat, 0);
                }

                if (itemsID[item] == 2) {
                    SetAlarmChat(itemChat, 1);
                }

                // Deletion needs a second confirmation, and DelPost runs only from the positive
                // button.
                if (itemsID[item] == 3) {
                    AlertDialog.Builder b = new AlertDialog.Builder(PostActivity.this.ctx);
                    b.setTitle(itemChat.getTitle());
                    b.setMessage(LC.getString("quest_del", R.string.quest_del));
                    b.setPositiveButton(LC.getString("yes", R.string.yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            DelPost(itemChat);
                        }
                    });
                    // A null listener just dismisses the dialog.
                    b.setNegativeButton(LC.getString("not", R.string.not), null);

                    b.create().show();

                }

                // Opens NewPostActivity in edit mode (tip 2) with the topic's current id, title,
                // text and pro flag prefilled.
                if (itemsID[item] == 4) {

                    Intent intent = new Intent(PostActivity.this.ctx, NewPostActivity.class);

                    intent.putExtra("tip", 2);
                    intent.putExtra("id_post", itemChat.getId());
                    intent.putExtra("title", itemChat.getTitle());
                    intent.putExtra("msg", itemChat.getMsg());
                    intent.putExtra("is_pro", itemChat.getIsPro());
                    startActivity(intent);
                }
            }
        });

        AlertDialog alert = ad.create();
        alert.show();

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Resetting the flag after unregistering keeps a second onDestroy path from unregistering
        // twice.
        if (isRegistered) {
            unregisterReceiver(br);
            isRegistered= false;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, including the first start after onCreate, so
        // coming back from a chat or from post editing refreshes the list. GetPosts only enqueues
        // a request, so calling it before super.onResume is harmless.
        GetPosts();
        super.onResume();
    }

    //Загрузка данных
    public String loadText(String key) {
        // Reads from the private "SETTINGS" preferences and returns "" when the key is missing.
        SharedPreferences settings =  getSharedPreferences("SETTINGS", MODE_PRIVATE);
        return settings.getString(key, "");
    }


    /**
     * диалог смены вашего имени и города
     */
    public static void Start_change_name(final Context ctx, final boolean is_admin, final boolean is_moderator)
    {

        // Static so it can be opened from outside an instance. It builds the dialog around an
        // empty FrameLayout and then inflates the profile layout into that container.
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        FrameLayout container = new FrameLayout(ctx);
        alert.setView(container);
        final AlertDialog dialog = alert.create();


        dialog.setTitle(LC.getString("posts_name", R.string.posts_name));

        // Inflating with container as the root attaches the layout to the view already set on the
        // dialog.
        final View view = dialog.getLayoutInflater().inflate(R.layout.dialog_chat_person, container);
        final EditText edittext = view.findViewById(R.id.eTname);
        final EditText eTcity = view.findViewById(R.id.eTcity);
        final CheckBox cBves = view.findViewById(R.id.cBves);
        final CheckBox cBrost = view.findViewById(R.id.cBrost);
        final EditText eBottom = view.findViewById(R.id.eBottom);

        ((TextView) view.findViewById(R.id.textView25)).setText(LC.getString("your_chat_name", R.string.your_chat_name));
        ((TextView) view.findViewById(R.id.textView26)).setText(LC.getString("your_town", R.string.your_town));
        edittext.setHint(LC.getString("enter_your_name", R.string.enter_your_name));
        // Fields are prefilled from the static profile values last received in GetPosts.
        edittext.setText(my_name);
        eTcity.setHint(LC.getString("enter_a_city", R.string.enter_a_city));
        eTcity.setText(my_city);
        cBves.setText(LC.getString("show_everyone_my_weight", R.string.show_everyone_my_weight));
        cBves.setChecked(is_show_ves);
        cBrost.setText(LC.getString("show_all_my_height", R.string.show_all_my_height));
        cBrost.setChecked(is_show_rost);


        eBottom.setVisibility(View.GONE);
        // The bottom-text field appears only for admins and moderators, prefilled with
        // mBottomText.
        if(is_admin || is_moderator){
            eBottom.setVisibility(View.VISIBLE);
            eBottom.setText(mBottomText);

        }



        dialog.setButton(AlertDialog.BUTTON_POSITIVE, LC.getString("save", R.string.save), new DialogInterface.OnClickListener() // Добавим кнопку подтверждения
        {

            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
               // Saving happens only when the name is non-empty; with an empty name the dialog
               // just closes. The city may be empty.
               if(!edittext.getText().toString().equals("")) setUserData(ctx, edittext.getText().toString() , eTcity.getText().toString(), cBves.isChecked(), cBrost.isChecked(), eBottom.getText().toString());
            }
        });

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, LC.getString("cancel", R.string.cancel), new DialogInterface.OnClickListener() // Добавим кнопку отмены
        {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_posts, menu);

        // Kept so that GetPosts and setNotifDevice can change items after the menu exists.
        mMenu = menu;

        mMenu.findItem(R.id.action_name).setTitle(LC.getString("posts_name", R.string.posts_name));
        mMenu.findItem(R.id.action_image).setTitle(LC.getString("action_image", R.string.action_image));
        mMenu.findItem(R.id.action_settings).setTitle(LC.getString("action_settings", R.string.action_settings));
        // Add-post starts hidden and is shown by GetPosts once the server reports mIsAddPost.
        mMenu.findItem(R.id.action_add_post).setVisible(false);

        mMenu.findItem(R.id.action_politycs).setTitle(LC.getString("privacy_policy", R.string.privacy_policy));
        mMenu.findItem(R.id.action_terms).setTitle(LC.getString("terms_of_use", R.string.terms_of_use));

        // All three icons are tinted white for the action bar, and only the one matching the
        // stored mode is applied.
        Drawable icon_alarm_all = AppCompatResources.getDrawable(ctx, R.drawable.ic_volume_up);
        Drawable icon_no_alarm = AppCompatResources.getDrawable(ctx, R.drawable.ic_volume_off);
        Drawable icon_not_notify = AppCompatResources.getDrawable(ctx, R.drawable.ic_speaker_notes_off);


        // SET TINT
        DrawableCompat.setTint(icon_alarm_all, ContextCompat.getColor(ctx, R.color.white));
        DrawableCompat.setTint(icon_no_alarm, ContextCompat.getColor(this, R.color.white));
        DrawableCompat.setTint(icon_not_notify, ContextCompat.getColor(this, R.color.white));
        // GALARM defaults to "1". "1" means sound and vibration on, "0" means muted, and "-1"
        // means all notifications off; any other value leaves the icon and title from the menu
        // XML.
        String mGalarm = Utils.loadText(ctx, "GALARM", "1");
        if(mGalarm.equals("1")) {
            mMenu.findItem(R.id.action_alarm).setIcon(icon_alarm_all);
            mMenu.findItem(R.id.action_alarm).setTitle(LC.getString("vibration_and_sound_included", R.string.vibration_and_sound_included));
        }
        if(mGalarm.equals("0")) {
            mMenu.findItem(R.id.action_alarm).setIcon(icon_no_alarm);
            mMenu.findItem(R.id.action_alarm).setTitle(LC.getString("vibration_and_sound_off", R.string.vibration_and_sound_off));
        }

        if(mGalarm.equals("-1")) {
            mMenu.findItem(R.id.action_alarm).setIcon(icon_not_notify);
            mMenu.findItem(R.id.action_alarm).setTitle(LC.getString("turn_off_all_notifications", R.string.turn_off_all_notifications));
        }

        return true;
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SELECT_PHOTO:

                // Обрезка выбранного изображения во временный файл
                if (resultCode == RESULT_OK) {
                    // The content Uri of the image chosen in the picker.
                    Uri selectedImage = data.getData();

                    // Crops into a temporary file at a 1:1 ratio, at most 512 by 512 pixels; UCrop
                    // delivers its result back here under UCrop.REQUEST_CROP.
                    String file_name = inet.createTemporaryFile();
                    UCrop.of(selectedImage, Uri.fromFile(new File(file_name)))
                            .withAspectRatio(1.0F, 1.0F)
                            .withMaxResultSize(512, 512)
                            .start(this);
                }

                break;

            // Returning from the app settings page: the result code is ignored, and the login
            // state and list are reloaded in case permissions changed there.
            case PERMISSION_REQUEST_CODE:
                setGetEmail();
                actionBar.setSubtitle(LC.getString("login_not_found", R.string.login_not_found));

                mLogin = Utils.loadText(ctx, "login");
                inet.Logd(TAG, "login= " + mLogin);
                setMlogin();

                GetPosts();

                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {

                    // Path of the cropped file, handed to NewImage so the upload runs off the main
                    // thread.
                    final String file_name_ = UCrop.getOutput(data).getPath();
                    inet.Logd(TAG, "ВСЕ ОК ресайз " + file_name_);

                    if(!file_name_.equals("")){
                        new NewImage(ctx).execute(file_name_);
                    }

                }
                break;
            case RC_SIGN_IN:
                Log.d(TAG, "onActivityResult RC_SIGN_IN=" + resultCode);
                // Restarting with the same intent reruns onCreate, so token_auth and the login are
                // read again after a successful sign-in.
                if (resultCode == RESULT_OK) {

                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);

                }
                break;
            default:
                // Request codes not handled here go to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setGetEmail() {
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {



        int id = item.getItemId();
        String mLang = App.getLang();

        // Same language mapping as in onCreate: "ru" gives "ru", "de" gives "de", and any other
        // language gives "en".
        String mL = (mLang.equals("ru")) ? "ru" : "en";
        mL = (mLang.equals("de")) ? "de" : mL;
        if (id == R.id.action_politycs) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/privacy/" + mL + "/policy.php"));
            startActivity(intent);
            return true;
        }

        if (id == R.id.action_terms) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/privacy/"+mL +"/tnc.php"));
            startActivity(intent);
            return true;
        }


        if (id == android.R.id.home) {

            // Home goes to MenuActivity, and this activity finishes.
            startActivityAfterCleanup(MenuActivity.class);

            return true;
        }

        if (id == R.id.action_add_post) {
            final Intent i = new Intent(ctx, NewPostActivity.class);
            startActivity(i);
        }

        if (id == R.id.action_name) {
            Start_change_name(ctx, mIsAdmin, mIsModerator);

            return true;
        }
        if (id == R.id.action_image) {
            Intent photoPickerIntent = new Intent();
            photoPickerIntent.setType("image/*");
            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(photoPickerIntent, SELECT_PHOTO);
            return true;
        }
        // Shows a popup with three notification modes anchored on the action bar item, with the
        // currently stored GALARM mode shown as checked.
        if (id == R.id.action_alarm) {

            IconizedMenu popup = null;
            final View item_v = findViewById(R.id.action_alarm);
            popup = new IconizedMenu(ctx, item_v);
            Drawable icon_alarm_all = AppCompatResources.getDrawable(ctx, R.drawable.ic_volume_up);
            Drawable icon_no_alarm = AppCompatResources.getDrawable(ctx, R.drawable.ic_volume_off);
            Drawable icon_not_notify = AppCompatResources.getDrawable(ctx, R.drawable.ic_speaker_notes_off);
            // SET TINT
            DrawableCompat.setTint(icon_alarm_all, ContextCompat.getColor(this, R.color.colorAccentGreen));
            DrawableCompat.setTint(icon_no_alarm, ContextCompat.getColor(this, R.color.colorAccent));
            DrawableCompat.setTint(icon_not_notify, ContextCompat.getColor(this, R.color.red_calendar_dot));

            // Ids 11 to 13 exist only in this popup and are matched in the click listener below.
            MenuItem mItem1 = popup.getMenu().add(Menu.NONE, 11, Menu.NONE, LC.getString("turn_on_vibration_and_sound", R.string.turn_on_vibration_and_sound)).setIcon(icon_alarm_all);
            MenuItem mItem2 = popup.getMenu().add(Menu.NONE, 12, Menu.NONE, LC.getString("mute_vibration_and_sound", R.string.mute_vibration_and_sound)).setIcon(icon_no_alarm);
            MenuItem mItem3 = popup.getMenu().add(Menu.NONE, 13, Menu.NONE, LC.getString("turn_off_all_notifications", R.string.turn_off_all_notifications)).setIcon(icon_not_notify);

            String mGalarm = Utils.loadText(ctx, "GALARM", "1");
            if(mGalarm.equals("1")){
                mItem1.setCheckable(true);
                mItem1.setChecked(true);
            }
            if(mGalarm.equals("0")){
                mItem2.setCheckable(true);
                mItem2.setChecked(true);
            }
            if(mGalarm.equals("-1")){
                mItem3.setCheckable(true);
                mItem3.setChecked(true);
            }

            popup.setOnMenuItemClickListener(new IconizedMenu.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // 11 stores "1" and sends tip 1, 12 stores "0" and sends tip 1, and 13 stores
                    // "-1" and sends tip 0. The server therefore only learns whether notifications
                    // are on at all, while the sound-versus-mute choice is kept locally in GALARM.
                    switch (item.getItemId()) {
                        case 11:
                            setNotifDevice(LC.getString("vibration_and_sound_included", R.string.vibration_and_sound_included), "1", 1);
                            break;
                        case 12:
                            setNotifDevice(LC.getString("vibration_and_sound_off", R.string.vibration_and_sound_off), "0", 1);
                            break;

                        case 13:
                            setNotifDevice(LC.getString("turn_off_all_notifications", R.string.turn_off_all_notifications), "-1", 0);
                            break;
                    }
                    return true;
                }
            });
            popup.show();

            return true;
        }

        if (id == R.id.action_settings) {
            final Intent i = new Intent(ctx, PrefChatActivity.class);
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Sends the on/off value to the server and, on body code 0, saves tip_id under GALARM, updates
     * the action bar icon and title to match, and shows message. The icons are prepared before the
     * call so the callback can use them.
     */
    private void setNotifDevice(final String message, final String tip_id, final int tip){

        final Drawable icon_alarm_all, icon_no_alarm, icon_not_notify;

        icon_alarm_all = AppCompatResources.getDrawable(ctx, R.drawable.ic_volume_up);
        icon_no_alarm = AppCompatResources.getDrawable(ctx, R.drawable.ic_volume_off);
        icon_not_notify = AppCompatResources.getDrawable(ctx, R.drawable.ic_speaker_notes_off);

        // SET TINT
        DrawableCompat.setTint(icon_alarm_all, ContextCompat.getColor(ctx, R.color.white));
        DrawableCompat.setTint(icon_no_alarm, ContextCompat.getColor(this, R.color.white));
        DrawableCompat.setTint(icon_not_notify, ContextCompat.getColor(this, R.color.white));

        // These locals shadow the fields and are read fresh for this request.
        final String android_id = Installation.id(ctx);
        final String token = Utils.getToken_auth();
        App.getApiChat().setNotifDevice(android_id, token, tip).enqueue(new Callback<ObjChat0>() {
            @Override
            public void onResponse(Call<ObjChat0> call, retrofit2.Response<ObjChat0> response) {


                // A null body, as with an HTTP error, counts as failure here, and so does any
                // non-zero code.
                if (response.body() != null && response.body().getCode() == 0) {

                    Utils.saveText(ctx, "GALARM", tip_id);

                    if(tip_id.equals("1")){
                        mMenu.findItem(R.id.action_alarm).setIcon(icon_alarm_all);
                        mMenu.findItem(R.id.action_alarm).setTitle(LC.getString("turn_on_vibration_and_sound", R.string.turn_on_vibration_and_sound));

                    }

                    if(tip_id.equals("0")){
                        mMenu.findItem(R.id.action_alarm).setIcon(icon_no_alarm);
                        mMenu.findItem(R.id.action_alarm).setTitle(LC.getString("mute_vibration_and_sound", R.string.mute_vibration_and_sound));
                    }

                    if(tip_id.equals("-1")) {
                        mMenu.findItem(R.id.action_alarm).setIcon(icon_not_notify);
                        mMenu.findItem(R.id.action_alarm).setTitle(LC.getString("turn_off_all_notifications", R.string.turn_off_all_notifications));

                    }

                    Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();

                } else
                    Toast.makeText(ctx, LC.getString("chat_not_change_data", R.string.chat_not_change_data), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<ObjChat0> call, Throwable t) {
                Toast.makeText(ctx, LC.getString("chat_not_change_data", R.string.chat_not_change_data), Toast.LENGTH_LONG).show();

            }
        });

    }


    /**
     * Registered as a field initializer because registerForActivityResult has to run before the
     * activity is started. A denial shows both the settings snackbar and a toast.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {

                if (!isGranted) {
                    showNoStoragePermissionSnackbar();
                    Toast.makeText(this, LC.getString("access_to_memory_card_is_prohibited", R.string.access_to_memory_card_is_prohibited), Toast.LENGTH_LONG).show();

                }
            });


   public void showNoStoragePermissionSnackbar() {

        // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped or it is replaced;
        // the action opens this app's settings page.
        Snackbar.make(PostActivity.this.g_view, LC.getString("access_to_memory_card_is_denied", R.string.access_to_memory_card_is_denied), Snackbar.LENGTH_INDEFINITE).setAction(LC.getString("action_settings", R.string.action_settings), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PostActivity.this.openApplicationSettings();

                Toast.makeText(PostActivity.this.ctx, LC.getString("in_settings_select_permissions_and_then_turn_on_memory_option", R.string.in_settings_select_permissions_and_then_turn_on_memory_option), Toast.LENGTH_LONG).show();

            }
        }).show();

    }


    public void openApplicationSettings() {
        // Opens this package's app-details settings; PERMISSION_REQUEST_CODE makes
        // onActivityResult reload the login and posts when the user comes back.
        Intent appSettingsIntent = new Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        startActivityForResult(appSettingsIntent, PERMISSION_REQUEST_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == STORAGE_REQUEST_CODE)
        {
            // An empty grantResults array means the request was cancelled, and it is treated the
            // same as a denial.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_DENIED){
                    showNoStoragePermissionSnackbar();
                    Toast.makeText(PostActivity.this, LC.getString("access_to_memory_card_is_prohibited", R.string.access_to_memory_card_is_prohibited), Toast.LENGTH_LONG).show();

                }


            } else {
                showNoStoragePermissionSnackbar();
                Toast.makeText(PostActivity.this, LC.getString("access_to_memory_card_is_prohibited", R.string.access_to_memory_card_is_prohibited), Toast.LENGTH_LONG).show();

            }

        } else if(requestCode ==  STORAGE_REQUEST_CODE_BUTTON){
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "Storage Permissions not granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Storage Permissions granted", Toast.LENGTH_SHORT).show();

            }
        } else if(requestCode == NOTIFY_PERMISSION){

            // Runs the notification check again so the prompt reflects the user's answer.
            notificationCheck();

        }
    }

    /**
     * Requests the topic list, sending device details, push ids, locale and time zone. On body
     * code 0 it updates roles and profile fields, merges the items, refreshes the adapter and
     * menu, and opens the name dialog if no name is saved. A non-zero code only restores the
     * subtitle, while an HTTP error or network failure goes to errorPosts.
     */
    private void GetPosts(){

        String tz = setCupon.timeZone();
        // Shows "updating" as the subtitle until setMlogin replaces it in the response handler.
        actionBar.setSubtitle(LC.getString("updating", R.string.updating));


        final String pushID = Utils.loadText(PostActivity.this, "push_id");
        final String huawei_pushID = SC.getInstance().loadString("HUAWEI_PUSH_ID", "");
        // Stays 0 if the package lookup throws.
        int vercode = 0;
        try {
            vercode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }

        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String version = Build.VERSION.RELEASE;

        App.getApiChat().getPostsList(android_id, token_auth, pushID, huawei_pushID, Utils.getJsonLocale(ctx), tz, manufacturer, model, version, vercode).enqueue(new Callback<ObjPosts>() {
            @Override
            public void onResponse(Call<ObjPosts> call, retrofit2.Response<ObjPosts> response) {

                if (response.isSuccessful()) {


                    // Restores the login subtitle when signed in, replacing "updating".
                    setMlogin();

                    if (response.body().getCode() == 0) {
                        SC.getInstance().saveLong("cnt_points", response.body().getCntPoints());
                        Utils.saveText(ctx, "my_name", my_name);

                        // The server sends the role flags as ints, where 1 means true.
                        mIsAddPost = response.body().getIsAddPost() == 1;
                        mIsAdmin = response.body().getIsAdmin() == 1;
                        mIsModerator = response.body().getIsModerator() == 1;

                        my_name = response.body().getMyName();
                        my_city = response.body().getMyCity();


                        // Stored in the static fields so the change-name dialog opens with the
                        // server's current values.
                        is_show_ves = response.body().isIsShowVes();
                        is_show_rost = response.body().isIsShowRost();
                        mBottomText = response.body().getBottomText();


                        Utils.saveText(ctx, "my_name", my_name);
                        Utils.saveText(ctx, "my_city", my_city);

                        // Merges by id. A new id that is not deleted is appended, an existing id
                        // that is not deleted is replaced in place, an existing id that is deleted
                        // is removed, and a new id that is deleted is skipped. Ids absent from the
                        // response stay. For example, with posts [5, 7] and a response of [7
                        // deleted, 9 live], the list becomes [5, 9].
                        for (int i = 0; i < response.body().getData().size(); i++) {                     //Обновление если есть изменения

                            PostsDatum p = response.body().getData().get(i);

                            int idx = findItem(p);

                            if (idx == -1) {

                                if(response.body().getData().get(i).getDel() == 0) {
                                    posts.add(p);
                                }
                            } else { //находим итем
                                if(response.body().getData().get(i).getDel() == 0) {
                                    posts.set(idx, p);
                                } else {
                                    posts.remove(idx);
                                }
                            }
                        }

                        // A full rebind is used because one merge can append, replace and remove
                        // items at arbitrary positions.
                        recyclerView.getAdapter().notifyDataSetChanged();

                        // Skipped while the menu is not yet inflated.
                        if (mMenu != null) {
                            if (mMenu.findItem(R.id.action_add_post) != null)
                                if (mIsAddPost) {
                                    mMenu.findItem(R.id.action_add_post).setVisible(true);
                                } else {
                                    mMenu.findItem(R.id.action_add_post).setVisible(false);
                                }
                        }


                        inet.Logd("PostActivity", "my_name = " + Utils.loadText(ctx, "my_name"));

                        // With no saved name the user is asked for one. The isFinishing check
                        // keeps the dialog from being shown on an activity that is closing.
                        if (Utils.loadText(ctx, "my_name").equals("")) {
                            if(!((Activity)ctx).isFinishing()) {
                                PostActivity.Start_change_name(ctx, mIsAdmin, mIsModerator);
                            }
                        }

                    }

                } else {
                    errorPosts();
                }

            }

            @Override
            public void onFailure(Call<ObjPosts> call, Throwable t) {
                errorPosts();
            }

        });
    }

    /**
     * Restores the subtitle and shows an indefinite snackbar whose retry action calls GetPosts
     * again.
     */
    private void errorPosts() {
        setMlogin();
        Snackbar.make(g_view, LC.getString("loading_error", R.string.loading_error), Snackbar.LENGTH_INDEFINITE).setAction(
                LC.getString("replay", R.string.replay),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        GetPosts();
                    }
                }).show();
    }

    /**
     * Linear scan by id that returns the first matching index, or -1 when none matches, so the
     * merge in GetPosts does one pass over posts for each response item.
     */
    private int findItem(PostsDatum p){
        for(int i = 0; i< posts.size(); i++){
            if(p.getId() == posts.get(i).getId()) return i;
        }
        return -1;
    }


    /**
     * On API 33 and above it requests POST_NOTIFICATIONS at runtime if it is not granted, with the
     * result arriving under NOTIFY_PERMISSION. On API 26 to 32 it opens the app's notification
     * settings, and below API 26 it does nothing.
     */
    private void askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, NOTIFY_PERMISSION);
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent( Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, App.getInstance().getPackageName());

            startActivity(intent);

        }
    }

    private void message(Activity activity, String message, final int tip) {

        // The snackbar is attached to the window's content root rather than g_view. With tip 0 the
        // action asks for permission; with tip 1 it opens notification settings directly on API 26
        // and above.
        sn_notyf = Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content), LC.getString("notifications_disabled", R.string.notifications_disabled), Snackbar.LENGTH_INDEFINITE)
                .setAction(LC.getString("turn_on", R.string.turn_on), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(tip == 0) {
                            askNotificationPermission();
                        }
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(Settings.EXTRA_APP_PACKAGE, App.getInstance().getPackageName());
                            startActivity(intent);
                        }
                    }
                });
        sn_notyf.show();

    }
    private void notificationCheck() {
        // Local ctx shadows the field. When the permission is not yet asked or was denied before,
        // the user is prompted to ask (tip 0); when it is disabled, the user is sent to settings
        // (tip 1); when it is granted, nothing is shown.
        final PostActivity ctx = this;
        PermissionUtil.checkPermission(ctx, android.Manifest.permission.POST_NOTIFICATIONS, new PermissionUtil.PermissionAskListener() {
            @Override
            public void onPermissionAsk() {
                message(ctx, LC.getString("notifications_disabled", R.string.notifications_disabled), 0);
            }

            @Override
            public void onPermissionPreviouslyDenied() {
                message(ctx, LC.getString("notifications_disabled", R.string.notifications_disabled), 0);
            }

            @Override
            public void onPermissionDisabled() {
                message(ctx, LC.getString("notifications_disabled", R.string.notifications_disabled), 1);
            }

            @Override
            public void onPermissionGranted() {

            }

        });
    }

    /**
     * Defined as a field initializer so it exists before onCreate gives it to the adapter; a long
     * press opens the action dialog for that topic.
     */
    PostAdapter.ItemLongClickListener itemLongClickListener = new PostAdapter.ItemLongClickListener() {
        @Override
        public void onItemLongClick(PostsDatum item) {
            inet.Logd(TAG, "onItemLongClick item = "+ item.getMsg());
            actionItems(item);
        }
    };

    /**
     * Runs setImage on a background thread and shows the result toast on the main thread. It is
     * static and holds only a WeakReference, so a pending upload does not keep the activity alive;
     * if the context has been collected, no toast is shown.
     */
    public static class NewImage extends AsyncTask<String, Void, Void> {

        private WeakReference<Context> contextRef;
        String mData = "";

        public NewImage(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(String... params) {

            final String file_name_ = params[0];
            // mData is written in the background and read in onPostExecute, and AsyncTask makes
            // that write visible on the main thread.
            mData =  setImage(file_name_, "");

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Context context = contextRef.get();
            // setImage returns "1" for success and "-1" for any failure.
            if (mData.equals("1")) {

                if (context != null) Toast.makeText(context, LC.getString("avatar_changed_successfully", R.string.avatar_changed_successfully), Toast.LENGTH_LONG).show();

            } else {
                
                if (context != null) Toast.makeText(context, LC.getString("failed_change_avatar", R.string.failed_change_avatar), Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Blocking multipart POST of the file to the HOST plus SET_PHOTO string resources, along with
     * identity fields. It returns "1" when the JSON "code" is "0", and "-1" for a non-zero code,
     * unparsable JSON or an IOException. It has to run off the main thread, because network on the
     * main thread throws NetworkOnMainThreadException.
     */
    public static String setImage(String file_name_, String text) {

        String code = "1";
        String charset = "UTF-8";
        String MY_HOST  = App.applicationContext.getString(R.string.HOST);
        String SET_PHOTO = App.applicationContext.getString(R.string.SET_PHOTO);
        final String android_id = Installation.id(App.applicationContext);
        String token_auth= Utils.getToken_auth();


        try {
            URLEncoder.encode(android_id, "UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // The token is URL-encoded before it is sent as a form field; if encoding fails, the
            // raw token is kept.
            token_auth = URLEncoder.encode(token_auth, "UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The File is created from the raw path before the path is encoded below, so the upload
        // reads the real file.
        File uploadFile = new File(file_name_);// файл для загрузки

        try {
            // The encoded full path is sent as the "name" form field.
            file_name_ = URLEncoder.encode(file_name_, "UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        String requestURL = MY_HOST + SET_PHOTO;

        try {
            MultipartUtility multipart = new MultipartUtility(requestURL, charset);

            multipart.addHeaderField("User-Agent", "CodeJava");
            multipart.addHeaderField("Test-Header", "Header-Value");

            multipart.addFormField("android_id_install", android_id);
            multipart.addFormField("token", token_auth);
            multipart.addFormField("name", file_name_);
            multipart.addFormField("tip", "1");

            multipart.addFilePart("file", uploadFile);

            // finish() returns the response lines, which are joined with no separator before JSON
            // parsing.
            List<String> response = multipart.finish();
            StringBuilder result = new StringBuilder();
            for (String line : response) {
                result.append(line);
            }

            inet.Logd("PostActivity", "response = " + result);

            try {
                // getString converts a numeric code to text, so both 0 and "0" from the server
                // count as success.
                String res_code = new JSONObject(result.toString()).getString("code");
                if(res_code.equals("0")){
                    inet.Logd("PostActivity", "Успешно!!! " );
                } else {
                    code = "-1";
                }
            } catch (JSONException e) {
                code = "-1";
                e.printStackTrace();
            }

        } catch (IOException e) {
            code = "-1";
            inet.Logd("PostActivity", "ERROR PHOTO: " + e.getMessage());
        }
        return code;
    }
    /**
     * Static so the change-name dialog can call it without an activity. On body code 0 it saves
     * the name under "my_name" and updates the static visibility flags; every outcome shows a
     * short toast on the given context.
     */
    static public void setUserData(final Context ctx, final String mName, final String mCity, final boolean mis_show_ves, final boolean mis_show_rost, String mBottom_text){

        String android_id = Installation.id(App.applicationContext);
        String token = Utils.getToken_auth();

        App.getApiChat().setUser(android_id, token, mName, mCity, mis_show_ves, mis_show_rost, mBottom_text).enqueue(new Callback<ObjChat0>() {
            @Override
            public void onResponse(Call<ObjChat0> call, retrofit2.Response<ObjChat0> response) {

                // Logs the body whenever there is one, before the success checks.
                if (response.body() != null) inet.Logd("PostActivity", "setUserData0 "+response.body().toString());
                if (response.isSuccessful()) {
                    if (response.body().getCode() == 0) {
                        inet.Logd("PostActivity", "setUserData1 "+response.body().toString());
                        Utils.saveText(ctx, "my_name", mName);
                        PostActivity.is_show_ves = mis_show_ves;
                        PostActivity.is_show_rost = mis_show_rost;
                        Toast.makeText(ctx, LC.getString("data_saved_successfully", R.string.data_saved_successfully), Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(ctx, LC.getString("failed_change_data", R.string.failed_change_data), Toast.LENGTH_SHORT).show();
                } else Toast.makeText(ctx, LC.getString("failed_change_data", R.string.failed_change_data), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ObjChat0> call, Throwable t) {
                Toast.makeText(ctx, LC.getString("failed_change_data", R.string.failed_change_data), Toast.LENGTH_SHORT).show();
            }
        });
    }



}
