package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ServerValue
import `in`.brileren.latomapp.Invoicing.Data.InvAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.Invoice

/**
 * Callback for a read of the user's own invoice analytics node (…/Analytics/invoices): moves this
 * invoice's total between the income, pending and invoice-count figures to match the status change
 * in statusTag.
 */
internal class UserInvoiceAnalyticsStatusUpdate(private val invoice:Invoice?,private val statusTag:String,private val addInvoice:AddInvoice):(DataSnapshot)->Unit {
    override fun invoke(datasnapshot: DataSnapshot) {
        val analytics = datasnapshot.getValue(InvAnalyticsModel::class.java)
        val postVal = HashMap<String, Any>()
        // A missing analytics node writes nothing and never calls the success callback.
        if(analytics!=null) {
            if (invoice!!.invoiceStatus == "UNPAID" && statusTag == "PAID") { //Changing invoice status from UNPAID to PAID
                // Example: income 500, pending 300, total 100 gives income 600 and pending 200.
                postVal["totalIncome"] = ServerValue.increment(invoice.invoiceTotal!!)
                postVal["totalPending"] = ServerValue.increment(-invoice.invoiceTotal!!)
            } else if (invoice.invoiceStatus == "PAID" && statusTag == "UNPAID") { //Changing from PAID to UNPAID
                postVal["totalIncome"] = ServerValue.increment(-invoice.invoiceTotal!!)
                postVal["totalPending"] = ServerValue.increment(invoice.invoiceTotal!!)
            } else if (statusTag == "DELETE") { //Deleting an Invoice
                if (invoice.invoiceStatus == "PAID") { //Deleting a PAID invoice
                    postVal["totalIncome"] = ServerValue.increment(-invoice.invoiceTotal!!)
                }else if (invoice.invoiceStatus == "UNPAID") { //Deleting a UNPAID invoice
                    postVal["totalPending"] = ServerValue.increment(-invoice.invoiceTotal!!)
                }
                // The count drops by one on every delete, even when the status is neither PAID nor
                // UNPAID.
                postVal["totalInvoices"]=ServerValue.increment(-1.0)
            }
            // Each figure is moved by the server (ServerValue.increment), so a write made between
            // the read and this update is kept.
            datasnapshot.ref.updateChildren(postVal).addOnSuccessListener { UserInvoiceAnalyticsStatusSaved(invoice,statusTag,addInvoice)(it) }
        }
    }
}
