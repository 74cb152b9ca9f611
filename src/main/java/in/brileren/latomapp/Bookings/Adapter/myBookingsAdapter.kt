/*
 * Shows a user's bookings in a RecyclerView, with the signed-in user as either provider or client,
 * and drives each row's meeting and approval actions. Binding is asynchronous: onBindViewHolder
 * fetches the provider from Realtime Database and passes the snapshot to a listener object,
 * getClientData fetches the client from Realtime Database or Firestore depending on the client
 * type, and setUpItemView fills the row and wires its buttons from the provider, the client and
 * the user's role. Calendar work goes through getCredential, which builds mService; addEvent and
 * deleteGEvent call it first. recoverPendingEvent retries that work for recoverBooking, and
 * cancelPendingEvent drops it. Zoom meetings go through refreshAccessTokens, which renews an
 * expired stored token, and then setUpZoomMeeting, which schedules the meeting and writes its
 * links back to the booking document.
 */
package `in`.brileren.latomapp.Bookings.Adapter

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
import com.google.api.services.calendar.model.Event
import com.google.firebase.database.DatabaseReference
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
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Users.UI.VisitUserProfile
import `in`.brileren.latomapp.ZoomMeetingSuccessNoOp

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * firebaseUser is the signed-in user's id. Each row compares it with the booking's provider and
 * client ids to pick the provider view or the client view.
 */
class myBookingsAdapter(
    val context: Context,
    private val _bookingList: List<Booking>,
    val firebaseUser: String
) :
    RecyclerView.Adapter<myBookingsAdapter.ViewHolder>() {
    /**
     * Built only inside getCredential once the calendar scope is granted. Reading it earlier
     * throws UninitializedPropertyAccessException, and setUpZoomMeeting relies on it whenever
     * addedEvent is set.
     */
    lateinit var mService: Calendar
    /**
     * Holds the booking whose calendar work is waiting on the permission outcome. getCredential
     * with either flag set, and recoverPendingEvent, dereference it. cancelPendingEvent clears it.
     */
    var recoverBooking: Booking? = null
    private var holder: ViewHolder? = null
    var recoverProvider: Any? = null
    var recoverClient: Users? = null
    var addedEvent: Event? = null
    /**
     * Both are assigned in getCredential. googleSignInAccount is set before the permission check,
     * so callers can re-check the scope after getCredential returns early.
     */
    private lateinit var googleCredential: GoogleAccountCredential
    private lateinit var googleSignInAccount: GoogleSignInAccount
    private val db = FirebaseFirestore.getInstance()
    /**
     * identifier and messageUserId are shared by every row and overwritten on each setUpItemView
     * call. identifier is true when the user is the booking's provider. messageUserId is the id
     * the message button opens a chat with.
     */
    private var identifier = false
    private var messageUserId: String = ""
    /**
     * A mutable ArrayList copy of the constructor list, so changing it never changes the caller's
     * list. getItemCount and cancelPendingEvent read this copy.
     */
    val bookingList: MutableList<Booking> = ArrayList(_bookingList)
    /**
     * Room database used synchronously in setUpItemView to look up the client's saved contact.
     */
    val roomDB = AppDatabase.getDatabase(context)

    /**
     * Caches the row's views. startZoom and joinZoom are reused as Start/Join meeting, Add meeting
     * and Accept/Decline buttons, so every branch of setUpItemView sets both of their
     * visibilities.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bookingTitle: TextView = itemView.findViewById(R.id.bookingTitle)
        var bookWhen: TextView = itemView.findViewById(R.id.bookWhen)
        var servName: TextView = itemView.findViewById(R.id.servName)
        var bksprofileImage: ShapeableImageView = itemView.findViewById(R.id.bksprofileImage)
        var messageClient: ImageView = itemView.findViewById(R.id.messageClient)
        var bookServLayout: LinearLayout = itemView.findViewById(R.id.bookServLayout)
        var bookStatus: TextView = itemView.findViewById(R.id.bookStatus)
        var startZoom: TextView = itemView.findViewById(R.id.startZoom)
        var joinZoom: TextView = itemView.findViewById(R.id.joinZoom)
        var compProviderLay: RelativeLayout = itemView.findViewById(R.id.compProviderLay)
        var compName: TextView = itemView.findViewById(R.id.servprovideNameComp)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
     * lets the layout's own parameters apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.bookingslistslayout, parent, false)
        return ViewHolder(view);
    }

    /**
     * Only starts the provider lookup; the row is filled later, from the success listener. Company
     * bookings look the provider up among StaffMembers, and the others look it up in Users.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val booking = bookingList[position]
        val dataBase = FirebaseDatabase.getInstance()
        val ref = dataBase.reference
        if (booking.getCompanyId() != null) {
            ref.child("StaffMembers").orderByChild("companyId").equalTo(booking.getCompanyId()!!.toDouble())
                .get().addOnSuccessListener { dataSnapshot ->
                    ProviderListener(Ref.ObjectRef(), this, ref, booking, holder, position).invoke(dataSnapshot)
                }
        } else {
            // A booking with no company is with an individual, whose record sits under
            // Users/<providerId>. A null provider or provider id throws here.
            ref.child("Users").child(booking.getProvider()!!.getproviderId()!!).get()
                .addOnSuccessListener { dataSnapshot ->
                    ProviderUserListener(Ref.ObjectRef(), this, booking, holder, position).invoke(dataSnapshot)
                }
        }
    }

    /**
     * Picks the client's store from the client type and the company id, then passes the result,
     * with the provider that was already loaded, to a listener object that matches the kind of
     * result.
     */
    fun getClientData(booking: Booking, provider: Any?, holder: ViewHolder, position: Int) {
        val dataBase = FirebaseDatabase.getInstance()
        val ref = dataBase.reference
        // getType().toString() turns a null type into the text "null", so such clients are treated
        // as registered users and read from Users/<clientId>.
        if (booking.getclient()!!.getType().toString().lowercase() != "guest") {
            ref.child("Users").child(booking.getclient()!!.getclientId()!!).get()
                .addOnSuccessListener { itd ->
                    ClientSnapshotListener(Ref.ObjectRef(), this, booking, provider, holder, position).invoke(itd)
                }
        } else {
            // Guest clients of a company are found with a query on the userId field inside
            // CompanyUserBase/<companyId>/Users, so the listener receives a query result rather
            // than a single document.
            if (booking.getCompanyId() != null) {
                val refe = FirebaseFirestore.getInstance().collection("CompanyUserBase")
                    .document(booking.getCompanyId().toString()).collection("Users")
                refe.whereEqualTo("userId", booking.getclient()!!.getclientId()!!).get()
                    .addOnSuccessListener { itd ->
                        ClientQueryListener(Ref.ObjectRef(), this, booking, provider, holder, position).invoke(itd)
                    }
            } else {
                // Guests of an individual provider are stored as documents keyed by client id
                // under UserClientBase/<providerId>/Users, so a direct document read is enough.
                val refs =
                    FirebaseFirestore.getInstance().collection("UserClientBase")
                        .document(booking.getProvider()!!.getproviderId()!!).collection("Users")
                refs.document(booking.getclient()!!.getclientId()!!).get()
                    .addOnSuccessListener { itd ->
                        ClientDocumentListener(Ref.ObjectRef(), this, booking, provider, holder, position).invoke(itd)
                    }.addOnFailureListener {
                        // A failed read is only logged, and the row's views are not updated.
                        Log.i("error", it.message.toString())
                    }
            }
        }

    }

    /**
     * Fills one row. The layout depends on whether the user is the provider (identifier true:
     * client photo, start links, accept/decline) or not (provider photo, join links only). The
     * meeting buttons also depend on the time window, the stored links, the service type and the
     * appointment status.
     */
    fun setUpItemView(booking: Booking, provider: Any?, client: Users?, holder: ViewHolder, position: Int) {
        // The client's saved contact is read from the company contacts table for company bookings
        // and from the personal contacts table otherwise. It may be null, and it is only passed on
        // to the accept and decline callbacks.
        val singleContact: Contacts? =
            if (booking.getCompanyId() != null)
                roomDB.CompanyContactDataDao().getSingleContact(booking.getclient()!!.getclientId().toString())
            else
                roomDB.ContactDataDao().getContactByBrilerenId(booking.getclient()!!.getclientId().toString())
        // Role check. The provider messages the client, and the client messages the provider. When
        // the user is neither side, the message button is hidden and identifier falls back to
        // false, so the row uses the client layout.
        if (booking.getProvider()!!.getproviderId() == firebaseUser) {
            //firebase user is a provider
            messageUserId = booking.getclient()!!.getclientId().toString()
            identifier = true
        } else {
            //firebase user is a client
            identifier = if (booking.getclient()!!.getclientId() == firebaseUser) {
                messageUserId = booking.getProvider()!!.getproviderId().toString()
                false
            } else {
                holder.messageClient.visibility = View.GONE
                false
            }
        }

        if (identifier) {
            //show client
            if (client!!.getProfile() != null && client.getProfile()!!.isNotEmpty()) {
                // fit() and centerCrop() scale the photo to the view's size. An empty or null URL
                // loads the default icon instead.
                Picasso.get().load(client.getProfile()).placeholder(R.drawable.defusericon).fit().centerCrop()
                    .into(holder.bksprofileImage)
            } else {
                Picasso.get().load(R.drawable.defusericon)
                    .error(R.drawable.defusericon).into(holder.bksprofileImage);
            }
            // Company bookings show the company name row. Its text is filled by
            // SetUpItemViewListener from Companies/<companyId>.
            if (booking.getCompanyId() != null) {
                holder.compProviderLay.visibility = View.VISIBLE
                var ref: DatabaseReference = FirebaseDatabase.getInstance().reference
                ref.child("Companies").child(booking.getCompanyId().toString()).get()
                    .addOnSuccessListener { dataSnap ->
                        SetUpItemViewListener(holder, Ref.ObjectRef(), this, provider).invoke(dataSnap)
                    }.addOnFailureListener {
                        Log.i("error", it.message.toString())
                    }
                // Opens CompanyProfile with visit_id set to the company id, and only when that
                // id's text is not empty.
                holder.compProviderLay.setOnClickListener {
                    Log.i("companyVisitId", booking.getCompanyId()!!.toString())
                    if (booking.getCompanyId()!!.toString().isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("visit_id", booking.getCompanyId()!!.toString())
                        val intent = Intent(context, CompanyProfile::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            } else {
                holder.compProviderLay.visibility = View.GONE
            }
            //show client
            holder.bksprofileImage.setOnClickListener {
                // The provider tapping the avatar opens the client's profile.
                val intent = Intent(
                    context,
                    VisitUserProfile::class.java
                )
                intent.putExtra("visit_id", booking.getclient()!!.getclientId())
                context.startActivity(intent)
            }
            // getservices()!![0] needs at least one service. An empty list throws
            // IndexOutOfBoundsException, and a null duration throws on !!.
            val cal = createCal(booking)
            cal.add(java.util.Calendar.MINUTE, booking.getservices()!![0].getduration()!!.toInt())
            cal.add(java.util.Calendar.MINUTE, 30)
            // The window is "booking start plus the first service's duration plus 30 minutes". The
            // meeting buttons show only while now is before that point. Example: a 60-minute
            // service starting at 10:00 shows buttons until 11:30.
            if (java.util.Calendar.getInstance() < cal) {
                // Set before the branches because the same view may have been relabelled "Add
                // meeting" or "Accept" while bound to another booking.
                holder.startZoom.text = "Start meeting"
                // Order of precedence for the provider: an existing Google Meet link, then stored
                // Zoom details with a non-empty start link, then the cases for a booking without a
                // meeting.
                if (!booking.getGoogleMeetLink().isNullOrEmpty()) {
                    holder.startZoom.visibility = View.VISIBLE
                    holder.joinZoom.visibility = View.GONE
                    holder.startZoom.setOnClickListener {
                        var openMeet = Intent(Intent.ACTION_VIEW, Uri.parse(booking.getGoogleMeetLink()))
                        context.startActivity(openMeet)
                    }
                } else if (booking.getZoomMeetingDetails() != null) {
                    // When the Zoom details exist but the start link is empty, neither visibility
                    // is set here, so the buttons keep whatever state the recycled view had.
                    if (booking.getZoomMeetingDetails()!!.getStartLink() != "") {
                        holder.startZoom.visibility = View.VISIBLE
                        holder.joinZoom.visibility = View.GONE
                        holder.startZoom.setOnClickListener {
                            val uri = Uri.parse(booking.getZoomMeetingDetails()!!.getStartLink())
                            val it = Intent(Intent.ACTION_VIEW, uri)
                            context.startActivity(it)
                        }
                    }
                } else {
                    // This case applies only to bookings with hasMeetingLink exactly false (null
                    // does not count), where the user is the provider and the first service's type
                    // is "online" in any letter case.
                    if (booking.getHasMeetingLink() == false &&
                        booking.getProvider()!!.getproviderId() == firebaseUser &&
                        booking.getservices()!![0].getserviceType().lowercase() == "online"
                    ) {
                        // The Meet link is already known to be empty in this branch, so the button
                        // depends only on the booking having a company.
                        if ((booking.getEnableAutoBook() == true
                                    || booking.getGoogleMeetLink().isNullOrEmpty())
                            && booking.getCompanyId() != null
                        ) {
                            holder.startZoom.visibility = View.VISIBLE
                            holder.joinZoom.visibility = View.GONE
                            holder.startZoom.text = "Add meeting"
                            holder.startZoom.setOnClickListener {
                                Toast.makeText(context, "Adding meeting, please wait...", Toast.LENGTH_SHORT).show()
                                // Reads the provider's entry in
                                // CompanySettings/<companyId>/GeneralSettings and passes it to
                                // AddMeetingStaffSettingsCheck, together with this holder, the
                                // booking, the provider and the client.
                                FirebaseDatabase.getInstance().reference
                                    .child("CompanySettings").child(booking.getCompanyId()!!.toString()).child("GeneralSettings")
                                    .child(booking.getProvider()!!.getproviderId()!!).get().addOnSuccessListener { datas ->
                                        AddMeetingStaffSettingsCheck(holder, this, booking, provider, client).invoke(datas)
                                    }
                            }
                        } else if (booking.getappointmentStatus() == "PENDING") {
                            // Pending online bookings that cannot get a meeting added here turn
                            // the two buttons into Accept and Decline.
                            holder.startZoom.visibility = View.VISIBLE
                            holder.joinZoom.visibility = View.VISIBLE
                            holder.startZoom.text = "Accept"
                            holder.joinZoom.text = "Decline"
                            holder.startZoom.setOnClickListener {
                                setUpItemViewAccept(this, booking, singleContact, holder, provider, client, it)
                            }
                            holder.joinZoom.setOnClickListener {
                                // Declining deletes the booking document from Firestore.
                                // DeclineBookingCallback receives the row position. On failure
                                // only a toast is shown and nothing else changes.
                                db.collection("Bookings").document(booking.getorderId()!!)
                                    .delete()
                                    .addOnSuccessListener {
                                        DeclineBookingCallback(this, booking, provider, client, singleContact, position).invoke(it)
                                    }.addOnFailureListener {
                                        Toast.makeText(
                                            context,
                                            "Sorry could not decline appointment, please try again later.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                            }
                        } else {
                            holder.startZoom.visibility = View.GONE
                            holder.joinZoom.visibility = View.GONE
                        }

                    } else if (booking.getProvider()!!.getproviderId()!! == firebaseUser) {
                        // Provider bookings that are not online, or that already have a meeting
                        // link, get Accept/Decline only when the first service is not online and
                        // the status is PENDING. Every other case hides both buttons.
                        if (booking.getservices()!![0].getserviceType().lowercase() != "online"
                            && booking.getappointmentStatus() == "PENDING"
                        ) {
                            if (booking.getappointmentStatus() == "PENDING") {
                                holder.startZoom.visibility = View.VISIBLE
                                holder.joinZoom.visibility = View.VISIBLE
                                holder.startZoom.text = "Accept"
                                holder.joinZoom.text = "Decline"
                                holder.startZoom.setOnClickListener {
                                    // Accepting sets appointmentStatus to ACCEPTED in Firestore.
                                    // AcceptOfflineBookingCallback runs only after the write
                                    // succeeds, and client!! throws here if no client was loaded.
                                    db.collection("Bookings").document(booking.getorderId()!!).update(
                                        "appointmentStatus", "ACCEPTED"
                                    ).addOnSuccessListener {
                                        AcceptOfflineBookingCallback(booking, this, holder, provider, client!!).invoke(it)
                                    }.addOnFailureListener {
                                        Toast.makeText(
                                            context,
                                            "Sorry could not accept the appointment, please try again later.",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                                holder.joinZoom.setOnClickListener {
                                    // Same decline path as for online bookings, through
                                    // DeclineOfflineBookingCallback.
                                    db.collection("Bookings")
                                        .document(booking.getorderId()!!).delete()
                                        .addOnSuccessListener {
                                            DeclineOfflineBookingCallback(
                                                this,
                                                booking,
                                                provider,
                                                client,
                                                singleContact,
                                                position
                                            ).invoke(it)
                                        }.addOnFailureListener {
                                            Toast.makeText(
                                                context,
                                                "Sorry could not decline appointment, please try again later.",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                }
                            } else {
                                holder.startZoom.visibility = View.GONE
                                holder.joinZoom.visibility = View.GONE
                            }
                        } else {
                            holder.startZoom.visibility = View.GONE
                            holder.joinZoom.visibility = View.GONE
                        }
                    } else {
                        holder.startZoom.visibility = View.GONE
                        holder.joinZoom.visibility = View.GONE
                    }
                }
            } else {
                holder.startZoom.visibility = View.GONE
                holder.joinZoom.visibility = View.GONE
            }
            holder.bookingTitle.text = "Appointment booking for ${booking.getservices()!![0].getserviceTitle()}"
        } else {
            // A row the user is not the provider of is tinted with colorLightAccent, which
            // separates the user's own appointments from the ones they provide.
            holder.bookServLayout.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorLightAccent)
            // getProviderImg returns an empty string for a provider that is neither StaffMember
            // nor Users, which falls through to the default icon.
            if (getProviderImg(provider) != null && getProviderImg(provider)!!.isNotEmpty()) {
                Picasso.get().load(getProviderImg(provider)!!).placeholder(R.drawable.defusericon).fit().centerCrop()
                    .into(holder.bksprofileImage)
            } else {
                Picasso.get().load(R.drawable.defusericon)
                    .error(R.drawable.defusericon).into(holder.bksprofileImage);
            }
            // Same company row as in the provider branch, filled through ProviderCompanyListener.
            // This path dereferences client!!, so a null client throws here.
            if (booking.getCompanyId() != null) {
                holder.compProviderLay.visibility = View.VISIBLE
                var ref: DatabaseReference = FirebaseDatabase.getInstance().reference
                ref.child("Companies").child(booking.getCompanyId().toString()).get()
                    .addOnSuccessListener { dataSnap ->
                        ProviderCompanyListener(holder, Ref.ObjectRef(), this, provider, client!!).invoke(dataSnap)
                    }.addOnFailureListener {
                        Log.i("error", it.message.toString())
                    }
                holder.compProviderLay.setOnClickListener {
                    Log.i("companyVisitId1", booking.getCompanyId()!!.toString())
                    if (booking.getCompanyId()!!.toString().isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("visit_id", booking.getCompanyId()!!.toString())
                        val intent = Intent(context, CompanyProfile::class.java)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            } else {
                holder.compProviderLay.visibility = View.GONE
            }
            // The same window as for providers: start time plus the first service's duration plus
            // 30 minutes.
            val cal = createCal(booking)
            cal.add(java.util.Calendar.MINUTE, booking.getservices()!![0].getduration()!!.toInt())
            cal.add(java.util.Calendar.MINUTE, 30)
            if (java.util.Calendar.getInstance() < cal) {
                // Clients get only join links. Meet takes precedence over Zoom, and only joinZoom
                // is shown.
                if (!booking.getGoogleMeetLink().isNullOrEmpty()) {
                    holder.startZoom.visibility = View.GONE
                    holder.joinZoom.visibility = View.VISIBLE
                    holder.joinZoom.setOnClickListener {
                        var openMeet = Intent(Intent.ACTION_VIEW, Uri.parse(booking.getGoogleMeetLink()))
                        context.startActivity(openMeet)
                    }
                } else if (booking.getZoomMeetingDetails() != null) {
                    // When the Zoom details exist but the join link is empty, neither visibility
                    // is set here, so the buttons keep the recycled view's state.
                    if (booking.getZoomMeetingDetails()!!.getJoinLink() != "") {
                        holder.startZoom.visibility = View.GONE
                        holder.joinZoom.visibility = View.VISIBLE
                        holder.joinZoom.setOnClickListener {
                            val uri = Uri.parse(booking.getZoomMeetingDetails()!!.getJoinLink())
                            val it = Intent(Intent.ACTION_VIEW, uri)
                            context.startActivity(it)
                        }
                    }
                } else {
                    holder.startZoom.visibility = View.GONE
                    holder.joinZoom.visibility = View.GONE
                }
            } else {
                holder.startZoom.visibility = View.GONE
                holder.joinZoom.visibility = View.GONE
            }
            //show provider
            holder.bksprofileImage.setOnClickListener {
                // The client tapping the avatar opens the provider's profile.
                val intent = Intent(
                    context,
                    VisitUserProfile::class.java
                )
                intent.putExtra("visit_id", booking.getProvider()!!.getproviderId())
                context.startActivity(intent)
            }
            // The title always names the first service. The full list goes into servName below.
            holder.bookingTitle.text = "Appointment booking for ${booking.getservices()!![0].getserviceTitle()}"
        }
        // Opens ViewBooking with the whole booking as the clientBooking extra, so Booking must be
        // passable as an Intent extra.
        holder.bookingTitle.setOnClickListener {
            val intent = Intent(
                context,
                ViewBooking::class.java
            )
            intent.putExtra("clientBooking", booking)
            context.startActivity(intent)
        }
        // Joins all service titles with ", ". Example: titles A and B with provider Ann Lee give
        // "A, B | Provider: Ann Lee". A null first name or surname prints as "null".
        var serv = ""
        if (booking.getservices() != null) {
            var count = 0
            for (servic in booking.getservices()!!) {
                if (count > 0)
                    serv += ", "
                serv += servic.getserviceTitle()
                count += 1
            }
            val providerName: String = "${getProviderFName(provider)} ${getProviderSName(provider)}"
            holder.servName.text = "$serv | Provider: $providerName"
        }
        // Displays createCal's local time in the device zone as 12-hour time with AM/PM, then the
        // day, the full month name and the year.
        val sdf = SimpleDateFormat(
            "hh:mm a, dd MMMM yyyy",
            Locale.getDefault()
        )
        sdf.timeZone = TimeZone.getDefault()
        holder.bookWhen.text = "${sdf.format(createCal(booking).time)}"

        holder.bookingTitle.setOnClickListener {
            val intent = Intent(
                context,
                ViewBooking::class.java
            )
            intent.putExtra("clientBooking", booking)
            context.startActivity(intent)
        }
        // messageUserId is recomputed at click time because the field is shared by all rows and
        // holds the value from the last bound row. Rows where the user is neither side have the
        // button hidden.
        holder.messageClient.setOnClickListener {
            val intent = Intent(
                context,
                MessageActivity::class.java
            )
            if (booking.getProvider()!!.getproviderId() == firebaseUser) {
                //firebase user is a provider
                messageUserId = booking.getclient()!!.getclientId().toString()
            }//firebase user is a client
            else if (booking.getclient()!!.getclientId() == firebaseUser) {
                messageUserId = booking.getProvider()!!.getproviderId().toString()
            }
            intent.putExtra("visit_id", messageUserId)
            context.startActivity(intent)
        }
        // Example: "PENDING" shows as "Pending". A null status throws on !!.
        holder.bookStatus.text =
            booking.getappointmentStatus()!!.lowercase().replaceFirstChar { it.uppercase() }
    }

    /**
     * Accepts an online booking. The adapter is passed explicitly so the Firestore instance and
     * context come from it. AcceptBookingCallback runs only after the status update succeeds, and
     * a failure shows a toast.
     */
    internal fun setUpItemViewAccept(
        adapter: myBookingsAdapter,
        booking: Booking,
        contacts: Contacts?,
        holder: ViewHolder,
        o: Any?,
        users: Users?,
        view: View
    ) {
        adapter.db.collection("Bookings").document(booking.getorderId()!!).update(
            "appointmentStatus", "ACCEPTED",
        ).addOnSuccessListener {
            AcceptBookingCallback(booking, adapter, contacts, holder, o, users).invoke(it)
        }.addOnFailureListener {
            Toast.makeText(
                adapter.context,
                "Sorry could not accept the appointment, please try again later.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Counts the adapter's copy, so the count follows changes to bookingList and not to the
     * constructor list.
     */
    override fun getItemCount(): Int {
        return bookingList.size
    }

    /**
     * Retries the calendar work held in recoverBooking. It writes the company's Google settings,
     * then adds the event. It does nothing when no booking is pending.
     */
    fun recoverPendingEvent(provider: Any?, client: Users?) {
        if (recoverBooking != null) {
            activateGoogleSettings(recoverBooking!!)
            // Arguments take precedence over the saved recoverProvider and recoverClient. When
            // both client values are null, recoverClient!! throws.
            addEvent(
                recoverBooking!!,
                provider ?: recoverProvider,
                client ?: recoverClient!!
            )
        }
    }

    /**
     * Runs the abandon path for the pending calendar work and always shows the permission-denied
     * dialog, whether or not a booking was pending.
     */
    fun cancelPendingEvent() {
        if (recoverBooking != null) {
            // first throws NoSuchElementException when no row has recoverBooking's order id.
            // Redrawing the matching row resets its buttons from the booking's stored data.
            bookingList.withIndex().first { it.value.getorderId() == recoverBooking!!.getorderId() }
                .apply {
                    notifyItemChanged(
                        index
                    )
                }
            recoverBooking = null
        }
        AlertDialog.Builder(context)
            .setTitle("Permission Denied")
            .setMessage("Could not create meeting, in order to use this feature you have to activate google calendar")
            .setPositiveButton("Close") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Only company bookings carry settings. The company's GeneralSettings node for the signed-in
     * user gets googleCalendar and googleMeet set to true, plus a UTC timestamp.
     */
    private fun activateGoogleSettings(booking: Booking) {
        if (booking.getCompanyId() != null) {
            val data = mutableMapOf<String, Any>(
                "googleCalendar" to true,
                "googleMeet" to true
            )
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH
            )
            // updatedAt is written in UTC, in the same "yyyy-MM-dd HH:mm:ss" layout that booking
            // dates use.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val cal = java.util.Calendar.getInstance()
            data["updatedAt"] = sdf.format(cal.time)
            // setValue replaces everything stored at
            // CompanySettings/<companyId>/GeneralSettings/<firebaseUser> with this map.
            FirebaseDatabase.getInstance().reference.child("CompanySettings")
                .child(booking.getCompanyId()!!.toString()).child("GeneralSettings")
                .child(firebaseUser).setValue(data).addOnSuccessListener {
                    ActivateGoogleSettingsCallback.invoke(it)
                }
        }
    }

    /**
     * Makes sure the last signed-in Google account has the Calendar scope, then builds mService.
     * createEvent and updateSettings then run the matching work for recoverBooking.
     */
    fun getCredential(
        provider: Any?,
        client: Users?,
        createEvent: Boolean,
        updateSettings: Boolean
    ) {
        // Requires a previously signed-in Google account and an Activity context. A missing
        // account throws on !!, and any other context fails the cast.
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context as Activity)!!
        if (!GoogleSignIn.hasPermissions(
                googleSignInAccount,
                Scope(CalendarScopes.CALENDAR)
            )
        ) {
            // The grant or denial is delivered to the Activity with RC_REQUEST_PERMISSION_CODE.
            // This call returns without building mService, so callers must check the scope again
            // before using the service.
            GoogleSignIn.requestPermissions(
                context as Activity,
                RC_REQUEST_PERMISSION_CODE,
                googleSignInAccount,
                Scope(CalendarScopes.CALENDAR)
            )
            return
        }
        // The credential authorizes only the Calendar scope for the signed-in account.
        // ExponentialBackOff makes failed token fetches retry with growing delays.
        googleCredential = GoogleAccountCredential.usingOAuth2(
            context, listOf(CalendarScopes.CALENDAR)
        )
            .setBackOff(ExponentialBackOff())
            .setSelectedAccount(googleSignInAccount.account)

        // The transport, the Gson JSON factory and the credential together form the Calendar
        // client. The application name is sent with each request.
        val httpTransport = AndroidHttp.newCompatibleTransport()
        val jsonFactory = GsonFactory.getDefaultInstance()
        mService = Calendar.Builder(
            httpTransport, jsonFactory, googleCredential
        )
            .setApplicationName(context.getString(R.string.app_name))
            .build()
        // Both steps dereference recoverBooking!!, so it must be set before either flag is true.
        if (updateSettings) {
            activateGoogleSettings(recoverBooking!!)
        }
        if (createEvent) {
            addEvent(
                recoverBooking!!, provider, client
            )
        }
    }

    /**
     * Adds the booking to the user's Google Calendar on a background coroutine, after
     * getCredential has built mService.
     */
    fun addEvent(booking: Booking, provider: Any?, client: Users?) {
        val pref = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        // Both flags are false so that getCredential only builds the service. Passing true here
        // would call addEvent again and recurse.
        getCredential(provider, client, false, false)
        // getCredential returns silently when it had to ask for permission, so the scope is
        // checked again before touching mService.
        if (!GoogleSignIn.hasPermissions(googleSignInAccount, Scope(CalendarScopes.CALENDAR))) {
            return
        }
        // GlobalScope is not tied to the row or the Activity, so the work continues after the view
        // is recycled or closed.
        GlobalScope.launch {
            AddEventToCalendar(booking, this@myBookingsAdapter, provider, client, pref).addEvent()
        }
    }

    /**
     * Creates a Zoom meeting only when the "Settings" preference zoomActivate equals "1", ignoring
     * case. refreshAccessTokens is called with startMeeting true, so the meeting is scheduled once
     * a valid token is available.
     */
    fun addZoomDetails(booking: Booking, provider: Any?) {
        booking.getservices()!!.forEach {
            it.getserviceType() == "Online"
        }
        val pref = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
        if (pref.getString("zoomActivate", "0").equals("1", true)) {
            refreshAccessTokens(true, booking, provider)
        }
    }

    /**
     * Deletes the booking's calendar event only when the booking has an event id and that event is
     * found in the local events table. Otherwise it only logs.
     */
    fun deleteGEvent(booking: Booking, provider: Any?, client: Users?) {
        val dbs = AppDatabase.getDatabase(context)
        if (!booking.getEventId().isNullOrEmpty()) {
            val thisEvent = dbs.eventsDao()
                .getSingleEvent(booking.getEventId()!!)
            if (thisEvent != null) {
                Log.i("event", "found")
                // client!! throws when the client is null, even though getCredential accepts null.
                getCredential(provider, client!!, false, false)
                if (!GoogleSignIn.hasPermissions(googleSignInAccount, Scope(CalendarScopes.CALENDAR))) {
                    return
                }
                GlobalScope.launch {
                    // The fully qualified name selects the package-level deleteGEvent function
                    // rather than this member of the same name, which would recurse.
                    `in`.brileren.latomapp.Bookings.Adapter.deleteGEvent(thisEvent, this@myBookingsAdapter, dbs)
                }
            } else
                Log.i("data", "null")
        }
    }

    /**
     * The provider is a StaffMember for company bookings or a Users record otherwise. Any other
     * value, including null, gives an empty string. getProviderSName and getProviderImg follow the
     * same rule.
     */
    fun getProviderFName(provider: Any?): String? {
        Log.i("providerHere", Gson().toJson(provider))
        return when (provider) {
            is StaffMember -> {
                provider.getFirstname()
            }
            is Users -> {
                provider.getFirstName()
            }
            else -> {
                ""
            }
        }
    }

    fun getProviderSName(provider: Any?): String? {
        return when (provider) {
            is StaffMember -> {
                provider.getSurname()
            }
            is Users -> {
                provider.getSurName()
            }
            else -> {
                ""
            }
        }
    }

    private fun getProviderImg(provider: Any?): String? {
        return when (provider) {
            is StaffMember -> {
                provider.getProfile()
            }
            is Users -> {
                provider.getProfile()
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Runs on a background coroutine. It loads the stored Zoom token, renews it through the
     * refresh-token grant once its expiry has passed, saves the result, and then calls
     * setUpZoomMeeting when startMeeting is true. Without an expired token it goes straight to
     * setUpZoomMeeting.
     */
    private fun refreshAccessTokens(
        startMeeting: Boolean,
        booking: Booking,
        provider: Any?
    ) {
        GlobalScope.launch {
            val sharedP: SharedPreferences = context.getSharedPreferences(
                "ZOOM_ACCESS_TOKEN",
                Context.MODE_PRIVATE
            )
            // The token is stored as Gson JSON under the ZOOM_ACCESS_TOKEN key of the preferences
            // file with the same name. An absent key yields "".
            val getToken = sharedP.getString(
                "ZOOM_ACCESS_TOKEN",
                ""
            )
            val accessToken: ZoomAccessToken? = if (getToken != null) Gson().fromJson(
                getToken, ZoomAccessToken::class.java
            ) as ZoomAccessToken else null
            if (accessToken == null && getToken == "") {
                if (accessToken?.getAccessToken().isNullOrEmpty()) {
                    if (accessToken?.getAccessToken() == "null") {
                        Toast.makeText(
                            context,
                            "Could not create zoom meeting, please reauthorize zoom in settings",
                            Toast.LENGTH_LONG
                        ).show()
                        return@launch
                    }
                }
            }
            val cal = java.util.Calendar.getInstance()
            val formatter =
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss",
                    Locale.ENGLISH
                )
            // expiresAt is parsed in the device's default time zone, the same zone in which it is
            // written after a refresh.
            cal.time = formatter.parse(accessToken?.getExpiresAt())
            Log.i("expiresAt", cal.time.toString())
            Log.i("current time", java.util.Calendar.getInstance().time.toString())
            // A refresh happens only once now is later than the stored expiry. Until then the
            // saved access token is used as it is.
            if (java.util.Calendar.getInstance() > cal) {
                // The client id and secret are joined with a colon and Base64-encoded as UTF-8,
                // which is the HTTP Basic form of OAuth client authentication.
                val base64Client: String = Base64.getEncoder()
                    .encodeToString(
                        "YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET".toByteArray(
                            StandardCharsets.UTF_8
                        )
                    )
                val url = URL(ZoomConfigs.getZoomTokenUrl())
                // Builds a form-encoded body. Example: refresh token abc gives
                // "refresh_token=abc&grant_type=refresh_token".
                var data = java.net.URLEncoder.encode(
                    "refresh_token",
                    "UTF-8"
                ) + "=" + java.net.URLEncoder.encode(
                    accessToken!!.getRefreshToken(),
                    "UTF-8"
                )
                data += "&" + java.net.URLEncoder.encode(
                    "grant_type",
                    "UTF-8"
                ) + "=" + java.net.URLEncoder.encode(
                    "refresh_token",
                    "UTF-8"
                )

                // Any failure, from the network, from an error status or from bad JSON, is printed
                // and swallowed. No meeting is scheduled then, and the stored token stays as it
                // was.
                try {
                    val connection = url.openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    connection.setRequestProperty(
                        "Authorization",
                        "Basic $base64Client"
                    )
                    connection.setRequestProperty(
                        "Content-Type",
                        "application/x-www-form-urlencoded"
                    )
                    val out: String = data
                    val length = out.toByteArray(StandardCharsets.UTF_8).size
                    connection.setRequestProperty(
                        "Content-Length",
                        length.toString()
                    )
                    // doOutput must be true before outputStream is requested for the POST body.
                    // Content-Length counts UTF-8 bytes, not characters.
                    connection.doOutput = true
                    val outWr = OutputStreamWriter(connection.outputStream)
                    outWr.write(out)
                    outWr.flush()

                    println("URL : " + connection.url)
                    println("Response Code : " + connection.responseCode)
                    println("Response message : " + connection.responseMessage)
                    // inputStream throws IOException for an error status, which sends control to
                    // the catch below.
                    BufferedReader(
                        InputStreamReader(connection.inputStream)
                    ).use { br ->
                        val resp = StringBuffer()
                        var responseLine = br.readLine()
                        while (responseLine != null) {
                            resp.append(responseLine)
                            responseLine = br.readLine()
                        }
                        val response = resp.toString()
                        // Gson parses the JSON object into a HashMap, and its values are read back
                        // with toString().
                        val responseObjJson: HashMap<*, *> = Gson().fromJson(
                            response, HashMap::class.java
                        )
                        // The token is updated and saved only when the response contains
                        // access_token. Otherwise nothing is persisted and no meeting is
                        // scheduled.
                        if (responseObjJson.containsKey("access_token")) {
                            accessToken.setAccessToken(responseObjJson["access_token"].toString())
                            accessToken.setRefreshToken(responseObjJson["refresh_token"].toString())
                            accessToken.setTokenType(responseObjJson["token_type"].toString())
                            accessToken.setExpiresIn(responseObjJson["expires_in"].toString())
                            accessToken.setScope(responseObjJson["scope"].toString())
                            accessToken.setExpiresAt(
                                SimpleDateFormat(
                                    "yyyy-MM-dd HH:mm:ss",
                                    Locale.ENGLISH
                                ).format(Date(System.currentTimeMillis() + 36000))
                            )
                            val gson = GsonBuilder().create()
                            val json: String = gson.toJson(
                                accessToken,
                                ZoomAccessToken::class.java
                            )
                            val editor: SharedPreferences = context.getSharedPreferences(
                                "ZOOM_ACCESS_TOKEN",
                                Context.MODE_PRIVATE
                            )
                            // apply() writes the preferences asynchronously. The in-memory
                            // accessToken is what setUpZoomMeeting uses next.
                            editor.edit().putString(
                                "ZOOM_ACCESS_TOKEN",
                                json
                            )
                                .apply();
                            if (startMeeting)
                                setUpZoomMeeting(accessToken, booking, provider)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    println("http Error: " + e.message)
                }
            } else {
                // The token is still valid, so the meeting is scheduled with it directly.
                if (startMeeting)
                    setUpZoomMeeting(accessToken!!, booking, provider)
            }
        }
    }

    /**
     * Builds the meeting request from the booking date, which is parsed as "yyyy-MM-dd HH:mm:ss"
     * in UTC and sent as "yyyy-MM-dd'T'HH:mm:ss" in UTC. The duration is the sum of all service
     * durations. Example: services of 30 and 45 minutes give "75".
     */
    private fun setUpZoomMeeting(
        accessToken: ZoomAccessToken,
        booking: Booking,
        provider: Any?
    ) {
        // The meeting fields are set on a ZoomMeetingData object and then sent as JSON once the
        // Zoom user id is known.
        var zoomMeetingData = ZoomMeetingData()
        //start_time:  [yyyy-MM-ddTHH:mm:ss] for scheduled meetings
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.ENGLISH
        )
        sdf.timeZone = BookingDateSelect.UTC_TIMEZONE
        val convertedDate = java.util.Calendar.getInstance(BookingDateSelect.UTC_TIMEZONE)
        // booking.getdate() must match "yyyy-MM-dd HH:mm:ss", or parse throws ParseException on
        // the calling coroutine.
        convertedDate.time = sdf.parse(booking.getdate())
        val ssdf = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.ENGLISH
        )
        ssdf.timeZone = BookingDateSelect.UTC_TIMEZONE
        zoomMeetingData.setStart_time(ssdf.format(convertedDate.time))

        var meetingTime = 0
        booking.getservices()!!.forEach {
            meetingTime += it.getduration()!!.toInt()
        }
        zoomMeetingData.setDuration(meetingTime.toString())
        zoomMeetingData.setTopic("Appointment with ${getProviderFName(provider)} ${getProviderSName(provider)}")
        val timeZoneId = BookingDateSelect.UTC_TIMEZONE.id
        zoomMeetingData.setTimezone(timeZoneId)

        // ZoomUser resolves the account's user id with the same token. Scheduling happens only in
        // onSuccess, and onError shows the error text as a toast.
        ZoomUser(object : ZoomUserListener {
            override fun onSuccess(user_id: String) {
                val gson = GsonBuilder().create()
                // The Gson-to-HashMap-to-JSONObject round trip sends every field as a JSON string:
                // duration 75 goes out as "75". Gson leaves out null fields, so fields that were
                // never set are not sent.
                val json: String =
                    gson.toJson(zoomMeetingData, ZoomMeetingData::class.java)
                val order: HashMap<*, *> = Gson().fromJson(
                    json, HashMap::class.java
                )
                var jsonObject = JSONObject()
                for (entry in order.entries) {
                    jsonObject.put(
                        entry.key as String,
                        entry.value.toString()
                    )
                }
                val params = jsonObject.toString()
                println("request params $params")
                // The schedule URL is built for the user id returned by ZoomUser.
                val urlObj = URL(ZoomConfigs.getZoomScheduleUrl(user_id))
                try {
                    val connection = urlObj.openConnection() as HttpURLConnection
                    connection.requestMethod = "POST"
                    connection.setRequestProperty(
                        "Content-Type",
                        "application/json"
                    )

                    connection.setRequestProperty("Authorization", "Bearer  ${accessToken.getAccessToken()}")
                    val out: String = params
                    val length = out.toByteArray(StandardCharsets.UTF_8).size
                    connection.setRequestProperty("Content-Length", length.toString())
                    connection.doOutput = true
                    val outWr = OutputStreamWriter(connection.outputStream)
                    outWr.write(out)
                    outWr.flush()

                    println("URL : " + connection.url)
                    // Reading responseCode performs the request. An error status then makes
                    // inputStream throw, which leads to the failure toast.
                    println("Response Code : " + connection.responseCode)
                    println("Response message : " + connection.responseMessage)
                    BufferedReader(
                        InputStreamReader(connection.inputStream)
                    ).use { br ->
                        val resp = StringBuffer()
                        var responseLine = br.readLine()
                        while (responseLine != null) {
                            resp.append(responseLine)
                            responseLine = br.readLine()
                        }
                        println("Response : $resp")
                        val respose = resp.toString()
                        // start_url and join_url are copied into the booking's ZoomMeetingDetails.
                        // A key missing from the response becomes the text "null".
                        val responseObjJson: HashMap<*, *> = Gson().fromJson(
                            respose, HashMap::class.java
                        )
                        val zoomMeetingDetails = ZoomMeetingDetails()
                        zoomMeetingDetails.setStartLink(responseObjJson["start_url"].toString())
                        zoomMeetingDetails.setJoinLink(responseObjJson["join_url"].toString())
                        booking.setZoomMeetingDetails(zoomMeetingDetails)
                        // When a calendar event was added for this booking, its location on the
                        // primary calendar is set to the join link through mService, and the local
                        // events row is updated to match.
                        if (addedEvent != null) {
                            addedEvent!!.location = zoomMeetingDetails.getJoinLink()
                            addedEvent = mService.events().update(
                                "primary",
                                addedEvent!!.id,
                                addedEvent
                            )
                                .execute()
                            AppDatabase.getDatabase(context).eventsDao()
                                .updateLocation(
                                    addedEvent!!.id,
                                    zoomMeetingDetails.getJoinLink()
                                )
                            Log.i("updating event +zoom", "hurray")
                        }
                        // Clears the notification, auto-book, Meet link and location fields of the
                        // booking document, stores the Zoom details and marks hasMeetingLink true.
                        // This removes the "Add meeting" case for the booking.
                        val data = HashMap<String, Any>()
                        data["notificationStatus"] = FieldValue.delete()
                        data["enableAutoBook"] = FieldValue.delete()
                        data["googleMeetLink"] = FieldValue.delete()
                        data["location"] = FieldValue.delete()
                        data["zoomMeetingDetails"] = zoomMeetingDetails
                        data["hasMeetingLink"] = true
                        // A failed write has an empty failure handler. The meeting then exists at
                        // Zoom, but the booking document does not record it.
                        FirebaseFirestore.getInstance().collection("Bookings")
                            .document(booking.getorderId().toString())
                            .update(data).addOnSuccessListener {
                                ZoomMeetingSuccessNoOp.invoke(it)
                            }.addOnFailureListener {

                            }
                    }
                } catch (e: java.lang.Exception) {
                    // Any exception in scheduling, in the calendar update or in the local update
                    // ends here with the same toast.
                    Toast.makeText(
                        context,
                        "Unable to create a booking, please try again later",
                        Toast.LENGTH_LONG
                    ).show()
                }

            }

            override fun onError(error: String) {
                Toast.makeText(context, error, Toast.LENGTH_LONG).show()
            }
        })
            .getUserId(accessToken)
    }

    companion object {
        /**
         * Request code passed to GoogleSignIn.requestPermissions. The hosting Activity has to
         * check for it to tell the calendar permission result apart from other results.
         */
        val RC_REQUEST_PERMISSION_CODE = 566123

        /**
         * Turns a stored UTC time string into a Calendar in the device's zone. Example: 08:30:00
         * stored for a device at UTC+2 gives a Calendar showing 10:30, the same instant.
         */
        fun createCal(booking: Any): java.util.Calendar {
            // A non-Booking argument is parsed through toString(), so a date string can be passed
            // directly.
            val bookingDate = when (booking) {
                is Booking -> {
                    booking.getdate()
                }
                else -> {
                    booking.toString()
                }
            }
            val localDateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            )
            // The text is parsed as UTC. A string that does not match the pattern throws
            // ParseException.
            val dateSendUTC = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            localDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dateSendUTC.setTime(localDateFormat.parse(bookingDate))
            // Copying the instant into a Calendar in the default zone leaves the moment unchanged
            // and only changes the fields the Calendar reports.
            val cal: java.util.Calendar = java.util.Calendar.getInstance(TimeZone.getDefault())
            cal.setTime(dateSendUTC.time)
            Log.i("task original date", bookingDate.toString())
            Log.i(
                "task utc date", dateSendUTC.time.toString()
            )
            Log.i(
                "task converted Date from firestore", cal.time.toString()
            )
            // Returns a clone, so callers can add minutes to the result without affecting any
            // other Calendar.
            return cal.clone() as java.util.Calendar
        }
    }
}
