package `in`.brileren.latomapp.contacts

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import androidx.appcompat.app.AlertDialog
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.next
import `in`.brileren.latomapp.AppHost.row
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.Data.tomnetContact
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Users, sign-in, the ways in from the home screen and looper helpers for the contacts, chat and notification tests. */
object ContactsWorld {
    /**
     * Getters, so each use reads the application and instances of the current test rather than
     * ones kept from an earlier test.
     */
    val app: Context get() = RuntimeEnvironment.getApplication()
    val db get() = FirebaseDatabase.getInstance().reference
    val fs get() = FirebaseFirestore.getInstance()

    /** A user stored under Users/<uid> as the app stores one. */
    fun user(uid: String, first: String, last: String = "Rao") {
        // The values mirror the fields of a user record; search holds the first name lowercased,
        // e.g. "Ravi" gives "ravi".
        db.child("Users").child(uid).setValue(mapOf(
            "uid" to uid, "firstname" to first, "surname" to last, "profile" to "", "search" to first.lowercase(),
            "status" to "ACTIVE", "role" to "Owner", "cname" to "", "about" to "", "userindustry" to "",
            "city" to "Bengaluru", "country" to "India", "primaryEmail" to "$first@latom.example", "website" to "",
            "insta" to "", "twitter" to "", "youtube" to "", "verPhone" to "", "linkedIn" to "", "profileTitle" to "",
            "latt" to 0.0, "longi" to 0.0, "bookEnabled" to true))
        // Runs the looper so the write's callbacks have run before the caller reads or opens
        // screens.
        idle()
    }

    /** The app started from its launcher by the signed-in user: their home screen. */
    fun home(): MainActivity = AppHost.launch() as MainActivity

    /** The chat list, reached from the home screen's messages item. */
    fun messages(): Messages {
        val home = home()
        home.findViewById<View>(R.id.thirdItem).performClick()
        // next(home) is the intent the click started; the !! fails the test at once if the click
        // started nothing.
        return AppHost.open(next(home)!!)
    }

    /**
     * A conversation with peer, started from the chat list's app contacts: peer is one of the
     * signed-in user's phone contacts who uses the app.
     */
    fun chatWith(peer: String, name: String): MessageActivity {
        val room = AppDatabase.getDatabase(app)
        // The phone contact and its app-user entry share the id c-<peer>; the second row maps that
        // id to the peer's uid.
        room.ContactDataDao().insert(Contacts().apply { contactId = "c-$peer"; this.name = name })
        room.tomnetContactDao().insert(tomnetContact().apply { tomnetContact_id = "c-$peer"; firebase_id = peer; this.name = name })
        val list = messages()
        list.findViewById<View>(R.id.messages_fab).performClick()
        // Row 0 and dialog item 0 are the peer only while no other app contact is stored.
        row(list.findViewById(R.id.recycler_view_msglist), 0).performClick()
        pick(0)
        return AppHost.open(next(list)!!)
    }

    /** Picks an item of the option dialog last shown (a platform or an AppCompat one). */
    fun pick(item: Int) = when (val dialog = ShadowDialog.getLatestDialog()) {
        is android.app.AlertDialog -> dialog.listView
        else -> (dialog as AlertDialog).listView
    }.performItemClick(null, item, item.toLong())

    /** The phone's contacts provider, empty, for this test. */
    fun phoneContacts(): PhoneContacts = Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)

    /** The value at a Realtime Database path, as the app's stores hold it. */
    fun read(vararg path: String): Any? {
        var ref = db
        for (p in path) ref = ref.child(p)
        // Task.getResult throws IllegalStateException if the read has not completed yet.
        return ref.get().result.value
    }

    /**
     * An unread request from client to provider for an in-person service two days ahead (order
     * ids are numbers, as the app makes them); returns its date.
     */
    fun bookingRequest(orderId: String, provider: String, client: String): Date {
        // Cut to the whole minute, then two days added: 10:15:42.500 becomes 10:15:00.000 plus
        // 172,800,000 ms. With no seconds left, the stored string and a minutes-only format of the
        // returned Date name the same instant.
        val date = Date(System.currentTimeMillis() / 60_000 * 60_000 + 2 * 86_400_000L)
        // Formatted in UTC, so the stored string does not depend on the test's default zone.
        val inTwoDays = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
        fs.collection("Bookings").document(orderId).set(mapOf(
            "orderId" to orderId, "creationTime" to System.currentTimeMillis().toString(), "date" to inTwoDays,
            "provider" to mapOf("providerId" to provider, "fullName" to "Asha Rao"),
            "client" to mapOf("clientId" to client, "type" to "USER", "clientImg" to ""),
            "services" to listOf(mapOf("serviceTitle" to "Massage", "duration" to "30", "serviceType" to "Offline")),
            "appointmentStatus" to "PENDING", "notificationStatus" to "UNREAD"))
        return date
    }
}

/**
 * The phone's contacts (ContactsContract) as the app uses them: contacts listed with their number
 * and email (each of contacts: _ID, LOOKUP_KEY, DISPLAY_NAME, number, email), and the raw contacts
 * and data rows that the app inserts, kept in inserted.
 */
class PhoneContacts : ContentProvider() {
    /**
     * Each entry needs all five values; one shorter than that throws when its number or email is
     * queried.
     */
    val contacts = mutableListOf<Array<String>>()
    val inserted = mutableListOf<Pair<Uri, ContentValues>>()

    override fun onCreate() = true
    // The contacts list, or one contact's number or email (selected by its contact id)
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p).apply {
        for (c in contacts) when {
            // copyOf(3) keeps _ID, LOOKUP_KEY and DISPLAY_NAME, so the caller's projection must
            // have exactly three columns or addRow throws.
            uri == ContactsContract.Contacts.CONTENT_URI -> addRow(c.copyOf(3))
            // With no selection arguments, firstOrNull() is null and matches no contact, so no
            // number or email row is added.
            a?.firstOrNull() != c[0] -> {}
            uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI -> addRow(arrayOf(c[3]))
            uri == ContactsContract.CommonDataKinds.Email.CONTENT_URI -> addRow(arrayOf(c[4]))
        }
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Stored as a copy, so later changes the caller makes to its values do not alter what was
        // recorded.
        inserted.add(uri to ContentValues(values))
        // The id is the insert count, starting at 1: the first insert returns <uri>/1.
        return ContentUris.withAppendedId(uri, inserted.size.toLong())
    }
    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
