/*
 * Reacts to a staff general-settings snapshot for a booking. When the Google Calendar flag is on,
 * it hides the row's start button and has the adapter add the booking as a calendar event.
 * Otherwise it shows a dialog: Enable parks the booking, provider and client on the adapter and
 * starts a credential request, and Close only dismisses the dialog.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffGeneralSettings

internal class CalendarPermissionListener(private val holder: myBookingsAdapter.ViewHolder?, private val adapter: myBookingsAdapter, private val booking: Booking, private val provider: Any?, private val client: Users?) : Function1<DataSnapshot, Unit> {

    override fun invoke(calendarPermission: DataSnapshot) {
        var generalSettings: StaffGeneralSettings? = null
        // A missing node, or one that maps to null, leaves generalSettings null, and that is
        // handled the same as a disabled calendar.
        if (calendarPermission.exists()) generalSettings = calendarPermission.getValue(StaffGeneralSettings::class.java)
        // The flag is compared with true so that a null flag also goes to the dialog branch.
        if (generalSettings != null && generalSettings.googleCalendar == true) {
            holder!!.startZoom
                .setVisibility(View.GONE)
            adapter.addEvent(booking, provider, client)
        } else {
            AlertDialog.Builder(adapter.context)
                .setTitle("Permission Denied")
                .setMessage("Google calendar is deactivated, please click enable to continue")
                .setPositiveButton(
                    "Enable",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            // The recover fields are set before getCredential runs, so they
                            // already hold this booking when that call proceeds.
                            adapter.recoverBooking = booking
                            adapter.recoverProvider = provider
                            adapter.recoverClient = client
                            adapter.getCredential(provider, client, true, true)
                        }
                    }
                )
                .setNegativeButton(
                    "Close",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            dialog.dismiss()
                        }
                    }
                ).show()
        }
    }
}
