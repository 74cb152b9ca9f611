// Stand-in for Firebase Realtime Database (not served here): why a listener was cancelled.
package com.google.firebase.database;

/** The reason handed to onCancelled. The in-memory tree never cancels a listener. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
