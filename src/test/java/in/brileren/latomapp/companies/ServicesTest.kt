package `in`.brileren.latomapp.companies

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Filterable
import android.widget.ListView
import com.here.autosuggest.local.HereAutosuggestServer
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.HereMapConfig.Configs
import `in`.brileren.latomapp.Services.ui.AddLocation
import `in`.brileren.latomapp.Services.ui.AddService
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.Services.ui.ViewService
import `in`.brileren.latomapp.companies.CompanyWorld.await
import `in`.brileren.latomapp.companies.CompanyWorld.fs
import `in`.brileren.latomapp.companies.CompanyWorld.idle
import `in`.brileren.latomapp.companies.CompanyWorld.next
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The services home, reached from the dashboard's drawer, and a service's edit and archive. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServicesTest {
    private lateinit var uid: String
    private var co = 0L

    @Before
    fun seed() {
        CompanyWorld.initWork()
        uid = CompanyWorld.signIn()
        co = CompanyWorld.company(uid)
    }

    @Test
    fun servicesAreListedViewedAndAnArchivedServiceLeavesTheList() {
        val sid = CompanyWorld.service(co, listOf(uid), "Massage")
        val dash = Robolectric.buildActivity(CompanyMainActivity::class.java).setup().get()
        idle()
        dash.onNavigationItemSelected(dash.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.navItemCompServices))
        val home = Robolectric.buildActivity(ServicesHome::class.java, next(dash)).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.rvServicesList)
        await { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        val row = CompanyWorld.row(list, 0)

        // the title views the service with its providers and reviews
        row.findViewById<View>(R.id.serviceListTitle).performClick()
        val view = next(home)!!
        assertEquals(ViewService::class.java.name, view.component!!.className)
        Robolectric.buildActivity(ViewService::class.java, view).setup()
        idle()

        // "Edit" opens the service in AddService, whose delete archives it
        row.findViewById<View>(R.id.serviceBook).performClick()
        val edit = next(home)!!
        assertEquals(sid, edit.getStringExtra("serviceId"))
        val form = Robolectric.buildActivity(AddService::class.java, edit).setup().get()
        idle()
        form.findViewById<View>(R.id.serviceDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val doc = fs.collection("UserServices").document(co.toString()).collection("Services").document(sid)
        await { doc.get().let { idle(); it.result!!.getString("status") } == "ARCHIVED" }
        assertEquals("ARCHIVED", doc.get().let { idle(); it.result!!.getString("status") })

        val again = Robolectric.buildActivity(ServicesHome::class.java).setup().get()
        idle()
        assertEquals(0, again.findViewById<RecyclerView>(R.id.rvServicesList).adapter?.itemCount ?: 0)
    }

    @Test
    fun aLocationIsAddedFromTheCreateSheetWithAHereAddress() {
        Configs.AUTO_SUGGEST_HERE_URL = HereAutosuggestServer.start()
        val home = Robolectric.buildActivity(ServicesHome::class.java).setup().get()
        idle()
        home.findViewById<View>(R.id.servicehome_fab).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.serviceLocation).performClick()
        val add = next(home)!!
        assertEquals(AddLocation::class.java.name, add.component!!.className)
        val form = Robolectric.buildActivity(AddLocation::class.java, add).setup().get()
        idle()
        form.findViewById<EditText>(R.id.edit_loc_title).setText("Koramangala studio")
        val address = form.findViewById<AutoCompleteTextView>(R.id.locationAddrTv)
        (address.adapter as Filterable).filter.filter("80 Feet Road 12.9352,77.6245")
        await { address.adapter.count > 0 }
        address.onItemClickListener.onItemClick(ListView(form).apply { adapter = address.adapter }, null, 0, 0)
        form.findViewById<View>(R.id.locationSave).performClick()
        await { form.isFinishing }
        val saved = fs.collection("Locations").whereEqualTo("companyID", co).get().let { idle(); it.result!!.documents.single() }
        assertEquals("Koramangala studio", saved.getString("locationName"))
        assertEquals(12.9352, (saved.get("lat") as Number).toDouble(), 1e-6)
        assertEquals(77.6245, (saved.get("long") as Number).toDouble(), 1e-6)
    }
}
