/*
 * Replaces the shared provider with the Users record read from a Realtime Database snapshot. When
 * that maps to an object, it continues binding through the adapter's getClientData.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.util.Log

import com.google.firebase.database.DataSnapshot
import com.google.gson.Gson

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users

import kotlin.jvm.internal.Ref

class AllOrdersAdapterOnBindProviderUser(
    private val provider: Ref.ObjectRef<Any?>,
    private val adapter: AllOrdersAdapter,
    private val booking: Booking,
    private val holder: AllOrdersAdapter.ViewHolder,
    private val position: Int
) : (DataSnapshot)->Unit {

    override fun invoke(p1: DataSnapshot) {
        if (p1.exists()) {
            provider.element = p1.getValue(Users::class.java)
            Log.i("providerUsersDb", Gson().toJson(provider.element))
            // A snapshot that exists but maps to null stops the chain here without binding.
            if (provider.element != null) {
                adapter.getClientData(booking, provider.element, holder, position)
            }
        }
    }
}
