/*
 * Marks a booking ACCEPTED, checks whether a calendar event may be created for it, and notifies
 * the people involved. A booking with a company id gets its provider's settings from Firebase, and
 * GoogleCalendarCheckHandler handles the reply. A booking without one uses the local "gcal"
 * preference instead. Either path ends in adapter.addEvent, or in a dialog that saves the booking,
 * provider and client on the adapter before calling getCredential. Notifications go out at once,
 * without waiting for the Firebase reply, and then the booking's row is redrawn.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

class AcceptBookingAction(
    private val booking: Booking,
    private val adapter: AllOrdersAdapter,
    private val holder: AllOrdersAdapter.ViewHolder,
    private val provider: Any?,
    private val clientUser: Users?
) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        // The status changes only on this object; the row refresh at the end redraws from
        // adapter.bookingList.
        booking.setappointmentStatus("ACCEPTED")
        if (booking.getCompanyId() != null){
            // Reads CompanySettings/<companyId>/GeneralSettings/<providerId>. This needs
            // getProvider() and its id to be non-null.
            FirebaseDatabase.getInstance().reference
                .child("CompanySettings")
                .child(booking.getCompanyId()!!.toString()).child("GeneralSettings")
                .child(booking.getProvider()!!.getproviderId()!!).get()
                .addOnSuccessListener(GoogleCalendarCheckHandler(holder,adapter, booking,provider,clientUser))
        }else{
            // Only the stored string "1" enables the calendar, with case ignored. A missing key
            // reads as "0", which leads to the dialog.
            if (adapter.context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                        .getString("gcal", "0")
                        .equals("1", true)) {
                holder.startZoom.visibility = View.GONE
                // The zoom control is hidden before the event is added, so the row no longer
                // offers it.
                adapter.addEvent(booking,provider,clientUser)
            }else{
                AlertDialog.Builder(adapter.context)
                    .setTitle("Permission Denied")
                    .setMessage("Google calendar is deactivated, please click enable to continue")
                    .setPositiveButton("Enable") { p0: DialogInterface, _: Int ->
                        adapter.recoverBooking  = booking
                        // Keeping these on the adapter lets them outlive the dialog once
                        // getCredential has been called.
                        adapter.recoverProvider = provider
                        adapter.recoverClient   = clientUser
                        adapter.getCredential(provider,clientUser,true,true)
                    }
                    .setNegativeButton("Close") { p0: DialogInterface, _: Int -> p0.dismiss() }.show()
            }
        }
        // Sets the context before the NotificationsAdapter calls that follow.
        NotificationsAdapter.setAdapterContext(adapter.context)
        val str =
            adapter.getProviderFName(provider) + " " + adapter.getProviderSName(provider) + " has accepted your appointment request."
        NotificationsAdapter.setLocalNotif("New appointment request", str, adapter.firebaseUser, booking.getclient()!!.getclientId()!!, booking.getLocation(), booking.getorderId()!!.toDouble().toLong(),if (booking.getCompanyId() != null) booking.getCompanyId()!!.toString() else null)
        // The false flag marks this as the acceptance path; DeclineBookingAction passes true.
        NotificationsAdapter.sendFcmNotification(booking,false,provider)
        if (booking.getCompanyId() != null){
            // clientUser must be non-null whenever the booking has a company id.
            val bookingStr = adapter.getProviderFName(provider)+" "+adapter.getProviderSName(provider)+" has accepted "+ clientUser!!.getFirstName() +" "+ clientUser!!.getSurName() +" appointment request."
            NotificationsAdapter.sendNotifsToCompanyManagers(booking.getCompanyId()!!.toString(),"New appointment request",bookingStr,adapter.firebaseUser,booking.getLocation(),booking)
        }
        // refresh the row of the first booking with the same order id
        adapter.notifyItemChanged(adapter.bookingList.withIndex().first { it.value.getorderId()==booking.getorderId() }.index)
    }
}
