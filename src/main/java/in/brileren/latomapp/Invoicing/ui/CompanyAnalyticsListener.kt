/*
 * Adds one estimate to a totals node in Firebase Realtime Database, given as a snapshot. It
 * increments totalEstimates and adds estimateTotal to totalPending for CREATED or to totalApproved
 * for ACCEPTED. It then merges the result into the node, or writes a new node when nothing is
 * stored.
 */
package `in`.brileren.latomapp.Invoicing.ui

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Invoicing.Data.EstAnalyticsModel
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel

import java.util.HashMap

class CompanyAnalyticsListener(private val estAddFirestore: EstimateFireStoreModel) :
    (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        // Stored totals are strings, so each one is converted to Double before it is used.
        val existingTotals = snapshot.getValue(EstAnalyticsModel::class.java)
        val updatedTotals = HashMap<String, Any>()
        if (existingTotals != null) {
            // Update existing totals
            updatedTotals["totalEstimates"] =
                if (existingTotals.totalEstimates.isNullOrEmpty()) 1 else existingTotals.totalEstimates!!.toDouble() + 1

            if (estAddFirestore.estimateStatus == "CREATED") {
                // Null or empty counts as 0; for example a stored "80" with an estimate of 20
                // gives 100.0.
                updatedTotals["totalPending"] =
                    if (existingTotals.totalPending.isNullOrEmpty()) 0 else existingTotals.totalPending!!.toDouble()
                // Going through toString lets both the Int 0 and a Double reach the same Double
                // addition.
                updatedTotals["totalPending"] = (updatedTotals["totalPending"].toString()
                    .toDouble() + estAddFirestore.estimateTotal!!)

            } else if (estAddFirestore.estimateStatus == "ACCEPTED") {
                updatedTotals["totalApproved"] =
                    if (existingTotals.totalApproved.isNullOrEmpty()) 0 else existingTotals.totalApproved!!.toDouble()
                updatedTotals["totalApproved"] =
                    (updatedTotals["totalApproved"].toString()
                        .toDouble() + estAddFirestore.estimateTotal!!)
            }
            // Only the keys put above are written, so the other sum stays as stored. Any other
            // status increments only totalEstimates.
            snapshot.ref.updateChildren(updatedTotals)
        } else {
            if (estAddFirestore.estimateStatus == "CREATED") {
                updatedTotals["totalPending"] =
                    estAddFirestore.estimateTotal ?: 0
            } else if (estAddFirestore.estimateStatus == "ACCEPTED") {
                updatedTotals["totalApproved"] =
                    estAddFirestore.estimateTotal ?: 0
            }
            updatedTotals["totalEstimates"] = 1
            // A fresh node starts with a count of 1 and, for CREATED or ACCEPTED, the estimate's
            // total, or 0 when that total is null.
            snapshot.ref.setValue(updatedTotals)
        }
    }
}
