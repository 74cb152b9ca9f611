/*
 * Click handler that passes a tap on a booking row straight to the adapter's setUpItemViewAccept,
 * along with the booking, contacts, holder, extra, users and the tapped view.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.view.View

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.FireBaseDataStrct.Users

class AcceptBookingClickListener(
    val adapter: myBookingsAdapter,
    val booking: Booking,
    val contacts: Contacts,
    val holder: myBookingsAdapter.ViewHolder,
    val extra: Any,
    val users: Users
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.setUpItemViewAccept(adapter, booking, contacts, holder, extra, users, view)
    }
}
