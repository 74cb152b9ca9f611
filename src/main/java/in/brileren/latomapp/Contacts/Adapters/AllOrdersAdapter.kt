/*
 * Lists bookings in a RecyclerView and lets the viewer act on each one, as provider or as client.
 * Each bind runs a chain of asynchronous reads: onBindViewHolder loads the provider, either a
 * staff member or a user. getClientData then loads the client, and setUpItemView fills the row
 * once both are known. The row's tag holds its booking, so late callbacks can tell whether the
 * holder still shows it. For online bookings the adapter can also add a Google Calendar event or a
 * Zoom meeting. getCredential must build the Calendar service before addEvent, setUpZoomMeeting or
 * deleteGEvent use it, and recoverBooking lets a permission request resume later through
 * recoverPendingEvent or cancelPendingEvent.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.material.imageview.ShapeableImageView
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.CalendarScopes
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.Zoom.ZoomAccessToken
import `in`.brileren.latomapp.Bookings.Zoom.ZoomConfigs
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingData
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingDetails
import `in`.brileren.latomapp.Bookings.Zoom.ZoomUser
import `in`.brileren.latomapp.Bookings.Zoom.ZoomUserListener
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.Bookings.ui.ViewBooking
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Users.UI.VisitUserProfile

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * context is used as an Activity by getCredential, so the adapter must be built with one when
 * calendar features are used. firebaseUser is the viewer's id; it is compared with each booking's
 * provider and client ids to pick the row's role.
 */
class AllOrdersAdapter (
    val context: Context,
    private val _bookingList: List<Booking>,
    val firebaseUser: String
): RecyclerView.Adapter<AllOrdersAdapter.ViewHolder>(){


    /**
     * Set only in getCredential; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleSignInAccount: GoogleSignInAccount
    /**
     * Built in getCredential once the calendar scope is granted, and used to authorise mService.
     */
    private lateinit var googleCredential: GoogleAccountCredential
    /**
     * The Calendar client built in getCredential; setUpZoomMeeting uses it to update addedEvent,
     * so getCredential must have completed first.
     */
    lateinit var mService: Calendar
    /**
     * One value shared by every row: each bind overwrites it, which is why the message click
     * handler works it out again at click time.
     */
    private var messageUserId = ""
    /**
     * Firestore handle used to update or delete documents in the Bookings collection.
     */
    private  val db = FirebaseFirestore.getInstance()
    /**
     * The adapter's own mutable list, filled in init. Declining a booking removes rows from it
     * without touching the list passed in.
     */
    val bookingList = mutableListOf<Booking>()
    /**
     * When non-null, setUpZoomMeeting writes the Zoom join link into this event's location and
     * replaces it with the updated event from the server.
     */
    var addedEvent: com.google.api.services.calendar.model.Event? = null
    /**
     * Holds the booking whose "Add meeting" action was interrupted by a permission request.
     * recoverPendingEvent resumes it and cancelPendingEvent clears it.
     */
    var recoverBooking: Booking? = null  //for recovering to finish operation a user was running before disabling GPermission
    /**
     * Fallback provider used by recoverPendingEvent when it is called with a null provider.
     */
    var recoverProvider: Any? = null
    /**
     * Fallback client used by recoverPendingEvent when it is called with a null client.
     */
    var recoverClient: Users? = null
    private var holder: ViewHolder? = null
    /**
     * True while setUpItemView handles a row whose provider is the viewer. It selects the provider
     * layout over the client layout and is shared across rows.
     */
    private var identifier: Boolean = false

    companion object{
        /**
         * Request code passed to GoogleSignIn.requestPermissions, so the calendar-scope result can
         * be matched to this adapter's request.
         */
        private const val RC_REQUEST_PERMISSION_CODE = 566123

        /**
         * Exposes the private request code to callers that handle the permission result.
         */
        fun getRC_REQUEST_PERMISSION_CODE(): Int{
            return RC_REQUEST_PERMISSION_CODE
        }

        /**
         * Turns a stored booking time, read as "yyyy-MM-dd HH:mm:ss" in UTC, into a Calendar in
         * the device zone. A Booking supplies getdate(); any other argument is read through
         * toString(). For example, a stored 10:00:00 shows as 12:00 on a device at UTC+2. A string
         * that does not match the pattern makes parse throw ParseException.
         */
        fun createCal(booking: Any): java.util.Calendar{
            val bookingDate: String = if(booking is Booking){
                booking.getdate()
            }else{
                booking.toString()
            }
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val myCal = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // The zone must be set before parsing. Otherwise the stored text would be read as
            // local time and shifted by the device's offset.
            date.timeZone = TimeZone.getTimeZone("UTC")
            myCal.time = date.parse(bookingDate)!!
            // Only the instant is copied, so the zone changes while the moment stays the same.
            val calendar = java.util.Calendar.getInstance(TimeZone.getDefault())
            calendar.time = myCal.time
            // Returns a copy, so callers can change the result without affecting anything else.
            return calendar.clone() as java.util.Calendar
        }

    }
    /**
     * Copies the supplied bookings into bookingList, which every other method reads and edits.
     */
    init {
        bookingList.addAll(_bookingList)
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.bookingslistslayout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up the row's child views once per holder, so rebinding only changes their contents.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
       var bookingTitle: TextView = itemView.findViewById(R.id.bookingTitle)
       var bookWhen: TextView = itemView.findViewById(R.id.bookWhen)
       var servName: TextView = itemView.findViewById(R.id.servName)
        var bksprofileImage:ShapeableImageView = itemView.findViewById(R.id.bksprofileImage)
        var messageClient:ImageView = itemView.findViewById(R.id.messageClient)
        var bookServLayout:LinearLayout = itemView.findViewById(R.id.bookServLayout)
        var bookStatus:TextView = itemView.findViewById(R.id.bookStatus)
        var startZoom:TextView = itemView.findViewById(R.id.startZoom)
        var joinZoom:TextView = itemView.findViewById(R.id.joinZoom)
        var compProviderLay:RelativeLayout = itemView.findViewById(R.id.compProviderLay)
        var compName:TextView = itemView.findViewById(R.id.servprovideNameComp)

    }

    /**
     * Starts a two-step lookup: provider here, then the client in getClientData. Only then does
     * setUpItemView fill the row, so text and buttons appear after both reads succeed. If either
     * read fails, the row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val booking = bookingList[position]
        // The booking object itself is the tag. Later callbacks compare it by identity to skip a
        // holder that has since been bound to another booking.
        holder.itemView.tag = booking
        var provider: Any? = null

        //for obtaining the booking provider's details for booking view holders display

        val database = FirebaseDatabase.getInstance().reference
        // A company id means the provider is a staff member found under StaffMembers. The query
        // compares companyId as a number, so only numerically stored ids match.
        if(booking.getCompanyId() != null){
            //provider is a staff member
            database.child("StaffMembers").orderByChild("companyId").
            equalTo(booking.getCompanyId()!!.toDouble()).get().addOnSuccessListener { data ->
                for(snapshot in data.children){
                    // Only non-substitute, active members are considered, and the loop stops at
                    // the first one whose userId equals the booking's provider id. If none match,
                    // provider stays null and the row still gets set up, with empty provider
                    // names.
                    if(snapshot.child("substitute").value.toString().lowercase() == "no" &&
                        snapshot.child("status").value.toString().lowercase() == "active"){
                        //get user info
                        if(snapshot.child("userId").value.toString() == booking.getProvider()!!.getproviderId()){
                            // A snapshot that cannot be mapped gives null, which leaves provider
                            // unset rather than failing.
                            val member = snapshot.getValue(StaffMember::class.java)
                            if(member != null){
                                provider = member
                            }

                            break
                        }



                    }
                }
                // Called once after the scan, whether or not a member matched.
                getClientData(booking, provider, holder, position)

            }
        }else{
            //provider is a user
            database.child("Users").child(booking.getProvider()!!.getproviderId()!!).
            get().addOnSuccessListener { data ->
                val userBase = data.getValue(Users::class.java)
                // A missing Users record leaves provider null; the name helpers then return empty
                // strings and the default image is used.
                if(userBase != null){
                    provider = userBase
                }

                getClientData(booking, provider, holder, position)
            }

        }
    }

    /**
     * Picks the client's source by type and company. A company guest is queried from
     * CompanyUserBase/{companyId}/Users by userId. A guest without a company is read from
     * UserClientBase/{providerId}/Users/{clientId}. Any other client is read from Users/{clientId}
     * in the Realtime Database. Each path ends in setUpItemView.
     */
    fun getClientData(booking: Booking, provider: Any?, holder: ViewHolder, position: Int){
        //obtaining client info for your provider
        val database = FirebaseDatabase.getInstance().reference
        // The type is compared case-insensitively, so "Guest" and "GUEST" both take the guest
        // path.
        if(booking.getclient()!!.getType().toString().lowercase() == "guest"){
            if(booking.getCompanyId() != null){
                FirebaseFirestore.getInstance().collection("CompanyUserBase").document(booking.getCompanyId()!!.toString()).
                collection("Users").whereEqualTo("userId", booking.getclient()!!.getclientId()!!).
                get().addOnSuccessListener{
                    // setUpItemView runs once per matching document. With no matches the row is
                    // never filled, and with several it is filled once for each.
                    for (document in it.documents){
                        val client = document.toObject(Users::class.java)
                        setUpItemView(booking, provider, client!!, holder, position)
                    }
                }
            }else{
                FirebaseFirestore.getInstance().collection("UserClientBase").document(booking.getProvider()!!.getproviderId()!!).
                collection("Users").document(booking.getclient()!!.getclientId()!!).
                get().addOnSuccessListener { snapshot->
                    val client = snapshot.toObject(Users::class.java)
                    // A missing document makes toObject return null, and the !! then throws
                    // NullPointerException inside the callback.
                    setUpItemView(booking, provider, client!!, holder, position)
                }.addOnFailureListener{
                    // A failed read is only logged; the row keeps its earlier content.
                    Log.i("error", it.message.toString())
                }
            }
        }else{
            //client is regular
            database.child("Users").child(booking.getclient()!!.getclientId()!!).
            get().addOnSuccessListener {
                // A missing Users record gives null here, and the !! then throws.
                val client = it.getValue(Users::class.java)
                setUpItemView(booking, provider, client!!, holder, position)
            }
        }
    }

    /**
     * Chooses the row's role and builds either the provider layout or the client layout. Both lay
     * out the avatar, company label, meeting or accept/decline buttons and title. The shared part
     * after the branches sets service names, date, title and message clicks, and status. Each
     * asynchronous result inside is checked against the row's tag before it is written.
     */
    fun setUpItemView(booking:Booking, provider: Any?, client: Users, holder: ViewHolder, position: Int){
        if (holder.itemView.tag !== booking) return //holder has since been bound to another booking
        // When the viewer is the provider, messages go to the client. When the viewer is the
        // client, they go to the provider. A viewer who is neither gets no message icon and the
        // client-side layout.
        if(booking.getProvider()!!.getproviderId() == firebaseUser){
            messageUserId  = booking.getclient()!!.getclientId().toString()
            identifier = true

        }else{
            if(booking.getclient()!!.getclientId() == firebaseUser){
                messageUserId  = booking.getProvider()!!.getproviderId().toString()
                identifier = false
            }else{
                // identifier stays false, so a viewer who is neither party falls into the
                // client-side branch below.
                identifier = false
                holder.messageClient.visibility = View.GONE
            }
        }
        // Provider-side layout: the client's picture, the company label, and the buttons to start,
        // add, accept or decline a meeting.
        if(identifier) {
            // A null or empty profile URL falls back to the bundled default icon. fit() makes
            // Picasso wait until the image view has been measured.
            if (client.getProfile() != null) {

                if (client.getProfile()!!.isNotEmpty()) {
                    Picasso.get().load(client.getProfile())
                        .placeholder(R.drawable.defusericon).fit().centerCrop().into(holder.bksprofileImage);
                } else {
                    //Use the default profile image if there is none as the users profile image
                    Picasso.get().load(R.drawable.defusericon).error(R.drawable.defusericon).into(holder.bksprofileImage)
                }
            } else {
                //Use the default profile image if it's null
                Picasso.get().load(R.drawable.defusericon).error(R.drawable.defusericon).into(holder.bksprofileImage)
            }

            //Add onClick functionality for moving to company
            if (booking.getCompanyId() != null) {

                // The company label appears at once but its text arrives later from the Companies
                // node, so the row can briefly show older text.
                holder.compProviderLay.visibility = View.VISIBLE
                var compName = ""
                // Local text for the label; it is written only if the callback still belongs to
                // this row.
                FirebaseDatabase.getInstance().reference.child("Companies")
                    .child(booking.getCompanyId()!!.toString()).get().addOnSuccessListener {
                        val comp = it.getValue(Companies::class.java)
                        // The tag check matters because this read finishes after the bind. Writing
                        // without it could put one company's name on a recycled row.
                        if(comp != null && holder.itemView.tag === booking) {
                            var email = ""
                            // The provider's email decides whether "SELF EMPLOYED" is shown when
                            // the company record is incomplete.
                            if (provider is StaffMember) {
                                if (provider.getEmail().isNotEmpty()) {
                                    email = provider.getEmail()
                                }
                            } else {
                                if (provider is Users) {
                                    if (provider.getEmail().isNotEmpty()) {
                                        email = provider.getEmail()
                                    }
                                }
                            }

                            // The real company name is shown only when name, email and address are
                            // non-empty and docBusinessCheck passes. docBusinessCheck reads the
                            // same fields by their JSON keys from Gson's serialization of comp.
                            // Failing that, a provider with an email gets "SELF EMPLOYED", and
                            // otherwise the label is blanked.
                            if (comp.getCompanyName().isNotEmpty() &&  comp.getCompanyEmail()
                                    .isNotEmpty() && comp.getAddress().isNotEmpty() && docBusinessCheck(
                                    (Gson().toJson(comp))
                                )
                            ) {
                                              compName = comp.getCompanyName()
                            } else if (email.isNotEmpty()) {
                                compName = "SELF EMPLOYED"
                            }

                            // An empty compName clears any name left over from a previous binding
                            // of this holder.
                            holder.compName.text = compName
                        }
                    }.addOnFailureListener {
                        Log.i("error", it.message.toString())
                    }



                // Opens the company profile with the company id in a bundle under "visit_id".
                holder.compProviderLay.setOnClickListener {
                    Log.i("companyVisitId", booking.getCompanyId()!!.toString())
                    if (!booking.getCompanyId()!!.toString().isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("visit_id", booking.getCompanyId()!!.toString())
                        val companyIntent = Intent(context, CompanyProfile::class.java)
                        companyIntent.putExtras(bundle)
                        context.startActivity(companyIntent)
                    }
                }
            } else {
                holder.compProviderLay.visibility = View.GONE

            }

            // On the provider side the avatar belongs to the client, so tapping it opens the
            // client's profile.
            holder.bksprofileImage.setOnClickListener {
                val myIntent = Intent(context, VisitUserProfile::class.java)
                myIntent.putExtra("visit_id", booking.getclient()!!.getclientId())
                context.startActivity(myIntent)
            }

            // setting start meeting/join meeting link based on time
            val currentStamp: java.util.Calendar = java.util.Calendar.getInstance()
            // Only the first service's duration is used. For example, at 14:00 with a 60-minute
            // service the stamp becomes 13:00, and then 12:30 after the grace period. A booking
            // starting after 12:30 still shows its actions, which means up to 90 minutes after its
            // start.
            currentStamp.add(java.util.Calendar.MINUTE, -booking.getservices()!![0].getduration()!!.toInt())
            currentStamp.add(java.util.Calendar.MINUTE, -30) //gracing user with 30 mins after appointment

            // A negative result means the shifted now is still before the booking's start, so the
            // meeting window is open.
            if (currentStamp.compareTo(createCal(booking)) < 0) {
                // Set first as the default label. The add-meeting and pending paths below replace
                // it with "Add meeting" or "Accept".
                holder.startZoom.text = "Start meeting"

                // A Google Meet link takes priority over Zoom details when both exist.
                if (!booking.getGoogleMeetLink().isNullOrEmpty()) {
                    holder.startZoom.visibility = View.VISIBLE
                    holder.joinZoom.visibility = View.GONE
                    holder.startZoom.setOnClickListener {
                        //start appointment on gMeet
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(booking.getGoogleMeetLink())
                        )
                        context.startActivity(intent)
                    }
                } else if (booking.getZoomMeetingDetails() != null) {
                    // The start link opens the meeting as host; an empty link leaves the buttons
                    // unchanged here.
                    if (booking.getZoomMeetingDetails()!!.getStartLink() != "") {
                        //start appointment on Zoom
                        holder.startZoom.visibility = View.VISIBLE
                        holder.joinZoom.visibility = View.GONE
                        holder.startZoom.setOnClickListener {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(booking.getZoomMeetingDetails()!!.getStartLink())
                            )
                            context.startActivity(intent)
                        }

                    }


                }  else {

                    // Offers to add a meeting only when no link exists yet, the viewer is the
                    // provider, and the first service is online. setUpZoomMeeting sets
                    // hasMeetingLink to true, which stops this branch on later binds.
                    if(booking.getHasMeetingLink() == false && booking.getProvider()!!.getproviderId() == firebaseUser &&
                        booking.getservices()!![0].getserviceType().lowercase() == "online"){

                        // This branch is reached only when the Meet link is null or empty, so the
                        // condition holds whenever a company id exists.
                        if((booking.getEnableAutoBook() == true || booking.getGoogleMeetLink().isNullOrEmpty()) &&
                            booking.getCompanyId() != null){

                                holder.startZoom.visibility = View.VISIBLE
                                holder.joinZoom.visibility = View.GONE
                                holder.startZoom.text = "Add meeting"
                                // On tap the provider's company settings are read from
                                // CompanySettings/{companyId}/GeneralSettings/{providerId}. Those
                                // settings decide whether a calendar event can be created.
                                holder.startZoom.setOnClickListener {
                                    Toast.makeText(context, "Adding meeting, please wait...",
                                        Toast.LENGTH_SHORT).show()
                                    //get company settings first
                                    FirebaseDatabase.getInstance().reference.child("CompanySettings")
                                        .child(booking.getCompanyId()!!.toString()).child("GeneralSettings").
                                        child(booking.getProvider()!!.getproviderId()!!).get().addOnSuccessListener {
                                            // A missing settings node gives null, which shows the
                                            // setup dialog below.
                                            val settings = it.getValue(`in`.brileren.latomapp.StaffMembers.Data.StaffGeneralSettings::class.java)

                                            if (settings != null) {
                                                // With calendar access enabled, the booking is saved
                                                // in recoverBooking before getCredential. That is
                                                // because getCredential may leave to ask for the
                                                // calendar scope, and the add can then be resumed
                                                // through recoverPendingEvent.
                                                if (settings.getGoogleCalendar() == true) {
                                                    //start method to try adding event
                                                    recoverBooking = booking
                                                    // addEventNow is true, so once credentials exist
                                                    // getCredential calls addEvent with recoverBooking.
                                                    // If the scope is missing, it only requests it.
                                                    getCredential(provider, client, true, false)

                                                } else if (settings.getGoogleMeet() == true) {
                                                    //start method to try adding meeting


                                                } else {
                                                    //user has no settings to add to
                                                    val instance = this
                                                    // The dialog cannot be dismissed by tapping outside.
                                                    // The only choices are to open CompanySettingsHome
                                                    // or cancel.
                                                    AlertDialog.Builder(context)
                                                        .setTitle("Insufficient Permission")
                                                        .setMessage("Unable to create a calendar event or meeting link. Profile settings" +
                                                                " for Google Calendar/Meet is required before it can be added")
                                                        .setPositiveButton(
                                                            "Setup Profile Settings"
                                                        ){dialog, _ ->
                                                            val settingIntent = Intent(instance.context, CompanySettingsHome::class.java)
                                                            context.startActivity(settingIntent)
                                                        }
                                                        .setNegativeButton(
                                                        "Cancel"
                                                    ){dialog, _ ->
                                                        dialog.dismiss()
                                                    }.setCancelable(false).show()

                                                }
                                            } else {
                                                //user has no settings to add to
                                                val instance = this
                                                // Same dialog as above, for when no settings exist
                                                // for this provider at all.
                                                AlertDialog.Builder(context)
                                                    .setTitle("Insufficient Permission")
                                                    .setMessage("Unable to create a calendar event or meeting link. Profile settings" +
                                                            " for Google Calendar/Meet is required before it can be added")
                                                    .setPositiveButton(
                                                        "Setup Profile Settings"
                                                    ){_, _ ->
                                                        val settingIntent = Intent(instance.context, CompanySettingsHome::class.java)
                                                        context.startActivity(settingIntent)
                                                    }.setNegativeButton("Cancel"){dialog, _ ->
                                                        dialog.dismiss()
                                                    }.setCancelable(false).show()
                                            }
                                        }
                                }
                        } else if (booking.getappointmentStatus() == "PENDING") {
                            // Reached for an online, link-less pending booking with no company id.
                            // The two buttons become Accept and Decline.
                            holder.startZoom.visibility = View.VISIBLE
                            holder.joinZoom.visibility = View.VISIBLE
                            holder.startZoom.text = "Accept"
                            holder.joinZoom.text = "Decline"
                            // Accept sets appointmentStatus to "ACCEPTED", then reads the
                            // provider's TimeFormat to word the date. If that node is missing, its
                            // value prints as "null", which gives the 24-hour form. The
                            // notification is sent only if both steps succeed; a failed update
                            // shows a toast.
                            holder.startZoom.setOnClickListener {
                                //change the status in bookings db
                                db.collection("Bookings").
                                document(booking.getorderId()!!).update("appointmentStatus","ACCEPTED").
                                addOnSuccessListener {
                                    //craft a custom message to user, with the date in the provider's time format once read
                                    FirebaseDatabase.getInstance().reference.child("TimeFormat")
                                        .child(booking.getProvider()!!.getproviderId()!!).get()
                                        .addOnSuccessListener { snapshot ->
                                            val message = "${booking.getProvider()!!.getFullName()} accepted your booking for ${
                                                booking.getservices()!![0].getserviceTitle()
                                            } on ${getFormattedData(booking.getdate(), "24", snapshot.value.toString())}. Please contact the provider for more info."

                                            val pushService = PushNotificationService()
                                            pushService.prepareNotificationMessage(
                                                booking, message, provider, client, "accept"
                                            )
                                        }
                                }.addOnFailureListener {
                                    Toast.makeText(context,
                                        "Sorry could not accept the appointment, please try again later.",
                                        Toast.LENGTH_SHORT).show()
                                }

                            }

                            // The Firestore document is deleted only once the confirmation dialog
                            // is answered "Yes". Answering "No" only closes the dialog and leaves the row in
                            // the list.
                            holder.joinZoom.setOnClickListener {
                                        // Decline asks for confirmation in a dialog that cannot be
                                        // dismissed by tapping outside.
                                        val builder: AlertDialog.Builder =
                                            AlertDialog.Builder(context)
                                        builder.setTitle("Decline Appointment")
                                        builder.setCancelable(false)
                                        // On "Yes" the booking document is deleted. Once that
                                        // succeeds, a "decline" notification with an empty message
                                        // is attempted, ignoring any exception, and the row is
                                        // removed locally.
                                        builder.setPositiveButton("Yes") { dialog, _ ->
                                //remove the booking from bookings db
                                db.collection("Bookings").document(booking.getorderId()!!)
                                    .delete().addOnSuccessListener {
                                            val message = ""
                                            val pushService = PushNotificationService()
                                            try {
                                                pushService.prepareNotificationMessage(
                                                    booking, message, provider, client, "decline"
                                                )
                                            } catch (e: Exception) {

                                            }
                                            //delete item from list and update adapter

                                            bookingList.removeAt(position)
                                            // position is the one captured at bind time. Rebinding
                                            // the range after it refreshes the positions captured
                                            // by the rows that shift up.
                                            notifyItemRemoved(position)
                                            notifyItemRangeChanged(position, bookingList.size)
                                    }.addOnFailureListener {
                                        Toast.makeText(
                                            context,
                                            "Sorry could not decline appointment, please try again later.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                            // Closes the dialog as soon as the delete is started,
                                            // without waiting for its result.
                                            dialog.dismiss()
                                        }
                                        builder.setNegativeButton("No") { di, _ ->
                                            di.dismiss()
                                        }

                                        builder.setMessage(
                                            "Are you sure you want to remove this appointment " +
                                                    "booking?"
                                        )
                                        val alert: AlertDialog = builder.create()
                                        alert.show()
                            }
                        } else {
                            // Pending, add-meeting and link cases all fail here, so the row shows
                            // no action buttons.
                            holder.startZoom.visibility = View.GONE
                            holder.joinZoom.visibility = View.GONE
                        }
                    }else{
                        //for booking provider
                        if(booking.getProvider()!!.getproviderId()!! == firebaseUser){
                            //check online/physical here because of pending status

                            if(booking.getservices()!![0].getserviceType().lowercase() == "online" ||
                                booking.getappointmentStatus() != "PENDING"){
                                // Online bookings, and bookings no longer pending, get no accept
                                // or decline controls on this path.
                                holder.startZoom.visibility = View.GONE
                                holder.joinZoom.visibility = View.GONE
                            }else{

                                // Only pending physical bookings reach this check, so it always
                                // picks the accept/decline layout.
                                if(booking.getappointmentStatus() == "PENDING"){
                                    holder.startZoom.visibility = View.VISIBLE
                                    holder.joinZoom.visibility = View.VISIBLE
                                    holder.startZoom.text = "Accept"
                                    holder.joinZoom.text = "Decline"
                                    // Same accept flow as the online pending path: status update,
                                    // then TimeFormat read, then notification.
                                    holder.startZoom.setOnClickListener {
                                        //change the status in bookings db
                                        db.collection("Bookings").
                                        document(booking.getorderId()!!).update("appointmentStatus","ACCEPTED").
                                        addOnSuccessListener {
                                            //craft a custom message to user, with the date in the provider's time format once read
                                            FirebaseDatabase.getInstance().reference.child("TimeFormat")
                                                .child(booking.getProvider()!!.getproviderId()!!).get()
                                                .addOnSuccessListener { snapshot ->
                                                    val message = "${booking.getProvider()!!.getFullName()} accepted your booking for ${
                                                        booking.getservices()!![0].getserviceTitle()
                                                    } on ${getFormattedData(booking.getdate(), "24", snapshot.value.toString())}. Please contact the provider for more info."

                                                    val pushService = PushNotificationService()
                                                    pushService.prepareNotificationMessage(
                                                        booking, message, provider, client, "accept"
                                                    )
                                                }
                                        }.addOnFailureListener {
                                            Toast.makeText(context,
                                                "Sorry could not accept the appointment, please try again later.",
                                                Toast.LENGTH_SHORT).show()
                                        }

                                    }

                                    // Same confirm-then-delete flow as above, removing the row
                                    // only after Firestore confirms the delete.
                                    holder.joinZoom.setOnClickListener {
                                                val builder: AlertDialog.Builder =
                                                    AlertDialog.Builder(context)
                                                builder.setTitle("Decline Appointment")
                                                builder.setCancelable(false)
                                                builder.setPositiveButton("Yes") { dialog, _ ->
                                        //remove the booking from bookings db
                                        db.collection("Bookings").document(booking.getorderId()!!)
                                            .delete().addOnSuccessListener {
                                                    val message = ""
                                                    val pushService = PushNotificationService()
                                                    try {
                                                        pushService.prepareNotificationMessage(
                                                            booking, message, provider, client, "decline"
                                                        )
                                                    } catch (e: Exception) {

                                                    }
                                                    //delete item from list and update adapter

                                                    bookingList.removeAt(position)
                                                    // Refreshes the shifted rows so their captured
                                                    // positions match the shorter list.
                                                    notifyItemRemoved(position)
                                                    notifyItemRangeChanged(position, bookingList.size)
                                            }.addOnFailureListener {
                                                Toast.makeText(
                                                    context,
                                                    "Sorry could not decline appointment, please try again later.",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                                    // Dismisses the dialog immediately after the delete
                                                    // request is sent.
                                                    dialog.dismiss()
                                                }
                                                builder.setNegativeButton("No") { di, _ ->
                                                    di.dismiss()
                                                }

                                                builder.setMessage(
                                                    "Are you sure you want to remove this appointment " +
                                                            "booking?"
                                                )
                                                val alert: AlertDialog = builder.create()
                                                alert.show()

                                    }
                                }else{
                                    holder.startZoom.visibility = View.GONE
                                    holder.joinZoom.visibility = View.GONE
                                }
                            }

                        }else{
                            holder.startZoom.visibility = View.GONE
                            holder.joinZoom.visibility = View.GONE
                        }


                    }


                }
            } else {
                // Outside the meeting window, neither button is shown.
                holder.startZoom.visibility = View.GONE
                holder.joinZoom.visibility = View.GONE
            }

            //set up Booking title here
            holder.bookingTitle.text = "Appointment booking for ${booking.getservices()!![0].getserviceTitle()}"
        }else{
            //client should not be able to start the meeting

            //set color for business dashboard
            holder.bookServLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorLightAccent)


            // getProviderImg returns an empty string for a null or unknown provider, so those rows
            // get the default icon.
            if (getProviderImg(provider) != null) {

                if (getProviderImg(provider)!!.isNotEmpty()) {
                    Picasso.get().load(getProviderImg(provider))
                        .placeholder(R.drawable.defusericon).fit().centerCrop().into(holder.bksprofileImage);
                } else {
                    //Use the default profile image if there is none as the users profile image
                    Picasso.get().load(R.drawable.defusericon).error(R.drawable.defusericon).into(holder.bksprofileImage)
                }
            } else {
                //Use the default profile image if it's null
                Picasso.get().load(R.drawable.defusericon).error(R.drawable.defusericon).into(holder.bksprofileImage)
            }

            // Same company-label logic as the provider side: a tag-checked asynchronous read, then
            // the real name, "SELF EMPLOYED" or blank.
            if (booking.getCompanyId() != null) {
                holder.compProviderLay.visibility = View.VISIBLE
                var compName = ""
                FirebaseDatabase.getInstance().reference.child("Companies")
                    .child(booking.getCompanyId()!!.toString()).get().addOnSuccessListener {
                        val comp = it.getValue(Companies::class.java)
                        // Skips the write if the holder was rebound while Companies was being
                        // read.
                        if(comp != null && holder.itemView.tag === booking) {
                            var email = ""
                            if (provider is StaffMember) {
                                if (provider.getEmail().isNotEmpty()) {
                                    email = provider.getEmail()
                                }
                            } else {
                                if (provider is Users) {
                                    if (provider.getEmail().isNotEmpty()) {
                                        email = provider.getEmail()
                                    }
                                }
                            }

                            // The name is shown only for a complete company record; otherwise the
                            // provider's email decides whether "SELF EMPLOYED" appears.
                            if (comp.getCompanyName().isNotEmpty() &&  comp.getCompanyEmail()
                                    .isNotEmpty() && comp.getAddress().isNotEmpty() && docBusinessCheck(
                                    (Gson().toJson(comp))
                                )
                            ) {
                                compName = comp.getCompanyName()
                            } else if (email.isNotEmpty()) {
                                compName = "SELF EMPLOYED"
                            }

                            holder.compName.text = compName
                        }
                    }.addOnFailureListener {
                        Log.i("error", it.message.toString())
                    }

                // Opens the company profile, like the provider-side handler.
                holder.compProviderLay.setOnClickListener {
                    Log.i("companyVisitId1", booking.getCompanyId()!!.toString())

                    if (!booking.getCompanyId()!!.toString().isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("visit_id", booking.getCompanyId()!!.toString())
                        val companyIntent = Intent(context, CompanyProfile::class.java)
                        companyIntent.putExtras(bundle)
                        context.startActivity(companyIntent)
                    }
                }
            } else {
                holder.compProviderLay.visibility = View.GONE
            }

            // setting start meeting/join meeting link based on time
            val currentStamp: java.util.Calendar = java.util.Calendar.getInstance()
            currentStamp.add(java.util.Calendar.MINUTE, -booking.getservices()!![0].getduration()!!.toInt())
            currentStamp.add(java.util.Calendar.MINUTE, -30) //gracing user with 30 mins after appointment

            // The client gets a join button within the same window: until the first service's
            // duration plus 30 minutes after the start.
            if (currentStamp.compareTo(createCal(booking)) < 0) {
                // The comparison with false is true only for a non-null, non-empty link. Meet
                // again takes priority over Zoom.
                if(booking.getGoogleMeetLink()?.isNullOrEmpty() == false){
                    holder.startZoom.visibility = View.GONE
                    holder.joinZoom.visibility = View.VISIBLE
                    holder.joinZoom.setOnClickListener {
                        //join appointment on gMeet
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(booking.getGoogleMeetLink())
                        )
                        context.startActivity(intent)
                    }
                }
                else if (booking.getZoomMeetingDetails() != null) {
                    // Clients use the join link, never the start link, so they cannot host the
                    // meeting.
                    if (booking.getZoomMeetingDetails()!!.getJoinLink() != "") {
                        holder.startZoom.visibility = View.GONE
                        holder.joinZoom.visibility = View.VISIBLE
                        holder.joinZoom.setOnClickListener {
                            //joining as user on zoom meeting
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(booking.getZoomMeetingDetails()!!.getJoinLink())
                            )
                            context.startActivity(intent)
                        }
                    }
                } else {
                    // With no Meet link and no Zoom details, there is nothing to join.
                    holder.startZoom.visibility = View.GONE
                    holder.joinZoom.visibility = View.GONE
                }
            } else {

                // After the window closes, both buttons are hidden.
                holder.startZoom.visibility = View.GONE
                holder.joinZoom.visibility = View.GONE
            }

            // On the client side the avatar belongs to the provider, so tapping it opens the
            // provider's profile.
            holder.bksprofileImage.setOnClickListener {
                val myIntent = Intent(context, VisitUserProfile::class.java)
                myIntent.putExtra("visit_id", booking.getProvider()!!.getproviderId())
                context.startActivity(myIntent)
            }

            //setup booking title here
            holder.bookingTitle.text = "Appointment booking for ${booking.getservices()!![0].getserviceTitle()}"
        }


        // This listener is replaced further down, which also opens ViewBooking with the same
        // extra.
        holder.bookingTitle.setOnClickListener {
            val myIntent = Intent(context, ViewBooking::class.java)
            myIntent.putExtra("clientBooking", booking)
            context.startActivity(myIntent)
        }

        //service name with provided name

        if(booking.getservices() != null) {
            // Collects all service titles for the service line, followed by the provider's name.
            var servTitle = ""

            if(booking.getservices() != null){
                for((i, serv) in booking.getservices()!!.withIndex()){
                    servTitle = servTitle.plus(serv.getserviceTitle())

                    if(i > 0 && i < booking.getservices()!!.size){
                        servTitle = servTitle.plus(", ")
                    }
                }
            }

            // A null or unknown provider yields empty first and last names, leaving just a space.
            val name = "${getProviderFName(provider)} ${getProviderSName(provider)}"
            holder.servName.text = "$servTitle | Provider: $name"
        }



        //booking date and time
        val myFormat = SimpleDateFormat("hh:mm a, dd MMMM yyyy", Locale.getDefault())
        // The device zone matches createCal's output, so the text shows local time. The pattern
        // uses a 12-hour clock with a full month name in the device locale.
        myFormat.timeZone = TimeZone.getDefault()
        // Throws ParseException if the stored date does not match "yyyy-MM-dd HH:mm:ss".
        val myCal = createCal(booking)
        holder.bookWhen.text = myFormat.format(myCal.time)
        // The last listener set wins, so this one is the handler that runs.
        holder.bookingTitle.setOnClickListener {
            //start view booking
            val bookingIntent = Intent(context, ViewBooking::class.java)
            bookingIntent.putExtra("clientBooking", booking)
            context.startActivity(bookingIntent)
        }

        // Works out the recipient again at click time, because messageUserId is shared and holds
        // the value from whichever row was bound last.
        holder.messageClient.setOnClickListener {
            val message = Intent(context, MessageActivity::class.java)
            // If the viewer is neither party, messageUserId is left as it was, but setUpItemView
            // hides this icon for such rows.
            if(booking.getProvider()!!.getproviderId() == firebaseUser){
                messageUserId = booking.getclient()!!.getclientId().toString()
            }else{
                if(booking.getclient()!!.getclientId() == firebaseUser){
                    messageUserId = booking.getProvider()!!.getproviderId().toString()
                }
            }
            // The recipient's id is passed under "visit_id".
            message.putExtra("visit_id",messageUserId)
            context.startActivity(message)
        }

        //set up booking status here
        holder.bookStatus.text = booking.getappointmentStatus()!!.lowercase().replaceFirstChar { it.uppercase() }
    }

    /**
     * Counts the adapter's own list, so removals after a decline are reflected at once.
     */
    override fun getItemCount(): Int {
        return bookingList.size
    }

    /**
     * Resumes an interrupted add after calendar access is granted. It turns on the Google
     * settings, then adds the event for recoverBooking. A null argument falls back to the saved
     * provider or client. If client and recoverClient are both null, the !! throws.
     */
    fun recoverPendingEvent(provider: Any?, client: Users?){
        if(recoverBooking != null){
            activateGoogleSettings(recoverBooking!!)
            // Saved settings are written before adding, so the next settings read shows calendar
            // access as enabled.
            addEvent(recoverBooking!!, provider ?: recoverProvider, client ?: recoverClient!!)
        }
    }

    /**
     * Handles a refused calendar permission. It rebinds the interrupted row, clears
     * recoverBooking, and always shows a dialog explaining that Google Calendar must be activated.
     */
    fun cancelPendingEvent(){
        if(recoverBooking != null){
            // first throws NoSuchElementException if the booking is no longer in the list, for
            // example after it was declined.
            val pos = bookingList.withIndex().first {
                it.value.getorderId() == recoverBooking!!.getorderId()
            }
            // Rebinding runs setUpItemView again, which restores the row's normal buttons.
            notifyItemChanged(pos.index) //set back to regular
            recoverBooking = null
        }
        //display a message
        AlertDialog.Builder(context)
            .setTitle("Permission Denied")
            .setMessage("Could not create meeting, " +
                    "in order to use this feature you have to activate google calendar")
            .setPositiveButton("Close"){dialog,_ ->
                dialog.dismiss()
            }
            .show()

    }

    /**
     * Turns on googleCalendar and googleMeet for the viewer under the booking's company. setValue
     * replaces the whole node, so only these two flags and updatedAt remain. Nothing is written
     * when the booking has no company id.
     */
    private fun activateGoogleSettings(booking: Booking){
        if (booking.getCompanyId() != null) {
            val settingsMap = mutableMapOf<String, Any>()
            settingsMap["googleCalendar"] = true
            settingsMap["googleMeet"] = true
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // updatedAt is written in UTC as "yyyy-MM-dd HH:mm:ss", the same pattern createCal
            // reads.
            settingsMap["updatedAt"] = sdf.format(java.util.Calendar.getInstance().time)

            FirebaseDatabase.getInstance().reference.child("CompanySettings")
                .child(booking.getCompanyId()!!.toString())
                .child("GeneralSettings").child(firebaseUser).setValue(settingsMap)
                .addOnSuccessListener {
                }


        }
    }

    /**
     * Builds the Google Calendar client for the last signed-in account. When the calendar scope is
     * missing, it starts the permission request and returns without building anything. The flags
     * then run activateGoogleSettings and addEvent, both on recoverBooking, which must be set when
     * either flag is true.
     */
    fun getCredential(provider: Any?, client: Users?, addEventNow: Boolean, updateSettings: Boolean) {
        // Throws if context is not an Activity, or if no Google account has signed in.
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context as Activity)!!
        if (!GoogleSignIn.hasPermissions(
                googleSignInAccount,
                Scope(CalendarScopes.CALENDAR)
            )
        ) {
            // The result comes back to the hosting Activity under RC_REQUEST_PERMISSION_CODE, and
            // mService stays unset until a later call succeeds.
            GoogleSignIn.requestPermissions(
                context as Activity,
                RC_REQUEST_PERMISSION_CODE,
                googleSignInAccount,
                Scope(CalendarScopes.CALENDAR)
            )
            return
        }
        // The credential is limited to the calendar scope and retries failed token fetches with
        // exponential backoff.
        googleCredential = GoogleAccountCredential.usingOAuth2(
            context, listOf(CalendarScopes.CALENDAR))
            .setBackOff(ExponentialBackOff())
            .setSelectedAccount(googleSignInAccount.account)

        // The Calendar service is rebuilt on every call, so each use picks up the current
        // signed-in account.
        val transport = AndroidHttp.newCompatibleTransport()
        val jsonFactory = GsonFactory.getDefaultInstance()
        mService = Calendar.Builder(
            transport, jsonFactory, googleCredential)
            .setApplicationName(context.getString(R.string.app_name))
            .build()
        // Settings are updated before the event is added, for the same booking.
        if(updateSettings){
            activateGoogleSettings(recoverBooking!!)
        }
        // The provider and client passed in here go straight to addEvent.
        if(addEventNow){
            addEvent(recoverBooking!!, provider, client)
        }

    }

    /**
     * getCredential is called with both flags false, so it only builds mService, or requests the
     * scope, in which case the background work does not start.
     */
    fun addEvent(booking: Booking, provider: Any?, client: Users?) {
        // The "Settings" preferences are handed to the background work, which may read options
        // from them.
        val settings: SharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        // Both flags are false, so this call cannot recurse back into addEvent.
        getCredential(provider, client, false, false)
        // After a permission request the scope is still missing, so nothing is launched; the
        // result arrives later through recoverPendingEvent or cancelPendingEvent.
        if (!GoogleSignIn.hasPermissions(googleSignInAccount, Scope(CalendarScopes.CALENDAR))) {
            return
        }
        // GlobalScope work is not tied to any screen, so it keeps running if the list is closed.
        GlobalScope.launch {
            addEventToCalendar(booking, this@AllOrdersAdapter, provider, client, settings)
        }
    }


    /**
     * Creates a Zoom meeting only when the "zoomActivate" preference equals "1", compared
     * case-insensitively. The default "0" skips it.
     */
    fun addZoomDetails(booking: Booking, provider: Any?){
        val services = booking.getservices()!!.filter {
            it.getserviceType() == "Online"
        }

        val settings: SharedPreferences = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        // startMeeting is true, so a valid or refreshed token leads straight to setUpZoomMeeting.
        if(settings.getString("zoomActivate", "0").equals("1", true)){ //if Zoom
            refreshAccessTokens(true, booking, provider)
        }
    }

    /**
     * Loads the cached Zoom token and refreshes it if its saved expiry has passed. It then
     * optionally schedules the meeting. Everything runs inside a GlobalScope coroutine on a
     * background dispatcher, which keeps the blocking HTTP calls off the main thread.
     */
    private fun refreshAccessTokens(startMeeting: Boolean, booking: Booking, provider: Any?){
        GlobalScope.launch {

            // The token is stored as Gson JSON under the same key in its own preferences file.
            val userSharedPreferences: SharedPreferences = context.getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)
            // A missing entry gives an empty string here.
            val tokenString = userSharedPreferences.getString("ZOOM_ACCESS_TOKEN", "")
            // Gson returns null for an empty string, so a missing token gives a null zoomToken.
            val zoomToken: ZoomAccessToken? = if(tokenString != null){
                Gson().fromJson(tokenString, ZoomAccessToken::class.java) as ZoomAccessToken
            }else{
                null
            }

            if(zoomToken == null && tokenString == ""){
                if(zoomToken?.getAccessToken().isNullOrEmpty() &&
                    zoomToken?.getAccessToken() == "null"
                ){
                    //inform user to refresh permission
                    Toast.makeText(context, "Could not create zoom meeting, please reauthorize zoom in settings", Toast.LENGTH_LONG).show()
                    return@launch
                }
            }


            // The expiry is read in the device zone, matching how it is written after a refresh.
            val c = java.util.Calendar.getInstance()
            // The string uses the same "yyyy-MM-dd HH:mm:ss" pattern that is written below.
            val expiresAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(zoomToken?.getExpiresAt())
            c.time = expiresAt
            Log.i("expiresAt", c.time.toString())
            Log.i("current time", java.util.Calendar.getInstance().time.toString())
            // A positive comparison means the current time is past the saved expiry, so a new
            // token is requested.
            if(java.util.Calendar.getInstance().compareTo(c) > 0){
                //need to update access token here
                val basicAuth = "YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET"
                // The client id and secret pair is Base64-encoded for an HTTP Basic Authorization
                // header.
                val base64AUth = Base64.getEncoder().encodeToString(basicAuth.toByteArray(Charsets.UTF_8))

                val encoding = "UTF-8"
                // Builds the form body refresh_token=<token>&grant_type=refresh_token,
                // URL-encoding each name and value.
                var urlParam = URLEncoder.encode("refresh_token", encoding) +
                        "=" + URLEncoder.encode(zoomToken!!.getRefreshToken(), encoding)
                urlParam += "&" + URLEncoder.encode("grant_type", encoding) +
                        "=" + URLEncoder.encode("refresh_token", encoding)



                // The token endpoint comes from ZoomConfigs.
                val url = URL(ZoomConfigs.getZoomTokenUrl())
                try {
                    // Any network or parsing failure below is caught and only printed, so no
                    // meeting is created.
                    val conn = url.openConnection() as HttpURLConnection
                    conn.requestMethod = "POST"
                    conn.setRequestProperty("Authorization", "Basic " + base64AUth)
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    // Used only for the Content-Length header; the body itself is written as
                    // urlParam through the writer.
                    val postData = urlParam.toByteArray(StandardCharsets.UTF_8)

                    conn.setRequestProperty("Content-Length", "" + postData.size)
                    conn.doOutput = true

                    // Flushing sends the body; reading responseCode below then waits for the
                    // server's reply.
                    val outS = OutputStreamWriter(conn.outputStream)
                    outS.write(urlParam)
                    outS.flush()

                    println("URL : " + conn.url)
                    // Reading the code finishes the request; an error status makes inputStream
                    // throw below, which lands in the catch.
                    println("Response Code : " + conn.responseCode)
                    println("Response message : " + conn.responseMessage)

                    // Lines are joined without separators, which JSON parsing does not need.
                    BufferedReader(InputStreamReader(conn.inputStream)).use { br ->
                        var inputLine: String?
                        val response = StringBuffer()

                        // Reads until readLine returns null at the end of the stream.
                        while (br.readLine().also { inputLine = it } != null) {
                            response.append(inputLine)
                        }
                        // Gson maps JSON numbers to Double, so an expires_in of 3600 is stored as
                        // "3600.0".
                        val jsonResp = Gson().fromJson(response.toString(), HashMap::class.java) as HashMap<String, Any?>
                        // A reply without access_token leaves the cached token unchanged and skips
                        // the meeting.
                        if(jsonResp.containsKey("access_token")){
                            //save new zoomAccessToken to cache

                            zoomToken.setAccessToken(jsonResp["access_token"].toString())
                            // The refresh token is replaced too, so the next refresh uses the
                            // newly issued value.
                            zoomToken.setRefreshToken(jsonResp["refresh_token"].toString())
                            zoomToken.setTokenType(jsonResp["token_type"].toString())
                            zoomToken.setExpiresIn(jsonResp["expires_in"].toString())
                            zoomToken.setScope(jsonResp["scope"].toString())
                            val expires = (Date(System.currentTimeMillis() + 36000))
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                            zoomToken.setExpiresAt(sdf.format(expires))


                            // The updated token is saved so later calls skip the refresh until the
                            // new expiry.
                            val zoomJson = GsonBuilder().create().toJson(zoomToken, ZoomAccessToken::class.java)
                            val zoomSharedPrefs: SharedPreferences = context.getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)
                            // apply writes in the background and does not report failures.
                            zoomSharedPrefs.edit().putString("ZOOM_ACCESS_TOKEN", zoomJson).apply()

                            // Scheduling happens only after a successful refresh.
                            if(startMeeting){
                                setUpZoomMeeting(zoomToken, booking, provider)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("http Error: ${e.message}")
                }
            }else{
                // An unexpired token is used as it is.
                if(startMeeting){
                    setUpZoomMeeting(zoomToken!!, booking, provider)
                }
            }
        }
    }



    /**
     * Schedules a Zoom meeting for the booking and records its links. The start time is converted
     * to UTC with a 'T' separator. The duration is the sum of every service, while the display
     * window uses only the first. The links go on the booking, on addedEvent if present, in the
     * local event cache, and in the Firestore booking.
     */
    private fun setUpZoomMeeting(token: ZoomAccessToken, booking: Booking, provider: Any?){
        val meeting = ZoomMeetingData()

        // The booking date is read here with the "dd-MM-yyyy HH:mm:ss" pattern in UTC.
        val calStart = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
        calStart.timeZone = BookingDateSelect.UTC_TIMEZONE
        val calStartString = java.util.Calendar.getInstance(BookingDateSelect.UTC_TIMEZONE)

        // Throws ParseException if the stored date does not match that pattern.
        calStartString.time = calStart.parse(booking.getdate())

        // Formats the start as "yyyy-MM-dd'T'HH:mm:ss" in UTC; setTimezone below sends the
        // matching zone id.
        val dateStartString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        dateStartString.timeZone = BookingDateSelect.UTC_TIMEZONE

        meeting.setStart_time(dateStartString.format(calStartString.time))

           // For example, services of 30 and 45 minutes give a duration of "75".
           var totalDuration = 0
          for (services in booking.getservices()!!){
              totalDuration += services.getduration()!!.toInt()
          }
        // Every service's duration must be present and convertible with toInt, or the sum throws.
        meeting.setDuration(totalDuration.toString())
        meeting.setTopic("Appointment with ${getProviderFName(provider)} ${getProviderSName(provider)}")
        // The zone id matches the zone used to format start_time.
        meeting.setTimezone(BookingDateSelect.UTC_TIMEZONE.id)


        // ZoomUser looks up the Zoom user id for the token. onError shows the message, and
        // onSuccess schedules the meeting for that user.
        ZoomUser(object : ZoomUserListener {
            override fun onError(error: String) {
                Toast.makeText(context, error, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(user_id: String) {
                // The meeting is serialized with Gson, then read back as a map so each field can
                // be sent as a string.
                var gsonStr = GsonBuilder().create().toJson(meeting, ZoomMeetingData::class.java)
                // Gson skips null fields, so unset meeting fields do not appear in the request.
                val jsonStr = Gson().fromJson(gsonStr, HashMap::class.java) as HashMap<String, Any?>
                val params = JSONObject()
                for ((k, v) in jsonStr) {
                    params.put(k, v.toString())
                }
                // Every value is sent as its toString form, for example the duration as "75".
                gsonStr = params.toString()
                println("request params $gsonStr")

                // The schedule URL depends on the user id returned by ZoomUser.
                val url = URL(ZoomConfigs.getZoomScheduleUrl(user_id))
                try {
                    val conn: HttpURLConnection = url.openConnection() as HttpURLConnection
                    conn.requestMethod = "POST"

                    conn.setRequestProperty("Content-Type", "application/json")
                    // The access token is sent as a Bearer token.
                    conn.setRequestProperty("Authorization", "Bearer  ${token.getAccessToken()}")


                    val postData: ByteArray = gsonStr.toByteArray(StandardCharsets.UTF_8)

                    conn.setRequestProperty("Content-Length", "" + postData.size)
                    conn.doOutput = true

                    val outS = OutputStreamWriter(conn.outputStream)
                    outS.write(gsonStr)
                    outS.flush()

                    println("URL : " + conn.url)
                    // Reading the code sends the request; an error status makes inputStream throw,
                    // which shows the toast in the catch.
                    println("Response Code : " + conn.responseCode)
                    println("Response message : " + conn.responseMessage)

                    // The whole response body is collected into one string and parsed as JSON.
                    BufferedReader(InputStreamReader(conn.inputStream)).use { br ->
                        var inputLine: String?
                        val response = StringBuffer()

                        while (br.readLine().also { inputLine = it } != null) {
                            response.append(inputLine)
                        }
                        println("Response : $response")
                        // The meeting response is read as a loose map; only two URLs are used from
                        // it.
                        val zoomResponse: HashMap<String, Any?> = Gson().fromJson(response.toString(), HashMap::class.java) as HashMap<String, Any?>
                        val meetingDetails = ZoomMeetingDetails()
                        // A missing key gives the text "null" rather than an empty link.
                        meetingDetails.setStartLink(zoomResponse["start_url"].toString())
                        meetingDetails.setJoinLink(zoomResponse["join_url"].toString())
                        // Stores the links on the local Booking object as well as on the server.
                        booking.setZoomMeetingDetails(meetingDetails)

                        //save meeting to event

                            if (addedEvent != null) {
                                //update event info first before uploading to db
                                addedEvent!!.setLocation(meetingDetails.getJoinLink())
                                // Writes the new location to the primary calendar through
                                // mService, so getCredential must have built it. The server's
                                // returned event replaces addedEvent.
                                addedEvent =
                                    mService.events().update("primary", addedEvent!!.id, addedEvent)
                                        .execute()
                                //save to cache
                                AppDatabase.getDatabase(context).eventsDao()
                                    .updateLocation(addedEvent!!.id, meetingDetails.getJoinLink())
                                Log.i("updating event +zoom", "hurray")
                            }

                        //save to server or cloud database
                        val updateMap = mutableMapOf<String, Any>()
                        // FieldValue.delete removes these fields from the Firestore document, so
                        // the Zoom details become the booking's only meeting data.
                        updateMap["notificationStatus"] = FieldValue.delete()
                        updateMap["enableAutoBook"] = FieldValue.delete()
                        updateMap["googleMeetLink"] = FieldValue.delete()
                        updateMap["location"] = FieldValue.delete()
                        // Saving the details lets both layouts show the Zoom start and join
                        // buttons on the next bind.
                        updateMap["zoomMeetingDetails"] = meetingDetails
                        // With hasMeetingLink true, the provider's "Add meeting" button stops
                        // appearing for this booking.
                        updateMap["hasMeetingLink"] = true
                        // Both results of the update are ignored, so the user is not told either
                        // way.
                        FirebaseFirestore.getInstance().collection("Bookings").document(booking.getorderId().toString())
                            .update(updateMap).addOnSuccessListener {
                                //link created and saved but don't notify user
                            }.addOnFailureListener {
                            }
                    }
                } catch (e: Exception) {
                    // Any failure in the request or the cache update shows this toast.
                    Toast.makeText(context, "Unable to create a booking, please try again later", Toast.LENGTH_LONG).show()
                }
            }
        }).getUserId(token)


    }

    /**
     * Removes a booking's Google Calendar event if it exists in the local Room cache. It builds
     * the Calendar service, then passes the cached event, the adapter and the database to
     * AllOrdersAdapterDeleteGEvent on a background coroutine. A null or empty event id does
     * nothing.
     */
    fun deleteGEvent(booking: Booking, provider: Any?, client: Users?){
        val database = AppDatabase.getDatabase(context)
        // A booking without an event id has nothing to delete.
        if(!booking.getEventId().isNullOrEmpty()){
            // The Room lookup runs on the calling thread before any coroutine starts.
            val event = database.eventsDao().getSingleEvent(booking.getEventId()!!)
            if(event != null){
                Log.i("event", "found")
                // Both flags are false, so this only builds mService or requests the scope. client
                // must be non-null, or the !! throws.
                getCredential(provider, client!!, false, false)
                // The delete runs on GlobalScope, outside any screen's lifecycle.
                GlobalScope.launch {
                    AllOrdersAdapterDeleteGEvent(event, this@AllOrdersAdapter, database).invoke()
                }
            }else{
                Log.i("data", "null")

            }

        }
    }




    /**
     * Returns the provider's first name for either provider type and an empty string otherwise,
     * including null. It also logs the provider as JSON.
     */
    fun getProviderFName(provider: Any?): String {
        Log.i("providerHere", Gson().toJson(provider))
        // StaffMember and Users name this field differently, so each type needs its own branch.
        if(provider is StaffMember){
            return provider.getFirstname()
        }
        if(provider is Users){
            return provider.getFirstName()
        }
        return ""
    }

    /**
     * Returns the surname for either provider type and an empty string for null or unknown
     * providers.
     */
    fun getProviderSName(provider: Any?): String {
        if(provider is StaffMember){
            return provider.getSurname()
        }
        if(provider is Users){
            return provider.getSurName()
        }
        return ""
    }

    /**
     * Returns the profile URL for either provider type, which may itself be null. Unknown or null
     * providers get an empty string, which the bind code turns into the default icon.
     */
    private fun getProviderImg(provider: Any?): String? {
        if(provider is StaffMember){
            return provider.getProfile()
        }
        if(provider is Users){
            return provider.getProfile()
        }
        return ""
    }

    /**
     * A booking date ("yyyy-MM-dd HH:mm:ss", UTC) as the client reads it, in the device's zone:
     * "dd MMM yyyy, HH:mm" when the provider's time format is "24" (or unset), otherwise with a
     * 12-hour clock. fromFormat names the clock of the stored date.
     */
    private fun getFormattedData(date: String?, fromFormat: String, timeFormat: String): String {
        // A missing or empty date gives an empty string inside the notification text.
        if (date.isNullOrEmpty()) return ""
        val stored = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        stored.timeZone = TimeZone.getTimeZone("UTC")
        // An unparseable date is returned as stored instead of throwing.
        val parsed = try { stored.parse(date) } catch (e: java.text.ParseException) { null } ?: return date
        // For example, a stored 14:30:00 UTC with timeFormat "12" on a UTC device prints as "…,
        // 02:30 PM". Any other timeFormat prints "…, 14:30".
        val twelveHour = timeFormat == "12" && fromFormat == "24"
        return SimpleDateFormat(if (twelveHour) "dd MMM yyyy, hh:mm a" else "dd MMM yyyy, HH:mm", Locale.getDefault()).format(parsed)
    }

    /**
     * A company's record counts as a business when it has a name, an email and an address.
     */
    private fun docBusinessCheck(companyJson: String): Boolean {
        // Malformed JSON counts as not a business instead of throwing.
        val company = try { Gson().fromJson(companyJson, Map::class.java) } catch (e: com.google.gson.JsonSyntaxException) { null } ?: return false
        // A key that is missing, null or only whitespace fails the check.
        return listOf("companyName", "companyEmail", "address").all { !company[it]?.toString().isNullOrBlank() }
    }
}
