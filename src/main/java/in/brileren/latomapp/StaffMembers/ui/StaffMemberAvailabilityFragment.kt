/*
 * Loads a staff member's booking settings from the Realtime Database, shows them in two switches
 * and a per-day list, and writes them back when Save is tapped. onViewCreated reads the
 * staffMember argument and the stored companyId, picks managerId, then calls setupFields. Its
 * asynchronous read sets the switches and fills listOfBusinessDays, then calls loadBusinessDays to
 * attach the adapter. The switch listeners keep bookEnabledVal and autoBookEnabledVal current.
 * saveData builds a new Bakala from those flags and from the same list instance given to the
 * adapter, and writes it back to the path it was read from.
 */
package `in`.brileren.latomapp.StaffMembers.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Bookings.Model.BusinessDay
import `in`.brileren.latomapp.Bookings.Model.BusinessHours
import `in`.brileren.latomapp.Settings.Adapter.BusinessDaysAdapter
import `in`.brileren.latomapp.Settings.Data.Bakala
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

/**
 * Edits the booking settings of the staff member passed in the "staffMember" argument; settings
 * live under AvailabilitySlots/<userId>/bookingOptions/<managerId> in the Realtime Database,
 * managerId being the companyId, or the signed-in user's uid when there is no company.
 */
class StaffMemberAvailabilityFragment : Fragment() {
    private lateinit var fragmentView: View
    private lateinit var recyclerView: RecyclerView
    private var firebaseUser: FirebaseUser? = null
    private var bakala: Bakala? = null
    private lateinit var listOfBusinessDays : ArrayList<BusinessDay>
    private  var businessDaysAdapter : BusinessDaysAdapter? = null
    private lateinit var calendar : Calendar
    /**
     * Starts false and changes only through the autoBookEnable switch listener, so a save made
     * before any stored value arrives writes false.
     */
    private var autoBookEnabledVal : Boolean = false
    private var bookEnabledVal : Boolean = false
    private lateinit var usersReference: DatabaseReference
    /**
     * Set only by the save button; it decides whether saveData shows the success or failure
     * toasts.
     */
    private var saveButtonPress : Boolean = false
    private var companyId: String? = ""
    private var managerId: String? = ""
    private  var staffmember : StaffMember? = null
    /**
     * True when the list shown came from storage, false when loadBusinessDays filled it with the
     * seven default days.
     */
    private var isEditing : Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_staff_member_availability, container, false)
        listOfBusinessDays = ArrayList()
        recyclerView = view.findViewById(R.id.business_days)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentView = view
        calendar = Calendar.getInstance()
        listOfBusinessDays  = ArrayList()
        val bundle = this.arguments
        // The cast yields null when the argument is absent; saveData then writes nothing.
        staffmember = bundle?.getSerializable("staffMember") as StaffMember?

        firebaseUser = FirebaseAuth.getInstance().currentUser
        // SharedPreferences returns the default "" when the key is missing, which falls through to
        // the uid branch below.
        companyId = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId","")
        // For example, companyId "" gives the signed-in uid, and companyId "c1" gives "c1".
        managerId = if (companyId.isNullOrEmpty()){
            firebaseUser!!.uid
        }else{
            companyId
        }
        // Must run after managerId is set, because the database path is built from it.
        setupFields()

        // Setting isChecked in setupFields's callback fires this listener when the state changes,
        // which is how the stored values reach the flags. The listener is attached before that
        // callback can run.
        view.findViewById<SwitchCompat>(R.id.bookingEnable).setOnCheckedChangeListener { buttonView, isChecked ->
            bookEnabledVal = isChecked
        }

        view.findViewById<SwitchCompat>(R.id.autoBookEnable).setOnCheckedChangeListener { buttonView, isChecked ->
            autoBookEnabledVal = isChecked
        }
        val saveButton = view.findViewById<TextView>(R.id.saveBookSettings)

        saveButton.setOnClickListener {
            saveButtonPress = true
            saveData()
        }
    }

    /**
     * Rebuilds the whole settings object rather than updating single fields, so setValue replaces
     * everything stored at the path.
     */
    private fun saveData() {
        val bakala = Bakala()
        if (staffmember != null){
            bakala.setuserId(staffmember!!.userId!!)
            bakala.setBookEnabled(bookEnabledVal)
            bakala.setAutoBook(autoBookEnabledVal)
            // This is the list the adapter was built over, so it is written exactly as it is held
            // when Save is tapped.
            bakala.setBusinessDayList(listOfBusinessDays)
            bakala.settimeZone(TimeZone.getDefault().id)
            if (!isEditing){
                bakala.settimeZone(TimeZone.getDefault().id)
            }

            // managerId falls back to the user's uid when companyId is empty, so the child key is
            // never empty.
            FirebaseDatabase.getInstance().reference.child("AvailabilitySlots").child(staffmember!!.userId!!).child("bookingOptions").child(managerId!!).setValue(bakala).addOnCompleteListener {
                // A failed save fires both the complete and failure listeners; only this branch
                // checks success, so the failure toast comes from the listener below.
                task -> if (task.isSuccessful){
                    if (saveButtonPress){
                        activity?.let { Toast.makeText(it,"Settings updated", Toast.LENGTH_SHORT).show() }
                    }
                }

            }.addOnFailureListener{
                if (saveButtonPress){
                    activity?.let { Toast.makeText(it,"Uh Oh! Please try again...", Toast.LENGTH_SHORT).show() }
                }
            }
        }

    }

    /**
     * Appends rather than replaces, so it must run once per view; either way it creates a new
     * adapter over listOfBusinessDays.
     */
    private fun loadBusinessDays() {
        if (!isEditing){
            // Each of the seven days gets its own one-slot hours list and false as its third
            // argument.
            arrayOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday") .forEach { listOfBusinessDays.add(
                BusinessDay(
                    it,
                    getHours(),
                    false
                )
            ) }
        }
        businessDaysAdapter = BusinessDaysAdapter(fragmentView.context!!, listOfBusinessDays)
        recyclerView.adapter = businessDaysAdapter
    }

    /**
     * Builds a single 08:00–09:00 slot on today's date, formatted with BusinessDaysAdapter.sdf.
     * Each call returns a new list, so the days do not share one.
     */
    private fun getHours() : ArrayList<BusinessHours>{
        val businessHours = ArrayList<BusinessHours>()
        businessHours.clear()

        val startCalendar = Calendar.getInstance()
        startCalendar[Calendar.HOUR_OF_DAY] = 8
        startCalendar[Calendar.MINUTE] = 0
        startCalendar[Calendar.SECOND] = 0
        startCalendar[Calendar.MILLISECOND] = 0
        val endCalendar = Calendar.getInstance()
        endCalendar[Calendar.HOUR_OF_DAY] = 9
        endCalendar[Calendar.MINUTE] = 0
        endCalendar[Calendar.SECOND] = 0
        endCalendar[Calendar.MILLISECOND] = 0
        businessHours.add(BusinessHours(BusinessDaysAdapter.sdf.format(startCalendar.time),BusinessDaysAdapter.sdf.format(endCalendar.time)))
        return businessHours
    }


    /**
     * Reads the settings once; the result decides whether stored days are shown or the defaults
     * are.
     */
    private fun setupFields() {
        val availabilityRef = FirebaseDatabase.getInstance().reference
            .child("AvailabilitySlots")
            .child(staffmember!!.userId!!)
            .child("bookingOptions")
            .child(managerId!!)
        try {
            availabilityRef.get().addOnSuccessListener {
                // The result can arrive after the view is destroyed; without this check,
                // requireView would throw.
                if (view == null) return@addOnSuccessListener
                if  (it.exists()){
                    bakala = it.getValue(Bakala::class.java)
                    if (bakala != null){
                        requireView().findViewById<SwitchCompat>(R.id.autoBookEnable).isChecked = bakala!!.autoBook
                        requireView().findViewById<SwitchCompat>(R.id.bookingEnable).isChecked = bakala!!.bookEnabled == true
                        // A stored record with a null or empty day list is treated like a missing
                        // record and gets the defaults.
                        if (bakala!!.businessDayList.isNullOrEmpty()){
                            isEditing = false
                            loadBusinessDays()
                        }else{
                            isEditing = true
                            // Stored days are added to the list before the adapter is built, so
                            // the adapter shows them from the start.
                            listOfBusinessDays.addAll(bakala!!.businessDayList!!)
                            loadBusinessDays()
                        }
                    }
                }else{
                    isEditing = false
                    loadBusinessDays()
                }
            }.addOnFailureListener {
                // After a failed read, the save button is disabled, so defaults are never written
                // over settings that could not be loaded.
                view?.findViewById<TextView>(R.id.saveBookSettings)?.isEnabled = false
                context?.let { ctx -> Toast.makeText(ctx,"Uh Oh! Please try again...", Toast.LENGTH_SHORT).show() }
            }
        }catch (e: IOException){
            e.printStackTrace()
        }

    }
}
