/*
 * Callback that stamps the estimate item at the given index with the estimate's company id, then
 * writes that item to the local Room database.
 */
package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Room.AppDatabase

internal class AddEstimateItemSavedListener(private val addEstimate: AddEstimate, private val index: Int, private val db: AppDatabase) :
    (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        addEstimate.estimateItems!![index].companyId = addEstimate.estCompanyId
        db.EstimateItemsDao()
            .addEstItem(addEstimate.estimateItems!![index])
    }
}
