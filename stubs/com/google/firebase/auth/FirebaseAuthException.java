// Stand-in for firebase-auth's FirebaseAuthException (not served by any registry).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

/** An auth failure; the error code is taken as the real constructor takes it, not kept. */
public class FirebaseAuthException extends FirebaseException {
    public FirebaseAuthException(@NonNull String code, @NonNull String message) {
        super(message);
    }
}
