/*
 * Fills a client-facing row from the company snapshot and publishes the loaded Company through a
 * shared reference cell.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.util.Log
import android.view.View
import com.google.firebase.database.DataSnapshot
import com.google.gson.Gson
import `in`.brileren.latomapp.Bookings.Adapter.myBookingsAdapter.ViewHolder
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import kotlin.jvm.internal.Ref

/**
 * Fills the provider and company lines of a row the client sees from the booking company's
 * snapshot; with no snapshot the company block stays hidden.
 */
internal class ProviderCompanyListener(private val holder: ViewHolder, private val company: Ref.ObjectRef<Company>, private val adapter: myBookingsAdapter, private val providerObj: Any?, private val user: Users): (DataSnapshot) -> Unit {
    override fun invoke(it: DataSnapshot) {
        try {
            if(!it.exists()) {
                holder.compProviderLay.visibility = View.GONE
            } else{
                // Writing through the Ref makes the loaded company visible to any code holding the
                // same Ref, including the code that created this listener.
                company.element = it.getValue(Company::class.java)
                holder.compProviderLay.visibility = View.VISIBLE

                Log.i("providerFname", adapter.getProviderFName(providerObj).toString())

                Log.i("providerClient", Gson().toJson(user))
                // The text reads "Provider: <first> <surname> | <company name>", and the company
                // name is also shown on its own in compName.
                val provServText = (adapter.getProviderFName(providerObj) + " " +
                        adapter.getProviderSName(providerObj) + " | " + company.element!!.companyName)

                holder.servName.text =  ( "Provider: $provServText")
                holder.compName.text = company.element!!.companyName.toString()
            }
        } catch (e: Exception){
            // Any exception, such as a null company reaching !!, is caught and only its message is
            // read. The row keeps whatever was set before the failure.
            e.message
        }    }
}
