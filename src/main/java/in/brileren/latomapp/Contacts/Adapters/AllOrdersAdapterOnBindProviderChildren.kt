/*
 * Finds the booking's staff member among the children of a Realtime Database snapshot and then
 * continues binding the row. If the matched staff member has neither a first name nor a surname,
 * it fetches the provider's Users node and hands the result to the lookup callback. Otherwise it
 * goes straight to the adapter's getClientData. Nothing happens when the snapshot does not exist.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.util.Log

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.gson.Gson

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import kotlin.jvm.internal.Ref

class AllOrdersAdapterOnBindProviderChildren
    (
    private val provider: Ref.ObjectRef<Any?>,
    private val adapter: AllOrdersAdapter,
    private val dbRealTimeRef: DatabaseReference,
    private val booking: Booking,
    private val holder: AllOrdersAdapter.ViewHolder,
    private val position: Int
) : (DataSnapshot)->Unit{
    override fun invoke(p1: DataSnapshot) {
        if (p1.exists()) {
            val children = p1.children

            for (item in children) {
                val myProvider1 = item.getValue(StaffMember::class.java)
                // Every child is checked without a break, so with duplicate ids the last match
                // wins. A child that maps to null, or a booking without a provider id, throws.
                if (myProvider1!!.userId == booking.provider!!.getproviderId()!!
                ) {
                    provider.element = myProvider1
                    Log.i("provider", Gson().toJson(provider.element))
                    Log.i("providerBooking", Gson().toJson(booking))
                }
            }
            if (provider.element != null) {
                // only look the provider up in Users when both names are missing
                if (adapter.getProviderFName(provider.element).isNullOrEmpty() && adapter.getProviderSName(provider.element).isNullOrEmpty()) {
                    val state1 = dbRealTimeRef.child("Users")
                        .child(booking.provider!!.getproviderId()!!)
                        .get()

                    state1.addOnSuccessListener(AllOrdersAdapterOnBindProviderLookup(provider,adapter,booking, holder,position))
                } else {
                    adapter.getClientData(booking, provider.element, holder, position)

                }


            }
        }

    }

}
