package `in`.brileren.latomapp.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Analytics.ui.AnalyticsMain
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.Login.WelcomeActivity
import `in`.brileren.latomapp.Login.ui.CustomEmailLoginActivity
import `in`.brileren.latomapp.Login.ui.CustomRegisterActivity
import `in`.brileren.latomapp.Login.ui.IntroSplashScreen
import `in`.brileren.latomapp.Login.ui.LoginPhoneScreen
import `in`.brileren.latomapp.Login.ui.NewProfileData
import `in`.brileren.latomapp.Login.ui.OTPPhoneVerification
import `in`.brileren.latomapp.Login.ui.SetupApp
import `in`.brileren.latomapp.Login.ui.SetupAvailability
import `in`.brileren.latomapp.Login.ui.SetupBilling
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.RatingReview.UI.MyReview
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.Users.UI.EditProfile
import `in`.brileren.latomapp.Users.UI.MyProfilePrimary
import `in`.brileren.latomapp.Users.UI.VisitUserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

/**
 * The core part's jobs, each reached from the launcher the way a user reaches it, then the rules
 * they rest on: the start's branch on the saved company, new versus returning sign-in, and the
 * onboarding skip paths.
 */
@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FirebaseAuth.getInstance().signOut()
        // A fresh WorkManager on this test's application whose queue never runs
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).setExecutor {}.setTaskExecutor {}.build())
        // Picasso takes its context from its content provider, which the test host does not start
        com.squareup.picasso.PicassoProvider::class.java.getDeclaredField("context")
            .apply { isAccessible = true }.set(null, app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity!!

    // The manifest's launcher, as the start command resolves it
    private fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    private fun signIn(email: String): String {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret")
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    private fun seedUser(uid: String, first: String, last: String) {
        FirebaseDatabase.getInstance().reference.child("Users").child(uid)
            .setValue(mapOf("uid" to uid, "firstname" to first, "surname" to last, "profile" to ""))
        AppDatabase.getDatabase(app).UserDetailsDao().addUser(User().apply { userFId = uid; fname = first; sname = last })
        idle()
    }

    @Test
    fun start_opensHomeWithoutCompanyAndCompanyDashboardWithOne() {
        val splash = launch()
        assertTrue(splash is IntroSplashScreen)
        assertEquals(MainActivity::class.java.name, next(splash).component!!.className)

        app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().putString("companyId", "42").commit()
        val again = launch()
        assertEquals(CompanyMainActivity::class.java.name, next(again).component!!.className)
    }

    @Test
    fun home_withoutUserSendsToSignIn() {
        val home = open<MainActivity>(next(launch()))
        assertTrue(home.isFinishing)
        assertEquals(WelcomeActivity::class.java.name, next(home).component!!.className)
    }

    @Test
    fun home_showsTheUsersDayAndLeadsToTheHubs() {
        val uid = signIn("ann@home.test")
        seedUser(uid, "Ann", "Lee")
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val tenToday = today + 10 * 3_600_000
        AppDatabase.getDatabase(app).eventsDao().insert(MyEvent("ev1", null, "Standup", null, null, null, null, null,
            null, tenToday, tenToday + 3_600_000, true, today, today, null, null, false, null, false, false))

        val home = open<MainActivity>(next(launch()))
        assertEquals("Ann", home.findViewById<TextView>(R.id.homeUsername).text.toString())
        assertEquals(1, home.listOfEvents.size)
        assertEquals(View.GONE, home.findViewById<View>(R.id.no_events).visibility)

        home.findViewById<View>(R.id.secondItem).performClick()
        assertEquals(CalendarHome::class.java.name, next(home).component!!.className)
        val navView = home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
        home.onNavigationItemSelected(navView.menu.findItem(R.id.navItemSet))
        assertEquals(SettingsHome::class.java.name, next(home).component!!.className)
    }

    /**
     * Through the phone sign-in from the start: a new number gets its local user, directory entry
     * and default task list and goes on to create its profile; the same number coming back with a
     * profile goes straight home.
     */
    @Test
    fun phoneSignIn_newUserGetsRecordsAndReturningUserGoesHome() {
        val welcome = open<WelcomeActivity>(next(open<MainActivity>(next(launch()))))
        welcome.findViewById<View>(R.id.phoneSign).performClick()
        assertEquals(LoginPhoneScreen::class.java.name, next(welcome).component!!.className)
        // The number picker's phone metadata is not in the test resources, so the number goes on
        // as LoginPhoneScreen hands it to the code screen
        val otpIntent = Intent(app, OTPPhoneVerification::class.java).putExtra("phoneNumber", "+447911123456")
        val otp = open<OTPPhoneVerification>(otpIntent)
        otp.findViewById<EditText>(R.id.enterOTPNo).setText("123456")
        otp.findViewById<View>(R.id.mobileVerify).performClick()
        idle()
        val homeIntent = next(otp)
        assertEquals("true", homeIntent.getStringExtra("mobileLogin"))

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val home = open<MainActivity>(homeIntent)
        assertTrue(AppDatabase.getDatabase(app).UserDetailsDao().userExists(uid))
        assertEquals(100, AppDatabase.getDatabase(app).UserDetailsDao().getUser(uid).invNo)
        FirebaseDatabase.getInstance().reference.child("UserDirectory").orderByChild("userId").equalTo(uid).get()
            .addOnSuccessListener { assertEquals("+447911123456", it.children.first().child("phoneNo").value) }
        FirebaseFirestore.getInstance().collection("TaskLists").whereEqualTo("userId", uid)
            .whereEqualTo("projectType", "Default").get().addOnSuccessListener { assertEquals(1, it.size()) }
        idle()
        assertEquals(NewProfileData::class.java.name, next(home).component!!.className)

        // The same number again, now with a profile
        seedUser(uid, "Raj", "Patel")
        FirebaseAuth.getInstance().signOut()
        val otpAgain = open<OTPPhoneVerification>(otpIntent)
        otpAgain.findViewById<EditText>(R.id.enterOTPNo).setText("123456")
        otpAgain.findViewById<View>(R.id.mobileVerify).performClick()
        idle()
        val returning = next(otpAgain)
        assertEquals(MainActivity::class.java.name, returning.component!!.className)
        assertEquals(null, returning.getStringExtra("mobileLogin"))
    }

    /**
     * Email from the sign-in screen: registering writes the user and opens profile creation; a
     * known user signing in restarts the app flow, one unknown on this device goes back to
     * sign-in.
     */
    @Test
    fun emailSignIn_registersNewUsersAndSignsInReturningOnes() {
        val welcome = open<WelcomeActivity>(next(open<MainActivity>(next(launch()))))
        welcome.findViewById<View>(R.id.siggnintxt).performClick()
        val login = open<CustomEmailLoginActivity>(next(welcome))
        login.findViewById<View>(R.id.custome_sign_up).performClick()
        val register = open<CustomRegisterActivity>(next(login))
        register.findViewById<EditText>(R.id.editRegEName).setText("Mia")
        register.findViewById<EditText>(R.id.editRegSName).setText("Wong")
        register.findViewById<EditText>(R.id.email_login).setText("mia@mail.test")
        register.findViewById<EditText>(R.id.password_login).setText("secret1")
        register.findViewById<View>(R.id.button_register).performClick()
        idle()
        assertEquals(NewProfileData::class.java.name, next(register).component!!.className)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseDatabase.getInstance().reference.child("Users").child(uid).get()
            .addOnSuccessListener { assertEquals("Mia", it.child("firstname").value) }
        idle()

        // Returning: known on this device -> the app restarts; unknown here -> sign-in again
        FirebaseAuth.getInstance().signOut()
        login.findViewById<EditText>(R.id.email_login).setText("mia@mail.test")
        login.findViewById<EditText>(R.id.password_login).setText("secret1")
        login.findViewById<View>(R.id.button_login).performClick()
        idle()
        assertEquals(WelcomeActivity::class.java.name, next(login).component!!.className)
        AppDatabase.getDatabase(app).UserDetailsDao().addUser(User().apply { userFId = uid; fname = "Mia" })
        login.findViewById<View>(R.id.button_login).performClick()
        idle()
        assertEquals(IntroSplashScreen::class.java.name, next(login).component!!.className)
    }

    @Test
    fun onboarding_profileIntegrationsAvailabilityBillingThenHome() {
        val uid = signIn("new@onboard.test")
        AppDatabase.getDatabase(app).UserDetailsDao().addUser(User().apply { userFId = uid })
        val profile = open<NewProfileData>(Intent(app, NewProfileData::class.java))
        profile.findViewById<TextView>(R.id.edit_nprofile_name).text = "Sam"
        profile.findViewById<TextView>(R.id.edit_nprofile_surname).text = "Kerr"
        profile.findViewById<View>(R.id.user_nprofile_save).performClick()
        idle()
        assertEquals("Sam", AppDatabase.getDatabase(app).UserDetailsDao().getUser(uid).fname)
        val setupApp = open<SetupApp>(next(profile))
        setupApp.findViewById<View>(R.id.contSet).performClick()
        val availability = open<SetupAvailability>(next(setupApp))
        availability.findViewById<View>(R.id.contSet).performClick()
        val billing = open<SetupBilling>(next(availability))
        billing.findViewById<View>(R.id.new_billdet_savelog).performClick()
        idle()
        assertEquals(MainActivity::class.java.name, next(billing).component!!.className)
    }

    @Test
    fun onboarding_skipGoesHomeOrToTheSharedProfile() {
        val uid = signIn("skip@onboard.test")
        AppDatabase.getDatabase(app).UserDetailsDao().addUser(User().apply { userFId = uid; fname = "Sky" })
        val billing = open<SetupBilling>(Intent(app, SetupBilling::class.java))
        billing.findViewById<View>(R.id.skipBillingSetup).performClick()
        assertEquals(MainActivity::class.java.name, next(billing).component!!.className)

        app.getSharedPreferences("visit_id", Context.MODE_PRIVATE).edit().putString("visit_id", "host9").commit()
        billing.findViewById<View>(R.id.skipBillingSetup).performClick()
        val visit = next(billing)
        assertEquals(VisitUserProfile::class.java.name, visit.component!!.className)
        assertEquals("host9", visit.getStringExtra("visit_id"))
    }

    @Test
    fun profile_showsTheUserAndOpensTheEditor() {
        val uid = signIn("lee@profile.test")
        seedUser(uid, "Lee", "Chan")
        val home = open<MainActivity>(next(launch()))
        home.findViewById<View>(R.id.drawer_profile_image).performClick()
        val profile = open<MyProfilePrimary>(next(home))
        assertTrue(profile.window.decorView.let { findText(it, "Lee Chan") })
        profile.findViewById<View>(R.id.profile_edit1).performClick()
        assertEquals(EditProfile::class.java.name, next(profile).component!!.className)
    }

    @Test
    fun visitProfile_favouritesTheUserAndReviewsAService() {
        val uid = signIn("fan@visit.test")
        seedUser(uid, "Fan", "One")
        seedUser("host7", "Hana", "Host")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("fan@visit.test", "secret")
        val visit = open<VisitUserProfile>(Intent(app, VisitUserProfile::class.java).putExtra("visit_id", "host7"))
        visit.findViewById<View>(R.id.favUsers).performClick()
        assertNotNull(AppDatabase.getDatabase(app).FavsDirectoryDao().getfavs().firstOrNull { it.favId == "host7" })

        val service = UserServices().apply {
            setServiceId("svc1"); setserviceTitle("Yoga"); setserviceProviderId(mapOf("host7" to true))
        }
        val review = open<MyReview>(Intent(app, MyReview::class.java).putExtra("service", service))
        review.findViewById<EditText>(R.id.edit_rev_title).setText("Great")
        // The length check reads the text as it was before each edit, as typing does
        val desc = review.findViewById<EditText>(R.id.edit_rev_desc)
        desc.setText("A calm, well run class that I would happily book again soon")
        desc.append(".")
        review.findViewById<View>(R.id.saveReview).performClick()
        idle()
        FirebaseFirestore.getInstance().collection("ReviewAndRatings").document(uid).collection("Reviews")
            .whereEqualTo("serviceId", "svc1").get().addOnSuccessListener { assertEquals(1, it.size()) }
        idle()
    }

    @Test
    fun settingsAndAnalytics_openFromTheDrawer() {
        val uid = signIn("set@drawer.test")
        seedUser(uid, "Set", "Ter")
        FirebaseDatabase.getInstance().reference.child("BrilerenAnalytics").child("totalLoggedUsers").setValue(41L)
        val home = open<MainActivity>(next(launch()))
        val navView = home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)

        home.onNavigationItemSelected(navView.menu.findItem(R.id.navItemSet))
        val settings = open<SettingsHome>(next(home))
        val pager = settings.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.settHome_view_pager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertNotNull(settings.findViewById<View>(R.id.contactSync))

        home.onNavigationItemSelected(navView.menu.findItem(R.id.navItemAnalytics))
        val analytics = open<AnalyticsMain>(next(home))
        // The home screen's visit counted this user once more
        assertEquals("42", analytics.findViewById<TextView>(R.id.totalNoUsers).text.toString())
    }

    private fun findText(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
                (view is android.view.ViewGroup && (0 until view.childCount).any { findText(view.getChildAt(it), text) })
}
