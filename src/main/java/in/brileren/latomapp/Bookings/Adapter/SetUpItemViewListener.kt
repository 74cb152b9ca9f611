/*
 * Shows or hides the company block of a booking row from the provider's company snapshot; when a
 * company exists, it also writes the provider line and the company name.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.util.Log
import android.view.View
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Companies.Data.Company
import kotlin.jvm.internal.Ref

internal class SetUpItemViewListener(private val holder: myBookingsAdapter.ViewHolder?, private val company: Ref.ObjectRef<Company?>, private val adapter: myBookingsAdapter, private val provider: Any?) : Function1<DataSnapshot, Unit> {

    override fun invoke(providerComp: DataSnapshot) {
        try {
            if (!providerComp.exists()) {
                holder!!.compProviderLay
                    .setVisibility(View.GONE)
            } else {
                company.element = providerComp.getValue(Company::class.java)
                holder!!.compProviderLay
                    .setVisibility(View.VISIBLE)
                // For first name Jo and surname Smith this gives "Provider: Jo Smith"; a null part
                // is joined in as "null".
                val tempProvider = "Provider: " + adapter.getProviderFName(provider) + " " + adapter.getProviderSName(provider)
                holder!!.servName.setText(tempProvider)
                holder!!.compName
                    .setText(company.element!!.getCompanyName())
            }
        } catch (e: Exception) {
            // Any exception is only logged, so the views keep whatever state they had reached when
            // it was thrown.
            if (e.message != null) Log.i("error", e.message.toString())
        }
    }
}
