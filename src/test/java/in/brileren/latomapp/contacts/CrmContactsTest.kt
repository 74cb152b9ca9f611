/*
 * Drives the CRM contacts screens end to end under Robolectric. Setup starts the host, signs in a
 * fresh user, stores a plan document in fs and seeds three Room contacts. Each test then reaches
 * the list from the home screen or the company dashboard and clicks into a contact's tabbed
 * details. The helpers chain: crm clicks the launcher item and builds the activity from the intent
 * that next returns, details does the same from a list row, and shown reads the list adapter's
 * count. Screens exist only once the last launched intent has been followed, so steps run in click
 * order, and idle or await comes before any assertion on work that finishes later.
 */
package `in`.brileren.latomapp.contacts

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Contacts.Adapters.AllOrdersAdapter
import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.ui.ContactDetailsHome
import `in`.brileren.latomapp.Contacts.ui.ContactOrders
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.Contacts.ui.EditContact
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.contacts.ContactsWorld.app
import `in`.brileren.latomapp.AppHost.await
import `in`.brileren.latomapp.contacts.ContactsWorld.fs
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.next
import `in`.brileren.latomapp.contacts.ContactsWorld.read
import `in`.brileren.latomapp.AppHost.signIn
import `in`.brileren.latomapp.contacts.ContactsWorld.user
import `in`.brileren.latomapp.favsDirectory.ui.favsDirectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * CRM contacts from the home screen: the list (archived contacts hidden), search, label filter, a
 * contact's tabs (details with label, favourite, call, email and call history; relationship;
 * bookings with accept and decline), adding and editing a contact; from the company dashboard, the
 * company's contacts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CrmContactsTest {
    /**
     * A getter, so each use asks AppDatabase.getDatabase(app) for the DAO at the time of the call
     * instead of keeping one from construction, which runs before setup.
     */
    private val dao get() = AppDatabase.getDatabase(app).ContactDataDao()
    /**
     * newId makes this name differ for each test instance. The booking tests pass it to signIn
     * again to make Ravi current after signing in Asha.
     */
    private val me = "crm${AppHost.newId()}"
    /**
     * Set in setup from signIn's result. It is the owner id on the invoices and estimates and the
     * provider or client id on booking requests.
     */
    private lateinit var uid: String

    @Before
    fun contacts() {
        // Called before signIn and before every seed write below.
        AppHost.start()
        // also stores a user record named Ravi for the returned id and leaves that id as the value
        // kept in uid.
        uid = signIn(me).also { user(it, "Ravi") }
        // The free plan's contact limit, which the list reads before it shows contacts
        fs.collection("PlanTypes").document("ay8NfC27dPfTm1E6lW9n").collection("Free").document("plan")
            .set(mapOf("Contacts" to 100))
        // Three contacts are seeded: Asha (Lead, with mobile and email, used by the call, mail and
        // booking tests), Bala (Client) and Old Friend labelled Archived. The list hides the
        // archived one, so a fresh list shows 2 rows.
        dao.insert(Contacts().apply { contactId = "a"; name = "Asha Rao"; label = "Lead"; mobile_no = "9000000011"
            personal_email = "asha@latom.example" })
        dao.insert(Contacts().apply { contactId = "b"; name = "Bala Kumar"; label = "Client"; mobile_no = "9000000012" })
        dao.insert(Contacts().apply { contactId = "c"; name = "Old Friend"; label = "Archived" })
    }

    /** The CRM list, reached from the home screen's contacts item. */
    private fun crm(): CrmContacts {
        val home = ContactsWorld.home()
        // The fourth bottom item starts the CRM screen. next(home) returns the intent it launched,
        // and open builds that activity.
        home.findViewById<View>(R.id.fourthItem).performClick()
        return AppHost.open(next(home)!!)
    }

    /**
     * The adapter's count reflects the current search or filter result. The !! fails the test at
     * once if no adapter has been set yet.
     */
    private fun shown(crm: CrmContacts) = crm.findViewById<RecyclerView>(R.id.rvCRM).adapter!!.itemCount

    /** The tabs of the contact in row i of the list. */
    private fun details(crm: CrmContacts, i: Int): ContactDetailsHome {
        // Row i is counted in the list's current order. The tests rely on row 0 being Asha in the
        // unfiltered list, or Aadi once Aadi is added.
        AppHost.row(crm.findViewById(R.id.rvCRM), i).performClick()
        return AppHost.open(next(crm)!!)
    }

    @Test
    fun theListSearchesFiltersAndOpensAContactsTabs() {
        val crm = crm()
        // Three contacts are stored and Old Friend is archived and hidden, so the count is 2.
        assertEquals(2, shown(crm))

        // The search matches on name, leaving only Bala.
        crm.onQueryTextChange("Bala")
        assertEquals(1, shown(crm))
        // The search also matches on mobile number: 9000000011 is Asha's alone.
        crm.onQueryTextChange("9000000011")
        assertEquals(1, shown(crm))

        // Picking position 1 in the filter dialog leaves a single contact, which the name check
        // below shows is Asha.
        crm.findViewById<ImageButton>(R.id.crmFilter).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals(1, shown(crm))

        // Asha's tabs list her invoices and estimates only
        val room = AppDatabase.getDatabase(app)
        // Each of the two clients gets one invoice and one estimate. Asha's tabs must therefore
        // show 1 each, not 2, which proves they filter by contact.
        for (client in listOf("a", "b")) {
            room.InvoicesDao().addInvoice(Invoice("INV-$client", uid, "Facial", client, client, 0L, "", 1L, 1L, "Unpaid", 40.0, null))
            room.EstimatesDao().addEstimate(Estimate("EST-$client", uid, "Facial", client, client, 0L, "", 1L, 1L, "Sent", 40.0, null))
        }
        val details = details(crm, 0)
        assertEquals("Asha Rao", details.findViewById<TextView>(R.id.contName).text.toString())
        // Tabs 3 and 4 hold the invoice and estimate lists. idle lets each tab's load finish
        // before its adapter is counted.
        for ((tab, list) in listOf(3 to R.id.rvInvoices, 4 to R.id.rvEstimates)) {
            details.findViewById<TabLayout>(R.id.tab_cont).getTabAt(tab)!!.select()
            idle()
            assertEquals(1, details.findViewById<RecyclerView>(list).adapter!!.itemCount)
        }
        // The list's fourth bottom item leads to the favourites directory. Only the class of the
        // started intent is checked; that screen is not opened.
        crm.findViewById<ImageButton>(R.id.crmfourthItem).performClick()
        assertEquals(favsDirectory::class.java.name, next(crm)!!.component!!.className)
    }

    @Test
    fun inCompanyModeTheFilterFavouriteAndInvoicesTabUseTheCompanysContacts() {
        // companyId 42 in the Company preferences puts the screens in company mode. commit writes
        // synchronously, so the launch below already sees it.
        app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().putString("companyId", "42").commit()
        val company = AppDatabase.getDatabase(app).CompanyContactDataDao()
        company.insert(CompanyContacts().apply { contactId = "g"; guestId = "guest-g"; name = "Gita Shah"; label = "Qualified"; companyId = "42" })
        // An invoice made for Gita, keyed by her contactId as AddInvoice stores it
        AppDatabase.getDatabase(app).InvoicesDao().addInvoice(Invoice("INV-g", uid, "Facial", "g", "Gita Shah", 0L, "", 1L, 1L, "Unpaid", 40.0, "42"))
        // With a company set, the launched screen is the dashboard, whose fourth item opens the
        // same CrmContacts screen.
        val dashboard = AppHost.launch()
        dashboard.findViewById<View>(R.id.fourthItem).performClick()
        val crm = AppHost.open<CrmContacts>(next(dashboard)!!)

        // Position 2 in the filter dialog leaves Gita as the single row. She is the only contact
        // of company 42.
        crm.findViewById<ImageButton>(R.id.crmFilter).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        assertEquals(1, shown(crm))
        val details = details(crm, 0)
        details.findViewById<ImageView>(R.id.contFav).performClick()
        // Toggling the favourite in company mode must write to the company contacts table, which
        // is read back here by contactId g.
        assertTrue(company.getSingleContactByContactId("g").favorite)
        details.findViewById<TabLayout>(R.id.tab_cont).getTabAt(3)!!.select()
        idle()
        // Tab 3 finds the invoice keyed by contactId g. A count of 1 shows the tab queried with
        // the company contact's id.
        assertEquals(1, details.findViewById<RecyclerView>(R.id.rvInvoices).adapter!!.itemCount)
    }

    @Test
    fun aContactsDetailsSetItsLabelAndFavouriteAndCallEmailAndShowItsCalls() {
        // A server copy of Asha's record, so the label change can be checked in fs as well as in
        // Room.
        fs.collection("UserClientBase").document(uid).collection("Users").document("a")
            .set(mapOf("contactId" to "a", "fName" to "Asha", "label" to "Lead"))
        // Grants the call log and contacts permissions for the details screen, which the call
        // history and the later phone-contacts test use.
        shadowOf(app as Application).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CONTACTS)
        // Registers PhoneCallLog under the CallLog authority, so call log queries return its two
        // fixed rows.
        Robolectric.setupContentProvider(PhoneCallLog::class.java, CallLog.AUTHORITY)
        val details = details(crm(), 0)

        // Position 4 in the label dialog is Client, as both assertions after it show.
        details.findViewById<TextView>(R.id.salesLabelText).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).listView.performItemClick(null, 4, 4)
        // idle lets the label writes to Room and fs finish before they are read back.
        idle()
        assertEquals("Client", dao.getSingleContactByContactId("a").label)
        assertEquals("Client", fs.collection("UserClientBase").document(uid).collection("Users").document("a")
            .get().result.getString("label"))

        // For a personal contact, the heart writes favorite to the personal contacts table.
        details.findViewById<ImageView>(R.id.contFav).performClick()
        assertTrue(dao.getSingleContactByContactId("a").favorite)

        // ACTION_DIAL carries the number as a tel: URI and places no call.
        details.findViewById<View>(R.id.mobile_call).performClick()
        val dial = next(details)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9000000011", dial.dataString)
        details.findViewById<View>(R.id.home_mail).performClick()
        // Tapping the mail item starts a chooser, whose EXTRA_INTENT holds the send intent. That
        // intent's EXTRA_EMAIL array must hold exactly Asha's address.
        val mail = next(details)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("asha@latom.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        // One call with Asha's number is in the phone's log, one with another number is not hers
        val calls = details.findViewById<RecyclerView>(R.id.contCallLoglv)
        // The call history adapter is attached after an asynchronous load, so await polls until it
        // exists.
        await { calls.adapter != null }
        // Of PhoneCallLog's two rows, only 9000000011 matches Asha's mobile, so exactly 1 is
        // listed.
        assertEquals(1, calls.adapter!!.itemCount)
    }

    @Test
    fun anUpdateAddedOnTheRelationshipTabIsListed() {
        val details = details(crm(), 0)
        // Tab 1 is the relationship page.
        details.findViewById<TabLayout>(R.id.tab_cont).getTabAt(1)!!.select()
        idle()
        // The page is taken as the second fragment in the fragment manager, so this lookup depends
        // on that order.
        val page = details.supportFragmentManager.fragments[1].requireView()
        page.findViewById<EditText>(R.id.text_messageact).setText("Called about the quote")
        // Sending adds the typed text as an update. idle lets it reach the list before the count.
        page.findViewById<View>(R.id.send_update_btn).performClick()
        idle()
        val updates = page.findViewById<RecyclerView>(R.id.rvContRelUpdate)
        assertEquals(1, updates.adapter!!.itemCount)
        assertEquals("Called about the quote", AppHost.row(updates, 0)
            .findViewById<TextView>(R.id.updateMessage).text.toString())
    }

    @Test
    fun aContactsBookingRequestsAreAcceptedAndDeclinedOnItsBookingsTab() {
        // Asha is an app user who asked Ravi for two appointments
        val asha = signIn("asha${AppHost.newId()}").also { user(it, "Asha") }
        // Signing in as me again makes Ravi the current user after Asha's sign-in.
        signIn(me)
        // Sets contact a's latom id to Asha's account, which ties her bookings to this contact's
        // bookings tab.
        dao.updatelatomId("a", asha)
        val o1 = AppHost.newId().toString()
        val o2 = AppHost.newId().toString()
        // bookingRequest returns the booking's date, kept here to build the expected notification
        // text.
        val date = ContactsWorld.bookingRequest(o1, provider = uid, client = asha)
        ContactsWorld.bookingRequest(o2, provider = uid, client = asha)
        // Ravi's clock setting, which the answer's date follows
        ContactsWorld.db.child("TimeFormat").child(uid).setValue("24")

        val details = details(crm(), 0)
        // Tab 2 holds the bookings.
        details.findViewById<TabLayout>(R.id.tab_cont).getTabAt(2)!!.select()
        idle()
        // The bookings fragment is found by its rvorders view instead of by an index.
        val list = details.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.rvorders) != null }
            .requireView().findViewById<RecyclerView>(R.id.rvorders)
        // Both requests load asynchronously, so await waits until the adapter holds 2.
        await { list.adapter!!.itemCount == 2 }
        // Finds the row for an order id by searching the adapter's bookingList, because the order
        // of the two bookings is not fixed.
        fun row(orderId: String) = AppHost.row(list,
            (list.adapter as AllOrdersAdapter).bookingList.indexOfFirst { it.getorderId() == orderId })

        // Tapping startZoom accepts the booking, and its stored appointmentStatus becomes
        // ACCEPTED.
        row(o1).findViewById<TextView>(R.id.startZoom).performClick()
        idle()
        assertEquals("ACCEPTED", fs.collection("Bookings").document(o1).get().result.getString("appointmentStatus"))

        // Tapping joinZoom declines after a confirmation dialog. Its positive button deletes the
        // booking document and drops the row, leaving 1.
        row(o2).findViewById<TextView>(R.id.joinZoom).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(fs.collection("Bookings").document(o2).get().result.exists())
        assertEquals(1, list.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val told = (read("Notifications", asha) as Map<String, Map<String, Any?>>).values
        // The expected time uses the 24-hour HH:mm pattern, which matches the TimeFormat value 24
        // set for Ravi above.
        val on = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(date)
        // The body names the contact as Asha Rao and the service as Massage, the service the
        // booking request carries.
        assertTrue(told.any { it["body"] == "Asha Rao accepted your booking for Massage on $on. Please contact the provider for more info." })
    }

    @Test
    fun aContactsBookingsTabSearchesByService() {
        // Asha is an app user who provides a massage and a facial to Ravi
        val asha = signIn("asha${AppHost.newId()}").also { user(it, "Asha") }
        signIn(me)
        // Here Asha is the provider and Ravi the client, the reverse of the request test. Her
        // bookings still appear on her contact's tab.
        dao.updatelatomId("a", asha)
        val massage = AppHost.newId().toString()
        val facial = AppHost.newId().toString()
        ContactsWorld.bookingRequest(massage, provider = asha, client = uid)
        ContactsWorld.bookingRequest(facial, provider = asha, client = uid)
        // Only the second booking's service changes to Facial, so a search for facial should match
        // that booking alone.
        fs.collection("Bookings").document(facial).update("services", listOf(mapOf("serviceTitle" to "Facial", "duration" to "30")))

        val details = details(crm(), 0)
        details.findViewById<TabLayout>(R.id.tab_cont).getTabAt(2)!!.select()
        idle()
        // The bookings tab is found by its type so its search can be called directly.
        val tab = details.supportFragmentManager.fragments.first { it is ContactOrders } as ContactOrders
        // The query is lowercase but the title is Facial, so the match must ignore case.
        tab.onQueryTextChange("facial")
        idle()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvorders)
        assertEquals(listOf(facial), (list.adapter as AllOrdersAdapter).bookingList.map { it.getorderId() })
    }

    @Test
    fun aContactAddedFromTheListIsSavedAlsoToThePhoneAndThenEditedFromItsDetails() {
        shadowOf(app as Application).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CONTACTS)
        // phoneContacts records each insert into the phone's contacts provider as a (uri, values)
        // pair.
        val phone = ContactsWorld.phoneContacts()
        val crm = crm()
        // The add button opens EditContact with empty fields.
        crm.findViewById<View>(R.id.contact_fab).performClick()
        val add = AppHost.open<EditContact>(next(crm)!!)
        add.findViewById<EditText>(R.id.contEdit_name).setText("Devi Nair")
        add.findViewById<EditText>(R.id.home_email_edit).setText("devi@latom.example")
        add.findViewById<View>(R.id.save_contact).performClick()
        // The save completes in later steps, so the host is moved on before the lookup.
        AppHost.later(2)
        // getBySearch takes a LIKE pattern, hence the % wildcards. single fails unless exactly one
        // Devi is stored.
        val saved = dao.getBySearch("%Devi%").single()
        assertEquals("devi@latom.example", saved.personal_email)
        // The phone's contacts got a raw contact of the app's account, with the name and email on it
        assertEquals(ContactsContract.RawContacts.CONTENT_URI, phone.inserted.first().first)
        // Data rows are matched to the saved contact through the rawId it stored.
        val rows = phone.inserted.map { it.second }.filter { it.getAsString(ContactsContract.Data.RAW_CONTACT_ID) == saved.rawId }
        assertTrue(rows.any { it.getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME) == "Devi Nair" })
        assertTrue(rows.any { it.getAsString(ContactsContract.CommonDataKinds.Email.ADDRESS) == "devi@latom.example" })

        // The saved contact's details open; their edit button edits that same contact
        val details = AppHost.open<ContactDetailsHome>(next(add)!!)
        details.findViewById<View>(R.id.edit_contact).performClick()
        // The edit screen opens with the contact's current name already filled in.
        val edit = AppHost.open<EditContact>(next(details)!!)
        assertEquals("Devi Nair", edit.findViewById<EditText>(R.id.contEdit_name).text.toString())
        edit.findViewById<EditText>(R.id.contEdit_name).setText("Devi Iyer")
        edit.findViewById<View>(R.id.save_contact).performClick()
        idle()
        // There is still a single Devi, so the edit updated that row and added no new one.
        assertEquals("Devi Iyer", dao.getBySearch("%Devi%").single().name)
    }

    @Test
    fun inCompanyModeTheListHoldsOnlyTheCompanysContacts() {
        app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().putString("companyId", "42").commit()
        val company = AppDatabase.getDatabase(app).CompanyContactDataDao()
        // Gita belongs to company 42 and Hari to company 43. With companyId 42 set, only Gita may
        // show.
        company.insert(CompanyContacts().apply { contactId = "g"; name = "Gita Shah"; label = "Qualified"; companyId = "42" })
        company.insert(CompanyContacts().apply { contactId = "h"; name = "Hari Das"; label = "Lead"; companyId = "43" })
        val dashboard = AppHost.launch()
        dashboard.findViewById<View>(R.id.fourthItem).performClick()
        assertEquals(1, shown(AppHost.open(next(dashboard)!!)))
    }

    @Test
    fun aBookingWhoseDeclineIsAnsweredNoStays() {
        val asha = signIn("asha${AppHost.newId()}").also { user(it, "Asha") }
        signIn(me)
        dao.updatelatomId("a", asha)
        val order = AppHost.newId().toString()
        ContactsWorld.bookingRequest(order, provider = uid, client = asha)
        val details = details(crm(), 0)
        details.findViewById<TabLayout>(R.id.tab_cont).getTabAt(2)!!.select()
        idle()
        val list = details.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.rvorders) != null }
            .requireView().findViewById<RecyclerView>(R.id.rvorders)
        await { list.adapter!!.itemCount == 1 }
        AppHost.row(list, 0).findViewById<TextView>(R.id.joinZoom).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(fs.collection("Bookings").document(order).get().result.exists())
    }

    @Test
    fun anEditSavesTheFavouriteToggledOnItAndNoNumberForOneNotStored() {
        // Aadi comes first in the list, so row 0 below opens contact d. Its home_no starts as
        // null.
        dao.insert(Contacts().apply { contactId = "d"; name = "Aadi Sen"; home_no = null })
        val details = details(crm(), 0)
        details.findViewById<View>(R.id.edit_contact).performClick()
        val edit = AppHost.open<EditContact>(next(details)!!)
        // The favourite is toggled on the edit screen itself, not on the details screen.
        edit.findViewById<View>(R.id.contFavEdit).performClick()
        edit.findViewById<View>(R.id.save_contact).performClick()
        idle()
        val saved = dao.getSingleContactByContactId("d")
        assertTrue(saved.favorite)
        // A null home number is saved back as an empty string.
        assertEquals("", saved.home_no)
    }

    /** The phone's call log: a call with Asha's number and one with another number. */
    class PhoneCallLog : ContentProvider() {
        /**
         * Returning true reports that the provider loaded.
         */
        override fun onCreate() = true
        /**
         * Every query returns the same two rows. The projection, selection and sort order are
         * ignored.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION)).apply {
                // Asha's number: an incoming call lasting 65 seconds.
                addRow(arrayOf("9000000011", CallLog.Calls.INCOMING_TYPE.toString(), 1_700_000_000_000L, "65"))
                // A number that no contact has, so it must not be listed.
                addRow(arrayOf("9000000099", CallLog.Calls.OUTGOING_TYPE.toString(), 1_700_000_100_000L, "5"))
            }
        /**
         * The write methods are not used by these tests; they return null or 0 rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
