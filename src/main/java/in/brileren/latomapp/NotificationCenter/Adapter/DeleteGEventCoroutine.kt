/*
 * Deletes a calendar event from the primary Google Calendar, then removes its Room row and the
 * current user's Firestore copy. run fetches the event first, so an event Google no longer has
 * surfaces as a 404 or 410 response. It then deletes the event remotely and calls
 * deleteLocalCopies. The calls block, and a signed-in Firebase user is required.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import android.util.Log

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Room.AppDatabase

internal class DeleteGEventCoroutine(
    private val event: MyEvent,
    private val adapter: NotificationsAdapter,
    private val db: AppDatabase
) {
    fun run() {
        val eId = event.eventId
        val db1 = FirebaseFirestore.getInstance()

        try {

            val existingEvent = adapter.mService
                .events()
                .get("primary", eId)
                .execute()

            // A fetched event with no fields is treated as nothing to delete, and local copies are
            // left untouched.
            if (existingEvent.isEmpty()) {
                return
            }

            // delete event from Google Calendar
            adapter.mService.events().delete("primary", eId).execute()

            db.eventsDao().getSingleEvent(eId)
            deleteLocalCopies(eId, db1)

        } catch (responseException: GoogleJsonResponseException) {
            // The event is already gone from Google Calendar, so only the local and Firestore
            // copies are removed.
            if (responseException.statusCode != 404 && responseException.statusCode != 410) {
                // Any other HTTP error propagates to the caller, and nothing is deleted locally.
                throw responseException
            }
            deleteLocalCopies(eId, db1)
        } catch (userRecoverableException: UserRecoverableAuthIOException) {
            // When authorization needs user consent, the local copies are still removed even
            // though the Google event remains.
            deleteLocalCopies(eId, db1)
        }
    }

    /**
     * The Room delete happens immediately. The Firestore delete is asynchronous, and its
     * completion is logged the same way whether it succeeded or failed.
     */
    private fun deleteLocalCopies(eId: String, db1: FirebaseFirestore) {
        db.eventsDao().deleteEventById(eId)

        // delete event from remote firebase database
        db1.collection("Users")
            .document(FirebaseAuth.getInstance().currentUser!!.uid)
            .collection("events")
            .document(eId)
            .delete()
            .addOnCompleteListener { Log.i("event deleted", "successfully") }
    }
}
