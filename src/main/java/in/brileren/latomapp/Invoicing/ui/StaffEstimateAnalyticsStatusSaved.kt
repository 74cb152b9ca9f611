package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Invoicing.Data.Estimate

/**
 * Success callback for the analytics update done by [StaffEstimateAnalyticsStatusUpdate].
 * 
 * Applies the new status to the existing estimate of [AddEstimate] and to the
 * processed estimate.
 * 
 * @property addEstimate The [AddEstimate] instance that holds the existing estimate
 * @property statusTag The new estimate status ("ACCEPTED", "CREATED", etc.)
 * @property estimate The estimate being processed
 */
class StaffEstimateAnalyticsStatusSaved(
    private val addEstimate: AddEstimate,
    private val statusTag: String,
    private val estimate: Estimate?
) : (Void?) -> Unit {

    /**
     * Triggered when the Firebase update completes successfully
     * 
     * @param aVoid Unused parameter from Firebase
     */
    override fun invoke(aVoid: Void?) {
        // The Void argument carries nothing. If either estimate is null, putData throws inside the
        // success listener, so the totals are already written but the local status is not.
        putData()
    }

    /**
     * This runs only after the analytics write succeeds, so the local status never changes ahead
     * of the stored totals.
     */
    private fun putData() {
        // The existing estimate of AddEstimate must be non-null, or this throws before the
        // processed estimate is updated.
        addEstimate.existingEstimate!!.estimateStatus = statusTag
        // The status is set last. The status checks in the analytics updater read the old status,
        // so they must run before this.
        estimate!!.estimateStatus = statusTag
    }
}
