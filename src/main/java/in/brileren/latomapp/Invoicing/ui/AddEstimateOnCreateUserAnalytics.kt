/*
 * Recomputes the approved and pending sums at one analytics node for an estimate that was saved
 * before and is now edited. invoke reads the snapshot as EstAnalyticsModel and compares the stored
 * addEstimate.existingEstimate with estAddFirestore. It fills a map with just the affected sums
 * and writes that map back to the snapshot's reference.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel

/**
 * invoke needs existingEstimate, both totals and the stored sums it touches to be non-null. Any
 * null hit by !! throws a NullPointerException.
 */
internal class AddEstimateOnCreateUserAnalytics(private val addEstimate: AddEstimate, private val estAddFirestore: EstimateFireStoreModel) : (DataSnapshot) -> Unit {
    override fun invoke(dSnapshot: DataSnapshot) {
        val estAnalyticsModel = dSnapshot.getValue(EstAnalyticsModel::class.java)
        // An empty node maps to null, and nothing is updated.
        if (estAnalyticsModel != null) {
            val hashMap = HashMap<String, Any>()
            // Branch order matters: a status switch is handled first, so the total-only branches
            // below never see a CREATED/ACCEPTED move.
            if (addEstimate.existingEstimate!!.estimateStatus == "CREATED" && estAddFirestore.getestimateStatus() == "ACCEPTED") {
                hashMap["totalApproved"] = estAnalyticsModel.gettotalApproved()!!.toDouble() + estAddFirestore.getestimateTotal()!!
                hashMap["totalPending"] = estAnalyticsModel.gettotalPending()!!.toDouble() - addEstimate.existingEstimate!!.estimateTotal!!
            } else if (addEstimate.existingEstimate!!.estimateStatus == "ACCEPTED" && estAddFirestore.getestimateStatus() == "CREATED") {
                hashMap["totalApproved"] = estAnalyticsModel.gettotalApproved()!!.toDouble() - addEstimate.existingEstimate!!.estimateTotal!!
                hashMap["totalPending"] = estAnalyticsModel.gettotalPending()!!.toDouble() + estAddFirestore.getestimateTotal()!!
            } else if (addEstimate.existingEstimate!!.estimateTotal != estAddFirestore.getestimateTotal() && addEstimate.existingEstimate!!.estimateStatus == "ACCEPTED") {
                hashMap["totalApproved"] = estAnalyticsModel.gettotalApproved()!!.toDouble() - addEstimate.existingEstimate!!.estimateTotal!!
                // Example: approved 1000, old total 200 and new total 250 give 800, then 1050. The
                // partial sum is parsed back from the map through toString.
                hashMap["totalApproved"] = hashMap["totalApproved"].toString().toDouble() + estAddFirestore.getestimateTotal()!!
            } else if (addEstimate.existingEstimate!!.estimateTotal != estAddFirestore.getestimateTotal() && addEstimate.existingEstimate!!.estimateStatus == "CREATED") {
                hashMap["totalPending"] = estAnalyticsModel.gettotalPending()!!.toDouble() - addEstimate.existingEstimate!!.estimateTotal!!
                // The same swap applies to pending: 500 with old 100 and new 150 becomes 400, then
                // 550.
                hashMap["totalPending"] = hashMap["totalPending"].toString().toDouble() + estAddFirestore.getestimateTotal()!!
            }
            // The map is empty here when status and total are both unchanged.
            dSnapshot.ref.updateChildren(hashMap)
        }
    }
}
