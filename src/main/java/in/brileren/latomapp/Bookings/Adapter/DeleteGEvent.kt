/*
 * Removes a calendar event from the user's primary Google Calendar through the adapter's service,
 * from the local Room events table, and from the events subcollection under the signed-in user's
 * Firestore document. The Google calls use execute(), so they block the calling thread until they
 * return.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.util.Log
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Room.AppDatabase

suspend fun deleteGEvent(event: MyEvent, adapter: myBookingsAdapter, db: AppDatabase) {
    val eventId = event.eventId
    val firestore = FirebaseFirestore.getInstance()

    try {
        val gEvent = adapter.mService
            .events()
            .get("primary", eventId).execute()
        // An event that comes back with no fields ends the function here, so neither the local row
        // nor the Firestore document is removed.
        if (gEvent.isEmpty()) return // event not found in google
        adapter.mService.events().delete("primary", eventId).execute()

        val se = db.eventsDao()
            .getSingleEvent(eventId)
        db.eventsDao()
            .deleteEventById(eventId)

        firestore.collection("Users")
            .document(FirebaseAuth.getInstance().currentUser!!.uid)
            .collection("events")
            .document(eventId)
            .delete()
            .addOnCompleteListener { success ->
                Log.i("event deleted", "successfully")
            }
    } catch (e: UserRecoverableAuthIOException) {
        // When Google asks the user to re-authorise, the Google copy stays, but the local and
        // Firestore copies are still deleted.
        db.eventsDao()
            .deleteEventById(eventId)

        firestore.collection("Users")
            .document(FirebaseAuth.getInstance().currentUser!!.uid)
            .collection("events")
            .document(eventId)
            .delete()
            .addOnCompleteListener { success ->
                Log.i("event deleted", "successfully")
            }
    }

}
