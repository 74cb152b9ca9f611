/*
 * Runs after a successful analytics write and sets the new status on both the passed invoice and
 * AddInvoice's existing invoice.
 */
package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Invoicing.Data.Invoice

internal class UserClientInvoiceAnalyticsStatusSaved(private val invoice:Invoice?,private val statusTag:String,private val addInvoice:AddInvoice):(Void?)->Unit {
    override fun invoke(it: Void?) {
        invoice!!.invoiceStatus=statusTag
        addInvoice.existingInvoice!!.invoiceStatus=statusTag
    }
}
