package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.Estimate

/**
 * Updates the estimate client's totals in the company's estimate analytics
 * (…/ClientAnalytics/estimates/<clientId>) for a status change or deletion of an estimate.
 *
 * @property estimate The estimate being processed
 * @property statusTag The operation being performed ("ACCEPTED", "CREATED", "DELETE", etc.)
 * @property addEstimate The [AddEstimate] instance that holds the existing estimate
 */
class CompanyClientEstimateAnalyticsStatusUpdate(
    private val estimate: Estimate?,
    private val statusTag: String,
    private val addEstimate: AddEstimate
) : (DataSnapshot) -> Unit {
    
    /**
     * Processes the analytics data snapshot and updates the totals
     * 
     * @param snapshot The data snapshot containing current analytics values
     */
    override fun invoke(snapshot: DataSnapshot) {
        // This throws if the estimate, its total or a needed analytics field is null.
        putData(snapshot)
    }

    /**
     * Updates analytics data based on estimate status transitions
     * 
     * @param snapshot The data snapshot containing current analytics values
     */
    private fun putData(snapshot: DataSnapshot) {
        // If the snapshot holds no analytics object, nothing is written and the success callback
        // never runs, so the estimate keeps its old status.
        val analytics = snapshot.getValue(EstAnalyticsModel::class.java)
        // Inside this block the write and its success callback always happen. A status pair not
        // matched below sends an empty map, and the status is still set on success.
        if (analytics != null) {
            // Only the keys put into this map are changed by updateChildren; any other analytics
            // fields stay as they are.
            val hashMap = HashMap<String, Any>()
            
            // Handle when estimate is approved (status changes to ACCEPTED)
            if (estimate!!.estimateStatus == "CREATED" && statusTag == "ACCEPTED") {
                // The total moves from pending to approved. For example, approved 500, pending 300
                // and an estimate of 200 give approved 700 and pending 100.
                hashMap["totalApproved"] = analytics.gettotalApproved()!!.toDouble() + estimate.estimateTotal!!
                // estimate is smart-cast after the estimate!! above, so no further check is
                // needed. Both sums come from the same snapshot, so pending 100 with an estimate
                // of 200 gives -100.
                hashMap["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
            } 
            // Handle when approval is revoked (status changes back to CREATED)
            else if (estimate!!.estimateStatus == "ACCEPTED" && statusTag == "CREATED") {
                // This reverses the approval step: the total leaves approved and returns to
                // pending.
                hashMap["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                // Approved 700, pending 100 and an estimate of 200 give approved 500 and pending
                // 300.
                hashMap["totalPending"] = analytics.gettotalPending()!!.toDouble() + estimate.estimateTotal!!
            } 
            // Handle when estimate is deleted
            else if (statusTag == "DELETE") {
                // A deleted estimate is taken off only the bucket that matches its current status.
                // Any other status changes neither bucket, but the count still drops.
                if(estimate!!.estimateStatus == "ACCEPTED") {
                    // estimateStatus is still the old value here, because the success callback
                    // sets it to statusTag only afterwards.
                    hashMap["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                } else if (estimate!!.estimateStatus == "CREATED") {
                    hashMap["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                }
                // The count is written back as a Double. For example, 5 becomes 4.0.
                hashMap["totalEstimates"] = analytics.gettotalEstimates()!!.toDouble() - 1
            }
            
            // Update analytics in Firebase and run the callback on success
            snapshot.ref.updateChildren(hashMap)
                .addOnSuccessListener { CompanyEstimateAnalyticsStatusSaved(addEstimate, statusTag, estimate)(it) }
        }
    }
}
