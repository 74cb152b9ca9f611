/*
 * Adjusts the pending and approved totals in one client's estimate analytics node after an
 * estimate is edited. It compares the stored existingEstimate with the new EstimateFireStoreModel.
 * It writes only the totals that change back to the same node.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel
import java.util.HashMap

internal class AddEstimateOnCreateUserClientAnalytics(
    private val addEstimate: AddEstimate,
    private val estAddFirestore: EstimateFireStoreModel
) : (DataSnapshot) -> Unit {

    override operator fun invoke(snap: DataSnapshot) {
        val analytics = snap.getValue(EstAnalyticsModel::class.java)

        // A missing node deserializes to null, and then nothing is written.
        if (analytics != null) {

            val itemsMap = HashMap<String, Any>()

            // Move the estimate total between the approved and pending sums when its status or amount changed
            if ((addEstimate.existingEstimate!!.estimateStatus == "CREATED") && (estAddFirestore.getestimateStatus() == "ACCEPTED")){
                // CREATED to ACCEPTED: the new total goes into approved and the old total leaves
                // pending. With old 100 and new 120, approved gains 120 and pending loses 100.
                itemsMap["totalApproved"] =
                    analytics.gettotalApproved()!!.toDouble() + estAddFirestore.getestimateTotal()!!
                itemsMap["totalPending"] = analytics.gettotalPending()!!.toDouble() - addEstimate.existingEstimate!!.estimateTotal!!
            } else if ((addEstimate.existingEstimate!!.estimateStatus == "ACCEPTED") && (estAddFirestore.getestimateStatus() == "CREATED")){
                // ACCEPTED to CREATED is the mirror case: the old total leaves approved and the
                // new total goes into pending.
                itemsMap["totalApproved"] =
                    analytics.gettotalApproved()!!.toDouble() - addEstimate.existingEstimate!!.estimateTotal!!
                itemsMap["totalPending"] = analytics.gettotalPending()!!.toDouble() + estAddFirestore.getestimateTotal()!!
            } else {
                // Same status, or any other status pair: only a changed amount matters, and
                // statuses other than ACCEPTED or CREATED change nothing.
                if (addEstimate.existingEstimate!!.estimateTotal != estAddFirestore.getestimateTotal()){
                    if (addEstimate.existingEstimate!!.estimateStatus == "ACCEPTED") {
                        itemsMap["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - (addEstimate.existingEstimate!!.estimateTotal!!)
                        // Re-reads the value stored just above through toString. With approved
                        // 500, old 100 and new 150, the result is 500 − 100 + 150 = 550.
                        itemsMap["totalApproved"] = itemsMap["totalApproved"].toString().toDouble() + estAddFirestore.getestimateTotal()!!
                    } else if (addEstimate.existingEstimate!!.estimateStatus == "CREATED") {
                        itemsMap["totalPending"] = analytics.gettotalPending()!!.toDouble() - (addEstimate.existingEstimate!!.estimateTotal!!)
                        itemsMap["totalPending"] = itemsMap["totalPending"].toString().toDouble() + estAddFirestore.getestimateTotal()!!
                    }
                }
            }

            // If no case matched, the map is empty and no field values change.
            snap.ref.updateChildren(itemsMap)
        }
    }
}
