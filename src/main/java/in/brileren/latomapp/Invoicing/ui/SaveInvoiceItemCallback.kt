/*
 * When invoked, stamps the invoice item at index i with the screen's invCompanyId and then passes
 * it to the Room item DAO's addInvItem.
 */
package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Room.AppDatabase

internal class SaveInvoiceItemCallback(
    private val addInvoice: AddInvoice,
    private val i: Int,
    private val db: AppDatabase
) : Function1<Void?, Unit> {
    override fun invoke(v: Void?) {
        (addInvoice.invoiceItems!![i]).companyId = addInvoice.invCompanyId
        db.InvoiceItemsDao().addInvItem(
            addInvoice.invoiceItems!![i]
        )
    }
}
