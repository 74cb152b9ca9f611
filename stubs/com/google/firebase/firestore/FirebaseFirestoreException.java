// Stand-in for Cloud Firestore (not served here): the error a failed operation's Task carries.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/** Why an operation on the store failed, such as an update of a document that doesn't exist. */
public class FirebaseFirestoreException extends FirebaseException {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
