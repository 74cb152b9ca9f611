/*
 * Completes a staff member whose record lacks names, using the linked Users snapshot, then renders
 * the invitation text and picture. It changes the object already held in the Ref, so every holder
 * of that Ref sees the updated member.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import com.google.firebase.database.DataSnapshot
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import kotlin.jvm.internal.Ref

internal class StaffProfileUserHandler(
    private val manager: Ref.ObjectRef<StaffMember>,
    private val holder: NotificationsAdapter.CompanyStaffHolder
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            // This copy must come first because the text and image below read the member after
            // setDataFromUserObject has run.
            manager.element!!.setDataFromUserObject(snapshot.getValue(Users::class.java)!!)
            holder.reqDetails.text = """${manager.element!!.firstname}  ${manager.element!!.surname} has invited you to join their company team"""

            if (!manager.element!!.profile.isNullOrEmpty()) {
                Picasso.get().load(manager.element!!.profile)
                    .placeholder(R.drawable.defusericon).fit().centerCrop()
                    .into(holder.clientProfileImage)
            }
        }
    }
}
