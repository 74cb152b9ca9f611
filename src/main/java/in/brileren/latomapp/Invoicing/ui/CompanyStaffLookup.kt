/*
 * Takes the first staff member a query returned, stores it on addInvoice as the current user's
 * staff member and passes it to setStaffAnalytics; an empty result changes nothing and skips the
 * staff analytics.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.firestore.QuerySnapshot

import `in`.brileren.latomapp.Invoicing.ui.AddInvoiceOnUpdated.Companion.setStaffAnalytics

import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

internal class CompanyStaffLookup(private val addInvoice: AddInvoice,private val invAddFirestore: InvoiceFireStoreModel) : Function1<QuerySnapshot, Unit> {
    override fun invoke(snapshot: QuerySnapshot) {
        if (!snapshot.isEmpty) {
                val list = snapshot.toObjects(StaffMember::class.java)
                addInvoice.currentUserStaffMember = list[0]

                setStaffAnalytics(addInvoice, invAddFirestore, addInvoice.currentUserStaffMember!!)

            }
        }
    }
