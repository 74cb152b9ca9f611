/*
 * Propagates a successful invoice edit to three places: the local Room database, the invoice's
 * item list, and the running PAID/UNPAID totals in the Realtime Database. The Room write goes
 * first. Then the invoice's Firestore item documents are fetched and handed to
 * InvoiceItemsRewriter. A company invoice (invCompanyId set) adjusts company-wide, per-client and
 * per-staff nodes under CompanyInvoiceAnalytics, while a personal invoice adjusts nodes under
 * UserInvoiceAnalytics for the signed-in user. Every adjustment compares
 * addInvoice.existingInvoice (before the edit) with invAddFirestore (after it), so both must
 * describe the same invoice. The remote reads are started one after another without waiting, and
 * each listener writes only the node it read.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.widget.Toast

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Invoicing.Data.InvAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

/**
 * All state comes from the three constructor values, and the Void? argument passed to invoke is
 * never read.
 */
class AddInvoiceOnUpdated(
    private val db: AppDatabase,
    private val addInvoice: AddInvoice,
    private val invAddFirestore: InvoiceFireStoreModel
) : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        // Runs before any remote request is started, so a null invoiceEdit throws here and stops
        // every later step.
        db.InvoicesDao().updateInvoice(addInvoice.invoiceEdit!!)
        (if (addInvoice.invCompanyId != null)
            FirebaseFirestore.getInstance().collection("Companies").document(
                addInvoice.invCompanyId!!
            )
        else
            FirebaseFirestore.getInstance().collection("Users").document(addInvoice.firebaseUser!!.uid)).collection(
            "InvItems"
        ).document(addInvoice.invoiceEdit!!.invNo).collection("Items").get().addOnSuccessListener { InvoiceItemsRewriter(db, addInvoice)(it) }
        // The two reads below, for company totals and this client's totals, are independent and
        // their listeners may run in either order.
        if (addInvoice.invCompanyId != null) {
            (FirebaseDatabase.getInstance().reference.child(
                "CompanyInvoiceAnalytics"
            ).child(addInvoice.invCompanyId!!).child(addInvoice.financialYear.toString()).child(
                "Analytics"
            ).child("invoices").get().addOnSuccessListener(
                CompanyInvoiceAnalyticsEditUpdate(addInvoice, invAddFirestore)
            ))
            (FirebaseDatabase.getInstance().reference.child(
                "CompanyInvoiceAnalytics"
            ).child(addInvoice.invCompanyId!!).child(addInvoice.financialYear.toString()).child(
                "ClientAnalytics"
            ).child("invoices").child(invAddFirestore.getinvoiceClientId()!!).get().addOnSuccessListener(
                CompanyClientInvoiceAnalyticsEditUpdate(addInvoice, invAddFirestore)
            ))
            // A StaffMember already held on addInvoice skips the Firestore lookup for the staff
            // totals.
            if (addInvoice.currentUserStaffMember != null) {
                setStaffAnalytics(addInvoice, invAddFirestore, addInvoice.currentUserStaffMember!!)
            } else {
                FirebaseFirestore.getInstance().collection("StaffMembers").whereEqualTo(
                    "companyId",
                    addInvoice.invCompanyId!!.toDouble()
                ).whereEqualTo(
                    "userId",
                    addInvoice.firebaseUser!!.uid
                ).limit(1).get().addOnSuccessListener(
                    CompanyStaffLookup(addInvoice, invAddFirestore )
                )
            }
        } else {
                (FirebaseDatabase.getInstance().reference.child(
                    "UserInvoiceAnalytics"
                ).child(addInvoice.firebaseUser!!.uid).child(addInvoice.financialYear.toString()).child(
                    "Analytics"
                ).child("invoices").get().addOnSuccessListener(
                    UserInvoiceAnalyticsEditUpdate(addInvoice, invAddFirestore)
                ))
                // Client totals for a personal invoice are read one level below the user's
                // Analytics/invoices node, keyed by the invoice's client id, which must be
                // non-null.
                FirebaseDatabase.getInstance().reference.child(
                    "UserInvoiceAnalytics"
                ).child(addInvoice.firebaseUser!!.uid).child(addInvoice.financialYear.toString()).child(
                    "Analytics"
                ).child("invoices").child(invAddFirestore.getinvoiceClientId()!!)
                    .get().addOnSuccessListener(
                    OnSuccessListener { dataSnapshot ->
                        val analytics: InvAnalyticsModel? =
                            dataSnapshot.getValue<InvAnalyticsModel>(
                                InvAnalyticsModel::class.java
                            )
                        // A location with no data yields null, so a client with no stored totals
                        // gets nothing written.
                        if (analytics != null) {
                            // A new map for each callback, so only the keys set by the branch that
                            // matches are sent.
                            val invAnalyticsMap: MutableMap<String, Any> = HashMap()
                            // A status change moves the amount between income and pending;
                            // otherwise a changed total replaces the old one in its bucket
                            if (addInvoice.existingInvoice!!.invoiceStatus.equals("UNPAID") && invAddFirestore.getinvoiceStatus().equals(
                                    "PAID"
                                )
                            ) {
                                // Example: UNPAID 100 edited to PAID 120, with income 500 and
                                // pending 300, gives income 620 and pending 200. The new total
                                // enters income while the old total leaves pending.
                                invAnalyticsMap["totalIncome"] =
                                    analytics.gettotalIncome()!!.toDouble() + invAddFirestore.getinvoiceTotal()!!;
                                invAnalyticsMap["totalPending"] =
                                    analytics.gettotalPending()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!;
                            } else if (addInvoice.existingInvoice!!.invoiceStatus.equals(
                                    "PAID"
                                ) && invAddFirestore.getinvoiceStatus().equals("UNPAID")
                            ) {
                                // Example: PAID 100 edited to UNPAID 120, with income 500 and
                                // pending 300, gives income 400 and pending 420.
                                invAnalyticsMap["totalIncome"] =
                                    analytics.gettotalIncome()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!;
                                invAnalyticsMap["totalPending"] =
                                    analytics.gettotalPending()!!.toDouble() + invAddFirestore.getinvoiceTotal()!!;
                            } else if (addInvoice.existingInvoice!!.invoiceTotal != invAddFirestore.getinvoiceTotal()) {
                                // This branch covers the same status with a changed total. The old
                                // total is swapped for the new one in the bucket of the existing
                                // status, and a status that is neither PAID nor UNPAID leaves the
                                // map empty.
                                if (addInvoice.existingInvoice!!.invoiceStatus.equals(
                                        "PAID"
                                    )
                                ) {
                                    invAnalyticsMap["totalIncome"] =
                                        analytics.gettotalIncome()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!;
                                    invAnalyticsMap["totalIncome"] =
                                        invAnalyticsMap["totalIncome"].toString()
                                            .toDouble() + invAddFirestore.getinvoiceTotal()!!;
                                } else if (addInvoice.existingInvoice!!.invoiceStatus.equals(
                                        "UNPAID"
                                    )
                                ) {
                                    invAnalyticsMap["totalPending"] =
                                        analytics.gettotalPending()!!.toDouble() - addInvoice.existingInvoice!!.invoiceTotal!!;
                                    // Example: UNPAID 80 edited to 60, with pending 300, gives 220
                                    // and then 280.
                                    invAnalyticsMap["totalPending"] =
                                        invAnalyticsMap["totalPending"].toString()
                                            .toDouble() + invAddFirestore.getinvoiceTotal()!!;
                                }
                            }
                            // updateChildren only touches the keys in the map, so the other
                            // client totals are kept, and an empty map leaves the node as it is.
                            dataSnapshot.ref.updateChildren(invAnalyticsMap)
                        }
                    })
            }

            // Shown as soon as the requests are issued, so it reflects neither the item reload nor
            // the analytics writes; addInvoice serves as the Toast context.
            Toast.makeText(
                addInvoice,
                "Invoice updated",
                Toast.LENGTH_SHORT
            ).show()
        }
    companion object{
        /**
         * Updates one staff member's totals for this company and financial year. It applies the
         * same status and total rules as the client handler above, taking the before-edit state
         * and the company id from invoice and the after-edit state from invoiceFireStoreModel.
         */
        internal fun setStaffAnalytics(
            invoice: AddInvoice,
            invoiceFireStoreModel: InvoiceFireStoreModel,
            staffMember: StaffMember
        ) {
            // The node path ends in the staff member's userId, which must be non-null;
            // invCompanyId must be non-null as well.
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(invoice.invCompanyId!!)
                .child(invoice.financialYear.toString())
                .child("StaffAnalytics")
                .child("invoices")
                .child(staffMember.userId!!)
                .get().addOnSuccessListener { dataSnapshot ->
                    val analytics: InvAnalyticsModel? = dataSnapshot.getValue<InvAnalyticsModel>(
                        InvAnalyticsModel::class.java
                    )
                    // No totals stored for this staff member means nothing is created for them.
                    if (analytics != null) {
                        val invAnalyticsMap: MutableMap<String, Any> = HashMap()
                        // Status checks compare exact strings. Any other value or casing falls to
                        // the total-change branch, whose inner checks then set nothing.
                        if (invoice.existingInvoice!!.invoiceStatus.equals("UNPAID")
                            && invoiceFireStoreModel.getinvoiceStatus().equals("PAID")
                        ) {
                            // Income gains the new total and pending loses the old one, so a
                            // status change and an amount change in one edit are both applied.
                            invAnalyticsMap["totalIncome"] =
                                analytics.gettotalIncome()!!.toDouble() + invoiceFireStoreModel.getinvoiceTotal()!!
                            invAnalyticsMap["totalPending"] =
                                analytics.gettotalPending()!!.toDouble() - invoice.existingInvoice!!.invoiceTotal!!
                        } else if (invoice.existingInvoice!!.invoiceStatus.equals("PAID")
                            && invoiceFireStoreModel.getinvoiceStatus().equals("UNPAID")
                        ) {
                            // Income loses the old total and pending gains the new one, mirroring
                            // the move above.
                            invAnalyticsMap["totalIncome"] =
                                analytics.gettotalIncome()!!.toDouble() - invoice.existingInvoice!!.invoiceTotal!!
                            invAnalyticsMap["totalPending"] =
                                analytics.gettotalPending()!!.toDouble() + invoiceFireStoreModel.getinvoiceTotal()!!
                        } else if (invoice.existingInvoice!!.invoiceTotal != invoiceFireStoreModel.getinvoiceTotal()) {
                            // Same status, changed total: only the bucket of the existing status
                            // changes, and the other key is left out of the map.
                            if (invoice.existingInvoice!!.invoiceStatus.equals("PAID")) {
                                invAnalyticsMap["totalIncome"] =
                                    analytics.gettotalIncome()!!.toDouble() - invoice.existingInvoice!!.invoiceTotal!!
                                // Example: PAID 200 edited to 250, with income 1000, gives 800 and
                                // then 1050.
                                invAnalyticsMap["totalIncome"] =
                                    invAnalyticsMap["totalIncome"].toString()
                                        .toDouble() + invoiceFireStoreModel.getinvoiceTotal()!!
                            } else if (invoice.existingInvoice!!.invoiceStatus.equals(
                                    "UNPAID"
                                )
                            ) {
                                invAnalyticsMap["totalPending"] =
                                    analytics.gettotalPending()!!.toDouble() - invoice.existingInvoice!!.invoiceTotal!!
                                // Example: UNPAID 50 edited to 70, with pending 400, gives 350 and
                                // then 420.
                                invAnalyticsMap["totalPending"] =
                                    invAnalyticsMap["totalPending"].toString()
                                        .toDouble() + invoiceFireStoreModel.getinvoiceTotal()!!
                            }
                        }
                        // The map carries two keys on a status move, one on a total change within
                        // a status, and none when neither changed.
                        dataSnapshot.ref.updateChildren(invAnalyticsMap)
                    }
                }
        }
    }
}
