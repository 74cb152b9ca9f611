/*
 * Lets the signed-in user create, edit or delete one service offering stored in Firestore at
 * UserServices/{uid}/Services/{serviceId}. onCreate applies the saved theme and wires up the form:
 * a type spinner, two prefix-search fields, two checkboxes and a 10-minute duration stepper. The
 * search fields use inner adapters that query industries in the Realtime Database and tags in
 * Firestore. With a serviceId extra it also loads that document into the form. Picking a
 * suggestion stores its id in serviceIndId or serviceTagId, and any later edit of the field clears
 * the id, which addService then rejects.
 */
package `in`.brileren.latomapp.Services.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.FireBaseDataStrct.Industries
import `in`.brileren.latomapp.FireBaseDataStrct.ServiceTags
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Utilities.IDGenerator
import `in`.brileren.latomapp.showToast

import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddServiceOld  : AppCompatActivity() {
    var firebaseUser: FirebaseUser? = null
    private lateinit var spinServiceType: Spinner
    /**
     * Null when the screen opens for a new service; when the "serviceId" extra is present,
     * onCreate loads that document and addService updates it instead of creating a new one.
     */
    var serviceId: String? = null
    var serviceDetail: UserServices? = null
    private lateinit var serviceTypeOption: Array<String>
    private lateinit var serviceTagSelected: AutoCompleteTextView
    private lateinit var serviceIndSelected: AutoCompleteTextView
    /**
     * Document ids of the picked industry and tag; null or empty means nothing was picked since
     * the last edit of the matching field, and addService refuses to save in that case.
     */
    var serviceIndId: String? = null
    var serviceTagId: String? = null
    /**
     * Mirror the bookService and dispService checkboxes and are written as bookService and
     * displayService by addService.
     */
    private var bookSer = false
    private var displaySer = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored thMode picks the theme: "1" is dark and "0" is light, and a missing key falls
        // back to "0"; any other value keeps the manifest theme. setTheme has to run before
        // setContentView so the inflated views use it.
        val prefs: SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)
        val theme: String? = prefs.getString("thMode", "0")
        if (theme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (theme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_add_service)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_editservice)
        setSupportActionBar(toolbar)
        // The toolbar shows no title; the screen's heading is the addservicetitle view, which the
        // edit branch below changes.
        supportActionBar!!.setTitle("")
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))
        firebaseUser = FirebaseAuth.getInstance().currentUser
        serviceId = intent.getStringExtra("serviceId")
        serviceTagSelected = findViewById(R.id.serviceTagSel)
        serviceIndSelected = findViewById(R.id.serviceIndSel)


        //ArrayAdapter to bind serviceTypeOption to the spinner
        serviceTypeOption = resources.getStringArray(R.array.serviceType)
        spinServiceType = findViewById(R.id.spinServiceType)

        // Code to bind service type spinner
        val levelAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item, serviceTypeOption
        )
        spinServiceType.adapter = levelAdapter
        //ArrayAdapter to bind serviceTypeOption to the spinner - END


        //AutoCompleteTextView serviceIndSelected
        var mWords: List<Industries> = ArrayList()
        val adapter = ServiceIndSelectAdapter(
            this@AddServiceOld,
            R.layout.serviceslayout,
            mWords
        )
        serviceIndSelected.setAdapter(adapter)

        // Start suggesting after three characters
        serviceIndSelected.threshold = 3

        //This code is triggered when the user has selected the one of the search results.
        //We will capture the selected field here.
        serviceIndSelected.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // setText fires the industry TextWatcher registered further down, which clears
                    // serviceIndId, so the id is assigned only after the text is set.
                    val item = adapterView.adapter.getItem(position) as Industries?
                    serviceIndSelected.setText(item?.getindustry())
                    serviceIndId = item?.getindId()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

        //AutoCompleteTextView serviceIndSelected - END


        // Set a TextWatcher to the EditText to listen for text changes
        findViewById<EditText>(R.id.service_Description).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Determine the remaining characters
                val descCount = findViewById<EditText>(R.id.service_Description).length()
                val remainingChars = "$descCount/300"
                findViewById<TextView>(R.id.service_DescCount).setText(remainingChars)
                if (descCount > 300) {

                    findViewById<TextView>(R.id.service_DescCount).setTextColor(resources.getColor(R.color.colorPrimaryDark))
                }
            }

        })

        findViewById<CheckBox>(R.id.bookService).setOnCheckedChangeListener { _, isChecked ->
            bookSer = isChecked

        }

        findViewById<CheckBox>(R.id.dispService).setOnCheckedChangeListener { _, isChecked ->
            displaySer = isChecked

        }
        findViewById<ImageButton>(R.id.durSub).setOnClickListener {
            // Steps down by 10 minutes but never below from 0, so 10 becomes 0 and 0 stays 0;
            // displayDur then redraws the label.
            servDuration = if (servDuration != 0) {
                servDuration - 10
            } else {
                0
            }
            displayDur()
        }

        findViewById<ImageButton>(R.id.durAdd).setOnClickListener {
            // No upper bound is applied here; displayDur decides how large values are shown.
            servDuration += 10
            displayDur()
        }
        // Unlike the industry list, this list is never filled; the tag adapter puts query results
        // straight into mTagList.
        var mTagWords: List<ServiceTags> = ArrayList()
        val tagAdapter = ServiceTagSelectAdapter(
            this@AddServiceOld,
            R.layout.serviceslayout,
            mTagWords
        )
        serviceTagSelected.setAdapter(tagAdapter)

        // Start suggesting after three characters
        serviceTagSelected.threshold = 3

        //This code is triggered when the user has selected the one of the search results.
        //We will capture the selected field here.
        serviceTagSelected.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val item = adapterView.adapter.getItem(position) as ServiceTags?
                    serviceTagSelected.setText(item?.gettag())
                    serviceTagId = item?.getserviceId()
                    // Called after serviceTagId is set, because the setText above already ran the
                    // tag watcher with the id cleared.
                    showServiceTagOthers()
                }
                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        findViewById<ImageView>(R.id.serviceSave).setOnClickListener {
            addService()
        }
        findViewById<ImageView>(R.id.serviceDelete).setOnClickListener {
            deleteService()
        }

        /** If serviceId is notnull, then the option to edit and delete service
         * should be displayed.
         */
        if (serviceId != null) {
            findViewById<TextView>(R.id.addservicetitle).text = "Edit Service"
            // This is the only place the delete button is made visible, so deleteService runs with
            // serviceId set.
            findViewById<ImageView>(R.id.serviceDelete).visibility = View.VISIBLE


            // Reads the user's own copy of the service; the signed-in user's uid is forced
            // non-null here, as it is again in addService.
            FirebaseFirestore.getInstance().collection("UserServices").document(firebaseUser!!.uid)
                .collection("Services").document(serviceId.toString())
                .get().addOnSuccessListener { documentSnapshot ->
                    if (documentSnapshot != null) {
                        // The industry and tag are stored as ids, not names, so each is resolved
                        // by its own asynchronous lookup below while the rest of this callback
                        // carries on.
                        serviceDetail = documentSnapshot.toObject(UserServices::class.java)
                        findViewById<EditText>(R.id.edit_service_title).setText(serviceDetail!!.getserviceTitle())
                        findViewById<EditText>(R.id.service_Description).setText(serviceDetail!!.getserviceDesc())
                        val servType = serviceDetail!!.getserviceType()
                        if (servType != null && servType != "") {
                            // The stored type text is matched against the serviceType array to
                            // find the spinner position; for example, the third entry gives index
                            // 2.
                            val spinnerValue: Int = serviceTypeOption.indexOf(servType)
                            spinServiceType.setSelection(spinnerValue)
                        }

                        // lifecycleScope.launch only registers the one-shot listener; the name
                        // arrives later in onDataChange, after onCreate has added the TextWatchers
                        // further down.
                        lifecycleScope.launch {
                            FirebaseDatabase.getInstance().reference
                                .child("Industries").child(serviceDetail!!.getserviceIndustry()!!)
                                .addListenerForSingleValueEvent(
                                    object : ValueEventListener {
                                        override fun onCancelled(error: DatabaseError) {
                                            TODO("Not yet implemented")
                                        }

                                        override fun onDataChange(snapshot: DataSnapshot) {
                                            if (snapshot.exists()) {
                                                val dataValue = snapshot.getValue(Industries::class.java)!!
                                                // Order matters here: setText triggers the industry
                                                // TextWatcher, which clears serviceIndId, so the id
                                                // from the record is stored afterwards.
                                                findViewById<AutoCompleteTextView>(R.id.serviceIndSel).setText(dataValue.getindustry())
                                                dataValue.getindId().toString().also { serviceIndId = it }
                                            }
                                        }
                                    }
                                )


                        }

                        lifecycleScope.launch {
                            // The stored serviceTag value is the tag's document id; its tag text
                            // and id are shown and kept in the same text-then-id order as the
                            // industry.
                            FirebaseFirestore.getInstance().collection("ServiceTags")
                                .document(serviceDetail!!.getserviceTag()!!)
                                .get().addOnSuccessListener { documentsnap ->
                                    if (documentsnap != null) {
                                        val tag = documentsnap.toObject(ServiceTags::class.java)!!
                                        // A tag document without tag text leaves serviceTagId
                                        // empty, so the user must pick a specialisation again
                                        // before addService will save.
                                        if (tag.gettag() != null) {
                                            findViewById<AutoCompleteTextView>(R.id.serviceTagSel).setText(tag.gettag().toString())
                                            tag.getserviceId().toString().also { serviceTagId = it }
                                        } else {
                                            Toast.makeText(
                                                this@AddServiceOld, "Please update the specialisation",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                                .addOnFailureListener { }
                        }
                        // A non-empty stored serviceOther opens the extra specialisation field and
                        // fills it with that text.
                        if(serviceDetail!!.getserviceOther()!=""){ // Display the serviceTagOthers
                            findViewById<EditText>(R.id.serviceTagOthers).visibility = View.VISIBLE
                            findViewById<EditText>(R.id.serviceTagOthers).setText(serviceDetail!!.getserviceOther())
                        }

                        if (serviceDetail!!.getduration() != null) {

                            // addService stores the duration as a decimal string, so toInt turns
                            // it back into minutes; for example, "90" becomes 90 and shows "1 hr
                            // 30 mins".
                            servDuration = serviceDetail!!.getduration()!!.toInt()
                            displayDur()
                        }
                    }
                }
        }
        serviceIndSelected.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This also runs for programmatic setText, which is why every place that sets this
                // field assigns serviceIndId after the text. Typing without picking a suggestion
                // therefore leaves the id empty, and addService refuses to save.
                serviceIndId ="" // If the searchBox content is changed, then reset serviceIndId
            }

            override fun afterTextChanged(s: Editable?) {
                //Do Nothing
            }
        })
        serviceTagSelected.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                serviceTagId ="" // If the searchBox content is changed, then reset serviceTagId
            }

            override fun afterTextChanged(s: Editable?) {
                // Because serviceTagId was just cleared, this hides the extra field on any edit; a
                // pick re-shows it through its own later call.
                showServiceTagOthers()
            }
        })

    }
    // If serviceTagId is the "others" tag, then display the serviceTagOthers EditText
    private fun showServiceTagOthers() {
        // Visible only when serviceTagId equals this fixed tag id; addService checks the same id
        // to require text in this field.
        findViewById<TextView>(R.id.serviceTagOthers).visibility = if (serviceTagId == "Ciywtu9uijKET4FYWSrz") View.VISIBLE else View.GONE
    }
    private fun displayDur(){ // This function is used to display the duration
        // Turns servDuration minutes into the durTime label: 0 gives "0 mins", 50 gives "50 mins",
        // 60 gives "1 hr 0 mins", 130 gives "2 hrs 10 mins" and 1450 gives "24 hrs 10 mins".
        if (servDuration == 0) {
            findViewById<TextView>(R.id.durTime).text = "0 mins"
        } else if (servDuration < 60) {
            findViewById<TextView>(R.id.durTime).text = "$servDuration mins"
        } else {
            // Extract quotient (number of hours) and remainder (remaining minutes)
            val hours = servDuration / 60
            // Worked cases: 1500 is 25 hours with no leftover minutes, so the label is left as it
            // was; 1510 has 10 leftover minutes and shows "0 mins".
            if (hours > 24) { // Above 24 hours, show zero when there are leftover minutes
                if (servDuration - (hours * 60) > 0){
                    findViewById<TextView>(R.id.durTime).text = "0 mins"
                }
            } else { // For time up to 24 hours.

                val remainingMinutes = servDuration - (hours * 60)

                // Only the unit word changes: one hour uses "hr" and more than one uses "hrs".
                if(hours > 1) {
                    findViewById<TextView>(R.id.durTime).text = "$hours hrs $remainingMinutes mins"
                } else {
                    findViewById<TextView>(R.id.durTime).text = "$hours hr $remainingMinutes mins"
                }

            }
        }

    }

    /**
     * Duration in minutes, shared by the stepper buttons, displayDur, the edit-mode load and
     * addService; it starts at 0 for a new service.
     */
    private var servDuration = 0

    private fun addService(){
        // The checks run in this order, and the first failure shows its toast and saves nothing.
        // Title and description fail only when exactly empty, so text made of spaces passes.
        if(findViewById<TextView>(R.id.edit_service_title).text.toString() == ""){
            Toast.makeText(
                this@AddServiceOld, "Please enter a title for your service offering.",
                Toast.LENGTH_SHORT
            ).show()
        } else if(findViewById<TextView>(R.id.service_Description).text.toString() == "") {
            Toast.makeText(
                this@AddServiceOld, "Please enter a description for your service offering.",
                Toast.LENGTH_SHORT
            ).show()
        } else if(serviceTagId.isNullOrEmpty()) {
            Toast.makeText(
                this@AddServiceOld, "Please select a specialisation for your service offering.",
                Toast.LENGTH_SHORT
            ).show()
        } else if(serviceIndId.isNullOrEmpty()){
            Toast.makeText(
                this@AddServiceOld, "Please select an industry for your service offering.",
                Toast.LENGTH_SHORT
            ).show()
        } else if(serviceTagId == "Ciywtu9uijKET4FYWSrz" && findViewById<TextView>(R.id.serviceTagOthers).text.toString() == ""){
            Toast.makeText(
                this@AddServiceOld, "Please enter an alternate specialisation.",
                Toast.LENGTH_SHORT
            ).show()
        }else{

            val serviceTitle = findViewById<TextView>(R.id.edit_service_title).text.toString()
            val serviceProviderId = firebaseUser!!.uid
            val servTag = serviceTagId
            val servInd = serviceIndId
            // Saves the visible text of the chosen spinner entry, the same text the edit-mode load
            // looks up with indexOf.
            val servType = spinServiceType.selectedItem.toString()
            val serviceDesc = findViewById<TextView>(R.id.service_Description).text.toString()
            val serviceDuration = servDuration.toString()

            // Every save writes a price of 0, so an update also sets any stored price back to 0.
            var price = 0L


            // Build the service document
            val service: MutableMap<String, Any?> = HashMap()
            service["serviceTitle"] = serviceTitle
            service["serviceProviderId"] = serviceProviderId
            service["serviceTag"] = servTag
            service["serviceIndustry"] = servInd
            service["bookService"] = bookSer
            service["displayService"] = displaySer
            service["duration"] = serviceDuration
            service["price"] = price //By default, the price will be zero.
            service["serviceType"] = servType
            service["serviceDesc"] = serviceDesc

            // The field's current text is written whether or not the field is visible, so an empty
            // field stores serviceOther as "".
            if (findViewById<TextView>(R.id.serviceTagOthers).text != null) {
                service["serviceOther"] = findViewById<TextView>(R.id.serviceTagOthers).text.toString()
            }


            // Without a serviceId this creates a new document, and the value from
            // IDGenerator(3).nextId() serves as both the document key and the stored serviceId
            // field. set writes the whole map. The edit branch uses update, which changes only the
            // listed fields and fails if the document no longer exists.
            if (serviceId == null) {
                // Add a new document with a generated ID
                val collectionRef = FirebaseFirestore.getInstance().collection("UserServices")
                val docId = IDGenerator(3).nextId()
                service["serviceId"] = docId.toString()

                collectionRef.document(firebaseUser!!.uid).collection("Services")
                    .document(docId.toString()).set(service)
                    .addOnSuccessListener {
                        // On success only a toast is shown and the screen stays open, in both the
                        // create and the update branch.
                        Toast.makeText(
                            this@AddServiceOld, "Service has been saved.",
                            Toast.LENGTH_LONG
                        ).show()


                    }.addOnFailureListener {
                        Toast.makeText(this@AddServiceOld,
                            "Please try again later", Toast.LENGTH_SHORT).show()
                    }
            } else {
                val collectionRef = FirebaseFirestore.getInstance().collection("UserServices")
                collectionRef.document(firebaseUser!!.uid).collection("Services")
                    .document(serviceId!!).update(service)
                    .addOnSuccessListener {
                        Toast.makeText(
                            this@AddServiceOld, "Service has been updated.",
                            Toast.LENGTH_LONG
                        ).show()


                    }.addOnFailureListener {
                        Toast.makeText(this@AddServiceOld,
                            "Please try again later", Toast.LENGTH_SHORT).show()
                    }
            }


        }
    }
    /**
     * Asks for confirmation first, and only Yes deletes. The delete button is shown only in edit
     * mode, so serviceId is expected to be set here.
     */
    private fun deleteService(){
        AlertDialog.Builder(this)
        .setTitle("Delete service")
        .setMessage("Do you want to delete this service?")
        .setPositiveButton("Yes") { _, _ ->
            GlobalScope.launch {
                try {

                    FirebaseFirestore.getInstance()
                        .collection("UserServices")
                        .document(FirebaseAuth.getInstance().currentUser!!.uid).collection("Services")
                        .document(serviceId!!).delete().addOnCompleteListener { task->
                            runOnUiThread{
                                if (task.isSuccessful) {
                                    Toast.makeText(this@AddServiceOld,
                                        "Service deleted successfully", Toast.LENGTH_SHORT).show()
                                } else {
                                    Toast.makeText(this@AddServiceOld,
                                        "Please try again later", Toast.LENGTH_SHORT).show()
                                }

                            }

                        }

                } catch (exception: UserRecoverableAuthIOException) {
                }
            }


        }
        .setNegativeButton("No", null)
        .show()
    }

    /**
     * Dropdown adapter for industries. Query results are written into allIndList, while getView,
     * getItem and getCount read mIndList, which publishResults points at the filter result. The
     * filter returns allIndList itself, so both names end up on the same list, and the later
     * refill plus notifyDataSetChanged shows the new rows. As an inner class it can set the
     * activity's serviceIndSelected and serviceIndId.
     */
    inner class ServiceIndSelectAdapter(
        @NonNull context: Context,
        private val layoutResource: Int,
        @NonNull var allIndList: List<Industries>
    ) :
        ArrayAdapter<Industries?>(context, layoutResource, allIndList), Filterable {
        var mIndList: List<Industries> = allIndList
        @NonNull
        override fun getView(
            position: Int,
            @Nullable convertView: View?,
            @NonNull parent: ViewGroup
        ): View {
            var convertView: View? = convertView
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.context)
                    .inflate(layoutResource, parent, false)
            }

            // The row layout is shared with other service lists; its booking and details parts are
            // hidden so that only the title shows, on a white tint.
            val title = convertView!!.findViewById<TextView>(R.id.serviceListTitle)
            val titleLayout = convertView.findViewById<RelativeLayout>(R.id.serviceList)
            val book = convertView.findViewById<TextView>(R.id.serviceBook)
            val details = convertView.findViewById<RelativeLayout>(R.id.serviceDetails)
            book.visibility = View.GONE
            details.visibility = View.GONE

            title.text = mIndList!![position]?.getindustry()
            titleLayout.backgroundTintList =
                ContextCompat.getColorStateList(this@AddServiceOld, R.color.white)
            // The row and its title handle clicks the same way: clear and set the text, store the
            // industry id after the text (the TextWatcher clears it on each setText), then close
            // the dropdown.
            convertView.findViewById<RelativeLayout>(R.id.serviceList).setOnClickListener {


                val item = mIndList!![position]
                serviceIndSelected.setText("")
                serviceIndSelected.setText(item?.getindustry())
                serviceIndId = item?.getindId()
                serviceIndSelected.dismissDropDown()

            }
            title.setOnClickListener {


                val item = mIndList!![position]
                serviceIndSelected.setText("")
                serviceIndSelected.setText(item?.getindustry())
                serviceIndId = item?.getindId()
                serviceIndSelected.dismissDropDown()

            }
            convertView.setOnClickListener { v ->
                showToast(this@AddServiceOld,"click")
            }
            return convertView!!
        }

        /**
         * Reads from mIndList rather than the list ArrayAdapter was built with, so positions match
         * the current filter result.
         */
        override fun getItem(position: Int): Industries {
            return mIndList.get(position)!!
        }

        override fun getCount(): Int {
            return mIndList.size
        }

        /**
         * The row position doubles as the item id.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }




        @NonNull
        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Filter runs performFiltering on a worker thread and publishResults on the UI
                 * thread. The lowercased text is used only for the empty check; the query uses the
                 * typed text as is, so matching is case-sensitive.
                 */
                override fun performFiltering(
                    charSequence: CharSequence?
                ): FilterResults {
                    val unit = charSequence?.toString()?.lowercase(Locale.ROOT)
                    val filteredWords = FilterResults()
                    when {
                        !unit.isNullOrEmpty() -> { //Filter the list of words based on the constraint of charSequence
                            charSequence as String
                            val query =
                                FirebaseDatabase.getInstance().reference.child("Industries")
                                    .orderByChild("industry").startAt(charSequence)
                                    .endAt(charSequence + "\uf8ff")
                            query.addListenerForSingleValueEvent(object : ValueEventListener {
                                @SuppressLint("NotifyDataSetChanged")
                                override fun onDataChange(dataSnapshot: DataSnapshot) {
                                    (allIndList as ArrayList).clear()
                                    for (snapshot in dataSnapshot.children) {
                                        val service: Industries =
                                            snapshot.getValue(Industries::class.java)!!
                                        (allIndList as ArrayList).add(service)
                                    }
                                    notifyDataSetChanged()
                                }

                                override fun onCancelled(databaseError: DatabaseError) {
                                }
                            })
                            // The Firebase query runs asynchronously, so this returns the list as
                            // it stood before the listener fires; the listener refills allIndList
                            // once and notifies the adapter when the data arrives.
                            filteredWords.values = allIndList
                        }
                        else -> {
                            // Return the full list of words if constraint is empty
                            filteredWords.values = allIndList
                        }
                    }
                    return filteredWords
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun publishResults(
                    charSequence: CharSequence?,
                    filterResults: FilterResults
                ) {
                    // After this, mIndList is the same object as allIndList in both branches.
                    mIndList =
                        filterResults.values as List<Industries>
                    notifyDataSetChanged()
                }
            }
        }

    }
    /**
     * Tag version of the industry adapter with one difference in data flow: query results are not
     * written into allTagList but replace mTagList directly, and allTagList stays the empty list
     * passed from onCreate.
     */
    inner class ServiceTagSelectAdapter(
        @NonNull context: Context,
        private val layoutResource: Int,
        @NonNull var allTagList: List<ServiceTags>
    ) :
        ArrayAdapter<ServiceTags?>(context, layoutResource, allTagList), Filterable {
        var mTagList: List<ServiceTags> = allTagList

        @NonNull
        override fun getView(
            position: Int,
            @Nullable convertView: View?,
            @NonNull parent: ViewGroup
        ): View {
            var convertView: View? = convertView
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.context)
                    .inflate(layoutResource, parent, false)
            }

            val title = convertView!!.findViewById<TextView>(R.id.serviceListTitle)
            val titleLayout = convertView.findViewById<RelativeLayout>(R.id.serviceList)
            val book = convertView.findViewById<TextView>(R.id.serviceBook)
            val details = convertView.findViewById<RelativeLayout>(R.id.serviceDetails)
            book.visibility = View.GONE
            details.visibility = View.GONE

            title.text = mTagList!![position]?.gettag()
            titleLayout.backgroundTintList =
                ContextCompat.getColorStateList(this@AddServiceOld, R.color.white)
            // Uses the same click order as the industry rows, then calls showServiceTagOthers once
            // the tag id is stored, because the setText calls ran the tag watcher with the id
            // cleared.
            convertView.findViewById<RelativeLayout>(R.id.serviceList).setOnClickListener {


                val item = mTagList!![position]
                serviceTagSelected.setText("")
                serviceTagSelected.setText(item?.gettag())
                serviceTagId = item?.getserviceId()
                showServiceTagOthers()
                serviceTagSelected.dismissDropDown()

            }
            title.setOnClickListener {


                val item = mTagList!![position]
                serviceTagSelected.setText("")
                serviceTagSelected.setText(item?.gettag())
                serviceTagId = item?.getserviceId()
                showServiceTagOthers()
                serviceTagSelected.dismissDropDown()

            }
            convertView.setOnClickListener { v ->
                showToast(this@AddServiceOld,"click")
            }
            return convertView!!
        }

        /**
         * Reads from mTagList, so positions follow whichever list was assigned last.
         */
        override fun getItem(position: Int): ServiceTags {
            return mTagList.get(position)!!
        }

        override fun getCount(): Int {
            return mTagList.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }




        @NonNull
        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(
                    charSequence: CharSequence?
                ): FilterResults {
                    // No lowercasing here; the typed text is used as is for both the empty check
                    // and the Firestore prefix query on "tag".
                    val unit = charSequence?.toString()
                    val filteredWords = FilterResults()
                    when {
                        !unit.isNullOrEmpty() -> { //Filter the list of words based on the constraint of charSequence
                            charSequence as String
                            // Query the Firestore collection with an orderBy clause
                            FirebaseFirestore.getInstance()
                                .collection("ServiceTags")
                                .orderBy("tag") // Order by the "tag" property
                                .startAt(charSequence) // Start at the prefix
                                .endAt(charSequence + "\uf8ff") // End at the high Unicode character
                                .get() // Get the query results
                                .addOnSuccessListener { documentSnapshot ->
                                    // Skip only when the activity is both finishing and destroyed
                                    if (this@AddServiceOld.isFinishing && this@AddServiceOld.isDestroyed) {
                                        return@addOnSuccessListener
                                    }

                                    // Handle and map the result into your list
                                    if (documentSnapshot != null) {
                                        // Iterate over the documents and update your list
                                        mTagList = documentSnapshot.toObjects(ServiceTags::class.java)
                                        // Redraws with the new mTagList. The shown rows rely on
                                        // this listener running after publishResults, which sets
                                        // mTagList back to allTagList.
                                        notifyDataSetChanged()
                                    }
                                }
                                .addOnFailureListener { exception ->
                                }

                            // The Firestore get() completes asynchronously, so this returns
                            // allTagList; this query's matches replace the shown list (mTagList)
                            // when the success listener runs.
                            filteredWords.values = allTagList
                        }
                        else -> {
                            // Return the full list of words if constraint is empty
                            filteredWords.values = allTagList
                        }
                    }
                    return filteredWords
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun publishResults(
                    charSequence: CharSequence?,
                    filterResults: FilterResults
                ) {
                    // Sets mTagList to allTagList, the list that performFiltering returns in both
                    // branches.
                    mTagList =
                        filterResults.values as List<ServiceTags>
                    notifyDataSetChanged()
                }
            }
        }

    }
}
