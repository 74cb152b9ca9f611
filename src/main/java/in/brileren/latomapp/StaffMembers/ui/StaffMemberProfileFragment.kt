/*
 * Shows one staff member's profile within a company. It fills the header from the StaffMember
 * passed in the arguments, shows an average rating, records a profile visit and lists the member's
 * active services. onViewCreated reads the arguments and the company id, then loads the Company
 * from the Realtime Database. Only after that load succeeds does it build the
 * StaffServicesAdapter, fill the fields, fetch ratings and read the booking options, and that last
 * read is what triggers loadMyCompanyServices. allServices is the one list handed to the adapter;
 * it is refilled in place and the adapter is then notified.
 */
package `in`.brileren.latomapp.StaffMembers.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso
import com.taishi.flipprogressdialog.FlipProgressDialog

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.Companies.Data.CompanyStaffAnalytic
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.Settings.Data.Bakala
import `in`.brileren.latomapp.StaffMembers.Adapter.StaffServicesAdapter
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.Data.StaffProfileSettings

class StaffMemberProfileFragment : Fragment() {
    private lateinit var rvtmServices: RecyclerView
    private var firebaseUser: FirebaseUser? = null
    private var company: Company? = null
    /**
     * Handed to StaffServicesAdapter at construction; loadMyCompanyServices clears and refills
     * this same instance rather than replacing it.
     */
    val allServices = mutableListOf<UserServices>()
    private var staffmember: StaffMember? = null
    private var currentUserStaffMember: StaffMember? = null
    /**
     * Used as a database path key and also parsed with toLong() in the Firestore queries, so it
     * must hold a numeric id.
     */
    var companyId: String? = null
    var servicesAdapter: StaffServicesAdapter? = null
    private var progressDialog: FlipProgressDialog? = null
    private var nameshare = ""
    private lateinit var rvtmCompanyServices: RecyclerView
    /**
     * Comes from the arguments; null or disableServices == false both allow the services list to
     * load.
     */
    private var staffProfileSettings: StaffProfileSettings? = null
    /**
     * Booking options for this member in this company; for viewers other than the member, a
     * non-null value whose bookEnabled is not true blocks the services list.
     */
    var bookingSlotsData: Bakala? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_staff_member_profile, container, false)
        // May be null when nobody is signed in; later code dereferences it with !!, so a signed-in
        // user is a precondition.
        firebaseUser = FirebaseAuth.getInstance().currentUser
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This id is the same one rvtmCompanyServices resolves below, so the size and layout
        // settings made here apply to the view that later receives the adapter.
        rvtmServices = requireView().findViewById(R.id.rvtmCompanyServices)
        rvtmServices.setHasFixedSize(true)
        rvtmServices.layoutManager = LinearLayoutManager(activity)

        // The casts are nullable, so a missing argument key yields null instead of throwing here.
        staffmember = arguments?.getSerializable("staffMember") as StaffMember?
        currentUserStaffMember = arguments?.getSerializable("currentUserStaffMember") as StaffMember?
        staffProfileSettings = arguments?.getSerializable("staffProfileSettings") as StaffProfileSettings?

        // Initialize rvtmCompanyServices
        rvtmCompanyServices = view.findViewById(R.id.rvtmCompanyServices)

        // The SharedPreferences value wins when non-empty; a missing or empty stored id (for
        // example "") falls back to the activity intent's "companyId" extra.
        val sharedPreferences = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE)
        companyId = sharedPreferences.getString("companyId", "")
        if (companyId.isNullOrEmpty()) {
            companyId = requireActivity().intent.getStringExtra("companyId")
        }

        // A visit is counted only when someone views another member's profile; opening your own
        // profile never increments it.
        if (staffmember != null && staffmember!!.userId != firebaseUser!!.uid) {
            addTotalVisitCount(companyId!!, staffmember!!.userId!!)
        }

        // Load data and set up adapter
        FirebaseDatabase.getInstance().reference.child("Companies").child(companyId!!).get().addOnSuccessListener { dataSnapshot ->
            try {
                // If the company node is absent, nothing else loads: no adapter, no fields, no
                // rating and no services. Exceptions thrown inside this block are caught and only
                // logged.
                if (dataSnapshot.exists()) {
                    company = dataSnapshot.getValue(Company::class.java)

                    // Now that company is initialized, we can create the adapter
                    servicesAdapter = StaffServicesAdapter(requireContext(), allServices, staffmember, currentUserStaffMember, company!!)
                    // The adapter is created here rather than in onViewCreated's body because its
                    // constructor needs the non-null Company that only exists after this read.
                    rvtmCompanyServices.adapter = servicesAdapter

                    populateFields()

                    val ratingBar = view.findViewById<RatingBar>(R.id.ratingBar)
                    // The rating lookup keys on company.companyID from the loaded Company, not on
                    // the companyId string.
                    getServiceRatings(ratingBar, staffmember!!.userId!!)

                    // Services load only when the node
                    // AvailabilitySlots/{userId}/bookingOptions/{companyId} exists; if it is
                    // absent, the list stays empty and no message is shown.
                    FirebaseDatabase.getInstance().reference.child("AvailabilitySlots").child(staffmember!!.userId!!).child("bookingOptions").child(companyId!!).get().addOnSuccessListener { task ->
                        if (task.exists()) {
                            bookingSlotsData = task.getValue(Bakala::class.java)
                            if (!companyId.isNullOrEmpty()) {
                                loadMyCompanyServices(view)
                            }
                        }
                    }.addOnFailureListener { error ->
                        Toast.makeText(context, "Could not load user data, try again later", Toast.LENGTH_LONG).show()
                        Log.i("booking slots load error", error.message.toString())
                    }
                }
            } catch (e: Exception) {
                e.message?.let { Log.i("error", it.toString()) }
            }
        }.addOnFailureListener { e ->
            Log.i("error", e.message.toString())
        }
    }


    /**
     * Fills the header views from staffmember. Each optional field (role, location, title, about)
     * is hidden with GONE when empty, so the layout collapses instead of showing blank rows. The
     * picture is loaded only for a non-empty URL, with defusericon as the placeholder while it
     * loads.
     */
    private fun populateFields() {
        val view3 = requireView().findViewById<ShapeableImageView>(R.id.tmProPicMain)
        val view4 = requireView().findViewById<TextView>(R.id.tmNameMain)
        val view5 = requireView().findViewById<TextView>(R.id.tmRoleMain)
        val view6 = requireView().findViewById<TextView>(R.id.tmLocation)
        val profileTitleTxt = requireView().findViewById<TextView>(R.id.tmProfileTitle)
        val view8 = requireView().findViewById<TextView>(R.id.tmProfileDesc)
        if(!staffmember!!.profile.isNullOrEmpty()) {
            Picasso.get().load(staffmember!!.profile).placeholder(R.drawable.defusericon)
                .fit().centerCrop().into(view3)
        }
        view4.text = "${staffmember!!.firstname} ${staffmember!!.surname}"
        nameshare = "${staffmember!!.firstname} ${staffmember!!.surname}"
        if(!staffmember!!.role.isNullOrEmpty()) {
            view5.text = staffmember!!.role!!
        }else{
            view5.visibility = View.GONE
        }
        if(!staffmember!!.city.isNullOrEmpty()) {
            view6.text = "${staffmember!!.city} ${staffmember!!.country}"
        }else{
            view6.visibility = View.GONE
        }
        if(!staffmember!!.getprofileTitle().isNullOrEmpty()) {
            profileTitleTxt.text = staffmember!!.getprofileTitle()!!
        }else{
            profileTitleTxt.visibility = View.GONE
        }
        if(!staffmember!!.about.isNullOrEmpty()) {
            view8.text = staffmember!!.about!!
        }else{
            view8.visibility = View.GONE
        }
    }

    /**
     * Two paths by viewer. The member viewing their own profile is gated only by
     * staffProfileSettings. Other viewers are also gated by bookEnabled and by a fresh read of the
     * member's CompanySettings entry. Both paths run the same Firestore query: active services
     * (status SERVICE_STATUS[0]) in this company whose serviceProviderId map marks this member
     * true.
     */
    fun loadMyCompanyServices(view: View) {
        if (firebaseUser!!.uid == staffmember!!.userId) {
            if (staffProfileSettings == null || staffProfileSettings?.disableServices == false) {
                FirebaseFirestore.getInstance().collection("UserServices").document(companyId!!).collection("Services")
                    .whereEqualTo("companyID", companyId!!.toLong())
                    .whereEqualTo("serviceProviderId.${staffmember!!.userId}", true)
                    .whereEqualTo("status", UserServices.SERVICE_STATUS[0])
                    .get().addOnSuccessListener { snapshots ->
                        if (!snapshots.isEmpty) {
                            // Only a non-empty result replaces the list and reveals the
                            // proServices heading; an empty result leaves the previous contents
                            // and heading untouched.
                            allServices.clear()
                            allServices.addAll(snapshots.toObjects(UserServices::class.java))
                            servicesAdapter!!.notifyDataSetChanged()
                            view.findViewById<TextView>(R.id.proServices)
                                .visibility = View.VISIBLE
                        }
                    }
                    .addOnFailureListener { error ->
                        Log.i("team member services", "error")
                        Log.i("error", error.message.toString())
                    }
            }
        } else {
            // Example: bookingSlotsData null passes through; bookEnabled false or null shows the
            // toast and returns without querying.
            if (bookingSlotsData != null && bookingSlotsData?.bookEnabled != true) {
                Toast.makeText(context, "Service provider isn't offering any service for now, try again later", Toast.LENGTH_LONG).show()
                return
            }
            // The settings passed in arguments are checked first; the remote member settings read
            // next can still disable services even when the argument copy allowed them.
            if (staffProfileSettings == null || staffProfileSettings?.disableServices == false) {
                FirebaseDatabase.getInstance().reference.child("CompanySettings").child(companyId!!).child("member").child(staffmember!!.userId!!).get()
                    .addOnSuccessListener { snapshot ->
                        val servicesDisabled = snapshot.exists() &&
                            snapshot.getValue(StaffProfileSettings::class.java)!!.disableServices == true
                        // Disabled only when the member settings node exists and its
                        // disableServices is exactly true; a missing node counts as enabled.
                        if (!servicesDisabled) {
                            // Fetch services
                            FirebaseFirestore.getInstance().collection("UserServices").document(companyId!!).collection("Services")
                                .whereEqualTo("companyID", companyId!!.toLong())
                                .whereEqualTo("serviceProviderId.${staffmember!!.userId}", true)
                                .whereEqualTo("status", UserServices.SERVICE_STATUS[0] )
                                .get()
                                .addOnSuccessListener { snapshots ->
                                    if (!snapshots.isEmpty) {
                                        allServices.clear()
                                        allServices.addAll(snapshots.toObjects(UserServices::class.java))
                                        servicesAdapter!!.notifyDataSetChanged()
                                        view.findViewById<TextView>(R.id.proServices).visibility = View.VISIBLE
                                    }
                                }
                                .addOnFailureListener { error ->
                                    Log.i("team member services", "error")
                                    Log.i("error", error.message.toString())
                                }
                        } else {
                            Toast.makeText(context, "Service provider isn't offering any service for now, try again later", Toast.LENGTH_LONG).show()
                        }
                    }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Shows the average rating as totalRatings / totalRaters rounded to two decimals. Example: 14
     * / 3 = 4.6667, times 100 gives 466.67, which rounds to 467, then divided by 100 gives 4.67.
     * Both counts must be positive, otherwise the bar keeps its default. Missing counts are read
     * as 0.
     */
    private fun getServiceRatings(ratingBar: RatingBar, staffUserId:String) {
        FirebaseDatabase.getInstance().reference.child("CompanyAnalytics").child(company!!.companyID!!.toString()).child("staff").child(staffUserId).get()
            .addOnSuccessListener { snapshot ->
                if (snapshot.exists()) {
                    val totalRaters = (snapshot.child("totalRaters").value as Long?) ?: 0L
                    val totalRatings = (snapshot.child("totalRatings").value as Long?) ?: 0L
                    if (totalRatings > 0) {
                        if (totalRaters > 0) {
                            ratingBar.rating =
                                (Math.round((totalRatings.toDouble() / totalRaters) * 100.0) / 100.0).toFloat()
                        }
                    }
                } else {
                    Log.i("data", "no data")
                }
            }
    }

    /**
     * Increments the member's visit counter by reading the analytics node, modifying the object
     * and writing the whole object back to the same path. An existing count of 5 becomes 6. A
     * missing node is created with zero bookings and one visit.
     */
    private fun addTotalVisitCount(companyId: String, staffId: String) {
        FirebaseDatabase.getInstance().reference.child("CompanyAnalytics").child(companyId).child("staff").child(staffId).get()
            .addOnSuccessListener { snapshot ->
                val staffAnalytics: CompanyStaffAnalytic
                if (snapshot.exists()) {
                    staffAnalytics = snapshot.getValue(CompanyStaffAnalytic::class.java)!!
                    staffAnalytics.totalVisits = staffAnalytics.totalVisits?.plus(1)
                } else {
                    staffAnalytics = CompanyStaffAnalytic().apply {
                        totalBookings = 0
                        initiatedBookings = 0
                        totalVisits = 1
                    }
                }

                // snapshot.ref is the path just read, so this overwrites that node with the
                // updated object.
                snapshot.ref.setValue(staffAnalytics).addOnSuccessListener {
                    // Profile view count updated or created successfully
                    Log.i("company analytics", "updated")
                }
            }
    }

}
