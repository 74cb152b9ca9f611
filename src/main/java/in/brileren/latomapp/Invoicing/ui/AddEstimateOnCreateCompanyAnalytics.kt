/*
 * Keeps the approved and pending sums at one analytics node in step when an existing estimate is
 * saved again with a new status or total. invoke reads the given DataSnapshot as EstAnalyticsModel
 * and compares addEstimate.existingEstimate, the stored copy, with estAddFirestore, the edited
 * one. It puts only the sums that change into a map and writes that map back through the
 * snapshot's own reference.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel

/**
 * As a (DataSnapshot) -> Unit, an instance can be passed straight in as a snapshot callback.
 * existingEstimate and the totals it reads must be set before invoke runs, because each !! throws
 * a NullPointerException on null.
 */
internal class AddEstimateOnCreateCompanyAnalytics(private val addEstimate: AddEstimate, private val estAddFirestore: EstimateFireStoreModel) : (DataSnapshot) -> Unit {
    override fun invoke(dSnapshot: DataSnapshot) {
        val estAnalyticsModel = dSnapshot.getValue(EstAnalyticsModel::class.java)
        // A snapshot with no value reads as null, and then nothing is written.
        if (estAnalyticsModel != null) {
            val hashMap = HashMap<String, Any>()
            // A move from CREATED to ACCEPTED takes the old total out of pending and adds the new
            // total to approved; e.g. pending 500, old 100, new 120 gives pending 400 and approved
            // plus 120.
            if (addEstimate.existingEstimate!!.estimateStatus == "CREATED" && estAddFirestore.getestimateStatus() == "ACCEPTED") {
                hashMap["totalApproved"] = estAnalyticsModel.gettotalApproved()!!.toDouble() + estAddFirestore.getestimateTotal()!!
                hashMap["totalPending"] = (estAnalyticsModel.gettotalPending()!!.toDouble()) - addEstimate.existingEstimate!!.estimateTotal!!
            } else if (addEstimate.existingEstimate!!.estimateStatus == "ACCEPTED" && estAddFirestore.getestimateStatus() == "CREATED") {
                hashMap["totalApproved"] = (estAnalyticsModel.gettotalApproved()!!.toDouble()) - addEstimate.existingEstimate!!.estimateTotal!!
                hashMap["totalPending"] = estAnalyticsModel.gettotalPending()!!.toDouble() + estAddFirestore.getestimateTotal()!!
            } else if (addEstimate.existingEstimate!!.estimateTotal != estAddFirestore.getestimateTotal() && addEstimate.existingEstimate!!.estimateStatus == "ACCEPTED") {
                hashMap["totalApproved"] = estAnalyticsModel.gettotalApproved()!!.toDouble() - addEstimate.existingEstimate!!.estimateTotal!!
                // The partial sum sits in the map as Any, so it is read back through toString and
                // parsed before the new total is added.
                hashMap["totalApproved"] = hashMap["totalApproved"].toString().toDouble() + estAddFirestore.getestimateTotal()!!
            } else if (addEstimate.existingEstimate!!.estimateTotal != estAddFirestore.getestimateTotal() && addEstimate.existingEstimate!!.estimateStatus == "CREATED") {
                hashMap["totalPending"] = estAnalyticsModel.gettotalPending()!!.toDouble() - addEstimate.existingEstimate!!.estimateTotal!!
                hashMap["totalPending"] = hashMap["totalPending"].toString().toDouble() + estAddFirestore.getestimateTotal()!!
            }
            // If no branch matches, as when status and total are both unchanged, the map passed
            // here is empty.
            dSnapshot.ref.updateChildren(hashMap)
        }
    }
}
