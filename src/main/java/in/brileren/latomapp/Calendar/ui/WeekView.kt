/*
 * Shows a week calendar in one of two modes, chosen by the companyId stored in shared preferences.
 * If that value is null or empty, it shows personal events read from the Room database. Otherwise
 * it shows company bookings read from Firebase. initialise runs once the view exists and connects
 * the click, long-press, empty-slot and month listeners to the calendar widget. When the widget
 * asks for a month, getEvents answers at once from Room. getBookings instead hands back a list
 * that its Firebase callbacks fill later, caches that list per month in loadedMonths and asks the
 * widget to redraw. Bookings fetched there also go into bookingsList, which the click listener
 * uses to open a tapped booking, and onResume clears the cache so bookings are fetched again.
 */
package `in`.brileren.latomapp.Calendar.ui

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.alamkanak.weekview.MonthLoader
import com.alamkanak.weekview.WeekView.EmptyViewClickListener
import com.alamkanak.weekview.WeekView.EventClickListener
import com.alamkanak.weekview.WeekView.EventLongPressListener
import com.alamkanak.weekview.WeekView.ScrollListener
import com.alamkanak.weekview.WeekViewEvent
import `in`.brileren.latomapp.Calendar.utils.WeekViewEvent
import `in`.brileren.latomapp.Calendar.utils.identifier
import `in`.brileren.latomapp.Calendar.utils.isAllDay
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.AddBookServiceSelect
import `in`.brileren.latomapp.Bookings.ui.ViewBooking
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class WeekView : Fragment() {
    var usersReference: DatabaseReference? = null
    /**
     * Captured when the fragment is constructed; getBookings dereferences it with !!, so bookings
     * mode needs a signed-in user.
     */
    var firebaseUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    var companyId: String? = null
    /**
     * Holds every booking fetched across months, with at most one entry per orderId, so the click
     * listener can map an event back to its Booking.
     */
    val bookingsList: MutableList<Booking> = mutableListOf()
    /**
     * Keyed by (year, 1-based month) as passed to the month listener; only bookings mode writes to
     * it.
     */
    private val loadedMonths = mutableMapOf<Pair<Int, Int>, List<WeekViewEvent>>()
    /**
     * Assigned in initialise; getBookings and onResume use it with !!, so they rely on initialise
     * having run.
     */
    @JvmField
    var mWeekView: com.alamkanak.weekview.WeekView? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_week_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialise calls requireView(), so it can only run once the view has been created.
        initialise()
    }

    private fun initialise() {
        val sharedPref = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE)
        companyId = sharedPref.getString("companyId", "")
        // A stored literal "null" string counts as absent, and so does the default "", both of
        // which select personal mode.
        if (companyId == "null") companyId = null

        val eventClickListener = EventClickListener { event, eventRect ->
            if (companyId.isNullOrEmpty()) {
                val intent = Intent(context, ViewEvent::class.java)
                intent.putExtra("eventId", event.identifier)
                context?.startActivity(intent)
            } else {
                val intent = Intent(context, ViewBooking::class.java)
                // Events in booking mode carry the booking's orderId as identifier, which ties a
                // tapped event back to its Booking. bookingsList keeps every booking found, so a
                // drawn event's booking is always in it.
                val list = ArrayList(bookingsList.filter { it.orderId == event.identifier })
                // Passes the first booking whose orderId matches the event.
                intent.putExtra("clientBooking", list[0])
                startActivity(intent)
            }
        }
        val longPressListener =
            EventLongPressListener { event: WeekViewEvent?, eventRect: RectF? ->
                Toast.makeText(
                    activity,
                    "event long clicked",
                    Toast.LENGTH_SHORT
                ).show()
            }
        // The widget calls this for each month it needs to draw, and the mode is decided by
        // companyId at the moment of each call.
        val eventsList = MonthLoader.MonthChangeListener { newYear, newMonth ->
            return@MonthChangeListener if (companyId.isNullOrEmpty()) getEvents(
                newYear,
                newMonth
            ) else getBookings(newYear, newMonth)
        }
        // A tap on an empty slot creates something: personal mode passes the tapped time as
        // slotCalendar, while bookings mode opens service selection without it.
        val emptyViewLongPressListener =
            EmptyViewClickListener { calendar: Calendar ->
                if (companyId.isNullOrEmpty()) {
                    val intent = Intent(context, AddEvent::class.java)
                    intent.putExtra("slotCalendar", calendar)
                    context?.startActivity(intent)
                } else {
                    startActivity(Intent(requireContext(), AddBookServiceSelect::class.java))
                }
            }.also {
                val scrollListener = ScrollListener { _, _ ->
                }

                // goToHour uses the current hour of day (0–23) to scroll the view to the present
                // time.
                val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                mWeekView = requireView().findViewById(R.id.weekView)
                mWeekView!!.apply {
                    monthChangeListener = eventsList
                    setOnEventClickListener(eventClickListener)
                    goToHour(hour.toDouble())
                    setEventLongPressListener(longPressListener)
                    emptyViewClickListener = it

                }
            }

    }

    // Returns the list at once; bookings are added to it asynchronously and the view is refreshed.
    private fun getBookings(newYear: Int, newMonth: Int): List<WeekViewEvent> {
        // notifyDatasetChanged makes the widget request months again. Returning the cached list
        // here hands back the filled bookings instead of starting another query.
        loadedMonths[newYear to newMonth]?.let { return it }
        // This list is returned empty and filled later by the Firestore callback. The same object
        // is then stored in loadedMonths.
        val mutableList = mutableListOf<WeekViewEvent>()
        mutableList.clear()
        if (companyId.isNullOrEmpty().not()) {
            val staffReference = FirebaseDatabase.getInstance().reference.child("StaffMembers")
            // The company's staff records are read (companyId is stored as a number); bookings load
            // for the one that belongs to the signed-in user.
            val testTask = staffReference.orderByChild("companyId").equalTo(companyId!!.toDouble()).get()

            testTask.addOnSuccessListener { snapshots ->
                if (snapshots.exists()) {
                    for (snapshot in snapshots.children) {
                        val staffMember = snapshot.getValue(StaffMember::class.java)
                        staffMember?.let {
                            // Only the staff record belonging to the signed-in user goes on to
                            // query bookings.
                            if (it.userId == firebaseUser!!.uid) {

                                val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

                                val bookingsCollection: CollectionReference = firestore.collection("Bookings")

                                // The fixed-width pattern makes string order match time order, so
                                // Firestore's string range comparison selects the month.
                                val dateFormatInString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                                dateFormatInString.timeZone = TimeZone.getTimeZone("UTC")
                                val calendar = Calendar.getInstance()
                                // newMonth is 1-based while Calendar.MONTH is 0-based, so newMonth
                                // 3 becomes 2, which is March.
                                calendar.set(Calendar.MONTH, newMonth - 1)
                                calendar.set(Calendar.YEAR, newYear)
                                calendar.set(Calendar.DAY_OF_MONTH, 1)
                                calendar.set(Calendar.HOUR_OF_DAY, 0)
                                calendar.set(Calendar.MINUTE, 0)
                                calendar.set(Calendar.SECOND, 0)
                                val endcal = calendar.clone() as Calendar
                                // The end is the last second of the last day, so bookings later
                                // on that day are included.
                                val maxDay: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                                // getActualMaximum respects month length: with newMonth 2 the end
                                // lands on day 28 or 29.
                                endcal.set(Calendar.DAY_OF_MONTH, maxDay)
                                endcal.set(Calendar.HOUR_OF_DAY, 23)
                                endcal.set(Calendar.MINUTE, 59)
                                endcal.set(Calendar.SECOND, 59)

                                Log.i("startCal", calendar.time.toString())
                                Log.i("startCalee", endcal.time.toString())


                                // A member whose role equals STAFF_TYPE[0] sees only bookings
                                // where they are the provider; every other role sees all of the
                                // company's bookings.
                                val collectionReference = if (it.memberRole == StaffMember.STAFF_TYPE[0]) {
                                    bookingsCollection.whereEqualTo("provider.providerId", it.userId)
                                } else {
                                    bookingsCollection
                                }

                                // companyId is compared as a number, matching how the staff query
                                // above filters.
                                val task = collectionReference.whereEqualTo("companyId", companyId!!.toDouble())
                                    .whereGreaterThanOrEqualTo("date", dateFormatInString.format(calendar.time))
                                    .whereLessThanOrEqualTo("date", dateFormatInString.format(endcal.time))
                                    .get()
                                task.addOnSuccessListener { snapshots1 ->
                                    if (!isAdded) return@addOnSuccessListener

                                    // An empty result caches nothing, so the month is queried
                                    // again on its next request.
                                    if (snapshots1.isEmpty.not()) {
                                        val bookings = snapshots1.toObjects(Booking::class.java)
                                        // Replaces older copies with the same orderId, so
                                        // refetching after onResume does not duplicate entries.
                                        bookingsList.removeAll { old -> bookings.any { b -> b.orderId == old.orderId } }
                                        bookingsList.addAll(bookings)

                                        for (booking in bookings) {

                                            val mutableCollection = mutableListOf<WeekViewEvent>()
                                            val starttime = Calendar.getInstance()
                                            val endtime = Calendar.getInstance()
                                            // The start comes from
                                            // threeDayView.createCal(booking), and the end is that
                                            // time plus the summed service minutes; services of 30
                                            // and 45 give an end 75 minutes later.
                                            starttime.time = threeDayView.createCal(booking).time
                                            endtime.time = starttime.time
                                            var duration = 0
                                            for (service in booking.services!!) {
                                                duration += service.duration!!.toInt()

                                            }
                                            endtime.add(Calendar.MINUTE, duration)
                                            // The title uses the first service, and a null
                                            // location falls back to googleMeetLink.
                                            val event = booking.location.let { location ->
                                                WeekViewEvent(booking.orderId, "Booking for ${booking.services!![0].serviceTitle}", location
                                                    ?: booking.googleMeetLink, starttime, endtime).apply {
                                                    isAllDay = false
                                                    color = resources.getColor(R.color.colorPrimary)
                                                }

                                            }
                                            mutableCollection.add(event)
                                            mutableList.addAll(mutableCollection)
                                        }

                                        // Caches the filled list, then the redraw makes the widget
                                        // fetch this month again and receive it from the cache.
                                        loadedMonths[newYear to newMonth] = mutableList
                                        mWeekView!!.notifyDatasetChanged()
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        return mutableList
    }

    /**
     * Queries Room synchronously on the calling thread and caches nothing, so each month request
     * re-reads the database. Its arguments go in month-then-year order.
     */
    private fun getEvents(newYear: Int, newMonth: Int): ArrayList<WeekViewEvent> {
        val mutablelist = mutableListOf<WeekViewEvent>()
        mutablelist.clear()
        val startCal: Calendar = Calendar.getInstance()
        val eventsRoomList = AppDatabase.getDatabase(requireActivity()).eventsDao()
            .getMnthlyEvents(newMonth, newYear)
        eventsRoomList.size
        var starttimeList = mutableListOf<Calendar>()
        var endtimeList = mutableListOf<Calendar>()
        for ((i, myevent) in eventsRoomList.withIndex()) {

            // eventStart and eventEnd are epoch milliseconds. Index i keeps both lists aligned
            // with the current event.
            starttimeList.add(Calendar.getInstance().also { it.timeInMillis = myevent.eventStart })
            endtimeList.add(Calendar.getInstance().also { it.timeInMillis = myevent.eventEnd })
            val weekViewEvent1 = WeekViewEvent(
                myevent.eventId, myevent.eventTitle, myevent.eventLocation,
                starttimeList[i], endtimeList[i],
            ).apply {
                isAllDay = myevent.eventAllDay
                // Personal events use colorLightOther, while bookings use colorPrimary.
                color = resources.getColor(R.color.colorLightOther)
            }
            mutablelist.add(weekViewEvent1)
        }
        return ArrayList(mutablelist)
    }

    override fun onResume() {
        super.onResume()
        // Dropping cached months makes the next redraw refetch bookings, which picks up changes
        // made in activities opened from here. Personal mode re-reads Room regardless.
        loadedMonths.clear()
        mWeekView!!.notifyDatasetChanged()
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // Launches CalendarHome from any Context; it doesn't create this fragment itself.
            val intent = Intent(context, CalendarHome::class.java)
            context.startActivity(intent)
        }
    }
}
