/*
 * Shows a company's public profile page and lets the viewer filter the company's services or
 * service providers. onCreate works out which company to show, then setupView loads that company's
 * record and its profile settings from the Realtime Database. After that,
 * getCurrentUserStaffMember finds the viewer's staff record in Firestore, and that record and the
 * settings decide which edit controls and which list (services or providers) appear. Each setup
 * also records the visit in the viewer's recent list, the company's visitor list and an analytics
 * click counter. The filter dialog rebuilds the shown list from full copies kept in the duplicate
 * lists, using the values held in filtersMap, and the companion object builds a shareable short
 * link with copy, QR and PDF options.
 */
package `in`.brileren.latomapp.Companies.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.firestore.FirebaseFirestore
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.squareup.picasso.Picasso
import com.taishi.flipprogressdialog.FlipProgressDialog
import com.toptoche.searchablespinnerlibrary.SearchableSpinner

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Companies.Adapter.CompanyProvidersAdapter
import `in`.brileren.latomapp.Companies.Adapter.CompanyServicesAdapter
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.Data.CompanyProfileSettings
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.CompanySettngs.ui.CompanySettingsHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.Invoicing.ui.BillingHome
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.OrderManagement.ui.MyOrders
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Services.ui.ServicesHome
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.Users.UI.EditProfile3
import `in`.brileren.latomapp.Utilities.CustomProgressBar
import `in`.brileren.latomapp.favsDirectory.Data.FavsDirectory
import `in`.brileren.latomapp.favsDirectory.Data.FavsDirectoryDao

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

/**
 * Handles its own drawer item clicks. Most fields are filled by asynchronous Firebase callbacks,
 * so any code that reads them has to run after the matching load has finished.
 */
class CompanyProfile : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * The drawer header view, assigned in onCreate before setupView runs, because setupView reads
     * the drawer name and image views from it.
     */
    private lateinit var header: View
    /**
     * Null until the Companies read in setupView succeeds. The edit, favourite and share handlers
     * read it with !!, so they depend on that load having finished.
     */
    var company: Company? = null

    var rvCompanyProviders: RecyclerView? = null
    var currentUserStaffMember: StaffMember? = null
    /**
     * Read from preferences at first, then overwritten with companyVisitId in onCreate. Staff
     * lookups convert it with toLong(), so it must hold a numeric id.
     */
    var companyId: String? = null
    var firebaseUser: FirebaseUser? = null
    var toggle: ActionBarDrawerToggle? = null
    var drawerLayout: DrawerLayout? = null
    var switchMode: TextView? = null
    var navigationView: NavigationView? = null
    private var rvCompanyServices: RecyclerView? = null
    /**
     * The list the services adapter is built from. The filter code clears and refills it in place
     * and then notifies the adapter.
     */
    val companyServicesList: MutableList<UserServices> = ArrayList()
    /**
     * A full copy of the services, taken the first time the filter dialog opens while services are
     * loaded. Every filter pass starts again from this copy.
     */
    val duplicateCompanyServicesList: MutableList<UserServices> = ArrayList()
    private var servicesAdapter: CompanyServicesAdapter? = null
    var providersAdapter: CompanyProvidersAdapter? = null

    private lateinit var servicesFilterSpinner: SearchableSpinner
    lateinit var providerNameFilterSpinner: SearchableSpinner
    private lateinit var locTypeFilterSpinner: SearchableSpinner

    /**
     * Passed straight to CompanyProvidersAdapter. Nothing in this class assigns it, so the adapter
     * always receives false from here.
     */
    var layoutStyle: Boolean = false
    /**
     * The id of the company being shown. It keys every database path used in this class, including
     * analytics, visits, settings, services and favourites.
     */
    private var companyVisitId: String = ""
    /**
     * Starts true so that the onResume that follows onCreate does not run setupView a second time.
     * Later resumes do reload the profile.
     */
    private var skipNextResumeSetup = true
    /**
     * Null until the settings read completes. If no settings are stored, a default
     * CompanyProfileSettings instance is put here instead, so later readers only see null before
     * the load.
     */
    var companySettings: CompanyProfileSettings? = null

    /**
     * The loaded company name. It is written into favourite entries when they are created or
     * refreshed.
     */
    var nameShare: String = ""
    var desigShare: String = ""
    /**
     * Social fields copied from the company record. A null or empty value hides the matching icon
     * in setupView.
     */
    var web: String? = ""
    var twit: String? = ""
    var inst: String? = ""
    var yt: String? = ""
    var lIn: String? = ""
    /**
     * The list the providers adapter is built from. Like companyServicesList, the provider filter
     * clears and refills it in place.
     */
    val providersList: MutableList<StaffMember> = ArrayList()
    /**
     * The full provider set that filters draw from. setUpProvidersFilters may also append members
     * to it as their records arrive.
     */
    val duplicateProvidersList: MutableList<StaffMember> = ArrayList()

    val filterStateController: MutableMap<String, Boolean> = LinkedHashMap()
    /**
     * Holds exactly three keys: servicesFilter, providerNameFilter and locTypeFilter. Each holds
     * the literal "all" or a selected service id, user id or service type. The filter code reads
     * these keys with !!, so loadDefaultFilterValues must run before any dialog opens.
     */
    val filtersMap: MutableMap<String, String> = LinkedHashMap()
    /**
     * Builds a flipping-logo progress dialog but does not show it. Each call returns a new
     * instance, so whoever shows it must keep that same instance in order to dismiss it.
     */
    fun getProgressDialog(): FlipProgressDialog {
        val customImageList: MutableList<Int> = ArrayList()
        customImageList.add(R.drawable.latomcollogo)
        return FlipProgressDialog().apply {
            imageList = customImageList
            setCanceledOnTouchOutside(true)
            dimAmount = 0f
            backgroundColor = Color.parseColor("#63C3CF")
            backgroundAlpha = 0.2f
            borderStroke = 0
            borderColor = Color.WHITE
            cornerRadius = 16
            imageSize = 200
            imageMargin = 10
            orientation = "rotationY"
            duration = 600
            startAngle = 0f
            endAngle = 180f
            minAlpha = 0f
            maxAlpha = 1f
        }
    }

    /**
     * Wires the toolbar, drawer, bottom bar, social icons, filter buttons and favourite toggle. It
     * picks the company id before calling setupView, because the loads inside setupView are keyed
     * by that id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme has to be set before setContentView so the inflated views use it. A stored
        // value of "1" selects the dark theme and "0" (the default when nothing is stored) selects
        // the light one. Any other value leaves the theme unchanged.
        val uiTheme =
            this.getSharedPreferences("Theme", Activity.MODE_PRIVATE).getString("thMode", "0")
        if (uiTheme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (uiTheme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_company_profile)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_viewcomp)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        // The toolbar may have no overflow icon, so it is tinted only when one exists.
        val drawer = toolbar.overflowIcon
        if (drawer != null) {
            drawer.setTint(resources.getColor(R.color.dashText))
        }

        val sharedPreferences = getSharedPreferences("Company", MODE_PRIVATE)
        companyId = sharedPreferences.getString("companyId", "")

        firebaseUser = FirebaseAuth.getInstance().currentUser
        drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView!!.setNavigationItemSelectedListener(this)

        // Links the drawer to the toolbar's navigation icon. syncState makes the indicator match
        // the drawer's current open or closed state.
        toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.open,
            R.string.close
        )
        drawerLayout!!.addDrawerListener(toggle!!)
        toggle!!.drawerArrowDrawable.color = resources.getColor(R.color.dashText)
        toggle!!.isDrawerIndicatorEnabled = true
        toggle!!.syncState()

        // Index 0 is the first header view of the navigation drawer. Both the switch control and
        // setupView look up their views in it.
        header = navigationView!!.getHeaderView(0)

        firebaseUser = FirebaseAuth.getInstance().currentUser

        // Services list
        rvCompanyServices = findViewById(R.id.rvCompanyServices)
        rvCompanyServices!!.setHasFixedSize(true)
        rvCompanyServices!!.layoutManager = LinearLayoutManager(this)


        // Providers List
        rvCompanyProviders = findViewById(R.id.rvCompanyProviders)
        rvCompanyProviders!!.setHasFixedSize(true)

        // The two-column grid set here is replaced at once by autoFitColumns, which chooses the
        // column count from the screen width.
        rvCompanyProviders!!.layoutManager = GridLayoutManager(this, 2)
        rvCompanyProviders!!.autoFitColumns(200)

        // switch btn
        switchMode = header.findViewById(R.id.switchMode)
        switchMode!!.visibility = View.VISIBLE
        switchMode!!.setOnClickListener {
            sharedPreferences.edit().remove("companyId").apply()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        val intent = getIntent()
        val bundle = intent.extras

        // A non-empty visit_id in the intent extras picks the company to show. When the intent has
        // no visit_id extra at all, the companyId stored in the Company preferences is used
        // instead.
        companyVisitId = if (bundle != null && !bundle.getString("visit_id").isNullOrEmpty()) {
            bundle.getString("visit_id")!!
        } else if ((getIntent().getStringExtra("visit_id") as String?).toString().isEmpty()) {
            (getIntent().getStringExtra("visit_id") as String?).toString()
        } else {
            this.getSharedPreferences("Company", Activity.MODE_PRIVATE).getString("companyId", "").toString()
        }


        // From here on the staff lookups and the provider filter queries use the visited company's
        // id, not the one read from preferences.
        companyId = companyVisitId

        // Runs only after header, firebaseUser and companyVisitId are set, because setupView reads
        // all three.
        setupView()

        val firstBtn = findViewById<ImageButton>(R.id.firstItem)
        val secondBtn = findViewById<ImageButton>(R.id.secondItem)
        val thirdBtn = findViewById<ImageButton>(R.id.thirdItem)
        val fourthBtn = findViewById<ImageButton>(R.id.fourthItem)
        // Does the same as the drawer's switch control: clears the stored company and opens
        // MainActivity.
        firstBtn.setOnClickListener {
            sharedPreferences.edit().remove("companyId").apply()
            startActivity(Intent(this@CompanyProfile, MainActivity::class.java))
            finish()
        }

        // Starts a new instance of this same activity on top of the current one.
        secondBtn.setOnClickListener {
            startActivity(
                Intent(
                    this@CompanyProfile,
                    CompanyProfile::class.java
                )
            );
        }
        thirdBtn.setOnClickListener {
            startActivity(
                Intent(
                    this@CompanyProfile,
                    CompanyMainActivity::class.java
                )
            )
        }
        fourthBtn.setOnClickListener {
            startActivity(
                Intent(
                    this@CompanyProfile,
                    CrmContacts::class.java
                )
            )
        }

        // The website, YouTube and LinkedIn fields are used as complete URLs. The icons for empty
        // values are hidden in setupView, so normally only filled fields can be tapped.
        findViewById<ImageView>(R.id.visituserwebsite).setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(web.toString())
            startActivity(intent)
        }
        // Instagram and Twitter store only a handle, which is appended to a fixed profile base
        // path to form the address that opens.
        findViewById<ImageView>(R.id.visituserinsta).setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse("https://m.instagram.com/$inst")
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.visitusertwitter).setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse("https://m.twitter.com/$twit")
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.visituserYoutube).setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(yt.toString())
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.visituserLinkedin).setOnClickListener {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(lIn.toString())
            startActivity(intent)
        }
        // Passing no team member id makes the company itself the referring user in the encoded
        // link.
        findViewById<TextView>(R.id.shareProfileRefer).setOnClickListener {
            generateDynamicLink(this, company, null)
        }


        //Setup all filters
        loadDefaultFilterValues()

        // Both edit actions pass the loaded company to their editor screens.
        // getCurrentUserStaffMember hides these controls unless the viewer's role qualifies.
        findViewById<TextView>(R.id.profile_edit1).setOnClickListener {
            val intent = Intent(this, AddCompany::class.java)
            intent.putExtra("companyEdit", company!!)
            startActivity(intent)
        }

        findViewById<TextView>(R.id.profile_edit3).setOnClickListener {
            val intent = Intent(this, EditProfile3::class.java)
            intent.putExtra("companyEdit", company!!)
            startActivity(intent)
        }

        //Setup Filters onclick events
        findViewById<ImageButton>(R.id.serviceOfferFilter).setOnClickListener {
            createProfileFiltersDialog()
        }
        findViewById<ImageButton>(R.id.serviceProvFilter).setOnClickListener {
            createProfileFiltersDialog()
        }

        // Toggles the company in the local Room favourites: an entry found for companyVisitId is
        // deleted, otherwise a new one is inserted. Both branches apply the accent tint, so only
        // the icon shows the new state.
        findViewById<ImageView>(R.id.favCompany).setOnClickListener {
            // Toggle this company in the local favorites
            val favsDirectoryDao: FavsDirectoryDao =
                AppDatabase.getDatabase(this).FavsDirectoryDao()
            val directory = favsDirectoryDao.getcompany(companyVisitId)

            if (directory != null) {
                favsDirectoryDao.delete(directory)
                findViewById<ImageView>(R.id.favCompany).setImageResource(R.drawable.fav_heart)
                findViewById<ImageView>(R.id.favCompany)
                    .setImageTintList(
                        getColorStateList(
                            R.color.colorAccent
                        )
                    )
            } else {
                // The new entry takes the viewer's uid, the visited id and the current time in
                // milliseconds. Its name, link and title come from the loaded company, so the
                // company must have loaded before this runs.
                favsDirectoryDao.insert(
                    FavsDirectory(
                        0,
                        firebaseUser!!.uid,
                        null,
                        companyVisitId,
                        null,
                        nameShare,
                        company!!.profileURLLink,
                        Calendar.getInstance().timeInMillis,
                        company!!.shortCompanyDesc
                    )
                )
                findViewById<ImageView>(R.id.favCompany)
                    .setImageResource(R.drawable.favorite_user)
                findViewById<ImageView>(R.id.favCompany)
                    .setImageTintList(
                        getColorStateList(
                            R.color.colorAccent
                        )
                    )
            }
        }
    }

    /**
     * Called from onCreate and on each later resume. It shows a progress dialog, records the
     * visit, then fetches the company. Only after that does it fetch the settings, which in turn
     * trigger the staff lookup and the list loads, so each step sees the data the previous one
     * stored.
     */
    private fun setupView() {
        val drawerProfileImage =
            header.findViewById<com.google.android.material.imageview.ShapeableImageView>(
                R.id.drawer_profile_image
            )
        val drawerUsername: TextView = header.findViewById(R.id.drawer_username)
        val dialog = getProgressDialog()
        // The dialog is dismissed after the settings load, after a settings or company read
        // failure, or after an exception in the success handler.
        dialog.show(fragmentManager, "")
        // These three writes are started before the company record is checked for existence.
        saveVisitedProfile(companyVisitId, firebaseUser!!.uid)
        addToVisitors(firebaseUser!!.uid, companyVisitId)
        addCompanyVisitsCount()
        val companyImage = findViewById<com.google.android.material.imageview.ShapeableImageView>(
            R.id.view_company_image
        )
        // Profile settings live under CompanySettings/<id>/profile. They are read only after the
        // company record exists.
        val companySettingsReference = FirebaseDatabase.getInstance().reference.child("CompanySettings")
            .child(companyVisitId).child("profile")
        Log.i("id", companyVisitId)
        // companyRef is the pending read Task. A second success listener is added to it further
        // down to refresh the stored favourite.
        val companyRef =
            FirebaseDatabase.getInstance().reference.child("Companies").child(companyVisitId).get()
        companyRef.addOnSuccessListener {
            try {
                // A missing company record sends the user to CompanyMainActivity and closes this
                // screen without filling the view.
                if (!it.exists()) {
                    val intent = Intent(this, CompanyMainActivity::class.java)
                    startActivity(intent)
                    finish()
                    return@addOnSuccessListener
                }
                company = it.getValue(Company::class.java)
                val ratingBar = findViewById<RatingBar>(R.id.ratingBar)
                // Must come after company is assigned, since getServiceRatings reads
                // company.companyID.
                getServiceRatings(ratingBar)
                // The settings read is nested here so that updateView and
                // getCurrentUserStaffMember run with both company and companySettings set.
                companySettingsReference.get().addOnSuccessListener { data ->
                    Log.i("dataframe", "${data.toString()}")
                    companySettings =
                        data.getValue<CompanyProfileSettings>(CompanyProfileSettings::class.java)
                    if (companySettings == null) {
                        val defaultProfileSettings = CompanyProfileSettings()
                        companySettings = defaultProfileSettings
                    }

                    updateView()
                    // Runs after companySettings is assigned, because the staff callback reads
                    // hideProfileService to choose between the services and providers sections.
                    getCurrentUserStaffMember()
                    Log.i("dataframe", "${companySettings.toString()}")
                    dialog.dismissAllowingStateLoss()

                }.addOnFailureListener { err ->
                    dialog.dismissAllowingStateLoss()
                    Log.i("error", err.message.toString())
                }
                // The logo, texts and icons below are filled as soon as the company arrives. They
                // do not wait for the settings read started above.
                if (!company!!.logoUrl.isNullOrEmpty()) {
                    Picasso.get()
                        .load(company!!.logoUrl)
                        .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit()
                        .centerCrop()
                        .error(R.drawable.ic_baseline_corporate_fare_24)
                        .into(companyImage)
                } else {
                    Picasso.get()
                        .load(R.drawable.ic_baseline_corporate_fare_24)
                        .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit()
                        .centerCrop()
                        .error(R.drawable.ic_baseline_corporate_fare_24)
                        .into(companyImage)
                }
                findViewById<TextView>(R.id.view_company_name).text =
                    company!!.companyName.toString()
                nameShare = company!!.companyName.toString()
                // The same shortCompanyDesc value fills both the description title and the
                // description body, and both are hidden when it is empty.
                if (!company!!.shortCompanyDesc.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.view_company_descTitle).text =
                        company!!.shortCompanyDesc.toString()
                } else {
                    findViewById<TextView>(R.id.view_company_descTitle).visibility = View.GONE
                }
                if (!company!!.shortCompanyDesc.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.view_company_desc).text =
                        company!!.shortCompanyDesc.toString()
                } else {
                    findViewById<TextView>(R.id.view_company_desc).visibility = View.GONE
                }

                inst = company!!.insta
                twit = company!!.twitter
                web = company!!.website
                lIn = company!!.linkedIn
                yt = company!!.youtube

                // Each social icon whose field is null or empty is hidden here.
                if (web.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.visituserwebsite).visibility = View.GONE
                }
                if (twit.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.visitusertwitter).visibility = View.GONE
                }
                if (inst.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.visituserinsta).visibility = View.GONE
                }
                if (yt.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.visituserYoutube).visibility = View.GONE
                }
                if (lIn.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.visituserLinkedin).visibility = View.GONE
                }
                //Menu Header
                drawerUsername.text = company!!.companyName.toString()
                if (!company!!.logoUrl.isNullOrEmpty()) {
                    Picasso.get()
                        .load(company!!.logoUrl)
                        .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit()
                        .centerCrop()
                        .error(R.drawable.ic_baseline_corporate_fare_24)
                        .into(drawerProfileImage)
                } else {
                    Picasso.get()
                        .load(R.drawable.ic_baseline_corporate_fare_24)
                        .placeholder(R.drawable.ic_baseline_corporate_fare_24).fit()
                        .centerCrop()
                        .error(R.drawable.ic_baseline_corporate_fare_24)
                        .into(drawerProfileImage)
                }

            } catch (e: Exception) {
                // An exception inside the success handler is only logged, and the progress dialog
                // is dismissed.
                e.message?.let { e -> Log.i("error", e.toString()) }
                dialog.dismissAllowingStateLoss()
            }
        }.addOnFailureListener {
            Log.i("error", it.message.toString())
            dialog.dismissAllowingStateLoss()
        }

        // Show the favorite state and refresh the stored favorite entry

        val favsDirectoryDao: FavsDirectoryDao =
            AppDatabase.getDatabase(this).FavsDirectoryDao()
        // The Room lookup runs directly in this method, and its result sets the favourite icon
        // before the remote data arrives.
        val directory = favsDirectoryDao.getcompany(companyVisitId)

        // The stored favorite is refreshed from the company once the company has loaded.
        if (directory != null) {
            findViewById<ImageView>(R.id.favCompany)
                .setImageResource(R.drawable.favorite_user)
            findViewById<ImageView>(R.id.favCompany)
                .setImageTintList(
                    getColorStateList(
                        R.color.colorAccent
                    )
                )

            // Runs on the same company read. If company is still null when this listener runs, the
            // stored favourite is left unchanged.
            companyRef.addOnSuccessListener {
                val loaded = company ?: return@addOnSuccessListener
                // Copies the current link, description and name into the stored favourite, so a
                // renamed company shows its new details in the favourites list.
                directory.profileLink = loaded.profileURLLink
                directory.profileTitle = loaded.shortCompanyDesc
                directory.name = nameShare

                favsDirectoryDao.update(directory)
            }
        } else {

            findViewById<ImageView>(R.id.favCompany)
                .setImageResource(R.drawable.fav_heart)
            findViewById<ImageView>(R.id.favCompany)
                .setImageTintList(
                    getColorStateList(
                        R.color.colorAccent
                    )
                )
        }
    }

    /**
     * Reads CompanyAnalytics/<companyID>/Analytics and sets the bar from overallRating. When that
     * node does not exist, the bar keeps its current rating.
     */
    private fun getServiceRatings(ratingBar: RatingBar) {
        val ref = FirebaseDatabase.getInstance().reference.child("CompanyAnalytics")
        val task = ref.child(company!!.companyID!!.toString()).child("Analytics").get()
        task.addOnSuccessListener {
            if (!it.exists()) {
                return@addOnSuccessListener
            }
            val companyAnalytics = it.getValue(CompanyAnalytics::class.java)!!
            ratingBar.rating = companyAnalytics.overallRating!!.toFloat()
        }
    }

    /**
     * Read-modify-write of the company's analytics node. On the first visit it creates the node
     * with click_count 1 and the other counters at zero. Otherwise it raises the stored count by
     * one, for example from 41 to 42.
     */
    private fun addCompanyVisitsCount() {
        val ref = FirebaseDatabase.getInstance().reference.child("CompanyAnalytics")
            .child(companyVisitId).child("Analytics").get()
        ref.addOnSuccessListener { sn ->
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            val currentDate = format.format(Date())
            if (!sn.exists()) {
                val analyticsRef = sn.ref
                val analytics: HashMap<String, Any> = HashMap()
                analytics["click_count"] = 1
                analytics["orders_count"] = 0
                analytics["overallRating"] = 0
                analytics["responseRate"] = 0
                analytics["ratings"] = 0
                analytics["status"] = "1"
                analytics["updatedAt"] = currentDate

                // Returns right after creating the node, so the update path below only runs for an
                // existing node.
                analyticsRef.setValue(analytics)
                return@addOnSuccessListener
            }
            var companyAnalytics = sn.getValue(CompanyAnalytics::class.java) as CompanyAnalytics
            // A null click_count stays null because of the safe call. Only an existing number is
            // increased.
            companyAnalytics.click_count = companyAnalytics.click_count?.plus(1)
            val analyticsRef = sn.ref
            // setValue replaces the whole node, so every field is written back. orders_count is
            // copied straight from the raw snapshot value rather than from the mapped object.
            val analytics: HashMap<String, Any?> = HashMap()
            analytics["click_count"] = companyAnalytics.click_count
            analytics["orders_count"] = sn.child("orders_count").value
            analytics["overallRating"] = companyAnalytics.overallRating
            analytics["responseRate"] = companyAnalytics.responseRate
            analytics["ratings"] = companyAnalytics.ratings
            analytics["status"] = companyAnalytics.status
            analytics["updatedAt"] = currentDate

            analyticsRef.setValue(analytics)
        }
    }

    /**
     * Applies the visibility flags from companySettings and does nothing if the settings are not
     * loaded. Hiding the logo also hides the description block, and hiding service filters hides
     * both filter buttons.
     */
    fun updateView() {

        val compSettings = companySettings ?: return //Checking for null safety
        if (compSettings.hideCompanyLogo) {
            findViewById<ShapeableImageView>(R.id.view_company_image).visibility = View.GONE
            findViewById<LinearLayout>(R.id.compDesc).visibility = View.GONE
        } else {
            findViewById<ShapeableImageView>(R.id.view_company_image).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.compDesc).visibility = View.VISIBLE
        }

        if (compSettings.hideShareLink) {
            findViewById<TextView>(R.id.shareProfileRefer).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.shareProfileRefer).visibility = View.VISIBLE
        }

        if (compSettings.hideServiceFilters) {
            findViewById<ImageButton>(R.id.serviceOfferFilter).visibility = View.GONE
            findViewById<ImageButton>(R.id.serviceProvFilter).visibility = View.GONE
        } else {
            findViewById<ImageButton>(R.id.serviceOfferFilter).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.serviceProvFilter).visibility = View.VISIBLE
        }

        if (compSettings.hideProviderListView) {

        } else {

        }

    }

    /**
     * Stores the visit under UserVisitedProfiles/<uid>/<visitedId>, so a repeat visit to the same
     * profile overwrites that profile's entry. The read and delete steps keep this list from
     * growing without limit.
     */
    private fun saveVisitedProfile(visitedId: String, uid: String) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        val currentDate = format.format(Date())
        val visitor = HashMap<String, Any>()
        visitor["visitedId"] = visitedId
        visitor["userId"] = uid
        visitor["updatedAt"] = currentDate
        val visitRef = FirebaseDatabase.getInstance().reference.child("UserVisitedProfiles")
            .child(uid).child(visitedId)
        FirebaseDatabase.getInstance().reference.child("UserVisitedProfiles")
            .child(uid).orderByChild("updatedAt")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {}

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (!snapshot.exists()) {
                        visitRef.setValue(visitor)
                        return
                    }
                    // Trimming starts only above 15 entries. With 16 entries the oldest is removed
                    // and the new visit written, so a new profile leaves the count at 16, which is
                    // the most this list holds.
                    if (snapshot.childrenCount > 15) {
                        // Drop the oldest entry before storing the new visit
                        var earliestTimeStamp: String? = null
                        Log.i("deletionList", snapshot.toString())
                        for (snapshot1 in snapshot.children) {
                            val tstamp = snapshot1.getValue(HashMap::class.java) as HashMap<*, *>
                            // Finds the smallest updatedAt by string comparison, which works
                            // because of the fixed-width UTC timestamp format.
                            if (earliestTimeStamp == null || earliestTimeStamp > tstamp["updatedAt"].toString()) {
                                earliestTimeStamp = tstamp["updatedAt"].toString()
                            }
                        }

                        // Every entry with that earliest timestamp is deleted. If several share
                        // it, all of them go before the new visit is written.
                        val query = FirebaseDatabase.getInstance().reference.child("UserVisitedProfiles")
                            .child(uid).orderByChild("updatedAt").equalTo(earliestTimeStamp)
                        query.addListenerForSingleValueEvent(object : ValueEventListener {
                            override fun onDataChange(snapshot1: DataSnapshot) {
                                for (i in snapshot1.children) {
                                    i.ref.removeValue()
                                }
                                // The new visit is written only inside this callback, after the
                                // deletes are issued. If the query is cancelled, the visit is not
                                // recorded.
                                visitRef.setValue(visitor)
                            }

                            override fun onCancelled(error: DatabaseError) {

                            }

                        })
                    } else {
                        visitRef.setValue(visitor)
                    }
                }

            })
    }

    /**
     * The company-side mirror of saveVisitedProfile. It writes ProfileVisits/<hostid>/<visitorId>
     * and trims once there are more than 10 entries, so at most 11 remain.
     */
    private fun addToVisitors(visitorId: String, hostid: String) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        val currentDate = format.format(Date())
        val visitor = HashMap<String, String>()
        visitor["visitorId"] = visitorId
        visitor["userId"] = hostid
        visitor["updatedAt"] = currentDate
        val visitRef = FirebaseDatabase.getInstance().reference.child("ProfileVisits")
            .child(hostid).child(visitorId)
        val ref = FirebaseDatabase.getInstance().reference.child("ProfileVisits").child(hostid)
            .orderByChild("updatedAt")
        Log.i("visitor", hostid)
        Log.i("visitor", visitorId)
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {}

            override fun onDataChange(snapshot: DataSnapshot) {
                if (!snapshot.exists()) {
                    visitRef.setValue(visitor)
                    return
                }
                // With 11 stored visitors the entries carrying the earliest updatedAt are removed
                // before the write. A first-time visitor then brings the count back to 11.
                if (snapshot.childrenCount > 10) {
                    // Drop the oldest entry before storing the new visit
                    var earliestTimeStamp: String? = null
                    Log.i("deletionList", snapshot.toString())
                    for (snapshot1 in snapshot.children) {
                        val tstamp = snapshot1.getValue(HashMap::class.java) as HashMap<*, *>?
                        if (earliestTimeStamp == null || earliestTimeStamp > tstamp!!["updatedAt"].toString()) {
                            earliestTimeStamp = tstamp!!["updatedAt"].toString()
                        }
                    }

                    val query = FirebaseDatabase.getInstance().reference.child("ProfileVisits")
                        .child(hostid).orderByChild("updatedAt").equalTo(earliestTimeStamp)
                    query.addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onDataChange(snapshot1: DataSnapshot) {
                            for (i in snapshot1.children) {
                                i.ref.removeValue()
                            }
                            visitRef.setValue(visitor)
                        }

                        override fun onCancelled(error: DatabaseError) {

                        }

                    })
                } else {
                    visitRef.setValue(visitor)
                }
            }

        })
    }

    /**
     * Finds the viewer's staff record for this company in Firestore. The companyId is matched as a
     * Long and the uid as userId, and at most one document is taken.
     */
    fun getCurrentUserStaffMember() {
        val ref = FirebaseFirestore.getInstance().collection("StaffMembers")
        ref.whereEqualTo("companyId", companyId!!.toLong())
            .whereEqualTo("userId", firebaseUser!!.uid)
            .limit(1).get()
            .addOnSuccessListener { snapshot ->
                if (!snapshot.isEmpty) {
                    // The inner Realtime Database read replaces this Firestore copy only later,
                    // when it completes. The role check and menu update below use the Firestore
                    // copy.
                    currentUserStaffMember = snapshot.toObjects(StaffMember::class.java)[0]
                    val staffMemberRef = FirebaseDatabase.getInstance().reference.child("StaffMembers")
                    staffMemberRef.child(currentUserStaffMember!!.staffId!!.toString()).get().addOnSuccessListener {
                        if (it.exists()) {
                            it.getValue(StaffMember::class.java)?.let { member ->
                                currentUserStaffMember = member
                            }
                        }
                    }
                }
                if (currentUserStaffMember != null) {
                    // The edit controls stay visible only when the member's role equals
                    // STAFF_TYPE[2]. Viewers with another role, or with no staff record, lose both
                    // controls.
                    if (currentUserStaffMember!!.memberRole != StaffMember.STAFF_TYPE[2]) {
                        findViewById<TextView>(R.id.profile_edit1).visibility = View.GONE

                        findViewById<TextView>(R.id.profile_edit3).visibility = View.GONE

                    }
                } else {
                    findViewById<TextView>(R.id.profile_edit1).visibility = View.GONE

                    findViewById<TextView>(R.id.profile_edit3).visibility = View.GONE
                }

                //Update the navigation Menu
                CompanyMainActivity.updateNavigationDrawer(
                    navigationView!!,
                    currentUserStaffMember
                )

                // hideProfileService switches the page to the providers grid. Otherwise the
                // providers section is hidden and services are shown.
                if (companySettings != null && companySettings!!.hideProfileService) {
                    findViewById<LinearLayout>(R.id.compServices).visibility = View.GONE
                    displayProviders()
                } else {
                    findViewById<LinearLayout>(R.id.compProviders).visibility = View.GONE
                    displayServices()
                }

            }.addOnFailureListener {
                //Update the navigation Menu
                CompanyMainActivity.updateNavigationDrawer(
                    navigationView!!,
                    currentUserStaffMember
                )
            }
    }

    /**
     * Loads the company's services from UserServices/<id>/Services, keeping only those with status
     * SERVICE_STATUS[0], ordered by serviceTitle. An empty result hides the section.
     */
    private fun displayServices() {
        val db = FirebaseFirestore.getInstance()
        db.collection("UserServices")
            .document(companyVisitId)
            .collection("Services")
            .whereEqualTo(
                "status", UserServices.SERVICE_STATUS[0]
            )
            .orderBy("serviceTitle")
            .get().addOnSuccessListener {
                if (!it.isEmpty) {
                    findViewById<LinearLayout>(R.id.compServices).visibility = View.VISIBLE
                    // The list is cleared and refilled in place because the filter code keeps
                    // working on this same list object.
                    companyServicesList.clear()

                    val services: List<UserServices> = it.toObjects(UserServices::class.java)
                    companyServicesList.addAll(services)

                    servicesAdapter = CompanyServicesAdapter(
                        this,
                        companyServicesList, null, currentUserStaffMember, company!!
                    )
                    rvCompanyServices!!.adapter = servicesAdapter

                } else {
                    findViewById<LinearLayout>(R.id.compServices).visibility = View.GONE
                }
            }.addOnFailureListener {
            }

    }

    private fun displayProviders() {
        val db = FirebaseFirestore.getInstance()
        FirebaseDatabase.getInstance().reference.child("StaffMembers")
            .orderByChild("companyId").equalTo(companyVisitId.toDouble()).get()
            .addOnSuccessListener {
                try {
                    if (it.exists()) {
                        providersList.clear()
                        val staffMembersFireList = it.children
                        staffMembersFireList.forEach { staffMemberSnapShot ->
                            var staffMember = staffMemberSnapShot.getValue(StaffMember::class.java)!!
                            // Only members whose status equals STAFF_STATUS[1] are listed.
                            if (staffMember.status
                                == StaffMember.STAFF_STATUS[1]
                            ) {
                                providersList.add(staffMember)
                            }
                        }
                        // Services are loaded in providers mode too, so the filter dialog can
                        // offer service and service-type filters for providers.
                        db.collection("UserServices")
                            .document(companyVisitId)
                            .collection("Services")
                            .whereEqualTo(
                                "status", UserServices.SERVICE_STATUS[0]
                            )
                            .orderBy("serviceTitle")
                            .get()
                            .addOnSuccessListener {
                                // The providers section is made visible only when at least one
                                // service comes back. The adapter is built either way.
                                if (!it.isEmpty) {
                                    findViewById<LinearLayout>(R.id.compProviders).visibility =
                                        View.VISIBLE
                                    companyServicesList.clear()

                                    val services: List<UserServices> =
                                        it.toObjects(UserServices::class.java)
                                    companyServicesList.addAll(services)

                                }
                                providersAdapter = CompanyProvidersAdapter(
                                    this,
                                    providersList,
                                    company!!,
                                    layoutStyle,
                                    null, currentUserStaffMember
                                )
                                rvCompanyProviders!!.adapter = providersAdapter
                            }.addOnFailureListener {
                            }

                    } else {
                        findViewById<LinearLayout>(R.id.compProviders).visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    e.message
                }
            }.addOnFailureListener {
            }
    }

    /**
     * setOptionalIconsVisible makes the menu items show their icons in the overflow list.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.comp_menu_main, menu)
        if (menu is MenuBuilder) {
            (menu as MenuBuilder).setOptionalIconsVisible(true)
        }
        return true
    }

    /**
     * The drawer is closed before the new screen starts. Returning false means the tapped item is
     * not shown as selected. navItemCompStore has no action.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawerLayout!!.closeDrawer(GravityCompat.START)
        if (item.itemId == R.id.navItemCompStore) {
        } else if (item.itemId == R.id.navItemCompDash) {
            startActivity(Intent(this, CompanyMainActivity::class.java))
        } else if (item.itemId == R.id.navItemCompServices) {
            startActivity(Intent(this, ServicesHome::class.java))
        } else if (item.itemId == R.id.navItemCompTeam) {
            startActivity(Intent(this, TeamMembersHome::class.java))
        } else if (item.itemId == R.id.navItemSet) {
            startActivity(Intent(this, CompanySettingsHome::class.java))
        } else if (item.itemId == R.id.navItemCompInvoices) {
            startActivity(Intent(this, BillingHome::class.java))
        } else if (item.itemId == R.id.navItemCompTasks) {
            startActivity(Intent(this, tasksHome::class.java))
        } else if (item.itemId == R.id.navItemCompCal) {
            startActivity(Intent(this, CalendarHome::class.java))
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_comp_orders -> {
                startActivity(Intent(this, MyOrders::class.java))
                return true
            }
            // Already on the profile, so this item is consumed without doing anything.
            R.id.action_comp_profile -> {
                return true
            }
            R.id.action_comp_settings -> {
                startActivity(Intent(this, CompanySettingsHome::class.java))
                return true
            }
            R.id.action_comp_support -> {
                val uriLink = Uri.parse("https://support.profile-site.example/support/home")
                val intent = Intent(Intent.ACTION_VIEW, uriLink)
                startActivity(intent)
                return true
            }
            R.id.comp_Logout -> {
                logout()
                return true
            }
            else -> return false
        }
    }

    /**
     * Delegates to MainActivity's shared logout.
     */
    private fun logout() {
        MainActivity.logout(this)
    }

    /**
     * Later resumes reload the whole profile, which picks up edits made on other screens. Each
     * reload also records the visit again and raises the click count again.
     */
    override fun onResume() {
        super.onResume()
        // onCreate has already set up the view for the first resume.
        if (skipNextResumeSetup) skipNextResumeSetup = false else setupView()
    }


    /**
     * Creates a fresh bottom-sheet dialog each time it opens. The full-list copies are taken only
     * when the copy is still empty and the live list has data, so filtered lists never replace the
     * copies.
     */
    private fun createProfileFiltersDialog() {
        if (duplicateCompanyServicesList.isEmpty() && companyServicesList.isNotEmpty()) {
            duplicateCompanyServicesList.clear()
            duplicateCompanyServicesList.addAll(companyServicesList)
        }
        if (duplicateProvidersList.isEmpty() && providersList.isNotEmpty()) {
            duplicateProvidersList.clear()
            duplicateProvidersList.addAll(providersList)
        }
        val view = LayoutInflater.from(this)
            .inflate(R.layout.profile_filters_layout, null)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(view)
        val confirmFilters = view.findViewById<Button>(R.id.confirmFilters)
        bottomSheetDialog.setTitle("Filters")

        // Providers are set up first. The providers setup falls back to
        // duplicateCompanyServicesList, which the copy step above has already filled.
        setUpProvidersFilters(view)
        setUpServicesFilters(view)
        setUpLocTypeFilters(view)

        confirmFilters.setOnClickListener {
            filterServicesOrProviders(bottomSheetDialog)
        }

        bottomSheetDialog.show()
    }

    /**
     * Resets all three filters to "all", which every filter check treats as no filter.
     */
    private fun loadDefaultFilterValues() {
        filtersMap["servicesFilter"] = "all"
        filtersMap["providerNameFilter"] = "all"
        filtersMap["locTypeFilter"] = "all"
    }

    /**
     * Row 0 is "All" and row i is duplicateProvidersList[i - 1]. The listener stores that member's
     * userId, or "all" for row 0.
     */
    private fun setUpProvidersFilters(view: View) {
        val providersListAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            ArrayList<String>()
        )
        providerNameFilterSpinner = view.findViewById(R.id.providerNameFilterSpinner)
        providerNameFilterSpinner.setAdapter(providersListAdapter)
        providerNameFilterSpinner.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                if (i == 0) {
                    filtersMap.put("providerNameFilter", "all")
                } else {
                    val userId = duplicateProvidersList[i - 1].userId!!
                    filtersMap.put("providerNameFilter", userId)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        })
        if (!duplicateProvidersList.isEmpty()) {
            var pos = 0
            providerNameFilterSpinner.visibility = View.VISIBLE
            providersListAdapter.add("All")
            for (staffMember in duplicateProvidersList) {
                // The full name is lowercased and only its first letter is capitalised, so "FIRST
                // LAST" becomes "First last".
                var name: String = "${staffMember.firstname!!} ${staffMember.surname!!}"
                    .lowercase(Locale.ROOT)
                if (name.isNotEmpty())
                    name = name.replaceFirstChar { it.uppercaseChar() }
                providersListAdapter.add(name)
            }
            providersListAdapter.notifyDataSetChanged()
            if (!filtersMap["providerNameFilter"]!!.lowercase(Locale.ROOT)
                    .equals("all", ignoreCase = true)
            ) {
                // Example: with providers [A, B] and B's userId saved, indexOfFirst gives 1, so
                // the spinner selects row 2. A saved id that is no longer present gives -1 + 1 =
                // 0, which selects "All".
                pos = duplicateProvidersList.indexOfFirst { it.userId == filtersMap["providerNameFilter"] } + 1
            }
            providerNameFilterSpinner.setSelection(pos)
        } else if (!duplicateCompanyServicesList.isEmpty()) {
            var dataCounter = 1
            val userIds = ArrayList<String>()
            for (services in duplicateCompanyServicesList) {
                // A service with no provider map adds no providers.
                for (userId in services.getserviceProviderId()?.keys.orEmpty()) {
                    if (services.getserviceProviderId()!![userId] == true) {
                        userIds.add(userId)
                    }
                }
            }
            providersListAdapter.add("All")
            // Each distinct user id is looked up first in Firestore and then in the Realtime
            // Database. Rows are appended as replies arrive, in the same order as the members are
            // appended to duplicateProvidersList, so row i still matches index i - 1.
            userIds.distinct().forEach { userId ->
                FirebaseFirestore.getInstance().collection("StaffMembers")
                    .whereEqualTo("userId", userId)
                    .whereEqualTo("companyId", companyId!!.toLong())
                    .get().addOnSuccessListener {
                        if (!it.isEmpty) {
                            val staffMembersFireList =
                                it.toObjects(StaffMember::class.java)

                            FirebaseDatabase.getInstance().reference.child("StaffMembers")
                                .child(staffMembersFireList[0].staffId!!.toString()).get()
                                .addOnSuccessListener { sn ->
                                    if (!sn.exists()) {
                                        return@addOnSuccessListener
                                    }
                                    val staffMember =
                                        sn.getValue(StaffMember::class.java)!!

                                    val name = "${staffMember.firstname} ${staffMember.surname}"
                                        .lowercase(Locale.getDefault())
                                            .replaceFirstChar { it.uppercaseChar() }
                                    // Members added here also go into duplicateProvidersList. The
                                    // next time the dialog opens, it takes the first branch and
                                    // uses them directly.
                                    this.duplicateProvidersList.add(staffMember)
                                    providersList.add(staffMember)
                                    providersListAdapter.add(name)
                                    providersListAdapter.notifyDataSetChanged()
                                    dataCounter++

                                    var pos = 0
                                    if (!filtersMap["providerNameFilter"]!!.lowercase(Locale.getDefault())
                                            .equals("all", ignoreCase = true)
                                    ) {
                                        // The position comes from the order providers were added
                                        // to the spinner, with one added for the "All" row.
                                        pos = duplicateProvidersList.indexOfFirst { it.userId == filtersMap["providerNameFilter"] } + 1
                                    }
                                    // Re-selects the saved provider after each arrival, since that
                                    // member's row may only just have been added.
                                    providerNameFilterSpinner.setSelection(pos, false)
                                }

                        }
                    }

            }
        } else {
            // Without providers or services there is nothing to filter by name, so the spinner is
            // hidden.
            providerNameFilterSpinner.visibility = View.GONE
        }
    }

    /**
     * Row 0 is "All" and row i is duplicateCompanyServicesList[i - 1]. A saved service id at index
     * 2 selects row 3, and an unknown id leaves row 0.
     */
    private fun setUpServicesFilters(view: View) {
        val servicesListAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            ArrayList<String>()
        )
        servicesFilterSpinner = view.findViewById(R.id.servicesFilterSpinner)
        servicesFilterSpinner.setAdapter(servicesListAdapter)

        if (!duplicateCompanyServicesList.isEmpty()) {
            servicesFilterSpinner.visibility = View.VISIBLE
            servicesListAdapter.add("All")
            for (services in duplicateCompanyServicesList) {
                servicesListAdapter.add(services.getserviceTitle()!!)
            }
            servicesListAdapter.notifyDataSetChanged()
            var pos = 0
            if (!filtersMap["servicesFilter"]!!.lowercase(Locale.ROOT)
                    .equals("all", ignoreCase = true)
            ) {
                for (i in duplicateCompanyServicesList.indices) {
                    val services = duplicateCompanyServicesList[i]
                    if (services.getserviceId()!! == filtersMap["servicesFilter"]) {
                        pos = i + 1
                    }
                }
            }
            servicesFilterSpinner.setSelection(pos)
            servicesFilterSpinner.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                    if (i == 0) {
                        filtersMap.put("servicesFilter", "all")
                    } else {
                        filtersMap["servicesFilter"] = duplicateCompanyServicesList[i - 1].getserviceId()!!
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            })
        } else {
            servicesFilterSpinner.visibility = View.GONE
        }
    }

    /**
     * locTypeListNames backs the adapter directly, so adding to it and then calling
     * notifyDataSetChanged updates the spinner.
     */
    private fun setUpLocTypeFilters(view: View) {
        val locTypeListNames = ArrayList<String>()
        val locTypeListAdapter: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            locTypeListNames
        )
        locTypeFilterSpinner = view.findViewById(R.id.locTypeFilterSpinner)
        locTypeFilterSpinner.setAdapter(locTypeListAdapter)

        if (!duplicateCompanyServicesList.isEmpty()) {
            locTypeFilterSpinner.visibility = View.VISIBLE
            locTypeListNames.add("All")
            // Distinct service types, without empty entries
            val locTypeList = duplicateCompanyServicesList.map { it.getserviceType() }.distinct()
                .filter { !it.isNullOrEmpty() }
            locTypeListNames.addAll(locTypeList)
            locTypeListAdapter.notifyDataSetChanged()
            locTypeFilterSpinner.setSelection(
                locTypeListNames.indexOf(
                    filtersMap["locTypeFilter"]
                )
            )
            locTypeFilterSpinner.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                    // Stores the row's label itself, including "All". The filter checks compare it
                    // to "all" ignoring case.
                    filtersMap["locTypeFilter"] = locTypeListNames[i]
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                }
            })
        } else {
            locTypeFilterSpinner.visibility = View.GONE
        }
    }

    /**
     * Filters providers when hideProfileService is set and services otherwise. Each pass rebuilds
     * the live list from the duplicate copies and then notifies the matching adapter.
     */
    private fun filterServicesOrProviders(dialog: BottomSheetDialog) {
        if (companySettings != null && companySettings!!.hideProfileService) {
            providersList.clear()
            if (filtersMap["providerNameFilter"]!!.lowercase(Locale.ROOT)
                    .equals("all", ignoreCase = true)
            ) {
                // The provider-name step keeps every provider for "all", otherwise only the one
                // whose userId matches.
                providersList.addAll(duplicateProvidersList)
            } else {
                providersList.addAll(duplicateProvidersList.filter {
                    it.userId!!.toString() == filtersMap["providerNameFilter"]
                })
            }

            // An active service filter rebuilds the list from the full copy, keeping the providers
            // flagged true on the first service with that id. With several filters active, the
            // last active one decides the result.
            if (!filtersMap["servicesFilter"]!!.lowercase(Locale.ROOT)
                    .equals("all", ignoreCase = true)
            ) {
                val userServices = duplicateCompanyServicesList.filter {
                    it.getserviceId() == filtersMap["servicesFilter"]
                }

                val userIds = ArrayList<String>()
                if (!userServices.isEmpty()) {
                    for (userId in userServices[0].getserviceProviderId()?.keys.orEmpty()) {
                        if (userServices[0].getserviceProviderId()!![userId] == true) {
                            userIds.add(userId)
                        }
                    }
                }
                providersList.clear()
                providersList.addAll(duplicateProvidersList.filter {
                    userIds.contains(it.userId!!.toString())
                })
            }
            // An active type filter keeps the providers flagged true on any service of that type,
            // matched ignoring case.
            if (!filtersMap["locTypeFilter"]!!.lowercase(Locale.ROOT)
                    .equals("all", ignoreCase = true)
            ) {
                Log.i("size", duplicateCompanyServicesList.size.toString())
                Log.i("size", companyServicesList.size.toString())
                val userServices = duplicateCompanyServicesList.filter {
                    it.getserviceType().lowercase(Locale.ROOT)
                        .equals(
                            filtersMap["locTypeFilter"]!!.lowercase(Locale.ROOT)
                        )
                }

                val userIds = ArrayList<String>()
                for (service in userServices) for (userId in service.getserviceProviderId()?.keys.orEmpty()) {
                    if (service.getserviceProviderId()!![userId] == true) {
                        userIds.add(userId)
                    }
                }
                providersList.clear()
                providersList.addAll(duplicateProvidersList.filter {
                    userIds.contains(it.userId!!.toString())
                })
            }
            // The dialog closes after the adapter is notified, and the early return keeps the
            // services branch from running.
            providersAdapter?.notifyDataSetChanged()
            dialog.dismiss()
            return
        }

        // In services mode, the provider filter keeps the services whose provider map flags the
        // chosen userId as true. Services without a map are skipped.
        companyServicesList.clear()

        if (filtersMap["providerNameFilter"]!!.lowercase(Locale.ROOT)
                .equals("all", ignoreCase = true)
        ) {
            companyServicesList.addAll(duplicateCompanyServicesList)
        } else {
            val serviceIds = ArrayList<String>()
            for (services in duplicateCompanyServicesList) {
                if (services.getserviceProviderId() == null) {
                    continue
                }
                for (userId in services.getserviceProviderId()!!.keys) {
                    if (services.getserviceProviderId()!![userId] == true && filtersMap["providerNameFilter"] == userId
                    ) {
                        serviceIds.add(services.getserviceId()!!)
                    }
                }
            }
            companyServicesList.addAll(duplicateCompanyServicesList.filter {
                serviceIds.contains(
                    it.getserviceId()!!
                )
            })
        }

        // An active service filter rebuilds from the full copy and keeps only that service id,
        // replacing the provider step's result.
        if (!filtersMap["servicesFilter"]!!.lowercase(Locale.ROOT)
                .equals("all", ignoreCase = true)
        ) {
            companyServicesList.clear()
            companyServicesList.addAll(duplicateCompanyServicesList.filter {
                filtersMap["servicesFilter"] == it.getserviceId()
            })
        }

        // An active type filter rebuilds from the full copy again, so it decides the final list
        // whenever it is set.
        if (!filtersMap["locTypeFilter"]!!.lowercase(Locale.ROOT)
                .equals("all", ignoreCase = true)
        ) {
            companyServicesList.clear()
            companyServicesList.addAll(duplicateCompanyServicesList.filter {
                it.getserviceType().lowercase(Locale.ROOT)
                    .equals(
                        filtersMap["locTypeFilter"]!!.lowercase(Locale.ROOT)
                    )
            })
        }
        servicesAdapter?.notifyDataSetChanged()

        dialog.dismiss()
    }

    /**
     * Placed in the companion object so other screens can build a share link, optionally for a
     * team member.
     */
    companion object {
        val DEV_BRILEREN_WEB_URL: String = "https://dev.profile-site.example/"
        val LIVE_BRILEREN_WEB_URL: String = "https://app.profile-site.example/"
        /**
         * The context must be an Activity, because it is cast for the fragment manager and the
         * layout inflater. Any exception while building the link is caught, and the progress
         * dialog is dismissed.
         */
        fun generateDynamicLink(
            context: Context,
            company: Company?,
            teamMemberId: String?,
        ) {
            val progressDialog = CustomProgressBar.getProgressDialog()
            progressDialog.show((context as Activity).fragmentManager, "Loading, Please wait..");

            try {
                // The deep link is the live base, then "co/", then the company's profileURLLink,
                // then a user parameter carrying getEncodedUser's output.
                val deepLinkUrl = "${LIVE_BRILEREN_WEB_URL}co/${company!!.profileURLLink}?user=${getEncodedUser(company, teamMemberId)}";
                // The whole deep link, URL-encoded, becomes the fallback_url of the redirect page.
                // That redirect address is what getLink wraps as the link target.
                val encodedRedirectLink = URLEncoder.encode(deepLinkUrl, "UTF-8");
                val redirectLinkPref = "https://www.profile-site.example/redirect_links";
                val encodedLink = deepLinkUrl;
                val link = getLink(
                    "${redirectLinkPref}?fallback_url=${encodedRedirectLink}",
                    encodedLink,
                    context,
                    company
                );

                // The long link is shortened by Firebase Dynamic Links. The completion listener is
                // tied to the activity, so it is dropped once the activity stops.
                FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(Uri.parse(link))
                    .buildShortDynamicLink()
                    .addOnCompleteListener(context) { task ->
                    if (task.isSuccessful) {
                        val shortLink = task.result.shortLink
                        progressDialog.dismissAllowingStateLoss();

                        val builder = AlertDialog.Builder(context).create();
                        val inflater = context.layoutInflater;
                        val dialogView = inflater.inflate(R.layout.sharelinkselector, null);
                        val copylink =
                            dialogView.findViewById<RelativeLayout>(R.id.linkselcopy);
                        val qrLinkView =
                            dialogView.findViewById<RelativeLayout>(R.id.linkQrView);
                        val pdf =
                            dialogView.findViewById<RelativeLayout>(R.id.linkQRPdf);
                        builder.setView(dialogView);

                        // Opens the system share sheet with the short link as plain text, then
                        // closes the chooser dialog.
                        copylink.setOnClickListener {
                            val sendIntent: Intent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, shortLink.toString())
                                type = "text/plain"
                            }
                            context.startActivity(sendIntent);
                            builder.dismiss();
                        }
                        // Encodes the short link as a 512 by 512 QR matrix with a margin of 1. The
                        // matrix is then drawn pixel by pixel into a bitmap, black for set modules
                        // and white otherwise.
                        qrLinkView.setOnClickListener {
                            //create a qr code and a dialog with imageView
                            val dataToEncode = shortLink.toString();
                            val hintMap: MutableMap<EncodeHintType, Int> = hashMapOf();
                            hintMap[EncodeHintType.MARGIN] = 1;
                            val writer: QRCodeWriter = QRCodeWriter();
                            val bitmMatrixQr: BitMatrix = writer.encode(
                                dataToEncode,
                                BarcodeFormat.QR_CODE,
                                512,
                                512
                            );
                            val qrBitMap: Bitmap =
                                Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565);
                            // i is the x column and j the y row, for both BitMatrix.get and
                            // setPixel, so the image is not transposed.
                            for (i in 0 until 512) {
                                for (j in 0 until 512) {
                                    qrBitMap.setPixel(
                                        i,
                                        j,
                                        if (bitmMatrixQr.get(
                                                i,
                                                j
                                            )
                                        ) Color.BLACK else Color.WHITE
                                    );
                                }
                            }
                            val builder0 = AlertDialog.Builder(context).create();
                            val inflater0 = context.layoutInflater;
                            val qrDialogView0 = inflater0.inflate(R.layout.qrcodedisplay, null);
                            val imgViewQr =
                                qrDialogView0.findViewById<ImageView>(R.id.proQR);
                            builder0.setView(qrDialogView0);
                            imgViewQr.setImageBitmap(qrBitMap);
                            builder0.setCanceledOnTouchOutside(true);
                            builder0.show();
                            builder.dismiss();
                        }
                        // Hands the short link and the company to downloadCompanyQRpdf, which
                        // produces the PDF.
                        pdf.setOnClickListener {
                            //initiate a qr code pdf
                            val profileLink = shortLink.toString();
                            val qrIntent: Intent = Intent(
                                context,
                                downloadCompanyQRpdf::class.java
                            );
                            qrIntent.putExtra("shortLink", profileLink);
                            qrIntent.putExtra("company", company);
                            context.startActivity(qrIntent)
                            builder.dismiss();
                        }
                        builder.setCanceledOnTouchOutside(true)
                        builder.show();
                    } else {
                        progressDialog.dismissAllowingStateLoss();
                        Toast.makeText(context, "Link could not be generated.", Toast.LENGTH_SHORT)
                            .show();
                    }
                }.addOnFailureListener {
                    progressDialog.dismissAllowingStateLoss();
                    Toast.makeText(context, "could not generate the url", Toast.LENGTH_SHORT).show();
                }
            } catch (e: Exception) {
                e.printStackTrace();
                progressDialog.dismissAllowingStateLoss();
            }
        }

        /**
         * Builds a JSON object with user, isCompany, companyId and isTeamMember as strings, then
         * Base64-encodes its UTF-8 bytes. Example: no team member and companyID 42 give user "42"
         * and isTeamMember "false".
         */
        fun getEncodedUser(company: Company?, teamMemberId: String?): String {
            // Without a team member the company itself is the referring user
            val user = if (teamMemberId.isNullOrEmpty()) company!!.companyID.toString() else teamMemberId
            // Each put returns the same JSONObject, so the chained also blocks all add keys to one
            // object. isCompany is "true" even when a team member is given.
            val obj = JSONObject().also {
                it.put("user", user).also {
                    it.put("isCompany", "true")
                }.also { it.put("companyId", "${company!!.companyID}") }
                    .also { it.put("isTeamMember", "${!teamMemberId.isNullOrEmpty()}") }
            };
            return Base64.getEncoder().encodeToString(obj.toString().toByteArray(StandardCharsets.UTF_8));
        }

        /**
         * Builds the long dynamic-link URL from the URL-encoded deepLink, a title made from the
         * company name, a description only when one exists, and the logo URL. A null deepLink
         * throws, and the caller's catch handles it.
         */
        fun getLink(deepLink: String?, redirectLink: String, context: Context, company: Company?): String {
            val logoUrl = company!!.logoUrl;
            val companyName = company.companyName!!;
            if (deepLink == null) {
                throw java.lang.Exception("Invalid deep-link url.");
            }
            var finalUrl = "";
            finalUrl =
                "https://links.profile-site.example/?link=${URLEncoder.encode(deepLink, "utf-8")}";
            finalUrl += "&st=${URLEncoder.encode("${companyName}'s profile", "utf-8")}"; //social Title
            if (!company.shortCompanyDesc.isNullOrEmpty()) {
                finalUrl += "&sd=${URLEncoder.encode("${company.shortCompanyDesc}", "utf-8")}";
            }
            finalUrl += "&si=${URLEncoder.encode("${logoUrl}", "utf-8")}";
            return finalUrl;
        }

    }

    /**
     * Computes columns as the screen width in dp divided by columnWidth, rounded to the nearest
     * whole number. Example: 411 dp / 200 + 0.5 = 2.555, which gives 2 columns, while 600 dp gives
     * 3. The grid layout manager is then replaced with one using that count.
     */
    fun RecyclerView.autoFitColumns(columnWidth: Int) {
        val displayMetrics = context.resources.displayMetrics
        val noOfColumns =
            ((displayMetrics.widthPixels / displayMetrics.density) / columnWidth + 0.5).toInt()
        this.layoutManager = GridLayoutManager(context, noOfColumns)
    }

}
