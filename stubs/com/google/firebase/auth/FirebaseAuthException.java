// Stand-in for firebase-auth's FirebaseAuthException (not served by any registry).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

/** An auth failure with its error code. */
public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(@NonNull String code, @NonNull String message) {
        super(message);
        this.errorCode = code;
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }
}
