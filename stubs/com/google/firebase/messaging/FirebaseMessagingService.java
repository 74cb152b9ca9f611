// Stand-in for firebase-messaging's FirebaseMessagingService (not served by any registry): the
// service that incoming messages and new tokens are handed to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

/** Subclasses override the two callbacks; nothing is bound. */
public class FirebaseMessagingService extends Service {
    /** A message arrived for this install. */
    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    /** This install's token changed. */
    public void onNewToken(@NonNull String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
