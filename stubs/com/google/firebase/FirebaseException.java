// Stand-in for firebase-common's FirebaseException (not served here): the base of the errors that
// Firebase services hand to their callbacks.
package com.google.firebase;

/** An error raised by a Firebase service. */
public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
