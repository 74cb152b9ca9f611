/*
 * Presents a pending booking for review and, on confirmation, completes it, checks the provider's
 * calendar for a clash, and stores it in Firestore. The key "companyId" in the "Company"
 * preferences picks one of two modes. An empty value means an individual provider, described by a
 * Users extra. Otherwise the provider is a company staff member, described by a StaffMember extra,
 * and this mode also uses company-scoped collections, fetches the company's auto-book setting and
 * notifies the managers. The confirm path runs from the click handler to getSettings (company
 * only), then checkIfSlotIsBooked, then addBooking, which writes the booking and afterwards
 * records activities, sends FCM notifications and shows a result dialog. addBooking relies on
 * client and clientUser.clientId, which only the asynchronous Users listener registered in
 * onCreate fills in.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.taishi.flipprogressdialog.FlipProgressDialog

import `in`.brileren.latomapp.Bookings.Adapter.BookServicesAdapter
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.Model.Client
import `in`.brileren.latomapp.Bookings.Model.Provider
import `in`.brileren.latomapp.Bookings.Zoom.ZoomConfigs
import `in`.brileren.latomapp.Bookings.Zoom.ZoomAccessToken
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingData
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingDetails
import `in`.brileren.latomapp.Bookings.Zoom.ZoomUser
import `in`.brileren.latomapp.Bookings.Zoom.ZoomUserListener
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.CompanySettngs.Data.CompanyProfileSettings
import `in`.brileren.latomapp.Contacts.Data.ContUPDt
import `in`.brileren.latomapp.Contacts.ui.AppGlobals
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter
import `in`.brileren.latomapp.Notifications.APIService
import `in`.brileren.latomapp.Notifications.Data
import `in`.brileren.latomapp.Notifications.MyResponse
import `in`.brileren.latomapp.Notifications.NotiClient
import `in`.brileren.latomapp.Notifications.Sender
import `in`.brileren.latomapp.Notifications.Token
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Utilities.CustomProgressBar
import `in`.brileren.latomapp.Utilities.IDGenerator
import `in`.brileren.latomapp.Utilities.Util

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookingConfirmation: AppCompatActivity() {
    var rvselServices: RecyclerView? = null
    var bookServicesAdapter: BookServicesAdapter? = null
    var client: Users? = null
    /**
     * Regenerated on every confirm click. It serves both as the Bookings document id and, as a
     * string, as booking.orderId.
     */
    var orderNo: Long? = null
    /**
     * Replaced in onCreate by the "booking" intent extra. The default instance only exists until
     * then.
     */
    var booking = Booking()
    /**
     * Its clientId comes from the Users listener in onCreate. The object is attached to the
     * booking on each confirm click.
     */
    var clientUser = Client()
    /**
     * An empty value selects individual-provider mode throughout this class. A non-empty value
     * must parse as a Long, because the confirm handler calls toLong on it.
     */
    var companyId: String? = null
    private var company: Company? = null
    var firebaseUser: FirebaseUser? = null
    var providerId: String? = null
    /**
     * Comes from the "selectedService" intent extra. Its first element decides which extra
     * question is shown in setupUI.
     */
    private var selectedServices: MutableList<UserServices>? = null
    private lateinit var progressBar: FlipProgressDialog
    var apiService: APIService? = null
    private var provider = Provider()
    val token = ZoomAccessToken()
    /**
     * Collects only the non-empty answers, under the keys "answer1" to "answer3". addBooking
     * writes this map only when it has at least one entry.
     */
    val serviceAnswers = HashMap<String, Any>()
    /**
     * durhrs and durmins are written by getHrsMins and read right afterwards in setupUI to build
     * the duration label.
     */
    var durhrs = 0
    var durmins = 0
    private var ZoomMeetingDetails: ZoomMeetingDetails? = null
    private var setupZoom = false
    /**
     * onCreate assigns only one of these two, depending on the mode. Every name lookup below
     * branches on companyId to choose the one that was set.
     */
    private var serviceProvider: Users? = null
    private var compServiceProvider: StaffMember? = null

    companion object {
        /**
         * Parses booking.date as a UTC "yyyy-MM-dd HH:mm:ss" string and returns a Calendar set to
         * that instant in zone tz. For example, a stored time of 10:00:00 with tz "Asia/Kolkata"
         * gives HOUR_OF_DAY 15 and MINUTE 30.
         */
        fun createWhenCal(booking: Booking, tz: String?): Calendar {
            val dateString1 = booking.date
            val sdfClientFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

            //Create date to display in user's timezone
            val timeZone1: TimeZone = if (tz.isNullOrEmpty()) {
                TimeZone.getDefault()
            } else{
                TimeZone.getTimeZone(tz)
            }
            val cl = Calendar.getInstance(timeZone1)

            // This zone only governs how the string is read. The instant is fixed here, and the
            // Calendar's own zone then decides field values such as HOUR_OF_DAY.
            sdfClientFormat.timeZone = TimeZone.getTimeZone("UTC")
            cl.time = sdfClientFormat.parse(dateString1)
            return cl.clone() as Calendar
        }

        /**
         * Writes one activity document under "Activities" for a company (CompanyUserBase) or, when
         * companyId is null or empty, for a provider (UserClientBase). addBooking calls it once
         * for each matching contact and once more unconditionally. A failure is only logged, and
         * success does nothing.
         */
        fun sendUpdt(context: Context, companyId: String?, contactId: String?, clientBrilerenId: String, providerId: String?, bookingId: String?, updateMsg: String, label: String?) {
            val calendar = Calendar.getInstance()
            val random = UUID.randomUUID().toString()
            // A UUID with its dashes removed is 32 hex characters. The same value fills two
            // constructor arguments.
            val id = random.replace("-", "")
            val dt = ContUPDt(0, clientBrilerenId, id, id, contactId, calendar.timeInMillis.toString(), (calendar.timeInMillis).toString(), providerId, updateMsg, null, null, label, null, bookingId)
            val updateJson = GsonBuilder().create().toJson(dt)
            // Round-tripping through JSON turns the record into a mutable map so that keys can be
            // removed before writing. Gson reads JSON numbers into a Map as Double, so the leading
            // 0 is stored as 0.0.
            val mdtContactActivity = Gson().fromJson(updateJson, MutableMap::class.java) as MutableMap<String, Any>
            mdtContactActivity.remove("update")
            mdtContactActivity.remove("actType")
            mdtContactActivity.remove("id")
            val db = FirebaseFirestore.getInstance()

            // In provider mode the document id is providerId, which must be non-null here because
            // of the !!.
            db.collection(if (companyId.isNullOrEmpty()) "UserClientBase" else "CompanyUserBase")
                .document(if (companyId.isNullOrEmpty()) providerId!! else companyId).collection(
                    "Activities"
                ).document(dt.activityId!!).set(mdtContactActivity)

                .addOnSuccessListener {
                }
                .addOnFailureListener { e ->
                    Log.i("activity from db to firebase", "added failed "+e.message)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set Theme
        val themeSpf = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        // The theme must be set before setContentView to apply to the inflated layout. Any stored
        // value other than "0" or "1" leaves the manifest theme in place.
        when (themeSpf.getString("thMode", "0")) {
            "1" -> setTheme(R.style.DarkTheme)
            "0" -> setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_booking_confirmation)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_confirmBook)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""

        firebaseUser = FirebaseAuth.getInstance().currentUser
        // A missing preference defaults to "", which selects individual-provider mode.
        companyId = getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", "").toString()
        progressBar = CustomProgressBar.getProgressDialog()

        //ProviderId
        if (companyId.isNullOrEmpty()) {
            // The runtime type of the "serviceProvider" extra must match the mode, Users without a
            // company and StaffMember with one. Otherwise the cast throws ClassCastException.
            serviceProvider = intent.getSerializableExtra("serviceProvider") as Users
        } else {
            compServiceProvider = intent.getSerializableExtra("serviceProvider") as StaffMember
        }
        // In individual mode the provider id is the Users uid. In company mode it is the
        // StaffMember userId.
        providerId = (if (companyId.isNullOrEmpty()) {
            if (!serviceProvider!!.uid.isNullOrEmpty()) {
                serviceProvider!!.uid!!
            } else {
                compServiceProvider!!.userId
            }
        } else {
            compServiceProvider!!.userId
        })

        //Booking object
        booking = intent.getSerializableExtra("booking") as Booking

        //selected services
        selectedServices = intent.getSerializableExtra("selectedService") as ArrayList<UserServices>


        rvselServices = findViewById(R.id.selServices)
        rvselServices!!.setHasFixedSize(true)
        rvselServices!!.layoutManager = LinearLayoutManager(this)

        // setupUI reads booking, selectedServices and the provider objects, so it has to run after
        // they are assigned above. company is still null at this point.
        setupUI()

        //Notification API Service
        apiService = NotiClient.Client.getClient("https://fcm.googleapis.com/")!!.create(
            APIService::class.java
        )

        //Set up user
        FirebaseDatabase.getInstance().reference.child("Users").child(firebaseUser!!.uid)
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        client = snapshot.getValue(Users::class.java)
                        if (client != null) {
                            clientUser.clientId = client!!.uid
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                }
            })

        val btnCancel = findViewById<TextView>(R.id.bookConfirmCancel)
        btnCancel.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }

        val btnConfirmBooking = findViewById<Button>(R.id.confirmBooking)
        // Each click fills in a new order number, creation time, provider, client and default
        // status, then starts the check-and-write chain.
        btnConfirmBooking.setOnClickListener {
            val ans1 = findViewById<EditText>(R.id.qn1).text.toString()
            if (ans1.isNotEmpty()){
                serviceAnswers["answer1"] = ans1
            }
            val ans2 = findViewById<EditText>(R.id.qn2).text.toString()
            if (ans2.isNotEmpty()){
                serviceAnswers["answer2"] = ans2
            }
            val ans3 = findViewById<EditText>(R.id.qn3).text.toString()
            if (ans3.isNotEmpty()){
                serviceAnswers["answer3"] = ans3
            }
            provider.providerId = providerId
            // The order number is regenerated on every click, so a retry after a failed write
            // creates a new document id.
            orderNo = IDGenerator(4).nextId()
            booking.orderId = orderNo.toString()
            booking.creationTime = Calendar.getInstance().timeInMillis.toString()
            booking.provider = provider
            booking.client = clientUser
            // The company id is stored numerically. A non-numeric preference value would throw
            // NumberFormatException here.
            if (!companyId.isNullOrEmpty()){
                booking.companyId = companyId!!.toLong()
            }
            // These are the defaults. In company mode, getSettings may turn on enableAutoBook and
            // change the status to "ACCEPTED" before the slot check.
            booking.hasMeetingLink = false
            booking.appointmentStatus = "PENDING"
            booking.enableAutoBook = false
            // Individual bookings go straight to the clash check. Company bookings go through
            // getSettings first, which then calls checkIfSlotIsBooked. getCompanyData runs
            // alongside and only relabels the header.
            if (companyId.isNullOrEmpty()) {
                checkIfSlotIsBooked()
            } else {
                getSettings()
                getCompanyData()
            }
        }
    }

    /**
     * Stores the booking under Bookings/{orderNo}. Only after a successful write does it save
     * answers, log activities, notify the provider and show the result dialog. A failed write
     * dismisses the progress dialog and shows a toast.
     */
    fun addBooking() {
        // This is local, so it only guards the block below within this one call. The success
        // listener runs once per write.
        var hasLoaded = false
        // Each service is rebuilt from just the six values passed to this constructor. A null id,
        // title, description or duration throws here, before anything is written.
        booking.services = booking.services!!.map { s ->
            UserServices(s.serviceId!!, s.serviceTitle!!, s.serviceDesc!!, s.serviceLocation, s.serviceType, s.duration!!)
        } as ArrayList<UserServices>?

        val db = FirebaseFirestore.getInstance().collection("Bookings")
        // Null-valued fields are removed by Util.removeNullValues before the write. The document
        // id equals booking.orderId.
        db.document(orderNo.toString()).set(Util.removeNullValues(booking)!!).addOnSuccessListener {
            if (serviceAnswers.isNotEmpty()){
                // The path is ServiceAnswers/{companyId, or providerId when there is no
                // company}/{orderId}/{first service id}. Answers are kept per order and per first
                // service only.
                val answers = FirebaseFirestore.getInstance().collection("ServiceAnswers")
                    .document(booking.companyId?.toString() ?: booking.provider!!.providerId!!)
                    .collection(booking.orderId!!)
                    .document(booking.services!![0].serviceId!!)

                answers.set(serviceAnswers).addOnSuccessListener {
                }
            }

            var contactId = ""
            if (booking.companyId != null) {
                //Activity: available company users
                val db = FirebaseFirestore.getInstance()
                val didCompanyBooking = db.collection("CompanyUserBase").document(booking.companyId.toString()).collection(
                    "Users")
                // Finds the signed-in user among the company's contacts by email, or by phone
                // number when the account has no email. Each matching document gets its own
                // activity entry, tagged with that contact's "id".
                didCompanyBooking.whereEqualTo(if (firebaseUser!!.email.isNullOrEmpty()) "phoneNo" else "email", if (!firebaseUser!!.email.isNullOrEmpty()) firebaseUser!!.email!! else firebaseUser!!.phoneNumber!!)
                    .get()
                    .addOnSuccessListener {
                        if (it.size() > 0){
                            for (doc in it.documents){
                                val id = doc.getString("id")
                                contactId = id ?: ""
                                sendUpdt(this, companyId, id, clientUser.clientId!!, booking.provider!!.providerId, booking.orderId, "Booking created for ${booking.services!![0].serviceTitle!!}", "BOOKING")
                            }
                        }
                    }

                //Company analytics
                FirebaseDatabase.getInstance().reference.child("CompanyAnalytics")
                    .child(booking.companyId.toString()).child("Analytics").get()
                    .addOnSuccessListener {
                    }

                //Company client bookings
                FirebaseDatabase.getInstance().reference.child("CompanyAnalytics")
                    .child(booking.companyId.toString()).child("ClientBookingAnalytics")
                    .child(clientUser.clientId!!).get()
                    .addOnSuccessListener {
                    }

                //Company services
                FirebaseDatabase.getInstance().reference.child("CompanyAnalytics")
                    .child(booking.companyId.toString()).child("services")
                    .child(booking.services!![0].serviceId!!).get()
                    .addOnSuccessListener {
                    }
            } else {
                //Activity: available provider users
                val db = FirebaseFirestore.getInstance()
                val didProviderBooking = db.collection("UserClientBase").document(booking.provider!!.providerId!!).collection(
                    "Users")
                // Same lookup as the company branch, but against the provider's own contact base.
                didProviderBooking.whereEqualTo(if (firebaseUser!!.email.isNullOrEmpty()) "phoneNo" else "email", if (!firebaseUser!!.email.isNullOrEmpty()) firebaseUser!!.email!! else firebaseUser!!.phoneNumber!!)
                    .get()
                    .addOnSuccessListener {
                        if (it.size() > 0){
                            for (doc in it.documents){
                                val id = doc.getString("id")
                                contactId = id ?: ""
                                sendUpdt(this, companyId, id, clientUser.clientId!!, booking.provider!!.providerId, booking.orderId, "Booking created for ${booking.services!![0].serviceTitle!!}", "BOOKING")
                            }
                        }
                    }
                //Provider analytics
                FirebaseDatabase.getInstance().reference.child("ProviderClientBaseAnalytics")
                    .child(booking.provider!!.providerId!!).child("Analytics").get()
                    .addOnSuccessListener {
                    }

                //Provider client bookings
                FirebaseDatabase.getInstance().reference.child("ProviderClientBaseAnalytics")
                    .child(booking.provider!!.providerId!!).child("ClientBookingAnalytics")
                    .child(clientUser.clientId!!).get()
                    .addOnSuccessListener {
                    }

                //Provider services
                FirebaseDatabase.getInstance().reference.child("ProviderClientBaseAnalytics")
                    .child(booking.provider!!.providerId!!).child("services")
                    .child(booking.services!![0].serviceId!!).get()
                    .addOnSuccessListener {
                    }
            }

            val title = "Booking created for ${booking.services!![0].serviceTitle!!}"

            // This activity is written unconditionally. contactId holds whatever value it has when
            // this line runs, because the contact lookups above finish asynchronously.
            sendUpdt(this, companyId,
                contactId,
                booking.client!!.clientId!!, booking.provider!!.providerId, booking.orderId, title, "BOOKING")

            if (!hasLoaded) {
                // Names the recipient as "you" when the provider is the signed-in user. Otherwise
                // it uses the provider's full name from whichever object the mode populated.
                val notifBody = "${client!!.firstName} ${client!!.surName} has requested an appointment with ${if (booking.provider!!.providerId!! == firebaseUser!!.uid) "you" else
                    if (companyId.isNullOrEmpty()) {
                        "${serviceProvider!!.firstName} ${serviceProvider!!.surName}"
                    } else {
                        "${compServiceProvider!!.firstname} ${compServiceProvider!!.surname}"
                    }}."

                // Only company bookings touch the staff analytics node and notify the company
                // managers. The provider token notification below runs in both modes.
                if (!companyId.isNullOrEmpty()) {
                    addTotalBookingsCount(
                        companyId!!,
                        booking.provider!!.providerId!!
                    )
                    NotificationsAdapter.setAdapterContext(this)
                    NotificationsAdapter.sendNotifsToCompanyManagers(
                        companyId!!,
                        "New appointment request",
                        notifBody, firebaseUser!!.uid, booking.location, booking
                    )
                }
                // Tokens are keyed by user id, so ordering by key and filtering with equalTo
                // yields at most the provider's single child. Because addValueEventListener stays
                // attached, each later change to that node runs the send loop again.
                val tokens: DatabaseReference = FirebaseDatabase.getInstance().reference.child("Tokens")
                val queryAware: Query = tokens.orderByKey().equalTo(booking.provider!!.providerId!!)
                queryAware.addValueEventListener(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        for (data in snapshot.children) {
                            val token = data.getValue(Token::class.java)
                            val data1 = Data(
                                FirebaseAuth.getInstance().currentUser!!.uid,
                                R.drawable.ic_notification,
                                notifBody,
                                "New appointment request",
                                data.key!!
                            )

                            // Each token is wrapped in a Sender and posted through the FCM
                            // Retrofit service created in onCreate. A null token value throws on
                            // the !!.
                            val sender = Sender(data1, token!!.token!!)
                            apiService!!.sendNotification(sender).enqueue(object : Callback<MyResponse?> {
                                override fun onResponse(call: Call<MyResponse?>, response: Response<MyResponse?>) {
                                    // Only a non-2xx HTTP response produces a toast. Network
                                    // failures reach onFailure, which does nothing.
                                    if (!response.isSuccessful) Toast.makeText(this@BookingConfirmation, "Failed!", Toast.LENGTH_SHORT).show()
                                }

                                override fun onFailure(call: Call<MyResponse?>, t: Throwable) {}
                            })
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {}
                })


                // The progress dialog is closed before the result dialog opens, so the two never
                // overlap.
                if (progressBar.isVisible){
                    progressBar.dismiss()
                }

                showDefaultDialog()

                hasLoaded = true
            }

            if (progressBar.isVisible){
                progressBar.dismiss()
            }
        }.addOnFailureListener {
            if (progressBar.isVisible){
                progressBar.dismiss()
            }
            // The toast uses AppGlobals.context instead of this activity.
            val toast = Toast.makeText(AppGlobals.context, "Could not add appointment, please try again", Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun checkIfSlotIsBooked() {
        // Any previously added instance is dismissed first, so show() below never runs on a dialog
        // fragment that is already attached.
        if (progressBar.isAdded){
            progressBar.dismiss()
        }

        if (!progressBar.isAdded){
            if (!progressBar.isVisible){
                progressBar.show(fragmentManager, "")
            }
        }

        //Create date to query
        val sdfBookingFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // Bookings store "date" as fixed-width "yyyy-MM-dd HH:mm:ss" text, most significant field
        // first. Firestore's string range comparison therefore follows chronological order for
        // these values.
        sdfBookingFormat.timeZone = BookingDateSelect.UTC_TIMEZONE

        // With a null zone, the day boundaries below are computed from the booking's instant as
        // seen in the device zone.
        val gt = createWhenCal(booking, null)
        val he = gt.clone() as Calendar
        val set1 = gt.clone() as Calendar

        //Start of the day
        set1.set(Calendar.HOUR_OF_DAY, 0)
        set1.set(Calendar.MINUTE, 0)
        set1.set(Calendar.SECOND, 0)

        //End of the day
        he.set(Calendar.HOUR_OF_DAY, 23)
        he.set(Calendar.MINUTE, 59)
        he.set(Calendar.SECOND, 59)

        // providerTimeZone must be non-null. TimeZone.getTimeZone returns GMT for an id it does
        // not recognise.
        val timeZone = booking.providerTimeZone!!
        val sdfProviderFormat = SimpleDateFormat("dd-M-yyyy HH:mm:ss", Locale.ENGLISH)
        sdfProviderFormat.timeZone = TimeZone.getTimeZone(timeZone)

        //Start and end of the day in the provider's time zone
        val timeStart = sdfProviderFormat.format(set1.time)

        val timeFinish = sdfProviderFormat.format(he.time)
        he.timeZone = TimeZone.getTimeZone(timeZone)
        set1.timeZone = TimeZone.getTimeZone(timeZone)

        he.time = sdfProviderFormat.parse(timeFinish)
        set1.time = sdfProviderFormat.parse(timeStart)

        val db = FirebaseFirestore.getInstance()

        // Fetches only this provider's bookings whose date string lies between the start and end
        // instants, both formatted as UTC strings.
        db.collection("Bookings").whereEqualTo("provider.providerId", providerId)
            .whereGreaterThanOrEqualTo("date", sdfBookingFormat.format(set1.time))
            .whereLessThanOrEqualTo("date", sdfBookingFormat.format(he.time)).get()
            .addOnSuccessListener {
                var isBooked = false
                // Only an identical start instant counts as a clash. For example, an existing
                // 10:00:00 booking does not block a 10:30:00 request, whatever its duration.
                val requestedTime = sdfBookingFormat.parse(booking.date!!)
                for (doc in it) {
                    // Documents without a string "date" field are skipped instead of failing the
                    // loop.
                    val bookedDate = doc["date"] as String? ?: continue
                    if (sdfBookingFormat.parse(bookedDate) == requestedTime) {
                        isBooked = true
                        break
                    }
                }
                // When a clash is found, the booking is not written. The user only sees the
                // dialog, and can pick again or contact the provider.
                if (isBooked) {
                    progressBar.dismiss()
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.booked_title))
                    builder.setMessage(
                        getString(
                            R.string.contact_service_provider, if (companyId.isNullOrEmpty()) {
                                "${serviceProvider!!.firstName} ${serviceProvider!!.surName}"
                            } else {
                                "${compServiceProvider!!.firstname} ${compServiceProvider!!.surname}"
                            })
                    )
                    builder.setPositiveButton("Ok") { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.create().show()
                } else {
                    addBooking()
                }
            }.addOnFailureListener {
                progressBar.dismiss()
                Toast.makeText(this, "Sorry, something went wrong, check your internet and try again later.", Toast.LENGTH_LONG).show()
            }
    }

    /**
     * Reads CompanySettings/{companyId}/profile. When enableAutoBook is on, the booking is marked
     * auto-booked and "ACCEPTED". A missing node keeps the defaults from the click handler, and
     * either way the slot check follows. A read failure stops the flow and shows an error dialog.
     */
    private fun getSettings() {
        FirebaseDatabase.getInstance().reference.child("CompanySettings").child(companyId!!)
            .child("profile").get().addOnSuccessListener {
                if (it.exists()) {
                    val settings = it.getValue(CompanyProfileSettings::class.java)
                    booking.enableAutoBook = settings!!.enableAutoBook
                    if (settings.enableAutoBook) {
                        booking.appointmentStatus = "ACCEPTED"
                    }
                }
                checkIfSlotIsBooked()
            }.addOnFailureListener {
                if (progressBar.isAdded){
                    progressBar.dismiss()
                }

                val newBuilder = AlertDialog.Builder(this)
                newBuilder.setTitle("Booking confirmation error")
                newBuilder.setMessage("Could not load company info, please try again later")
                newBuilder.setPositiveButton("Yes") { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                newBuilder.show()
            }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setupUI() {
        //Set Provider Name
        val provider: TextView = findViewById(R.id.serviceProviderName)
        provider.text = (if (companyId.isNullOrEmpty()) {
            "${serviceProvider!!.firstName} ${serviceProvider!!.surName}"
        } else {
            "${compServiceProvider!!.firstname} ${compServiceProvider!!.surname}"
        })

        //Set Service(s) Date Time
        val sdfDate = SimpleDateFormat("hh:mm a, dd MMM yyyy", Locale.ENGLISH)
        // SimpleDateFormat renders an instant in its own zone, so the text below uses the device
        // default zone whatever zone cal carries.
        sdfDate.timeZone = TimeZone.getDefault()

        val startDateTime: TextView = findViewById(R.id.servDateTimeVal)
        val cal = createWhenCal(booking, booking.clientTimeZone)
        startDateTime.text = sdfDate.format(cal.time)


        //Set Service(s) total duration
        val totalDuration: TextView = findViewById(R.id.totalDuration)
        // Only the first service's duration is shown. A null or empty duration counts as 60
        // minutes, and a non-numeric value throws NumberFormatException.
        var servDuration = if (booking.services!![0].duration.isNullOrEmpty()) 60 else booking.services!![0].duration!!.toInt()

        getHrsMins(servDuration)
        // Worked cases: 45 gives "45 mins", 60 gives "1 hr", 90 gives "1 hr 30 mins", 125 gives "2
        // hrs 5 mins", and 0 gives an empty label.
        val hoursString: String = if (durhrs == 0) {
            if (durmins == 0) {
                ""
            } else if (durmins == 1){
                "$durmins min"
            } else{
                "$durmins mins"
            }
        } else if (durhrs > 1) {
            if (durmins == 0) {
                "$durhrs hrs"
            } else if (durmins == 1){
                "$durhrs hrs $durmins min"
            } else{
                "$durhrs hrs $durmins mins"
            }
        }else {
            if (durmins == 0) {
                "$durhrs hr"
            } else if (durmins == 1){
                "$durhrs hr $durmins min"
            } else{
                "$durhrs hr $durmins mins"
            }
        }
        totalDuration.text = hoursString

        // company is still null here, and getCompanyData later assigns the field without
        // rebuilding the adapter.
        bookServicesAdapter = BookServicesAdapter(this, selectedServices, null, null, company, false)
        rvselServices!!.adapter = bookServicesAdapter

        // The else-if chain shows only the first non-empty question. With question1 and question2
        // both set, only question1 and its field appear, and the hidden fields read as empty on
        // confirm.
        if (!selectedServices!![0].question1.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.moreDetailsContainer).visibility = View.VISIBLE
            findViewById<TextView>(R.id.qn1text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.qn1text).text = selectedServices!![0].question1
            findViewById<EditText>(R.id.qn1).visibility = View.VISIBLE
        } else if (!selectedServices!![0].question2.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.moreDetailsContainer).visibility = View.VISIBLE
            findViewById<TextView>(R.id.qn2text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.qn2text).text = selectedServices!![0].question2
            findViewById<EditText>(R.id.qn2).visibility = View.VISIBLE
        } else if (!selectedServices!![0].question3.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.moreDetailsContainer).visibility = View.VISIBLE
            findViewById<TextView>(R.id.qn3text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.qn3text).text = selectedServices!![0].question3
            findViewById<EditText>(R.id.qn3).visibility = View.VISIBLE
        }
    }

    /**
     * Splits minutes into whole hours and remaining minutes. For example, 135 gives durhrs 2 and
     * durmins 15, and 45 gives durhrs 0 and durmins 45.
     */
    fun getHrsMins(servDuration: Int) {
        if (servDuration == 0) {
            durhrs = 0
            durmins = 0
        } else if (servDuration < 60) {
            durmins = servDuration
            durhrs = 0
        } else {
            durhrs = servDuration / 60
            durmins = servDuration - durhrs * 60
        }
    }

    /**
     * Reports whether the booking was requested or auto-confirmed, choosing by enableAutoBook. On
     * "Ok" it returns to MainActivity, or to CompanyProfile in company mode.
     */
    private fun showDefaultDialog() {
        val builder = AlertDialog.Builder(this)
        // Only an explicit false gives the "requested" wording. Any other value gives the
        // "confirmed" wording.
        val title: String = if (booking.enableAutoBook == false) {
            "Booking requested"
        } else {
            "Booking confirmed"
        }
        val message: String = if (booking.enableAutoBook == false) {
            "Awesome, a booking request has been made!"
        } else {
            "Awesome, your booking request has been confirmed!"
        }

        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton("Ok") { _: DialogInterface?, _: Int ->
            val intent: Intent = if (companyId.isNullOrEmpty()) {
                Intent(builder.context, MainActivity::class.java)
            } else {
                Intent(builder.context, CompanyProfile::class.java)
            }
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of the
            // target in this task, instead of stacking another copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        builder.create().show()
    }

    /**
     * Runs on a GlobalScope coroutine, which keeps the blocking HTTP call off the main thread. It
     * does nothing when no token is stored. An expired token is exchanged at the Zoom token URL
     * and saved back. When startMeeting is true, the valid token is handed to setUpZoomMeeting.
     */
    private fun refreshAccessTokens(startMeeting: Boolean) {
        GlobalScope.launch {
            val sharedPref = getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)
            val existingToken = sharedPref.getString("ZOOM_ACCESS_TOKEN", "")
            if (existingToken != "") {
                val zoomToken = Gson().fromJson(existingToken, ZoomAccessToken::class.java) as ZoomAccessToken

                val sdfDate1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // Neither sdfDate1 nor the formatter that writes expiresAt further down sets a
                // zone, so both use the device default and agree with each other.
                val tokenExpiryDate = sdfDate1.parse(zoomToken.expiresAt)
                val currentDate = Date()
                if (currentDate.after(tokenExpiryDate)) {

                    val clientCredentials = "YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET"
                    // HTTP Basic authentication sends "id:secret" Base64-encoded in the
                    // Authorization header. java.util.Base64 needs Android API level 26 or higher.
                    val encodedCredentials: String = Base64.getEncoder().encodeToString(
                        clientCredentials.toByteArray(
                            StandardCharsets.UTF_8
                        )
                    )
                    // The form body is "refresh_token=<value>&grant_type=refresh_token", with each
                    // part URL-encoded.
                    val data = URLEncoder.encode("refresh_token", "UTF-8") + "=" + URLEncoder.encode(zoomToken.refreshToken, "UTF-8") + "&" +
                            URLEncoder.encode("grant_type", "UTF-8") + "=" + URLEncoder.encode("refresh_token", "UTF-8")


                    val obj = URL(ZoomConfigs.getZoomTokenUrl())
                    try {
                        val con = obj.openConnection() as HttpURLConnection
                        con.requestMethod = "POST"

                        con.setRequestProperty("Authorization", "Basic $encodedCredentials")
                        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")

                        // Content-Length counts UTF-8 bytes, not characters, so it matches what is
                        // sent for non-ASCII values.
                        val postDataLength: Int = data.toByteArray(
                            StandardCharsets.UTF_8
                        ).size
                        con.setRequestProperty("Content-Length", postDataLength.toString())
                        con.doOutput = true

                        val outputStreamWriter = OutputStreamWriter(con.outputStream)
                        outputStreamWriter.write(data)
                        outputStreamWriter.flush()

                        println("URL : " + con.url)
                        println("Response Code : " + con.responseCode)
                        println("Response message : " + con.responseMessage)

                        // HttpURLConnection.getInputStream throws IOException for HTTP error
                        // statuses. That case lands in the catch below, and the stored token stays
                        // unchanged.
                        val responseStream = con.inputStream
                        BufferedReader(InputStreamReader(responseStream)).use { br ->
                            var response: String?
                            val responseStr = StringBuffer()
                            do {
                                response = br.readLine()
                                if (response == null) {
                                    break
                                }
                                responseStr.append(response)
                            } while (true)

                            // Gson reads JSON numbers in an untyped map as Double, so an
                            // expires_in of 3600 becomes the string "3600.0". A missing key
                            // becomes the string "null".
                            val resMap = Gson().fromJson(responseStr.toString(), HashMap::class.java) as HashMap<String, Any>
                            zoomToken.accessToken = resMap["access_token"].toString()
                            zoomToken.refreshToken = resMap["refresh_token"].toString()
                            zoomToken.tokenType = resMap["token_type"].toString()
                            zoomToken.expiresIn = resMap["expires_in"].toString()
                            zoomToken.scope = resMap["scope"].toString()

                            val futureDate = Date(System.currentTimeMillis() + 36000)
                            val sdfDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            val formattedDate = sdfDate.format(futureDate)
                            zoomToken.expiresAt = formattedDate

                            val builder = GsonBuilder()

                            val zoomAccessJson = builder.create().toJson(zoomToken, ZoomAccessToken::class.java)
                            val sharedPreferences = this@BookingConfirmation.getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)
                            val prefsEditor = sharedPreferences.edit()
                            prefsEditor.putString("ZOOM_ACCESS_TOKEN", zoomAccessJson).apply()

                            // Runs on the coroutine's background thread, not on the main thread.
                            if (startMeeting) {
                                setUpZoomMeeting(zoomToken)
                            }
                        }
                    } catch (e: Exception) {
                        println("http Error: ${e.message}")
                    }
                } else {
                    if (startMeeting) {
                        setUpZoomMeeting(zoomToken)
                    }
                }
            }
        }
    }

    @Throws(ParseException::class)
    private fun setUpZoomMeeting(token: ZoomAccessToken) {
        val meetingData = ZoomMeetingData()
        //Get creation time
        val sdfDate2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        sdfDate2.timeZone = BookingDateSelect.UTC_TIMEZONE

        val cal1 = Calendar.getInstance(BookingDateSelect.UTC_TIMEZONE)
        cal1.time = sdfDate2.parse(booking.date)

        // The same UTC wall-clock time is rewritten with a literal T between date and time. For
        // example, "… 10:00:00" becomes "…T10:00:00".
        val sdfDate3 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        sdfDate3.timeZone = BookingDateSelect.UTC_TIMEZONE
        val ts = sdfDate3.format(cal1.time)

        meetingData.start_time = ts
        meetingData.duration = booking.services!![0].duration!!.toString()

        val title = if (companyId.isNullOrEmpty()) {
            "${serviceProvider!!.firstName} ${serviceProvider!!.surName}"
        } else {
            "${compServiceProvider!!.firstname} ${compServiceProvider!!.surname}"
        }
        meetingData.topic = "Appointment with $title"
        meetingData.timezone = BookingDateSelect.UTC_TIMEZONE.id
        val zoomUser = ZoomUser(object : ZoomUserListener {
            override fun onSuccess(user_id: String) {
            }

            override fun onError(error: String) {
            }
        })
        zoomUser.getUserId(token)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After the normal back handling, MainActivity is started explicitly, as a new launch
        // without extra flags.
        super.onBackPressed()

        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Reads the node CompanyAnalytics/{companyId}/staff/{staffId}. The provider id is passed as
     * staffId.
     */
    private fun addTotalBookingsCount(companyId: String, staffId: String){
        val reference = FirebaseDatabase.getInstance().reference.child("CompanyAnalytics").child(companyId).child("staff").child(staffId)
        reference.get().addOnSuccessListener {
        }
    }

    /**
     * Loads Companies/{companyId} and, when the document exists, replaces the provider-name header
     * with "Company: " plus the company name. A failure leaves the header showing the provider's
     * name.
     */
    private fun getCompanyData() {
        val db = FirebaseFirestore.getInstance()
        if (!companyId.isNullOrEmpty()) {
            db.collection("Companies").document(companyId!!).get()
                .addOnSuccessListener {
                    if (it.exists()) {
                        company = it.toObject(Company::class.java)
                        findViewById<TextView>(R.id.serviceProviderName).text = "Company: ${company!!.companyName}"
                    }
                }
                .addOnFailureListener {

                }
        }
    }
}
