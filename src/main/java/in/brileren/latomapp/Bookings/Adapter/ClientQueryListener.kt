/*
 * Maps a client the same way as the document path, but from a Firestore query: the first returned
 * document becomes the client Users object, which is written to the shared holder and passed to
 * the adapter's setUpItemView.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import kotlin.jvm.internal.Ref

internal class ClientQueryListener(private val client: Ref.ObjectRef<Users?>, private val adapter: myBookingsAdapter, private val booking: Booking, private val provider: Any?, private val holder: myBookingsAdapter.ViewHolder?, private val position: Int) : Function1<QuerySnapshot, Unit> {

    override fun invoke(queryClient: QuerySnapshot) {
        // An empty result does nothing, so this listener does not set up the row; with several
        // matches only the first is used.
        if (!queryClient.isEmpty) {
            val data = queryClient.getDocuments().get(0)
            client.element = Users()
            client.element!!.setFirstName(data.get("fName").toString())
            client.element!!.setSurName(data.get("sName").toString())
            client.element!!.setPrimaryEmail(data.get("email").toString())
            client.element!!.setUID(data.get("userId").toString())
            client.element!!.setverPhone(data.get("phoneNo").toString())
            adapter.setUpItemView(booking, provider, client.element, holder!!, position)
        }
    }
}
