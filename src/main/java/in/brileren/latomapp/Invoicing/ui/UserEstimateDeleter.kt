/*
 * Callback that deletes a personal estimate. It removes the estimate row from Room, then fetches
 * the item documents stored under the estimate's user in Firestore. On success it deletes each
 * remote item, deletes the local items and opens BillingHome. On failure it only shows the error
 * message as a toast.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.content.Intent
import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Room.AppDatabase

internal class UserEstimateDeleter(private val db: AppDatabase, private val addEstimate: AddEstimate) : (Void?) -> Unit {

    override fun invoke(p1: Void?) {
        db.EstimatesDao().deleteEstimate(addEstimate.estimate!!)
        FirebaseFirestore.getInstance()
            .collection("Users")
            .document(addEstimate.estimate!!.userId!!)
            .collection("EstItems")
            .document(addEstimate.estimateEdit!!.estNo).collection("Items")
            .get()
            .addOnSuccessListener { documents ->
                for (document in documents) {
                    // These deletes are not awaited, so the local item removal and navigation
                    // below go ahead without waiting for them.
                    document.reference.delete()
                }
                db.EstimateItemsDao()
                    .deleteestItem(addEstimate.estimate!!.estNo)
                addEstimate.startActivity(
                    Intent(
                        addEstimate,
                        BillingHome::class.java
                    )
                )
            }.addOnFailureListener {
                Toast.makeText(addEstimate, it.message, Toast.LENGTH_SHORT)
                    .show()
            }
    }
}
