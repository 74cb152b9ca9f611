package `in`.brileren.latomapp.Invoicing.ui

import android.util.Log
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.Estimate

/**
 * The estimate has to be non-null, because the first status check dereferences it with !! and
 * throws instead of skipping the update.
 */
class CompanyEstimateAnalyticsStatusUpdate(
    private val estimate: Estimate?,
    private val statusTag: String,
    private val addEstimate: AddEstimate
) : (DataSnapshot) -> Unit {
    /**
     * Reads one analytics node and writes back only the sums this status change touches; a missing
     * snapshot value skips the write and the success handler.
     */
    override fun invoke(snapshot: DataSnapshot) {
        val data = snapshot.getValue(EstAnalyticsModel::class.java)
        // The model is logged before the null check, so a missing node is logged as "null".
        Log.i("Anal", "$data")
        if (data != null) {
            val map = HashMap<String, Any>()

            // Move the estimate total between the approved and pending sums depending on the status change
            if (estimate!!.estimateStatus == "CREATED" && statusTag == "ACCEPTED") {
                // A null stored sum or a null estimate total throws here, and then nothing is
                // written and the status stays as it was.
                map["totalApproved"] = data.gettotalApproved()!!.toDouble() + estimate.estimateTotal!!
                map["totalPending"] = data.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
            } else if (estimate.estimateStatus == "ACCEPTED" && statusTag == "CREATED") {
                map["totalApproved"] = data.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                map["totalPending"] = data.gettotalPending()!!.toDouble() + estimate.estimateTotal!!
            } else if (statusTag == "DELETE") {
                if (estimate.estimateStatus == "ACCEPTED") {
                    map["totalApproved"] = data.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                } else if (estimate.estimateStatus == "CREATED") {
                    map["totalPending"] = data.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                }

                // A delete always lowers the estimate count by one, even when the status is
                // neither ACCEPTED nor CREATED.
                map["totalEstimates"] = (data.gettotalEstimates()!!.toDouble() - 1)
            }

            // Only keys put in the map are changed; an unchanged status leaves the map empty, so
            // nothing is altered.
            // The handler runs only after the write succeeds; a failed update never reaches it.
            snapshot.ref.updateChildren(map).addOnSuccessListener { CompanyEstimateAnalyticsStatusSaved(addEstimate, statusTag, estimate)(it) }
        }
    }
}
