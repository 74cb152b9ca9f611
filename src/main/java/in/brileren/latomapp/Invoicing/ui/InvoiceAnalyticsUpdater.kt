/*
 * Adds one new invoice to the analytics node read from the snapshot. The invoice count rises by
 * one, and the invoice total is added to totalPending when the status is "UNPAID" or to
 * totalIncome when it is "PAID". If the node exists, it is patched with updateChildren; if it is
 * missing, it is created with setValue.
 */
package `in`.brileren.latomapp.Invoicing.ui

import `in`.brileren.latomapp.Invoicing.Data.InvAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel

/**
 * As user, we don't have company. As user we have to update the counts of
 * total invoices, pending invoices and paid invoices for the invoice's client.
 */
class InvoiceAnalyticsUpdater(
    private val invAddFirestore: InvoiceFireStoreModel
) : (com.google.firebase.database.DataSnapshot) -> Unit {

    override fun invoke(snapShot: com.google.firebase.database.DataSnapshot) {
        val user = snapShot.getValue(InvAnalyticsModel::class.java)
        val map = HashMap<String, Any>()
        if (user != null) {
            map["totalInvoices"] = if (!user.gettotalInvoices().isNullOrEmpty()) {
                user.gettotalInvoices()!!.toDouble() + 1
            } else 1
            if (invAddFirestore.getinvoiceStatus() == "UNPAID") {
                map["totalPending"] = if (!user.gettotalPending().isNullOrEmpty()) {
                    user.gettotalPending()!!.toDouble()
                } else 0
                // The Int 0 default becomes a Double through toString, so a stored "100" plus an
                // invoice total of 50 gives 150.0; getinvoiceTotal must be non-null here.
                map["totalPending"] = map["totalPending"]!!.toString().toDouble() + invAddFirestore.getinvoiceTotal()!!
            } else if (invAddFirestore.getinvoiceStatus() == "PAID") {
                map["totalIncome"] = if (!user.gettotalIncome().isNullOrEmpty()) {
                    user.gettotalIncome()!!.toDouble()
                } else 0
                map["totalIncome"] = map["totalIncome"]!!.toString().toDouble() + invAddFirestore.getinvoiceTotal()!!
            }
            // updateChildren keeps the fields not in the map, so totalIncome survives an UNPAID
            // invoice.
            snapShot.ref.updateChildren(map)
        } else {
            if (invAddFirestore.getinvoiceStatus() == "UNPAID") {
                map["totalPending"] = invAddFirestore.getinvoiceTotal() ?: 0
            } else if (invAddFirestore.getinvoiceStatus() == "PAID") {
                map["totalIncome"] = invAddFirestore.getinvoiceTotal() ?: 0
            }
            map["totalInvoices"] = 1
            // setValue replaces the whole node, and any other status writes only totalInvoices.
            snapShot.ref.setValue(map)
        }
    }
}
