/*
 * Runs after the client analytics totals are saved and copies statusTag onto both the passed
 * invoice and addInvoice.existingInvoice, so DELETE is stored as a status.
 */
package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Invoicing.Data.Invoice

class CompanyClientInvoiceAnalyticsStatusSaved(
    private val invoice: Invoice?,
    private val statusTag: String,
    private val addInvoice: AddInvoice
) : (Void?) -> Unit {
    
    override fun invoke(void: Void?) {
        invoice!!.invoiceStatus = statusTag
        // addInvoice must already hold an existing invoice.
        addInvoice.existingInvoice!!.invoiceStatus = statusTag
    }
}
