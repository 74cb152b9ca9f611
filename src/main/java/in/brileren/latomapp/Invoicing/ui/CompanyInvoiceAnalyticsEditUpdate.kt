/*
 * Works as a snapshot callback: the stored analytics node is read into InvAnalyticsModel, and one
 * of three cases is chosen by comparing addInvoice.existingInvoice with invAddFirestore. Only the
 * keys that case changes are written back to the same reference. Both invoices and the stored
 * totals are read with !!, so a missing value throws instead of skipping the update.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Invoicing.Data.InvAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel

/**
 * Adjusts the company's stored income and pending totals (…/Analytics/invoices) when an existing
 * invoice is edited, moving the old total out and the new total in according to the change in
 * status.
 */
internal class CompanyInvoiceAnalyticsEditUpdate(
    private val addInvoice: AddInvoice,
    private val invAddFirestore: InvoiceFireStoreModel
) : Function1<DataSnapshot, Unit> {

    override fun invoke(dataSnapshot: DataSnapshot) {

        val forBasicAnalytics = dataSnapshot.getValue(InvAnalyticsModel::class.java)
        if(forBasicAnalytics!=null) {

            val postBasicAnalyticData = HashMap<String, Any>()
            if (addInvoice.existingInvoice!!.invoiceStatus == "UNPAID" && invAddFirestore.getinvoiceStatus() == "PAID") {
                postBasicAnalyticData["totalIncome"] =
                    forBasicAnalytics.gettotalIncome()!!.toDouble() + invAddFirestore.getinvoiceTotal()!!
                postBasicAnalyticData["totalPending"] =
                    forBasicAnalytics.gettotalPending()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
            } else if (addInvoice.existingInvoice!!.invoiceStatus == "PAID" && invAddFirestore.getinvoiceStatus() == "UNPAID") {

                // Paid to unpaid: the old total leaves income and the new total joins pending. For
                // example, income 1000, pending 300, old total 200 and new total 250 give income
                // 800 and pending 550.
                postBasicAnalyticData["totalIncome"] =
                    forBasicAnalytics.gettotalIncome()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
                postBasicAnalyticData["totalPending"] =
                    forBasicAnalytics.gettotalPending()!!.toDouble() + invAddFirestore.getinvoiceTotal()!!

            } else if (addInvoice.existingInvoice!!.invoiceTotal != invAddFirestore.getinvoiceTotal()) {

                // No paid/unpaid swap but the total changed: a paid invoice shifts income by new
                // minus old, for example 1000 - 200 + 250 = 1050. Any old status other than PAID
                // or UNPAID leaves the map empty.
                if (addInvoice.existingInvoice!!.invoiceStatus == "PAID") {
                    postBasicAnalyticData["totalIncome"] =
                        forBasicAnalytics.gettotalIncome()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
                    postBasicAnalyticData["totalIncome"] =
                        postBasicAnalyticData["totalIncome"].toString().toDouble() + invAddFirestore.getinvoiceTotal()!!
                } else if (addInvoice.existingInvoice!!.invoiceStatus == "UNPAID") {
                    postBasicAnalyticData["totalPending"] =
                        forBasicAnalytics.gettotalPending()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!
                    postBasicAnalyticData["totalPending"] =
                        postBasicAnalyticData["totalPending"].toString().toDouble() + invAddFirestore.getinvoiceTotal()!!
                }
            }
            // When the status and total are both unchanged, no branch runs and the map stays
            // empty.
            dataSnapshot.ref.updateChildren(postBasicAnalyticData)
        }
    }
}
