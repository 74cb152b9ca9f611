/*
 * Reads the client from a Realtime Database snapshot by mapping it straight to Users, then passes
 * it to the adapter's setUpItemView. A missing node binds nothing.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users

import kotlin.jvm.internal.Ref

class AllOrdersAdapterGetClientDataRealtime(
        private val client: Ref.ObjectRef<Users>,
        private val adapter: AllOrdersAdapter,
        private val booking: Booking,
        private val provider: Any?,
        private val holder: AllOrdersAdapter.ViewHolder,
        private val position: Int) : (DataSnapshot)->Unit{
    override fun invoke(p1: DataSnapshot) {
        if (p1.exists()) {
            client.element = p1.getValue(Users::class.java)
            // The shared reference and the row receive the same object.
            adapter.setUpItemView(booking, provider, client.element, holder, position)
        }

    }
}
