/*
 * Shows and edits two per-staff-member switches stored in Firebase Realtime Database under
 * CompanySettings, then the company id, then member, then the staff member's userId. onViewCreated
 * reads the staff member from the arguments and the company id from shared preferences, binds the
 * switches, fills them through loadSettings and then attaches click listeners. Each click builds a
 * partial map holding the changed flag, the signed-in user's uid and a UTC timestamp, and hands it
 * to saveSettings. staffProfileSettings caches the last fetched node, and a successful save clears
 * it so the next load reads the database again.
 */
package `in`.brileren.latomapp.StaffMembers.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.Data.StaffProfileSettings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StaffMemberSettingsFragment : Fragment() {

    /**
     * One instance serves both listeners; each listener sets its time zone to UTC just before
     * formatting, so updatedAt is a UTC year-month-day hour:minute:second string.
     */
    private val FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_staff_member_settings, container, false)
    }

    private var staffmember: StaffMember? = null
    private lateinit var disableServices: SwitchCompat
    private lateinit var disableStaff: SwitchCompat


    private var firebaseUser: FirebaseUser? = null
    private var companyId: String? = null


    /**
     * Cached copy of the member node; while non-null, loadSettings fills the switches without a
     * network read.
     */
    private var staffProfileSettings: StaffProfileSettings? = null
    private var isLoaded = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An absent argument yields null here, but loadSettings and saveSettings both require a
        // staff member with a non-null userId.
        staffmember = arguments?.getSerializable("staffMember") as StaffMember?


        firebaseUser = FirebaseAuth.getInstance().currentUser
        val sharedPref = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE)
        // Falls back to an empty string when no company id was stored.
        companyId = sharedPref.getString("companyId", "")


        disableServices = requireView().findViewById(R.id.disableServices)
        disableStaff = requireView().findViewById(R.id.disableStaff)

        // Runs before the listeners are attached, so the fetched values are set without triggering
        // a save.
        loadSettings()

        // isChecked is read after the click toggles it, so the new state is what gets written.
        disableServices.setOnClickListener {
            val data = mutableMapOf<String, Any>()
            data["disableServices"] = disableServices.isChecked
            data["userId"] = firebaseUser!!.uid
            FORMAT.timeZone = BookingDateSelect.UTC_TIMEZONE
            data["updatedAt"] = FORMAT.format(Calendar.getInstance().time)
            saveSettings(data)
        }

        disableStaff.setOnClickListener {
            val data = mutableMapOf<String, Any>()
            data["disableStaff"] = disableStaff.isChecked
            data["userId"] = firebaseUser!!.uid
            FORMAT.timeZone = BookingDateSelect.UTC_TIMEZONE
            data["updatedAt"] = FORMAT.format(Calendar.getInstance().time)
            saveSettings(data)
        }
    }

    private fun loadSettings() {
        if (staffProfileSettings != null) {
            // Comparing with true turns a null flag into an unchecked switch.
            disableServices.isChecked = staffProfileSettings!!.disableServices == true
            disableStaff.isChecked = staffProfileSettings!!.disableStaff == true
        }
        else {
            // If the node does not exist, nothing is cached and the switches keep their layout
            // defaults.
            FirebaseDatabase.getInstance().reference.child("CompanySettings").child(companyId!!).child("member").child(staffmember!!.userId!!).get().addOnSuccessListener {
                if (it.exists()) {
                    staffProfileSettings = it.getValue(StaffProfileSettings::class.java)
                    disableServices.isChecked = staffProfileSettings!!.disableServices == true
                    disableStaff.isChecked = staffProfileSettings!!.disableStaff == true
                }
            }.addOnFailureListener {
                Toast.makeText(requireContext(), "Could not load staff settings, try again later.", Toast.LENGTH_LONG).show()
                it.printStackTrace()
            }
        }
    }

    private fun saveSettings(data: Map<String, Any>) {
        Toast.makeText(requireContext(), "Saving settings...", Toast.LENGTH_LONG).show()
        // updateChildren writes only the keys in the map, so saving one switch leaves the other
        // stored flag unchanged.
        FirebaseDatabase.getInstance().reference.child("CompanySettings").child(companyId!!).child("member").child(staffmember!!.userId!!).updateChildren(data).addOnSuccessListener {
            staffProfileSettings = null
            // The write can finish after the fragment is detached, and requireContext would then
            // throw, so the toast is skipped.
            if (!isAdded) return@addOnSuccessListener
            Toast.makeText(requireContext(), "Settings updated successfully.", Toast.LENGTH_LONG).show()
        }
        .addOnFailureListener {
            if (!isAdded) return@addOnFailureListener
            Toast.makeText(requireContext(), "Could not update staff settings, try again later.", Toast.LENGTH_LONG).show()
            it.printStackTrace()
            // Restores the switches after a failed write: cached settings are reapplied if
            // present, otherwise the node is fetched again. A successful write clears the cache.
            loadSettings()
        }
    }

}
