/*
 * Company settings screen that lets a user toggle Google Calendar and Google Meet integration and
 * a periodic CRM contact sync. On view creation it reads the company id from the "Company"
 * preferences and the signed-in Firebase user. It then loads the per-user settings object from the
 * Realtime Database path CompanySettings/companyId/uid and mirrors it into the calendar and Meet
 * switches; each toggle changes that shared settings object and writes it back whole through
 * saveSettings. Turning the calendar on first needs the Google calendar scope, obtained through a
 * consent flow whose result returns in onActivityResult. The CRM switch state lives in the
 * "Settings" preferences and drives a unique periodic WorkManager job that is started only once
 * contact and call-log permissions are held, while a Firestore staff-member lookup decides whether
 * that switch is shown at all.
 */
package `in`.brileren.latomapp.CompanySettngs.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.Calendar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.CompanySettngs.Data.CompanyGeneralSettings
import `in`.brileren.latomapp.Contacts.Workers.CRMContactSyncWorker
import `in`.brileren.latomapp.Contacts.Workers.ContObserver
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Settings.ui.generalSettings
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

class CompGeneralSett : Fragment() {

    var themeMode: String?=null
    private var switchTheme: SwitchCompat?=null
    /**
     * Shared settings object that the switches edit. It starts as a default instance so toggles
     * work before the database read returns, and getSettings replaces it wholesale when a stored
     * record exists.
     */
    private var settings: CompanyGeneralSettings? = CompanyGeneralSettings()
    private var mService: Calendar ?= null
    /**
     * Assigned only in getCredentials, and only once the calendar scope is held.
     */
    private lateinit var googleCredential: GoogleAccountCredential
    private lateinit var googleCalSync: SwitchCompat
    private var googleSignInAccount: GoogleSignInAccount? = null
    private lateinit var googleMeetSync: SwitchCompat
    private lateinit var crmContactSync: SwitchCompat
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private var calendarSyncworkerId: UUID = UUID.randomUUID()
    var companyId: String? = null
    /**
     * Request code passed to GoogleSignIn.requestPermissions and matched again in
     * onActivityResult.
     */
    val RC_REQUEST_PERMISSION_CODE = 565661
    private var firebaseUser: FirebaseUser?=null
    var currentUserStaffMember: StaffMember?=null
    val REQUEST_PERMISSIONS_CODE: Int = 1002367

    private var contObserver: ContObserver? = null

    companion object {
        /**
         * Used both as the unique work name and as the tag, so starting, stopping and status
         * lookups all address the same job.
         */
        val WORKER_TAG = "in.brileren.latomapp.all_contacts_crm_sync_worker"

        /**
         * Because the policy is KEEP, a periodic request that is still enqueued or running under
         * this name is left in place, and the new request is dropped.
         */
        fun startSyncService(context: Context) {
            // The job only runs while the device has a network connection.
            val constraints: Constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            // Fifteen minutes is the shortest repeat interval WorkManager accepts for periodic
            // work.
            val crmSyncWorkRequest: PeriodicWorkRequest =
                PeriodicWorkRequest.Builder(
                    CRMContactSyncWorker::class.java, 15, TimeUnit.MINUTES
                ).setConstraints(constraints).addTag(WORKER_TAG).build()


            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORKER_TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                crmSyncWorkRequest
            )
        }


        /**
         * This cancels the tagged work when at least one of its entries has not yet reached a
         * finished state.
         */
        fun stopCRMSyncService(context: Context) {
            try {
                // get() blocks the calling thread until WorkManager answers; an interrupted or
                // failed lookup lands in the catch below and is only logged.
                val workSatatus =
                    WorkManager.getInstance(context).getWorkInfosByTag(WORKER_TAG).get()
                val unfinished = workSatatus.any { !it.state.isFinished }

                if (unfinished) {
                    WorkManager.getInstance(context).cancelAllWorkByTag(WORKER_TAG)
                }
            } catch (e: java.lang.Exception) {
                Log.i("stop crm sync worker", e.message.toString())
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_comp_general_sett, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // companyId and firebaseUser must be set before the calls below, because getSettings,
        // saveSettings and getCurrentUserStaffMember all dereference both with !!.
        val mSharedPreference = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE)
        companyId = mSharedPreference.getString("companyId", "")
        firebaseUser = FirebaseAuth.getInstance().currentUser

        // Runs asynchronously, so the contact sync row keeps its layout visibility until the
        // Firestore query returns.
        getCurrentUserStaffMember(view)

        googleCalSync = requireView().findViewById(R.id.googleCalSync)
        googleMeetSync = requireView().findViewById(R.id.googleMeetSync)
        crmContactSync = requireView().findViewById(R.id.crmContactSync)

        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(requireActivity())

        val sharedPreferences = requireActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val contactsSync = sharedPreferences.getString("companyCRMSyncSwitch", "0")

        // The stored value is restored before the checked-change listener is attached further
        // down, so this assignment neither starts nor stops the sync job. The comparison ignores
        // case: "1" checks the switch, while any other value, including the "0" default, unchecks
        // it.
        crmContactSync.isChecked = contactsSync.equals("1",true)
        ///////////get company settings from firebase/////////////////
        getSettings()



        //////////// handle clicks ////////////////////
        googleCalSync.setOnClickListener {
            // Turning the calendar on saves through getCredentials once the calendar scope is
            // granted. If it is not yet granted, the result is handled in onActivityResult.
            if (googleCalSync.isChecked){
                settings!!.googleCalendar = googleCalSync.isChecked
                getCredentials(isClick = true)
            }else{
                // Turning the calendar off also forces Meet off, since Meet is only allowed while
                // the calendar is on; both changes go out in a single save.
                settings!!.googleCalendar = false
                if (settings!!.googleMeet){
                    settings!!.googleMeet = false
                    googleMeetSync.isChecked = false
                }
                saveSettings()
            }

        }

        // Click listeners fire only on user taps, so the isChecked updates made in code by
        // getSettings never trigger a save here.
        googleMeetSync.setOnClickListener {
            if (googleMeetSync.isChecked){
                if (settings!!.googleCalendar){
                    settings!!.googleMeet = googleMeetSync.isChecked
                    saveSettings()
                }else{
                    // Enabling Meet without the calendar is rejected: a dialog explains why, the
                    // switch is flipped back and nothing is written.
                    AlertDialog.Builder(requireContext())
                        .setTitle("Permission denied")
                        .setMessage("Please activate google calendar to be able to use google meet service.")
                        .setPositiveButton("Close"){dialog, p->
                            dialog.dismiss()
                        }.show()
                    googleMeetSync.isChecked = false
                    settings!!.googleMeet = false
                }

            }else{
                settings!!.googleMeet = false
                saveSettings()

            }

        }

        // Unlike the other two switches, this one uses a checked-change listener, so it also fires
        // when code sets isChecked, for example when the permission callback unchecks it after a
        // denial.
        crmContactSync.setOnCheckedChangeListener { compoundButton, isChecked ->
            val manualSharedPreferences = requireActivity().getSharedPreferences(
                "Settings",
                Context.MODE_PRIVATE
            )
            val editor = manualSharedPreferences.edit()
            if (isChecked) {
                // The "1" value is committed by askForContactPermission or by the permission
                // callback once all three permissions are held.
                editor.putString("companyCRMSyncSwitch","1")
                askForContactPermission()
            }else{
                // Unchecking persists "0" immediately and cancels any pending or running sync job.
                editor.putString("companyCRMSyncSwitch","0")
                editor.apply()
                stopCRMSyncService(requireContext())
            }
        }

    }

    private fun getSettings(){
        // Reads the record once per call. It runs on view creation and again on every resume, so
        // changes made elsewhere show up when the screen returns.
        FirebaseDatabase.getInstance().reference.child("CompanySettings")
            .child(companyId!!).child(firebaseUser!!.uid).get().addOnSuccessListener {
                // With no stored record, the switches keep their layout defaults and settings
                // keeps its default instance.
                if (it.exists()){
                                settings = it.getValue(CompanyGeneralSettings::class.java)
                                googleCalSync.isChecked = settings!!.googleCalendar
                                googleMeetSync.isChecked = settings!!.googleMeet
                }
            }
    }

    private fun saveSettings(){
        // setValue replaces the whole record at the user's node with the current settings object,
        // so every field is written, not just the one that changed.
        val reference = FirebaseDatabase.getInstance().reference.child("CompanySettings")

        reference.child(companyId!!).child(firebaseUser!!.uid).setValue(settings).addOnSuccessListener {
            // context is null if the fragment was detached before the write finished; in that case
            // no toast is shown.
            context?.let { ctx -> Toast.makeText(ctx,"Settings updated successfully.", Toast.LENGTH_LONG).show() }
        }.addOnFailureListener {
            context?.let { ctx -> Toast.makeText(ctx,"Settings could not be updated, try again later.", Toast.LENGTH_LONG).show() }
        }
    }

    /**
     * Builds the Calendar API client once the calendar scope is held. Without the scope it
     * launches the Google consent flow and returns, and onActivityResult later calls this again,
     * now taking the else branch. isClick decides whether the enabled state is saved.
     */
    private fun getCredentials(isClick: Boolean){
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(requireActivity())
        if (!GoogleSignIn.hasPermissions(googleSignInAccount, Scope("https://www.googleapis.com/auth/calendar"))){
            GoogleSignIn.requestPermissions(
                this,
                RC_REQUEST_PERMISSION_CODE,
                googleSignInAccount,
                Scope("https://www.googleapis.com/auth/calendar")

            )
        }else{

            googleCredential = GoogleAccountCredential.usingOAuth2(
                requireActivity(), listOf("https://www.googleapis.com/auth/calendar")
            ).setBackOff(ExponentialBackOff())
            // The credential acts for the last signed-in Google account, matched by its account
            // name.
            googleCredential.selectedAccountName = googleSignInAccount?.account?.name

            val transport = generalSettings.transport
            val jsonFactory = generalSettings.jsonFactory

            mService = Calendar.Builder(
                transport,
                jsonFactory,
                googleCredential
            ).setApplicationName(getString(R.string.app_name)).build()

            // The flag is set even when isClick is false; in that case it stays in memory until
            // the next save.
            settings!!.googleCalendar = true

            if (isClick){
                saveSettings()
            }
        }
    }
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            var allAreGranted = true
            for (b in result.values) {
                allAreGranted = allAreGranted && b
            }

        }

    /**
     * Starts the sync at once when READ_CONTACTS, WRITE_CONTACTS and READ_CALL_LOG are all
     * granted; otherwise it requests only the missing ones. For example, with only READ_CONTACTS
     * granted, the request holds WRITE_CONTACTS and READ_CALL_LOG.
     */
    private fun askForContactPermission(){
        val manualSharedPreferences = requireActivity().getSharedPreferences(
            "Settings",
            Context.MODE_PRIVATE
        )
        val editor = manualSharedPreferences.edit()
        if ( ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED &&  ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            editor.putString("companyCRMSyncSwitch","1")
            editor.apply()
            startSyncService(requireContext())
        }else{
            val permList = mutableListOf<String>()
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permList.add(Manifest.permission.READ_CONTACTS)
            }
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permList.add(Manifest.permission.WRITE_CONTACTS)
            }
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CALL_LOG
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permList.add(Manifest.permission.READ_CALL_LOG)
            }
            requestPermission.launch(permList.toTypedArray())
        }
    }

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            var allAreGranted = true
            // ANDs every grant result. With {WRITE_CONTACTS=true, READ_CALL_LOG=false} the result
            // is false.
            for (b in result.values) {
                allAreGranted = allAreGranted && b
            }

            if (allAreGranted){
                startSyncService(requireContext())
                val manualSharedPreferences = requireActivity().getSharedPreferences(
                    "Settings",
                    Context.MODE_PRIVATE
                )
                val editor = manualSharedPreferences.edit()
                editor.putString("companyCRMSyncSwitch","1")
                editor.apply()
            }else{
                Toast.makeText(
                    requireActivity(),
                    "Permission denied, please grant permission for the crm sync to work.",
                    Toast.LENGTH_SHORT
                ).show()

                AlertDialog.Builder(requireContext())
                    .setTitle("Permission Denied")
                    .setMessage("Permission denied, please grant permission for the crm sync to work.")
                    .setPositiveButton("Close", null).show()
                // Unchecking fires the switch's checked-change listener, which writes "0" and
                // calls stopCRMSyncService.
                crmContactSync.isChecked = false
            }
        }

    /**
     * Looks up the staff member for the current user in this company and shows the contact sync
     * row only for one role.
     */
    private fun getCurrentUserStaffMember(view :View ){

        FirebaseFirestore.getInstance().collection("StaffMembers").whereEqualTo("userId", firebaseUser!!.uid)
            .whereEqualTo("companyId", companyId!!.toDouble()).get().addOnSuccessListener {
                if (!it.isEmpty) {
                    // If several documents match, the last one read wins.
                    for (document in it.documents) {
                        currentUserStaffMember = document.toObject(StaffMember::class.java)
                    }
                }
                Log.i("staff",firebaseUser!!.uid)
                Log.i("staff", (currentUserStaffMember == null).toString())
                Log.i("staff", currentUserStaffMember?.memberRole.toString())
                val contactSyncContainer = view.findViewById<LinearLayout>(R.id.contactSyncContainer)
                // The row is hidden when no staff member was found, or when the role differs from
                // StaffMember.STAFF_TYPE[2] compared without regard to case.
                if (currentUserStaffMember == null || currentUserStaffMember!!.memberRole.toString().lowercase() != StaffMember.STAFF_TYPE[2].lowercase()){
                    contactSyncContainer.visibility = View.GONE
                }else{
                    Log.i("staff", "am here")
                    contactSyncContainer.visibility = View.VISIBLE
                }
            }

    }

    override fun onResume() {
        super.onResume()
        getSettings()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful consent result goes on to build the client and save. A cancelled or
        // failed flow saves nothing and leaves the switch as the user set it.
        if (requestCode == RC_REQUEST_PERMISSION_CODE && resultCode == Activity.RESULT_OK) {
            getCredentials(isClick = true)
        }
    }

    /**
     * Adds or removes companyId in the "companyIds" string set in the Settings preferences. The
     * stored set is copied into a new list before editing rather than changed in place. Removing
     * an id that is absent changes nothing, and toSet drops any duplicate an add would create:
     * adding "7" to {"7"} still stores {"7"}.
     */
    private fun updateUserCompanies(isAdd: Boolean){
        val mSharedPreference = requireActivity().getSharedPreferences("Settings", Context.MODE_PRIVATE)

        val companyIds = mSharedPreference.getStringSet("companyIds", null)
        val updatedCompanyIds = if (companyIds != null){
            companyIds.toMutableList()
        }else{
            mutableListOf()
        }
        if (isAdd){
            updatedCompanyIds.add(companyId!!)
        }else{
            updatedCompanyIds.remove(companyId)
        }
        mSharedPreference.edit().putStringSet("companyIds", updatedCompanyIds.toSet()).apply()
    }
}
