package `in`.brileren.latomapp.companies

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.newId
import `in`.brileren.latomapp.AppHost.next
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

/**
 * Seeds a company the way the app stores one (Realtime Database, Firestore, the "Company"
 * preference), for a user signed in through FirebaseAuth.
 */
object CompanyWorld {
    val app: Context get() = RuntimeEnvironment.getApplication()
    val db get() = FirebaseDatabase.getInstance().reference
    val fs get() = FirebaseFirestore.getInstance()

    /**
     * A fresh app process (AppHost), whose work runs on background threads as on a device
     * (WorkManager's own database refuses the main thread); spinners report selections as Android
     * does, during layout with the selected view.
     */
    fun start() {
        // Set before AppHost.start so that spinners created afterwards use real selection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // A cached pool gives WorkManager background threads, since its database refuses the main
        // thread.
        AppHost.start(Executors.newCachedThreadPool())
    }

    /** The app from its launcher, with the company saved: the dashboard. Screens started before are left behind. */
    fun dashboard(): CompanyMainActivity {
        // Drops screens queued by earlier steps, so next() returns only what this launch starts.
        forgetStarted()
        return AppHost.launch() as CompanyMainActivity
    }

    /** Picks the dashboard's drawer item and opens the screen it starts. */
    fun <T : Activity> drawer(dash: CompanyMainActivity, item: Int): T {
        forgetStarted()
        dash.onNavigationItemSelected(dash.findViewById<NavigationView>(R.id.nav_view).menu.findItem(item))
        return AppHost.open(next(dash)!!)
    }

    fun user(uid: String, first: String, last: String, lat: Double = 12.9716, lng: Double = 77.5946) = mapOf(
        "uid" to uid, "firstname" to first, "surname" to last, "profile" to "", "search" to first.lowercase(),
        "status" to "ACTIVE", "role" to "Owner", "cname" to "", "about" to "", "userindustry" to "",
        "city" to "Bengaluru", "country" to "India", "primaryEmail" to "$first@latom.example", "website" to "",
        "insta" to "", "twitter" to "", "youtube" to "", "verPhone" to "", "linkedIn" to "", "profileTitle" to "",
        "latt" to lat, "longi" to lng, "bookEnabled" to true
    )

    /** A member of company co, stored in both databases as the app stores one. */
    fun member(co: Long, uid: String, role: String, first: String, status: String = "APPROVED"): Long {
        val staffId = newId()
        // createdAt and updatedAt reuse the staffId value.
        val m = mapOf("staffId" to staffId, "userId" to uid, "memberRole" to role, "companyId" to co, "status" to status,
            "firstname" to first, "surname" to "Member", "createdAt" to staffId, "updatedAt" to staffId)
        // The same map goes to both stores under the same key; screens may read either one.
        fs.collection("StaffMembers").document(staffId.toString()).set(m)
        db.child("StaffMembers").child(staffId.toString()).setValue(m)
        return staffId
    }

    /** A company with uid as its admin, chosen in the "Company" preference. */
    fun company(uid: String, name: String = "Lotus Spa"): Long {
        val co = newId()
        // Overwrites any profile already stored for uid with the name "Asha Rao".
        db.child("Users").child(uid).setValue(user(uid, "Asha", "Rao"))
        db.child("Companies").child(co.toString()).setValue(mapOf("companyID" to co, "companyName" to name,
            "profileURLLink" to "lotus-spa-$co", "shortCompanyDesc" to "Spa", "longCompanyDesc" to "A spa",
            "companyIndustry" to "Wellness", "founded" to 2015, "lat" to 12.9716, "long" to 77.5946,
            "addLine1" to "MG Road", "creatorID" to uid, "logoUrl" to ""))
        member(co, uid, "Admin", "Asha")
        // This replaces industry i1 with a different name than any earlier seed.
        db.child("Industries").child("i1").setValue(mapOf("indId" to "i1", "industry" to "Professional Training & Coaching"))
        app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().putString("companyId", co.toString()).commit()
        idle()
        return co
    }

    /** An active service of company co. */
    fun service(co: Long, providers: List<String>, title: String = "Massage", location: String? = null): String {
        val sid = newId().toString()
        fs.collection("UserServices").document(co.toString()).collection("Services").document(sid).set(
            mutableMapOf<String, Any>("serviceId" to sid, "serviceTitle" to title, "serviceDesc" to "Relaxing",
                "duration" to "60", "price" to 0L, "status" to "ACTIVE", "companyID" to co, "serviceType" to "Online",
                "serviceProviderId" to providers.associateWith { true }).apply { if (location != null) put("serviceLocation", location) })
        idle()
        return sid
    }

    fun utcNow(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    // The started-activity queue is the application's, shared by every screen
    private fun forgetStarted() {
        // Each read pops one started intent; the loop stops once the queue is empty.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** Lays the screen out, as a frame would (a spinner reports its selection during layout). */
    fun layout(activity: Activity) {
        val decor = activity.window.decorView
        // A fixed 1080x1920 exact size, so layout runs the same way every time.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        idle()
    }
}
