/*
 * Fills in the names of the already matched staff member from the provider's Users record, then
 * continues binding through the adapter's getClientData.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import kotlin.jvm.internal.Ref

class AllOrdersAdapterOnBindProviderLookup(
    private val provider: Ref.ObjectRef<Any?>,
    private val adapter: AllOrdersAdapter,
    private val booking: Booking,
    private val holder: AllOrdersAdapter.ViewHolder,
    private val position: Int
) : (DataSnapshot)->Unit{

    override fun invoke(p1: DataSnapshot) {
        if (p1.exists()) {
            val user = p1.getValue(Users::class.java)!!
            // The shared reference must hold a StaffMember here. The object is changed in place,
            // and a null first name or surname throws.
            val staffMember = provider.element as StaffMember
            staffMember.firstname = user.firstName!!
            staffMember.surname = user.surName!!
            adapter.getClientData(booking, provider.element, holder, position)
        }
    }
}
