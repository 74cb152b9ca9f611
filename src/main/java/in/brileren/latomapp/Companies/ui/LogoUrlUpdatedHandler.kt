/*
 * Runs after the logoUrl update succeeds: it sets the url on the company again, logs it and shows
 * a confirmation toast.
 */
package `in`.brileren.latomapp.Companies.ui

import android.util.Log
import android.widget.Toast

class LogoUrlUpdatedHandler(
    private val addCompany: AddCompany, private val url: String
) : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        addCompany.company!!.logoUrl = url
        Log.i("company", addCompany.company!!.logoUrl.toString())
        Toast.makeText(addCompany, "Profile has been updated successfully", Toast.LENGTH_SHORT).show()

    }

}
