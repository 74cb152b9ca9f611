/*
 * Fills in the first name and surname of the staff provider found earlier, taken from the
 * provider's Users record, then continues to the adapter's client lookup. It expects the shared
 * holder to contain a StaffMember. If the user record is missing, the chain stops here without
 * loading the client.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import kotlin.jvm.internal.Ref

internal class ProviderStaffListener(private val provider: Ref.ObjectRef<Any?>, private val adapter: myBookingsAdapter, private val booking: Booking, private val holder: myBookingsAdapter.ViewHolder?, private val position: Int) : Function1<DataSnapshot, Unit> {

    override fun invoke(providerUserSnapshot: DataSnapshot) {
        if (providerUserSnapshot.exists()) {
            val staffDetails = providerUserSnapshot.getValue(Users::class.java)
            (provider.element as StaffMember).setFirstname(staffDetails!!.getFirstName()!!)
            (provider.element as StaffMember).setSurname(staffDetails.getSurName()!!)
            adapter.getClientData(booking, provider.element, holder!!, position)
        }
    }
}
