// Stand-in for Firebase Auth (not served by any registry): a Google credential signs in at once as the account its id token names.
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** The account an id token (a JWT) names: its uid is the token's "sub". */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String idToken) throws JSONException {
        String payload = new String(Base64.decode(idToken.split("\\.")[1], Base64.URL_SAFE),
                StandardCharsets.UTF_8);
        this.uid = new JSONObject(payload).optString("sub");
    }

    public String getUid() {
        return uid;
    }
}
