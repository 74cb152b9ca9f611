/*
 * Lists service categories in a RecyclerView. It reads the current company's categories, or the
 * signed-in user's when no company id is saved. onCreateView builds the adapter over
 * listOfServiceCats, a list the fragment owns and refills in place so the adapter always sees the
 * same reference. getCategory runs from onViewCreated and again from each onResume, so every
 * resume triggers a fresh Firestore read. The nocategory view is looked up in onViewCreated before
 * the first load, because the success callback depends on it.
 */
package `in`.brileren.latomapp.Services.ui

import android.content.Context.MODE_PRIVATE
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
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.FireBaseDataStrct.UserCategory
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Adapter.ServiceCategoryAdapter

class ServiceCategory : Fragment() {
    lateinit var categoryRv: RecyclerView
    lateinit var categoryAdapter:ServiceCategoryAdapter
    val listOfServiceCats = mutableListOf<UserCategory>()
    var firebaseUser: FirebaseUser?=null
    var companyId :String? = ""
    var nocategory: LinearLayout? =null
    var managerId:String?=""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val layout =  inflater.inflate(R.layout.fragment_service_category, container, false)
        firebaseUser = FirebaseAuth.getInstance().currentUser
        categoryRv = layout.findViewById(R.id.rvServiceCategory)
        // The adapter holds listOfServiceCats itself, so later loads must mutate this list rather
        // than assign a new one.
        categoryAdapter = ServiceCategoryAdapter(requireContext(),listOfServiceCats)
        categoryRv.adapter = categoryAdapter
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nocategory = requireView().findViewById(R.id.nocategory)
        getCategory()
    }

    private fun getCategory() {
        // A missing key yields the empty default, which selects the per-user path below; a saved
        // "42" instead reads CompanyServiceCategories/42/Categories ordered by catTitle.
        companyId = requireContext().getSharedPreferences("Company", MODE_PRIVATE).getString("companyId", "")
        managerId = if (!companyId.isNullOrEmpty())
            companyId
        else
            firebaseUser!!.uid
        val reference: DocumentReference = if(companyId != ""){
            FirebaseFirestore.getInstance().collection("CompanyServiceCategories").document(companyId!!)
        }
            else FirebaseFirestore.getInstance().collection("UserServiceCategories").document(firebaseUser!!.uid)
        reference
                .collection("Categories").orderBy("catTitle")
                .get()
                .addOnSuccessListener {
                    // Clearing first stops the repeated loads from onViewCreated and onResume from
                    // appending duplicates.
                    listOfServiceCats.clear()
                    val data = it.toObjects(UserCategory::class.java)
                    listOfServiceCats.addAll(data)
                    // Relies on nocategory having been found in onViewCreated before this callback
                    // runs.
                    if (it.isEmpty) nocategory!!.visibility = View.VISIBLE else nocategory!!.visibility =View.GONE
                    // The whole list is redrawn because its contents were replaced wholesale.
                    categoryAdapter.notifyDataSetChanged()
                }
                .addOnFailureListener {
                    Log.i("category load err", it.message.toString())
                    Toast.makeText(requireContext() , "Could not load data , please try again later...",Toast.LENGTH_LONG).show()
                }
    }

    override fun onResume() {
        super.onResume()
        getCategory()
    }
}
