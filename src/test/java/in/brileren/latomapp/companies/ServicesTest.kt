/*
 * Drives the services screens reached from the company dashboard, and checks what they write to
 * Firestore and the Realtime Database or show in their lists. seed() starts a fresh host, signs in
 * and creates a company, keeping uid and co. These locate a company's services under
 * UserServices/co/Services and its categories under CompanyServiceCategories/co/Categories.
 * Screens are reached by clicking a view and then opening the intent that next reports.
 * Asynchronous results are awaited by polling a Firestore get() after idle(), or an adapter count,
 * rather than being asserted at once. Two tests point the HERE autosuggest URL at a local
 * HereAutosuggestServer before opening the address form.
 */
package `in`.brileren.latomapp.companies

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Filterable
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.here.autosuggest.local.HereAutosuggestServer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Services.ui.AddCategory
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.HereMapConfig.Configs
import `in`.brileren.latomapp.Services.ui.AddLocation
import `in`.brileren.latomapp.Services.ui.AddService
import `in`.brileren.latomapp.Services.Data.SuggestedLocation
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.Services.ui.ViewService
import `in`.brileren.latomapp.AppHost.await
import `in`.brileren.latomapp.companies.CompanyWorld.fs
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.next
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The services home from the launcher's dashboard: add, view, edit and archive a service; add a category and a location. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServicesTest {
    /**
     * This is set in seed() to the signed-in user, who is both the company admin and the provider
     * of the seeded services.
     */
    private lateinit var uid: String
    /**
     * This is the company id from seed(); it keys the Firestore paths of services and categories.
     */
    private var co = 0L

    @Before
    fun seed() {
        CompanyWorld.start()
        uid = AppHost.signIn()
        // company() also stores the chosen companyId in preferences, which the dashboard launched
        // later is opened with.
        co = CompanyWorld.company(uid)
    }

    @Test
    fun servicesAreListedViewedWithProvidersAndReviewsAndAnArchivedServiceLeavesTheList() {
        // The service lists uid as its only provider, which gives the one-row provider list
        // checked below.
        val sid = CompanyWorld.service(co, listOf(uid), "Massage")
        // The review's clientId, "client" plus sid, is the same as the userId of the directory
        // entry written next, so the two records share one user id.
        fs.collection("ReviewAndRatings").document("$co").collection("Reviews").document("r$sid").set(mapOf("reviewId" to "r$sid",
            "providerId" to uid, "serviceId" to sid, "bookingId" to "b1", "ratings" to 5, "clientId" to "client$sid", "review" to "Lovely"))
        // the reviewer's directory entry, written when they signed in
        CompanyWorld.db.child("UserDirectory").child("d$sid").setValue(mapOf("userId" to "client$sid", "name" to "Kiran", "profileLink" to ""))
        val home = CompanyWorld.drawer<ServicesHome>(CompanyWorld.dashboard(), R.id.navItemCompServices)
        val list = home.findViewById<RecyclerView>(R.id.rvServicesList)
        // The list fills asynchronously, so the count is awaited before it is asserted.
        await { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        // The same row is used again later for the Edit button, after the view screen has been
        // opened.
        val row = AppHost.row(list, 0)

        // the title views the service with its providers and reviews
        row.findViewById<View>(R.id.serviceListTitle).performClick()
        // next(home) gives the intent started by the title click; its component names the screen
        // to open.
        val view = next(home)!!
        assertEquals(ViewService::class.java.name, view.component!!.className)
        val service = AppHost.open<ViewService>(view)
        assertEquals(2, service.findViewById<ViewPager2>(R.id.csViewPager).adapter!!.itemCount) // providers, reviews
        // Each poll lays the screen out before looking, because the list sits in a pager page and
        // may not exist yet, hence the ?. calls.
        await { CompanyWorld.layout(service); service.findViewById<RecyclerView>(R.id.rvServiceProviderList)?.adapter?.itemCount == 1 }
        assertEquals(1, service.findViewById<RecyclerView>(R.id.rvServiceProviderList).adapter!!.itemCount)
        // isShown is false if the view or any of its ancestors is not visible.
        assertFalse(service.findViewById<View>(R.id.noProvTxt).isShown)
        // Moving to page 1 brings up the reviews page, which is laid out and polled the same way.
        service.findViewById<ViewPager2>(R.id.csViewPager).currentItem = 1
        await { CompanyWorld.layout(service); service.findViewById<RecyclerView>(R.id.rvServiceReviews)?.adapter?.itemCount == 1 }
        assertEquals(1, service.findViewById<RecyclerView>(R.id.rvServiceReviews).adapter!!.itemCount)

        // "Edit" opens the service in AddService, whose delete archives it
        row.findViewById<View>(R.id.serviceBook).performClick()
        val edit = next(home)!!
        assertEquals(sid, edit.getStringExtra("serviceId"))
        val form = AppHost.open<AddService>(edit)
        form.findViewById<View>(R.id.serviceDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val doc = fs.collection("UserServices").document(co.toString()).collection("Services").document(sid)
        // The document still exists after the delete, with its status set to ARCHIVED, so the poll
        // reads a field rather than checking that the document is gone.
        await { doc.get().let { idle(); it.result!!.getString("status") } == "ARCHIVED" }
        assertEquals("ARCHIVED", doc.get().let { idle(); it.result!!.getString("status") })

        // A fresh services home is opened from a new dashboard. A missing adapter is counted as
        // zero rows by the ?: 0.
        val again = CompanyWorld.drawer<ServicesHome>(CompanyWorld.dashboard(), R.id.navItemCompServices)
        assertEquals(0, again.findViewById<RecyclerView>(R.id.rvServicesList).adapter?.itemCount ?: 0)
    }

    @Test
    fun aServiceLeftBeforeItsReviewsLoadClosesQuietly() {
        CompanyWorld.service(co, listOf(uid), "Massage")
        val home = CompanyWorld.drawer<ServicesHome>(CompanyWorld.dashboard(), R.id.navItemCompServices)
        val list = home.findViewById<RecyclerView>(R.id.rvServicesList)
        await { list.adapter?.itemCount == 1 }
        AppHost.row(list, 0).findViewById<View>(R.id.serviceListTitle).performClick()
        // the Reviews tab is shown, then the user backs out before its lookup answers
        val screen = Robolectric.buildActivity(ViewService::class.java, next(home)!!).setup()
        // false switches pages without animation, so the reviews page is selected at once.
        screen.get().findViewById<ViewPager2>(R.id.csViewPager).setCurrentItem(1, false)
        // This is laid out by hand, without the idle() that CompanyWorld.layout adds, before the
        // screen is torn down.
        screen.get().window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // Two fragments means both the providers page and the reviews page were created.
        assertEquals(2, screen.get().supportFragmentManager.fragments.size)
        // The screen is paused, stopped and destroyed in order. The test has no assertion after
        // this, so it passes as long as nothing throws.
        screen.pause().stop().destroy()
        idle()
    }

    @Test
    fun aServiceWithoutACompanyShowsTheUsersOwnRating() {
        // Four raters with 18 total give an average of 18 / 4 = 4.5, which is the rating expected
        // below.
        CompanyWorld.db.child("UserAnalytics").child(uid).child("Analytics").setValue(mapOf("totalRaters" to 4L, "totalRatings" to 18L))
        // The service is built in memory with no company id, and the screen is given it whole in
        // the "service" extra rather than a serviceId.
        val own = UserServices().apply { setServiceId("own1"); setserviceTitle("Yoga"); setduration("60"); setserviceProviderId(mapOf(uid to true)) }
        // No company service is seeded here, so the rating can only come from the UserAnalytics
        // record written above.
        val screen = AppHost.open<ViewService>(Intent(CompanyWorld.app, ViewService::class.java).putExtra("service", own))
        assertEquals(4.5f, screen.findViewById<RatingBar>(R.id.viewServiceratingBar).rating)
    }

    @Test
    fun aServiceArchivedElsewhereLeavesTheListOnReturn() {
        val sid = CompanyWorld.service(co, listOf(uid), "Massage")
        val home = CompanyWorld.drawer<ServicesHome>(CompanyWorld.dashboard(), R.id.navItemCompServices)
        val list = home.findViewById<RecyclerView>(R.id.rvServicesList)
        await { list.adapter?.itemCount == 1 }
        // The status is changed directly in Firestore while the list is on screen.
        fs.collection("UserServices").document("$co").collection("Services").document(sid).update("status", "ARCHIVED")
        // archived elsewhere; the Services tab reloads when it is shown again
        home.findViewById<ViewPager>(R.id.servicesHome_view_pager).run { setCurrentItem(1, false); setCurrentItem(0, false) }
        // Leaving the Services tab and returning to it, as done above, is what the expected reload
        // relies on.
        idle()
        // The count is read straight after idle() rather than awaited, so the reload must complete
        // within that idle().
        assertEquals(0, list.adapter?.itemCount ?: 0)
    }

    @Test
    fun aServiceIsAddedFromTheDashboardsQuickAddSheet() {
        val dash = CompanyWorld.dashboard()
        // The FAB opens a sheet, and the sheet's mainfabservice entry starts the service form.
        dash.findViewById<View>(R.id.compmain_fab).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mainfabservice).performClick()
        val form = AppHost.open<AddService>(next(dash)!!)
        form.findViewById<EditText>(R.id.edit_service_title).setText("Pedicure")
        form.findViewById<EditText>(R.id.service_Description).setText("Feet first")
        form.findViewById<View>(R.id.serviceSave).performClick()
        await { form.isFinishing }
        // single() throws unless exactly one service exists, and the company in seed() starts with
        // none.
        val saved = fs.collection("UserServices").document("$co").collection("Services").get().let { idle(); it.result!!.documents.single() }
        assertEquals("Pedicure", saved.getString("serviceTitle"))
        assertEquals("Feet first", saved.getString("serviceDesc"))
        assertEquals("Online", saved.getString("serviceType")) // the stored form the booking screens compare with
        // Firestore returns whole numbers as Long, so the value is read as Number before
        // comparing.
        assertEquals(co, (saved.get("companyID") as Number).toLong())
        // The user who created the service is stored as its provider, mapped to true.
        assertEquals(true, (saved.get("serviceProviderId") as Map<*, *>)[uid])
    }

    @Test
    fun anImagePickedWhileEditingAServiceIsSavedAndARemovedOneIsCleared() {
        // The test's own comment notes the service is stored with no image, so any serviceImg seen
        // later came from the picked one.
        val sid = CompanyWorld.service(co, listOf(uid)) // stored with no image
        val doc = fs.collection("UserServices").document("$co").collection("Services").document(sid)
        // The same intent opens the form twice: first to add an image, then to remove it.
        val edit = Intent(AppHost.app, AddService::class.java).putExtra("serviceId", sid)
        val form = AppHost.open<AddService>(edit)
        form.findViewById<View>(R.id.edit_service_image).performClick()
        // A drawable bundled with the app stands in for the chosen picture, addressed by its
        // resource id.
        val picked = Uri.parse("android.resource://${form.packageName}/${R.drawable.defusericon}")
        // The picker started by the image click is answered with RESULT_OK and the picked URI as
        // its data.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The wait is for the form's editServiceProfileDelExisting to hold an http URL before Save
        // is clicked.
        await { form.editServiceProfileDelExisting.startsWith("http") }
        form.findViewById<View>(R.id.serviceSave).performClick()
        // The save counts as complete once the form has started another screen.
        await { next(form) != null }
        val url = doc.get().let { idle(); it.result!!.getString("serviceImg")!! }
        assertTrue(url.startsWith("http"))

        // removed on a later edit, the image is no longer saved with the service
        val again = AppHost.open<AddService>(edit)
        // The remove control is clicked on the second opening; the wait below ends once it is no
        // longer shown.
        again.findViewById<View>(R.id.removeServiceProfile).performClick()
        await { !again.findViewById<View>(R.id.removeServiceProfile).isShown }
        again.findViewById<View>(R.id.serviceSave).performClick()
        await { next(again) != null }
        // After removal the field is stored as an empty string, not left out or set to null.
        assertEquals("", doc.get().let { idle(); it.result!!.getString("serviceImg") })
    }

    @Test
    fun anEditThatCannotBeSavedKeepsTheFormOpen() {
        val sid = CompanyWorld.service(co, listOf(uid))
        val form = AppHost.open<AddService>(Intent(AppHost.app, AddService::class.java).putExtra("serviceId", sid))
        // removed meanwhile (by another admin), so the update fails
        fs.collection("UserServices").document("$co").collection("Services").document(sid).delete()
        form.findViewById<View>(R.id.serviceSave).performClick()
        idle()
        // A null from next(form) means no screen was started, so the form is still the current
        // one.
        assertNull(next(form))
        // The toast text is compared exactly, including its two trailing dots.
        assertEquals("Could not save the service, try again later..", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCategoryAndALocationAreAddedFromTheCreateSheetWithAHereAddress() {
        // The global HERE URL is pointed at the local server before any address form is opened.
        Configs.AUTO_SUGGEST_HERE_URL = HereAutosuggestServer.start()
        val home = CompanyWorld.drawer<ServicesHome>(CompanyWorld.dashboard(), R.id.navItemCompServices)
        home.findViewById<View>(R.id.servicehome_fab).performClick()
        idle()
        // The sheet's serviceCategory entry starts AddCategory.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.serviceCategory).performClick()
        val category = AppHost.open<AddCategory>(next(home)!!)
        category.findViewById<EditText>(R.id.edit_cat_title).setText("Massages")
        category.findViewById<EditText>(R.id.edit_cat_desc).setText("All kinds")
        category.findViewById<View>(R.id.saveCategory).performClick()
        val categories = fs.collection("CompanyServiceCategories").document("$co").collection("Categories")
        // result?.isEmpty == false is false while the result is missing, so the wait keeps
        // polling.
        await { categories.get().let { idle(); it.result?.isEmpty == false } }
        assertEquals("Massages", categories.get().let { idle(); it.result!!.documents.single().getString("catTitle") })

        home.findViewById<View>(R.id.servicehome_fab).performClick()
        idle()
        // The same FAB sheet is used, this time through its serviceLocation entry.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.serviceLocation).performClick()
        val add = next(home)!!
        assertEquals(AddLocation::class.java.name, add.component!!.className)
        val form = AppHost.open<AddLocation>(add)
        form.findViewById<EditText>(R.id.edit_loc_title).setText("Koramangala studio")
        val address = form.findViewById<AutoCompleteTextView>(R.id.locationAddrTv)
        (address.adapter as Filterable).filter.filter("80 Feet Road 12.9352,77.6245")
        // The suggestions arrive asynchronously; the wait is for the adapter to hold at least one.
        await { address.adapter.count > 0 }
        // The item-click listener is called directly, with a throwaway ListView carrying the same
        // adapter, as a tap on the first suggestion would.
        address.onItemClickListener.onItemClick(ListView(form).apply { adapter = address.adapter }, null, 0, 0)
        form.findViewById<View>(R.id.locationSave).performClick()
        await { form.isFinishing }
        // Locations sit in a top-level collection, so they are found by filtering on companyID
        // rather than by path.
        val saved = fs.collection("Locations").whereEqualTo("companyID", co).get().let { idle(); it.result!!.documents.single() }
        assertEquals("Koramangala studio", saved.getString("locationName"))
        assertEquals(12.9352, (saved.get("lat") as Number).toDouble(), 1e-6)
        assertEquals(77.6245, (saved.get("long") as Number).toDouble(), 1e-6)

        // an Offline service of the company is offered the company's location
        home.findViewById<View>(R.id.servicehome_fab).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.serviceCreate).performClick()
        val service = AppHost.open<AddService>(next(home)!!)
        // Item 1 is Offline. CompanyWorld.start() makes spinners report a selection only during
        // layout, so the layout step comes straight after.
        service.findViewById<Spinner>(R.id.spinServiceType).setSelection(1) // Offline
        CompanyWorld.layout(service)
        await { service.findViewById<Spinner>(R.id.locationSpinner).adapter.count > 0 }
        // The location spinner's items are the location names as strings.
        assertEquals("Koramangala studio", service.findViewById<Spinner>(R.id.locationSpinner).adapter.getItem(0))

        // a later services home lists the category (it has no image)
        val again = CompanyWorld.drawer<ServicesHome>(CompanyWorld.dashboard(), R.id.navItemCompServices)
        // Lays out the new home so the category list is populated before its adapter is polled.
        CompanyWorld.layout(again)
        val categoryList = again.findViewById<RecyclerView>(R.id.rvServiceCategory)
        await { categoryList.adapter?.itemCount == 1 }
        // The category's title is read from the first row of the list.
        assertEquals("Massages", AppHost.row(categoryList, 0).findViewById<TextView>(R.id.catTitle).text.toString())
    }

    @Test
    fun anEarlierAddressSearchIsNotRunAgainWhenTheUsersRecordChanges() {
        // This test opens AddLocation directly, with no company screen in front of it.
        Configs.AUTO_SUGGEST_HERE_URL = HereAutosuggestServer.start()
        val form = AppHost.open<AddLocation>(Intent(AppHost.app, AddLocation::class.java))
        val address = form.findViewById<AutoCompleteTextView>(R.id.locationAddrTv)
        (address.adapter as Filterable).filter.filter("MG Road 12.9716,77.5946")
        await { address.adapter.count > 0 }
        (address.adapter as Filterable).filter.filter("80 Feet Road 12.9352,77.6245")
        // The wait checks the first item's title as well as the count, so the second search's
        // results have replaced the first's.
        await { address.adapter.count > 0 && (address.adapter.getItem(0) as SuggestedLocation).addressTitle.startsWith("80") }
        // the user's saved location changes (on another of their devices) while the screen is open
        CompanyWorld.db.child("Users").child(uid).setValue(CompanyWorld.user(uid, "Asha", "Rao", 13.0, 77.6))
        // This wait is expected to run its full 2,000 without the count growing. The assertions
        // then require exactly one suggestion, still the later search's.
        await(2_000) { address.adapter.count > 1 }
        assertEquals(1, address.adapter.count)
        assertEquals("80 Feet Road 12.9352,77.6245", (address.adapter.getItem(0) as SuggestedLocation).addressTitle)
    }

    @Test
    fun aCategorysNewImageIsStoredWithItsDetailsKept() {
        // Category c1 is seeded with createdAt 5, so the test can check that saving keeps the
        // original creation time.
        val doc = fs.collection("CompanyServiceCategories").document("$co").collection("Categories").document("c1")
        doc.set(mapOf("catId" to "c1", "catTitle" to "Massages", "catDesc" to "All kinds", "createdAt" to 5L, "updatedAt" to 5L))
        val home = CompanyWorld.drawer<ServicesHome>(CompanyWorld.dashboard(), R.id.navItemCompServices)
        CompanyWorld.layout(home)
        val categories = home.findViewById<RecyclerView>(R.id.rvServiceCategory)
        await { categories.adapter?.itemCount == 1 }
        // Clicking the category row opens it for editing.
        AppHost.row(categories, 0).performClick()
        val edit = AppHost.open<AddCategory>(next(home)!!)
        // the first image of a category that had none
        edit.findViewById<View>(R.id.edit_category_image).performClick()
        val picked = Uri.parse("android.resource://${edit.packageName}/${R.drawable.defusericon}")
        // The pick is answered the same way as in the service image test.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picked))
        // catImg is awaited before Save is clicked, so the image is stored as soon as it is
        // picked, and the title stays unchanged.
        await { doc.get().let { idle(); it.result!!.getString("catImg") } != null }
        assertEquals("Massages", doc.get().let { idle(); it.result!!.getString("catTitle") })
        edit.findViewById<View>(R.id.saveCategory).performClick()
        idle()
        val saved = doc.get().let { idle(); it.result!! }
        // After Save, createdAt must still be 5 and catImg an http URL.
        assertEquals(5L, saved.get("createdAt"))
        assertTrue(saved.getString("catImg")!!.startsWith("http"))
    }
}
