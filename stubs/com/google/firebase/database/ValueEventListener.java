// Stand-in for Firebase Realtime Database (not served here): the callback for the data at a location.
package com.google.firebase.database;

/** Told the data at a location, now and (while attached) after each change. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
