/*
 * Stores a new invoice in Room, then starts its remote writes. Items are numbered from 1 and
 * written to an Items subcollection keyed by that number. A company or user branch is chosen by
 * whether invCompanyId is null or empty. Each branch overwrites a details node with currentUser
 * and starts asynchronous reads whose listeners apply the analytics increments, so counters change
 * after invoke returns, in no fixed order. The callbacks it creates share the same AddInvoice
 * instance, reading its items, ids and user when they run.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.util.Log
import android.widget.Toast
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItemsFireStoreModel
import `in`.brileren.latomapp.Room.AppDatabase

/**
 * Saves the invoice in the local Room `InvoicesDao`, writes each invoice
 * item to Firestore (SaveInvoiceItemCallback runs for each saved item),
 * then updates the invoice details and analytics of the company or,
 * without a company, of the user.
 */
class SaveInvoiceAction(
    private val db: AppDatabase,
    private val addInvoice: AddInvoice,
    private val invAddFirestore: InvoiceFireStoreModel
) : (Void?) -> Unit {

    /**
     * The Void argument is ignored; all inputs come from addInvoice and invAddFirestore, and
     * invoiceEdit and invoiceItems must be non-null or the !! throws before any write.
     */
    override fun invoke(it: Void?) {
        // saving invoice in Room
        db.InvoicesDao().addInvoice(addInvoice.invoiceEdit!!)

        val invItemsFirestore = ArrayList<InvoiceItemsFireStoreModel>()
        for (i in 0 until addInvoice.invoiceItems!!.size) {
            // First step is to add bill no in invoice items
            val invItemNo = i + 1
            // Every item of the in-memory list gets the invoice number and a 1-based position
            // string, so the third item gets billItemNo "3" and its document id follows list
            // order.
            addInvoice.invoiceItems!![i].invoiceId = addInvoice.invoiceEdit!!.invNo
            addInvoice.invoiceItems!![i].billItemNo = invItemNo.toString() // Adding Item No to invoice Items
            // The model copies each item field, including the Room id, so the Firestore document
            // mirrors the entity that the success callback later inserts into Room.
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

            // saving invoice Items in Firestore

            val firestore = if (addInvoice.invCompanyId != null) {
                // With a non-null invCompanyId, items go under
                // Companies/{companyId}/InvItems/{invNo}/Items.
                FirebaseFirestore.getInstance()
                    .collection("Companies")
                    .document(addInvoice.invCompanyId!!)
                    .collection("InvItems")
                    .document(addInvoice.invoiceEdit!!.invNo)
            } else {
                // Without a company, the path uses the signed-in user's uid, so firebaseUser must
                // be non-null.
                FirebaseFirestore.getInstance()
                    .collection("Users")
                    .document(addInvoice.firebaseUser!!.uid)
                    .collection("InvItems")
                    .document(addInvoice.invoiceEdit!!.invNo)
            }

            // set overwrites a document with the same item number, and each success callback
            // receives its own index i; a failure only shows a toast, with no retry.
            firestore.collection("Items")
                .document(addInvoice.invoiceItems!![i].billItemNo)
                .set(invoiceItemsFireStoreModel)
                .addOnSuccessListener { SaveInvoiceItemCallback(addInvoice, i, db)(it) }
                .addOnFailureListener { e ->
                    Toast.makeText(
                        addInvoice,
                        e.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }

        // toString logs "null" when no company is set.
        Log.i("invCompanyId", addInvoice.invCompanyId.toString())

        // Adding or updating client details in analytics
        if (!addInvoice.invCompanyId.isNullOrEmpty()) {
            // setValue replaces the whole details node with currentUser, not just changed fields.
            FirebaseDatabase.getInstance()
                .reference
                .child("CompanyInvoiceDetails")
                .child(addInvoice.invCompanyId!!)
                .setValue(addInvoice.currentUser)
            // Company-wide totals for the financial year live at Analytics/invoices; financialYear
            // is turned into a path segment with toString.
            val refInvoiceAnalytics = FirebaseDatabase.getInstance()
                .reference
                .child("CompanyInvoiceAnalytics")
                .child(addInvoice.invCompanyId!!)
                .child(addInvoice.financialYear.toString())
                .child("Analytics")
                .child("invoices")
            // No failure listener is attached, so a failed read leaves these counts unchanged.
            refInvoiceAnalytics.get().addOnSuccessListener(CompanyInvoicesCountUpdater(invAddFirestore))

            // Per-client figures are keyed by the invoice's client id, which must be non-null.
            val dbInvAnalytics = FirebaseDatabase.getInstance()
                .reference.child("CompanyInvoiceAnalytics")
                .child(addInvoice.invCompanyId!!)
                .child(addInvoice.financialYear.toString())
                .child("ClientAnalytics")
                .child("invoices")
                .child(invAddFirestore.getinvoiceClientId()!!)
            // CompanyClientAnalyticsUpdater receives this client's snapshot once the read
            // completes.
            dbInvAnalytics.get().addOnSuccessListener(CompanyClientAnalyticsUpdater(invAddFirestore))

            // updating staff analytics with company
            FirebaseFirestore.getInstance()
                .collection("StaffMembers")
                .whereEqualTo("companyId", addInvoice.invCompanyId!!.toDouble())
                .whereEqualTo("userId", addInvoice.firebaseUser!!.uid)
                .limit(1)
                .get()
                .addOnSuccessListener(StaffLookupCallback(addInvoice, invAddFirestore))
                .addOnFailureListener {
                    // failure is ignored
                }

        } else {

            // For user not logged in into company
            FirebaseDatabase.getInstance()
                .reference
                .child("UserInvoiceDetails")
                .child(addInvoice.firebaseUser!!.uid)
                .setValue(addInvoice.currentUser)
            // The user branch uses the same year and Analytics/invoices layout under the user's
            // uid.
            val refInvoiceAnalytics = FirebaseDatabase.getInstance()
                .reference
                .child("UserInvoiceAnalytics")
                .child(addInvoice.firebaseUser!!.uid)
                .child(addInvoice.financialYear.toString())
                .child("Analytics")
                .child("invoices")
            // UserInvoicesCountUpdater updates the user's invoice totals for the year.
            refInvoiceAnalytics.get().addOnSuccessListener(UserInvoicesCountUpdater(invAddFirestore))
            // This client node is a child of the node read just above, under
            // Analytics/invoices/{clientId}.
            val dbInvAnalytics = FirebaseDatabase.getInstance()
                .reference.child("UserInvoiceAnalytics")
                .child(addInvoice.firebaseUser!!.uid)
                .child(addInvoice.financialYear.toString())
                .child("Analytics")
                .child("invoices")
                .child(invAddFirestore.getinvoiceClientId()!!)
            // InvoiceAnalyticsUpdater adds this invoice to the client's count and its pending or
            // income total.
            dbInvAnalytics.get().addOnSuccessListener(InvoiceAnalyticsUpdater(invAddFirestore))
            // updating invoice number in database
            db.UserDetailsDao().updateInvNo(
                addInvoice.currentUser!!.invNo,
                addInvoice.firebaseUser!!.uid
            )
        }
    }
}
