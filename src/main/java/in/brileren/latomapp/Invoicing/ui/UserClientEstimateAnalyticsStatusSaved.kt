/*
 * When the client analytics write succeeds, the new status tag is copied onto both estimate
 * objects.
 */
package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Invoicing.Data.Estimate

internal class UserClientEstimateAnalyticsStatusSaved(
    private val addEstimate: AddEstimate,
    private val tag: String,
    private val estimate: Estimate
) : (Void?) -> Unit {

    override operator fun invoke(aVoid: Void?) {
        // For a deletion the tag is "DELETE", so both objects end up with that value.
        addEstimate.existingEstimate!!.estimateStatus = tag
        estimate.estimateStatus = tag
    }
}
