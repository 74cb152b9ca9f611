/*
 * Fills a booking row's company details from a Firebase Company snapshot. If the node is absent,
 * the company-provider layout is hidden. Otherwise the Company is stored in the ObjectRef shared
 * with the caller, and the row shows the provider and company names.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.util.Log
import android.view.View
import com.google.firebase.database.DataSnapshot
import com.google.gson.Gson
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import kotlin.jvm.internal.Ref

class CompanyLoadHandler(
        private val holder: AllOrdersAdapter.ViewHolder,
        private val company: Ref.ObjectRef<Company?>,
        private val adapter: AllOrdersAdapter,
        private val provider: Any?,
        private val clientUser: Users?
) : (DataSnapshot) -> Unit {
    override fun invoke(p1: DataSnapshot) {
        try {
            if (!p1.exists()){
                holder.compProviderLay.visibility = View.GONE
            }else{
                // The ObjectRef holds the parsed company where the caller can read it after this
                // callback returns.
                company.element = p1.getValue(Company::class.java)
                holder.compProviderLay.visibility = View.VISIBLE
                Log.i("providerFname","${adapter.getProviderFName(provider)}")
                Log.i("providerClient", Gson().toJson(clientUser))
                // Yields "<first> <surname> | <company name>". If the snapshot cannot be parsed
                // into a Company, the !! throws and the catch below handles it.
                val providerFullDetails = "${adapter.getProviderFName(provider)} ${adapter.getProviderSName(provider)} | ${company.element!!.getCompanyName()}"
                holder.servName.text = "Provider: $providerFullDetails"
                holder.compName.text = "${company.element!!.getCompanyName()}"
            }
        }catch(e: Exception){
            e.message
        }
    }
}
