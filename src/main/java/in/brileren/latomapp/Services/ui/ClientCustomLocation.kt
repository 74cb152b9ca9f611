/*
 * Lets a client pick a service address by typing, suggests matching places from an HTTP
 * autosuggest service, and hands the chosen place on to BookingDateSelect. Typing at least two
 * characters runs LocationSelectAdapter's filter, which reads the user's record under Users/<uid>
 * in Firebase and takes its stored coordinates, or the device's last known location, as the search
 * centre. The filter then calls getHereMapSuggestedLocs, which does the request in a coroutine and
 * posts a parsed map back on the UI thread. The success callbacks refill the shared suggestion
 * list in place and notify the adapter. Tapping a suggestion sets selectedLocation, and the save
 * button only moves on when that place is within 30 km of the serviceLocation extra.
 */
package `in`.brileren.latomapp.Services.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.location.LocationServices
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

import `in`.brileren.latomapp.Bookings.ui.BookingDateSelect
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Data.Location
import `in`.brileren.latomapp.Services.Data.SearchLocationInterface
import `in`.brileren.latomapp.Services.Data.SuggestedLocation
import `in`.brileren.latomapp.Services.HereMapConfig.Configs

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ClientCustomLocation : AppCompatActivity() {
    private lateinit var locationAddrTv: AutoCompleteTextView
    /**
     * Set only by tapping a suggestion; nothing clears it, so editing the text afterwards keeps
     * the last tapped place.
     */
    private var selectedLocation : SuggestedLocation? = null
    /**
     * The provider's location from the launching intent; saveLocation measures the distance from
     * it.
     */
    private var serviceLoc : Location? = null
    /**
     * This same ArrayList instance becomes the adapter's allLocList, and the success callbacks
     * cast it back to ArrayList to clear and refill it in place.
     */
    private var locationResultsList : List<SuggestedLocation> = ArrayList()
    lateinit var locResultsAdapter : LocationSelectAdapter
    private var isCompany: Boolean = false
    var firebaseUser: FirebaseUser? = null
    /**
     * Set true when a search starts and false on each callback or early exit; it is only read for
     * logging, so it does not block overlapping searches.
     */
    var isLocationLoading=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_client_custom_location)

        firebaseUser = FirebaseAuth.getInstance().currentUser
        // The launching intent must carry a Location under "serviceLocation"; the non-null cast
        // throws if the extra is absent.
        serviceLoc = intent.getSerializableExtra("serviceLocation") as Location
        locationAddrTv = findViewById(R.id.locationAddrTv)
        locResultsAdapter = LocationSelectAdapter(this,R.layout.location_search_layout,locationResultsList)
        locationAddrTv.setAdapter(locResultsAdapter)
        // Filtering, and so a remote search, starts only once two or more characters are typed.
        locationAddrTv.threshold=2
        findViewById<RelativeLayout>(R.id.locationAddrlayout).visibility=View.VISIBLE
        val addr = findViewById<TextView>(R.id.locationAddView)
        // A null or empty address falls back to the location name for the displayed text.
        val new_addr = if ( serviceLoc!!.address.isNullOrEmpty()){
            serviceLoc!!.locationName
        }else{
            serviceLoc!!.address
        }
        addr.text = new_addr
        // The item comes from the adapter's getItem, which reads mLocList, so it is the entry
        // shown at that row.
        locationAddrTv.setOnItemClickListener { parent, view, position, id ->
            selectedLocation = parent.adapter.getItem(position) as SuggestedLocation
            findViewById<AutoCompleteTextView>(R.id.locationAddrTv).setText(selectedLocation!!.addressTitle)
        }



        findViewById<ImageButton>(R.id.locationSave).setOnClickListener {
            saveLocation()
        }


    }
    /**
     * Proceeds only when a suggestion was tapped and the provider location was loaded; otherwise
     * the error text is set on the field and repeated in a toast.
     */
    fun saveLocation(){
        if ( selectedLocation==null || serviceLoc==null) {
            findViewById<AutoCompleteTextView>(R.id.locationAddrTv).error = "No location has been selected"
            Toast.makeText(this,findViewById<AutoCompleteTextView>(R.id.locationAddrTv).error,Toast.LENGTH_LONG).show()
        }else{
            val result=FloatArray(1)
            // Both provider coordinates must be non-null here, since they are forced with !!;
            // distanceBetween writes the distance in metres into result[0].
            android.location.Location.distanceBetween(serviceLoc!!.lat!!,serviceLoc!!.long!!,selectedLocation!!.lat,selectedLocation!!.long,result)
            // Metres are turned into kilometres, so 25400 m gives 25.4 and passes, while 31000 m
            // gives 31.0 and shows the out-of-bound dialog.
            if ((result[0]/1000)<=30f) {
            val intent = Intent(this,BookingDateSelect::class.java)
            // The services and provider extras are passed on unchanged from this activity's own
            // intent, along with the chosen place as clientLocation.
            intent.putExtra("selectedServices",getIntent().getSerializableExtra("selectedServices"))
            intent.putExtra("serviceProvider",getIntent().getSerializableExtra("serviceProvider"))
                intent.putExtra("clientLocation",selectedLocation as Serializable)
            startActivity(intent)
            }
            else{
                Log.i("oops","not from same area")
                runOnUiThread {
                    AlertDialog.Builder(this)
                        .setTitle("Location out of bound")
                        .setMessage("Selected region is not within the service provider area of service")
                        .setPositiveButton("Close",null)
                        .show()
                }

            }
        }

    }

    /**
     * Builds an autosuggest request centred at lat,lng for the typed query; the result or error
     * reaches locInterface on the UI thread so the callbacks can touch the adapter.
     */
    fun getHereMapSuggestedLocs(lat: String,lng: String,query:String,locInterface: SearchLocationInterface ) {

        // The HTTP call runs off the main thread; successCallBack and errorCallBack are posted to
        // the UI thread.
        GlobalScope.launch {
            // Sends the API key from Configs, at as "lat,lng", at most 5 results and q;
            // appendQueryParameter encodes values, so a query of "mg road" is sent as mg%20road.
            val url = URL(
                Uri.parse(Configs.AUTO_SUGGEST_HERE_URL).buildUpon()
                    .appendQueryParameter("apiKey",Configs.__HERE_MAPS_API_KEY)
                    .appendQueryParameter("at","$lat,$lng")
                    .appendQueryParameter("limit","5")
                    .appendQueryParameter("q",query)
                    .build().toString())
            // Any failure to open or connect, including one raised while reading responseCode,
            // reaches the outer catch and is reported through errorCallBack.
            try {
                val urlConnection = url.openConnection() as HttpURLConnection
                //set GET method
                urlConnection.requestMethod = ("GET")

                //Set Request Header
                urlConnection.setRequestProperty("Content-Type", " application/json")
                urlConnection.doOutput = false
                println("URL : ${urlConnection.url.host}${urlConnection.url.path}")
                // Reading responseCode is what actually sends the request and waits for the reply.
                println("Response Code : ${urlConnection.responseCode}")
                println("Response message : ${urlConnection.responseMessage}")
                try {
                    // get Response Stream
                    BufferedReader(InputStreamReader(urlConnection.inputStream)).use { reader ->
                        var line: String?
                        val response = StringBuffer()

                        // The body is joined line by line without separators; that does not matter
                        // for JSON.
                        line = reader.readLine()
                        while (line != null) {
                            response.append(line)
                            line = reader.readLine()
                        }

                        println("Response : $response")
                        val gson = Gson()
                        // Gson's untyped parse yields nested objects as LinkedTreeMap, arrays as
                        // ArrayList and numbers as Double, and the success callbacks cast to
                        // exactly these types.
                        val suggestedLocList: HashMap<String, Any> = gson.fromJson(response.toString(),HashMap::class.java) as HashMap<String, Any>
                        runOnUiThread { locInterface.successCallBack(suggestedLocList) }
                    }
                }
                catch (e: Exception)
                {
                    println("http here geolocation inputStream Error: ${e.message}")
                    try {
                        // errorStream can be null when there is no error body; then the reader
                        // throws and the inner catch reports the exception instead.
                        BufferedReader(InputStreamReader(urlConnection.errorStream)).use { reader ->
                            var line: String?
                            val response = StringBuffer()

                            line = reader.readLine()
                            while (line != null) {
                                response.append(line)
                                line = reader.readLine()
                            }

                            println("error : $response")
                            // An empty error body produces no callback at all, so the caller hears
                            // nothing for that request.
                            if (response.isNotEmpty()){
                                runOnUiThread { locInterface.errorCallBack(response.toString()) }
                            }
                        }
                    }
                    catch (e: Exception)
                    {
                        println("http here geolocation inputStream Error: ${e.message}")
                        runOnUiThread { locInterface.errorCallBack(e.toString()) }
                    }
                }
            }
            catch (e: Exception)
            {
                println("http Error: ${e.message}")
                runOnUiThread { locInterface.errorCallBack(e.toString()) }
            }
        }
    }

    /**
     * Inner, so the filter can reach firebaseUser, isLocationLoading, getHereMapSuggestedLocs and
     * locResultsAdapter of the activity.
     */
    inner class LocationSelectAdapter(
        context: Context,
        private val layoutResource: Int,
        var allLocList: List<SuggestedLocation>
    ) :
        ArrayAdapter<SuggestedLocation?>(context, layoutResource, allLocList), Filterable {
        /**
         * The list the dropdown actually shows; getView, getItem and getCount all read it instead
         * of ArrayAdapter's own copy.
         */
        var mLocList: List<SuggestedLocation>
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            // Rows are inflated only when no recycled view is given; a recycled row just gets its
            // text replaced.
            if (convertView == null) {
                val layoutInflater = LayoutInflater.from(parent.context)
                convertView = layoutInflater.inflate(layoutResource, parent, false)
            }

            val location: SuggestedLocation = mLocList.get(position)


            convertView!!.findViewById<TextView>(R.id.locationName).text = location.addressTitle

            return convertView
        }

        override fun getItem(position: Int): SuggestedLocation? {
            return mLocList.get(position)
        }

        /**
         * Ids are plain row positions, so they change whenever the list is refilled.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return mLocList.size
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Filter runs this on a worker thread; the Firebase read and the HTTP search it
                 * starts finish later, on their own threads.
                 */
                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    var strCheck = charSequence?.toString()?.lowercase()
                    val filterResults = FilterResults()
                    // A null or empty query returns the current list as it is and starts no
                    // search.
                    if (strCheck==null || strCheck.isEmpty() ){
                        filterResults.values = allLocList
                        return filterResults
                    }
                    // The query itself is sent as typed, not lowercased
                    strCheck = charSequence?.toString()
                    Log.i("isloading",if (isLocationLoading) "TRUE" else "false")
                    isLocationLoading=true
                    // A single read of the signed-in user's record; firebaseUser must be non-null
                    // or the !! throws.
                    FirebaseDatabase.getInstance().reference.child("Users")
                        .child(firebaseUser!!.uid)
                        .addListenerForSingleValueEvent(object : ValueEventListener {
                           override fun onDataChange(snapshot: DataSnapshot) {
                                // A record with both latt and longi is searched around those
                                // coordinates; a missing record or missing coordinates falls back
                                // to the device's last location.
                                if (snapshot.exists()) {
                                    val u = snapshot.getValue(Users::class.java)
                                    if (u != null) {
                                    // If the record exists but cannot be mapped to Users, no
                                    // search is started.
                                    if (u.latt!=null && u.longi!=null) {
                                        val lat = u.latt!!.toString()
                                        val lng = u.longi!!.toString()

                                        // strCheck was checked as non-empty above, so the !! holds
                                        // for this call.
                                        getHereMapSuggestedLocs(lat,lng,strCheck!!
                                            , object : SearchLocationInterface{
                                                // Replaces all suggestions: the shared list is
                                                // cleared, then one SuggestedLocation is added for
                                                // each entry in "items".
                                                override fun successCallBack(suggestedLocList: HashMap<String, Any>) {
                                                    (allLocList as ArrayList<SuggestedLocation>).clear()
                                                    for (locList in suggestedLocList["items"] as ArrayList<Any>) {
                                                        val loc= locList as LinkedTreeMap<String,Any>
                                                        // Name choice: address.label if there is an address,
                                                        // else title, else an empty string; an item with
                                                        // only
                                                        // {"title":"X","position":{"lat":1.0,"lng":2.0}}
                                                        // becomes SuggestedLocation("X", 1.0, 2.0).
                                                        val locName = if (loc.containsKey("address")) {
                                                            (loc["address"] as LinkedTreeMap<String,Any>)["label"].toString()
                                                        } else if(loc.containsKey("title")){
                                                            loc["title"].toString()
                                                        }
                                                        else{
                                                            ""
                                                        }
                                                        // Each item must have a position map with Double lat
                                                        // and lng, or the casts throw.
                                                        val pos= loc["position"] as LinkedTreeMap<String, Any>
                                                        (allLocList as ArrayList<SuggestedLocation>).add(SuggestedLocation(locName, pos["lat"] as Double,pos["lng"] as Double))
                                                        Log.i("locLabel",locName)
                                                    }
                                                    isLocationLoading=false
                                                    // locResultsAdapter is this same adapter, and its
                                                    // mLocList is the list just refilled, so the
                                                    // dropdown shows the new rows.
                                                    locResultsAdapter.notifyDataSetChanged()
                                                }

                                                override fun errorCallBack(error: String) {
                                                    Log.i("eroor here maps",error)
                                                    isLocationLoading=false
                                                    // Only this path, based on the stored coordinates,
                                                    // tells the user about a failure; the
                                                    // device-location paths only log it.
                                                    Toast.makeText(context,"Could not load location, please try again later",Toast.LENGTH_LONG).show()
                                                }

                                            })
                                    } else {
                                        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this@ClientCustomLocation)
                                        // The device location needs either fine or coarse
                                        // permission; with neither, the listener returns and no
                                        // search is made for this query.
                                        if (ActivityCompat.checkSelfPermission(
                                                this@ClientCustomLocation,
                                                Manifest.permission.ACCESS_FINE_LOCATION
                                            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                                this@ClientCustomLocation,
                                                Manifest.permission.ACCESS_COARSE_LOCATION
                                            ) != PackageManager.PERMISSION_GRANTED
                                        ) {
                                            // No location permission, so no search can be made
                                            isLocationLoading=false
                                            return

                                        }
                                        // lastLocation may give null, for example when no fix is
                                        // cached; then no search is made and the loading flag
                                        // stays set.
                                        fusedLocationClient.lastLocation
                                            .addOnSuccessListener { location : android.location.Location? ->
                                                // Got last known location. In some rare situations this can be null.
                                                if (location != null) {
                                                    val user_location = location
                                                    val lat = user_location.latitude.toString()
                                                    val lng = user_location.longitude.toString()
                                                    getHereMapSuggestedLocs(lat,lng,strCheck!!,object:SearchLocationInterface{
                                                        override fun successCallBack(suggestedLocList: HashMap<String, Any>) {
                                                            (allLocList as ArrayList<SuggestedLocation>).clear()
                                                            for (locList in suggestedLocList["items"] as ArrayList<Any>) {
                                                                val loc= locList as LinkedTreeMap<String,Any>
                                                                val locName = if (loc.containsKey("address")) {
                                                                    (loc["address"] as LinkedTreeMap<String,Any>)["label"].toString()
                                                                } else if(loc.containsKey("title")){
                                                                    loc["title"].toString()
                                                                }
                                                                else{
                                                                    ""
                                                                }
                                                                val pos= loc["position"] as LinkedTreeMap<String, Any>
                                                                (allLocList as ArrayList<SuggestedLocation>).add(SuggestedLocation(locName, pos["lat"] as Double,pos["lng"] as Double))
                                                                Log.i("locLabel",locName)
                                                            }
                                                            // The adapter is notified once the items are added.
                                                            isLocationLoading=false
                                                            locResultsAdapter.notifyDataSetChanged()
                                                        }

                                                        override fun errorCallBack(error: String) {
                                                            Log.i("eroor here maps",error)
                                                            isLocationLoading=false
                                                        }

                                                    })
                                                }
                                            }

                                    }
                                    }


                                }
                                else{
                                    // Same device-location search as above, used when the user has
                                    // no record in the database.
                                    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(this@ClientCustomLocation)
                                    if (ActivityCompat.checkSelfPermission(
                                            this@ClientCustomLocation,
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                                            this@ClientCustomLocation,
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        )!= PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // No location permission, so no search can be made
                                        isLocationLoading=false
                                        return

                                    }
                                    fusedLocationClient.lastLocation
                                        .addOnSuccessListener { location : android.location.Location? ->
                                            // Got last known location. In some rare situations this can be null.
                                            if (location != null) {
                                                val user_location = location
                                                val lat = user_location.latitude.toString()
                                                val lng = user_location.longitude.toString()
                                                getHereMapSuggestedLocs(lat,lng,strCheck!!,object:SearchLocationInterface{
                                                    override fun successCallBack(suggestedLocList: HashMap<String, Any>) {
                                                        (allLocList as ArrayList<SuggestedLocation>).clear()
                                                        for (locList in suggestedLocList["items"] as ArrayList<Any>) {
                                                            val loc= locList as LinkedTreeMap<String,Any>
                                                            val locName = if (loc.containsKey("address")) {
                                                                (loc["address"] as LinkedTreeMap<String,Any>)["label"].toString()
                                                            } else if(loc.containsKey("title")){
                                                                loc["title"].toString()
                                                            }
                                                            else{
                                                                ""
                                                            }
                                                            val pos= loc["position"] as LinkedTreeMap<String, Any>
                                                            (allLocList as ArrayList<SuggestedLocation>).add(SuggestedLocation(locName, pos["lat"] as Double,pos["lng"] as Double))
                                                            Log.i("locLabel",locName)
                                                        }
                                                        isLocationLoading=false
                                                        locResultsAdapter.notifyDataSetChanged()
                                                    }

                                                    override fun errorCallBack(error: String) {
                                                        Log.i("eroor here maps",error)
                                                        isLocationLoading=false
                                                    }

                                                })
                                            }
                                        }
                                }

                            }

                            // A cancelled read only clears the flag; no suggestions are loaded.
                            override fun onCancelled(databaseError: DatabaseError) {
                                isLocationLoading=false
                            }
                        })

                    // Returns before the asynchronous search ends, so the old contents are
                    // published first; the callbacks later mutate this same list instance and
                    // notify the adapter.
                    filterResults.values = allLocList
                    return filterResults
                }

                /**
                 * Runs on the UI thread; after the first filter, mLocList and allLocList are the
                 * same object.
                 */
                override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                    mLocList = filterResults.values as List<SuggestedLocation>
                    Log.i("list size",mLocList.size.toString())
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Until a filter result is published, the adapter shows the list it was built with, which
         * starts empty.
         */
        init {
            mLocList = allLocList
        }
    }
}
