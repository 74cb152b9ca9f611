/*
 * Accepts a booking: it sets the appointment status to ACCEPTED, runs a Google Calendar check for
 * online services, and then notifies the people involved. When the booking has a company, the
 * calendar check reads the provider's company settings from Firebase Realtime Database and hands
 * them to CompanyGoogleSettingsHandler. Otherwise it reads flags from the local "Settings" shared
 * preferences. Either path adds a calendar event or shows a dialog whose Enable button stores the
 * booking in recoverBooking and requests credentials. The update, local notification, FCM push and
 * company-manager notices follow whatever the service type is, and they run before the
 * asynchronous company settings read returns.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter
import android.widget.TextView
import java.util.Locale

class AcceptBookingAction(private val booking: ViewBooking, private val zoomBtn: TextView, private val contact: Contacts?): Function1<Void?,Unit> {
    override fun invoke(void: Void?) {
        booking.booking.setappointmentStatus("ACCEPTED")
        // Only the first service decides whether the calendar step runs, so the service list must
        // be non-null and non-empty. The comparison ignores case, so "Online" and "ONLINE" both
        // match, and every other type skips the calendar step entirely.
        val bookingEnabled = booking.booking.getservices()!![0].getserviceType()!!
        if (bookingEnabled.lowercase(Locale.ROOT) == "online") {
            if (booking.booking.companyId != null) {
                // Reads CompanySettings/<companyId>/GeneralSettings/<providerId>. Only a success
                // listener is attached, so a failed read neither adds an event nor shows a dialog.
                FirebaseDatabase.getInstance().reference
                    .child("CompanySettings")
                    .child(booking.booking.companyId!!.toString())
                    .child("GeneralSettings")
                    .child(booking.booking.provider!!.getproviderId()!!)
                    .get()
                    .addOnSuccessListener(CompanyGoogleSettingsHandler(booking)::invoke)
            } else {
                val settings = booking.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                settings.edit()
                // The flags are stored as the strings "1" and "0", and a missing key defaults to
                // "0", which counts as disabled.
                val gcal = settings.getString("gcal", "0")
                val gmeet = settings.getString("googleMeetActivate", "0")

                // The calendar flag is checked before the Meet flag, so the calendar dialog takes
                // precedence when both are off.
                if (gcal == "1") {
                    if (gmeet == "1") {
                        // zoomBtn is hidden only on this local-preferences path, just before the
                        // event is added.
                        zoomBtn.visibility = View.GONE
                        booking.addEvent(booking.booking)
                    } else {
                        AlertDialog.Builder(booking)
                            .setTitle("Permission Denied")
                            .setMessage("Google meeting is deactivated, please click enable to continue")
                            .setPositiveButton("Enable") { _, _ ->
                                booking.recoverBooking = booking.booking
                                booking.getCredentials(true, true)
                            }
                            .setNegativeButton("Close") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                } else {
                    AlertDialog.Builder(booking)
                        .setTitle("Permission Denied")
                        .setMessage("Google calendar is deactivated, please click enable to continue")
                        .setPositiveButton("Enable") { _, _ ->
                            booking.recoverBooking = booking.booking
                            booking.getCredentials(true, true)
                        }
                        .setNegativeButton("Close") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }

        // This runs for every service type and does not wait for the company settings read. A null
        // contact passes a null contactId.
        BookingConfirmation.sendUpdt(
            booking,
            if (booking.booking.companyId != null) booking.booking.companyId!!.toString() else null,
            contact?.contactId,
            booking.booking.getclient()!!.getclientId()!!,
            booking.booking.provider!!.getproviderId(),
            booking.booking.getorderId(),
            "Booking accepted for " + booking.booking.getservices()!![0].getserviceTitle()!!,
            "BOOKING UPDATE"
        )

        NotificationsAdapter.setAdapterContext(booking)
        val title = "New appointment request"
        val text = "${booking.getProviderFName()} ${booking.getProviderSName()} has accepted your appointment request."
        val docType = booking.firebaseUser!!.uid
        val bookingId = booking.booking.getclient()!!.getclientId()!!
        val docTrtxtype = booking.booking.location
        // The order id is parsed as a Double and then truncated, so "12.7" becomes 12. A
        // non-numeric id throws NumberFormatException.
        val action = booking.booking.getorderId()!!.toDouble().toLong()

        val addressbook = if (booking.booking.companyId != null) {
            booking.booking.companyId!!.toString()
        } else null

        NotificationsAdapter.setLocalNotif(title, text, docType, bookingId, docTrtxtype, action, addressbook)
        // The flag passed here is false, where DeclineBookingAction passes true.
        NotificationsAdapter.sendFcmNotification(booking.booking, false, booking)

        if (booking.booking.companyId != null) {
            // The client must be non-null, but only for company bookings, because this line runs
            // only for them.
            val companytext = "${booking.getProviderFName()} ${booking.getProviderSName()} has accepted ${booking.client!!.firstName} ${booking.client!!.surName} appointment request."
            NotificationsAdapter.sendNotifsToCompanyManagers(
                booking.booking.companyId!!.toString(),
                title,
                companytext,
                booking.firebaseUser!!.uid,
                booking.booking.location,
                booking.booking
            )
        }
    }
}
