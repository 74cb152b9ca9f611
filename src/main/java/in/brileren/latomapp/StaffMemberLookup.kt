/*
 * Finishes a company share link by scanning the StaffMembers query result for the staff member
 * whose userId equals providerId. If one is found, it opens BookingDateSelect with the selected
 * services and that staff member. Distinct toasts mark an empty result and a result with no match.
 */
package `in`.brileren.latomapp

import android.content.Intent
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import java.io.Serializable
import android.widget.Toast

internal class StaffMemberLookup(
    private val activity: CompanyMainActivity,
    private val selectedServiceList: List<UserServices?>,
    private val providerId: String
) : Function1<DataSnapshot, Unit> {
    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            val results = snapshot.children
            var staffMember: StaffMember? = null
            // The loop checks every child without stopping, so with several matches the last one
            // wins. For example, children with userIds A, B, A leave the third one selected.
            for (result in results) {
                val data: StaffMember = result.getValue(StaffMember::class.java)!!
                val searchId = data.userId
                if (searchId == providerId) {
                    staffMember = data
                }
            }
            if (staffMember != null) {
                val intent = Intent(
                    activity,
                    BookingDateSelect::class.java
                )
                intent.putExtra("selectedServices", selectedServiceList as Serializable)
                // The cast requires StaffMember to be Serializable before it can be stored as an
                // extra.
                intent.putExtra("serviceProvider", staffMember as Serializable?)
                activity.startActivity(intent)
            } else {
                Toast.makeText(activity, "Invalid share link2", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(activity, "Invalid share link3", Toast.LENGTH_LONG).show()
        }
    }
}
