// Stand-in for Cloud Firestore (not served here): a copy of an in-memory document as it was read.
package com.google.firebase.firestore;

import java.util.Map;

/** A document's fields when it was read; exists() is false when there was no such document. */
public class DocumentSnapshot {
    private final DocumentReference reference;
    /** The fields, or null when the document doesn't exist. */
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    /** A copy of the fields: whole numbers as Long, others as Double, maps and lists as stored. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return (Map<String, Object>) Docs.copy(data);
    }

    /** Whether the document has this field (dotted paths reach into maps). */
    public boolean contains(String field) {
        return data != null && Docs.field(data, field) != Docs.MISSING;
    }

    /** The value of a field (dotted paths reach into maps), or null. */
    public Object get(String field) {
        if (data == null) return null;
        Object value = Docs.field(data, field);
        return value == Docs.MISSING ? null : Docs.copy(value);
    }

    /** The value of a field that holds text, or null; a field of another kind is an error. */
    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    /** The document as an instance of a class, its fields filled through Gson; null if it doesn't exist. */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        // Filled by Gson from the fields, not by Firestore's mapping through setters and
        // @PropertyName.
        return Docs.GSON.fromJson(Docs.GSON.toJsonTree(data), valueType);
    }
}
