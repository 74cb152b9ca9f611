/*
 * Lists the services that one staff member, passed in the "serviceProvider" extra, offers for the
 * current company. onCreate applies the saved theme and toolbar, then reads the company from the
 * Realtime Database. Only in that success callback is the adapter built over providerServicesList
 * and displayServices run. displayServices queries Firestore and refills that same list in place,
 * so the adapter holding it just needs a notify to show the new rows.
 */
package `in`.brileren.latomapp.Companies.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Companies.Adapter.CompanyServicesAdapter
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

class SelectProviderService : AppCompatActivity() {
    var firebaseUser: FirebaseUser? = null
    var companyId: String? = null
    var company: Company? = null
    private var rvCompanyServices: RecyclerView? = null
    private var staffMember: StaffMember? = null
    private var servicesAdapter: CompanyServicesAdapter? = null
    val providerServicesList = mutableListOf<UserServices>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so the layout inflates with it; a stored value
        // other than "1" or "0" keeps the activity's existing theme.
        val sp = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val savedThemeMode = sp.getString("thMode", "0")
        if (savedThemeMode.equals("1", ignoreCase = true))
            setTheme(R.style.DarkTheme)
        else if (savedThemeMode.equals("0", ignoreCase = true))
            setTheme(R.style.LightTheme)
        setContentView(R.layout.activity_select_provider_service)
        val toolbar: Toolbar = findViewById(R.id.toolbar_viewcomp)
        setSupportActionBar(toolbar)
        // The toolbar was just installed as the action bar, so it is present here.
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
        // This id keys both the company read below and the Firestore path in displayServices.
        companyId = user.getString("companyId", "").toString()

        firebaseUser = FirebaseAuth.getInstance().currentUser
        // Null when the extra is absent, in which case displayServices sends no query and the list
        // stays empty.
        staffMember = intent.getSerializableExtra("serviceProvider") as StaffMember?
        rvCompanyServices = findViewById(R.id.rvCompanyServices)
        rvCompanyServices!!.setHasFixedSize(true)
        rvCompanyServices!!.layoutManager = LinearLayoutManager(this)

        // Get company data from database
        FirebaseDatabase.getInstance().reference.child("Companies").child(companyId!!).get().addOnSuccessListener { snapshot->
            try {
                if (snapshot.exists()){
                    company = snapshot.getValue(Company::class.java)
                    // The adapter takes a non-null company, so it can only be created once the
                    // snapshot has been parsed.
                    servicesAdapter = CompanyServicesAdapter(this@SelectProviderService,  providerServicesList, staffMember,
                        null, company!!
                    )
                    rvCompanyServices!!.adapter = servicesAdapter
                    // Runs after the adapter is attached, so the later notifyDataSetChanged has an
                    // adapter to reach.
                    displayServices()
                }
            } catch (myError: Exception){
                if (myError.message != null) Log.i("error", myError.message.toString())
            }

        }.addOnFailureListener { error ->
            Log.i("error", error.message.toString())
        }


    }

    private fun displayServices() {
        if (staffMember != null){
            // companyId.toLong() runs inside the caller's try block, so a non-numeric id is caught
            // and logged there. The query keeps services whose status is SERVICE_STATUS[0] and
            // whose serviceProviderId map holds true under this member's userId.
            FirebaseFirestore.getInstance().collection("UserServices").document(companyId!!).collection("Services").whereEqualTo("companyID", companyId!!.toLong())
                .whereEqualTo("status",
                    UserServices.SERVICE_STATUS[0]
                )
                .whereEqualTo("serviceProviderId.${staffMember!!.userId}", true)
                .get().addOnSuccessListener { snapshot ->
                    if (!snapshot.isEmpty){
                        // An empty result skips this block, so the list keeps whatever it held
                        // before.
                        providerServicesList.clear()
                        providerServicesList.addAll(snapshot.toObjects(UserServices::class.java))
                        Log.i("error", "${providerServicesList.size}")
                        servicesAdapter!!.notifyDataSetChanged()
                    }
                }.addOnFailureListener { error ->
                    Log.i("error", error.message.toString())
                }
        }
    }

}
