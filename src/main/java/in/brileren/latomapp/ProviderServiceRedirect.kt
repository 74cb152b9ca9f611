package `in`.brileren.latomapp

import android.content.Intent
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.Bookings.ui.BookingServiceSelect
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import java.io.Serializable

/**
 * Class: ProviderServiceRedirect
 * Parent: Function1<DataSnapshot?, Unit>
 * @param activity (CompanyMainActivity)
 * @property activity (CompanyMainActivity)
 * @param servicesList (List<UserServices?>)
 * @property servicesList (List<UserServices?>)
 *
 * Makes call to start new intent which is in BookingServiceSelect.
 * After receiving a data snapshot from Firebase.
 */
internal class ProviderServiceRedirect(private val activity: CompanyMainActivity, private val servicesList: MutableList<UserServices?>) :
    Function1<DataSnapshot?, Unit> {
    override fun invoke(snapshot: DataSnapshot?) {
        // A missing user record is ignored silently, with no message.
        if (snapshot!!.exists()) {
            val serviceProvider: Users? = snapshot.getValue(
                Users::class.java
            )
            val intent = Intent(
                activity, BookingServiceSelect::class.java
            )
            // The cast throws if the snapshot cannot be mapped to Users.
            intent.putExtra("serviceProvider", serviceProvider as Users)
            // The list is passed as a Serializable extra, so the receiving screen gets a copy.
            intent.putExtra("selectedServices", servicesList as Serializable)
            activity.startActivity(intent)
        }
    }


}
