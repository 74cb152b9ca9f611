/*
 * Lists the signed-in user's billing items from Firestore in a RecyclerView and lets the user
 * filter them by type or search them by title. Each load, filter or search reads from the
 * company's item collection when a company id is stored in preferences, or from the user's own
 * collection otherwise, and keeps only items whose itemUserId is the current uid. Each result
 * replaces the adapter with a new AllItemsAdapter built from the fetched list and currentUser.
 * currentUser is filled by a separate Realtime Database read that runs while the view is created.
 * The list is queried once when the view is created and again on every resume.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Invoicing.Adapter.AllItemsAdapter
import `in`.brileren.latomapp.Invoicing.Data.Items
import `in`.brileren.latomapp.Invoicing.Data.ItemsFireStoreModel
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User

import java.io.Serializable

class AllItems : Fragment(), SearchView.OnQueryTextListener {

    companion object {
        /**
         * Opens BillingHome with the contact under the extra "contact" and the edit flag under
         * "Edit", the same key this fragment reads the contact back from.
         */
        @JvmStatic
        fun start(context: Context, contact: Contacts?, isEdit: Boolean) {
            val intent = Intent(context, BillingHome::class.java).putExtra("contact", contact as Serializable).putExtra("Edit", isEdit)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until onCreateView assigns it; the query callbacks dereference it with !!.
     */
    var rvItems: RecyclerView? = null
    private val _INVLiveData = MutableLiveData<ArrayList<Items>>()
    private val itemsLiveData: LiveData<ArrayList<Items>> = _INVLiveData
    var allitemsadapter: AllItemsAdapter? = null
    private var dialog: BottomSheetDialog? = null
    var firebaseUser: FirebaseUser? = null
    /**
     * Starts as an empty User and is replaced when the invoice-details read in onCreateView
     * succeeds. An adapter built before that read returns holds whatever value is here at that
     * moment.
     */
    var currentUser: User? = User()
    private var contact: Contacts? = null
    var userId = ""
    /**
     * Read from the "Company" preferences; when it is null the personal UserBillingItems and
     * UserInvoiceDetails paths are used instead of the company ones.
     */
    private var itemsCompanyId: String? = null
    var reference: DatabaseReference? = null
    private lateinit var progressBar: ProgressDialog
    private var contId: String? = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_all_items, container, false)

        firebaseUser = FirebaseAuth.getInstance().currentUser
        // The stored companyId picks every Firestore and Realtime Database path below, so it must
        // be read before any query is started.
        itemsCompanyId = requireActivity().getSharedPreferences("Company", Context.MODE_PRIVATE)?.getString("companyId", null)

        val invoiceDb = getActivity()?.let { AppDatabase.getDatabase(it) }!!
        contact = getActivity()?.intent?.getSerializableExtra("contact") as Contacts?
        val user = FirebaseAuth.getInstance().currentUser
        userId = user!!.uid


        // The id comes from the first one available: brilerenId when it is set, then guestId for a
        // CompanyContacts, then contactId.
        contId = contact?.let {
            if (!it.brilerenId.isNullOrEmpty()) it.brilerenId else if (contact is CompanyContacts) (contact as CompanyContacts).guestId else contact?.contactId
        }

        // The invoice details come from the company node when a company id is set, or from the
        // user's own node otherwise. If the node does not exist, getValue returns null and
        // currentUser becomes null.
        if (itemsCompanyId != null) {
            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
                .child(itemsCompanyId!!).get().addOnSuccessListener {
                    currentUser = it.getValue(User::class.java)
                }
        } else {
            FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                .child(user.uid).get()
                .addOnSuccessListener {
                    currentUser = it.getValue(User::class.java)
                }
        }

        val search = view.findViewById<SearchView>(R.id.search_items)
        // The framework id is looked up by name at runtime. Clearing the plate's background
        // removes the default underline behind the query text.
        val searchPlate = search.findViewById<View>(
            search.context.resources
                .getIdentifier("android:id/search_plate", null, null)
        )
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
        // Walk down to the SearchView's inner text field to shrink its text
        val ll = search.getChildAt(0) as LinearLayout
        // These indexes depend on the SearchView's internal layout; if the platform nests its
        // views differently, one of these casts fails and view creation throws.
        val ll2 = ll.getChildAt(2) as LinearLayout
        val ll3 = ll2.getChildAt(1) as LinearLayout
        val autoComplete = ll3.getChildAt(0) as AutoCompleteTextView
        autoComplete.setTextSize(14.0f)
        search.setOnQueryTextListener(this)
        // Keeps the search field from taking focus on its own when the screen opens.
        search.isFocusable = false

        progressBar = ProgressDialog(activity)
        progressBar.setCancelable(false)
        progressBar.setMessage("Loading...")

        rvItems = view.findViewById(R.id.rvItems)
        // The adapter is swapped on every result, so the RecyclerView's size is not tied to the
        // item count.
        rvItems!!.setHasFixedSize(true)
        rvItems!!.layoutManager = LinearLayoutManager(activity)

        // Whenever itemsLiveData emits, the current adapter is reattached, and only while the view
        // lifecycle is active.
        itemsLiveData.observe(viewLifecycleOwner) {
            rvItems!!.adapter = allitemsadapter
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first load starts here, and onResume starts another one right after, so on first
        // display two identical queries run and the later response sets the adapter.
        displayItems()


        view.findViewById<ImageButton>(R.id.itemsFilter).setOnClickListener {
            val sequence = arrayOf<CharSequence>("Goods", "Service")
            var filterby = ""
            // The stored mode "1" selects the dark dialog style and the default "0" selects the
            // light one; any other value leaves dialog2 null.
            val thMode = requireActivity().getSharedPreferences("Theme", Context.MODE_PRIVATE)
                ?.getString("thMode", "0")
            val dialog2 =
                when {
                    thMode.equals("1", ignoreCase = true) -> AlertDialog.Builder(
                        ContextThemeWrapper(
                            activity,
                            R.style.AlertDialogDarkTheme
                        )
                    )
                    thMode.equals("0", ignoreCase = true) -> AlertDialog.Builder(
                        ContextThemeWrapper(
                            activity,
                            R.style.AlertDialogLightTheme
                        )
                    )
                    else -> null
                }

            dialog2!!.setTitle("Filter by?")
            // The index follows the order of sequence: 0 maps to "Goods" and 1 maps to "Service".
            dialog2.setItems(sequence) { di, i ->
                if (i == 0) {
                    filterby = "Goods"
                    filteritemsby(filterby)

                }
                if (i == 1) {
                    filterby = "Service"
                    filteritemsby(filterby)

                }
            }
            dialog2.show()
        }


    }



    /**
     * Queries items of one type for the current user. whereArrayContains means itemType is stored
     * as an array, so an item tagged with both "Goods" and "Service" shows up under either filter.
     */
    private fun filteritemsby(itemType: String) {
        val items = ArrayList<ItemsFireStoreModel>()
        var filterQuery: List<ItemsFireStoreModel>? = null
        if (itemsCompanyId != null) {
            FirebaseFirestore.getInstance().collection("CompanyBillingItems")
                .document(itemsCompanyId!!).collection("Items")
                .whereEqualTo("itemUserId", firebaseUser!!.uid)
                .whereArrayContains("itemType", itemType)
                .get().addOnSuccessListener {
                    // toObjects maps every returned document, so an empty result gives an empty
                    // list and not null.
                    filterQuery = it.toObjects(ItemsFireStoreModel::class.java)

                    // view is null once the fragment's view is destroyed, so a late response then
                    // leaves the empty-state layout untouched.
                    val noItemsLayout = view?.findViewById<RelativeLayout>(R.id.noitemslayout)
                    val noItems = view?.findViewById<TextView>(R.id.noItems)
                    val noItemsIMG = view?.findViewById<ImageView>(R.id.noinvimgs)

                    if (filterQuery != null) {
                        if (noItems != null && noItemsIMG != null && noItemsLayout != null) {
                            noItemsLayout.visibility = View.GONE
                        }
                    } else {
                        if (noItems != null && noItemsIMG != null && noItemsLayout != null) {
                            noItemsLayout.visibility = View.VISIBLE
                        }
                    }

                    // items is local to this call, so clearing it only guards this callback's own
                    // list and has no effect on the previous adapter's data.
                    items.clear()
                    if (filterQuery != null) {
                        for (item in filterQuery!!) {
                            items.add(item)
                        }
                        allitemsadapter = AllItemsAdapter(
                            context ?: return@addOnSuccessListener,
                            items,
                            currentUser
                        )
                        rvItems!!.adapter = allitemsadapter
                    }
                }
        } else {
            // In the personal path the document id and the itemUserId filter are both the current
            // uid.
            FirebaseFirestore.getInstance().collection("UserBillingItems")
                .document(firebaseUser!!.uid).collection("Items")
                .whereEqualTo("itemUserId", firebaseUser!!.uid)
                .whereArrayContains("itemType", itemType)
                .get().addOnSuccessListener {
                    filterQuery = it.toObjects(ItemsFireStoreModel::class.java)

                    val noItemsLayout = view?.findViewById<RelativeLayout>(R.id.noitemslayout)
                    val noItems = view?.findViewById<TextView>(R.id.noItems)
                    val noItemsIMG = view?.findViewById<ImageView>(R.id.noinvimgs)

                    if (filterQuery != null) {
                        if (noItems != null && noItemsIMG != null && noItemsLayout != null) {
                            noItemsLayout.visibility = View.GONE
                        }
                    } else {
                        if (noItems != null && noItemsIMG != null && noItemsLayout != null) {
                            noItemsLayout.visibility = View.VISIBLE
                        }
                    }

                    items.clear()
                    if (filterQuery != null) {
                        for (item in filterQuery!!) {
                            items.add(item)
                        }
                        allitemsadapter = AllItemsAdapter(
                            context ?: return@addOnSuccessListener,
                            items,
                            currentUser
                        )
                        rvItems!!.adapter = allitemsadapter
                    }
                }
        }
    }


    /**
     * Loads every item for the current user, unfiltered, and rebuilds the adapter. The empty-state
     * layout shows when nothing comes back. For example, zero documents make noItemsLayout visible
     * and attach an adapter over an empty list.
     */
    private fun displayItems() {

        val items = ArrayList<ItemsFireStoreModel>()
        var doctype: List<ItemsFireStoreModel>

        // Unlike filteritemsby and searchForItems, this check uses isNullOrEmpty, so an empty
        // stored companyId takes the personal path here.
        if (!itemsCompanyId.isNullOrEmpty()) {
            FirebaseFirestore.getInstance().collection("CompanyBillingItems")
                .document(itemsCompanyId!!).collection("Items")
                .whereEqualTo("itemUserId", firebaseUser!!.uid)
                .get().addOnSuccessListener {
                    doctype = it.toObjects(ItemsFireStoreModel::class.java)


                    val noItemsLayout = view?.findViewById<RelativeLayout>(R.id.noitemslayout)
                    if (doctype.isNullOrEmpty()) {
                        noItemsLayout?.visibility = View.VISIBLE
                    } else {
                        noItemsLayout?.visibility = View.GONE
                    }
                    items.clear()
                    for (item in doctype) {
                        items.add(item)
                    }
                    allitemsadapter = AllItemsAdapter(
                        context ?: return@addOnSuccessListener,
                        items,
                        currentUser
                    )
                    rvItems!!.adapter = allitemsadapter
                }.addOnFailureListener {
                    // requireActivity() throws if the failure arrives after the fragment has been
                    // detached.
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
                }
        } else {
            FirebaseFirestore.getInstance().collection("UserBillingItems")
                .document(firebaseUser!!.uid).collection("Items")
                .whereEqualTo("itemUserId", firebaseUser!!.uid)
                .get().addOnSuccessListener {
                    doctype = it.toObjects(ItemsFireStoreModel::class.java)


                    val noItemsLayout = view?.findViewById<RelativeLayout>(R.id.noitemslayout)
                    if (doctype.isNullOrEmpty()) {
                        noItemsLayout?.visibility = View.VISIBLE
                    } else {
                        noItemsLayout?.visibility = View.GONE
                    }
                    items.clear()
                    for (item in doctype) {
                        items.add(item)
                    }
                    allitemsadapter = AllItemsAdapter(
                        context ?: return@addOnSuccessListener,
                        items,
                        currentUser
                    )
                    rvItems!!.adapter = allitemsadapter
                }.addOnFailureListener {
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
                }
        }


    }


    /**
     * Runs a Firestore prefix search on itemTitle for the current user and shows the "no such
     * items" message when nothing matches.
     */
    private fun searchForItems(searchString: String) {

        // This looks up noitmimgs, while the other methods use noinvimgs, so the image toggled
        // here and the one in the empty-state layout are different views.
        val noItems = view?.findViewById<TextView>(R.id.noItems)
        val noItemsIMG = view?.findViewById<ImageView>(R.id.noitmimgs)

        // Both hints are hidden before the query starts, so a message from the previous search is
        // not left showing while the new one is pending.
        if (noItems != null && noItemsIMG != null) {
            noItems.visibility = View.GONE

            noItemsIMG.visibility = View.GONE
        }

        val items = ArrayList<ItemsFireStoreModel>()
        var searchQuery: List<ItemsFireStoreModel>
        if (itemsCompanyId != null) {
            FirebaseFirestore.getInstance().collection("CompanyBillingItems")
                .document(itemsCompanyId!!).collection("Items")
                .whereEqualTo("itemUserId", firebaseUser!!.uid)
                .orderBy("itemTitle").startAt(searchString).endAt(searchString + "\uf8ff")
                .get().addOnSuccessListener {
                    searchQuery = it.toObjects(ItemsFireStoreModel::class.java)

                    // The message and image show only when the list is empty; its text is set each
                    // time because the layout may hold a different default.
                    if (searchQuery.isNotEmpty()) {
                        if (noItems != null && noItemsIMG != null) {
                            noItems.visibility = View.GONE

                            noItemsIMG.visibility = View.GONE
                        }
                    } else {
                        if (noItems != null && noItemsIMG != null) {
                            noItems.visibility = View.VISIBLE

                            noItemsIMG.visibility = View.VISIBLE
                            noItems.text = "There are no such items stored here..."

                        }
                    }

                    items.clear()
                    for (item in searchQuery) {
                        items.add(item)
                    }
                    allitemsadapter = AllItemsAdapter(
                        context ?: return@addOnSuccessListener,
                        items,
                        currentUser
                    )
                    rvItems!!.adapter = allitemsadapter
                }
        } else {
            FirebaseFirestore.getInstance().collection("UserBillingItems")
                .document(firebaseUser!!.uid).collection("Items")
                .whereEqualTo("itemUserId", firebaseUser!!.uid)
                .orderBy("itemTitle").startAt(searchString).endAt(searchString + "\uf8ff")
                .get().addOnSuccessListener {
                    searchQuery = it.toObjects(ItemsFireStoreModel::class.java)

                    if (searchQuery.isNotEmpty()) {
                        if (noItems != null && noItemsIMG != null) {
                            noItems.visibility = View.GONE

                            noItemsIMG.visibility = View.GONE
                        }
                    } else {
                        if (noItems != null && noItemsIMG != null) {
                            noItems.visibility = View.VISIBLE

                            noItemsIMG.visibility = View.VISIBLE
                            noItems.text = "There are no such items stored here..."

                        }
                    }

                    items.clear()
                    for (item in searchQuery) {
                        items.add(item)
                    }
                    allitemsadapter = AllItemsAdapter(
                        context ?: return@addOnSuccessListener,
                        items,
                        currentUser
                    )
                    rvItems!!.adapter = allitemsadapter
                }
        }
    }


    override fun onQueryTextSubmit(query: String?): Boolean {
        // This refreshes the adapter that is currently attached. The search result then replaces
        // that adapter when it arrives.
        allitemsadapter?.notifyDataSetChanged()

        query?.let {
            // The search lists the items whose title starts with the typed text, as typed.
            searchForItems(query)
        }

        // Returning true marks the submit as handled, so the SearchView does not start its own
        // search action.
        return true
    }

    override fun onQueryTextChange(keyWord: String?): Boolean {
        allitemsadapter?.notifyDataSetChanged()
        keyWord?.let {
            // This runs on every keystroke, so each character fires a new Firestore query. An
            // empty string lists every item. Responses can land out of order, and the last one to
            // arrive decides the adapter.
            searchForItems(keyWord)
        }

        // Returning true tells the SearchView the change was handled here.
        return true
    }

    override fun onResume() {
        super.onResume()
        // The list is queried again each time the fragment comes back to the foreground, so items
        // saved on other screens show up. This also drops any active filter or search result.
        displayItems()
    }


}
