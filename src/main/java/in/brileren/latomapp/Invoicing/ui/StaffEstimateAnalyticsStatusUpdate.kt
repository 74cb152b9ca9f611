package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.Estimate

/**
 * Adjusts the approved, pending and estimate-count totals of the current user's staff node in the
 * company's estimate analytics (…/StaffAnalytics/estimates/<uid>) for a status change or deletion.
 * If no case matches, an empty map is still written and the callback still applies the new status.
 */
class StaffEstimateAnalyticsStatusUpdate(
    private val estimate: Estimate?,
    private val statusTag: String,
    private val addEstimate: AddEstimate
) : (DataSnapshot) -> Unit {
    /**
     * The estimate has to be non-null. A missing node gives null, which skips both the write and
     * the status change.
     */
    override fun invoke(snapshot: DataSnapshot) {
        val analytics = snapshot.getValue(EstAnalyticsModel::class.java)
        if (analytics != null) {
            val hMap = HashMap<String, Any>()
            // The transition comes from the old status on the estimate and the requested status
            // tag. For example, CREATED to ACCEPTED with a total of 200 adds 200 to approved and
            // takes 200 from pending.
            if (estimate!!.estimateStatus == "CREATED" && statusTag == "ACCEPTED") {
                // A null stored sum or estimate total throws here, before anything is written.
                hMap["totalApproved"] = analytics.gettotalApproved()!!.toDouble() + estimate.estimateTotal!!
                hMap["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate!!.estimateTotal!!
            }
            else if (estimate!!.estimateStatus == "ACCEPTED" && statusTag == "CREATED") {
                // For ACCEPTED going back to CREATED with a total of 200, approved drops by 200
                // and pending rises by 200.
                hMap["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate!!.estimateTotal!!
                hMap["totalPending"] = analytics.gettotalPending()!!.toDouble() + estimate.estimateTotal!!
            }
            else if (statusTag == "DELETE") {
                // On deletion, the total is removed from whichever bucket the current status
                // places it in.
                if(estimate!!.estimateStatus == "ACCEPTED") {
                    hMap["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                } else if (estimate!!.estimateStatus == "CREATED") {
                    hMap["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                }
                // The count drops by one even when the status is neither ACCEPTED nor CREATED, and
                // it is written as a Double.
                hMap["totalEstimates"] = analytics.gettotalEstimates()!!.toDouble() - 1
            }
            // The callback sets the status to the tag, so after a delete the status becomes
            // "DELETE".
            snapshot.getRef().updateChildren(hMap).addOnSuccessListener { StaffEstimateAnalyticsStatusSaved(addEstimate, statusTag, estimate)(it) }
        }
    }
}
