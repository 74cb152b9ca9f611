/*
 * Reacts to a read of a client's invoice analytics node by turning the stored income and pending
 * totals into new values for an edited invoice. The invoice as it was before the edit comes from
 * addInvoice.existingInvoice, and the edited one comes from invAddFirestore. Both must be set
 * before the snapshot arrives, or the !! reads throw. Nothing is written when the node holds no
 * data.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Invoicing.Data.InvAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel

/**
 * Uses the same rules as CompanyInvoiceAnalyticsEditUpdate for the client's node in the company's
 * invoice analytics (…/ClientAnalytics/invoices/<clientId>), and merges the computed keys into it.
 */
internal class CompanyClientInvoiceAnalyticsEditUpdate(private val addInvoice: AddInvoice,private val invAddFirestore: InvoiceFireStoreModel) :
    Function1<DataSnapshot, Unit> {

    override fun invoke(dataSnapshot: DataSnapshot) {

        val forBasicAnalytics = dataSnapshot.getValue(InvAnalyticsModel::class.java)
        if(forBasicAnalytics!=null) {
            val postBasicAnalyticData = HashMap<String, Any>()
            // Unpaid to paid: the new total joins income and the old total leaves pending. For
            // example, income 1000, pending 300, old total 200 and new total 250 give income 1250
            // and pending 100.
            if (addInvoice.existingInvoice!!.invoiceStatus == "UNPAID" && invAddFirestore.getinvoiceStatus() == "PAID") {
                postBasicAnalyticData["totalIncome"] =
                    forBasicAnalytics.gettotalIncome()!!.toDouble() + invAddFirestore.getinvoiceTotal()!!
                postBasicAnalyticData["totalPending"] =
                    forBasicAnalytics.gettotalPending()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
            } else if (addInvoice.existingInvoice!!.invoiceStatus == "PAID" && invAddFirestore.getinvoiceStatus() == "UNPAID") {

                postBasicAnalyticData["totalIncome"] =
                    forBasicAnalytics.gettotalIncome()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
                postBasicAnalyticData["totalPending"] =
                    forBasicAnalytics.gettotalPending()!!.toDouble() + invAddFirestore.getinvoiceTotal()!!

            } else if (addInvoice.existingInvoice!!.invoiceTotal != invAddFirestore.getinvoiceTotal()) {

                // Reached when the status did not move between UNPAID and PAID but the total
                // changed; only the bucket that matches the old status moves, by new minus old.
                if (addInvoice.existingInvoice!!.invoiceStatus == "PAID") {
                    postBasicAnalyticData["totalIncome"] =
                        forBasicAnalytics.gettotalIncome()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
                    // The map holds Any, so the first partial sum is read back through its string
                    // form before the new total is added.
                    postBasicAnalyticData["totalIncome"] =
                        postBasicAnalyticData["totalIncome"].toString().toDouble() + invAddFirestore.getinvoiceTotal()!!
                } else if (addInvoice.existingInvoice!!.invoiceStatus == "UNPAID") {
                    postBasicAnalyticData["totalPending"] =
                        forBasicAnalytics.gettotalPending()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
                    postBasicAnalyticData["totalPending"] =
                        postBasicAnalyticData["totalPending"].toString().toDouble() + invAddFirestore.getinvoiceTotal()!!
                }
            }
            // updateChildren merges only the keys computed here; other keys in the node stay.
            // The map may be empty.
            dataSnapshot.ref.updateChildren(postBasicAnalyticData)
        }
    }
}
