/*
 * Adds one to the totalLoggedUsers counter under the snapshot's node, or creates the node with the
 * counter at 1 when it does not exist. Completion and failure listeners are attached to the update
 * of an existing node.
 */
package `in`.brileren.latomapp.Contacts.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.database.DataSnapshot

internal object ProviderLoggedUsersCounter : (DataSnapshot) -> Unit {
    override fun invoke(dataSnapshot : DataSnapshot) {
        if (dataSnapshot.exists()) {
            var loggedUsersCount = dataSnapshot.child("totalLoggedUsers").value
            // An existing node with no counter starts at 1; a stored 41 becomes 42.
            loggedUsersCount = if (loggedUsersCount != null) {
                loggedUsersCount as Long + 1
            } else {
                1L
            }
            val loggedUserMap = HashMap<String, Any?>()
            loggedUserMap["totalLoggedUsers"] = loggedUsersCount
            dataSnapshot.getRef().updateChildren(loggedUserMap)
                    .addOnCompleteListener(OnCompleteListener<Void> { task ->

                    })
                    .addOnFailureListener(OnFailureListener { e ->
                    })
        } else {
            val firstLoginHashMap = HashMap<String, Any?>()
            // setValue replaces everything at the node, whereas updateChildren above changes only
            // the listed child and keeps its siblings.
            firstLoginHashMap["totalLoggedUsers"] = 1
            dataSnapshot.getRef().setValue(firstLoginHashMap)
        }

    }
}
