/*
 * Rebalances the approved and pending sums at one analytics node after an existing estimate is
 * edited. invoke maps the snapshot to EstAnalyticsModel and checks the stored estimate in
 * addEstimate against the edited estAddFirestore. The branches are tested in order and the first
 * match wins. Only that branch's keys go back to the snapshot's reference.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel

/**
 * addEstimate.existingEstimate must be non-null when invoke is called. Every branch dereferences
 * it with !!.
 */
internal class AddEstimateOnCreateCompanyClientAnalytics(private val addEstimate: AddEstimate, private val estAddFirestore: EstimateFireStoreModel) : (DataSnapshot) -> Unit {
    override fun invoke(dSnapshot: DataSnapshot) {
        val estAnalyticsModel = dSnapshot.getValue(EstAnalyticsModel::class.java)
        // A node holding no value gives null here, and the callback then returns without writing.
        if (estAnalyticsModel != null){
            // If neither the status pair nor the total changed, no key is added.
            val hashMap = HashMap<String, Any>()
            // Moving between CREATED and ACCEPTED shifts the amount across both sums: old total
            // out of the first, new total into the second.
            if (addEstimate.existingEstimate!!.estimateStatus == "CREATED" && estAddFirestore.getestimateStatus() == "ACCEPTED") {
                hashMap["totalApproved"] = estAnalyticsModel.gettotalApproved()?.toDouble()!! + estAddFirestore.getestimateTotal()!!
                hashMap["totalPending"] = estAnalyticsModel.gettotalPending()?.toDouble()!! - addEstimate.existingEstimate!!.estimateTotal!!
            } else if (addEstimate.existingEstimate!!.estimateStatus == "ACCEPTED" && estAddFirestore.getestimateStatus() == "CREATED") {
                hashMap["totalApproved"] = estAnalyticsModel.gettotalApproved()?.toDouble()!! - addEstimate.existingEstimate!!.estimateTotal!!
                hashMap["totalPending"] = estAnalyticsModel.gettotalPending()?.toDouble()!! + estAddFirestore.getestimateTotal()!!
            } else if (addEstimate.existingEstimate!!.estimateTotal != estAddFirestore.getestimateTotal() && addEstimate.existingEstimate!!.estimateStatus == "ACCEPTED") {
                hashMap["totalApproved"] = estAnalyticsModel.gettotalApproved()?.toDouble()!! - addEstimate.existingEstimate!!.estimateTotal!!
                // The new total is added to the partial sum, which is parsed back from the map's
                // Any through toString. A null new total makes !! throw.
                hashMap["totalApproved"] = estAddFirestore.getestimateTotal()?.plus(hashMap["totalApproved"].toString().toDouble())!!
            } else if (addEstimate.existingEstimate!!.estimateTotal != estAddFirestore.getestimateTotal() && addEstimate.existingEstimate!!.estimateStatus == "CREATED") {
                hashMap["totalPending"] = estAnalyticsModel.gettotalPending()?.toDouble()!! - addEstimate.existingEstimate!!.estimateTotal!!
                hashMap["totalPending"] =
                    estAddFirestore.getestimateTotal()?.plus(hashMap["totalPending"].toString().toDouble())!!
            }
            // updateChildren writes only the keys set in the matching branch and leaves the other
            // children as they are.
            dSnapshot.ref.updateChildren(hashMap)
        }
    }
}
