/*
 * Completes the current user's staff profile and then records one estimate in that staff member's
 * analytics. The first StaffMember from the Firestore query is merged with the record stored under
 * StaffMembers in the Realtime Database, and the result replaces estimate.currentUserStaffMember.
 * The merged userId then selects the node
 * CompanyInvoiceAnalytics/company/financialYear/StaffAnalytics/estimates/userId. That node gets
 * the same count and pending or approved update as the other analytics listeners. Each read runs
 * inside the success callback of the step before it. With no failure listener attached, an empty
 * query, a missing record or a failed read ends the chain.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.QuerySnapshot
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import java.util.HashMap

class StaffLookupListener(
    private val estimate: AddEstimate,
    private val estAddFirestore: EstimateFireStoreModel
) : (QuerySnapshot) -> Unit {
    override fun invoke(result: QuerySnapshot) {
        if (!result.isEmpty) {
            // Only the first matching document is used when several match.
            estimate.currentUserStaffMember =
                result.toObjects(StaffMember::class.java)[0]
            val staffRef = FirebaseDatabase.getInstance().reference
            val staffMembersRef = staffRef.child("StaffMembers")
            // The staffId is forced non-null and turned into a string to form the child key.
            val staffMembersQuery =
                staffMembersRef.child(estimate.currentUserStaffMember!!.staffId!!.toString()).get()
            staffMembersQuery.addOnSuccessListener { staffSnapshot ->
                if (staffSnapshot.exists()) {
                    val staff = staffSnapshot.getValue(StaffMember::class.java)
                    val gson = GsonBuilder().create()
                    // Both objects are round-tripped through JSON into maps so that their fields
                    // can be merged key by key.
                    val userMap =
                        Gson().fromJson(
                            gson.toJson(estimate.currentUserStaffMember),
                            Map::class.java
                        ) as MutableMap<String, Any>
                    // In putAll, database values win for keys present in both objects. Gson's
                    // default toJson leaves out null fields, so a field missing from the database
                    // record keeps its Firestore value. For example, Firestore userId "u1" with no
                    // userId stored in the database stays "u1".
                    val staffMap =
                        Gson().fromJson(gson.toJson(staff), Map::class.java) as MutableMap<String, Any>
                    // Merge the maps
                    userMap.putAll(staffMap)

                    val mergedJson = Gson().toJsonTree(userMap)

                    // The merged object replaces the Firestore-only one, and the userId read below
                    // comes from it.
                    estimate.currentUserStaffMember =
                        Gson().fromJson(mergedJson, StaffMember::class.java)
                    val estAnalyticsRef = FirebaseDatabase.getInstance().reference
                    val companyAnalyticsRef =
                        estAnalyticsRef.child("CompanyInvoiceAnalytics").child(estimate.estCompanyId!!)
                            .child(estimate.financialYear.toString())
                    val staffAnalytics = companyAnalyticsRef.child("StaffAnalytics")
                    val estimatesAnalytics = staffAnalytics.child("estimates")
                    // userId must be non-null after the merge, or the force unwrap throws inside
                    // the callback.
                    val estimatesQuery =
                        estimatesAnalytics.child(estimate.currentUserStaffMember!!.userId!!).get()
                    estimatesQuery.addOnSuccessListener { estSnapshot ->
                        val existingTotals = estSnapshot.getValue(EstAnalyticsModel::class.java)
                        val updatedTotals = HashMap<String, Any>()
                        if (existingTotals != null) {
                            // Update existing totals
                            updatedTotals["totalEstimates"] =
                                if (existingTotals.totalEstimates.isNullOrEmpty()) 1 else existingTotals.totalEstimates?.toDouble()!! + 1

                            // The stored pending sum is a string, parsed to Double, with empty or
                            // null counting as 0. For example, "40" plus an estimate of 60 gives
                            // 100.0.
                            if (estAddFirestore.estimateStatus == "CREATED") {
                                updatedTotals["totalPending"] =
                                    if (existingTotals.totalPending.isNullOrEmpty()) 0 else existingTotals.totalPending!!.toDouble()
                                updatedTotals["totalPending"] = (updatedTotals["totalPending"].toString()
                                    .toDouble() + estAddFirestore.estimateTotal!!)

                            } else if (estAddFirestore.estimateStatus == "ACCEPTED") {
                                updatedTotals["totalApproved"] =
                                    if (existingTotals.totalApproved.isNullOrEmpty()) 0 else existingTotals.totalApproved!!.toDouble()
                                updatedTotals["totalApproved"] =
                                    (updatedTotals["totalApproved"].toString()
                                        .toDouble() + estAddFirestore.estimateTotal!!)
                            }
                            // A partial update leaves the sum not chosen by the status, and any
                            // other keys, untouched.
                            estSnapshot.ref.updateChildren(updatedTotals)
                        } else {
                            if (estAddFirestore.estimateStatus == "CREATED") {
                                updatedTotals["totalPending"] =
                                    estAddFirestore.estimateTotal ?: 0
                            } else if (estAddFirestore.estimateStatus == "ACCEPTED") {
                                updatedTotals["totalApproved"] =
                                    estAddFirestore.estimateTotal ?: 0
                            }
                            updatedTotals["totalEstimates"] = 1
                            // The node did not exist, so it is written whole with a count of 1.
                            estSnapshot.ref.setValue(updatedTotals)
                        }
                    }
                }
            }
        }
    }
}
