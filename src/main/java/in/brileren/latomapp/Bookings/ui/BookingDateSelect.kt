package `in`.brileren.latomapp.Bookings.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Services.Data.SuggestedLocation
import `in`.brileren.latomapp.Settings.Data.Bakala
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.databinding.ActivityBookingDateSelectBinding
import `in`.brileren.latomapp.databinding.BooktimeslotBinding
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Choose a day and a free slot for the selected services. The slots are the provider's business
 * hours of that weekday (AvailabilitySlots/<provider>/bookingOptions, in the provider's time
 * zone), one an hour, less those that an existing booking overlaps
 * (BookedSlotsFilter). They are shown in the client's zone, which the
 * time zone spinner changes. A slot opens BookingConfirmation with the booking dated in UTC.
 */
class BookingDateSelect : AppCompatActivity() {

    /**
     * Booking dates are written and queried in this zone, whatever the provider's or client's
     * zone.
     */
    companion object {
        /** Booking dates are stored as "yyyy-MM-dd HH:mm:ss" text in this zone. */
        @JvmField
        val UTC_TIMEZONE: TimeZone = TimeZone.getTimeZone("UTC")
    }

    private lateinit var binding: ActivityBookingDateSelectBinding

    /** Shared "yyyy-MM-dd HH:mm:ss" format; its zone is set before each use. */
    val FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    /**
     * Also overwritten by BookedSlotsFilter from booked services; displayAvailableSlotsbyDate puts
     * back the first selected service's duration.
     */
    var servDuration = 60
    var durhrs = 0
    var durmins = 0
    /**
     * The device zone until the provider's booking options name one.
     */
    var providerTimeZoneID: String = TimeZone.getDefault().id
    private var clientTimeZoneID: String = TimeZone.getDefault().id

    private var companyId: String? = null
    private var serviceProvider: Users? = null
    private var compServiceProvider: StaffMember? = null
    private var providerId: String? = null
    private var selectedServices: ArrayList<UserServices> = ArrayList()
    private var bakala: Bakala? = null
    /** The chosen day, at midnight in the provider's zone. */
    private var selectedDay: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeSpf = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        // The theme has to be set before the layout is inflated to take effect.
        when (themeSpf.getString("thMode", "0")) {
            "1" -> setTheme(R.style.DarkTheme)
            "0" -> setTheme(R.style.LightTheme)
        }
        binding = ActivityBookingDateSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarBookdt)
        supportActionBar!!.title = ""

        // An empty id means no company, so availability is read under the provider's own id.
        companyId = getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", "")
        // As in BookingServiceSelect: a Users for individual bookings, a StaffMember for company ones
        val provider = intent.getSerializableExtra("serviceProvider")
        if (provider is StaffMember) {
            compServiceProvider = provider
            providerId = provider.userId
            binding.serviceProvider.text = "Service provider: ${provider.firstname} ${provider.surname}"
        } else if (provider is Users) {
            serviceProvider = provider
            providerId = provider.uid
            binding.serviceProvider.text = "Service provider: ${provider.firstName} ${provider.surName}"
        }
        @Suppress("UNCHECKED_CAST")
        val services = intent.getSerializableExtra("selectedServices") as List<UserServices>?
        if (services != null) selectedServices.addAll(services)
        binding.profileTitle.text = selectedServices.joinToString { it.serviceTitle ?: "" }
        if (selectedServices.isNotEmpty() && !selectedServices[0].duration.isNullOrEmpty()) {
            // Only the first selected service's duration decides how long a slot must fit;
            // non-numeric text throws here.
            servDuration = selectedServices[0].duration!!.toInt()
        }

        val offlineLocation = intent.getStringExtra("offlineLocation")
        val clientLocation = intent.getSerializableExtra("clientLocation") as SuggestedLocation?
        if (offlineLocation != null || clientLocation != null) {
            binding.locationService.visibility = View.VISIBLE
            // The offline location wins when both are given; the null check above guarantees one
            // of them is there.
            binding.locText.text = offlineLocation ?: clientLocation!!.addressTitle
        } else {
            binding.locationService.visibility = View.GONE
        }

        // Client time zone: the device's until another is picked
        val zones = TimeZone.getAvailableIDs()
        binding.timezoneSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, zones)
        // A device zone missing from the list falls back to the first entry.
        binding.timezoneSpinner.setSelection(zones.indexOf(clientTimeZoneID).coerceAtLeast(0), false)
        binding.timezoneSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner also reports its first selection; this check stops a reload when the
                // zone has not changed.
                if (zones[position] != clientTimeZoneID) {
                    clientTimeZoneID = zones[position]
                    loadSlots()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.bookTimeZone.setOnClickListener { binding.timezoneSpinner.performClick() }

        binding.bookleftCalArrow.setOnClickListener {
            // No days before today
            val previous = selectedDay.clone() as Calendar
            previous.add(Calendar.DAY_OF_MONTH, -1)
            // Compares instants, so stepping back stops at today's provider-zone midnight.
            if (!previous.before(startOfToday())) {
                selectedDay = previous
                loadSlots()
            }
        }
        binding.bookrightCalArrow.setOnClickListener {
            // No upper limit on days ahead.
            selectedDay.add(Calendar.DAY_OF_MONTH, 1)
            loadSlots()
        }
        binding.bookresetIcon.setOnClickListener {
            selectedDay = startOfToday()
            loadSlots()
        }
        binding.bookhomeDay.setOnClickListener {
            DatePickerDialog(this, { _, year, month, day ->
                val picked = startOfToday()
                // Only the date changes; the time stays at provider-zone midnight from
                // startOfToday.
                picked.set(year, month, day)
                if (!picked.before(startOfToday())) {
                    selectedDay = picked
                    loadSlots()
                }
            }, selectedDay.get(Calendar.YEAR), selectedDay.get(Calendar.MONTH), selectedDay.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.cancelBookingDate.setOnClickListener { finish() }

        // Slots load only after the availability answer, because the provider's zone and hours
        // come from it.
        getAvailability()
    }

    /** Midnight today in the provider's zone. */
    private fun startOfToday(): Calendar {
        val cal = Calendar.getInstance(TimeZone.getTimeZone(providerTimeZoneID))
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal
    }

    /**
     * Reads the provider's booking options: under the company id for staff members, under the
     * provider's own id otherwise (the paths the availability screens write).
     */
    private fun getAvailability() {
        // Stays null when the provider extra is neither a StaffMember nor a Users.
        if (providerId == null) {
            showNoSlots("No service provider was chosen")
            return
        }
        FirebaseDatabase.getInstance().reference.child("AvailabilitySlots").child(providerId!!)
            .child("bookingOptions").child(if (companyId.isNullOrEmpty()) providerId!! else companyId!!)
            .get().addOnSuccessListener {
                bakala = if (it.exists()) it.getValue(Bakala::class.java) else null
                if (bakala != null && !bakala!!.timeZone.isNullOrEmpty()) {
                    providerTimeZoneID = bakala!!.timeZone!!
                }
                // Taken again after the zone is known so the day starts at the provider's
                // midnight.
                selectedDay = startOfToday()
                loadSlots()
            }.addOnFailureListener {
                showNoSlots("Could not load the provider's availability, please try again later")
            }
    }

    /**
     * The slots of selectedDay from the provider's business hours, as "yyyy-MM-dd HH:mm:ss" text in
     * the provider's zone: one an hour from each range's start while the service still ends inside
     * the range, and none already past.
     */
    fun getSlotsOfDay(): List<String> {
        val slots = ArrayList<String>()
        val options = bakala ?: return slots
        // Only an explicit false blocks bookings; a null flag still offers slots.
        if (options.bookEnabled == false) return slots
        val providerZone = TimeZone.getTimeZone(providerTimeZoneID)
        val dayName = SimpleDateFormat("EEEE", Locale.ENGLISH).also { it.timeZone = providerZone }.format(selectedDay.time)
        // Clock text read as minutes from midnight
        val hhmm = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        // In UTC a clock time parses to minutes after the epoch start, which equal minutes from
        // midnight: "09:30" gives 570.
        hhmm.timeZone = UTC_TIMEZONE
        FORMAT.timeZone = providerZone
        val now = Calendar.getInstance()
        for (day in options.businessDayList ?: arrayListOf()) {
            // Days match by English weekday name, ignoring case.
            if (!day.enabled || !day.day.equals(dayName, ignoreCase = true)) continue
            for (range in day.hours) {
                val start = hhmm.parse(range.startTime) ?: continue
                val end = hhmm.parse(range.endTime) ?: continue
                val startMins = (start.time / 60000).toInt()
                val endMins = (end.time / 60000).toInt()
                var slotMins = startMins
                // Slots step by an hour while the whole service fits. E.g. for 09:00–12:00 and 90
                // minutes: 09:00 and 10:00 (ends 11:30), but not 11:00 (ends 12:30).
                while (slotMins + servDuration <= endMins) {
                    val slot = selectedDay.clone() as Calendar
                    slot.add(Calendar.MINUTE, slotMins)
                    // Slots already started are left out, so today can show fewer slots.
                    if (slot.after(now)) slots.add(FORMAT.format(slot.time))
                    slotMins += 60
                }
            }
        }
        return slots
    }

    /** Shows the day, then the free slots once the day's bookings of this provider are read. */
    private fun loadSlots() {
        val dayFormat = SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault())
        dayFormat.timeZone = TimeZone.getTimeZone(providerTimeZoneID)
        binding.bookhomeDay.text = dayFormat.format(selectedDay.time)
        val slots = getSlotsOfDay()
        // No slots means no reason to ask Firestore for the day's bookings.
        if (slots.isEmpty()) {
            displayAvailableSlotsbyDate(slots)
            return
        }
        // Bookings of the day, which starts and ends in the provider's zone, in stored UTC text
        val dayEnd = selectedDay.clone() as Calendar
        // Next provider-zone midnight. The fixed-width "yyyy-MM-dd HH:mm:ss" text sorts in time
        // order, so the string range selects exactly that day's start times.
        dayEnd.add(Calendar.DAY_OF_MONTH, 1)
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        utc.timeZone = UTC_TIMEZONE
        FirebaseFirestore.getInstance().collection("Bookings")
            .whereEqualTo("provider.providerId", providerId)
            .whereGreaterThanOrEqualTo("date", utc.format(selectedDay.time))
            .whereLessThan("date", utc.format(dayEnd.time)).get()
            .addOnSuccessListener(BookedSlotsFilter(slots, this))
            .addOnFailureListener { showNoSlots("Could not load the free slots, please try again later") }
    }

    /**
     * Splits minutes into hours and the rest into durhrs and durmins, e.g. 135 gives 2 and 15.
     */
    fun getHrsMins(servDuration: Int) {
        durhrs = servDuration / 60
        durmins = servDuration % 60
    }

    /** One row a free slot, at its time in the client's zone; a tap books it. */
    fun displayAvailableSlotsbyDate(availableSlots: List<String>) {
        binding.timeSlotsLL.removeAllViews()
        // The loop over bookings may have set servDuration from a booked service
        if (selectedServices.isNotEmpty() && !selectedServices[0].duration.isNullOrEmpty()) {
            // Undoes the durations BookedSlotsFilter took from booked services.
            servDuration = selectedServices[0].duration!!.toInt()
        }
        if (availableSlots.isEmpty()) {
            showNoSlots(if (bakala?.bookEnabled == false) "This provider is not taking bookings" else "No free slots on this day")
            return
        }
        binding.nodateFilter.visibility = View.GONE
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        timeFormat.timeZone = TimeZone.getTimeZone(clientTimeZoneID)
        for (slotTime in availableSlots) {
            // FORMAT is shared, and slot text is in the provider's zone.
            FORMAT.timeZone = TimeZone.getTimeZone(providerTimeZoneID)
            val slotDate = FORMAT.parse(slotTime)!!
            val row = BooktimeslotBinding.inflate(layoutInflater, binding.timeSlotsLL, false)
            row.startTime.text = timeFormat.format(slotDate)
            row.root.setOnClickListener { bookSlot(slotDate.time) }
            binding.timeSlotsLL.addView(row.root)
        }
    }

    private fun showNoSlots(message: String) {
        binding.timeSlotsLL.removeAllViews()
        binding.nodateFilter.visibility = View.VISIBLE
        binding.noDatesFiltxt.text = message
    }

    /** Hands the booking (UTC date, services, both zones, location) to BookingConfirmation. */
    private fun bookSlot(slotMillis: Long) {
        val utc = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        utc.timeZone = UTC_TIMEZONE
        val booking = Booking()
        // Stored as UTC text, the form the day queries compare against.
        booking.date = utc.format(slotMillis)
        booking.services = ArrayList(selectedServices)
        booking.providerTimeZone = providerTimeZoneID
        booking.clientTimeZone = clientTimeZoneID
        val clientLocation = intent.getSerializableExtra("clientLocation") as SuggestedLocation?
        booking.location = intent.getStringExtra("offlineLocation") ?: clientLocation?.addressTitle

        val confirm = Intent(this, BookingConfirmation::class.java)
        confirm.putExtra("serviceProvider", (serviceProvider ?: compServiceProvider) as Serializable)
        confirm.putExtra("booking", booking)
        confirm.putExtra("selectedService", selectedServices)
        startActivity(confirm)
    }
}
