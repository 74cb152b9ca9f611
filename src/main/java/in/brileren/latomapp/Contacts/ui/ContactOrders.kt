/*
 * Shows one contact's bookings in a list and lets the user search them by service title.
 * onViewCreated reads the company id from shared preferences, the contact from the host activity's
 * intent and the signed-in Firebase user, then picks the contact's id and runs displayOrders. That
 * loads up to ten bookings where the contact is the client, newest first, filtered by company when
 * one is stored. Text typed into the search field instead runs displayOrdersBySearch, which
 * matches the contact as provider and filters by service title on the device. Each load attaches a
 * new AllOrdersAdapter and toggles the empty-state layout.
 */
package `in`.brileren.latomapp.Contacts.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Contacts.Adapters.AllOrdersAdapter
import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.R

import java.io.Serializable

/**
 * Implements OnQueryTextListener so the SearchView set up in onCreateView reports submitted and
 * changed text back to this fragment.
 */
class ContactOrders : Fragment() , SearchView.OnQueryTextListener {

    /**
     * Stays null until onCreateView runs; later code reaches it with !!, so onCreateView must come
     * before any load.
     */
    var rvorders : RecyclerView? = null
    private lateinit var progressBar : ProgressDialog
    var allordersadapter: AllOrdersAdapter? = null
    /**
     * Null or empty means bookings are not filtered by company.
     */
    var companyId : String? = null
    var userId = ""

    private lateinit var contact : Contacts
    private var contId: String? = ""
    /**
     * Backs the adapter for the unsearched list; each successful displayOrders clears and refills
     * it.
     */
    val mordersList : MutableList<Booking> = ArrayList()

    var firebaseUser : FirebaseUser? = null

    companion object {
        @JvmStatic
        fun start(context: Context, contact: Contacts?, isEdit: Boolean) {
            // The Intent targets the hosting ContactDetailsHome, and onViewCreated reads "contact"
            // back from the host activity's intent under the same key.
            val starter = Intent(context, ContactDetailsHome::class.java)
                .putExtra("contact", contact as Serializable)
                .putExtra("Edit", isEdit)
            context.startActivity(starter)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_contact_orders, container, false)

        val searchClient : SearchView= view.findViewById(R.id.search_orders)
        // The search plate is looked up by its framework resource name and given a transparent
        // background.
        val searchPlate : View = searchClient.findViewById(searchClient.context.resources.getIdentifier("android:id/search_plate",null,null))
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
        // Reach the SearchView's inner text field through its internal layout
        val linearLayout1 = searchClient.getChildAt(0) as LinearLayout
        val linearLayout2 = linearLayout1.getChildAt(2) as LinearLayout
        val linearlayout3 = linearLayout2.getChildAt(1) as LinearLayout
        val autoComplete = linearlayout3.getChildAt(0) as AutoCompleteTextView
        autoComplete.textSize = 14f
        searchClient.setOnQueryTextListener(this)
        searchClient.isFocusable = false
        progressBar = ProgressDialog(activity)
        progressBar.setCancelable(false)
        progressBar.setMessage("Loading...")

        rvorders = view.findViewById(R.id.rvorders)
        rvorders!!.setHasFixedSize(true)
        rvorders!!.layoutManager = LinearLayoutManager(requireContext())

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedPrefs =
            requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE)
        // A missing key gives "", which leaves the company filter off, just as null does.
        companyId = sharedPrefs.getString("companyId", "")
        // The literal text "null" is treated the same as no company.
        if (companyId == "null") companyId = null

        // The !! throws if the host activity's intent has no "contact" extra.
        contact = activity?.intent?.getSerializableExtra("contact")!! as Contacts
        // Throws if no user is signed in, so this screen needs an active Firebase session.
        firebaseUser = FirebaseAuth.getInstance().currentUser!!
        userId = firebaseUser!!.uid

        // The id is chosen in this order: brilerenId if it is non-empty, then guestId for a
        // CompanyContacts, then contactId. displayOrdersBySearch repeats the same choice, so keep
        // the two in step.
        contId = if (contact?.brilerenId != null && contact?.brilerenId?.isNotEmpty()!!) {
            contact.brilerenId
        } else {
            if (contact is CompanyContacts) {
                (contact as CompanyContacts).guestId
            } else {
                contact.contactId
            }
        }


        // Attaching an adapter over the still-empty list right away gives the search callbacks a
        // non-null adapter before the first load returns.
        allordersadapter = AllOrdersAdapter(requireContext(), mordersList, firebaseUser!!.uid)
        rvorders!!.adapter = allordersadapter
        displayOrders()

    }

    private fun displayOrders(){
        val noOrders : TextView? = view?.findViewById(R.id.noOrders)
        val noOrdersLayout : RelativeLayout? = view?.findViewById(R.id.noorderslayout)


        val firebaseFirestore = FirebaseFirestore.getInstance()

        val ordersList = ArrayList<Booking>()

        // Bookings are matched on the nested client id, so this list holds orders the contact
        // placed as a client.
        val collectionReference = firebaseFirestore
            .collection("Bookings")
            .whereEqualTo("client.clientId", contId)

        var query = collectionReference

        if (!companyId.isNullOrEmpty()) query = query.whereEqualTo("companyId", companyId!!.toDouble())

        // Sorted newest first by creationTime and capped at ten documents by the server.
        query.orderBy("creationTime", Query.Direction.DESCENDING)
            .limit(10)
            .get()
            .addOnSuccessListener { documents ->
                if (!isAdded || view == null) return@addOnSuccessListener
                // An empty snapshot goes to the else branch, which shows the empty-state message
                // and hides the list.
                if (!documents.isEmpty) {
                    ordersList.clear()
                    val tasks = documents.toObjects(Booking::class.java)
                    ordersList.addAll(tasks)

                    if (ordersList.isEmpty()) {
                        if (noOrders != null) {
                            requireActivity().runOnUiThread {
                                noOrdersLayout!!.visibility = View.VISIBLE
                                noOrders?.text = "This contact is yet to book an order with you!"
                                requireView().findViewById<RecyclerView>(R.id.rvorders).visibility =
                                    View.GONE
                            }
                        }
                    } else {
                        if (noOrders != null) {
                            requireActivity().runOnUiThread {
                                noOrdersLayout!!.visibility = View.GONE
                                rvorders!!.visibility = View.VISIBLE
                            }
                        }
                    }

                    mordersList.clear()
                    mordersList.addAll(ordersList)

                    // A new adapter is built over mordersList each time instead of notifying the
                    // existing one.
                    requireActivity().runOnUiThread {
                        allordersadapter = AllOrdersAdapter(
                            requireContext(),
                            mordersList,
                            firebaseUser!!.uid
                        )
                        rvorders!!.adapter = allordersadapter
                    }
                }else{
                    if (noOrders != null) {
                        requireActivity().runOnUiThread {
                            noOrdersLayout!!.visibility = View.VISIBLE
                            noOrders?.text = "This contact is yet to book an order with you!"
                            requireView().findViewById<RecyclerView>(R.id.rvorders).visibility =
                                View.GONE
                        }
                    }
                }
            }.addOnFailureListener {
                // On failure the error is only logged, so the list and the empty-state layout keep
                // whatever they showed before.
                Log.i("error_crm_orders",it.message.toString())
            }

    }


    /**
     * This matches bookings where the contact is the provider, not the client, with the same id
     * choice as onViewCreated, and keeps those with a service whose title contains searchString,
     * ignoring case. The result has no ordering and is capped at ten.
     */
    private fun displayOrdersBySearch(searchString : String){
        val noOrders : TextView? = view?.findViewById(R.id.noOrders)
        val noOrdersLayout : RelativeLayout? = view?.findViewById(R.id.noorderslayout)

        val newList = ArrayList<Booking>()

        val firebaseFirestore = FirebaseFirestore.getInstance()


        val ordersList = ArrayList<Booking>()
        val providerId = if (contact?.brilerenId != null && contact?.brilerenId?.isNotEmpty()!!) {
            contact.brilerenId
        } else {
            if (contact is CompanyContacts) {
                (contact as CompanyContacts).guestId
            } else {
                contact.contactId
            }
        }
        val collectionReference = firebaseFirestore
            .collection("Bookings")
            .whereEqualTo("provider.providerId", providerId)


        // No server-side limit or order, so every booking for this provider is downloaded before
        // the title filter runs.
        collectionReference
            .get()
            .addOnSuccessListener { documents ->
                if (!isAdded || view == null) return@addOnSuccessListener
                ordersList.clear()
                val tasks = documents.toObjects(Booking::class.java)
                // Case-insensitive substring match on any service: "cut" keeps a booking with a
                // "Haircut" service. An empty search string matches every booking that has a
                // service, and the first ten are kept. The !! throws if a booking's services are
                // null.
                ordersList.addAll(tasks.filter { booking ->
                    booking.getservices()!!.any { it.serviceTitle.contains(searchString, true) } }.take(10))

                if (ordersList.isEmpty()) {
                    if (noOrders != null) {
                        requireActivity().runOnUiThread {
                            noOrdersLayout!!.visibility = View.VISIBLE
                            // This empty-search message differs from the one displayOrders shows.
                            noOrders?.text = "Please use the add bookings below!"
                            rvorders!!.visibility = View.GONE
                        }
                    }
                }else{
                    if (noOrders != null) {
                        requireActivity().runOnUiThread {
                            noOrdersLayout!!.visibility = View.GONE
                            rvorders!!.visibility = View.VISIBLE
                        }
                    }
                }

                // Results go into their own list, so mordersList still holds the last unsearched
                // load while the search adapter shows newList.
                newList.clear()

                for (i in ordersList.indices){
                    newList.add(ordersList[i])
                }


                // The search adapter replaces the one set by displayOrders until the next
                // displayOrders call or search.
                requireActivity().runOnUiThread {
                    allordersadapter = AllOrdersAdapter(requireContext(), newList, firebaseUser!!.uid)
                    rvorders!!.adapter = allordersadapter
                }
            }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // The !! needs onViewCreated to have run. The notify touches the current adapter before
        // the asynchronous search swaps in a new one.
        allordersadapter!!.notifyDataSetChanged()
        if (query != null) {
            displayOrdersBySearch(query)
        }
        // Returning true marks the query as handled, so the SearchView takes no default action.
        return true
    }

    /**
     * Every keystroke starts a full provider fetch. Clearing the field runs a search with "",
     * which does not bring back the client list from displayOrders.
     */
    override fun onQueryTextChange(keyWord: String?): Boolean {
        allordersadapter!!.notifyDataSetChanged()
        if (keyWord != null) {
            displayOrdersBySearch(keyWord)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads the client list each time the fragment resumes, which also replaces any search
        // results on screen.
        displayOrders()
    }

}
