/*
 * Shows a company's name in a notification row after a Realtime Database read of that company
 * succeeds.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.R

internal class CompanyNameSnapshotHandler(
    private val companyContainer: RelativeLayout
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            val company = snapshot.getValue(Company::class.java)!!
            // A missing snapshot or a null or empty name leaves the container as it was, so it
            // becomes visible only when it has text to show.
            if (!company.companyName.isNullOrEmpty()) {
                companyContainer.visibility = View.VISIBLE
                companyContainer
                    .findViewById<TextView>(R.id.companyNameTv)
                    .text = company.companyName
            }
        }
    }
}
