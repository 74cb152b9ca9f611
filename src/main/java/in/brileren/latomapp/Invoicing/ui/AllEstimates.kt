/*
 * Lists the user's estimates from the local Room database and offers actions on a chosen estimate.
 * The scope comes from two inputs read in onCreateView: a company id from the "Company"
 * preferences and an optional contact from the activity's "contact" extra. displayEstimates,
 * filterestimateby and searchForEstimates each use that pair to pick one of four DAO queries,
 * build a fresh AllEstimatesAdapter, and show or hide the empty-state views. onestAction opens a
 * bottom sheet whose buttons either download a PDF, after loading the logo through Picasso into a
 * cache file, or duplicate the estimate. Duplication takes a new number from the Realtime Database
 * counter, writes Firestore documents, then Room rows, and opens AddEstimate.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.OperationApplicationException
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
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
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.ui.ContactDetailsHome
import `in`.brileren.latomapp.Invoicing.Adapter.AllEstimatesAdapter
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Invoicing.Data.EstimateFireStoreModel
import `in`.brileren.latomapp.Invoicing.Data.EstimatesItemsFireStoreModel
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.databinding.EstimateoptionsBinding
import java.io.Serializable
import java.util.Calendar

/**
 * Passes itself into every AllEstimatesAdapter it builds, so it receives the adapter-facing
 * EstimateInterface callback, onestAction, as well as the SearchView query events.
 */
class AllEstimates : Fragment(), SearchView.OnQueryTextListener, EstimateInterface {
    /**
     * Assigned in onCreateView; every load method dereferences it with !!, so no load may run
     * before the view is created.
     */
    var rvEstimates: RecyclerView? = null
    /**
     * Replaced by a new adapter instance on each load; the query listeners use it with !!, so a
     * load must have happened before any query event arrives.
     */
    var allestimatesadapter: AllEstimatesAdapter? = null
    private val _ESTLiveData = MutableLiveData<ArrayList<AllEstimates?>>()
    private val estLiveData: LiveData<ArrayList<AllEstimates?>> = _ESTLiveData
    private var currentUser: User? = null
    /**
     * Filled from the signed-in Firebase user in onCreateView; the !! there throws when nobody is
     * signed in.
     */
    var userId = "";
    var reference: DatabaseReference? = null
    var firebaseUser: FirebaseUser? = null
    private lateinit var progressBar: ProgressDialog;
    /**
     * Null when the hosting activity passes no "contact" extra; the load methods then query across
     * all contacts in the current scope.
     */
    private var contact: Contacts? = null
    /**
     * Read from the "companyId" key of the "Company" preferences; null selects the individual-user
     * queries everywhere in this class.
     */
    private var estCompanyId: String? = null
    private var contId: String? = ""; //brileren id, guest id or contact id of the contact
    /**
     * Kept in a field because Picasso holds only a weak reference to a Target; without this the
     * callback could be garbage-collected before the logo arrives.
     */
    private var logoTarget: Target? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_estimate, container, false)
        val sharedPref = requireActivity().getSharedPreferences("Company", MODE_PRIVATE)
        estCompanyId = sharedPref.getString("companyId", null)
        activity?.let { AppDatabase.getDatabase(it) }!!
        // The extra is cast straight to Contacts, so any other Serializable stored under "contact"
        // raises ClassCastException here.
        val serializableExtra = activity?.intent?.getSerializableExtra("contact")
        contact = if (serializableExtra != null) {
            serializableExtra as Contacts
        } else {
            null
        }
        // Throws if no Firebase user is signed in, so this screen requires an authenticated
        // session.
        userId = FirebaseAuth.getInstance().currentUser!!.uid
        // Prefer the contact's brileren id. Otherwise use the guest id for company contacts or the
        // plain contact id.
        contId = if (contact != null) {
            if (contact!!.brilerenId!= null && !contact!!.brilerenId.isNullOrEmpty()) {
                contact!!.brilerenId
            } else {
                if(contact is CompanyContacts) {
                    (contact as CompanyContacts).guestId
                }else{
                    contact!!.contactId
                }
            }
        } else {
            null
        }
        val searchView: SearchView = view.findViewById(R.id.search_estimates)
        // Looks up the framework's internal search plate by its resource name so its underline
        // background can be made transparent.
        val searchPlate: View = searchView.findViewById(searchView.context.resources.getIdentifier("android:id/search_plate", null, null))
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
        // Walks SearchView's internal child views by fixed positions 0, 2, 1 and 0 to reach its
        // text field; a different platform layout would break the casts below.
        val searchViewll = searchView.getChildAt(0) as LinearLayout
        val searchViewll2 = searchViewll.getChildAt(2) as LinearLayout
        val searchViewll3 = searchViewll2.getChildAt(1) as LinearLayout
        val searchAutoC = searchViewll3.getChildAt(0) as AutoCompleteTextView
        searchAutoC.textSize = 14f
        searchView.setOnQueryTextListener(this)
        searchView.setFocusable(false)
        // Cannot be dismissed by the user; it only sets up the dialog and does not show it.
        progressBar = ProgressDialog(activity).also {
            it.setCancelable(false) // set cancelable to false
        }
        progressBar.setMessage("Loading...") // set message

        rvEstimates = view.findViewById<RecyclerView>(R.id.rvEstimates)
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        rvEstimates!!.setHasFixedSize(true)
        rvEstimates!!.layoutManager = LinearLayoutManager(activity)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shows the unfiltered list as soon as the view exists; onResume reloads it again
        // afterwards.
        displayEstimates()
        view.findViewById<ImageButton>(R.id.estimateFilter).setOnClickListener {
            val list = arrayOf(
                "Created",
                "Accepted",
                "Clear Filter"
            )
            val builder: AlertDialog.Builder?
            var BackTitle = ""
            // Only the values "1" (dark) and "0" (light) produce a builder; "0" is also the
            // default when "thMode" was never stored.
            val theme = requireActivity().getSharedPreferences("Theme", MODE_PRIVATE)
            val colorMode = theme.getString("thMode", "0")
            if (colorMode.equals("1", ignoreCase = true)) {
                builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogDarkTheme))
            } else if (colorMode.equals("0", ignoreCase = true)) {
                builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogLightTheme))
            } else {
                builder = null
            }
            builder!!.setTitle("Filter by?")
            // Item positions map to the list order above: 0 is CREATED, 1 is ACCEPTED, and 2 reloads
            // without a filter.
            builder.setItems(list) { dialogInterface, i ->
                if (i == 0) {
                    BackTitle = "CREATED"
                    filterestimateby(BackTitle)
                }
                if (i == 1) {
                    BackTitle = "ACCEPTED"
                    filterestimateby(BackTitle)
                }
                if (i == 2) {
                    displayEstimates()
                }
            }
            builder.show()
        }
    }

    /**
     * BackTitle is the status value passed to the DAO filters, for example "CREATED" or "ACCEPTED".
     */
    private fun filterestimateby(BackTitle: String) {
        // Starts empty, so if none of the branches below matched it would render an empty list.
        var estimates: List<Estimate> = listOf()
        val tempArrayList = ArrayList<Estimate>()
        val database = AppDatabase.getDatabase(requireContext())
        // Same four-way choice as displayEstimates, with the status added. For example, company
        // "C1" with no contact calls getFilterCompanyEstimate(BackTitle, "C1").
        if (estCompanyId != null) {
            estimates = if (contact != null) {
                // contactId is forced with !!, so a contact without an id throws here, unlike
                // displayEstimates, which passes contactId.toString().
                database.EstimatesDao().getByCompanyFilterContact(BackTitle, estCompanyId!!, contact!!.contactId!!)
            } else {
                database.EstimatesDao().getFilterCompanyEstimate(BackTitle, estCompanyId!!)
            }
        } else {
            estimates = if (contact != null) {
                database.EstimatesDao().getEstFilterByContact(BackTitle, contact!!.contactId!!)
            } else {
                database.EstimatesDao().getFilterEstimate(BackTitle)
            }
        }
        // These lookups go through the nullable view, so they yield null once the fragment's view
        // is gone and the visibility changes are skipped.
        val rlNoEst = view?.findViewById<RelativeLayout>(R.id.noestimateslayout)
        val noEstimatesText = view?.findViewById<TextView>(R.id.noEstimates)
        val noEstimatesImage = view?.findViewById<ImageView>(R.id.noestimgs)
        // The empty-state container is shown only for an empty result, and only when all three
        // views were found.
        if (estimates != null && estimates.isEmpty()) {
            if (noEstimatesImage != null && noEstimatesText!= null && rlNoEst != null) {
                rlNoEst.visibility = View.VISIBLE
            }
        } else {
            if (noEstimatesImage != null &&noEstimatesText!= null && rlNoEst != null ) {
                rlNoEst.visibility = View.GONE
            }
        }
        // Copies the DAO result into a mutable list, which is handed to a brand-new adapter
        // instead of updating the old one.
        tempArrayList.clear()
        for (est in estimates) {
            tempArrayList.add(est)
        }
        allestimatesadapter = AllEstimatesAdapter(requireContext(), tempArrayList, this,
            currentUser, estCompanyId
        )
        // Replacing the adapter resets the scroll position to the top.
        rvEstimates!!.setAdapter(allestimatesadapter)
    }

    /**
     * Loads the unfiltered list. It runs from onViewCreated, from the "Clear Filter" item and from
     * every onResume, so it always shows the whole current scope.
     */
    private fun displayEstimates() {
        var estimates: List<Estimate> = listOf();
        val tempArrayList = ArrayList<Estimate>()
        val database = AppDatabase.getDatabase(requireContext())
        if (estCompanyId != null) {
            // Company mode with a contact narrows to that contact's estimates inside the company.
            estimates = if (contact != null) { //viewing company contact estimates
                database.EstimatesDao().getCompanyEstimateContact(
                    estCompanyId!!,
                    contact!!.contactId!!
                )
            } else { //view all company estimates in "All Estimates" Fragment
                database.EstimatesDao().getCompanyEstimate(estCompanyId!!)
            }
        } else { //individual user
            estimates = if (contact != null) {
                // toString() turns a null contactId into the text "null" instead of throwing, so
                // such a contact simply matches nothing stored under a real id.
                database.EstimatesDao().getEstimateByContact(
                    contact!!.contactId.toString()
                )
            } else {
                database.EstimatesDao().getEstimate()
            }
        }
        val rlNoEst = view?.findViewById<RelativeLayout>(R.id.noestimateslayout)
        // This method toggles only the container layout, while searchForEstimates toggles the text
        // and image inside it.
        if (estimates.isNotEmpty()) {
            if (rlNoEst != null) {
                rlNoEst.visibility = View.GONE
            }
        } else {
            if (rlNoEst != null) {
                rlNoEst.visibility = View.VISIBLE
            }
        }
        tempArrayList.clear()
        for (est in estimates) {
            tempArrayList.add(est)
        }
        allestimatesadapter = AllEstimatesAdapter(requireContext(), tempArrayList, this,
            currentUser, estCompanyId
        )
        rvEstimates!!.setAdapter(allestimatesadapter)
    }

    /**
     * searchKey arrives already wrapped in % marks by the query listeners. For example, typing
     * "roof" gives "%roof%", so the DAO receives a pattern rather than the raw text.
     */
    private fun searchForEstimates(searchKey: String) {
        val noEstimatesText = view?.findViewById<TextView>(R.id.noEstimates)
        val noEstimatesImage = view?.findViewById<ImageView>(R.id.noestimgs)
        
        // Hides the empty-state text and image first, so a stale message from an earlier search
        // does not flash while the new query runs.
        if (noEstimatesText != null && noEstimatesImage != null) {
            noEstimatesText.setVisibility(View.GONE)
            noEstimatesImage.setVisibility(View.GONE)
        }
        val templist = ArrayList<Estimate>()
        var dbList: List<Estimate> = listOf()
        val database = AppDatabase.getDatabase(requireContext())
        //search for estimates if company id is applied for a company
        if (estCompanyId != null) {
            // The same four-way scope choice as the other loaders, with the search pattern as the
            // first argument.
            dbList = if (contact != null) { //if contact is not null it's viewing a specific company contact details
                database.EstimatesDao().getByCompanySearchContact(searchKey,
                    estCompanyId!!, contact!!.contactId!!
                )
            } else {// when contact is not selected or is null
                database.EstimatesDao().getByCompanySearch(searchKey,
                    estCompanyId!!
                )
            }
        } else {//if company is null;
            dbList = if (contact != null) {
                database.EstimatesDao().getEstSearchByContact(searchKey,
                    contact!!.contactId!!
                )
            } else {
                database.EstimatesDao().getBySearch(searchKey)
            }
        }
        if (dbList.isNotEmpty()) {
            if (noEstimatesText != null && noEstimatesImage != null) {
                noEstimatesText.setVisibility(View.GONE)
                noEstimatesImage.setVisibility(View.GONE)
            }
        } else {
            // Only this path changes the empty-state text, so the search message stays in place
            // until the text view is reused or recreated.
            if (noEstimatesText != null && noEstimatesImage != null) {
                noEstimatesText.setVisibility(View.VISIBLE)
                noEstimatesImage.setVisibility(View.VISIBLE)
                noEstimatesText.setText("There are no such estimates stored here...")
            }
        }
        // The result again feeds a new adapter, which replaces the one that was just notified in
        // the listener.
        templist.clear()
        for (est in dbList) {
            templist.add(est)
        }
        allestimatesadapter = AllEstimatesAdapter(requireContext(), templist, this,
            currentUser, estCompanyId
        )
        rvEstimates!!.setAdapter(allestimatesadapter)
    }

    /**
     * Returning true tells SearchView the submit was handled, so it performs no default action.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        allestimatesadapter!!.notifyDataSetChanged()
        if (query != null) {
            // Wraps the submitted text in %, for example "42" becomes "%42%".
            searchForEstimates("%$query%")
        }
        return true
    }

    /**
     * Runs on every keystroke; clearing the box sends "%%".
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        allestimatesadapter!!.notifyDataSetChanged()
        if (newText != null) {
            searchForEstimates("%$newText%")
        }
        return true
    }

    /**
     * Reloads on every return to this screen, so estimates added or copied in other activities
     * appear without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        displayEstimates()
    }


    companion object {
        @JvmStatic
        fun start(context: Context, contact: Contacts, isEdit: Boolean) {
            // Opens ContactDetailsHome with the contact under "contact", the same key onCreateView
            // reads, plus the "Edit" flag.
            context.startActivity(Intent(context, ContactDetailsHome::class.java).putExtra("contact", contact as Serializable).putExtra("Edit", isEdit))
        }
    }

    /**
     * estimateNo is the key used both for the estimate row and for its items in Room.
     */
    override fun onestAction(estimateNo: String) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.estimateoptions, null)
        val eLayout = BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialog
        )
        eLayout.setCancelable(true)
        eLayout.setCanceledOnTouchOutside(true)
        eLayout.setContentView(view)
        eLayout.show()
        // Binds to the same view given to the sheet, so the click listeners attach to the views
        // actually on screen.
        EstimateoptionsBinding.bind(view).apply {
            estimatedownload.setOnClickListener {
                val localdb = AppDatabase.getDatabase(requireContext())
                // The estimate is read from Room synchronously on the click, then packed into the
                // Intent for the PDF screen.
                val est = localdb.EstimatesDao().getSingleEstimate(estimateNo)
                val intent = Intent(requireActivity(), downloadEstimatePdf::class.java).apply {
                    putExtra("estimate", est as Serializable)
                }
                val user = FirebaseAuth.getInstance().currentUser!!
                // The !! on the next line throws when no local user-details row exists for the
                // signed-in uid.
                val retrieveUdb = localdb.UserDetailsDao().getUser(user.uid)
                // With a logo URL, the PDF screen opens only after the image loads; without one,
                // it opens at once.
                if (!retrieveUdb!!.logoUrl.isNullOrEmpty()) {
                    Toast.makeText(context,"Loading please wait.",Toast.LENGTH_SHORT).show()
                    val logoUrl = Uri.parse(retrieveUdb.logoUrl)
                    try {
                        Picasso.get().load(logoUrl)
                            .into((object : Target {
                                override fun onBitmapLoaded(
                                    bitmap: Bitmap?,
                                    from: Picasso.LoadedFrom?
                                ) {
                                    // A Bitmap of photo size is too large to travel inside the
                                    // Intent, so it goes to a file in the cache and the PDF
                                    // screen gets the file's path.
                                    val logoFile = java.io.File(requireContext().cacheDir, "estimateLogo.png")
                                    // PNG is lossless, so the quality argument of 100 has no
                                    // effect. The fixed file name means each download overwrites
                                    // the previous logo file.
                                    logoFile.outputStream().use { bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it) }
                                    intent.putExtra("profileImage", logoFile.path)
                                    Log.i("bitmap", "loaded")
                                    startActivity(intent)
                                    eLayout.dismiss()
                                }

                                override fun onBitmapFailed(
                                    e: Exception?,
                                    errorDrawable: Drawable?
                                ) {
                                    // On failure only a log line is written: the PDF screen is not
                                    // opened and the sheet stays up.
                                    Log.i("bitmap error", e!!.message.toString())
                                }

                                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                            }).also { logoTarget = it })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    startActivity(intent)
                    eLayout.dismiss()
                }
            }
            // Builds a copy of the estimate under a fresh number. The order is: read the counter,
            // write the Firestore estimate, then for each item write Firestore, Room and the
            // counter, and finally open the editor.
            estimateduplicate.setOnClickListener {
                val localdb = AppDatabase.getDatabase(requireContext())
                // Throws when no estimate with this number exists in Room.
                val singleEst = localdb.EstimatesDao().getSingleEstimate(estimateNo)!!
                val singleEstItems = localdb.EstimateItemsDao().getestItem(estimateNo)
                /**Firestore documents*/
                var estimateDoc: DocumentReference? = null;
                var estItemsDoc: DocumentReference? = null;
                var estimateItemDoc: DocumentReference? = null;
                // The loaded row itself becomes the copy, so for example "Roof" is saved as "Copy
                // - Roof".
                singleEst.estimateTitle = "Copy - " + singleEst.estimateTitle
                val fbAuth =FirebaseAuth.getInstance().currentUser
                var currentEstUser: User? = User()
                // The counter lives at CompanyInvoiceDetails/<companyId> when a non-empty company
                // id is stored, otherwise at UserInvoiceDetails/<uid>.
                val reference: DatabaseReference = if (!estCompanyId.isNullOrEmpty()) { //company invoice details
                    FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
                        .child(
                            estCompanyId!!
                        )
                }else{
                    FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                        .child(
                            fbAuth!!.uid
                        )
                }

                    // Asynchronous: everything below runs only after the counter node is read.
                    reference.get().addOnSuccessListener { snapshot ->
                        currentEstUser = snapshot.getValue(User::class.java)
                        // The increment is kept in memory only; it is persisted later, inside each
                        // item's success listener.
                        currentEstUser!!.estNo = currentEstUser!!.estNo + 1;
                        // Zero-pads the number to six digits after "EST". For example, estNo 42
                        // has length 2, so four zeros are added, giving "EST000042"; a seven-digit
                        // number gets no padding.
                        val len = (currentEstUser!!.estNo.toString()).length
                        var len2 = 6 - len;

                        var estno2 = "EST"
                        for (i in 0 until len2) {
                            estno2 = estno2 + "0"
                        }
                        singleEst.estNo = estno2 + currentEstUser!!.estNo
                        // The copy gets new creation and update times rather than inheriting the
                        // original's.
                        singleEst.estimateCreatedAt = Calendar.getInstance().timeInMillis;
                        singleEst.updatedAt = Calendar.getInstance().timeInMillis;
                        try {
                            /**Data stored in Firestore */
                            val estimateFireStoreModel =
                                EstimateFireStoreModel().apply { setuserId(singleEst.userId)
                                    setestimateTitle(singleEst.estimateTitle)
                                    setothComments(singleEst.othComments)
                                    setdueDate(singleEst.dueDate)
                                    setestimateCompanyId(singleEst.estimateCompanyId)
                                    setestimateClientId(singleEst.estimateClientId)
                                    setestimateClientName(singleEst.estimateClientName)
                                    setestNo(singleEst.estNo)
                                    setestimateStatus(singleEst.estimateStatus)
                                    setestimateTotal(singleEst.estimateTotal)
                                    setEstimateCreatedAt(singleEst.estimateCreatedAt)
                                    setupdatedAt(singleEst.updatedAt)
                                }
                            // The new estimate number is the document id, under
                            // Companies/<companyId>/Estimates or Users/<uid>/Estimates.
                            if (estCompanyId != null) {
                                estimateDoc = FirebaseFirestore.getInstance().collection("Companies")
                                    .document(
                                        estCompanyId!!
                                    ).collection("Estimates")
                                    .document(singleEst.estNo)
                            } else {
                                estimateDoc = FirebaseFirestore.getInstance().collection("Users")
                                    .document(
                                        fbAuth!!.uid
                                    ).collection("Estimates").document(singleEst.estNo)
                            }
                            // Room and the items are written only after this set succeeds; no
                            // failure listener is attached, so a failed write leaves nothing saved
                            // locally.
                            estimateDoc!!.set(estimateFireStoreModel).addOnSuccessListener {
                                //first add to local database then to firebase
                                localdb.EstimatesDao()
                                    .addEstimate(singleEst)
                                for (i in singleEstItems.indices) {
                                    singleEstItems[i].id = 0; //to prevent replace
                                    singleEstItems[i].estimateId = singleEst.estNo;
                                    // Items move to the new estimate number and are renumbered
                                    // from 1 in list order, so the third item becomes "3".
                                    singleEstItems[i].billItemNo = (i + 1).toString()
                                    /**items to store in firestore*/
                                    val estimateItemsFireStoreModel = EstimatesItemsFireStoreModel().apply {
                                        setestimateID(singleEstItems[i].estimateId)
                                        setbillItemNo(singleEstItems[i].billItemNo)
                                        setitemDesc(singleEstItems[i].itemDesc)
                                        setitemQty(singleEstItems[i].itemQty)
                                        setitemRate(singleEstItems[i].itemRate)
                                        setitemTotal(singleEstItems[i].itemTotal)
                                        setitemTaxable(singleEstItems[i].itemTaxable)
                                        setitemTitle(singleEstItems[i].itemTitle)
                                        // id was just set to 0 above, so the Firestore item
                                        // carries 0 here.
                                        setitemId(singleEstItems[i].id)
                                    }
                                    if (estCompanyId != null) {
                                        // Recomputed on every pass, but it always resolves to the
                                        // same EstItems/<estNo> document.
                                        estItemsDoc =
                                            FirebaseFirestore.getInstance()
                                                .collection("Companies")
                                                .document(
                                                    estCompanyId!!
                                                ).collection("EstItems")
                                                .document(singleEst.estNo)
                                    } else {
                                        estItemsDoc =
                                            FirebaseFirestore.getInstance()
                                                .collection("Users")
                                                .document(
                                                    fbAuth!!.uid
                                                ).collection("EstItems")
                                                .document(singleEst.estNo)
                                    }
                                    // Each item is stored under EstItems/<estNo>/Items with its
                                    // billItemNo as the document id.
                                    estimateItemDoc = estItemsDoc!!.collection("Items").document(singleEstItems[i].billItemNo)
                                    // For each item that saves, the item goes to Room with the
                                    // current company id, and the incremented counter is written
                                    // back. Every item writes the same value, and an estimate with
                                    // no items never writes the counter.
                                    estimateItemDoc!!.set(estimateItemsFireStoreModel).addOnSuccessListener {
                                        //updates the invoice number for the logged company
                                        singleEstItems[i].companyId = estCompanyId
                                        localdb.EstimateItemsDao()
                                            .addEstItem(singleEstItems[i])
                                        if (estCompanyId != null) { //update in company database
                                            FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
                                                .child(
                                                    estCompanyId!!
                                                ).setValue(currentEstUser)
                                        } else { //update in individual based user, not in guest
                                            FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                                                .child(
                                                    fbAuth!!.uid
                                                ).setValue(currentEstUser)
                                            // For individual users, the local user-details counter
                                            // is also updated, to match the Realtime Database
                                            // value.
                                            localdb.UserDetailsDao().updateEstNo(
                                                currentEstUser!!.estNo,
                                                fbAuth!!.uid
                                            );
                                        }
                                    }.addOnFailureListener { e ->
                                        Toast.makeText(
                                            activity,
                                            e.message.toString(),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    // Runs for every item right away, without waiting for the item
                                    // write, and always keyed by the signed-in uid, including in
                                    // company mode.
                                    localdb.UserDetailsDao().updateEstNo(
                                        currentEstUser!!.estNo,
                                        fbAuth!!.uid
                                    );
                                }
                                // The editor opens once the copy's estimate document is saved,
                                // so singleEst already carries its new number, unless the screen
                                // has gone meanwhile.
                                val ctx = context ?: return@addOnSuccessListener
                                Toast.makeText(ctx,"Estimate created",Toast.LENGTH_SHORT).show()
                                eLayout.dismiss()
                                // The editor receives the copy, now carrying its new number, title
                                // and timestamps.
                                val editestimate = Intent(ctx,AddEstimate::class.java).apply {
                                    putExtra("estimate",singleEst as Serializable)
                                }
                                ctx.startActivity(editestimate)
                            }
                        } catch (e: OperationApplicationException) {
                            e.printStackTrace()
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                        }
                    }
            }
        }
    }
}
