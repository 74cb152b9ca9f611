// Stand-in for firebase-auth's FirebaseAuthInvalidCredentialsException (not served by any registry).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

/** The credential was malformed or names a verification that was never started. */
public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(@NonNull String code, @NonNull String message) {
        super(code, message);
    }
}
