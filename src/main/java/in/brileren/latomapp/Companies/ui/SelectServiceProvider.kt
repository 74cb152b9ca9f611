/*
 * Shows, in a grid, the staff members who provide the first service passed in the
 * "selectedServices" extra. Setup mirrors the service picker: theme, toolbar, company id from
 * preferences, then a Realtime Database read of the company. That read's success callback builds
 * the adapter over serviceProviderList and calls displayServiceProviders. That method sends one
 * staff query per provider id flagged true on the service. Each reply appends its matches to the
 * shared list, re-sorts it and notifies the adapter, so rows arrive in several steps.
 */
package `in`.brileren.latomapp.Companies.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Companies.Adapter.CompanyProvidersAdapter
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

class SelectServiceProvider : AppCompatActivity() {
    var firebaseUser: FirebaseUser? = null
    var companyId: String? = null
    var company: Company? = null
    private var rvCompanyProviders: RecyclerView? = null
    private var service: UserServices? = null
    private var providersAdapter: CompanyProvidersAdapter? = null
    val serviceProviderList = mutableListOf<StaffMember>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sp = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val savedThemeMode = sp.getString("thMode", "0")
        if (savedThemeMode.equals("1", ignoreCase = true))
            setTheme(R.style.DarkTheme)
        else if (savedThemeMode.equals("0", ignoreCase = true))
            setTheme(R.style.LightTheme)
        setContentView(R.layout.activity_select_service_provider)
        val toolbar: Toolbar = findViewById(R.id.toolbar_viewcomp)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val navigationIcon: Drawable? = toolbar.navigationIcon
        if (navigationIcon != null) {
            navigationIcon.setTint(resources.getColor(R.color.dashText))
        }
        toolbar.setNavigationOnClickListener { v: View? ->
            finish()
        }

        val user = getSharedPreferences("Company", Context.MODE_PRIVATE)
        companyId = user.getString("companyId", "").toString()

        firebaseUser = FirebaseAuth.getInstance().currentUser

        // Only the first selected service is used. With an empty list, service stays null, and the
        // service!! in displayServiceProviders then throws inside the company callback's try,
        // which logs it.
        val serviceList = intent.getSerializableExtra("selectedServices") as MutableList<*>
        if (serviceList.isNotEmpty()){
            service = serviceList[0] as UserServices?
        }

        rvCompanyProviders = findViewById(R.id.rvCompanyProviders)
        rvCompanyProviders!!.setHasFixedSize(true)
        rvCompanyProviders!!.layoutManager = GridLayoutManager(this, 2)
        // This replaces the two-column manager set just above with a column count fitted to the
        // screen width.
        autoFitColumns(rvCompanyProviders!!, 200)

        // Get company data from database
        FirebaseDatabase.getInstance().reference.child("Companies").child(companyId!!).get().addOnSuccessListener { snapshot->
            try {
                if (snapshot.exists()){
                    company = snapshot.getValue(Company::class.java)
                    providersAdapter = CompanyProvidersAdapter(this@SelectServiceProvider,  serviceProviderList, company!!, false,
                        service, null)
                    rvCompanyProviders!!.adapter = providersAdapter
                    displayServiceProviders()
                }
            } catch (myError: Exception){
                if (myError.message != null) Log.i("error", myError.message.toString())
            }

        }.addOnFailureListener { error ->
            Log.i("error", error.message.toString())
        }
    }

    private fun displayServiceProviders() {
        // Cleared once, before any query is sent; every reply below appends to the list rather
        // than replacing it.
        serviceProviderList.clear()
        if (!service!!.getserviceProviderId().isNullOrEmpty()){
            for (id in service!!.getserviceProviderId()!!.keys) {
                // The flag's string form must read "true", ignoring case. For example, a map {a:
                // true, b: false} sends a single query, for a.
                if (service!!.getserviceProviderId()!![id].toString().toBoolean()){
                    // companyId is matched as a Double, so it must parse as a number. Each query
                    // returns the company's whole staff, and the filter below keeps only the
                    // member for this id.
                    FirebaseDatabase.getInstance().reference.child("StaffMembers").orderByChild("companyId").
                    equalTo(companyId!!.toDouble()).get().addOnSuccessListener { snapshot ->
                        try {
                            if (snapshot.exists()){
                                for (data in snapshot.children){
                                    val member = data.getValue(StaffMember::class.java)!!
                                    // Skips members whose status is not STAFF_STATUS[1] and anyone
                                    // whose userId differs from this pass's id.
                                    if (member.status == StaffMember.STAFF_STATUS[1] && member.userId == id){
                                        serviceProviderList.add(member)
                                    }
                                }
                                // Re-sorting after every reply keeps the list ordered by first
                                // name, whatever order the replies arrive in.
                                if (serviceProviderList.size > 1){
                                    serviceProviderList.sortBy { sp->
                                        sp.firstname
                                    }
                                }
                                providersAdapter!!.notifyDataSetChanged()
                            }
                        }catch (myError: Exception){
                            // Errors here and query failures are dropped silently, so a failed
                            // lookup just adds no row.
                            myError.message
                        }

                    }.addOnFailureListener{
                    }
                }
            }
        }

    }

    fun autoFitColumns(recyclerView: RecyclerView, columnWidth: Int) {
        val displayMetrics: DisplayMetrics = recyclerView.context.resources.displayMetrics
        // Width in dp is divided by columnWidth and rounded to nearest. For example, 1080 px at
        // density 2.625 is about 411 dp, and 411 / 200 + 0.5 = 2.56, giving 2 columns.
        val noOfColumns = (displayMetrics.widthPixels / displayMetrics.density / columnWidth + 0.5).toInt()
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, noOfColumns)
    }
}
