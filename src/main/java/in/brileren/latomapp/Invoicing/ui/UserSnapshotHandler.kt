/*
 * Sets up the invoice screen once the user's record arrives from the Realtime Database. The User
 * comes from the snapshot when it exists; otherwise it comes from Room for personal use only, and
 * failing that a blank User is made. The user's invoice counter is then advanced to form the next
 * invoice number, and the tax rate and currency are applied. The screen then either builds a fresh
 * unpaid Invoice or hands the stored one to editInvoice. It reads firebaseUser, invCompanyId,
 * invoice, dueDate and updatedDate from AddInvoice, so those must be set before the snapshot is
 * delivered.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.widget.TextView
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import java.math.BigDecimal

class UserSnapshotHandler(
    private val addInvoice: AddInvoice,
    private val db: AppDatabase
) : Function1<DataSnapshot, Unit> {
    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            addInvoice.currentUser = snapshot.getValue(User::class.java)
            // Only on the snapshot path, an invoiceEdit with no stored invoice gets the user's id
            // as its client id.
            if (addInvoice.invoice == null && addInvoice.invoiceEdit != null) {
                addInvoice.invoiceEdit!!.invoiceClientId = addInvoice.currentUser!!.userFId
            }
        } else {
            if (addInvoice.invCompanyId.isNullOrEmpty()) {
                addInvoice.currentUser =
                    db.UserDetailsDao().getUser(addInvoice.firebaseUser!!.uid)
            }
            if (addInvoice.currentUser == null) {
                // For a company with no known user, or a personal user with no local row, starts
                // a blank User carrying only the signed-in uid.
                addInvoice.currentUser = User()
                addInvoice.currentUser!!.setUserFId(addInvoice.firebaseUser!!.uid)
            }
        }
        if (addInvoice.currentUser != null) {
            addInvoice.currentUser!!.invNo = addInvoice.currentUser!!.invNo
            // The counter is advanced in memory only; nothing here saves it.
            addInvoice.currentUser!!.invNo = addInvoice.currentUser!!.invNo + 1
            // Pad the invoice number with zeros to six digits after the "INV" prefix
            val minLength = 6
            var padding = "INV"
            // Adds 6 minus the digit count in zeros: invNo 42 gives "INV000042", while 1234567
            // gives an empty range and "INV1234567".
            for (i in 0..minLength - addInvoice.currentUser!!.invNo.toString().length - 1){ padding += "0" }
            addInvoice.INVNo = "" + padding + addInvoice.currentUser!!.invNo
            if (!addInvoice.currentUser!!.taxRate.isNullOrEmpty()) {
                addInvoice.taxrate = BigDecimal(addInvoice.currentUser!!.taxRate!!)
            }
            addInvoice.findViewById<TextView>(R.id.invoiceCurr).text =
                addInvoice.currentUser!!.currValue
            if (addInvoice.invoice == null) {
                addInvoice.invoiceType = "new"
                addInvoice.findViewById<TextView>(R.id.invoiceStatus).text = "UNPAID"
                addInvoice.findViewById<TextView>(R.id.edit_inv).text = "Add Invoice"
                addInvoice.invoiceEdit = Invoice(
                    addInvoice.INVNo!!,
                    addInvoice.currentUser?.userFId,
                    "", null,
                    "",
                    addInvoice.dueDate.timeInMillis,
                    "",
                    addInvoice.updatedDate,
                    addInvoice.updatedDate,
                    "UNPAID",
                    null, addInvoice.invCompanyId
                )
                addInvoice.findViewById<TextView>(R.id.invoiceNo).text = addInvoice.INVNo
            } else {
                // The counter and INVNo above are advanced on this path as well.
                addInvoice.invoiceEdit = addInvoice.invoice
                addInvoice.editInvoice()
            }
        }
    }
}
