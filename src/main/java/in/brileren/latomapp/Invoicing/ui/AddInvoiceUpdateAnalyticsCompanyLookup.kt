package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Users.Data.User

import kotlin.jvm.internal.Ref

/**
 * Same as AddInvoiceUpdateAnalyticsUserLookup, for a company invoice's CompanyInvoiceDetails read:
 * stores the loaded User in the shared reference, then runs the analytics update.
 */
class AddInvoiceUpdateAnalyticsCompanyLookup(
    private val currUser: Ref.ObjectRef<User?>,
    private val invoice: Invoice,
    private val addInvoice: AddInvoice,
    private val statusTag: String,
) : Function1<DataSnapshot, Unit> {
    /**
     * A missing user node leaves null in the reference. The update is still called, so it must
     * accept a null User.
     */
    override fun invoke(snapshot: DataSnapshot) {
        // The reference is written before the call so updateAnalyticsExecute sees this snapshot's
        // user.
        currUser.element = snapshot.getValue(User::class.java)
        updateAnalyticsExecute(invoice, currUser, addInvoice, statusTag)
    }

}
