/*
 * Keeps a staff member's invoice analytics current as one invoice is added, and runs as the
 * success listener for a read of that member's node in the realtime database. Stored fields are
 * read as text through InvAnalyticsModel. An existing node gets its count plus one and its PAID or
 * UNPAID sum plus the invoice total, while a missing node is created.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Invoicing.Data.InvAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel

class StaffInvoicesCountUpdater(private val invoiceFirestore: InvoiceFireStoreModel) : (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        val data  = snapshot.getValue(InvAnalyticsModel::class.java)
        val map = hashMapOf<String,Any>()

        if (data != null) {
            // update existing data
            map["totalInvoices"] = if(data.gettotalInvoices().isNullOrEmpty()) 1 else data.gettotalInvoices()!!.toDouble()+1

            if(invoiceFirestore.getinvoiceStatus()=="UNPAID"){
                map["totalPending"] = if(data.gettotalPending().isNullOrEmpty()) 0 else data.gettotalPending()!!.toDouble()

                // The invoice total must be non-null here and the stored sum must parse as a
                // number, or this step throws before anything is written.
                map["totalPending"] = map["totalPending"].toString().toDouble() + invoiceFirestore.getinvoiceTotal()!!
            }else if(invoiceFirestore.getinvoiceStatus()=="PAID"){
                map["totalIncome"] = if(data.gettotalIncome().isNullOrEmpty()) 0 else data.gettotalIncome()!!.toDouble()

                map["totalIncome"] = map["totalIncome"].toString().toDouble() + invoiceFirestore.getinvoiceTotal()!!
            }

            snapshot.ref.updateChildren(map)
        } else {
            // create a new child
            if(invoiceFirestore.getinvoiceStatus()=="UNPAID"){
                map["totalPending"] = invoiceFirestore.getinvoiceTotal() ?: 0
            }else if(invoiceFirestore.getinvoiceStatus()=="PAID"){
                map["totalIncome"] = invoiceFirestore.getinvoiceTotal() ?: 0
            }

            map["totalInvoices"] = 1

            snapshot.ref.setValue(map)
        }
    }
}
