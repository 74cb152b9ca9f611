/*
 * Writes the spinner's chosen service filter into profile.filtersMap under "servicesFilter": "All"
 * for an entry named all in any case, otherwise that service's id.
 */
package `in`.brileren.latomapp.Companies.ui

import android.view.View
import android.widget.AdapterView
import java.util.Locale

class ServicesFilterListener(private val serviceListNames: MutableList<String>,
                             private val profile: CompanyProfile
): AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val servicesName = serviceListNames[position].lowercase(Locale.ROOT)
        if (servicesName == "all"){
            profile.filtersMap["servicesFilter"] = "All"
        } else {
            // Names sit one ahead of the services, so position 1 reads service 0.
            profile.filtersMap["servicesFilter"] = profile.duplicateCompanyServicesList[position - 1]!!.getserviceId()!!
        }

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        return
    }
}
