/*
 * After one item's Firestore write succeeds, stamps the item at index with invCompanyId, null
 * without a company, then inserts it into Room.
 */
package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Room.AppDatabase

class SetItemCompanyAndAdd(
    private val addInvoice: AddInvoice,
    private val index: Int,
    private val db: AppDatabase
) : (Void?) -> Unit {

    override fun invoke(it: Void?) {
        addInvoice.invoiceItems!![index].companyId = addInvoice.invCompanyId
        db.InvoiceItemsDao().addInvItem(addInvoice.invoiceItems!![index])
    }
}
