package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Invoicing.Data.Estimate

/**
 * This is the same success step as the other callbacks, after CompanyEstimateAnalyticsStatusUpdate
 * and CompanyClientEstimateAnalyticsStatusUpdate: the new status is set on both estimates once the
 * write succeeds.
 */
class CompanyEstimateAnalyticsStatusSaved(
    private val addEstimate: AddEstimate,
    private val statusTag: String,
    private val estimate: Estimate?
) : (Void?) -> Unit {
    /**
     * The Void result of updateChildren carries nothing, so it is ignored.
     */
    override fun invoke(aVoid: Void?) {
        putData()
    }

    private fun putData() {
        // The existing estimate must be non-null. The processed estimate is changed after it.
        addEstimate.existingEstimate!!.estimateStatus = statusTag
        // Both copies must hold the same status, so later edits compare against the new one.
        estimate!!.estimateStatus = statusTag
    }
}
