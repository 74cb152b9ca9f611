/*
 * Shows one day's bookings in a list. The arrows and reset button change selectedDay and call
 * getBookings. getBookings turns that local day into a UTC text range and runs one or two
 * Firestore queries. It merges their results and, once every query has answered, passes them
 * sorted to displayBookings, which builds a new myBookingsAdapter. The adapter is kept so
 * onActivityResult can resume or cancel its pending calendar event.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import `in`.brileren.latomapp.Bookings.Adapter.myBookingsAdapter
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.databinding.FragmentMyBookingsBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Bookings tab of BookingHome: the bookings of one day (today until the arrows move it), the
 * company's in company mode, otherwise those the user provides or booked. Rows are
 * myBookingsAdapter's, with accept, decline and view.
 */
class myBookings : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; binding throws outside that span, so late
     * callbacks check _binding first.
     */
    private var _binding: FragmentMyBookingsBinding? = null
    private val binding get() = _binding!!
    /**
     * Null until the first displayBookings; onActivityResult ignores results while it is null.
     */
    var bookingsAdapter: myBookingsAdapter? = null
    /** The shown day, at local midnight. */
    private var selectedDay: Calendar = startOfToday()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyBookingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvBookings.layoutManager = LinearLayoutManager(requireContext())
        // Unlike the booking screen, this arrow has no lower limit, so past days can be shown.
        binding.bookleftCalArrow.setOnClickListener {
            selectedDay.add(Calendar.DAY_OF_MONTH, -1)
            getBookings()
        }
        binding.bookrightCalArrow.setOnClickListener {
            selectedDay.add(Calendar.DAY_OF_MONTH, 1)
            getBookings()
        }
        binding.bksresetIcon.setOnClickListener {
            selectedDay = startOfToday()
            getBookings()
        }
        getBookings()
    }

    private fun startOfToday(): Calendar {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal
    }

    /**
     * Reads the day's bookings (dates are UTC text, so the local day is turned into a UTC range)
     * and shows them by start time.
     */
    fun getBookings() {
        // With no signed-in user nothing loads and the day label keeps its old text.
        val user = FirebaseAuth.getInstance().currentUser ?: return
        binding.bookhomeDay.text = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(selectedDay.time)
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        utc.timeZone = BookingDateSelect.UTC_TIMEZONE
        // dayEnd is the next local midnight. In a zone two hours ahead of UTC, the range runs from
        // 22:00:00 of the previous UTC day to 22:00:00 of this one. The fixed-width text sorts
        // like the times it holds, so the string range works.
        val dayEnd = selectedDay.clone() as Calendar
        dayEnd.add(Calendar.DAY_OF_MONTH, 1)
        val from = utc.format(selectedDay.time)
        val to = utc.format(dayEnd.time)

        val companyId = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", "")
        val bookings = FirebaseFirestore.getInstance().collection("Bookings")
        val queries: List<Query> = if (!companyId.isNullOrEmpty()) {
            listOf(bookings.whereEqualTo("companyId", companyId.toDouble().toLong()))
        } else {
            // A booking the user both provides and booked matches both queries but is kept once in
            // found.
            listOf(bookings.whereEqualTo("provider.providerId", user.uid), bookings.whereEqualTo("client.clientId", user.uid))
        }
        // Keyed by order id to drop duplicates; bookings with no order id share the "" key, so
        // only the last one is kept.
        val found = LinkedHashMap<String, Booking>()
        // Counts the queries that have succeeded; the list is shown only when all have.
        var answered = 0
        for (query in queries) {
            query.whereGreaterThanOrEqualTo("date", from).whereLessThan("date", to).get()
                .addOnSuccessListener { snapshot ->
                    for (booking in snapshot.toObjects(Booking::class.java)) {
                        found[booking.getorderId() ?: ""] = booking
                    }
                    answered++
                    if (answered == queries.size) displayBookings(found.values.sortedBy { it.getdate() }, user.uid)
                }
        }
    }

    private fun displayBookings(list: List<Booking>, uid: String) {
        // The query can finish after the view is destroyed.
        if (_binding == null) return
        binding.nobookingslayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // A fresh adapter on each load replaces the one onActivityResult uses.
        bookingsAdapter = myBookingsAdapter(requireContext(), list, uid)
        binding.rvBookings.adapter = bookingsAdapter
    }

    /**
     * BookingHome hands every result on: the Google Calendar permission asked for by a row resumes
     * or drops that row's pending event.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == myBookingsAdapter.RC_REQUEST_PERMISSION_CODE && bookingsAdapter != null) {
            if (resultCode == Activity.RESULT_OK) bookingsAdapter!!.recoverPendingEvent(null, null)
            else bookingsAdapter!!.cancelPendingEvent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
