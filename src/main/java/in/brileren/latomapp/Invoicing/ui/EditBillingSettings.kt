/*
 * Lets a person edit billing settings (tax rate, currency, extra invoice text and the month the
 * financial year ends) and saves them to Firebase Realtime Database, and also to the local Room
 * copy when no company is set. The User handed to start arrives as an intent extra and fills the
 * form in onCreate. The save button checks the tax rate, copies the form into that User and into a
 * key-value map, then writes the map. The company id in shared preferences picks the target node.
 * showCalendar and updateDateFields share yearEndCalendar, which holds the chosen year end until
 * save reads it.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class EditBillingSettings : AppCompatActivity() {
    private var updateImage = false
    private var removedImage = false
    private var firebaseUser: FirebaseUser? = null
    /**
     * Null or empty means the settings belong to the signed-in person alone, and Room is kept in
     * step; otherwise they are stored under this company id and Room is left untouched.
     */
    private var companyId: String? = null
    private lateinit var currencyValue: Array<String>
    /**
     * Holds the year end shown on screen; save copies its millis into the user, so a date picked
     * in the dialog is kept only once save runs.
     */
    private lateinit var yearEndCalendar: Calendar
    /**
     * Set from the intent in onCreate and changed in place by save, so later saves on the same
     * screen see the new values.
     */
    lateinit var user: User
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme must be applied before setContentView so the inflated views use it; any value
        // other than "0" or "1" keeps the default theme.
        val sharedTheme = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        when (sharedTheme.getString("thMode", "0")) {
            "1" -> setTheme(R.style.DarkTheme)
            "0" -> setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_edit_billing_settings)

        val mToolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_addbilldet)
        setSupportActionBar(mToolbar)
        //Remove Title from the ActionBar
        supportActionBar!!.title = ""
        if (mToolbar.navigationIcon != null)
            // The toolbar only has a navigation icon if the layout or theme provides one, hence
            // the null check before tinting.
            mToolbar.navigationIcon!!.setTint(getResources().getColor(R.color.colorAccent))
        firebaseUser = FirebaseAuth.getInstance().currentUser
        val sharedCompanyPref = getSharedPreferences("Company", Context.MODE_PRIVATE)
        companyId = sharedCompanyPref.getString("companyId", null)

        val otherData = findViewById<EditText>(R.id.invPaymentDets)
        val taxRateValue = findViewById<EditText>(R.id.taxValue)
        val currSymSpin = findViewById<Spinner>(R.id.currSymSpin)

        // The cast fails if the extra is missing, so this screen must be opened with a User, as
        // start does.
        user = intent.getSerializableExtra("user") as User
        val db = AppDatabase.getDatabase(this)
        yearEndCalendar = Calendar.getInstance()
        otherData.setText(user.invOtherDet)
        // taxRate holds text, because save stores the field's string, so toString just shows it
        // back.
        if (user.taxRate != null) {
            taxRateValue.setText(user.taxRate.toString())
        } else {
            taxRateValue.setText("")
        }
        // Without a stored year end the label keeps its layout text, while yearEndCalendar stays
        // at the moment the screen opened.
        if (user.finYrEnd != null) {
            yearEndCalendar.setTimeInMillis(user.finYrEnd!!)
            updateDateFields()
        }

        currencyValue = resources.getStringArray(R.array.Currency)
        if (currSymSpin != null) {
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                currencyValue
            )
            currSymSpin.adapter = adapter
            currSymSpin.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }
        }
        // Save stores the whole spinner entry, so a substring match finds it again. If several
        // entries contain the stored value, the last match in the array wins.
        if (user.currValue != null) {
            for (str in currencyValue) {
                if(str.contains(user.currValue!!))
                    currSymSpin.setSelection(currencyValue.indexOf(str))
            }
        }

        val changeFinYear = findViewById<RelativeLayout>(R.id.layoutYear)
        changeFinYear.setOnClickListener {
            showCalendar()
        }

        val btnSave = findViewById<ImageView>(R.id.new_billdet_save)
        btnSave.setOnClickListener {
            // Worked cases: "" skips all checks and saves no rate; "abc" is not a number, so the
            // field is cleared and nothing is saved; "0.5" is below 1 and rejected; "18" passes
            // and is saved as the text "18".
            if (taxRateValue.text.toString() != "") {
                if (taxRateValue.text.toString().toDoubleOrNull() != null) {
                    if (taxRateValue.text.toString().toDouble() < 1) {
                        Toast.makeText(
                            this,
                            "Please enter a valid number above 0.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                } else {
                    taxRateValue.setText("")
                    Toast.makeText(this, "Please enter a valid number.", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            // An empty field becomes null; in the updateChildren branches a null map value removes
            // that key from the stored node.
            if (taxRateValue.text.toString() == "")
                user.taxRate = null
            else
                user.taxRate = taxRateValue.text.toString()

            user.invOtherDet = otherData.text.toString()
            // Stores the full spinner entry, not just a symbol, which the contains match above
            // relies on when the screen is opened again.
            user.currValue = currSymSpin.selectedItem.toString()
            // Always written, so if no date was ever stored or picked, the time the screen opened
            // is saved as the year end.
            user.finYrEnd = yearEndCalendar.timeInMillis

            val data: MutableMap<String, Any?> = HashMap()
            data["currValue"] = currSymSpin.selectedItem.toString()
            data["invOtherDet"] = otherData.text.toString()
            data["taxRate"] = user.taxRate
            data["userFId"] = firebaseUser!!.uid
            // The map carries the five keys written remotely; userFId ties the node to the
            // signed-in account.
            data["finYrEnd"] = user.finYrEnd

            // The local row is looked up only for the personal case; its presence decides between
            // update and insert below.
            val userN : User?
            if((companyId.isNullOrEmpty()))
                userN = db.UserDetailsDao().getUser(user!!.userFId)
            else
                userN = null

            // Personal settings live under UserInvoiceDetails keyed by uid, company settings under
            // CompanyInvoiceDetails keyed by company id.
            val dbRef = if (companyId.isNullOrEmpty()) {
                FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails")
                    .child(firebaseUser!!.uid)
            } else {
                FirebaseDatabase.getInstance().reference.child("CompanyInvoiceDetails")
                    .child(companyId!!)
            }

            if (companyId.isNullOrEmpty()) {
                if (userN != null) {
                    // Room is changed only after the remote write succeeds, so a failed write
                    // leaves the local copy as it was. Only the billing fields of the stored row
                    // change; its name and business details stay.
                    val task = dbRef.updateChildren(data)
                    task.addOnSuccessListener {
                        val room = AppDatabase.getDatabase(this)
                        room.UserDetailsDao().updateUser(userN.apply {
                            currValue = user.currValue; invOtherDet = user.invOtherDet; taxRate = user.taxRate; finYrEnd = user.finYrEnd })
                        Toast.makeText(
                            this,
                            "Billing details updated successfully.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                       .addOnFailureListener { e ->
                            Toast.makeText(
                                this,
                                e.message.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                } else {
                    // No local row exists, so setValue replaces the remote node with just these
                    // keys, and on success the intent's User is inserted into Room.
                    val task = dbRef.setValue(data)
                    task.addOnSuccessListener {
                        user!!.currValue = currSymSpin.selectedItem.toString()
                        user!!.invOtherDet = otherData.text.toString()
                        user!!.finYrEnd = user.finYrEnd
                        user!!.taxRate = user.taxRate
                        val room = AppDatabase.getDatabase(this)
                        room.UserDetailsDao().addUser(user!!)
                        Toast.makeText(
                            this,
                            "Billing details updated successfully.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                        .addOnFailureListener { e ->
                            Toast.makeText(
                                this,
                                e.message.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                }
            } else {
                // For a company the node is read first, so an existing readable node is updated
                // key by key instead of being replaced.
                val ref = dbRef.get()
                ref.addOnSuccessListener { snapshot ->
                    if (snapshot.exists()) {
                        // getValue maps the snapshot onto User's fields; when that yields no
                        // object, the stored node is treated as unreadable.
                        val usersData = snapshot.getValue(User::class.java)
                        if (usersData != null) {
                            //user with invoice details exists.
                            val task = dbRef.updateChildren(data)
                            // Company branches update only the in-memory user after the write;
                            // Room is never touched on this path.
                            task.addOnSuccessListener {
                                user!!.currValue = currSymSpin.selectedItem.toString()
                                user!!.invOtherDet = otherData.text.toString()
                                user!!.taxRate = user.taxRate
                                user!!.finYrEnd = user.finYrEnd
                                Toast.makeText(
                                    this,
                                    "Billing details updated successfully.",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                                .addOnFailureListener { e ->
                                    Toast.makeText(
                                        this,
                                        e.message.toString(),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                        } else {
                            //stored invoice details could not be read, overwrite them.
                            val task = dbRef.setValue(data)
                            task.addOnSuccessListener {
                                user!!.currValue = currSymSpin.selectedItem.toString()
                                user!!.invOtherDet = otherData.text.toString()
                                user!!.taxRate = user.taxRate
                                user!!.finYrEnd = user.finYrEnd
                                Toast.makeText(
                                    this,
                                    "Billing details updated successfully.",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                                .addOnFailureListener { e ->
                                    Toast.makeText(
                                        this,
                                        e.message.toString(),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                        }
                    } else {
                        //new user
                        val task = dbRef.setValue(data)
                        // Nothing is stored for this company yet, so setValue creates the node
                        // holding only the five keys from the map.
                        task.addOnSuccessListener {
                            user!!.currValue = currSymSpin.selectedItem.toString()
                            user!!.invOtherDet = otherData.text.toString()
                            user!!.taxRate = user.taxRate
                            user!!.finYrEnd = user.finYrEnd
                            Toast.makeText(
                                this,
                                "Billing details updated successfully.",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                            .addOnFailureListener { e ->
                                Toast.makeText(
                                    this,
                                    e.message.toString(),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                    }
                }
            }
        }

    }

    /**
     * Starts from the saved year end, or today if none. Because user.finYrEnd changes only on
     * save, reopening the dialog before saving starts from the stored date, not the one just
     * picked.
     */
    private fun showCalendar() {
        if (user.finYrEnd != null)
            yearEndCalendar.timeInMillis = user.finYrEnd!!
        else
            yearEndCalendar.timeInMillis = Calendar.getInstance().timeInMillis
        // month arrives zero-based, as Calendar expects, so set takes it unchanged; the
        // time-of-day fields keep their earlier values.
        val datePicker = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            yearEndCalendar.set(year, month, dayOfMonth)
            updateDateFields()
        }

        val year = yearEndCalendar.get(Calendar.YEAR)
        val month = yearEndCalendar.get(Calendar.MONTH)
        val day = yearEndCalendar.get(Calendar.DAY_OF_MONTH)

        val datePickerCd =
            DatePickerDialog(this, R.style.DateTimePickerTheme, datePicker, year, month, day)
        datePickerCd.show()
    }

    /**
     * Only the month is shown: a year end of 31 March renders as "Mar" under an English locale,
     * and the label follows the device locale.
     */
    private fun updateDateFields() {
        val dateFormat = SimpleDateFormat("MMM", Locale.getDefault())
        val selectedDateString = dateFormat.format(yearEndCalendar.time)
        val selectedDate = findViewById<TextView>(R.id.yearEndValue)
        selectedDate.text = selectedDateString
    }
    companion object {
        /**
         * JvmStatic lets Java callers write EditBillingSettings.start(context, user) without going
         * through Companion.
         */
        @JvmStatic
        fun start(context: Context, user: User)
        {
            // The User travels as a serializable extra, which onCreate reads back with
            // getSerializableExtra.
            context.startActivity(
                Intent(context, EditBillingSettings::class.java).putExtra("user", user)
            )
        }
    }
}
