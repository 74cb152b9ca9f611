/*
 * Drives the billing screens under Robolectric the way a user would, then checks what reached
 * Room, Firestore, the realtime database and the per-year analytics totals. Each test starts from
 * signIn, which signs in a fresh user and seeds billing details and one Room contact, and ends
 * with closeDb. Navigation is a chain: a click makes an activity start another, next pops that
 * intent from Robolectric's queue and start opens it. So each helper returns the screen or intent
 * the following step needs, and calls must follow the user's path. Analytics paths are keyed by
 * the year computed when the test instance is built.
 */
package `in`.brileren.latomapp.invoicing

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.ui.ViewBooking
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.ui.AddEstimate
import `in`.brileren.latomapp.Invoicing.ui.AddInvoice
import `in`.brileren.latomapp.Invoicing.ui.AllEstimates
import `in`.brileren.latomapp.Invoicing.ui.AllInvoices
import `in`.brileren.latomapp.Invoicing.ui.AllItems
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.Invoicing.ui.BillingSettings
import `in`.brileren.latomapp.Invoicing.ui.EditInvoiceItem
import `in`.brileren.latomapp.Invoicing.ui.businessDetails
import `in`.brileren.latomapp.Invoicing.ui.downloadInvoicePdf
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.OrderManagement.ui.MyOrders
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Room.closeAppDatabase
import `in`.brileren.latomapp.Users.Data.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * The billing jobs, each reached from the launcher the way the user reaches it: the dashboard's
 * drawer opens the billing home, whose tabs, add button and list rows lead to the invoice and
 * estimate forms, the catalogue, the business details and the billing settings; the overflow menu
 * opens the orders.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicingJobsTest {
    /**
     * Set by signIn before each test; every Firestore, realtime database and Room key built here
     * (Users/uid, client-uid, the analytics paths) depends on it, so reading it earlier throws.
     */
    private lateinit var uid: String
    /**
     * Both are getters and are evaluated again on every access, so each use fetches the current
     * app and asks AppDatabase.getDatabase for the database.
     */
    private val app get() = AppHost.app
    private val db get() = AppDatabase.getDatabase(app)
    // The financial year as AddInvoice.getFinancialYear counts it with no year-end set.
    private val year = AddInvoice.getFinancialYear(Calendar.getInstance().timeInMillis, null)

    /**
     * Runs before every test; everything it seeds is keyed by the new uid, so records left by
     * earlier tests in the same process sit under other users' paths.
     */
    @Before
    fun signIn() {
        AppHost.start()
        // The stand-in stores are shared by the whole process, so each test signs in its own user.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("owner${System.nanoTime()}@billing.in", "pw")
        // The sign-in is read only after the main looper is drained; were currentUser still null,
        // the !! on the next line would throw.
        idle()
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Billing details as EditBillingSettings stores them: next numbers after 41, tax 10%.
        rtdb("UserInvoiceDetails/$uid").setValue(User().apply {
            // With invNo 41 and estNo 7 the forms offer INV000042 and EST000008, and saving raises
            // the stored numbers to 42 and 8. The tax rate is a string, applied as 10 percent in
            // the worked totals below, e.g. 2 x 50 taxed gives 10 tax.
            setUserFId(uid); invNo = 41; estNo = 7; taxRate = "10"; currValue = "INR"
        })
        // The only personal contact in Room: pickClient types Alpha to find it, and its contactId
        // client-uid becomes invoiceClientId and the key of the per-client analytics node.
        db.ContactDataDao().insert(Contacts().apply { name = "Client Alpha"; contactId = "client-$uid" })
        // Lets the setValue above be handled on the main looper before a test starts navigating.
        idle()
    }

    /**
     * Runs after every test, pass or fail: Room is closed first, then FileProvider's cached roots
     * are dropped.
     */
    @After
    fun closeDb() {
        closeAppDatabase()
        // FileProvider keeps the first test's storage roots; each test has its own directories.
        val roots = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
        // sCache is a static field, so it is made accessible and read with a null receiver;
        // clearing the map makes the next FileProvider lookup build its roots from the current
        // test's directories.
        roots.isAccessible = true
        (roots.get(null) as MutableMap<*, *>).clear()
    }

    private fun idle() = ShadowLooper.idleMainLooper()
    private fun rtdb(path: String) = FirebaseDatabase.getInstance().getReference(path)
    /**
     * Reads the task's result at once with no waiting, so it relies on the realtime database
     * having answered already; a task that has not finished makes result throw.
     */
    private fun rtdbValue(path: String): Any? = rtdb(path).get().result.value
    private fun userDoc() = FirebaseFirestore.getInstance().collection("Users").document(uid)
    /**
     * Reads one field of a node as a Double, so totals stored as whole numbers and as decimals
     * compare alike: a totalInvoices of 1 comes back as 1.0. A node that is absent or not a map,
     * or a missing field, makes a cast throw.
     */
    private fun number(path: String, field: String) = ((rtdbValue(path) as Map<*, *>)[field] as Number).toDouble()

    /**
     * The activity type is picked by the caller, as in start<AddInvoice>(...) or by a helper's
     * declared return type.
     */
    private fun <T : Activity> start(intent: Intent): T = AppHost.open(intent)

    /**
     * Robolectric's nextStartedActivity removes the intent from the queue, so each intent is taken
     * once and a second call gives the one started after it, or null; the waits further down use
     * peekNextStartedActivity to look without taking.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /** From the launcher to the billing home through the dashboard's drawer (the company dashboard's in company mode). */
    private fun home(): BillingHome {
        val dashboard = AppHost.launch()
        // In company mode the launcher gives a CompanyMainActivity, and the two dashboards'
        // drawers use different item ids for the billing entry.
        val item = if (dashboard is CompanyMainActivity) R.id.navItemCompInvoices else R.id.navItemCont
        // performIdentifierAction fires the item as a tap would, so the drawer's own handler
        // starts the billing home that next then takes.
        dashboard.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        return start(next(dashboard))
    }

    private fun tab(home: BillingHome, index: Int) {
        // Tab indexes follow the pager order checked in the first test: 0 invoices, 1 estimates, 2
        // catalogue items, 3 business details, 4 billing settings. getTabAt gives null past the
        // last tab, which fails at the !!; idle lets the chosen page settle.
        home.findViewById<TabLayout>(R.id.tab_bill).getTabAt(index)!!.select()
        idle()
    }

    /** The first row of a list, laid out so that its views can be clicked. */
    private fun firstRow(home: Activity, listId: Int): View {
        val rows = home.findViewById<RecyclerView>(listId)
        // Without a measure and layout the RecyclerView has no size and binds no rows, so
        // findViewHolderForAdapterPosition would return null; an empty list still fails at the !!.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        idle()
        return rows.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Picks the client the way the suggestion list does: a Room search, then a tap on the name. */
    private fun pickClient(activity: Activity, fieldId: Int) {
        val field = activity.findViewById<AutoCompleteTextView>(fieldId)
        // The field's adapter is an ArrayAdapter whose filter runs the search; the idle lets its
        // results be published before the first suggestion is built.
        val adapter = field.adapter as android.widget.ArrayAdapter<*>
        adapter.filter.filter("Alpha")
        idle()
        // getView builds the first suggestion's row off screen, and a click on its name view runs
        // the same handler as a tap in the dropdown, which sets the form's client.
        adapter.getView(0, null, FrameLayout(activity)).findViewById<TextView>(R.id.invClientName).performClick()
    }

    /** The line item screen: title, quantity and rate, taxable; save returns to the form. */
    private fun addItem(form: Activity, title: String, qty: String, rate: String, taxable: Boolean = true): Intent {
        // The returned intent is the one the item screen starts on save, so callers open it as the
        // form again, now carrying the new item.
        form.findViewById<View>(R.id.newItemValue).performClick()
        val itemScreen = start<Activity>(next(form))
        // The invoice's item screen is an EditInvoiceItem with itemTitleInv; any other item screen
        // takes itemTitleEst.
        itemScreen.findViewById<AutoCompleteTextView>(
            if (itemScreen is EditInvoiceItem) R.id.itemTitleInv else R.id.itemTitleEst).setText(title)
        itemScreen.findViewById<EditText>(R.id.itemQty).setText(qty)
        itemScreen.findViewById<EditText>(R.id.itemChrgRt).setText(rate)
        // The taxable control is clicked once only for taxable items, so it starts off; a second
        // click turns it off again, as a later test does.
        if (taxable) itemScreen.findViewById<View>(R.id.itemTaxable).performClick()
        itemScreen.findViewById<View>(R.id.saveBillItem).performClick()
        // idle lets the save's work finish before the intent it started is taken.
        idle()
        return next(itemScreen)
    }

    private fun chooseInDialog(index: Int) {
        // Robolectric clicks a list entry of the newest framework AlertDialog by position.
        // Positions differ between dialogs (Delete is 2 in an invoice's status dialog but 3 on an
        // estimate row's), hence the option named beside each call.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(index)
        idle()
    }

    /**
     * The billing home's add button: INV000042 with 2 x 50 taxable and 3 x 10 untaxed, for Client
     * Alpha; saved, then the back arrow returns to the billing home.
     */
    private fun newInvoice(home: BillingHome = home(), check: (AddInvoice) -> Unit = {}): BillingHome {
        // The home defaults to a fresh one from the launcher; passing one in lets a test inspect
        // its tabs first and then carry on with it.
        home.findViewById<View>(R.id.bill_fab).performClick()
        val blank = start<AddInvoice>(next(home))
        assertEquals("INV000042", blank.findViewById<TextView>(R.id.invoiceNo).text.toString())
        // Each saved item returns a new AddInvoice: one holds Design, form holds both; the form
        // then has 2 x 50 = 100 taxed and 3 x 10 = 30 untaxed.
        val one = start<AddInvoice>(addItem(blank, "Design", "2", "50"))
        val form = start<AddInvoice>(addItem(one, "Hosting", "3", "10", taxable = false))
        form.findViewById<EditText>(R.id.invoiceTitle).setText("Website")
        pickClient(form, R.id.invoiceClient)
        form.findViewById<View>(R.id.editinv_save).performClick()
        idle()
        // check runs on the saved form before the back arrow, while its totals are still shown.
        check(form)
        form.findViewById<View>(R.id.addInvBck).performClick()
        // The back arrow's intent is opened as the billing home the test goes on with.
        return start(next(form))
    }

    /** The estimates tab's add button: EST000008 with 3 x 20 taxable; saved, then back to the billing home. */
    private fun newEstimate(check: (AddEstimate) -> Unit = {}): BillingHome {
        val home = home()
        // On the estimates tab, index 1, the add button starts AddEstimate.
        tab(home, 1)
        home.findViewById<View>(R.id.bill_fab).performClick()
        val blank = start<AddEstimate>(next(home))
        assertEquals("EST000008", blank.findViewById<TextView>(R.id.estimateNo).text.toString())
        // An estimate with no line items is refused.
        blank.findViewById<EditText>(R.id.estimateTitle).setText("Audit")
        pickClient(blank, R.id.estimateClient)
        // The due date comes from a DatePickerDialog; updateDate plus its positive button set
        // tomorrow, so the form has title, client and due date and only lacks line items when it
        // is saved.
        blank.findViewById<View>(R.id.estimateDueDt).performClick()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        blank.findViewById<View>(R.id.editest_save).performClick()
        idle()
        assertEquals("Please add line items for the estimate", ShadowToast.getTextOfLatestToast())
        // After one 3 x 20 taxable item the item screen returns a new AddEstimate, on which title
        // and client are set again before saving.
        val form = start<AddEstimate>(addItem(blank, "Survey", "3", "20"))
        form.findViewById<EditText>(R.id.estimateTitle).setText("Audit")
        pickClient(form, R.id.estimateClient)
        form.findViewById<View>(R.id.editest_save).performClick()
        idle()
        check(form)
        form.findViewById<View>(R.id.addEstBck).performClick()
        // The back arrow gives a billing home on which the estimates tab is chosen again, since
        // callers go on to read rvEstimates.
        val back = start<BillingHome>(next(form))
        tab(back, 1)
        return back
    }

    /** A row's menu, then an option of its sheet. */
    private fun rowOption(home: BillingHome, listId: Int, menuId: Int, optionId: Int) {
        // The first row's menu view opens a dialog; the option is found by id in that latest
        // dialog and clicked.
        firstRow(home, listId).findViewById<View>(menuId).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(optionId).performClick()
        idle()
    }

    @Test
    fun billingHomeFromTheDrawerSavesANumberedInvoiceTaxingOnlyTaxableItems() {
        val home = home()
        // Five tabs, and the pager serves its pages in the order that tab() relies on.
        assertEquals(5, home.findViewById<TabLayout>(R.id.tab_bill).tabCount)
        val pager = home.findViewById<ViewPager>(R.id.bill_view_pager).adapter as androidx.fragment.app.FragmentPagerAdapter
        assertEquals(listOf(AllInvoices::class, AllEstimates::class, AllItems::class, businessDetails::class, BillingSettings::class),
            (0 until pager.count).map { pager.getItem(it)::class })
        val back = newInvoice(home) { form ->
            // 2 x 50 taxed at the owner's 10% and 3 x 10 untaxed.
            assertEquals("130.00", form.findViewById<TextView>(R.id.invoiceSubValue).text.toString())
            assertEquals("10.00", form.findViewById<TextView>(R.id.invoiceTaxValue).text.toString())
            assertEquals("140.00", form.findViewById<TextView>(R.id.invoiceTotalValue).text.toString())
        }
        // The saved Room row carries the form's total and the seeded contact's id as its client.
        val saved = db.InvoicesDao().getSingleInvoice("INV000042")!!
        assertEquals(140.0, saved.invoiceTotal!!, 0.001)
        assertEquals("client-$uid", saved.invoiceClientId)
        // A new invoice is written to the user's Firestore Invoices as UNPAID, and each line item
        // to InvItems/invNo/Items under its item number, the first being 1.
        assertEquals("UNPAID", userDoc().collection("Invoices").document("INV000042").get().result.getString("invoiceStatus"))
        assertEquals("Design", userDoc().collection("InvItems").document("INV000042").collection("Items")
            .document("1").get().result.getString("itemTitle"))
        assertEquals(2, db.InvoiceItemsDao().getinvItem("INV000042").size)
        // The number is used: the next invoice gets 43.
        assertEquals(42L, (rtdbValue("UserInvoiceDetails/$uid/invNo") as Number).toLong())
        // This year's invoice analytics: one invoice, all 140 pending since nothing is paid yet.
        assertEquals(1.0, number("UserInvoiceAnalytics/$uid/$year/Analytics/invoices", "totalInvoices"), 0.001)
        assertEquals(140.0, number("UserInvoiceAnalytics/$uid/$year/Analytics/invoices", "totalPending"), 0.001)
        // The returned home's list shows the saved invoice's title in its first row.
        assertEquals("Website", firstRow(back, R.id.rvInvoices).findViewById<TextView>(R.id.invoiceName).text.toString())
    }

    /** With no year end saved, an invoice counts toward the calendar year it was made in. */
    @Test
    fun withNoYearEndSavedAnInvoiceCountsTowardItsCalendarYear() {
        // January, February and December of one calendar year all give that year, so with a null
        // year end neither the first months nor the last move the financial year.
        for (month in listOf(Calendar.JANUARY, Calendar.FEBRUARY, Calendar.DECEMBER)) {
            assertEquals(2024, AddInvoice.getFinancialYear(Calendar.getInstance().apply { set(2024, month, 10) }.timeInMillis, null))
        }
    }

    @Test
    fun aFractionalTaxRateIsChargedExactlyOnADecimalCommaDevice() {
        // Overwrites only the user's tax rate, as a string with a decimal point.
        rtdb("UserInvoiceDetails/$uid/taxRate").setValue("12.5")
        val locale = java.util.Locale.getDefault()
        // A German default locale writes decimals with a comma; the finally restores the previous
        // locale even if the flow throws, so later tests run under it. Worked: 100 x 12.5% = 12.5,
        // plus the taxed 100 and untaxed 30 gives 142.5.
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try { newInvoice() } finally { java.util.Locale.setDefault(locale) }
        // 2 x 50 taxed at 12.5% and 3 x 10 untaxed.
        assertEquals(142.5, db.InvoicesDao().getSingleInvoice("INV000042")!!.invoiceTotal!!, 0.001)
    }

    @Test
    fun invoiceOpenedFromTheListIsEditedThenMovesTheTotalsWithItsStatusAndIsDeleted() {
        val home = newInvoice()
        // Tapping the first row's title opens the saved invoice in AddInvoice for editing.
        firstRow(home, R.id.rvInvoices).findViewById<View>(R.id.invoiceName).performClick()
        val opened = start<AddInvoice>(next(home))
        // Its first line item edited to 4 x 50: 200 + 20 tax + 30 untaxed.
        firstRow(opened, R.id.invoiceItemList).findViewById<View>(R.id.itemTitleRel).performClick()
        val itemScreen = start<EditInvoiceItem>(next(opened))
        itemScreen.findViewById<EditText>(R.id.itemQty).setText("4")
        // Only the quantity changes; the rate and taxable flag stay, and the item screen's intent
        // carries the edit to a new form that still has to be saved.
        itemScreen.findViewById<View>(R.id.saveBillItem).performClick()
        idle()
        val form = start<AddInvoice>(next(itemScreen))
        form.findViewById<View>(R.id.editinv_save).performClick()
        idle()
        // The new total replaces the old in Room and in totalPending: 250, not 140 + 250, so an
        // edit moves the existing amounts instead of counting the invoice twice.
        assertEquals(250.0, db.InvoicesDao().getSingleInvoice("INV000042")!!.invoiceTotal!!, 0.001)
        val analytics = "UserInvoiceAnalytics/$uid/$year/Analytics/invoices"
        assertEquals(250.0, number(analytics, "totalPending"), 0.001)
        // Option 1 of the status dialog marks it paid, in Room and in Firestore, and the same 250
        // moves from totalPending to totalIncome.
        form.findViewById<View>(R.id.invoiceStatus).performClick()
        chooseInDialog(1) // Paid
        assertEquals("PAID", db.InvoicesDao().getSingleInvoice("INV000042")!!.invoiceStatus)
        assertEquals("PAID", userDoc().collection("Invoices").document("INV000042").get().result.getString("invoiceStatus"))
        assertEquals(250.0, number(analytics, "totalIncome"), 0.001)
        assertEquals(0.0, number(analytics, "totalPending"), 0.001)

        // Option 2 of the same dialog asks to delete and option 0 of the confirmation agrees; the
        // invoice leaves Room and Firestore, its InvItems are emptied, its income and count drop
        // to 0, and the form starts the billing home.
        form.findViewById<View>(R.id.invoiceStatus).performClick()
        chooseInDialog(2) // Delete
        chooseInDialog(0) // Yes
        assertNull(db.InvoicesDao().getSingleInvoice("INV000042"))
        assertFalse(userDoc().collection("Invoices").document("INV000042").get().result.exists())
        assertEquals(0, userDoc().collection("InvItems").document("INV000042").collection("Items").get().result.size())
        assertEquals(0.0, number(analytics, "totalIncome"), 0.001)
        assertEquals(0.0, number(analytics, "totalInvoices"), 0.001)
        assertEquals(BillingHome::class.java.name, next(form).component!!.className)
    }

    @Test
    fun invoiceSavedUnchangedKeepsItsClientTotals() {
        // Opening an invoice and saving it with no change must not count it again for its client:
        // that node's totalInvoices stays at 1.
        val home = newInvoice()
        firstRow(home, R.id.rvInvoices).findViewById<View>(R.id.invoiceName).performClick()
        start<AddInvoice>(next(home)).findViewById<View>(R.id.editinv_save).performClick()
        idle()
        assertEquals(1.0, number("UserInvoiceAnalytics/$uid/$year/Analytics/invoices/client-$uid", "totalInvoices"), 0.001)
    }

    @Test
    fun listRowChangesStatusAndDeletesWithItsItems() {
        // The row view is taken once and clicked again after the status change.
        val row = firstRow(newInvoice(), R.id.rvInvoices)
        row.findViewById<View>(R.id.invoiceStatusAdpt).performClick()
        chooseInDialog(1) // Paid
        assertEquals("PAID", db.InvoicesDao().getSingleInvoice("INV000042")!!.invoiceStatus)
        // Paid moves the full 140 into the year's income.
        assertEquals(140.0, number("UserInvoiceAnalytics/$uid/$year/Analytics/invoices", "totalIncome"), 0.001)

        row.findViewById<View>(R.id.invoiceStatusAdpt).performClick()
        chooseInDialog(2) // Delete
        chooseInDialog(0) // Yes
        assertNull(db.InvoicesDao().getSingleInvoice("INV000042"))
        // A delete from the row also removes its line items, from Room and from Firestore.
        assertEquals(0, db.InvoiceItemsDao().getinvItem("INV000042").size)
        assertEquals(0, userDoc().collection("InvItems").document("INV000042").collection("Items").get().result.size())
    }

    @Test
    fun rowsOfInvoicesWithoutAClientChangeStatusAndAreDeletedOneAfterTheOther() {
        // Two UNPAID invoices of 10.0 with no client id or name, INV000091 and INV000092, put
        // straight into Room.
        for (n in 1..2) db.InvoicesDao().addInvoice(Invoice("INV00009$n", uid, "Bare $n", null, null, null, null,
            Calendar.getInstance().timeInMillis, null, "UNPAID", 10.0, null))
        val home = home()
        val rows = listOf(firstRow(home, R.id.rvInvoices),
            home.findViewById<RecyclerView>(R.id.rvInvoices).findViewHolderForAdapterPosition(1)!!.itemView)
        // A tap on the row's empty client field comes first, then the same row's status menu.
        rows[0].findViewById<View>(R.id.invoiceClient).performClick()
        rows[0].findViewById<View>(R.id.invoiceStatusAdpt).performClick()
        chooseInDialog(1) // Paid
        // Both rows are deleted in turn through views taken before any delete, so the second
        // delete runs on a list the first has already changed; afterwards the adapter holds none.
        for (row in rows) {
            row.findViewById<View>(R.id.invoiceStatusAdpt).performClick()
            chooseInDialog(2) // Delete
            chooseInDialog(0) // Yes
        }
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rvInvoices).adapter!!.itemCount)
        assertNull(db.InvoicesDao().getSingleInvoice("INV000091"))
    }

    @Test
    fun invoicePdfIsWrittenAndTheInvoiceDuplicatedUnderTheNextNumber() {
        // The owner row that EditBillingSettings keeps in Room, with a logo saved as the storage's download url.
        val logo = java.io.File(app.filesDir, "logo.png")
        logo.outputStream().use { android.graphics.Bitmap.createBitmap(6, 4, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val stored = com.google.firebase.storage.FirebaseStorage.getInstance().reference.child("logos/$uid.png")
        stored.putFile(android.net.Uri.fromFile(logo))
        db.UserDetailsDao().addUser(User().apply { setUserFId(uid); company = "Brileren Studio"; taxRate = "10"
            logoUrl = stored.downloadUrl.result.toString() })
        val home = newInvoice()
        rowOption(home, R.id.rvInvoices, R.id.invmenu, R.id.invoicedownload)
        // Picasso loads the logo on its own threads and hands it over after a delay on the clock.
        AppHost.await { AppHost.later(1); shadowOf(home).peekNextStartedActivity() != null }
        val pdfScreen = start<Activity>(next(home))
        // buttonSendEmail writes the PDF into the screen's external files dir, named by the
        // client's name then the invoice number, and starts a viewer.
        pdfScreen.findViewById<View>(R.id.buttonSendEmail).performClick()
        idle()
        assertTrue(java.io.File(pdfScreen.getExternalFilesDir(null), "Client Alpha INV000042.pdf").length() > 0)
        val viewer = next(pdfScreen)
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // The viewer is handed the PDF through the in.brileren.provider authority.
        assertEquals("in.brileren.provider", viewer.data!!.authority)

        rowOption(home, R.id.rvInvoices, R.id.invmenu, R.id.invoiceduplicate)
        // Duplicate takes the next number, 43, prefixes the title with Copy -, writes the items to
        // Firestore under the new number, raises invNo to 43 and opens AddInvoice with the source
        // number in copiedInvoiceId.
        assertEquals("Copy - Website", db.InvoicesDao().getSingleInvoice("INV000043")!!.invoiceTitle)
        assertEquals("Design", userDoc().collection("InvItems").document("INV000043").collection("Items")
            .document("1").get().result.getString("itemTitle"))
        assertEquals(43L, (rtdbValue("UserInvoiceDetails/$uid/invNo") as Number).toLong())
        val editor = next(home)
        assertEquals(AddInvoice::class.java.name, editor.component!!.className)
        assertEquals("INV000042", editor.getStringExtra("copiedInvoiceId"))
    }

    @Test
    fun anOwnerLogoOfPhotoSizeHeadsTheInvoicePdfWithoutFillingTheIntent() {
        // The owner's logoUrl comes from AppHost.storedPhoto; the download option's intent must
        // stay under 1024 x 1024 = 1,048,576 bytes of extras while the PDF screen it opens still
        // shows a logo 2000 pixels wide.
        db.UserDetailsDao().addUser(User().apply { setUserFId(uid); company = "Brileren Studio"
            logoUrl = AppHost.storedPhoto("logos/$uid.png") })
        val home = newInvoice()
        rowOption(home, R.id.rvInvoices, R.id.invmenu, R.id.invoicedownload)
        AppHost.await { AppHost.later(1); shadowOf(home).peekNextStartedActivity() != null }
        val opened = next(home)
        val size = AppHost.extrasSize(opened)
        assertTrue("$size bytes", size < 1024 * 1024)
        // The PDF screen still heads its pages with the logo.
        assertEquals(2000, headerLogoWidth(start(opened)))
    }

    /** The width of the logo that heads the PDF screen's pages (its header's first row, first view). */
    private fun headerLogoWidth(pdfScreen: Activity): Int {
        // getHeaderView is declared on the PDF screen's own class and reached by reflection with
        // isAccessible set; it is asked for page 0.
        val header = pdfScreen.javaClass.getDeclaredMethod("getHeaderView", Int::class.java)
            .apply { isAccessible = true }.invoke(pdfScreen, 0) as com.tejpratapsingh.pdfcreator.views.PDFHeaderView
        // The header view is a group whose first child is a row; that row's first child is the
        // logo ImageView, and its bitmap's width is returned.
        val logo = ((header.view as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup).getChildAt(0)
        return ((logo as android.widget.ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap.width
    }

    @Test
    fun theDashboardDuplicatesAnInvoiceWithEachItemOnce() {
        newInvoice()
        val dashboard = AppHost.launch()
        // The dashboard has its own invoice list, rvHInvoices; the row menu is an androidx
        // AlertDialog list, in which position 1 is Duplicate.
        firstRow(dashboard, R.id.rvHInvoices).findViewById<View>(R.id.invmenu).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
        idle() // Duplicate
        // The copy has exactly the source's two items, so each line item is copied once and none
        // twice.
        assertEquals(2, db.InvoiceItemsDao().getinvItem("INV000043").size)
    }

    @Test
    fun anInvoiceWithNoLineItemsGetsItsPdfAndItsCopyOpens() {
        val now = System.currentTimeMillis()
        // An invoice of total 0 with no line items, beside a Room owner row that holds only the
        // uid.
        db.InvoicesDao().addInvoice(Invoice("INV000001", uid, "Website", "client-$uid", "Client Alpha", now, "", now, now, "UNPAID", 0.0, null))
        db.UserDetailsDao().addUser(User().apply { setUserFId(uid) })
        val home = home()
        // The PDF is written even with no item rows to print.
        assertTrue(pdf(home, R.id.rvInvoices, R.id.invmenu, R.id.invoicedownload, "Client Alpha INV000001.pdf").length() > 0)
        rowOption(home, R.id.rvInvoices, R.id.invmenu, R.id.invoiceduplicate)
        // The copy's form takes its number from the stored 41, so it offers INV000042.
        assertEquals("INV000042", start<AddInvoice>(next(home)).findViewById<TextView>(R.id.invoiceNo).text.toString())
    }

    @Test
    fun estimateIsNumberedSavedEditedAcceptedAndDeleted() {
        val home = newEstimate { form ->
            // 3 x 20 = 60, plus 10% tax.
            assertEquals("66.00", form.findViewById<TextView>(R.id.estimateTotalValue).text.toString())
        }
        // Saved as 66 in Room, its item written to EstItems/EST000008/Items, and estNo raised from
        // 7 to 8.
        assertEquals(66.0, db.EstimatesDao().getSingleEstimate("EST000008")!!.estimateTotal!!, 0.001)
        assertEquals("Survey", userDoc().collection("EstItems").document("EST000008").collection("Items")
            .document("1").get().result.getString("itemTitle"))
        assertEquals(8L, (rtdbValue("UserInvoiceDetails/$uid/estNo") as Number).toLong())

        // Tapping the first estimate row's title opens it in AddEstimate.
        firstRow(home, R.id.rvEstimates).findViewById<View>(R.id.estimateName).performClick()
        val opened = start<AddEstimate>(next(home))
        // Its line item edited to 4 x 20, plus 10% tax.
        firstRow(opened, R.id.estimateItemList).findViewById<View>(R.id.itemTitleRel).performClick()
        val itemScreen = start<Activity>(next(opened))
        itemScreen.findViewById<EditText>(R.id.itemQty).setText("4")
        itemScreen.findViewById<View>(R.id.saveBillItem).performClick()
        idle()
        val edit = start<AddEstimate>(next(itemScreen))
        edit.findViewById<View>(R.id.editest_save).performClick()
        idle()
        // Once the form is saved, 4 x 20 = 80 plus 8 tax gives 88, which replaces 66 in Room.
        assertEquals(88.0, db.EstimatesDao().getSingleEstimate("EST000008")!!.estimateTotal!!, 0.001)
        edit.findViewById<View>(R.id.estimateStatus).performClick()
        // In the form's status dialog Accepted is option 1; accepting moves the 88 from pending to
        // approved in the estimates analytics.
        chooseInDialog(1) // Accepted
        assertEquals("ACCEPTED", db.EstimatesDao().getSingleEstimate("EST000008")!!.estimateStatus)
        val analytics = "UserInvoiceAnalytics/$uid/$year/Analytics/estimates"
        assertEquals(88.0, number(analytics, "totalApproved"), 0.001)
        assertEquals(0.0, number(analytics, "totalPending"), 0.001)

        // Back on the list, its row deletes it: gone from the cloud and the list, kept in Room as DELETE.
        edit.findViewById<View>(R.id.addEstBck).performClick()
        val back = start<BillingHome>(next(edit))
        tab(back, 1)
        firstRow(back, R.id.rvEstimates).findViewById<View>(R.id.estimateStatusAdpt).performClick()
        // On the row's status dialog Delete is option 3 and 0 confirms; a row delete keeps the
        // estimate in Room with status DELETE while taking it from Firestore, the list and the
        // approved total.
        chooseInDialog(3) // Delete
        chooseInDialog(0) // Yes
        assertEquals("DELETE", db.EstimatesDao().getSingleEstimate("EST000008")!!.estimateStatus)
        assertFalse(userDoc().collection("Estimates").document("EST000008").get().result.exists())
        assertEquals(0, back.findViewById<RecyclerView>(R.id.rvEstimates).adapter!!.itemCount)
        assertEquals(0.0, number(analytics, "totalApproved"), 0.001)
    }

    @Test
    fun anEstimateRowAcceptedAndThenCreatedAgainMovesItsTotalBack() {
        val home = newEstimate()
        // On the row's dialog Accepted is option 2 and Created option 0; returning to Created
        // moves the 66 from totalApproved back to totalPending.
        for (option in listOf(2, 0)) { // Accepted, then Created
            firstRow(home, R.id.rvEstimates).findViewById<View>(R.id.estimateStatusAdpt).performClick()
            chooseInDialog(option)
        }
        val analytics = "UserInvoiceAnalytics/$uid/$year/Analytics/estimates"
        assertEquals(0.0, number(analytics, "totalApproved"), 0.001)
        assertEquals(66.0, number(analytics, "totalPending"), 0.001)
    }

    @Test
    fun aUserWithNoBillingDetailsFiltersInvoicesAndOpensANewEstimate() {
        // Removes the user's whole billing details node, so what follows runs with no numbers or
        // tax rate saved.
        rtdb("UserInvoiceDetails/$uid").removeValue()
        val home = home()
        home.findViewById<View>(R.id.invoiceFilter).performClick()
        // Option 1 of the filter dialog is Unpaid.
        chooseInDialog(1) // Unpaid
        tab(home, 1)
        home.findViewById<View>(R.id.bill_fab).performClick()
        // A new estimate still opens with status CREATED.
        assertEquals("CREATED", start<AddEstimate>(next(home)).findViewById<TextView>(R.id.estimateStatus).text.toString())
    }

    @Test
    fun estimateRowAcceptsItWritesItsPdfAndDuplicatesItAndTheCopyIsDeleted() {
        // A Room owner row with a company name and tax rate for the PDF's header.
        db.UserDetailsDao().addUser(User().apply { setUserFId(uid); company = "Brileren Studio"; taxRate = "10" })
        val home = newEstimate()
        firstRow(home, R.id.rvEstimates).findViewById<View>(R.id.estimateStatusAdpt).performClick()
        // On a row's status dialog option 2 is Accepted; the estimate's 66 moves to the approved
        // total.
        chooseInDialog(2) // Accepted
        assertEquals("ACCEPTED", db.EstimatesDao().getSingleEstimate("EST000008")!!.estimateStatus)
        assertEquals(66.0, number("UserInvoiceAnalytics/$uid/$year/Analytics/estimates", "totalApproved"), 0.001)

        rowOption(home, R.id.rvEstimates, R.id.estmenu, R.id.estimatedownload)
        val pdfScreen = start<Activity>(next(home))
        pdfScreen.findViewById<View>(R.id.buttonSendEmail).performClick()
        idle()
        // The PDF is named by the client's name then the estimate number.
        assertTrue(java.io.File(pdfScreen.getExternalFilesDir(null), "Client Alpha EST000008.pdf").length() > 0)
        assertEquals(Intent.ACTION_VIEW, next(pdfScreen).action)

        rowOption(home, R.id.rvEstimates, R.id.estmenu, R.id.estimateduplicate)
        // Duplicate numbers the copy EST000009, after the saved 8, and prefixes its title.
        assertEquals("Copy - Audit", db.EstimatesDao().getSingleEstimate("EST000009")!!.estimateTitle)
        // The copy's items go where sync reads them: EstItems/{estNo}/Items.
        assertEquals("Survey", userDoc().collection("EstItems").document("EST000009").collection("Items")
            .document("1").get().result.getString("itemTitle"))
        // The copy opens in its form, which deletes it with its items.
        val copy = start<AddEstimate>(next(home))
        // In the copy's form, option 2 deletes and 0 confirms; unlike a row delete, this removes
        // the estimate from Room entirely and empties its items in Firestore before starting the
        // billing home.
        copy.findViewById<View>(R.id.estimateStatus).performClick()
        chooseInDialog(2) // Delete
        chooseInDialog(0) // Yes
        assertNull(db.EstimatesDao().getSingleEstimate("EST000009"))
        assertEquals(0, userDoc().collection("EstItems").document("EST000009").collection("Items").get().result.size())
        assertEquals(BillingHome::class.java.name, next(copy).component!!.className)
    }

    @Test
    fun anOwnerLogoOfPhotoSizeHeadsTheEstimatePdfWithoutFillingTheIntent() {
        db.UserDetailsDao().addUser(User().apply { setUserFId(uid); company = "Brileren Studio"
            logoUrl = AppHost.storedPhoto("logos/$uid.png") })
        val now = System.currentTimeMillis()
        // An estimate with one taxable 3 x 20 item, 60 before tax, put straight into Room with no
        // company id; its PDF is reached from the estimates tab.
        db.EstimatesDao().addEstimate(Estimate("EST000001", uid, "Audit", "client-$uid", "Client Alpha", now, "", now, now, "CREATED", 66.0, null))
        db.EstimateItemsDao().addEstItem(`in`.brileren.latomapp.Invoicing.Data.EstimateItems("1", "EST000001", "Survey", "", "3", "20", true, "60", null))
        val home = home()
        tab(home, 1)
        rowOption(home, R.id.rvEstimates, R.id.estmenu, R.id.estimatedownload)
        AppHost.await { AppHost.later(1); shadowOf(home).peekNextStartedActivity() != null }
        val opened = next(home)
        val size = AppHost.extrasSize(opened)
        assertTrue("$size bytes", size < 1024 * 1024)
        assertEquals(2000, headerLogoWidth(start(opened)))
    }

    @Test
    fun invoicesAndEstimatesAreListedSearchedAndFiltered() {
        val now = System.currentTimeMillis()
        // Two invoices in Room: one UNPAID of 100 and one PAID of 50.
        db.InvoicesDao().addInvoice(Invoice("INV000001", uid, "Website", "client-$uid", "Client Alpha", now, "", now, now, "UNPAID", 100.0, null))
        db.InvoicesDao().addInvoice(Invoice("INV000002", uid, "Logo", "client-$uid", "Client Alpha", now, "", now, now, "PAID", 50.0, null))
        val home = home()
        val rows = home.findViewById<RecyclerView>(R.id.rvInvoices)
        assertEquals(2, rows.adapter!!.itemCount)
        // Searching Logo leaves the PAID one; the Unpaid filter afterwards still shows one row,
        // the UNPAID one, so the filter works on all invoices rather than on the search result.
        home.findViewById<android.widget.SearchView>(R.id.search_invoices).setQuery("Logo", false)
        idle()
        assertEquals(1, rows.adapter!!.itemCount)
        home.findViewById<View>(R.id.invoiceFilter).performClick()
        chooseInDialog(1) // Unpaid
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals("UNPAID", firstRow(home, R.id.rvInvoices).findViewById<TextView>(R.id.invoiceStatusAdpt).text.toString())

        // The same check on estimates: the Audit search keeps the ACCEPTED one, then the Created
        // filter shows a CREATED row.
        db.EstimatesDao().addEstimate(Estimate("EST000001", uid, "Survey", "client-$uid", "Client Alpha", now, "", now, now, "CREATED", 60.0, null))
        db.EstimatesDao().addEstimate(Estimate("EST000002", uid, "Audit", "client-$uid", "Client Alpha", now, "", now, now, "ACCEPTED", 80.0, null))
        tab(home, 1)
        val estimates = home.findViewById<RecyclerView>(R.id.rvEstimates)
        assertEquals(2, estimates.adapter!!.itemCount)
        home.findViewById<android.widget.SearchView>(R.id.search_estimates).setQuery("Audit", false)
        idle()
        assertEquals(1, estimates.adapter!!.itemCount)
        home.findViewById<View>(R.id.estimateFilter).performClick()
        chooseInDialog(0) // Created
        assertEquals("CREATED", firstRow(home, R.id.rvEstimates).findViewById<TextView>(R.id.estimateStatusAdpt).text.toString())
    }

    @Test
    fun catalogueIsListedAndSearchedForALineItemAndBillingSettingsAreSaved() {
        val items = FirebaseFirestore.getInstance().collection("UserBillingItems").document(uid).collection("Items")
        // Two catalogue items in Firestore under UserBillingItems/uid/Items, their rates stored as
        // strings.
        items.document("i1").set(mapOf("itemNo" to "i1", "itemUserId" to uid, "itemTitle" to "Logo design", "itemRate" to "500"))
        items.document("i2").set(mapOf("itemNo" to "i2", "itemUserId" to uid, "itemTitle" to "Hosting", "itemRate" to "90"))
        // The owner's row in Room, named by the business details.
        db.UserDetailsDao().addUser(User().apply { setUserFId(uid); fname = "Asha"; sname = "Rao"; taxRate = "10" })
        val home = home()
        tab(home, 2)
        val catalogue = home.findViewById<RecyclerView>(R.id.rvItems)
        // Both catalogue items are listed before any search; Logo then matches one title.
        assertEquals(2, catalogue.adapter!!.itemCount)
        // The catalogue's search lists the titles that start with the typed text.
        home.findViewById<android.widget.SearchView>(R.id.search_items).setQuery("Logo", false)
        idle()
        assertEquals(1, catalogue.adapter!!.itemCount)

        home.findViewById<View>(R.id.bill_fab).performClick()
        val blank = start<AddInvoice>(next(home))
        blank.findViewById<View>(R.id.newItemValue).performClick()
        val itemScreen = start<EditInvoiceItem>(next(blank))
        val title = itemScreen.findViewById<AutoCompleteTextView>(R.id.itemTitleInv)
        val suggestions = title.adapter as android.widget.ArrayAdapter<*>
        // The search shows what the store answers to it.
        suggestions.filter.filter("Logo"); idle()
        // Picking the suggestion fills title and rate; with quantity 2 and no tax the total is 2 x
        // 500 = 1000.00.
        suggestions.getView(0, null, FrameLayout(itemScreen)).findViewById<View>(R.id.itemTitle).performClick()
        itemScreen.findViewById<EditText>(R.id.itemQty).setText("2")
        assertEquals("Logo design", title.text.toString())
        assertEquals("1000.00", itemScreen.findViewById<TextView>(R.id.itemTotal).text.toString())

        // Tab 4 is the billing settings.
        tab(home, 4)
        // The tab shows the saved settings as soon as it opens.
        assertEquals("10", home.findViewById<TextView>(R.id.taxValue).text.toString())
        home.findViewById<View>(R.id.editBillDetails).performClick()
        val settings = start<Activity>(next(home))
        settings.findViewById<EditText>(R.id.taxValue).setText("12")
        // Saving writes the tax rate 12 to the realtime database as a string.
        settings.findViewById<View>(R.id.new_billdet_save).performClick()
        idle()
        assertEquals("12", rtdbValue("UserInvoiceDetails/$uid/taxRate"))
        // Room's owner row takes the new tax rate and keeps its name (the invoice PDF's header).
        val owner = db.UserDetailsDao().getUser(uid)!!
        assertEquals(listOf("12", "Asha", "Rao"), listOf(owner.taxRate, owner.fname, owner.sname))
        // The owner's id is stored under the User field name, so the details read back as a User.
        assertEquals(uid, rtdb("UserInvoiceDetails/$uid").get().result.getValue(User::class.java)!!.userFId)
    }

    @Test
    fun businessDetailsAndLogoAreSaved() {
        val home = home()
        // Tab 3 is the business details.
        tab(home, 3)
        home.findViewById<View>(R.id.editBizzDetails).performClick()
        val edit = start<Activity>(next(home))
        mapOf(R.id.bizzName to "Asha", R.id.bizzSurname to "Rao", R.id.bizzCompany to "Brileren Studio",
            R.id.bizzPhoneNo to "12345", R.id.bizzEmail to "asha@billing.in", R.id.addLine1 to "1 Hill Road",
            R.id.cityName to "Pune", R.id.stateBizzName to "MH", R.id.countryName to "IN", R.id.pobox to "411001")
            .forEach { (id, text) -> edit.findViewById<EditText>(id).setText(text) }
        // The logo comes back from the image picker and is uploaded to storage.
        edit.findViewById<View>(R.id.user_compbizz_logo).performClick()
        // The picker is answered by feeding back the intent it started, with RESULT_OK and a uri
        // to a drawable packed in the app.
        val picked = android.net.Uri.parse("android.resource://${app.packageName}/${R.drawable.defusericon}")
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(picked))
        idle()
        edit.findViewById<View>(R.id.new_bizzdet_save).performClick()
        idle()
        // The details land under UserInvoiceDetails/uid, and the logo's upload leaves a url there.
        assertEquals("Brileren Studio", rtdbValue("UserInvoiceDetails/$uid/company"))
        assertNotNull(rtdbValue("UserInvoiceDetails/$uid/logoUrl"))
    }

    @Test
    fun aLogoWhoseReplacementFailsToUploadIsKept() {
        val home = home()
        tab(home, 3)
        home.findViewById<View>(R.id.editBizzDetails).performClick()
        val edit = start<Activity>(next(home))
        // pick taps the logo control and answers the picker it starts with the given uri, then
        // idles so the upload can finish.
        fun pick(uri: String) {
            edit.findViewById<View>(R.id.user_compbizz_logo).performClick()
            shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(android.net.Uri.parse(uri)))
            idle()
        }
        pick("android.resource://${app.packageName}/${R.drawable.defusericon}")
        // The url stored for the first, readable picture.
        val logo = rtdbValue("UserInvoiceDetails/$uid/logoUrl") as String
        // The second picture can't be read, so its upload fails.
        pick("file:///nowhere/logo.jpg")
        assertEquals(logo, rtdbValue("UserInvoiceDetails/$uid/logoUrl"))
        // The earlier url is still stored and its file still resolves in storage, so a failed
        // upload leaves the previous logo in place.
        assertTrue(com.google.firebase.storage.FirebaseStorage.getInstance().getReferenceFromUrl(logo).downloadUrl.isSuccessful)
    }

    /**
     * commit writes synchronously, so the company id is in place before the launcher opens; home()
     * then goes through the company dashboard.
     */
    private fun companyMode() =
        app.getSharedPreferences("Company", android.content.Context.MODE_PRIVATE).edit().putString("companyId", "42").commit()

    /** A row's download option, then the PDF screen (after check) and its button: the file it writes. */
    private fun pdf(home: BillingHome, listId: Int, menuId: Int, optionId: Int, name: String, check: (Activity) -> Unit = {}): java.io.File {
        // check runs on the PDF screen before its button writes the file; the returned File is
        // only a path, so callers test its length, which is 0 if nothing was written.
        rowOption(home, listId, menuId, optionId)
        val pdfScreen = start<Activity>(next(home))
        check(pdfScreen)
        pdfScreen.findViewById<View>(R.id.buttonSendEmail).performClick()
        idle()
        return java.io.File(pdfScreen.getExternalFilesDir(null), name)
    }

    @Test
    fun companyInvoiceCountsForTheCompanyItsClientAndTheStaffMemberAndPdfsNameTheCompanysClient() {
        // Company mode, as the dashboard stores it, with this user a manager on the company's staff, and a
        // client of the company's own (not among the personal contacts).
        companyMode()
        // The company's own billing details hold invNo 9, so its next invoice is INV000010, apart
        // from the user's 41.
        rtdb("CompanyInvoiceDetails/42").setValue(User().apply { setUserFId(uid); invNo = 9; taxRate = "10" })
        val member = mapOf("staffId" to 7L, "userId" to uid, "memberRole" to "Manager")
        // The staff entry goes to both stores, with companyId as a Double in Firestore and as a
        // Long in the realtime database.
        FirebaseFirestore.getInstance().collection("StaffMembers").document("s7").set(member + ("companyId" to 42.0))
        rtdb("StaffMembers/7").setValue(member + ("companyId" to 42L))
        // The company's client sits in Room's company contacts with companyId 42, and pickClient
        // finds it there.
        db.CompanyContactDataDao().insert(`in`.brileren.latomapp.Contacts.Data.CompanyContacts().apply {
            name = "Client Alpha"; contactId = "company-client-$uid"; companyId = "42" })
        val home = home()
        home.findViewById<View>(R.id.bill_fab).performClick()
        val blank = start<AddInvoice>(next(home))
        assertEquals("INV000010", blank.findViewById<TextView>(R.id.invoiceNo).text.toString())
        val form = start<AddInvoice>(addItem(blank, "Design", "2", "50"))
        form.findViewById<EditText>(R.id.invoiceTitle).setText("Website")
        pickClient(form, R.id.invoiceClient)
        form.findViewById<View>(R.id.editinv_save).performClick()
        idle()
        val company = "CompanyInvoiceAnalytics/42/$year"
        val nodes = listOf("$company/Analytics/invoices", "$company/ClientAnalytics/invoices/company-client-$uid",
            "$company/StaffAnalytics/invoices/$uid")
        // 2 x 50 taxed at the company's 10% gives 110, pending alike on the company's node, the
        // client's node and this staff member's node.
        for (node in nodes) assertEquals(node, 110.0, number(node, "totalPending"), 0.001)
        // Company invoices keep their items under Companies/42/InvItems.
        assertNotNull(FirebaseFirestore.getInstance().collection("Companies").document("42").collection("InvItems")
            .document("INV000010").collection("Items").document("1").get().result.getString("itemTitle"))

        form.findViewById<View>(R.id.invoiceStatus).performClick()
        chooseInDialog(1) // Paid
        // Paid moves the 110 to income on all three nodes.
        for (node in nodes) assertEquals(node, 110.0, number(node, "totalIncome"), 0.001)

        // The invoice's and an estimate's PDFs address the company's client, head with the user's own row and
        // take the company's tax rate, though that row has none (only the company's billing was set).
        db.UserDetailsDao().addUser(User().apply { setUserFId(uid); this.company = "Brileren Studio" })
        val now = System.currentTimeMillis()
        // A company estimate (companyId 42) with one taxable 3 x 20 item, added to Room so the
        // estimates tab lists it.
        db.EstimatesDao().addEstimate(Estimate("EST000001", uid, "Audit", "company-client-$uid", "Client Alpha", now, "", now, now, "CREATED", 66.0, "42"))
        db.EstimateItemsDao().addEstItem(`in`.brileren.latomapp.Invoicing.Data.EstimateItems("1", "EST000001", "Survey", "", "3", "20", true, "60", "42"))
        form.findViewById<View>(R.id.addInvBck).performClick()
        val back = start<BillingHome>(next(form))
        assertTrue(pdf(back, R.id.rvInvoices, R.id.invmenu, R.id.invoicedownload, "Client Alpha INV000010.pdf") {
            // headed by the user's own business details, taxed at the 10% the form taxed it at
            assertEquals("Brileren Studio", (it as downloadInvoicePdf).user.company)
            assertEquals("10", it.user.taxRate)
        }.length() > 0)
        tab(back, 1)
        assertTrue(pdf(back, R.id.rvEstimates, R.id.estmenu, R.id.estimatedownload, "Client Alpha EST000001.pdf").length() > 0)
    }

    @Test
    fun aCompanyInvoicePaidAndAtOnceUnpaidAgainLeavesItsTotalsAsTheyWere() {
        // An UNPAID company invoice of 110 in Room, with its three analytics nodes seeded as if
        // already counted: one invoice, 110 pending, no income.
        companyMode()
        val now = System.currentTimeMillis()
        db.InvoicesDao().addInvoice(Invoice("INV000001", uid, "Website", "company-client-$uid", "Client Alpha", now, "", now, now, "UNPAID", 110.0, "42"))
        val nodes = listOf("CompanyInvoiceAnalytics/42/$year/ClientAnalytics/invoices/company-client-$uid",
            "CompanyInvoiceAnalytics/42/$year/StaffAnalytics/invoices/$uid", "CompanyInvoiceAnalytics/42/$year/Analytics/invoices")
        for (node in nodes) rtdb(node).setValue(mapOf("totalInvoices" to 1, "totalPending" to 110.0, "totalIncome" to 0))
        paidThenAtOnceUnpaid(home())
        // After Paid and at once Unpaid, income is back at 0 and pending at 110 on every node.
        for (node in nodes) assertEquals(node, 0.0, number(node, "totalIncome"), 0.001)
        for (node in nodes) assertEquals(node, 110.0, number(node, "totalPending"), 0.001)
    }

    @Test
    fun aPersonalInvoicePaidAndAtOnceUnpaidAgainLeavesItsTotalsAsTheyWere() {
        // The same check on a personal invoice from newInvoice: on the year's node and the
        // client's node, 140 stays pending and income stays 0.
        paidThenAtOnceUnpaid(newInvoice())
        for (node in listOf("UserInvoiceAnalytics/$uid/$year/Analytics/invoices", "UserInvoiceAnalytics/$uid/$year/Analytics/invoices/client-$uid")) {
            assertEquals(node, 0.0, number(node, "totalIncome"), 0.001)
            assertEquals(node, 140.0, number(node, "totalPending"), 0.001)
        }
    }

    /** The first listed invoice opened, set Paid, then Unpaid before the first change's totals are written. */
    private fun paidThenAtOnceUnpaid(home: BillingHome) {
        firstRow(home, R.id.rvInvoices).findViewById<View>(R.id.invoiceName).performClick()
        val form = start<AddInvoice>(next(home))
        // Both status choices run with no idle between them, so the second is made before the main
        // looper has handled anything from the first; the single idle after the loop then runs
        // both.
        for (option in listOf(1, 0)) {
            form.findViewById<View>(R.id.invoiceStatus).performClick()
            shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(option)
        }
        idle()
    }

    @Test
    fun aLineItemOpensInACompanyWithNoBillingSettings() {
        // Company mode with no CompanyInvoiceDetails node for company 42, so no tax rate is saved
        // for it.
        companyMode()
        val home = home()
        home.findViewById<View>(R.id.bill_fab).performClick()
        val form = start<AddInvoice>(next(home))
        form.findViewById<View>(R.id.newItemValue).performClick()
        val itemScreen = start<EditInvoiceItem>(next(form))
        itemScreen.findViewById<View>(R.id.itemTaxable).performClick()
        // Turning tax on without a company rate shows a toast asking for one.
        assertEquals("Please save the tax percentage in billing settings.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun taxTurnedOffOnALineItemWhoseQuantityWasClearedLeavesNoTotal() {
        val home = home()
        home.findViewById<View>(R.id.bill_fab).performClick()
        val form = start<AddInvoice>(next(home))
        form.findViewById<View>(R.id.newItemValue).performClick()
        val itemScreen = start<EditInvoiceItem>(next(form))
        // 2 x 50 with tax on, then the quantity cleared and tax turned off: the total reads 00.00
        // rather than any earlier amount.
        itemScreen.findViewById<EditText>(R.id.itemQty).setText("2")
        itemScreen.findViewById<EditText>(R.id.itemChrgRt).setText("50")
        itemScreen.findViewById<View>(R.id.itemTaxable).performClick()
        itemScreen.findViewById<EditText>(R.id.itemQty).setText("")
        itemScreen.findViewById<View>(R.id.itemTaxable).performClick()
        assertEquals("00.00", itemScreen.findViewById<TextView>(R.id.itemTotal).text.toString())
    }

    @Test
    fun myOrdersListsTheUsersBookingsEachWithItsOwnPeopleAndOpensOne() {
        // The provider (this user) and a client, and a booking between them as the booking screens store it;
        // an earlier booking has this user as the client of another provider.
        val client = "client-$uid"
        // Three people in the realtime database's Users node: this user, the client and another
        // provider.
        rtdb("Users/$uid").setValue(mapOf("uid" to uid, "firstname" to "Asha", "surname" to "Rao", "profile" to ""))
        rtdb("Users/$client").setValue(mapOf("uid" to client, "firstname" to "Bo", "surname" to "Lee", "profile" to ""))
        rtdb("Users/other-$uid").setValue(mapOf("uid" to "other-$uid", "firstname" to "Cy", "surname" to "Dee", "profile" to ""))
        // Two bookings in Firestore: in one this user provides and client-uid is the client; in
        // the earlier one this user is the client of other-uid.
        for ((order, people) in listOf("order-$uid" to (uid to client), "earlier-$uid" to ("other-$uid" to uid)))
            FirebaseFirestore.getInstance().collection("Bookings").document(order).set(mapOf("orderId" to order,
                "provider" to mapOf("providerId" to people.first), "client" to mapOf("clientId" to people.second, "type" to "user"),
                "appointmentStatus" to "PENDING", "date" to if (order == "order-$uid") "2026-03-07 15:45:00" else "2026-03-06 10:00:00",
                "providerTimeZone" to "UTC", "clientTimeZone" to "UTC",
                "services" to listOf(mapOf("serviceId" to "s1", "serviceTitle" to "Consultation", "duration" to "60"))))
        idle()
        val dashboard = AppHost.launch() as MainActivity
        shadowOf(dashboard).clickMenuItem(R.id.action_orders)
        val orders = start<MyOrders>(next(dashboard))
        // The later booking is listed first; its row names the service, the client and this user
        // as provider.
        val row = firstRow(orders, R.id.rv_orderlist)
        assertEquals("Appointment booking for Consultation", row.findViewById<TextView>(R.id.orderTitle).text.toString())
        assertEquals("Client:  Bo Lee", row.findViewById<TextView>(R.id.orderType).text.toString())
        assertEquals("Provider:  Asha Rao", row.findViewById<TextView>(R.id.orderClient).text.toString())
        // The earlier booking, in row 1, shows its provider in the orderType view.
        val earlier = AppHost.row(orders.findViewById(R.id.rv_orderlist), 1)
        assertEquals("Provider: Cy Dee", earlier.findViewById<TextView>(R.id.orderType).text.toString())

        // Tapping the row starts ViewBooking with the Booking serialized under clientBooking, and
        // the opened screen shows its client's name.
        row.performClick()
        val opened = next(orders)
        assertEquals("order-$uid", (opened.getSerializableExtra("clientBooking") as Booking).orderId)
        val booking = start<ViewBooking>(opened)
        assertEquals("Bo Lee", booking.findViewById<TextView>(R.id.clientName).text.toString())
    }
}
