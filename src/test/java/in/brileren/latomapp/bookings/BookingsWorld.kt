/*
 * Seeds the Firebase stores and the "Company" preference with the records that the bookings tests
 * read, and returns the ids or objects those tests pass on to later calls. A profile is written
 * and then read back as Users. The companyId preference is set either to empty or to a new company
 * whose admin is the given uid. A provider's Bakala puts the same hours on all seven weekdays. A
 * UserServices is built in memory and then embedded by booking() into a Bookings document. That
 * document's date is expected in the UTC text that utc() produces.
 */
package `in`.brileren.latomapp.bookings

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.newId
import `in`.brileren.latomapp.Bookings.Model.BusinessDay
import `in`.brileren.latomapp.Bookings.Model.BusinessHours
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Settings.Data.Bakala
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Seeds bookings data the way the app stores it (Realtime Database, Firestore, preferences) for a
 * user signed in through FirebaseAuth.
 */
object BookingsWorld {
    /**
     * These are custom getters, so each access fetches the current application and Firebase
     * instances instead of ones captured when the object first loaded.
     */
    val app: Context get() = RuntimeEnvironment.getApplication()
    val db get() = FirebaseDatabase.getInstance().reference
    val fs get() = FirebaseFirestore.getInstance()

    /** A user profile under Users/<uid>, returned as the app reads it. */
    fun user(uid: String, first: String, last: String): Users {
        db.child("Users").child(uid).setValue(mapOf("uid" to uid, "firstname" to first, "surname" to last,
            "profile" to "", "primaryEmail" to "${first.lowercase()}@latom.example", "bookEnabled" to true))
        idle()
        // read stays null unless the success listener has run by the time the second idle()
        // returns; if it has not, read!! throws a NullPointerException rather than returning a
        // partial profile.
        var read: Users? = null
        db.child("Users").child(uid).get().addOnSuccessListener { read = it.getValue(Users::class.java) }
        idle()
        return read!!
    }

    /** Personal mode: no company chosen. */
    fun personal() {
        // commit() writes synchronously, so the empty companyId is stored before any screen
        // started afterwards reads the preference.
        app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().putString("companyId", "").commit()
    }

    /** A company with uid as its admin, chosen in the "Company" preference, as the dashboard reads it. */
    fun company(uid: String): Long {
        // The same id serves as the Companies key, as the staff record's key in both databases,
        // and as the stored preference value.
        val co = newId()
        db.child("Companies").child(co.toString()).setValue(mapOf("companyID" to co, "companyName" to "Lotus Spa", "creatorID" to uid))
        // staffId and companyId both equal co, so this admin's membership record is keyed by the
        // company id itself.
        val staff = mapOf("staffId" to co, "userId" to uid, "memberRole" to "Admin", "companyId" to co, "status" to "APPROVED")
        // The identical map goes to Firestore and to the Realtime Database, so screens that read
        // either store find the admin.
        fs.collection("StaffMembers").document(co.toString()).set(staff)
        db.child("StaffMembers").child(co.toString()).setValue(staff)
        app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().putString("companyId", co.toString()).commit()
        idle()
        return co
    }

    /** The provider's booking options: every day open in hours, in zone. */
    fun availability(providerId: String, zone: String, vararg hours: Pair<String, String>) {
        // autoBook is false and bookEnabled is true; the time zone is stored as given, with no
        // check that it names a real zone.
        val bakala = Bakala()
        bakala.setuserId(providerId)
        bakala.bookEnabled = true
        bakala.autoBook = false
        bakala.settimeZone(zone)
        // Each day gets its own list built from the same pairs, so hours ("09:00", "17:00") gives
        // all seven days one 09:00–17:00 window. With no pairs, every day still gets an empty
        // list, and the third argument is true either way.
        bakala.businessDayList = arrayListOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
            .mapTo(ArrayList()) { BusinessDay(it, hours.mapTo(ArrayList()) { h -> BusinessHours(h.first, h.second) }, true) }
        // The provider id appears twice in the path, once under AvailabilitySlots and once under
        // bookingOptions.
        db.child("AvailabilitySlots").child(providerId).child("bookingOptions").child(providerId).setValue(bakala)
        idle()
    }

    /**
     * Nothing is written to a store here. The duration is kept as text, so 60 becomes "60", and
     * the description is derived from the title, as in "Consultation with the provider".
     */
    fun service(providerId: String, title: String = "Consultation", type: String = "Offline", minutes: Int = 60): UserServices {
        val s = UserServices(newId().toString(), title, "$title with the provider", null, type, minutes.toString())
        s.serviceProviderId = mapOf(providerId to true)
        return s
    }

    /** "yyyy-MM-dd HH:mm:ss" in UTC, as bookings store dates. */
    fun utc(cal: Calendar): String {
        // A new formatter is made on each call. SimpleDateFormat instances are not thread-safe, so
        // none is shared.
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        f.timeZone = TimeZone.getTimeZone("UTC")
        // The instant is rendered in UTC whatever zone cal carries, so 15:30 in a +05:30 zone
        // formats as 10:00:00 on the same day.
        return f.format(cal.time)
    }

    /** A booking document as BookingConfirmation writes one. */
    fun booking(providerId: String, clientId: String, date: String, service: UserServices, status: String = "PENDING",
                extra: Map<String, Any> = emptyMap()): String {
        // orderId is both the Firestore document id and its orderId field.
        val orderId = newId().toString()
        // With Kotlin's map plus, entries on the right win on duplicate keys, so extra can add
        // fields but cannot override any of the keys listed here. Both time zones are fixed to
        // "UTC", matching the format that utc() gives the date.
        fs.collection("Bookings").document(orderId).set(extra + mapOf(
            "orderId" to orderId, "creationTime" to System.currentTimeMillis().toString(),
            "provider" to mapOf("providerId" to providerId), "client" to mapOf("clientId" to clientId, "type" to "user"),
            "hasMeetingLink" to false, "appointmentStatus" to status, "enableAutoBook" to false, "date" to date,
            "services" to listOf(mapOf("serviceId" to service.serviceId, "serviceTitle" to service.serviceTitle,
                "serviceDesc" to service.serviceDesc, "serviceType" to service.serviceType, "duration" to service.duration)),
            "providerTimeZone" to "UTC", "clientTimeZone" to "UTC"))
        // The id is returned after idle(), so callers can look up the same document.
        idle()
        return orderId
    }
}
