/*
 * Runs as the success callback once a new company has been saved from AddCompany. It shows a
 * toast, adds a default location and the creator as default staff, then opens CompanyHome as a
 * fresh task.
 */
package `in`.brileren.latomapp.Companies.ui

import android.content.Intent
import android.widget.Toast

class CompanyAddedHandler(private val addCompany: AddCompany) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        Toast.makeText(addCompany, "Marketplace added successfully", Toast.LENGTH_SHORT).show()
        addCompany.addDefaultLocation(addCompany.company!!)
        addCompany.addCreatorAsDefaultStaff(addCompany.company!!)
        val intent = Intent(addCompany, CompanyHome::class.java)
        // NEW_TASK with CLEAR_TASK removes AddCompany and anything beneath it, so Back from
        // CompanyHome cannot return to the form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addCompany.startActivity(intent)
    }
}
