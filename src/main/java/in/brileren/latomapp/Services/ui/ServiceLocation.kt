/*
 * Shows locations in a RecyclerView whose status equals the first entry of AddLocation.LOC_STATUS.
 * They belong to the saved company, or were created by the signed-in user when no company id is
 * saved. getLocations runs from onCreateView, onViewCreated and onResume, so first display issues
 * three Firestore reads. Each read clears and refills listOfServiceLocs, the same list the adapter
 * was given. The success callback looks up nolocation each time and drops results once the view is
 * gone, while failures toast only while a context is still attached.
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
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Adapter.ServiceLocationAdapter
import `in`.brileren.latomapp.Services.Data.Location

class ServiceLocation : Fragment() {
    lateinit var locationRv: RecyclerView
    lateinit var locationAdapter: ServiceLocationAdapter
    val listOfServiceLocs = mutableListOf<Location>()
    var firebaseUser : FirebaseUser?=null
    var companyId :String? = ""
    var managerId:String?=""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(R.layout.fragment_service_location, container, false)
        firebaseUser = FirebaseAuth.getInstance().currentUser
        locationRv= layout.findViewById(R.id.rvServiceLocations)
        // The adapter keeps this list reference, so every load refills it in place.
        locationAdapter = ServiceLocationAdapter(requireContext(), listOfServiceLocs)
        locationRv.adapter = locationAdapter

        getLocations()
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getLocations()
    }


    private fun getLocations() {
        // A missing key yields the empty default, which isNullOrEmpty treats as user mode below.
        companyId = requireContext().getSharedPreferences("Company", MODE_PRIVATE).getString("companyId", "")
        managerId = if (!companyId.isNullOrEmpty())
            companyId
        else
            firebaseUser!!.uid

        FirebaseFirestore.getInstance().collection("Locations")
            .whereEqualTo("status", AddLocation.LOC_STATUS[0])
            .orderBy("locationName")
            .run {
                if(companyId.isNullOrEmpty())// created by user
                    whereEqualTo("creatorID",firebaseUser!!.uid)
                else // created by company
                    whereEqualTo("companyID", companyId!!.toLong())
            }
            .get()
            .addOnSuccessListener {
                    // A result that arrives after the fragment's view is destroyed is ignored.
                    val nolocation = view?.findViewById<LinearLayout>(R.id.nolocation) ?: return@addOnSuccessListener
                    // Clearing before addAll means each overlapping load leaves one copy of the
                    // results rather than duplicates.
                    listOfServiceLocs.clear()
                    val data = it.toObjects(Location::class.java)
                    listOfServiceLocs.addAll(data)
                    Log.i("size", listOfServiceLocs.size.toString())
                    if (it.isEmpty) nolocation.visibility = View.VISIBLE else nolocation.visibility = View.GONE
                    locationAdapter.notifyDataSetChanged()
            }
            .addOnFailureListener {
                Log.i("location load err", it.message.toString())
                context?.let { ctx -> Toast.makeText(ctx , "Could not load data , please try again later...",Toast.LENGTH_LONG).show() }
            }
    }

    override fun onResume() {
        super.onResume()
        getLocations()
    }
}
