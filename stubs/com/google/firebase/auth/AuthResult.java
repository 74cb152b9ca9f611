// Stand-in for firebase-auth's AuthResult (not served by any registry): the result of a sign-in.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

/** Carries the user that a sign-in made current. */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    @Nullable
    public FirebaseUser getUser() {
        return user;
    }
}
