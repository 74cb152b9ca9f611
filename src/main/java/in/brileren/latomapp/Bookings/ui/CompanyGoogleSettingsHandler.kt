/*
 * Handles the Firebase snapshot of a provider's company general settings, which
 * AcceptBookingAction requests for online bookings. A missing node, or one that maps to null, is
 * treated as calendar disabled. An event is added only when both googleCalendar and googleMeet are
 * true. Otherwise a dialog names the setting that is off, and its Enable button stores the booking
 * in recoverBooking and requests credentials.
 */
package `in`.brileren.latomapp.Bookings.ui

import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.StaffMembers.Data.StaffGeneralSettings

class CompanyGoogleSettingsHandler(private val booking: ViewBooking) : Function1<DataSnapshot, Unit> {
    override fun invoke(snapshot: DataSnapshot) {
        val settings = if (snapshot.exists()) {
            snapshot.getValue(StaffGeneralSettings::class.java)
        } else {
            null
        }

        // The check uses == true, so a null Boolean counts as disabled just like false.
        if (settings != null && settings.googleCalendar == true) {
            if (settings.googleMeet == true) {
                booking.addEvent(booking.booking)
            } else {
                AlertDialog.Builder(booking)
                    .setTitle("Permission Denied")
                    .setMessage("Google meeting is deactivated, please click enable to continue")
                    .setPositiveButton("Enable") { _, _ ->
                        booking.recoverBooking = booking.booking
                        booking.getCredentials(true, true)
                    }
                    .setNegativeButton("Close") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
        } else {
            AlertDialog.Builder(booking)
                .setTitle("Permission Denied")
                .setMessage("Google calendar is deactivated, please click enable to contunue")
                .setPositiveButton("Enable") { _, _ ->
                    booking.recoverBooking = booking.booking
                    booking.getCredentials(true, true)
                }
                .setNegativeButton("Close") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }
}
