/*
 * Copies the new status onto both estimate objects when the preceding write succeeds.
 */
package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Invoicing.Data.Estimate

internal class AddEstimateUpdateAnalyticsExecuteStatusSync(
    private val addEstimate: AddEstimate,
    private val tag: String,
    private val estimate: Estimate
) : (Void?) -> Unit {

    override operator fun invoke(aVoid1: Void?) {
        // Later comparisons read existingEstimate.estimateStatus, so it must hold the new status.
        addEstimate.existingEstimate!!.estimateStatus = tag
        estimate.estimateStatus = tag
    }
}
