/*
 * Handles a shared booking link once the Firestore service document has been read. The document
 * becomes a one-item service list. The Realtime Database StaffMembers node is then searched for
 * the company's staff, and the member whose user id matches the provider opens the date-selection
 * booking screen. The constructor fixes the company id, calling activity and provider id, which
 * the asynchronous lookup reads later. Each point where the lookup can come up empty shows its own
 * invalid-link toast instead of navigating.
 */
package `in`.brileren.latomapp

import android.content.Intent
import android.widget.Toast
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import java.io.Serializable

internal class CompanyLookupCallback : (DocumentSnapshot) -> Unit {

    private  var companyId : String;
    private val activity: MainActivity;
    private val providerId:String;
    constructor(companyId: String, activity: MainActivity, providerId: String){
        this.companyId = companyId;
        this.activity = activity;
        this.providerId = providerId;

    }
    override fun invoke(dataSnapshot: DocumentSnapshot) {

        if (dataSnapshot.exists()) {
            val userServicesObj: UserServices? = dataSnapshot.toObject(
                UserServices::class.java
            )
            // Wrapped in a list because the booking screen takes a selectedServices list; this
            // path always puts exactly one entry in it.
            val selectedServices: MutableList<UserServices> =
                ArrayList<UserServices>()

            selectedServices.add(userServicesObj!!)
            val databaseReferenceCompanies =
                FirebaseDatabase.getInstance().reference.child("StaffMembers")
            var query =
                databaseReferenceCompanies.orderByChild(
                    "companyId"
                )
            // The company id arrives as text but is compared as a number, so "12" becomes 12.0 and
            // matches children whose companyId is stored numerically; text that is not a number
            // throws NumberFormatException here.
            val compId = companyId.toDouble()
            val getQueryCompanies = query.equalTo(compId).get()
            getQueryCompanies.addOnSuccessListener(
                 {
                     if (it.exists()) {
                         var staffMemberObj: StaffMember? = null
                         // Scans every staff member of the company; if several share the
                         // provider's user id, the last one read is kept.
                         for (snapshot in it.children) {
                             val currentStaff: StaffMember? = snapshot.getValue(
                                 StaffMember::class.java
                             )
                             if (currentStaff!!.getUserId() == providerId
                             ) staffMemberObj = currentStaff
                         }
                         // A null result means the company has staff but none of them belongs to
                         // the provider, which is reported as an invalid link.
                         if (staffMemberObj == null) {
                             Toast.makeText(
                                 activity,
                                 "Invalid share link1",
                                 Toast.LENGTH_LONG
                             ).show()
                         } else {
                             val openSelectedServiceView =
                                 Intent(
                                     activity,
                                     BookingDateSelect::class.java
                                 )

                             openSelectedServiceView.putExtra(
                                 "selectedServices",
                                 selectedServices as Serializable
                             )
                             openSelectedServiceView.putExtra(
                                 "serviceProvider",
                                 staffMemberObj as Serializable?
                             )

                             activity.startActivity(openSelectedServiceView)
                         }
                     } else Toast.makeText(
                         activity,
                         "Invalid share link2",
                         Toast.LENGTH_LONG
                     ).show()
                 })
        } else Toast.makeText(
            activity,
            "Invalid share link3",
            Toast.LENGTH_LONG
        ).show()

    }

}
