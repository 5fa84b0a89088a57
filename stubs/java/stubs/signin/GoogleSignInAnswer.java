// Stand-in for the answer of Google's sign-in screen (SignInHubActivity, which can't run without Play services).
package stubs.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;

/**
 * The result Intent Google's sign-in screen hands back, in the form the real play-services-auth
 * reads in Auth.GoogleSignInApi.getSignInResultFromIntent: extra "googleSignInAccount" on success,
 * extra "googleSignInStatus" otherwise. Tests and the start command pass it to the activity that
 * asked, with RESULT_OK or RESULT_CANCELED.
 */
public final class GoogleSignInAnswer {
    public static final int RESULT_OK = Activity.RESULT_OK;
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;

    private GoogleSignInAnswer() {
    }

    /** The account the user gives, with an id token the server stand-in accepts. */
    public static Intent signedIn(String email, String name) {
        String id = IdTokens.sub(email);
        String idToken = IdTokens.unsigned("https://accounts.google.com", email, name);
        // zaa is play-services-auth 20.7.0's factory for an account read back from its own store.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken, email, name, null, null,
                null, System.currentTimeMillis() / 1000 + 3600, id, new HashSet<Scope>());
        return new Intent().putExtra("googleSignInAccount", account);
    }

    /** What Google answers when the user backs out of the account chooser. */
    public static Intent cancelled() {
        return new Intent().putExtra("googleSignInStatus",
                new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
    }
}
