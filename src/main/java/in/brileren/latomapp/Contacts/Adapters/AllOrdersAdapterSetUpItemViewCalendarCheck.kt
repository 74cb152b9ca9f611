/*
 * Decides from a staff member's general settings snapshot whether a booking can be added to Google
 * Calendar right away. When the settings exist and googleCalendar is true, it hides the row's
 * startZoom view and asks the adapter to add the event. Otherwise, including a missing snapshot or
 * a null flag, it shows a dialog. That dialog's Enable button stores the booking, provider and
 * client on the adapter and requests a credential.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffGeneralSettings

class AllOrdersAdapterSetUpItemViewCalendarCheck (
    private val holder: AllOrdersAdapter.ViewHolder,
    private val adapter: AllOrdersAdapter,
    private val booking: Booking,
    private val provider: Any?,
    private val client: Users
) : (DataSnapshot)->Unit {

    override fun invoke(p1: DataSnapshot) {
        val setttings = if (p1.exists()) p1.getValue(StaffGeneralSettings::class.java) else null
        //if googlecalendar is enabled
        if (setttings != null && setttings.googleCalendar == true){

            holder.startZoom.visibility = View.GONE
            adapter.addEvent(booking, provider, client)
        }else{

            //alertdialog explaining the situation
            AlertDialog.Builder(adapter.context).setTitle("Permission Denied")
                .setMessage("Google calendar is deactivated, please click enable to continue")
                .setPositiveButton("Enable") { _, _ -> //enabling by geting the credential
                    adapter.recoverBooking = booking
                    // These are set before getCredential is called, so the adapter already holds
                    // this booking, provider and client at that point.
                    adapter.recoverProvider = provider
                    adapter.recoverClient = client
                    // Both flags true: the stored booking's event is added and its settings saved
                    // once the credential is granted.
                    adapter.getCredential(provider, client, true, true)
                }.setNegativeButton("Close") { dialog, _ ->
                    dialog.dismiss()
                }.show()

        }

    }
}
