/*
 * Finds the booking's provider among the staff entries in a Realtime Database snapshot, then
 * continues the row-loading chain. If the matched staff entry has neither a first name nor a
 * surname, it first fetches the provider's Users record and lets ProviderStaffListener copy the
 * names in. Otherwise it goes straight to the adapter's client lookup. The match is written into
 * the shared provider holder, which later steps read.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference
import com.google.gson.Gson
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import kotlin.jvm.internal.Ref

internal class ProviderListener(private val provider: Ref.ObjectRef<Any?>, private val adapter: myBookingsAdapter, private val dbRealTimeRef: DatabaseReference, private val booking: Booking, private val holder: myBookingsAdapter.ViewHolder?, private val position: Int) : Function1<DataSnapshot, Unit> {

    override fun invoke(providersSnapshot: DataSnapshot) {
        if (providersSnapshot.exists()) {
            // Every child is checked without stopping, so if several staff entries carry the
            // provider's id, the last one wins.
            for (data in providersSnapshot.getChildren()) {
                val staffDetails = data.getValue(StaffMember::class.java)
                if (staffDetails!!.getUserId() == booking.getProvider()!!.getproviderId()!!) {
                    provider.element = staffDetails
                    Log.i("provider", Gson().toJson(provider.element))
                    Log.i("providerBooking", Gson().toJson(booking))
                }
            }
            // If nothing matched, element keeps whatever it held before; when that is null the
            // chain stops and the row is not completed.
            provider.element?.let {
                // staff entry has no name at all: take it from the provider's user record
                if (adapter.getProviderFName(provider.element).isNullOrEmpty() == true && adapter.getProviderSName(provider.element).isNullOrEmpty() == true) {
                    dbRealTimeRef.child("Users")
                        .child(booking.getProvider()!!.getproviderId()!!)
                        .get()
                        .addOnSuccessListener(
                            object : OnSuccessListener<DataSnapshot?> {
                                override fun onSuccess(dataSnapshot: DataSnapshot?) {
                                    ProviderStaffListener(
                                        provider,
                                        adapter,
                                        booking,
                                        holder,
                                        position
                                    ).invoke(dataSnapshot!!)
                                }
                            }
                        )
                } else {
                    // At least one name is present, so the staff entry is used as it is.
                    adapter.getClientData(booking, provider.element, holder!!, position)
                }
            }
        }
    }
}
