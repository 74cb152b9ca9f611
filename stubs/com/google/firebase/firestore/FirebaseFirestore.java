// Stand-in for Cloud Firestore (not served here): in-memory collections and documents shared by the process.
package com.google.firebase.firestore;

/** The entry point: one store of documents per process. */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** The collection at a path ("col" or "col/doc/sub"). */
    public CollectionReference collection(String collectionPath) {
        // The segment count is not checked here; Firestore rejects an even count.
        return new CollectionReference(Docs.clean(collectionPath));
    }
}
