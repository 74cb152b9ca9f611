/*
 * Builds new totals from the estimate's current status and the requested status, writes them with
 * updateChildren and then runs UserEstimateAnalyticsStatusSaved. The estimate must still hold its
 * old status when this runs, since the saved step overwrites it afterwards.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.Estimate

/**
 * Adjusts the totals of the user's own estimate analytics node (…/Analytics/estimates) for a
 * status change or deletion. The map is built before the null check. If the snapshot holds no
 * analytics object, it is discarded and nothing is written.
 */
class UserEstimateAnalyticsStatusUpdate(
    private val estimate: Estimate?,
    private val statusTag: String,
    private val addEstimate: AddEstimate
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        val analytics = snapshot.getValue(EstAnalyticsModel::class.java)
        val hMap = HashMap<String, Any>()

        if (analytics != null) {
            // Example: approved 200, pending 500 and an estimate total of 100 give approved 300
            // and pending 400.
            if (estimate!!.estimateStatus == "CREATED" && statusTag == "ACCEPTED") {

                hMap["totalApproved"] = analytics.gettotalApproved()!!
                    .toDouble() + estimate.estimateTotal!!
                hMap["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate!!.estimateTotal!!
            } else if (estimate!!.estimateStatus == "ACCEPTED" &&
                statusTag == "CREATED"
            ) {
                hMap["totalApproved"] = analytics.gettotalApproved()!!
                    .toDouble() - estimate!!.estimateTotal!!
                hMap["totalPending"] = analytics.gettotalPending()!!.toDouble() + estimate.estimateTotal!!
            } else if (statusTag == "DELETE") {
                // On delete, the status held before deletion picks which total shrinks; the count
                // drops by one in every case.
                if (estimate!!.estimateStatus == "ACCEPTED") {
                    hMap["totalApproved"] = analytics.gettotalApproved()!!
                        .toDouble() - estimate.estimateTotal!!
                } else if (estimate!!.estimateStatus == "CREATED") {
                    hMap["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                }
                // The count is written as a double, so 3 becomes 2.0.
                hMap["totalEstimates"] = analytics.gettotalEstimates()!!.toDouble() - 1
            }
            // If no case matches, an empty map is still written and the saved step still runs.
            snapshot.ref.updateChildren(hMap).addOnSuccessListener { UserEstimateAnalyticsStatusSaved(addEstimate, statusTag, estimate)(it) }
        }
    }
}
