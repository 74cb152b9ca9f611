/*
 * Shows the attendees stored locally for one event as a scrolling list. onCreate applies the saved
 * theme, sets up the toolbar and RecyclerView, and then reads the "eventId" extra. Only when that
 * extra is present does it hide the empty-state view and call displayAttendees, which loads rows
 * from the attendees DAO and binds them through an AttendeeAdapter. The activity passes itself to
 * that adapter as its DeleteAttendeesInterface callback.
 */
package `in`.brileren.latomapp.Calendar.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseUser
import `in`.brileren.latomapp.Calendar.Adapter.AttendeeAdapter
import `in`.brileren.latomapp.Calendar.Data.EventAttendees
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Calendar.utils.DeleteAttendeesInterface
import `in`.brileren.latomapp.Room.AppDatabase

class ViewAttendees : AppCompatActivity(),  DeleteAttendeesInterface {
    var rvAttendees: RecyclerView? = null
    private var eventId: String? = ""
    var firebaseUser: FirebaseUser? = null
    var attendeeAdapter: AttendeeAdapter?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme has to be set before setContentView so that the inflated views pick it up; any
        // stored value other than "1" or "0" keeps the theme declared for the activity.
        val shrd = getSharedPreferences("Theme", MODE_PRIVATE)
        val theme = shrd.getString("thMode", "0")
        if (theme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (theme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }

        setContentView(R.layout.activity_view_attendees)
        val toolbar : Toolbar = findViewById(R.id.toolbar_vattend)
        setSupportActionBar(toolbar)
        supportActionBar!!.title=""
        val drawable = toolbar.navigationIcon
        if (drawable != null) {
            drawable.setTint(resources.getColor(R.color.dashText))
        }
        val noAttendees: LinearLayoutCompat = findViewById(R.id.noEventAttendees)
        rvAttendees = findViewById(R.id.rvAttendee)
        rvAttendees!!.setHasFixedSize(true)
        rvAttendees!!.setLayoutManager(LinearLayoutManager(this))
        // If the extra is missing, the empty-state layout stays visible and no adapter is ever
        // attached.
        eventId = intent.getStringExtra("eventId")
        if (eventId!=null){
            noAttendees.visibility=View.GONE
            displayAttendees()

        }

    }

    private fun displayAttendees() {
        var attList:MutableList<EventAttendees> = mutableListOf()
        // The !! is safe here because displayAttendees is only called after the null check in
        // onCreate; the rows are copied into a mutable list that the adapter receives.
        for(att in AppDatabase.getDatabase(this).AttendeesDao().getAttendees(eventId!!)){
            attList.add(att)
        }
        // This activity is passed twice, once as the Context and once as the delete callback.
        var attAdapter:AttendeeAdapter = AttendeeAdapter(this, attList, this)
        attendeeAdapter =attAdapter
        rvAttendees!!.adapter = attendeeAdapter
    }

    override fun ondelete() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow is handled like the back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
