package `in`.brileren.latomapp.Companies.ui

import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Toast
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Notifications.APIService
import `in`.brileren.latomapp.Notifications.Data
import `in`.brileren.latomapp.Notifications.MyResponse
import `in`.brileren.latomapp.Notifications.Sender
import `in`.brileren.latomapp.Notifications.Token
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The company's staff, loaded for an admin handover: fills allStaffMembers and offers the
 * non-admins as the next admin.
 */
internal fun staffMembersLoaded(activity: AddTeamMember) = OnSuccessListener<DataSnapshot> { snapshot ->
    activity.allStaffMembers.clear()
    // Children that cannot be read as StaffMember are skipped.
    for (child in snapshot.children) {
        child.getValue(StaffMember::class.java)?.let { activity.allStaffMembers.add(it) }
    }
    // Members whose role is STAFF_TYPE[2] are left out, so a spinner position does not index
    // allStaffMembers.
    activity.allStaffMembersNames = activity.allStaffMembers
        .filter { staff -> staff.memberRole != StaffMember.STAFF_TYPE[2] }
        .map { staffMember -> "${staffMember.firstname} ${staffMember.surname}" }
        .toTypedArray()
    val altAdapter = ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.allStaffMembersNames)
    altAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    activity.altAdminSpinner.adapter = altAdapter
    activity.altAdminAdapter = altAdapter
}

/**
 * The company's staff, read before an invitation is saved: a user who is already a member is not
 * invited twice; otherwise the member is saved (Firestore, then the full copy in the Realtime
 * Database) and told by a push notification.
 */
internal fun newStaffQueryResult(
    staffRef: CollectionReference,
    staffToAdd: StaffMember,
    staffMemberMap: Map<String, Any>,
    activity: AddTeamMember
) = OnSuccessListener<QuerySnapshot> { snapshot ->
    val existing = snapshot.toObjects(StaffMember::class.java).any { it.userId == staffToAdd.userId }
    // A duplicate is detected by userId. Nothing is written then.
    if (existing) {
        Toast.makeText(activity, "This user is already a member of the team", Toast.LENGTH_LONG).show()
        return@OnSuccessListener
    }
    // The document is keyed by staffId. A null staffId or userId throws.
    staffRef.document(staffToAdd.staffId!!.toString()).set(staffMemberMap).addOnSuccessListener {
        // The Realtime Database copy is written only after the Firestore write succeeds.
        activity.saveDefaultStaffDetails(staffToAdd)
        AddTeamMember.sendFcmNotification(
            Data(staffToAdd.companyId.toString(), R.mipmap.ic_launcher,
                "You have been invited to join ${activity.company?.companyName}", "Team invitation", staffToAdd.userId!!),
            activity
        )
        Toast.makeText(activity, "Invitation sent", Toast.LENGTH_SHORT).show()
        // The screen closes without waiting for the notification request.
        activity.finish()
    }.addOnFailureListener {
        Toast.makeText(activity, "Could not add staff member, please try again later.", Toast.LENGTH_LONG).show()
    }
}

/**
 * The former admin's new role is stored in both databases.
 */
internal fun staffUserUpdated(activity: AddTeamMember) = OnSuccessListener<Void?> {
    // Only logs. Nothing waits on it.
    Log.i("staff", "former admin updated")
}

/**
 * The edited (or new admin's) Firestore record is updated: the Realtime Database copy follows,
 * then the screen closes.
 */
internal fun existingStaffUpdated(staffId: String, updates: Map<String, Any>, activity: AddTeamMember) = OnSuccessListener<Void?> {
    // The screen closes only when this update succeeds. On failure it stays open with no message.
    FirebaseDatabase.getInstance().reference.child("StaffMembers").child(staffId).updateChildren(updates)
        .addOnSuccessListener {
            Toast.makeText(activity, "Staff member updated", Toast.LENGTH_SHORT).show()
            activity.finish()
        }
}

/**
 * A new member's user record: the member's Realtime Database copy carries the user's profile.
 */
internal fun defaultStaffDetailsLoaded(staff: StaffMember) = OnSuccessListener<DataSnapshot> { snapshot ->
    if (snapshot.exists()) {
        // setValue replaces the member's whole Realtime Database record. An existing record that
        // cannot be read as Users throws.
        staff.setDataFromUserObject(snapshot.getValue(Users::class.java)!!)
        FirebaseDatabase.getInstance().reference.child("StaffMembers").child(staff.staffId!!.toString()).setValue(staff)
    }
}

/**
 * Sends notifData to each token stored for its recipient.
 */
internal fun tokenListener(notifData: Data, apiService: APIService) = object : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        for (child in snapshot.children) {
            // Each token gets its own request. Responses are ignored and failures only logged.
            val token = child.getValue(Token::class.java) ?: continue
            apiService.sendNotification(Sender(notifData, token.token)).enqueue(object : Callback<MyResponse> {
                override fun onResponse(call: Call<MyResponse>, response: Response<MyResponse>) {}
                override fun onFailure(call: Call<MyResponse>, t: Throwable) {
                    Log.i("fcm error", t.message.toString())
                }
            })
        }
    }

    // On cancellation no notification is sent.
    override fun onCancelled(error: DatabaseError) {}
}
