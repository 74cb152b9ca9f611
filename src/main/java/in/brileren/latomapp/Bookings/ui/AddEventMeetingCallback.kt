/*
 * Runs after a meeting is created for a booking: it shows a toast and closes the ViewBooking
 * progress dialog. When the booking has a Google Meet link, it also hides the cancel button and
 * turns the zoomLink text into a link that opens that address through an ACTION_VIEW intent.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.R

class AddEventMeetingCallback(private val viewBooking: ViewBooking, private val booking: Booking) : (Void?) -> Unit {
    override fun invoke(event: Void?) {
        Toast.makeText(viewBooking, "Meeting has been created.", Toast.LENGTH_SHORT).show()
        try {
            // A failed dismiss, such as a null progress bar throwing here, is only logged, so the
            // link setup below still runs.
            viewBooking.progressBar!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (booking.googleMeetLink.isNullOrEmpty().not()) {
            val zoomLink = viewBooking.findViewById<TextView>(R.id.zoomLink)
            viewBooking.findViewById<Button>(R.id.cancelBookingBtn).visibility = View.GONE
            zoomLink.visibility = View.VISIBLE
            // The provider starts the meeting, everyone else joins it
            zoomLink.text = if (booking.provider!!.getproviderId() == viewBooking.firebaseUser!!.uid) "Start meeting" else "Join meeting"
            zoomLink.setOnClickListener {
                viewBooking.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(booking.googleMeetLink)))
            }
        }
    }
}
