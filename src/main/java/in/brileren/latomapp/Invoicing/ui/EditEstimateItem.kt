/*
 * Lets the user edit one line item of an estimate and then hands it back to AddEstimate. onCreate
 * applies the saved theme and reads the estimate, the item list and an index from the intent. It
 * loads billing settings from the company or personal node of Firebase Realtime Database, or from
 * the Room cache, and fills the form from the item at that index. Text watchers and the taxable
 * switch keep the total label in step with rate, quantity and the stored tax rate, while the inner
 * adapter offers saved billing items from Firestore as title suggestions. The save button, the
 * back arrow and the system back key all lead to saveItemDetails, which rebuilds the item from the
 * form and restarts AddEstimate with the list, the edited item and its index.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.annotation.SuppressLint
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
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson

import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Invoicing.Data.EstimateItems
import `in`.brileren.latomapp.Invoicing.Data.ItemsFireStoreModel
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.showToast

import java.io.Serializable
import java.math.BigDecimal

/**
 * Activity for one estimate line; all form state lives in its views, and the fields below carry
 * the intent data and the loaded settings between callbacks.
 */
class EditEstimateItem : AppCompatActivity() {
    /**
     * Read from the "Company" preferences; when it is non-empty, the company paths are used in
     * both Realtime Database and Firestore instead of the signed-in user's uid paths.
     */
    var companyId: String? = null

    private var estimate: Estimate? = null
    /**
     * Whole item list received from AddEstimate, passed back unchanged so AddEstimate can place
     * the edited item at itemIndex.
     */
    private var estimateItems: List<EstimateItems>? = null
    /**
     * Assigned in the cancel handler and in saveItemDetails before any read, which is what the
     * lateinit needs.
     */
    private lateinit var estimateItemUpdt: EstimateItems
    /**
     * Position in estimateItems being edited; a value equal to the list size skips filling the
     * form, leaving it blank.
     */
    private var itemIndex = 0


    /**
     * Stays null until the database read in onCreate completes; the tax switch and the adapter's
     * rate line dereference it with !!, so both need that read to have finished.
     */
    private var currentUser: User? = null
    var firebaseUser: FirebaseUser? = null
    /**
     * Held as a field, not a local, because the adapter's click handlers reassign and write to it.
     */
    private var itemTitle: AutoCompleteTextView? = null


    companion object {

        /**
         * Starts AddEstimate (not this activity) with the given estimate under "estimate", a
         * single item under "estimateItem" and index 0.
         */
        @JvmStatic
        fun start(context: Context, estimate: Estimate?, estimateItems: EstimateItems?) {
            val intent = Intent(context, AddEstimate::class.java)
            intent.putExtra("estimate", estimate as Serializable?)
                .putExtra("estimateItem", estimateItems as Serializable?)
                .putExtra("index", 0)
            context.startActivity(intent)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The theme must be set before setContentView so the inflated views use it; a value other
        // than "1" or "0" keeps the manifest theme.
        val preferences = getSharedPreferences("Theme", MODE_PRIVATE)
        val choosenTheme = preferences.getString("thMode", "0")

        when {
            choosenTheme.equals("1", true) -> {
                setTheme(R.style.DarkTheme)
            }
            choosenTheme.equals("0", true) -> {
                setTheme(R.style.LightTheme)
            }
        }

        setContentView(R.layout.activity_edit_estimate_item)


        val toolbar1: Toolbar = this.findViewById(R.id.toolbar_edititem)
        setSupportActionBar(toolbar1)
        val actionBar = supportActionBar!!
        actionBar.title = ""


        // Chosen company, if any; it selects which database and Firestore paths are used below.
        val preferencesComp = getSharedPreferences("Company", MODE_PRIVATE)
        companyId = preferencesComp.getString("companyId", null)

        firebaseUser = FirebaseAuth.getInstance().currentUser


        // The estimate arrives under "estimateEdit", while every intent this activity sends to
        // AddEstimate uses the key "estimate".
        estimate = intent.getSerializableExtra("estimateEdit") as Estimate
        estimateItems = intent.getSerializableExtra("estimateItem") as? List<EstimateItems>
        // itemIndex starts at 0, so a missing "index" extra selects the first item.
        val index = intent.getIntExtra("index", itemIndex)

        itemIndex = index

        itemTitle = this.findViewById(R.id.itemTitleEst)
        val itemDesc: EditText = this.findViewById(R.id.itemDesc)
        val itemQty: EditText = this.findViewById(R.id.itemQty)
        val itemChrgRt: EditText = this.findViewById(R.id.itemChrgRt)
        val itemTaxable: SwitchCompat = this.findViewById(R.id.itemTaxable)
        val itemTotal: TextView = this.findViewById(R.id.itemTotal)
        val backBtn: ImageButton = this.findViewById(R.id.itemBack)
        val chargeRateApp: TextView = this.findViewById(R.id.itemChrgTxt)

        // Starts empty; the adapter's filter fills it from Firestore as the user types.
        val filterItemList = ArrayList<ItemsFireStoreModel>()
        val adapterItemList = ItemListSelectAdapter(
            this,
            R.layout.itemslistdisplay,
            filterItemList
        )


        itemTitle!!.apply {
            setAdapter(adapterItemList)
            // Suggestions are requested only after three characters are typed.
            this.threshold = 3
        }

        // Company billing settings when a company is chosen, otherwise the user's own settings
        // under their uid.
        val currentUserFromDB = if(!companyId.isNullOrEmpty()) {
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails").child(companyId!!)
        } else {
            FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(firebaseUser!!.uid)
        }

        // Asynchronous read; the form is filled only in this callback, so the fields stay empty
        // until the settings arrive.
        currentUserFromDB.get()
            .addOnSuccessListener { task ->

                if(task.exists()) {
                    // A snapshot that exists is mapped to User; the !! means a snapshot that
                    // cannot be mapped stops here with an exception.
                    currentUser = task.getValue(User::class.java)!!
                } else {
                    // The local Room copy is consulted only for a personal account; with a company
                    // and no remote record, currentUser stays null.
                    if(companyId.isNullOrEmpty()) {
                        currentUser = AppDatabase.getDatabase(this).UserDetailsDao().getUser(firebaseUser!!.uid)
                    }
                }

                // With settings present, a taxable item's total is recomputed with the current tax
                // rate; without them, the branch below shows the stored total as is.
                if (currentUser != null) {

                    if (currentUser!!.currValue != null) {
                        chargeRateApp.text = "Charge Rate (${currentUser!!.currValue})"
                    }


                    if (estimateItems != null) {

                        // Guard for the "new item" position: index equal to size means there is no
                        // element to copy into the form.
                        if (itemIndex != estimateItems!!.size) {
                            itemTitle!!.setText(estimateItems!![itemIndex].itemTitle)
                            itemDesc.setText(estimateItems!![itemIndex].itemDesc)
                            itemQty.setText("${estimateItems!![itemIndex].itemQty}")
                            itemChrgRt.setText("${estimateItems!![itemIndex].itemRate}")


                            // Taxable items are shown with tax applied on top of rate × qty,
                            // computed from the text just written into the rate and quantity
                            // fields.
                            if (estimateItems!![itemIndex].itemTaxable != null &&
                                estimateItems!![itemIndex].itemTaxable == true) {
                                itemTaxable.isChecked = true

                                // Worked example: rate "50", qty "2", tax "18" gives total 100,
                                // divPercent 0.18, multRate 18.00, quantityCC 100, and the label
                                // shows "118.00".
                                val percent = BigDecimal("100")
                                val value1 = BigDecimal(itemChrgRt.text.toString())
                                val value2 = BigDecimal(itemQty.text.toString())
                                val total = value1.multiply(value2)

                                val taxPer = BigDecimal(currentUser!!.taxRate!!)
                                // The rate is divided exactly, so totals shown here are rate ×
                                // qty × (1 + tax/100).
                                val divPercent = taxPer.divide(percent)

                                val multRate = total.multiply(divPercent)
                                val value3 = BigDecimal(itemChrgRt.text.toString())
                                val quantityCC = value3.multiply(BigDecimal(itemQty.text.toString()))

                                val value4 = multRate.add(quantityCC)

                                itemTotal.text = String.format("%.2f", value4)


                            } else {
                                // Non-taxable items show the saved total, with a missing total
                                // shown as "0.00".
                                val subTotal = estimateItems!![itemIndex].itemTotal ?: "0"
                                val value7 = subTotal.toDouble()
                                itemTotal.text =
                                    String.format("%.2f", value7)
                            }

                        }
                    }
                } else {

                    // No settings available: fields are filled the same way, but the total comes
                    // straight from the stored string and no tax is applied.
                    if (estimateItems != null) {

                        if (itemIndex != estimateItems!!.size) {
                            itemTitle!!.setText(estimateItems!![itemIndex].itemTitle)
                            itemDesc.setText(estimateItems!![itemIndex].itemDesc)
                            itemQty.setText("${estimateItems!![itemIndex].itemQty}")
                            itemChrgRt.setText("${estimateItems!![itemIndex].itemRate}")


                            // The !! requires every stored item to carry a total on this path.
                            val subTotal =
                                estimateItems!![itemIndex].itemTotal!!.toDouble()
                            itemTotal.text =
                                String.format("%.2f", subTotal)

                        }
                    }


                }
            }


        // Recomputes the untaxed total rate × qty on every edit of the charge rate, whatever the
        // taxable switch shows.
        itemChrgRt.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {}

            // Writes to itemTotal only when both fields parse; for example, rate "12.5" with qty
            // "4" shows "50.00".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val valueStringToDouble = s.toString().toDoubleOrNull()

                // Clearing the field with setText("") below calls this method again with empty
                // text, and this check makes that call do nothing.
                if(s.isNotEmpty()) {

                    if(valueStringToDouble != null) {

                        if(!s.toString().equals(".", true) &&
                            !s.toString().equals("-", true) && !s.toString().equals(",", true) ) {

                            // With the quantity still empty the total label keeps its previous
                            // value.
                            if(itemQty.text.toString().isNotEmpty()) {
                                val value1 = itemQty.text.toString().toDouble() * s.toString().toDouble()
                                itemTotal.text = String.format("%.2f", value1)

                            }
                        } else {
                            itemChrgRt.setText("")
                            Toast.makeText(
                                this@EditEstimateItem,
                                "Please enter a valid charge rate",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        itemChrgRt.setText("")
                        Toast.makeText(
                            this@EditEstimateItem,
                            "Please enter a valid charge rate.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })


        // Mirror of the rate watcher: recomputes rate × qty when the quantity changes, and clears
        // the field with a toast when the text does not parse.
        itemQty.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val valueStringToDouble = s.toString().toDoubleOrNull()

                if(s.isNotEmpty()) {

                    if(valueStringToDouble != null) {

                        if(!s.toString().equals(".", true) &&
                            !s.toString().equals("-", true) && !s.toString().equals(",", true) ) {
                            if(itemChrgRt.text.toString().isNotEmpty()) {

                                val value1 = itemChrgRt.text.toString().toDouble() * s.toString().toDouble()
                                itemTotal.text = String.format("%.2f", value1)

                            }
                        } else {
                            itemQty.setText("")
                            Toast.makeText(
                                this@EditEstimateItem,
                                "Please enter a valid quantity.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {

                        itemQty.setText("")
                        Toast.makeText(
                            this@EditEstimateItem,
                            "Please enter a valid quantity.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })

        // Checking the switch applies the stored tax rate to rate × qty; unchecking it shows the
        // untaxed product again.
        itemTaxable.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {

                // A missing or "0" tax rate turns the switch back off, so an item can only be
                // marked taxable once a non-zero rate is saved in settings.
                if (currentUser!!.taxRate == null) {
                    itemTaxable.isChecked = false
                    Toast.makeText(
                        this,
                        "Please save the tax percentage in billing settings, to continue.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnCheckedChangeListener
                } else if (currentUser!!.taxRate == "0") {
                    itemTaxable.isChecked = false
                    Toast.makeText(
                        this,
                        "Please save the tax percentage in billing settings, to continue.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnCheckedChangeListener
                }
            }

            // Both quantity and rate must be filled before tax can be applied; the switch is reset
            // and a toast names the empty field.
            if (isChecked && itemQty.text.toString() == "") {
                itemTaxable.isChecked = false
                Toast.makeText(this, "Please enter a value for quantity", Toast.LENGTH_SHORT)
                    .show()
            } else if (isChecked && itemChrgRt.text.toString() == "") {
                itemTaxable.isChecked = false
                Toast.makeText(this, "Please enter a charge rate.", Toast.LENGTH_SHORT)
                    .show()
            } else {

                // The tax checks repeat here; the earlier return paths have already handled the
                // null and "0" cases.
                if (isChecked && !currentUser!!.taxRate.isNullOrEmpty() && currentUser!!.taxRate != "0") {

                    Log.i("current user", Gson().toJson(currentUser))

                    val percent = BigDecimal("100")
                    val value1 = BigDecimal(itemChrgRt.text.toString())
                    val value2 = BigDecimal(itemQty.text.toString())
                    val total = value1.multiply(value2)

                    val taxPer = BigDecimal(currentUser!!.taxRate!!)
                    // Same exact division as the load path, so a total shown after
                    // toggling matches one shown when a taxable item is reopened.
                    val divPercent = taxPer.divide(percent)

                    // Tax part = (rate × qty) × tax/100, then added to rate × qty; for rate 10,
                    // qty 3, tax 5 the total is 1.50 + 30 = "31.50".
                    val multRate = total.multiply(divPercent)
                    val value3 = BigDecimal(itemChrgRt.text.toString())
                    val quantityCC = value3.multiply(BigDecimal(itemQty.text.toString()))

                    val value4 = multRate.add(quantityCC)

                    itemTotal.text = String.format("%.2f", value4)
                } else {

                    // Reached only when unchecking, since every checked case has been handled
                    // above.
                    if (!isChecked) {
                        if (itemChrgRt.text == null || itemQty.text == null) {
                            itemTotal.text = "00.00"
                        } else {

                            // Goes through a string and back to a double before formatting; rate
                            // 10, qty 3 shows "30.00".
                            val value7 =
                                (itemChrgRt.text.toString().toDouble() * itemQty.text.toString().toDouble()).toString()
                            itemTotal.text = String.format("%.2f", value7.toDouble())

                        }
                    }

                }
            }
        }

        // Cancel returns to AddEstimate with the unchanged estimate, the list and the index; the
        // placeholder item built here is not put in the intent.
        findViewById<ImageView>(R.id.cancel_estItem).apply {
            setOnClickListener {

                // Same fixed constructor arguments as in saveItemDetails.
                estimateItemUpdt = EstimateItems(
                    0,
                    "1",
                    "0",
                    "Temp",
                    null,
                    null,
                    null,
                    null,
                    null,
                    companyId
                )

                // A new AddEstimate instance is started; this activity is not finished here.
                val intent = Intent(this@EditEstimateItem, AddEstimate::class.java)
                intent.putExtra("estimate", estimate as Serializable)
                if (estimateItems != null) {
                    intent.putExtra("estimateItem", estimateItems as MutableList<EstimateItems> as Serializable)

                }
                intent.putExtra("index", itemIndex)
                startActivity(intent)
            }
        }

        // Save button: the item is written back unless a quantity or rate is present without a
        // title.
        findViewById<AppCompatButton>(R.id.saveBillItem).apply {
            setOnClickListener {

                // Parses as (title blank and qty set) or (rate set and title blank); a form with
                // all three blank passes and is saved.
                if(itemTitle!!.text.toString().isBlank() && !itemQty.text.toString().isBlank() || !itemChrgRt.text.toString().isBlank() && itemTitle!!.text.toString().isBlank()) {
                    Toast.makeText(this@EditEstimateItem, "Title can't be empty", Toast.LENGTH_SHORT).show()
                } else {
                    saveItemDetails()
                }
            }
        }

        // The toolbar back arrow applies the same title check and save as the save button.
        backBtn.apply {
            setOnClickListener {

                if(itemTitle!!.text.toString().isBlank() && !itemQty.text.toString().isBlank() || !itemChrgRt.text.toString().isBlank() && itemTitle!!.text.toString().isBlank()) {
                    Toast.makeText(this@EditEstimateItem, "Title can't be empty", Toast.LENGTH_SHORT).show()
                } else {
                    saveItemDetails()
                }
            }
        }

    }

    /**
     * super.onBackPressed() finishes this activity first; saveItemDetails then still starts
     * AddEstimate, so the item is saved on back too.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        val itemTitle: EditText = this.findViewById(R.id.itemTitleEst)
        val itemQty: EditText = this.findViewById(R.id.itemQty)
        val itemChrgRt : EditText = this.findViewById(R.id.itemChrgRt)

        // Same title rule as the save and back buttons: a blank title blocks the save only when a
        // quantity or rate is entered.
        if(itemTitle.text.toString().isBlank() && !itemQty.text.toString().isBlank() || !itemChrgRt.text.toString().isBlank() && itemTitle.text.toString().isBlank()) {
            Toast.makeText(this@EditEstimateItem, "Title can't be empty", Toast.LENGTH_SHORT).show()
        } else {
            saveItemDetails()
        }
    }

    /**
     * Rebuilds the edited item from the views and starts AddEstimate with it; the views are looked
     * up again by id so the method does not depend on locals from onCreate.
     */
    private fun saveItemDetails() {

        val itemTitle: TextView = this.findViewById(R.id.itemTitleEst)
        val itemDesc: TextView = this.findViewById(R.id.itemDesc)
        val itemQty: TextView = this.findViewById(R.id.itemQty)
        val itemChrgRt: TextView = this.findViewById(R.id.itemChrgRt)
        val itemTotal: TextView = this.findViewById(R.id.itemTotal)
        val itemTaxable: SwitchCompat = this.findViewById(R.id.itemTaxable)

        // A fresh item each time; the fields set below replace the placeholders, while empty
        // quantity or rate leave theirs in place.
        estimateItemUpdt = EstimateItems(
            0,
            "1",
            "0",
            "Temp",
            null,
            null,
            null,
            null,
            null,
            companyId
        )

        // String template of the CharSequence, equivalent to toString().
        estimateItemUpdt.itemTitle = "${itemTitle.text}"
        estimateItemUpdt.itemDesc = itemDesc.text.toString()

        if (itemQty.text.isNotEmpty()) {
            estimateItemUpdt.itemQty = itemQty.text.toString()
        }
        if (itemChrgRt.text.isNotEmpty()) {
            estimateItemUpdt.itemRate = "${itemChrgRt.text}"
        }
        // Stores the untaxed rate × qty as a Double string (rate 50, qty 2 gives "100.0"), even
        // when the label shows the taxed figure; "00.00" is the label set when a field's text is
        // null.
        if (itemTotal.text.isNotEmpty() && itemTotal.text != "00.00") {
            "${(itemChrgRt.text.toString().toDouble() * itemQty.text.toString().toDouble())}".also {
                estimateItemUpdt.itemTotal = it
            }
        }

        // The switch state, not the total, records whether tax applies; AddEstimate gets rate and
        // qty to work from.
        estimateItemUpdt.itemTaxable = itemTaxable.isChecked

        val intent = Intent(this, AddEstimate::class.java)
        intent.putExtra("estimate", estimate as Serializable)

        // The list is cast to MutableList before being passed as Serializable, and is sent only
        // when one was received.
        if (estimateItems != null) {
            intent.putExtra("estimateItem", estimateItems as MutableList<EstimateItems> as Serializable)

        }
        // The edited item and its index are sent only when the title is non-empty, so AddEstimate
        // gets just the list and estimate for an untitled form.
        if (itemTitle.text.isNotEmpty()) {
            intent.putExtra("estimateItemUpdt", estimateItemUpdt as Serializable)
            intent.putExtra("index", itemIndex)
        }
        startActivity(intent)
    }



    /**
     * Suggestion adapter for the title box: getView draws each saved billing item and copies it
     * into the form on click, and getFilter fetches matches from Firestore.
     */
    inner class ItemListSelectAdapter(context: Context, private val layoutResource:Int, private var allItemsList:List<ItemsFireStoreModel>):
        ArrayAdapter<ItemsFireStoreModel>(context, layoutResource, allItemsList), Filterable {
        /**
         * List currently shown; it changes only in publishResults, while allItemsList is replaced
         * by query results.
         */
        private var mitemList:List<ItemsFireStoreModel> = allItemsList

        /**
         * Count, item and id all read mitemList, so the dropdown follows the last published filter
         * result.
         */
        override fun getCount(): Int {
            return mitemList.size
        }

        /**
         * Direct list access; positions come from the dropdown, which is sized by getCount.
         */
        override fun getItem(position: Int): ItemsFireStoreModel? {
            return mitemList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView when given and rebinds title, rate and click handlers on every call.
         */
        @SuppressLint("ViewHolder", "SetTextI18n")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            val view = convertView ?: LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)

            val titleView:TextView = view.findViewById(R.id.itemTitle)
            titleView.text = mitemList[position].getitemTitle()


            // Currency value from settings followed by the item's rate; needs currentUser to be
            // loaded before suggestions appear.
            val data = "${currentUser!!.currValue} ${mitemList[position].getitemRate()}"
            view.findViewById<TextView>(R.id.itemRate).text = data

            val layout = view.findViewById<RelativeLayout>(R.id.rvItemlayout)
            // Row and title clicks do the same thing: copy title, description and rate into the
            // form and close the dropdown.
            layout.setOnClickListener {

                val selectedItem = mitemList[position]

                // The field is looked up again and stored back into the activity's itemTitle.
                itemTitle = findViewById<AutoCompleteTextView>(R.id.itemTitleEst)
                itemTitle!!.setText("")
                itemTitle!!.setText(selectedItem?.getitemTitle())

                val itemDesc1 = findViewById<EditText>(R.id.itemDesc)
                val itemChrgRt1 = findViewById<EditText>(R.id.itemChrgRt)

                itemDesc1.setText(selectedItem?.getitemDesc() ?: "")
                // Setting the rate fires the rate watcher, so the total refreshes at once when a
                // quantity is already entered.
                itemChrgRt1.setText(selectedItem?.getitemRate() ?: "")

                itemTitle!!.dismissDropDown()
            }

            // The title view gets its own listener, doing the same as the row listener above.
            titleView.setOnClickListener {

                val selectedItem = mitemList[position]

                itemTitle = findViewById<AutoCompleteTextView>(R.id.itemTitleEst)
                itemTitle!!.setText("")
                itemTitle!!.setText(selectedItem?.getitemTitle())

                val itemDesc1 = findViewById<EditText>(R.id.itemDesc)
                val itemChrgRt1 = findViewById<EditText>(R.id.itemChrgRt)

                itemDesc1.setText(selectedItem?.getitemDesc() ?: "")
                itemChrgRt1.setText(selectedItem?.getitemRate() ?: "")

                itemTitle!!.dismissDropDown()
            }

            // The click on the whole row view only shows a toast.
            view.setOnClickListener {

                showToast( "click")

            }

            return view

        }

        /**
         * Builds a Filter that answers from the cached list and starts a Firestore prefix query
         * for the typed text.
         */
        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(charSequence: CharSequence?): FilterResults {

                    // Lowercased only to test for empty input; the query below uses the text as
                    // typed, so matching is case-sensitive.
                    val itemSearchQuery = charSequence?.toString()?.lowercase()

                    val filteredList: List<ItemsFireStoreModel>
                    val resultReults = FilterResults()

                    // Empty input returns the whole cached list unchanged.
                    if (itemSearchQuery.isNullOrEmpty()) {
                        filteredList = allItemsList
                    } else {
                        val searchquey:String = "$charSequence"

                        // Prefix search on item titles; results arrive asynchronously
                        if(!companyId.isNullOrEmpty()){
                            // Company catalogue when a company is chosen, otherwise the user's own
                            // items under their uid.
                            FirebaseFirestore.getInstance().collection("CompanyBillingItems").document(companyId!!)
                                .collection("Items").orderBy("itemTitle").startAt(searchquey).endAt(searchquey +"\uf8ff").get()
                                .addOnSuccessListener {task ->

                                    Log.i("serach result", task.isEmpty.toString())

                                    val userListNew = task.toObjects(ItemsFireStoreModel::class.java)

                                    // Results replace the cached list in this callback, after
                                    // performFiltering has already returned.
                                    allItemsList = userListNew

                                    Log.i("serach result", allItemsList.size.toString())
                                    // Refreshes the adapter, but mitemList is still the last
                                    // published list; the new items are shown after a later filter
                                    // pass publishes them.
                                    notifyDataSetChanged()

                                }.addOnFailureListener {
                                    Log.i("serach result", it.message.toString())
                                }
                            // Captured when the query is started, so this pass publishes the list
                            // left by the previous query.
                            filteredList = allItemsList

                        }else{
                            // Same query against the user's own billing items.
                            FirebaseFirestore.getInstance().collection("UserBillingItems").document(firebaseUser!!.uid)
                                .collection("Items").orderBy("itemTitle").startAt(searchquey).endAt(searchquey +"\uf8ff").get()
                                .addOnSuccessListener {task ->

                                        Log.i("serach result", task.isEmpty.toString())

                                        val userListNew = task.toObjects(ItemsFireStoreModel::class.java)

                                        allItemsList = userListNew

                                        Log.i("serach result", allItemsList.size.toString())
                                        notifyDataSetChanged()
                                }.addOnFailureListener {
                                    Log.i("serach result", it.message.toString())
                                }
                            // As in the company branch, this pass returns the previously cached
                            // list.
                            filteredList = allItemsList
                        }
                    }
                    resultReults.values = filteredList
                    return resultReults

                }

                /**
                 * Swaps the shown list for the filter's values and redraws the dropdown.
                 */
                override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                    mitemList = filterResults.values as List<ItemsFireStoreModel>
                    notifyDataSetChanged()
                }

            }
        }
    }

}
