/*
 * Handles a company-settings snapshot: stores it on the profile when present, then always
 * dismisses the dialog, loads the current staff member and redraws the profile.
 */
package `in`.brileren.latomapp.Companies.ui

import com.google.firebase.database.DataSnapshot
import com.taishi.flipprogressdialog.FlipProgressDialog
import `in`.brileren.latomapp.Companies.Data.CompanyProfileSettings

class CompanyProfileSetupViewCallback(
    private val profile: CompanyProfile,
    private val progressDialog: FlipProgressDialog
): ((DataSnapshot) -> Unit){

    override fun invoke(snapshot: DataSnapshot) {
        // A missing node leaves the profile's earlier settings untouched.
        if (snapshot.exists()){
            profile.companySettings = snapshot.getValue(CompanyProfileSettings::class.java)

        }
        progressDialog.dismissAllowingStateLoss()
        profile.getCurrentUserStaffMember()
        profile.updateView()
    }
}
