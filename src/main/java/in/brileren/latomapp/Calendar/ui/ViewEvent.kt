/*
 * Displays one locally stored event in read-only form and links to its edit and attendee screens.
 * onCreate applies the theme and toolbar, then reads "eventId". When that id is present, it loads
 * the event from the events DAO, hides the edit button for events that are not primary, and calls
 * getEventData, which fills every field and closes the progress dialog. The edit button hands the
 * id and the loaded event to AddEvent and closes this screen. The attendees link opens
 * ViewAttendees with the same id. The events property is assigned only on the id-present path.
 */
package `in`.brileren.latomapp.Calendar.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ViewEvent : AppCompatActivity() {
    private var eventId: String? = null
    private lateinit var events: MyEvent
    private lateinit var progressBar: ProgressDialog
    private lateinit var timeZones: Array<String>
    private lateinit var startCalendar: Calendar
    private var timeZonesSpinner: Spinner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val shrd = getSharedPreferences("Theme", MODE_PRIVATE)
        val theme = shrd.getString("thMode", "0")
        if (theme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (theme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_view_event)
        val toolbar : Toolbar = findViewById(R.id.toolbar_addevent)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title=""
        val drawable = toolbar.navigationIcon
        if (drawable != null) {
            drawable.setTint(resources.getColor(R.color.dashText))
        }
        eventId = intent.getStringExtra("eventId")

        // The dialog cannot be cancelled, so it stays up until getEventData dismisses it. The
        // "Adding Event..." message is replaced before the dialog is shown.
        progressBar = ProgressDialog(this)
        progressBar.setCancelable(false)
        progressBar.setMessage("Adding Event...")

        if (eventId != null) {
            progressBar.setMessage("Getting Event Data...")
            progressBar.show()

            events = AppDatabase.getDatabase(this).eventsDao().getSingleEvent(eventId!!)
            // Non-primary events lose the edit button, so the click handler below can only be
            // reached for primary events or when no id was given.
            if(!events.isPrimary){
                val neeb: ImageView = findViewById(R.id.new_edit_event)
                neeb.visibility =View.GONE

            }
            getEventData(events)
        }

        val newEditButton : ImageView = findViewById(R.id.new_edit_event)
        newEditButton.setOnClickListener {
            val intent = Intent(this, AddEvent::class.java)
            intent.putExtra("eventId", eventId)
            // The whole event is sent under "eventEdit" as a Serializable extra next to its id.
            intent.putExtra("eventEdit", events as Serializable)
            startActivity(intent)
            // finish() takes this screen off the back stack, so leaving AddEvent does not return
            // to these already-filled views.
            finish()
        }

        val att : TextView = findViewById(R.id.viewAttendees)
        att.setOnClickListener {
            val intent = Intent(this, ViewAttendees::class.java)
            intent.putExtra("eventId", eventId)
            startActivity(intent)
        }
    }

    private fun getEventData(event: MyEvent) {



        val eventTitle: TextView = findViewById(R.id.edit_event_title)
        eventTitle.text = event.eventTitle

        updateDateFields(event.eventStart, event.eventEnd)
        updateTimeFields(event.eventStart, event.eventEnd)

        val eventDescription: TextView = findViewById(R.id.event_Description)
        val eventDescTxt : TextView = findViewById(R.id.eventDescTxt)
        // Both the label and the text are hidden when the description is null or empty. Otherwise
        // Linkify turns web URLs into tappable blue links.
        if(event.eventDescription!="" && event.eventDescription!=null) {
            eventDescription.text = event.eventDescription
            Linkify.addLinks(eventDescription, Linkify.WEB_URLS)
            eventDescription.setLinkTextColor(Color.BLUE)
        }else{
            eventDescription.visibility=View.GONE
            eventDescTxt.visibility=View.GONE
        }
        val eventOrganizer: TextView =findViewById(R.id.eventOrganizer)
        // The organizer falls back in this order: eventOrgName, eventOrganizer, eventCrName,
        // eventCreator. For example, with eventOrgName null and eventOrganizer set, eventOrganizer
        // is shown. When all of the first three are null, eventCreator is used.
        if(event.eventOrgName==null && event.eventOrganizer==null){
            if(event.eventCrName==null){
                eventOrganizer.text = event.eventCreator
            }else{
                eventOrganizer.text=event.eventCrName
            }
        }else{
            if (event.eventOrgName==null){
                eventOrganizer.text=event.eventOrganizer
            }else {
                eventOrganizer.text = event.eventOrgName
            }
        }
        val eventPriority : RelativeLayout=findViewById(R.id.eventPriority)
        // A null priority hides the whole priority row instead of showing an empty value.
        if (event.eventPriority!=null){
            val eventPrioritySpinner : TextView = findViewById(R.id.eventPrioritySpinner)
            eventPrioritySpinner.text = event.eventPriority
        }else{
            eventPriority.visibility=View.GONE
        }

        // The location block is hidden when the location is null or empty. Otherwise web URLs in
        // it are linkified.
        if(event.eventLocation==null || event.eventLocation==""){
            val eventLoc : RelativeLayout = findViewById(R.id.eventLocbloc)
            eventLoc.visibility=View.GONE
        }else {
            val eventLocation: TextView = findViewById(R.id.eventLocation)
            eventLocation.text = event.eventLocation
            Linkify.addLinks(eventLocation, Linkify.WEB_URLS)
        }

        AppDatabase.getDatabase(this).AttendeesDao().chkAttendee(event.eventId)
        // The dialog shown in onCreate is closed here, after all fields are filled.
        progressBar.dismiss()
    }

    private fun updateDateFields(sDate : Long, eDate: Long) {
        // format(Long) treats the values as epoch milliseconds and renders them in the default
        // time zone, as an abbreviated month, a two-digit day and a four-digit year.
        val sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val startDate: TextView = findViewById(R.id.editEventStartDate)
        startDate.text = sdf.format(sDate)
        val endDate : TextView =findViewById(R.id.editEventEndDate)
        endDate.text = sdf.format(eDate)
    }

    private fun updateTimeFields(startTime: Long, endTime: Long) {
        // This is a 12-hour clock with a dot separator and an AM/PM marker, so 14:05 is shown as
        // "02.05 PM".
        val stf = SimpleDateFormat("hh.mm a", Locale.getDefault())
        val startTimeFld: TextView = findViewById(R.id.editEventStartTime)
        startTimeFld.text = stf.format(startTime)

        val endTimeFld : TextView = findViewById(R.id.editEventEndTime)
        endTimeFld.text = stf.format(endTime)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * This helper starts AddEvent, not ViewEvent, and adds the "eventId" extra only when the
         * id is non-null.
         */
        @JvmStatic
        fun start(context: Context, eventId: String?) {
            val intent = Intent(context, AddEvent::class.java)
            if (eventId != null) {
                intent.putExtra("eventId", eventId)
            }
            context.startActivity(intent)
        }
    }
}
