/*
 * Accepts a booking shown in ViewBooking and tells the people involved. It marks the booking
 * ACCEPTED, then takes one of two calendar paths: an asynchronous read of company settings for
 * company bookings, or a check of the local "gcal" setting otherwise. The notification steps below
 * are not chained to that read or to the dialog, so they run straight away on every accept. The
 * client then gets an update record, a local notification and an FCM message, and company managers
 * are also told when the booking has a companyId.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

/**
 * Acts as a function taking a Void? argument, so any callback of that shape can run the accept
 * flow; zoomBtn is hidden on the local calendar path and passed to SetupUiSettingsCallback on the
 * company path.
 */
class AcceptBookingHandler(private val viewBooking: ViewBooking, private val zoomBtn: TextView, private val contact: Contacts?) : (Void?) -> Unit {
    /**
     * The argument is ignored, and all state comes from viewBooking and the constructor fields.
     */
    override fun invoke(unit: Void?) {
        //Set the booking status to accepted
        viewBooking.booking.setappointmentStatus("ACCEPTED")

        //check if the booking is a company booking
        if(viewBooking.booking.companyId!=null&&viewBooking.booking.provider?.getproviderId()!=null){
            // Company bookings read the provider's general settings under
            // CompanySettings/<companyId>/GeneralSettings/<providerId>. The rest is handled in
            // SetupUiSettingsCallback, so the local gcal flag is never consulted here.
            FirebaseDatabase.getInstance().reference.child("CompanySettings").child(viewBooking.booking.companyId.toString()).child("GeneralSettings").child(
                viewBooking.booking.provider!!.getproviderId()!!
            ).get().addOnSuccessListener(SetupUiSettingsCallback(zoomBtn, viewBooking))
        }else{
            // A missing "gcal" key defaults to "0", so only a stored "1" (in any case) adds the
            // event; anything else opens the dialog.
            if(viewBooking.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("gcal", "0").equals("1", ignoreCase = true)){
                zoomBtn.visibility = View.GONE
                viewBooking.addEvent(viewBooking.booking)
            }else{
                AlertDialog.Builder(viewBooking).setTitle("Permission denied").setMessage("Google calendar is deactivated, please click enable to continue").setPositiveButton("Enable") { dialog, which ->
                    viewBooking.recoverBooking = viewBooking.booking
                    viewBooking.getCredentials(true, true)
                }.setNegativeButton("Close") { dialog, which ->
                    dialog.dismiss()
                }.show()
            }
        }
        // Throws if the client, its id, the provider or the first service title is null, or if the
        // services list is empty; with a first service titled "Haircut" the message is "Booking
        // accepted for Haircut".
        BookingConfirmation.sendUpdt(viewBooking, viewBooking.booking.companyId?.toString(), contact?.contactId, viewBooking.booking.getclient()!!.getclientId()!!, viewBooking.booking.provider!!.getproviderId(), viewBooking.booking.getorderId(), "Booking accepted for "+viewBooking.booking.getservices()!![0].getserviceTitle()!!, "BOOKING UPDATE")
        NotificationsAdapter.setAdapterContext(viewBooking)
        val notificationText = viewBooking.getProviderFName()+" "+viewBooking.getProviderSName()+" has accepted your appointment request."
        // The order id is parsed as a double and truncated, so "1024.0" becomes 1024L and a
        // non-numeric id throws NumberFormatException.
        NotificationsAdapter.setLocalNotif("New appointment request", notificationText, viewBooking.firebaseUser!!.uid, viewBooking.booking.getclient()!!.getclientId()!!, viewBooking.booking.location, viewBooking.booking.getorderId()!!.toDouble().toLong(), if(viewBooking.booking.companyId!=null) viewBooking.booking.companyId.toString() else null)
        NotificationsAdapter.sendFcmNotification(viewBooking.booking, false, viewBooking)
        //Notify all company managers if it is a company booking
        if(viewBooking.booking.companyId!=null){
            // For company bookings viewBooking.client must be non-null, or this line throws.
            val notificationTextCompany = viewBooking.getProviderFName()+" "+viewBooking.getProviderSName()+" has accepted "+viewBooking.client!!.firstName+" "+viewBooking.client!!.surName+" appointment request."
            NotificationsAdapter.sendNotifsToCompanyManagers(viewBooking.booking.companyId.toString(), "New appointment request", notificationTextCompany, viewBooking.firebaseUser!!.uid, viewBooking.booking.location, viewBooking.booking)
        }
    }
}
