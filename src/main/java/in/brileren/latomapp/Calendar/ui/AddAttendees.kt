/*
 * An activity for adding attendees to one calendar event. It loads the attendees stored for the
 * intent's eventId into a RecyclerView, and the autocomplete field looks up contacts by email
 * through the inner adapter's filter. Picking a contact inserts an attendee row with status
 * "needsAction", refills eventAttendees from the database and rebuilds the list adapter.
 * AttendeeAdapter calls ondelete after removing a row, which runs the same reload. Leaving through
 * back or the done icon returns eventEdit, eventId and eventAttendees as RESULT_OK, so the caller
 * gets the list as last reloaded.
 */
package `in`.brileren.latomapp.Calendar.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.api.services.calendar.model.Event
import com.google.firebase.auth.FirebaseUser

import `in`.brileren.latomapp.Calendar.Adapter.AttendeeAdapter
import `in`.brileren.latomapp.Calendar.Data.EventAttendees
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.utils.DeleteAttendeesInterface
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase

import java.io.Serializable
import java.util.Locale

class AddAttendees: AppCompatActivity(), DeleteAttendeesInterface {
    private var attendees: ArrayList<EventAttendees>? = null
    private var event: Event? = null
    var firebaseUser: FirebaseUser? = null
    private var contactList: List<EventAttendees>? = null
    private var eventId: String? = null
    private var eventEdit: MyEvent? = null
    /**
     * This list is returned to the caller. It starts empty and is replaced by the intent's list
     * when one is passed. Each add and each delete then clears it and refills it in place from the
     * stored rows.
     */
    private var eventAttendees: MutableList<EventAttendees>? = mutableListOf()
    lateinit var adapter: attendeeSelectAdapter
    /**
     * Holds AppDatabase itself rather than an opened database, so the inner adapter calls
     * getDatabase(context) on it for each insert, reload and search.
     */
    private val db = AppDatabase
    private var noAttendees: LinearLayout? = null
    lateinit var attendeeNames: AutoCompleteTextView
    var rvAttendees: RecyclerView? = null
    lateinit var attendeeAdapter: AttendeeAdapter
    /**
     * The activity's list handed to the suggestion adapter at creation. After that the adapter
     * keeps and replaces its own reference.
     */
    val contListDisplay = ArrayList<Contacts>()
    lateinit var progressBar: ProgressBar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default "0" means a missing preference picks the light theme, and any value other
        // than "0" or "1" keeps the manifest theme. setTheme runs before setContentView so the
        // inflated views use it.
        val sp = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val appTheme = sp.getString("thMode", "0")
        if (appTheme.equals("1", true)) {
            setTheme(R.style.DarkTheme)
        } else if (appTheme.equals("0", true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_add_attendees)
        progressBar = findViewById(R.id.progressBar)
        val toolbar: Toolbar = findViewById(R.id.toolbar_addattendees)
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("")
        val toolbaricon: Drawable? = toolbar?.navigationIcon
        toolbaricon?.setTint(resources.getColor(R.color.dashText))
        attendeeNames = findViewById(R.id.attendeeNames)
        attendeeNames.isEnabled = true
        eventId = intent.getStringExtra("eventId")
        // The intent's list is used only as the holder that later reloads fill. The RecyclerView
        // below is filled from the database, not from this extra.
        if (intent.getSerializableExtra("eventAttendees") != null) {
            eventAttendees = intent.getSerializableExtra("eventAttendees") as MutableList<EventAttendees>?
        }
        eventEdit = intent.getSerializableExtra("eventEdit") as? MyEvent
        noAttendees = findViewById(R.id.noAttendees)
        rvAttendees = findViewById(R.id.rvAttendee)
        rvAttendees!!.setHasFixedSize(true)
        rvAttendees!!.layoutManager = LinearLayoutManager(this)
        adapter = attendeeSelectAdapter(
                this,
                R.layout.userlatomcontacts,
                contListDisplay
        )
        attendeeNames.setAdapter(adapter)
        // Filtering and the dropdown start only once two characters are typed.
        attendeeNames.threshold = 2
        val db2 = AppDatabase.getDatabase(this)
        val attendeeList = ArrayList<EventAttendees>()
        // Without an eventId the list starts empty. The click handlers below still dereference
        // eventId with !!.
        if (eventId != null) {
            attendeeList.addAll(db2.AttendeesDao().getAttendees(eventId!!))
        }
        attendeeAdapter = AttendeeAdapter(this, attendeeList, this)
        rvAttendees!!.adapter = attendeeAdapter
        // A picked suggestion is a contact: it is stored as the event's attendee, as a tapped row
        // is, and the list is reloaded from the database.
        attendeeNames.onItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
            val contact = parent.adapter.getItem(position) as Contacts
            val email = listOf(contact.personal_email, contact.other_email, contact.custom_email).firstOrNull { !it.isNullOrEmpty() } ?: contact.work_email
            db2.AttendeesDao().addAttendee(EventAttendees(0, eventId!!, contact.brilerenId, contact.name, email, false, null, "needsAction", null))
            eventAttendees?.clear()
            eventAttendees?.addAll(db2.AttendeesDao().getAttendees(eventId!!))
            attendeeAdapter = AttendeeAdapter(this, eventAttendees as ArrayList<EventAttendees>, this)
            rvAttendees!!.adapter = attendeeAdapter
        }
        findViewById<ImageView>(R.id.addAttDone).setOnClickListener { onBackPressed() }
    }

    /**
     * Suggestion adapter for the autocomplete field. getCount, getItem and getItemId read
     * mContact, so whatever the filter publishes is what the dropdown shows.
     */
    inner class attendeeSelectAdapter(context: Context, layoutResource: Int, contListDisplay: java.util.ArrayList<Contacts>) : ArrayAdapter<Contacts>(context, layoutResource, contListDisplay), Filterable {
        private val layoutResource: Int
        /**
         * Shadows the activity field of the same name. init points it at the passed list, and each
         * non-empty search replaces it with the query result.
         */
        var contListDisplay = ArrayList<Contacts>()
        /**
         * The list currently displayed. publishResults swaps it, while contListDisplay keeps the
         * last search source.
         */
        var mContact: MutableList<Contacts> = contListDisplay
        override fun getCount(): Int {
            return mContact.size
        }

        override fun getItem(p0: Int): Contacts {
            return mContact[p0]
        }

        override fun getItemId(p0: Int): Long {
            // The contact's numeric id, widened to Long, serves as the row id.
            return mContact[p0].id.toLong()
        }

        override fun toString(): String {
            return super.toString()
        }

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var v = convertView
            // A recycled row is reused as is. Only a null convertView inflates a new row from
            // layoutResource.
            if (v == null) v = LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
            val attendeeLayout = v!!.findViewById<RelativeLayout>(R.id.attendeeLayout)
            val invContactName = v.findViewById<TextView>(R.id.invClientName)
            val indImg = v.findViewById<View>(R.id.invInd)
            // The indicator is hidden on every suggestion row.
            indImg.visibility = View.GONE
            // Show the first non-empty email of the contact
            val att: String?
            if (!mContact[position].personal_email.isNullOrEmpty())
                att = mContact[position].personal_email
            else if (!mContact[position].other_email.isNullOrEmpty())
                att = mContact[position].other_email
            else if (!mContact[position].custom_email.isNullOrEmpty())
                att = mContact[position].custom_email
            else
                att = mContact[position].work_email

            // The row shows the chosen email rather than the contact's name.
            invContactName.text = att

            // Tapping the row layout, the email text or the whole view runs the same steps. Each
            // inserts an attendee with the displayed email, refills eventAttendees from the
            // database, sets a new AttendeeAdapter and closes the dropdown.
            attendeeLayout.setOnClickListener {
                db.getDatabase(context).AttendeesDao().addAttendee(EventAttendees(0, eventId!!, mContact[position].brilerenId, mContact[position].name, att, false, null,  "needsAction", null))
                Toast.makeText(context, "Attendees added successfully.", Toast.LENGTH_SHORT).show()
                eventAttendees?.clear()
                eventAttendees?.addAll(db.getDatabase(context).AttendeesDao().getAttendees(eventId!!))
                attendeeAdapter = AttendeeAdapter(context, eventAttendees as ArrayList<EventAttendees>, this@AddAttendees)
                rvAttendees!!.adapter = attendeeAdapter
                // Closes the suggestion list so the refreshed attendee list is visible after a
                // pick.
                attendeeNames.dismissDropDown()
            }
            invContactName.setOnClickListener {
                db.getDatabase(context).AttendeesDao().addAttendee(EventAttendees(0, eventId!!, mContact[position].brilerenId, mContact[position].name, att, false,  null,"needsAction", null))
                Toast.makeText(context, "Attendees added successfully.", Toast.LENGTH_SHORT).show()
                eventAttendees?.clear()
                eventAttendees?.addAll(db.getDatabase(context).AttendeesDao().getAttendees(eventId!!))
                attendeeAdapter = AttendeeAdapter(context, eventAttendees as ArrayList<EventAttendees>, this@AddAttendees)
                rvAttendees!!.adapter = attendeeAdapter
                attendeeNames.dismissDropDown()
            }
            v.setOnClickListener {
                db.getDatabase(context).AttendeesDao().addAttendee(EventAttendees(0, eventId!!, mContact[position].brilerenId, mContact[position].name, att, false,  null,"needsAction", null))
                Toast.makeText(context, "Attendees added successfully.", Toast.LENGTH_SHORT).show()
                eventAttendees?.clear()
                eventAttendees?.addAll(db.getDatabase(context).AttendeesDao().getAttendees(eventId!!))
                attendeeAdapter = AttendeeAdapter(context, eventAttendees as ArrayList<EventAttendees>, this@AddAttendees)
                rvAttendees!!.adapter = attendeeAdapter
                attendeeNames.dismissDropDown()
            }
            return v
        }

        init {
            this.layoutResource = layoutResource
            this.contListDisplay = contListDisplay
            mContact = contListDisplay
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                override fun publishResults(charSequence: CharSequence?, i: FilterResults) {
                    // Receives the values set in performFiltering. The dropdown redraws only after
                    // notifyDataSetChanged.
                    mContact = i.values as java.util.ArrayList<Contacts>
                    notifyDataSetChanged()
                }

                /**
                 * Filter runs this off the main thread and then passes the result to
                 * publishResults.
                 */
                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    var charSequence: CharSequence? = charSequence
                    var charString = ""
                    charString = if (charSequence != null) {
                        // The lowercased text is used only to test for emptiness. The query is
                        // built from the original charSequence.
                        charSequence.toString().lowercase(Locale.ROOT)
                    } else ""
                    var filterResults: FilterResults = FilterResults()
                    // An empty query returns contListDisplay as it stands, which after any search
                    // holds the most recent search result.
                    filterResults.values = if (charString.isNullOrEmpty()) contListDisplay else {
                        // Typing "ann" gives the search argument "%ann%", with the typed text
                        // between percent signs.
                        charSequence = "%$charSequence%"
                        // searchByEmail's result is cast to ArrayList and also kept as the new
                        // contListDisplay.
                        contListDisplay = db.getDatabase(context).ContactDataDao().searchByEmail(charSequence) as java.util.ArrayList<Contacts>
                        contListDisplay
                    }
                    return filterResults
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Calls the superclass directly, so the overriding onBackPressed below, which sets the
            // result, is not run for the toolbar arrow.
            super.onBackPressed()
            return true;
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result intent carries the edited event, its id and the current attendee list back to
        // the caller under "eventAttendees", the name it is read under.
        val intent = Intent(this, AddEvent::class.java)
        // Each extra is added only when its value is non-null, so the caller may receive any
        // subset of the three.
        if (eventEdit != null) intent?.putExtra("eventEdit", eventEdit as Serializable)
        if (eventId != null) intent?.putExtra("eventId", eventId)
        if (eventAttendees != null) intent?.putExtra("eventAttendees", eventAttendees as Serializable)
        // The result is set before finishing, because the caller receives the result that is set
        // when the activity ends.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    /**
     * Called by AttendeeAdapter after a delete; the list is reloaded from the database so the view
     * matches stored rows. eventAttendees is refreshed from the same rows, so the returned result
     * no longer includes the deleted attendee.
     */
    override fun ondelete() {
        val db2 = AppDatabase.getDatabase(this)
        val attendeeList = ArrayList<EventAttendees>()
        // Uses eventId with !!, so this path needs the eventId that came in the intent.
        attendeeList.addAll(db2.AttendeesDao().getAttendees(eventId!!))
        eventAttendees?.clear()
        eventAttendees?.addAll(attendeeList)
        // The RecyclerView gets its own copy of the rows, separate from eventAttendees.
        attendeeAdapter = AttendeeAdapter(this, attendeeList, this)
        rvAttendees!!.adapter = attendeeAdapter
    }
}
