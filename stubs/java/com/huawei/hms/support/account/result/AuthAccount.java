// Stand-in for Huawei HMS Account Kit (not served by any registry): the signed-in account.
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private final String openId;
    private final String idToken;
    private final String email;
    private final String displayName;

    public AuthAccount(String openId, String idToken, String email, String displayName) {
        this.openId = openId;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
