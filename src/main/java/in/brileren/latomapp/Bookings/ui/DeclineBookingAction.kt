/*
 * Declines a booking by sending a CANCELLATION update and then notifying the client and, for
 * company bookings, the company managers. Unlike AcceptBookingAction, it sets no appointment
 * status and has no calendar step. The Void? argument is ignored. The toast is shown once all the
 * notification calls have returned.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.widget.Toast
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

class DeclineBookingAction(private val booking: ViewBooking, private val contact: Contacts?) :
    Function1<Void?, Unit> {

    override fun invoke(void: Void?) {
        BookingConfirmation.sendUpdt(
            booking,
            if (booking.booking.companyId != null) booking.booking.companyId!!.toString() else null,
            contact?.contactId,
            booking.booking.getclient()!!.getclientId()!!,
            booking.booking.provider!!.getproviderId(),
            booking.booking.getorderId(),
            "Booking cancellation for ${booking.booking.getservices()!![0].getserviceTitle()!!}",
            "CANCELLATION"
        )
        // The adapter context is set before the NotificationsAdapter calls below, in the same
        // order AcceptBookingAction uses.
        NotificationsAdapter.setAdapterContext(booking)

        val title = "New appointment request"
        val text = "${booking.getProviderFName()} ${booking.getProviderSName()} has declined your appointment request."
        val docType = booking.firebaseUser!!.uid
        val bookingId = booking.booking.getclient()!!.getclientId()!!
        val docTrtxtype = booking.booking.location
        // Going through Double accepts an id like "42.0", which a direct toLong() conversion
        // would reject.
        val action = booking.booking.getorderId()!!.toDouble().toLong()

        // Stays null for bookings without a company, and that null is what setLocalNotif then
        // receives.
        var addressbook: String? = null
        if (booking.booking.companyId != null) {
            addressbook = booking.booking.companyId!!.toString()
        }

        NotificationsAdapter.setLocalNotif(title, text, docType, bookingId, docTrtxtype, action, addressbook)
        // The flag passed here is true, where AcceptBookingAction passes false.
        NotificationsAdapter.sendFcmNotification(booking.booking, true, booking)

        if (booking.booking.companyId != null) {
            NotificationsAdapter.setLocalNotif(
                title,
                text,
                booking.firebaseUser!!.uid,
                booking.booking.getclient()!!.getclientId()!!,
                booking.booking.location,
                action,
                booking.booking.companyId.toString()
            )

            // The client must be non-null here, and it is dereferenced only for company bookings.
            val companytext = "${booking.getProviderFName()} ${booking.getProviderSName()} has declined an appointment with ${booking.client!!.firstName} ${booking.client!!.surName} appointment request."

            NotificationsAdapter.sendNotifsToCompanyManagers(
                booking.booking.companyId!!.toString(),
                title,
                companytext,
                booking.firebaseUser!!.uid,
                booking.booking.location,
                booking.booking
            )
        }

        Toast.makeText(booking, "Appointment declined, successfully.", Toast.LENGTH_SHORT).show()
    }
}
