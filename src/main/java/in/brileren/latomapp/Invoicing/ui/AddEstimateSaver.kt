/*
 * Saves a new estimate after an earlier step has succeeded. It inserts the estimate locally and
 * uploads every item to Firestore under the company or user path. It then updates Realtime
 * Database details and analytics for that owner. For a company it also updates per-client
 * analytics and looks up the user's staff record; for a user it stores the estimate number
 * locally. All remote calls are started at once and finish in their listener classes, with no
 * ordering between them.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.widget.Toast

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel
import `in`.brileren.latomapp.Invoicing.Data.EstimatesItemsFireStoreModel
import `in`.brileren.latomapp.Room.AppDatabase

class AddEstimateSaver(
    private val db: AppDatabase,
    private val addEstimate: AddEstimate,
    private val estAddFirestore: EstimateFireStoreModel
) : (Void?) -> Unit {

    override fun invoke(v: Void?) {
        // The local insert runs before any item upload starts.
        db.EstimatesDao().addEstimate(addEstimate.estimateEdit!!)

        val estListData = ArrayList<EstimatesItemsFireStoreModel>()

        for (i in addEstimate.estimateItems!!.indices) {
            // Items are numbered from 1 in list order, and this number is also the item's
            // Firestore document id.
            val billItemNumber = i + 1
            addEstimate.estimateItems!![i].estimateId = addEstimate.estimateEdit!!.estNo
            addEstimate.estimateItems!![i].billItemNo = billItemNumber.toString()

            // estimateId and billItemNo were set just above, so the remote model carries the new
            // values.
            val estList = EstimatesItemsFireStoreModel().apply {
                setestimateID(addEstimate.estimateItems!![i].estimateId)
                setbillItemNo(addEstimate.estimateItems!![i].billItemNo)
                setitemDesc(addEstimate.estimateItems!![i].itemDesc)
                setitemQty(addEstimate.estimateItems!![i].itemQty)
                setitemRate(addEstimate.estimateItems!![i].itemRate)
                setitemTotal(addEstimate.estimateItems!![i].itemTotal)
                setitemTaxable(addEstimate.estimateItems!![i].itemTaxable)
                setitemTitle(addEstimate.estimateItems!![i].itemTitle)
                setitemId(addEstimate.estimateItems!![i].id)
            }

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

            itemsRef.document(addEstimate.estimateItems!![i].billItemNo)
                .set(estList)
                .addOnSuccessListener { AddEstimateItemSavedListener(addEstimate, i, db)(it) }
                .addOnFailureListener {
                    Toast.makeText(addEstimate, it.message.toString(), Toast.LENGTH_SHORT).show()
                }
        }

        // Uses the same company-id test as the item path, so the analytics go to the same owner as
        // the items.
        if (!addEstimate.estCompanyId.isNullOrEmpty()) {
            // setValue overwrites the whole details node with currentUser.
            FirebaseDatabase.getInstance().reference
                .child("CompanyInvoiceDetails")
                .child(addEstimate.estCompanyId!!)
                .setValue(addEstimate.currentUser)

            // The estimates totals live under the company id and financialYear. They are read
            // first, and the snapshot goes to CompanyAnalyticsListener.
            FirebaseDatabase.getInstance().reference
                .child("CompanyInvoiceAnalytics")
                .child(addEstimate.estCompanyId!!)
                .child(addEstimate.financialYear.toString())
                .child("Analytics")
                .child("estimates")
                .get()
                .addOnSuccessListener(CompanyAnalyticsListener(estAddFirestore))

            // Per-client totals are keyed by the estimate's client id, which must be non-null.
            FirebaseDatabase.getInstance().reference
                .child("CompanyInvoiceAnalytics")
                .child(addEstimate.estCompanyId!!)
                .child(addEstimate.financialYear.toString())
                .child("ClientAnalytics")
                .child("estimates")
                .child(estAddFirestore.getestimateClientId()!!)
                .get()
                .addOnSuccessListener(ClientAnalyticsListener(estAddFirestore))

            FirebaseFirestore.getInstance().collection("StaffMembers")
                .whereEqualTo("companyId", addEstimate.estCompanyId!!.toDouble())
                .whereEqualTo("userId", addEstimate.firebaseUser!!.uid)
                .limit(1)
                .get()
                .addOnSuccessListener(StaffLookupListener(addEstimate, estAddFirestore))
                .addOnFailureListener {  }
        } else {
            FirebaseDatabase.getInstance().reference
                .child("UserInvoiceDetails")
                .child(addEstimate.firebaseUser!!.uid)
                .setValue(addEstimate.currentUser)

            // The user-level totals are read under the user's uid and financialYear.
            FirebaseDatabase.getInstance().reference
                .child("UserInvoiceAnalytics")
                .child(addEstimate.firebaseUser!!.uid!!)
                .child(addEstimate.financialYear.toString())
                .child("Analytics")
                .child("estimates")
                .get()
                .addOnSuccessListener(UserAnalyticsListener(estAddFirestore))

            // This reads the client-id child of the same Analytics/estimates node.
            // AddEstimateAnalyticsUpdater then counts the estimate there and adds its total.
            FirebaseDatabase.getInstance().reference
                .child("UserInvoiceAnalytics")
                .child(addEstimate.firebaseUser!!.uid!!)
                .child(addEstimate.financialYear.toString())
                .child("Analytics")
                .child("estimates")
                .child(estAddFirestore.getestimateClientId()!!)
                .get()
                .addOnSuccessListener(AddEstimateAnalyticsUpdater(estAddFirestore))

            // Stores currentUser's estNo against the signed-in uid in the local user details. This
            // happens only in the user branch.
            db.UserDetailsDao().updateEstNo(
                addEstimate.currentUser!!.estNo,
                addEstimate.firebaseUser!!.uid
            )
        }
    }
}
