/*
 * Reads the company id from preferences and the service from the intent, then wires date and time
 * pickers and a zone spinner that all change the one start Calendar. It loads the client base
 * asynchronously for the name field. On save it resolves the client (picked, or matched by the
 * typed name), builds Client, Provider and Booking, and writes the start as UTC text. Only after
 * the write succeeds does it send the update and close. An empty company id picks the personal
 * client base and leaves companyId unset.
 */
package `in`.brileren.latomapp.Bookings.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Bookings.Adapter.SelfSelectServicesAdapter
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.Model.Client
import `in`.brileren.latomapp.Bookings.Model.Provider
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Utilities.IDGenerator
import `in`.brileren.latomapp.Utilities.Util
import `in`.brileren.latomapp.databinding.ActivityAddBookingBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * A provider books one of their services for a client of their own client base (the company's in
 * company mode): the client, the start day and time in the client's time zone and some details.
 * The booking is written as accepted, provided by the signed-in user.
 */
class AddBooking : AppCompatActivity() {

    private lateinit var binding: ActivityAddBookingBinding
    /**
     * Stays null when the intent has no selectedService extra, and saveBooking then refuses to
     * save.
     */
    private var selectedService: UserServices? = null
    private var companyId: String? = null
    /**
     * Filled only when loadClients succeeds; until then, picking a client and matching a typed
     * name both find nothing.
     */
    private val clients = ArrayList<DocumentSnapshot>()
    private var selectedClient: DocumentSnapshot? = null
    /**
     * Starts as the device zone and changes only through the spinner; saved as the booking's
     * clientTimeZone.
     */
    private var clientTimeZoneID: String = TimeZone.getDefault().id
    /** Start of the booking; its fields are read in clientTimeZoneID. */
    private val start: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeSpf = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        // Any other stored value keeps the theme from the manifest.
        when (themeSpf.getString("thMode", "0")) {
            "1" -> setTheme(R.style.DarkTheme)
            "0" -> setTheme(R.style.LightTheme)
        }
        binding = ActivityAddBookingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarAddbook)
        supportActionBar!!.title = ""

        // Defaults to "", which the isNullOrEmpty checks below treat as personal mode.
        companyId = getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", "")
        selectedService = intent.getSerializableExtra("selectedService") as UserServices?
        if (selectedService != null) {
            binding.bookService.text = selectedService!!.serviceTitle
            binding.bookingServRV.layoutManager = LinearLayoutManager(this)
            // The list shows only the one service passed in.
            binding.bookingServRV.adapter = SelfSelectServicesAdapter(this, listOf(selectedService!!), false, companyId)
        }

        // Next full hour as the default start
        start.add(Calendar.HOUR_OF_DAY, 1)
        // Example: at 14:37:12 the add gives 15:37:12, and these three sets make it 15:00:00.000;
        // at 23:20 the add moves the date on to the next day.
        start.set(Calendar.MINUTE, 0)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)
        showStart()
        binding.editBookingStartDate.setOnClickListener {
            // The picker's month is zero-based like Calendar's, so it passes straight through;
            // set(year, month, day) keeps the hour and minute already chosen.
            DatePickerDialog(this, { _, year, month, day ->
                start.set(year, month, day)
                showStart()
            }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.editBookingStartTime.setOnClickListener {
            // false gives a 12-hour picker; only the hour and minute change, and the date and zero
            // seconds stay.
            TimePickerDialog(this, { _, hour, minute ->
                start.set(Calendar.HOUR_OF_DAY, hour)
                start.set(Calendar.MINUTE, minute)
                showStart()
            }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), false).show()
        }

        val zones = TimeZone.getAvailableIDs()
        binding.timezoneSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, zones)
        // indexOf gives -1 when the device zone id is not in the list, so the spinner then falls
        // back to the first zone.
        binding.timezoneSpinner.setSelection(zones.indexOf(clientTimeZoneID).coerceAtLeast(0), false)
        binding.timezoneSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The same wall-clock time, now read in the picked zone
                val fields = intArrayOf(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE))
                // The fields are read before the zone changes, because changing the zone alone
                // keeps the instant and shifts the hour shown. Setting them again afterwards keeps
                // the hour and moves the instant. Example: 10:00 in a UTC+1 zone is 09:00 UTC;
                // after picking a UTC+4 zone it is 06:00 UTC.
                clientTimeZoneID = zones[position]
                start.timeZone = TimeZone.getTimeZone(clientTimeZoneID)
                start.set(fields[0], fields[1], fields[2], fields[3], fields[4], 0)
                showStart()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        loadClients()
        binding.selfBookClientName.setOnItemClickListener { parent, _, position, _ ->
            val name = parent.getItemAtPosition(position) as String
            // The first client with that display name wins, so two clients with the same name
            // always resolve to the first.
            selectedClient = clients.firstOrNull { clientName(it) == name }
        }
        // Both buttons run the same save.
        binding.newBookingSave.setOnClickListener { saveBooking() }
        binding.newEventsave.setOnClickListener { saveBooking() }
    }

    private fun showStart() {
        // Both formatters take start's zone, so the screen shows the time in the client's zone,
        // not the device's.
        val date = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val time = SimpleDateFormat("hh:mm a", Locale.getDefault())
        date.timeZone = start.timeZone
        time.timeZone = start.timeZone
        binding.editBookingStartDate.text = date.format(start.time)
        binding.editBookingStartTime.text = time.format(start.time)
        binding.clientTimeZoneTxt.text = start.timeZone.id
    }

    private fun clientName(doc: DocumentSnapshot): String {
        // A missing name part becomes empty, and trim removes the space left behind, so a client
        // with only fName shows just that name.
        return "${doc.getString("fName") ?: ""} ${doc.getString("sName") ?: ""}".trim()
    }

    /** The client base the booking's client is chosen from. */
    private fun loadClients() {
        // The !! requires a signed-in user.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Personal mode reads UserClientBase/<uid>/Users, and company mode reads
        // CompanyUserBase/<companyId>/Users.
        FirebaseFirestore.getInstance()
            .collection(if (companyId.isNullOrEmpty()) "UserClientBase" else "CompanyUserBase")
            .document(if (companyId.isNullOrEmpty()) uid else companyId!!).collection("Users").get()
            .addOnSuccessListener {
                // Clearing first stops a repeated load from duplicating entries.
                clients.clear()
                clients.addAll(it.documents)
                binding.selfBookClientName.setAdapter(
                    ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, clients.map { doc -> clientName(doc) })
                )
            }
    }

    /**
     * Writes Bookings/<orderId>. A client with an app account (userId) is a user; one known only
     * to the client base is a guest, found again by its document id.
     */
    private fun saveBooking() {
        val service = selectedService
        var clientDoc = selectedClient
        // Matching ignores case and the outer spaces of the typed text; the first match is used.
        if (clientDoc == null) {
            // Typed without picking: match the name
            clientDoc = clients.firstOrNull { clientName(it).equals(binding.selfBookClientName.text.toString().trim(), true) }
        }
        // A missing service also stops the save here, with the same message.
        if (service == null || clientDoc == null) {
            binding.selfBookClientName.error = "Choose a client"
            Toast.makeText(this, "Choose a client and a time to continue", Toast.LENGTH_SHORT).show()
            return
        }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val userId = clientDoc.getString("userId")
        val client = Client()
        // An absent, empty or literal "null" userId means the client has no app account.
        if (userId.isNullOrEmpty() || userId == "null") {
            client.type = "guest"
            // A guest is identified by its client-base document id, and a user by the account id.
            client.clientId = clientDoc.id
        } else {
            client.type = "user"
            client.clientId = userId
        }
        val provider = Provider()
        provider.providerId = uid

        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // Uses the same "yyyy-MM-dd HH:mm:ss" pattern that AnalyticsMain compares as text, with
        // the zone from BookingDateSelect.UTC_TIMEZONE.
        utc.timeZone = BookingDateSelect.UTC_TIMEZONE
        val booking = Booking()
        booking.orderId = IDGenerator(4).nextId().toString()
        // Epoch milliseconds as text, as Booking documents creationTime.
        booking.creationTime = Calendar.getInstance().timeInMillis.toString()
        booking.provider = provider
        booking.client = client
        if (!companyId.isNullOrEmpty()) booking.companyId = companyId!!.toDouble().toLong()
        // Formats the instant of start, so the wall-clock time and zone picked on screen become
        // one stored time, as in the spinner example.
        booking.date = utc.format(start.time)
        booking.services = arrayListOf(service)
        booking.hasMeetingLink = false
        booking.appointmentStatus = "ACCEPTED"
        booking.enableAutoBook = false
        booking.providerTimeZone = TimeZone.getDefault().id
        booking.clientTimeZone = clientTimeZoneID
        val details = binding.bookingDescription.text.toString()
        // Empty details leave the field null.
        if (details.isNotEmpty()) booking.bookingDetails = details

        // The !! holds because orderId was set above; a set on an existing id replaces that
        // document.
        FirebaseFirestore.getInstance().collection("Bookings").document(booking.orderId!!)
            .set(Util.removeNullValues(booking)).addOnSuccessListener {
                // Runs only after the write has succeeded; it passes the client-base document id
                // as well as the client id.
                BookingConfirmation.sendUpdt(this, companyId, clientDoc.id, client.clientId!!, uid, booking.orderId,
                    "Booking created for ${service.serviceTitle}", "BOOKING")
                Toast.makeText(this, "Booking added", Toast.LENGTH_SHORT).show()
                finish()
            }.addOnFailureListener {
                // On failure the screen stays open with its input, so the user can save again.
                Toast.makeText(this, "Could not add the booking, please try again", Toast.LENGTH_SHORT).show()
            }
    }
}
