// Stand-in for Huawei HMS Account Kit (not served by any registry): reads the answer of the stand-in form AccountSignInActivity.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService(activity);
    }

    /** Successful when the form handed back an account; a cancelled form gives a failed task. */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        final AuthAccount account = data == null || data.getStringExtra(AccountSignInActivity.EXTRA_ID_TOKEN) == null
                ? null
                : new AuthAccount(data.getStringExtra(AccountSignInActivity.EXTRA_OPEN_ID),
                        data.getStringExtra(AccountSignInActivity.EXTRA_ID_TOKEN),
                        data.getStringExtra(AccountSignInActivity.EXTRA_EMAIL),
                        data.getStringExtra(AccountSignInActivity.EXTRA_NAME));
        return new Task<AuthAccount>() {
            @Override
            public boolean isSuccessful() {
                return account != null;
            }

            @Override
            public AuthAccount getResult() {
                return account;
            }

            @Override
            public Exception getException() {
                return account != null ? null : new Exception("2012: sign in cancelled");
            }
        };
    }
}
