/*
 * Declines the booking shown in ViewBooking, notifies everyone involved and closes the screen. The
 * steps run in the same order as in AcceptBookingHandler, but the update is sent as
 * "CANCELLATION", sendFcmNotification gets true, and no status change or calendar step happens
 * here.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.widget.Toast
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

class DeclineBookingHandler(private val viewBooking: ViewBooking, private val contact: Contacts?) : (Void?) -> Unit {
    override fun invoke(unit: Void?) {
        // Same null and empty-list requirements as the accept path; the first service title ends
        // the message, e.g. "Booking cancellation for Haircut".
        BookingConfirmation.sendUpdt(viewBooking, viewBooking.booking.companyId?.toString(), contact?.contactId, viewBooking.booking.getclient()!!.getclientId()!!, viewBooking.booking.provider!!.getproviderId(), viewBooking.booking.getorderId(), "Booking cancellation for "+viewBooking.booking.getservices()!![0].getserviceTitle()!!, "CANCELLATION")
        NotificationsAdapter.setAdapterContext(viewBooking)
        NotificationsAdapter.setLocalNotif("New appointment request", viewBooking.getProviderFName()+" "+viewBooking.getProviderSName()+" has declined your appointment request.", viewBooking.firebaseUser!!.uid, viewBooking.booking.getclient()!!.getclientId()!!, viewBooking.booking.location, viewBooking.booking.getorderId()!!.toDouble().toLong(), if(viewBooking.booking.companyId!=null) viewBooking.booking.companyId.toString() else null)
        NotificationsAdapter.sendFcmNotification(viewBooking.booking, true, viewBooking)
        //Send a notification to all company managers.
        if(viewBooking.booking.companyId!=null){
            // Company bookings need a non-null client here.
            val notificationTextCompany = viewBooking.getProviderFName()+" "+viewBooking.getProviderSName()+" has declined an appointment with  "+viewBooking.client!!.firstName+" "+viewBooking.client!!.surName+" appointment request."
            NotificationsAdapter.sendNotifsToCompanyManagers(viewBooking.booking.companyId.toString(), "New appointment request", notificationTextCompany, viewBooking.firebaseUser!!.uid, viewBooking.booking.location, viewBooking.booking)
        }
        Toast.makeText(viewBooking, "Appointment declined, successfully.", Toast.LENGTH_SHORT).show()
        // Finishing the activity comes last, after the toast and every notification call has been
        // issued.
        viewBooking.finish()
    }
}
