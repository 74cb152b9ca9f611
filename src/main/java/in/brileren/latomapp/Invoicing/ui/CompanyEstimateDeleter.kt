/*
 * Callback that deletes a company estimate. It removes the estimate row from Room, then fetches
 * the estimate's item documents under the company in Firestore. Only if that fetch succeeds does
 * it delete the remote items and the local items and open BillingHome. A failed fetch shows its
 * message as a toast and leaves the local items in place.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.content.Intent
import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Room.AppDatabase

internal class CompanyEstimateDeleter(
    private val db: AppDatabase,
    private val addEstimate: AddEstimate
) : (Void?) -> Unit {

    override fun invoke(p1: Void?) {
        db.EstimatesDao()
            .deleteEstimate(addEstimate.estimate!!)
        val items = FirebaseFirestore.getInstance()
            .collection("Companies")
            .document(addEstimate.estCompanyId!!)
            .collection("EstItems")
            .document(addEstimate.estimateEdit!!.estNo).collection("Items")
            .get()
        items.addOnSuccessListener {
            for (document in it) {
                // Each delete is started without waiting for its result, so BillingHome can open
                // before the remote deletes finish.
                document.reference.delete()
            }
            addEstimate.existingEstimate =
                db.EstimatesDao()
                    .getSingleEstimate(addEstimate.estimate!!.estNo)

            db.EstimateItemsDao()
                .deleteestItem(addEstimate.estimate!!.estNo)
            addEstimate.startActivity(Intent(addEstimate, BillingHome::class.java))
        }.addOnFailureListener {
            Toast.makeText(addEstimate, it.message, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
