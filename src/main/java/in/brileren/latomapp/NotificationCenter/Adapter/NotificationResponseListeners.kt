package `in`.brileren.latomapp.NotificationCenter.Adapter

import android.app.AlertDialog
import android.content.DialogInterface
import android.util.Log
import android.view.View.GONE
import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Notifications.APIService
import `in`.brileren.latomapp.Notifications.Data
import `in`.brileren.latomapp.Notifications.MyResponse
import `in`.brileren.latomapp.Notifications.NotiClient
import `in`.brileren.latomapp.Notifications.Sender
import `in`.brileren.latomapp.Notifications.Token
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
 * The NotificationsAdapter callbacks that answer a request (company and project invitations,
 * online booking requests) and those that send the answer on as a push and a local notification.
 */

/**
 * The company invitation was accepted in Firestore: the staff entry in the Realtime Database gets
 * the same status, the company's managers are told, and the row goes.
 */
internal class acceptInviteListener(
    private val staffMember: StaffMember,
    private val data: MutableMap<String, Any?>,
    private val adapter: NotificationsAdapter,
    private val company: Ref.ObjectRef<Company>,
    private val position: Int
) : (Void?) -> Unit {
    /**
     * This write is not awaited, so the toast and the row removal follow at once.
     */
    override fun invoke(p1: Void?) {
        FirebaseDatabase.getInstance().reference.child("StaffMembers")
            .child(staffMember.getStaffId()!!.toString()).updateChildren(data)
        // This needs a signed-in user; a null user throws.
        val user = FirebaseAuth.getInstance().currentUser!!
        // A company that is not loaded leaves the text ending in "at ".
        val companyName = company.element?.companyName ?: ""
        // The user's uid is passed as the sender, so the managers' listener skips the user.
        NotificationsAdapter.sendNotifsToCompanyManagers(
            staffMember.getCompanyId()!!.toString(), "Join company team",
            (user.displayName ?: "A member") + " has joined the company team at " + companyName,
            user.uid, null, null
        )
        Toast.makeText(adapter.context1, "Company invitation accepted.", Toast.LENGTH_SHORT).show()
        // The row goes last, while position still points at it.
        RemoveCompleteListener(adapter, position).invoke(p1)
    }
}

/**
 * The company invitation was declined (its Firestore entry deleted): the Realtime Database entry
 * goes too, and the row.
 */
internal class declineInviteListener(
    private val staffMember: StaffMember,
    private val adapter: NotificationsAdapter,
    private val position: Int
) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        // staffId must be non-null, or this throws before anything is removed.
        FirebaseDatabase.getInstance().reference.child("StaffMembers")
            .child(staffMember.getStaffId()!!.toString()).removeValue()
        Toast.makeText(adapter.context1, "Company invitation declined.", Toast.LENGTH_SHORT).show()
        RemoveCompleteListener(adapter, position).invoke(p1)
    }
}

/**
 * The user joined the project team: the owner is told, the invitation document goes, and the row.
 */
internal class taskAcceptListener(
    private val adapter: NotificationsAdapter,
    private val booking: Booking,
    private val position: Int
) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        // Each !! throws when its value is missing, before the owner is told or the document is
        // deleted.
        adapter.sendNotifToTaskOwner(
            booking.getproviderTimeZone()!!, booking.getorderId()!!, booking.getappointmentStatus()!!, true
        )
        // The row is removed only after the deletion succeeds; if it fails, the row stays.
        FirebaseFirestore.getInstance().collection("TaskListNotifications")
            .document(booking.getbookingDetails().toString()).delete()
            .addOnSuccessListener { RemoveCompleteListener(adapter, position).invoke(it) }
    }
}

/**
 * The company's settings for the provider, read before an online booking is accepted: with Google
 * calendar and Meet on, the event and its meeting are added; otherwise the provider is asked to
 * enable them.
 */
internal class settingsPendingListener(
    private val adapter: NotificationsAdapter,
    private val booking: Booking,
    private val contact: Contacts?,
    private val user: FirebaseUser?,
    private val holder: NotificationsAdapter.ViewHolder
) : (DataSnapshot) -> Unit {
    override fun invoke(snapshot: DataSnapshot) {
        // Comparing with true treats a missing or non-Boolean value as off.
        val calendarOn = snapshot.child("googleCalendar").value == true
        val meetOn = snapshot.child("googleMeet").value == true
        Log.i("accept booking", "${booking.getorderId()} contact=${contact?.contactId} user=${user?.uid}")
        if (calendarOn && meetOn) {
            // Both buttons are hidden before addEvent, so the request cannot be accepted twice
            // from this row.
            holder.acceptBtn.visibility = GONE
            holder.declineBtn.visibility = GONE
            adapter.addEvent(booking, true)
        } else {
            // The message names one setting only: with the calendar off it shows the calendar
            // text, even when Meet is off too.
            AlertDialog.Builder(adapter.context1)
                .setTitle("Permission Denied")
                .setMessage(
                    if (calendarOn) "Google meeting is deactivated, please click enable to continue"
                    else "Google calendar is deactivated, please click enable to continue"
                )
                .setPositiveButton("Enable") { _, _ ->
                    adapter.pendingBooking = booking
                    adapter.getCredentials(true, true)
                }
                .setNegativeButton("Close") { dialog: DialogInterface, _ -> dialog.dismiss() }
                .show()
        }
    }
}

/**
 * An online booking request was declined (deleted): the decline is handled as for other bookings,
 * and the row goes.
 */
internal class onlineDeclineListener(
    private val adapter: NotificationsAdapter,
    private val booking: Booking,
    private val contact: Contacts?,
    private val user: FirebaseUser?,
    private val holder: NotificationsAdapter.ViewHolder,
    private val position: Int
) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        // The decline runs before the removal, while holder and position still refer to this row.
        DeclineBookingAction(adapter, booking, contact, user, holder).invoke(p1)
        RemoveCompleteListener(adapter, position).invoke(p1)
    }
}

/** The company's Google settings were switched on for this provider. */
internal class googleSettingsListener : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        Log.i("google settings", "activated")
    }
}

/** The local notification was stored. */
internal class localNotifListener : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        Log.i("local notif", "saved")
    }
}

/**
 * The project owner's tokens: each gets a push saying whether the invitation was accepted, and
 * the owner a local notification.
 */
internal class sendOwnerResponseListener(
    private val isApproved: Boolean,
    private val user: FirebaseUser,
    private val taskListTitle: String,
    private val taskListId: String,
    private val taskOwnerId: String,
    private val apiService: APIService
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // A user with no display name reads as "A member has declined your invitation to join …".
        val body = (user.displayName ?: "A member") + " has " + (if (isApproved) "accepted" else "declined") +
                " your invitation to join " + taskListTitle + " project team"
        // Every token in the snapshot gets a push. With no tokens, nothing is pushed, but the
        // local notification is still stored.
        sendPush(snapshot, Data(user.uid, R.mipmap.ic_launcher, body, "Invitation request", taskOwnerId), apiService)
        Log.i("task list answer", taskListId)
        NotificationsAdapter.setLocalNotif("Invitation request", body, user.uid, taskOwnerId, null, null, null)
    }

    /**
     * A cancelled read sends nothing and stores nothing.
     */
    override fun onCancelled(error: DatabaseError) {
    }
}

/**
 * The client's tokens: each gets a push saying that the provider accepted or declined the
 * booking.
 */
internal class sendFcmListener(
    private val provider: Any?,
    private val isCancelled: Boolean,
    private val booking: Booking,
    private val apiService: APIService
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // Any other provider, null included, is named "Your provider".
        val name = when (provider) {
            is StaffMember -> provider.getFirstname() + " " + provider.getSurname()
            is `in`.brileren.latomapp.FireBaseDataStrct.Users -> provider.getFirstName() + " " + provider.getSurName()
            else -> "Your provider"
        }
        val body = name + " has " + (if (isCancelled) "declined" else "accepted") + " your appointment request."
        // With no signed-in user, the sender is empty.
        val sender = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        // clientId must be non-null, or no push is sent.
        sendPush(snapshot, Data(sender, R.mipmap.ic_launcher, body, "New appointment request", booking.getclient()!!.getclientId()!!), apiService)
    }

    override fun onCancelled(error: DatabaseError) {
    }
}

/**
 * The company's staff: each manager and admin other than the sender gets the local notification
 * and a push.
 */
internal class sendNotifsToCompanyManagersListener(
    private val userId: String,
    private val booking: Booking?,
    private val title: String,
    private val body: String,
    private val bookLoc: String?,
    private val companyId: String
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        // A single client is built for all members.
        val apiService = NotiClient.Client.getClient("https://fcm.googleapis.com/")!!.create(APIService::class.java)
        for (member in snapshot.toObjects(StaffMember::class.java)) {
            // Members with no userId are skipped.
            val memberId = member.userId ?: continue
            // The sender never notifies themselves, and members with role STAFF_TYPE[0] are
            // skipped.
            if (memberId == userId || member.memberRole == StaffMember.STAFF_TYPE[0]) continue
            NotificationsAdapter.setLocalNotif(
                title, body, userId, memberId, bookLoc, booking?.getorderId()?.toDouble()?.toLong(), companyId
            )
            // Keyed on memberId, the snapshot holds at most the member's own Tokens entry, which
            // sendPush reads as a Token.
            FirebaseDatabase.getInstance().reference.child("Tokens").orderByKey().equalTo(memberId)
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(tokens: DataSnapshot) {
                        sendPush(tokens, Data(userId, R.mipmap.ic_launcher, body, title, memberId), apiService)
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                })
        }
    }
}

// Posts data to each token under the Tokens snapshot
private fun sendPush(tokens: DataSnapshot, data: Data, apiService: APIService) {
    for (child in tokens.children) {
        // A child with no value is skipped.
        val token = child.getValue(Token::class.java) ?: continue
        // Each push is queued asynchronously. The response is not examined, and only failures are
        // logged.
        apiService.sendNotification(Sender(data, token.token)).enqueue(object : Callback<MyResponse?> {
            override fun onResponse(call: Call<MyResponse?>, response: Response<MyResponse?>) {
            }

            override fun onFailure(call: Call<MyResponse?>, t: Throwable) {
                Log.i("push", t.message.toString())
            }
        })
    }
}
