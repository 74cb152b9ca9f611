/*
 * Handles each Firestore booking snapshot for MainActivity. It refills bookingList and, while the
 * zoomActivate setting is "1", asks for Zoom tokens for online services of bookings without
 * meeting details. It then picks a notification refresh based on the list size.
 */
package `in`.brileren.latomapp

import android.content.Context
import android.util.Log
import android.view.View
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking

class BookingSnapshotHandler(private val activity: MainActivity) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        // An empty snapshot leaves bookingList as it was, so the size check below counts the
        // previous bookings.
        if(snapshot.isEmpty)
            activity.notiAlert.visibility = View.GONE
        else{
            activity.bookingList!!.clear()
            activity.bookingList!!.addAll(snapshot.toObjects(Booking::class.java))
            activity.bookingList!!.forEach { booking ->
                booking.getservices()!!.forEach { service ->
                    if(service.getserviceType() == "Online" && activity.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                            .getString("zoomActivate", "0").equals("1", ignoreCase = true)
                        && booking.zoomMeetingDetails==null)
                        // This runs once per matching service, so a booking with two online
                        // services causes two calls.
                        activity.refreshAccessTokens(true, booking)
                }
            }
            }
        Log.i("booking size1",activity.bookingList!!.size.toString())
        if(activity.bookingList!!.size>= 10){
            activity.updateNotiAlert()
        }else
            activity.getTaskListNotifications()
    }
}
