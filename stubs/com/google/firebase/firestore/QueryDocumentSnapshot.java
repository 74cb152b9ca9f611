// Stand-in for Cloud Firestore (not served here): a document in a query's result, which always exists.
package com.google.firebase.firestore;

import java.util.Map;

/** A document that a query found. */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
