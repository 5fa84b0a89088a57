// Stand-in for Firebase Auth (not served by any registry): a Google credential signs in at once as the account its id token names.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
