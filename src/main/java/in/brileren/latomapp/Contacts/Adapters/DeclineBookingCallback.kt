/*
 * Finishes declining a booking: it asks the adapter to delete the booking's Google Calendar event,
 * notifies the client and, for company bookings, the company managers, shows a toast, then removes
 * the booking's row from the list.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.widget.Toast
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

/**
 * position is fixed at construction and must still index this booking in bookingList when invoke
 * runs.
 */
class DeclineBookingCallback(
    private val adapter: AllOrdersAdapter,
    private val booking: Booking,
    private val provider: Any,
    private val client: Users?,
    private val position: Int
) : (Void?) -> Unit {
    override fun invoke(Void: Void?) {
        adapter.deleteGEvent(booking, provider, client)
        NotificationsAdapter.setAdapterContext(adapter.context)
        val body = "${adapter.getProviderFName(provider)} ${adapter.getProviderSName(provider)} " +
                "has declined your appointment request."
        // booking.client, its clientId and orderId must be non-null; orderId 42.0 is passed as 42.
        NotificationsAdapter.setLocalNotif(
            "New appointment request",
            body, adapter.firebaseUser, booking.client!!.clientId!!,
            booking.location,
            booking.orderId!!.toDouble().toLong(),
            booking.companyId?.toString()
        )
        NotificationsAdapter.sendFcmNotification(booking, true, provider)
        // client must be non-null for company bookings because of the !!.
        if (booking.companyId != null) {
            val s = "${adapter.getProviderFName(provider)} ${adapter.getProviderSName(provider)} " +
                    "has declined an appointment with ${client!!.firstName} ${client.surName} appointment request."
            NotificationsAdapter.sendNotifsToCompanyManagers(
                "${booking.companyId}",
                "New appointment request",
                s,
                adapter.firebaseUser,
                booking.location,
                booking
            )
        }
        Toast.makeText(adapter.context, "Appointment declined, successfully.", Toast.LENGTH_SHORT)
            .show()
        adapter.bookingList.removeAt(position)
        adapter.notifyItemRemoved(position)
        // Rebinds rows from position onward so they pick up their shifted positions.
        adapter.notifyItemRangeChanged(position, adapter.bookingList.size)
    }
}
