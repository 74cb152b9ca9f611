/*
 * Replaces the activity's bookings list with each query snapshot, redraws it and shows the count
 * in totBookings.
 */
package `in`.brileren.latomapp

import android.widget.TextView
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking

internal class TodaysBookingsHandler(private val activity: CompanyMainActivity) :
    Function1<QuerySnapshot, Unit>
{
    override fun invoke(snapshot: QuerySnapshot)
    {
        // Clearing first keeps only the latest snapshot's bookings, so an empty result shows a
        // count of 0.
        activity.bookingsList!!.clear()
        activity.bookingsList!!.addAll(snapshot.toObjects(Booking::class.java))
        activity.displayBookings()
        activity.findViewById<TextView>(R.id.totBookings).text =
            activity.bookingsList!!.size.toString()
    }
}
