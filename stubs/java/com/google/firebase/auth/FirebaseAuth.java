// Stand-in for Firebase Auth (not served by any registry): a Google credential signs in at once as the account its id token names.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/** One signed-in user per process; listeners hear of each sign-in on the main looper. */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** A new listener first hears the current state. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        notifyLater(listener);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** A token that names no account (not a JWT with a payload) fails the task and signs nobody in. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            currentUser = new FirebaseUser(credential.idToken);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        for (AuthStateListener listener : new ArrayList<>(listeners)) {
            notifyLater(listener);
        }
        return Tasks.forResult(new AuthResult() {
        });
    }

    private void notifyLater(final AuthStateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onAuthStateChanged(FirebaseAuth.this);
                }
            }
        });
    }
}
