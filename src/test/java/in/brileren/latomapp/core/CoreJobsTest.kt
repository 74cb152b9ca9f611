/*
 * Drives the app's core screens under Robolectric as a user would. Each test signs in with
 * FirebaseAuth and seeds the Realtime Database, Firestore and the Room AppDatabase. It then
 * launches or opens screens through AppHost, clicks their views and reads the intent each screen
 * starts with next(), checking the target with assertOpens. Firebase listeners and Room callbacks
 * run on the main looper, so idle() drains it between a click and a check, and rtdb() reads a
 * value the same way. Shared preferences named "Company" and "visit_id" steer branches on the
 * start screen, the review form and the skip paths. setUp signs out before AppHost.start so that
 * each test chooses its own user.
 */
package `in`.brileren.latomapp.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.sun.net.httpserver.HttpServer
import `in`.brileren.latomapp.Analytics.ui.AnalyticsMain
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Bookings.Zoom.ZoomConfigs
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.Companies.ui.ViewCompanies
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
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
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.Notes.ui.NotesHome
import `in`.brileren.latomapp.NotificationCenter.ui.NotificationCenter
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.RatingReview.Data.ServiceRatings
import `in`.brileren.latomapp.RatingReview.UI.MyReview
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.StaffMembers.ui.StaffMemberProfileHome
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.Users.UI.EditProfile
import `in`.brileren.latomapp.Users.UI.EditProfile2
import `in`.brileren.latomapp.Users.UI.EditProfile3
import `in`.brileren.latomapp.Users.UI.MyProfilePrimary
import `in`.brileren.latomapp.Users.UI.VisitUserProfile
import `in`.brileren.latomapp.Users.UI.downloadQRCodepdf
import `in`.brileren.latomapp.favsDirectory.ui.favsDirectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import java.util.Collections
import kotlin.reflect.KClass

/**
 * The core part's jobs, each started from the launcher (AppHost.launch) and clicked through as a
 * user does, then the rules they rest on: the start's branch on the user and the saved company,
 * new versus returning sign-in, onboarding's skip paths, a phone user's sign-in screen before the
 * records exist, and share links.
 */
@RunWith(RobolectricTestRunner::class)
class CoreJobsTest {

    /**
     * A getter, so each use asks the current Robolectric application for its context.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter as well: getDatabase is called on every use, with whatever instance it returns for
     * the current application.
     */
    private val db get() = AppDatabase.getDatabase(app)

    @Before
    fun setUp() {
        // The test begins with no signed-in user; a test that needs one calls signIn itself.
        FirebaseAuth.getInstance().signOut()
        AppHost.start()
    }

    /**
     * Runs every task queued on the main looper, which is where the listeners and posted work of
     * the screens under test complete.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pops the oldest intent the activity started, so a second call returns the next one; !! fails
     * the test if nothing was started.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity!!

    /**
     * Compares the started component's class name with the expected screen class.
     */
    private fun assertOpens(screen: KClass<*>, intent: Intent) = assertEquals(screen.java.name, intent.component!!.className)

    /**
     * The uid is read right after the call with no idle, so this helper relies on the sign-in
     * setting currentUser at once.
     */
    private fun signIn(email: String): String {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret")
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /**
     * Writes the user's node under Users with an empty "profile", and with local also a Room User.
     * A user known only remotely, such as a host whose profile is visited, passes local = false.
     */
    private fun seedUser(uid: String, first: String, last: String, local: Boolean = true) {
        FirebaseDatabase.getInstance().reference.child("Users").child(uid)
            .setValue(mapOf("uid" to uid, "firstname" to first, "surname" to last, "profile" to ""))
        if (local) db.UserDetailsDao().addUser(User().apply { userFId = uid; fname = first; sname = last })
        idle()
    }

    // The value at path in the Realtime Database stand-in
    private fun rtdb(vararg path: String): Any? {
        // Stays null if the node is absent or the read has not succeeded by the time idle()
        // returns.
        var value: Any? = null
        var ref = FirebaseDatabase.getInstance().reference
        // Walks the path one child at a time, so rtdb("Users", uid, "firstname") reads
        // Users/uid/firstname.
        path.forEach { ref = ref.child(it) }
        // The idle() that follows also runs any writes queued before this read, so callers can
        // check a write without idling first.
        ref.get().addOnSuccessListener { value = it.value }
        idle()
        return value
    }

    /**
     * Signs in, seeds both stores with surname "Lee" and launches; the cast fails if the launcher
     * routes elsewhere.
     */
    private fun home(email: String, first: String): Pair<String, MainActivity> {
        val uid = signIn(email)
        seedUser(uid, first, "Lee")
        return uid to AppHost.launch() as MainActivity
    }

    /** Texts and hints that read as their view's id, e.g. "Bday text" on bdayText. */
    private fun idLabels(view: View): List<String> {
        // Children are checked first, so a nested label is found wherever it sits in the tree.
        val inner = if (view is ViewGroup) (0 until view.childCount).flatMap { idLabels(view.getChildAt(it)) } else emptyList()
        // Views that are not text views, or that have no id, contribute only their children's
        // results.
        if (view !is TextView || view.id == View.NO_ID) return inner
        // A capital after a lower-case letter or a digit gets a space before it, and underscores
        // become spaces: "bdayText" gives "bday Text", and "first_name" gives "first name".
        val id = view.resources.getResourceEntryName(view.id).replace(Regex("([a-z0-9])([A-Z])"), "$1 $2").replace('_', ' ')
        // Text and hint are compared without regard to case. A null hint never matches, because
        // null?.toString() equals nothing.
        return listOf(view.text, view.hint).filter { it?.toString().equals(id, true) }.map { "$it" } + inner
    }

    /**
     * The start screen's three branches: signed out, signed in, and signed in with a saved
     * company.
     */
    @Test
    fun start_branchesOnTheUserAndTheSavedCompany() {
        // With no user, the launcher lands on the welcome screen.
        assertTrue(AppHost.launch() is WelcomeActivity)

        signIn("ann@start.test")
        assertTrue(AppHost.launch() is MainActivity)

        // commit() writes synchronously, so the splash screen created next already sees the saved
        // company id.
        app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().putString("companyId", "42").commit()
        // The splash screen is opened from the launcher intent itself, and the intent it starts is
        // checked.
        val splash = AppHost.open<IntroSplashScreen>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertOpens(CompanyMainActivity::class, next(splash))
    }

    @Test
    fun home_showsTheUsersDayAndOpensEachHub() {
        // Midnight today in the device's zone, in epoch milliseconds.
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // 10 × 3,600,000 ms is 36,000,000 ms, so the event runs from 10:00 to 11:00 today.
        val tenToday = today + 10 * 3_600_000
        db.eventsDao().insert(MyEvent("ev1", null, "Standup", null, null, null, null, null,
            null, tenToday, tenToday + 3_600_000, true, today, today, null, null, false, null, false, false))
        val (_, home) = home("ann@home.test", "Ann")
        assertEquals("Ann", home.findViewById<TextView>(R.id.homeUsername).text.toString())
        // The home screen lists exactly the one event seeded for today.
        assertEquals(1, home.listOfEvents.size)
        // The empty list means no text or hint on the home screen reads as its own id name.
        assertEquals(emptyList<String>(), idLabels(home.window.decorView))

        val drawer = home.findViewById<NavigationView>(R.id.nav_view).menu
        // Each drawer item must start its hub. next() consumes the intent each time, so each check
        // sees only that item's start.
        mapOf(R.id.navItemCal to CalendarHome::class, R.id.navItemCont to BillingHome::class,
            R.id.navItemNotes to NotesHome::class, R.id.navItemTasks to tasksHome::class,
            R.id.navItemCompanies to ViewCompanies::class, R.id.navItemServices to ServicesHome::class,
            R.id.navItemAnalytics to AnalyticsMain::class, R.id.navItemSet to SettingsHome::class
        ).forEach { (item, hub) ->
            drawer.performIdentifierAction(item, 0)
            assertOpens(hub, next(home))
        }
        // The same check for the home screen's buttons, the bell among them.
        mapOf(R.id.secondItem to CalendarHome::class, R.id.thirdItem to Messages::class,
            R.id.fourthItem to CrmContacts::class, R.id.bookNoti to NotificationCenter::class,
            R.id.favUsers to favsDirectory::class
        ).forEach { (button, hub) ->
            home.findViewById<View>(button).performClick()
            assertOpens(hub, next(home))
        }
    }

    /**
     * Google from the sign-in screen: the silent sign-in fails here (no Play services, ApiException
     * 17) and leaves the user on the screen; the button opens Google's account picker, whose
     * answer signs a new user in, writes the records and opens profile creation. A cancelled
     * picker, or one that gives no account, closes "Signing in...".
     */
    @Test
    fun googleSignIn_newUserGetsRecordsAndCreatesTheProfile() {
        val welcome = AppHost.launch() as WelcomeActivity
        // The cancelled result is sent first and then an OK result that carries no account. Each
        // pass clicks again, so the picker intent is a fresh one, and each must close the dialog.
        for (code in listOf(Activity.RESULT_CANCELED, Activity.RESULT_OK)) {
            welcome.findViewById<View>(R.id.signInGoogleTxt).performClick()
            shadowOf(welcome).receiveResult(next(welcome), code, Intent())
            idle()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
        welcome.findViewById<View>(R.id.signInGoogleTxt).performClick()
        val picker = next(welcome)
        // The account as Play services hands it back (its stored JSON form)
        val account = GoogleSignInAccount.zab("""{"id":"g-ann","tokenId":"google-ann","email":"ann@gmail.test",
            "givenName":"Ann","familyName":"Gee","expirationTime":"4102444800","grantedScopes":[],"obfuscatedIdentifier":"g-ann"}""")
        // The account goes back in the picker's result under the key "googleSignInAccount".
        shadowOf(welcome).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idle()

        // A new Google user is sent on to create a profile.
        assertOpens(NewProfileData::class, next(welcome))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals("Ann", rtdb("Users", uid, "firstname"))
        // A new user starts with invoice number 100 in Room and in the database; the database
        // returns whole numbers as Long, hence 100L.
        assertEquals(100, db.UserDetailsDao().getUser(uid)!!.invNo)
        assertEquals(100L, rtdb("UserInvoiceDetails", uid, "invNo"))
    }

    // A Google account whose token Firebase refuses: "Signing in..." closes, the user can retry
    @Test
    fun googleSignIn_refusedByFirebaseClosesTheDialog() {
        val welcome = AppHost.launch() as WelcomeActivity
        welcome.findViewById<View>(R.id.signInGoogleTxt).performClick()
        // This account carries no tokenId, unlike the one that signs in.
        val account = GoogleSignInAccount.zab("""{"id":"g-bo","email":"bo@gmail.test","givenName":"Bo",
            "familyName":"Gee","expirationTime":"4102444800","grantedScopes":[],"obfuscatedIdentifier":"g-bo"}""")
        shadowOf(welcome).receiveResult(next(welcome), Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idle()
        // The progress dialog must not stay up after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Through the phone sign-in from the start: a new number gets its local user, directory entry
     * and default task list and goes on to create its profile; the same number coming back with a
     * profile goes straight home.
     */
    @Test
    fun phoneSignIn_newUserGetsRecordsAndReturningUserGoesHome() {
        val welcome = AppHost.launch() as WelcomeActivity
        welcome.findViewById<View>(R.id.signInPhoneTxt).performClick()
        val phone = AppHost.open<LoginPhoneScreen>(next(welcome))
        // The picker's own country (India) and a number of it
        phone.findViewById<EditText>(R.id.enterPhoneNoET).setText("9876543210")
        phone.findViewById<View>(R.id.mobileSignIn).performClick()
        // Kept, because the returning-user half of the test reopens the verification screen from
        // this same intent.
        val otpIntent = next(phone)
        assertOpens(OTPPhoneVerification::class, otpIntent)
        val otp = AppHost.open<OTPPhoneVerification>(otpIntent)
        otp.findViewById<EditText>(R.id.enterOTPNo).setText("123456")
        otp.findViewById<View>(R.id.mobileVerify).performClick()
        // Lets the verification complete before the started intent is read.
        idle()
        val homeIntent = next(otp)
        // A first phone sign-in is marked with mobileLogin "true" on the way home.
        assertEquals("true", homeIntent.getStringExtra("mobileLogin"))

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val home = AppHost.open<MainActivity>(homeIntent)
        assertEquals(100, db.UserDetailsDao().getUser(uid)!!.invNo)
        // Both listeners assert inside their callbacks, which only run on the idle() that follows.
        FirebaseDatabase.getInstance().reference.child("UserDirectory").orderByChild("userId").equalTo(uid).get()
            .addOnSuccessListener { assertEquals("+919876543210", it.children.first().child("phoneNo").value) }
        FirebaseFirestore.getInstance().collection("TaskLists").whereEqualTo("userId", uid)
            .whereEqualTo("projectType", "Default").get().addOnSuccessListener { assertEquals(1, it.size()) }
        idle()
        // Home opened with the first-login mark sends the new number on to profile creation.
        assertOpens(NewProfileData::class, next(home))

        // The same number again, now with a profile
        seedUser(uid, "Raj", "Patel")
        FirebaseAuth.getInstance().signOut()
        val otpAgain = AppHost.open<OTPPhoneVerification>(otpIntent)
        otpAgain.findViewById<EditText>(R.id.enterOTPNo).setText("123456")
        otpAgain.findViewById<View>(R.id.mobileVerify).performClick()
        idle()
        val returning = next(otpAgain)
        assertOpens(MainActivity::class, returning)
        // A returning number goes home without the first-login mark.
        assertEquals(null, returning.getStringExtra("mobileLogin"))
    }

    /**
     * A verified new number whose user goes Back to the sign-in screen before the home screen has
     * written the local user: the sign-in screen sends it on to write the records.
     */
    @Test
    fun phoneSignIn_backToSignInBeforeTheRecordsExistGoesOnToWriteThem() {
        // Opened directly with a phone number, as the phone screen would open it.
        val otp = AppHost.open<OTPPhoneVerification>(
            Intent(app, OTPPhoneVerification::class.java).putExtra("phoneNumber", "+447911654321"))
        otp.findViewById<EditText>(R.id.enterOTPNo).setText("654321")
        otp.findViewById<View>(R.id.mobileVerify).performClick()
        idle()
        // Back is pressed after a successful verification but before any home screen has run.
        otp.onBackPressed()
        val welcome = AppHost.open<WelcomeActivity>(next(otp))
        // The welcome screen, finding a signed-in user with no records yet, starts home with the
        // first-login mark so that home writes them.
        val home = next(welcome)
        assertOpens(MainActivity::class, home)
        assertEquals("true", home.getStringExtra("mobileLogin"))
    }

    /**
     * Email from the sign-in screen: registering writes the user and hands it to the sign-in
     * screen, which has a new user's records written; a reset mail is asked for; a known user
     * signing in restarts the app flow, one unknown on this device goes back to sign-in.
     */
    @Test
    fun emailSignIn_registersResetsAndSignsInReturningUsers() {
        val welcome = AppHost.launch() as WelcomeActivity
        welcome.findViewById<View>(R.id.siggnintxt).performClick()
        val login = AppHost.open<CustomEmailLoginActivity>(next(welcome))
        login.findViewById<View>(R.id.custome_sign_up).performClick()
        val register = AppHost.open<CustomRegisterActivity>(next(login))
        register.findViewById<EditText>(R.id.editRegEName).setText("Mia")
        register.findViewById<EditText>(R.id.editRegSName).setText("Wong")
        register.findViewById<EditText>(R.id.email_login).setText("mia@mail.test")
        register.findViewById<EditText>(R.id.password_login).setText("secret1")
        register.findViewById<View>(R.id.button_register).performClick()
        // Lets registration finish before the started intent is read.
        idle()
        val handed = next(register)
        assertOpens(WelcomeActivity::class, handed)
        // The handed-over welcome screen starts home, and opening home is what writes the new
        // user's records.
        AppHost.open<MainActivity>(next(AppHost.open<WelcomeActivity>(handed)))
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals("Mia", rtdb("Users", uid, "firstname"))
        assertEquals(100, db.UserDetailsDao().getUser(uid)!!.invNo)
        // The directory is scanned for an entry with the registered email.
        assertTrue((rtdb("UserDirectory") as Map<*, *>).values.any { (it as Map<*, *>)["email"] == "mia@mail.test" })
        // Filled by the listener, which only runs during the idle() below.
        var lists = 0
        FirebaseFirestore.getInstance().collection("TaskLists").whereEqualTo("userId", uid)
            .whereEqualTo("taskListTitle", "Personal").get().addOnSuccessListener { lists = it.size() }
        idle()
        assertEquals(1, lists)

        // Signed out so that the login screen, reused below, acts for a signed-out user.
        FirebaseAuth.getInstance().signOut()
        login.findViewById<EditText>(R.id.email_login).setText("mia@mail.test")
        // The reset uses the email already in the field.
        login.findViewById<View>(R.id.frgtpwd_btn).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("check your email"))

        // Returning: known here -> the app restarts; unknown on this device -> sign-in again
        login.findViewById<EditText>(R.id.password_login).setText("secret1")
        login.findViewById<View>(R.id.button_login).performClick()
        idle()
        assertOpens(IntroSplashScreen::class, next(login))
        // With no local user left, the same sign-in takes the user back to the welcome screen.
        db.UserDetailsDao().deleteAllUsers()
        login.findViewById<View>(R.id.button_login).performClick()
        idle()
        assertOpens(WelcomeActivity::class, next(login))
    }

    // From the home screen's "Set up profile": the profile, then each step saved, then home
    @Test
    fun onboarding_profileIntegrationsAvailabilityBillingThenHome() {
        // The empty first name leaves the profile to be filled in during onboarding.
        val (uid, home) = home("new@onboard.test", "")
        shadowOf(home).clickMenuItem(R.id.action_setup)
        val profile = AppHost.open<NewProfileData>(next(home))
        profile.findViewById<TextView>(R.id.edit_nprofile_name).text = "Sam"
        profile.findViewById<TextView>(R.id.edit_nprofile_surname).text = "Kerr"
        profile.findViewById<View>(R.id.user_nprofile_save).performClick()
        idle()
        // The name is saved to Room before the next setup step opens.
        assertEquals("Sam", db.UserDetailsDao().getUser(uid)!!.fname)
        val setupApp = AppHost.open<SetupApp>(next(profile))
        // Its dark-theme switch darkens the screens that follow
        setupApp.findViewById<View>(R.id.switchTheme).performClick()
        setupApp.findViewById<View>(R.id.contSet).performClick()
        val availability = AppHost.open<SetupAvailability>(next(setupApp))
        assertEquals(app.getColor(R.color.ColorBlack), appbg(availability))
        availability.findViewById<View>(R.id.contSet).performClick()
        val billing = AppHost.open<SetupBilling>(next(availability))
        // Billing saved with its fields untouched still completes onboarding and goes home.
        billing.findViewById<View>(R.id.new_billdet_savelog).performClick()
        idle()
        assertOpens(MainActivity::class, next(billing))
    }

    // A photo uploaded while the profile is filled in: the name typed before it is the one saved
    @Test
    fun profile_photoUploadKeepsTheUnsavedName() {
        // The seeded first name is "Pia"; the name typed below differs from it, so the check shows
        // which one was saved.
        val (uid, home) = home("pia@onboard.test", "Pia")
        shadowOf(home).clickMenuItem(R.id.action_setup)
        val profile = AppHost.open<NewProfileData>(next(home))
        profile.findViewById<TextView>(R.id.edit_nprofile_name).text = "Pippa"
        profile.findViewById<View>(R.id.edit_nprofile_image).performClick()
        // A three-byte file returned as the picker's result.
        val photo = File(app.cacheDir, "pia.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The picker was started for a result, and its intent is answered with the file's Uri.
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        profile.findViewById<View>(R.id.user_nprofile_save).performClick()
        idle()
        // The typed name survived the upload callback and is the one saved.
        assertEquals("Pippa", db.UserDetailsDao().getUser(uid)!!.fname)
    }

    @Test
    fun onboarding_skipGoesHomeOrToTheSharedProfile() {
        val uid = signIn("skip@onboard.test")
        // Only a local user, with no database node.
        db.UserDetailsDao().addUser(User().apply { userFId = uid; fname = "Sky" })
        val billing = AppHost.open<SetupBilling>(Intent(app, SetupBilling::class.java))
        // With no "visit_id" saved, skipping billing goes home.
        billing.findViewById<View>(R.id.skipBillingSetup).performClick()
        assertOpens(MainActivity::class, next(billing))

        // Saved with commit() before the second click, so the skip reads it at click time.
        app.getSharedPreferences("visit_id", Context.MODE_PRIVATE).edit().putString("visit_id", "host9").commit()
        billing.findViewById<View>(R.id.skipBillingSetup).performClick()
        val visit = next(billing)
        assertOpens(VisitUserProfile::class, visit)
        // The saved visit id is passed on to the profile screen.
        assertEquals("host9", visit.getStringExtra("visit_id"))
    }

    /**
     * A profile link shared by Hana reaches the sign-in screen; the new user sets up, skipping the
     * optional steps, lands on Hana's profile and makes her a favourite.
     */
    @Test
    fun sharedProfile_newUserVisitsTheSharerAndMakesHerAFavourite() {
        // The sharer exists only in the database, as another person's profile would.
        seedUser("host7", "Hana", "Host", local = false)
        val welcome = AppHost.launch() as WelcomeActivity
        // The link is delivered to the running welcome screen as a new intent. Its last path
        // segment ends in "host7", the uid that is later visited and made a favourite.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(welcome,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://app.profile-site.example/profile/hana-host7")))
        idle()

        val (_, home) = home("fan@visit.test", "Fan")
        shadowOf(home).clickMenuItem(R.id.action_setup)
        val profile = AppHost.open<NewProfileData>(next(home))
        // The profile is saved untouched; only the route after it matters here.
        profile.findViewById<View>(R.id.user_nprofile_save).performClick()
        idle()
        val setupApp = AppHost.open<SetupApp>(next(profile))
        // Each optional step is skipped, and the last skip follows the saved visit to the sharer.
        setupApp.findViewById<View>(R.id.skipSetupApp).performClick()
        val availability = AppHost.open<SetupAvailability>(next(setupApp))
        availability.findViewById<View>(R.id.skipSetupApp).performClick()
        val billing = AppHost.open<SetupBilling>(next(availability))
        billing.findViewById<View>(R.id.skipBillingSetup).performClick()
        val visit = AppHost.open<VisitUserProfile>(next(billing))
        // The sharer's full name, built from the database node, is shown somewhere on the screen.
        assertTrue(findText(visit.window.decorView, "Hana Host"))
        visit.findViewById<View>(R.id.favUsers).performClick()
        // The favourite is stored locally under the sharer's uid.
        assertNotNull(db.FavsDirectoryDao().getfavs().firstOrNull { it.favId == "host7" })
    }

    @Test
    fun profile_sharesItsLinkAsTextQrCodeAndPdf() {
        val (uid, home) = home("lee@profile.test", "Lee")
        home.findViewById<View>(R.id.drawer_profile_image).performClick()
        val profile = AppHost.open<MyProfilePrimary>(next(home))
        // "Lee Lee" is the first name and the surname "Lee" that home() seeds.
        assertTrue(findText(profile.window.decorView, "Lee Lee"))

        // Each share reopens the share dialog, picks one option and idles, so every option starts
        // from a fresh dialog.
        val share = { option: Int ->
            profile.findViewById<View>(R.id.shareProfile).performClick()
            idle()
            ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(option).performClick()
            idle()
        }
        share(R.id.linkselcopy)
        // Copying the link starts a share intent that carries the link as EXTRA_TEXT.
        val link = next(profile).getStringExtra(Intent.EXTRA_TEXT)!!
        // The link leads, through the redirect page, to the profile of this user
        val target = Uri.parse(Uri.parse(Uri.parse(link).getQueryParameter("link")).getQueryParameter("fallback_url"))
        // getQueryParameter turns a '+' into a space, so spaces are turned back before Base64
        // decoding. The MIME decoder tolerates line breaks in the value.
        assertTrue(String(Base64.getMimeDecoder().decode(target.getQueryParameter("user")!!.replace(' ', '+'))).contains(uid))

        share(R.id.linkQrView)
        val qr = ShadowAlertDialog.getLatestAlertDialog().findViewById<ImageView>(R.id.proQR)
        // The QR code is drawn as a 512-pixel-wide bitmap.
        assertEquals(512, (qr.drawable as BitmapDrawable).bitmap.width)

        share(R.id.linkQRPdf)
        val pdfIntent = next(profile)
        // The PDF screen receives the same link that was shared as text.
        assertEquals(link, pdfIntent.getStringExtra("shortLink"))
        val pdf = AppHost.open<downloadQRCodepdf>(pdfIntent)
        // Opening the PDF screen writes a non-empty file under the cache directory.
        assertTrue(File(pdf.cacheDir, "pdfcreator/test.pdf").length() > 0)
    }

    @Test
    fun profile_aPhotoOfOrdinarySizeTopsTheQrPdfWithoutFillingTheIntent() {
        val (uid, home) = home("ola@profile.test", "Ola")
        // The user's profile now points at a photo stored at this path.
        FirebaseDatabase.getInstance().reference.child("Users").child(uid).child("profile")
            .setValue(AppHost.storedPhoto("profiles/$uid.png"))
        idle()
        home.findViewById<View>(R.id.drawer_profile_image).performClick()
        val profile = AppHost.open<MyProfilePrimary>(next(home))
        profile.findViewById<View>(R.id.shareProfile).performClick()
        idle()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.linkQRPdf).performClick()
        // Polls until the PDF intent is started; peekNextStartedActivity looks without consuming
        // it, so next() below still gets it.
        AppHost.await { AppHost.later(1); shadowOf(profile).peekNextStartedActivity() != null }
        val pdfIntent = next(profile)
        // Intent extras travel through a binder transaction, which has a size limit, so the extras
        // are held under 1 MiB (1,048,576 bytes).
        val size = AppHost.extrasSize(pdfIntent)
        assertTrue("$size bytes", size < 1024 * 1024)
        // The PDF's body still starts with the photo.
        val pdf = AppHost.open<downloadQRCodepdf>(pdfIntent)
        // getBodyViews is not public, so it is reached through reflection on the opened screen.
        val body = downloadQRCodepdf::class.java.getDeclaredMethod("getBodyViews").apply { isAccessible = true }
            .invoke(pdf) as com.tejpratapsingh.pdfcreator.views.PDFBody
        // The first body view shows the photo at its full 2,000-pixel width; it reaches the PDF
        // without riding in the intent's extras.
        assertEquals(2000, ((body.childViewList[0].view as ImageView).drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun editProfile_namesIndustryAndLinksAreSaved() {
        val (uid, home) = home("eve@edit.test", "Eve")
        home.findViewById<View>(R.id.drawer_profile_image).performClick()
        val profile = AppHost.open<MyProfilePrimary>(next(home))
        profile.findViewById<View>(R.id.profile_edit1).performClick()
        val edit = AppHost.open<EditProfile>(next(profile))
        mapOf(R.id.edit_profile_surname to "Stone", R.id.edit_desig_name to "Coach",
            R.id.edit_user_desc to "Helps people run", R.id.edit_profileTitle to "About")
            .forEach { (field, text) -> edit.findViewById<TextView>(field).text = text }
        edit.findViewById<View>(R.id.user_profile_save).performClick()
        idle()
        // Saving returns to the profile screen.
        assertOpens(MyProfilePrimary::class, next(edit))
        // The surname is saved to both the database and Room.
        assertEquals("Stone", rtdb("Users", uid, "surname"))
        assertEquals("Stone", db.UserDetailsDao().getUser(uid)!!.sname)

        profile.findViewById<View>(R.id.profiles_edit3).performClick()
        val links = AppHost.open<EditProfile3>(next(profile))
        links.findViewById<TextView>(R.id.edit_website).text = "https://eve.example"
        links.findViewById<TextView>(R.id.edit_instaId).text = "eve.runs"
        links.findViewById<View>(R.id.user_profile_save3).performClick()
        idle()
        // The Instagram id is stored under the key "insta".
        assertEquals("eve.runs", rtdb("Users", uid, "insta"))

        // Nothing opens the industry screen (see the report); it is opened as its layout allows
        val industry = AppHost.open<EditProfile2>(Intent(app, EditProfile2::class.java))
        // Selects the second entry without animation; the idle() lets the selection listener run
        // before saving.
        industry.findViewById<Spinner>(R.id.edit_profile_industry).setSelection(1, false)
        idle()
        industry.findViewById<View>(R.id.user_profile_save2).performClick()
        idle()
        // The saved value is the entry's text from the Industries array, not its index.
        assertEquals(app.resources.getStringArray(R.array.Industries)[1], rtdb("Users", uid, "userindustry"))
    }

    // A link added from the profile shows its card when the profile comes back into view
    @Test
    fun profile_showsALinkAddedSinceItOpened() {
        val (_, home) = home("kai@links.test", "Kai")
        home.findViewById<View>(R.id.drawer_profile_image).performClick()
        // Built through a controller so the test can pause and resume this same screen later.
        val screen = Robolectric.buildActivity(MyProfilePrimary::class.java, next(home)).setup()
        idle()
        val card = screen.get().findViewById<View>(R.id.profile_website_card)
        // With no website saved, the card starts hidden.
        assertEquals(View.GONE, card.visibility)
        screen.get().findViewById<View>(R.id.profiles_edit3).performClick()
        val links = AppHost.open<EditProfile3>(next(screen.get()))
        links.findViewById<TextView>(R.id.edit_website).text = "https://kai.example"
        links.findViewById<View>(R.id.user_profile_save3).performClick()
        idle()
        // Pausing and resuming is what brings the profile back into view after the links screen,
        // and the card's visibility must be updated then.
        screen.pause().resume()
        idle()
        assertEquals(View.VISIBLE, card.visibility)
    }

    // A first photo uploaded in the edit screen can be removed there again
    @Test
    fun editProfile_aFirstPhotoCanBeRemoved() {
        val (uid, home) = home("ivy@photo.test", "Ivy")
        home.findViewById<View>(R.id.drawer_profile_image).performClick()
        val profile = AppHost.open<MyProfilePrimary>(next(home))
        profile.findViewById<View>(R.id.profile_edit1).performClick()
        val edit = AppHost.open<EditProfile>(next(profile))
        edit.findViewById<View>(R.id.edit_profile_image).performClick()
        val photo = File(app.cacheDir, "ivy.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload writes a non-empty profile value asynchronously, so the test waits for it
        // before removing.
        AppHost.await { rtdb("Users", uid, "profile") != "" }
        edit.findViewById<View>(R.id.removeImageProfile).performClick()
        AppHost.await { rtdb("Users", uid, "profile") == "" }
        assertEquals("", rtdb("Users", uid, "profile"))
        // With the photo gone, the remove button is hidden as well.
        assertEquals(View.GONE, edit.findViewById<View>(R.id.removeImageProfile).visibility)
    }

    // With five visits kept, a new visit takes the place of the oldest, on the visitor's side and the host's
    @Test
    fun visitedProfile_replacesTheOldestOfFiveVisits() {
        seedUser("host11", "Hana", "Host", local = false)
        val me = signIn("vic@visit.test")
        seedUser(me, "Vic", "Lee")
        // A local name that shadows the Room database for the rest of this test.
        val db = FirebaseDatabase.getInstance().reference
        for (i in 1..5) {
            // The updatedAt strings rise with i, so p1 and v1 are the oldest entries on each side.
            val at = "2024-01-0$i 10:00:00"
            db.child("UserVisitedProfiles").child(me).child("p$i").setValue(mapOf("visitedId" to "p$i", "userId" to me, "updatedAt" to at))
            db.child("ProfileVisits").child("host11").child("v$i").setValue(mapOf("visitorId" to "v$i", "userId" to "host11", "updatedAt" to at))
        }
        // No idle() is needed here: rtdb() idles before it reads, which runs the writes the visit
        // queued.
        AppHost.open<VisitUserProfile>(Intent(app, VisitUserProfile::class.java).putExtra("visit_id", "host11"))
        // The visitor's list keeps five entries: p1 gives way to the visited host.
        assertEquals(listOf("host11", "p2", "p3", "p4", "p5"), (rtdb("UserVisitedProfiles", me) as Map<*, *>).keys.map { "$it" }.sorted())
        // The host's list keeps five as well: v1 gives way to this visitor.
        assertEquals(listOf(me, "v2", "v3", "v4", "v5").sorted(), (rtdb("ProfileVisits", "host11") as Map<*, *>).keys.map { "$it" }.sorted())
    }

    // Nothing opens the review screen (see the report); it is opened as a service's page would
    @Test
    fun review_isSavedWhereTheServicesReviewsAreRead() {
        val uid = signIn("fan@review.test")
        val service = UserServices().apply {
            // The provider map names the provider by user id, with true as the value.
            setServiceId("svc1"); setserviceTitle("Yoga"); setserviceProviderId(mapOf("host7" to true))
        }
        val review = AppHost.open<MyReview>(Intent(app, MyReview::class.java).putExtra("service", service))
        review.findViewById<EditText>(R.id.edit_rev_title).setText("Great")
        // The length check reads the text as it was before each edit, as typing does
        val desc = review.findViewById<EditText>(R.id.edit_rev_desc)
        // setText and then append act as two edits, so the length check sees the full sentence
        // before the final full stop is added.
        desc.setText("A calm, well run class that I would happily book again soon")
        desc.append(".")
        review.findViewById<View>(R.id.saveReview).performClick()
        idle()
        // Filled by the listener during the idle() below.
        var saved = 0
        // Reviews are stored per reviewer, under ReviewAndRatings, the reviewer's uid and Reviews,
        // and are found there by serviceId.
        FirebaseFirestore.getInstance().collection("ReviewAndRatings").document(uid).collection("Reviews")
            .whereEqualTo("serviceId", "svc1").get().addOnSuccessListener { saved = it.size() }
        idle()
        assertEquals(1, saved)
    }

    // A review opened to edit and saved as it is keeps its stars
    @Test
    fun review_editedAndSavedKeepsItsRating() {
        val uid = signIn("fan3@review.test")
        // A saved review with four stars, written by the signed-in user, for service svc1.
        val old = ServiceRatings("rev1", 4, "A calm, well run class that I would happily book again soon.",
            "2024-01-01 10:00:00", "2024-01-01 10:00:00", uid, "host7", "svc1", "", "", "Great")
        val review = AppHost.open<MyReview>(Intent(app, MyReview::class.java).putExtra("review", old))
        // Saved at once, with nothing edited.
        review.findViewById<View>(R.id.saveReview).performClick()
        idle()
        var rating: Any? = null
        FirebaseFirestore.getInstance().collection("ReviewAndRatings").document(uid).collection("Reviews")
            .document("rev1").get().addOnSuccessListener { rating = it.get("ratings") }
        idle()
        // Firestore returns whole numbers as Long, so the rating is compared as a number.
        assertEquals(4L, (rating as Number?)?.toLong())
    }

    // The service's provider, listed by user id, heads the review form, with or without a company
    @Test
    fun review_showsTheServicesProvider() {
        signIn("fan2@review.test")
        // The provider's staff record without a company, in the Realtime Database.
        FirebaseDatabase.getInstance().reference.child("StaffMembers").child("71")
            .setValue(mapOf("staffId" to 71L, "userId" to "host8", "firstname" to "Hari", "surname" to "Rao"))
        // The same user's staff record in Firestore, with companyId 9.
        FirebaseFirestore.getInstance().collection("StaffMembers").document("72")
            .set(mapOf("staffId" to 72L, "userId" to "host8", "companyId" to 9L, "firstname" to "Hari", "surname" to "Das"))
        val service = UserServices().apply { setserviceTitle("Yoga"); setserviceProviderId(mapOf("host8" to true)) }
        // Each call opens a fresh review screen and idles, so it reads the "Company" preference as
        // it stands at that moment.
        fun provider() = AppHost.open<MyReview>(Intent(app, MyReview::class.java).putExtra("service", service))
            .also { idle() }.findViewById<TextView>(R.id.serviceProviderName).text.toString()
        // With no company saved, the name comes from the record without a company.
        assertEquals("Hari Rao", provider())
        // Mode 0 is MODE_PRIVATE; the saved id matches the Firestore record's companyId of 9.
        app.getSharedPreferences("Company", 0).edit().putString("companyId", "9").commit()
        assertEquals("Hari Das", provider())
    }

    @Test
    fun settingsAndAnalytics_openFromTheDrawer() {
        // The counter starts at 41 before the home screen opens.
        FirebaseDatabase.getInstance().reference.child("BrilerenAnalytics").child("totalLoggedUsers").setValue(41L)
        val (_, home) = home("set@drawer.test", "Set")
        val drawer = home.findViewById<NavigationView>(R.id.nav_view).menu

        drawer.performIdentifierAction(R.id.navItemSet, 0)
        val settings = AppHost.open<SettingsHome>(next(home))
        val pager = settings.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.settHome_view_pager)
        // The settings pager has two pages.
        assertEquals(2, pager.adapter!!.itemCount)
        assertNotNull(settings.findViewById<View>(R.id.contactSync))
        // The dark-theme switch: the settings opened again are dark, the switch on
        settings.findViewById<View>(R.id.switchTheme).performClick()
        drawer.performIdentifierAction(R.id.navItemSet, 0)
        val dark = AppHost.open<SettingsHome>(next(home))
        // The newly opened settings show the switch on and use the dark background.
        assertTrue(dark.findViewById<SwitchCompat>(R.id.switchTheme).isChecked)
        assertEquals(app.getColor(R.color.ColorBlack), appbg(dark))

        drawer.performIdentifierAction(R.id.navItemAnalytics, 0)
        val analytics = AppHost.open<AnalyticsMain>(next(home))
        // The home screen's visit counted this user once more
        assertEquals("42", analytics.findViewById<TextView>(R.id.totalNoUsers).text.toString())
    }

    /**
     * Share links: a team member's link (marked as a company's too) opens the member's profile; a
     * person's link opened on the company dashboard opens that person's profile, uid and all.
     */
    @Test
    fun shareLinks_openTheTeamMemberOrThePerson() {
        signIn("link@share.test")
        // nanoTime modulo 1,000,000,000 gives an id that no other test's documents use as a
        // company.
        val co = System.nanoTime() % 1_000_000_000 // a company no other test's stores hold
        // The member's staff record, linked to the company id that the link names.
        FirebaseFirestore.getInstance().collection("StaffMembers").document("$co")
            .set(mapOf("staffId" to 7L, "userId" to "member-uid-1", "companyId" to co))
        // The JSON below is Base64-encoded and carried in the link's "user" parameter.
        val encode = { json: String -> Base64.getEncoder().encodeToString(json.toByteArray()) }
        val member = encode("""{"user":"member-uid-1","isCompany":"true","companyId":"$co","isTeamMember":"true"}""")
        val home = AppHost.open<MainActivity>(Intent(app, MainActivity::class.java)
            .setData(Uri.parse("https://app.profile-site.example/co/acme?user=$member")))
        // A team member's link opens that member's staff profile.
        assertOpens(StaffMemberProfileHome::class, next(home))

        // A saved company makes the company dashboard the screen that receives the next link.
        app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().putString("companyId", "$co").commit()
        val person = encode("""{"user":"a1b2-c3d4","isCompany":"false","isTeamMember":"false"}""")
        val dashboard = AppHost.open<CompanyMainActivity>(Intent(app, CompanyMainActivity::class.java)
            .setData(Uri.parse("https://app.profile-site.example/profile/?user=$person")))
        val visit = next(dashboard)
        assertOpens(VisitUserProfile::class, visit)
        // The person's uid from the link arrives as the visit_id extra.
        assertEquals("a1b2-c3d4", visit.getStringExtra("visit_id"))
    }

    /**
     * Zoom switched on in settings: the link back from Zoom's sign-in has its code exchanged only
     * when it answers the authorization the switch started, not when it carries another's code.
     */
    @Test
    fun zoomLink_onlyTheStartedAuthorizationsCodeIsExchanged() {
        // Synchronized, because the server thread adds to it while the test thread reads it.
        val posted = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 lets the system pick a free port. Every token request body is recorded and
        // answered with 400, so no exchange succeeds.
        val oauth = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        oauth.createContext("/oauth/token") { posted.add(it.requestBody.reader().readText()); it.sendResponseHeaders(400, -1); it.close() }
        oauth.start()
        try {
            // The token requests go to this local server.
            ZoomConfigs.ZOOM_OAUTH_BASE_URL = "http://127.0.0.1:${oauth.address.port}/"
            val (_, home) = home("zoom@link.test", "Zed")
            home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.navItemSet, 0)
            val settings = AppHost.open<SettingsHome>(next(home))
            settings.findViewById<View>(R.id.zoomSync).performClick()
            // The authorization started by the switch carries a state value, which only the
            // matching link repeats.
            val state = next(settings).data!!.getQueryParameter("state")
            val link = { query: String -> AppHost.open<SettingsHome>(Intent(app, SettingsHome::class.java).setData(Uri.parse("https://company.example/zoom/prod?$query"))) }
            // The foreign link, without that state, is sent first, so any request it caused would
            // already have been recorded before the awaited one.
            link("code=foreign")
            link("code=mine&state=$state")
            AppHost.await { posted.any { it.startsWith("code=mine&") } }
            // Only one token request was made, the one for the link whose state matched.
            assertEquals(1, posted.size)
        } finally {
            // The server is stopped at once, even when an assertion fails.
            oauth.stop(0)
        }
    }

    // The screen's background colour, as its theme gives it
    private fun appbg(screen: Activity) = TypedValue().also { screen.theme.resolveAttribute(R.attr.appbg, it, true) }.data

    /**
     * True if this view or any descendant is a text view whose whole text equals the given string.
     */
    private fun findText(view: View, text: String): Boolean =
        (view is TextView && view.text.toString() == text) ||
                (view is android.view.ViewGroup && (0 until view.childCount).any { findText(view.getChildAt(it), text) })
}
