package `in`.brileren.latomapp.invoicing

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.ui.AddEstimate
import `in`.brileren.latomapp.Invoicing.ui.AddInvoice
import `in`.brileren.latomapp.Invoicing.ui.AllEstimates
import `in`.brileren.latomapp.Invoicing.ui.AllInvoices
import `in`.brileren.latomapp.Invoicing.ui.AllItems
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.Invoicing.ui.BillingSettings
import `in`.brileren.latomapp.Invoicing.ui.EditEstimateItem
import `in`.brileren.latomapp.Invoicing.ui.EditInvoiceItem
import `in`.brileren.latomapp.Invoicing.ui.businessDetails
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/**
 * The billing jobs, each reached the way the user reaches it: the billing home and its tabs, an
 * invoice and an estimate made through their item screens, status changes with their analytics,
 * delete and duplicate.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicingJobsTest {
    private lateinit var uid: String
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getDatabase(app)
    // The financial year as AddInvoice.getFinancialYear counts it with no year-end set.
    private val year = AddInvoice.getFinancialYear(Calendar.getInstance().timeInMillis, null)

    @Before
    fun signIn() {
        // The stand-in stores are shared by the whole process, so each test signs in its own user.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("owner${System.nanoTime()}@billing.in", "pw")
        idle()
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Billing details as EditBillingSettings stores them: next numbers after 41, tax 10%.
        rtdb("UserInvoiceDetails/$uid").setValue(User().apply {
            setUserFId(uid); invNo = 41; estNo = 7; taxRate = "10"; currValue = "INR"
        })
        db.ContactDataDao().insert(Contacts().apply { name = "Client Alpha"; contactId = "client-$uid" })
        idle()
    }

    @After
    fun closeDb() {
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE")
        field.isAccessible = true
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    private fun idle() = ShadowLooper.idleMainLooper()
    private fun rtdb(path: String) = FirebaseDatabase.getInstance().getReference(path)
    private fun rtdbValue(path: String): Any? = rtdb(path).get().result.value
    private fun userDoc() = FirebaseFirestore.getInstance().collection("Users").document(uid)

    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /** Picks the client the way the suggestion list does: a Room search, then a tap on the name. */
    private fun pickClient(activity: Activity, fieldId: Int) {
        val field = activity.findViewById<AutoCompleteTextView>(fieldId)
        val adapter = field.adapter as android.widget.ArrayAdapter<*>
        adapter.filter.filter("Alpha")
        idle()
        adapter.getView(0, null, FrameLayout(activity)).findViewById<TextView>(R.id.invClientName).performClick()
    }

    /** The line item screen: title, quantity and rate, taxable; save returns to the form. */
    private fun addItem(form: Activity, newItemId: Int, title: String, qty: String, rate: String): Intent {
        form.findViewById<View>(newItemId).performClick()
        val itemScreen = start<Activity>(next(form))
        itemScreen.findViewById<AutoCompleteTextView>(
            if (itemScreen is EditInvoiceItem) R.id.itemTitleInv else R.id.itemTitleEst).setText(title)
        itemScreen.findViewById<EditText>(R.id.itemQty).setText(qty)
        itemScreen.findViewById<EditText>(R.id.itemChrgRt).setText(rate)
        itemScreen.findViewById<View>(R.id.itemTaxable).performClick()
        itemScreen.findViewById<View>(R.id.saveBillItem).performClick()
        idle()
        return next(itemScreen)
    }

    private fun chooseInDialog(index: Int) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).clickOnItem(index)
        idle()
    }

    private fun newInvoice(): AddInvoice {
        val blank = start<AddInvoice>(Intent(app, AddInvoice::class.java))
        assertEquals("INV000042", blank.findViewById<TextView>(R.id.invoiceNo).text.toString())
        val form = start<AddInvoice>(addItem(blank, R.id.newItemValue, "Design", "2", "50"))
        form.findViewById<EditText>(R.id.invoiceTitle).setText("Website")
        pickClient(form, R.id.invoiceClient)
        form.findViewById<View>(R.id.editinv_save).performClick()
        idle()
        return form
    }

    /** The billing home's invoice list: the first row's menu, then an option of its sheet. */
    private fun invoiceOptions(optionId: Int): BillingHome {
        val home = start<BillingHome>(Intent(app, BillingHome::class.java))
        val rows = home.findViewById<RecyclerView>(R.id.rvInvoices)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.invmenu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(optionId).performClick()
        idle()
        return home
    }

    @Test
    fun billingHomeShowsItsTabsAndAddsAnInvoice() {
        val home = start<BillingHome>(Intent(app, BillingHome::class.java))
        assertEquals(5, home.findViewById<TabLayout>(R.id.tab_bill).tabCount)
        val pager = home.findViewById<ViewPager>(R.id.bill_view_pager).adapter as androidx.fragment.app.FragmentPagerAdapter
        assertEquals(listOf(AllInvoices::class, AllEstimates::class, AllItems::class, businessDetails::class, BillingSettings::class),
            (0 until pager.count).map { pager.getItem(it)::class })
        home.findViewById<View>(R.id.bill_fab).performClick()
        assertEquals(AddInvoice::class.java.name, next(home).component!!.className)
    }

    @Test
    fun invoiceIsNumberedTotalledWithTaxAndSaved() {
        val form = newInvoice()
        // 2 x 50 = 100, plus 10% tax on the taxable item.
        assertEquals("110.00", form.findViewById<TextView>(R.id.invoiceTotalValue).text.toString())
        val saved = db.InvoicesDao().getSingleInvoice("INV000042")!!
        assertEquals(110.0, saved.invoiceTotal!!, 0.001)
        assertEquals("client-$uid", saved.invoiceClientId)
        assertEquals("UNPAID", userDoc().collection("Invoices").document("INV000042").get().result.getString("invoiceStatus"))
        assertEquals("Design", userDoc().collection("InvItems").document("INV000042").collection("Items")
            .document("1").get().result.getString("itemTitle"))
        assertEquals(1, db.InvoiceItemsDao().getinvItem("INV000042").size)
        // The number is used: the next invoice gets 43.
        assertEquals(42L, (rtdbValue("UserInvoiceDetails/$uid/invNo") as Number).toLong())
        val analytics = rtdbValue("UserInvoiceAnalytics/$uid/$year/Analytics/invoices") as Map<*, *>
        assertEquals(1.0, (analytics["totalInvoices"] as Number).toDouble(), 0.001)
        assertEquals(110.0, (analytics["totalPending"] as Number).toDouble(), 0.001)
    }

    @Test
    fun invoiceStatusMovesTheTotalsAndDeleteRemovesIt() {
        newInvoice()
        // The list opens a stored invoice with the "invoice" extra.
        val stored = db.InvoicesDao().getSingleInvoice("INV000042")!!
        val form = start<AddInvoice>(Intent(app, AddInvoice::class.java).putExtra("invoice", stored))
        form.findViewById<View>(R.id.invoiceStatus).performClick()
        chooseInDialog(1) // Paid
        assertEquals("PAID", db.InvoicesDao().getSingleInvoice("INV000042")!!.invoiceStatus)
        assertEquals("PAID", userDoc().collection("Invoices").document("INV000042").get().result.getString("invoiceStatus"))
        var analytics = rtdbValue("UserInvoiceAnalytics/$uid/$year/Analytics/invoices") as Map<*, *>
        assertEquals(110.0, (analytics["totalIncome"] as Number).toDouble(), 0.001)
        assertEquals(0.0, (analytics["totalPending"] as Number).toDouble(), 0.001)

        form.findViewById<View>(R.id.invoiceStatus).performClick()
        chooseInDialog(2) // Delete
        chooseInDialog(0) // Yes
        assertNull(db.InvoicesDao().getSingleInvoice("INV000042"))
        assertFalse(userDoc().collection("Invoices").document("INV000042").get().result.exists())
        assertEquals(0, userDoc().collection("InvItems").document("INV000042").collection("Items").get().result.size())
        analytics = rtdbValue("UserInvoiceAnalytics/$uid/$year/Analytics/invoices") as Map<*, *>
        assertEquals(0.0, (analytics["totalIncome"] as Number).toDouble(), 0.001)
        assertEquals(0.0, (analytics["totalInvoices"] as Number).toDouble(), 0.001)
        assertEquals(BillingHome::class.java.name, next(form).component!!.className)
    }

    private fun newEstimate(): AddEstimate {
        val blank = start<AddEstimate>(Intent(app, AddEstimate::class.java))
        assertEquals("EST000008", blank.findViewById<TextView>(R.id.estimateNo).text.toString())
        val form = start<AddEstimate>(addItem(blank, R.id.newItemValue, "Survey", "3", "20"))
        form.findViewById<EditText>(R.id.estimateTitle).setText("Audit")
        pickClient(form, R.id.estimateClient)
        form.findViewById<View>(R.id.editest_save).performClick()
        idle()
        return form
    }

    @Test
    fun estimateIsNumberedSavedAndAccepted() {
        val form = newEstimate()
        // 3 x 20 = 60, plus 10% tax.
        assertEquals("66.00", form.findViewById<TextView>(R.id.estimateTotalValue).text.toString())
        assertEquals(66.0, db.EstimatesDao().getSingleEstimate("EST000008")!!.estimateTotal!!, 0.001)
        assertEquals("Survey", userDoc().collection("EstItems").document("EST000008").collection("Items")
            .document("1").get().result.getString("itemTitle"))
        assertEquals(8L, (rtdbValue("UserInvoiceDetails/$uid/estNo") as Number).toLong())

        val stored = db.EstimatesDao().getSingleEstimate("EST000008")!!
        val edit = start<AddEstimate>(Intent(app, AddEstimate::class.java).putExtra("estimate", stored))
        edit.findViewById<View>(R.id.estimateStatus).performClick()
        chooseInDialog(1) // Accepted
        assertEquals("ACCEPTED", db.EstimatesDao().getSingleEstimate("EST000008")!!.estimateStatus)
        val analytics = rtdbValue("UserInvoiceAnalytics/$uid/$year/Analytics/estimates") as Map<*, *>
        assertEquals(66.0, (analytics["totalApproved"] as Number).toDouble(), 0.001)
        assertEquals(0.0, (analytics["totalPending"] as Number).toDouble(), 0.001)
    }

    @Test
    fun invoiceIsDuplicatedFromTheListUnderTheNextNumber() {
        newInvoice()
        val home = invoiceOptions(R.id.invoiceduplicate)
        val copy = db.InvoicesDao().getSingleInvoice("INV000043")!!
        assertEquals("Copy - Website", copy.invoiceTitle)
        assertEquals("Design", userDoc().collection("InvItems").document("INV000043").collection("Items")
            .document("1").get().result.getString("itemTitle"))
        assertEquals(43L, (rtdbValue("UserInvoiceDetails/$uid/invNo") as Number).toLong())
        val editor = next(home)
        assertEquals(AddInvoice::class.java.name, editor.component!!.className)
        assertEquals("INV000042", editor.getStringExtra("copiedInvoiceId"))
    }

    @Test
    fun catalogueIsListedAndBillingSettingsAreSaved() {
        userDoc().let { FirebaseFirestore.getInstance().collection("UserBillingItems").document(uid) }
            .collection("Items").document("i1").set(mapOf("itemNo" to "i1", "itemUserId" to uid,
                "itemTitle" to "Logo design", "itemRate" to "500"))
        val home = start<BillingHome>(Intent(app, BillingHome::class.java))
        home.findViewById<TabLayout>(R.id.tab_bill).getTabAt(2)!!.select()
        idle()
        val items = home.findViewById<RecyclerView>(R.id.rvItems)
        assertEquals(1, items.adapter!!.itemCount)

        home.findViewById<TabLayout>(R.id.tab_bill).getTabAt(4)!!.select()
        idle()
        home.findViewById<View>(R.id.editBillDetails).performClick()
        val settings = start<Activity>(next(home))
        settings.findViewById<EditText>(R.id.taxValue).setText("12")
        settings.findViewById<View>(R.id.new_billdet_save).performClick()
        idle()
        assertEquals("12", rtdbValue("UserInvoiceDetails/$uid/taxRate"))
        // The owner's id is stored under the User field name, so the details read back as a User.
        assertEquals(uid, rtdb("UserInvoiceDetails/$uid").get().result.getValue(User::class.java)!!.userFId)
    }

    @Test
    fun invoicePdfIsWrittenAndHandedToAViewer() {
        newInvoice()
        // The owner row that EditBillingSettings keeps in Room.
        db.UserDetailsDao().addUser(User().apply { setUserFId(uid); company = "Brileren Studio"; taxRate = "10" })
        val home = invoiceOptions(R.id.invoicedownload)
        val pdfScreen = start<Activity>(next(home))
        pdfScreen.findViewById<View>(R.id.buttonSendEmail).performClick()
        idle()
        val file = java.io.File(pdfScreen.getExternalFilesDir(null), "Client Alpha INV000042.pdf")
        assertTrue(file.length() > 0)
        val viewer = next(pdfScreen)
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("in.brileren.provider", viewer.data!!.authority)
    }

    @Test
    fun businessDetailsAndLogoAreSaved() {
        val home = start<BillingHome>(Intent(app, BillingHome::class.java))
        home.findViewById<TabLayout>(R.id.tab_bill).getTabAt(3)!!.select()
        idle()
        home.findViewById<View>(R.id.editBizzDetails).performClick()
        val edit = start<Activity>(next(home))
        mapOf(R.id.bizzName to "Asha", R.id.bizzSurname to "Rao", R.id.bizzCompany to "Brileren Studio",
            R.id.bizzPhoneNo to "12345", R.id.bizzEmail to "asha@billing.in", R.id.addLine1 to "1 Hill Road",
            R.id.cityName to "Pune", R.id.stateBizzName to "MH", R.id.countryName to "IN", R.id.pobox to "411001")
            .forEach { (id, text) -> edit.findViewById<EditText>(id).setText(text) }
        // The logo comes back from the image picker and is uploaded to storage.
        edit.findViewById<View>(R.id.user_compbizz_logo).performClick()
        val picked = android.net.Uri.parse("android.resource://${app.packageName}/${R.drawable.defusericon}")
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(picked))
        idle()
        edit.findViewById<View>(R.id.new_bizzdet_save).performClick()
        idle()
        assertEquals("Brileren Studio", rtdbValue("UserInvoiceDetails/$uid/company"))
        assertNotNull(rtdbValue("UserInvoiceDetails/$uid/logoUrl"))
    }

    @Test
    fun estimateIsDuplicatedAndItsPdfWritten() {
        newEstimate()
        db.UserDetailsDao().addUser(User().apply { setUserFId(uid); company = "Brileren Studio"; taxRate = "10" })
        val home = start<BillingHome>(Intent(app, BillingHome::class.java))
        home.findViewById<TabLayout>(R.id.tab_bill).getTabAt(1)!!.select()
        idle()
        fun estimateOption(optionId: Int) {
            val rows = home.findViewById<RecyclerView>(R.id.rvEstimates)
            rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.estmenu).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(optionId).performClick()
            idle()
        }
        estimateOption(R.id.estimatedownload)
        val pdfScreen = start<Activity>(next(home))
        pdfScreen.findViewById<View>(R.id.buttonSendEmail).performClick()
        idle()
        assertTrue(java.io.File(pdfScreen.getExternalFilesDir(null), "Client Alpha EST000008.pdf").length() > 0)
        assertEquals(Intent.ACTION_VIEW, next(pdfScreen).action)

        estimateOption(R.id.estimateduplicate)
        assertEquals("Copy - Audit", db.EstimatesDao().getSingleEstimate("EST000009")!!.estimateTitle)
        // The copy's items go where sync reads them: EstItems/{estNo}/Items.
        assertEquals("Survey", userDoc().collection("EstItems").document("EST000009").collection("Items")
            .document("1").get().result.getString("itemTitle"))
        assertEquals(AddEstimate::class.java.name, next(home).component!!.className)
    }

    @Test
    fun invoicesAreListedSearchedAndFiltered() {
        val now = System.currentTimeMillis()
        db.InvoicesDao().addInvoice(Invoice("INV000001", uid, "Website", "client-$uid", "Client Alpha", now, "", now, now, "UNPAID", 100.0, null))
        db.InvoicesDao().addInvoice(Invoice("INV000002", uid, "Logo", "client-$uid", "Client Alpha", now, "", now, now, "PAID", 50.0, null))
        val home = start<BillingHome>(Intent(app, BillingHome::class.java))
        val rows = home.findViewById<RecyclerView>(R.id.rvInvoices)
        assertEquals(2, rows.adapter!!.itemCount)
        home.findViewById<android.widget.SearchView>(R.id.search_invoices).setQuery("Logo", false)
        idle()
        assertEquals(1, rows.adapter!!.itemCount)
        home.findViewById<View>(R.id.invoiceFilter).performClick()
        chooseInDialog(1) // Unpaid
        assertEquals(1, rows.adapter!!.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals("UNPAID", rows.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.invoiceStatusAdpt).text.toString())
    }

    @Test
    fun lineItemIsPickedFromTheCatalogue() {
        FirebaseFirestore.getInstance().collection("UserBillingItems").document(uid).collection("Items").document("i1")
            .set(mapOf("itemNo" to "i1", "itemUserId" to uid, "itemTitle" to "Logo design", "itemRate" to "500"))
        val blank = start<AddInvoice>(Intent(app, AddInvoice::class.java))
        blank.findViewById<View>(R.id.newItemValue).performClick()
        val itemScreen = start<EditInvoiceItem>(next(blank))
        val title = itemScreen.findViewById<AutoCompleteTextView>(R.id.itemTitleInv)
        val suggestions = title.adapter as android.widget.ArrayAdapter<*>
        // Each search shows what the store answered to the one before it.
        suggestions.filter.filter("Log"); idle()
        suggestions.filter.filter("Logo"); idle()
        suggestions.getView(0, null, FrameLayout(itemScreen)).findViewById<View>(R.id.itemTitle).performClick()
        itemScreen.findViewById<EditText>(R.id.itemQty).setText("2")
        assertEquals("Logo design", title.text.toString())
        assertEquals("1000.00", itemScreen.findViewById<TextView>(R.id.itemTotal).text.toString())
    }

    @Test
    fun companyInvoiceCountsForTheCompanyItsClientAndTheStaffMember() {
        // Company mode, as the dashboard stores it, with this user on the company's staff.
        app.getSharedPreferences("Company", android.content.Context.MODE_PRIVATE).edit().putString("companyId", "42").commit()
        rtdb("CompanyInvoiceDetails/42").setValue(User().apply { setUserFId(uid); invNo = 9; taxRate = "10" })
        FirebaseFirestore.getInstance().collection("StaffMembers").document("s7")
            .set(mapOf("staffId" to 7L, "userId" to uid, "companyId" to 42.0))
        rtdb("StaffMembers/7").setValue(mapOf("staffId" to 7L, "userId" to uid, "companyId" to 42L))
        db.CompanyContactDataDao().insert(`in`.brileren.latomapp.Contacts.Data.CompanyContacts().apply {
            name = "Client Alpha"; contactId = "client-$uid"; companyId = "42" })
        val blank = start<AddInvoice>(Intent(app, AddInvoice::class.java))
        assertEquals("INV000010", blank.findViewById<TextView>(R.id.invoiceNo).text.toString())
        val form = start<AddInvoice>(addItem(blank, R.id.newItemValue, "Design", "2", "50"))
        form.findViewById<EditText>(R.id.invoiceTitle).setText("Website")
        pickClient(form, R.id.invoiceClient)
        form.findViewById<View>(R.id.editinv_save).performClick()
        idle()
        val company = "CompanyInvoiceAnalytics/42/$year"
        for (node in listOf("$company/Analytics/invoices", "$company/ClientAnalytics/invoices/client-$uid",
                "$company/StaffAnalytics/invoices/$uid")) {
            assertEquals(node, 110.0, ((rtdbValue(node) as Map<*, *>)["totalPending"] as Number).toDouble(), 0.001)
        }
        assertNotNull(FirebaseFirestore.getInstance().collection("Companies").document("42").collection("InvItems")
            .document("INV000010").collection("Items").document("1").get().result.getString("itemTitle"))

        val stored = db.InvoicesDao().getSingleInvoice("INV000010")!!
        val edit = start<AddInvoice>(Intent(app, AddInvoice::class.java).putExtra("invoice", stored))
        edit.findViewById<View>(R.id.invoiceStatus).performClick()
        chooseInDialog(1) // Paid
        for (node in listOf("$company/Analytics/invoices", "$company/ClientAnalytics/invoices/client-$uid",
                "$company/StaffAnalytics/invoices/$uid")) {
            assertEquals(node, 110.0, ((rtdbValue(node) as Map<*, *>)["totalIncome"] as Number).toDouble(), 0.001)
        }
    }
}
