/*
 * Finishes accepting a booking: it marks the local Booking ACCEPTED, arranges a Google Calendar
 * event for online services, sends notifications and refreshes the booking's row in
 * AllOrdersAdapter. As a (Void?) -> Unit it ignores its argument and takes all inputs from the
 * constructor. For company bookings a database read of company settings decides the calendar step
 * via GoogleCalendarCheckNestedHandler; otherwise a local preference decides, with a dialog that
 * stores the booking on the adapter before requesting credentials.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

class AcceptBookingCallback(
    private val booking: Booking,
    private val adapter: AllOrdersAdapter,
    private val holder: AllOrdersAdapter.ViewHolder,
    private val provider: Any,
    private val client: Users?
) : (Void?) -> Unit {

    override fun invoke(Void: Void?) {
        booking.appointmentStatus = "ACCEPTED"
        // Only the first service decides whether the booking is online, compared
        // case-insensitively; services must be non-null and non-empty and serviceType non-null, or
        // the !! throws.
        if (booking.services!![0].serviceType!!.lowercase() == "online") {
            if (booking.companyId != null) {
                // Reads CompanySettings/<companyId>/GeneralSettings/<providerId> once, so
                // booking.provider and its providerId must be set; only a success listener is
                // attached.
                FirebaseDatabase.getInstance().reference.child("CompanySettings")
                    .child("${booking.companyId}")
                    .child("GeneralSettings")
                    .child(booking.provider!!.providerId!!).get()
                    .addOnSuccessListener(
                        GoogleCalendarCheckNestedHandler(holder, adapter, booking, provider, client)
                    )
            } else {
                // adapter.context must be an Activity; sync counts as on only when the gcal
                // preference equals "1", and a missing key reads as "0".
                if ((adapter.context as Activity).getSharedPreferences("Settings", Activity.MODE_PRIVATE)
                        .getString("gcal", "0").equals("1", ignoreCase = true)) {
                    holder.startZoom.visibility = View.GONE
                    adapter.addEvent(booking, provider, client)
                } else {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(adapter.context)
                        .setTitle("Permission Denied")
                        .setMessage("Google calendar is deactivated, please click enable to continue")
                    builder.setPositiveButton("Enable") { _, _ ->
                        adapter.recoverBooking = booking
                        adapter.recoverProvider = provider
                        adapter.recoverClient = client
                        adapter.getCredential(provider, client, true, true)
                    }.setNegativeButton("Close") { dialog, _ ->
                        dialog.dismiss()
                    }.show()
                }
            }
        }
        NotificationsAdapter.setAdapterContext(adapter.context)
        val body = "${adapter.getProviderFName(provider)} ${adapter.getProviderSName(provider)} has accepted your appointment request."
        NotificationsAdapter.setLocalNotif(
            "New appointment request",
            body,
            adapter.firebaseUser,
            booking.client!!.clientId!!,
            booking.location,
            booking.orderId!!.toDouble().toLong(),
            booking.companyId?.toString()
        )
        NotificationsAdapter.sendFcmNotification(booking, false, provider)
        if (booking.companyId != null) {
            NotificationsAdapter.sendNotifsToCompanyManagers(
                "${booking.companyId}",
                "New appointment request",
                "${adapter.getProviderFName(provider)} ${adapter.getProviderSName(provider)} " +
                        "has accepted ${if (client!!.firstName.isNullOrEmpty()) "Anonymous user" else client.firstName}",
                adapter.firebaseUser,
                booking.location,
                booking
            )
        }
        // first throws if no row shares this orderId, so the booking must still be in bookingList.
        val index = adapter.bookingList.withIndex().first { it.value.orderId == booking.orderId }.index
        adapter.notifyItemChanged(index)
    }
}
