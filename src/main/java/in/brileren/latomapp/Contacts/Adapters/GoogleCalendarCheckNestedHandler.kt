/*
 * Applies the same decision as GoogleCalendarCheckHandler to a provider's StaffGeneralSettings
 * snapshot. addEvent is reached only when both the calendar flag and the meeting flag are exactly
 * true. A missing snapshot, a null flag or a false flag instead shows a dialog, and its Enable
 * button saves the booking, provider and client on the adapter before calling getCredential. Only
 * the dialog wording differs.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffGeneralSettings

class GoogleCalendarCheckNestedHandler(
        private val holder: AllOrdersAdapter.ViewHolder,
        private val adapter: AllOrdersAdapter,
        private val booking: Booking,
        private val provider: Any?,
        private val clientUser: Users?
) : (DataSnapshot) -> Unit {
    override fun invoke(p1: DataSnapshot) {
        // A snapshot that does not exist yields null and falls into the calendar-deactivated
        // branch.
        val observer    = if (p1.exists()) p1.getValue(StaffGeneralSettings::class.java) else null
        // Comparing with == true makes a null flag count as disabled.
        if (observer != null && observer.getGoogleCalendar() == true){
            // The meeting setting matters only once the calendar is enabled.
            if (observer.getGoogleMeet() == true){
                // Hides the zoom control before the event is added.
                holder.startZoom.visibility = View.GONE
                adapter.addEvent(booking,provider,clientUser)
            }else {
                // Choosing Close dismisses the dialog and leaves the adapter's recover fields
                // untouched.
                AlertDialog.Builder(adapter.context)
                        .setTitle("Permission Denied")
                        .setMessage("Google meeting is deactivated, please click enable to continue")
                        .setPositiveButton("Enable") { p0: DialogInterface, _: Int ->
                            adapter.recoverBooking  = booking
                            // These values stay on the adapter after the dialog closes, and
                            // getCredential is then called with both flags set to true.
                            adapter.recoverProvider = provider
                            adapter.recoverClient   = clientUser
                            adapter.getCredential(provider,clientUser,true,true)
                        }
                        .setNegativeButton("Close") { p0: DialogInterface, _: Int -> p0.dismiss() }.show()
            }
        }else{
            // Reached when the settings node is missing or its calendar flag is null or false.
            AlertDialog.Builder(adapter.context)
                    .setTitle("Permission Denied")
                    .setMessage("Google calendar is deactivated, please click enable to continue")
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
