package `in`.brileren.latomapp.Companies.ui

import android.content.Intent
import android.widget.Toast

/**
 * Same steps as SaveCompanySuccessHandler1; company must be non-null when this runs.
 */
class SaveCompanySuccessHandler3(private val addCompany: AddCompany) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        Toast.makeText(addCompany, "Marketplace added successfully", Toast.LENGTH_SHORT).show()
        addCompany.addDefaultLocation(addCompany.company!!)
        addCompany.addCreatorAsDefaultStaff(addCompany.company!!)
        val intent = Intent(addCompany, CompanyHome::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addCompany.startActivity(intent)
    }
}
