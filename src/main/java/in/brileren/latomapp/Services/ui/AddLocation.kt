/*
 * Lets the user create, edit, archive or delete a saved place in the Firestore "Locations"
 * collection, with HERE autosuggest results offered while an address is typed. onCreate applies
 * the stored theme, reads the signed-in user and any company id, wires the type spinner and the
 * address field to LocationSelectAdapter, then calls populateFields when a Location came in the
 * intent. Typing runs the adapter's filter, which finds coordinates, calls getHereMapSuggestedLocs
 * and refills the shared suggestion list from its callbacks. Picking a suggestion sets
 * selectedLocation, which saveLocation needs before it writes.
 */
package `in`.brileren.latomapp.Services.ui

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat

import com.google.android.gms.location.LocationServices
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Data.Location
import `in`.brileren.latomapp.Services.Data.SearchLocationInterface
import `in`.brileren.latomapp.Services.Data.SuggestedLocation
import `in`.brileren.latomapp.Services.HereMapConfig.Configs

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The fields below are shared by onCreate, populateFields, saveLocation, deleteLocation and the
 * inner adapter's filter callbacks. Edit mode and add mode are told apart only by whether location
 * is null.
 */
class AddLocation : AppCompatActivity() {

    companion object {
        /**
         * These are the values stored in Firestore. Their order matches LOC_TYPES_USER_DISPLAY, so
         * a spinner position maps straight to a stored value. For example, position 1, shown as
         * "On-site (User defined)", stores "Custom".
         */
        val LOC_TYPES = arrayOf("Offline", "Custom")
        /**
         * Index 0 is written as the status of every new location. Index 1 replaces it when
         * deleteLocation archives instead of deleting.
         */
        val LOC_STATUS = arrayOf("ACTIVE", "ARCHIVED")
    }

    /**
     * Set once in onCreate from FirebaseAuth. It is later dereferenced with !! in onCreate,
     * saveLocation and the filter, so the screen expects a signed-in user.
     */
    var firebaseUser: FirebaseUser? = null
    /**
     * Null means add mode. A value from the "location" extra means edit mode. In add mode,
     * saveLocation assigns the newly built Location here before writing it.
     */
    var location: Location? = null
    /**
     * Read from the "Company" preferences. When no company is saved it is the empty string, which
     * saveLocation turns into a null companyID instead of parsing it.
     */
    var companyId: String? = ""
    /**
     * The document key under "UserServices" that populateFields queries. It is the company id when
     * one is saved, otherwise the user's uid.
     */
    var managerId: String? = ""
    /**
     * True exactly when companyId is non-empty. saveLocation then leaves creatorID null for new
     * locations.
     */
    private var isCompany = false
    /**
     * Starts true and is only lowered by populateFields' query result. Until that answer arrives,
     * or if it never does, deleteLocation offers archiving rather than deletion.
     */
    var isLocationAssociatedWithService = true
    @Volatile internal var isLocationLoading = false
    /**
     * The same list object is passed to LocationSelectAdapter as allLocList. Clearing or adding
     * through either name changes what the dropdown can show.
     */
    private var locationResultsList: MutableList<SuggestedLocation> = ArrayList()
    private var locationResultsArr: Array<String>? = null
    /**
     * Filled by a dropdown click or by populateFields. saveLocation refuses to save while it is
     * null and takes the address and coordinates from it.
     */
    private var selectedLocation: SuggestedLocation? = null
    /**
     * Created in onCreate before populateFields runs. The suggestion callbacks call
     * notifyDataSetChanged on it after they change the list.
     */
    internal lateinit var locResultsAdapter: LocationSelectAdapter
    /**
     * Defaults to "Offline". The spinner listener and populateFields overwrite it with a LOC_TYPES
     * value, never with a display label.
     */
    private var locType: String? = LOC_TYPES[0]
    private var locTypeOption: Array<String>? = null
    private lateinit var locTypeAdapter: ArrayAdapter<String>
    private lateinit var spinLocType: Spinner
    private lateinit var locationAddrTV: AutoCompleteTextView
    /**
     * Spinner labels, indexed in parallel with LOC_TYPES. Both arrays must keep the same length
     * and order, because the listener indexes LOC_TYPES with the spinner position.
     */
    val LOC_TYPES_USER_DISPLAY = arrayOf("In-person (Offline)", "On-site (User defined)")

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Themes
        val mTheme = "Theme"
        // The "thMode" preference picks the theme: "1" gives dark and "0" gives light. Any other
        // stored value leaves the activity's default theme. This must run before setContentView so
        // that inflated views use the chosen theme.
        val sharedPrefTheme = getSharedPreferences(mTheme, MODE_PRIVATE)
        val themeVal = sharedPrefTheme.getString("thMode", "0")
        if (themeVal.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (themeVal.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }

        setContentView(R.layout.activity_add_location)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_editlocation)
        setSupportActionBar(toolbar)
        // Clears the action bar title, so the toolbar shows only its navigation icon and the
        // layout's own views.
        supportActionBar!!.setTitle("")
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))

        val mAuth = FirebaseAuth.getInstance()
        firebaseUser = mAuth.currentUser

        val mCompany = "Company"
        val sharedPrefCompany = getSharedPreferences(mCompany, MODE_PRIVATE)
        // Defaults to "" when no company was saved. The checks below treat that as a personal
        // account.
        companyId = sharedPrefCompany.getString("companyId", "")

        // Example: if companyId is "", managerId becomes the user's uid. If companyId is "42",
        // managerId becomes "42". The !! throws when there is no company id and nobody is signed
        // in.
        managerId = if (companyId.isNullOrEmpty()) firebaseUser!!.uid else companyId
        isCompany = !companyId.isNullOrEmpty()

        // A missing extra gives null, and the screen stays in add mode.
        location = intent.getSerializableExtra("location") as Location?

        locationAddrTV = findViewById(R.id.locationAddrTv)
        spinLocType = findViewById(R.id.locationTypeSpinner)

        // The spinner shows the display labels. Only the listener's index lookup turns a choice
        // into a stored LOC_TYPES value.
        locTypeAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            LOC_TYPES_USER_DISPLAY
        )
        locTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinLocType.adapter = locTypeAdapter

        spinLocType.adapter = locTypeAdapter

        // The same view as locationAddrTV, since both use R.id.locationAddrTv. Its adapter is the
        // filterable suggestion adapter below.
        val locTitleTextView = findViewById<AutoCompleteTextView>(R.id.locationAddrTv)
        locResultsAdapter = LocationSelectAdapter(this, R.layout.location_search_layout, locationResultsList)
        locTitleTextView.setAdapter(locResultsAdapter)

        // Filtering, and therefore the network lookup, starts only once at least two characters
        // are typed.
        locTitleTextView.threshold = 2

        // getItem here reads the adapter's mLocList, so the click returns the suggestion object
        // that was shown. Its coordinates become the ones saveLocation writes.
        locTitleTextView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> // Get the selected item
            selectedLocation =  parent.adapter.getItem(position) as SuggestedLocation
            locationAddrTV.setText(selectedLocation!!.addressTitle)
        }

        spinLocType.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Position 0 gives "Offline" and position 1 gives "Custom".
                locType = LOC_TYPES[pos]
                val locTagTextView = findViewById<TextView>(R.id.locTagText)
                // The address field's label follows the type. The same rule is repeated in
                // populateFields so that edit mode shows the right label straight away.
                locTagTextView.text = if (locType == LOC_TYPES[0])  "Location address" else resources.getString(R.string.custom_location_tag)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                //Do nothing here
            }
        }

        // Runs after the spinner and suggestion adapters exist, because populateFields calls
        // spinLocType.setSelection and locResultsAdapter.notifyDataSetChanged.
        populateFields()

        val locationSaveBtn = findViewById<ImageButton>(R.id.locationSave)
        locationSaveBtn.setOnClickListener {
            saveLocation()
        }
    }

    /**
     * Does nothing in add mode. In edit mode it fills the form from location, shows the delete
     * control and starts the lookup that decides between archiving and deleting.
     */
    private fun populateFields(){
        if(location !=null){
            val locationNameTextView = findViewById<EditText>(R.id.edit_loc_title)
            locationNameTextView.setText(location!!.locationName)

            val locationDeleteView = findViewById<ImageView>(R.id.locationDelete)
            locationDeleteView.visibility = View.VISIBLE
            locationDeleteView.setOnClickListener {
                deleteLocation()
            }

            locType = location!!.locType
            // Selects the spinner row by the stored type's index in LOC_TYPES. For example,
            // "Custom" selects row 1.
            spinLocType.setSelection(LOC_TYPES.indexOf(locType))

            // Label of the address field
            val locTagTextView = findViewById<TextView>(R.id.locTagText)
            locTagTextView.text = if (locType == LOC_TYPES[0])  "Location address" else resources.getString(R.string.custom_location_tag)

            // Set the search bar text to the address or city
            val locTitleTextView = findViewById<AutoCompleteTextView>(R.id.locationAddrTv)
            // Shows the address, or the city when the address is null or empty. A location saved
            // with an empty address but a city shows the city.
            val locationAddr = if(!location!!.address.isNullOrEmpty()) location!!.address else location!!.city
            // The lines below also prefill selectedLocation from the stored address and
            // coordinates. Saving without picking a new suggestion then keeps them. The lat and
            // long !! require both to be stored.
            locTitleTextView.setText(locationAddr)

            // Set the selected location
            selectedLocation = SuggestedLocation(location!!.address, location!!.lat!!, location!!.long!!)
            // Add the selected location to the list of location results
            locationResultsList.add(selectedLocation!!)

            // Notify the adapter that the list of location results has changed
            locResultsAdapter.notifyDataSetChanged()

            // Move the cursor to the start of the address
            locationAddrTV.setSelection(0)

            // Looks in the Services of the manager's UserServices document for any service whose
            // serviceLocation is this location's id.
            val db = FirebaseFirestore.getInstance()
            val mRef =
                db.collection("UserServices").document(managerId!!).collection("Services")

            // limit(1) is enough because only existence matters. There is no failure listener, so
            // a failed query leaves the flag at true and delete falls back to archiving.
            mRef.whereEqualTo("serviceLocation", location!!.locationID).limit(1).get()
                .addOnSuccessListener { task ->
                    isLocationAssociatedWithService = !task.isEmpty
                }

        }
    }

    /**
     * Validates in a fixed order: title, then type, then a chosen address. The first failure shows
     * an error, and nothing is written. Otherwise it updates the existing document or creates a
     * new one.
     */
    private fun saveLocation(){

        //Get places
        val locTitleTextView = findViewById<EditText>(R.id.edit_loc_title)
        // The title is not trimmed, so a title of only spaces passes the emptiness check.
        val locTitle =  locTitleTextView.text.toString()

        if (locTitle.isEmpty()) {
            locTitleTextView.focusable
            locTitleTextView.error = "Location title is required"
            Toast.makeText(this, locTitleTextView.error, Toast.LENGTH_SHORT).show()
        } else if (locType.isNullOrEmpty()) {
            spinLocType.focusable
            Toast.makeText(this, "Location type is required", Toast.LENGTH_SHORT).show()
        } else if (selectedLocation == null) {
            locationAddrTV.focusable
            locationAddrTV.error = "Location address is required"
            Toast.makeText(this, locationAddrTV.error, Toast.LENGTH_SHORT).show()
        } else {
            // Becomes "updated" or "added" and is reused in both the success and failure toasts.
            var msgTxt = ""
            // Holds only the fields to write. In the edit path it goes to update(), so fields not
            // listed here stay as they are in Firestore.
            val locDetails: MutableMap<String, Any?> = LinkedHashMap()
            // The in-memory location is changed first, so it matches what was sent even before the
            // write is confirmed.
            if (location != null) { // Update
                location!!.locationName = locTitleTextView.text.toString()
                location!!.address = selectedLocation!!.addressTitle
                location!!.lat = selectedLocation!!.lat
                location!!.long = selectedLocation!!.long
                location!!.updatedAt = Calendar.getInstance().timeInMillis
                location!!.locType = locType!!

                msgTxt += "updated"

                locDetails["locationName"] = location!!.locationName!!
                locDetails["address"] = selectedLocation!!.addressTitle
                locDetails["lat"] = selectedLocation!!.lat
                locDetails["long"] = selectedLocation!!.long
                locDetails["updatedAt"] = Calendar.getInstance().timeInMillis
                locDetails["locType"] = locType


                // Firestore's update() changes only the given fields and fails if the document
                // does not exist. A failure lands in the failure listener below.
                FirebaseFirestore.getInstance().collection("Locations")
                    .document(location!!.locationID!!).update(locDetails)
                    .addOnSuccessListener {
                        Toast.makeText(
                            this,
                            "Location $msgTxt successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.i("locId", location!!.locationID!!)
                        // The screen closes only after a confirmed write. On failure it stays open
                        // with the entered data, so the user can try again.
                        finish()
                    }
                    .addOnFailureListener {
                        Toast.makeText(
                            this,
                            "Could not $msgTxt location, try again later..",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            } else { // Add

                // The new document id is the current time in milliseconds as a decimal string. Two
                // locations created in the same millisecond would get the same id.
                val locationID: String = Calendar.getInstance().timeInMillis.toString()
                val locationTitle: String = locTitleTextView.text.toString()
                val locationAddr = selectedLocation!!.addressTitle
                // Personal accounts record the user as creator. Company accounts leave creatorID
                // null.
                var createdBy: String? = null
                if (!isCompany) {
                    createdBy = firebaseUser!!.uid
                }

                // Unlike the managerId field, which can hold a company id, the stored managerID is
                // always the signed-in user's uid.
                val currentManagerId = firebaseUser!!.uid

                // Keeps an empty companyId from reaching toLong. A non-empty value that is not a
                // whole number would make toLong throw.
                var companyIdLongVal: Long? = null // To prevent empty string
                if (!companyId.isNullOrEmpty()) {
                    companyIdLongVal = companyId!!.toLong()
                }
                val latt = selectedLocation!!.lat
                val longi = selectedLocation!!.long
                // New locations always start as "ACTIVE".
                val locStatus = LOC_STATUS[0]
                val addedOn = Calendar.getInstance().timeInMillis
                val updatedOn = Calendar.getInstance().timeInMillis


                // Built with a null city. The map below reads its fields back, so the document and
                // the in-memory object agree.
                location = Location(
                    locationID,
                    locationTitle,
                    locationAddr,
                    null,
                    createdBy,
                    currentManagerId,
                    companyIdLongVal,
                    locType!!,
                    locStatus,
                    latt,
                    longi,
                    addedOn,
                    updatedOn
                )

                // Note the capitalised "LocationID" key here, while the update path never writes
                // an id field.
                locDetails["LocationID"] = location!!.locationID
                locDetails["address"] = location!!.address
                locDetails["city"] = location!!.city
                locDetails["creatorID"] = location!!.creatorID
                locDetails["managerID"] = location!!.managerID
                locDetails["companyID"] = location!!.companyID
                locDetails["status"] = location!!.status
                locDetails["locationName"] = location!!.locationName!!
                locDetails["address"] = selectedLocation!!.addressTitle
                locDetails["lat"] = selectedLocation!!.lat
                locDetails["long"] = selectedLocation!!.long
                // createdAt and updatedAt come from separate clock reads, so they can differ by a
                // millisecond or so.
                locDetails["updatedAt"] = Calendar.getInstance().timeInMillis
                locDetails["createdAt"] = Calendar.getInstance().timeInMillis
                locDetails["locType"] = locType

                msgTxt += "added"
                // set() writes the whole map as the document, creating it under the millisecond
                // id.
                FirebaseFirestore.getInstance().collection("Locations")
                    .document(location!!.locationID!!).set(locDetails)
                    .addOnSuccessListener {
                        Toast.makeText(
                            this,
                            "Location $msgTxt successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.i("locId", location!!.locationID!!)
                        finish()
                    }
                    .addOnFailureListener {
                        Toast.makeText(
                            this,
                            "Could not $msgTxt location, please try again later..",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
            }
        }
    }

    /**
     * Asks for confirmation, then either archives or deletes the document, depending on whether
     * populateFields found a service using it. It does nothing when location is null.
     */
    private fun deleteLocation() {
        // For example, a location used by a service gives the dialog title "Archive location" and
        // the message "Do you want to archive this location?".
        val delMessageAction: String = if (isLocationAssociatedWithService) {
            "Archive"
        } else {
            "Delete"
        }

        if (location != null) {
            AlertDialog.Builder(this)
                .setTitle("$delMessageAction location")
                .setMessage("Do you want to ${delMessageAction.lowercase()} this location?")
                .setPositiveButton(
                    "Yes"
                ) { _: DialogInterface?, _: Int ->
                    val mRef = FirebaseFirestore.getInstance().collection("Locations")
                    if (isLocationAssociatedWithService) { // Set status as ARCHIVED
                        // Archiving keeps the document and only sets its status field to
                        // "ARCHIVED".
                        mRef.document(location!!.locationID!!).update("status", LOC_STATUS[1])
                            .addOnSuccessListener {
                                Toast.makeText(
                                    this@AddLocation,
                                    "Location has been archived",
                                    Toast.LENGTH_LONG
                                ).show()
                                // After success it opens ServicesHome and closes this screen.
                                // Failures only show a toast and keep the screen open.
                                startActivity(Intent(this@AddLocation, ServicesHome::class.java))
                                finish()
                            }
                            .addOnFailureListener {
                                Toast.makeText(
                                    this@AddLocation,
                                    "Could not archive location, try again later",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                    } else {
                        // Complete removal as its not connected with any Service
                        mRef.document(location!!.locationID!!).delete()
                            .addOnSuccessListener {
                                Toast.makeText(
                                    this@AddLocation,
                                    "Location has been deleted",
                                    Toast.LENGTH_LONG
                                ).show()
                                // Same navigation as after archiving, once the document has been
                                // removed.
                                startActivity(Intent(this@AddLocation, ServicesHome::class.java))
                                finish()
                            }
                            .addOnFailureListener {
                                Toast.makeText(
                                    this@AddLocation,
                                    "Could not delete location, try again later",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                    }
                }
                .setNegativeButton("No", null)
                .show()
        }
    }

    /*
    * This method asynchronously fetches location suggestions from HERE Maps API for a query near the given coordinates
    * @param lat - The latitude to search around
    * @param lng - The longitude to search around
    * @param query - The text typed by the user
    * @param locInterface - An interface to handle success and error callbacks
    */
    internal fun getHereMapSuggestedLocs(lat: String, lng: String, query: String, locInterface: SearchLocationInterface){
        // Runs on a background coroutine; the callbacks below are posted to the main thread.
        GlobalScope.launch {
            // The Uri builder encodes each parameter. For example, lat "12.5", lng "77.25" and the
            // text "main st" give at=12.5,77.25, limit=5 and q=main%20st. At most five suggestions
            // are asked for.
            val myUrl = Uri.parse(Configs.AUTO_SUGGEST_HERE_URL).buildUpon()
                .appendQueryParameter("apiKey", Configs.__HERE_MAPS_API_KEY)
                .appendQueryParameter("at", "$lat,$lng")
                .appendQueryParameter("limit", "5")
                .appendQueryParameter("q", query)
                .build().toString()


            val url = URL(myUrl)

            try {
                // Wrapping the connection with FirebasePerfUrlConnection.instrument lets Firebase
                // Performance Monitoring record this request.
                val httpURLConnection =
                    FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                // optional default is GET
                httpURLConnection.requestMethod = "GET"

                //add request header
                httpURLConnection.setRequestProperty(
                    "Content-Type",
                    " application/json"
                )

                // A GET request with no body.
                httpURLConnection.doOutput = false

                println("URL : ${httpURLConnection.url}")
                // Reading responseCode sends the request and waits for the status line. A network
                // failure here throws into the outer catch, which reports the exception text
                // through errorCallBack.
                println("Response Code : " + httpURLConnection.responseCode)
                println("Response message : " + httpURLConnection.responseMessage)

                try {
                    // HttpURLConnection's inputStream throws for error statuses (400 and above).
                    // That moves control to the catch below, which reads the error body instead.
                    BufferedReader(InputStreamReader(httpURLConnection.inputStream)).use { `in` ->
                        val result = StringBuffer()
                        var line: String? = `in`.readLine()

                        while (line != null) {
                            result.append(line)
                            line = `in`.readLine()
                        }

                        println("Response : $result")

                        // Gson parses untyped JSON into maps, with nested objects as
                        // LinkedTreeMap, arrays as ArrayList and numbers as Double. The suggestion
                        // callbacks cast to exactly these types.
                        val response = Gson().fromJson(
                            result.toString(),
                            HashMap::class.java
                        ) as HashMap<String, Any>

                        //Success callback
                        runOnUiThread { locInterface.successCallBack(response) }

                    }
                } catch (e: Exception) {
                    // Reached for HTTP error statuses, and also when reading or parsing a
                    // successful body fails.
                    println("http here geolocation inputStream Error: " + e.message)

                    try {
                        // The error callback runs only when the error body is non-empty or its read
                        // fails; an empty body leaves the caller's loading flag set.
                        BufferedReader(InputStreamReader(httpURLConnection.errorStream)).use { `in` ->
                            val result = StringBuffer()
                            var line: String? = `in`.readLine()

                            while (line != null) {
                                result.append(line)
                                line = `in`.readLine()
                            }

                            println("error : $result")

                            //Error callback
                            if(result.isNotEmpty())
                                runOnUiThread { locInterface.errorCallBack(result.toString()) }

                        }
                    } catch (ex: Exception) {
                        println("http here geolocation inputStream Error: " + ex.message)
                        // Also reached when there is no error stream to read.
                        runOnUiThread { locInterface.errorCallBack(ex.toString()) }
                    }
                }
            } catch (e: Exception) {
                println("http Error: " + e.message)
                // Covers failures opening the connection or getting the status, before any body is
                // read.
                runOnUiThread { locInterface.errorCallBack(e.toString()) }
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the system back button. Returning true marks the
            // item as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * An inner class, so it can reach the activity's isLocationLoading, firebaseUser and
     * getHereMapSuggestedLocs. Rows, counts and items come from mLocList. The network callbacks
     * write to allLocList, and publishResults makes the two the same list.
     */
    inner class LocationSelectAdapter(
        context: Context,
        private val layoutResource: Int,
        var allLocList: MutableList<SuggestedLocation>
    ) : ArrayAdapter<SuggestedLocation>(context, layoutResource, allLocList),
        Filterable {

        /**
         * Starts as the same reference as allLocList, so the item populateFields adds can be shown
         * before any filtering.
         */
        var mLocList: List<SuggestedLocation> = allLocList

        /**
         * Each row shows only the suggestion's addressTitle in the locationName TextView of
         * layoutResource.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuse the recycled row view when available, otherwise inflate a new one.
            var convertView = convertView

            if (convertView == null) {
                val inflater = LayoutInflater.from(parent.context)
                convertView = inflater.inflate(layoutResource, parent, false)
            }

            // Set the location name on the row.
            convertView!!.findViewById<TextView>(R.id.locationName).text =
                mLocList.get(position).addressTitle

            return convertView
        }

        /**
         * Overridden so that click handling and getView read mLocList, not ArrayAdapter's own copy
         * of the data.
         */
        override fun getItem(position: Int): SuggestedLocation {
            // This method returns the suggested location at the given position in the list.
            return mLocList[position]
        }

        override fun getItemId(position: Int): Long {
            // The position is used as the item ID.
            return position.toLong()
        }

        override fun getCount(): Int {
            // This method returns the total number of items in the list.
            return mLocList.size
        }

        /**
         * Each call returns a new Filter. All of them share the activity's loading flag and the
         * same allLocList.
         */
        override fun getFilter(): Filter {
            // Filter that loads suggestions from HERE Maps for the typed text.
            return object : Filter() {
                /**
                 * Runs on the Filter's worker thread and returns at once with allLocList as it is
                 * now. Fresh suggestions arrive later through callbacks, which change that same
                 * list and call notifyDataSetChanged.
                 */
                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    // This method is called to perform the actual filtering of the list based on the user's input.
                    var charString = charSequence?.toString()?.lowercase(Locale.ROOT)
                    val filterResults = FilterResults()

                    // The lowercased copy is only used for the emptiness check. The text is read
                    // again with its original case and sent as the query, so "Main St" is searched
                    // as "Main St".
                    if (!charString.isNullOrEmpty()) {
                        // User has typed some text
                        charString = charSequence.toString()
                        Log.i("isloading", if(isLocationLoading) "TRUE" else "false")
                        // If a lookup is still running, this keystroke starts nothing. For
                        // example, typing "ab" starts a lookup, and "abc" typed before the reply
                        // is ignored. A later keystroke after the flag clears searches again.
                        if (!isLocationLoading) {
                            isLocationLoading = true
                            // A one-time read of Users/<uid> in the Realtime Database, to find
                            // coordinates stored for this user.
                            val userIdRef =
                                FirebaseDatabase.getInstance().reference.child("Users").child(firebaseUser!!.uid)

                            // This is a one-shot read of this user's node; it clears the list
                            // and runs one search with the text captured here.
                            userIdRef.addListenerForSingleValueEvent(object : ValueEventListener {
                                override fun onDataChange(dataSnapshot: DataSnapshot) {
                                    if (dataSnapshot.exists()) {
                                        // In this branch old suggestions, including any added by
                                        // populateFields, are dropped before the new search. In
                                        // the branch where the node is missing, clearing waits for
                                        // the results.
                                        allLocList.clear()

                                        val userData = dataSnapshot.getValue(Users::class.java)
                                        if (userData != null) {
                                            // Coordinates stored on the user are preferred. If
                                            // either is missing, the device's last known location
                                            // is used instead.
                                            if (userData.latt != null && userData.longi != null) {
                                                val lat = userData.latt!!
                                                val lng = userData.longi!!
                                                getHereMapSuggestedLocs(
                                                    lat.toString(),
                                                    lng.toString(),
                                                    charString!!,
                                                    object : SearchLocationInterface {
                                                        override fun successCallBack(suggestedLocList: HashMap<String, Any>) {
                                                            val locItemsList =
                                                                suggestedLocList["items"] as ArrayList<Any>
                                                            // Each HERE item becomes one suggestion. The label
                                                            // comes from address.label, else from title, else
                                                            // stays empty. Items without a position are skipped.
                                                            for (locItem in locItemsList) {
                                                                var locLabel = ""
                                                                val item =
                                                                    locItem as LinkedTreeMap<String, Any?>
                                                                if (item.containsKey("address")) {
                                                                    val addrObj =
                                                                        item["address"] as LinkedTreeMap<String, Any?>
                                                                    // A string template, so an address with no "label"
                                                                    // key produces the text "null".
                                                                    locLabel = "${addrObj["label"]}"
                                                                } else if (item.containsKey("title")) {
                                                                    locLabel = "${item["title"]}"
                                                                }
                                                                // For example, an item with title "Cafe", no address
                                                                // and position lat 12.5, lng 77.25 is added as a
                                                                // suggestion labelled "Cafe" at those coordinates.
                                                                if (item.containsKey("position")) {
                                                                    val posObj =
                                                                        item["position"] as LinkedTreeMap<String, Any?>
                                                                    allLocList.add(
                                                                        SuggestedLocation(
                                                                            locLabel,
                                                                            posObj["lat"] as Double,
                                                                            posObj["lng"] as Double
                                                                        )
                                                                    )
                                                                    Log.i("locLabel", locLabel)
                                                                }
                                                            }
                                                            // Loading finished; refresh the suggestions
                                                            isLocationLoading = false
                                                            // This is the same adapter as the one running the
                                                            // filter. Because mLocList already points at
                                                            // allLocList after the first publish, the added
                                                            // items show up.
                                                            locResultsAdapter.notifyDataSetChanged()
                                                        }

                                                        // Only this stored-coordinates path shows a toast on
                                                        // error. The device-location paths below just log
                                                        // and clear the flag.
                                                        override fun errorCallBack(error: String) {
                                                            Log.i("eroor here maps", error)
                                                            isLocationLoading = false
                                                            Toast.makeText(
                                                                context,
                                                                "Could not load location, please try again later",
                                                                Toast.LENGTH_LONG
                                                            ).show()
                                                        }
                                                    })
                                            } else
                                            // if user doesn't have lat/lng data.
                                            {
                                                // Fall back to the device's last known location.
                                                val locationProviderClient =
                                                    LocationServices.getFusedLocationProviderClient(
                                                        this@AddLocation
                                                    )

                                                // Either location permission is enough. Without
                                                // both, the flag is cleared and no search is made.
                                                // No permission request is made here.
                                                if (ActivityCompat.checkSelfPermission(
                                                        this@AddLocation,
                                                        Manifest.permission.ACCESS_FINE_LOCATION
                                                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                                        this@AddLocation,
                                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                                    ) != PackageManager.PERMISSION_GRANTED
                                                ) {
                                                    isLocationLoading = false
                                                    // Permission not granted
                                                } else {
                                                    // lastLocation gives the device's cached fix. It may
                                                    // be null when there is none, and then the flag is
                                                    // cleared with no search.
                                                    val task = locationProviderClient.lastLocation

                                                    task.addOnSuccessListener { userLocation ->
                                                        if (userLocation != null) {
                                                            val lat = userLocation.latitude
                                                            val lng = userLocation.longitude
                                                            getHereMapSuggestedLocs(
                                                                lat.toString(),
                                                                lng.toString(),
                                                                charString!!,
                                                                object : SearchLocationInterface {
                                                                    override fun successCallBack(
                                                                        suggestedLocList: java.util.HashMap<String, Any>
                                                                    ) {
                                                                        val locItemsList =
                                                                            suggestedLocList["items"] as ArrayList<Any>
                                                                        // Same parsing as in the stored-coordinates path,
                                                                        // used here for the device-location search.
                                                                        for (locItem in locItemsList) {
                                                                            var locLabel = ""
                                                                            val item =
                                                                                locItem as LinkedTreeMap<String, Any?>
                                                                            if (item.containsKey("address")) {
                                                                                val addrObj =
                                                                                    item["address"] as LinkedTreeMap<String, Any?>
                                                                                locLabel =
                                                                                    "${addrObj["label"]}"
                                                                            } else if (item.containsKey(
                                                                                    "title"
                                                                                )
                                                                            ) {
                                                                                locLabel =
                                                                                    "${item["title"]}"
                                                                            }
                                                                            if (item.containsKey("position")) {
                                                                                val posObj =
                                                                                    item["position"] as LinkedTreeMap<String, Any?>
                                                                                allLocList.add(
                                                                                    SuggestedLocation(
                                                                                        locLabel,
                                                                                        posObj["lat"] as Double,
                                                                                        posObj["lng"] as Double
                                                                                    )
                                                                                )
                                                                                Log.i(
                                                                                    "locLabel",
                                                                                    locLabel
                                                                                )
                                                                            }
                                                                        }
                                                                        // Loading finished
                                                                        isLocationLoading = false
                                                                        locResultsAdapter.notifyDataSetChanged()
                                                                    }

                                                                    override fun errorCallBack(error: String) {
                                                                        Log.i("eroor here maps", error)
                                                                        isLocationLoading = false
                                                                    }
                                                                })
                                                        } else isLocationLoading = false
                                                    }
                                                }
                                            }
                                        }

                                    } else {
                                        // Fall back to the device's last known location.
                                        val locationProviderClient =
                                            LocationServices.getFusedLocationProviderClient(this@AddLocation)

                                        // Runs when the Users node is missing. It uses the same
                                        // permission check and last-location fallback as above.
                                        if (ActivityCompat.checkSelfPermission(
                                                this@AddLocation,
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                                this@AddLocation,
                                                Manifest.permission.ACCESS_COARSE_LOCATION
                                            ) != PackageManager.PERMISSION_GRANTED
                                        ) {
                                            // Permission not granted
                                            isLocationLoading = false
                                        } else {
                                            val task = locationProviderClient.lastLocation
                                            task.addOnSuccessListener { userLocation ->
                                                if (userLocation != null) {
                                                    val lat = userLocation.latitude
                                                    val lng = userLocation.longitude
                                                    getHereMapSuggestedLocs(
                                                        lat.toString(),
                                                        lng.toString(),
                                                        charString!!,
                                                        object : SearchLocationInterface {
                                                            override fun successCallBack(suggestedLocList: java.util.HashMap<String, Any>) {
                                                                // In this branch the list is cleared only once
                                                                // results arrive, so the old suggestions stay
                                                                // visible during the lookup.
                                                                allLocList.clear()
                                                                val locItemsList =
                                                                    suggestedLocList["items"] as ArrayList<Any>
                                                                for (locItem in locItemsList) {
                                                                    var locLabel = ""
                                                                    val item =
                                                                        locItem as LinkedTreeMap<String, Any?>
                                                                    if (item.containsKey("address")) {
                                                                        val addrObj =
                                                                            item["address"] as LinkedTreeMap<String, Any?>
                                                                        locLabel =
                                                                            "${addrObj["label"]}"
                                                                    } else if (item.containsKey(
                                                                            "title"
                                                                        )
                                                                    ) {
                                                                        locLabel = "${item["title"]}"
                                                                    }
                                                                    if (item.containsKey("position")) {
                                                                        val posObj =
                                                                            item["position"] as LinkedTreeMap<String, Any?>
                                                                        allLocList.add(
                                                                            SuggestedLocation(
                                                                                locLabel,
                                                                                posObj["lat"] as Double,
                                                                                posObj["lng"] as Double
                                                                            )
                                                                        )
                                                                    }
                                                                    // Logged for every item, including the ones skipped
                                                                    // for lacking a position.
                                                                    Log.i("locLabel", locLabel)

                                                                }
                                                                // Loading finished
                                                                isLocationLoading = false
                                                                locResultsAdapter.notifyDataSetChanged()
                                                            }

                                                            override fun errorCallBack(error: String) {
                                                                Log.i("eroor here maps", error)
                                                                isLocationLoading = false
                                                            }
                                                        })
                                                } else isLocationLoading = false
                                            }
                                        }
                                    }
                                }

                                override fun onCancelled(databaseError: DatabaseError) {
                                    // A cancelled or denied read clears the flag, so the next
                                    // keystroke can try again.
                                    isLocationLoading = false
                                }
                            })
                        }
                    }

                    // The results are the suggestion list itself.
                    filterResults.values = allLocList
                    // The returned results are the list object itself, not a copy. Later changes
                    // by the callbacks affect what the dropdown already holds.
                    return filterResults
                }

                override fun publishResults(
                    charSequence: CharSequence?,
                    filterResults: FilterResults
                ) {
                    // This method is called on the UI thread to publish the results of the filtering operation.
                    mLocList = filterResults.values as List<SuggestedLocation>
                    // From here on, mLocList and allLocList refer to the same list. Later
                    // notifyDataSetChanged calls from the lookup callbacks therefore show the new
                    // suggestions without filtering again.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
