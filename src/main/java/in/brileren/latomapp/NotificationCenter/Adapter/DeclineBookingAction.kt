/*
 * Works as a one-argument callback that declines the booking in a notification row. It deletes the
 * booking's calendar event through the adapter, then sends a CANCELLATION update record, a local
 * notification and an FCM push to the client. For company bookings it also notifies the managers,
 * naming the client, before hiding the row's buttons. Unlike the accept path, it sets no status
 * and does not check the gcal preference.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import android.view.View.GONE
import android.widget.Toast
import com.google.firebase.auth.FirebaseUser
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.BookingConfirmation
import `in`.brileren.latomapp.Contacts.Data.Contacts

/* Declines a booking, removes its calendar event and notifies the client and company managers. */
internal class DeclineBookingAction(
    private val adapter: NotificationsAdapter,
    private val booking: Booking,
    private val contact: Contacts?,
    private val firebaseUser: FirebaseUser?,
    private val holder: NotificationsAdapter.ViewHolder,
) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        // Runs first and unconditionally, whether or not the calendar preference is enabled.
        adapter.deleteGEvent(booking)
        // Client id, provider and the first service title are force-unwrapped, so a booking with
        // no services throws before any notification is sent.
        BookingConfirmation.sendUpdt(
            adapter.context1,
            booking.companyId?.toString(),
            contact?.contactId,
            booking.getclient()!!.getclientId()!!,
            booking.provider!!.getproviderId(),
            booking.getorderId(),
            "Booking cancellation for " + booking.getservices()!![0].getserviceTitle()!!,
            "CANCELLATION"
        )
        val message = adapter.getProviderFName() + " " + adapter.getProviderSName() + " has declined your appointment request."
        // Same order-id conversion as on accept: "1234.0" becomes 1234, and a non-numeric id
        // throws.
        NotificationsAdapter.setLocalNotif(
            "New appointment request", message, firebaseUser!!.uid, booking.getclient()!!.getclientId()!!, booking.location, booking.getorderId()!!.toDouble().toLong(), booking.companyId?.toString()
        )
        // true marks a decline.
        NotificationsAdapter.sendFcmNotification(booking, true, adapter.provider)
        if (booking.companyId != null) {
            // An empty or null first name falls back to the anonymous text; the row's client
            // is force-unwrapped, so it must be set when a company is present.
            val message2 =
                adapter.getProviderFName() + " " + adapter.getProviderSName() + " has declined an appointment with " + if (holder.client!!.firstName != null && holder.client!!.firstName!!.isNotEmpty()) holder.client!!.firstName else "Anonymous user appointment request."
            NotificationsAdapter.sendNotifsToCompanyManagers(
                booking.companyId!!.toString(), "New appointment request", message2, firebaseUser!!.uid, booking.location, booking
            )
        }
        Toast.makeText(adapter.context1, "Appointment declined, successfully.", Toast.LENGTH_SHORT).show()
        // Both buttons are hidden once the calls have been issued; nothing here shows them again.
        holder.acceptBtn.visibility = GONE
        holder.declineBtn.visibility = GONE
    }
}
