package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

/**
 * Merges the realtime StaffMembers record into the current user's staff member, then adds the new
 * invoice to that staff member's invoice analytics. Gson parses JSON objects into mutable maps,
 * which makes the cast to MutableMap hold.
 */
@Suppress("UNCHECKED_CAST")
class StaffRecordMerger(private val invoice: AddInvoice,private val invoiceFirestore: InvoiceFireStoreModel) : (DataSnapshot) -> Unit {
    /**
     * The snapshot is the StaffMembers/<staffId> read started by StaffLookupCallback.
     */
    override fun invoke(snapshot: DataSnapshot) {
        // With no realtime staff record, the merge and the staff analytics update are both
        // skipped.
        if (snapshot.exists()) {
            val staffMember = snapshot.getValue(StaffMember::class.java)

            // Overlay the realtime staff record on top of the current staff member
            val gson = GsonBuilder().create()
            // Both Gson instances use default settings and skip null fields, so only the fields
            // that are set reach the maps.
            val json1 = gson.toJson(invoice.currentUserStaffMember)
            val userCurrentStaffMember = Gson().fromJson<Map<String, Any>>(json1, Map::class.java) as MutableMap<String, Any>
            val json2 = gson.toJson(staffMember)
            val staffInvLinkMap = Gson().fromJson<Map<String, Any>>(json2, Map::class.java) as MutableMap<String, Any>
            // Keys from the realtime record win; fields it lacks keep their Firestore values.
            userCurrentStaffMember.putAll(staffInvLinkMap)



            // The merged map goes back through a JsonElement so Gson can rebuild a StaffMember
            // from it.
            val userCurrentStaffMember2 = Gson().toJsonTree(userCurrentStaffMember)
            // currentUserStaffMember is replaced, so the userId read below comes from the merged
            // record.
            invoice.currentUserStaffMember = Gson().fromJson(userCurrentStaffMember2, StaffMember::class.java)

            // Staff invoice totals are kept per company and financial year; invCompanyId must
            // already be set.
            val invCompanyAnalytics = FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(invoice.invCompanyId!!).child("${invoice.financialYear}").child("StaffAnalytics").child("invoices")

            // This throws if the merged record has no userId. The updater receives only the
            // Firestore invoice model.
            invCompanyAnalytics.child(invoice.currentUserStaffMember!!.userId!!).get()
                .addOnSuccessListener(StaffInvoicesCountUpdater(invoiceFirestore))
        }
    }
}
