/*
 * Lists services whose status equals UserServices.SERVICE_STATUS[0], read from Firestore under
 * UserServices/<managerId>/Services and sorted by serviceTitle. managerId is the stored company
 * id, or the signed-in user's uid when none is stored. Each document's field map is converted to
 * UserServices through a Gson JSON tree. With a company id, a second read of Companies/<companyId>
 * in the Realtime Database fetches the Company record before the adapter is built, so company
 * services get that record and personal services get null. Each load builds a new adapter, and the
 * query reruns on every onResume.
 */
package `in`.brileren.latomapp.Services.ui

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson

import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Adapter.ServicesAdapter

class servicesList : Fragment() {

    private var progressBar: ProgressDialog? = null
    @JvmField
    var rvservicesList: RecyclerView? = null
    @JvmField
    var allservicesAdapter: ServicesAdapter? = null
    var firebaseUser: FirebaseUser? = null
    @JvmField
    var noservices: LinearLayout?=null
    /**
     * Read in onViewCreated and used both to pick the Firestore path and to decide whether the
     * Company lookup runs.
     */
    var companyId: String? = ""
    var reference: DatabaseReference? = null
    var company: Company?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.fragment_services_list, container, false)
        noservices = view.findViewById(R.id.noServices)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must be read before displayServicesList, because that method depends on it for the
        // document path and the company branch.
        companyId = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId","")

        firebaseUser = FirebaseAuth.getInstance().currentUser
        rvservicesList = view.findViewById(R.id.rvServicesList)
        rvservicesList!!.setHasFixedSize(true)
        rvservicesList!!.layoutManager = LinearLayoutManager(activity)

        displayServicesList()
        // The load finishes asynchronously, so this assigns whatever an earlier load left in
        // allservicesAdapter, possibly null. The success listeners set the adapter once data
        // arrives.
        rvservicesList!!.adapter = allservicesAdapter
    }

    private fun displayServicesList() {
        // A new list is made for every call, so each adapter gets its own list and earlier
        // adapters are not changed.
        val userServicesList: ArrayList<UserServices> = arrayListOf()
        val fireStroeInstance = FirebaseFirestore.getInstance()
        val managerId = if (companyId.isNullOrEmpty()) firebaseUser!!.uid else companyId
        fireStroeInstance.collection("UserServices").document(managerId!!)
            .collection("Services")
            .whereEqualTo("status", UserServices.SERVICE_STATUS[0]).orderBy("serviceTitle").get()
            .addOnSuccessListener {
                try {
                    // With no matching services the placeholder shows and the adapter is removed,
                    // so rows from an earlier load disappear.
                    if (it.isEmpty) {
                        noservices!!.visibility = View.VISIBLE
                        allservicesAdapter = null
                        rvservicesList!!.adapter = null
                    } else {
                        userServicesList.clear()

                        for (data in it) {
                            // Gson turns the document's field map into a JSON tree and then into
                            // UserServices, so Firestore field names must match the class's field
                            // names.
                            val serJson = Gson().toJsonTree(data.data)
                            val services = Gson().fromJson(serJson, UserServices::class.java)
                            userServicesList.add(services)
                        }
                        // For example, a stored companyId of "" builds the adapter right away with
                        // a null company. A set id defers building until the Company read
                        // succeeds.
                        if (companyId.isNullOrEmpty()){
                            noservices!!.visibility = View.GONE
                            allservicesAdapter = ServicesAdapter(
                                requireContext()
                                ,userServicesList,null
                            )
                            rvservicesList!!.adapter = allservicesAdapter

                        }else {
                            val reference = FirebaseDatabase.getInstance().reference.child("Companies")
                            val companyQuery: Query = reference.child(companyId!!)
                            companyQuery.get().addOnSuccessListener {
                                try {
                                    // When the Companies node is missing, neither the placeholder
                                    // nor the adapter is changed by this load.
                                    if (it.exists()){
                                        company = it.getValue(Company::class.java)
                                        noservices!!.visibility = View.GONE
                                        // Any exception in this block, including requireContext
                                        // failing after the fragment detaches, is caught and
                                        // logged below.
                                        allservicesAdapter = ServicesAdapter(requireContext()
                                            ,userServicesList,company)
                                        rvservicesList!!.adapter = allservicesAdapter
                                    }
                                }catch (e:java.lang.Exception){
                                    e.message?.let { it1 -> Log.i("error", it1.toString()) }
                                }
                            }.addOnFailureListener {
                                Log.i("error", it.message.toString())
                            }
                        }
                    }
                }
                catch (e:Exception){
                    e.message
                }
            }
            .addOnFailureListener { }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reruns the full Firestore query and, when a company id is set, the Company
        // lookup, so the list reflects the current data.
        displayServicesList()
    }
}
