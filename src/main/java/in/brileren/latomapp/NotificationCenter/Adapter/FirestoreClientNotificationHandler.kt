/*
 * Turns a Firestore user document into the adapter's shared client, then renders the booking
 * notification at the given position. The order matters because the render reads the client from
 * the adapter. A missing document does nothing, so the row keeps what it showed before.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users

internal class FirestoreClientNotificationHandler(
    private val adapter: NotificationsAdapter,
    private val booking: Booking,
    private val holder: NotificationsAdapter.ViewHolder,
    private val position: Int
) : (DocumentSnapshot) -> Unit {

    override fun invoke(snapshot: DocumentSnapshot) {
        if (snapshot.exists()) {
            adapter.client = Users()
            adapter.client!!.firstName = snapshot.get("fName").toString()
            adapter.client!!.surName = snapshot.get("sName").toString()
            adapter.client!!.primaryEmail = snapshot.get("email").toString()
            adapter.client!!.uid = snapshot.get("userId").toString()
            // The phone number is set through setverPhone rather than a property. Like the other
            // fields, it becomes "null" when phoneNo is absent.
            adapter.client!!.setverPhone(snapshot.get("phoneNo").toString())
            adapter.setUpBookingNotificationView(
                booking = booking,
                holder = holder,
                position = position,
            )
        }
    }
}
