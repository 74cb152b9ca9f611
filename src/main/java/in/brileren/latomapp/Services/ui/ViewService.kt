/*
 * Shows one service passed in through the launching Intent: its title, description, location,
 * image, duration and an average rating, with tabs for providers and reviews below. onCreate
 * applies the saved theme, reads the service from the Intent, then starts the rating and location
 * lookups, which fill their views later from Firebase callbacks. The pager's fragment list and tab
 * titles are trimmed together before the adapter and TabLayoutMediator are built, so that each tab
 * position matches its title.
 */
package `in`.brileren.latomapp.Services.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.Services.Adapter.ViewServicesPagerAdapter
import `in`.brileren.latomapp.Services.Data.Location
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

class ViewService : AppCompatActivity() {
    var firebaseUser: FirebaseUser? = null
    private var service: UserServices? = null
    private var servDuration = 0
    var companyId: String? = ""
    var managerId: String? = ""
    var serviceId: String? = ""
    var providersPagerAdapter: ViewServicesPagerAdapter? = null
    val providersList: MutableList<StaffMember> = ArrayList()
    val providersListId: MutableList<String> = ArrayList()

    /**
     * Passed to the pager adapter; onCreate switches it to "provider" when the service has no
     * company.
     */
    var viewType = "company"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPreferences: SharedPreferences = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val currentTheme = sharedPreferences.getString("thMode", "0")

        // The theme has to be applied before setContentView inflates the layout; any stored value
        // other than "0" or "1" leaves the activity's default theme in place.
        if (currentTheme.equals("1", ignoreCase = true)) {
            // Set the theme to DarkTheme
            setTheme(R.style.DarkTheme)
        } else if (currentTheme.equals("0", ignoreCase = true)) {
            // Set the theme to LightTheme
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_view_service)

        val toolbar: Toolbar = findViewById(R.id.toolbar_viewservice)
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("")
        val navIcon = toolbar.navigationIcon
        navIcon?.setTint(resources.getColor(R.color.dashText))

        firebaseUser = FirebaseAuth.getInstance().currentUser

        service = intent.getSerializableExtra("service") as UserServices
        // managerId is chosen before companyId is filled in from the service on the next line, so
        // it takes the value companyId holds at this point.
        managerId = if(!companyId.isNullOrEmpty()) companyId else firebaseUser!!.uid
        // A null companyID becomes the text "null" through Kotlin's toString on a nullable value,
        // which is why later checks compare against that string.
        companyId = service!!.companyID.toString()

        val serviceRating = findViewById<RatingBar>(R.id.viewServiceratingBar)
        // Runs after companyId is set, because getServiceRatings chooses between company and user
        // analytics by that field.
        getServiceRatings(serviceRating)

        LoadService()

        val tabLayout = findViewById<TabLayout>(R.id.viewservice_tabs)
        val viewPager: ViewPager2 = findViewById(R.id.csViewPager)

        // Create an instance of both fragments
        val fragments = mutableListOf<Fragment>(ViewProviders(), ViewReviews())

        // Define tab titles
        var tabTitles = arrayOf("Providers", "Reviews")

        // Both the real null and its "null" text form count as having no company, and only then is
        // the Providers tab dropped.
        if(service!!.companyID == null || service!!.companyID.toString() == "null"){
            viewType = "provider"
            Log.i("Index","Entered tab")
            // Find the index of ViewProviders fragment
            var index : Int ? = null
            for ((i, fragment) in fragments.withIndex()) {
                if (fragment is ViewProviders) {
                    index = i
                }
            }

            // Remove the fragment and its corresponding tab if found
            if (index != null) {
                // The title is removed at the same index as the fragment, so the mediator's
                // position keeps matching the right title; with only Reviews left, position 0
                // shows "Reviews".
                fragments.removeAt(index)
                val titlesList = tabTitles.toMutableList()
                titlesList.removeAt(index)
                tabTitles = titlesList.toTypedArray()
            }

        }

        // Set up the adapter with the modified list of fragments
        providersPagerAdapter = ViewServicesPagerAdapter(supportFragmentManager, lifecycle, fragments, fragments.size, viewType)

        viewPager.adapter = providersPagerAdapter

        // Set up TabLayoutMediator
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        })
        // attach() creates one tab per adapter page and calls the strategy for each to set its
        // text.
        tabLayoutMediator.attach()

    }

    /**
     * Fills the header views from the service; the location text arrives asynchronously, and the
     * duration text appears only when a duration string is present.
     */
    private fun LoadService() {

        if(service != null){

            var serviceTitle = findViewById<TextView>(R.id.serviceTitle)
            serviceTitle.setText(service!!.getserviceTitle())

            var serviceDesc = findViewById<TextView>(R.id.serviceDescription)
            serviceDesc.setText(service!!.getserviceDesc())

            if(!service!!.getServiceLocation().isNullOrEmpty()){
                val locRef: CollectionReference =
                    FirebaseFirestore.getInstance().collection("Locations");
                // The service's location value is used as a document ID in the Firestore Locations
                // collection, and the view shows that document's locType once the read succeeds.
                locRef.document(service!!.getServiceLocation()!!).get().addOnSuccessListener { snapshot ->
                    if(snapshot.exists()) {
                        val location = snapshot.toObject(Location::class.java)
                        if(location != null){
                            findViewById<TextView>(R.id.serviceLoca).setText(location.locType)
                        }
                    }
                }
            }else{
                // A service with no location ID is shown as online.
                findViewById<TextView>(R.id.serviceLoca).setText("Online")
            }

            val imgView = findViewById<ShapeableImageView>(R.id.view_service_image)

            // With no image URL, the bundled services icon is loaded as both the image and the
            // placeholder.
            if(service!!.getserviceImg().isNullOrEmpty()){
                Picasso.get().load(R.drawable.ic_services_24).placeholder(R.drawable.ic_services_24).fit().centerCrop().into(imgView)
            }else{
                Picasso.get().load(service!!.getserviceImg()).placeholder(R.drawable.ic_services_24).fit().centerCrop().into(imgView)
            }

            if(service!!.getduration() != null){
                // Integer.parseInt throws NumberFormatException if the stored duration is not a
                // whole number of minutes.
                servDuration = Integer.parseInt(service!!.getduration()!!)
                displayDur()
            }

        }

    }

    /**
     * Reads the totals from the Realtime Database, under CompanyAnalytics/{companyId}/Analytics
     * for a company or UserAnalytics/{uid}/Analytics for the signed-in user, and sets the bar to
     * their average.
     */
    private fun getServiceRatings(serviceRating: RatingBar) {

        if(companyId != null && companyId != "null"){
            val ref = FirebaseDatabase.getInstance().reference.child("CompanyAnalytics").child(companyId!!)

            ref.child("Analytics").get().addOnSuccessListener { snapshot ->
                if(snapshot.exists()){

                    // Missing counters read as null and fall back to 0, which the guard below
                    // treats as no rating.
                    val totalRaters = (snapshot.child("totalRaters").value as Long?) ?: 0
                    val totalRatings = (snapshot.child("totalRatings").value as Long?) ?: 0

                    if(totalRatings > 0 && totalRaters > 0){
                        val overallRating = totalRatings.toDouble() / totalRaters
                        // The average is rounded to two decimals; for example, 14 ratings from 3
                        // raters gives 4.666…, which becomes 467 / 100 = 4.67.
                        val newRating = (Math.round(overallRating * 100.0) / 100.0).toFloat()
                        serviceRating.rating = newRating
                    }

                }else{
                    Log.i("data","no data")
                }
            }
        }else{
            val ref = FirebaseDatabase.getInstance().reference.child("UserAnalytics")
            // firebaseUser!! throws if no user is signed in when this branch runs.
            ref.child(firebaseUser!!.uid).child("Analytics").get().addOnSuccessListener { snapshot ->
                if(snapshot.exists()){

                    val totalRaters = (snapshot.child("totalRaters").value as Long?) ?: 0
                    val totalRatings = (snapshot.child("totalRatings").value as Long?) ?: 0

                    if(totalRaters > 0 && totalRatings > 0){
                        val overallRating = totalRatings.toDouble() / totalRaters
                        val newRating = (Math.round(overallRating * 100.0) / 100.0).toFloat()
                        serviceRating.rating = newRating
                    }

                }else{
                    Log.i("data","no data")
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }

    //listen to changes in navigation view like back button and do the action selected, same as bind in xml but code side
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The toolbar's up arrow reports this ID, and it is handled as a back press.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    //displays the service duration
    private fun displayDur() {
        if(servDuration == 0){
            findViewById<TextView>(R.id.serviceDescDur).setText("0 mins")
        }else{
            if(servDuration < 60){
                findViewById<TextView>(R.id.serviceDescDur).setText(""+servDuration+" mins")
            }else{
                // Whole hours, with the remainder computed below; 90 gives 1 hr and 30 mins, which
                // prints "1 hr 30 mins", and 150 prints "2 hrs 30 mins".
                val hr = servDuration / 60

                if(hr > 24){
                    if(servDuration - (hr*60) > 0){
                        findViewById<TextView>(R.id.serviceDescDur).setText("0 mins")
                    }
                }else{
                    val min = servDuration - (hr*60)

                    // The plural "hrs" is used only from 2 hours up, so durations from 60 to 119
                    // minutes read "1 hr".
                    if(hr > 1){
                        findViewById<TextView>(R.id.serviceDescDur).setText(""+hr+" hrs "+min+" mins")
                    }else{
                        findViewById<TextView>(R.id.serviceDescDur).setText(""+hr+" hr "+min+" mins")
                    }
                }
            }
        }
    }
}
