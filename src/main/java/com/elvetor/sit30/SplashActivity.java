/*
 * Handles deep links whose scheme is sypb30 or sit30, and chooses a flow by host. For "auth", the
 * redirect_url query parameter must share the scheme and authority of the HOST string resource and
 * a session_id must be present; the user then confirms in a dialog before the session is approved
 * on the server. For "chat", a post id and a chat id are read from the path, the post is fetched,
 * and ChatActivity is opened for it. No layout is set, and the failure paths close the activity
 * with a message. AuthBySiteSit30 is public and static, so other screens can run the same
 * confirm-and-approve step with is_qr_code set.
 */
package com.elvetor.sit30;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.obj.ObjChat0;
import com.elvetor.sit30.obj.ObjMeMsg;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";

    Context ctx;
    /**
     * Set to true once an auth link has passed the site check.
     */
    boolean is_auth = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Android 15 and later, the window is asked to fit its content inside the system bars
        // instead of drawing edge to edge.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
            getWindow().setDecorFitsSystemWindows(true);

        ctx = SplashActivity.this;
        inet.Logd(TAG, "onCreate555");
        Intent intent = getIntent();

        intent.getAction();
        Uri data = intent.getData();
        // If there is no data URI, or its path is null, none of the link handling below runs.
        if (data != null  && data.getPath() != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            inet.Logd(TAG, "scheme=" + scheme);
            inet.Logd(TAG, "host=" + host);
            // Either scheme name is accepted, and the host alone selects the auth flow or the chat
            // flow.
            if ((scheme.equals("sypb30") || scheme.equals("sit30")) && host.equals("auth")) {
                String redirect_url = data.getQueryParameter("redirect_url");
                String session_id = data.getQueryParameter("session_id");
                inet.Logd(TAG, "redirect_url=" + redirect_url);
                inet.Logd(TAG, "session_id=" + session_id);
                // The session is signed in on the app's own server (HOST), so only a link whose
                // site is HOST's (same scheme and address) and that names a session is asked about.
                Uri site = Uri.parse(getString(R.string.HOST));
                // String.valueOf turns a missing redirect_url into the text "null", which parses
                // to a URI with no scheme, so such a link fails the check below and the activity
                // finishes.
                Uri redirect = Uri.parse(String.valueOf(redirect_url));
                // All three conditions must pass; for example, a redirect using http when HOST
                // uses https fails on scheme, and a different host or port fails on authority.
                if (session_id == null || !site.getScheme().equals(redirect.getScheme())
                        || !site.getAuthority().equals(redirect.getAuthority())) {
                    finish();
                    return;
                }
                String token_auth = Utils.getToken_auth();

                is_auth = true;
                // With is_qr_code false, a "no" in the dialog and every server result both end by
                // finishing this activity.
                String url = redirect_url + "?token=" + token_auth;
                // the token itself is kept out of the log
                inet.Logd(TAG, "url=" + redirect_url + "?token=***");
                AuthBySiteSit30(this, redirect_url, session_id, url, false);
            }

            if ((scheme.equals("sypb30") || scheme.equals("sit30")) && host.equals("chat")) {
                Log.d(TAG, "URL CHAT ПОПАЛИ");
                // A path such as "/12/34" splits into "", "12", "34", so index 1 holds the post
                // and index 2 holds the chat. A missing segment, or one that is not a plain
                // integer, leaves its id at 0; "/12" gives id_post 12 and id_chat 0, and "12_5"
                // becomes "12,5", fails to parse, and also gives 0.
                String[] array = data.getPath().split("/");
                int id_post = 0;
                int id_chat = 0;
                try {id_post = Integer.parseInt(array[1].replace("_", ","));}catch (Exception ex){}
                try {id_chat = Integer.parseInt(array[2].replace("_", ","));}catch (Exception ex){}

                getMsg(id_post, id_chat);
                Log.d(TAG, "URL CHAT id_post=" + id_post + "  id_chat="+id_chat);
            }

            // A missing or non-numeric code leaves code at 1; the value is only written to the
            // log.
            String urlCode = data.getQueryParameter("code");
            if (urlCode == null)urlCode = "";
            int code = 1;
            try {code = Integer.parseInt(urlCode);}catch (Exception ex){}
            Log.d(TAG, "URL=" + data.getPath());
            Log.d(TAG, "URL code=" + code);
        }
    }


    /**
     * Asks the chat API for the post using the device installation id and the stored token. Code 0
     * opens ChatActivity for that post, while any other code, an empty body, or a network error
     * shows a generic error toast and finishes this activity.
     */
    private void getMsg( final int id_post, final int id_chat){



        String android_id = Installation.id(ctx);
        String token_auth = Utils.loadText(ctx, "token_auth");
        App.getApiChat().get_post_by_id(android_id, token_auth, id_post).enqueue(new Callback<ObjMeMsg>(){


            @Override
            public void onResponse(Call<ObjMeMsg> call, Response<ObjMeMsg> response) {
                if (response.body() != null && response.body().getCode() == 0) {
                    // The close broadcast goes out 500 ms before the new ChatActivity is started.
                    Intent intent = new Intent("CLOSE_CHAT_ACTIVITY");
                    ctx.sendBroadcast(intent);

                    final String title = response.body().getTitle();
                    final String mPost_msg = response.body().getPostMsg();
                    // The server sends the admin and moderator flags as integers, and only the
                    // value 1 counts as true.
                    final boolean mIsAdmin = (response.body().getIsAdmin() == 1);
                    final boolean mIsModerator = (response.body().getIsModerator() == 1);
                    inet.Logd(TAG, "mPost_msg: " + mPost_msg + " mIsAdmin=" + mIsAdmin);

                    // Retrofit delivers this callback on the main thread on Android, so new
                    // Handler() binds to the main looper and the start is delayed by 500 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(ctx, ChatActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("id_post", id_post);
                            intent.putExtra("post_msg", mPost_msg);

                            intent.putExtra("is_admin", mIsAdmin);
                            intent.putExtra("is_moderator", mIsModerator);
                            // An id_chat of 0, which is also the parse fallback, means no first
                            // chat is passed.
                            if(id_chat > 0)intent.putExtra("id_chat_first", id_chat);
                            // With CLEAR_TOP, if a ChatActivity is already in the task, the
                            // activities above it are cleared.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ctx.startActivity(intent);
                        }
                    }, 500);
                } else {
                    // A topic the server no longer has fails as a lost connection does.
                    onFailure(call, null);
                }
            }
            @Override
            public void onFailure(Call<ObjMeMsg> call, Throwable t) {
                Toast.makeText(ctx, LC.getString("error_has_occurred", R.string.error_has_occurred), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }



    /**
     * Shows a dialog that cannot be cancelled, asking whether to log in to redirect_url. On "yes"
     * it calls authSiteBySession with the session id and sends code 1 for the QR flow or 0 for a
     * link. In the QR flow, a server answer is shown in an alert and the calling activity stays
     * open. Otherwise the answer is toasted and the activity finishes. On "no", the caller is
     * finished only outside the QR flow.
     */
    public static void AuthBySiteSit30(final Activity activity, final String redirect_url, final String session_id, final String url, final boolean is_qr_code){
        AlertDialog.Builder alert_dilog = new AlertDialog.Builder(activity);
        alert_dilog.setTitle(LC.getString("vnimanie", R.string.vnimanie));
        alert_dilog.setIcon(R.drawable.ic_launcher);
        alert_dilog.setMessage(LC.getString("do_you_really_want_login_site", R.string.do_you_really_want_login_site) + " " + redirect_url + "?");
        alert_dilog.setCancelable(false);
        alert_dilog.setPositiveButton(LC.getString("yes", R.string.yes), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {


                // The application context is used for the device id because this method is static
                // and the click may come after the caller's state has changed.
                String android_id = Installation.id(App.applicationContext);
                String token_auth = Utils.getToken_auth();
                int code = is_qr_code ? 1 : 0;

                App.getApiChat().authSiteBySession(android_id, token_auth, session_id, code).enqueue(new Callback<ObjChat0>() {

                    @Override
                    public void onResponse(Call<ObjChat0> call, Response<ObjChat0> response) {
                        // A non-2xx HTTP response, a missing body, and a network failure all show
                        // the generic error and finish the activity, whatever is_qr_code is.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                // Whether the code is 0 or not, the user sees the server's
                                // getError text; is_qr_code only decides whether it appears as an
                                // alert or as a toast followed by finish.
                                if(response.body().getCode() == 0){
                                    if(is_qr_code){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder.setTitle(LC.getString("vnimanie", R.string.vnimanie));
                                        builder.setIcon(R.drawable.ic_launcher);
                                        builder.setMessage(response.body().getError());
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("OK", null);
                                        builder.show();
                                    }else {
                                        Toast.makeText(activity, response.body().getError(), Toast.LENGTH_SHORT).show();
                                        activity.finish();
                                    }
                                }else{
                                    if(is_qr_code){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder.setTitle(LC.getString("vnimanie", R.string.vnimanie));
                                        builder.setIcon(R.drawable.ic_launcher);
                                        builder.setMessage(response.body().getError());
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("OK", null);
                                        builder.show();
                                    }else {
                                        Toast.makeText(activity, response.body().getError(), Toast.LENGTH_SHORT).show();
                                        activity.finish();
                                    }
                                }
                            } else {
                                Toast.makeText(activity, LC.getString("error_has_occurred", R.string.error_has_occurred), Toast.LENGTH_SHORT).show();
                                activity.finish();
                            }
                        }else {
                            Toast.makeText(activity, LC.getString("error_has_occurred", R.string.error_has_occurred), Toast.LENGTH_SHORT).show();
                            activity.finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<ObjChat0> call, Throwable t) {
                        Toast.makeText(activity, LC.getString("error_has_occurred", R.string.error_has_occurred), Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }

                });
            }
        });
        alert_dilog.setNegativeButton(LC.getString("not", R.string.not), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // In the QR flow the caller stays open after "no", so scanning can continue.
                if(!is_qr_code)activity.finish();
            }
        });
        AlertDialog alert = alert_dilog.create();
        alert.show();
    }
}
