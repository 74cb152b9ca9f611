package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Users.Data.User

import kotlin.jvm.internal.Ref

/**
 * Success callback for a personal invoice's UserInvoiceDetails read: stores the loaded User in the
 * shared reference and then runs the analytics update for the invoice.
 */
class AddInvoiceUpdateAnalyticsUserLookup(
    val currUser: Ref.ObjectRef<User?>,
    val invoice: Invoice,
    val addInvoice: AddInvoice,
    val statusTag: String
) :Function1<DataSnapshot, Unit>{
    override fun invoke(snapshot: DataSnapshot) {
        // A missing user node stores null here, and updateAnalyticsExecute still runs.
        currUser.element = snapshot.getValue<User>(User::class.java)
        // The reference is set before this call, so the update reads this snapshot's user and not
        // what an earlier read left.
        updateAnalyticsExecute(invoice,currUser,addInvoice,statusTag)
    }

}
