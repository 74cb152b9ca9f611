/*
 * Lists invoices from the local Room database and offers per-invoice download and duplicate
 * actions. The query used depends on two things: whether a company id is stored in the "Company"
 * preferences, and whether the hosting activity passed a contact. onViewCreated reads both, styles
 * the search box, then fetches a User record from the Realtime Database. Only after that fetch
 * succeeds does it load the list and wire the filter button. displayInvoices, filterinvoiceby and
 * searchForInvoices each run a DAO query, toggle the empty-state views and install a fresh
 * AllInvoicesAdapter built with currentUser. Row actions come back through oninvAction.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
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
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.ui.ContactDetailsHome
import `in`.brileren.latomapp.Invoicing.Adapter.AllInvoicesAdapter
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.Data.InvoiceFireStoreModel
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItemsFireStoreModel
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.databinding.InvoiceoptionsBinding

import java.io.Serializable
import java.util.Calendar

/**
 * Acts as the SearchView listener and as the InvoiceInterface callback; each adapter it builds
 * receives this fragment, so row taps reach oninvAction.
 */
@Suppress("NAME_SHADOWING")
class AllInvoices : Fragment(), SearchView.OnQueryTextListener, InvoiceInterface {
    var rvInvoices: RecyclerView? = null
    /**
     * Replaced by a new adapter on every list load; the query listeners dereference it with !!, so
     * a list must have loaded before any query event arrives.
     */
    var allinvoicesadapter: AllInvoicesAdapter? = null
    private lateinit var progressBar: ProgressDialog
    private val _INVLiveData = MutableLiveData<ArrayList<Invoice>>()
    /**
     * Read-only view of the backing LiveData; the observer in onViewCreated reinstalls the current
     * adapter whenever a list is posted.
     */
    private val invLiveData: LiveData<ArrayList<Invoice>> = _INVLiveData
    var reference: DatabaseReference? = null
    private var dialog: BottomSheetDialog? = null

    /**
     * Starts as an empty User so adapters built before the remote fetch have a value; the fetch
     * replaces it and may leave it null when the node has no data.
     */
    private var currentUser: User? = User()
    var userId = ""
    private var contact: Contacts? = null
    private var contId: String? = ""
    private var logoTarget: Target? = null

    var firebaseUser: FirebaseUser? = null
    /**
     * Null when no company id is saved; onViewCreated treats null and empty alike, while the list
     * methods test only for null.
     */
    var invCompanyId: String? = null

    companion object {
        /**
         * Opens ContactDetailsHome with the contact under "contact" and the flag under "Edit".
         */
        @JvmStatic
        fun start(context: Context, contact: Contacts?, isEdit: Boolean) {
            val intent = Intent(context, ContactDetailsHome::class.java)
            intent.putExtra("contact", contact as Serializable)
                .putExtra("Edit", isEdit)
            context.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching; views are looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_all_invoices, container, false)
    }

    /**
     * Order matters here: preferences and the intent extra are read first, because every later
     * query depends on invCompanyId and contact. The remote fetch comes last, and the list and
     * filter button are set up inside its success callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseUser = FirebaseAuth.getInstance().currentUser

        //InvCompanyId
        val sharedPref2 = requireActivity().getSharedPreferences("Company", Context.MODE_PRIVATE)
        // getString returns the null default when the key was never saved, which selects the
        // per-user branch below.
        invCompanyId = sharedPref2.getString("companyId", null)

        val db = AppDatabase.getDatabase(activity!!)
        // The contact comes from the activity's intent; without the extra it stays null and every
        // query lists invoices for all contacts.
        @Suppress("DEPRECATION")
        contact = activity?.intent?.getSerializableExtra("contact")?.let { it as Contacts }
        // Requires a signed-in user; with none this !! throws before any view is set up.
        val authUser = FirebaseAuth.getInstance().currentUser!!
        userId = authUser.uid
        // The contact key used by displayInvoices: the contactId that AddInvoice stores on the
        // invoice, as the filter and search queries use it.
        contId = contact?.contactId

        val searchView = view.findViewById<SearchView>(R.id.search_invoices)
        // The search plate is found by its framework id name and made transparent to remove the
        // underline background.
        val searchPlate: View =
            searchView.findViewById(searchView.context.resources.getIdentifier("android:id/search_plate", null, null))
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
        // Reach the query text field nested inside the SearchView to shrink its text
        val searchViewLayoutone: LinearLayout =
            searchView.getChildAt(0) as LinearLayout
        // The child indices 0, 2, 1 and 0 follow the platform SearchView layout; a different
        // hierarchy makes these casts throw.
        val searchViewLayouttwo = searchViewLayoutone.getChildAt(2)
        val searchViewLayoutthree = (searchViewLayouttwo as LinearLayout).getChildAt(1)
        val searchViewLayoutfour = (searchViewLayoutthree as LinearLayout).getChildAt(0)
        val editText = searchViewLayoutfour as AutoCompleteTextView
        editText.textSize = 14f
        searchView.setOnQueryTextListener(this)
        // Not focusable, so the keyboard does not open when the screen appears.
        searchView.isFocusable = false

        progressBar = ProgressDialog(activity)
        progressBar.setCancelable(false)
        progressBar.setMessage("Loading...")

        rvInvoices = view.findViewById(R.id.rvInvoices)
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        rvInvoices!!.setHasFixedSize(true)
        rvInvoices!!.layoutManager = LinearLayoutManager(activity)

        // The posted list is ignored; only the adapter reference matters here.
        invLiveData.observe(viewLifecycleOwner){ _ ->
            rvInvoices!!.adapter = allinvoicesadapter
        }

        // With no company id, the counter record is read from the per-user node keyed by uid;
        // otherwise it is read from the company node.
        if(invCompanyId.isNullOrEmpty()){
            val ref = FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
            // If this read fails, no listener is added, so the list stays as onResume left it and
            // the filter button does nothing.
            ref.child(authUser.uid).get().addOnSuccessListener {
                // getValue returns null for a missing node, and currentUser then becomes null for
                // the adapters built afterwards.
                currentUser = it.getValue(User::class.java)
                displayInvoices()
                //Invoice Types
                val invoiceFilterBtn = view.findViewById<ImageButton>(R.id.invoiceFilter)
                invoiceFilterBtn.setOnClickListener {
                    // Item index 0 maps to "PAID", 1 to "UNPAID", and 2 reloads the unfiltered
                    // list.
                    val options = arrayOf<CharSequence>("Paid", "Unpaid", "Clear Filter")
                    var invoiceStatus: String = ""
                    val sharedPref = requireActivity().getSharedPreferences("Theme",
                        Context.MODE_PRIVATE)
                    // Defaults to "0" (light) when unset; "1" picks the dark dialog theme, and any
                    // other value leaves builder null so the !! below throws.
                    val themeMode = sharedPref.getString("thMode", "0")
                    val builder = when {
                        themeMode.equals("1", ignoreCase = true) -> {
                            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogDarkTheme))
                        }
                        themeMode.equals("0", ignoreCase = true) -> {
                            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogLightTheme))
                        }
                        else -> null
                    }
                    builder!!.setTitle("Filter by?")
                    builder.setItems(options) { _, optionNum ->
                        if (optionNum == 0) {
                            invoiceStatus = "PAID"
                            filterinvoiceby(invoiceStatus)
                        }
                        if (optionNum == 1) {
                            invoiceStatus = "UNPAID"
                            filterinvoiceby(invoiceStatus)
                        }
                        if(optionNum == 2){
                            displayInvoices()
                        }
                    }
                    builder.show()
                }
            }
        }else
        {
            // Same flow as the per-user branch, but the record is read from the company node keyed
            // by invCompanyId.
            val ref = FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
            ref.child(invCompanyId!!).get().addOnSuccessListener {
                currentUser = it.getValue(User::class.java)
                displayInvoices()
                //Invoice Types
                val invoiceFilterBtn = view.findViewById<ImageButton>(R.id.invoiceFilter)
                invoiceFilterBtn.setOnClickListener {
                    val options = arrayOf<CharSequence>("Paid", "Unpaid", "Clear Filter")
                    var invoiceStatus = ""
                    val sharedPref = requireActivity().getSharedPreferences("Theme",
                        Context.MODE_PRIVATE)
                    val themeMode = sharedPref.getString("thMode", "0")

                    val builder = when {
                        themeMode.equals("1", ignoreCase = true) -> {
                            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogDarkTheme))
                        }
                        themeMode.equals("0", ignoreCase = true) -> {
                            AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AlertDialogLightTheme))
                        }
                        else -> null
                    }
                    builder!!.setTitle("Filter by?")
                    builder.setItems(options) { _, optionNum ->
                        if (optionNum == 0) {
                            invoiceStatus = "PAID"
                            filterinvoiceby(invoiceStatus)
                        }
                        if (optionNum == 1) {
                            invoiceStatus = "UNPAID"
                            filterinvoiceby(invoiceStatus)
                        }
                        if(optionNum == 2){
                            displayInvoices()
                        }
                    }
                    builder.show()
                }
            }
        }
    }

    /**
     * Reloads the list restricted to one status string. The DAO call is chosen by company id and
     * contact in the same way as displayInvoices, and the result replaces the adapter.
     */
    private fun filterinvoiceby(invoiceStatus: String) {
        val invArray: ArrayList<Invoice> = ArrayList()
        val db = AppDatabase.getDatabase(requireContext())

        val inv: List<Invoice> = (if (invCompanyId != null)
        {
            if(contact != null)
                // Both filtered-by-contact calls require contact.contactId to be non-null.
                db.InvoicesDao().getByCompanyFilterContact(invoiceStatus, invCompanyId!!, contact!!.contactId!!)
            else
                db.InvoicesDao().getFilterCompanyInvoice(invoiceStatus, invCompanyId!!)
        }else
        {
            if(contact != null)
                db.InvoicesDao().getInvFilterByContact(invoiceStatus, contact!!.contactId!!)
            else
                db.InvoicesDao().getFilterInvoice(invoiceStatus)
        }).orEmpty().filterNotNull()

        // The empty-state layout is toggled only when all three views are found; after the view is
        // destroyed, they are all null and nothing changes.
        val imgView = view?.findViewById<ImageView>(R.id.noinvimgs)
        val MsgView =  view?.findViewById<TextView>(R.id.noInvoices)
        val mainLayout = view?.findViewById<RelativeLayout>(R.id.noinvoiceslayout)

        if(inv.isNotEmpty()){
            if(MsgView != null && imgView != null && mainLayout != null){
                mainLayout.visibility = View.GONE
            }
        }else {
            if(MsgView != null && imgView != null && mainLayout != null) {
                mainLayout.visibility = View.VISIBLE
            }
        }

        // invArray is new and already empty; rows are copied from the DAO result into a mutable
        // list for the adapter.
        invArray.clear()
        for (invoice in inv) {
            invArray.add(invoice)
        }
        // A new adapter is built on each call rather than updating the old one, so scroll position
        // resets.
        allinvoicesadapter =
            AllInvoicesAdapter(requireContext(), invArray, this, currentUser,invCompanyId)
        rvInvoices!!.adapter = allinvoicesadapter
    }


    /**
     * Loads every invoice for the current scope: company plus contact, company only, contact only,
     * or all. It shows the empty-state layout when none are found.
     */
    private fun displayInvoices() {
        val invArray: ArrayList<Invoice> = ArrayList()
        val db = AppDatabase.getDatabase(requireContext())

        val inv: List<Invoice> = (if (invCompanyId != null)
        {
            if(contact != null)
                // Uses contId captured in onViewCreated, which is the same value as
                // contact.contactId at that time.
                db.InvoicesDao().getCompanyInvoiceContact(invCompanyId!!, contId!!)
            else
                db.InvoicesDao().getCompanyInvoice(invCompanyId!!)
        }else
        {
            if(contact != null)
                // toString on a null contactId yields the text "null", so a contact without an id
                // queries for invoices keyed "null".
                db.InvoicesDao().getInvoiceByContact(contact!!.contactId.toString())
            else
                db.InvoicesDao().getInvoice()
        }).orEmpty().filterNotNull()

        // Only the container layout is checked here, unlike filterinvoiceby, which also needs the
        // image and text views.
        val mainLayout = view?.findViewById<RelativeLayout>(R.id.noinvoiceslayout)
        if(inv.isNotEmpty()){
           if(mainLayout != null) mainLayout.visibility = View.GONE
        }else {
            if(mainLayout != null) mainLayout.visibility = View.VISIBLE
        }

        invArray.clear()
        for (invoice in inv) {
            invArray.add(invoice)
        }
        allinvoicesadapter =
            AllInvoicesAdapter(requireContext(), invArray, this, currentUser,invCompanyId)
        rvInvoices!!.adapter = allinvoicesadapter
    }

    /**
     * Runs a pattern search, with s already wrapped in % by the query listeners, within the same
     * company and contact scope as displayInvoices.
     */
    private fun searchForInvoices(s: String) {
        val noinvTxt = view?.findViewById<TextView>(R.id.noInvoices)
        val noImg = view?.findViewById<ImageView>(R.id.noinvimgs)

        // Hidden up front; they are shown again below only when the search finds nothing.
        if (noinvTxt != null  && noImg != null) {
            noinvTxt.visibility = View.GONE
            noImg.visibility = View.GONE
        }

        val invArray: ArrayList<Invoice> = ArrayList()
        val db = AppDatabase.getDatabase(requireContext())

        val inv: List<Invoice> = (if (invCompanyId != null)
        {
            if(contact != null)
                db.InvoicesDao().getByCompanySearchContact(s, invCompanyId!!, contact!!.contactId!!)
            else
                db.InvoicesDao().getByCompanySearch(s, invCompanyId!!)
        }else
        {
            if(contact != null)
                // Falls back from contactId to brilerenId and then to guestId; reaching the last
                // step requires the contact to be a CompanyContacts, or the cast throws.
                db.InvoicesDao().getInvSearchByContact(s, contact!!.contactId ?: contact!!.brilerenId ?: (contact as CompanyContacts).guestId!!)
            else
                db.InvoicesDao().getBySearch(s)
        }).orEmpty().filterNotNull()

        if (inv.isNotEmpty()) {
            if(noinvTxt != null  && noImg != null) {
                noinvTxt.visibility = View.GONE
                noImg.visibility = View.GONE
            }
        }
        else {
            if(noinvTxt != null  && noImg != null) {
                noinvTxt.visibility = View.VISIBLE
                noImg.visibility = View.VISIBLE
                noinvTxt.text = "There are no such invoices stored here..."
            }
        }

        invArray.clear()
        for (invoice in inv) {
          invArray.add(invoice)
        }
        // When currentUser is null, no new adapter is installed and the previous rows stay on
        // screen.
        if(currentUser != null) {
            allinvoicesadapter =
                AllInvoicesAdapter(requireContext(), invArray, this, currentUser!!,invCompanyId)
            rvInvoices!!.adapter = allinvoicesadapter
        }
    }

    /**
     * Refreshes the old adapter, then searches. Example: query "acme" becomes "%acme%". Returning
     * true marks the event as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        allinvoicesadapter!!.notifyDataSetChanged()
        if (query != null) {
            searchForInvoices("%" + query + "%")
        }
        return true
    }

    /**
     * Runs on every keystroke; clearing the box gives an empty keyword, which becomes "%%".
     */
    override fun onQueryTextChange(keyWord: String?): Boolean {
        allinvoicesadapter!!.notifyDataSetChanged()
        if (keyWord != null) {
            searchForInvoices("%" + keyWord + "%")
        }
        return true
    }


    /**
     * Shows a bottom sheet for one invoice number with two actions. Download opens the PDF screen,
     * optionally with a cached logo. Duplicate copies the invoice under the next invoice number.
     * The local dialog here shadows the unused field.
     */
    override fun oninvAction(invoiceNo: String) {
        val options = LayoutInflater.from(
            requireContext()
        ).inflate(R.layout.invoiceoptions, null)
        val view = InvoiceoptionsBinding.bind(options)
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(options)
        dialog.show()

        view.invoicedownload.setOnClickListener {
            val db = AppDatabase.getDatabase(requireContext())
            // The invoice is read by number from Room on the click thread; a missing row is passed
            // on as null.
            val invItem = db.InvoicesDao().getSingleInvoice((invoiceNo))
            val firebaseUser = FirebaseAuth.getInstance().currentUser
            val intent = Intent(
                requireActivity(),
                downloadInvoicePdf::class.java
            )
            intent.putExtra("invoice", invItem as Serializable)
            // The logo owner is the signed-in user's local record; a missing row throws at this
            // !!.
            val invOwner = db.UserDetailsDao().getUser(firebaseUser!!.uid)!!
            if (!invOwner.logoUrl.isNullOrEmpty()) {
                Toast.makeText(context, "Loading please wait.", Toast.LENGTH_SHORT).show()
                val imageUrl: String = invOwner.logoUrl!!
                val myUri = Uri.parse(imageUrl)
                val target: Target = object : Target {
                    // On success the PDF screen starts only once the bitmap arrives, so the sheet
                    // stays open until then.
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        // A bitmap of photo size is too large to travel inside the Intent, so it
                        // goes to a file in the cache and the next screen gets the file's path.
                        val logoFile = java.io.File(requireContext().cacheDir, "invoiceLogo.png")
                        logoFile.outputStream().use { bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        intent.putExtra("profileImage", logoFile.path)
                        Log.i("bitmap", "loaded")
                        startActivity(intent)
                        dialog.dismiss()
                    }

                    // On failure the error is only logged, so no screen opens and the sheet stays
                    // open.
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        Log.i("bitmap error", "${e!!.message}")
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                }
                try {
                    // Picasso holds the target weakly; the field keeps it until the bitmap arrives.
                    logoTarget = target
                    // The load is asynchronous; this call returns at once and the callbacks above
                    // run later.
                    Picasso.get().load(myUri).into(target)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Without a logo URL the PDF screen starts at once, with no "profileImage" extra.
                startActivity(intent)
                dialog.dismiss()
            }
        }

        // Copies the invoice and its items under a new number. The counter is read, incremented
        // and formatted first; then the Firestore invoice is written. Its success inserts the Room
        // invoice, writes each item and saves the counter.
        view.invoiceduplicate.setOnClickListener {
            val db = AppDatabase.getDatabase(requireContext())
            // The invoice must exist locally, or this !! throws before anything is written.
            val invItem = db.InvoicesDao().getSingleInvoice((invoiceNo))!!
            val invItems = db.InvoiceItemsDao().getinvItem((invoiceNo))

                // The prefix stacks on repeated copies, for example "Copy - Copy - Rent".
                invItem.invoiceTitle = "Copy - " + invItem.invoiceTitle
                val firebaseUser = FirebaseAuth.getInstance().currentUser
                var invUser = User()

                val refdata = if (invCompanyId == null){
                    FirebaseDatabase.getInstance().reference
                        .child("UserInvoiceDetails").child(firebaseUser!!.uid)
                }else
                {
                    FirebaseDatabase.getInstance().reference
                        .child("CompanyInvoiceDetails").child(invCompanyId!!)
                }

                refdata.get().addOnSuccessListener {
                    // The counter node must exist, or this !! throws inside the callback.
                    invUser = it.getValue(User::class.java)!!

                    invUser.invNo += 1
                    // Invoice number is "INV" followed by the counter, zero-padded to six digits
                    val invnoleng = 6 - invUser.invNo.toString().length
                    var invNo = "INV"
                    for (i in 0 until invnoleng) {
                        invNo += "0"
                    }
                    invItem.invNo = "" + invNo + invUser.invNo

                    // Both timestamps are set to now, from two separate calls.
                    invItem.invoiceCreatedAt = Calendar.getInstance().timeInMillis
                    invItem.updatedAt = Calendar.getInstance().timeInMillis

                    try {
                        val invFire = InvoiceFireStoreModel()
                        invFire.setuserId(invItem.userId)
                        invFire.setinvoiceTitle(invItem.invoiceTitle)
                        invFire.setothComments(invItem.othComments)
                        invFire.setdueDate(invItem.dueDate)
                        invFire.setinvoiceCompanyId(invItem.invoiceCompanyId)
                        invFire.setinvoiceClientId(invItem.invoiceClientId)
                        invFire.setinvoiceClientName(invItem.invoiceClientName)
                        invFire.setinvNo(invItem.invNo)
                        invFire.setinvoiceStatus(invItem.invoiceStatus)
                        invFire.setinvoiceTotal(invItem.invoiceTotal)
                        invFire.setInvoiceCreatedAt(invItem.invoiceCreatedAt)
                        invFire.setupdatedAt(invItem.updatedAt)

                        // The document id is the new invoice number; Firestore set replaces any
                        // existing document with that id.
                        val tocreate = if (invCompanyId == null)
                        {    FirebaseFirestore.getInstance()
                            .collection("Users")
                            .document(firebaseUser!!.uid)
                            .collection("Invoices")
                            .document(invItem.invNo)
                        }
                        else
                        {
                            FirebaseFirestore.getInstance()
                                .collection("Companies")
                                .document(invCompanyId!!)
                                .collection("Invoices")
                                .document(invItem.invNo)
                        }
                        tocreate.set(invFire).addOnSuccessListener {

                            //inserting invoice in ROOM database
                            db.InvoicesDao().addInvoice(invItem)

                            // Items are renumbered from "1" upward, and that number also becomes
                            // each item's document id under Items.
                            for (i in invItems.indices) {
                                val no = "${i + 1}"
                                invItems[i].id = 0 // to set new data every time
                                invItems[i].invoiceId = invItem.invNo
                                invItems[i].billItemNo = no
                                val invItemFire =
                                    InvoiceItemsFireStoreModel()
                                invItemFire.setinvoiceID(invItems[i].invoiceId)
                                invItemFire.setbillItemNo(invItems[i].billItemNo)
                                invItemFire.setitemDesc(invItems[i].itemDesc)
                                invItemFire.setitemQty(invItems[i].itemQty)
                                invItemFire.setitemRate(invItems[i].itemRate)
                                invItemFire.setitemTotal(invItems[i].itemTotal)
                                invItemFire.setitemTaxable(invItems[i].itemTaxable)
                                invItemFire.setitemTitle(invItems[i].itemTitle)
                                // Receives 0, because the id was reset earlier in this loop.
                                invItemFire.setitemId(invItems[i].id)

                               val todo =  if(invCompanyId == null){
                                    FirebaseFirestore.getInstance()
                                        .collection("Users")
                                        .document(firebaseUser!!.uid)
                                        .collection("InvItems")
                                        .document(invItem.invNo)
                                }else
                                    {
                                        FirebaseFirestore.getInstance()
                                            .collection("Companies")
                                            .document(invCompanyId!!)
                                            .collection("InvItems")
                                            .document(invItem.invNo)
                                    }
                                // Each item is saved to Room, tagged with the company id, only
                                // after its own Firestore write succeeds; a failed item shows a
                                // toast and is not stored locally.
                                todo.collection("Items")
                                    .document(no).set(invItemFire).addOnSuccessListener {
                                        //Inserting invItem in ROOM
                                        invItems[i].companyId = invCompanyId
                                        db.InvoiceItemsDao().addInvItem(invItems[i])
                                    }
                                    .addOnFailureListener { it1 ->
                                        Toast.makeText(
                                            activity, "${it1.message}", Toast.LENGTH_SHORT
                                        ).show()
                                    }

                            }
                                // This write-back runs once after the item loop, including when
                                // the copied invoice has no items.
                                if (invCompanyId == null) {
                                    FirebaseDatabase.getInstance().reference
                                        .child("UserInvoiceDetails").child(firebaseUser!!.uid)
                                        .setValue(invUser)
                                } else
                                {
                                    FirebaseDatabase.getInstance().reference
                                        .child("CompanyInvoiceDetails").child(invCompanyId!!)
                                        .setValue(invUser)
                                }
                                // The local counter is updated under the signed-in uid in both the
                                // user and the company case.
                                db.UserDetailsDao().updateInvNo(invUser.invNo, firebaseUser!!.uid)
                        }.addOnFailureListener { it1 ->
                            Toast.makeText(
                                activity,
                                "${it1.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: OperationApplicationException) {
                        e.printStackTrace()
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                    // These steps run as soon as the Firestore write is issued, without waiting
                    // for its result, so the toast and the edit screen appear even if that write
                    // later fails.
                    Toast.makeText(requireContext(), "Invoice created", Toast.LENGTH_SHORT)
                        .show()
                    dialog.dismiss()

                    val addInv = Intent(
                        requireContext(),
                        AddInvoice::class.java
                    )
                    addInv.putExtra("invoice", invItem as Serializable)
                    // The edit screen receives the copy and also the number of the invoice it was
                    // copied from.
                    addInv.putExtra("copiedInvoiceId", invoiceNo)
                    requireContext().startActivity(addInv)
                }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads after returning from other screens, such as the add and edit flows. On first
        // start this runs before the remote fetch, so currentUser is still the empty default.
        displayInvoices()
    }

}
