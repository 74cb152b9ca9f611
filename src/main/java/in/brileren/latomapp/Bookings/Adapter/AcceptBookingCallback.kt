/*
 * Handles the steps after a booking is accepted. It marks the booking ACCEPTED and sends a booking
 * update. For online services, it either reads the company's provider settings from Firebase or
 * checks the local calendar preference. It then posts a local notification to the client and sends
 * a push notification, and it notifies company managers when the booking has a company. Finally it
 * redraws the booking's row. The adapter passed as owner supplies the context, the list, the name
 * lookups and the calendar actions.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.BookingConfirmation
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter
import java.util.Locale

/**
 * Used as a (Void?) -> Unit listener, so its argument is ignored. contact, providerData and
 * clientUser may be null, but clientUser is dereferenced with !! whenever companyId is set.
 */
internal class AcceptBookingCallback(
    private val booking: Booking,
    private val owner: myBookingsAdapter,
    private val contact: Contacts?,
    private val holder: myBookingsAdapter.ViewHolder,
    private val providerData: Any?,
    private val clientUser: Users?,
) : (Void?) -> Unit {
    override fun invoke(ignored: Void?) {
        // The status is set on the booking object before the row is redrawn at the end, so the
        // adapter binds it as accepted.
        booking.setappointmentStatus("ACCEPTED")
        // The first service's title names the booking. The !! chain throws if the client, client
        // id, provider or services are missing, or if the service list is empty.
        BookingConfirmation.sendUpdt(
            owner.context,
            booking.companyId?.toString(),
            contact?.contactId,
            booking.getclient()!!.getclientId()!!,
            booking.provider!!.getproviderId(),
            booking.getorderId(),
            "Booking accepted for ${booking.getservices()!![0].getserviceTitle()!!}",
            "BOOKING UPDATE"
        )

        // Only the first service's type picks the branch. It is compared in lowercase, so "ONLINE"
        // and "Online" both match; any other type skips the calendar handling.
        when (booking.getservices()!![0].getserviceType()!!.lowercase(Locale.ROOT)) {
            "online" -> {
                if (booking.companyId != null) {
                    // Company bookings read
                    // CompanySettings/<companyId>/GeneralSettings/<providerId> once. Only a
                    // success listener is attached, so a failed read runs no callback.
                    FirebaseDatabase.getInstance().reference.child("CompanySettings")
                        .child(booking.companyId.toString()).child("GeneralSettings")
                        .child(booking.provider!!.getproviderId()!!).get()
                        .addOnSuccessListener { snapshot ->
                            AcceptBookingSuccessCallback(
                                holder, owner, booking, providerData, clientUser
                            )(snapshot)
                        }
                } else {
                    // Personal bookings depend on the gcal preference. The value "1" means the
                    // calendar is enabled; a missing key defaults to "0" and leads to the dialog.
                    if (owner.context.getSharedPreferences(
                            "Settings", Context.MODE_PRIVATE
                        )
                            .getString("gcal", "0")
                            .equals("1", ignoreCase = true)
                    ) {
                        holder.startZoom.visibility = View.GONE
                        owner.addEvent(booking, providerData, clientUser)
                    } else {
                        AlertDialog.Builder(owner.context).setTitle("Permission Denied")
                            .setMessage("Google calendar is deactivated, please click enable to continue")
                            .setPositiveButton(
                                "Enable"
                            ) { _: DialogInterface?, _: Int ->
                                owner.recoverBooking = booking
                                // The booking and both parties are kept on the adapter before
                                // getCredential runs, so the adapter still holds them after the
                                // credential flow.
                                owner.recoverProvider = providerData
                                owner.recoverClient = clientUser
                                owner.getCredential(
                                    providerData, clientUser, true, true
                                )
                            }.setNegativeButton(
                                "Close"
                            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.show()
                    }
                }
            }
        }

        BookingConfirmation.sendUpdt(
            owner.context,
            booking.companyId?.toString(),
            contact?.contactId,
            booking.getclient()!!.getclientId()!!,
            booking.provider!!.getproviderId(),
            booking.getorderId(),
            "Booking accepted for ${booking.getservices()!![0].getserviceTitle()!!}",
            "BOOKING UPDATE"
        )

        // The adapter's context is handed to the notifications helper before the local
        // notification is posted.
        NotificationsAdapter.setAdapterContext(owner.context)

        // The order id string goes through Double to Long, so "123.0" becomes 123. A null or
        // non-numeric id throws.
        NotificationsAdapter.setLocalNotif(
            "New appointment request",
            "${owner.getProviderFName(providerData)} ${
                owner.getProviderSName(providerData)
            } has accepted your appointment request.",
            owner.firebaseUser,
            booking.getclient()!!.getclientId()!!,
            booking.location,
            booking.getorderId()!!.toDouble().toLong(),
            booking.companyId?.toString()
        )
        // Passes false for the flag that DeclineBookingCallback sets to true.
        NotificationsAdapter.sendFcmNotification(booking, false, providerData)

        if (booking.companyId != null) {
            // A null or empty client first name appears as "Anonymous user" in the managers'
            // message.
            NotificationsAdapter.sendNotifsToCompanyManagers(
                booking.companyId.toString(),
                "New appointment request",
                "${owner.getProviderFName(providerData)} ${
                    owner.getProviderSName(providerData)
                } has accepted ${
                    if ((clientUser!!.firstName == null || clientUser.firstName!!.isEmpty())) "Anonymous user" else clientUser.firstName!!
                }",
                owner.firebaseUser,
                booking.location,
                booking
            )
        }

        // first throws NoSuchElementException if no booking with this order id remains in the
        // list. The matched entry's index is the row that gets redrawn.
        owner.bookingList.first { it.getorderId() == booking.getorderId() }
            .also { owner.notifyItemChanged(owner.bookingList.indexOf(it)) }
    }
}
