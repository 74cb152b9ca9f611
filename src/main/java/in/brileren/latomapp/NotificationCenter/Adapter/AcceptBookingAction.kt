/*
 * Works as a one-argument callback that accepts the booking shown in a notification row. It sets
 * the status to ACCEPTED, then for company bookings reads the provider's company settings from the
 * Realtime Database. Otherwise it adds a calendar event when the stored gcal preference is "1", or
 * asks the user to enable the calendar. It then sends a booking-update record, a local
 * notification and an FCM push to the client, plus manager notices for company bookings, and
 * finally hides the row's buttons.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import android.content.Context
import android.content.DialogInterface
import android.view.View.GONE
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.BookingConfirmation
import `in`.brileren.latomapp.Contacts.Data.Contacts

/* Marks a booking as accepted, adds it to the calendar and notifies the client and company managers. */
internal class AcceptBookingAction(
    private val booking: Booking,
    private val adapter: NotificationsAdapter,
    private val holder: NotificationsAdapter.ViewHolder,
    private val contact: Contacts?,
    private val firebaseUser: FirebaseUser?
) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        // Changed on the shared booking object before the lookups and notifications below, all of
        // which receive this same object.
        booking.setappointmentStatus("ACCEPTED")

        if (booking.companyId != null) {
            // Reads CompanySettings/companyId/GeneralSettings/providerId. The provider and its id
            // are force-unwrapped, so a booking without a provider throws here. The snapshot
            // reaches BookingAcceptCompanyLookup only on success.
            FirebaseDatabase.getInstance().reference
                .child("CompanySettings").child(booking.companyId!!.toString())
                .child("GeneralSettings").child(booking.provider!!.getproviderId()!!)
                .get().addOnSuccessListener { BookingAcceptCompanyLookup(holder, adapter, booking).invoke(it) }
        }
        else {
            // The preference defaults to "0" when unset, so the calendar path runs only once "1"
            // has been stored (compared case-insensitively).
            val settings4 = adapter.context1.getSharedPreferences("Settings", Context.MODE_PRIVATE)
            var gcal = settings4.getString("gcal", "0")
            if (gcal.equals("1", ignoreCase = true)) {
                holder.acceptBtn.visibility = GONE
                holder.declineBtn.visibility = GONE
                adapter.addEvent(booking, false)
            }
            else {
                val dialog = AlertDialog.Builder(adapter.context1)
                    .setTitle("Permission Denied")
                    .setMessage("Google calendar is deactivated, please click enable to continue")
                // Enable stores the booking on adapter.pendingBooking before requesting
                // credentials, so the adapter holds the booking while getCredentials(true, true)
                // runs.
                dialog.setPositiveButton(
                    "Enable"
                ) { _, _ ->
                    adapter.pendingBooking = booking
                    adapter.getCredentials(true, true)
                }
                    .setNegativeButton(
                        "Close"
                    ) { dialog13: DialogInterface, _ -> dialog13.dismiss() }
                    .show()
            }
        }
        // Runs in every branch without waiting for the settings read or the dialog choice. The
        // client id, provider and first service title are force-unwrapped, so a booking with an
        // empty services list throws here.
        BookingConfirmation.sendUpdt(
            adapter.context1,
            booking.companyId?.toString(),
            contact?.contactId,
            booking.getclient()!!.getclientId()!!,
            booking.provider!!.getproviderId(),
            booking.getorderId(),
            "Booking accepted for " + booking.getservices()!![0].getserviceTitle()!!,
            "BOOKING UPDATE"
        )
        val message = adapter.getProviderFName() + " " + adapter.getProviderSName() +
                " has accepted your appointment request."
        // The order id is parsed as a Double and truncated to a Long, so "1234.0" becomes 1234. A
        // non-numeric id throws NumberFormatException.
        NotificationsAdapter.setLocalNotif(
            "New appointment request", message, firebaseUser!!.uid,
            booking.getclient()!!.getclientId()!!,
            booking.location, booking.getorderId()!!.toDouble().toLong(),
            booking.companyId?.toString()
        )
        // false marks an acceptance; the decline action passes true.
        NotificationsAdapter.sendFcmNotification(booking, false, adapter.provider)
        if (booking.companyId != null) {
            val message2 = adapter.getProviderFName() + " " + adapter.getProviderSName() +
                    " has accepted your appointment request."
            NotificationsAdapter.sendNotifsToCompanyManagers(
                booking.companyId!!.toString(), "New appointment request",
                message2, firebaseUser!!.uid, booking.location, booking
            )
        }
        Toast.makeText(adapter.context1, "Appointment accepted.", Toast.LENGTH_SHORT).show()
        // The calendar branch already hid these buttons; hiding them here also covers the company
        // and disabled-calendar paths.
        holder.acceptBtn.visibility = GONE
        holder.declineBtn.visibility = GONE
    }
}
