/*
 * Links a Google account to the app. The sign-in result's ID token is used both to sign in to
 * Firebase and to call the chat server's getAuth, whose reply fills the stored profile. Control
 * runs onStart → signIn → onActivityResult → handleSignInResult → GetAuth. Once the sign-in screen
 * answers with RC_SIGN_IN, each branch of that path ends in finish. The GoogleApiClient is
 * auto-managed by this activity and also connected in onStart and disconnected in onStop. The
 * Firebase listener is attached and detached in the same pair and only logs state.
 */
package com.elvetor.sit30;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.elvetor.sit30.obj.AuthObj;
import com.elvetor.sit30.obj.User;
import com.elvetor.sit30.utils.Installation;
import com.elvetor.sit30.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs Google sign-in on its first onStart, then exchanges the ID token with the chat server. It
 * reports RESULT_OK or RESULT_ERROR to the caller and finishes.
 */
public class AuthActivity extends AppCompatActivity
        implements GoogleApiClient.OnConnectionFailedListener {


    /**
     * Request code matched in onActivityResult to recognise the Google sign-in screen's reply.
     */
    private static final int RC_SIGN_IN = 1001;
    /**
     * Value 2 stays apart from RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell it from
     * a plain cancel of this activity.
     */
    public static int RESULT_ERROR = 2;
    private static final int REQ_CHAT= 11 ;

    Context ctx;
    // Firebase auth
    private FirebaseAuth mAuth;
    private FirebaseAuth.AuthStateListener mAuthListener;
    GoogleSignInOptions gso;
    GoogleApiClient mGoogleApiClient;
    /**
     * False until signIn has been launched; it is set in onCreate and onStart.
     */
    boolean mSignInStarted;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // After a recreation the sign-in screen is already open.
        mSignInStarted = savedInstanceState != null;


            /*
        * Configure Google Sign In
        * requestIdToken - нужен get google token id
        * .requestEmail() - вернуть адрес e-mail
        * */


        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestProfile()
                .requestEmail()
                .build();
        ctx = this;
        // enableAutoManage ties the client to this activity's lifecycle and routes connection
        // failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Initialize FirebaseAuth
        mAuth = FirebaseAuth.getInstance();

        // Only logs the Firebase user id or sign-out; the result this activity returns does not
        // depend on it.
        mAuthListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                FirebaseUser user = firebaseAuth.getCurrentUser();
                if (user != null) {
                    Log.d(TAG, "onAuthStateChanged:signed_in:" + user.getUid());
                } else {
                    Log.d(TAG, "onAuthStateChanged:signed_out");
                }
            }
        };
    }

    /**
     * The reply arrives in onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent =
                Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    /**
     * Returns true only when Play services report SUCCESS. Otherwise it shows the library's
     * resolution dialog if the user can resolve the error, and returns false either way.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability =
                GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode))
                apiAvailability.getErrorDialog(this, resultCode,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        Log.d(TAG, "onActivityResult Попали");

        if (requestCode == RC_SIGN_IN) {
            // The outcome is read from the returned intent; resultCode is not checked.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            /*
             * Login успешно
             * */
            if (result.isSuccess()) {
                Log.d(TAG, "RC_SIGN_IN isSuccess");
                // Both this call and handleSignInResult sign in to Firebase with the same ID
                // token. Only this one logs the outcome, and neither outcome changes the result
                // returned to the caller.
                firebaseAuthWithGoogle(result.getSignInAccount());
                handleSignInResult(result);
            } else {
                Log.d(TAG, "RC_SIGN_IN cancel");
                Intent returnIntent = new Intent();
                // A cancelled or failed Google sign-in ends the activity at once with
                // RESULT_ERROR.
                setResult(RESULT_ERROR, returnIntent);
                finish();
            }
        }
        // Called for every request code, after the sign-in case is handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    static final String TAG = "TAG";

    /**
     * Stores the Google email under both "login" and "LOGIN" and the display name under "name",
     * then asks the chat server for its own profile. A successful GetAuth overwrites "login" and
     * "name" with the server's values, while "LOGIN" keeps the Google email.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());

        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
            mAuth.signInWithCredential(credential); // запустит onAuthStateChanged event

            Log.d(TAG, "getEmail:" + acct.getEmail());
            Log.d(TAG, "getDisplayName:" + acct.getDisplayName());
            Log.d(TAG, "getId():" + acct.getId());
            String mOld_Token = com.elvetor.sit30.utils.Utils.loadText(ctx, "token_auth");

            com.elvetor.sit30.utils.Utils.saveText(ctx, "login", acct.getEmail());
            com.elvetor.sit30.utils.Utils.saveText(ctx, "LOGIN", acct.getEmail());
            com.elvetor.sit30.utils.Utils.saveText(ctx, "name", acct.getDisplayName());

            Log.d(TAG, "result1 = " +  acct.getEmail());
            GetAuth(acct.getIdToken());

        }
    }

 /**
  * On HTTP success, the body and its getDevice() must be non-null. The device token is saved under
  * both "old_token_auth" and "token_auth". A non-success status or a network failure returns
  * RESULT_ERROR.
  */
 private void GetAuth(final String idToken) {
        // The installation id is sent as the device identifier together with the Google ID token.
        String imei =  Installation.id(ctx);
        App.getApiChat().getAuth( imei, idToken).enqueue(new Callback<AuthObj>() {
                @Override
                public void onResponse(@NonNull Call<AuthObj> call, @NonNull Response<AuthObj> response) {
                            if (response.isSuccessful()) {
                                User usr = new User();
                                usr.id = response.body().getIdUser();
                                usr.name = response.body().getMyName();
                                usr.login = response.body().getLogin();
                                usr.token = response.body().getDevice().getToken();
                                usr.avatar_img_path = response.body().getImgPath();

                                Log.d(TAG, " usr.name = " +   usr.name);
                                Log.d(TAG, " usr.login = " +   usr.login);

                                String mOld_Token = Utils.loadText(ctx, "old_token_auth");
                                if (mOld_Token.equals("")) {

                                }
                                // All five values are saved before the result is set. The returned
                                // intent has no extras, so the caller finds the profile only in
                                // saved text.
                                Utils.saveText(ctx, "old_token_auth", usr.token);
                                Utils.saveText(ctx, "avatar_img_path", usr.avatar_img_path);
                                Utils.saveText(ctx, "login", usr.login);
                                Utils.saveText(ctx, "name", usr.name);
                                Utils.saveText(ctx, "token_auth", usr.token);

                                Intent returnIntent = new Intent();
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            }
                            else {
                                // Any non-2xx status gives the same RESULT_ERROR as a network
                                // failure.
                                Intent returnIntent = new Intent();
                                setResult(RESULT_ERROR, returnIntent);
                                finish();
                            }

                }

                @Override
                public void onFailure(Call<AuthObj> call, Throwable t) {
                    Intent returnIntent = new Intent();
                    setResult(RESULT_ERROR, returnIntent);
                    finish();
                }

            });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mAuth.addAuthStateListener(mAuthListener);
        mGoogleApiClient.connect();
        // Returning from the sign-in screen starts this again; signIn runs on the first start only.
        if (!mSignInStarted) {
            mSignInStarted = true;
            signIn();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detached here to pair with the add in onStart, so a restart does not register the
        // listener twice.
        if (mAuthListener != null) {
            mAuth.removeAuthStateListener(mAuthListener);
        }
        mGoogleApiClient.disconnect();
    }

    /**
     * Passes a null access token, since a Firebase Google credential needs only one of the two
     * tokens.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d(TAG, "firebaseAuthWithGoogle getId:" + acct.getId());
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        Log.d(TAG, "signInWithCredential:onComplete:" + task.isSuccessful());

                        // Если авторизация неудачна, выведем сообщение в  Log
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "signInWithCredential", task.getException());

                        }
                    }
                });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // An unresolvable error has occurred and Google APIs (including Sign-In) will not
        // be available.
    }

}
