// Stand-in for firebase-auth's GoogleAuthCredential (not served by any registry). The user comes
// from the id token: its "sub", "email" and "name" claims when it is a readable JWT, else the
// token itself keys the uid.
package com.google.firebase.auth;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** The credential of a Google account. */
public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @NonNull
    @Override
    public String getProvider() {
        return GoogleAuthProvider.PROVIDER_ID;
    }

    @Nullable
    public String getIdToken() {
        return idToken;
    }

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    FirebaseUser toUser() throws FirebaseAuthException {
        String key = idToken != null ? idToken : accessToken;
        if (key == null || key.isEmpty()) {
            throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed.");
        }
        JSONObject claims = claimsOf(key);
        String email = claims.optString("email", "");
        String name = claims.optString("name", "");
        String sub = claims.optString("sub", "");
        String uid = FirebaseUser.uidOf("google:" + (sub.isEmpty() ? key : sub));
        return new FirebaseUser(uid, email.isEmpty() ? null : email, null,
                name.isEmpty() ? null : name, null);
    }

    // the payload of a JWT (header.payload.signature); an empty object when it is not one
    private static JSONObject claimsOf(String token) {
        String[] parts = token.split("\\.");
        if (parts.length >= 2) {
            try {
                // The JWT signature is never checked, unlike Firebase, which rejects a token
                // Google did not sign.
                byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                return new JSONObject(new String(json, StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // not a JWT: the token keys the user as it is
            }
        }
        return new JSONObject();
    }
}
