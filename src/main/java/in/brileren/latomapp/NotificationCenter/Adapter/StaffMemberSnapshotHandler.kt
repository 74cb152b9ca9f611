/*
 * Resolves the inviting staff member from the Realtime Database into the shared Ref, then writes
 * the invitation text and profile picture into the holder. If the record has neither a first name
 * nor a surname, it reads Users/userId instead and hands off to StaffProfileUserHandler.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import kotlin.jvm.internal.Ref

internal class StaffMemberSnapshotHandler(
    private val manager: Ref.ObjectRef<StaffMember>,
    private val ref: DatabaseReference,
    private val holder: NotificationsAdapter.CompanyStaffHolder
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            manager.element = snapshot.getValue(StaffMember::class.java)!!
            // The fallback needs both names null or empty; one non-empty name is enough to render
            // directly here.
            if (manager.element!!.firstname.isNullOrEmpty() && manager.element!!.surname.isNullOrEmpty()) {
                ref.child("Users").child(manager.element!!.userId!!).get()
                    .addOnSuccessListener(StaffProfileUserHandler(manager, holder))
                // The return keeps this handler from rendering, so only StaffProfileUserHandler
                // draws the row in the fallback case.
                return
            }
            holder.reqDetails.text = """${manager.element!!.firstname}  ${manager.element!!.surname} has invited you to join their company team"""

            // Without a profile URL no image is loaded, so the view keeps whatever image it
            // already held.
            if (!manager.element!!.profile.isNullOrEmpty()) {
                Picasso.get().load(manager.element!!.profile)
                    .placeholder(R.drawable.defusericon).fit().centerCrop()
                    .into(holder.clientProfileImage)
            }
        }
    }
}
