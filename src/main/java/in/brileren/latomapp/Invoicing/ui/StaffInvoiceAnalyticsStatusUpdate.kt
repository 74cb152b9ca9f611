package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ServerValue
import `in`.brileren.latomapp.Invoicing.Data.InvAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.Invoice

/**
 * Callback for the current user's staff node in the company's invoice analytics
 * (…/StaffAnalytics/invoices/<uid>): moves this invoice's total for the status change or delete in
 * statusTag.
 */
class StaffInvoiceAnalyticsStatusUpdate(
    private val invoice: Invoice?,
    private val statusTag: String,
    private val addInvoice: AddInvoice
) : (DataSnapshot) -> Unit {
    
    override fun invoke(dataSnapshot: DataSnapshot) {
        // A missing analytics node gives null, and then nothing is written and the status stays as
        // it was.
        val analytics = dataSnapshot.getValue(InvAnalyticsModel::class.java)
        if (analytics != null) {
            val map = hashMapOf<String, Any>()
            
            when {
                // The old status is read before the success callback overwrites it. For example, a
                // 500 invoice going UNPAID to PAID moves 500 from pending to income.
                // Each total is moved by the server (ServerValue.increment), so another change
                // written since this snapshot was read is kept.
                invoice!!.invoiceStatus == "UNPAID" && statusTag == "PAID" -> {
                    map["totalIncome"] = ServerValue.increment(invoice.invoiceTotal!!)
                    map["totalPending"] = ServerValue.increment(-invoice.invoiceTotal!!)
                }
                invoice.invoiceStatus == "PAID" && statusTag == "UNPAID" -> {
                    map["totalIncome"] = ServerValue.increment(-invoice.invoiceTotal!!)
                    map["totalPending"] = ServerValue.increment(invoice.invoiceTotal!!)
                }
                // On delete, the total that held the invoice drops by its amount, and the count
                // drops by one.
                statusTag == "DELETE" -> {
                    when {
                        invoice.invoiceStatus == "PAID" -> map["totalIncome"] = ServerValue.increment(-invoice.invoiceTotal!!)
                        invoice.invoiceStatus == "UNPAID" -> map["totalPending"] = ServerValue.increment(-invoice.invoiceTotal!!)
                    }
                    // The count's step is sent as a Double even though it counts invoices.
                    map["totalInvoices"] = ServerValue.increment(-1.0)
                }
            }
            
            // Any other status pair leaves the map empty, and the status is still updated when
            // that empty update succeeds.
            dataSnapshot.ref.updateChildren(map).addOnSuccessListener { StaffInvoiceAnalyticsStatusSaved(invoice, statusTag, addInvoice)(it) }
        }
    }
}
