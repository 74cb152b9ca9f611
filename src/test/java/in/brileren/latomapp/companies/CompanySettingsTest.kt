package `in`.brileren.latomapp.companies

import android.Manifest
import android.content.Context
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.work.WorkManager
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.CompanySettngs.ui.CompGeneralSett
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.companies.CompanyWorld.app
import `in`.brileren.latomapp.companies.CompanyWorld.await
import `in`.brileren.latomapp.companies.CompanyWorld.idle
import `in`.brileren.latomapp.companies.CompanyWorld.next
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Company settings from the dashboard's drawer: the CRM contact sync switch runs the sync worker. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CompanySettingsTest {
    @Before
    fun seed() {
        CompanyWorld.initWork()
        CompanyWorld.company(CompanyWorld.signIn())
    }

    private fun crmWork() = WorkManager.getInstance(app).getWorkInfosByTag(CompGeneralSett.WORKER_TAG).get()

    @Test
    fun theCrmSyncSwitchStartsAndStopsTheContactSync() {
        shadowOf(app as android.app.Application).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG)
        val dash = Robolectric.buildActivity(CompanyMainActivity::class.java).setup().get()
        idle()
        dash.onNavigationItemSelected(dash.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.navItemSet))
        val settings = Robolectric.buildActivity(CompanySettingsHome::class.java, next(dash)).setup().get()
        idle()
        WorkManager.getInstance(app).cancelAllWorkByTag(CompGeneralSett.WORKER_TAG)
        val container = settings.findViewById<View>(R.id.contactSyncContainer)
        await { container.visibility == View.VISIBLE }
        val prefs = app.getSharedPreferences("Settings", Context.MODE_PRIVATE)

        val crm = settings.findViewById<SwitchCompat>(R.id.crmContactSync)
        crm.isChecked = true
        idle()
        assertEquals("1", prefs.getString("companyCRMSyncSwitch", "0"))
        assertTrue(crmWork().any { !it.state.isFinished })

        crm.isChecked = false
        idle()
        assertEquals("0", prefs.getString("companyCRMSyncSwitch", "1"))
    }
}
