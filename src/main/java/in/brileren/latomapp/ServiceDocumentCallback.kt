/*
 * Handles a shared link that points at a single service. The Firestore document becomes a one-item
 * service list, and the provider's record is read once from the Realtime Database Users node by
 * its id. Both are then passed to the service-selection booking screen. Unlike
 * CompanyLookupCallback, the provider is fetched directly by key rather than by a query. A missing
 * service document shows an invalid-link toast.
 */
package `in`.brileren.latomapp

import android.content.Intent
import android.widget.Toast
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.Bookings.ui.BookingServiceSelect
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import java.io.Serializable

internal class ServiceDocumentCallback : (DocumentSnapshot) -> Unit {

   private val providerId:String;
    private val activity: MainActivity;
    constructor(providerId:String, activity: MainActivity){
        this.providerId = providerId;
        this.activity = activity;

    }

    override fun invoke(dataSnapshot: DocumentSnapshot) {
        if (dataSnapshot.exists()) {
            val userServicesObj: UserServices? = dataSnapshot.toObject(
                UserServices::class.java
            )!!
            val selectedServices: MutableList<UserServices> =
                ArrayList<UserServices>()
            selectedServices.add(userServicesObj!!)
            val databaseReferenceCompanies =
                FirebaseDatabase.getInstance().reference.child("Users")
                    .child(providerId)
            // A one-time read rather than a listener, so later changes to the provider's record do
            // not reopen the screen.
            val getQueryCompanies = databaseReferenceCompanies.get()
            getQueryCompanies.addOnSuccessListener(
                 {
                     // If the provider's record does not exist, nothing happens: no screen opens
                     // and no toast is shown.
                     if (it.exists()) {
                         val serviceProviderObj: Users? = it.getValue(
                             Users::class.java
                         )
                         val openSelectedServiceView =
                             Intent(
                                 activity,
                                 BookingServiceSelect::class.java
                             )

                         // Both extras are passed through the Intent as Serializable, so the
                         // deserialized objects must implement it for the casts to succeed.
                         openSelectedServiceView.putExtra(
                             "serviceProvider",
                             serviceProviderObj as Serializable
                         )
                         openSelectedServiceView.putExtra(
                             "selectedServices",
                             selectedServices as Serializable
                         )

                         activity.startActivity(openSelectedServiceView)
                     }
                 })
        } else {
            Toast.makeText(
                activity,
                "Invalid share link711",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
