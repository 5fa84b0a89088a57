// Stand-in for Huawei HMS Account Kit (not served by any registry): its sign-in screen is the plain form AccountSignInActivity.
package com.huawei.hms.support.account.service;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.support.account.AccountSignInActivity;

public class AccountAuthService {
    private final Activity activity;

    public AccountAuthService(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, AccountSignInActivity.class);
    }
}
