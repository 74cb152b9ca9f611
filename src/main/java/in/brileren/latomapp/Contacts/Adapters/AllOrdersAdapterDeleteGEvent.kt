package `in`.brileren.latomapp.Contacts.Adapters

import android.util.Log

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Room.AppDatabase

/**
 * Deletes one booking's Google Calendar event, then its local row and its Firestore copy under the
 * signed-in user. Runs the calendar calls synchronously with execute(), so it must not run on the
 * main thread.
 */
class AllOrdersAdapterDeleteGEvent
    (private val event: MyEvent, private val adapter: AllOrdersAdapter, private val db: AppDatabase) : Function0<Unit> {

    override fun invoke() {
        val eventID = event.eventId
        val db2 = FirebaseFirestore.getInstance()
        // Only a recoverable auth failure or a not-found calendar event is caught; any other IO
        // error propagates and leaves the local and Firestore copies in place.
        try {
            //getting the event from Gevents Response
            val myEvent = adapter.mService.events().get("primary", eventID).execute()
            //checking lengths incase event doesn't exist
            if (!myEvent.isEmpty()) {
                // if it exists delete it
                adapter.mService.events().delete("primary", eventID).execute()
              //remove from the db as well
                db.eventsDao().getSingleEvent(eventID)
                // Local and Firestore removal happen only when the calendar get returned a
                // non-empty event.
                deleteLocalCopies(eventID, db2)
            }

        } catch (e: UserRecoverableAuthIOException) {
            //the calendar could not be reached with the current credential,
            //so delete it from the local db and from firestore.
            // Same cleanup as the success path, so the local and remote copies still go even
            // though the calendar was not reached.
            deleteLocalCopies(eventID, db2)

        } catch (e: GoogleJsonResponseException) {
            if (e.statusCode != 404) throw e
            //the event is already gone from the calendar,
            //so delete it from the local db and from firestore.
            deleteLocalCopies(eventID, db2)
        }

    }

    private fun deleteLocalCopies(eventID: String, db2: FirebaseFirestore) {
        db.eventsDao().deleteEventById(eventID)
        // Requires a signed-in Firebase user; currentUser!! throws otherwise.
        db2.collection("Users").document(FirebaseAuth.getInstance().currentUser!!.uid)
            .collection("events").document(eventID)
            .delete().addOnCompleteListener {
                Log.i("event deleted", "successfully")
            }
    }
}
