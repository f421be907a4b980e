// Stand-in for firebase-auth's com.google.firebase.auth.FirebaseAuth (firebase-auth is not
// served): anonymous sign-in only. With no Firebase server, signing in creates a user with a new
// random uid, kept for the life of the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) currentUser = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
        FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }
}
