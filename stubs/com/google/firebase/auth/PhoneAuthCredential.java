// Stand-in for firebase-auth's PhoneAuthCredential (not served by any registry): a verification
// id with the SMS code that was entered. The code is never checked; the verification id must be
// one that PhoneAuthProvider.verifyPhoneNumber handed out.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The credential of a phone number verification. */
public class PhoneAuthCredential extends AuthCredential {
    private final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @NonNull
    @Override
    public String getProvider() {
        return PhoneAuthProvider.PROVIDER_ID;
    }

    @Nullable
    public String getSmsCode() {
        return smsCode;
    }

    @Override
    FirebaseUser toUser() throws FirebaseAuthException {
        String phoneNumber = PhoneAuthProvider.phoneNumberOf(verificationId);
        if (phoneNumber == null) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid.");
        }
        return FirebaseUser.withPhone(phoneNumber);
    }
}
