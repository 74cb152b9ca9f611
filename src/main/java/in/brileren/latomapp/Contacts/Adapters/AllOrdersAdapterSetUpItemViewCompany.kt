/*
 * Shows or hides a row's company-and-provider block from a company snapshot. A missing company
 * hides the block. An existing one fills in the company name and a "Provider:" line built from the
 * adapter's name getters.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.View

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Companies.Data.Company

import kotlin.jvm.internal.Ref

class AllOrdersAdapterSetUpItemViewCompany
    (private val holder: AllOrdersAdapter.ViewHolder,
     private val company: Ref.ObjectRef<Company?>,
     private val adapter: AllOrdersAdapter,
     private val provider: Any?) : (DataSnapshot)->Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(p1: DataSnapshot) {

        // Any exception here, such as a company that maps to null, is logged only when it has a
        // message. The block may then stay visible with its old text.
        try {
            if (!p1.exists()) {
                holder.compProviderLay
                    .visibility = View.GONE
            } else {
                company.element = p1.getValue<Company>(Company::class.java)
                holder.compProviderLay
                    .visibility = View.VISIBLE


                holder.servName.text =
                    "Provider: " + adapter.getProviderFName(provider) + " " + adapter.getProviderSName(provider)
                holder.compName.text = company.element!!.companyName
            }

        } catch (e: Exception) {

            val error = e.message
            if (error != null) {
                Log.i("error", error.toString())
            }
        }

    }

}
