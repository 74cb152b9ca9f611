/*
 * Handles the staff-settings snapshot read when a company booking is accepted, and decides whether
 * the calendar event can be added. The snapshot is converted to StaffGeneralSettings. Only when
 * both googleCalendar and googleMeet are true does it hide the row's start button and call
 * addEvent. Otherwise one of two dialogs offers to enable the missing feature; its Enable button
 * stores the booking, provider and client on the adapter and then calls getCredential.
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
 * Holds the row, adapter and booking parties so the Firebase success callback, which only receives
 * the snapshot, can act on them.
 */
internal class AcceptBookingStaffSettingsCheck(private val holder: ViewHolder, private val adapter: myBookingsAdapter, private val booking: Booking, private val providerObj: Any?, private val user: Users):
    Function1<DataSnapshot, Unit> {
    override fun invoke(p1: DataSnapshot) {
        val staffGeneralSettings = if (p1.exists()) p1.getValue(StaffGeneralSettings::class.java) else null
        // A missing node and a googleCalendar of false or null are treated alike, because != true
        // passes only for true.
        if(staffGeneralSettings == null || staffGeneralSettings.googleCalendar != true){

            AlertDialog.Builder(adapter.context)
                .setTitle("Permission Denied")
                .setMessage(
                    "Google calendar is deactivated, " +
                            "please click enable to continue"
                )
                .setPositiveButton("Enable",
                    DialogInterface.OnClickListener { dialog, which ->

                        adapter.recoverBooking = booking
                        adapter.recoverProvider = providerObj
                        adapter.recoverClient = user
                        // The recover fields are filled before getCredential is called, so they
                        // already hold this booking, provider and client when that call runs.
                        adapter.getCredential(providerObj, user,true, true)

                    }).setNegativeButton("Close", DialogInterface.OnClickListener { dialog, which ->

                    dialog.dismiss()

                })
                .show()
        } else{
            // This branch is reached only with the calendar enabled, and Meet must also be true
            // before the event is added.
            if(staffGeneralSettings.googleMeet == true){
                holder.startZoom.visibility = View.GONE
                adapter.addEvent(booking, providerObj,user)
            } else {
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
                            adapter.getCredential(providerObj, user,true, true)
                        }).setNegativeButton("Close", DialogInterface.OnClickListener { dialog, which ->

                        dialog.dismiss()

                    })
                    .show()
            }
        }
    }
}
