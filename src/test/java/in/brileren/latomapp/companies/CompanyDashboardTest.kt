/*
 * Tests the company dashboard that a signed-in company admin reaches, and the shared profile links
 * that open it. Each test starts from a fresh company made in seed, so the stored uid and company
 * id are valid in every test. Bookings and users are written straight into the in-memory Firestore
 * and Realtime Database. The test then drives the real activities and follows each started intent
 * with next, which hands back the next intent the screen started, or null if there is none. Each
 * shared link is built as a Base64 JSON query parameter and routed through the manifest's own
 * intent filter.
 */
package `in`.brileren.latomapp.companies

import android.content.Intent
import android.net.Uri
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.work.WorkManager
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.Bookings.ui.BookingServiceSelect
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.SelectServiceProvider
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.ui.TeamMembersHome
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.NotificationCenter.ui.NotificationCenter
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.ui.AddService
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.AppHost.await
import `in`.brileren.latomapp.companies.CompanyWorld.db
import `in`.brileren.latomapp.companies.CompanyWorld.fs
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.next
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/** The company dashboard, reached from the launcher with a saved company, and its shared links. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CompanyDashboardTest {
    /**
     * Firebase id of the signed-in admin, set fresh by seed before every test.
     */
    private lateinit var uid: String
    /**
     * Numeric id of the company seed creates for uid, also used to build unique document ids such
     * as "b$co".
     */
    private var co = 0L

    /**
     * Order matters here: the world starts first, then the sign-in, then the company is created
     * for the signed-in uid.
     */
    @Before
    fun seed() {
        CompanyWorld.start()
        uid = AppHost.signIn()
        co = CompanyWorld.company(uid)
    }

    @Test
    fun startOpensDashboardWithTodaysBookingsBadgeNotificationCentreQuickAddAndDrawer() {
        // A single UNREAD booking dated now with this admin as provider, so both the today count
        // and the bell are expected to read 1.
        fs.collection("Bookings").document("b$co").set(mapOf("orderId" to "b$co", "companyId" to co,
            "date" to CompanyWorld.utcNow(), "notificationStatus" to "UNREAD",
            "provider" to mapOf("providerId" to uid), "client" to mapOf("clientId" to "client1"), "appointmentStatus" to "PENDING",
            "services" to listOf(mapOf("serviceTitle" to "Massage", "duration" to "30", "serviceType" to "Offline"))))
        // The dashboard loads its counts asynchronously, so the test waits for the text before
        // asserting on it.
        val dash = CompanyWorld.dashboard()
        await { dash.findViewById<TextView>(R.id.totBookings).text.toString() == "1" }
        assertEquals("1", dash.findViewById<TextView>(R.id.totBookings).text.toString())
        assertEquals(View.VISIBLE, dash.findViewById<TextView>(R.id.notiAlert).visibility)
        assertEquals("1", dash.findViewById<TextView>(R.id.notiAlert).text.toString())
        // the bell opens the notification centre, whose request row names the company
        db.child("Users").child("client1").setValue(CompanyWorld.user("client1", "Kiran", "K"))
        dash.findViewById<View>(R.id.bookNoti).performClick()
        val centre = AppHost.open<NotificationCenter>(next(dash)!!)
        await { centre.bookingList?.size == 1 }
        val company = AppHost.row(centre.findViewById(R.id.notificationsRv), 0).findViewById<TextView>(R.id.companyNameTv)
        await { company.isShown }
        assertEquals("Lotus Spa", company.text.toString())
        // Opening the dashboard is expected to have queued work under MainActivity.INVWORKER_TAG.
        assertTrue(WorkManager.getInstance(CompanyWorld.app).getWorkInfosByTag(MainActivity.INVWORKER_TAG).get().isNotEmpty())

        // the quick-add sheet
        dash.findViewById<View>(R.id.compmain_fab).performClick()
        // Lets the quick-add sheet show before its service button is looked up on the latest
        // dialog.
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mainfabservice).performClick()
        assertEquals(AddService::class.java.name, next(dash)!!.component!!.className)
        // the drawer: every item opens its company screen
        val nav = dash.findViewById<NavigationView>(R.id.nav_view)
        val screens = mapOf(R.id.navItemCompCal to CalendarHome::class.java, R.id.navItemCompStore to CompanyProfile::class.java,
            R.id.navItemCompServices to ServicesHome::class.java, R.id.navItemCompTeam to TeamMembersHome::class.java,
            R.id.navItemCompInvoices to BillingHome::class.java, R.id.navItemCompTasks to tasksHome::class.java,
            R.id.navItemSet to CompanySettingsHome::class.java)
        // Each pass checks that the menu item is visible, then selects it and expects exactly that
        // screen to be the next started activity, because next consumes the intent of the pass
        // before it.
        for ((item, screen) in screens) {
            assertTrue(nav.menu.findItem(item).isVisible)
            dash.onNavigationItemSelected(nav.menu.findItem(item))
            assertEquals(screen.name, next(dash)!!.component!!.className)
        }
    }

    @Test
    fun aTeamMembersBellCountsOnlyTheirOwnRequests() {
        // Signing in as the member makes the dashboard built below the member's, not the admin's.
        val member = AppHost.signIn("member$co")
        db.child("Users").child(member).setValue(CompanyWorld.user(member, "Ravi", "K"))
        CompanyWorld.member(co, member, StaffMember.STAFF_TYPE[0], "Ravi")
        // Two UNREAD bookings for the same company, one with the admin as provider and one with
        // the member. A bell of 1 shows that only the member's own booking is counted.
        for (provider in listOf(uid, member)) fs.collection("Bookings").document("b$provider").set(mapOf("orderId" to "b$provider",
            "companyId" to co, "notificationStatus" to "UNREAD", "provider" to mapOf("providerId" to provider)))
        val bell = CompanyWorld.dashboard().findViewById<TextView>(R.id.notiAlert)
        await { bell.visibility == View.VISIBLE }
        assertEquals("1", bell.text.toString())
    }

    private fun link(vararg pairs: Pair<String, String>): Intent {
        // Builds a flat JSON object with every value as a string, for example ("a","1"),("b","2")
        // gives {"a":"1","b":"2"}.
        val json = pairs.joinToString(",", "{", "}") { "\"${it.first}\":\"${it.second}\"" }
        // The JSON is Base64-encoded into the user query parameter, which is the form the link
        // handler decodes.
        val user = Base64.getEncoder().encodeToString(json.toByteArray())
        return Intent(Intent.ACTION_VIEW, Uri.parse("https://app.profile-site.example/co/lotus?user=$user"))
    }

    /** Opens a shared link as Android does: the manifest's filter picks the screen. */
    private fun open(link: Intent): CompanyMainActivity {
        // Resolving the implicit VIEW intent uses the manifest's intent filters. The assertion
        // pins that the link lands on CompanyMainActivity.
        val target = CompanyWorld.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(CompanyMainActivity::class.java.name, target)
        // The intent is made explicit with the resolved class, so the activity is started exactly
        // as Android would start it.
        return AppHost.open(link.setClassName(CompanyWorld.app, target))
    }

    @Test
    fun sharedLinksOpenTheCompanyItsServiceATeamMembersServiceOrAProvidersService() {
        // a company's link opens its storefront
        var dash = open(link("user" to "$co", "isCompany" to "true", "companyId" to "$co", "isTeamMember" to "false"))
        // A company link with isTeamMember false is expected to go straight to the storefront,
        // carrying the company id as visit_id.
        var started = next(dash)!!
        assertEquals(CompanyProfile::class.java.name, started.component!!.className)
        assertEquals("$co", started.getStringExtra("visit_id"))

        // a team member's service link books that service with that member
        val sid = CompanyWorld.service(co, listOf(uid))
        dash = open(link("serviceId" to sid, "providerId" to uid, "companyId" to "$co", "isCompany" to "true", "isTeamMember" to "true"))
        // The service and provider are looked up asynchronously, so the test waits until the date
        // screen is the pending start.
        await { shadowOf(dash).peekNextStartedActivity()?.component?.className == BookingDateSelect::class.java.name }
        started = next(dash)!!
        assertEquals(BookingDateSelect::class.java.name, started.component!!.className)
        assertEquals(uid, (started.getSerializableExtra("serviceProvider") as StaffMember).userId)

        // a company's service link leads to choosing its provider
        dash = open(link("serviceId" to sid, "companyId" to "$co", "isCompany" to "true", "isTeamMember" to "false"))
        await { shadowOf(dash).peekNextStartedActivity() != null }
        started = next(dash)!!
        assertEquals(SelectServiceProvider::class.java.name, started.component!!.className)

        // a link naming someone who is not on the team opens nothing
        dash = open(link("serviceId" to sid, "providerId" to "stranger", "companyId" to "$co", "isCompany" to "true", "isTeamMember" to "true"))
        // Here the wait is expected to time out, since nothing should start. The wait serves as a
        // fixed pause before asserting that no intent was started.
        await(1_000) { shadowOf(dash).peekNextStartedActivity() != null }
        assertEquals(null, next(dash))

        // a provider's own service link (no company), opened by a client with no company saved, books with that provider
        val provider = "p$co"
        db.child("Users").child(provider).setValue(CompanyWorld.user(provider, "Ravi", "K"))
        fs.collection("UserServices").document(provider).collection("Services").document("s1")
            .set(mapOf("serviceId" to "s1", "serviceTitle" to "Yoga", "duration" to "30", "status" to "ACTIVE"))
        AppHost.signIn("client")
        // Clearing the Company preferences removes the saved company, so the dashboard handles the
        // link as a client with no company.
        CompanyWorld.app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().clear().commit()
        dash = open(link("serviceId" to "s1", "providerId" to provider, "isCompany" to "false", "isTeamMember" to "false"))
        await { shadowOf(dash).peekNextStartedActivity() != null }
        started = next(dash)!!
        assertEquals(BookingServiceSelect::class.java.name, started.component!!.className)
    }
}
