/*
 * Builds the adapter's client from a Firestore user document field by field, then asks the adapter
 * to draw the booking notification. The client is stored on the adapter, not passed as an
 * argument, so the render must come after the assignment. Each completed handler replaces the
 * previous client.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users

internal class FirestoreClientBookingHandler(
    private val adapter: NotificationsAdapter,
    private val booking: Booking,
    private val holder: NotificationsAdapter.ViewHolder,
    private val position: Int
) : (DocumentSnapshot) -> Unit {

    override fun invoke(snapshot: DocumentSnapshot) {
        Log.i("am ", "here")
        if (snapshot.exists()){
            Log.i("am here","14")
            adapter.client = Users()
            // Calling toString on an absent field gives the text "null" rather than a Kotlin null,
            // so missing fields show as that word.
            adapter.client!!.firstName = snapshot.get("fName").toString()
            adapter.client!!.surName = snapshot.get("sName").toString()
            adapter.client!!.primaryEmail= snapshot.get("email").toString()
            adapter.client!!.uid= snapshot.get("userId").toString()
            adapter.client!!.setverPhone(snapshot.get("phoneNo").toString())

            adapter.setUpBookingNotificationView(
                booking = booking,
                holder = holder,
                position = position
            )
        }
    }
}
