/*
 * Finds the current user's staff member in a Firestore query result and stores it on the
 * AddInvoice. It then reads that member's StaffMembers node in the realtime database and passes
 * the result to StaffRecordMerger.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.QuerySnapshot

import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

class StaffLookupCallback(private val invoice: AddInvoice,private val invoiceFirestore: InvoiceFireStoreModel) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        // An empty result ends the chain, so no staff analytics are updated.
        if (!snapshot.isEmpty) {
            // Get the current user staffmember
            invoice.currentUserStaffMember = snapshot.toObjects(StaffMember::class.java)[0]
            val staffMemberRef = FirebaseDatabase.getInstance().reference.child("StaffMembers")

            staffMemberRef.child(invoice.currentUserStaffMember!!.staffId!!.toString()).get()
                .addOnSuccessListener (StaffRecordMerger(invoice, invoiceFirestore))
        }
    }
}
