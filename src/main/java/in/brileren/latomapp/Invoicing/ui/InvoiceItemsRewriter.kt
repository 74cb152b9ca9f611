package `in`.brileren.latomapp.Invoicing.ui

import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItemsFireStoreModel
import `in`.brileren.latomapp.Room.AppDatabase

/**
 * Deletes the item documents of the query result and the invoice's items in
 * the local Room database, then renumbers the in-memory items list and writes
 * each item to Firestore. Each successful Firestore write runs
 * SetItemCompanyAndAdd, which sets the item's companyId and adds it to Room.
 */
class InvoiceItemsRewriter(
    private val db: AppDatabase,
    private val addInvoice: AddInvoice
) : (QuerySnapshot?) -> Unit {

    /**
     * itemSnapshot has to be non-null, or the !! throws before anything is deleted.
     */
    override fun invoke(itemSnapshot: QuerySnapshot?) {
        // An empty result deletes nothing remotely, but the Room items below are still removed.
        for (document in itemSnapshot!!) {
            // These deletes are asynchronous and are not awaited. The new writes below can reach
            // the server before them, and a new item may share a document id ("1", "2", and so on)
            // with an old one.
            document.reference.delete()
        }

        // The Room items are removed at once, but they come back only as each Firestore write
        // succeeds. If a write fails, that item is missing from Room.
        db.InvoiceItemsDao().deleteinvItem(addInvoice.invoiceEdit!!.invNo)

        // invoiceItems has to be non-null. An empty list deletes every item and writes none. Each
        // success callback reads item i later, so the list must not be reordered or shortened
        // until the writes finish.
        for (i in 0 until addInvoice.invoiceItems!!.size) {
            // First step is to add bill no in invoice items
            val invItemNo = i + 1
            // Every item is tied to the edited invoice's number, which also names the InvItems
            // document below.
            addInvoice.invoiceItems!![i].invoiceId = addInvoice.invoiceEdit!!.invNo
            // Renumbering from 1 keeps the document ids contiguous after items are removed. For
            // example, if an old item list of four is edited down to two, the new writes produce
            // only "1" and "2".
            addInvoice.invoiceItems!![i].billItemNo = invItemNo.toString() // Adding Item No to invoice Items
            // A new model is built for each item, because each one is handed to its own
            // asynchronous write.
            val invoiceItemsFireStoreModel = InvoiceItemsFireStoreModel()
            invoiceItemsFireStoreModel.setinvoiceID(addInvoice.invoiceItems!![i].invoiceId)
            invoiceItemsFireStoreModel.setbillItemNo(addInvoice.invoiceItems!![i].billItemNo)
            invoiceItemsFireStoreModel.setitemDesc(addInvoice.invoiceItems!![i].itemDesc)
            invoiceItemsFireStoreModel.setitemQty(addInvoice.invoiceItems!![i].itemQty)
            invoiceItemsFireStoreModel.setitemRate(addInvoice.invoiceItems!![i].itemRate)
            invoiceItemsFireStoreModel.setitemTotal(addInvoice.invoiceItems!![i].itemTotal)
            invoiceItemsFireStoreModel.setitemTaxable(addInvoice.invoiceItems!![i].itemTaxable)
            invoiceItemsFireStoreModel.setitemTitle(addInvoice.invoiceItems!![i].itemTitle)
            invoiceItemsFireStoreModel.setitemId(addInvoice.invoiceItems!![i].id)

            // saving invoice items in Firestore

            val firestore = if (addInvoice.invCompanyId != null) {
                // Company invoices go under Companies/<companyId>/InvItems/<invNo>, and personal
                // invoices under Users/<uid>/InvItems/<invNo>.
                FirebaseFirestore.getInstance().collection("Companies").document(addInvoice.invCompanyId!!).collection(
                    "InvItems"
                ).document(addInvoice.invoiceEdit!!.invNo)
            } else {
                // firebaseUser has to be non-null whenever the company id is null.
                FirebaseFirestore.getInstance().collection("Users").document(addInvoice.firebaseUser!!.uid).collection(
                    "InvItems"
                ).document(addInvoice.invoiceEdit!!.invNo)
            }

            // Save Items in Firestore 'Items' Collection
            firestore.collection("Items").document(
                addInvoice.invoiceItems!![i].billItemNo
            ).set(invoiceItemsFireStoreModel).addOnSuccessListener { SetItemCompanyAndAdd(addInvoice, i, db)(it) }.addOnFailureListener { e ->
                Toast.makeText(
                    addInvoice, e.message,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    }
}
