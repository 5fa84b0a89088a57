// Stand-in for Firebase Auth (not served by any registry): a Google credential signs in at once as the account its id token names.
package com.google.firebase.auth;

/** The result of a sign-in; the app only waits for it to complete. */
public interface AuthResult {
}
