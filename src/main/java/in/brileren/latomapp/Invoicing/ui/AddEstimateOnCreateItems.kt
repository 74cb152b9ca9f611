/*
 * Replaces the items of an edited estimate. It receives the snapshot of the estimate's existing
 * remote item documents and deletes each one, then clears the local rows for that estimate number.
 * After that it renumbers every current item and uploads each one. Each successful upload hands
 * the item's index to AddEstimateItemDbWriter, which inserts it locally again. None of these
 * remote calls waits for another.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.widget.Toast

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

import `in`.brileren.latomapp.Invoicing.Data.EstimatesItemsFireStoreModel
import `in`.brileren.latomapp.Room.AppDatabase

class AddEstimateOnCreateItems(
    private val db: AppDatabase,
    private val addEstimate: AddEstimate
) : (QuerySnapshot) -> Unit {

    override fun invoke(snapshot: QuerySnapshot) {
        for (ds in snapshot) {
            // Deletes are issued and not awaited; the uploads below start at once.
            ds.reference.delete()
        }

        // Local rows are dropped here, and each row is added back only after its own upload
        // succeeds.
        db.EstimateItemsDao().deleteestItem(addEstimate.estimateEdit!!.estNo)

        for (i in addEstimate.estimateItems!!.indices) {
            // Bill numbers are 1-based positions, so three items get "1", "2" and "3". Each number
            // also becomes the item's document id.
            val billItemNumber = i + 1
            addEstimate.estimateItems!![i].estimateId = addEstimate.estimateEdit!!.estNo
            addEstimate.estimateItems!![i].billItemNo = billItemNumber.toString()

            val estList = EstimatesItemsFireStoreModel()
            estList.setestimateID(addEstimate.estimateItems!![i].estimateId)
            estList.setbillItemNo(addEstimate.estimateItems!![i].billItemNo)
            estList.setitemDesc(addEstimate.estimateItems!![i].itemDesc)
            estList.setitemQty(addEstimate.estimateItems!![i].itemQty)
            estList.setitemRate(addEstimate.estimateItems!![i].itemRate)
            estList.setitemTotal(addEstimate.estimateItems!![i].itemTotal)
            estList.setitemTaxable(addEstimate.estimateItems!![i].itemTaxable)
            estList.setitemTitle(addEstimate.estimateItems!![i].itemTitle)
            estList.setitemId(addEstimate.estimateItems!![i].id)

            // The company path is used when a company id is set; otherwise the user's path is
            // used, which needs a signed-in firebaseUser.
            val itemsRef = if (!addEstimate.estCompanyId.isNullOrEmpty()) {
                FirebaseFirestore.getInstance()
                    .collection("Companies")
                    .document(addEstimate.estCompanyId!!)
                    .collection("EstItems")
                    .document(addEstimate.estimateEdit!!.estNo)
                    .collection("Items")
            } else {
                FirebaseFirestore.getInstance()
                    .collection("Users")
                    .document(addEstimate.firebaseUser!!.uid)
                    .collection("EstItems")
                    .document(addEstimate.estimateEdit!!.estNo)
                    .collection("Items")
            }

            // Each callback captures its own i, so it writes the matching item. A failure shows
            // the error message as a toast.
            itemsRef.document(addEstimate.estimateItems!![i].billItemNo)
                .set(estList)
                .addOnSuccessListener { AddEstimateItemDbWriter(addEstimate, i, db)(it) }
                .addOnFailureListener {
                    Toast.makeText(addEstimate, it.message, Toast.LENGTH_SHORT).show()
                }
        }
    }
}
