/*
 * Handles the user record read from the Realtime Database when the estimate screen loads. It takes
 * the current user from the snapshot, from the local database, or as a blank user. From that user
 * it derives the next estimate number, the tax rate and the currency label. It then either builds
 * a new estimate or passes the existing one to editEstimate.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.widget.TextView
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import java.math.BigDecimal

internal class UserSnapshotListener(
    private val addEstimate: AddEstimate,
    private val db: AppDatabase
) :
    (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            addEstimate.currentUser = snapshot.getValue(User::class.java)
            // This runs only when no estimate is loaded but an editable one already exists; that
            // draft's client id is set to the user's id.
            if (addEstimate.estimate == null && addEstimate.estimateEdit != null) addEstimate.estimateEdit!!
                .estimateClientId = addEstimate.currentUser!!.userFId
        } else {
            // With no stored record, a personal user comes from the local database, while a
            // company estimate, or a personal user with no local row, gets a blank user carrying
            // only the signed-in uid.
            if (addEstimate.estCompanyId.isNullOrEmpty()) {
                addEstimate.currentUser = db.UserDetailsDao().getUser(addEstimate.firebaseUser!!.uid)
            }
            if (addEstimate.currentUser == null) {
                addEstimate.currentUser = User()
                addEstimate.currentUser!!.setUserFId(addEstimate.firebaseUser!!.uid)
            }
        }
        addEstimate.currentUser!!.estNo = addEstimate.currentUser!!.estNo
        // The increment changes only the in-memory user object, giving the number for the estimate
        // being created.
        addEstimate.currentUser!!.estNo += 1
        // Pad the estimate number with zeros up to six digits after the "EST" prefix
        val incrementValue = 6 - addEstimate.currentUser!!.estNo.toString()
            .length
        var znumber = "EST"
        for (i in 0 until incrementValue) {
            znumber += "0"
        }
        // Worked example: estNo 42 has 2 digits, so 4 zeros are added, giving "EST000042". A
        // number with six or more digits makes the zero count zero or negative, so no zeros are
        // added, and 1234567 gives "EST1234567".
        addEstimate.ESTNo = znumber + addEstimate.currentUser!!.estNo
        // An empty or null tax rate leaves taxrate unchanged; a non-numeric string would make the
        // BigDecimal constructor throw NumberFormatException.
        if (!addEstimate.currentUser!!.taxRate.isNullOrEmpty()) {
            addEstimate.taxrate =
                BigDecimal(addEstimate.currentUser!!.taxRate!!)
        }
        val textView = addEstimate.findViewById<TextView>(R.id.estimateCurr)
        textView.text = addEstimate.currentUser!!.currValue
        val statusTextView = addEstimate.findViewById<TextView>(R.id.estimateStatus)
        val addEstimateTextView = addEstimate.findViewById<TextView>(R.id.edit_est)
        // With no stored estimate, a new draft is built under the freshly derived ESTNo with
        // status CREATED and the estimate's company id.
        if (addEstimate.estimate == null) {
            addEstimate.estimateType = "new"
            statusTextView.text = "CREATED"
            addEstimateTextView.text = "Add Estimate"
            addEstimate.estimateEdit = Estimate(addEstimate.ESTNo!!,
                addEstimate.currentUser?.userFId,
                "",
                null,
                "",
                addEstimate.dueDate.timeInMillis,
                "",
                addEstimate.updatedDate,
                addEstimate.updatedDate,
                "CREATED",
                null,
                addEstimate.estCompanyId)
            addEstimate.findViewById<TextView>(R.id.estimateNo).text = addEstimate.ESTNo
        } else {
            // estimateEdit becomes a reference to the same loaded object, so later changes made
            // through estimateEdit also appear in estimate.
            addEstimate.estimateEdit = addEstimate.estimate
            addEstimate.editEstimate()
        }
    }
}
