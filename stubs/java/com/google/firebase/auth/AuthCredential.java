// Stand-in for Firebase Auth (not served by any registry): a Google credential signs in at once as the account its id token names.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
