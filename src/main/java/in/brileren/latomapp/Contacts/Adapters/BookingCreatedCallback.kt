/*
 * Runs after the Firestore booking update succeeds. It logs, shows a toast, finds the adapter row
 * whose orderId matches the booking, and redraws only that item.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.util.Log
import android.widget.Toast

import `in`.brileren.latomapp.Bookings.Model.Booking

internal class BookingCreatedCallback(
    private val adapter: AllOrdersAdapter,
    private val booking: Booking
) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        Log.i("fBase success", "hurray")
        Toast.makeText(adapter.context, "Meeting has been created.", Toast.LENGTH_SHORT).show()
        // first throws NoSuchElementException if no row has a matching orderId.
        val index =
            adapter.bookingList.withIndex().first { (_, booking1) -> booking1.orderId == booking.orderId }.index
        adapter.notifyItemChanged(index)
    }
}
