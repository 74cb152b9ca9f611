/*
 * Lets the user review the services chosen for a booking and then continue to either picking a
 * provider or picking a date. onCreate reads the saved theme and company id from
 * SharedPreferences, then unpacks the provider and service list from the launching intent. It
 * fills the header with the provider's name, or with the company name fetched from Firestore when
 * no provider is known, and shows the services in a RecyclerView through BookServicesAdapter. The
 * confirm button forwards the services, provider and any location extras to the next activity and
 * closes this one.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Bookings.Adapter.BookServicesAdapter
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.ui.SelectServiceProvider
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import java.io.Serializable

class BookingServiceSelect : AppCompatActivity() {

    var firebaseUser: FirebaseUser? = null
    var companyId: String? = null

    private var rvBookedServices: RecyclerView? = null
    /**
     * Holds the services shown in the list and sent on to the next screen; an incoming list
     * replaces this default list as a whole.
     */
    private var selectedServices: MutableList<UserServices> = mutableListOf()
    private var bookservicesAdapter: BookServicesAdapter? = null

    /**
     * Only one of serviceProvider and compServiceProvider is filled from the intent: the Users
     * form when no company id is stored, the StaffMember form otherwise.
     */
    private var serviceProvider: Users? = null
    private var compServiceProvider: StaffMember? = null
    var referencxe: DatabaseReference? = null
    private var selectedService: UserServices? = null
    private var noservices: TextView? = null
    private var company: Company? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated views use it; thMode defaults
        // to "0" (light), and any value other than "0" or "1" leaves the activity's default theme
        // in place.
        val sharedPref: SharedPreferences = getSharedPreferences("Theme", MODE_PRIVATE)

        val mode = sharedPref.getString("thMode", "0")
        if (mode.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }

        setContentView(R.layout.activity_booking_service_select)

        var toolbar: Toolbar = findViewById(R.id.toolbar_selserv)
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("")

        @Suppress("DEPRECATION")
        toolbar.overflowIcon?.setTint(resources.getColor(R.color.dashText))

        @Suppress("DEPRECATION")
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))

        firebaseUser = FirebaseAuth.getInstance().currentUser

        val prefs: SharedPreferences = this.getSharedPreferences("Company", Context.MODE_PRIVATE)
        // Because the default is an empty string, a missing company id arrives here as "" rather
        // than null, which the isNullOrEmpty checks below treat as the individual-provider case.
        companyId = prefs.getString("companyId","").toString()

        val intent = intent
        if (intent.getSerializableExtra("serviceProvider") != null) {

            if (companyId.isNullOrEmpty()) {
                serviceProvider = intent.getSerializableExtra("serviceProvider") as Users
            }
            else {
                compServiceProvider = intent.getSerializableExtra("serviceProvider") as StaffMember
            }
        }

        // A passed list replaces the field; without one, a new UserServices is created and
        // appended in the next step, so the list then holds exactly one entry.
        if (intent.getSerializableExtra("selectedServices") != null) {
            selectedServices =
                intent.getSerializableExtra("selectedServices") as ArrayList<UserServices>
        } else {
            selectedService = UserServices()
        }

        if (selectedService != null) {
            selectedServices.add(selectedService!!)
        }

        var sertext: String = ""
        if (companyId.isNullOrEmpty() && serviceProvider != null) {
            sertext = "Service provider: " + serviceProvider!!.firstName + " " + serviceProvider!!.surName
        }
        else {
            if (compServiceProvider != null) {
                sertext = "Service provider: " + compServiceProvider!!.firstname + " " + compServiceProvider!!.surname
            }
            else {
                // With no provider of either kind, the header starts blank and is filled later by
                // getCompanyData, and only if a company id is stored.
                getCompanyData()
            }
        }

        findViewById<TextView>(R.id.serviceProviderName).text = sertext

        rvBookedServices = findViewById(R.id.rvBookedServices)
        rvBookedServices!!.setHasFixedSize(true)
        rvBookedServices!!.layoutManager = LinearLayoutManager(this)

        displayServicesList()

        findViewById<Button>(R.id.bookServiceConfirm).setOnClickListener {
            // An empty list can only come from the intent, since the fallback above always adds
            // one entry.
            if (selectedServices.size > 0) {

                Log.i("services", selectedServices.size.toString())

                // Without a chosen provider the user picks one first, otherwise goes on to the date
                val dateIntent: Intent
                if (serviceProvider == null && compServiceProvider == null) {
                    dateIntent = Intent(this, SelectServiceProvider::class.java);
                } else {
                    dateIntent = Intent(this, BookingDateSelect::class.java)
                }

                // The list is sent as a Serializable extra under the same key this screen reads,
                // so the next screen can unpack it the same way.
                dateIntent.putExtra("selectedServices", selectedServices as Serializable)

                if (companyId.isNullOrEmpty() && serviceProvider != null) {
                    dateIntent.putExtra("serviceProvider", serviceProvider as Serializable)
                }
                else
                {
                    if (compServiceProvider != null)
                        dateIntent.putExtra("serviceProvider", compServiceProvider as Serializable)
                }

                // Location extras are copied only when present, so the next screen sees the same
                // absence this one did.
                if (intent.getSerializableExtra("clientLocation") != null) {
                    dateIntent.putExtra("clientLocation", intent.getSerializableExtra("clientLocation"))
                }

                if (intent.getStringExtra("offlineLocation") != null) {
                    dateIntent.putExtra("offlineLocation",  intent.getStringExtra("offlineLocation"))
                }

                startActivity(dateIntent)
                // Finishing removes this screen from the back stack, so pressing Back on the next
                // screen does not return here.
                finish()

            } else {
                Toast.makeText(this, "Hey, you need to select at least one service to continue", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun displayServicesList() {
        // company is passed at its current value, which is still null when the Firestore read in
        // getCompanyData has not yet completed.
        bookservicesAdapter = BookServicesAdapter(this@BookingServiceSelect, selectedServices, null, null, company, false)
        rvBookedServices!!.adapter = bookservicesAdapter
    }

    private fun getCompanyData() {

        val db = FirebaseFirestore.getInstance()
        // Without a company id no query is made and the header keeps its current text.
        if (!companyId.isNullOrEmpty()) {

            val docRef = db.collection("Companies").document(companyId!!)

            docRef.get()
                .addOnSuccessListener { document ->
                    if (document.exists()) {

                        // The Task success listener runs on the main thread, so the header view
                        // can be updated directly here.
                        company = document.toObject(Company::class.java)

                        findViewById<TextView>(R.id.serviceProviderName).text =
                            "Company: " + company!!.companyName

                    }
                }.addOnFailureListener { }
        }
    }
}
