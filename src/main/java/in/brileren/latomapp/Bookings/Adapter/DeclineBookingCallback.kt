/*
 * Carries out a booking decline. It asks the adapter to delete the calendar event, sends a
 * CANCELLATION update, posts a local notification to the client and sends a push notification.
 * Company managers are notified when the booking has a company. It then shows a toast and removes
 * the booking from the adapter's list at the stored position.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.widget.Toast
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.BookingConfirmation
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

/**
 * position must still be the booking's index in owner.bookingList when invoke runs, because
 * removal goes by index and not by order id.
 */
internal class DeclineBookingCallback(
    private val owner: myBookingsAdapter,
    private val booking: Booking,
    private val providerData: Any?,
    private val clientUser: Users?,
    private val contact: Contacts?,
    private val position: Int,
) : (Void?) -> Unit {
    override fun invoke(ignored: Void?) {
        owner.deleteGEvent(booking, providerData, clientUser)
        BookingConfirmation.sendUpdt(
            owner.context,
            booking.companyId?.toString(),
            contact?.contactId,
            booking.getclient()!!.getclientId()!!,
            booking.provider!!.getproviderId(),
            booking.getorderId(),
            "Booking cancellation for ${booking.getservices()!![0].getserviceTitle()!!}",
            "CANCELLATION"
        )
        NotificationsAdapter.setAdapterContext(owner.context)
        // The order id is converted through Double to Long, so "45.0" gives 45. A null id throws.
        NotificationsAdapter.setLocalNotif(
            "New appointment request",
            "${owner.getProviderFName(providerData)} ${owner.getProviderSName(providerData)} has declined your appointment request.",
            owner.firebaseUser,
            booking.getclient()!!.getclientId()!!,
            booking.location,
            booking.getorderId()!!.toDouble().toLong(),
            booking.companyId?.toString()
        )
        NotificationsAdapter.sendFcmNotification(booking, true, providerData)

        if (booking.companyId != null) {
            // clientUser must be non-null for company bookings; otherwise the !! throws before the
            // toast and the removal.
            NotificationsAdapter.sendNotifsToCompanyManagers(
                booking.companyId.toString(),
                "New appointment request",
                "${owner.getProviderFName(providerData)} ${owner.getProviderSName(providerData)} has declined an appointment with ${clientUser!!.firstName} ${clientUser.surName} appointment request.",
                owner.firebaseUser,
                booking.location,
                booking
            )
        }

        Toast.makeText(owner.context, "Appointment declined, successfully.", Toast.LENGTH_SHORT)
            .show()

        // After removeAt, the range change rebinds the rows from position onward so their indices
        // stay current. For example, removing position 2 of 5 leaves 4 items and rebinds from 2.
        owner.bookingList.removeAt(position)
        owner.notifyItemRemoved(position)
        owner.notifyItemRangeChanged(position, owner.bookingList.size)
    }
}
