/*
 * Drives the company settings screen that is opened from the dashboard drawer, and checks its
 * effects in SharedPreferences, WorkManager and the Realtime Database. seed() gives each test a
 * fresh host and a company whose admin is the signed-in user. It keeps the company's id in co,
 * which keys the database paths checked later. crmWork() reads WorkManager's records for the sync
 * worker's tag. The tests treat the sync as scheduled when any record is unfinished, and as
 * stopped when all of them are finished.
 */
package `in`.brileren.latomapp.companies

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.viewpager.widget.ViewPager
import androidx.work.WorkManager
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.CompanySettngs.ui.CompGeneralSett
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.companies.CompanyWorld.app
import `in`.brileren.latomapp.AppHost.await
import `in`.brileren.latomapp.AppHost.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Company settings from the launcher's dashboard drawer: the CRM contact sync switch runs the sync worker, the business tab saves invoice details, the profile tab shapes the storefront. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CompanySettingsTest {
    /**
     * This starts at 0 and is replaced in seed() before any test body runs.
     */
    private var co = 0L

    @Before
    fun seed() {
        // The host is started before sign-in, so the sign-in and the seeding run against the
        // freshly started one.
        CompanyWorld.start()
        co = CompanyWorld.company(AppHost.signIn())
    }

    /**
     * get() blocks until the list is available. On an empty list, any() gives false and all()
     * gives true.
     */
    private fun crmWork() = WorkManager.getInstance(app).getWorkInfosByTag(CompGeneralSett.WORKER_TAG).get()

    @Test
    fun theSettingsTabsStartTheContactSyncSaveInvoiceDetailsAndShapeTheStorefront() {
        // The contacts and call-log permissions are granted before the settings screen opens.
        shadowOf(app as android.app.Application).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG)
        val settings = CompanyWorld.drawer<CompanySettingsHome>(CompanyWorld.dashboard(), R.id.navItemSet)
        // Earlier work under the tag is cancelled, and cancelled work counts as finished, so the
        // check below sees only work scheduled by the switch.
        WorkManager.getInstance(app).cancelAllWorkByTag(CompGeneralSett.WORKER_TAG)
        val container = settings.findViewById<View>(R.id.contactSyncContainer)
        // The switch is touched only after its container has become visible.
        await { container.visibility == View.VISIBLE }
        val prefs = app.getSharedPreferences("Settings", Context.MODE_PRIVATE)

        val crm = settings.findViewById<SwitchCompat>(R.id.crmContactSync)
        crm.isChecked = true
        idle()
        // The preference holds "1" or "0" as text. The default of "0" here, and of "1" after
        // switching off, means a missing key fails both checks.
        assertEquals("1", prefs.getString("companyCRMSyncSwitch", "0"))
        assertTrue(crmWork().any { !it.state.isFinished })

        crm.isChecked = false
        idle()
        assertEquals("0", prefs.getString("companyCRMSyncSwitch", "1"))

        // the business and invoice tab: the company's invoice details are saved
        settings.findViewById<ViewPager>(R.id.csViewPager).currentItem = 1
        // This lets the switch to the second pager page, the business and invoice tab, settle
        // before its fields are filled.
        idle()
        // Each pair maps a field id to the text typed into it; the whole set is saved with a
        // single click.
        mapOf(R.id.bizzName to "Asha", R.id.bizzSurname to "Rao", R.id.bizzPhoneNo to "+919800000000", R.id.bizzEmail to "billing@lotus.example",
            R.id.addLine1 to "MG Road", R.id.cityName to "Bengaluru", R.id.stateBizzName to "Karnataka", R.id.countryName to "India", R.id.pobox to "560001")
            .forEach { (id, text) -> settings.findViewById<EditText>(id).setText(text) }
        settings.findViewById<View>(R.id.new_bizzdet_save).performClick()
        // Invoice details are keyed by the company id under CompanyInvoiceDetails.
        val invoice = CompanyWorld.db.child("CompanyInvoiceDetails").child("$co")
        // Each poll issues a get(), calls idle(), and reads the stored city; result!! throws if
        // the task has no result yet.
        await { invoice.get().let { idle(); it.result!!.child("city").value } == "Bengaluru" }
        // The email typed into bizzEmail is stored under the key bemail.
        assertEquals("billing@lotus.example", invoice.get().let { idle(); it.result!!.child("bemail").value })

        // the profile tab: hiding the share link hides it on the storefront
        settings.findViewById<ViewPager>(R.id.csViewPager).currentItem = 2
        // Page 2 is the profile tab.
        idle()
        settings.findViewById<View>(R.id.hideShareLink).performClick()
        // The flag is saved under CompanySettings/co/profile, and the wait polls until it reads
        // true.
        val saved = CompanyWorld.db.child("CompanySettings").child("$co").child("profile").child("hideShareLink")
        await { saved.get().let { idle(); it.result!!.value } == true }
        // A fresh dashboard clears the started-activity queue, so next(dash) returns the
        // storefront started by the secondItem click.
        val dash = CompanyWorld.dashboard()
        dash.findViewById<View>(R.id.secondItem).performClick()
        val profile = AppHost.open<CompanyProfile>(AppHost.next(dash)!!)
        // The share-profile view on the storefront must be GONE, not just INVISIBLE.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.shareProfileRefer).visibility)
    }

    @Test
    fun turningTheContactSyncOffStopsTheScheduledSync() {
        shadowOf(app as android.app.Application).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG)
        val settings = CompanyWorld.drawer<CompanySettingsHome>(CompanyWorld.dashboard(), R.id.navItemSet)
        val crm = settings.findViewById<SwitchCompat>(R.id.crmContactSync)
        crm.isChecked = true
        idle()
        assertTrue(crmWork().any { !it.state.isFinished })
        crm.isChecked = false
        // The wait is on every record for the tag being finished. An empty list also passes,
        // because all() is true when there is nothing to check.
        await { crmWork().all { it.state.isFinished } }
        assertTrue(crmWork().all { it.state.isFinished })
    }
}
