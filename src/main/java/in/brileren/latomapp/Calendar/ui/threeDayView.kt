/*
 * Shows a WeekView calendar fed from one of two sources, chosen by whether a company id is stored
 * in the "Company" preferences. Without one, each month the view asks for is read synchronously
 * from the local Room events table. With one, the signed-in user's StaffMember record is found in
 * the Realtime Database and cached, and then Firestore bookings for a date range are turned into
 * events in dispEventsArray. Those answers arrive later, so the month loader only filters
 * dispEventsArray and relies on notifyDatasetChanged to ask again once bookings land. loadedMonths
 * stops each month from being queried more than once until onResume clears it.
 */
package `in`.brileren.latomapp.Calendar.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.alamkanak.weekview.MonthLoader
import com.alamkanak.weekview.WeekView
import com.alamkanak.weekview.WeekViewEvent
import `in`.brileren.latomapp.Calendar.utils.WeekViewEvent
import `in`.brileren.latomapp.Calendar.utils.identifier
import `in`.brileren.latomapp.Calendar.utils.isAllDay
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.AddBookServiceSelect
import `in`.brileren.latomapp.Bookings.ui.ViewBooking
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class threeDayView : Fragment() {

    /**
     * Set in initialiseWeekView from onViewCreated; getBookings and onResume dereference it with
     * !!, so both rely on that having happened.
     */
    private var mWeekView: WeekView? = null
    var usersReference: DatabaseReference? = null
    private lateinit var mMonthChangeListener: MonthLoader.MonthChangeListener
    private lateinit var mEventClickListener: WeekView.EventClickListener
    private lateinit var mEventScrollListener: WeekView.ScrollListener
    var firebaseUser: FirebaseUser? = null
    var companyId: String? = null
    var staffMember: StaffMember? = null
    /**
     * Captured when the fragment is constructed; only its hour is read, to scroll the view at
     * start.
     */
    val cal: Calendar = Calendar.getInstance()
    /**
     * Booking events shown in company mode. getBookings writes them and the month loader filters
     * them per month; an event with the same identifier is removed before a new one is added, so
     * each booking appears once.
     */
    val dispEventsArray: MutableList<WeekViewEvent> = java.util.ArrayList<WeekViewEvent>()
    private lateinit var mEventLongPressListener: WeekView.EventLongPressListener
    private lateinit var mEmptyViewClickListener: WeekView.EmptyViewClickListener
    /**
     * Every booking any query has returned, so the click listener can find the Booking behind an
     * event by orderId.
     */
    val bookingsList: MutableList<Booking>  = java.util.ArrayList<Booking>()
    /**
     * Pairs of year and 1-based month already sent to Firestore. add returns false on a repeat, so
     * a month triggers one query until onResume clears the set.
     */
    private val loadedMonths = mutableSetOf<Pair<Int, Int>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mnthly_calendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stored string "null" is mapped to null, so it selects the same personal-calendar
        // mode as an absent or empty id. This must run before initialise, because every listener
        // reads companyId.
        companyId = requireContext().getSharedPreferences( "Company", Context.MODE_PRIVATE)
            .getString("companyId", "")
            ?.takeIf { it != "null" }
        firebaseUser = FirebaseAuth.getInstance().currentUser
        initialise()
    }

    private fun initialise() {
        // Open the touched event, or the matching booking when a company is set.
        mEventClickListener = WeekView.EventClickListener { event, eventRect ->
            if (companyId.isNullOrEmpty()){
                val intent =  Intent(context, ViewEvent::class.java)
                intent.putExtra("eventId",event.identifier)
                context?.startActivity(intent)
            }else{
                val intent = Intent(context, ViewBooking::class.java)
                // Matches the touched event back to its booking by orderId; the first match is
                // passed on as a Serializable extra.
                val selectedBooking =  bookingsList.filter {
                    it.orderId == event.identifier
                }.toCollection(ArrayList())
                intent.putExtra("clientBooking", selectedBooking[0] as java.io.Serializable)
                startActivity(intent)
            }
        }

        // Show a toast message when an event is long pressed.
        mEventLongPressListener = WeekView.EventLongPressListener { event, eventRect ->
            Toast.makeText(
                /* context = */ activity,
                /* text = */ "event long clicked",
                /* duration = */ Toast.LENGTH_SHORT
            ).show()
        }

        // The week view has infinite scrolling horizontally. We have to provide the events of a
        // month every time the month changes on the week view.
        mMonthChangeListener = MonthLoader.MonthChangeListener { newYear, newMonth ->
            return@MonthChangeListener if (companyId.isNullOrEmpty()){
                // Personal mode reads the month from Room on the calling thread and returns it
                // directly; no later refresh is involved.
                getEvents(newYear, newMonth)
            }else{
                val todaysDate = Calendar.getInstance()
                val today = todaysDate.get(Calendar.DAY_OF_MONTH)

                val startCal = Calendar.getInstance()
                // newMonth counts from 1, while Calendar.MONTH counts from 0. For example,
                // newMonth 4 sets MONTH 3 (April), and the range then runs from the 1st at
                // 00:00:00 to the 30th at 23:59:59.
                startCal.set(Calendar.MONTH, newMonth-1)
                startCal.set(Calendar.YEAR, newYear)
                startCal[Calendar.DATE] = 1
                startCal[Calendar.HOUR_OF_DAY] = 0
                startCal[Calendar.MINUTE] = 0
                startCal[Calendar.SECOND] = 0

                val endCal = startCal.clone() as Calendar
                // Taken from startCal after year and month are set, so February gives 28 or 29 and
                // April gives 30. endCal is the last second of the last day, so that day's
                // bookings are included.
                val dates = startCal.getActualMaximum(Calendar.DATE)
                endCal[Calendar.DATE] = dates
                endCal[Calendar.HOUR_OF_DAY] = 23
                endCal[Calendar.MINUTE] = 59
                endCal[Calendar.SECOND] = 59

                Log.i("startCal1", startCal.time.toString())
                Log.i("startCalee1", endCal.time.toString())

                // The bookings arrive asynchronously. A month is asked for once; the loader gets the
                // month's events in dispEventsArray so far, and asks again on notifyDatasetChanged.
                if (loadedMonths.add(newYear to newMonth)) checkStaffAndGetBookings(startCal, endCal)
                // Returns only events starting in the asked month, although dispEventsArray also
                // holds events from scroll-driven queries. On the first pass this is usually
                // empty. The bookings appear when getBookings calls notifyDatasetChanged and this
                // loader runs again, this time skipping the query.
                dispEventsArray.filter { it.startTime.get(Calendar.YEAR) == newYear && it.startTime.get(Calendar.MONTH) == newMonth - 1 }

            }


        }
        // Set an action when an empty view is clicked.
        mEmptyViewClickListener = WeekView.EmptyViewClickListener { calendar ->

            if (companyId.isNullOrEmpty()) {
                val intent =  Intent(context, AddEvent::class.java)
                // The tapped slot's Calendar goes to AddEvent; in company mode the slot is not
                // passed on.
                intent.putExtra("slotCalendar", calendar as Serializable)
                context?.startActivity(intent)
            } else {
                startActivity(Intent(requireContext(), AddBookServiceSelect::class.java))
            }
        }

        // Load bookings for the newly visible days when the first visible day changes.
        mEventScrollListener = WeekView.ScrollListener { newFirstVisibleDay, oldFirstVisibleDay ->

            Log.i("startCal_newFirstVisibleDay","${newFirstVisibleDay.time}")

            if (companyId.isNullOrEmpty()){
                // The value of this expression is discarded, so in personal mode scrolling does
                // nothing.
                listOf<WeekViewEvent>()
            }else{
                val endCal = newFirstVisibleDay.clone() as Calendar
                // Queries from the new first visible day to three days later at the same clock
                // time; a first day of the 10th gives a range ending on the 13th. These queries
                // bypass loadedMonths, so each change of first visible day queries again.
                endCal.add(Calendar.DAY_OF_MONTH, 3)

                Log.i("startCal_oldFirstVisibleDay","${endCal.time}")

                checkStaffAndGetBookings(newFirstVisibleDay, endCal)
            }

        }

        initialiseWeekView()


    }

    private fun initialiseWeekView() {
        val intHour: Int = cal.get(Calendar.HOUR_OF_DAY)
        // Needs the inflated view, since this.view is null before onCreateView returns.
        mWeekView = this.view?.findViewById<View>(R.id.weekView) as WeekView
        mWeekView!!.setMonthChangeListener(mMonthChangeListener);
        mWeekView!!.setOnEventClickListener(mEventClickListener);
        mWeekView!!.setEventLongPressListener(mEventLongPressListener)
        mWeekView!!.setEmptyViewClickListener(mEmptyViewClickListener)
        // Scrolls so the hour of cal is in view, e.g. hour 14 for a fragment created at 2:45 pm.
        mWeekView!!.goToHour(intHour.toDouble())
        mWeekView!!.setScrollListener(mEventScrollListener)
    }

    /**
     * Looks up the staff member on first use and caches it in staffMember, so later calls go
     * straight to getBookings. It always returns an empty list; results arrive later through
     * dispEventsArray and notifyDatasetChanged.
     */
    fun checkStaffAndGetBookings(startCal: Calendar, endCal:Calendar): MutableList<WeekViewEvent> {
        if (!companyId.isNullOrEmpty()){
            if (staffMember != null){
                getBookings(startCal, endCal, staffMember!!)
            }else{
                FirebaseDatabase.getInstance()
                    .reference
                    .child("StaffMembers")
                    .orderByChild("companyId").equalTo(companyId!!.toDouble())
                    .get().addOnSuccessListener {

                        if (it.exists()){

                            for (staffMemberSnapshot in it.children) {
                                val staffMember = staffMemberSnapshot.getValue(StaffMember::class.java)

                                // The first StaffMember whose userId equals the signed-in user's
                                // uid is used. If none matches, nothing is queried and no bookings
                                // appear. firebaseUser must be non-null here.
                                if (staffMember != null && staffMember.userId == firebaseUser!!.uid ){
                                    this.staffMember = staffMember
                                    getBookings(startCal, endCal, staffMember)
                                    break
                                }
                            }


                        }

                    }
            }

        }


        return mutableListOf()
    }

    private fun getBookings(startCal: Calendar, endCal:Calendar, currentUserStaffMember: StaffMember) :MutableList<WeekViewEvent>{

        // Fixed-width, zero-padded fields make these strings sort in time order, so the string
        // bounds on "date" act as a time range. UTC matches createCal, which parses booking.date
        // with the same pattern.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // A member whose role equals STAFF_TYPE[0] sees only bookings where they are the provider;
        // any other role sees all of the company's bookings.
        val query: Query = if (currentUserStaffMember.memberRole == StaffMember.STAFF_TYPE[0]){
            FirebaseFirestore.getInstance()
                .collection("Bookings")
                .whereEqualTo("provider.providerId", currentUserStaffMember.userId)
        }else{
            FirebaseFirestore.getInstance()
                .collection("Bookings")
        }
        query.whereEqualTo("companyId", companyId!!.toDouble())
            .whereGreaterThanOrEqualTo("date", dateFormat.format(startCal.time))
            .whereLessThanOrEqualTo("date", dateFormat.format(endCal.time))
            .get().addOnSuccessListener {
                // The answer can arrive after the fragment is detached; the resources lookup below
                // needs an attached fragment.
                if (!isAdded) return@addOnSuccessListener
                // The shown events of this query's range are replaced by what it found; those of
                // other ranges stay.
                dispEventsArray.removeAll { shown -> dateFormat.format(shown.startTime.time) in dateFormat.format(startCal.time)..dateFormat.format(endCal.time) }

                if (!it.isEmpty){
                    // Bookings of earlier queries stay, so the click listener finds every shown
                    // one; a booking found again replaces its earlier copy.
                    val bookings = it.toObjects(Booking::class.java)
                    bookingsList.removeAll { old -> bookings.any { b -> b.orderId == old.orderId } }
                    bookingsList.addAll(bookings)


                    for (booking in bookings) {
                        val startCal = Calendar.getInstance()
                        val endCal = Calendar.getInstance()

                        startCal.time = createCal(booking).time
                        endCal.time = startCal.time

                        var totalDuration = 0
                        // services and each duration must be non-null. Durations add up in
                        // minutes: services of 30 and 45 give an end 75 minutes after the start.
                        for (service in booking.services!!) {
                            totalDuration += service.duration!!.toInt()

                        }

                        // A booking whose services total zero minutes is drawn as one hour long.
                        totalDuration = if (totalDuration > 0) totalDuration else 60
                        endCal.add(Calendar.MINUTE, totalDuration)

                        Log.i("startCal_newFirstVisibleDay","${startCal.time}")

                        Log.i("startCal_oldFirstVisibleDay","${endCal.time}")

                        // The title uses the first service, so services must not be empty.
                        val event = WeekViewEvent(
                            booking.orderId, // Event id
                            "Booking for ${booking.services!![0].serviceTitle}",
                            booking.location ?: booking.googleMeetLink,
                            startCal,
                            endCal
                        )
                        event.isAllDay = false
                        event.color = resources.getColor(R.color.colorPrimary)

                        // Drops the event for the same booking left by an overlapping month or
                        // scroll query, so it is never drawn twice.
                        dispEventsArray.removeAll { shown -> shown.identifier == booking.orderId }
                        dispEventsArray.add(event)
                    }

                    Log.i("startCal_oldFirstVisibleDay","${dispEventsArray.size}")

                    // Makes the month loader run again. loadedMonths already holds these months,
                    // so the loader only re-filters the updated dispEventsArray.
                    mWeekView!!.notifyDatasetChanged()

                }

            }

        // The copy is taken at call time, before the success listener runs, so it holds only
        // events from earlier queries.
        return ArrayList(dispEventsArray)

    }


    /**
     * Builds one event per stored row for the month, in the light colour. eventStart, eventEnd and
     * eventAllDay must be non-null.
     */
    private fun getEvents(newYear: Int, newMonth: Int): ArrayList<WeekViewEvent> {

        val events = ArrayList<WeekViewEvent>()
        events.clear()
        val today = Calendar.getInstance()

        val mnthlyEvents = AppDatabase.getDatabase(requireActivity())
            .eventsDao().getMnthlyEvents(newMonth, newYear)

        val arrSize = mnthlyEvents.size

        // These lists grow in step with the loop, so index i always holds the current row's times.
        val startTimes = java.util.ArrayList<Calendar>()
        val endTimes = java.util.ArrayList<Calendar>()

        for (i in 0 until arrSize) {
            val startCal = Calendar.getInstance()
            val endCal = Calendar.getInstance()
            startCal.timeInMillis = mnthlyEvents[i].eventStart!!
            endCal.timeInMillis = mnthlyEvents[i].eventEnd!!

            startTimes.add(startCal)
            endTimes.add(endCal)

            val event = WeekViewEvent(
                mnthlyEvents[i].eventId, // Event id
                mnthlyEvents[i].eventTitle, // Event name
                mnthlyEvents[i].eventLocation, // Event location
                startTimes[i], // Start time.
                endTimes[i] // End time.
            )
            event.isAllDay = mnthlyEvents[i].eventAllDay!!
            event.color = resources.getColor(R.color.colorLightOther)


            events.add(event)

        }

        return ArrayList(events)
    }

    override fun onResume() {
        super.onResume()
        // Clearing the set makes the next loader pass query Firestore again for each visible
        // month, so bookings changed while away show up on return. mWeekView is already set,
        // because onViewCreated runs before onResume.
        loadedMonths.clear()
        mWeekView!!.notifyDatasetChanged()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Opens the CalendarHome activity, not this fragment.
            context.startActivity(Intent(context, CalendarHome::class.java))
        }

        @SuppressLint("SimpleDateFormat")
        fun createCal(booking: Booking): Calendar {
            val string = booking.date
            val fmt2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())

            fmt2.timeZone = TimeZone.getTimeZone("UTC")

            calendar.time = fmt2.parse(string)
            return calendar.clone() as Calendar

        }
    }
}
