/*
 * Collects a phone number through a country code picker bound to a text field. When the picker
 * accepts it as a complete valid number, the number goes with a leading plus to
 * OTPPhoneVerification and this screen finishes. Back starts a fresh WelcomeActivity instead of
 * returning to the previous screen.
 */
package `in`.brileren.latomapp.Login.ui

import android.app.AlertDialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import `in`.brileren.latomapp.Login.WelcomeActivity
import `in`.brileren.latomapp.R

class LoginPhoneScreen : AppCompatActivity() {

    private var alertDialogBuilder: AlertDialog.Builder? = null
    private var phoneNumber: String? = null
    private var countryCode: String? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val sp = getSharedPreferences("Theme", android.content.Context.MODE_PRIVATE)
        val themeResId = sp.getString("thMode", "0")

        themeResId?.let {
            if (it.equals("1", true)) {
                setTheme(R.style.DarkTheme)

            } else if (it.equals("0", true)) {
                setTheme(R.style.LightTheme)

            }
        }
        setContentView(R.layout.activity_phone_authentication)

        // Initialize and assign variables
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_verifyno)
        setSupportActionBar(toolbar)

        val upArrow = toolbar.navigationIcon
        upArrow?.setTint(resources.getColor(R.color.dashText))

        supportActionBar!!.title = ""

        val mobileSignIn: android.widget.Button = findViewById(R.id.mobileSignIn)
        val phoneEditText = findViewById<com.hbb20.CountryCodePicker>(R.id.enterPhoneNo)
        // Binding the edit text lets fullNumberWithPlus and isValidFullNumber read what was typed,
        // together with the chosen country code.
        phoneEditText.registerCarrierNumberEditText(findViewById(R.id.enterPhoneNoET))
        mobileSignIn.setOnClickListener {
            // Set on every tap, even for an invalid number, and this is the value
            // showLoginActivity sends; country code 1 with "5550100" gives "+15550100".
            phoneNumber = phoneEditText.fullNumberWithPlus
            Log.e("User Phone Number ===  ", phoneNumber!!)
            val verifyOtpByPhone: String = phoneEditText.fullNumberWithPlus
            // validatePhoneNumber rejects only an empty string; the picker's isValidFullNumber
            // enforces length and format for the chosen country.
            if (!validatePhoneNumber(verifyOtpByPhone) || !phoneEditText.isValidFullNumber) {
                android.widget.Toast.makeText(
                    this,
                    "Please enter a valid number to continue!",
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            } else {
                showLoginActivity()
            }
        }
    }

    private fun validatePhoneNumber(phone: String): Boolean {
        return TextUtils.isEmpty(phone).not()
    }

    private fun notifyUserBeforeVerify(verifyOtpByPhone: String) {
        alertDialogBuilder = android.app.AlertDialog.Builder(this)
        alertDialogBuilder!!.setMessage(verifyOtpByPhone)
        alertDialogBuilder!!.setPositiveButton(
            "Ok"
        ) { dialog, which -> showLoginActivity() }
        alertDialogBuilder!!.setNegativeButton(
            "Edit"
        ) { dialog, which ->
            dialog.dismiss()
            //end of dialog
        }
        alertDialogBuilder!!.setCancelable(false)
        alertDialogBuilder!!.create()
        alertDialogBuilder!!.show()

    }


    /**
     * Starts a new WelcomeActivity rather than returning to the one below, then finishes this
     * screen.
     */
    override fun onBackPressed() {
        // launch previous screen
        startActivity(Intent(this, WelcomeActivity::class.java))
        finish()
    }


    /**
     * Finishing here means back from the verification screen does not return to this one.
     */
    private fun showLoginActivity() {
        startActivity(
            Intent(this, OTPPhoneVerification::class.java).putExtra(
                "phoneNumber",
                phoneNumber
            )
        )
        finish()
    }


} // end of class
