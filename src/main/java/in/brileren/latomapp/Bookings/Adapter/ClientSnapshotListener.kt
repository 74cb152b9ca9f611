/*
 * Looks up the client in the Realtime Database: it maps the snapshot straight to Users, stores it
 * in the shared holder and has the adapter set up the row.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import kotlin.jvm.internal.Ref

internal class ClientSnapshotListener(private val client: Ref.ObjectRef<Users?>, private val adapter: myBookingsAdapter, private val booking: Booking, private val provider: Any?, private val holder: myBookingsAdapter.ViewHolder?, private val position: Int) : Function1<DataSnapshot, Unit> {

    override fun invoke(clientSnapshot: DataSnapshot) {
        if (clientSnapshot.exists()) {
            // getValue is nullable, and whatever it returns, null included, is passed on to
            // setUpItemView.
            client.element = clientSnapshot.getValue(Users::class.java)
            adapter.setUpItemView(booking, provider, client.element, holder!!, position)
        }
    }
}
