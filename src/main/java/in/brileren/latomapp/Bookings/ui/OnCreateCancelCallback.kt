/*
 * Cleans up after a booking is cancelled by removing its linked event from the primary Google
 * Calendar, the Room events table and the signed-in user's Firestore events collection. It then
 * sends a cancellation FCM notification and shows a toast. If the booking has no event id, or the
 * id has no local row, it only sends the notification. The calendar and database work runs in a
 * GlobalScope coroutine, and toasts go through runOnUiThread. ViewBooking.finish is called at the
 * end of invoke, so the activity closes before the coroutine and its Firestore listeners complete.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.widget.Toast
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter
import `in`.brileren.latomapp.Room.AppDatabase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException

class OnCreateCancelCallback(private val viewBooking: ViewBooking) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        val db = AppDatabase.getDatabase(viewBooking)
        val eventId = viewBooking.booking.eventId

        // With a null or empty event id there is nothing to delete, so the else branch only
        // notifies and shows a toast.
        if (eventId.isNullOrEmpty().not()){
            val event = db.eventsDao().getSingleEvent(eventId!!)
            if (event != null){
                viewBooking.getCredentials(false, false)
                GlobalScope.launch{
                    // This shadows the outer nullable eventId with the non-null id of the stored
                    // event.
                    val eventId = event.eventId
                    // UserRecoverableAuthIOException is a subclass of IOException, so its catch
                    // must stay before the IOException catch or it could never be reached.
                    try {
                        val calendarEvent = viewBooking.mService.events().get("primary", eventId).execute()
                        // Event is a map of its fields, so an empty result skips every deletion
                        // and only the finish at the end of invoke takes effect.
                        if (calendarEvent.isEmpty().not()){
                            viewBooking.mService.events().delete("primary", eventId).execute()
                            db.eventsDao().getSingleEvent(eventId)
                            db.eventsDao().deleteEventById(eventId)
                            // The Firestore copy lives at Users/uid/events/eventId, and
                            // currentUser!! throws if no user is signed in.
                            val delete = FirebaseFirestore.getInstance()
                                .collection("Users")
                                .document(FirebaseAuth.getInstance().currentUser!!.uid)
                                .collection("events")
                                .document(eventId)
                                .delete()

                            delete.addOnCompleteListener {
                                viewBooking.runOnUiThread {
                                    // The notification and toast follow only a successful
                                    // Firestore delete; on failure only the error message is
                                    // shown.
                                    if (it.isSuccessful) {
                                        NotificationsAdapter.sendFcmNotification(viewBooking.booking, isCancelled = true, provider = viewBooking.provider)
                                        Toast.makeText(
                                            viewBooking, "Appointment has been Cancelled.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    } else {
                                        Toast.makeText(viewBooking, "Error: ${it.exception?.message}", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    } catch (e: UserRecoverableAuthIOException) {
                        // Calendar access is not granted: only the local and Firestore copies are removed
                        db.eventsDao().deleteEventById(eventId)
                        val delete = FirebaseFirestore.getInstance()
                            .collection("Users")
                            .document(FirebaseAuth.getInstance().currentUser!!.uid)
                            .collection("events")
                            .document(eventId)
                            .delete()

                        delete.addOnCompleteListener {
                            viewBooking.runOnUiThread {
                                if (it.isSuccessful) {
                                    NotificationsAdapter.sendFcmNotification(viewBooking.booking, isCancelled = true, provider = viewBooking.provider)
                                    Toast.makeText(
                                        viewBooking, "Appointment has been cancelled.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    viewBooking.finish()
                                } else {
                                    Toast.makeText(viewBooking, "Error: ${it.exception?.message}", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // On any other I/O failure the local and Firestore copies are kept, but
                        // the cancellation notification is still sent and the error is shown.
                        viewBooking.runOnUiThread {
                            NotificationsAdapter.sendFcmNotification(viewBooking.booking, isCancelled = true, provider = viewBooking.provider)
                            Toast.makeText(viewBooking, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            } else {
                // The event id has no local row, so nothing is deleted and no toast is shown, only
                // the notification.
                NotificationsAdapter.sendFcmNotification(viewBooking.booking, isCancelled = true, provider = viewBooking.provider)
            }
        } else {
            NotificationsAdapter.sendFcmNotification(viewBooking.booking, isCancelled = true, provider = viewBooking.provider)
            Toast.makeText(
                viewBooking, "Appointment has been Cancelled.",
                Toast.LENGTH_SHORT
            ).show()
        }
        // This runs right after the coroutine is launched, not after it ends, so the coroutine's
        // toasts and notifications come after finish has been called.
        viewBooking.finish()
    }
}
