package `in`.brileren.latomapp.Contacts.Adapters

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter

/**
 * Tells a booking's client that the provider accepted or declined it: a local notification in the
 * client's notification centre and a push to each of the client's devices.
 */
class PushNotificationService {

    /**
     * type is "accept" or "decline"; an empty message is replaced by the decline text.
     */
    fun prepareNotificationMessage(booking: Booking, message: String, provider: Any?, client: Users?, type: String) {
        // The decline text is used whenever message is empty, even for "accept". It needs the
        // provider and at least one service, or !! or [0] throws.
        val body = message.ifEmpty {
            "${booking.getProvider()!!.getFullName()} declined your booking for ${booking.getservices()!![0].getserviceTitle()}."
        }
        // Throws if the booking has no client or no clientId.
        val clientId = booking.getclient()!!.getclientId()!!
        Log.i("booking $type", "$clientId ${client?.getFirstName()}")
        NotificationsAdapter.setLocalNotif(
            "New appointment request", body, FirebaseAuth.getInstance().currentUser!!.uid, clientId,
            booking.getLocation(), booking.getorderId()?.toDouble()?.toLong(), booking.getCompanyId()?.toString()
        )
        // Only the exact string "decline" counts as a decline; any other type is sent as an
        // acceptance.
        NotificationsAdapter.sendFcmNotification(booking, type == "decline", provider)
    }
}
