/*
 * Finishes declining a booking after its decline write succeeds. It removes the Google event and
 * sends a CANCELLATION update through BookingConfirmation. It then notifies the client locally and
 * by FCM, and for company bookings the managers too. Last, it shows a toast and removes the row at
 * the position given when the callback was built.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.widget.Toast
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.BookingConfirmation
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

internal class DeclineOfflineBookingCallback(private val adapter: myBookingsAdapter, private val booking: Booking, private val providerObj: Any?, private val user: Users, private val contact: Contacts?, private val position: Int): Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        adapter.deleteGEvent(booking, providerObj, user)
        // The update's title uses the first service's title, so getservices() must be non-null and
        // non-empty. When contact is null, null is passed for its id.
        BookingConfirmation.sendUpdt(
            context = adapter.context,
            companyId = if (booking.companyId != null) booking.companyId.toString() else null,
            contact?.contactId, booking.getclient()!!.getclientId()!!,
            booking.provider!!.getproviderId(),
            booking.getorderId(),
            "Booking cancellation for ${booking.getservices()!![0].getserviceTitle()!!}",
            "CANCELLATION"
        )
        NotificationsAdapter.setAdapterContext(adapter.context)
        val msg = adapter.getProviderFName(
            providerObj
        ) + " " +
                adapter.getProviderSName(providerObj) + " has declined your appointment request."
        NotificationsAdapter.setLocalNotif(
            "New appointment request", msg,
            adapter.firebaseUser, booking.getclient()!!.getclientId()!!, booking.location,
            (booking.getorderId()!!).toDouble().toLong(),
            if (booking.companyId != null) booking.companyId.toString() else null
        )
        // true marks this as a decline; the accept callback passes false.
        NotificationsAdapter.sendFcmNotification(booking, true, providerObj)

        if(booking.companyId != null){
            val message = adapter.getProviderFName(providerObj) + " " +
                    adapter.getProviderSName(providerObj) +
                    " has declined an appointment with " + user.firstName + " " + user.surName +
                    " appointment request."

            NotificationsAdapter.sendNotifsToCompanyManagers(booking.companyId.toString(),
                "New appointment request", message, adapter.firebaseUser, booking.location,
                booking)
        }
        Toast.makeText(adapter.context, "Appointment declined, successfully.", Toast.LENGTH_SHORT)
            .show()
        // The row is removed by the stored position, then rows from there to the end are rebound.
        // For example, with 5 rows and position 1, the list drops to 4 and rows from index 1 on
        // are notified.
        adapter.bookingList.removeAt(position)
        adapter.notifyItemRemoved(position)
        adapter.notifyItemRangeChanged(position, adapter.bookingList.size)
    }
}
