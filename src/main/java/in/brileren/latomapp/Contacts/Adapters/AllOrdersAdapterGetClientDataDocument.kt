/*
 * Fills the shared client reference from one Firestore user document and passes it, with the
 * booking, provider, holder and position given at construction, to the adapter's setUpItemView. A
 * missing document is only logged.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.util.Log

import com.google.firebase.firestore.DocumentSnapshot

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users

import kotlin.jvm.internal.Ref

class AllOrdersAdapterGetClientDataDocument(
    private val client: Ref.ObjectRef<Users>,
    private val adapter: AllOrdersAdapter,
    private val booking: Booking,
    private val provider: Any?,
    private val holder: AllOrdersAdapter.ViewHolder,
    private val position: Int
) : (DocumentSnapshot)->Unit {
    override fun invoke(p1: DocumentSnapshot) {
        if (p1.exists()) {
            // A new Users replaces any earlier value. Each field goes through a string template,
            // so an absent field is stored as the text "null".
            client.element = Users()
            client.element!!.firstName = "${p1["fName"]}"
            client.element!!.surName = "${p1["sName"]}"
            client.element!!.primaryEmail = "${p1["email"]}"
            client.element!!.uid = "${p1["userId"]}"
            client.element!!.setverPhone("${p1["phoneNo"]}")
            adapter.setUpItemView(booking, provider, client.element, holder, position)
        } else {
            Log.i("client data", "i dont exist")
        }

    }
}
