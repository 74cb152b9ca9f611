/*
 * Verifies a phone number with a Firebase SMS code and then routes the signed-in user to
 * MainActivity. onCreate applies the saved theme and login medium, then initView builds the
 * callbacks and startVerfiy sends the code and starts a 60 second countdown. onCodeSent stores the
 * verification id and resend token, which the verify button and the resend link need. Both
 * auto-verification and a typed code end in signInWithPhoneAuthCredential. That method checks the
 * Users node, then the local user store, then UserInvoiceDetails, before opening MainActivity. The
 * callbacks, click handlers and timer share the progress dialogs and the isTimerActive flag.
 */
package `in`.brileren.latomapp.Login.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Login.WelcomeActivity
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User

import java.util.concurrent.TimeUnit

class OTPPhoneVerification : AppCompatActivity() {
    private lateinit var verifyOTPBtn: Button
    private lateinit var enterOTPNo: EditText
    private lateinit var resendOTP: TextView

    /**
     * Set by onCodeSent; the verify button does nothing while it is null or empty, so a code typed
     * before the SMS is sent is ignored.
     */
    private var mVerificationId: String? = null
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    /**
     * Token from onCodeSent; resending needs it, so until the first code has been sent the resend
     * link only shows a toast.
     */
    private var mResendToken: PhoneAuthProvider.ForceResendingToken? = null
    /**
     * Created only in the verify button handler, so sign-in checks isInitialized before dismissing
     * it; the auto-verify path never creates it.
     */
    private lateinit var progressBar: ProgressDialog
    private lateinit var refuserStore: DatabaseReference
    private lateinit var phoneRefUsers : DatabaseReference
    var refUsers: DatabaseReference? = null
    var firebaseUser: FirebaseUser? = null
    private lateinit var firebaseAuth: FirebaseAuth
    private lateinit var auth: FirebaseAuth
    /**
     * Countdown started by showTimer and cancelled in onDestroy.
     */
    private var mCounterDown: CountDownTimer? = null
    private lateinit var timeRemaining : TextView
    /**
     * True from showTimer until the countdown's onFinish; while it is true, the resend link
     * refuses to send a new code.
     */
    var isTimerActive = false
    private var firebaseUserID=""
    private var fname= ""
    private var sname=""
    private var phoneNumber: String? = null
    /**
     * Set from the saved login medium in onCreate and overwritten with Mobile after a successful
     * sign-in.
     */
    private var loginProvider = ""

    /**
     * Last dialog made by showProgressDialog; each new call replaces the reference, so only the
     * newest dialog can be dismissed through this field.
     */
    private var progressDialog : ProgressDialog? = null

    /**
     * Milliseconds left on the countdown as of the last tick, or -1 if no tick has happened yet;
     * written to the saved state bundle.
     */
    var timeLeft = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme has to be set before setContentView to take effect; a stored value other than
        // 1 or 0 applies neither theme and leaves the activity's default.
        val prefsWelcome : SharedPreferences = this.getSharedPreferences("Theme",
            Context.MODE_PRIVATE
        )
        val check = prefsWelcome.getString("thMode","0")
        if(check.equals("1",ignoreCase = true)){
            setTheme(R.style.DarkTheme)
        }
        else if(check.equals("0", ignoreCase = true)){
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_otpphone_verification)

        val getLoginDetails: SharedPreferences = this.getSharedPreferences("Login",
            Context.MODE_PRIVATE
        )
        // Medium 1 means Mobile, and 0 (also the default when nothing is stored) means Google; any
        // other value leaves loginProvider empty.
        val logMedium = getLoginDetails.getString(
            "logMedium", "0"
        )
        if (logMedium.equals("1", ignoreCase = true)) {
            loginProvider = "Mobile"
        } else if (logMedium.equals("0", ignoreCase = true)) {
            loginProvider = "Google"
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar_verifyotp)
        setSupportActionBar(toolbar)
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))
        // Clearing the title leaves only the tinted navigation icon on the toolbar.
        supportActionBar!!.title = ""


        firebaseAuth = FirebaseAuth.getInstance()
        verifyOTPBtn = findViewById(R.id.mobileVerify)
        enterOTPNo  = findViewById(R.id.enterOTPNo)
        resendOTP = findViewById(R.id.resendOTP)
        timeRemaining = findViewById(R.id.timeRemaining)

        // initView must run before startVerfiy, because it reads the phone number from the intent
        // and creates the callbacks that the verification request passes to Firebase; in the other
        // order the lateinit callbacks would not yet be set.
        initView()
        startVerfiy()
        // auth is used only in signInWithPhoneAuthCredential, which runs later from the
        // verification callbacks or the verify button.
        auth = FirebaseAuth.getInstance()

        verifyOTPBtn.setOnClickListener{
            // A missing text, an empty code or no verification id yet makes the tap a no-op.
            val code = enterOTPNo.text ?: return@setOnClickListener
            if (code.isEmpty() || mVerificationId == null || mVerificationId!!.isEmpty()) return@setOnClickListener
            // Two dialogs open here, this one and progressBar with Signing in;
            // signInWithPhoneAuthCredential dismisses both whether sign-in succeeds or fails.
            showProgressDialog("Please wait...",false)
            // The typed code is paired with the id from onCodeSent to build the credential;
            // whether the code is correct is known only when sign-in completes.
            val credential = PhoneAuthProvider.getCredential(mVerificationId!!, code.toString())
            progressBar = ProgressDialog(this)
            progressBar.setCancelable(false)
            progressBar.setMessage("Signing in...")
            progressBar.show()
            signInWithPhoneAuthCredential(credential)
        }

        resendOTP.setOnClickListener{
            // Resending needs a token from an earlier onCodeSent and no running countdown; for
            // example, 20 seconds after the first send the timer is still active, so the tap only
            // shows the toast.
            if (mResendToken != null && !isTimerActive){
                resendVerificationCode(phoneNumber.toString(),mResendToken!!)
                // Restarts the 60 second window, so the link stays blocked until this new
                // countdown finishes.
                showTimer(60000)
                showProgressDialog("Re-sending the verification code")
            }
            else{
                toast("Sorry, you can't request new code now, please wait ...")
            }
        }
    }

    private fun resendVerificationCode(
        phoneNumber: String,
        token: PhoneAuthProvider.ForceResendingToken
    ) {
        // Same request as startPhoneNumberVerification plus the resend token, which asks Firebase
        // to send a fresh SMS for the number; results arrive through the same callbacks.
        val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(callbacks)
            .setForceResendingToken(token)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun initView(){
        // The number comes from the launching screen's intent extra; it is null if the extra is
        // absent, and startVerfiy then reports this with a toast.
        phoneNumber = intent.getStringExtra("phoneNumber")
        callbacks = (object : PhoneAuthProvider.OnVerificationStateChangedCallbacks(){
            // When auto-retrieval times out, the alert sends the user back to phone entry
            // whichever button is pressed, even though a sent code could still be typed.
            override fun onCodeAutoRetrievalTimeOut(verificationId: String) {

                progressDialog?.let { dismissProgressDialog(progressDialog) }
                notifyUserAndRetry("Time Out :(. Please try again!")

            }

            // Called when Firebase verifies without manual entry; the code is shown in the field,
            // a flag is saved under MessagesAccess, and sign-in starts directly without creating
            // progressBar.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                progressDialog?.let { dismissProgressDialog(progressDialog) }
                enterOTPNo.setText(credential.smsCode.toString())
                val setNo : SharedPreferences =
                    this@OTPPhoneVerification.getSharedPreferences("MessagesAccess",
                        Context.MODE_PRIVATE
                    )
                val editor = setNo.edit()
                editor.putString("noVerified",
                    "1"
                )
                editor.apply()

                signInWithPhoneAuthCredential(credential)
            }

            // Any verification failure shows Firebase's message in an alert that leads back to the
            // phone entry screen.
            override fun onVerificationFailed(e: FirebaseException) {

                progressDialog?.let {dismissProgressDialog(progressDialog)}
                notifyUserAndRetry(e.message!!)


            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {

                progressDialog?.let { dismissProgressDialog(progressDialog)}

                // Hides the countdown text at once although the timer keeps running; its next tick
                // makes the text visible again.
                timeRemaining.visibility = View.GONE
                // Storing both values enables the verify button and, once the timer ends, the
                // resend link.
                mVerificationId = verificationId
                mResendToken = token
            }
        })
    }

    private fun startVerfiy() {
        // With no number nothing is sent and no timer starts, so apart from the toast the screen
        // stays idle.
        if (phoneNumber == null || phoneNumber!!.isEmpty()) {
            toast("Please enter a valid number to continue!")

        } else {
            startPhoneNumberVerification(phoneNumber!!)
            // The 60000 ms countdown matches the 60 second timeout passed to Firebase.
            showTimer(60000)
        }
    }

    private fun startPhoneNumberVerification(phoneNumber: String) {
        // setActivity ties the request to this activity; the 60 second timeout is also how long
        // Firebase waits for auto-retrieval before onCodeAutoRetrievalTimeOut.
        val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(callbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Both buttons lead to showLoginActivity; closing the alert with back or an outside tap leaves
     * the user on this screen.
     */
    private fun notifyUserAndRetry(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setPositiveButton("Ok") { _, _ -> showLoginActivity() }
        builder.setNegativeButton("Cancel") { _, _ -> showLoginActivity() }
        builder.create().show()
    }

    private fun toast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }


    /**
     * Ticks once a second and shows whole seconds by integer division, so a tick with 45300 ms
     * left shows 45; onFinish hides the text and re-enables resending.
     */
    private fun showTimer(milliesInFuture: Long) {
        isTimerActive = true
        mCounterDown = object : CountDownTimer(milliesInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeft = millisUntilFinished
                timeRemaining.visibility = View.VISIBLE
                timeRemaining.text = (millisUntilFinished / 1000 ).toString()

            }

            override fun onFinish() {
                timeRemaining.visibility = View.GONE
                isTimerActive = false
            }

        }.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("timeLeft", timeLeft)
        outState.putString("phoneNumber", phoneNumber)
    }

    /**
     * Declared as a Context extension, but the dialog is stored in the activity's progressDialog
     * field; with the default isCancelable false, back cannot close it.
     */
    private fun Context.showProgressDialog(
        message: String,
        isCancelable: Boolean = false
    ) : ProgressDialog {
        progressDialog = ProgressDialog(this).apply {
            show()
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(false)
            setMessage(message)
        }
        return progressDialog as ProgressDialog
    }

    /**
     * Handles null and skips dialogs already closed, so callers may call it more than once.
     */
    private fun dismissProgressDialog(progressDialog: ProgressDialog?){
        if(progressDialog != null && progressDialog.isShowing) progressDialog.dismiss()
    }

    /**
     * NEW_TASK with CLEAR_TASK removes this activity and the rest of the task, so back from phone
     * entry does not return here.
     */
    private fun showLoginActivity(){
        startActivity(Intent(this,LoginPhoneScreen::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }


    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // Local database used below to check for and cache the signed-in user.
        val db = AppDatabase.getDatabase(this)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) {
                if (it.isSuccessful) {

                    // firebaseAuth and auth both come from FirebaseAuth.getInstance, so this reads
                    // the user that the credential just signed in.
                    firebaseUser = firebaseAuth.currentUser
                    firebaseUserID = firebaseUser!!.uid

                    progressDialog?.let{dismissProgressDialog(progressDialog)}
                    // the sign-in dialog only exists when the code was entered by hand
                    if (::progressBar.isInitialized) progressBar.dismiss()


                    // Records the mobile medium so that a later onCreate sets loginProvider to
                    // Mobile.
                    val setNo : SharedPreferences = this.getSharedPreferences("Login",
                        Context.MODE_PRIVATE
                    )
                    val editor = setNo.edit()
                    editor.putString("logMedium", "1")
                    editor.apply()

                    loginProvider = "Mobile"

                    // Up to three reads decide where the user goes: the Users node for the uid,
                    // then the local user store, then UserInvoiceDetails.
                    refUsers = FirebaseDatabase.getInstance().reference.child("Users").child(firebaseUser!!.uid)
                    refUsers!!.addListenerForSingleValueEvent(object: ValueEventListener{
                        override fun onDataChange(snapshot: DataSnapshot) {
                            // No Users record means a new account; MainActivity opens with
                            // mobileLogin set to true and without task flags, so this activity
                            // stays in the back stack.
                            if(!snapshot.exists()){
                                val usersRef = snapshot.getValue(Users::class.java)
                                Log.i("NewUser", "New user detected")
                                val intent = Intent(this@OTPPhoneVerification, MainActivity::class.java)
                                intent.putExtra("mobileLogin","true")
                                startActivity(intent)
                            }
                            else{
                                // This branch reads the same Users path a second time before going
                                // on.
                                firebaseUser = FirebaseAuth.getInstance().currentUser

                                refUsers = FirebaseDatabase.getInstance().reference.child("Users")
                                    .child(firebaseUser!!.uid)
                                refUsers!!.addListenerForSingleValueEvent(object : ValueEventListener{
                                    override fun onDataChange(snapshot: DataSnapshot) {
                                        if(snapshot.exists()){
                                            val usersRef = snapshot.getValue(Users::class.java)
                                            if (usersRef != null) {
                                                // The local user store decides the branch: if this
                                                // uid is already cached, MainActivity opens at once;
                                                // if not, the UserInvoiceDetails record is fetched and
                                                // saved locally first.
                                                if(db.UserDetailsDao().userExists(firebaseUser!!.uid)){
                                                    val intent = Intent(this@OTPPhoneVerification, MainActivity::class.java)
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                    startActivity(intent)
                                                    finish()
                                                }else{
                                                    val refCompUsers = FirebaseDatabase.getInstance().reference.child("UserInvoiceDetails").child(firebaseUser!!.uid)

                                                    refCompUsers.addListenerForSingleValueEvent(object : ValueEventListener{
                                                        override fun onDataChange(snapshot: DataSnapshot) {
                                                            if(snapshot.exists()){
                                                                val userCompDet = snapshot.getValue(User::class.java)
                                                                // A UserInvoiceDetails snapshot that does not map to User
                                                                // gives null and is skipped, so MainActivity still
                                                                // opens without a local record.
                                                                userCompDet?.let { db.UserDetailsDao().addUser(it) }
                                                                val intent = Intent(this@OTPPhoneVerification, MainActivity::class.java)
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                                startActivity(intent)
                                                                finish()
                                                            }else{
                                                                val intent = Intent(this@OTPPhoneVerification, MainActivity::class.java)
                                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                                startActivity(intent)
                                                                finish()
                                                            }
                                                        }

                                                        override fun onCancelled(error: DatabaseError) {
                                                        }
                                                    })
                                                }
                                            }
                                        }
                                    }

                                    override fun onCancelled(error: DatabaseError) {
                                    }

                                })
                            }
                        }

                        // Only a failed first Users read shows this alert; its Ok button does
                        // nothing more, so the user stays on this screen.
                        override fun onCancelled(error: DatabaseError) {
                            val builder = androidx.appcompat.app.AlertDialog.Builder(this@OTPPhoneVerification)
                                .setTitle("Connectivity issue")
                                .setMessage("Unable to connect with the database")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setPositiveButton(
                                    "Ok"
                                ) { _, _ ->

                                }
                            builder.show()

                        }

                    })
                }
                else{
                    progressDialog?.let{dismissProgressDialog(progressDialog)}
                    if (::progressBar.isInitialized) progressBar.dismiss()
                    // Only a wrong code gets an alert that returns to phone entry; other failures
                    // only close the dialogs and leave the user here.
                    if (it.exception is FirebaseAuthInvalidCredentialsException)  {

                        val builder = AlertDialog.Builder(this)
                        builder.setCancelable(true)
                        builder.setMessage("Incorrect OTP code, please try again")
                        builder.setNeutralButton("Ok") { _, _ ->
                            showLoginActivity()
                        }
                        builder.show()
                    }
                }
            }
    }
    /**
     * Back opens WelcomeActivity and closes this screen instead of returning to the previous one.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, WelcomeActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that onTick and onFinish do not run after the activity is
        // destroyed.
        if ( mCounterDown != null) mCounterDown!!.cancel()
    }
}
