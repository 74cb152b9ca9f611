/*
 * Raises a company's stored visit total by one: the snapshot's CompanyAnalytic is read, or a new
 * one is created, and then written back to the snapshot's own reference.
 */
package `in`.brileren.latomapp.Companies.ui

import android.util.Log
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Companies.Data.CompanyAnalytic

internal object AddCompanyVisitsCountHandler: (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        val analytic = if(snapshot.exists()){
            val analytic = snapshot.getValue(CompanyAnalytic::class.java)!!
            // Only a missing node starts the count at 1.
            analytic.totalVisits = analytic.totalVisits + 1
            analytic
        }else{
            val analytic = CompanyAnalytic()
            analytic.totalVisits = 1
            analytic
        }

        // The whole object replaces the node's value, and only a successful write is logged.
        val task = snapshot.ref.setValue(analytic)
        task.addOnSuccessListener {
            Log.i("company analytics", "updated")
        }
    }
}
