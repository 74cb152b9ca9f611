package `in`.brileren.latomapp.NotificationCenter.Adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.material.imageview.ShapeableImageView
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.CalendarScopes
import com.google.api.services.calendar.model.Event
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.Bookings.Adapter.myBookingsAdapter
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.Zoom.ZoomAccessToken
import `in`.brileren.latomapp.Bookings.Zoom.ZoomConfigs
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingData
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingDetails
import `in`.brileren.latomapp.Bookings.Zoom.ZoomUser
import `in`.brileren.latomapp.Bookings.Zoom.ZoomUserListener
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.Bookings.ui.ViewBooking
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.NotificationCenter.Data.LocalNotifs
import `in`.brileren.latomapp.NotificationCenter.ui.NotificationCenter
import `in`.brileren.latomapp.Notifications.APIService
import `in`.brileren.latomapp.Notifications.NotiClient
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Tasks.Data.TeamMember
import `in`.brileren.latomapp.Users.UI.VisitUserProfile
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Retrofit
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Adapter over a mixed list. LocalNotifs and StaffMember rows get their own layouts, and every
 * other element is treated as a Booking and cast as one when bound.
 */
class NotificationsAdapter(context: Context, val bookingList:MutableList<Any>, var notifListener: NotificationCenter.NotificationListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. BOOKING_lAYOUT is the fallback for any other element type.
     */
    private var BOOKING_lAYOUT = 0
    private val COMPANY_STAFF_lAYOUT = 1
    private val LOCAL_NOTIFS_lAYOUT = 2
    private val FORMAT: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
    var client: Users? = null
    var firebaseUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * Filled by the async provider lookups in onBindViewHolder, as either a StaffMember or a
     * Users. It is one field for the whole adapter, so it holds whatever the most recent lookup
     * stored.
     */
    var provider: Any? = null
    lateinit var mService: com.google.api.services.calendar.Calendar
    val context1: Context
    private lateinit var googleCredential: GoogleAccountCredential
    private lateinit var googleSignInAccount: GoogleSignInAccount
    var pendingBooking: Booking? = null
    var addedEvent: Event? = null
    var apiService: APIService? = null
    init {
        context1 = context
        setAdapterContext(context)
    }
    /**
     * Yields an empty string when provider is null or of any other type.
     */
    fun getProviderFName():String?
    {
        return if(provider is StaffMember)
            (provider as StaffMember).getFirstname()
        else if(provider is Users)
            (provider as Users).getFirstName()
        else
            ""
    }
    /**
     * Same rules as getProviderFName, for the surname.
     */
    fun getProviderSName():String?
    {
        return if(provider is StaffMember)
            (provider as StaffMember).getSurname()
        else if(provider is Users)
            (provider as Users).getSurName()
        else
            ""
    }
    /**
     * Same rules as getProviderFName, for the profile image.
     */
    private fun getProviderImg():String?
    {
        return if(provider is StaffMember)
            (provider as StaffMember).getProfile()
        else if(provider is Users)
            (provider as Users).getProfile()
        else
            ""
    }
    /**
     * The order of checks matters only for the two special types. Anything else is later cast to
     * Booking, so an element of another class would throw ClassCastException when bound.
     */
    override fun getItemViewType(position: Int): Int {

        return if(bookingList[position] is LocalNotifs)
        {
            LOCAL_NOTIFS_lAYOUT
        }else if(bookingList[position] is StaffMember)
        {
            COMPANY_STAFF_lAYOUT
        }
        else{
            BOOKING_lAYOUT
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The booking layout is the default, matching the fallback view type.
        var layout = R.layout.bookingnotilayout

        if (viewType == LOCAL_NOTIFS_lAYOUT) {
            layout = R.layout.local_notifs_layout
        }
        else if(viewType == COMPANY_STAFF_lAYOUT)
        {
            layout = R.layout.company_staff_notif
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(context1).inflate(layout, parent, false)

        return if (viewType == LOCAL_NOTIFS_lAYOUT) {
            LocalNotifsHolder(itemView)
        }
        else if(viewType == COMPANY_STAFF_lAYOUT)
        {
            CompanyStaffHolder(itemView)
        }
        else {
            ViewHolder(itemView)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(_holder: RecyclerView.ViewHolder, position: Int) {
        // These branches must mirror getItemViewType, because each one casts the holder and the
        // element to that type.
        if (_holder.itemViewType == LOCAL_NOTIFS_lAYOUT) {
            val holder = _holder as LocalNotifsHolder
            val notification = bookingList[position] as LocalNotifs

            // A notification without an id is left unbound, so the row keeps whatever the recycled
            // view showed before.
            if(notification.getNotifId() != null) {
                val format: SimpleDateFormat =
                    SimpleDateFormat("hh:mm a, dd MMMM yyyy", Locale.getDefault())
                format.timeZone = TimeZone.getDefault()

                // shared with the booking lookup listener, which fills it in
                val cal = Ref.ObjectRef<Calendar>()

                val companyContainerRl = holder.itemView.findViewById(R.id.companyContainerRl) as RelativeLayout
                // The company name is the text after the first "at" in the body. For example,
                // "Meeting at Acme" splits into ["Meeting ", " Acme"], which gives "Acme".
                val bodyStr = notification.getBody()?.split("at")
                val companyName = if(bodyStr?.size?:0 > 1)
                {
                    bodyStr!![1].trim().toString()
                }else{
                    ""
                }

                // The container is only made visible here and is never hidden in this branch.
                if(companyName.isNotEmpty())
                {
                    companyContainerRl.visibility = View.VISIBLE
                    val companyNameTv = companyContainerRl.findViewById(R.id.companyNameTv) as TextView
                    companyNameTv.text = companyName
                }

                // The sender's profile loads asynchronously from Realtime DB, keyed by the sender
                // id.
                if(!notification.getSender().isNullOrEmpty())
                {
                    FirebaseDatabase.getInstance()
                        .reference.child("Users").child(notification.getSender()!!)
                        .get().addOnSuccessListener { ProfileImageListener(holder).invoke(it) }
                }

                if(!notification.getBookLocation().isNullOrEmpty())
                {
                    holder.locContainerRl.visibility = View.VISIBLE
                    holder.locTv.text = notification.getBookLocation()

                }

                else{
                    holder.locContainerRl.visibility = View.GONE
                }

                holder.reqDetails.text = notification.getBody().toString()
                holder.servName.text = notification.getTitle().toString()

                // Without a booking id the time comes from the notification itself: from its date
                // string if there is one, otherwise from notifId read as epoch millis.
                if(notification.getBookingOrderId() == null) {
                    cal.element = if (!notification.getDate().isNullOrEmpty())
                        createCal(notification.getDate()!!)
                    else
                    {
                        Calendar.getInstance().also {
                            // This relies on notifId being a millisecond timestamp. setLocalNotif
                            // builds notifications from Calendar.timeInMillis.
                            it.timeInMillis = notification.getNotifId()!!
                        }
                    }
                    holder.appwhenTv.text =
                        format.format(cal.element!!.time)
                    holder.viewBtn.visibility = View.GONE
                }
                else
                {
                    // With a booking id, the shown time and the company details come from the
                    // Firestore booking document, filled in by the listener.
                    FirebaseFirestore.getInstance().collection("Bookings")
                        .document(notification.getBookingOrderId()!!.toString())
                        .get()
                        .addOnSuccessListener (BookingSnapshotHandler(cal,this,holder,format,companyContainerRl))
                        .addOnFailureListener{
                            Toast.makeText(
                                context1,
                                "Could not load booking, try again later", Toast.LENGTH_LONG
                            ).show()
                        }
                }
            }

        }else if(_holder.itemViewType == COMPANY_STAFF_lAYOUT)
        {
            val holder = _holder as CompanyStaffHolder
            val staffMember = bookingList[position] as StaffMember
            // The creator's staff entry in the same company is looked up to fill in the inviter's
            // details.
            FirebaseFirestore.getInstance()
                .collection("StaffMembers")
                .whereEqualTo("companyId", staffMember.getCompanyId()!!)
                .whereEqualTo("userId", staffMember.getCreatorId()!!)
                .get()
                .addOnSuccessListener (StaffQuerySnapshotHandler(holder))

            holder.servName.setText("Join company request")
            // filled in by the company lookup, read when the request is accepted
            val company = Ref.ObjectRef<Company>()
            FirebaseDatabase.getInstance().reference.child("Companies")
                .child(staffMember.getCompanyId()!!.toString())
                .get()
                .addOnSuccessListener (CompanySnapshotHandler(company,holder))

            holder.acceptBtn.setOnClickListener {
                val data = mutableMapOf<String,Any?>()
                // Accepting moves the staff entry to STAFF_STATUS[1] and keeps the document.
                // Declining deletes it instead.
                data["status"] = StaffMember.STAFF_STATUS[1]
                FirebaseFirestore.getInstance()
                    .collection("StaffMembers")
                    .document(staffMember.getStaffId()!!.toString())
                    .update(data)
                    .addOnSuccessListener { acceptInviteListener(staffMember,data,this,company,position).invoke(it) }
                    .addOnFailureListener{
                        Toast.makeText(
                            context1,
                            "Could not accept company invitation request, try again later.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
            }

            holder.declineBtn.setOnClickListener {
                FirebaseFirestore.getInstance()
                    .collection("StaffMembers")
                    .document(staffMember.getStaffId()!!.toString())
                    .delete()
                    .addOnSuccessListener { declineInviteListener(staffMember,this,position).invoke(it) }
                    .addOnFailureListener{
                        Toast.makeText(
                            context1,
                            "Could not decline company invitation request, please try again later.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
            }

        } else {
            val holder = _holder as ViewHolder
            val booking = bookingList[position] as Booking
            // Throws if the booking has no order id.
            Log.i("booking", booking.getorderId()!!)
            // Task-list invitations reuse Booking fields. providerTimeZone holds the inviting
            // owner's id, appointmentStatus the project title, orderId the task list id, and
            // bookingDetails the id of the TaskListNotifications document.
            if(booking.getnotificationStatus() == "in.brileren.brileren.TASK_LIST_NOTIFICATIONS")
            {

                if(booking.getclient()!!.getclientImg() != null && booking.getclient()!!.getclientImg()!!.isNotEmpty())
                {
                    Picasso.get().load(booking.getclient()!!.getclientImg())
                        .placeholder(R.drawable.defusericon)
                        .fit()
                        .centerCrop()
                        .into(holder.clientProfileImage)
                }
                else{
                    Picasso.get().load(R.drawable.defusericon)
                        .error(R.drawable.defusericon)
                        .into(holder.clientProfileImage)
                }
                holder.clientProfileImage.setOnClickListener{
                    val intent = Intent(context1, VisitUserProfile::class.java)
                    intent.putExtra("visit_id",booking.getproviderTimeZone())
                    context1.startActivity(intent)
                }
                holder.reqDetails.text = "Invitation request to join "+booking.getappointmentStatus()+" project team"
                holder.dateContainerRl.visibility = View.GONE
                holder.serviceContainerRl.visibility = View.GONE
                holder.viewBtn.visibility = View.GONE

                holder.acceptBtn.setOnClickListener{
                    // document() with no argument makes a fresh id, which is also stored inside
                    // the TeamMember so the document and its id field agree.
                    val ref = FirebaseFirestore.getInstance()
                        .collection("TaskListsTeamMembers")
                        .document()
                    val id: String = ref.getId()

                    ref.set(
                        TeamMember(
                            id, booking.getorderId().toString(),
                            FirebaseAuth.getInstance().currentUser!!.displayName ?: "",
                            FirebaseAuth.getInstance().currentUser!!.uid,
                            booking.getclient()!!.getclientImg() ?: "",
                            "MEMBER",
                            SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
                                .format(java.util.Date()),
                            true,
                            false
                        )
                    ).addOnSuccessListener { taskAcceptListener(this,booking,position).invoke(it) }
                }

                holder.declineBtn.setOnClickListener{

                    // The owner is notified before the delete starts and regardless of whether the
                    // delete succeeds.
                    sendNotifToTaskOwner(
                        booking.getproviderTimeZone()!!,
                        booking.getorderId()!!,
                        booking.getappointmentStatus()!!,
                        false
                    )
                    FirebaseFirestore.getInstance()
                        .collection("TaskListNotifications")
                        .document(booking.getbookingDetails().toString())
                        .delete()
                        .addOnSuccessListener { RemoveCompleteListener(this,position).invoke(it) }
                }


            }else {
                Log.i("orderId",booking.getorderId().toString())
                val database = FirebaseDatabase.getInstance().reference
                // For company bookings, the provider is found among that company's staff by user
                // id. For personal bookings, the provider is read from Users.
                if(booking.getCompanyId() != null) {
                    // Realtime DB equalTo matches on value type as well. The company id is queried
                    // as a Double so it matches a numeric stored value, which a String would not.
                    database.child("StaffMembers").orderByChild("companyId")
                        .equalTo(booking.getCompanyId()!!.toDouble())
                        .get().addOnSuccessListener { snapshot ->
                            if (snapshot.exists()) {
                                for (valueSnapShot in snapshot.children) {
                                    val staffMember = valueSnapShot.getValue(StaffMember::class.java)!!
                                    if(staffMember.getUserId() == booking.getProvider()!!.getproviderId()!!)
                                        provider = staffMember
                                }
                                if (provider != null) {
                                    // Guest clients live in per-company (or per-provider)
                                    // Firestore client bases. Registered clients are read from
                                    // Users.
                                    if(booking.getclient()!!.getType().toString().lowercase() == "guest")
                                    {
                                        FirebaseFirestore.getInstance().collection("CompanyUserBase")
                                            .document(booking.getCompanyId()!!.toString())
                                            .collection("Users")
                                            .document(booking.getclient()!!.getclientId()!!)
                                            .get()
                                            .addOnSuccessListener(FirestoreClientNotificationHandler(this,booking,holder,position))
                                            .addOnFailureListener {
                                                Log.i("error1111",it.message.toString())
                                            }

                                    }else{
                                        database.child("Users")
                                            .child(booking.getclient()!!.getclientId()!!)
                                            .get().addOnSuccessListener(RealtimeClientNotificationHandler(this,booking,holder,position))

                                    }
                                }
                            }
                        }
                }
                else{
                    database.child("Users").child(booking.getProvider()!!.getproviderId()!!)
                        .get().addOnSuccessListener { snapshot ->
                            if (snapshot.exists()) {
                                provider = snapshot.getValue(Users::class.java)
                                if (provider != null) {
                                    if(booking.getclient()!!.getType().toString().lowercase() == "guest")
                                    {
                                        // Guests of a personal provider are stored under that
                                        // provider's id in UserClientBase.
                                        FirebaseFirestore.getInstance().collection("UserClientBase")
                                            .document(booking.getProvider()!!.getproviderId()!!)
                                            .collection("Users")
                                            .document(booking.getclient()!!.getclientId()!!)
                                            .get()
                                            .addOnSuccessListener(FirestoreClientBookingHandler(this,booking,holder,position))
                                            .addOnFailureListener{
                                                Log.i("error",it.message.toString())
                                            }
                                    }else {
                                        database.child("Users")
                                            .child(booking.getclient()!!.getclientId()!!)
                                            .get().addOnSuccessListener(RealtimeClientBookingHandler(this,booking,holder,position))
                                    }
                                }

                            }
                        }
                }
            }

        }

    }

     /**
      * Expects client to be set already (client!! throws otherwise). The listeners that load the
      * client call this after storing it.
      */
     fun setUpBookingNotificationView(
        booking: Booking,
        holder: ViewHolder,
        position: Int
    ) {
        // The row keeps its own client, as the next row's lookup replaces the adapter's
        holder.client = client
        if(client!!.getProfile() != null && client?.getProfile()!!.isNotEmpty())
        {
            Picasso.get().load(client?.getProfile())
                .placeholder(R.drawable.defusericon)
                .fit()
                .centerCrop()
                .into(holder.clientProfileImage)
        }
        else{
            Picasso.get().load(R.drawable.defusericon)
                .error(R.drawable.defusericon)
                .into(holder.clientProfileImage)
        }

        holder.clientProfileImage.setOnClickListener{
            val intent = Intent(context1, VisitUserProfile::class.java)
            intent.putExtra("visit_id",booking.getclient()!!.getclientId())
            context1.startActivity(intent)
        }

        if(booking.getCompanyId() != null) {
            FirebaseDatabase.getInstance().reference.child("Companies")
                .child(booking.getCompanyId()!!.toString()).get()
                .addOnSuccessListener (CompanyNameSnapshotHandler(holder.itemView.findViewById(R.id.companyContainerRl)))
        }
        val user = FirebaseAuth.getInstance().currentUser
        val database = AppDatabase.getDatabase(context1)

        // Room is queried on the calling thread. For company bookings the lookup is by client id
        // in company contacts, otherwise in personal contacts by Brileren id.
        val contact: Contacts?

        if(booking.getCompanyId() != null) {
            contact = database.CompanyContactDataDao()
                .getSingleContact(booking.getclient()!!.getclientId().toString())
        }
        else
        {
            contact = database.ContactDataDao()
                .getContactByBrilerenId(booking.getclient()!!.getclientId().toString())
        }

        val calendar = Calendar.getInstance()
        // If the booking time has already passed, the text reads "booked"/"requested". Otherwise
        // it reads "has booked"/"has requested". createCal reads the date as UTC.
        var titleStr =  if(calendar.compareTo(createCal(booking.getdate()!!)) > 0)
            ""
        else
            "has "

        titleStr += if(booking.getEnableAutoBook() == true)
            "booked"
        else
            "requested"


        holder.reqDetails.text = (if (!client?.getFirstName().isNullOrEmpty()) client?.getFirstName() else "Anonymous user")
            .toString() + " " + client?.getSurName()+" $titleStr an appointment with you.";
        var serviceFor = ""
        if (booking.getservices() != null) {

            var i = 0
            for (service in booking.getservices()!!) {
                serviceFor += service.getserviceTitle()
                if (i > 0 && i < booking.getservices()!!.size) {
                    serviceFor += ", "
                }
                i++
            }
            holder.servName.text = serviceFor
        }
        // The date is stored in UTC and shown in the device's zone and locale, for example "03:30
        // PM, ...".
        val format: SimpleDateFormat = SimpleDateFormat("hh:mm a, dd MMMM yyyy", Locale.getDefault())
        format.setTimeZone(TimeZone.getDefault())
        val cal = createCal(booking.getdate()!!)

        holder.appwhenTv.text = format.format(cal.getTime())

        // calendar2 is now plus the first service's duration plus 30 minutes. Buttons appear only
        // if the booking starts after that. For example, a 60-minute service must start more than
        // 90 minutes from now.
        val calendar2: Calendar = Calendar.getInstance()
        calendar2.add(Calendar.MINUTE, Integer.parseInt(booking.getservices()!![0].getduration()!!))
        calendar2.add(Calendar.MINUTE, 30)
        // The add-meeting path needs all four: enough lead time, no meeting link yet, the
        // signed-in user is the provider, and the first service is online.
        if (calendar2.compareTo(createCal(booking.getdate()!!)) < 0 && (booking.getHasMeetingLink() == false || booking.getGoogleMeetLink().isNullOrEmpty()) && booking.getProvider()!!.getproviderId()!! == user!!.getUid() &&
            booking.getservices()!![0].getserviceType()!!.lowercase() == "online")  {
            if (booking.getEnableAutoBook() == true) {
                holder.buttonContainerLL.visibility = View.VISIBLE
                holder.acceptBtn.text = "Add meeting"
                holder.declineBtn.visibility = View.GONE
                holder.viewBtn.setOnClickListener {
                    val intent = Intent(context1, ViewBooking::class.java)
                    intent.putExtra("clientBooking", booking)
                    context1.startActivity(intent)
                }
                holder.acceptBtn.setOnClickListener {

                    Toast.makeText(context1, "Adding meeting, please wait...", Toast.LENGTH_SHORT).show()

                    // Company bookings read Google settings from Realtime DB per provider.
                    // Personal bookings read the "gcal" and "googleMeetActivate" preferences,
                    // where only "1" (case-insensitive) counts as on and a missing key defaults to
                    // "0".
                    if(booking.getCompanyId() != null)
                    {
                        FirebaseDatabase.getInstance().reference.child("CompanySettings")
                            .child(booking.getCompanyId()!!.toString())
                            .child("GeneralSettings").child(booking.getProvider()!!.getproviderId()!!)
                            .get()
                            .addOnSuccessListener { BookingAcceptCompanyLookup(holder,this,booking).invoke(it) }
                    }
                    else{
                        val container = context1.getSharedPreferences("Settings", MODE_PRIVATE)

                        if(container.getString("gcal","0").equals("1",true))
                        {
                            if(container.getString("googleMeetActivate","0").equals("1",true))
                            {
                                // Both buttons are hidden before the async add so the action
                                // cannot be started twice from this row.
                                holder.acceptBtn.visibility = View.GONE
                                holder.declineBtn.visibility = View.GONE
                                addEvent(booking,true)
                            }else{
                                AlertDialog.Builder(context1)
                                    .setTitle("Permission Denied")
                                    .setMessage("Google meeting is deactivated, please click enable to continue")
                                    .setPositiveButton(
                                        "Enable"
                                    ) { dialog, which ->
                                        pendingBooking = booking
                                        // pendingBooking must be set before getCredentials, which
                                        // reads it with !!. If permission has to be requested, it
                                        // stays set so recoverAddEvent or cancelPendingEvent can
                                        // continue later.
                                        getCredentials(true,true)
                                    }
                                    .setNegativeButton(
                                        "Close"
                                    ) { dialog, which ->

                                        dialog.dismiss()
                                    }
                                    .show()
                            }
                        }else{
                            AlertDialog.Builder(context1)
                                .setTitle("Permission Denied")
                                .setMessage("Google calendar is deactivated, please click enable to continue")
                                .setPositiveButton(
                                    "Enable"
                                ) { dialog, which ->
                                    pendingBooking = booking
                                    getCredentials(true,true)
                                }
                                .setNegativeButton(
                                    "Close"
                                ) { dialog, which ->

                                    dialog.dismiss()
                                }
                                .show()
                        }
                    }
                }
            }
            else if (booking.getappointmentStatus() == "PENDING") {
                holder.buttonContainerLL.visibility = View.VISIBLE
                holder.acceptBtn.visibility = View.VISIBLE
                holder.declineBtn.visibility = View.VISIBLE
                holder.acceptBtn.text = "Accept"
                // For a pending online booking, accepting goes through the same Google settings
                // checks as auto-booked ones.
                holder.acceptBtn.setOnClickListener {

                    if(booking.getCompanyId() != null)
                    {
                        FirebaseDatabase.getInstance().reference.child("CompanySettings")
                            .child(booking.getCompanyId()!!.toString())
                            .child("GeneralSettings").child(booking.getProvider()!!.getproviderId()!!)
                            .get()
                            .addOnSuccessListener (settingsPendingListener(this,booking,contact,user,holder))
                    }
                    else{
                        val container = context1.getSharedPreferences("Settings", MODE_PRIVATE)

                        if(container.getString("gcal","0").equals("1",true))
                        {
                            if(container.getString("googleMeetActivate","0").equals("1",true))
                            {
                                holder.acceptBtn.visibility = View.GONE
                                holder.declineBtn.visibility = View.GONE
                                addEvent(booking,true)
                            }else{
                                AlertDialog.Builder(context1)
                                    .setTitle("Permission Denied")
                                    .setMessage("Google meeting is deactivated, please click enable to continue")
                                    .setPositiveButton(
                                        "Enable"
                                    ) { dialog, which ->
                                        pendingBooking = booking
                                        getCredentials(true,true)
                                    }
                                    .setNegativeButton(
                                        "Close"
                                    ) { dialog, which ->

                                        dialog.dismiss()
                                    }
                                    .show()
                            }
                        }else{
                            AlertDialog.Builder(context1)
                                .setTitle("Permission Denied")
                                .setMessage("Google calendar is deactivated, please click enable to continue")
                                .setPositiveButton(
                                    "Enable"
                                ) { dialog, which ->
                                    pendingBooking = booking
                                    getCredentials(true,true)
                                }
                                .setNegativeButton(
                                    "Close"
                                ) { dialog, which ->

                                    dialog.dismiss()
                                }
                                .show()
                        }
                    }
                }

                // Declining removes the booking document entirely. The listener then handles
                // notifications and the list.
                holder.declineBtn.setOnClickListener {
                    db.collection("Bookings")
                        .document(booking.getorderId()!!)
                        .delete()
                        .addOnSuccessListener { onlineDeclineListener(this,booking,contact,user,holder,position).invoke(it) }
                        .addOnFailureListener{
                            Toast.makeText(
                                context1,
                                "Sorry could not decline appointment, please try again later.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                }
                holder.viewBtn.setOnClickListener{
                    val intent = Intent(context1, ViewBooking::class.java)
                    intent.putExtra("clientBooking", booking)
                    context1.startActivity(intent)
                }
            }
            else {
                holder.buttonContainerLL.visibility = View.GONE
            }
        }
        else if(calendar2.compareTo(createCal(booking.getdate()!!)) < 0 && booking.getProvider()!!.getproviderId()!! == user!!.getUid()
            && booking.getservices()!![0].getserviceType()!!.lowercase() != "online" &&
            booking.getappointmentStatus() == "PENDING"){
            // Offline bookings are accepted by a single status update, with no calendar or meeting
            // step.
            holder.acceptBtn.setOnClickListener {

                db.collection("Bookings")
                    .document(booking.getorderId()!!)
                    .update("appointmentStatus", "ACCEPTED")
                    .addOnSuccessListener { AcceptBookingAction(booking,this,holder,contact,user).invoke(it) }
                    .addOnFailureListener{
                        Toast.makeText(
                            context1,
                            "Sorry could not accept the appointment, please try again later.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }

            holder.declineBtn.setOnClickListener {
                db.collection("Bookings")
                    .document(booking.getorderId()!!)
                    .delete()
                    .addOnSuccessListener { DeclineBookingAction(this,booking,contact,user,holder).invoke(it) }
                    .addOnFailureListener{
                        Toast.makeText(
                            context1,
                            "Sorry could not decline appointment, please try again later.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }
            holder.viewBtn.setOnClickListener{
                val intent = Intent(context1, ViewBooking::class.java)
                intent.putExtra("clientBooking", booking)
                context1.startActivity(intent)
            }

        } else {
            // Every other case, including past bookings and bookings where the user is not the
            // provider, only offers View.
            holder.buttonContainerLL.visibility = View.VISIBLE
            holder.acceptBtn.visibility = View.GONE
            holder.declineBtn.visibility = View.GONE
            holder.viewBtn.setOnClickListener {
                val intent = Intent(context1, ViewBooking::class.java)
                intent.putExtra("clientBooking", booking)
                context1.startActivity(intent)
            }
        }
    }



    override fun getItemCount(): Int {
        return bookingList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var reqDetails: TextView = itemView.findViewById(R.id.reqDetails)
        var appwhenTv: TextView = itemView.findViewById(R.id.appwhenTv)
        var servName: TextView = itemView.findViewById(R.id.servName)
        var acceptBtn: TextView = itemView.findViewById(R.id.acceptBtn)
        var declineBtn: TextView = itemView.findViewById(R.id.declineBtn)
        var viewBtn: TextView = itemView.findViewById(R.id.viewBtn)
        var buttonContainerLL: RelativeLayout = itemView.findViewById(R.id.buttonContainerLL)
        var clientProfileImage: ShapeableImageView = itemView.findViewById(R.id.clientProfileImage)
        var dateContainerRl : RelativeLayout = itemView.findViewById(R.id.dateContainerRl)
        var serviceContainerRl : RelativeLayout = itemView.findViewById(R.id.serviceContainerRl)
        var client: Users? = null
    }

    class CompanyStaffHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var reqDetails: TextView = itemView.findViewById(R.id.reqDetails)
        var companyTv: TextView = itemView.findViewById(R.id.companyTv)
        var servName: TextView = itemView.findViewById(R.id.servName)
        var acceptBtn: TextView = itemView.findViewById(R.id.acceptBtn)
        var declineBtn: TextView = itemView.findViewById(R.id.declineBtn)
        var buttonContainerLL: RelativeLayout = itemView.findViewById(R.id.buttonContainerLL)
        var clientProfileImage: ShapeableImageView = itemView.findViewById(R.id.clientProfileImage)
        var companyContainerRl: RelativeLayout = itemView.findViewById(R.id.companyContainerRl)
        var serviceContainerRl : RelativeLayout = itemView.findViewById(R.id.serviceContainerRl)
    }

    class LocalNotifsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var reqDetails: TextView = itemView.findViewById(R.id.reqDetails)
        var appwhenTv: TextView = itemView.findViewById(R.id.appwhenTv)
        var servName: TextView = itemView.findViewById(R.id.servName)
        var locTv: TextView = itemView.findViewById(R.id.locTv)
        var viewBtn: TextView = itemView.findViewById(R.id.viewBtn)
        var buttonContainerLL: RelativeLayout = itemView.findViewById(R.id.buttonContainerLL)
        var clientProfileImage: ShapeableImageView = itemView.findViewById(R.id.clientProfileImage)
        var locContainerRl: RelativeLayout = itemView.findViewById(R.id.locContainerRl)
        var dateContainerRl: RelativeLayout = itemView.findViewById(R.id.dateContainerRl)
        var serviceContainerRl: RelativeLayout = itemView.findViewById(R.id.serviceContainerRl)
    }

   /**
    * Zoom is used only when the "zoomActivate" preference is "1". Otherwise nothing happens.
    */
   fun addZoomDetails(booking: Booking) {

        val hasZoom = booking.getservices()!!.map {

            it.getserviceType() == "Online"


        }
        val container = context1.getSharedPreferences("Settings", MODE_PRIVATE)
        if(container.getString("zoomActivate","0").equals("1",true))
        {
            refreshAccessTokens(true, booking)
        }

    }

    /**
     * Credentials are built on the calling thread first, because getCredentials needs the
     * Activity. The event work then runs in GlobalScope, which is not tied to any lifecycle.
     */
    fun addEvent (booking: Booking,isAddMeeting:Boolean) {
        val sharedPreferences = context1.getSharedPreferences("Settings",
            Context.MODE_PRIVATE
        )
        getCredentials(false,false)
        GlobalScope.launch {
            AddEventCoroutine(booking,this@NotificationsAdapter,sharedPreferences,isAddMeeting).run()
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" as UTC and returns a copy in the default zone. Any other format
     * throws ParseException.
     */
    fun createCal(time:String): Calendar {
        val FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val cal: Calendar = Calendar.getInstance(TimeZone.getDefault())
        FORMAT.timeZone = TimeZone.getTimeZone("UTC")
        cal.time = FORMAT.parse(time)
        return cal.clone() as Calendar
    }

    /**
     * Does nothing unless the booking has an eventId and the matching event exists in the local
     * Room table.
     */
    fun deleteGEvent(booking: Booking) {
        val db = AppDatabase.getDatabase(context1)
        if(!booking.eventId.isNullOrEmpty()) {
            val event = db.eventsDao().getSingleEvent(booking.eventId!!)
            if (event != null) {
                Log.i("event", "found")
                getCredentials(false,false)
                GlobalScope.launch {
                    DeleteGEventCoroutine(event,this@NotificationsAdapter,db).run()
                }
            } else {
                Log.i("data", "null");
            }
        }
    }

    /**
     * context1 must be an Activity and a Google account must already be signed in, or the casts
     * and !! throw. Without calendar scope it only requests permission, and the result arrives in
     * the Activity under RC_REQUEST_PERMISSION_CODE. With permission, it builds mService, then
     * saves settings before adding the meeting, and both of those steps require pendingBooking.
     */
    fun getCredentials(addMeeting: Boolean,updateSettings: Boolean) {
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context1 as Activity)!!
        if (!GoogleSignIn.hasPermissions(googleSignInAccount, Scope(CalendarScopes.CALENDAR))) {
            GoogleSignIn.requestPermissions(context1 as Activity,
                myBookingsAdapter.RC_REQUEST_PERMISSION_CODE,
                googleSignInAccount, Scope(CalendarScopes.CALENDAR))
        }else {
            googleCredential = GoogleAccountCredential.usingOAuth2(
                context1,
                listOf(CalendarScopes.CALENDAR)
            ).setBackOff(ExponentialBackOff())
                .setSelectedAccount(googleSignInAccount.account)
            mService = com.google.api.services.calendar.Calendar.Builder(
                AndroidHttp.newCompatibleTransport(), GsonFactory.getDefaultInstance(),
                googleCredential
            )
                .setApplicationName(context1.getString(R.string.app_name))
                .build()
            if(updateSettings)
            {
                activateGoogleSettings(pendingBooking!!)
            }
            if(addMeeting)
            {
                addEvent(pendingBooking!!,true)
            }
        }
    }
    /**
     * Company settings are written under the current user's uid with a UTC "updatedAt". Personal
     * settings switch both preferences to "1", the value the readers check for.
     */
    private fun activateGoogleSettings(booking: Booking)
    {
        if(booking.getCompanyId() != null) {
            val map = mutableMapOf<String, Any?>()
            map["googleCalendar"] = true
            map["googleMeet"] = true
            val FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            FORMAT.timeZone = TimeZone.getTimeZone("UTC")
            FORMAT.format(Calendar.getInstance().time).also {
                map["updatedAt"] = it
            }
            FirebaseDatabase.getInstance().reference.child("CompanySettings")
                .child(booking.getCompanyId()!!.toString())
                .child("GeneralSettings")
                .child(firebaseUser!!.uid)
                .setValue(map)
                .addOnSuccessListener { googleSettingsListener().invoke(it) }
        }
        else
        {
            // apply() writes asynchronously, but later reads in this process already see the new
            // values.
            context1.getSharedPreferences("Settings", MODE_PRIVATE).edit().putString("gcal","1").putString("googleMeetActivate","1").apply()
        }
    }

    /**
     * Tokens are keyed by user id, so the owner's device token is found by key.
     */
    fun sendNotifToTaskOwner(
        taskOwnerId: String,
        taskListId: String,
        taskListTitle: String,
        isApproved: Boolean
    ) {

        val database = FirebaseDatabase.getInstance().reference.child("Tokens")
        val query: Query = database.orderByKey().equalTo(taskOwnerId)



        val user = FirebaseAuth.getInstance().currentUser!!
        val notiRetroFitClient: Retrofit? = NotiClient.Client.getClient("https://fcm.googleapis.com/")
        val apiService = notiRetroFitClient!!.create(APIService::class.java)
        query.addListenerForSingleValueEvent(
            sendOwnerResponseListener(
                isApproved,
                user,
                taskListTitle,
                taskListId,
                taskOwnerId,
                apiService
            )
        )

    }

    companion object {
        /**
         * Held statically in the companion, so the last context passed in outlives any one
         * adapter.
         */
        private var adapterContext: Context? = null
        val list:List<StaffMember> = mutableListOf()

        fun setAdapterContext(context: Context) {
            adapterContext = context
        }

        fun sendFcmNotification(
            booking: Booking,
            isCancelled: Boolean,
            provider: Any?
        ) {
            val notiRetroFitClient: Retrofit? = NotiClient.Client.getClient("https://fcm.googleapis.com/")
            val apiInterface: APIService = notiRetroFitClient!!.create(APIService::class.java)
            val database = FirebaseDatabase.getInstance().reference.child("Tokens")
            val query: Query = database.orderByKey().equalTo(booking.getclient()!!.getclientId()!!)
            // This is a persistent listener, so it fires again whenever the client's token entry
            // changes, not just once.
            query.addValueEventListener(
                sendFcmListener(
                    provider,
                    isCancelled,
                    booking,
                    apiInterface
                )
            )

        }

        fun sendNotifsToCompanyManagers(
            companyId: String,
            title: String,
            body: String,
            userId: String,
            bookLoc: String?,
            booking: Booking?
        ) {
            // companyId is converted to Long because Firestore matches on numeric type. A
            // non-numeric string throws NumberFormatException.
            FirebaseFirestore.getInstance()
                .collection("StaffMembers")
                .whereEqualTo("companyId", companyId.toLong())
                .get().addOnSuccessListener(
                    sendNotifsToCompanyManagersListener(
                        userId,
                        booking,
                        title,
                        body,
                        bookLoc,
                        companyId
                    )
                )
        }

        /**
         * Stores the notification under Notifications/<sented>/<notifId>, with notifId taken from
         * the current epoch millis. Two notifications for the same recipient in the same
         * millisecond share a key.
         */
        fun setLocalNotif(
            title: String,
            body: String,
            userId: String,
            sented: String,
            bookLoc: String?,
            bookOrderId: Long?,
            companyId: String?
        ) {
            // The date string is written in UTC to match what createCal parses when it is read
            // back.
            val format: SimpleDateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            format.timeZone = BookingDateSelect.UTC_TIMEZONE
            val timeInMillis = Calendar.getInstance().timeInMillis

            val notif = LocalNotifs(
                body,
                bookLoc,
                bookOrderId,
                format.format(Calendar.getInstance().time),
                timeInMillis,
                sented,
                userId,
                companyId,
                "UNREAD",
                title,
                sented, timeInMillis
            )

            FirebaseDatabase.getInstance().reference
                .child("Notifications")
                .child(sented)
                .child(notif.getNotifId()!!.toString())
                .setValue(notif)
                .addOnSuccessListener { localNotifListener().invoke(it) }
                .addOnFailureListener{
                    Log.i("local notif error",it.message.toString())
                }
        }
    }

    fun recoverAddEvent() {
        if(pendingBooking != null)
        {
            addEvent(pendingBooking!!,true)
        }
    }

    fun cancelPendingEvent() {

        if(pendingBooking != null)
        {
            // first throws NoSuchElementException when no element matches, and the cast throws on
            // non-Booking elements. pendingBooking must still be in the list.
            val result = bookingList.withIndex().first {
                it.value is Booking && (it.value as Booking).getorderId() == pendingBooking!!.getorderId()
            }
            notifyItemChanged(result.index)
            pendingBooking = null
        }

        // Shown whether or not a booking was pending.
        AlertDialog.Builder(context1)
            .setTitle("Permission Denied")
            .setMessage("Could not create meeting, in order to use this feature you have to activate google calendar")
            .setPositiveButton(
                "Close"
            ) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Runs in GlobalScope on a background thread, so the network calls below are allowed. The
     * token is stored as JSON in its own preferences file.
     */
    private fun refreshAccessTokens(
        startMeeting: Boolean,
        booking: Booking
    ) {
        GlobalScope.launch {
            val sharedPreference = context1.getSharedPreferences(
                "ZOOM_ACCESS_TOKEN",
                Context.MODE_PRIVATE
            )
            val value = sharedPreference.getString("ZOOM_ACCESS_TOKEN", "")
            var zoomToken: ZoomAccessToken? = null
            if (value != null) {
                zoomToken = Gson().fromJson(value, ZoomAccessToken::class.java)
            }
            if (!(zoomToken == null || value == "" || zoomToken?.getAccessToken().isNullOrEmpty()
                    || zoomToken?.getAccessToken() == "null")
            ) {

                val FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                val cal: Calendar = Calendar.getInstance()
                // expiresAt is parsed in the device zone as "yyyy-MM-dd HH:mm:ss". It must be
                // written back in the same pattern.
                cal.time = FORMAT.parse(zoomToken?.getExpiresAt())
                Log.i("expiresAt", cal.time.toString())
                Log.i("current time", Calendar.getInstance().time.toString())
                // The token is refreshed only once it has expired. Otherwise the stored token is
                // used directly.
                if (Calendar.getInstance().compareTo(cal) > 0) {

                    val base64Client: String = Base64.getEncoder().encodeToString(
                        "YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET".toByteArray(
                            StandardCharsets.UTF_8
                        )
                    )
                    val REFRESH_URL = URL(ZoomConfigs.getZoomTokenUrl())


                    // The body is form-encoded to match the Content-Type header:
                    // refresh_token=...&grant_type=refresh_token.
                    var data = java.net.URLEncoder.encode("refresh_token", "UTF-8") + "=" +
                            java.net.URLEncoder.encode(zoomToken!!.getRefreshToken(), "UTF-8");

                    data += "&" + java.net.URLEncoder.encode("grant_type", "UTF-8") + "=" +
                            java.net.URLEncoder.encode("refresh_token", "UTF-8");

                    try {
                        val conn =
                            REFRESH_URL.openConnection() as HttpURLConnection
                        conn.requestMethod = "POST"

                        conn.setRequestProperty("Authorization", "Basic $base64Client");
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        // Content-Length is the UTF-8 byte count, not the character count.
                        conn.setRequestProperty(
                            "Content-Length",
                            data.toByteArray(StandardCharsets.UTF_8).size.toString()
                        );
                        conn.doOutput = true;

                        val wr =
                            OutputStreamWriter(conn.outputStream);
                        wr.write(data);
                        wr.flush();

                        println("URL : $REFRESH_URL")
                        println("Response Code : ${conn.responseCode}")
                        println("Response message : ${conn.responseMessage}")

                        val br = BufferedReader(InputStreamReader(conn.inputStream))
                        val response = StringBuffer();
                        br.useLines { lines ->

                            lines.forEach {
                                response.append(it);
                            }

                        }
                        val parser = GsonBuilder().create()
                        val responseMap = parser.fromJson(
                            response.toString(),
                            HashMap::class.java
                        ) as HashMap<String, Any>
                        // The stored token is replaced only when the response carries a new
                        // access_token. Any other response leaves the old token in place.
                        if (responseMap.containsKey("access_token")) {
                            zoomToken?.setAccessToken(responseMap["access_token"].toString());
                            zoomToken?.setRefreshToken(responseMap["refresh_token"].toString());
                            zoomToken?.setTokenType(responseMap["token_type"].toString());
                            zoomToken?.setExpiresIn(responseMap["expires_in"].toString());
                            zoomToken?.setScope(responseMap["scope"].toString());
                            zoomToken?.setExpiresAt(
                                SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss",
                                    Locale.ENGLISH
                                )
                                    .let { outputFmt ->
                                        outputFmt.format(Date(System.currentTimeMillis() + 36000))
                                    }
                            )

                            val gson = GsonBuilder().create()
                            val json = gson.toJson(zoomToken, ZoomAccessToken::class.java)

                            val sharedPreferences = context1.getSharedPreferences(
                                "ZOOM_ACCESS_TOKEN",
                                Context.MODE_PRIVATE
                            );
                            // The refreshed token is saved before the meeting is created, so a
                            // failure afterwards does not lose it.
                            sharedPreferences.edit().putString("ZOOM_ACCESS_TOKEN", json).apply();

                            if (startMeeting) {
                                setUpZoomMeeting(zoomToken!!, booking)
                            }

                        }
                    } catch (error: Exception) {
                        error.printStackTrace()
                        println("http Error: ${error.message}")
                    }
                } else if (startMeeting) {
                    setUpZoomMeeting(zoomToken!!, booking)
                }
            }
            else (context1 as Activity).runOnUiThread {
                Toast.makeText(
                    context1,
                    "Could not create zoom meeting, please reauthorize zoom in settings",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

    }

    /**
     * Here the booking date is parsed as "yyyy-MM-dd HH:mm:ss" in UTC, the same pattern as
     * createCal. It is sent as "yyyy-MM-dd'T'HH:mm:ss" along with the UTC zone id.
     */
    private fun setUpZoomMeeting(
        zoomToken: ZoomAccessToken,
        booking: Booking
    ) {
        val meetingDetails = ZoomMeetingData()
        val calendar = createCal(booking.getdate()!!)

        val outputFmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        outputFmt.timeZone = BookingDateSelect.UTC_TIMEZONE
        outputFmt.format(calendar.time).also {
            meetingDetails.setStart_time(it)
        }
        var duration = 0

        // Duration is the sum of all service durations in minutes. For example, 30 and 45 give
        // "75".
        for (service in booking.getservices()!!) {
            duration += Integer.parseInt(service.getduration()!!)
        }
        meetingDetails.setDuration(duration.toString());
        meetingDetails.setTopic("Appointment with ${getProviderFName()} ${getProviderSName()}");
        meetingDetails.setTimezone(BookingDateSelect.UTC_TIMEZONE.id);


        ZoomUser(object : ZoomUserListener {
            override fun onError(error: String) {

                Toast.makeText(context1
                    ,error, Toast.LENGTH_LONG
                )
                    .show()
            }

            override fun onSuccess(user_id: String) {

                // The meeting data goes through Gson into a map, so every field is sent as a
                // string value in the JSON body.
                val parser = GsonBuilder().create()
                val responseMap = parser.fromJson(
                    parser.toJson(meetingDetails, ZoomMeetingData::class.java),
                    HashMap::class.java
                ) as HashMap<String, Any>

                val payload = JSONObject();
                for ((key, value) in responseMap) {
                    payload
                        .put(key, value.toString());
                }
                val params = payload.toString();
                println("request params $params");

                val url = URL(ZoomConfigs.getZoomScheduleUrl(user_id))

                try {
                    val conn =
                        url.openConnection() as HttpURLConnection

                    conn.requestMethod = "POST"
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty(
                        "Authorization",
                        "Bearer  ${zoomToken.getAccessToken()}"
                    );
                    conn.setRequestProperty(
                        "Content-Length",
                        params.toByteArray(StandardCharsets.UTF_8).size.toString()
                    );
                    conn.doOutput = true;
                    val wr = OutputStreamWriter(conn.outputStream);
                    wr.write(params);
                    wr.flush();


                    println("URL : $url")
                    println("Response Code : ${conn.responseCode}")
                    println("Response message : ${conn.responseMessage}")

                    val br = BufferedReader(InputStreamReader(conn.inputStream))
                    val response = StringBuffer();

                    br.useLines { lines -> lines.forEach { response.append(it) } }
                    println("Response : $response");
                    val parser = GsonBuilder().create()
                    val responseMap = parser.fromJson(
                        response.toString(),
                        HashMap::class.java
                    ) as HashMap<String, Any>
                    val zoomMeetingDetails = ZoomMeetingDetails()
                    zoomMeetingDetails.setStartLink(responseMap["start_url"].toString())
                    zoomMeetingDetails.setJoinLink(responseMap["join_url"].toString())
                    booking.setZoomMeetingDetails(zoomMeetingDetails)
                    // If a calendar event was added earlier, its location becomes the join link,
                    // both on Google Calendar and in the local Room copy.
                    if(addedEvent != null) {

                        addedEvent!!.setLocation(zoomMeetingDetails.getJoinLink())
                        addedEvent = mService.events()
                            .update("primary",addedEvent!!.getId(),addedEvent)
                            .execute()
                        val db = AppDatabase.getDatabase(context1)
                        db.eventsDao().updateLocation(addedEvent!!.getId(),zoomMeetingDetails.getJoinLink())
                        Log.i("updating event +zoom","hurray")
                    }


                    // The meeting-related fields are cleared and replaced with the Zoom details,
                    // and hasMeetingLink is set so the add-meeting buttons no longer appear for
                    // this booking.
                    val data = mutableMapOf<String, Any?>().also {
                        it["notificationStatus"] = FieldValue.delete();
                        it["enableAutoBook"] = FieldValue.delete()
                        it["googleMeetLink"] = FieldValue.delete();
                        it["location"] = FieldValue.delete()
                        it["zoomMeetingDetails"] = zoomMeetingDetails;
                        it["hasMeetingLink"] = true;
                    }
                    FirebaseFirestore.getInstance()
                        .collection("Bookings")
                        .document(booking.getorderId().toString())
                        .update(data)
                        .addOnSuccessListener { ZoomMeetingSuccessAction(this@NotificationsAdapter).invoke(it) }
                        .addOnFailureListener {

                        }


                } catch (error: Exception) {

                    Toast.makeText(context1,
                        "Unable to create a booking, please try again later",Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        })
            .getUserId(zoomToken);

    }
}
