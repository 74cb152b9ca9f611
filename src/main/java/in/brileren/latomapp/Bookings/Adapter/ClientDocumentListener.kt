/*
 * Builds a Users object from a Firestore client document and stores it in the shared client holder
 * so the caller can read it. It then hands the object to the adapter to fill the booking row at
 * the given position; a missing document is only logged.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import kotlin.jvm.internal.Ref

internal class ClientDocumentListener(private val client: Ref.ObjectRef<Users?>, private val adapter: myBookingsAdapter, private val booking: Booking, private val provider: Any?, private val holder: myBookingsAdapter.ViewHolder?, private val position: Int) : Function1<DocumentSnapshot, Unit> {

    override fun invoke(documentSnapshot: DocumentSnapshot) {
        if (documentSnapshot.exists()) {
            client.element = Users()
            // Each field goes through toString, so an absent field is stored as the text "null"
            // rather than as null.
            client.element!!.setFirstName(documentSnapshot.get("fName").toString())
            client.element!!.setSurName(documentSnapshot.get("sName").toString())
            client.element!!.setPrimaryEmail(documentSnapshot.get("email").toString())
            client.element!!.setUID(documentSnapshot.get("userId").toString())
            client.element!!.setverPhone(documentSnapshot.get("phoneNo").toString())
            adapter.setUpItemView(booking, provider, client.element, holder!!, position)
        } else {
            Log.i("client data", "i dont exist")
        }
    }
}
