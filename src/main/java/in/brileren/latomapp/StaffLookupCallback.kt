/*
 * Opens the profile screen of a staff member found by a Firestore query, preferring the record
 * stored under the member's staff id in the Realtime Database StaffMembers node. The first query
 * result is the fallback. It is used when that node is missing or the read fails, so the screen
 * opens in every case once the query found someone. The chosen member is also written to the
 * shared reference passed in.
 */
package `in`.brileren.latomapp

import android.content.Intent
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.ui.StaffMemberProfileHome
import java.io.Serializable
import kotlin.jvm.internal.Ref

internal class StaffLookupCallback : (QuerySnapshot) -> Unit {
    private val staffmember: Ref.ObjectRef<StaffMember>;
    private val activity: MainActivity;
    private val userId:String;
    constructor(staffmember: Ref.ObjectRef<StaffMember>, activity: MainActivity, userId:String){
        this.staffmember = staffmember;
        this.activity = activity;
        this.userId = userId;
    }
    override fun invoke(dataSnapshot: QuerySnapshot) {
        // An empty query result does nothing; with several results only the first is used.
        if (!dataSnapshot.isEmpty) {
            val mentorList = dataSnapshot.toObjects(
                StaffMember::class.java
            )
            val mc: StaffMember = mentorList[0]
            val mentorRef =
                FirebaseDatabase.getInstance().reference
                    .child("StaffMembers")
            // The staff id selects the Realtime Database child by its string form, so a staff id
            // of 7 reads StaffMembers/7.
            val staffId = mc.staffId
            mentorRef.child(staffId!!.toString()).get().addOnSuccessListener(
                 {
                     if (it.exists()) {
                         staffmember.element = it.getValue(
                             StaffMember::class.java
                         )
                     } else {
                         staffmember.element = mc
                     }
                     val detailIntent =
                         Intent(activity, StaffMemberProfileHome::class.java)
                     detailIntent.putExtra("staffMember", staffmember.element)
                     // visit_id carries the user id given to the constructor alongside the chosen
                     // member.
                     detailIntent.putExtra("visit_id", userId)
                     activity.startActivity(detailIntent)
                 } ).addOnFailureListener( {
                staffmember.element = mc
                val detailIntent =
                    Intent(activity, StaffMemberProfileHome::class.java)
                detailIntent.putExtra("staffMember", staffmember.element as Serializable?)
                detailIntent.putExtra("visit_id", userId)
                activity.startActivity(detailIntent)
            })
        }
    }
}
