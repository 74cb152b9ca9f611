/*
 * Records a user's app activity in a Firestore document and, the first time the user is seen,
 * raises a shared user counter in the Realtime Database. When the document exists, the nested
 * "android" map and the top-level "lastActive" get fresh timestamps. When it does not exist, the
 * document is created with "userId" and both timestamps. Only after that create succeeds is the
 * "BrilerenAnalytics" node read and "totalLoggedUsers" updated.
 */
package `in`.brileren.latomapp

import android.util.Log
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import java.util.Calendar

class BrilerenAnalyticsUserCallback(
    private val ref: DocumentReference,
    private val userId: String
) : (DocumentSnapshot) -> Unit {

    override fun invoke(snapshot: DocumentSnapshot) {
        if (snapshot.exists()){
            // A missing "android" field gives null here, which the fallback map below replaces
            // with new timestamps.
            val existingDetails: MutableMap<String, Any?>? = snapshot.get("android")?.let { it as HashMap<String, Any?> }
            // Writes "createdAt" back with its stored value, so the first-seen time stays the same
            // while "lastActive" moves forward.
            existingDetails?.set("createdAt", existingDetails["createdAt"])
            existingDetails?.set("lastActive",Calendar.getInstance().timeInMillis)

            val updateDetails = mutableMapOf<String, Any>()
            updateDetails["android"] = existingDetails ?: mutableMapOf<String, Any>(
                "createdAt" to Calendar.getInstance().timeInMillis,
                "lastActive" to Calendar.getInstance().timeInMillis
            )
            updateDetails["lastActive"] = Calendar.getInstance().timeInMillis

            // update() only replaces the listed top-level fields, so the whole "android" map is
            // replaced and other fields are kept.
            val task = ref.update(updateDetails)
            task.addOnSuccessListener { Log.i("analytics", "updated")}
                .addOnFailureListener { Log.i("analytics error", it.message.toString()) }
        } else {
            val newDetails = mutableMapOf<String, Any>()
            val androidDetails = mutableMapOf<String, Any>()
            newDetails["userId"] = userId
            androidDetails["createdAt"] = Calendar.getInstance().timeInMillis
            androidDetails["lastActive"] = Calendar.getInstance().timeInMillis
            newDetails["android"] = androidDetails
            newDetails["lastActive"] = Calendar.getInstance().timeInMillis

            // set() writes the full document, and its success is the only path that reaches the
            // counter below.
            val task = ref.set(newDetails)
            task.addOnSuccessListener {
                Log.i("analytics", "added")
                val rtRef = FirebaseDatabase.getInstance().reference.child("BrilerenAnalytics").get()
                rtRef.addOnSuccessListener {
                    val update = mutableMapOf<String, Any>()
                    // If the node exists but has no "totalLoggedUsers" child, the map stays empty
                    // and nothing changes. A stored 41 becomes 42, and a missing node starts at 1.
                    if (it.exists()){
                        if (it.hasChild("totalLoggedUsers")){
                            update["totalLoggedUsers"] = it.child("totalLoggedUsers").value as Long + 1
                        }
                    } else {
                        update["totalLoggedUsers"] = 1
                    }

                    // it.ref points at the "BrilerenAnalytics" node, so only the
                    // "totalLoggedUsers" child is written.
                    val t = it.ref.updateChildren(update)
                    t.addOnSuccessListener { Log.i("analytics count", "success") }
                    t.addOnFailureListener { Log.i("analytics count", "failed") }
                }
            }.addOnFailureListener { Log.i("analytics error", it.message.toString()) }
        }
    }
}
