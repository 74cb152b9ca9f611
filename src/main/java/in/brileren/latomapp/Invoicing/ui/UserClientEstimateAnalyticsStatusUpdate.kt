/*
 * Reads the client node, computes the new totals from the estimate's current status and the tag,
 * and writes them back. Only after the write succeeds are the status fields set to the tag.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import java.util.HashMap

/**
 * Applies a status change or deletion of one estimate to the totals of its client's node under the
 * user's estimate analytics (…/Analytics/estimates/<clientId>).
 */
internal class UserClientEstimateAnalyticsStatusUpdate(
    private val estimate: Estimate,
    private val tag: String,
    private val addEstimate: AddEstimate
) : (DataSnapshot) -> Unit {


    override operator fun invoke(estAnalytics: DataSnapshot) {

        val analytics = estAnalytics.getValue(EstAnalyticsModel::class.java)

        if (analytics != null) {

            val itemsMap = HashMap<String, Any>()

            // Only the status moves here, so the same estimateTotal leaves one sum and enters the
            // other. With a total of 80, pending loses 80 and approved gains 80.
            if ((estimate.estimateStatus == "CREATED") && (tag == "ACCEPTED")){
                itemsMap["totalApproved"] = analytics.gettotalApproved()!!.toDouble() + estimate.estimateTotal!!
                itemsMap["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
            } else if ((estimate.estimateStatus == "ACCEPTED") && (tag == "CREATED")){
                itemsMap["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                itemsMap["totalPending"] = analytics.gettotalPending()!!.toDouble() + estimate.estimateTotal!!
            } else if (tag == "DELETE") {
                if (estimate.estimateStatus == "ACCEPTED") {
                    itemsMap["totalApproved"] = analytics.gettotalApproved()!!.toDouble() - estimate.estimateTotal!!
                } else if (estimate.estimateStatus == "CREATED") {
                    itemsMap["totalPending"] = analytics.gettotalPending()!!.toDouble() - estimate.estimateTotal!!
                }
                // The estimate count drops by one on every DELETE, whatever the status.
                itemsMap["totalEstimates"] = analytics.gettotalEstimates()!!.toDouble() - 1
            }

            // estimateStatus must still hold the old value when the totals above are computed; it
            // is overwritten only inside this listener.
            estAnalytics.ref.updateChildren(itemsMap).addOnSuccessListener { UserClientEstimateAnalyticsStatusSaved(
                    addEstimate,
                    tag,
                    estimate
                )(it) }
        }
    }
}
