/*
 * Shows one contact handed over in the host activity's intent: photo, address, sales label, phone
 * numbers, e-mails, favorite state and the device call-log entries for the contact's mobile
 * number. The company id read from shared preferences picks the data scope: company Room tables
 * and the CompanyUserBase collection, or personal tables and UserClientBase under the signed-in
 * user. init() fills every view from the intent's contact and runs on each onResume, and also from
 * onViewCreated when the "Edit" extra is true. The favorite and label click handlers read the
 * lateinit contact and rely on that call. Call logs are read on an IO coroutine and passed to the
 * UI thread; the first ten rows are shown, and scrolling to the end appends the next ten from the
 * full list.
 */
package `in`.brileren.latomapp.Contacts.ui

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.CallLog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.squareup.picasso.Picasso

import `in`.brileren.latomapp.Contacts.Adapters.ManageContactsAdapter
import `in`.brileren.latomapp.Contacts.Data.CallLogsModel
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactDetails : Fragment() {
    private lateinit var cont_profile_image: ShapeableImageView
    private lateinit var edit_contact: ImageView
    private lateinit var addLine1View: TextView
    private lateinit var addLine2ContView: TextView
    private lateinit var addLine3ContView: TextView
    private lateinit var cityNameContView: TextView
    private lateinit var countryNameContView: TextView
    private lateinit var contactActions: RelativeLayout
    private lateinit var contactChat: ImageButton
    private lateinit var contFav: ImageButton
    private lateinit var salesLabel: CardView
    private lateinit var salesLabelText: TextView
    /**
     * Built on each first-page call-log load with the first ten entries; getMoreItems appends to
     * it later.
     */
    private lateinit var calllogsadapter: CallLogsAdapter

    // Initializing the phone Section
    private lateinit var phoneLayout: RelativeLayout
    private lateinit var mobile: TextView
    private lateinit var number_layout: RelativeLayout
    private lateinit var home_number_layout: RelativeLayout
    private lateinit var home: TextView
    private lateinit var work_number_layout: RelativeLayout
    private lateinit var work: TextView

    //Initializing the E-Mail Section
    private lateinit var emailLayout: RelativeLayout
    private lateinit var home_email_layout: RelativeLayout
    private lateinit var home_email: TextView
    private lateinit var work_email_layout: RelativeLayout
    private lateinit var work_email: TextView
    private lateinit var other_email_layout: RelativeLayout
    private lateinit var other_email: TextView
    /**
     * Set only in init() from the activity intent; the favorite, label, call and mail handlers all
     * read it.
     */
    private lateinit var contact: Contacts
    /**
     * Full list of matching call-log entries, newest load wins; getMoreItems slices further pages
     * out of it.
     */
    private lateinit var callLogsArrayList: ArrayList<CallLogsModel>
    /**
     * Needed by updateDB in personal mode, where its uid names the Firestore document that holds
     * the contacts.
     */
    private var firebaseUser: FirebaseUser? = null
    private var callDurCalled = 0
    private var callDurReceived = 0

    // Initializing for Communication
    private lateinit var home_mail: ImageButton
    private lateinit var other_mail: ImageButton
    private lateinit var work_mail: ImageButton
    private lateinit var home_call: ImageButton
    private lateinit var work_call: ImageButton
    private lateinit var mobile_call: ImageButton

    //Intializing for No Call Log
    private lateinit var nophonelogs: ImageView
    private lateinit var nocalllog: TextView

    //Intializing for Company Detection
    private var companyId: String? = null

    // Pagination
    var isLoading = false
    var isLastPage: Boolean = false
    private lateinit var calllogslv: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_view_contact_details, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cont_profile_image = view.findViewById(R.id.cont_profile_image)
        edit_contact = view.findViewById<ImageView>(R.id.edit_contact)
        addLine1View = view.findViewById(R.id.addLine1View)
        addLine2ContView = view.findViewById(R.id.addLine2ContView)
        addLine3ContView = view.findViewById(R.id.addLine3ContView)
        cityNameContView = view.findViewById(R.id.cityNameContView)
        countryNameContView = view.findViewById(R.id.countryNameContView)
        contactActions =
            view.findViewById(R.id.contactActions)
        contactChat = view.findViewById(R.id.contactChat)
        contFav = view.findViewById(R.id.contFav)
        salesLabel = view.findViewById(R.id.salesLabel)
        salesLabelText = view.findViewById(R.id.salesLabelText)
        //Intializing the Phone Layout - Data & ContactView
        phoneLayout = view.findViewById(R.id.phoneLayout) //RelativeLayout for Phone
        mobile = view.findViewById(R.id.mobile)
        number_layout = view.findViewById(R.id.number_layout)
        home_number_layout = view.findViewById(R.id.home_number_layout)
        home = view.findViewById(R.id.home)
        work_number_layout = view.findViewById(R.id.work_number_layout)
        work = view.findViewById(R.id.work)
        //Intializing the Email Layout - Data and Contact View
        emailLayout = view.findViewById(R.id.email_view_layout) //RelativeLayout for Email
        home_email_layout = view.findViewById(R.id.home_email_layout)
        home_email = view.findViewById(R.id.home_email)
        home_mail = view.findViewById(R.id.home_mail)
        other_mail = view.findViewById(R.id.other_mail)
        work_mail = view.findViewById(R.id.work_mail)
        home_call = view.findViewById(R.id.home_call)
        work_call = view.findViewById(R.id.work_call)
        mobile_call = view.findViewById(R.id.mobile_call)
        //Intializing the Work Email - Data ContactsView
        work_email_layout = view.findViewById(R.id.work_email_layout)
        work_email = view.findViewById(R.id.work_email)
        //Initializing the Others Email - Data ContactsView
        other_email_layout = view.findViewById(R.id.other_email_layout)
        other_email = view.findViewById(R.id.other_email)
        //Initializing No Call Logs
        nophonelogs = view.findViewById(R.id.nophonelogs)
        nocalllog = view.findViewById(R.id.nocalllog)
        //Initializing the Call Log list
        calllogslv = view.findViewById(R.id.contCallLoglv)
        //Initializing the Company Detection
        this.companyId = requireActivity().getSharedPreferences(
            "Company",
            Context.MODE_PRIVATE
        ).getString("companyId", "")
        // The stored text "null" is turned into a real null so the isNullOrEmpty checks below
        // treat it as personal mode.
        this.companyId = if (this.companyId == "null") null else this.companyId

        //Firebase
        firebaseUser = FirebaseAuth.getInstance().currentUser

        //Loading the Data
        if (activity?.intent?.getBooleanExtra("Edit", false) == true) {
            // The contact is only loaded here when the activity was opened for editing; onResume
            // calls init() in every case, so views are filled either way.
            this.init()
        }

        // Flips the in-memory flag and the icon at once, then persists the new value locally
        // through updatefav.
        contFav.setOnClickListener {
            if (contact.favorite) {
                contact.favorite = false
                contFav.setImageResource(R.drawable.ic_fav)
                updatefav(contact, false)
            } else {
                contact.favorite = true
                contFav.setImageResource(R.drawable.ic_favsel)
                updatefav(contact, true)
            }
        }

        // Offers the fixed set of sales stages; picking one saves it through updateDB and recolors
        // the label to match what init() uses for the same text.
        salesLabelText.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Contact is a?")
            val item =
                arrayOf<CharSequence>(
                    "New",
                    "Lead",
                    "Qualified",
                    "Proposal",
                    "Client",
                    "Invoiced",
                    "Unpaid",
                    "Personal",
                    "Clear"
                )
            // Holds the chosen label; reset for every dialog that is opened.
            var ChangeLabel = ""
            // The index matches the position in the item array, so the order of the strings and of
            // these branches must stay aligned.
            builder.setItems(item) { _, which ->
                if (which == 0) {
                    ChangeLabel = "New"
                    updateDB(contact, ChangeLabel)
                    salesLabelText.text = ChangeLabel
                    salesLabelText.setBackgroundColor(
                        resources.getColor(R.color.colorPrimary)
                    )
                }
                if (which == 1) {
                    ChangeLabel = "Lead"
                    updateDB(contact, ChangeLabel)
                    salesLabelText.text = ChangeLabel
                    salesLabelText.setBackgroundColor(
                        resources.getColor(R.color.ColorPurple)
                    )
                }
                if (which == 2) {
                    ChangeLabel = "Qualified"
                    updateDB(contact, ChangeLabel)
                    salesLabelText.text = ChangeLabel
                    salesLabelText.setBackgroundColor(
                        resources.getColor(R.color.ColorBlueNote)
                    )
                }
                if (which == 3) {
                    ChangeLabel = "Proposal"
                    updateDB(contact, ChangeLabel)
                    salesLabelText.text = ChangeLabel
                    salesLabelText.setBackgroundColor(
                        resources.getColor(R.color.ColorMaroon)
                    )
                }
                if (which == 4) {
                    ChangeLabel = "Client"
                    updateDB(contact, ChangeLabel)
                    salesLabelText.text = ChangeLabel
                    salesLabelText.setBackgroundColor(
                        resources.getColor(R.color.ColorGreen)
                    )
                }
                if (which == 5) {
                    ChangeLabel = "Invoiced"
                    updateDB(contact, ChangeLabel)
                    salesLabelText.text = ChangeLabel
                    salesLabelText.setBackgroundColor(
                        resources.getColor(R.color.ColorYellow)
                    )
                }
                if (which == 6) {
                    ChangeLabel = "Unpaid"
                    updateDB(contact, ChangeLabel)
                    salesLabelText.text = ChangeLabel
                    salesLabelText.setBackgroundColor(
                        resources.getColor(R.color.ColorRed)
                    )
                }
                if (which == 7) {
                    ChangeLabel = "Personal"
                    updateDB(contact, ChangeLabel)
                    salesLabelText.text = ChangeLabel
                    salesLabelText.setBackgroundColor(
                        resources.getColor(R.color.blue_grey_500)
                    )
                }
                // "Clear" stores an empty label rather than null, so on the next init() the label
                // text is empty and the "Assign Label" branch is not taken.
                if (which == 8) {
                    ChangeLabel = ""
                    updateDB(contact, ChangeLabel)
                    salesLabelText.text = ChangeLabel
                    salesLabelText.setBackgroundColor(
                        resources.getColor(R.color.white)
                    )
                }
            }
            builder.show()
        }

    }

    /**
     * Only the local Room table (the company's in company mode) is updated here; nothing is sent
     * to Firestore.
     */
    private fun updatefav(contactL: Contacts, fav: Boolean) {
        if (!companyId.isNullOrEmpty()) {
            // Company mode: the flag is written to the company contacts table keyed by contactId.
            AppDatabase.getDatabase(requireContext()).CompanyContactDataDao()
                .updatefav(contactL.contactId, fav)
        } else {
            AppDatabase.getDatabase(requireContext()).ContactDataDao()
                .updatefav(contactL.contactId, fav)
        }
    }

    /**
     * Fills the screen from the intent's contact and (re)attaches click and scroll listeners;
     * because it runs on every resume, each view state is set explicitly in both branches where it
     * can change.
     */
    private fun init() {
        // The cast fails if the intent carries no "contact" extra, so every caller must supply
        // one, as start() does.
        contact = activity?.intent?.getSerializableExtra("contact") as Contacts
        val uri = ManageContactsAdapter.getContactImageUriByRawId(requireContext(), contact)
        // A null uri from the adapter helper means no stored photo, so the default icon is loaded
        // instead.
        if (uri != null) {
            Picasso.get().load(uri.toString())
                .placeholder(R.drawable.defusericon)
                .fit()
                .centerCrop()
                .into(cont_profile_image)
        } else {
            Picasso.get().load(R.drawable.defusericon)
                .placeholder(R.drawable.defusericon)
                .fit()
                .centerCrop()
                .into(cont_profile_image)
        }
        if (contact.favorite) {
            contFav.setImageResource(R.drawable.ic_favsel)
        } else {
            contFav.setImageResource(R.drawable.ic_fav)
        }
        // A line that is null or empty is hidden instead of showing a blank row.
        if (contact.cont_add1 != "" && contact.cont_add1 != null) {
            addLine1View.text = contact.cont_add1
        } else {
            addLine1View.visibility = View.GONE
        }
        if (contact.cont_add2 != "" && contact.cont_add2 != null) {
            addLine2ContView.text = contact.cont_add2
        } else {
            addLine2ContView.visibility = View.GONE
        }
        if (contact.cont_add3 != "" && contact.cont_add3 != null) {
            addLine3ContView.text = contact.cont_add3
        } else {
            addLine3ContView.visibility = View.GONE
        }
        if (contact.cont_city != "" && contact.cont_city != null) {
            // A trailing comma is added only when a country follows: city "Pune" with country
            // "India" shows "Pune," then "India"; with an empty country it shows "Pune".
            cityNameContView.text =
                if (contact.cont_country == "") contact.cont_city else contact.cont_city + ","
        } else {
            cityNameContView.visibility = View.GONE
        }
        // Only the empty string hides the country; any other value, including null, is assigned to
        // the text.
        if (contact.cont_country == "") {
            countryNameContView.visibility = View.GONE
        } else {
            countryNameContView.text = contact.cont_country
        }
        // Looked up again by id; these are the same views held by the salesLabelText and
        // salesLabel fields.
        val sales = requireView().findViewById<TextView>(R.id.salesLabelText)
        val salesLabel = requireView().findViewById<CardView>(R.id.salesLabel)
        if (contact.label != null) {
            sales.text = contact.label
            // Both "LEAD" and "Lead" get purple; a label outside this list keeps its text with the
            // current background.
            if (contact.label == "New") {
                sales.setBackgroundColor(resources.getColor(R.color.colorPrimary))
            } else if (contact.label == "LEAD" || contact.label == "Lead") {
                sales.setBackgroundColor(resources.getColor(R.color.ColorPurple))
            } else if (contact.label == "Qualified") {
                sales.setBackgroundColor(resources.getColor(R.color.ColorBlueNote))
            } else if (contact.label == "Proposal") {
                sales.setBackgroundColor(resources.getColor(R.color.ColorMaroon))
            } else if (contact.label == "Client") {
                sales.setBackgroundColor(resources.getColor(R.color.ColorGreen))
            } else if (contact.label == "Invoiced") {
                sales.setBackgroundColor(resources.getColor(R.color.ColorYellow))
            } else if (contact.label == "Unpaid") {
                sales.setBackgroundColor(resources.getColor(R.color.ColorRed))
            } else if (contact.label == "Archived") {
                salesLabel.setBackgroundColor(resources.getColor(R.color.ColorBlack))
            } else if (contact.label == "Personal") {
                sales.setBackgroundColor(resources.getColor(R.color.blue_grey_500))
            }
        } else {
            // A contact without a label shows a prompt on a dark card so the user can tap it and
            // open the label dialog.
            sales.text = "Assign Label"
            salesLabel.setBackgroundColor(resources.getColor(R.color.colorPrimaryDark))
            sales.setTextColor(resources.getColor(R.color.white))
        }
        // The phone section and its title are hidden only when all three numbers are null, empty
        // or the literal text "null"; if any one is usable the whole section stays.
        if ((contact.home_no != null && contact.home_no != "" && contact.home_no != "null") || (contact.work_no != null && contact.work_no != "" && contact.work_no != "null") || (contact.mobile_no != null && contact.mobile_no != "" && contact.mobile_no != "null")) {

        } else {
            requireView().findViewById<TextView>(R.id.phoneTitle).visibility = View.GONE
            phoneLayout.visibility = View.GONE
        }
        // The mobile row uses isNullOrEmpty, while the home and work rows below are hidden only
        // when their value is exactly the empty string.
        if (!contact.mobile_no.isNullOrEmpty()) {
            mobile.text = contact.mobile_no
        } else {
            number_layout.visibility = View.GONE
            mobile_call.visibility = View.GONE
        }
        if (contact.home_no != "") {
            home.text = contact.home_no
        } else {
            home_number_layout!!.visibility = View.GONE
            home_call.visibility = View.GONE
        }
        if (contact.work_no != "") {
            work.text = contact.work_no
        } else {
            work_number_layout!!.visibility = View.GONE
            work_call.visibility = View.GONE
        }
        // Each dial handler re-checks its number at click time, since the contact object can
        // change between resumes.
        work_call.setOnClickListener {
            if (!contact.work_no.isNullOrEmpty()) {
                callPhone(contact.work_no!!)
            }
        }
        home_call.setOnClickListener {
            if (!contact.home_no.isNullOrEmpty()) {
                callPhone(contact.home_no!!)
            }
        }
        mobile_call.setOnClickListener {
            if (contact.mobile_no != "") {
                callPhone(contact.mobile_no!!)
            }
        }
        // Same rule as the phone section: the e-mail block and its title disappear only when all
        // three addresses are null, empty or "null".
        if ((contact.personal_email != null && contact.personal_email != "" && contact.personal_email != "null") || (contact.work_email != null && contact.work_email != "" && contact.work_email != "null") || (contact.other_email != null && contact.other_email != "" && contact.other_email != "null")) {

        } else {
            requireView().findViewById<TextView>(R.id.title_emails).visibility = View.GONE
            emailLayout.visibility = View.GONE
        }
        // Each e-mail row and its mail button are hidden only when the address is exactly the
        // empty string.
        if (contact.personal_email != "") {
            home_email.text = contact.personal_email
        } else {
            home_email_layout!!.visibility = View.GONE
            home_mail.visibility = View.GONE
            home_mail.visibility = View.GONE
        }
        if (contact.work_email != "") {
            work_email.text = contact.work_email
        } else {
            work_email_layout!!.visibility = View.GONE
            work_mail.visibility = View.GONE
        }
        if (contact.other_email != "") {
            other_email.text = contact.other_email
        } else {
            other_email_layout!!.visibility = View.GONE
            other_mail.visibility = View.GONE
        }
        // Each mail button opens a chooser with its own address filled in as the recipient.
        work_mail.setOnClickListener {
            if (contact.work_email != "") {
                sendEmail(contact.work_email!!)
            }
        }
        home_mail.setOnClickListener {
            if (contact.personal_email != "") {
                sendEmail(contact.personal_email!!)
            }
        }
        other_mail.setOnClickListener {
            if (contact.other_email != "") {
                sendEmail(contact.other_email!!)
            }
        }
        // The call log is read only when both permissions are already granted; nothing here asks
        // for them, and without them the list stays as it was.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.READ_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A null mobile number becomes the text "null" here, which matches no call-log number,
            // so the list comes out empty; offset 0 builds the first page.
            getCallLogsFromNumber(contact.mobile_no.toString(), 0)
        }
        // Opens the edit screen with the same contact and the "Edit" flag; on returning, onResume
        // runs init() again.
        edit_contact.setOnClickListener {
            val intent = Intent(getContext(), EditContact::class.java)
            intent.putExtra("contact", contact)
            intent.putExtra("Edit", true)
            getContext()?.startActivity(intent)
        }

        //Pagination
        calllogslv.clearOnScrollListeners()
        calllogslv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls over a non-empty list whose last row is fully on screen
                // trigger paging, with the last visible position as the paging start.
                if (dy > 0) {
                    val layoutManager = LinearLayoutManager::class.java.cast(recyclerView.layoutManager)
                    val visibleItemCount = layoutManager.itemCount
                    val lastItem = layoutManager.findLastVisibleItemPosition()
                    if (visibleItemCount > 0) {
                        if (isLastVisible()) {
                            // postAtTime takes a time on the uptime clock; the Handler belongs to
                            // the thread that creates it, here the main thread, so getMoreItems
                            // touches the adapter on the UI thread.
                            Handler().postAtTime(
                                { getMoreItems(lastItem) },
                                3000
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so the contact is set and views are filled before the user can
        // tap any handler.
        init()
    }

    /**
     * True when the last fully visible position is at or past the final adapter index: with 10
     * items, position 9 gives true and position 8 false.
     */
    fun isLastVisible(): Boolean {
        val layoutManager =
            requireView().findViewById<RecyclerView>(R.id.contCallLoglv).layoutManager as LinearLayoutManager?
        val pos = layoutManager!!.findLastCompletelyVisibleItemPosition()
        val numItems: Int =
            requireView().findViewById<RecyclerView>(R.id.contCallLoglv).adapter!!.itemCount
        return pos >= numItems - 1
    }

    /**
     * Sets the label on the object at once, then writes the label and an epoch-millisecond
     * updatedAt string to Firestore; the matching Room row changes only inside the success
     * listener.
     */
    private fun updateDB(contactL: Contacts, label: String) {
        val map: MutableMap<String, Any?> =
            LinkedHashMap()
        map["label"] = label
        map["updatedAt"] = Calendar.getInstance().timeInMillis.toString()
        contactL.label = label
        if (!companyId.isNullOrEmpty()) {
            // Company mode stores contacts under the company's document; personal mode uses the
            // signed-in user's uid, so a signed-out user fails the non-null assertion.
            FirebaseFirestore.getInstance().collection("CompanyUserBase")
                .document(companyId!!).collection("Users")
                .document(contactL.contactId.toString())
                .update(map)
                .addOnSuccessListener(OnSuccessListener<Void?> {
                    AppDatabase.getDatabase(requireContext()).CompanyContactDataDao().updateContact(
                        contactL.contactId!!,
                        contactL.label!!
                    )
                })
        } else {
            FirebaseFirestore.getInstance().collection("UserClientBase")
                .document(firebaseUser!!.uid).collection("Users")
                .document(contactL.contactId.toString())
                .update(map)
                .addOnSuccessListener(OnSuccessListener<Void?> {
                    AppDatabase.getDatabase(requireContext()).ContactDataDao().updateContact(
                        contactL.contactId, contactL.label!!
                    )
                })
        }
    }

    /**
     * Scans the whole call log on the IO dispatcher and keeps rows whose number string equals
     * myNumber exactly, so the same number written in another format does not match.
     */
    private fun getCallLogsFromNumber(myNumber: String, offset: Int) {
        val resolver = requireActivity().contentResolver
        CoroutineScope(Dispatchers.IO).launch {
            val callLogs = ArrayList<CallLogsModel>() // this load's own rows; two loads may overlap
            val phoneCall = StringBuilder()
            phoneCall.append("Call Details :")
            // No projection, selection or sort order is given, so every column and row is read and
            // filtering happens in the loop.
            val managedCursor: Cursor = resolver.query(
                CallLog.Calls.CONTENT_URI,
                null,
                null,
                null,
                null
            )!!
            val number: Int = managedCursor.getColumnIndex(CallLog.Calls.NUMBER)
            val type: Int = managedCursor.getColumnIndex(CallLog.Calls.TYPE)
            val date: Int = managedCursor.getColumnIndex(CallLog.Calls.DATE)
            val duration: Int = managedCursor.getColumnIndex(CallLog.Calls.DURATION)
            while (managedCursor.moveToNext()) {
                if (managedCursor.getString(number) == myNumber) {
                    val callLogsModel = CallLogsModel()
                    val phNumber: String = managedCursor.getString(number)
                    val callType: String = managedCursor.getString(type)
                    val callDate: Long = managedCursor.getLong(date)
                    val callDuration: String = managedCursor.getString(duration)
                    // Formats the call start time from its epoch milliseconds in the device's
                    // default locale and time zone.
                    val callDayTime: String = SimpleDateFormat("HH:mm a, dd MMM yyyy")
                        .format(Date(callDate))
                    var dir = ""
                    // The type column holds an integer code; codes other than outgoing, incoming
                    // and missed leave dir empty, which the adapter shows with the missed-call
                    // icon.
                    val dircode = callType.toInt()
                    when (dircode) {
                        CallLog.Calls.OUTGOING_TYPE -> dir = "OUTGOING"
                        CallLog.Calls.INCOMING_TYPE -> dir = "INCOMING"
                        CallLog.Calls.MISSED_TYPE -> dir = "MISSED"
                    }
                    callLogsModel.number = phNumber
                    callLogsModel.date = callDayTime
                    callLogsModel.type = dir
                    // The duration column is in seconds, as text; the adapter later turns it into
                    // hh:mm:ss.
                    callLogsModel.time = callDuration
                    callLogs.add(callLogsModel)
                    phoneCall.append(
                        "\nPhone Number:--- $phNumber \nCall Type:--- $dir \nCall Date:--- $callDayTime \nCall duration in sec :--- $callDuration"
                    )
                    phoneCall.append("\n----------------------------------")
                }
            }
            managedCursor.close()

            // Views may only be touched on the main thread; isAdded skips the update when the
            // fragment has been detached while the query ran.
            activity?.runOnUiThread {
                if (isAdded) {
                    callLogsArrayList = callLogs
                    // Only the first-page load reverses the list and builds a new adapter; other
                    // offsets just replace the stored list for later paging.
                    if (offset == 0) {
                        callLogsArrayList.reverse()
                        this@ContactDetails.calllogslv.setHasFixedSize(true)
                        val firstItems = ArrayList<CallLogsModel>()
                        var i = 0
                        for (item in callLogsArrayList) {
                            // Keeps indexes 0 through 9, so the first page holds at most ten rows.
                            if (i <= 9) {
                                firstItems.add(item)
                            }
                            i++
                        }
                        this@ContactDetails.calllogslv.setLayoutManager(
                            LinearLayoutManager(this@ContactDetails.activity)
                        )
                        this@ContactDetails.calllogsadapter =
                            CallLogsAdapter(requireActivity(), firstItems)
                        this@ContactDetails.calllogslv.setAdapter(calllogsadapter)
                        // The empty-state image and text reflect the whole matching list, not just
                        // the first page.
                        if (callLogsArrayList.isEmpty()) {
                            nocalllog.visibility = View.VISIBLE
                            nophonelogs.visibility = View.VISIBLE
                        } else {
                            nocalllog.visibility = View.GONE
                            nophonelogs.visibility = View.GONE
                        }
                    }
                }
            }
        }

    }

    /**
     * Copies indexes lastitem+1 through lastitem+10 from the full list: with lastitem 9 it adds
     * entries 10 to 19, and fewer or none near the end.
     */
    fun getMoreItems(lastitem: Int) {
        var counter = 0
        isLoading = false
        val secondItems = ArrayList<CallLogsModel>()
        for (item in callLogsArrayList) {
            if (counter > lastitem && counter <= lastitem + 10) {
                secondItems.add(item)
            }
            counter++
        }
        // Appends into the adapter's own list, which began as the first-page copy, so positions
        // keep lining up with callLogsArrayList.
        calllogsadapter.addData(secondItems)
    }

    private fun callPhone(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    private fun sendEmail(email: String) {
        val intent = Intent(Intent.ACTION_SEND)
        // The rfc822 type limits the chooser to apps that handle e-mail messages.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                requireActivity(),
                "There are no email clients installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Recycler
    inner class CallLogsAdapter(
        private val context: Context,
        private val callLogsList: ArrayList<CallLogsModel>
    ) : RecyclerView.Adapter<CallLogsAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view: View =
                LayoutInflater.from(parent.context)
                .inflate(R.layout.call_log_layout, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.number.text = callLogsList[position].number
            holder.date.text = callLogsList[position].date
            // The stored duration text must parse as an integer number of seconds, otherwise
            // binding throws.
            holder.duration.text = getDurationString(callLogsList[position].time!!.toInt())
            if (callLogsList[position].type == "OUTGOING") {
                holder.callType.setImageResource(R.drawable.ic_call_made)
            } else if (callLogsList[position].type == "INCOMING") {
                holder.callType.setImageResource(R.drawable.ic_call_received)
            } else {
                holder.callType.setImageResource(R.drawable
                        .ic_missed_call)
            }
        }

        override fun getItemCount(): Int {
            return callLogsList.size
        }

        /**
         * Splits seconds into hours, minutes and seconds: 3725 gives 1, 2 and 5, shown as
         * "01:02:05".
         */
        private fun getDurationString(seconds: Int): String {
            val hours = seconds / 3600
            val minutes = seconds % 3600 / 60
            val second = seconds % 60
            return twoDigitString(hours) + ":" + twoDigitString(minutes) + ":" + twoDigitString(
                second
            )
        }

        /**
         * Pads one-digit values with a leading zero: 7 gives "07", 42 stays "42", and 100 or more
         * is returned unpadded.
         */
        private fun twoDigitString(number: Int): String {
            if (number == 0) {
                return "00"
            }
            return if (number / 10 == 0) {
                "0$number"
            } else number.toString()
        }

        /**
         * Holds the four row views from call_log_layout so binding does not look them up again.
         */
        inner class Holder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var number: TextView = itemView.findViewById(R.id.tvNumberMain)
            var duration: TextView = itemView.findViewById(R.id.tvTime)
            var date: TextView = itemView.findViewById(R.id.tvDate)
            var callType: ImageView = itemView.findViewById(R.id.image_call_type)

        }

        /**
         * Records the old size, appends, then notifies; notifyDataSetChanged rebinds every visible
         * row, including the appended ones.
         */
        fun addData(listItems: ArrayList<CallLogsModel>) {
            val size: Int = callLogsList.size
            callLogsList.addAll(listItems)
            val sizeNew: Int = callLogsList.size
            notifyItemRangeChanged(size, sizeNew)
            notifyDataSetChanged()
        }

    }

    companion object {
        /**
         * Starts ContactDetailsHome with the contact and the "Edit" flag; this fragment reads both
         * extras back from its host activity's intent in onViewCreated and init().
         */
        @JvmStatic
        fun start(context: Context, contact: Contacts, isEdit: Boolean) {
            val intent = Intent(context,
                ContactDetailsHome::class.java).putExtra("contact", contact).putExtra("Edit", isEdit)
            context.startActivity(intent)
        }
    }
}
