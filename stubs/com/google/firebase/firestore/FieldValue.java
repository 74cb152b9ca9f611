// Stand-in for Cloud Firestore (not served here): markers written in place of a field's value.
package com.google.firebase.firestore;

/** A marker that the store acts on when it is written. */
public final class FieldValue {
    static final FieldValue DELETE = new FieldValue();

    private FieldValue() {
    }

    /** Removes the field when written with update. */
    public static FieldValue delete() {
        return DELETE;
    }
}
