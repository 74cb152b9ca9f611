/*
 * Starts the staff-invitation chain. It takes the first StaffMember from a Firestore query and
 * wraps it in a Ref. It then reads StaffMembers/staffId from the Realtime Database and lets
 * StaffMemberSnapshotHandler finish.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import kotlin.jvm.internal.Ref

internal class StaffQuerySnapshotHandler(
    private val holder: NotificationsAdapter.CompanyStaffHolder
) : (QuerySnapshot) -> Unit {

    override fun invoke(staff: QuerySnapshot) {
        if (!staff.isEmpty) {
            val manager = Ref.ObjectRef<StaffMember>().apply {
                // Only index 0 is used, so further matches are ignored; an empty result skips
                // everything.
                element = staff.toObjects(StaffMember::class.java)[0]
            }
            val ref = FirebaseDatabase.getInstance().reference
            ref.child("StaffMembers").child(manager.element!!.staffId!!.toString()).get()
                .addOnSuccessListener(StaffMemberSnapshotHandler(manager, ref, holder))
        }
    }
}
