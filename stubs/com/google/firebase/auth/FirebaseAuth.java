// Stand-in for firebase-auth's FirebaseAuth (not served by any registry): a plain sign-in
// service. The signed-in user is made from what was signed in with; no password or code is checked.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The process's one auth instance. {@link #getCurrentUser()} is null until a sign-in succeeds and
 * again after {@link #signOut()}.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in the user that the credential names (Google id token or phone verification). */
    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        try {
            return signIn(credential.toUser());
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
    }

    /** Signs in the user of this e-mail address; the password is not checked. */
    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        return signIn(FirebaseUser.withEmail(email, null));
    }

    /** Creates (here: signs in) the user of this e-mail address. */
    @NonNull
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        // Firebase fails when the address is already in use or the password is weak; here it
        // always succeeds.
        return signIn(FirebaseUser.withEmail(email, null));
    }

    /** No mail leaves this stand-in; the request just completes. */
    @NonNull
    public Task<Void> sendPasswordResetEmail(@NonNull String email) {
        return Tasks.forResult(null);
    }

    public void signOut() {
        currentUser = null;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }
}
