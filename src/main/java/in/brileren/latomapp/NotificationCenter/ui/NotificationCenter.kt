package `in`.brileren.latomapp.NotificationCenter.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.Model.Client
import `in`.brileren.latomapp.Bookings.Zoom.ZoomAccessToken
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingData
import `in`.brileren.latomapp.Bookings.Zoom.ZoomUser
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter
import `in`.brileren.latomapp.NotificationCenter.Data.LocalNotifs
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Tasks.Data.TaskListNotification
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The notification centre: unread booking requests, pending company invitations and unread local
 * notifications, newest first, ten a page, with the user's pending project invitations. The list
 * comes in the "bookingList" extra from the home screens, or is loaded here for the signed-in user.
 */
class NotificationCenter : AppCompatActivity() {
    /**
     * Holds Booking, StaffMember and LocalNotifs rows together. It is null only until onCreate
     * sets it, which is why later steps use !!.
     */
    var bookingList: MutableList<Any>? = null
    private var notificationsAdapter: NotificationsAdapter? = null
    /**
     * Zero-based page index. It is reset to 0 after every load.
     */
    private var page = 0

    /** Told when a row was answered and removed from the list. */
    interface NotificationListener {
        fun onRemoved()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView: "1" selects dark, "0" light.
        val them = getSharedPreferences("Theme", MODE_PRIVATE).getString("thMode", "0").toString()
        if (them.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (them.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_booking_notifications)
        val toolbar: Toolbar = findViewById(R.id.toolbar_bknoti)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.notificationsRv).layoutManager = LinearLayoutManager(this)
        findViewById<ImageButton>(R.id.backPagination).setOnClickListener {
            // Stops at the first page rather than going below 0.
            if (page > 0) {
                page--
                showPage()
            }
        }
        findViewById<ImageButton>(R.id.nextPagination).setOnClickListener {
            // Moves on only when the next page would start inside the list. With 25 rows, page 2
            // shows rows 20 to 24, and since (2 + 1) * 10 = 30 is not below 25 the page stays.
            if ((page + 1) * PAGE_SIZE < bookingList!!.size) {
                page++
                showPage()
            }
        }

        // The cast yields null when the extra is missing or is not a List, and then the list is
        // loaded here instead.
        @Suppress("UNCHECKED_CAST")
        bookingList = (intent.getSerializableExtra("bookingList") as? List<Any>)?.toMutableList()
        if (bookingList == null) {
            bookingList = mutableListOf()
            loadBookingNotifs()
        } else {
            loadInvitesAndLocalNotifs()
        }
    }

    // Unread booking requests for this provider, then the rest
    private fun loadBookingNotifs() {
        // With no signed-in user the centre still shows its empty state.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return showNotifications()
        FirebaseFirestore.getInstance().collection("Bookings")
            .whereEqualTo("notificationStatus", "UNREAD")
            .whereEqualTo("provider.providerId", uid).get()
            .addOnSuccessListener {
                // Any failure goes straight to showNotifications, which skips the loads still to
                // come and shows what was gathered so far.
                bookingList!!.addAll(it.toObjects(Booking::class.java))
                loadInvitesAndLocalNotifs()
            }
            .addOnFailureListener { showNotifications() }
    }

    // Pending company invitations, then unread local notifications, then project invitations
    private fun loadInvitesAndLocalNotifs() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return showNotifications()
        FirebaseFirestore.getInstance().collection("StaffMembers")
            .whereEqualTo("status", StaffMember.STAFF_STATUS[0])
            .whereEqualTo("userId", uid).get()
            .addOnSuccessListener { members ->
                bookingList!!.addAll(members.toObjects(StaffMember::class.java))
                FirebaseDatabase.getInstance().reference.child("Notifications").child(uid)
                    .orderByChild("status").equalTo("UNREAD").get()
                    .addOnSuccessListener { notifs ->
                        for (notif in notifs.children) {
                            // Nodes that do not map to LocalNotifs are skipped.
                            notif.getValue(LocalNotifs::class.java)?.let { n -> bookingList!!.add(n) }
                        }
                        loadProjectInvites()
                    }
                    .addOnFailureListener { showNotifications() }
            }
            .addOnFailureListener { showNotifications() }
    }

    /**
     * The user's pending invitations to join a project team, added as rows of the booking form
     * that NotificationsAdapter reads for them: orderId the task list, providerTimeZone its owner,
     * appointmentStatus its title, bookingDetails the invitation document.
     */
    private fun loadProjectInvites() {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return showNotifications()
        FirebaseFirestore.getInstance().collection("TaskListNotifications").whereEqualTo("teamMember", uid).get()
            .addOnSuccessListener { invites ->
                // Invitations are stamped in UTC as "dd-MM-yyyy HH:mm:ss"
                val stamp = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
                stamp.timeZone = TimeZone.getTimeZone("UTC")
                // Approved invitations are left out.
                for (invite in invites.toObjects(TaskListNotification::class.java).filter { !it.isApproved }) {
                    // createdAt must be in the "dd-MM-yyyy HH:mm:ss" form. A value that does not
                    // parse throws, and the !! throws when parse returns null.
                    val createdAt = stamp.parse(invite.createdAt)!!.time
                    bookingList!!.add(Booking().apply {
                        setOrderId(invite.taskListId)
                        setCreationTime(createdAt.toString())
                        // a date and services, as the centre's booking steps read them
                        setDate(getDateInString(createdAt))
                        setServices(listOf())
                        setNotificationStatus(TASK_LIST_NOTIFICATIONS)
                        setProviderTimeZone(invite.taskListOwner)
                        setAppointmentStatus(invite.taskListTitle)
                        setBookingDetails(invite.notifId)
                        setClient(Client().apply { setClientImg(invite.ownerImg) })
                    })
                }
                showNotifications()
            }
            .addOnFailureListener { showNotifications() }
    }

    private fun showNotifications() {
        // The list is sorted before paging, so page 0 holds the newest rows.
        bookingList!!.sortWith(NotificationSortComparator())
        refreshBookingNotifs()
        updateAutoBookedStatuses()
        page = 0
        showPage()
    }

    private fun showPage() {
        val list = bookingList!!
        val from = page * PAGE_SIZE
        // coerceAtMost keeps both ends inside the list. With 25 rows, page 2 is subList(20, 25).
        // An empty list gives an empty page instead of an exception.
        val pageItems = list.subList(from.coerceAtMost(list.size), (from + PAGE_SIZE).coerceAtMost(list.size)).toMutableList()
        // The adapter works on a copy of the page, so its removals never touch bookingList
        // directly.
        notificationsAdapter = NotificationsAdapter(this, pageItems, object : NotificationListener {
            override fun onRemoved() {
                // The answered row leaves the whole list too, and the page is shown again.
                val shown = list.subList(from, (from + PAGE_SIZE).coerceAtMost(list.size)).toList()
                list.removeAll(shown.filter { it !in pageItems })
                // Steps back when the current page has emptied. With 21 rows on page 2, removing
                // one leaves 20, and because 2 * 10 >= 20 the page becomes 1.
                if (page > 0 && page * PAGE_SIZE >= list.size) page--
                showPage()
            }
        })
        findViewById<RecyclerView>(R.id.notificationsRv).adapter = notificationsAdapter
        findViewById<TextView>(R.id.nobookRequests).visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.pageNo).text = (page + 1).toString()
        // The paginator appears only when there are more than PAGE_SIZE rows.
        findViewById<View>(R.id.paginator).visibility = if (list.size > PAGE_SIZE) View.VISIBLE else View.GONE
    }

    /**
     * Marks what the centre has shown as read: local notifications, and auto-booked bookings
     * (which need no answer).
     */
    fun updateNotificationStatuses() {
        // With no signed-in user nothing is marked.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        for (item in bookingList!!) {
            if (item is LocalNotifs && item.getNotifId() != null) {
                FirebaseDatabase.getInstance().reference.child("Notifications").child(uid)
                    .child(item.getNotifId()!!.toString()).child("status").setValue("READ")
                    .addOnSuccessListener { NotificationStatusUpdateLogger.invoke(it) }
            } else if (item is Booking && item.getEnableAutoBook() == true && item.getorderId() != null) {
                FirebaseFirestore.getInstance().collection("Bookings").document(item.getorderId()!!)
                    .update("notificationStatus", "READ")
                    .addOnSuccessListener { NotificationStatusUpdateLogger.invoke(it) }
            }
        }
    }

    /**
     * Schedules the booking's Zoom meeting with the stored Zoom token when startMeeting; an
     * expired or missing token asks the user to authorize Zoom again.
     */
    fun refreshAccessTokens(startMeeting: Boolean, booking: Booking) {
        // The token is stored as JSON. An empty value counts as no token.
        val value = getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE).getString("ZOOM_ACCESS_TOKEN", "")
        val token = if (value.isNullOrEmpty()) null else Gson().fromJson(value, ZoomAccessToken::class.java)
        // No time zone is set on this format, so expiresAt is read in the device's default zone.
        // An expiry that does not parse counts as expired.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val expiresAt = token?.getExpiresAt()?.let { runCatching { format.parse(it) }.getOrNull() }
        if (token == null || expiresAt == null || expiresAt.before(Calendar.getInstance().time)) {
            Toast.makeText(this, "Could not create zoom meeting, please reauthorize zoom in settings", Toast.LENGTH_LONG).show()
            return
        }
        if (startMeeting) {
            val meeting = ZoomMeetingData()
            val bookingFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            // Booking dates are stored in UTC. They are reformatted here as
            // "yyyy-MM-dd'T'HH:mm:ss" and the meeting is given the UTC time zone.
            bookingFormat.timeZone = TimeZone.getTimeZone("UTC")
            val meetingFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            meetingFormat.timeZone = TimeZone.getTimeZone("UTC")
            meeting.setStart_time(meetingFormat.format(bookingFormat.parse(booking.getdate()!!)!!))
            // The duration is the sum of the services' duration strings, so "30" and "45" give
            // "75". The list must be non-empty, because the topic reads the first service, and
            // each duration must parse as an Int.
            meeting.setDuration(booking.getservices()!!.sumOf { Integer.parseInt(it.getduration()!!) }.toString())
            meeting.setTopic("Appointment " + booking.getservices()!![0].getserviceTitle())
            meeting.setTimezone("UTC")
            ZoomUser(ZoomMeetingUserListener(meeting, token, booking)).getUserId(token)
        }
    }

    companion object {
        /**
         * Rows per page, used both for paging and for showing the paginator.
         */
        const val PAGE_SIZE = 10

        /** The notificationStatus that marks a project invitation row. */
        const val TASK_LIST_NOTIFICATIONS = "in.brileren.brileren.TASK_LIST_NOTIFICATIONS"

        /**
         * A time in the bookings' stored date form, "yyyy-MM-dd HH:mm:ss" in UTC, so that it
         * compares with booking dates as text.
         */
        @JvmStatic
        fun getDateInString(timeInMillis: Long): String {
            // Zero-padded, 24-hour fields ordered from year down to second, so that comparing two
            // of these strings as text matches their time order.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.format(timeInMillis)
        }
    }
}
