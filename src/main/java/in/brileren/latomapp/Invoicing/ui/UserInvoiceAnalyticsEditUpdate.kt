/*
 * A snapshot of the user's analytics node drives the update: the stored income and pending values
 * are combined with the pre-edit invoice in addInvoice.existingInvoice and the edited invoice in
 * invAddFirestore. The computed keys go back to dataSnapshot.ref. A node with no data writes
 * nothing.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Invoicing.Data.InvAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel

/**
 * Applies the same income and pending adjustment as CompanyInvoiceAnalyticsEditUpdate to the user's
 * own invoice analytics (…/Analytics/invoices) and also merges the result with updateChildren.
 */
internal class UserInvoiceAnalyticsEditUpdate(private val addInvoice: AddInvoice,private val invAddFirestore: InvoiceFireStoreModel) : Function1<DataSnapshot, Unit> {

    override fun invoke(dataSnapshot: DataSnapshot ) {

        val forBasicAnalytics = dataSnapshot.getValue(InvAnalyticsModel::class.java)
        if(forBasicAnalytics!=null) {
            val postBasicAnalyticData = HashMap<String, Any>()
            // Status checks are exact string matches on "UNPAID" and "PAID", so any other status
            // value falls through to the total comparison.
            if (addInvoice.existingInvoice!!.invoiceStatus == "UNPAID" && invAddFirestore.getinvoiceStatus() == "PAID") {
                postBasicAnalyticData["totalIncome"] =
                    forBasicAnalytics.gettotalIncome()!!.toDouble() + invAddFirestore.getinvoiceTotal()!!
                // The old total is what was counted in pending before the edit, so that total, not
                // the new one, is taken out.
                postBasicAnalyticData["totalPending"] =
                    forBasicAnalytics.gettotalPending()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
            } else if (addInvoice.existingInvoice!!.invoiceStatus == "PAID" && invAddFirestore.getinvoiceStatus() == "UNPAID") {

                postBasicAnalyticData["totalIncome"] =
                    forBasicAnalytics.gettotalIncome()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
                postBasicAnalyticData["totalPending"] =
                    forBasicAnalytics.gettotalPending()!!.toDouble() + invAddFirestore.getinvoiceTotal()!!

            } else if (addInvoice.existingInvoice!!.invoiceTotal != invAddFirestore.getinvoiceTotal()) {

                if (addInvoice.existingInvoice!!.invoiceStatus == "PAID") {
                    postBasicAnalyticData["totalIncome"] =
                        forBasicAnalytics.gettotalIncome()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
                    postBasicAnalyticData["totalIncome"] =
                        postBasicAnalyticData["totalIncome"].toString().toDouble() + invAddFirestore.getinvoiceTotal()!!
                } else if (addInvoice.existingInvoice!!.invoiceStatus == "UNPAID") {
                    // Unpaid invoice with a new total: pending moves by new minus old, for example
                    // 300 - 200 + 250 = 350, and income is not written.
                    postBasicAnalyticData["totalPending"] =
                        forBasicAnalytics.gettotalPending()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
                    postBasicAnalyticData["totalPending"] =
                        postBasicAnalyticData["totalPending"].toString().toDouble() + invAddFirestore.getinvoiceTotal()!!
                }
            }

            // Runs even when no case applied, with whatever the map holds.
            dataSnapshot.ref.updateChildren(postBasicAnalyticData)
        }
    }
}
