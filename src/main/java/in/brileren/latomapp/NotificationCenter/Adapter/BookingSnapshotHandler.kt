/*
 * Fills a booking notification row once its Firestore booking document arrives. It sets the start
 * time through the adapter, shows it formatted, and reveals a button that opens ViewBooking with
 * this booking. A booking with a company also chains a Realtime Database read whose result fills
 * the company container later.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.ViewBooking
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class BookingSnapshotHandler(
    private val strtTime: Ref.ObjectRef<Calendar>,
    private val adapter: NotificationsAdapter,
    private val holder: NotificationsAdapter.LocalNotifsHolder,
    private val format: SimpleDateFormat,
    private val companyContainer: RelativeLayout
) : (DocumentSnapshot) -> Unit {

    override fun invoke(snapshot: DocumentSnapshot) {
        // A missing document leaves the row untouched, including the button's current visibility.
        if (snapshot.exists()) {
            val booking = snapshot.toObject(Booking::class.java)!!
            // The Calendar goes into the caller's Ref, so anyone holding that Ref sees it after
            // this runs.
            strtTime.element = adapter.createCal(booking.getdate()!!)
            holder.appwhenTv.text = format.run { format(strtTime.element!!.time) }
            // The company read is asynchronous, so the name can appear after the time and button
            // are already shown.
            if (booking.companyId != null) {
                FirebaseDatabase.getInstance().reference
                    .child("Companies").child(booking.companyId!!.toString())
                    .get().addOnSuccessListener(CompanyNameSnapshotHandler(companyContainer))
            }
            holder.viewBtn.visibility = View.VISIBLE
            holder.viewBtn.setOnClickListener {
                val intent = Intent(adapter.context1, ViewBooking::class.java)
                intent.putExtra("clientBooking", booking)
                adapter.context1.startActivity(intent)
            }
        }
    }
}
