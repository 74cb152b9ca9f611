/*
 * Shows the staff who provide one service as a grid. The service comes from the host activity's
 * intent, and its companyID keys the company record, the member settings and the staff query. Each
 * provider marked available goes through three chained reads: member settings, then a Firestore
 * staff match, then the Realtime Database staff record. Every record that arrives is appended to
 * providersList and triggers a full re-sort and adapter rebuild. The company is fetched in
 * parallel, and no adapter is set until it has loaded.
 */
package `in`.brileren.latomapp.Services.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Companies.Adapter.CompanyProvidersAdapter
import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.Data.StaffProfileSettings

class ViewProviders() : Fragment() {

    var firebaseUser: FirebaseUser? = null
    private var service: UserServices? = null
    /**
     * Filled one member at a time by the nested callbacks in displayProviders, so its order and
     * size change as reads complete.
     */
    val providersList = mutableListOf<StaffMember>()
    var rvServiceProviders: RecyclerView? = null
    /**
     * Passed to the adapter as its layout style; nothing in this class changes it from false.
     */
    private  var layoutStyle  = false
    var companyId: String? = ""
    var managerId: String? = ""
    var company : Company? = null
    var noproviders: LinearLayout? = null

    private var providersAdapter: CompanyProvidersAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_service_providers, container, false)
        firebaseUser = FirebaseAuth.getInstance().currentUser
        service = requireActivity().intent.getSerializableExtra("service") as UserServices
        // companyId still holds its initial empty value here unless it was set before the view was
        // created, so managerId normally becomes the signed-in user's uid.
        managerId = if (companyId.isNullOrEmpty()){
            firebaseUser!!.uid
        }else{
            companyId
        }
        // Must run before onViewCreated, because the company fetch and every provider query there
        // read companyId with a non-null assertion.
        companyId = service!!.companyID.toString()
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvServiceProviders = view.findViewById(R.id.rvServiceProviderList)
        rvServiceProviders!!.setHasFixedSize(true)
        rvServiceProviders!!.layoutManager = GridLayoutManager(activity,2)
        // Replaces the fixed two-column manager set just above with one sized to the screen width.
        rvServiceProviders!!.autoFitColumns(200)


        val comRef = FirebaseDatabase.getInstance().reference.child("Companies")
        // The company loads asynchronously; renderListToAdapter needs it non-null, so providers
        // that arrive first are shown once it loads.
        comRef.child(companyId!!).get().addOnSuccessListener {
            if (it.exists()){
                company = it.getValue(Company::class.java)
                if (isAdded && providersList.isNotEmpty()) renderListToAdapter()
            }
        }


        noproviders = view.findViewById(R.id.noproviders)

        displayProviders()

    }

    private fun displayProviders() {
        // Clearing first keeps a repeated call from showing the same providers twice.
        providersList.clear() // Clear the list before populating it with new data

        if (service!!.companyID == null && service!!.companyID.toString() == "null"){
            noproviders!!.visibility =View.VISIBLE
            return
        }

        // The service maps provider ids to an availability flag; only entries whose flag is
        // exactly true are loaded.
        for ((providerId, availability) in service!!.getserviceProviderId()!!) {
            if (availability == true) {
                // Provider is available
                // Check the provider's member settings before loading the provider's details
                val db = FirebaseDatabase.getInstance().reference.child("CompanySettings")
                // A missing settings node counts as enabled, so only providers whose
                // disableServices is true are left out.
                db.child(companyId!!).child("member").child(providerId).get().addOnSuccessListener {
                    var disableProfile = false
                    if (it.exists()){
                        val profile = it.getValue(StaffProfileSettings ::class.java)!!
                        disableProfile = profile.disableServices ?: false
                    }
                    if (!disableProfile) {
                        val firestore = FirebaseFirestore.getInstance().collection("StaffMembers")
                        // companyId must parse as a Long here, because staff documents store
                        // companyId as a number; toLong throws otherwise.
                        firestore.whereEqualTo("companyId", companyId!!.toLong())
                            .whereEqualTo("userId", providerId).get().addOnSuccessListener { staffs ->
                                if (!staffs.isEmpty) {
                                    val member = staffs.toObjects(StaffMember::class.java)
                                    member.forEach { staff ->
                                        val db = FirebaseDatabase.getInstance().reference.child("StaffMembers")

                                        // Each matched staff document points by staffId to the
                                        // full record in the Realtime Database, which is the one
                                        // actually shown.
                                        db.child(staff.staffId!!.toString()).get().addOnSuccessListener { user ->
                                            if (!isAdded) return@addOnSuccessListener
                                            val member = user.getValue(StaffMember ::class.java) ?: return@addOnSuccessListener
                                            providersList.add(member) // Add each provider to the list
                                            noproviders!!.visibility =View.GONE
                                            // Callbacks finish in any order, so the adapter is
                                            // rebuilt after each arrival rather than once at the
                                            // end.
                                            renderListToAdapter()
                                            Log.i("Data Added", providersList.size.toString())
                                        }
                                    }
                                }
                            }
                    }
                }
            }

        }

    }

    fun renderListToAdapter(){
        // Sorts by first name and then surname joined with a space; for example, "Ana Diaz" comes
        // before "Ana Zee", which comes before "Bo Li".
        if (providersList.size>1){
            providersList.sortBy{
                "${it.firstname} ${it.surname}"
            }
        }
        Log.i("providerSize" , providersList.size.toString())
        // Without the company nothing is rendered yet; the company listener in onViewCreated calls
        // this again once it loads and providers exist.
        val loadedCompany = company ?: return
        providersAdapter = CompanyProvidersAdapter(requireContext(), providersList,loadedCompany,layoutStyle,null ,null)
        // Set the adapter to the RecyclerView for displaying the providers
        rvServiceProviders!!.adapter = providersAdapter
    }

    override fun onResume() {
        super.onResume()
    }

    fun RecyclerView.autoFitColumns(columnWidth: Int){
        val displayMetrics = context.resources.displayMetrics
        // Converts the screen width to dp and rounds the column count to the nearest integer; for
        // example, 1080 px at density 2.75 is about 392.7 dp, and 392.7 / 200 + 0.5 ≈ 2.46, giving
        // 2 columns.
        val noOfColumns= ((displayMetrics.widthPixels/displayMetrics.density)/columnWidth+0.5).toInt()
        this.layoutManager=GridLayoutManager(this.context,noOfColumns)

    }


}
