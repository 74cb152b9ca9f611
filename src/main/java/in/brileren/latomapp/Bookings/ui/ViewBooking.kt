package `in`.brileren.latomapp.Bookings.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.DateTime
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.CalendarScopes
import com.google.api.services.calendar.model.ConferenceData
import com.google.api.services.calendar.model.ConferenceSolutionKey
import com.google.api.services.calendar.model.CreateConferenceRequest
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventAttendee
import com.google.api.services.calendar.model.EventDateTime
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.taishi.flipprogressdialog.FlipProgressDialog
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Bookings.Adapter.BookServicesDisplay
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Calendar.Data.EventAttendees
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.utils.getDateUtil
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.EventTaskNotifications.NotiEventAlertScheduler
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Utilities.CustomProgressBar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ViewBooking : AppCompatActivity() {
    var firebaseUser: FirebaseUser? = null
    var booking = Booking()
    private var serviceProvider: Users? = null
    lateinit var mService: com.google.api.services.calendar.Calendar
    private lateinit var googleCredential: GoogleAccountCredential
    private lateinit var googleSignInAccount:GoogleSignInAccount
    var progressBar: FlipProgressDialog? = null
    var recoverBooking: Booking? = null
    var client: Users? = null
    var provider : Any? = null
    companion object {
        val RC_REQUEST_PERMISSION_CODE = 566123
    }

    var bookServicesDisplay: BookServicesDisplay? = null
    var rvselServices: RecyclerView? = null
    private var durhrs = 0
    private var durmins = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sh = getSharedPreferences("Theme", MODE_PRIVATE)
        val thlm = sh.getString("thMode", "0")

        if (thlm.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (thlm.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }

        setContentView(R.layout.activity_view_booking)

        val myToolbar = findViewById<Toolbar>(R.id.toolbar_vbooking)
        setSupportActionBar(myToolbar)
        supportActionBar!!.title = ""
        myToolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))

        firebaseUser = FirebaseAuth.getInstance().currentUser
        // Throws if the intent lacks a Booking under "clientBooking"; orderId and provider are
        // also required below.
        booking =
            this.intent.getSerializableExtra("clientBooking") as Booking
        Log.i("notifId_",booking.orderId.toString())
        // Opening the screen marks the booking's notification as READ in Firestore.
        updateNotificationStatus(booking.orderId!!)
        rvselServices = findViewById(R.id.selServices)
        rvselServices!!.setHasFixedSize(true)
        rvselServices!!.layoutManager = LinearLayoutManager(this)

        val database = FirebaseDatabase.getInstance()
        val ref = database.reference
        // Company bookings resolve the provider from the StaffMembers node by matching userId;
        // personal bookings read Users directly.
        if(booking.companyId != null){
            // companyId is matched as a Double, so it must be stored as a number under
            // StaffMembers.
            val query = ref.child("StaffMembers").orderByChild("companyId").equalTo(booking.companyId!!.toDouble())
            val getStaffData = query.get()
            getStaffData.addOnSuccessListener { data->
                if(data.exists()){
                    for(snapshot in data.children){
                        val member = snapshot.getValue(StaffMember::class.java)
                        // Throws if a staff snapshot cannot be mapped to StaffMember.
                        if(member!!.userId == booking.provider!!.providerId!!){
                            provider = member
                        }
                    }
                    // If no staff member matches, neither client data nor the UI is ever loaded.
                    if(provider != null){
                        // A staff record with no names falls back to the provider's Users profile
                        // for display.
                        if(getProviderFName().isNullOrEmpty() && getProviderSName().isNullOrEmpty()){
                            val reference = database.reference.child("Users").child(booking.provider!!.providerId!!)
                            val providerData = reference.get()
                            providerData.addOnSuccessListener { pData->
                                if(pData.exists()){
                                    provider = pData.getValue(Users::class.java)!!
                                    getClientData()
                                }
                            }

                        }else{
                            getClientData()
                        }
                    }
                }
            }
        }else{
            val reference = database.reference.child("Users").child(booking.provider!!.providerId!!)
            val providerData = reference.get()
            providerData.addOnSuccessListener { pData->
                if(pData.exists()){
                    provider = pData.getValue(Users::class.java)
                    if(provider != null){
                        getClientData()
                    }
                }
            }
        }

        setUpQuestionView()
        progressBar = CustomProgressBar.getProgressDialog()
        val cancelBooking = findViewById<ImageView>(R.id.cancelBooking)
        cancelBooking.setOnClickListener {

            val builder = AlertDialog.Builder(this)
            builder.setTitle("Please confirm")
            builder.setMessage("Are you sure you would like to cancel the appointment?")

            builder.setPositiveButton("Yes") { dialog, _ -> //performing positive action

                if(firebaseUser!!.uid == booking.provider!!.providerId!!){
                    val cancelBooking = FirebaseFirestore.getInstance().collection("Bookings").document(booking.orderId!!).delete()
                    cancelBooking.addOnSuccessListener {
                        Toast.makeText(this, "Success, appointment has been canceled.", Toast.LENGTH_SHORT)
                            .show()
                        finish()
                        // Restarts MainActivity after finish() so the deleted booking is not shown
                        // again.
                        startActivity(Intent(this, MainActivity::class.java))
                    }.addOnFailureListener{
                        Toast.makeText(this, "Sorry could not Cancel appointment, please try again later.", Toast.LENGTH_SHORT)
                            .show()
                    }
                }else{
                    Toast.makeText(this, "Sorry could not cancel the appointment, please try again later.", Toast.LENGTH_SHORT)
                        .show()
                }



                dialog.dismiss()
            }
            builder.setNegativeButton("No") { dialog, _ -> //performing negative action
                dialog.dismiss()
            }
            builder.show() // Show the dialog

        }
    }

    fun getClientData(){
        // Guest clients live in Firestore under the provider's UserClientBase; registered clients
        // live in the Realtime Database Users node.
        if(booking.client!!.type.toString().lowercase() == "guest"){
            val db = FirebaseFirestore.getInstance()
            val reference =
                db.collection("UserClientBase").document(booking.provider!!.providerId!!).collection("Users").document(booking.client!!.clientId!!)
            val clientData = reference.get()
            clientData.addOnSuccessListener { data->
                if(data.exists()){
                    client = Users()
                    // toString on a missing field gives the text "null", not an empty string.
                    client!!.firstName = data.get("fName").toString()
                    client!!.surName = data.get("sName").toString()
                    client!!.primaryEmail = data.get("email").toString()
                    client!!.UID = data.get("userId").toString()
                    client!!.verPhone = data.get("phoneNo").toString()
                    setupUI()
                }

            }.addOnFailureListener {
                Log.i("error",it.message.toString())
            }
        }else{
            val database = FirebaseDatabase.getInstance()
            val reference =
                database.reference.child("Users")
            val clientData = reference.child(booking.client!!.clientId!!).get()
            clientData.addOnSuccessListener { data->
                if(data.exists()) {
                    client = data.getValue(Users::class.java)
                    setupUI()
                }
            }
        }

    }

    private fun setUpQuestionView(){
        val serviceAnswerCollection =
            FirebaseFirestore.getInstance().collection("ServiceAnswers")
        // The ServiceAnswers document is keyed by companyId when present, otherwise by provider
        // id, then by order id, then by the first service's id only.
        val document = serviceAnswerCollection.document("${booking.companyId?.toString() ?: booking.provider!!.providerId!!}")
            .collection(booking.orderId!!)
            .document(booking.services!![0].serviceId!!)
        val hasDef = document.get()
        hasDef.addOnSuccessListener { data->
            if(data.exists()){
                val answer = data.getString("answer")
                FirebaseFirestore.getInstance().collection("UserServices")
                    .document(booking.companyId?.toString() ?: booking.provider!!.providerId!!)
                    .collection("Services")
                    .document(booking.services!![0].serviceId!!)
                    .get().addOnSuccessListener { res ->
                        if(res.exists()){
                            val serviceQuest = res.getString("question")
                            // The question panel appears only when both an answer document and a
                            // non-empty service question exist.
                            if(!serviceQuest.isNullOrEmpty()){
                                val questionLabel = findViewById<TextView>(R.id.questionLabelTv)
                                questionLabel.visibility = View.VISIBLE
                                questionLabel.text = "Question submitted for $serviceQuest"
                                val yourQuestion = findViewById<TextView>(R.id.yourQuestion)
                                yourQuestion.text = answer
                            }
                        }
                    }
            }
        }.addOnFailureListener {  }
    }

    /**
     * Total duration is the sum of every service's minutes; services whose durations are null
     * throw.
     */
    private fun getDescription(booking: Booking): String{
        val des = StringBuilder()
        des.append("Service Provider: ${getProviderFName() + " " + getProviderSName()}")
            .append("\n")
            .append("Client Name: ${client!!.firstName + " " + client!!.surName}")
            .append("\n")
            .append("Duration: ${run {
                var total = 0
                for(services in booking!!.services!!){
                    total += services.duration!!.toInt()
                }
                total
            }} minutes")
            .append("\n")
            .append("\n")

        if(booking!!.bookingDetails != null){
            des.append("Booking Details: ${booking!!.bookingDetails!!}").append("\n")
        }
        if(booking!!.services != null ){
            des.append("services: ${booking!!.services!!.joinToString { it.serviceName!! }}")
            des.append("Service descriptions: ${booking!!.services!!.joinToString { it.description!! }}")
                .append("\n")
        }
        return des.toString()
    }

    private fun setupUI() {
        val clientName = "${client!!.firstName} ${client!!.surName}"
        val providerName = findViewById<TextView>(R.id.providerNameTv)
        providerName.text = "${getProviderFName()} ${getProviderSName()}"
        val myNameTv = findViewById<TextView>(R.id.clientName)
        myNameTv.text = clientName

        if (booking.companyId != null) {
            setCompanyName(booking.companyId!!)
        }

        val db = AppDatabase.getDatabase(this)

        var contact: Contacts? = null
        if (booking.companyId != null) {
            val dao = db.CompanyContactDataDao()
            // Room is queried on the calling thread, which here is a Firebase success callback.
            contact = dao.getSingleContact(booking.client!!.clientId.toString())
        } else {
            val dao = db.ContactDataDao()
            contact = dao.getContactByBrilerenId(booking.client!!.clientId.toString())
        }
            val linkTv = findViewById<TextView>(R.id.zoomLink)
            val declineBtn = findViewById<Button>(R.id.cancelBookingBtn)
            // Booking start plus the first service's duration plus 30 minutes; meeting actions
            // show only while now is still before this.
            val appEndDate =
                createCal(booking)
            appEndDate.add(Calendar.MINUTE, booking.services!![0].duration!!.toInt())
            appEndDate.add(
                Calendar.MINUTE,
                30,
            )

            // E.g. a 60-minute service shows links until 90 minutes after the start.
            if (Calendar.getInstance() < appEndDate) {
                if (booking.googleMeetLink != null) {
                    linkTv.visibility = View.VISIBLE
                    linkTv.text =
                        if (booking.provider!!.providerId == firebaseUser!!.uid) "Start meeting" else "Join meeting"
                    linkTv.setOnClickListener {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(booking.googleMeetLink)
                            )
                        )
                    }
                } else if (booking.zoomMeetingDetails != null) {
                    // The client gets the Zoom join link; anyone else viewing gets the host start
                    // link.
                    if (booking.client!!.clientId == firebaseUser!!.uid) {
                        if (booking.zoomMeetingDetails != null && booking.zoomMeetingDetails!!.joinLink != "") {
                            linkTv.visibility = View.VISIBLE
                            linkTv.text = "Join meeting"
                            val linkTvv = findViewById<TextView>(R.id.zoomLink)
                            linkTvv.setOnClickListener {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(booking.zoomMeetingDetails!!.joinLink)
                                    )
                                )
                            }
                        } else {
                            linkTv.visibility = View.GONE
                        }
                    } else { //get the host link
                        val clientName =
                            findViewById<TextView>(R.id.clientName)
                        clientName.text = "${client!!.firstName} ${client!!.surName}"
                        if (booking.zoomMeetingDetails != null && booking.zoomMeetingDetails!!.startLink != "" && booking.zoomMeetingDetails!!.startLink != null) {
                            linkTv.text = "Start meeting"
                            linkTv.visibility = View.VISIBLE
                            val linkTvv = findViewById<TextView>(R.id.zoomLink)
                            linkTvv.setOnClickListener {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(booking.zoomMeetingDetails!!.startLink)
                                    )
                                )
                            }
                        } else {
                            linkTv.visibility = View.GONE
                        }
                    }
                } else {
                // Only the provider of an online booking without a meeting link may add one here.
                if (booking.hasMeetingLink == false && booking.provider!!.providerId == firebaseUser!!.uid && booking.services!![0].serviceType!!.lowercase() == "online") {
                    // "Add meeting" is offered for company bookings only; personal bookings fall
                    // through to the remaining branches.
                    if ((booking.enableAutoBook == true || booking.googleMeetLink.isNullOrEmpty()) && booking.companyId != null) {
                            linkTv.visibility = View.VISIBLE
                            declineBtn.visibility = View.GONE
                            linkTv.text = "Add meeting"
                            linkTv.setOnClickListener {
                                Toast.makeText(this, "Adding meeting, please wait...", Toast.LENGTH_SHORT).show()
                                val reference = FirebaseDatabase.getInstance().reference
                                    .child("CompanySettings")
                                    .child(booking.companyId!!.toString())
                                    .child("GeneralSettings")
                                    .child(booking.provider!!.providerId!!)
                                val settings = reference.get()
                                settings.addOnSuccessListener {dataSnapshot ->
                                    if(!dataSnapshot.exists()){
                                        val map = mapOf(
                                            "googleCalendar" to false,
                                            "googleMeet" to false
                                        )
                                        reference.setValue(map).addOnSuccessListener { data->
                                            addEvent(booking)
                                        }
                                    }else{
                                        val map = dataSnapshot.value as Map<*,*>
                                        // Flags count as off when absent, "0" or false; each off
                                        // flag is turned on (set to 1) before addEvent runs.
                                        if(!map.containsKey("googleCalendar") || map.get("googleCalendar") == "0" || map.get("googleCalendar") == false){
                                            val ref = FirebaseDatabase.getInstance().reference
                                                .child("CompanySettings")
                                                .child(booking.companyId!!.toString())
                                                .child("GeneralSettings")
                                                .child(booking.provider!!.providerId!!)
                                                .child("googleCalendar")
                                            ref.setValue(1).addOnSuccessListener {
                                                if(!map.containsKey("googleMeet") || map.get("googleMeet") == "0" || map.get("googleMeet") == false){
                                                    val refg = FirebaseDatabase.getInstance().reference
                                                        .child("CompanySettings")
                                                        .child(booking.companyId!!.toString())
                                                        .child("GeneralSettings")
                                                        .child(booking.provider!!.providerId!!)
                                                        .child("googleMeet")
                                                    refg.setValue(1).addOnSuccessListener {
                                                        addEvent(booking)
                                                    }
                                                }else{
                                                    addEvent(booking)
                                                }
                                            }
                                        }
                                        else{
                                            if(!map.containsKey("googleMeet") || map.get("googleMeet") == "0" || map.get("googleMeet") == false){
                                                val refg = FirebaseDatabase.getInstance().reference
                                                    .child("CompanySettings")
                                                    .child(booking.companyId!!.toString())
                                                    .child("GeneralSettings")
                                                    .child(booking.provider!!.providerId!!)
                                                    .child("googleMeet")
                                                refg.setValue(1).addOnSuccessListener {
                                                    addEvent(booking)
                                                }
                                            }else{
                                                addEvent(booking)
                                            }
                                        }
                                    }
                                }
                            }
                    } else if (booking.appointmentStatus == "PENDING") {
                            linkTv.visibility = View.VISIBLE
                            declineBtn.visibility = View.VISIBLE
                            linkTv.text = "Accept"
                            declineBtn.text = "Decline"
                            linkTv.setOnClickListener {
                                val db = FirebaseFirestore.getInstance()
                                val dbRef = db.collection("Bookings")
                                val dbQuery = dbRef.document(booking.orderId!!)
                                // Accepting only flips appointmentStatus; the local booking keeps
                                // PENDING until the screen reloads.
                                val updateRef = dbQuery.update("appointmentStatus", "ACCEPTED")
                                updateRef.addOnSuccessListener {
                                    linkTv.visibility = View.GONE
                                    declineBtn.visibility = View.GONE
                                }.addOnFailureListener {
                                    Toast.makeText(
                                        this,
                                        "Sorry could not accept the appointment, please try again later.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            declineBtn.setOnClickListener {
                                val db = FirebaseFirestore.getInstance()
                                val reference =
                                    db.collection("Bookings").document(booking.orderId!!).delete()
                                reference.addOnSuccessListener {
                                    Toast.makeText(
                                        this,
                                        "You have successfully declined this appointment",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    finish()
                                    startActivity(Intent(this, MainActivity::class.java))
                                }.addOnFailureListener {
                                    Toast.makeText(
                                        this,
                                        "Sorry could not decline appointment, please try again later.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                    } else {
                        linkTv.visibility = View.GONE
                        declineBtn.visibility = View.GONE
                    }
                } else if (booking.provider!!.providerId!! == firebaseUser!!.uid) {
                    // Providers may accept or decline pending offline bookings.
                    if (booking.services!![0].serviceType!!.lowercase() != "online" && booking.appointmentStatus == "PENDING") {
                            linkTv.visibility = View.VISIBLE
                            declineBtn.visibility = View.VISIBLE
                            linkTv.text = "Accept"
                            declineBtn.text = "Decline"
                            linkTv.setOnClickListener {
                                val db = FirebaseFirestore.getInstance()
                                val dbRef = db.collection("Bookings")
                                val dbQuery = dbRef.document(booking.orderId!!)
                                val updateRef = dbQuery.update("appointmentStatus", "ACCEPTED")
                                updateRef.addOnSuccessListener {
                                    linkTv.visibility = View.GONE
                                    declineBtn.visibility = View.GONE
                                }.addOnFailureListener {
                                    Toast.makeText(
                                        this,
                                        "Sorry could not accept the appointment, please try again later.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            declineBtn.setOnClickListener {
                                val db = FirebaseFirestore.getInstance()
                                val reference =
                                    db.collection("Bookings").document(booking.orderId!!).delete()
                                reference.addOnSuccessListener {
                                    Toast.makeText(
                                        this,
                                        "You have successfully declined this appointment",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    finish()
                                    startActivity(Intent(this, MainActivity::class.java))
                                }.addOnFailureListener {
                                    Toast.makeText(
                                        this,
                                        "Sorry could not decline appointment, please try again later.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            linkTv.visibility = View.GONE
                        }
                    } else {
                        linkTv.visibility = View.GONE
                    }
            }
        }else{
            linkTv.visibility = View.GONE
            declineBtn.visibility = View.GONE
        }



        // The displayed start is formatted in the device time zone from the UTC booking date.
        var total = 0

        val sdf2 =
            SimpleDateFormat("hh:mm a, dd MMM yyyy", Locale.ENGLISH)
        sdf2.timeZone = TimeZone.getDefault()

        val whenVal =
            findViewById<TextView>(R.id.bookingWhenVal)
        val myCal =
            Calendar.getInstance()
        myCal.time = createCal(booking).time
        whenVal.text = sdf2.format(myCal.time)

        for (services in booking.services!!) {
            total += services.duration!!.toInt()
        }

        // Sets durhrs and durmins for the labels below.
        this.getHrsMins(total)

        // Exactly one hour uses "hr"; two or more use "hrs". Zero total hides the duration row.
        if (durhrs == 0) {
            if (durmins == 0) {
                val durView = findViewById<TextView>(R.id.totalDurationView)
                durView.text = ""
                val durtxt =
                    findViewById<TextView>(R.id.totalDurationtxt)
                durtxt.visibility = View.GONE
            } else if (durmins == 1) {
                val durMins = "$durmins min"
                val durView =
                    findViewById<TextView>(R.id.totalDurationView)
                durView.text = durMins
            } else {
                val durMins = "$durmins mins"
                val durView =
                    findViewById<TextView>(R.id.totalDurationView)
                durView.text = durMins
            }
        } else if (durhrs > 1) {
            if (durmins == 0) {
                val durhr = "$durhrs hrs"
                val durView =
                    findViewById<TextView>(R.id.totalDurationView)
                durView.text = durhr
            } else if (durmins == 1) {
                val durHrs = "$durhrs hrs $durmins min"
                val durView =
                    findViewById<TextView>(R.id.totalDurationView)
                durView.text = durHrs
            } else {
                val durHrs = "$durhrs hrs $durmins mins"
                val durView =
                    findViewById<TextView>(R.id.totalDurationView)
                durView.text = durHrs
            }
        } else {
            if (durmins == 0) {
                val durhr = "$durhrs hr"
                val durView =
                    findViewById<TextView>(R.id.totalDurationView)
                durView.text = durhr
            } else if (durmins == 1) {
                val durHrs = "$durhrs hr $durmins min"
                val durView =
                    findViewById<TextView>(R.id.totalDurationView)
                durView.text = durHrs
            } else {
                val durHrs = "$durhrs hr $durmins mins"
                val durView =
                    findViewById<TextView>(R.id.totalDurationView)
                durView.text = durHrs
            }
        }


        //recycler view
        val serviceList: MutableList<UserServices> =
            booking.services!!.toMutableList()
        bookServicesDisplay = BookServicesDisplay(
            this,
            serviceList
        )
        rvselServices!!.adapter = bookServicesDisplay
    }

    private fun setCompanyName(companyId: Long){
        val db = FirebaseFirestore.getInstance()
        val reference = db.collection("Companies").document(companyId.toString()).get()
        reference.addOnSuccessListener { data->
            if(data.exists()){
                val company = data.toObject(Company::class.java)
                findViewById<RelativeLayout>(R.id.companyRl).visibility = View.VISIBLE
                findViewById<TextView>(R.id.companyTvValue).text = company!!.companyName
            }
        }
    }

    fun recoverPendingEvent() {
        if (recoverBooking != null) {
            activateGoogleSettings(recoverBooking!!)
            addEvent(recoverBooking!!)
        }
    }

    fun cancelPendingEvent() {
        if (recoverBooking != null) {
            recoverBooking = null
        }
        AlertDialog.Builder(this)
            .setTitle("Permission Denied")
            .setMessage("Could not create meeting, in order to use this feature you have to activate google calendar")
            .setPositiveButton("Close", DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
            .show()
    }

    /**
     * Company bookings store the flags in the Realtime Database keyed by the signed-in user;
     * personal bookings store them in local Settings preferences.
     */
    private fun activateGoogleSettings(bookingRecover: Booking?) {
        if(bookingRecover!!.companyId != null){
            val map: MutableMap<String, Any> = LinkedHashMap()
            map["googleCalendar"] = true
            map["googleMeet"] = true
            val sdfzone = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            // updatedAt is written in UTC, matching how booking dates are stored.
            sdfzone.timeZone = TimeZone.getTimeZone("UTC")
            val now = sdfzone.format(Calendar.getInstance().time)
            map["updatedAt"] = now

            val reference = FirebaseDatabase.getInstance().reference
                .child("CompanySettings")
                .child(bookingRecover.companyId!!.toString())
                .child("GeneralSettings")
                .child(firebaseUser!!.uid)
            reference.setValue(map).addOnSuccessListener { }
        }else{
            val sharedPreferences = this.getSharedPreferences("Settings", MODE_PRIVATE)
            sharedPreferences.edit()
                .putString("gcal", "1")
                .putString("googleMeetActivate", "1")
                .apply()
        }
    }

    /**
     * addEvent and updateSettings act only on recoverBooking, not on the booking being shown, and
     * only once the Calendar scope is granted.
     */
    fun getCredentials(addEvent: Boolean, updateSettings: Boolean) {
        // Throws if no Google account has ever signed in on this device, because of the non-null
        // assertion.
        googleSignInAccount =
            GoogleSignIn.getLastSignedInAccount(this@ViewBooking)!!
// check if account has permission to use calendar
        if (!GoogleSignIn.hasPermissions(
                googleSignInAccount,
                Scope(CalendarScopes.CALENDAR)
            )
        ) {
            GoogleSignIn.requestPermissions(
                this@ViewBooking,
                RC_REQUEST_PERMISSION_CODE,
                googleSignInAccount,
                Scope(CalendarScopes.CALENDAR)
            )
            // Returns without building a service; the result arrives later in onActivityResult.
            return
        } else {
            googleCredential = GoogleAccountCredential.usingOAuth2(
                this@ViewBooking,
                listOf(CalendarScopes.CALENDAR)
            )
                .setBackOff(ExponentialBackOff())
            googleCredential!!.selectedAccount = googleSignInAccount.account
            val transport: HttpTransport = AndroidHttp.newCompatibleTransport()
            val jsonFactory: JsonFactory = GsonFactory.getDefaultInstance()
            mService =
                com.google.api.services.calendar.Calendar.Builder(
                    transport,
                    jsonFactory,
                    googleCredential
                )
                    .setApplicationName(this@ViewBooking.getString(R.string.app_name))
                    .build()
            if (updateSettings) {
                activateGoogleSettings(recoverBooking)
            }
            if (addEvent) {
                addEvent(recoverBooking!!)
            }
        }
    }

    fun addEvent(booking: Booking) {

        // Builds mService only if Calendar permission is already granted; otherwise it starts a
        // permission request and returns, and mService stays uninitialized, so the insert below
        // throws and the generic catch just dismisses the progress dialog.
        getCredentials(false, false)

        // Runs on GlobalScope, so the work outlives the activity and is not cancelled by finish().
        val mainScope = GlobalScope

        //Coroutine
        mainScope.launch {
            // Do background work

            try {
                // Checked so a second addEvent call while one is running does not show the dialog
                // twice.
                if (!progressBar!!.isAdded) {
                    progressBar!!.show(fragmentManager, "")
                }
                var summary = StringBuilder()
                summary.append(
                    "Appointment for ${booking.services!!.joinToString { it.serviceName!! }} "
                )
                val description = StringBuilder()
                    .append("Service provider: ${getProviderFName() + " " + getProviderSName()}")
                    .append("\n")
                    .append("\n")
                    .append("Client name: ${run {
                        val nxm = client!!.firstName
                        if (nxm.isNullOrEmpty()) "Anonymous user" else nxm
                    }}")
                    .append("\n")
                    .append("\n")
                    .append(
                        "Duration: ${run {
                            var total = 0
                            for(services in booking!!.services!!){
                                total += services.duration!!.toInt()
                            }
                            total
                        }} minutes"
                    )
                    .append("\n")
                    .append("\n")

                if(booking!!.bookingDetails != null){
                    description.append("Booking details: ${booking!!.bookingDetails!!}").append("\n")
                }
                if(booking!!.services != null ){
                    description.append("Services: ${booking!!.services!!.joinToString { it.serviceName!! }}")
                        .append("\n").append("\n")
                        .append("\n")
                    description.append("Service description: ${booking!!.services!!.joinToString { it.description!!}}")
                        .append("\n")
                        .append("\n")

                }

                val event = Event()
                    .setSummary(summary.toString())
                    .setDescription(description.toString())
                val startDate = Calendar.getInstance()
                startDate.timeZone = TimeZone.getDefault()
                val sdfzone = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH
                )
                sdfzone.timeZone = TimeZone.getTimeZone("UTC")
                // booking.date is stored as UTC "yyyy-MM-dd HH:mm:ss"; parsing with the UTC zone
                // gives the absolute instant, and formatting later uses the device zone.
                startDate.time = sdfzone.parse(booking.date)
                val start = EventDateTime()
                    .setDateTime(DateTime(startDate.time))
                var total = 0
                for(services in booking!!.services!!){
                    total += services.duration!!.toInt()
                }

                // The end time is start plus the sum of all service durations, e.g. 30 + 45
                // minutes gives an end 75 minutes after the start.
                startDate.add(Calendar.MINUTE, total)
                val end = EventDateTime()
                    .setDateTime(DateTime(startDate.time))
                event.start = start
                event.end = end

                // The client is added as an attendee only when an email exists; otherwise the
                // event has no attendees.
                if (!client!!.primaryEmail.isNullOrEmpty()) {
                    val eventAttendee = EventAttendee()
                    eventAttendee.email = client!!.primaryEmail
                    val displayname = "${client!!.firstName} ${client!!.surName}"
                    eventAttendee.displayName = if (displayname.isEmpty()) "Unknown user" else displayname
                    eventAttendee.organizer = false
                    eventAttendee.responseStatus = "needsAction"
                    val attendees: MutableList<EventAttendee> = ArrayList()
                    attendees.add(eventAttendee)
                    event.attendees = attendees
                }
                val myPrivateProps: MutableMap<String, String> =
                    HashMap()
                myPrivateProps["priority"] = "High"
                event.extendedProperties = Event.ExtendedProperties()
                event.extendedProperties.setPrivate(myPrivateProps)

                event.location = booking.location

                //get shared values
                val sharedPreferences =
                    this@ViewBooking.getSharedPreferences("Settings", MODE_PRIVATE)
                val createdEvent: Event
                //check for online service type
                val skl = booking.services!![0].serviceType!!.lowercase()
                // A Meet link is requested for online services of a company booking, or for any
                // personal booking when googleMeetActivate is "1" in the local Settings
                // preferences.
                if ((skl == "online" && booking.companyId != null) || (booking.companyId == null && sharedPreferences.getString("googleMeetActivate", "0").equals("1", true))) { //addConference link
                    val createRequest =
                        CreateConferenceRequest()
                    val conferenceSolutionKey =
                        ConferenceSolutionKey()
                    conferenceSolutionKey.type = "hangoutsMeet"
                    // A fresh random requestId asks Calendar for a new conference each time.
                    createRequest.requestId =
                        UUID.randomUUID().toString()
                    createRequest.conferenceSolutionKey =
                        conferenceSolutionKey
                    val conferenceData =
                        ConferenceData()
                    conferenceData.createRequest = createRequest
                    event.conferenceData = conferenceData
                    // setConferenceDataVersion(1) is needed for Calendar to act on conferenceData;
                    // without it the create request is ignored and no hangoutLink comes back.
                    createdEvent = mService!!.events().insert("primary", event)
                        .setConferenceDataVersion(1)
                        .setSendNotifications(true)
                        .execute()
                } else {
                    createdEvent =
                        mService!!.events().insert("primary", event)
                            .setSendNotifications(true)
                            .execute()
                }

                val db = AppDatabase.getDatabase(this@ViewBooking)
                val dId = createdEvent.start.dateTime.value
                val sdId = getDateUtil.getAbsoluteDate(dId)
                val edId = getDateUtil.getAbsoluteDate(createdEvent.end.dateTime.value)
                val myEvent = MyEvent(
                    createdEvent.id,
                    null,
                    createdEvent.summary,
                    createdEvent.description,
                    createdEvent.organizer.email,
                    createdEvent.organizer.displayName,
                    createdEvent.creator.email,
                    createdEvent.creator.displayName,
                    "primary",
                    createdEvent.start.dateTime.value,
                    createdEvent.end.dateTime.value,
                    true,
                    sdId,
                    edId,
                    if (createdEvent.hangoutLink != null) createdEvent.hangoutLink else createdEvent.location,
                    "High",
                    null,
                    null,
                    createdEvent.isLocked,
                    false,
                    createdEvent.created.value
                )
                db.eventsDao().insert(myEvent)
                // The notification, auto-book and Meet fields are always cleared; the Meet fields
                // are filled only when Calendar returned a hangoutLink.
                val map = mutableMapOf<String, Any?>()
                map["eventId"] = createdEvent.id
                map["notificationStatus"] = null
                map["enableAutoBook"] = null
                map["googleMeetLink"] = null
                if(createdEvent.hangoutLink != null){
                    map["googleMeetLink"] = createdEvent.hangoutLink
                    map["hasMeetingLink"] = true
                    map["location"] = null
                    map["zoomMeetingDetails"] = null
                    // These changes to the local copy make setupUI show the new link after the
                    // Firestore update succeeds.
                    booking.appointmentStatus = "ACCEPTED"
                    booking.googleMeetLink = createdEvent.hangoutLink
                    booking.hasMeetingLink = true
                }
                val dbRef = FirebaseFirestore.getInstance().collection("Bookings")
                        .document(booking.orderId!!)
                val query = dbRef.update(map)
                query.addOnSuccessListener {
                    progressBar!!.dismiss()
                    this@ViewBooking.booking = booking
                    setupUI()
                }

                if (event.attendees != null) {
                    for (attendee in event.attendees) {
                        // Attendees are read from the request event, not createdEvent, so their
                        // ids are normally null and nothing may be stored here.
                        if (attendee.id != null) {
                            val attendeesDao = db.AttendeesDao()
                            attendeesDao.addAttendee(
                                EventAttendees(
                                    0,
                                    event.id,
                                    attendee.id,
                                    attendee.displayName,
                                    attendee.email,
                                    attendee.organizer,
                                    attendee.resource,
                                    attendee.responseStatus,
                                    attendee.additionalGuests
                                )
                            )
                        }
                    }
                }

                // Start of tomorrow
                val todayStart = Calendar.getInstance()
                todayStart.add(Calendar.DATE, 1)
                // Set fields explicitly, because clear would not reset HOUR_OF_DAY.
                todayStart[Calendar.HOUR_OF_DAY] = 0 // ! clear would not reset the hour of day !
                todayStart[Calendar.MINUTE] = 0
                todayStart[Calendar.SECOND] = 0
                val calendarEventDate = Calendar.getInstance()
                calendarEventDate.timeInMillis = createdEvent.start.dateTime.value

                // If event is before tomorrow and has not already passed, update alert scheduler
                if (sdId < todayStart.timeInMillis) {
                    // Schedule/update task/event alert notification
                    if (createdEvent.start.dateTime.value > Calendar.getInstance().timeInMillis) {
                        val notificationScheduler = NotiEventAlertScheduler()
                        notificationScheduler.updateScheduler(
                            this@ViewBooking,
                            calendarEventDate,
                            createdEvent.created.value.toString(),
                            createdEvent.id
                        )
                    }
                }

            } catch (userRecoverableException: UserRecoverableAuthIOException) {
                // Kept so recoverPendingEvent can retry this booking once the user grants Calendar
                // access in the launched intent.
                recoverBooking = booking
                // The request code 125 is never checked in onActivityResult; only the result code
                // decides what happens next.
                this@ViewBooking.startActivityForResult(
                    userRecoverableException.intent,
                    125
                )
                // The dialog may not be attached or may already be dismissed, so a failure here is
                // only logged.
                try {
                    progressBar!!.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: java.lang.Exception) {

                // error in add event
                try {
                    progressBar!!.dismiss()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    fun updateNotificationStatus(bookingId: String){
        val db = FirebaseFirestore.getInstance().collection("Bookings").document(bookingId)
        val map = mutableMapOf<String,Any>()
        map["notificationStatus"] = "READ"

        db.update(map)
    }
    /**
     * provider is either a StaffMember or a Users; anything else gives an empty name.
     */
    fun getProviderFName(): String{
        return when(provider){
            is StaffMember -> (provider as StaffMember).firstname
            is Users -> (provider as Users).firstName
            else -> ""
        }
    }
    fun getProviderSName(): String{
        return when(provider){
            is StaffMember -> (provider as StaffMember).surname
            is Users -> (provider as Users).surName
            else -> ""
        }
    }
    private fun getProviderImg(): String{
        return when(provider){
            is StaffMember -> (provider as StaffMember).profile
            is Users -> (provider as Users).profile
            else -> ""
        }
    }

    /**
     * Parses booking.date as UTC and returns a device-zone Calendar for that instant; throws on a
     * malformed date.
     */
    private fun createCal(booking: Booking): Calendar{
        val bookingTime = booking.date
        val sdf =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val bookingCal = Calendar.getInstance(TimeZone.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        bookingCal.time = sdf.parse(bookingTime)
        return bookingCal.clone() as Calendar

    }
    /**
     * Splits minutes into whole hours and the remainder, e.g. 90 gives 1 and 30, 45 gives 0 and
     * 45.
     */
    private fun getHrsMins(servDuration:Int) {
        // Minutes in an hour
        val minutesInaHour = 60

        if (servDuration == 0) {
            durhrs = 0
            durmins = 0
        } else if (servDuration < minutesInaHour) { //under 60 minutes
            durhrs = 0
            durmins = servDuration
        } else {
            durhrs = servDuration / minutesInaHour
            durmins = servDuration - durhrs * minutesInaHour
        }
    }

    /**
     * Branches only on resultCode, so the Google permission request and the auth-recovery intent
     * both land here whatever their request code; RESULT_OK saves the Google settings and retries
     * the pending booking, RESULT_CANCELED drops it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                recoverPendingEvent()
            }
            RESULT_CANCELED -> {
                cancelPendingEvent()
            }
        }
    }
}
