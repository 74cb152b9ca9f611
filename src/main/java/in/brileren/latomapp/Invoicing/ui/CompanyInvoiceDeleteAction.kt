/*
 * Deletes a company invoice: the Room invoice row is removed first, then each Items document under
 * Companies/{invCompanyId}/InvItems/{invNo} in Firestore is fetched and deleted. On success the
 * local item rows are cleared and BillingHome opens; on failure the error message shows as a
 * toast.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.content.Intent
import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Room.AppDatabase

internal class CompanyInvoiceDeleteAction(
    private val db: AppDatabase,
    private val addInvoice: AddInvoice
) : Function1<Void?, Unit> {
    override fun invoke(v: Void?) {
        db.InvoicesDao().deleteInvoice(addInvoice.invoice!!)
        val documentPath =
            FirebaseFirestore.getInstance().collection("Companies")
                .document(addInvoice.invCompanyId!!).collection("InvItems")
        // Each document delete is started without waiting for it, so navigation can begin before
        // the deletes finish.
        documentPath.document(addInvoice.invoiceEdit!!.invNo).collection("Items")
            .get().addOnSuccessListener { queryDocumentSnapshots ->
                for (doc in queryDocumentSnapshots) doc.reference.delete()
                addInvoice.existingInvoice=db.InvoicesDao().getSingleInvoice(addInvoice.invoice!!.invNo)
                db.InvoiceItemsDao().deleteinvItem(addInvoice.invoice!!.invNo)
                val intent = Intent(addInvoice, BillingHome::class.java)
                addInvoice.startActivity(intent)
            }.addOnFailureListener { e ->
                Toast.makeText(addInvoice, e.message, Toast.LENGTH_SHORT).show()
            }
    }
}
