// Stand-in for firebase-auth's PhoneAuthProvider (not served by any registry). No SMS is sent:
// verifyPhoneNumber hands out a new verification id for the number through onCodeSent, and a
// credential made from that id with any code signs in the user of that number.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.FirebaseException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Phone number verification. */
public class PhoneAuthProvider {
    public static final String PROVIDER_ID = "phone";

    // verification id -> phone number, for every verification started in this process
    private static final Map<String, String> VERIFICATIONS = new ConcurrentHashMap<>();

    private PhoneAuthProvider() {
    }

    /** Starts a verification; its callbacks hear onCodeSent on the main thread. */
    public static void verifyPhoneNumber(@NonNull PhoneAuthOptions options) {
        String verificationId = UUID.randomUUID().toString();
        VERIFICATIONS.put(verificationId, options.phoneNumber);
        ForceResendingToken token = new ForceResendingToken();
        // Only onCodeSent is ever called here; Firebase may instead call onVerificationCompleted
        // or onVerificationFailed, and later onCodeAutoRetrievalTimeOut.
        new Handler(Looper.getMainLooper()).post(
                () -> options.callbacks.onCodeSent(verificationId, token));
    }

    /** The credential of a verification id and the code that was entered for it. */
    @NonNull
    public static PhoneAuthCredential getCredential(@NonNull String verificationId, @NonNull String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    @Nullable
    static String phoneNumberOf(String verificationId) {
        return verificationId == null ? null : VERIFICATIONS.get(verificationId);
    }

    /** Lets a later verification of the same number send a new code. */
    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    /** What a verification reports back. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(@NonNull PhoneAuthCredential credential);

        public abstract void onVerificationFailed(@NonNull FirebaseException e);

        public void onCodeSent(@NonNull String verificationId, @NonNull ForceResendingToken token) {
        }

        public void onCodeAutoRetrievalTimeOut(@NonNull String verificationId) {
        }
    }
}
