/*
 * Decides from a provider's stored general settings whether a booking's calendar event can be
 * created. It runs as the success listener of the settings read that AcceptBookingAction starts.
 * addEvent is called only when both the calendar flag and the meeting flag are exactly true. In
 * every other case a dialog appears, and its Enable button saves the booking, provider and client
 * on the adapter and calls getCredential.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffGeneralSettings

class GoogleCalendarCheckHandler(
        private val holder: AllOrdersAdapter.ViewHolder,
        private val adapter: AllOrdersAdapter,
        private val booking: Booking,
        private val provider: Any?,
        private val clientUser: Users?
) : (DataSnapshot) -> Unit {
    override fun invoke(p1: DataSnapshot) {
        // A missing node gives null, which leads to the calendar-deactivated dialog just as a
        // false flag does.
        val observer    = if (p1.exists()) p1.getValue(StaffGeneralSettings::class.java) else null
        // Comparing with == true treats a null Boolean as off.
        if (observer != null && observer.getGoogleCalendar() == true){
            // The meeting flag is checked only after the calendar flag is on, so a disabled
            // calendar always shows the calendar message.
            if (observer.getGoogleMeet() == true){
                // Hides the zoom control before the event is added.
                holder.startZoom.visibility = View.GONE
                adapter.addEvent(booking,provider,clientUser)
            }else{
                // Close only dismisses the dialog, so nothing is saved on the adapter.
                AlertDialog.Builder(adapter.context)
                        .setTitle("Permission Denied")
                        .setMessage("Google meeting is deactivated, please click enable to continue")
                        .setPositiveButton("Enable") { p0: DialogInterface, _: Int ->
                            adapter.recoverBooking  = booking
                            // Both Enable buttons save the same three values and call
                            // getCredential with both flags set to true.
                            adapter.recoverProvider = provider
                            adapter.recoverClient   = clientUser
                            adapter.getCredential(provider,clientUser,true,true)
                        }
                        .setNegativeButton("Close") { p0: DialogInterface, _: Int -> p0.dismiss() }.show()
            }
        }else{
            // This message is for a missing node, a null calendar flag or a false calendar flag.
            AlertDialog.Builder(adapter.context)
                    .setTitle("Permission denied")
                    .setMessage("Google calendar is deactivated, please enable to continue")
                    .setPositiveButton("Enable") { p0: DialogInterface, _: Int ->
                        adapter.recoverBooking  = booking
                        adapter.recoverProvider = provider
                        adapter.recoverClient   = clientUser
                        adapter.getCredential(provider,clientUser,true,true)
                    }
                    .setNegativeButton("Close") { p0: DialogInterface, _: Int -> p0.dismiss() }.show()
        }
    }
}
