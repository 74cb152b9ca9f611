/*
 * Maps a Realtime Database user snapshot straight onto Users and stores it on the adapter, then
 * renders the booking notification that reads it.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users

internal class RealtimeClientBookingHandler(
    private val adapter: NotificationsAdapter,
    private val booking: Booking,
    private val holder: NotificationsAdapter.ViewHolder,
    private val position: Int
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            // There is no null assertion here: if mapping yields null, the adapter's client
            // becomes null before the render.
            adapter.client = snapshot.getValue(Users::class.java)
            adapter.setUpBookingNotificationView(
                booking = booking,
                holder = holder,
                position = position
            )
        }
    }
}
