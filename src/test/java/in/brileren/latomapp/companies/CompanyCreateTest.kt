/*
 * Robolectric tests that take a signed-in user through creating a company, being refused a second
 * one, and editing the company from its storefront. They also check that the new-company form's
 * address lookup ends when no location can be found. AppHost drives the screens: launch starts the
 * app, next returns the intent an activity just started, and open starts that activity.
 * CompanyWorld exposes db, with path-style children, and fs, with collections and queries. Their
 * writes and query results arrive asynchronously, so each read runs idle() before it looks at the
 * task result, and await repeats that check until it passes.
 */
package `in`.brileren.latomapp.companies

import android.Manifest
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Filterable
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.here.autosuggest.local.HereAutosuggestServer
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Companies.ui.AddCompany
import `in`.brileren.latomapp.Companies.ui.CompanyHome
import `in`.brileren.latomapp.Companies.ui.CompanyProfile
import `in`.brileren.latomapp.Companies.ui.LastLocationHandler
import `in`.brileren.latomapp.Companies.ui.LastLocationHandlerFallback
import `in`.brileren.latomapp.Companies.ui.ViewCompanies
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.HereMapConfig.Configs
import `in`.brileren.latomapp.AppHost.await
import `in`.brileren.latomapp.companies.CompanyWorld.db
import `in`.brileren.latomapp.companies.CompanyWorld.fs
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.next
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.google.android.material.navigation.NavigationView
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlin.jvm.internal.Ref

/** Creating a company from the companies list, with HERE address suggestions, and editing it from its storefront. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CompanyCreateTest {
    /**
     * The signed-in user's id from seed. It is the user's key under Users and the value matched by
     * the creatorID and userId queries.
     */
    private lateinit var uid: String

    @Before
    fun seed() {
        CompanyWorld.start()
        // Points the mutable HERE autosuggest URL at the local server, so it must be set before
        // any AddCompany form starts a lookup.
        Configs.AUTO_SUGGEST_HERE_URL = HereAutosuggestServer.start()
        uid = AppHost.signIn()
        db.child("Users").child(uid).setValue(CompanyWorld.user(uid, "Meera", "Iyer", 12.9716, 77.5946))
        db.child("Industries").child("i1").setValue(mapOf("indId" to "i1", "industry" to "Wellness"))
        idle()
    }

    /**
     * Fills every field, picks the first address suggestion and presses save. The form's own
     * handlers take it from there.
     */
    private fun fillAndSave(form: AddCompany, name: String) {
        form.findViewById<EditText>(R.id.companyName).setText(name)
        form.findViewById<EditText>(R.id.profileTitle).setText("Day spa")
        form.findViewById<EditText>(R.id.company_desc).setText("Massages and more")
        // A fresh id per call gives the first and second company different custom links, so the
        // second save differs in more than its name.
        form.findViewById<EditText>(R.id.compCustomLink).setText("link-${AppHost.newId()}")
        // the address comes from a HERE suggestion around the user's stored position
        val address = form.findViewById<AutoCompleteTextView>(R.id.companyAddrTv)
        (address.adapter as Filterable).filter.filter("MG Road")
        // Filtering runs asynchronously, so the test waits for at least one suggestion before it
        // takes the row at position 0.
        await { address.adapter.count > 0 }
        // onItemClick needs an AdapterView parent. A throwaway ListView that shares the field's
        // adapter resolves position 0 against the same suggestions.
        val list = ListView(form).apply { adapter = address.adapter }
        address.onItemClickListener.onItemClick(list, null, 0, 0)
        form.findViewById<View>(R.id.companySave).performClick()
    }

    /** The companies list, from the personal home's drawer (no company saved, so the launcher opens home). */
    private fun companies(): ViewCompanies {
        // launch() is cast to MainActivity because no companyId is in the Company preferences yet.
        val home = AppHost.launch() as MainActivity
        // Calls the drawer's selection handler directly with the Companies menu item, instead of
        // opening the drawer and tapping.
        home.onNavigationItemSelected(home.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.navItemCompanies))
        return AppHost.open(next(home)!!)
    }

    @Test
    fun aNewCompanyGetsItsCreatorAsAdminAndADefaultLocationAndASecondIsRefused() {
        var companies = companies()
        companies.findViewById<View>(R.id.companyHome_fab).performClick()
        var form = AppHost.open<AddCompany>(next(companies)!!)
        fillAndSave(form, "Lotus Spa")
        // Waits until the staff record exists before the company is read.
        await { fs.collection("StaffMembers").whereEqualTo("userId", uid).get().let { idle(); it.result?.isEmpty == false } }
        // single() fails on zero companies or on more than one company by this creator.
        val company = db.child("Companies").orderByChild("creatorID").equalTo(uid).get().let { idle(); it.result!!.children.single() }
        assertEquals("Lotus Spa", company.child("companyName").value)
        assertEquals("MG Road", company.child("addLine1").value)
        // The latitude equals the user's stored 12.9716 to within 1e-6. The value is read through
        // Number because the stored numeric type is not fixed here.
        assertEquals(12.9716, (company.child("lat").value as Number).toDouble(), 1e-6)
        val staff = fs.collection("StaffMembers").whereEqualTo("userId", uid).get().let { idle(); it.result!!.documents.single() }
        assertEquals("Admin", staff.getString("memberRole"))
        assertEquals("APPROVED", staff.getString("status"))
        // companyId is compared through toString(), so it matches the company's key whatever type
        // it was stored as.
        assertEquals(company.key, staff.get("companyId").toString())
        // The default location is checked only for existence: at least one Locations document with
        // this creatorID.
        await { fs.collection("Locations").whereEqualTo("creatorID", uid).get().let { idle(); it.result?.isEmpty == false } }

        // the companies list shows it as the user's own; choosing it opens its dashboard
        companies = companies()
        val list = companies.findViewById<RecyclerView>(R.id.companyRv)
        await { list.adapter!!.itemCount == 1 }
        // Tapping the user's own company starts CompanyMainActivity and saves that company's key
        // in the Company preferences.
        AppHost.row(list, 0).performClick()
        assertEquals(CompanyMainActivity::class.java.name, next(companies)!!.component!!.className)
        assertEquals(company.key, CompanyWorld.app.getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", null))

        // one company per admin: a second one is refused
        CompanyWorld.app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().clear().commit()
        // The preferences were cleared just before this, so the launcher opens the personal home
        // again and the companies list can be reached from its drawer.
        companies = companies()
        companies.findViewById<View>(R.id.companyHome_fab).performClick()
        form = AppHost.open(next(companies)!!)
        fillAndSave(form, "Second Spa")
        // The refusal shows up as an AlertDialog. The count check below confirms that no second
        // company was written.
        await { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1L, db.child("Companies").orderByChild("creatorID").equalTo(uid).get().let { idle(); it.result!!.childrenCount })
    }

    /** The new company form's address field; a lookup is under way, as the field's filter marks one. */
    private fun addressLookupUnderWay(): Pair<AddCompany, AddCompany.LocationSelectAdapter> {
        val companies = companies()
        companies.findViewById<View>(R.id.companyHome_fab).performClick()
        val form = AppHost.open<AddCompany>(next(companies)!!)
        // Setting the flag by hand marks a lookup as running, so no lookup has to be started.
        form.isLocationLoading = true
        return form to form.findViewById<AutoCompleteTextView>(R.id.companyAddrTv).adapter as AddCompany.LocationSelectAdapter
    }

    /** A device with no last known location ends the lookup, so the next keystroke can start one. */
    @Test
    fun noLastKnownLocationEndsTheAddressLookup() {
        val (form, adapter) = addressLookupUnderWay()
        // The handler is built with the form, a Ref holding the typed text "MG Road" and the
        // adapter, then invoked with a null location, which means the device has no last known
        // location.
        LastLocationHandler(form, Ref.ObjectRef<String?>().apply { element = "MG Road" }, adapter)(null)
        assertFalse(form.isLocationLoading)
    }

    /** The same with no user record, where the last known location is the only one tried. */
    @Test
    fun noLastKnownLocationEndsTheAddressLookupOfAUserWithNoRecord() {
        val (form, adapter) = addressLookupUnderWay()
        // Same as above, but through the fallback handler, which is used when the user has no
        // record.
        LastLocationHandlerFallback(form, Ref.ObjectRef<String?>().apply { element = "MG Road" }, adapter)(null)
        assertFalse(form.isLocationLoading)
    }

    /** A device with no location service (as this host: no Play services) ends the lookup as well. */
    @Test
    fun noLocationServiceEndsTheAddressLookupOfAUserWithNoRecord() {
        // Removing the user's record sends the lookup down the no-record path. Granting fine
        // location lets it go on to query the device location, which fails on this host.
        db.child("Users").child(uid).removeValue()
        shadowOf(CompanyWorld.app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val companies = companies()
        companies.findViewById<View>(R.id.companyHome_fab).performClick()
        val form = AppHost.open<AddCompany>(next(companies)!!)
        (form.findViewById<AutoCompleteTextView>(R.id.companyAddrTv).adapter as Filterable).filter.filter("MG Road")
        // Waiting first for the flag to turn on keeps the next wait from passing before the lookup
        // has even started.
        await { form.isLocationLoading }
        await { !form.isLocationLoading }
        assertFalse(form.isLocationLoading)
    }

    @Test
    fun theAdminEditsTheCompanyFromItsStorefrontAndLandsOnCompanyHome() {
        // Creates a company owned by uid whose stored name and first address line are Lotus Spa
        // and MG Road, as the assertions below expect.
        val co = CompanyWorld.company(uid)
        CompanyWorld.service(co, listOf(uid))
        val dash = CompanyWorld.dashboard()
        dash.findViewById<View>(R.id.secondItem).performClick()
        val profile = AppHost.open<CompanyProfile>(next(dash)!!)
        profile.findViewById<View>(R.id.profile_edit1).performClick()
        val form = AppHost.open<AddCompany>(next(profile)!!)
        assertEquals("Lotus Spa", form.findViewById<EditText>(R.id.companyName).text.toString())
        form.findViewById<EditText>(R.id.companyName).setText("Lotus Day Spa")
        form.findViewById<View>(R.id.companySave).performClick()
        // The save is treated as finished once the form starts its next activity.
        await { shadowOf(form).peekNextStartedActivity() != null }
        // Only the name changed: the address line asserted next keeps its stored value.
        assertEquals("Lotus Day Spa", db.child("Companies").child("$co").child("companyName").get().let { idle(); it.result!!.value })
        assertEquals("MG Road", db.child("Companies").child("$co").child("addLine1").get().let { idle(); it.result!!.value })

        // company home: its services tab lists the company's service
        val home = AppHost.open<CompanyHome>(next(form)!!)
        val services = home.findViewById<RecyclerView>(R.id.rvServicesList)
        // The one service created for the company should appear in the services list.
        await { services.adapter?.itemCount == 1 }
        assertEquals(1, services.adapter!!.itemCount)
    }

    @Test
    fun aLogoPickedWhileEditingTheCompanyIsTheOneSaved() {
        val co = CompanyWorld.company(uid)
        val dash = CompanyWorld.dashboard()
        dash.findViewById<View>(R.id.secondItem).performClick()
        val profile = AppHost.open<CompanyProfile>(next(dash)!!)
        profile.findViewById<View>(R.id.profile_edit1).performClick()
        val form = AppHost.open<AddCompany>(next(profile)!!)
        form.findViewById<View>(R.id.companyLogo).performClick()
        // A three-byte file in the form's cache dir is returned as the picked logo, through its
        // file URI.
        val logo = java.io.File(form.cacheDir, "logo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the activity the logo click started for a result with RESULT_OK and the file's
        // URI, as if the user had picked that file.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(logo)))
        // The logo counts as uploaded once imageFirebaseUrl is non-empty. Saving before that point
        // could store no logo URL.
        await { form.imageFirebaseUrl.isNotEmpty() }
        form.findViewById<View>(R.id.companySave).performClick()
        await { shadowOf(form).peekNextStartedActivity() != null }
        // The stored logoUrl must equal the URL the form received after the upload.
        assertEquals(form.imageFirebaseUrl, db.child("Companies").child("$co").child("logoUrl").get().let { idle(); it.result!!.value })
    }
}
