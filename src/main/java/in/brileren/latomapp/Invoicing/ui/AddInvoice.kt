/*
 * Runs the screen for creating or editing one invoice: its title, a client picked from type-ahead
 * suggestions, a due date, other details, a status, and line items. Line items are edited one at a
 * time in EditInvoiceItem and passed back and forth as a serialized list plus an index. onCreate
 * loads the owner's billing details from the Realtime Database and the stored Room row, then wires
 * the buttons. Saving checks the form, copies it into invoiceEdit through updateInvoiceValues, and
 * writes the invoice to Firestore under Users or Companies, with SaveInvoiceAction or
 * AddInvoiceOnUpdated running on success. A status change updates Room and Firestore, then shifts
 * the analytics sums through updateInvoiceAnalytics and updateAnalyticsExecute.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.OperationApplicationException
import android.content.SharedPreferences
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItems
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Users.Data.User

import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates

/**
 * Activity whose fields hold the form's working state between callbacks and across the round trip
 * to EditInvoiceItem. Money sums are BigDecimal, so adding item totals picks up no binary rounding
 * before they are shown with two decimals.
 */
class AddInvoice : AppCompatActivity() {

    /**
     * Invoice from the "invoice" extra, or null when none was sent. editInvoice, addinvoiceItem's
     * loading step and the Delete branch read it with !!, so they need it set.
     */
    var invoice :Invoice?=null
    /**
     * Working copy that updateInvoiceValues fills from the form and the save button writes out.
     * Save and the new-item tap dereference it with !!, so it must be non-null before either runs.
     */
    var invoiceEdit: Invoice? =null
    /**
     * Room row for the invoice's invNo. It is fetched in onCreate and fetched again before each
     * status change. After a new invoice is saved, it points at invoiceEdit instead.
     */
    var existingInvoice: Invoice? =null
    /**
     * Line items shown in the list. The empty starting list is replaced in onCreate by the
     * "invoiceItem" extra, which leaves null when that extra is missing or not a list. Save
     * refuses to run while it is null.
     */
    var invoiceItems: MutableList<InvoiceItems>? = ArrayList()
    /**
     * Chosen due date. The picker changes only its year, month and day, so it keeps the time of
     * day it already held.
     */
    var dueDate = Calendar.getInstance() // today
    /**
     * Delegates.notNull throws IllegalStateException if this is read before its first assignment.
     * onCreate assigns it before any listener can run.
     */
    private var dueDateLong: Long by Delegates.notNull()
    /**
     * Fixed at the time the activity is created and never changed. The date picker opens on this
     * day, and updatedDate copies its time.
     */
    private val calendar: Calendar = Calendar.getInstance()

    var firebaseUser: FirebaseUser? = null
    /**
     * RecyclerView for the line items. onCreate sets it before addinvoiceItem attaches an adapter.
     */
    private var InvoiceItemsList: RecyclerView? = null
    /**
     * Running sums filled by addinvoiceItem. total is subTotal plus tax, and updateInvoiceValues
     * later reads it back from the shown text.
     */
    private var total:BigDecimal=BigDecimal.ZERO
    private var subTotal:BigDecimal=BigDecimal.ZERO
    var taxrate :BigDecimal=BigDecimal.ZERO
    private var tax:BigDecimal=BigDecimal.ZERO

   var invCompanyId:String? = null
    /**
     * Set once in onCreate to the creation time. Every save stamps updatedAt with it through
     * updateInvoiceValues, so the stored time is when this screen opened, not when Save was
     * tapped. Status changes use the current time instead.
     */
    var updatedDate :Long by Delegates.notNull()
        private set
    /**
     * Contact id of the picked client. Only a pick from the suggestions or editInvoice sets it.
     * Typed text alone leaves it null, and save then stops with a toast.
     */
    private var clientLkey: String? = null
    /**
     * Contact picked in the dropdown rows or loaded by editInvoice.
     */
    private var contact: Contacts?=null
    var invoiceType = ""
    var INVNo = "INV"
    private val existingStatus=""

    /**
     * Owner's billing settings. taxRate, invOtherDet and finYrEnd are read from it, and the
     * Other-details tap and the tax step use it with !!.
     */
    var currentUser:User?=null
    /**
     * Financial year most recently worked out by updateInvoiceValues or by the Delete branch.
     */
    var financialYear :Int?=null
    var currentUserStaffMember:StaffMember?=null
    /**
     * Firestore document of the invoice, set by the save button just before its write.
     * saveLineItems and updateLineItems write under it, so they need it set first.
     */
    private var invPathRef: DocumentReference?=null
    /**
     * The one edited line item returned from EditInvoiceItem under "invoiceItemUpdt".
     * addinvoiceItem places it into the list at itemIndex.
     */
    private var invoiceUpdt: InvoiceItems? = null
    /**
     * Position of invoiceUpdt in the list, from the "index" extra. It is 0 when that extra is
     * missing.
     */
    private var itemIndex = 0
    /**
     * Position sent along with a new line item. It is the current list size, so the item that
     * comes back is appended.
     */
    private var nextItemIndex = 0


    /**
     * Builds the screen in a fixed order: theme, views, company id, intent data, remote and Room
     * lookups, then listeners. The theme must be set before setContentView inflates the views.
     * invCompanyId must be settled before the details path is chosen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme prefs: "1" selects dark, and "0" or a missing key (default "0") selects light. Any
        // other value leaves the theme declared for the activity.
        val sp: SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
        val theme: String? = sp.getString("thMode", "0")
        when {
            theme.equals("1", ignoreCase = true) -> setTheme(R.style.DarkTheme)
            theme.equals("0", ignoreCase = true) -> setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_edit_invoice)
        val toolbar: Toolbar = findViewById(R.id.toolbar_editinv)
        setSupportActionBar(toolbar)
        supportActionBar!!.title=""
        val clientList = findViewById<AutoCompleteTextView>(R.id.invoiceClient)
        val invDueDate = findViewById<TextView>(R.id.invoiceDueDt)

        // Both stamps start from the same creation-time calendar.
        dueDateLong = calendar.timeInMillis
        updatedDate = calendar.timeInMillis
        val spCompany: SharedPreferences = getSharedPreferences("Company", MODE_PRIVATE)
        // The company id from prefs comes first. When it is null, personal per-user paths are
        // used, unless the invoice carries its own company id below.
        invCompanyId = spCompany.getString("companyId", null)
        InvoiceItemsList = findViewById<RecyclerView>(R.id.invoiceItemList)
        InvoiceItemsList!!.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this@AddInvoice)
        // stackFromEnd fills the list from the bottom, so when items outgrow the screen the last
        // ones stay in view.
        layoutManager.stackFromEnd = true
        InvoiceItemsList!!.layoutManager =  layoutManager
        // as? turns a missing or differently typed extra into null instead of throwing.
        invoice = intent.getSerializableExtra("invoice") as? Invoice
        // Because of type erasure, the cast checks only that the extra is a MutableList. Element
        // types are not checked at runtime.
        invoiceItems = intent.getSerializableExtra("invoiceItem") as? MutableList<InvoiceItems>
        invoiceUpdt = intent.getSerializableExtra("invoiceItemUpdt") as? InvoiceItems
        itemIndex = intent.getIntExtra("index",itemIndex)

        // The invoice's own company id is used only when prefs gave none and the invoice's id is
        // non-empty, so a company set in prefs wins.
        if (invoice !=null)
        {
            if (invCompanyId==null)
            {if(!invoice!!.invoiceCompanyId.isNullOrEmpty())
                invCompanyId = invoice!!.invoiceCompanyId
            }
        }
        firebaseUser= FirebaseAuth.getInstance().currentUser
        val db = AppDatabase.getDatabase(this@AddInvoice)
        // Owner billing details live under CompanyInvoiceDetails/{companyId} or
        // UserInvoiceDetails/{uid}. With no company id a signed-in user is required, since
        // firebaseUser is used with !!.
        val invoiceRefDown: DatabaseReference = if (invCompanyId!=null) { FirebaseDatabase.getInstance()
            .reference.child("CompanyInvoiceDetails").child(invCompanyId!!) }
        else{ FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(firebaseUser!!.uid) }
        // The read is asynchronous. UserSnapshotHandler receives the snapshot later, after
        // onCreate has returned.
        invoiceRefDown.get().addOnSuccessListener(UserSnapshotHandler(this@AddInvoice, db))
        if (invoice!=null)
        {
            // Looked up by invNo from the passed-in invoice, so the status dialog can act on the
            // stored row.
            existingInvoice=db.InvoicesDao().getSingleInvoice(invoice!!.invNo)
        }
        // adapter for client name suggestions
        val list = ArrayList<Contacts>()
        // The list starts empty; InvoiceClientSelectFilter fills it from Room as the user types.
        val custemaneAdapter = ClientSelectAdapter(this@AddInvoice, R.layout.userlatomcontacts, list)
        clientList.setAdapter(custemaneAdapter)
        // number of typed characters before clients are suggested
        clientList.threshold = 2
        clientList.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>, _:View, position: Int, _: Long ->
            val contacts = parent.adapter.getItem(position) as Contacts?
            clientList.setText(contacts?.name)
            // A pick sets both the visible name and clientLkey. The name alone does not satisfy
            // save.
            clientLkey= contacts?.contactId
        }

        //declaring the views
        val saveInvoice = findViewById<ImageView>(R.id.editinv_save)   //save the edit
        val invoiceTitle = findViewById<EditText>(R.id.invoiceTitle) //to get title for invoice.
        val cancelInvoice = findViewById<ImageView>(R.id.invoiceCancel)  //to cancel

        invDueDate.setOnClickListener { showCalendar() } //on click to due date shows calendar

        // The back arrow and Cancel both open BillingHome without saving and without finishing
        // this activity.
        findViewById<ImageView>(R.id.addInvBck).setOnClickListener {
            val i = Intent(this@AddInvoice, BillingHome::class.java)
            startActivity(i)
        }
        cancelInvoice.setOnClickListener {
            val i = Intent(this@AddInvoice, BillingHome::class.java)
            startActivity(i)
        }

        //for clicking on new item open the edit line item activity.
        findViewById<TextView>(R.id.newItemValue).setOnClickListener {
            // Copies the form into invoiceEdit first, so EditInvoiceItem receives the current
            // title, client and due date.
            updateInvoiceValues()
            val lineItem = Intent(this@AddInvoice, EditInvoiceItem::class.java)
            lineItem.putExtra("invoiceEdit", invoiceEdit as Serializable)
            if (invoiceItems!=null){
                lineItem.putExtra("invoiceItem", invoiceItems as List<InvoiceItems> as Serializable)
                // The new item's index equals the list size. For a list of three it is 3, so
                // addinvoiceItem appends the returned item at index 3. With no list, the index
                // keeps its last value, 0 at first.
                nextItemIndex = invoiceItems!!.size
            }
            lineItem.putExtra("index", nextItemIndex)
            startActivity(lineItem)
        }

        //for alert dialog on invoice status click
        findViewById<TextView>(R.id.invoiceStatus).setOnClickListener {
            // The dialog order fixes the which values: 0 Unpaid, 1 Paid, 2 Delete.
            val startGame = arrayOf<CharSequence>("Unpaid", "Paid", "Delete")
            // Holds the chosen status for the label update at the end of the click handler.
            var statusTag = ""

            val alertDialog1 = AlertDialog.Builder(this@AddInvoice).apply {
                setTitle("Select invoice status")
                setItems(startGame) { _, which ->
                    // The stored row, since a save on this screen may have changed its total.
                    existingInvoice = existingInvoice?.let { db.InvoicesDao().getSingleInvoice(it.invNo) } ?: existingInvoice
                    // Unpaid recolours the card. When an invoice was passed in, it then writes the
                    // status and a fresh updatedAt to Room, sends the same two fields to
                    // Firestore, and adjusts the analytics.
                    if (which==0){
                        statusTag="UNPAID"
                        findViewById<CardView>(R.id.invStatBg).setBackgroundColor(resources.getColor(R.color.colorAccent))
                        if (invoice!=null){
                            db.InvoicesDao().updateStatus(existingInvoice!!.invNo,statusTag)
                            val timestamp=Calendar.getInstance().timeInMillis
                            db.InvoicesDao().updateUpdatedAtTimestamp(existingInvoice!!.invNo,timestamp)
                            val unpaidupdate = mutableMapOf<String , Any>()
                            unpaidupdate["invoiceStatus"] = statusTag
                            unpaidupdate["updatedAt"] = timestamp
                            // The owner document comes from the stored row: Users/{uid} when its
                            // company id is null or empty, otherwise Companies/{companyId}.
                            // update() changes only the two named fields.
                            FirebaseFirestore.getInstance().collection(if (existingInvoice!!.invoiceCompanyId.isNullOrEmpty()) "Users" else "Companies").document(if (existingInvoice!!.invoiceCompanyId.isNullOrEmpty()) firebaseUser!!.uid else existingInvoice!!.invoiceCompanyId!!)
                                .collection("Invoices").document(existingInvoice!!.invNo).update(
                                    unpaidupdate).addOnSuccessListener { InvoiceStatusSavedLogger(it) }
                            // Runs right after the remote update is queued, not after it succeeds.
                            // For UNPAID it adds one to the unpaid count and the invoice total to
                            // the unpaid sum.
                            updateInvoiceAnalytics(existingInvoice!!,statusTag)
                        }
                    }
                    // Paid mirrors Unpaid with a green card, guarded by existingInvoice. Its
                    // analytics step takes one and the invoice total back out of the unpaid count
                    // and sum.
                    if (which==1){
                        statusTag="PAID"
                        findViewById<CardView>(R.id.invStatBg).setBackgroundColor(resources.getColor(R.color.ColorGreen))
                        if (existingInvoice!=null){
                            db.InvoicesDao().updateStatus(existingInvoice!!.invNo,statusTag)
                            val timestamp=Calendar.getInstance().timeInMillis
                            db.InvoicesDao().updateUpdatedAtTimestamp(existingInvoice!!.invNo,timestamp)
                            val paidupdate = mutableMapOf<String , Any>()
                            paidupdate["invoiceStatus"] = statusTag
                            paidupdate["updatedAt"] = timestamp

                            FirebaseFirestore.getInstance().collection(if (existingInvoice!!.invoiceCompanyId.isNullOrEmpty()) "Users" else "Companies").document(if (existingInvoice!!.invoiceCompanyId.isNullOrEmpty()) firebaseUser!!.uid else existingInvoice!!.invoiceCompanyId!!)
                                .collection("Invoices").document(existingInvoice!!.invNo).update(
                                    paidupdate).addOnSuccessListener { InvoiceStatusSavedLogger(it) }
                            updateInvoiceAnalytics(existingInvoice!!,statusTag)
                        }
                    }
                    if (which ==2){
                        // Delete asks again in a second dialog. Only Yes (which 0) acts; Cancel
                        // just closes it.
                        statusTag = "DELETE"
                        if (invoice!=null)
                        {
                            val delete = arrayOf<CharSequence>("Yes", "Cancel")
                            val deleteAlert = AlertDialog.Builder(this@AddInvoice).apply {
                                setTitle("Delete the invoice?")
                                setItems(delete) { _, which ->
                                    if (which == 0) {
                                        // The label shows DELETE only after Yes.
                                        findViewById<TextView>(R.id.invoiceStatus).text = statusTag
                                        val calendarInst = Calendar.getInstance()
                                        val currentYear = calendarInst.get(Calendar.YEAR)
                                        // A null finYrEnd falls back to 31 December of the
                                        // current year, as in getFinancialYear.
                                        val finYrEndUser = currentUser!!.finYrEnd ?: Calendar.getInstance().apply {
                                            // Calendar months are zero-based, so December is
                                            // month 11.
                                            this.set(currentYear,11,31)
                                        }.timeInMillis

                                        // Works out the financial year the same way as
                                        // getFinancialYear, but invoiceCreatedAt is required here.
                                        // For example, with finYrEnd in March (month 2), an April
                                        // invoice (month 3) fails 3 < 3 and counts toward the next
                                        // calendar year.
                                        calendarInst.timeInMillis = finYrEndUser
                                        val currInvCal = Calendar.getInstance()
                                        currInvCal.timeInMillis = invoice!!.invoiceCreatedAt!!
                                        val currInvMonth = currInvCal.get(Calendar.MONTH)
                                        val currInvYear = currInvCal.get(Calendar.YEAR)
                                        financialYear = if (currInvMonth< calendarInst.get(Calendar.MONTH) +1) currInvYear else currInvYear+1

                                        // Re-fetched so the analytics step below sees the stored
                                        // status. Whether it is PAID decides which sum the total
                                        // leaves.
                                        existingInvoice = db.InvoicesDao().getSingleInvoice(invoice!!.invNo)
                                        // The document path comes from the passed-in invoice:
                                        // Companies/{companyId} when that id is non-null,
                                        // otherwise Users/{userId} of the invoice itself.
                                        if (invoice!!.invoiceCompanyId !=null){
                                            // The delete action gets the database and this
                                            // activity, and runs only once the remote delete
                                            // succeeds.
                                            FirebaseFirestore.getInstance().collection("Companies")
                                                .document(invoice!!.invoiceCompanyId!!).collection("Invoices")
                                                .document(invoice!!.invNo).delete()
                                                .addOnSuccessListener { CompanyInvoiceDeleteAction(db, this@AddInvoice)(it) }
                                        }
                                        else{
                                            existingInvoice = db.InvoicesDao().getSingleInvoice(invoice!!.invNo)
                                            FirebaseFirestore.getInstance().collection("Users")
                                                .document(invoice!!.userId!!).collection("Invoices")
                                                .document(invoice!!.invNo).delete()
                                                .addOnSuccessListener { UserInvoiceDeleteAction(db, this@AddInvoice)(it) }

                                        }
                                        // Analytics are adjusted right away, without waiting for
                                        // the remote delete to finish, from the row fetched above,
                                        // which holds a status changed on this screen.
                                        updateInvoiceAnalytics(existingInvoice!!,statusTag)

                                    }

                                }
                                show()
                            }
                        }

                    }
                    // The status label changes at once for Unpaid and Paid, and for Delete only once
                    // confirmed. The card colour changes only for Unpaid and Paid.
                    if (which != 2) findViewById<TextView>(R.id.invoiceStatus).text = statusTag
                }
                show()
            }
        }

        // Fills Other details with the default text saved in billing settings. currentUser must be
        // loaded, because it is read with !!.
        findViewById<TextView>(R.id.othertxtDefault).setOnClickListener {
            if (currentUser!!.invOtherDet ==null){
                Toast.makeText(this@AddInvoice,"Please update text in billing settings.",Toast.LENGTH_SHORT).show()
            }
            else{
                findViewById<TextView>(R.id.invoiceOtherDetails).text = currentUser!!.invOtherDet
            }
        }

        // Save checks the form in a fixed order and stops at the first failure, each with its own
        // toast: empty title, empty client text, empty due-date label, null item list, then a
        // client not picked from the list.
        saveInvoice.setOnClickListener {
            //error handle
            if (invoiceTitle.text.toString().isEmpty() ) {
                Toast.makeText(this@AddInvoice, "Invoice title can't be empty", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            else{
                if (clientList.text.toString().isEmpty() ) {
                    Toast.makeText(this@AddInvoice, "Please select a Client for the invoice", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                else {
                    if (invDueDate.text.toString().isEmpty() ) {
                        Toast.makeText(this@AddInvoice, "Please enter the due date for the invoice", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    else{
                        // Only null is rejected; an empty list passes this check.
                        if (invoiceItems==null){
                            Toast.makeText(this@AddInvoice, "Please add line items for the invoice", Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        else{
                            if (clientLkey ==null){
                                Toast.makeText(this@AddInvoice, "Please select client name from list or add a new client", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            else {
                                // From here on, invoiceEdit must be non-null. The Room count
                                // decides the branch: 0 creates, 1 updates, and any other count
                                // does nothing.
                                updateInvoiceValues()
                                invoiceEdit!!.dueDate
                                when (db.InvoicesDao().invoiceExists(invoiceEdit!!.invNo)) {
                                    0 -> {   //new invoice
                                        try {
                                            // The Firestore model copies each stored invoice field
                                            // from invoiceEdit. Line items are not part of it.
                                            val createdInvoice = InvoiceFireStoreModel()
                                            createdInvoice.setuserId(invoiceEdit!!.userId)
                                            createdInvoice.setinvoiceTitle(invoiceEdit!!.invoiceTitle)
                                            createdInvoice.setothComments(invoiceEdit!!.othComments)
                                            createdInvoice.setdueDate(invoiceEdit!!.dueDate)
                                            createdInvoice.setinvoiceCompanyId(invoiceEdit!!.invoiceCompanyId)
                                            createdInvoice.setinvoiceClientId(invoiceEdit!!.invoiceClientId)
                                            createdInvoice.setinvoiceClientName(invoiceEdit!!.invoiceClientName)
                                            createdInvoice.setinvNo(invoiceEdit!!.invNo)
                                            createdInvoice.setinvoiceStatus(invoiceEdit!!.invoiceStatus)
                                            createdInvoice.setinvoiceTotal(invoiceEdit!!.invoiceTotal)
                                            createdInvoice.setInvoiceCreatedAt(invoiceEdit!!.invoiceCreatedAt)
                                            createdInvoice.setupdatedAt(invoiceEdit!!.updatedAt)
                                            // Personal invoices go to Users/{uid}/Invoices/{invNo}
                                            // and company ones to
                                            // Companies/{companyId}/Invoices/{invNo}. invNo is the
                                            // document id, so a repeated set() overwrites the
                                            // document instead of adding a second one.
                                            if (invCompanyId.isNullOrEmpty()){
                                                invPathRef = FirebaseFirestore.getInstance().collection("Users")
                                                    .document(firebaseUser!!.uid).collection("Invoices")
                                                    .document(invoiceEdit!!.invNo)
                                            }
                                            else{
                                                invPathRef = FirebaseFirestore.getInstance().collection("Companies")
                                                    .document(invCompanyId!!).collection("Invoices")
                                                    .document(invoiceEdit!!.invNo)
                                            }
                                            // SaveInvoiceAction runs only after the write
                                            // succeeds. A failure shows the exception message in a
                                            // toast.
                                            invPathRef!!.set(createdInvoice).addOnSuccessListener { SaveInvoiceAction(db, this@AddInvoice, createdInvoice)(it) }.addOnFailureListener { Toast.makeText(this@AddInvoice,it.message.toString(),Toast.LENGTH_SHORT).show() }

                                        } catch (e: OperationApplicationException) {
                                            e.printStackTrace()
                                        } catch (e: RemoteException) {
                                            e.printStackTrace()
                                        }

                                        // These run as soon as the write is queued, so the
                                        // "Invoice Created" toast appears before success is known.
                                        existingInvoice = invoiceEdit
                                        Toast.makeText(this@AddInvoice, "Invoice Created", Toast.LENGTH_SHORT).show()
                                    }
                                    1 ->   //existing invoice
                                    {
                                        invoiceEdit!!.updatedAt = updatedDate
                                        val createdInvoice = InvoiceFireStoreModel()
                                        createdInvoice.setuserId(invoiceEdit!!.userId)
                                        createdInvoice.setinvoiceTitle(invoiceEdit!!.invoiceTitle)
                                        createdInvoice.setothComments(invoiceEdit!!.othComments)
                                        createdInvoice.setdueDate(invoiceEdit!!.dueDate)
                                        createdInvoice.setinvoiceCompanyId(invoiceEdit!!.invoiceCompanyId)
                                        createdInvoice.setinvoiceClientId(invoiceEdit!!.invoiceClientId)
                                        createdInvoice.setinvoiceClientName(invoiceEdit!!.invoiceClientName)
                                        createdInvoice.setinvNo(invoiceEdit!!.invNo)
                                        createdInvoice.setinvoiceStatus(invoiceEdit!!.invoiceStatus)
                                        createdInvoice.setinvoiceTotal(invoiceEdit!!.invoiceTotal)
                                        createdInvoice.setInvoiceCreatedAt(invoiceEdit!!.invoiceCreatedAt)
                                        createdInvoice.setupdatedAt(invoiceEdit!!.updatedAt)
                                        // Same two paths as above, chosen here by whether
                                        // invCompanyId is non-null.
                                        if (invCompanyId!=null){
                                            invPathRef = FirebaseFirestore.getInstance().collection("Companies")
                                                .document(invCompanyId!!).collection("Invoices")
                                                .document(invoiceEdit!!.invNo)
                                        }
                                        else{
                                            invPathRef = FirebaseFirestore.getInstance().collection("Users")
                                                .document(firebaseUser!!.uid).collection("Invoices")
                                                .document(invoiceEdit!!.invNo)
                                        }
                                        // Only success is handled on this path:
                                        // AddInvoiceOnUpdated runs after the write, and a failure
                                        // shows nothing.
                                        invPathRef!!.set(createdInvoice).addOnSuccessListener { AddInvoiceOnUpdated(db, this@AddInvoice, createdInvoice)(it) }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the line items under Invoices/{invNo}/LineItems, each with a fresh item id. The save
     * button writes the items through SaveInvoiceAction instead, under InvItems/{invNo}/Items,
     * where the list, duplicate and sync read them.
     */
    private fun saveLineItems() {

        // Runs over indices 0 to size-1, so an empty list gives the range 0..-1 and writes
        // nothing. Each item's id is replaced with a fresh one, and the numeric fields are stored
        // as doubles.
        for(i in 0..(invoiceItems!!.size-1).toInt()) {
            invoiceItems!![i].invoiceItemId = CommonFunctions.getInvoiceItemIdNum()
            val invItem: MutableMap<String, Any?> = HashMap()
            invItem["itemId"] = invoiceItems!![i].invoiceItemId
            invItem["itemTitle"] = invoiceItems!![i].itemTitle
            invItem["itemDescription"] =invoiceItems!![i].itemDescription
            invItem["itemUnits"] =invoiceItems!![i].itemUnits!!.toDouble()
            invItem["itemRate"] = invoiceItems!![i].itemRate!!.toDouble()
            invItem["itemPrice"] = invoiceItems!![i].itemPrice!!.toDouble()
            invItem["itemTaxable"] = invoiceItems!![i].itemTaxable
            invItem["itemTotal"] = invoiceItems!![i].itemTotal!!.toDouble()
            invItem["itemAddedStamp"] = Calendar.getInstance().timeInMillis
            // Personal invoices tag each item with the invoice's userId, company ones with its
            // company id. add() gives each document an automatic id, so itemId exists only as a
            // field.
            if (invCompanyId.isNullOrEmpty()) {
                invoiceItems!![i].userId= invoiceEdit!!.userId
                invItem["userId"] = invoiceItems!![i].userId
                invPathRef!!.collection("LineItems").add(invItem)
            }
            else {invoiceItems!![i].companyId= invoiceEdit!!.invoiceCompanyId
                invItem["companyId"] = invoiceItems!![i].companyId
                invPathRef!!.collection("LineItems").add(invItem)
            }
        }
    }

    /**
     * Adds or updates each line item under Invoices/{invNo}/LineItems and in Room. The save button
     * updates the items through AddInvoiceOnUpdated instead, under InvItems/{invNo}/Items.
     */
    private fun updateLineItems(db: AppDatabase) {
        // For each item, sets invoiceId to the invoice number. It then asks Room whether that
        // invoiceId and item id pair exists; a null id is queried as "0".
        for (j in 0..(invoiceItems!!.size-1).toInt()) {
            invoiceItems!![j].invoiceId = invoiceEdit!!.invNo

            db.InvoiceItemsDao().itemExist(invoiceItems!![j].invoiceId?:"0",invoiceItems!![j].invoiceItemId?:"0")
            // Not in Room: the item gets a fresh id and is inserted into Room. Firestore is then
            // queried by that id before anything is written there.
            if (db.InvoiceItemsDao().itemExist(invoiceItems!![j].invoiceId?:"0",invoiceItems!![j].invoiceItemId?:"0")==0)
            { //item_id doesn't exist
                invoiceItems!![j].invoiceItemId = CommonFunctions.getInvoiceItemIdNum()
                db.InvoiceItemsDao().addInvItem(invoiceItems!![j])
                val invItem: MutableMap<String, Any?> = HashMap()

                // The query callback runs later and reads the item at index j as it is at that
                // time. An empty result adds a new document with an automatic id; a match updates
                // the document whose id is the item id.
                invPathRef!!.collection("LineItems").whereEqualTo("itemId",invoiceItems!![j].invoiceItemId)
                    .get().addOnSuccessListener { invItemEmpty->
                        if (invItemEmpty.isEmpty)
                        {
                            invItem["itemId"] = invoiceItems!![j].invoiceItemId
                            invItem["itemTitle"] = invoiceItems!![j].itemTitle
                            invItem["itemDescription"] =invoiceItems!![j].itemDescription
                            invItem["itemUnits"] =invoiceItems!![j].itemUnits!!.toDouble()
                            invItem["itemRate"] = invoiceItems!![j].itemRate!!.toDouble()
                            invItem["itemPrice"] = invoiceItems!![j].itemPrice!!.toDouble()
                            invItem["itemTaxable"] = invoiceItems!![j].itemTaxable
                            invItem["itemTotal"] = invoiceItems!![j].itemTotal!!.toDouble()
                            invItem["itemAddedStamp"] = Calendar.getInstance().timeInMillis
                            if (invCompanyId.isNullOrEmpty()) {
                                invItem["userId"] = invoiceEdit!!.userId
                                invPathRef!!.collection("LineItems").add(invItem)
                            }
                            else {
                                invoiceItems!![j].companyId= invoiceEdit!!.invoiceCompanyId
                                invItem["companyId"] = invoiceEdit!!.invoiceCompanyId
                                invPathRef!!.collection("LineItems").add(invItem)
                            }
                        }
                        else
                        {
                            invItem["itemId"] = invoiceItems!![j].invoiceItemId
                            invItem["itemTitle"] = invoiceItems!![j].itemTitle
                            invItem["itemDescription"] =invoiceItems!![j].itemDescription
                            invItem["itemUnits"] =invoiceItems!![j].itemUnits!!.toDouble()
                            invItem["itemRate"] = invoiceItems!![j].itemRate!!.toDouble()
                            invItem["itemPrice"] = invoiceItems!![j].itemPrice!!.toDouble()
                            invItem["itemTaxable"] = invoiceItems!![j].itemTaxable
                            invItem["itemTotal"] = invoiceItems!![j].itemTotal!!.toDouble()
                            invItem["itemAddedStamp"] = Calendar.getInstance().timeInMillis
                            if (invCompanyId.isNullOrEmpty()) {
                                invItem["userId"] = invoiceEdit!!.userId
                                invPathRef!!.collection("LineItems").document(invoiceItems!![j].invoiceItemId!!).update(invItem)
                            }
                            else {
                                invItem["companyId"] = invoiceEdit!!.invoiceCompanyId
                                invPathRef!!.collection("LineItems").document(invoiceItems!![j].invoiceItemId!!).update(invItem)
                            }
                        }

                    }

            }
            else{   //update
                // Already in Room: the row is updated, and the Firestore document named by the
                // item id gets the new values, without a new itemAddedStamp.
                invoiceItems!![j].invoiceItemId = invoiceItems!![j].invoiceItemId
                db.InvoiceItemsDao().updateInvoice_Item(invoiceItems!![j])
                val invUpdtItem: MutableMap<String, Any?> = HashMap()
                    invUpdtItem["itemId"] = invoiceItems!![j].invoiceItemId
                    invUpdtItem["itemTitle"] = invoiceItems!![j].itemTitle
                    invUpdtItem["itemDescription"] =invoiceItems!![j].itemDescription
                    invUpdtItem["itemUnits"] =invoiceItems!![j].itemUnits!!.toDouble()
                    invUpdtItem["itemRate"] = invoiceItems!![j].itemRate!!.toDouble()
                    invUpdtItem["itemPrice"] = invoiceItems!![j].itemPrice!!.toDouble()
                    invUpdtItem["itemTaxable"] = invoiceItems!![j].itemTaxable
                    invUpdtItem["itemTotal"] = invoiceItems!![j].itemTotal!!.toDouble()
                    if (invCompanyId.isNullOrEmpty()) {
                        invUpdtItem["userId"] = invoiceEdit!!.userId
                        invPathRef!!.collection("LineItems").document(invoiceItems!![j].invoiceItemId!!).update(invUpdtItem)
                    }
                    else {
                        invUpdtItem["companyId"] = invoiceEdit!!.invoiceCompanyId

                        invPathRef!!.collection("LineItems").document(invoiceItems!![j].invoiceItemId!!).update(invUpdtItem)
                    }

            }
        }

    }

    //calendar open
    private fun showCalendar(){
        // The picker opens on the creation-time date. Its month arrives zero-based, which is what
        // Calendar.set expects.
        val d = DatePickerDialog(this@AddInvoice, R.style.DateTimePickerTheme, { datePicker: DatePicker, year: Int, month: Int, day: Int ->
            dueDate.set(year, month, day)
            updateDateFields()
        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH))
        d.show()
    }
    //for updating date to format
    private fun updateDateFields() {
        // Compares the whole timestamp with now. An earlier time only shows a toast and leaves the
        // label unchanged; a later one is shown as dd MMM yyyy in the device locale.
        val myFormat = "dd MMM yyyy"
        val sdf = SimpleDateFormat(myFormat,Locale.getDefault())
        val dueddateTxt = findViewById<TextView>(R.id.invoiceDueDt)
        dueDateLong = dueDate.timeInMillis
        if (dueDateLong< Calendar.getInstance().timeInMillis ){
            Toast.makeText(this@AddInvoice,"Please select a date that is today or later",Toast.LENGTH_SHORT).show()
        }
        else{
            dueddateTxt.text= sdf.format(dueDateLong)
        }
    }
    //fills the form with the values of the invoice being edited
    fun editInvoice() {
        // Fills the form from invoice, which must be non-null, then loads and totals the line
        // items through addinvoiceItem.
        val invoiceTitle = findViewById<EditText>(R.id.invoiceTitle)
        val invoiceClient =findViewById<AutoCompleteTextView>(R.id.invoiceClient)
        val other = findViewById<EditText>(R.id.invoiceOtherDetails)
        val dueInvDate = findViewById<TextView>(R.id.invoiceDueDt)
        // A title of "0" is left out of the field.
        if (invoice!!.invoiceTitle!= "0")
            invoiceTitle.setText(invoice!!.invoiceTitle)
        if (invoice!!.invoiceClientId!=null){
            val db = AppDatabase.getDatabase(this@AddInvoice)
            // Personal and company contacts come from separate Room tables. When no contact comes
            // back, the client field stays empty.
            contact = if (invCompanyId.isNullOrEmpty()) db.ContactDataDao().getSingleContact(invoice!!.invoiceClientId!!) else db.CompanyContactDataDao().getSingleContact(invoice!!.invoiceClientId!!)
            if (contact !=null){
                invoiceClient.setText(contact!!.name)
            }
        }
        val dueDateUser = invoice!!.dueDate
        val todayDate = Calendar.getInstance().timeInMillis

        // The label uses dateFormatter (dd-MMM-yyyy), not the picker's dd MMM yyyy. dueDate takes
        // the stored time, so a save without a new pick keeps it.
        if((dueDateUser==null) || (dueDateUser!=todayDate)){
            dueInvDate.text=invoice!!.dueDate?.let { dateFormatter(it) }
            dueDate.timeInMillis =invoice!!.dueDate!!
        }

        if (invoice!!.othComments!= "")
            other.setText(invoice!!.othComments)
        // Sets the status label and card colour: UNPAID accent, PAID green, DELETE red. Any other
        // text keeps the current colour.
        if (invoice!!.invoiceStatus !=null){
            findViewById<TextView>(R.id.invoiceStatus).text = invoice!!.invoiceStatus
            if (invoice!!.invoiceStatus=="UNPAID")
                findViewById<CardView>(R.id.invStatBg).setBackgroundColor(resources.getColor(R.color.colorAccent))
            else if (invoice!!.invoiceStatus=="PAID")
                findViewById<CardView>(R.id.invStatBg).setBackgroundColor(resources.getColor(R.color.ColorGreen))
            else if (invoice!!.invoiceStatus=="DELETE")
                findViewById<CardView>(R.id.invStatBg).setBackgroundColor(resources.getColor(R.color.ColorRed))
        }
        // Restoring clientLkey lets an edited invoice pass save's client check without a new pick.
        clientLkey = invoice!!.invoiceClientId

        findViewById<TextView>(R.id.invoiceNo).text=invoice!!.invNo

        addinvoiceItem()
    }
    private fun addinvoiceItem() {

        // Chooses the line-item list, merges the item returned from EditInvoiceItem, shows the
        // list, and computes subtotal, tax and total. It does nothing when invoice is null.
        val invSubValue: TextView = findViewById(R.id.invoiceSubValue)
        val invTax: TextView = findViewById(R.id.invoiceTaxValue)
        val invTotal: TextView = findViewById(R.id.invoiceTotalValue)


        if (invoice != null) {
            // With no list in the intent, items come from Room: those of copiedInvoiceId when
            // given, otherwise those of this invoice's invNo. Each is read from the personal or
            // the company table.
            if (intent.getSerializableExtra("invoiceItem") ==null ){
                val copiedIDstring = intent.getStringExtra("copiedInvoiceId")
                val db= AppDatabase.getDatabase(this@AddInvoice)
                if(!copiedIDstring.isNullOrEmpty()) {
                    var toCopyItem: List<InvoiceItems>? = null
                    if (invCompanyId.isNullOrEmpty()) {
                        toCopyItem= db.InvoiceItemsDao().getinvItem(copiedIDstring)
                    } else {
                        toCopyItem = db.InvoiceItemsDao().getCompanyInvItem(copiedIDstring,invCompanyId!!)
                    }
                    invoiceItems = mutableListOf()
                    if (!toCopyItem.isNullOrEmpty()) {
                        for(items in toCopyItem){
                            // Copied items get id 0 and are gathered into a fresh list. A null or
                            // empty source gives an empty list.
                            items.id=0
                            invoiceItems!!.add(items)
                        }
                    }
                }else{
                    invoiceItems = if (invCompanyId.isNullOrEmpty()) {
                        db.InvoiceItemsDao().getinvItem(invoice!!.invNo)
                    } else {
                        db.InvoiceItemsDao().getCompanyInvItem(invoice!!.invNo,invCompanyId!!)
                    }.toMutableList()
                }
            }
            Log.i("item list count1", invoiceItems!!.size.toString())
            Log.i("invoice Id", invoice!!.invNo)

            // An index below the size replaces that item; index 1 of three overwrites the second.
            // Otherwise the item is inserted at the index, which appends it when the index equals
            // the size.
            if (invoiceUpdt != null ){
                if (itemIndex < invoiceItems!!.size){
                    invoiceItems!![itemIndex] = invoiceUpdt!!
                    invoiceUpdt!!.itemTitle
                }
                else{
                    invoiceItems!!.add(itemIndex,invoiceUpdt!!)
                    invoiceUpdt!!.itemTitle
                    invoiceItems!!.size
                }
            }
            Log.i("item list count2", invoiceItems!!.size.toString())
             // A new adapter is built on each call, over the same list object.
             InvoiceItemsList!!.adapter = InvoiceItemsAdapter(this@AddInvoice, invoiceItems!!)
            // The subtotal adds every item's total. Tax adds itemTotal times taxRate/100 for each
            // taxable item, when taxRate is set and not "0". With items of 100 (taxable) and 50
            // and a taxRate of "18": subtotal 150, tax 100 × 0.18 = 18, total 168.00. The sums add
            // onto the fields' current values.
            try {
                val hundred : BigDecimal = "100".toBigDecimal()
                for (i in invoiceItems!!.indices) {
                    subTotal += invoiceItems!![i].itemTotal!!.toBigDecimal()
                    if (invoiceItems!![i].itemTaxable==true ){
                        if (!currentUser!!.taxRate.isNullOrEmpty()){
                            if (currentUser!!.taxRate!= "0") {
                            tax += invoiceItems!![i].itemTotal?.toBigDecimal()?.times(
                                currentUser!!.taxRate!!.toBigDecimal().divide(hundred)
                            )!!
                        }}
                    }
                }
            }
            catch (e:Exception){
                // A failure, such as a non-numeric taxRate or a null user, is only logged. The
                // totals shown are the sums reached before it.
                Log.i("Estimate Tax rate: ",e.message.toString())
            }
            invSubValue.text = String.format(Locale.US, "%.2f",subTotal)
            invTax.text = String.format(Locale.US, "%.2f",tax)
            total = subTotal + tax
            invTotal.text = String.format(Locale.US, "%.2f",total)
        }
    }

    //copies the form values into the edited invoice
    private fun updateInvoiceValues() {
        // Copies the form into invoiceEdit. A blank title, due date or other-details field leaves
        // the earlier value in place, and the client is copied only once clientLkey is set.
        val invoiceClient = findViewById<AutoCompleteTextView>(R.id.invoiceClient)
        val invoiceTitle = findViewById<EditText>(R.id.invoiceTitle)
        val dueInvDate = findViewById<TextView>(R.id.invoiceDueDt)
        val other = findViewById<TextView>(R.id.invoiceOtherDetails)
        val status = findViewById<TextView>(R.id.invoiceStatus)
        // This reads the total view, so invoiceTotal includes tax.
        val invSubTotal = findViewById<TextView>(R.id.invoiceTotalValue)

        if (invoiceTitle.text.isNotEmpty()){
            invoiceEdit?.invoiceTitle=invoiceTitle.text.toString()
        }

        if (clientLkey !=null){
            invoiceEdit?.invoiceClientId=clientLkey!!
            invoiceEdit?.invoiceClientName=invoiceClient.text.toString()
        }
        if (dueInvDate.text.isNotEmpty()){
            invoiceEdit?.dueDate = dueDate.timeInMillis
            dueDate.timeInMillis
        }
        if (other.text.isNotEmpty()){
            invoiceEdit?.othComments=other.text.toString()
        }
        // The status is always copied, as whatever text is shown, including DELETE.
        invoiceEdit?.invoiceStatus = status.text.toString()
        invoiceEdit?.updatedAt = updatedDate
        // Parses the shown total. Text that is not a number, such as an empty view, throws
        // NumberFormatException.
        invoiceEdit?.invoiceTotal=invSubTotal.text.toString().toDouble()
        Log.i("invoiceTotalValue.text.toString().toLong()", invSubTotal.text.toString().toDouble().toString())
        // invoiceEdit!! makes this whole method throw when invoiceEdit is null, even though the
        // earlier lines use ?.
        financialYear = getFinancialYear(invoiceEdit!!.invoiceCreatedAt,currentUser)
    }

    companion object{
        /**
         * Starts this screen with an invoice and a single line item as extras; either may be null.
         */
        @JvmStatic
        fun start(context: Context, invoice: Invoice?, invoiceItems: InvoiceItems?){
            val intent = Intent(context, AddInvoice::class.java)
                .putExtra("invoice",invoice).putExtra("invoiceItem",invoiceItems)
            context.startActivity(intent)
        }
        /**
         * Works out the financial year an invoice counts toward. The user's finYrEnd is used if
         * set, otherwise 31 December (month 11) of the current year. When invoiceCreatedAt is
         * null, the current date stands in for it.
         */
        fun getFinancialYear(invoiceCreatedAt: Long?, currentUser: User?): Int? {
            // Only the month of finYrEnd matters here; its day and year are ignored.
            val calendarInst = Calendar.getInstance()
            val currentYear = calendarInst.get(Calendar.YEAR)
            val finYrEndUser = currentUser?.finYrEnd ?: Calendar.getInstance().apply {
                this.set(currentYear,11,31)
            }.timeInMillis
            calendarInst.timeInMillis = finYrEndUser
            val currInvCal = Calendar.getInstance()
            if (invoiceCreatedAt != null) {
                currInvCal.timeInMillis = invoiceCreatedAt
            }
            val currInvMonth = currInvCal.get(Calendar.MONTH)
            val currInvYear = currInvCal.get(Calendar.YEAR)
            // An invoice month below the end month + 1 keeps the invoice's year; a later month
            // gives the next year. With the December default, every month passes (at most 11 <
            // 12), so the result is always the invoice's own year.
            return if (currInvMonth< calendarInst.get(Calendar.MONTH) +1) currInvYear else currInvYear+1
        }

    }
    /**
     * Loads the owner's billing details, then moves the invoice's total between the analytics sums
     * for this status change through updateAnalyticsExecute.
     */
    fun updateInvoiceAnalytics(invoice: Invoice, statusTag: String) {
        // Ref.ObjectRef is a mutable box whose element starts as null, shared with the lookup
        // handler. updateAnalyticsExecute reads currUser.element, and a null element makes
        // getFinancialYear use the December default.
        val currUser = Ref.ObjectRef<User?>()
        // Company invoices read CompanyInvoiceDetails/{companyId}. Personal ones read
        // UserInvoiceDetails of the signed-in user, not of invoice.userId.
        if (!invoice.invoiceCompanyId.isNullOrEmpty()) {
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails").child(invoice.invoiceCompanyId!!).get()
                .addOnSuccessListener(AddInvoiceUpdateAnalyticsCompanyLookup(currUser, invoice, this@AddInvoice, statusTag))
        } else {
            FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(firebaseUser!!.uid).get()
                .addOnSuccessListener(AddInvoiceUpdateAnalyticsUserLookup(currUser, invoice, this@AddInvoice, statusTag))
        }
    }

    /**
     * Applies the same status rules as updateAnalyticsExecute, with inline handlers. Each node is
     * read once and written back whole with setValue. A missing node, or one that does not map to
     * its class, is left as it is, so sums are never created here.
     */
    private fun updateAnalytics(invoiceEdit:Invoice,status: String){
        var currentUser: User? = null

        // updates the invoice analytics once the owner's settings are loaded
        fun execute() {
            // The year comes from the invoice's creation time and the owner details loaded below.
            val financialYear=getFinancialYear(invoiceEdit.invoiceCreatedAt,currentUser)
            if(!invoiceEdit.invoiceCompanyId.isNullOrEmpty()){
                FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics").child(invoiceEdit.invoiceCompanyId!!).child(financialYear.toString()).child("Analytics").child("invoices").get().addOnSuccessListener {
                    if (it.exists()){
                        val analyticsInvoice = it.getValue(InvoiceAnalyticsCompany::class.java)
                        if (analyticsInvoice!=null) {
                            // Status deltas: with unpaidCount 3, unpaidTotal 500 and an invoice
                            // total of 120, UNPAID gives 4 and 620, and PAID gives 2 and 380.
                            // DELETE of a PAID invoice lowers totalValue by 120; for any other
                            // status it takes 1 and 120 from the unpaid pair. The !! on each field
                            // makes a null field throw.
                            when (status) {
                                "UNPAID" -> {
                                    analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! + 1
                                    analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! + invoiceEdit.invoiceTotal!!
                                }
                                "PAID" -> {
                                    analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! - 1
                                    analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! - invoiceEdit.invoiceTotal!!
                                }
                                "DELETE" -> {
                                    // DELETE picks the sum by the status carried on the passed
                                    // invoice, which is the status it had before deletion.
                                    if (invoiceEdit.invoiceStatus=="PAID"){
                                        analyticsInvoice.totalValue = analyticsInvoice.totalValue!! - invoiceEdit.invoiceTotal!!
                                    }
                                    else{
                                        analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! - 1
                                        analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! - invoiceEdit.invoiceTotal!!
                                    }
                                }
                            }
                            // setValue replaces the whole node with the changed object.
                            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics").child(invoiceEdit.invoiceCompanyId!!).child(financialYear.toString()).child("Analytics").child("invoices").setValue(analyticsInvoice)
                        }
                    }
                }
                // Client sums sit under ClientAnalytics/invoices/{clientId}; invoiceClientId must
                // be non-null.
                FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics").child(invoiceEdit.invoiceCompanyId!!).child(financialYear.toString()).child("ClientAnalytics").child("invoices").child(invoiceEdit.invoiceClientId!!).get().addOnSuccessListener {
                    if (it.exists()){
                        val analyticsInvoice = it.getValue(InvoiceAnalyticsClient::class.java)
                        if (analyticsInvoice!=null) {
                            when (status) {
                                "UNPAID" -> {
                                    analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! + 1
                                    analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! + invoiceEdit.invoiceTotal!!
                                }
                                "PAID" -> {
                                    analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! - 1
                                    analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! - invoiceEdit.invoiceTotal!!
                                }
                                "DELETE" -> {
                                    if (invoiceEdit.invoiceStatus=="PAID"){
                                        analyticsInvoice.totalValue = analyticsInvoice.totalValue!! - invoiceEdit.invoiceTotal!!
                                    }
                                    else{
                                        analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! - 1
                                        analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! - invoiceEdit.invoiceTotal!!
                                    }
                                }
                            }
                            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics").child(invoiceEdit.invoiceCompanyId!!).child(financialYear.toString())
                                .child("ClientAnalytics").child("invoices").child(invoiceEdit.invoiceClientId!!).setValue(analyticsInvoice)
                        }
                    }
                }
                // Staff sums are keyed by the signed-in user's uid, the person making the change.
                FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics").child(invoiceEdit.invoiceCompanyId!!).child(financialYear.toString()).child("StaffAnalytics").child("invoices").child(firebaseUser!!.uid).get().addOnSuccessListener {
                    if (it.exists()){
                        val analyticsInvoice = it.getValue(InvoiceAnalyticsStaff::class.java)
                        if (analyticsInvoice!=null) {
                            when (status) {
                                "UNPAID" -> {
                                    analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! + 1
                                    analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! + invoiceEdit.invoiceTotal!!
                                }
                                "PAID" -> {
                                    analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! - 1
                                    analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! - invoiceEdit.invoiceTotal!!
                                }
                                "DELETE" -> {
                                    if (invoiceEdit.invoiceStatus=="PAID"){
                                        analyticsInvoice.totalValue = analyticsInvoice.totalValue!! - invoiceEdit.invoiceTotal!!
                                    }
                                    else{
                                        analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! - 1
                                        analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! - invoiceEdit.invoiceTotal!!
                                    }
                                }
                            }
                            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceAnalytics").child(invoiceEdit.invoiceCompanyId!!).child(financialYear.toString())
                                .child("StaffAnalytics").child("invoices").child(firebaseUser!!.uid).setValue(analyticsInvoice)
                        }
                    }
                }
            }
            else{
                // Personal owner sums are keyed by the signed-in uid, under the financial-year
                // key.
                FirebaseDatabase.getInstance().reference.child("UserInvoiceAnalytics").child(firebaseUser!!.uid).child(financialYear.toString()).child("Analytics").child("invoices").get().addOnSuccessListener {
                    if (it.exists()){
                        val analyticsInvoice = it.getValue(InvoiceAnalyticsUser::class.java)
                        if (analyticsInvoice!=null) {
                            when (status) {
                                "UNPAID" -> {
                                    analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! + 1
                                    analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! + invoiceEdit.invoiceTotal!!
                                }
                                "PAID" -> {
                                    analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! - 1
                                    analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! - invoiceEdit.invoiceTotal!!
                                }
                                "DELETE" -> {
                                    if (invoiceEdit.invoiceStatus=="PAID"){
                                        analyticsInvoice.totalValue = analyticsInvoice.totalValue!! - invoiceEdit.invoiceTotal!!
                                    }
                                    else{
                                        analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! - 1
                                        analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! - invoiceEdit.invoiceTotal!!
                                    }
                                }
                            }
                            FirebaseDatabase.getInstance().reference.child("UserInvoiceAnalytics").child(firebaseUser!!.uid)
                                .child(financialYear.toString()).child("Analytics").child("invoices").setValue(analyticsInvoice)
                        }
                    }
                }
                // Personal client sums sit one level below the owner's sum, at
                // Analytics/invoices/{clientId}.
                FirebaseDatabase.getInstance().reference.child("UserInvoiceAnalytics").child(firebaseUser!!.uid).child(financialYear.toString()).child("Analytics").child("invoices").child(invoiceEdit.invoiceClientId!!).get().addOnSuccessListener {
                    if (it.exists()){
                        val analyticsInvoice = it.getValue(InvoiceAnalyticsClient::class.java)
                        if (analyticsInvoice!=null) {
                            when (status) {
                                "UNPAID" -> {
                                    analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! + 1
                                    analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! + invoiceEdit.invoiceTotal!!
                                }
                                "PAID" -> {
                                    analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! - 1
                                    analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! - invoiceEdit.invoiceTotal!!
                                }
                                "DELETE" -> {
                                    if (invoiceEdit.invoiceStatus=="PAID"){
                                        analyticsInvoice.totalValue = analyticsInvoice.totalValue!! - invoiceEdit.invoiceTotal!!
                                    }
                                    else{
                                        analyticsInvoice.unpaidCount = analyticsInvoice.unpaidCount!! - 1
                                        analyticsInvoice.unpaidTotal = analyticsInvoice.unpaidTotal!! - invoiceEdit.invoiceTotal!!
                                    }
                                }
                            }
                            FirebaseDatabase.getInstance().reference.child("UserInvoiceAnalytics").child(firebaseUser!!.uid).child(financialYear.toString())
                                .child("Analytics").child("invoices").child(invoiceEdit.invoiceClientId!!).setValue(analyticsInvoice)
                        }
                    }
                }
            }
        }

        // execute runs only after the owner's details load and map to invoiceUserDetails. When
        // that node is missing, no analytics change.
        if (!invoiceEdit.invoiceCompanyId.isNullOrEmpty()){
            val invoiceRefDown = FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails").child(invoiceEdit.invoiceCompanyId!!)
            invoiceRefDown.get().addOnSuccessListener {
                val userDetailsEst = it.getValue(invoiceUserDetails::class.java)
                if (userDetailsEst != null) {
                    currentUser = userDetailsEst.user
                    execute()
                }
            }
        }
        else{
            val invoiceRefDown = FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(firebaseUser!!.uid)
            invoiceRefDown.get().addOnSuccessListener {
                val userDetailsEst = it.getValue(invoiceUserDetails::class.java)
                if (userDetailsEst != null) {
                    currentUser = userDetailsEst.user
                    execute()
                }
            }
        }

    }

   /**
    * Pattern dd-MMM-yyyy in the default locale; epoch is in milliseconds.
    */
   private fun dateFormatter(epoch: Long): String {
        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        return sdf.format(epoch)
    }

    /**
     * Back asks first and does not call super. Yes opens BillingHome and finishes this screen; No
     * just closes the dialog and leaves the form as it was.
     */
    override fun onBackPressed() {
        val startGame = arrayOf<CharSequence>("Yes", "No")
        val alertDialog1 = AlertDialog.Builder(this@AddInvoice).apply {
            setTitle("Are you sure you would like to exit?")
            setItems(startGame){ _, which ->
                if (which == 0) {
                    val i = Intent(this@AddInvoice, BillingHome::class.java)
                    startActivity(i)
                    finish() // activity finished
                }
            }
            show()
        }

    }
    //inner classes
    inner class ClientSelectAdapter(context: Context, private val layoutResource: Int, var allContacts:  List<Contacts>) : ArrayAdapter<Contacts>(context, layoutResource, allContacts),Filterable {

        /**
         * The list the dropdown shows. getCount, getItem and getItemId read it rather than
         * ArrayAdapter's own copy, so filter results reach the dropdown only through this field.
         */
        var mContact: List<Contacts> = allContacts

        override fun getCount(): Int {
            return mContact.size
        }
        override fun getItem(position: Int): Contacts {
            return mContact[position]
        }
        override fun getItemId(position: Int): Long {
            return mContact[position].id.toLong()
        }
        /**
         * Reuses convertView when one is given. Each row shows the name, the photo through Picasso
         * with a placeholder when the contact has an image uri, and the label coloured by its
         * text.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view2 = convertView
            if (view2 == null) {
                view2 = LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
            }
            val nameText = view2!!.findViewById<View>(R.id.invClientName) as TextView
            nameText.text = mContact[position].name
            val profileImage = view2.findViewById<View>(R.id.profile_image) as ShapeableImageView
            if (!mContact[position].imageUri.isNullOrEmpty())
            {
                Picasso.get()
                    .load(mContact[position].imageUri)
                    .placeholder(R.drawable.defusericon).fit().centerCrop().into(profileImage)
            }
            val labelText = view2.findViewById<View>(R.id.salesLabelText) as TextView
            // Label colours go by exact text; "Lead" and "LEAD" share purple. An empty label is
            // hidden, other text keeps the current background, and a null label shows blank on
            // white.
            if (mContact[position].label != null) {
                labelText.text = mContact[position].label
                when (mContact[position].label) {
                    "New" -> labelText.setBackgroundColor(resources.getColor(R.color.colorPrimary))
                    "Lead", "LEAD" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorPurple))
                    "Qualified" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorBlueNote))
                    "Proposal" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorMaroon))
                    "Client" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorGreen))
                    "Invoiced" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorYellow))
                    "Unpaid" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorRed))
                    "Archived" -> labelText.setBackgroundColor(resources.getColor(R.color.ColorBlack))
                    "Personal" -> labelText.setBackgroundColor(resources.getColor(R.color.blue_grey_500))
                    "Guest" -> labelText.setBackgroundColor(resources.getColor(R.color.black))
                    "" -> labelText.visibility = View.GONE
                }
            }
            else{
                labelText.text = ""
                labelText.setBackgroundColor(resources.getColor(R.color.white))

            }
            // Tapping the name or the whole row picks the contact the same way as the list's item
            // click, and also closes the dropdown and keeps the contact.
            nameText.setOnClickListener {
                val contacts = mContact[position]
                findViewById<AutoCompleteTextView>(R.id.invoiceClient).setText("")
                findViewById<AutoCompleteTextView>(R.id.invoiceClient).setText(contacts.name)
                clientLkey= contacts.contactId
                findViewById<AutoCompleteTextView>(R.id.invoiceClient).dismissDropDown()
                contact = contacts
            }
            val layout = view2.findViewById<RelativeLayout>(R.id.attendeeLayout)
            layout.setOnClickListener {
                val contacts = mContact[position]
                findViewById<AutoCompleteTextView>(R.id.invoiceClient).setText("")
                findViewById<AutoCompleteTextView>(R.id.invoiceClient).setText(contacts.name)
                clientLkey= contacts.contactId
                findViewById<AutoCompleteTextView>(R.id.invoiceClient).dismissDropDown()
                contact = contacts
            }

            return view2
        }

        /**
         * Returns a new filter on each call, bound to this adapter and the activity.
         */
        override fun getFilter(): Filter {
            return InvoiceClientSelectFilter(this, this@AddInvoice)
        }

    }

    /**
     * Shows each line item's title and total from the list given when addinvoiceItem built the
     * adapter.
     */
    inner class InvoiceItemsAdapter(private val context: Context, private val invoiceItems: MutableList<InvoiceItems>) : RecyclerView.Adapter<InvoiceItemsAdapter.Holder>() {
        // the total number of items
        override fun getItemCount(): Int {
            return invoiceItems.size
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.invoiceitemlay, parent, false)
            return Holder(v)
        }
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.invoiceTitle.text = invoiceItems[position].itemTitle
            // Two decimals in the device locale, unlike the Locale.US totals.
            holder.invoiceTotal.text= String.format("%.2f",invoiceItems[position].itemTotal!!.toDouble())
            // Tapping a title copies the form into invoiceEdit, then opens EditInvoiceItem with
            // the whole list, the passed-in invoice as "invoiceEdit", and the row position as
            // "index". addinvoiceItem uses that index to replace this row when the item comes
            // back.
            holder.invoiceTitle.setOnClickListener{
                updateInvoiceValues()
                val gotoEditInvoice = Intent(context, EditInvoiceItem::class.java)
                gotoEditInvoice.putExtra("invoiceItem",invoiceItems as Serializable)
                gotoEditInvoice.putExtra("invoiceEdit",invoice as Serializable)
                gotoEditInvoice.putExtra("index",position)
                context.startActivity(gotoEditInvoice)
            }

        }
        //the thing that holds the list
        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Views are found once per holder and reused on each rebind.
             */
            val invoiceTitle: TextView = itemView.findViewById(R.id.itemTitleRel)
            val invoiceTotal: TextView = itemView.findViewById(R.id.itemValueRel)
        }
    }
}

/**
 * Moves one invoice's total between the analytics sums for a status change or a delete: the
 * company, client and staff sums of a company invoice, or the owner's and client sums of a personal
 * one, in the financial year of the invoice's creation.
 */
fun updateAnalyticsExecute(invoice: Invoice, currUser: Ref.ObjectRef<User?>, addInvoice: AddInvoice, statusTag: String) {
    // The financial year, as a string, keys the owner's analytics node. A null user element falls
    // back to the December default.
    val year = AddInvoice.getFinancialYear(invoice.invoiceCreatedAt, currUser.element).toString()
    val root = FirebaseDatabase.getInstance().reference
    // Company invoices update three sums, each read and written by its own handler: the company's,
    // the client's under ClientAnalytics, and the acting user's under StaffAnalytics.
    // invoiceClientId must be non-null here.
    if (!invoice.invoiceCompanyId.isNullOrEmpty()) {
        val company = root.child("CompanyInvoiceAnalytics").child(invoice.invoiceCompanyId!!).child(year)
        company.child("Analytics").child("invoices").get()
            .addOnSuccessListener(CompanyInvoiceAnalyticsStatusUpdate(invoice, statusTag, addInvoice))
        company.child("ClientAnalytics").child("invoices").child(invoice.invoiceClientId!!).get()
            .addOnSuccessListener(CompanyClientInvoiceAnalyticsStatusUpdate(invoice, statusTag, addInvoice))
        company.child("StaffAnalytics").child("invoices").child(addInvoice.firebaseUser!!.uid).get()
            .addOnSuccessListener(StaffInvoiceAnalyticsStatusUpdate(invoice, statusTag, addInvoice))
    } else {
        // Personal invoices update the signed-in user's sum, and the client's sum one level below
        // it only when the invoice has a client id.
        val user = root.child("UserInvoiceAnalytics").child(addInvoice.firebaseUser!!.uid).child(year)
        user.child("Analytics").child("invoices").get()
            .addOnSuccessListener(UserInvoiceAnalyticsStatusUpdate(invoice, statusTag, addInvoice))
        if (!invoice.invoiceClientId.isNullOrEmpty()) user.child("Analytics").child("invoices").child(invoice.invoiceClientId!!).get()
            .addOnSuccessListener(UserClientInvoiceAnalyticsStatusUpdate(invoice, statusTag, addInvoice))
    }
}
