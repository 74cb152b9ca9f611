/*
 * Declines a booking. It removes the booking's calendar event through the adapter and notifies the
 * client locally and by FCM. Company managers are also notified when the booking has a company id.
 * Finally it shows a toast and removes the row at the position captured when this action was
 * built.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.widget.Toast
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

class DeclineBookingAction(
    private val adapter: AllOrdersAdapter,
    private val booking: Booking,
    private val provider: Any?,
    private val clientUser: Users?,
    private val position: Int
) : (Void?) -> Unit{
    override fun invoke(p1: Void?) {
        adapter.deleteGEvent(booking,provider,clientUser)
        NotificationsAdapter.setAdapterContext(adapter.context)
        val str =
            adapter.getProviderFName(provider) + " " + adapter.getProviderSName(provider) + " has declined your appointment request."
        NotificationsAdapter.setLocalNotif("New appointment request", str, adapter.firebaseUser, booking.getclient()!!.getclientId()!!, booking.getLocation(), booking.getorderId()!!.toDouble().toLong(),if (booking.getCompanyId() != null) booking.getCompanyId()!!.toString() else null)
        NotificationsAdapter.sendFcmNotification(booking,true,provider)
        if (booking.getCompanyId() != null){
            // clientUser must be non-null whenever the booking has a company id.
            val str1 = "${adapter.getProviderFName(provider)} ${adapter.getProviderSName(provider)} has declined an appointment with ${clientUser!!.getFirstName()} ${clientUser!!.getSurName()} appointment request."
            NotificationsAdapter.sendNotifsToCompanyManagers(booking.getCompanyId()!!.toString(),"New appointment request",str1,adapter.firebaseUser,booking.getLocation(),booking)
        }
        Toast.makeText(adapter.context, "Appointment declined, successfully.", Toast.LENGTH_SHORT).show()
        // position was fixed when this action was created, so the list must not have changed order
        // since then.
        adapter.bookingList.removeAt(position)
        adapter.notifyItemRemoved(position)
        // Rebinds the rows from the removed index onward, because each of them moved up by one.
        adapter.notifyItemRangeChanged(position, adapter.bookingList.size)
    }
}
