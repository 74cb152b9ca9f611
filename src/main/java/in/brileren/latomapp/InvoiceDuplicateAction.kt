/*
 * Finishes duplicating an invoice after a write with no result succeeds. It adds the invoice to
 * Room, then renumbers and saves each copied item. Each item goes to Firestore under the company
 * or the user path chosen by activity.companyId, and then into Room. Finally it stores
 * currentUser's invoice number in Room. The items in createDupInvItems are changed in place, so
 * the caller's list holds the new values afterwards.
 */
package `in`.brileren.latomapp

import android.widget.Toast
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItems
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItemsFireStoreModel
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User

class InvoiceDuplicateAction(
    private val db: AppDatabase,
    private val dupInvoice: Invoice,
    private val createDupInvItems: List<InvoiceItems>,
    private val activity: MainActivity,
    private val currentUser: User
) : (Void?) -> Unit {

    override fun invoke(p1: Void?) {
        db.InvoicesDao().addInvoice(dupInvoice)

        // Items are numbered from 1 in list order, so the third item gets billItemNo "3", which
        // becomes its Firestore document ID.
        for (i in createDupInvItems.indices) {
            createDupInvItems[i].id = 0
            createDupInvItems[i].invoiceId = dupInvoice.invNo
            createDupInvItems[i].billItemNo = (i + 1).toString()
            val invItems = InvoiceItemsFireStoreModel()

            //only for fireStore use
            invItems.setinvoiceID(createDupInvItems[i].invoiceId)
            invItems.setbillItemNo(createDupInvItems[i].billItemNo)
            invItems.setitemDesc(createDupInvItems[i].itemDesc)
            invItems.setitemQty(createDupInvItems[i].itemQty)
            invItems.setitemRate(createDupInvItems[i].itemRate)
            invItems.setitemTotal(createDupInvItems[i].itemTotal)
            invItems.setitemTaxable(createDupInvItems[i].itemTaxable)
            invItems.setitemTitle(createDupInvItems[i].itemTitle)
            // The id was just set to 0, so every Firestore copy gets itemId 0.
            invItems.setitemId(createDupInvItems[i].id)

            // A non-null companyId sends items under "Companies/{companyId}", otherwise under
            // "Users/{uid}". In both cases the document is named after invNo.
            val user = if (activity.companyId != null) {
                FirebaseFirestore.getInstance().collection("Companies")
                    .document(activity.companyId!!)
                    .collection("InvItems").document(dupInvoice.invNo)
            } else {
                FirebaseFirestore.getInstance().collection("Users")
                    .document(activity.firebaseUser!!.uid)
                    .collection("InvItems").document(dupInvoice.invNo)
            }

            val ref = user.collection("Items").document(createDupInvItems[i].billItemNo!!)
            val task = ref.set(invItems)
            // Only failures are shown to the user, and the loop does not wait for the write to
            // finish.
            task.addOnFailureListener {
                    Toast.makeText(
                        activity,
                        it.message.toString(), Toast.LENGTH_SHORT
                    ).show()
                }

            // This runs inside the loop, so the same currentUser value is written once per item.
            if (activity.companyId != null){
                val cUser = FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
                cUser.child(activity.companyId!!).setValue(currentUser)
            } else {
                val cUser = FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                cUser.child(activity.firebaseUser!!.uid).setValue(currentUser)
            }
            db.InvoiceItemsDao().addInvItem(createDupInvItems[i])
        }

        // Uses firebaseUser!! even in the company case, so a signed-in Firebase user is required.
        db.UserDetailsDao().updateInvNo(currentUser.invNo, activity.firebaseUser!!.uid)
    }
}
