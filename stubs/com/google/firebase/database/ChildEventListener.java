// Stand-in for Firebase Realtime Database (not served here): the callback for the children of a location.
package com.google.firebase.database;

/** Told of each child of a location as it is added, changed or removed. */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
