/*
 * Clears the notification status of every booking in a Firestore query result by deleting its
 * notificationStatus field and stamping modifyTime.
 */
package `in`.brileren.latomapp

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import java.util.Calendar

object DeleteOldReadNotifs : Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        if (!snapshot.isEmpty) {
            val old = snapshot.toObjects(Booking::class.java)
            for (oldObj in old) {
                val updates: MutableMap<String, Any> = mutableMapOf()
                updates["notificationStatus"] = FieldValue.delete()
                // modifyTime holds epoch milliseconds as a string, not a number.
                updates["modifyTime"] = Calendar.getInstance().timeInMillis.toString()
                val bookingsRef =
                    FirebaseFirestore.getInstance().collection("Bookings")
                // Each booking is updated separately, using its orderId as the document id, and
                // the results are not awaited.
                bookingsRef.document(oldObj.getorderId()!!)
                    .update(updates)
            }
        }
    }
}
