/*
 * Fills the provider's first name and surname from a Users snapshot and then calls getClientData
 * to continue loading. A missing snapshot stops the chain here, while a provider that is not a
 * StaffMember or a null name field throws.
 */
package `in`.brileren.latomapp.Bookings.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

class OnCreateUsersCallback(private val viewBooking: ViewBooking) : (DataSnapshot) -> Unit {
    override fun invoke(dataSnapshot: DataSnapshot) {
        if (dataSnapshot.exists()) {
            val getUsers = dataSnapshot.getValue(Users::class.java)
            (viewBooking.provider as StaffMember).firstname = getUsers!!.firstName!!
            (viewBooking.provider as StaffMember).surname = getUsers.surName!!

            viewBooking.getClientData()
        }
    }
}
