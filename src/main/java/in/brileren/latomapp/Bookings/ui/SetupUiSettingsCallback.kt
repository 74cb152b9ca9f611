/*
 * Reads the staff member's general settings and decides whether a calendar event can be added for
 * the current booking. Only when both googleCalendar and googleMeet are true does it hide the zoom
 * button and call addEvent. Otherwise a dialog names the disabled setting, and its Enable button
 * stores the booking in recoverBooking and then calls getCredentials(true, true).
 */
package `in`.brileren.latomapp.Bookings.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.StaffMembers.Data.StaffGeneralSettings

class SetupUiSettingsCallback(private val zoomBtn: TextView, private val viewBooking: ViewBooking) : (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        // A missing snapshot, or one that maps to null, is treated the same as Google Calendar
        // being off.
        val generalSettings = if (snapshot.exists()) snapshot.getValue(StaffGeneralSettings::class.java) else null
        if (generalSettings != null && generalSettings.googleCalendar == true) {
            if (generalSettings.googleMeet == true) {
                zoomBtn.visibility = View.GONE
                viewBooking.addEvent(viewBooking.booking)
            } else {
                // This branch adds no event, and Close only dismisses the dialog.
                AlertDialog.Builder(viewBooking)
                    .setTitle("Permission Denied")
                    .setMessage("Google meeting is deactivated, please click enable to continue")
                    .setPositiveButton("Enable") { _, _ ->
                        viewBooking.recoverBooking = viewBooking.booking
                        viewBooking.getCredentials(true, true)
                    }
                    .setNegativeButton("Close") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        } else {
            AlertDialog.Builder(viewBooking)
                .setTitle("Permission Denied")
                .setMessage("Google calendar is deactivated, please click enable to continue")
                .setPositiveButton("Enable") { _, _ ->
                    viewBooking.recoverBooking = viewBooking.booking
                    viewBooking.getCredentials(true, true)
                }
                .setNegativeButton("Close") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }
}
