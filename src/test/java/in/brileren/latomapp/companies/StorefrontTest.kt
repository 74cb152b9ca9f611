/*
 * Tests a company storefront as a client sees it: booking a service through a provider at a chosen
 * address or at the company's own address, favouriting it, and recording the visit in analytics.
 * It also tests the admin sharing the storefront or a single service as a QR PDF. seed gives each
 * test a signed-in owner, a company, and an address-suggestion URL pointing at a server started
 * for the test. client then switches the signed-in user to someone outside the team. After that,
 * storefront relaunches the app so that the dashboard redirects to the saved company's profile.
 */
package `in`.brileren.latomapp.companies

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.here.autosuggest.local.HereAutosuggestServer
import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Companies.ui.SelectProviderService
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.SelectServiceProvider
import `in`.brileren.latomapp.Companies.ui.downloadCompanyQRpdf
import `in`.brileren.latomapp.Companies.ui.downloadServiceQRpdf
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.HereMapConfig.Configs
import `in`.brileren.latomapp.Services.ui.ClientCustomLocation
import `in`.brileren.latomapp.AppHost.await
import `in`.brileren.latomapp.companies.CompanyWorld.db
import `in`.brileren.latomapp.companies.CompanyWorld.fs
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.next
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A company's storefront as a client reaches it, booking from it, and sharing it as its admin. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StorefrontTest {
    /**
     * Firebase id of the company's owner, who is signed in before client switches users.
     */
    private lateinit var owner: String
    /**
     * Company id from seed, used in document paths and ids.
     */
    private var co = 0L

    @Before
    fun seed() {
        CompanyWorld.start()
        // Address suggestions on the custom-location screen are fetched from this server, so
        // chooseAddress gets its results without a network.
        Configs.AUTO_SUGGEST_HERE_URL = HereAutosuggestServer.start()
        owner = AppHost.signIn()
        co = CompanyWorld.company(owner)
    }

    /** From the launcher: the dashboard sends a client (not on the team) to the saved company's storefront. */
    private fun storefront(): CompanyProfile = AppHost.launch() as CompanyProfile

    /** A client (not on the team) who saved this company: the dashboard sends them to its storefront. */
    private fun client(): String {
        // Replaces the owner as the signed-in user. Storefront tests call this before storefront
        // so the launcher treats the user as a client.
        val uid = AppHost.signIn("client")
        // The client's saved coordinates match the lat and long given to the company's locations
        // in the tests below.
        db.child("Users").child(uid).setValue(CompanyWorld.user(uid, "Kiran", "Das", 12.9716, 77.5946))
        // Lets the database write settle before the storefront reads the user.
        idle()
        return uid
    }

    /**
     * Follows the booking path storefront → service Book → provider list → provider Book →
     * custom-location screen, asserting each screen on the way. It expects exactly one service and
     * one provider.
     */
    private fun bookWithProvider(): ClientCustomLocation {
        val profile = storefront()
        val services = profile.findViewById<RecyclerView>(R.id.rvCompanyServices)
        await { services.adapter?.itemCount == 1 }
        AppHost.row(services, 0).findViewById<View>(R.id.serviceBook).performClick()
        val pick = next(profile)!!
        assertEquals(SelectServiceProvider::class.java.name, pick.component!!.className)
        val providers = AppHost.open<SelectServiceProvider>(pick)
        val list = providers.findViewById<RecyclerView>(R.id.rvCompanyProviders)
        await { list.adapter?.itemCount == 1 }
        AppHost.row(list, 0).findViewById<View>(R.id.providerBook).performClick()
        // The provider's Book button starts the next screen after an asynchronous lookup, so the
        // test waits for the pending start.
        await { shadowOf(providers).peekNextStartedActivity() != null }
        val custom = next(providers)!!
        assertEquals(ClientCustomLocation::class.java.name, custom.component!!.className)
        return AppHost.open(custom)
    }

    /**
     * Types an address, picks the first suggestion and saves it. The result is either a refusal
     * dialog or a start of the date screen.
     */
    private fun chooseAddress(screen: ClientCustomLocation, typed: String) {
        val address = screen.findViewById<AutoCompleteTextView>(R.id.locationAddrTv)
        (address.adapter as Filterable).filter.filter(typed)
        // The wait holds until the first suggestion's title equals the typed text, so the item
        // clicked belongs to this query and not to an earlier one.
        await { address.adapter.count > 0 && (address.adapter.getItem(0) as `in`.brileren.latomapp.Services.Data.SuggestedLocation).addressTitle == typed }
        // Calls the item listener directly with position 0, through a throwaway ListView that
        // shares the field's adapter, the same way a tap on the first suggestion would.
        address.onItemClickListener.onItemClick(ListView(screen).apply { adapter = address.adapter }, null, 0, 0)
        // Saving is what checks the distance against the service's location.
        screen.findViewById<View>(R.id.locationSave).performClick()
        idle()
    }

    @Test
    fun aClientBooksAServiceWithAProviderAtTheirAddressWithin30Km() {
        // the service is given at the client's own address, near the company
        fs.collection("Locations").document("loc$co").set(mapOf("LocationID" to "loc$co", "locationName" to "Home visits",
            "address" to "MG Road", "locType" to "Custom", "status" to "ACTIVE", "companyID" to co, "lat" to 12.9716, "long" to 77.5946))
        // The service is given at the Custom location above, so the client chooses their own
        // address.
        CompanyWorld.service(co, listOf(owner), "Home massage", "loc$co")
        client()
        val screen = bookWithProvider()

        // about 290 km away: refused
        chooseAddress(screen, "Chennai 13.0827,80.2707")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // When the address is refused, no activity may start.
        assertNull(next(screen))
        // about 2 km away: on to the date
        chooseAddress(screen, "Indiranagar 12.9784,77.6408")
        val date = next(screen)!!
        assertEquals(BookingDateSelect::class.java.name, date.component!!.className)
        // The chosen suggestion travels on to the date screen as the clientLocation extra.
        assertEquals("Indiranagar 12.9784,77.6408",
            (date.getSerializableExtra("clientLocation") as `in`.brileren.latomapp.Services.Data.SuggestedLocation).addressTitle)
    }

    @Test
    fun aClientFavouritesTheStorefrontAndBooksAProvidersServiceAtTheCompanysAddress() {
        fs.collection("Locations").document("off$co").set(mapOf("LocationID" to "off$co", "locationName" to "Studio",
            "address" to "12 MG Road", "locType" to "Offline", "status" to "ACTIVE", "companyID" to co, "lat" to 12.9716, "long" to 77.5946))
        CompanyWorld.service(co, listOf(owner), "Facial", "off$co")
        // the company shows its providers rather than its services (the profile settings tab)
        db.child("CompanySettings").child("$co").child("profile").setValue(mapOf("hideProfileService" to true))
        val client = client()
        val profile = storefront()
        // the visit is kept as the client's visit to this company
        assertTrue(db.child("UserVisitedProfiles").child(client).child("$co").get().let { idle(); it.result!!.exists() })
        assertTrue(db.child("ProfileVisits").child("$co").child(client).get().let { idle(); it.result!!.exists() })
        profile.findViewById<View>(R.id.favCompany).performClick()
        // A favourite is stored in the local Room database and looked up by the company id as a
        // string.
        assertEquals("Lotus Spa", AppDatabase.getDatabase(CompanyWorld.app).FavsDirectoryDao().getcompany("$co")?.name)

        // the provider's card: choose one of their services, then the date
        val providers = profile.findViewById<RecyclerView>(R.id.rvCompanyProviders)
        await { providers.adapter?.itemCount == 1 }
        AppHost.row(providers, 0).findViewById<View>(R.id.providerBook).performClick()
        val pick = AppHost.open<SelectProviderService>(next(profile)!!)
        val services = pick.findViewById<RecyclerView>(R.id.rvCompanyServices)
        await { services.adapter?.itemCount == 1 }
        AppHost.row(services, 0).findViewById<View>(R.id.serviceBook).performClick()
        await { shadowOf(pick).peekNextStartedActivity() != null }
        val date = next(pick)!!
        assertEquals(BookingDateSelect::class.java.name, date.component!!.className)
        // For an Offline location, the location's address string is passed to the date screen.
        assertEquals("12 MG Road", date.getStringExtra("offlineLocation"))
        assertEquals(owner, (date.getSerializableExtra("serviceProvider") as StaffMember).userId)
    }

    @Test
    fun theAdminSharesTheStorefrontAndAServiceAsQrPdfs() {
        CompanyWorld.service(co, listOf(owner))
        // the admin opens the storefront from the dashboard's bottom bar
        val dash = CompanyWorld.dashboard()
        // The admin reaches the storefront from the dashboard's bottom bar, not through the
        // launcher redirect.
        dash.findViewById<View>(R.id.secondItem).performClick()
        val profile = AppHost.open<CompanyProfile>(next(dash)!!)
        await { profile.findViewById<RecyclerView>(R.id.rvCompanyServices).adapter?.itemCount == 1 }
        profile.findViewById<View>(R.id.shareProfileRefer).performClick()
        // The share sheet's PDF button is awaited because the sheet shows after asynchronous work.
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.linkQRPdf) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linkQRPdf).performClick()
        val pdf = next(profile)!!
        assertEquals(downloadCompanyQRpdf::class.java.name, pdf.component!!.className)
        // The PDF screen receives a non-empty shortLink.
        assertTrue(pdf.getStringExtra("shortLink")!!.isNotEmpty())

        // the PDF is laid out, and "Download" saves it and opens it for viewing
        val qr = AppHost.open<downloadCompanyQRpdf>(pdf)
        qr.findViewById<View>(R.id.buttonSendEmail).performClick()
        // Download writes the PDF into the app's external files directory under a name built from
        // the company name. Its length must be above zero.
        assertTrue(java.io.File(qr.getExternalFilesDir(null), "Lotus Spa's Profile QR Code.pdf").length() > 0)
        assertEquals(android.content.Intent.ACTION_VIEW, next(qr)!!.action)

        // a service's own share sheet gives that service's QR PDF
        val services = profile.findViewById<RecyclerView>(R.id.rvCompanyServices)
        // The company sheet is kept so the wait below can tell the service's new sheet apart from
        // it by identity.
        val companySheet = ShadowDialog.getLatestDialog()
        AppHost.row(services, 0).findViewById<View>(R.id.shareTxt).performClick()
        await { ShadowDialog.getLatestDialog() !== companySheet && ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.linkQRPdf) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linkQRPdf).performClick()
        val servicePdf = next(profile)!!
        assertEquals(downloadServiceQRpdf::class.java.name, servicePdf.component!!.className)
        val serviceQr = AppHost.open<downloadServiceQRpdf>(servicePdf)
        serviceQr.findViewById<View>(R.id.buttonSendEmail).performClick()
        // The service PDF's file name puts the service title before the company part of the name.
        assertTrue(java.io.File(serviceQr.getExternalFilesDir(null), "Massage | Lotus Spa's Profile QR Code.pdf").length() > 0)
    }

    @Test
    fun aProvidersPhotoOfOrdinarySizeTopsTheirServiceQrPdfWithoutFillingTheIntent() {
        // member returns the staff record id, and the photo is stored under that id.
        val staffId = CompanyWorld.member(co, "pro$co", "Staff", "Ravi")
        db.child("StaffMembers").child("$staffId").child("profile").setValue(AppHost.storedPhoto("profiles/pro$co.png"))
        CompanyWorld.service(co, listOf("pro$co"))
        client()
        val profile = storefront()
        val services = profile.findViewById<RecyclerView>(R.id.rvCompanyServices)
        await { services.adapter?.itemCount == 1 }
        AppHost.row(services, 0).findViewById<View>(R.id.serviceBook).performClick()
        val providers = AppHost.open<SelectServiceProvider>(next(profile)!!)
        val list = providers.findViewById<RecyclerView>(R.id.rvCompanyProviders)
        await { list.adapter?.itemCount == 1 }
        AppHost.row(list, 0).findViewById<View>(R.id.shareProviderBtn).performClick()
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.linkQRPdf) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.linkQRPdf).performClick()
        // AppHost.later(1) runs inside the wait on every poll, until the PDF screen is the pending
        // start.
        await { AppHost.later(1); shadowOf(providers).peekNextStartedActivity() != null }
        val pdf = next(providers)!!
        val size = AppHost.extrasSize(pdf)
        // The start intent's extras must stay under 1 MiB (1024 × 1024 bytes), so the photo is not
        // carried in full inside the intent.
        assertTrue("$size bytes", size < 1024 * 1024)
        // The PDF's page still starts with the photo.
        val qr = AppHost.open<downloadServiceQRpdf>(pdf)
        // getBodyViews is not public, so reflection is used to read the PDF body that the screen
        // lays out.
        val body = downloadServiceQRpdf::class.java.getDeclaredMethod("getBodyViews").apply { isAccessible = true }
            .invoke(qr) as com.tejpratapsingh.pdfcreator.views.PDFBody
        // The first body view is the photo's ImageView. The test expects its bitmap to be 2000
        // pixels wide, which shows the photo still reached the PDF.
        assertEquals(2000, ((body.childViewList[0].view as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap.width)
    }

    @Test
    fun aClientsVisitKeepsTheOrdersCountAndTheFiltersApplyWithNoServices() {
        val analytics = db.child("CompanyAnalytics").child("$co").child("Analytics")
        // Starting values: the click count is 3 and the orders count is 7.
        analytics.setValue(mapOf("click_count" to 3, "orders_count" to 7, "overallRating" to 4.0, "status" to "1"))
        client()
        val profile = storefront()
        // Reads a counter, waiting on idle for the fetch. It returns null when the value is
        // absent, and otherwise the value as a Long whether stored as int or long.
        fun count(name: String) = (analytics.child(name).get().let { idle(); it.result!!.value } as Number?)?.toLong()
        // The visit updates the counter asynchronously, so the test waits for any change before
        // checking it.
        await { count("click_count") != 3L }
        // One visit raises the click count by exactly one, from 3 to 4, while the orders count
        // stays at 7.
        assertEquals(4L, count("click_count"))
        assertEquals(7L, count("orders_count"))
        // the company has no active services: the filter sheet still applies and closes
        profile.findViewById<View>(R.id.serviceOfferFilter).performClick()
        // The filter sheet is the latest dialog once the filter button has been clicked.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.confirmFilters).performClick()
        assertFalse(sheet.isShowing)
    }
}
