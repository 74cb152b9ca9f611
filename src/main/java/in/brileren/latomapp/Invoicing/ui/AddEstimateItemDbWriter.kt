/*
 * Runs once an estimate item's remote write succeeds. It stamps the item at index i with the
 * estimate's company id and inserts it through EstimateItemsDao.
 */
package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Invoicing.Data.EstimateItems
import `in`.brileren.latomapp.Room.AppDatabase

class AddEstimateItemDbWriter(
    private val addEstimate: AddEstimate,
    private val i: Int,
    private val db: AppDatabase
) : (Void?) -> Unit {

    override fun invoke(v: Void?) {
        addEstimate.estimateItems!![i].companyId = addEstimate.estCompanyId
        db.EstimateItemsDao().addEstItem(addEstimate.estimateItems!![i])
    }
}
