/*
 * Resolves a company share link after its Firestore service document loads. An existing document
 * becomes a one-element UserServices list, the Realtime Database StaffMembers node is queried by
 * companyId, and StaffMemberLookup picks the staff member matching providerId. A missing document
 * only shows a toast.
 */
package `in`.brileren.latomapp

import android.widget.Toast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices

internal class DeepLinkCompanyHandler(
    private val companyId: String,
    private val activity: CompanyMainActivity,
    private val providerId: String
    ) :
    Function1<DocumentSnapshot?, Unit> {
    override fun invoke(snapshot: DocumentSnapshot?) {
        if (snapshot!!.exists()) {
            val selectedServiceList: MutableList<UserServices?> = ArrayList()
            selectedServiceList.add(snapshot.toObject(UserServices::class.java)!!)

            val staffMembers = FirebaseDatabase.getInstance()
                .reference.child("StaffMembers")

            // Run Query to find valid staff member
            val snapLinkQuery =
                staffMembers.orderByChild("companyId").equalTo(companyId.toDouble())
            val snapLinkTask = snapLinkQuery.get()
            val staffMemberLookup: Function1<DataSnapshot, Unit> =
                StaffMemberLookup(activity, selectedServiceList, providerId)
            snapLinkTask.addOnSuccessListener { snapshot: DataSnapshot -> staffMemberLookup.invoke(snapshot) }
        } else {
            Toast.makeText(activity, "Invalid share link4", Toast.LENGTH_LONG).show()
        }
    }
}
