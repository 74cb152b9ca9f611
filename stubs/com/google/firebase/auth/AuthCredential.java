// Stand-in for firebase-auth's AuthCredential (not served by any registry): what a user signs
// in with.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

/** A credential names its provider and the user it signs in. */
public abstract class AuthCredential {
    @NonNull
    public abstract String getProvider();

    /** The user this credential signs in, or an error when the credential is not valid. */
    abstract FirebaseUser toUser() throws FirebaseAuthException;
}
