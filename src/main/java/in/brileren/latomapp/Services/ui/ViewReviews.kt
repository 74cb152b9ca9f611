/*
 * Lists the reviews of one service. The service comes from the host activity's intent. The owner
 * document under ReviewAndRatings is the companyId stored in the Company shared preferences, or
 * the signed-in user's uid when none is stored. getReviews runs one query filtered by service id
 * and shows either the review list or the empty-state view.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.RatingReview.Data.ServiceRatings
import `in`.brileren.latomapp.Services.Adapter.ServiceReviewsAdapter

class ViewReviews() : Fragment() {

    var firebaseUser: FirebaseUser? = null
    lateinit var reviewsRv: RecyclerView
    private var service: UserServices? = null
    val listOfReviews = mutableListOf<ServiceRatings>()
    private var reviewsAdapter: ServiceReviewsAdapter? = null
    var noreviews: LinearLayout? = null
    var companyId: String? = ""
    var managerId: String? = ""
    var serviceId: String? = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_service_reviews, container, false)
        firebaseUser = FirebaseAuth.getInstance().currentUser
        reviewsRv = view.findViewById(R.id.rvServiceReviews)
        reviewsRv.setHasFixedSize(true)
        reviewsRv.layoutManager = LinearLayoutManager(activity)
        return view

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        noreviews = requireView().findViewById(R.id.noreviews)
        service = requireActivity().intent.getSerializableExtra("service") as UserServices

        var sharedPreference = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE)
        // Defaults to an empty string when no company is stored, which getReviews treats as
        // browsing under the user's own uid.
        this.companyId = sharedPreference.getString("companyId","")

        managerId = if (companyId.isNullOrEmpty()){
            firebaseUser!!.uid
        }else{
            companyId
        }

        getReviews()

    }

    private fun getReviews() {
        // Only the empty string selects the uid branch; the preference default guarantees a
        // non-null value here.
        val DBref = if (companyId != ""){
            FirebaseFirestore.getInstance().collection("ReviewAndRatings").
            document(companyId!!)
        }else{
            FirebaseFirestore.getInstance().collection("ReviewAndRatings").
            document(firebaseUser!!.uid)
        }

        // Reads a single time, so reviews added later appear only when the fragment is created
        // again.
        DBref.collection("Reviews").whereEqualTo("serviceId", service!!.getserviceId()!!).get().addOnSuccessListener {
            // Bails out if the fragment is detached before the query returns, since the adapter
            // needs a context.
            val ctx = context ?: return@addOnSuccessListener
            val list = it.toObjects(ServiceRatings::class.java)
            Log.i("Review", list.size.toString())
            // The empty-state view and the list are toggled together, so an empty result still
            // replaces any earlier adapter.
            if (list.isEmpty()) noreviews!!.visibility = View.VISIBLE else noreviews!!.visibility = View.GONE

            // A new adapter is built from this result alone; earlier results are not merged in.
            reviewsAdapter = ServiceReviewsAdapter(
                ctx,
                list,
                service!!
            )

            reviewsRv.adapter = reviewsAdapter

        }.addOnFailureListener {
            Log.i("Reviews load err" , it.message.toString())
            // No toast if the fragment is detached when the failure arrives.
            context?.let { Toast.makeText(it,"Could not load data , please try again later...",Toast.LENGTH_LONG).show() }
        }


    }

    override fun onResume() {
        super.onResume()
    }

}
