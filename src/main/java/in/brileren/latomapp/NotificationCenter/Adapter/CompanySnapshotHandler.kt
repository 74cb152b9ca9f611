/*
 * Stores the fetched company in the caller's Ref and shows its name in the staff row, changing
 * neither when the snapshot does not exist.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Companies.Data.Company
import kotlin.jvm.internal.Ref

internal class CompanySnapshotHandler(
    private val company: Ref.ObjectRef<Company>,
    private val holder: NotificationsAdapter.CompanyStaffHolder
) : (DataSnapshot) -> Unit {

    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            // Holders of the Ref see this Company only after this callback has run.
            company.element = snapshot.getValue(Company::class.java)!!
            // Shows an empty name if companyName is null.
            holder.companyTv.text = company.element!!.companyName ?: ""
        }
    }
}
