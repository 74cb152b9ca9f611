/*
 * Handles a snapshot of StaffGeneralSettings and checks only googleCalendar, never googleMeet.
 * When the calendar is enabled, it hides zoomBtn and adds the booking's event. Otherwise it shows
 * a dialog whose Enable button stores the booking in recoverBooking and requests credentials.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.StaffMembers.Data.StaffGeneralSettings

class StaffGoogleCalendarHandler(
    private val zoomBtn: TextView,
    private val booking: ViewBooking
) : Function1<DataSnapshot, Unit> {
    override fun invoke(snapshot: DataSnapshot) {
        // A missing node yields null through takeIf, and that null falls through to the dialog.
        val settings = snapshot.takeIf { it.exists() }?.getValue(StaffGeneralSettings::class.java)
        if (settings != null && settings.googleCalendar == true) {
            zoomBtn.visibility = View.GONE
            booking.addEvent(booking.booking)
        } else {
            AlertDialog.Builder(booking)
                .setTitle("Permission denied")
                .setMessage("Google calendar is deactivated, please click enable to continue")
                .setPositiveButton("Enable") { _, _ ->
                    booking.recoverBooking = booking.booking
                    booking.getCredentials(true, true)
                }
                .setNegativeButton("Close") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }
}
