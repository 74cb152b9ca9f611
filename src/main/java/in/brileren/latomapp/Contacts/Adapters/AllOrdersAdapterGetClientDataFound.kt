/*
 * Builds the client from the first document of a Firestore query result and passes it to the
 * adapter's setUpItemView for the row given at construction. An empty result leaves the reference
 * untouched and binds nothing.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import com.google.firebase.firestore.QuerySnapshot

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users

import kotlin.jvm.internal.Ref

class AllOrdersAdapterGetClientDataFound (
private val client: Ref.ObjectRef<Users>,
private val adapter: AllOrdersAdapter,
private val booking: Booking,
private val provider: Any?,
private val holder: AllOrdersAdapter.ViewHolder,
private val position: Int) : (QuerySnapshot)->Unit{
    override fun invoke(p1: QuerySnapshot) {
        if (!p1.isEmpty) {
            // Only the first match is used when several documents come back.
            val doc = p1.documents[0]
            client.element = Users()
            client.element!!.firstName = "${doc["fName"]}"
            client.element!!.surName = "${doc["sName"]}"
            client.element!!.primaryEmail = "${doc["email"]}"
            client.element!!.uid = "${doc["userId"]}"
            client.element!!.setverPhone("${doc["phoneNo"]}")
            adapter.setUpItemView(booking, provider, client.element, holder, position)
        }

    }

}
