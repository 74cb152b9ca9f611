package `in`.brileren.latomapp.Invoicing.ui

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel
import `in`.brileren.latomapp.Invoicing.Data.EstimateItems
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

/**
 * Creates or edits an estimate: its client, title, due date, line items with tax and total, and its
 * status (CREATED, ACCEPTED or DELETE). The owner's billing details give the next estimate number,
 * the currency and the tax rate. Saving and the analytics go through the estimate pieces of this
 * package (AddEstimateSaver for a new estimate, AddEstimateOnCreateSave for an edit).
 */
class AddEstimate : AppCompatActivity() {

    var estimate: Estimate? = null
    /**
     * The working copy that saves write; saveEstimate refuses to save while it is null.
     */
    var estimateEdit: Estimate? = null
    /**
     * The Room row for this estimate, or null while none is stored. It is set after a first save.
     */
    var existingEstimate: Estimate? = null
    /**
     * Starts empty. It is replaced by the list from the item screen, or by the list read from
     * Room.
     */
    var estimateItems: MutableList<EstimateItems>? = ArrayList()
    var dueDate: Calendar = Calendar.getInstance() // today
    /**
     * Fixed when the screen is created; it gives the picker's start date and updatedDate.
     */
    private val calendar: Calendar = Calendar.getInstance()

    var firebaseUser: FirebaseUser? = null
    /**
     * A percentage: 18 taxes each taxable item at 0.18 of its total.
     */
    var taxrate: BigDecimal = BigDecimal.ZERO
    var estCompanyId: String? = null
    /**
     * Set once at creation, so every save from this screen stamps the same updatedAt.
     */
    var updatedDate: Long = calendar.timeInMillis
    private var clientLkey: String? = null
    private var contact: Contacts? = null
    var estimateType = ""
    var ESTNo: String? = "EST"

    var currentUser: User? = null
    var financialYear: Int? = null
    var currentUserStaffMember: StaffMember? = null
    private var estimateUpdt: EstimateItems? = null
    private var itemIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sp: SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
        val theme: String? = sp.getString("thMode", "0")
        // The theme must be applied before setContentView.
        when {
            // Any other stored value leaves the activity's declared theme.
            theme.equals("1", ignoreCase = true) -> setTheme(R.style.DarkTheme)
            theme.equals("0", ignoreCase = true) -> setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_edit_estimate)
        val toolbar: Toolbar = findViewById(R.id.toolbar_editest)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""

        estCompanyId = getSharedPreferences("Company", MODE_PRIVATE).getString("companyId", null)
        val itemsList = findViewById<RecyclerView>(R.id.estimateItemList)
        itemsList.layoutManager = LinearLayoutManager(this@AddEstimate)

        // Extras come from the estimate list and from EditEstimateItem: the estimate, its items,
        // the item just edited and its slot in the list.
        estimate = intent.getSerializableExtra("estimate") as? Estimate
        // The list arrives as an ArrayList from the item screen; a mutable copy is kept so
        // addEstimateItem can replace or append.
        @Suppress("UNCHECKED_CAST")
        intent.getSerializableExtra("estimateItem")?.let { estimateItems = (it as List<EstimateItems>).toMutableList() }
        estimateUpdt = intent.getSerializableExtra("estimateItemUpdt") as? EstimateItems
        // Without an index extra, itemIndex keeps 0.
        itemIndex = intent.getIntExtra("index", itemIndex)
        // A company id saved in preferences wins over the estimate's own.
        if (estCompanyId == null && !estimate?.estimateCompanyId.isNullOrEmpty()) {
            estCompanyId = estimate!!.estimateCompanyId
        }

        firebaseUser = FirebaseAuth.getInstance().currentUser
        val db = AppDatabase.getDatabase(this@AddEstimate)
        if (estimate != null) {
            // Null when Room has no row with this estNo, meaning the estimate is not stored yet.
            existingEstimate = db.EstimatesDao().getSingleEstimate(estimate!!.estNo)
        }
        // The owner's billing details give the number, currency and tax rate, and then the form is
        // set up for a new or an edited estimate.
        val detailsRef = if (!estCompanyId.isNullOrEmpty())
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails").child(estCompanyId!!)
        else FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(firebaseUser!!.uid)
        detailsRef.get().addOnSuccessListener(UserSnapshotListener(this@AddEstimate, db))
        // The staff analytics of an edited company estimate need the signed-in staff member.
        if (!estCompanyId.isNullOrEmpty()) {
            FirebaseFirestore.getInstance().collection("StaffMembers")
                .whereEqualTo("companyId", estCompanyId!!.toDouble())
                .whereEqualTo("userId", firebaseUser!!.uid).limit(1).get()
                .addOnSuccessListener { if (!it.isEmpty) currentUserStaffMember = it.toObjects(StaffMember::class.java)[0] }
        }

        val clientList = findViewById<AutoCompleteTextView>(R.id.estimateClient)
        // Starts empty; ClientSelectFilter supplies matches as the user types.
        clientList.setAdapter(ClientSelectAdapter(this@AddEstimate, R.layout.userlatomcontacts, ArrayList()))
        // number of typed characters before clients are suggested
        clientList.threshold = 2
        // Only a picked suggestion sets clientLkey; typing a name alone leaves it unchanged.
        clientList.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>, _: View, position: Int, _: Long ->
            val contacts = parent.adapter.getItem(position) as Contacts?
            clientList.setText(contacts?.name)
            clientLkey = contacts?.contactId
        }

        findViewById<TextView>(R.id.estimateDueDt).setOnClickListener { showCalendar() }
        // The back arrow and cancel both open BillingHome without saving and without finishing
        // this screen.
        findViewById<ImageView>(R.id.addEstBck).setOnClickListener {
            startActivity(Intent(this@AddEstimate, BillingHome::class.java))
        }
        findViewById<ImageView>(R.id.estimateCancel).setOnClickListener {
            startActivity(Intent(this@AddEstimate, BillingHome::class.java))
        }

        // A new line item opens the item screen with the current header values and the list.
        findViewById<TextView>(R.id.newItemValue).setOnClickListener {
            // The form is copied into estimateEdit first, so the item screen gets the current
            // header values.
            updateEstimateValues()
            val lineItem = Intent(this@AddEstimate, EditEstimateItem::class.java)
            lineItem.putExtra("estimateEdit", estimateEdit as Serializable)
            lineItem.putExtra("estimateItem", ArrayList(estimateItems ?: ArrayList()) as Serializable)
            // The index equals the list size, so addEstimateItem appends the returned item.
            lineItem.putExtra("index", estimateItems?.size ?: 0)
            startActivity(lineItem)
        }

        findViewById<TextView>(R.id.othertxtDefault).setOnClickListener {
            // Copies the text saved in billing settings; nothing is copied when there is none.
            if (currentUser?.invOtherDet == null) {
                Toast.makeText(this@AddEstimate, "Please update text in billing settings.", Toast.LENGTH_SHORT).show()
            } else {
                findViewById<EditText>(R.id.estimateOtherDetails).setText(currentUser!!.invOtherDet)
            }
        }

        findViewById<TextView>(R.id.estimateStatus).setOnClickListener { showStatusDialog(db) }
        findViewById<ImageView>(R.id.editest_save).setOnClickListener { saveEstimate(db) }
    }

    /**
     * Status choices: Created and Accepted change a stored estimate's status and analytics; Delete
     * asks first, then removes the estimate with its items.
     */
    private fun showStatusDialog(db: AppDatabase) {
        val options = arrayOf<CharSequence>("Created", "Accepted", "Delete")
        AlertDialog.Builder(this@AddEstimate).apply {
            setTitle("Select estimate status")
            setItems(options) { _, which ->
                // The stored row, since a save on this screen may have changed its total.
                existingEstimate = existingEstimate?.let { db.EstimatesDao().getSingleEstimate(it.estNo) } ?: existingEstimate
                // Tags are picked by position, so options and tags must stay in the same order.
                val statusTag = arrayOf("CREATED", "ACCEPTED", "DELETE")[which]
                findViewById<TextView>(R.id.estimateStatus).text = statusTag
                if (statusTag != "DELETE") {
                    // ACCEPTED shows green, CREATED the accent colour.
                    findViewById<CardView>(R.id.estStatBg).setBackgroundColor(resources.getColor(
                        if (statusTag == "ACCEPTED") R.color.ColorGreen else R.color.colorAccent))
                    // Only an estimate already stored has a status to change.
                    if (existingEstimate != null) {
                        // One timestamp for the Room row and the document, so both hold the same
                        // updatedAt.
                        val timestamp = Calendar.getInstance().timeInMillis
                        db.EstimatesDao().updateStatus(existingEstimate!!.estNo, statusTag)
                        db.EstimatesDao().updateUpdatedAtTimestamp(existingEstimate!!.estNo, timestamp)
                        estimateDoc(existingEstimate!!).update(mapOf<String, Any>("estimateStatus" to statusTag, "updatedAt" to timestamp))
                        // The analytics move the total for the new status after Room and Firestore
                        // are updated.
                        updateAnalytics(existingEstimate!!, statusTag)
                    }
                } else if (estimate != null && existingEstimate != null) {
                    AlertDialog.Builder(this@AddEstimate).apply {
                        setTitle("Delete the estimate?")
                        // Index 0 is Yes; Cancel does nothing.
                        setItems(arrayOf<CharSequence>("Yes", "Cancel")) { _, answer ->
                            if (answer == 0) {
                                // The deleters remove the Room rows and the items once the
                                // estimate document is gone.
                                estimateDoc(existingEstimate!!).delete().addOnSuccessListener {
                                    // The deleter matches where the estimate lives, company or
                                    // personal.
                                    if (!estCompanyId.isNullOrEmpty()) CompanyEstimateDeleter(db, this@AddEstimate)(it)
                                    else UserEstimateDeleter(db, this@AddEstimate)(it)
                                }
                                // This runs as soon as Yes is chosen, not from the delete's
                                // success listener.
                                updateAnalytics(existingEstimate!!, statusTag)
                            }
                        }
                        show()
                    }
                }
            }
            show()
        }
    }

    /**
     * Checks the form, then writes the estimate document; a new estimate continues in
     * AddEstimateSaver and a stored one in AddEstimateOnCreateSave.
     */
    private fun saveEstimate(db: AppDatabase) {
        // The checks run in this order, and only the first failure is shown.
        val message = when {
            findViewById<EditText>(R.id.estimateTitle).text.isEmpty() -> "Estimate title can't be empty"
            findViewById<AutoCompleteTextView>(R.id.estimateClient).text.isEmpty() -> "Please select a Client for the estimate"
            findViewById<TextView>(R.id.estimateDueDt).text.isEmpty() -> "Please enter the due date for the estimate"
            estimateItems.isNullOrEmpty() -> "Please add line items for the estimate"
            clientLkey == null -> "Please select client name from list or add a new client"
            // Without estimateEdit there is nothing to save, so the user is asked to wait for the
            // billing details.
            estimateEdit == null -> "Please wait for the billing details to load"
            else -> null
        }
        if (message != null) {
            Toast.makeText(this@AddEstimate, message, Toast.LENGTH_SHORT).show()
            return
        }
        // Puts the latest form values into estimateEdit before they are copied to the document.
        updateEstimateValues()
        val est = estimateEdit!!
        val estAddFirestore = EstimateFireStoreModel()
        estAddFirestore.setestNo(est.estNo)
        estAddFirestore.setuserId(est.userId)
        estAddFirestore.setestimateTitle(est.estimateTitle)
        estAddFirestore.setestimateClientId(est.estimateClientId)
        estAddFirestore.setestimateClientName(est.estimateClientName)
        estAddFirestore.setdueDate(est.dueDate)
        estAddFirestore.setothComments(est.othComments)
        estAddFirestore.setupdatedAt(est.updatedAt)
        estAddFirestore.setestimateStatus(est.estimateStatus)
        estAddFirestore.setestimateTotal(est.estimateTotal)
        estAddFirestore.setestimateCompanyId(est.estimateCompanyId)
        estAddFirestore.estimateCreatedAt = est.estimateCreatedAt
        // set replaces the whole document at this estNo.
        val saved = estimateDoc(est).set(estAddFirestore)
        // Room decides new or edited: no row with this estNo means a new estimate.
        if (db.EstimatesDao().estimateExists(est.estNo) == 0) {
            // The saver runs only after the Firestore write succeeds.
            saved.addOnSuccessListener { AddEstimateSaver(db, this@AddEstimate, estAddFirestore)(it) }
            // The estimate is marked as stored right away, so the status dialog can act on it
            // before the saver finishes.
            existingEstimate = est
            Toast.makeText(this@AddEstimate, "Estimate Created", Toast.LENGTH_SHORT).show()
        } else {
            saved.addOnSuccessListener { AddEstimateOnCreateSave(db, this@AddEstimate, estAddFirestore)(it) }
        }
    }

    /**
     * The estimate's document: Companies/{id}/Estimates/{estNo} for a company estimate,
     * Users/{uid}/Estimates/{estNo} otherwise.
     */
    private fun estimateDoc(est: Estimate): DocumentReference {
        return if (!est.estimateCompanyId.isNullOrEmpty())
            FirebaseFirestore.getInstance().collection("Companies").document(est.estimateCompanyId!!).collection("Estimates").document(est.estNo)
        else FirebaseFirestore.getInstance().collection("Users").document(firebaseUser!!.uid).collection("Estimates").document(est.estNo)
    }

    /**
     * Loads the owner's billing details and then adjusts the analytics for this status change.
     */
    fun updateAnalytics(est: Estimate, statusTag: String) {
        // Passed empty to the lookup. updateAnalyticsExecute reads its element to find the
        // financial year.
        val currUser = Ref.ObjectRef<User>()
        if (!est.estimateCompanyId.isNullOrEmpty()) {
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails").child(est.estimateCompanyId!!).get()
                .addOnSuccessListener(AddEstimateUpdateAnalyticsCompanyLookup(currUser, est, this@AddEstimate, statusTag))
        } else {
            FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(firebaseUser!!.uid).get()
                .addOnSuccessListener(AddEstimateUpdateAnalyticsUserLookup(currUser, est, this@AddEstimate, statusTag))
        }
    }

    // The picker opens on today's date; past dates are refused.
    private fun showCalendar() {
        // The month is zero-based, as Calendar expects, so it goes to set unchanged.
        DatePickerDialog(this@AddEstimate, R.style.DateTimePickerTheme, { _, year, month, day ->
            dueDate.set(year, month, day)
            if (dueDate.timeInMillis < Calendar.getInstance().timeInMillis) {
                Toast.makeText(this@AddEstimate, "Please select a date that is today or later", Toast.LENGTH_SHORT).show()
            } else {
                // Shows day, short month and year in the device locale.
                findViewById<TextView>(R.id.estimateDueDt).text = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(dueDate.timeInMillis)
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Fills the form from the estimate passed in, then lists its items and totals.
     */
    fun editEstimate() {
        // Requires a passed-in estimate. Only fields the stored estimate has overwrite the form.
        val est = estimate!!
        if (!est.estimateTitle.isNullOrEmpty()) findViewById<EditText>(R.id.estimateTitle).setText(est.estimateTitle)
        if (est.estimateClientId != null) {
            val db = AppDatabase.getDatabase(this@AddEstimate)
            // Read from the personal or the company table, matching the estimate's owner. A
            // missing contact falls back to the stored client name.
            contact = if (estCompanyId.isNullOrEmpty()) db.ContactDataDao().getSingleContact(est.estimateClientId!!)
            else db.CompanyContactDataDao().getSingleContact(est.estimateClientId!!)
            findViewById<AutoCompleteTextView>(R.id.estimateClient).setText(contact?.name ?: est.estimateClientName)
        }
        // Picking the client again is not needed to save a loaded estimate.
        clientLkey = est.estimateClientId
        if (est.dueDate != null) {
            // The stored time is kept too, so a save without a new pick keeps the same due date.
            dueDate.timeInMillis = est.dueDate!!
            findViewById<TextView>(R.id.estimateDueDt).text = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(est.dueDate!!)
        }
        if (!est.othComments.isNullOrEmpty()) findViewById<EditText>(R.id.estimateOtherDetails).setText(est.othComments)
        if (est.estimateStatus != null) {
            findViewById<TextView>(R.id.estimateStatus).text = est.estimateStatus
            // Only ACCEPTED changes the card colour here.
            if (est.estimateStatus == "ACCEPTED")
                findViewById<CardView>(R.id.estStatBg).setBackgroundColor(resources.getColor(R.color.ColorGreen))
        }
        findViewById<TextView>(R.id.estimateNo).text = est.estNo
        addEstimateItem()
    }

    /**
     * Lists the items (from the item screen, else from Room) with the edited one in its slot, and
     * shows the subtotal, the tax on taxable items at the owner's rate, and their sum.
     */
    private fun addEstimateItem() {
        // Room is read only when the item screen passed no list, which happens when an estimate is
        // first opened.
        if (intent.getSerializableExtra("estimateItem") == null) {
            val db = AppDatabase.getDatabase(this@AddEstimate)
            // The company query also filters by company id; the personal one uses estNo alone.
            estimateItems = (if (estCompanyId.isNullOrEmpty()) db.EstimateItemsDao().getestItem(estimate!!.estNo)
            else db.EstimateItemsDao().getCompanyEstItems(estimate!!.estNo, estCompanyId)).toMutableList()
        }
        if (estimateUpdt != null) {
            // An index inside the list replaces that item; the next index appends it.
            if (itemIndex < estimateItems!!.size) estimateItems!![itemIndex] = estimateUpdt!!
            else estimateItems!!.add(estimateUpdt!!)
        }
        findViewById<RecyclerView>(R.id.estimateItemList).adapter = EstimateItemsAdapter(this@AddEstimate, estimateItems!!)
        var subTotal = BigDecimal.ZERO
        var tax = BigDecimal.ZERO
        // Dividing by 100 always ends, so the exact divide cannot throw; 18 becomes 0.18.
        val rate = taxrate.divide(BigDecimal(100))
        for (item in estimateItems!!) {
            // A missing item total counts as zero.
            val itemTotal = item.itemTotal?.toBigDecimal() ?: BigDecimal.ZERO
            subTotal += itemTotal
            // Only taxable items are taxed. Totals of 100 (taxable) and 50 at rate 18 give
            // subtotal 150, tax 18.00 and total 168.00.
            if (item.itemTaxable == true) tax += itemTotal * rate
        }
        // %.2f rounds half up, so 12.345 shows 12.35.
        findViewById<TextView>(R.id.estimateSubValue).text = String.format("%.2f", subTotal)
        findViewById<TextView>(R.id.estimateTaxValue).text = String.format("%.2f", tax)
        findViewById<TextView>(R.id.estimateTotalValue).text = String.format("%.2f", subTotal + tax)
    }

    // copies the form values into the edited estimate
    private fun updateEstimateValues() {
        // Does nothing until estimateEdit exists; empty fields keep the earlier values.
        val est = estimateEdit ?: return
        val title = findViewById<EditText>(R.id.estimateTitle).text
        if (title.isNotEmpty()) est.estimateTitle = title.toString()
        // The client is copied only once one was picked or loaded, with the name shown in the
        // field.
        if (clientLkey != null) {
            est.estimateClientId = clientLkey
            est.estimateClientName = findViewById<AutoCompleteTextView>(R.id.estimateClient).text.toString()
        }
        // The due date is copied only while a date is shown.
        if (findViewById<TextView>(R.id.estimateDueDt).text.isNotEmpty()) est.dueDate = dueDate.timeInMillis
        val other = findViewById<EditText>(R.id.estimateOtherDetails).text
        if (other.isNotEmpty()) est.othComments = other.toString()
        // The status is whatever the status label shows.
        est.estimateStatus = findViewById<TextView>(R.id.estimateStatus).text.toString()
        // This is the screen's opening time, not the moment of saving.
        est.updatedAt = updatedDate
        // The total is read back from the shown text; text that does not parse gives 0.0.
        est.estimateTotal = findViewById<TextView>(R.id.estimateTotalValue).text.toString().toDoubleOrNull() ?: 0.0
        // The financial year follows the estimate's creation time, not the save time.
        financialYear = AddInvoice.getFinancialYear(est.estimateCreatedAt, currentUser)
    }

    /**
     * Back asks for confirmation and then goes to BillingHome.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this@AddEstimate).apply {
            setTitle("Are you sure you would like to exit?")
            setItems(arrayOf<CharSequence>("Yes", "No")) { _, which ->
                if (which == 0) {
                    startActivity(Intent(this@AddEstimate, BillingHome::class.java))
                    // Finishing removes this screen, so back from BillingHome does not return to
                    // the form.
                    finish()
                }
            }
            show()
        }
    }

    /**
     * Suggests clients for the estimate; ClientSelectFilter looks them up in Room as the user types.
     */
    inner class ClientSelectAdapter(context: Context, private val layoutResource: Int, var allContacts: List<Contacts>) :
        ArrayAdapter<Contacts>(context, layoutResource, allContacts), Filterable {

        /**
         * The currently shown contacts, which the filter replaces.
         */
        var mContact: List<Contacts> = allContacts

        /**
         * Counts the filtered list, not the one given to ArrayAdapter.
         */
        override fun getCount(): Int = mContact.size

        override fun getItem(position: Int): Contacts = mContact[position]

        /**
         * The contact's Room id is the row id.
         */
        override fun getItemId(position: Int): Long = mContact[position].id.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled row is reused when one is given.
            val view = convertView ?: LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
            val nameText = view.findViewById<TextView>(R.id.invClientName)
            nameText.text = mContact[position].name
            // A contact without a label shows blank.
            view.findViewById<TextView>(R.id.salesLabelText).text = mContact[position].label ?: ""
            // Picking a name records the client and closes the dropdown.
            nameText.setOnClickListener {
                val clientField = findViewById<AutoCompleteTextView>(R.id.estimateClient)
                clientField.setText(mContact[position].name)
                clientLkey = mContact[position].contactId
                contact = mContact[position]
                clientField.dismissDropDown()
            }
            return view
        }

        /**
         * A new filter for each call, bound to this adapter so it can replace mContact.
         */
        override fun getFilter(): Filter = ClientSelectFilter(this, this@AddEstimate)
    }

    /**
     * Lists the estimate's line items; tapping one opens it in the item screen in its slot.
     */
    inner class EstimateItemsAdapter(private val context: Context, private val items: MutableList<EstimateItems>) :
        RecyclerView.Adapter<EstimateItemsAdapter.Holder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.estimateitemlay, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.itemTitle.text = items[position].itemTitle
            // A missing total shows 0.00.
            holder.itemTotal.text = String.format("%.2f", items[position].itemTotal?.toDouble() ?: 0.0)
            // Form values go into estimateEdit first. The item screen gets the whole list and this
            // position, so its result replaces this slot.
            holder.itemTitle.setOnClickListener {
                updateEstimateValues()
                val edit = Intent(context, EditEstimateItem::class.java)
                edit.putExtra("estimateItem", ArrayList(items) as Serializable)
                edit.putExtra("estimateEdit", estimateEdit as Serializable)
                edit.putExtra("index", position)
                context.startActivity(edit)
            }
        }

        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val itemTitle: TextView = itemView.findViewById(R.id.itemTitleRel)
            val itemTotal: TextView = itemView.findViewById(R.id.itemValueRel)
        }
    }

    companion object {
        /**
         * Moves one estimate's total between the analytics sums for a status change or a delete:
         * the company, client and staff sums of a company estimate, or the owner's and client sums
         * of a personal one, in the financial year of the estimate's creation.
         */
        fun updateAnalyticsExecute(estimate: Estimate, currUser: Ref.ObjectRef<User>, addEstimate: AddEstimate, statusTag: String) {
            // The year comes from the creation time, so a later status change still moves the sums
            // of the year the estimate was created.
            val year = AddInvoice.getFinancialYear(estimate.estimateCreatedAt, currUser.element).toString()
            val root = FirebaseDatabase.getInstance().reference
            if (!estimate.estimateCompanyId.isNullOrEmpty()) {
                val company = root.child("CompanyInvoiceAnalytics").child(estimate.estimateCompanyId!!).child(year)
                company.child("Analytics").child("estimates").get()
                    .addOnSuccessListener(CompanyEstimateAnalyticsStatusUpdate(estimate, statusTag, addEstimate))
                // Requires estimateClientId; a client-less estimate throws here.
                company.child("ClientAnalytics").child("estimates").child(estimate.estimateClientId!!).get()
                    .addOnSuccessListener(CompanyClientEstimateAnalyticsStatusUpdate(estimate, statusTag, addEstimate))
                // Staff sums are keyed by the signed-in user, not by whoever created the estimate.
                company.child("StaffAnalytics").child("estimates").child(addEstimate.firebaseUser!!.uid).get()
                    .addOnSuccessListener(StaffEstimateAnalyticsStatusUpdate(estimate, statusTag, addEstimate))
            } else {
                val user = root.child("UserInvoiceAnalytics").child(addEstimate.firebaseUser!!.uid).child(year)
                user.child("Analytics").child("estimates").get()
                    .addOnSuccessListener(UserEstimateAnalyticsStatusUpdate(estimate, statusTag, addEstimate))
                // Personal client sums sit under Analytics/estimates/{clientId}, beside the
                // owner's own sums.
                user.child("Analytics").child("estimates").child(estimate.estimateClientId!!).get()
                    .addOnSuccessListener(UserClientEstimateAnalyticsStatusUpdate(estimate, statusTag, addEstimate))
            }
        }
    }
}
