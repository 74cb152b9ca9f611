// Stand-in for Cloud Firestore (not served here): a collection of in-memory documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A collection: a query over all its documents, and the place to add new ones. */
public class CollectionReference extends Query {

    CollectionReference(String path) {
        super(path);
    }

    /** A new document with a generated id (written only when set). */
    public DocumentReference document() {
        return document(Docs.INSTANCE.newId());
    }

    /** The document at a path below this collection. */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(path + "/" + Docs.clean(documentPath));
    }

    /** Writes the data as a new document with a generated id. */
    public Task<DocumentReference> add(Object data) {
        DocumentReference doc = document();
        doc.set(data);
        // Already complete here; Firestore completes it when the server accepts the write.
        return Tasks.forResult(doc);
    }
}
