/*
 * Binds a list of MyEvent rows to cal_event_list cards for the day given by selectedTime. For each
 * row, onBindViewHolder compares day-of-month strings to choose between plain times and dates with
 * times. It shows an all-day label in place of the times when that applies and works out the
 * event's length, or the gap before the next item in eventsList. The menu button reports the
 * eventId to the EventInterface passed in, while the name, times and separator each open ViewEvent
 * with the eventId as the "eventId" extra.
 */
package `in`.brileren.latomapp.Calendar.Adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.ui.ViewEvent
import `in`.brileren.latomapp.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * eventsList is read at the adapter position and also at position + 1, so its order decides which
 * event counts as the next one. selectedTime is a millisecond timestamp for the day being shown.
 */
class EventsAdapter(

    private val context: Context,
    private val eventsList: List<MyEvent>,
    private val selectedTime: Long,
    private val eventInterface: EventInterface
) :
    RecyclerView.Adapter<EventsAdapter.Holder>() {

    /**
     * attachToRoot is false because the RecyclerView adds the row itself; parent only supplies the
     * layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventsAdapter.Holder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.cal_event_list, parent, false)
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val event = eventsList[position]

        val selectedCal = Calendar.getInstance()
        selectedCal.timeInMillis = selectedTime

        // Only the day of month is compared
        val dateChk = "dd"
        val chkDateFormat = SimpleDateFormat(dateChk, Locale.getDefault())

        val selectedDate = chkDateFormat.format(selectedCal!!.time.time)
        val convertedDate = chkDateFormat.format(event!!.eventStart)
        val convertedEndDate = chkDateFormat.format(event!!.eventEnd)

        // These two flags pick every label format below. isEventOnEndDate only matters when the
        // event started on another day.
        val isEventOnStartDate = selectedDate == convertedDate
        val isEventOnEndDate = selectedDate == convertedEndDate

        holder.title.text = if (event!!.eventTitle!= null && event!!.eventTitle!!.isNotEmpty()) event!!.eventTitle else "No Title Found"

        if (event.eventPriority == "High") {
        }

        // Worked case: an event starting at 09:30 on the selected day gives rv "09:30 AM". One
        // that started on 4 March is replaced just below by "04 Mar, 09:30 AM" in an English
        // locale.
        val dateFormat = if (isEventOnStartDate) "hh:mm a" else "dd MMM"
        val dateFormat2 = SimpleDateFormat(dateFormat, Locale.getDefault())
        val selectedDateCal3 = Calendar.getInstance()
        selectedDateCal3.timeInMillis = selectedTime
        if (isEventOnStartDate) {selectedDateCal3.timeInMillis = event!!.eventStart}
        var rv = dateFormat2.format(selectedDateCal3.time)

        if (!isEventOnStartDate){
            rv = SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(event.eventStart)
        }

        // When the event starts on the selected day, the end is shown as a time only, even if
        // eventEnd falls on a later day. Otherwise both branches below set rvEnd to a full date
        // and time.
        val dateFormat1 = if (!isEventOnStartDate) "dd MMM" else "hh:mm a"
        val dateFormat3 = SimpleDateFormat(dateFormat1, Locale.getDefault())
        val selectedDateCal2 = Calendar.getInstance()
        selectedDateCal2.timeInMillis = selectedTime
        if (isEventOnStartDate) {selectedDateCal2.timeInMillis = event!!.eventEnd}
        var rvEnd = dateFormat3.format(selectedDateCal2.time)

        if (!isEventOnStartDate && isEventOnEndDate){
            rvEnd = SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(event.eventEnd)
        }

        else if (!isEventOnStartDate && !isEventOnEndDate) {
            rvEnd = SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault()).format(event.eventEnd)
        }

        // Operator precedence groups this as (both labels "00:00 AM") or eventAllDay. eventAllDay
        // is only read when the first part is false, and it must then be non-null or !! throws.
        if((rv.contentEquals("00:00 AM") && rvEnd.contentEquals("00:00 AM") || event!!.eventAllDay!!)){
            holder.startTime.text="ALL DAY"
            holder.eventEndTime.text=""
            holder.timeSep.visibility=View.GONE
        }
        else {
            holder.startTime.text = rv
            holder.eventEndTime.text = rvEnd
        }

        // Both timestamps must be non-null. Example: 5,400,000 ms gives diffHours 1 and diffMins
        // 90 - 60 = 30.
        val diff: Long = event!!.eventEnd!! - event!!.eventStart!!
        var diffDays = 0L
        var diffHours = TimeUnit.MILLISECONDS.toHours(diff)
        var diffMins =
            TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(diffHours)
        var diffSec = TimeUnit.MILLISECONDS.toSeconds(diff)
        val diffSecoundes =
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff))


        // The last item has no successor and keeps its own duration. For the others, when the next
        // start is at or after this event's end, the figures become the gap; an end at 10:00 and a
        // next start at 10:45 give 0 hours and 45 minutes.
        if(position != (eventsList.size - 1)) {
            val nextEvent = eventsList[position + 1]
            // The next event's start is adjusted in a local value before the comparison below,
            // so the gap uses the adjusted start.
            val nextStart = nextEventStartTime(nextEvent)

            if (nextStart >= event!!.eventEnd!!) {
                val diffNext: Long = nextStart - event!!.eventEnd!!
                diffDays = 0
                diffHours = TimeUnit.MILLISECONDS.toHours(diffNext)
                diffMins =
                    TimeUnit.MILLISECONDS.toMinutes(diffNext) - TimeUnit.HOURS.toMinutes(diffHours)
                diffSec = TimeUnit.MILLISECONDS.toSeconds(diffNext)

            }
        }

        var diffstring = ""
        // Zero parts are left out, so 1 h 30 min becomes "1h 30m", 45 min becomes "45m" and 0
        // becomes an empty string.
        if (diffHours > 0L){ diffstring += ""+diffHours+"h "}
        if(diffMins > 0L) { if (diffHours >= 0){ diffstring +=""+diffMins+"m"} }

        // Only the menu button goes through eventInterface; the four listeners below repeat the
        // same ViewEvent launch for the other parts of the row.
        holder.eventMenu.setOnClickListener {
            eventInterface.onAction(event.eventId)
        }

        holder.eventName.setOnClickListener{
            val intent = Intent(context, ViewEvent::class.java)
            intent.putExtra("eventId", event.eventId)
            context.startActivity(intent)
        }

        holder.startTime.setOnClickListener{
            val intent = Intent(context, ViewEvent::class.java)
            intent.putExtra("eventId", event.eventId)
            context.startActivity(intent)
        }

        holder.eventEndTime.setOnClickListener{
            val intent = Intent(context, ViewEvent::class.java)
            intent.putExtra("eventId", event.eventId)
            context.startActivity(intent)
        }

        holder.timeSep.setOnClickListener{
            val intent = Intent(context, ViewEvent::class.java)
            intent.putExtra("eventId", event.eventId)
            context.startActivity(intent)
        }
    }

    // Start of the event, or 00:01 of the selected day when it does not start on that day
    private fun nextEventStartTime(event: MyEvent): Long {
        val chkDateFormat = SimpleDateFormat("dd", Locale.getDefault())
        if (chkDateFormat.format(selectedTime) == chkDateFormat.format(event.eventStart)) {
            return event.eventStart!!
        }
        // Example: a selectedTime of 5 March at 14:20 gives 5 March 00:01:00.000 in the device's
        // default time zone, which Calendar.getInstance uses.
        val eventCal = Calendar.getInstance()
        eventCal.timeInMillis = selectedTime
        eventCal.set(HOUR_OF_DAY, 0)
        eventCal.set(MINUTE, 1)
        eventCal.set(SECOND, 0)
        eventCal.set(MILLISECOND, 0)
        return eventCal.timeInMillis
    }

    override fun getItemCount(): Int {
        return eventsList.size
    }

    /**
     * Each findViewById runs once when the row is created, and the recycled Holder reuses the
     * references on every bind.
     */
    class Holder(v: View) : RecyclerView.ViewHolder(v) {

        val title: TextView
        val startTime: TextView
        val card: CardView
        val eventName: TextView
        val eventEndTime: TextView
        val timeSep : TextView
        val eventMenu : ImageButton
        val eventStatus: CheckBox
        init {
            title = v.findViewById(R.id.event_name)
            startTime = v.findViewById(R.id.calStartTime)
            card = v.findViewById(R.id.eventListCard)
            eventName = v.findViewById(R.id.event_name)
            eventEndTime = v.findViewById(R.id.eventEndTime)
            eventMenu = v.findViewById(R.id.eventMenu)
            timeSep = v.findViewById(R.id.timeSep)
            eventStatus = v.findViewById(R.id.eventStatus)
        }
    }

}
