// Stand-in for firebase-auth's com.google.firebase.auth.FirebaseUser (not served).
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
