// Stand-in for firebase-auth's FirebaseUser (not served by any registry). The uid is a stable
// name-based UUID (dashes removed) of what the user signed in with, so the same e-mail, phone
// number or Google account always gives the same uid.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/** A signed-in user. */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String phoneNumber;
    private final String displayName;
    private final Uri photoUrl;

    FirebaseUser(String uid, String email, String phoneNumber, String displayName, Uri photoUrl) {
        this.uid = uid;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
    }

    /** The user of an e-mail address (case and surrounding blanks ignored). */
    static FirebaseUser withEmail(String email, String displayName) {
        String normal = email.trim().toLowerCase(Locale.ROOT);
        return new FirebaseUser(uidOf("email:" + normal), normal, null, displayName, null);
    }

    /** The user of a phone number. */
    static FirebaseUser withPhone(String phoneNumber) {
        return new FirebaseUser(uidOf("phone:" + phoneNumber), null, phoneNumber, null, null);
    }

    static String uidOf(String key) {
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
