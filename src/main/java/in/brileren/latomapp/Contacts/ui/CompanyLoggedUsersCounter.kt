/*
 * Adds one to a totalLoggedUsers counter under the node this DataSnapshot refers to. If the node
 * exists, it reads the value and writes back value plus one; otherwise it creates the node with
 * the counter at 1.
 */
package `in`.brileren.latomapp.Contacts.ui

import com.google.firebase.database.DataSnapshot

internal object CompanyLoggedUsersCounter : (DataSnapshot) -> Unit {
    override fun invoke(dataSnapshot : DataSnapshot) {
        if (dataSnapshot.exists()) {
            var loggedUsersCount = dataSnapshot.child("totalLoggedUsers").value
            loggedUsersCount = if (loggedUsersCount != null) {
                // A stored 5 becomes 6. The cast expects the database to hand back the number as a
                // Long.
                loggedUsersCount as Long + 1
            } else {
                1L
            }
            val loggedUserMap = HashMap<String, Any?>()
            loggedUserMap["totalLoggedUsers"] = loggedUsersCount
            dataSnapshot.getRef().updateChildren(loggedUserMap)
        } else {
            val firstLoginHashMap = HashMap<String, Any?>()
            firstLoginHashMap["totalLoggedUsers"] = 1
            dataSnapshot.getRef().setValue(firstLoginHashMap)
        }

    }
}
