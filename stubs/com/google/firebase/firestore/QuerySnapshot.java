// Stand-in for Cloud Firestore (not served here): the documents a query found, in its order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The result of a query: its documents in order. */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    /** Each document as an instance of a class, in order. */
    public <T> List<T> toObjects(Class<T> valueType) {
        List<T> out = new ArrayList<>();
        for (DocumentSnapshot doc : documents) out.add(doc.toObject(valueType));
        return out;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (DocumentSnapshot doc : documents) docs.add((QueryDocumentSnapshot) doc);
        return docs.iterator();
    }
}
