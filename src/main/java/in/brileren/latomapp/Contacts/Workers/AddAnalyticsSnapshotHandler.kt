/*
 * Handles a snapshot of a counter node. If the node exists, totalGuests is merged in with
 * updateChildren, which leaves sibling fields alone. If the node is missing, setValue writes a
 * fresh map.
 */
package `in`.brileren.latomapp.Contacts.Workers

import com.google.firebase.database.DataSnapshot

// Increments the stored guest counter, or creates it with a value of 1.
internal class AddAnalyticsSnapshotHandler : (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            // A missing or null field reads as null, so the total falls back to 1L; for example, a
            // stored 4 becomes 5.
            val previousTotal = snapshot.child("totalGuests").value as Long?
            val updateMap: Map<String, Any> = mapOf(
                "totalGuests" to (previousTotal?.plus(1) ?: 1L)
            )
            snapshot.ref.updateChildren(updateMap)
                .addOnSuccessListener { AddAnalyticsNoOp(it) }
                .addOnFailureListener({})
        } else {
            val updateMap: Map<String, Any> = mapOf(
                "totalGuests" to 1
            )
            snapshot.ref.setValue(updateMap)
        }
    }
}
