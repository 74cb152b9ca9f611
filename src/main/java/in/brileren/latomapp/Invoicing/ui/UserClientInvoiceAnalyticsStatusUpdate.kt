package `in`.brileren.latomapp.Invoicing.ui

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ServerValue
import `in`.brileren.latomapp.Invoicing.Data.InvAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.Invoice

/**
 * Same analytics adjustment as UserInvoiceAnalyticsStatusUpdate, for the invoice client's node
 * under the user's analytics (…/Analytics/invoices/<clientId>); on success it updates the in-memory
 * status copies through UserClientInvoiceAnalyticsStatusSaved.
 */
internal class UserClientInvoiceAnalyticsStatusUpdate(private val invoice:Invoice?,private val statusTag:String,private val addInvoice:AddInvoice):(DataSnapshot)->Unit {
    override fun invoke(datasnapshot: DataSnapshot) {
        val analytics = datasnapshot.getValue(InvAnalyticsModel::class.java)
        Log.i("Anal", "$analytics")
        // Without an analytics record nothing is posted and the invoice status stays unchanged.
        if(analytics!=null) {
            val postVal = HashMap<String, Any>()
            // invoiceStatus still holds the old status here, since
            // UserClientInvoiceAnalyticsStatusSaved sets it to statusTag only after the write.
            if (invoice!!.invoiceStatus == "UNPAID" && statusTag == "PAID") { //Changing invoice status from UNPAID to PAID
                postVal["totalIncome"] = ServerValue.increment(invoice.invoiceTotal!!)
                postVal["totalPending"] = ServerValue.increment(-invoice.invoiceTotal!!)
            } else if (invoice.invoiceStatus == "PAID" && statusTag == "UNPAID") { //Changing from PAID to UNPAID
                // Example: income 600, pending 200, total 100 gives income 500 and pending 300.
                postVal["totalIncome"] = ServerValue.increment(-invoice.invoiceTotal!!)
                postVal["totalPending"] = ServerValue.increment(invoice.invoiceTotal!!)
            } else if (statusTag == "DELETE") { //Deleting an Invoice
                if (invoice.invoiceStatus == "PAID") { //Deleting a PAID invoice
                    postVal["totalIncome"] = ServerValue.increment(-invoice.invoiceTotal!!)
                } else if (invoice.invoiceStatus == "UNPAID") { //Deleting a UNPAID invoice
                    postVal["totalPending"] = ServerValue.increment(-invoice.invoiceTotal!!)
                }
                // The count's step is sent as a Double, not an integer; each figure is moved by the
                // server (ServerValue.increment), so a write made since the read is kept.
                postVal["totalInvoices"] = ServerValue.increment(-1.0)
            }

            // The maps for the two other-status cases are empty, yet the success callback still
            // sets the status.
            datasnapshot.ref.updateChildren(postVal).addOnSuccessListener { UserClientInvoiceAnalyticsStatusSaved(
                    invoice,
                    statusTag,
                    addInvoice
                )(it) }
        }
    }

}
