/*
 * Turns the staff-settings snapshot into one of three outcomes: add the event, or show one of two
 * dialogs naming calendar or Meet as the disabled feature. Both dialogs' Enable buttons do the
 * same thing: they store booking, provider and client on the adapter, then call getCredential with
 * both flags true. The logic mirrors AcceptBookingStaffSettingsCheck apart from the dialog
 * wording.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Bookings.Adapter.myBookingsAdapter.ViewHolder
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffGeneralSettings

/**
 * Checks the provider's company staff settings when "Add meeting" is tapped: the event is added
 * only when both googleCalendar and googleMeet are true.
 */
internal class AddMeetingStaffSettingsCheck(private val holder: ViewHolder, private val adapter: myBookingsAdapter, private val booking: Booking, private val providerObj: Any?, private val user: Users): (DataSnapshot) -> Unit {
    override fun invoke(it: DataSnapshot) {
        // A path with no node gives null settings, which the next check treats like a disabled
        // calendar.
        val staffGeneralSettings = if(it.exists()) it.getValue(StaffGeneralSettings::class.java) else null
        if(staffGeneralSettings == null || staffGeneralSettings.googleCalendar != true){
            AlertDialog.Builder(adapter.context)
                .setTitle("Permission denied")
                .setMessage("Google calendar is deactivated, please enable to continue")
                .setPositiveButton("Enable",
            DialogInterface.OnClickListener { dialog, which ->

                adapter.recoverBooking = booking
                adapter.recoverProvider = providerObj
                adapter.recoverClient = user
                // The fields are set before getCredential, so they hold this row's booking and
                // parties when it runs.
                adapter.getCredential(providerObj, user,true, true)

            }).setNegativeButton("Close", DialogInterface.OnClickListener { dialog, which ->

                dialog.dismiss()

            })
                .show()
        } else {
            // Reaching this branch means the calendar is on, so Meet is the only remaining
            // condition.
            if(staffGeneralSettings.googleMeet == true){
                holder.startZoom.visibility = View.GONE
                adapter.addEvent(booking, providerObj,user)
            } else{
                AlertDialog.Builder(adapter.context)
                    .setTitle("Permission Denied")
                    .setMessage(
                        "Google meeting is deactivated, " +
                                "please click enable to continue")
                    .setPositiveButton("Enable",
                        DialogInterface.OnClickListener { dialog, which ->

                            adapter.recoverBooking = booking
                            adapter.recoverProvider = providerObj
                            adapter.recoverClient = user
                            // These are the same recovery steps as the calendar dialog, and the
                            // flags passed to getCredential are identical in both branches.
                            adapter.getCredential(providerObj, user,true, true)



                        }).setNegativeButton("Close", DialogInterface.OnClickListener { dialog, which ->

                        dialog.dismiss()

                    })
                    .show()
            }
        }
    }
}
