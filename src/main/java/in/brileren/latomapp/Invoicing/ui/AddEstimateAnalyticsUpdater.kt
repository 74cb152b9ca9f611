/*
 * Records one estimate in an analytics node of Firebase Realtime Database. It is built with the
 * estimate, so it can be passed as a read's success callback, and it then receives the snapshot of
 * that node. It adds one to the estimate count and adds the estimate's total to the pending or
 * approved sum, chosen by status. An existing node is patched with updateChildren, while a missing
 * node is created with setValue.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel

class AddEstimateAnalyticsUpdater(
    private val estAddFirestore: EstimateFireStoreModel
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        val estAnalyticsModel = snapshot.getValue(EstAnalyticsModel::class.java)
        val updates = HashMap<String, Any>()

        // Existing analytics are incremented in place; otherwise the node is created
        if (estAnalyticsModel != null) {
            // Counts are stored as strings, and a null or empty count is treated as none, giving
            // 1. For example, "4" becomes 5.0.
            updates["totalEstimates"] =
                if (estAnalyticsModel.gettotalEstimates().isNullOrEmpty()) 1
                else estAnalyticsModel.gettotalEstimates()!!.toDouble() + 1

            // A status other than CREATED or ACCEPTED changes only the count.
            when (estAddFirestore.getestimateStatus()) {
                "CREATED" -> {
                    updates["totalPending"] =
                        if (estAnalyticsModel.gettotalPending().isNullOrEmpty()) 0
                        else estAnalyticsModel.gettotalPending()!!.toDouble()

                    // Adds the total to the prior sum, which was zero when empty. For example,
                    // "150" plus 50.0 gives 200.0. A null estimate total throws here.
                    updates["totalPending"] =
                        updates["totalPending"]!!.toString().toDouble() +
                                estAddFirestore.getestimateTotal()!!
                }
                "ACCEPTED" -> {
                    updates["totalApproved"] =
                        if (estAnalyticsModel.gettotalApproved().isNullOrEmpty()) 0
                        else estAnalyticsModel.gettotalApproved()!!.toDouble()

                    updates["totalApproved"] =
                        updates["totalApproved"]!!.toString().toDouble() +
                                estAddFirestore.getestimateTotal()!!
                }
            }
            snapshot.ref.updateChildren(updates)
        } else {
            when (estAddFirestore.getestimateStatus()) {
                "CREATED" -> {
                    // In a new node the sum is the estimate total itself, or 0 when the total is
                    // null.
                    updates["totalPending"] = estAddFirestore.getestimateTotal() ?: 0
                }
                "ACCEPTED" -> {
                    updates["totalApproved"] = estAddFirestore.getestimateTotal() ?: 0
                }
            }
            updates["totalEstimates"] = 1
            // setValue replaces the whole node, so it holds only these keys.
            snapshot.ref.setValue(updates)
        }
    }
}
