// Stand-in for Firebase Realtime Database (not served here): placeholders that the database fills in.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/** Values resolved when they are written. */
public class ServerValue {
    /** Written as the current time in milliseconds. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    /** Written as the number already there plus delta (delta alone where there is no number). */
    public static Object increment(double delta) {
        return Collections.singletonMap(".sv", Collections.singletonMap("increment", delta));
    }
}
