/*
 * Deletes a personal user's invoice: the Room invoice row goes first, then each Items document
 * under Users/{userId}/InvItems/{invNo} in Firestore is fetched and deleted. On success the local
 * item rows are cleared and BillingHome opens; on failure a toast shows the error.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.content.Intent
import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Room.AppDatabase

internal class UserInvoiceDeleteAction(
    private val db: AppDatabase,
    private val addInvoice: AddInvoice
) : Function1<Void?, Unit> {
    override fun invoke(v: Void?) {
        db.InvoicesDao().deleteInvoice(addInvoice.invoice!!)
        val documentPath =
            FirebaseFirestore.getInstance().collection("Users")
                .document(addInvoice.invoice!!.userId!!).collection("InvItems")
        documentPath.document(addInvoice.invoiceEdit!!.invNo).collection("Items").get()
            .addOnSuccessListener { queryDocumentSnapshots ->
                for (doc in queryDocumentSnapshots) doc.reference.delete()
                db.InvoiceItemsDao().deleteinvItem(addInvoice.invoice!!.invNo)
                val intent =
                    Intent(addInvoice, BillingHome::class.java)
                addInvoice.startActivity(intent)
            }.addOnFailureListener { e ->
                Toast.makeText(addInvoice, e.message, Toast.LENGTH_SHORT).show()
            }
    }
}
