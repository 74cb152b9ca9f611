/*
 * Shows the service categories read from Firestore. When a company id is stored in the "Company"
 * preferences it reads that company's category collection, and otherwise it reads the signed-in
 * user's own collection. onCreateView binds the adapter once to the shared listOfServiceCats list.
 * getCategory then refills that same list in place and notifies the adapter, so the adapter is
 * never rebuilt. The query runs from onViewCreated and again on every onResume, and the
 * empty-state layout is shown or hidden from the query result.
 */
package `in`.brileren.latomapp.Services.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.FireBaseDataStrct.UserCategory
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Adapter.ServiceCategoryAdapter

class ViewServicesList : Fragment() {
    lateinit var categoryRv: RecyclerView
    var firebaseUser: FirebaseUser? = null
    /**
     * The adapter holds this exact list instance, so loads must mutate it with clear and addAll
     * rather than assign a new list, or the RecyclerView would keep showing the old contents.
     */
    val listOfServiceCats: MutableList<UserCategory> = mutableListOf()
    lateinit var categoryAdapter: ServiceCategoryAdapter
    var nocategory: LinearLayout?=null
    var companyId: String? = ""
    var managerId: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater!!.inflate(R.layout.fragment_service_category, container, false)

        firebaseUser = FirebaseAuth.getInstance().currentUser
        categoryRv = view.findViewById(R.id.rvServiceCategory)
        categoryAdapter = ServiceCategoryAdapter(requireContext(), listOfServiceCats)
        categoryRv.adapter = categoryAdapter
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nocategory = requireView().findViewById(R.id.nocategory)
        getCategory()
    }

    private fun getCategory() {
        companyId = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId","")
        // managerId falls back to the user's uid when no company id is stored. For example, a
        // stored id of "" gives the uid.
        managerId = if (companyId.isNullOrEmpty()) firebaseUser!!.uid else companyId
        // A non-empty stored id selects CompanyServiceCategories/<companyId>/Categories, and
        // otherwise UserServiceCategories/<uid>/Categories is read. Both are ordered by catTitle.
        val reference = if (companyId!=""){
            FirebaseFirestore.getInstance().collection("CompanyServiceCategories").document(companyId!!)
                .collection("Categories")
                .orderBy("catTitle")
        }else{
            FirebaseFirestore.getInstance().collection("UserServiceCategories").document(firebaseUser!!.uid)
                .collection("Categories")
                .orderBy("catTitle")
        }
        reference.get().addOnSuccessListener {
            // Clearing first keeps repeated loads from onViewCreated and onResume from piling
            // duplicate categories into the list.
            listOfServiceCats.clear()
            val cat = it.toObjects(UserCategory::class.java)
            listOfServiceCats.addAll(cat)
            // The placeholder follows the query result, so an empty collection shows nocategory
            // over an emptied list.
            if (it.isEmpty){
                nocategory!!.visibility = View.VISIBLE
            }else{
                nocategory!!.visibility = View.GONE
            }
            categoryAdapter.notifyDataSetChanged()
        }.addOnFailureListener {
            Log.i("category load err",it.message.toString())
            // context can be null once the fragment has detached before the query fails, and in
            // that case only the log line is written.
            context?.let { ctx -> Toast.makeText(ctx, "Could not load data , please try again later...", Toast.LENGTH_LONG).show() }
        }
    }

    override fun onResume() {
        super.onResume()
        getCategory()
    }
}
