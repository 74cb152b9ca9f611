// Stand-in for Firebase Realtime Database (not served here): the error thrown when data can't be
// converted to the class that was asked for.
package com.google.firebase.database;

/** Thrown when the database can't do what it was asked. */
public class DatabaseException extends RuntimeException {
    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
