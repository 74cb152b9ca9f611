/*
 * Deletes a calendar event everywhere it is kept. It first removes the event from the "primary"
 * calendar through act.mService, then from Room, then from the signed-in user's Firestore "events"
 * collection. Both Google API calls use blocking execute(), so the caller must run this off the
 * main thread, and toasts go through runOnUiThread. If anything in the main path throws, the catch
 * block still removes the Room and Firestore copies. After Firestore confirms the delete,
 * act.getEvents() reloads the list.
 */
package `in`.brileren.latomapp

import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth
import `in`.brileren.latomapp.Room.AppDatabase

fun deleteEvent(act: MainActivity, eventId: String){

    try {
        val event = act.mService.events().get("primary", eventId).execute()
        // If the fetched event is null or empty, nothing is deleted anywhere, because no exception
        // reaches the fallback.
        if(event != null && event.isNotEmpty()){
            act.mService.events().delete("primary", eventId).execute()
            // delete events from Room
            val event1 = AppDatabase.getDatabase(act).eventsDao().getSingleEvent(eventId)
            AppDatabase.getDatabase(act).eventsDao().deleteEventById(eventId)
            //delete event from firestore
            act.firestore.collection("Users").document(FirebaseAuth.getInstance().currentUser!!.uid)
                .collection("events").document(eventId)
                .delete().addOnCompleteListener { task ->
                    act.runOnUiThread {
                        if (task.isSuccessful) {
                            Toast.makeText(act, "Event deleted successfully", Toast.LENGTH_SHORT)
                                .show()
                            // Reloads only when the Firestore delete succeeds, so a failed delete
                            // leaves the shown list as it was.
                            act.getEvents()
                        } else {
                            Toast.makeText(
                                act,
                                "Error: ${task.exception?.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }
                }
        }

    }
    catch (e: Exception){

        // This runs for example when the calendar get or delete throws. It still clears local and
        // Firestore data, but currentUser!! throws again if no one is signed in.
        AppDatabase.getDatabase(act).eventsDao().deleteEventById(eventId)
        act.firestore.collection("Users").document(FirebaseAuth.getInstance().currentUser!!.uid)
            .collection("events").document(eventId)
            .delete().addOnCompleteListener { task ->
                act.runOnUiThread {
                    if (task.isSuccessful) {
                        Toast.makeText(act, "Event deleted successfully", Toast.LENGTH_SHORT)
                            .show()
                        act.getEvents()
                    } else {
                        Toast.makeText(
                            act,
                            "Error: ${task.exception?.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
    }
}
