/*
 * Forwards the given intent to the AddCompany screen's selectImageIntent launcher.
 */
package `in`.brileren.latomapp.Companies.ui

import android.content.Intent

class LaunchImageIntentCallback (private val addCompany: AddCompany) : (Intent)->Unit{
    override fun invoke(p1: Intent) {
        addCompany.selectImageIntent.launch(p1)
    }
}
