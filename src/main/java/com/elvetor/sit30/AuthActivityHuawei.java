/*
 * Starts the Huawei sign-in once and passes a successful result to authHuawei, which sends a login
 * request to the server. A code-0 answer saves the prefs and ends the screen with RESULT_OK. A
 * failed sign-in, a rejected answer or a network failure ends it with AuthActivity.RESULT_ERROR.
 * ctx keeps the activity for the Retrofit callbacks, which run after onCreate has returned.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AuthAccount;
import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.obj.auth.AuthHuawei;
import com.elvetor.sit30.services.setCupon;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sign-in used where Google Play services are absent: Huawei account sign-in, then the account's
 * id token goes to the chat server (auth_huawei.php), which answers with the user and a device
 * token. Stores the same prefs as AuthActivity (LOGIN = the account's e-mail) and answers RESULT_OK.
 * A cancelled sign-in or a failed request stores nothing and answers AuthActivity.RESULT_ERROR.
 */
public class AuthActivityHuawei extends AppCompatActivity {
    private static final String TAG = "AuthActivityHuawei";
    /**
     * Request code for the sign-in intent; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int RC_SIGN_IN = 8888;

    Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        ctx = this;

        // Only on the first start: after a recreation the sign-in screen is already open.
        if (savedInstanceState == null) {
            AccountAuthParams params = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                    .setIdToken()
                    .setEmail()
                    .createParams();
            // The sign-in asks for an id token and the e-mail; authHuawei sends the token to the
            // server and stores the e-mail.
            startActivityForResult(AccountAuthManager.getService(this, params).getSignInIntent(), RC_SIGN_IN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != RC_SIGN_IN) return;

        // The returned data is parsed into a task. An unsuccessful task only logs and answers
        // RESULT_ERROR, with no toast, unlike fail.
        Task<AuthAccount> task = AccountAuthManager.parseAuthResultFromIntent(data);
        if (task.isSuccessful()) {
            authHuawei(task.getResult());
        } else {
            inet.Logd(TAG, "sign-in cancel: " + task.getException());
            setResult(AuthActivity.RESULT_ERROR, new Intent());
            finish();
        }
    }

    private void authHuawei(final AuthAccount account) {
        // If the package version cannot be read, it is sent as the empty string and the login
        // still goes ahead.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        App.getApiChat().authHuawei(account.getIdToken(), account.getOpenId(), Installation.id(ctx),
                version, Build.MODEL, Build.MANUFACTURER, setCupon.timeZone(), Build.VERSION.RELEASE,
                Utils.loadText(ctx, "huawei_push_id"), getPackageName(), 1).enqueue(new Callback<AuthHuawei>() {
            @Override
            public void onResponse(@NonNull Call<AuthHuawei> call, @NonNull Response<AuthHuawei> response) {
                AuthHuawei auth = response.body();
                // A successful HTTP status is not enough: the body must exist and carry code 0, or
                // else fail runs. The null check on the code comes first, so the unboxing
                // comparison cannot throw.
                if (!response.isSuccessful() || auth == null || auth.getCode() == null || auth.getCode() != 0) {
                    fail();
                    return;
                }
                // The device token is stored twice below, as token_auth and as old_token_auth.
                String token = auth.getDevice().getToken();
                inet.Logd(TAG, "login = " + auth.getLogin());
                Utils.saveText(ctx, "old_token_auth", token);
                Utils.saveText(ctx, "avatar_img_path", auth.getImgPath());
                Utils.saveText(ctx, "login", auth.getLogin());
                // LOGIN holds the Huawei account e-mail, while login holds the login name returned
                // by the server.
                Utils.saveText(ctx, "LOGIN", account.getEmail());
                Utils.saveText(ctx, "name", auth.getMyName());
                Utils.saveText(ctx, "token_auth", token);

                setResult(RESULT_OK, new Intent());
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<AuthHuawei> call, @NonNull Throwable t) {
                inet.Logd(TAG, "onFailure = " + t.getMessage());
                fail();
            }
        });
    }

    /**
     * Common end for a rejected answer and a network failure: a long toast with the error text
     * from LC, looked up by key and string resource, then RESULT_ERROR and finish.
     */
    private void fail() {
        Toast.makeText(ctx, LC.getString("error_has_occurred", R.string.error_has_occurred),
                Toast.LENGTH_LONG).show();
        setResult(AuthActivity.RESULT_ERROR, new Intent());
        finish();
    }
}
