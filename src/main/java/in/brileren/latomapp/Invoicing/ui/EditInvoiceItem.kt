/*
 * Edits one line item of an invoice and hands the result back to the AddInvoice screen. The intent
 * supplies the invoice, the item list and an index. Billing details are loaded into currentUser
 * from the Realtime Database, under the company id if one is stored and otherwise under the
 * signed-in uid. When they arrive, the fields are filled from the item at index. Text watchers and
 * the tax switch keep a displayed total current, and an autocomplete adapter offers saved items
 * from Firestore. Save, back and cancel all start AddInvoice with the invoice and list, and save
 * adds the rebuilt item.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItems
import `in`.brileren.latomapp.Invoicing.Data.ItemsFireStoreModel
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.showToast

import java.io.Serializable
import java.math.BigDecimal
import java.util.Locale

/**
 * Saving and cancelling both start a new AddInvoice activity rather than returning a result to the
 * caller.
 */
class EditInvoiceItem : AppCompatActivity() {

    /**
     * Read in onCreate. The Realtime Database and Firestore paths dereference it with !!, so a
     * signed-in user is required.
     */
    var firebaseUser:FirebaseUser? = null
    /**
     * A non-empty value selects the company-scoped database and Firestore paths. A null or empty
     * value selects the paths keyed by the user's uid.
     */
    var companyId:String? = null

    private var invoice: Invoice? = null

    /**
     * Rebuilt from scratch on every save, so no values carry over from an earlier save.
     */
    private lateinit var invoiceItemUpdt: InvoiceItems

    private var itemTitle:AutoCompleteTextView? = null
    private var invoiceItems: List<InvoiceItems>? = null
    /**
     * Assigned only inside the billing-details success callback. The tax switch listener and the
     * adapter's getView both read it.
     */
    private lateinit var currentUser:User


    /**
     * Position in invoiceItems of the item being edited. It defaults to 0 when the intent has no
     * "index" extra.
     */
    private var index:Int = 0

    companion object{
        /**
         * Opens AddInvoice, not this screen, with the given invoice and item under "invoice" and
         * "invoiceItem" and index 0.
         */
        @JvmStatic
        fun start(context: Context, invoice: Invoice?, invoiceItems: InvoiceItems?) {
            val starter = Intent(context, AddInvoice::class.java)
                .putExtra("invoice", invoice)
                .putExtra("invoiceItem", invoiceItems)
                .putExtra("index",0)
            context.startActivity(starter)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A stored "1" selects the dark theme and "0" or a missing key the light one. Any other
        // value keeps the manifest theme. setTheme must run before setContentView inflates the
        // views.
        val sharedPref = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val theme = sharedPref.getString("thMode","0")

        if (theme.equals("1",true)) {
            setTheme(R.style.DarkTheme)
        }else if(theme.equals("0",true)) {
            setTheme(R.style.LightTheme)
        }

        setContentView(R.layout.activity_billing_item_update)


        setSupportActionBar(findViewById(R.id.toolbar_edititem))

        supportActionBar!!.setTitle("")

        // The invoice must arrive under "invoiceEdit". A missing extra makes this non-null cast
        // throw.
        invoice = intent.getSerializableExtra("invoiceEdit") as Invoice
        // The safe cast yields null when the extra is absent or not a list. Null skips the field
        // prefill and the list extras later.
        invoiceItems = intent.getSerializableExtra("invoiceItem") as? List<InvoiceItems>
        index = intent.getIntExtra("index",index)

        firebaseUser = FirebaseAuth.getInstance().currentUser

        val sharedPreferences = getSharedPreferences("Company",MODE_PRIVATE)
        companyId = sharedPreferences.getString("companyId",null)

        itemTitle = findViewById(R.id.itemTitleInv)
        val itemDesc = findViewById<EditText>(R.id.itemDesc)
        val itemQty = findViewById<EditText>(R.id.itemQty)
        val itemChrgRt = findViewById<EditText>(R.id.itemChrgRt)
        val itemTaxable = findViewById<SwitchCompat>(R.id.itemTaxable)
        val itemTotal = findViewById<TextView>(R.id.itemTotal)
        val itemBack = findViewById<ImageButton>(R.id.itemBack)
        val itemChrgTxt = findViewById<TextView>(R.id.itemChrgTxt)


        val arrList = arrayListOf<ItemsFireStoreModel>()

        val itemTitleSearchAdapter = ItemListSelectAdapter(this,R.layout.itemslistdisplay,arrList)

        itemTitle!!.setAdapter(itemTitleSearchAdapter)
        // The dropdown starts filtering only after three characters are typed.
        itemTitle!!.threshold = 3

        // Billing details are read from UserInvoiceDetails/<uid> without a company id, and from
        // CompanyInvoiceDetails/<companyId> with one.
        val options = if (companyId.isNullOrEmpty()) {
            FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                .child(firebaseUser!!.uid)
        } else {
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
                .child(companyId!!)
        }

        // This callback runs on the main thread after onCreate has returned. By then the text
        // watchers and click listeners below are registered, so the setText calls here fire those
        // watchers.
        options.get().addOnSuccessListener { dataSnap->
            if (dataSnap.exists()){
                currentUser = dataSnap.getValue(User::class.java)!!
            }else{
                // With no companyId the local user table gives currentUser; a company with no
                // billing details gets a blank User carrying only the signed-in uid.
                if (companyId.isNullOrEmpty()) {
                    currentUser = AppDatabase.getDatabase(this@EditInvoiceItem).UserDetailsDao()
                        .getUser(firebaseUser!!.uid)!!
                } else {
                    currentUser = User()
                    currentUser.setUserFId(firebaseUser!!.uid)
                }
            }


            // For example, a currValue of "USD" labels the field "Charge Rate (USD)". A null
            // currValue leaves the layout's label.
            if (currentUser.currValue != null){
                val curr = "Charge Rate (" + currentUser.currValue + ")"
                itemChrgTxt.text = curr
            }

            //check for tax
            itemTaxable.setOnCheckedChangeListener { _, isChecked ->
                if ((isChecked && (currentUser.taxRate.isNullOrEmpty() || currentUser.taxRate.equals("0"))) ) {
                    // Unchecking from inside the listener re-enters it with isChecked false. That
                    // reaches the !isChecked branch, which rewrites the untaxed total or "00.00".
                    itemTaxable.isChecked = false
                    Toast.makeText(
                        this@EditInvoiceItem,
                        "Please save the tax percentage in billing settings.",
                        Toast.LENGTH_SHORT
                    ).show()
                }else{
                    if (isChecked && itemQty!!.text.toString() == "") {
                        itemTaxable.isChecked = false
                        Toast.makeText(
                            this@EditInvoiceItem,
                            "Please enter a value for quantity",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (isChecked && itemChrgRt.text.toString() == ""){
                        itemTaxable.isChecked = false
                        Toast.makeText(
                            this@EditInvoiceItem,
                            "Please enter a charge rate.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else if (isChecked && !currentUser.taxRate.isNullOrEmpty() && !currentUser.taxRate.equals("0")) {

                        // Text that BigDecimal cannot parse throws here. The error is only logged
                        // and the total keeps its previous text.
                        try {
                            // The total with tax is rate × qty × (taxRate / 100), plus rate × qty.
                            // The rate fraction is exact. For example, rate 10, qty 3 and tax 18
                            // give 30 × 0.18 = 5.40, so the total is 35.40. Tax 12.5 becomes
                            // 0.125, giving 30 × 0.125 = 3.75 and a total of 33.75.
                            val taxRat: BigDecimal = BigDecimal("100")
                            val totalBeforeTaxCal: BigDecimal = BigDecimal(itemChrgRt.text.toString())
                                .multiply(BigDecimal(itemQty.text.toString()))
                            val totalBeforeTax0 =
                                totalBeforeTaxCal.multiply(
                                    BigDecimal(currentUser.taxRate!!).divide(
                                        taxRat
                                    )
                                )


                            val totalBeforeTax =
                                (totalBeforeTax0.add(
                                    BigDecimal(
                                        itemChrgRt.text.toString()
                                    ).multiply(
                                        BigDecimal(itemQty.text.toString())
                                    )
                                ))

                            // Formatting a BigDecimal with %.2f rounds half-up, so 33.755 is shown
                            // as 33.76.
                            itemTotal.text = String.format("%.2f", totalBeforeTax)
                        }catch (e:Exception){
                            Log.i("Edit invoice item tax rate: ",e.message.toString())
                        }

                    }else if(!isChecked){
                        // The field values are multiplied only when both fields have text.
                        if (itemChrgRt.text.isNotEmpty() && itemQty.text.isNotEmpty()) {
                            itemTotal.text = String.format("%.2f", (itemChrgRt?.text.toString().toDouble() * itemQty?.text.toString().toDouble()).toString().toDouble())
                        } else {
                            // saveItemDetails treats this exact text as "no total" and then skips
                            // computing itemTotal.
                            itemTotal.text = "00.00"
                        }
                    }
                }
            }

            if (invoiceItems != null) {
                // An index equal to the list size points past the last item, so the fields stay
                // blank. Any index below the size loads that item.
                if (index != invoiceItems!!.size) {

                    itemTitle!!.setText(invoiceItems!![index].itemTitle)
                    itemDesc.setText(invoiceItems!![index].itemDesc)
                    itemQty.setText(invoiceItems!![index].itemQty.toString())
                    itemChrgRt.setText(invoiceItems!![index].itemRate.toString())

                    // A taxable item is shown only when a tax rate exists. Checking the switch
                    // fires its listener. The total is then recomputed with tax, and this value
                    // overwrites whatever the text watchers wrote during the setText calls above.
                    if (invoiceItems!![index].itemTaxable != null && invoiceItems!![index].itemTaxable == true && !currentUser.taxRate.isNullOrEmpty()) {
                        itemTaxable.isChecked = true

                        val taxRat:BigDecimal = BigDecimal("100")
                        val totalBeforeTaxCal:BigDecimal = BigDecimal(itemChrgRt.text.toString())
                            .multiply(BigDecimal(itemQty.text.toString()))
                        val totalBeforeTax0 =
                            totalBeforeTaxCal.multiply(BigDecimal(currentUser.taxRate!!).divide(taxRat))


                        val totalBeforeTax =
                            (totalBeforeTax0.add(BigDecimal(itemChrgRt.text.toString()).multiply(BigDecimal(
                                itemQty.text.toString()))))

                        itemTotal.text = String.format("%.2f",totalBeforeTax)

                    } else {
                        // Non-taxable items show the stored total. It must be non-null and parse
                        // as a number, for example "7.5" is shown as 7.50.
                        itemTotal.text =
                            String.format("%.2f", invoiceItems!![index].itemTotal!!.toDouble())
                    }

                }
            }



            }

            // Each valid edit of the rate rewrites the total as qty × rate without tax, for
            // example qty 3 and rate 2.5 give 7.50, but only when qty has text.
            itemChrgRt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val testt: Double? = s.toString().toDoubleOrNull()
                    if (s.toString().isNotEmpty()) {
                        if (testt != null) {
                            if (!s.toString().equals(".", true) && !s.toString()
                                    .equals("-", true) && !s.toString().equals(",", true)
                            ) {
                                if (itemQty?.text.toString().isNotEmpty()) {
                                    itemTotal.text = String.format("%.2f", ((itemQty?.text.toString().toDouble() * s.toString().toDouble())))
                                }
                            } else {
                                itemChrgRt.setText("")
                                Toast.makeText(
                                    this@EditInvoiceItem,
                                    "Please enter a valid charge rate",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            itemChrgRt.setText("")
                            Toast.makeText(
                                this@EditInvoiceItem,
                                "Please enter a valid charge rate.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }

            })

            // This mirrors the rate watcher. A valid quantity rewrites the total as rate × qty
            // when rate has text, and invalid text clears the field.
            itemQty.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val testt: Double? = s.toString().toDoubleOrNull()
                    if (s.toString().isNotEmpty()) {
                        if (testt != null && !s.toString().equals(".", true) && !s.toString()
                                .equals("-", true) && !s.toString().equals(",", true)
                        ) {
                            if (itemChrgRt?.text.toString().isNotEmpty()) {
                                itemTotal.text = String.format("%.2f", ((itemChrgRt?.text.toString().toDouble() * s.toString().toDouble())))
                            }
                        } else {
                            itemQty.setText("")
                            Toast.makeText(
                                this@EditInvoiceItem,
                                "Please enter a valid quantity.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }


                override fun afterTextChanged(s: Editable) {

                }

            })


            // Cancel passes the invoice, the list (if any) and the index on to AddInvoice, but no
            // invoiceItemUpdt extra, so no edit is sent back.
            findViewById<ImageView>(R.id.cancel_invItem).setOnClickListener {
                invoiceItemUpdt = InvoiceItems(0,"1","0","Temp",null,null,
                    null,null,null,companyId)
                val intent = Intent(this, AddInvoice::class.java)
                intent.putExtra("invoice", invoice as Serializable)
                if (invoiceItems != null) {
                    Log.i("invoiceItems Size", invoiceItems!!.size.toString())
                    intent.putExtra("invoiceItem",(invoiceItems as MutableList<InvoiceItems>) as Serializable)
                }
                intent.putExtra("index",index)
                startActivity(intent)
            }

            //save invoice item

            findViewById<Button>(R.id.saveBillItem).setOnClickListener {
                // Only the first failing check is reported, in the order title, quantity, charge
                // rate. saveItemDetails runs only when all three have non-blank text.
                if (itemTitle!!.text.toString().isBlank()){
                    Toast.makeText(this,"Item title can't be empty.", Toast.LENGTH_SHORT).show()
                }else if (itemQty.text.toString().isBlank()){
                    Toast.makeText(this,"Quantity cannot be empty", Toast.LENGTH_SHORT).show()
                }else if(itemChrgRt.text.toString().isBlank()){
                    Toast.makeText(this,"Charge rate cannot be empty", Toast.LENGTH_SHORT).show()
                }else {
                    saveItemDetails()
                }
            }
            itemBack.setOnClickListener {
                if (itemTitle!!.text.toString().isBlank()){
                    Toast.makeText(this,"Item title can't be empty.", Toast.LENGTH_SHORT).show()
                }else if (itemQty.text.toString().isBlank()){
                    Toast.makeText(this,"Quantity cannot be empty", Toast.LENGTH_SHORT).show()
                }else if(itemChrgRt.text.toString().isBlank()){
                    Toast.makeText(this,"Charge rate cannot be empty", Toast.LENGTH_SHORT).show()
                }else {
                    saveItemDetails()
                }
            }


    }


    /**
     * Being an inner class lets it read currentUser, companyId and firebaseUser and reach the
     * activity's views through findViewById. getCount and getItem read mitemList, so the list
     * given to the base ArrayAdapter is not what they return.
     */
    inner class ItemListSelectAdapter(context: Context, private val layoutResource: Int, var allItemsList:List<ItemsFireStoreModel>) :
        ArrayAdapter<ItemsFireStoreModel>(context, layoutResource, allItemsList),
        Filterable {

        /**
         * mitemList is what the dropdown shows. allItemsList holds the latest query results and is
         * copied in when they arrive and by publishResults.
         */
        var mitemList: List<ItemsFireStoreModel> = allItemsList

        override fun getCount(): Int {
            return mitemList.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getItem(position: Int): ItemsFireStoreModel {
            return mitemList[position]
        }

        /**
         * Reuses convertView when one is given. The rate label joins currentUser.currValue and the
         * item's rate, so currentUser must already be loaded.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = convertView ?: LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)

            view.findViewById<TextView>(R.id.itemTitle).text =  mitemList[position].getitemTitle()
            val item = view.findViewById<TextView>(R.id.itemRate)
            item.text = (currentUser.currValue +" "+ mitemList[position].getitemRate())
            // Tapping the row or its title copies the saved item's title, description and rate
            // into the form and closes the dropdown. Setting the rate fires the rate watcher,
            // which updates the total when qty has text.
            view.findViewById<RelativeLayout>(R.id.rvItemlayout).setOnClickListener {_->
                val item: ItemsFireStoreModel? = mitemList[position]
                itemTitle = findViewById(R.id.itemTitleInv)
                itemTitle!!.setText("")
                itemTitle!!.setText(item?.getitemTitle())
                findViewById<EditText>(R.id.itemDesc).setText(item?.getitemDesc() ?: "")
                findViewById<EditText>(R.id.itemChrgRt).setText(item?.getitemRate() ?: "")
                itemTitle!!.dismissDropDown()

            }
            view.findViewById<TextView>(R.id.itemTitle).setOnClickListener { _ ->
                val item: ItemsFireStoreModel? = mitemList[position]
                itemTitle = findViewById(R.id.itemTitleInv)
                itemTitle!!.setText("")
                itemTitle!!.setText(item?.getitemTitle())
                findViewById<EditText>(R.id.itemDesc).setText(item?.getitemDesc() ?: "")
                findViewById<EditText>(R.id.itemChrgRt).setText(item?.getitemRate() ?: "")
                itemTitle!!.dismissDropDown()
            }

            // The row's own listener only shows a toast. Item selection is handled by the
            // listeners on its children above.
            view.setOnClickListener { _->
                showToast("click")
            }

            return view
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Android calls this off the main thread. It starts an asynchronous Firestore
                 * query and returns an empty FilterResults at once. A null or empty constraint
                 * starts no query and leaves both lists as they were.
                 */
                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    val searchString = charSequence?.toString()?.lowercase(Locale.ROOT)
                    val filterResults = FilterResults()

                    if (searchString != null && searchString.isNotEmpty()) {

                        val searchData: String = charSequence.toString()

                        // The startAt/endAt pair limits results to titles that begin with the
                        // typed text. The query uses that text as typed, not the lowercased
                        // searchString, so matching follows its case.
                        val options = if (companyId.isNullOrEmpty()) {
                            FirebaseFirestore.getInstance().collection("UserBillingItems")
                                .document(firebaseUser!!.uid).collection("Items")
                                .orderBy("itemTitle").startAt(searchData).endAt(searchData + "\uf8ff").get()
                        } else {
                            FirebaseFirestore.getInstance().collection("CompanyBillingItems")
                                .document(companyId!!).collection("Items")
                                .orderBy("itemTitle").startAt(searchData).endAt(searchData + "\uf8ff").get()
                        }
                        // The query completes asynchronously, after performFiltering has returned,
                        // so its results are shown here, on the main thread, when they arrive.
                        options.addOnSuccessListener { query->
                            Log.i("serach result",query.isEmpty.toString())
                            allItemsList = query.toObjects(ItemsFireStoreModel::class.java)
                            Log.i("serach result",allItemsList.size.toString())
                            mitemList = allItemsList
                            notifyDataSetChanged()
                        }.addOnFailureListener { err->
                            Log.i("serach result",err.message.toString())
                        }
                    }

                    return filterResults
                }

                override fun publishResults(
                    charSequence: CharSequence?,
                    filterResults: FilterResults
                ) {
                    // This replaces the displayed list wholesale with the latest query results,
                    // read here on the main thread, where they are written.
                    mitemList = allItemsList
                    notifyDataSetChanged()
                }
            }
        }


    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // This runs after the default back handling. All three fields blank, or a non-blank title,
        // leads to saveItemDetails. Only a blank title with another field filled shows a toast
        // instead.
        super.onBackPressed()
        if (itemTitle!!.text.toString().isBlank() &&
            findViewById<TextView>(R.id.itemQty).text.toString().isBlank() &&
            findViewById<TextView>(R.id.itemChrgRt).text.toString().isBlank()){
            saveItemDetails()

        }else{
            if (itemTitle!!.text.toString().isBlank()){
                Toast.makeText(this,"Title can't be empty", Toast.LENGTH_SHORT).show()
            }else{
                saveItemDetails()
            }
        }
    }

    /**
     * Builds a new InvoiceItems from the current field values. AddInvoice then receives the
     * invoice, the original list, and, when the title is non-empty, the rebuilt item with its
     * index.
     */
    private fun saveItemDetails(){

        val totalVal = findViewById<TextView>(R.id.itemTotal)
        val itemDesc = findViewById<TextView>(R.id.itemDesc)
        val itemQty = findViewById<TextView>(R.id.itemQty)
        val itemChrgRt = findViewById<TextView>(R.id.itemChrgRt)
        val itemTaxed = findViewById<SwitchCompat>(R.id.itemTaxable)


        // The constructor values are placeholders. Title, description and the taxable flag are
        // always overwritten, while rate and total are overwritten only when their conditions
        // below hold.
        invoiceItemUpdt = InvoiceItems(0,"1","0","Temp",null,null,
            null,null,null,companyId)

        invoiceItemUpdt.itemTitle = itemTitle!!.text.toString()
        invoiceItemUpdt.itemDesc = itemDesc.text.toString()

        if (itemQty.toString().isNotEmpty()) {
            invoiceItemUpdt.itemQty = itemQty?.text.toString()
        }

        // An empty rate field leaves itemRate at its constructor value.
        if (itemChrgRt.text.isNotEmpty()) {
            invoiceItemUpdt.itemRate = itemChrgRt?.text.toString()
        }

        // The total is set only when all three fields have text and the shown total is not the
        // "00.00" marker. Otherwise itemTotal keeps its constructor value.
        if (totalVal!!.text.isNotEmpty() && itemQty.text.isNotEmpty() && itemChrgRt.text.isNotEmpty()) {
            if (!"00.00".equals(totalVal.text)) {
                // Stored as the plain Double product converted to a string, not the displayed
                // text. Rate 2.5 and qty 4 store "10.0" even when the tax switch is on.
                invoiceItemUpdt.itemTotal = (itemChrgRt?.text.toString().toDouble() * itemQty?.text.toString().toDouble()).toString()
            }
        }

        // Only the switch state is stored. No tax amount is saved with the item.
        invoiceItemUpdt.itemTaxable = itemTaxed.isChecked

        val intent = Intent(this, AddInvoice::class.java)

            intent.putExtra("invoice", invoice as Serializable)
            if (invoiceItems != null) {
                Log.i("invoiceItems Size", invoiceItems!!.size.toString())
                intent.putExtra("invoiceItem",(invoiceItems as MutableList<InvoiceItems>) as Serializable)
            }
        // Without a title, neither invoiceItemUpdt nor index is added, so AddInvoice receives only
        // the invoice and the list.
        if (itemTitle!!.text.isNotEmpty()) {
            intent.putExtra("invoiceItemUpdt", invoiceItemUpdt as Serializable)
            intent.putExtra("index",index)
        }

            startActivity(intent)
    }

}
