/*
 * Maps a Realtime Database user snapshot onto Users and makes it the adapter's client. Only then
 * does it render the row, since the render takes the client from the adapter.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users

internal class RealtimeClientNotificationHandler(
    private val adapter: NotificationsAdapter,
    private val booking: Booking,
    private val holder: NotificationsAdapter.ViewHolder,
    private val position: Int
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        // Nothing is assigned when the snapshot is absent, so the previous client stays on the
        // adapter.
        if (snapshot.exists()) {
            adapter.client = snapshot.getValue(Users::class.java)
            adapter.setUpBookingNotificationView(
                booking = booking,
                holder = holder,
                position = position,
            )
        }
    }
}
