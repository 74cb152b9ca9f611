/*
 * Completes acceptance once the accept write has succeeded, then checks calendar permission.
 * Company bookings read the provider's staff settings and pass the snapshot to
 * AcceptBookingStaffSettingsCheck. Other bookings check the local gcal preference instead.
 * Notifications and the row redraw follow whatever the calendar outcome is. Because the settings
 * read is asynchronous, they run before its result arrives.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Bookings.Adapter.myBookingsAdapter.ViewHolder
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

/**
 * Runs after the accept write of a pending booking whose first service is not online succeeds;
 * marks it accepted, sets up the calendar event, notifies the client and managers, then refreshes
 * the row.
 */
internal class AcceptOfflineBookingCallback(private val booking: Booking, private val adapter: myBookingsAdapter, private val holder: ViewHolder, private val providerObj: Any?, private val user: Users): (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        // The status is set on the local object first, so everything below that receives booking
        // sees ACCEPTED.
        booking.setappointmentStatus("ACCEPTED")
        if (booking.companyId != null) {
            // Company bookings check the provider's staff settings before adding the event
            FirebaseDatabase.getInstance()
                .reference.child("CompanySettings")
                .child(booking.companyId.toString()).child("GeneralSettings")
                .child(
                    booking.provider!!.getproviderId()!!
                ).get()
                .addOnSuccessListener(AcceptBookingStaffSettingsCheck(holder,adapter,booking,providerObj,user))
        } else {
            val sharedPref = adapter.context.getSharedPreferences(
                "Settings", Context.MODE_PRIVATE
            )

            // Only a stored "1" (any case) enables the calendar; a missing key falls back to "0"
            // and shows the dialog.
            if (sharedPref.getString("gcal", "0").equals("1", ignoreCase = true)) {
                holder.startZoom.visibility = View.GONE
                adapter.addEvent(booking, providerObj, user)
            } else {

                AlertDialog.Builder(adapter.context)
                    .setTitle("Permission Denied")
                    .setMessage(
                        "Google calendar is deactivated, " +
                                "please click enable to continue"
                    )
                    .setPositiveButton("Enable",
                        DialogInterface.OnClickListener { dialog, which ->

                            adapter.recoverBooking = booking
                            adapter.recoverProvider = providerObj
                            adapter.recoverClient = user
                            adapter.getCredential(providerObj, user, true, true)

                        }).setNegativeButton("Close", DialogInterface.OnClickListener { dialog, which ->

                    dialog.dismiss()

                })
                    .show()
            }

        }
        // NotificationsAdapter is given the adapter's context before the static notification calls
        // below.
        NotificationsAdapter.setAdapterContext(adapter.context)
        val msg = adapter.getProviderFName(providerObj) + " " +
                adapter.getProviderSName(providerObj) + " has accepted your appointment request."
        NotificationsAdapter.setLocalNotif(
            "New appointment request", msg,
            adapter.firebaseUser, booking.getclient()!!.getclientId()!!, booking.location, (booking.getorderId()!!).toDouble().toLong(),
            if(booking.companyId != null) booking.companyId.toString() else null

        )
        // false is passed here, while the decline callback passes true for the same argument.
        NotificationsAdapter.sendFcmNotification(booking, false, providerObj)
        // Managers are notified only for company bookings, with the client's first name and
        // surname in the text.
        if(booking.companyId != null){
            val message = adapter.getProviderFName(providerObj) + " " +
                    adapter.getProviderSName(providerObj) +
                    " has accepted " + user.firstName + " " + user.surName +
                    " appointment request."

            NotificationsAdapter.sendNotifsToCompanyManagers(booking.companyId.toString(),
                "New appointment request", message, adapter.firebaseUser, booking.location,
                booking)
        }
        // The row is found by matching orderId rather than by a saved position. first throws
        // NoSuchElementException if no row matches, and only the first match is redrawn.
        adapter.bookingList.withIndex().first { d -> d.value.getorderId() == booking.getorderId() }
            .let {
                adapter.notifyItemChanged(
                    it.index
                )
            }
    }
}
