// Stand-in for Firebase Realtime Database (not served here): an in-memory tree shared by the process.
package com.google.firebase.database;

import java.util.ArrayList;

/** The entry point: one database, and one tree, per process. */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }

    /** The location at a path (with slashes). */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(Store.split(path));
    }
}
