/*
 * Once the user analytics write succeeds, sets the new status on the existing estimate and on the
 * processed estimate.
 */
package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Invoicing.Data.Estimate

class UserEstimateAnalyticsStatusSaved(
    private val addEstimate: AddEstimate,
    private val statusTag: String,
    private val estimate: Estimate?
) : (Void?) -> Unit {
    override fun invoke(aVoid: Void?) {
        putData()
    }

    private fun putData() {
        // Either estimate being null throws here.
        addEstimate.existingEstimate!!.estimateStatus = statusTag
        estimate!!.estimateStatus = statusTag
    }
}
