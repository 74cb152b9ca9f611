/*
 * Lists the signed-in user's active services so that one can be picked for a new booking. onCreate
 * applies the stored theme, sets up the toolbar, and reads the current user and a company id from
 * shared preferences. It then calls displayServices, which queries Firestore and hands the
 * converted results to a SelfSelectServicesAdapter on the RecyclerView. The company id must be
 * read before displayServices runs, because it decides which Firestore path the query reads.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import `in`.brileren.latomapp.Bookings.Adapter.SelfSelectServicesAdapter
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices.Companion.SERVICE_STATUS
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import androidx.appcompat.app.AppCompatActivity

class AddBookServiceSelect : AppCompatActivity() {

    var firebaseUser: FirebaseUser? = null
    private var selfservicesAdapter: SelfSelectServicesAdapter? = null
    private var rvSelectedServices: RecyclerView? = null
    private var selectedServices: List<UserServices> = ArrayList()
    private var selectedService: UserServices? = null
    private var serviceProvider: Users? = null

    var companyId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView inflates the layout. A stored value other
        // than "1" or "0" leaves the theme from the manifest in place.
        val prefs: SharedPreferences = getSharedPreferences("Theme",
            Context.MODE_PRIVATE)
        val switchTheme = prefs.getString("thMode", "0")
        if (switchTheme.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (switchTheme.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_add_book_service_select)

        //LOAD TOOLBAR SETTINGS
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_addbookselserv)
        setSupportActionBar(toolbar)
        //REMOVE TITLE FROM TOOLBAR
        supportActionBar!!.title = ""
        //TOOLBAR ICONS COLOR CHANGE
        if (toolbar.overflowIcon != null) {
            toolbar.overflowIcon!!.setTint(resources.getColor(R.color.dashText))
        }
        if (toolbar.navigationIcon != null) {
            toolbar.navigationIcon!!.setTint(resources.getColor(R.color.dashText))
        }


        firebaseUser = FirebaseAuth.getInstance().currentUser

        val sharedPref: SharedPreferences = this.getSharedPreferences("Company", Context.MODE_PRIVATE)
        // A missing key yields "", and displayServices treats that the same as having no company.
        companyId = sharedPref.getString("companyId", "")

        rvSelectedServices = findViewById(R.id.rvbookingServSelect)
        rvSelectedServices!!.setHasFixedSize(true)
        rvSelectedServices!!.setLayoutManager(LinearLayoutManager(this))

        displayServices()
    }

    private fun displayServices() {
        val userServicesList: MutableList<UserServices> = ArrayList()
        val firestore = FirebaseFirestore.getInstance()

        // With no company id, services come from the user's own document, filtered to the first
        // value in SERVICE_STATUS and sorted by title. With a company id, they come from the
        // company's document, filtered by the numeric company id, the same status, and a
        // serviceProviderId map entry keyed by this user's uid and set to true. companyId must
        // parse as a Long here, or toLong throws before the query is sent. Both branches need a
        // signed-in user.
        val task = if (this.companyId.isNullOrEmpty()){
            firestore.collection("UserServices").document(firebaseUser!!.uid)
                .collection("Services").whereEqualTo("status", SERVICE_STATUS[0])
                .orderBy("serviceTitle")
        }else {
            firestore.collection("UserServices").document(companyId!!).collection("Services")
                .whereEqualTo("companyID", companyId!!.toLong())
                .whereEqualTo("status", SERVICE_STATUS[0])
                .whereEqualTo("serviceProviderId."+firebaseUser!!.uid, true)
        }.get()

        task.addOnSuccessListener { serviceSnapshot ->
            try {
                // A non-empty result hides the empty-state view and rebuilds the list. An empty
                // result shows that view and leaves any earlier adapter on the list.
                if (!serviceSnapshot.isEmpty && serviceSnapshot != null) {
                    findViewById<View>(R.id.noServicesCreated).visibility = View.GONE
                    userServicesList.clear()
                    for (ds in serviceSnapshot) {
                        // Each document's field map is turned into a JSON tree and read back as
                        // UserServices, so fields are matched by name through Gson rather than
                        // through Firestore's object mapper.
                        val userServices: UserServices = Gson().fromJson(
                            Gson().toJsonTree(
                                ds.data), UserServices::class.java)
                        userServicesList.add(userServices)
                    }
                    // A new adapter is built for each result. It gets the same company id,
                    // possibly empty, that chose the query.
                    selfservicesAdapter = SelfSelectServicesAdapter(this, userServicesList,true, companyId)
                    rvSelectedServices!!.adapter = selfservicesAdapter
                } else {
                    findViewById<View>(R.id.noServicesCreated).visibility =
                        View.VISIBLE
                }
            } catch (e: Exception) {
                e.message
            }
        }.addOnFailureListener { }
    }

}
