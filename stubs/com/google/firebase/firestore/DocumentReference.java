// Stand-in for Cloud Firestore (not served here): a document of the in-memory store, to read and write.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/** A document's place; writes change the store at once. */
public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A subcollection of this document. */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path + "/" + Docs.clean(collectionPath));
    }

    /** Replaces the document with the fields of a map or bean. */
    public Task<Void> set(Object data) {
        Docs.INSTANCE.set(path, data);
        return Tasks.forResult(null);
    }

    /** Writes the given fields (dotted paths reach into maps); fails when the document doesn't exist. */
    public Task<Void> update(Map<String, ?> fields) {
        if (Docs.INSTANCE.update(path, fields)) return Tasks.forResult(null);
        return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
    }

    /** Writes a field, and then each further field and value pair. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        // A trailing field without a value is dropped here; Firestore throws.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    public Task<Void> delete() {
        Docs.INSTANCE.delete(path);
        return Tasks.forResult(null);
    }

    /** Reads the document as it is now. */
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, Docs.INSTANCE.read(path)));
    }
}
