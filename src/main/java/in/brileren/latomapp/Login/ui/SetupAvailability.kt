/*
 * Lets a signed-in user choose whether bookings and auto-booking are on and which weekly business
 * days and hours apply, then moves on to SetupBilling. On create it reads the user's stored Bakala
 * record from the Realtime Database. The switches are set from that record, and the day list is
 * either copied from it or built as seven default days before being handed to BusinessDaysAdapter.
 * saveData writes the switch fields and the shared day list back on either save button and again
 * on every pause and destroy, so leaving the screen also stores the current state.
 */
package `in`.brileren.latomapp.Login.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Bookings.Model.BusinessDay
import `in`.brileren.latomapp.Bookings.Model.BusinessHours
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Settings.Adapter.BusinessDaysAdapter
import `in`.brileren.latomapp.Settings.Data.Bakala
import java.util.Calendar
import java.util.TimeZone

class SetupAvailability : AppCompatActivity() {
    private var firebaseUser: FirebaseUser? = null
    private var usersReference: DatabaseReference? = null
    /**
     * Mirrors the booking switch; setupFields changes it indirectly, since setting isChecked there
     * fires the switch listener when the state changes.
     */
    private var bookEnabledVal: Boolean = false
    private var autoBookEnabledVal: Boolean = false
    private var bakala: Bakala? = null
    /**
     * True once a stored, non-empty day list has been loaded; it stops loadBusinessDays from
     * appending the seven defaults to it.
     */
    private var isEditing: Boolean = false

    /**
     * A failed write shows a toast only while this is true; the buttons set it and onDestroy
     * clears it before its own save.
     */
    private var saveButtonPress: Boolean = false
    private var calendar: Calendar? = null

    private var recyclerView: RecyclerView? = null
    private var businessDaysAdapter: BusinessDaysAdapter? = null
    /**
     * The adapter is given this list object itself and saveData writes this list, so each save
     * stores whatever the list holds at that moment.
     */
    private var listOfBusinessDays: ArrayList<BusinessDay> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set before setContentView so the inflated views use it; any stored
        // value other than "1" or "0" leaves the activity's existing theme.
        val pref = getSharedPreferences("Theme", MODE_PRIVATE)
        val mode: String? = pref.getString("thMode", "0")
        if (mode.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_setup_availability)

        calendar = Calendar.getInstance()

        recyclerView = findViewById(R.id.business_days)
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val contSetBtn: ImageButton = findViewById(R.id.contSet)
        // Moves on without waiting for the write; a later failure still toasts because
        // saveButtonPress is set first.
        contSetBtn.setOnClickListener {
            saveButtonPress = true
            saveData()
            val i = Intent(this, SetupBilling::class.java)
            startActivity(i)
        }
        val skipSetup: TextView = findViewById(R.id.skipSetupApp)
        // No explicit save here, but the onPause caused by starting SetupBilling still calls
        // saveData.
        skipSetup.setOnClickListener {
            val i = Intent(this, SetupBilling::class.java)
            startActivity(i)
        }

        // The read is asynchronous, so the switches and list are filled after onCreate returns, by
        // which time the switch listeners below are registered.
        setupFields()

        val bookEnableSwitch: SwitchCompat = findViewById(R.id.bookingEnable)
        bookEnableSwitch.setOnCheckedChangeListener { _, isChecked ->
            bookEnabledVal = isChecked
        }

        val autoBookEnableSwitch: SwitchCompat = findViewById(R.id.autoBookEnable)
        autoBookEnableSwitch.setOnCheckedChangeListener { _, isChecked ->
            autoBookEnabledVal = isChecked
        }

        val saveBookSettings: TextView = findViewById(R.id.saveBookSettings)
        saveBookSettings.setOnClickListener {
            saveButtonPress = true
            saveData()
            val i = Intent(this, SetupBilling::class.java)
            startActivity(i)
        }
    }

    /**
     * Builds a fresh Bakala from the switch values and day list and overwrites the node
     * AvailabilitySlots/<uid>/bookingOptions/<uid>; on success it also copies bookEnabled into
     * Users/<uid>. With no signed-in user nothing is written.
     */
    private fun saveData() {
        val bakala = Bakala()
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            bakala.setuserId(currentUser.uid)
            bakala.bookEnabled = bookEnabledVal
            bakala.autoBook = autoBookEnabledVal
            bakala.businessDayList = listOfBusinessDays
            // Stores the device's zone ID, such as "Asia/Kolkata".
            bakala.settimeZone(TimeZone.getDefault().id)
            if (!isEditing) {
                bakala.settimeZone(TimeZone.getDefault().id)
            }
            val bakalaRef = FirebaseDatabase.getInstance().reference.child("AvailabilitySlots")
                .child(currentUser.uid).child("bookingOptions")
                .child(currentUser.uid)
            bakalaRef.setValue(bakala).addOnSuccessListener {
                usersReference =
                    FirebaseDatabase.getInstance().reference.child("Users")
                        .child(
                            currentUser.uid
                        )
                // updateChildren changes only the bookEnabled key and leaves the rest of the user
                // record as it is.
                val hashMap = HashMap<String, Any>()
                hashMap["bookEnabled"] = bookEnabledVal
                usersReference!!.updateChildren(hashMap).addOnCompleteListener { task1 ->
                    if (task1.isSuccessful) {

                    }
                }
            }
                .addOnFailureListener {
                    if (saveButtonPress) {
                        Toast.makeText(this@SetupAvailability, "Uh Oh! Please try again...", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
        }
    }

    /**
     * When not editing, appends Monday to Sunday, each with one default slot and false as its
     * third value, then binds the adapter. It runs once per successful read, so the defaults are
     * added only once.
     */
    private fun loadBusinessDays() {
        if (!isEditing) {
            val listDay =
                arrayOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
            for (i in listDay.indices) {
                listOfBusinessDays.add(BusinessDay(listDay[i], getHours(), false))
            }
        }
        businessDaysAdapter = BusinessDaysAdapter(this, listOfBusinessDays)
        recyclerView!!.adapter = businessDaysAdapter

    }

    // Default slot for a new business day: 08:00 to 09:00
    private fun getHours(): ArrayList<BusinessHours> {
        // Each call returns a new list, so the seven default days never share one slot list.
        val businessHours: ArrayList<BusinessHours> = ArrayList()
        businessHours.clear()

        // Both times keep today's date and set only the time fields; BusinessDaysAdapter.sdf
        // decides how they are turned into stored text.
        val calendarHours8 = Calendar.getInstance()
        calendarHours8[Calendar.HOUR_OF_DAY] = 8
        calendarHours8[Calendar.MINUTE] = 0
        calendarHours8[Calendar.SECOND] = 0
        calendarHours8[Calendar.MILLISECOND] = 0

        val calendarHours9 = Calendar.getInstance()
        calendarHours9[Calendar.HOUR_OF_DAY] = 9
        calendarHours9[Calendar.MINUTE] = 0
        calendarHours9[Calendar.SECOND] = 0
        calendarHours9[Calendar.MILLISECOND] = 0

        businessHours.add(
            BusinessHours(
                BusinessDaysAdapter.sdf.format(
                    calendarHours8.time
                ),
                BusinessDaysAdapter.sdf.format(
                    calendarHours9.time
                )
            )
        )
        return businessHours
    }

    /**
     * Reads the same node that saveData writes. A missing node or an empty stored list leads to
     * the seven defaults; otherwise the stored days are copied into the shared list. A signed-in
     * user is required, because the uid is read with !!.
     */
    private fun setupFields() {
        val db = FirebaseDatabase.getInstance().reference.child("AvailabilitySlots")
            .child(FirebaseAuth.getInstance().currentUser!!.uid).child("bookingOptions")
            .child(FirebaseAuth.getInstance().currentUser!!.uid)
        try {
            db.get().addOnSuccessListener { dataSnapshot ->
                if (dataSnapshot.exists()) {
                    bakala = dataSnapshot.getValue(Bakala::class.java)
                    if (bakala != null) {
                        val autoBookEnableSwitch: SwitchCompat = findViewById(R.id.autoBookEnable)
                        autoBookEnableSwitch.isChecked = bakala!!.autoBook
                        val bookEnableSwitch: SwitchCompat = findViewById(R.id.bookingEnable)
                        // Compared with true, so a null value counts as off.
                        bookEnableSwitch.isChecked = bakala!!.bookEnabled == true
                        if (bakala!!.businessDayList == null || bakala!!.businessDayList!!.isEmpty()) {
                            isEditing = false
                            loadBusinessDays()
                        } else {
                            isEditing = true
                            listOfBusinessDays.addAll(bakala!!.businessDayList!!)
                            loadBusinessDays()
                        }
                    }
                } else {
                    isEditing = false
                    loadBusinessDays()
                }
            }
                .addOnFailureListener {}
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        // Cleared so that this last save fails without a toast while the activity is going away.
        saveButtonPress = false
        saveData()
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        // Runs whenever the screen loses the foreground, including when SetupBilling starts, so a
        // button press is followed by a second write of the same data.
        saveData()
    }
}
