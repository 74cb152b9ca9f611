/*
 * Saves an edited estimate locally, then starts the remote follow-up work on the save's success
 * callback. The Room row is updated first. Then the owning Firestore document is chosen: the
 * user's document when there is no company id, the company's document otherwise. The estimate's
 * item list is read from that document. Realtime Database analytics reads are issued, and each
 * snapshot is handed to its own listener object, which gets the same AddEstimate and
 * EstimateFireStoreModel. All remote calls are asynchronous, so their listeners may run in any
 * order after this method returns.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.widget.Toast
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel
import `in`.brileren.latomapp.Room.AppDatabase

internal class AddEstimateOnCreateSave(
    private val db: AppDatabase,
    private val addEstimate: AddEstimate,
    private val estAddFirestore: EstimateFireStoreModel
) : (Void?) -> Unit {

    override operator fun invoke(unused: Void?) {
        // The local update runs before any remote call is made, and it needs estimateEdit to be
        // non-null.
        db.EstimatesDao().updateEstimate(addEstimate.estimateEdit!!)

        // A null or empty estCompanyId means a personal estimate, so firebaseUser must be set;
        // otherwise the company path is used.
        val dbF = if (addEstimate.estCompanyId.isNullOrEmpty()) {
            FirebaseFirestore.getInstance().collection("Users").document(addEstimate.firebaseUser!!.uid)

        } else {
            FirebaseFirestore.getInstance().collection("Companies")
                .document(addEstimate.estCompanyId!!)
        }

        // Reads the Items subcollection stored under EstItems/<estNo>, and
        // AddEstimateOnCreateItems receives the resulting query snapshot.
        dbF.collection("EstItems").document(addEstimate.estimateEdit!!.estNo).collection("Items")
            .get()
            .addOnSuccessListener(AddEstimateOnCreateItems(db, addEstimate)
            )

        // A company estimate gets three reads under
        // CompanyInvoiceAnalytics/<companyId>/<financialYear>: overall, per client and per staff
        // member.
        if (!addEstimate.estCompanyId.isNullOrEmpty()) {
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(addEstimate.estCompanyId!!)
                .child(addEstimate.financialYear.toString()).child("Analytics").child("estimates")
                .get().addOnSuccessListener(
                    AddEstimateOnCreateCompanyAnalytics(
                        addEstimate,
                        estAddFirestore
                    )
                )

            // Needs a non-null client id on estAddFirestore, or this throws before any staff read
            // is issued.
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(addEstimate.estCompanyId!!)
                .child(addEstimate.financialYear.toString()).child("ClientAnalytics")
                .child("estimates")
                .child(estAddFirestore.getestimateClientId()!!).get()
                .addOnSuccessListener(
                    AddEstimateOnCreateCompanyClientAnalytics(
                        addEstimate,
                        estAddFirestore
                    )
                )

            // Keyed by the current staff member's userId, so currentUserStaffMember and its userId
            // must both be non-null.
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics")
                .child(addEstimate.estCompanyId!!)
                .child(addEstimate.financialYear.toString()).child("StaffAnalytics").child("estimates")
                .child(addEstimate.currentUserStaffMember!!.userId!!).get().addOnSuccessListener(
                    AddEstimateOnCreateStaffAnalytics(
                        addEstimate, estAddFirestore
                    )
                )
        } else {
            // A personal estimate gets two reads under UserInvoiceAnalytics/<uid>/<financialYear>:
            // the overall totals and the client node.
            FirebaseDatabase.getInstance().reference.child("UserInvoiceAnalytics")
                .child(addEstimate.firebaseUser!!.uid)
                .child(addEstimate.financialYear.toString()).child("Analytics").child("estimates")
                .get().addOnSuccessListener(
                    AddEstimateOnCreateUserAnalytics(
                        addEstimate,
                        estAddFirestore
                    )
                )

            // This client node is a child of Analytics/estimates itself, with no separate
            // ClientAnalytics level as in the company branch.
            FirebaseDatabase.getInstance().reference.child("UserInvoiceAnalytics")
                .child(addEstimate.firebaseUser!!.uid)
                .child(addEstimate.financialYear.toString()).child("Analytics").child("estimates")
                .child(estAddFirestore.getestimateClientId()!!).get().addOnSuccessListener(
                    AddEstimateOnCreateUserClientAnalytics(
                        addEstimate,
                        estAddFirestore
                    )
                )
        }
        // Shown as soon as the requests are issued, not after any remote read or write has
        // finished.
        Toast.makeText(addEstimate, "Estimate updated", Toast.LENGTH_SHORT).show()
    }
}
