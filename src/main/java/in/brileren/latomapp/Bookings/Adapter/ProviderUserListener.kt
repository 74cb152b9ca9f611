/*
 * Uses the provider's Users record as the provider itself: the shared holder is overwritten with
 * the mapped Users object, so later steps get a Users rather than a staff entry. The client lookup
 * starts only when the mapping produced a value.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.gson.Gson
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import kotlin.jvm.internal.Ref

internal class ProviderUserListener(private val provider: Ref.ObjectRef<Any?>, private val adapter: myBookingsAdapter, private val booking: Booking, private val holder: myBookingsAdapter.ViewHolder?, private val position: Int) : Function1<DataSnapshot, Unit> {

    override fun invoke(providerUserSnapshot: DataSnapshot) {
        if (providerUserSnapshot.exists()) {
            provider.element = providerUserSnapshot.getValue(Users::class.java)
            Log.i("providerUsersDb", Gson().toJson(provider.element))
            provider.element?.let { adapter.getClientData(booking, provider.element, holder!!, position) }
        }
    }
}
