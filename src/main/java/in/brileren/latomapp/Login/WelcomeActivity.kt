/*
 * Runs the sign-in screen: it picks the theme from saved preferences, stores a visit id from an
 * incoming dynamic link, and offers Google, phone and email sign-in. Google sign-in comes from the
 * account picker or a silent sign-in and goes through handleSignInResult into
 * firebaseAuthWithGoogle, whose success leads to addUserDataToRealTime. That method branches on
 * whether the user's Users node exists. A new user gets records written to Users,
 * UserInvoiceDetails, UserDirectory, UserServices and TaskLists and is sent to NewProfileData; a
 * known user has the local Room row filled if needed and is sent to MainActivity. The google
 * fields and firebaseUserID carry account data between these callbacks.
 */
package `in`.brileren.latomapp.Login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.DatabaseReference
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.Invoicing.ui.EditBusinessDetails
import `in`.brileren.latomapp.Login.ui.CustomEmailLoginActivity
import `in`.brileren.latomapp.Login.ui.LoginPhoneScreen
import `in`.brileren.latomapp.Login.ui.NewProfileData
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TaskListFireStoreModel
import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import `in`.brileren.latomapp.Users.Data.User
import `in`.brileren.latomapp.Utilities.IDGenerator

import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private const val TAG = "WelcomeActivity"

class WelcomeActivity : AppCompatActivity() {

    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * Created in onCreate; the launcher callback, handleSignInResult, addUserDataToRealTime and
     * onDestroy all use it, so none of them may run before onCreate assigns it.
     */
    private lateinit var progressBar: ProgressDialog
    /**
     * Set from FirebaseAuth.currentUser in onCreate (mobile path), onStart, the sign-in callback
     * and addUserDataToRealTime. The Google branch of onResume reads it without refreshing it, so
     * there it holds whatever was last stored.
     */
    var firebaseUser: FirebaseUser? = null
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var mGoogleSignInOptions: GoogleSignInOptions

    private lateinit var refUsers: DatabaseReference
    /**
     * Points at the new user's Users node once addUserDataToRealTime assigns it;
     * addUserDirDataToRealTime reads it only after that, then repoints it at UserDirectory.
     */
    private lateinit var refuserStore: DatabaseReference

    private val RC_SIGN_IN = 9001

    /**
     * Empty until the credential sign-in succeeds; addUserDataToRealTime uses it as the Users key,
     * so it must run only after that assignment.
     */
    private var firebaseUserID: String = ""
    /**
     * Set at the start of firebaseAuthWithGoogle and cleared by signIn, a failed credential
     * sign-in or a failed Users read. While it is set, further handleSignInResult calls (onCreate,
     * onStart and onResume can each trigger one) do not start a second Firebase sign-in.
     */
    private var googleAuthInProgress = false
    /**
     * Registered as a field initializer so that registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires. Any result other than RESULT_OK (the
     * picker cancelled, or no account) closes the "Signing in..." dialog.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // The Task may hold a failure; handleSignInResult unwraps it and closes the dialog
                // on an ApiException.
                val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
                handleSignInResult(task)
            } else progressBar.dismiss()
        }

    /**
     * "Google" or "Mobile" after onCreate; it stays empty when logMedium is "1" with no Firebase
     * user, or holds any other value, and then onCreate neither refreshes a token nor checks the
     * local row.
     */
    private var loginProvider: String = ""
    private var googleId: String = ""
    /**
     * Filled by handleSignInResult, or empty when the account has no such name; later written to
     * Users, UserInvoiceDetails, the local row, the directory name and the task list client name.
     */
    var googleFirstName: String = ""
    var googleLastName: String = ""
    private var googleEmail: String = ""
    /**
     * Holds the text "null" when the account has no photo, because toString on a null reference in
     * Kotlin returns that text.
     */
    private var googleProfilePicURL: String = ""


    companion object {
        /**
         * Builds a fresh UserServices on each call, so addDefaultServiceForUser can set ids and
         * provider on it without touching another copy.
         */
        fun getDefaultService(): UserServices {
            val services = UserServices()
            services.setserviceTitle("Introduction")
            services.setserviceStype("Online")
            services.setduration("30")
            services.setserviceDesc("Introduction service")
            return services
        }
    }

    /**
     * The theme has to be applied before setContentView, so the preference read comes first.
     * logMedium "1" marks a phone login; it is honoured only while a Firebase user is still signed
     * in, and otherwise the flag is removed. A logMedium of "0", which is also the default when
     * the key is missing, selects Google and starts a silent sign-in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // thMode "1" picks the dark theme, and "0" or a missing key the light theme; any other
        // value leaves the theme set in the manifest.
        var sharedPreferences = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        if (sharedPreferences.getString("thMode", "0").equals("1", true)) {
            setTheme(R.style.DarkTheme)
        } else if (sharedPreferences.getString("thMode", "0").equals("0", true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_welcome)
        // Runs before the routing checks, so a visit id from the launching link is saved even when
        // this activity finishes right away.
        handleDeepLink(intent)
        this.firebaseAuth = FirebaseAuth.getInstance()
        sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE)
        if (sharedPreferences.getString("logMedium", "0").equals("1", true)) {
            if (firebaseAuth.currentUser != null)
                loginProvider = "Mobile"
            else
                sharedPreferences.edit().remove("logMedium").apply()
        } else if (sharedPreferences.getString("logMedium", "0").equals("0", true))
            loginProvider = "Google"

        progressBar = ProgressDialog(this)
        progressBar.setCancelable(false)
        progressBar.setMessage("Signing in...")

        // requestIdToken with the web client id is what lets account.idToken be filled in
        // handleSignInResult; the Firebase credential is built from that token.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(resources.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        if (loginProvider == "Google")
            refreshIdToken()
        else if (loginProvider == "Mobile") {

            // firebaseUser!! below holds because loginProvider is "Mobile" only when currentUser
            // was non-null above.
            firebaseUser = firebaseAuth.currentUser
            // An empty first name in the local user record, or no record yet, sends the user on
            // to MainActivity with the "mobileLogin" flag, which writes the missing records.
            if (AppDatabase.getDatabase(this).UserDetailsDao().getUser(firebaseUser!!.uid)?.fname.isNullOrEmpty()) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("mobileLogin", "true")
                startActivity(intent)
                finish()
            }

        }
        // Html.fromHtml turns the two anchors into link spans, and the LinkMovementMethod set next
        // makes them respond to taps.
        findViewById<TextView>(R.id.TnC).text = Html.fromHtml(
            "By signing in you agree to the <a href=\"https://www.appsite.example/index.php/terms-of-service/\">Terms & Conditions</a>" +
                    " and <a href=\"https://www.appsite.example/index.php/privacy-policy/\">Privacy Policy</a> of the platform."
        )
        findViewById<TextView>(R.id.TnC).movementMethod = LinkMovementMethod.getInstance()

        // The layout, icon and label all start the same Google flow.
        findViewById<RelativeLayout>(R.id.loginLayoutMain).setOnClickListener {
            signIn()
        }
        findViewById<ImageView>(R.id.google_login).setOnClickListener {
            signIn()
        }
        findViewById<TextView>(R.id.signInGoogleTxt).setOnClickListener {
            signIn()
        }


        // The layout, icon and label all open the phone number screen.
        findViewById<RelativeLayout>(R.id.phoneSign).setOnClickListener {
            phonesignIn()
        }
        findViewById<ImageView>(R.id.phone_login).setOnClickListener {
            phonesignIn()
        }
        findViewById<TextView>(R.id.signInPhoneTxt).setOnClickListener {
            phonesignIn()
        }
        // Email and password sign-in (and registration from there) opens from the sign-in label.
        findViewById<TextView>(R.id.siggnintxt).setOnClickListener {
            emailsignIn()
        }

    }


    /**
     * Leaves this activity on the back stack; LoginPhoneScreen's back handling starts a new
     * WelcomeActivity rather than returning to it.
     */
    private fun phonesignIn() {
        val intent = Intent(this, LoginPhoneScreen::class.java)
        startActivity(intent)
    }

    /**
     * Leaves this activity on the back stack; CustomEmailLoginActivity clears the task when a
     * login completes.
     */
    private fun emailsignIn() {
        val intent = Intent(this, CustomEmailLoginActivity::class.java)
        startActivity(intent)
    }

    private fun signIn() {
        // The dialog is not cancelable. It is closed in addUserDataToRealTime, on a failed or
        // cancelled sign-in, or in onDestroy. A tap starts a new sign-in even if an earlier one
        // stalled without navigating.
        googleAuthInProgress = false
        // The dialog is shown before the picker opens, and the launcher callback closes it on any
        // result other than RESULT_OK.
        progressBar.show()
        val signInIntent = mGoogleSignInClient.signInIntent
        launcher.launch(signInIntent)
    }


    /**
     * Takes both the picker result and silentSignIn's task. getResult(ApiException) throws for a
     * failed task, so a missing or expired Google session ends in the catch with the dialog
     * closed. On success the account fields are copied first, because the later database writes
     * read them from these fields. A missing id, name or email becomes an empty string.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)!!
            googleId = account.id ?: ""

            googleFirstName = account.givenName ?: ""
            googleLastName = account.familyName ?: ""
            googleEmail = account.email ?: ""
            val idToken = account.idToken ?: ""
            googleProfilePicURL = account.photoUrl.toString()

            firebaseAuthWithGoogle(idToken)

        } catch (e: ApiException) {
            Log.i("error 1234", e.message.toString())
            e.printStackTrace()
            progressBar.dismiss()
        }
    }

    /**
     * When the activity is already running, a new link arrives here instead of in onCreate, so it
     * is parsed the same way.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * getDynamicLink resolves asynchronously, and both listeners are bound to this activity. A
     * null result means the intent carried no dynamic link, so nothing is stored; failures are
     * ignored.
     */
    private fun handleDeepLink(intent: Intent) {
        val deepLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)

        deepLink.addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
            if (pendingDynamicLinkData != null) {

                // Example: a link ending "visit-42" gives "42". The inner step finds no '-' in
                // "42" and keeps it whole, and a link with no '-' at all is stored in full.
                val link = pendingDynamicLinkData.link.toString()

                try {
                    // the visit id is taken from the part of the link after its last '-'
                    val visitID =
                        link.substring(link.lastIndexOf("-") + 1).let { it.substring(it.indexOf("-") + 1) }
                    // A later link overwrites the stored value.
                    getSharedPreferences("visit_id", Context.MODE_PRIVATE)
                        .edit().putString("visit_id", visitID).apply()
                } catch (error: Exception) {

                }

            }
        }.addOnFailureListener(this) {

        }
    }


    /**
     * The flag is set before the asynchronous sign-in, so calls that arrive meanwhile return at
     * once. After a success it stays set, so later calls do nothing until signIn clears it. Saving
     * logMedium "0" makes later onCreate, onStart and onResume take the Google path.
     */
    private fun firebaseAuthWithGoogle(idToken: String) {
        if (googleAuthInProgress)
            return
        googleAuthInProgress = true

        loginProvider = "Google"
        val authCredential = GoogleAuthProvider.getCredential(idToken, null)

        firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                firebaseUser = firebaseAuth.currentUser
                // Must be set before addUserDataToRealTime, which keys every write on it.
                firebaseUserID = firebaseUser!!.uid
                val sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putString("logMedium", "0")
                editor.apply()

                loginProvider = "Google"
                addUserDataToRealTime()
            } else {
                Log.i("error 123", task.exception!!.message.toString())
                googleAuthInProgress = false
                progressBar.dismiss()
            }
        }.addOnFailureListener {
            // Runs alongside the complete listener, whose else branch has already closed the
            // dialog and cleared the flag.
            Toast.makeText(this, it.message.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Reads Users/<uid> once. For a missing node it writes the profile map, and addInvoiceDetails
     * runs only after that write succeeds; the default service write and the move to
     * NewProfileData start at once without waiting. For an existing node it reads the node again,
     * copies UserInvoiceDetails/<uid> into Room when no local row exists, and opens MainActivity.
     */
    private fun addUserDataToRealTime() {

        refUsers = com.google.firebase.database.FirebaseDatabase
            .getInstance().reference
            .child("Users").child(firebaseUserID)

        val firstTimeLogin = refUsers.get()

        firstTimeLogin.addOnSuccessListener { ds ->
            if (!ds.exists()) {
                val userMap = HashMap<String, Any>()
                userMap["uid"] = firebaseUserID
                userMap["firstname"] = googleFirstName
                userMap["surname"] = googleLastName
                userMap["profile"] = googleProfilePicURL
                userMap["primaryEmail"] = googleEmail
                // A lowercase copy of the first name: "Anna" is stored as "anna".
                userMap["search"] = googleFirstName.lowercase()
                refuserStore = com.google.firebase.database.FirebaseDatabase.getInstance()
                    .reference
                    .child("Users").child(firebaseUserID)

                val task = refuserStore.setValue(userMap)
                task.addOnSuccessListener {
                    addInvoiceDetails()
                }
                // The success listener above is not bound to the activity's lifecycle, so
                // addInvoiceDetails still runs after finish().
                progressBar.dismiss()
                addDefaultServiceForUser(firebaseUserID)
                val i = Intent(this, NewProfileData::class.java)
                // Clearing the task means back cannot return to the sign-in screen.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
                finish()
            } else {
                if (progressBar.isShowing)
                    progressBar.dismiss()
                firebaseUser = FirebaseAuth.getInstance().currentUser
                refUsers = com.google.firebase.database.FirebaseDatabase.getInstance().reference
                    .child("Users")
                refUsers = refUsers.child(firebaseUser!!.uid)
                // Navigation happens only when this read finds the node and it maps to a non-null
                // Users.
                refUsers.get().addOnSuccessListener { dataSnapshot ->
                    if (dataSnapshot.exists()) {
                        val user = dataSnapshot.getValue(Users::class.java)
                        if (user != null) {
                            // If a local row for the uid already exists, the UserInvoiceDetails
                            // read is skipped.
                            if (!AppDatabase.getDatabase(this).UserDetailsDao().userExists(firebaseUser!!.uid)) {
                                val businessInfo =
                                    com.google.firebase.database.FirebaseDatabase.getInstance().reference.child(
                                        "UserInvoiceDetails"
                                    )
                                businessInfo.child(firebaseUser!!.uid).get()
                                    .addOnSuccessListener { taxes ->
                                        if (taxes.exists()) {
                                            val uds = taxes.getValue(User::class.java)
                                            if (uds != null)
                                                AppDatabase.getDatabase(this).UserDetailsDao().addUser(uds)
                                            val intent = Intent(this, MainActivity::class.java)
                                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                            startActivity(intent)
                                            finish()
                                        } else {
                                            val i = Intent(this, MainActivity::class.java)
                                            i.flags =
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                            startActivity(i)
                                            finish()
                                        }
                                    }
                            } else {
                                val i = Intent(this, MainActivity::class.java)
                                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(i)
                                finish()
                            }
                        }
                    }
                }
            }
        }.addOnFailureListener {

            // Clearing the flag lets a later silent or manual sign-in reach Firebase again; the
            // dialog's Ok button only closes it.
            progressBar.dismiss()
            googleAuthInProgress = false
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Connectivity issue")
            builder.setMessage("Unable to connect with the database")
            builder.setIcon(android.R.drawable.ic_dialog_alert)
            builder.setPositiveButton("Ok") { _, _ ->

            }
            builder.show()
        }
    }

    /**
     * Runs only after the new Users node has been written. It saves a local User built from the
     * uid, the names, two counters of 100 and a creation time formatted in UTC. It then merges the
     * names and invNo/estNo counters into UserInvoiceDetails/<uid> with updateChildren, which
     * leaves any other children there in place. Only when that merge succeeds are the directory
     * entry and the default task list written.
     */
    fun addInvoiceDetails() {
        // The formatter is a shared object, so the UTC zone stays set for its other users too.
        EditBusinessDetails.dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        AppDatabase.getDatabase(this).UserDetailsDao().addUser(
            User(
                firebaseUser!!.uid, null, googleFirstName, googleLastName,
                null, null, null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                100, 100, null, EditBusinessDetails.dateFormat.format(Date())
            )
        )
        val additionalData = HashMap<String, Any>()
        additionalData["firstname"] = googleFirstName
        additionalData["surname"] = googleLastName
        additionalData["invNo"] = 100
        additionalData["estNo"] = 100
        val taxesRef =
            com.google.firebase.database.FirebaseDatabase.getInstance().reference.child(
                "UserInvoiceDetails"
            )

        taxesRef.child(firebaseUser!!.uid).updateChildren(additionalData)
            .addOnSuccessListener {
                addUserDirDataToRealTime()
                addDefaultTaskList()
            }
    }

    /**
     * Queries TaskLists for a Default project owned by this user and creates a "Personal" list
     * only when none is found, so a repeat call after success adds nothing. The id and the
     * Calendar are captured before the query, so the created and updated times share one instant.
     */
    private fun addDefaultTaskList() {
        GlobalScope.launch {
            try {
                AddTaskList.format.timeZone = AddTaskList.UTC
                val calendar: Calendar = Calendar.getInstance()
                // Used both as the Firestore document id and as the taskListId field.
                val productID = IDGenerator(8).nextId().toString()
                FirebaseFirestore.getInstance().collection("TaskLists")
                    .whereEqualTo("userId", firebaseUser!!.uid)
                    .whereEqualTo("projectType", "Default")
                    .get()
                    .addOnSuccessListener { result ->
                        if (result.isEmpty) {

                            val taskListFireStoreModel = TaskListFireStoreModel()

                            taskListFireStoreModel.setuserId(firebaseUser!!.uid.toString())
                            taskListFireStoreModel.settlClientName(
                                "${googleFirstName} ${googleLastName}")
                            // The updated time is stored as a UTC string and the created time as
                            // epoch milliseconds from the same Calendar.
                            val gmtTime = AddTaskList.format.format(calendar.time)
                            taskListFireStoreModel.settaskListUpdated(gmtTime)
                            taskListFireStoreModel.settaskListTitle("Personal")
                            taskListFireStoreModel.settaskListId(productID)
                            taskListFireStoreModel.settlCreatedDt(calendar.timeInMillis)

                            taskListFireStoreModel.setprojectType("Default")
                            taskListFireStoreModel.settlClientId(799423992)


                            val taskListDoc = FirebaseFirestore.getInstance()
                                .collection("TaskLists")
                                .document(productID)

                            val taskListWrite = taskListDoc.set(taskListFireStoreModel)
                            taskListWrite.addOnSuccessListener {}
                                .addOnFailureListener {}
                        }
                    }
                    .addOnFailureListener {

                    }
            } catch (e: UserRecoverableAuthIOException) {

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds a UserDirectory entry only when none has this email, so this path writes at most one
     * entry per email; an empty googleEmail matches entries whose email is empty. push() on the
     * Users reference only generates a client-side key, and the record is then stored under
     * UserDirectory with that key.
     */
    private fun addUserDirDataToRealTime() {
        val query =
            com.google.firebase.database.FirebaseDatabase.getInstance().reference.child(
                "UserDirectory"
            ).orderByChild("email").equalTo(googleEmail)

        query.get().addOnSuccessListener { snapshot ->
            if (!snapshot.exists()) {
                val userDirKey = refuserStore.push().key!!

                val userDirRecord = HashMap<String, Any>()
                userDirRecord["id"] = userDirKey
                userDirRecord["userId"] = firebaseUserID
                // An empty surname leaves a trailing space: "Anna" and "" give "Anna ".
                userDirRecord["name"] = "$googleFirstName $googleLastName"
                userDirRecord["timestamp"] = Calendar.getInstance().timeInMillis
                userDirRecord["email"] = googleEmail
                userDirRecord["profileLink"] = googleProfilePicURL

                refuserStore = com.google.firebase.database.FirebaseDatabase.getInstance()
                    .reference.child("UserDirectory")
                refuserStore.child(userDirKey).setValue(userDirRecord)
            }
        }

    }

    /**
     * Looks in UserServices/<uid>/Services for an "Introduction" service already flagged for this
     * provider and writes one only when none is found. The service id, which is also the document
     * id, is the current epoch milliseconds as a decimal string. A failed query is only logged.
     */
    private fun addDefaultServiceForUser(
        firebaseUserID: String
    ) {
        val defaultService = getDefaultService()
        val servicesReference = FirebaseFirestore.getInstance()
            .collection("UserServices")
            .document(firebaseUserID)
            .collection("Services")

        // The field path into serviceProviderId matches the map entry set below, so a service
        // written here is found by this query on the next call.
        val task = servicesReference
            .whereEqualTo("serviceTitle", defaultService.getserviceTitle())
            .whereEqualTo("serviceProviderId.${firebaseUserID}", true).get()
        task.addOnSuccessListener { documents ->
            var serviceExists = false


            if (!documents.isEmpty) {
                serviceExists = true
            }
            if (!serviceExists) {
                val serviceProviderId = mutableMapOf<String, Boolean>()
                serviceProviderId[firebaseUserID] = true
                defaultService.setserviceProviderId(serviceProviderId)
                defaultService.setServiceId(Calendar.getInstance().timeInMillis.toString())

                defaultService.setCompanyID(null)
                defaultService.setUpdatedAt(Calendar.getInstance().timeInMillis)
                val serviceWrite =
                    servicesReference.document(defaultService.getserviceId()!!).set(defaultService)
                serviceWrite.addOnSuccessListener {}
            }
        }
            .addOnFailureListener { exception ->
                Log.i("default service", exception.message.toString())
            }
    }

    /**
     * silentSignIn completes without UI when a Google account is already signed in on the device;
     * otherwise the task fails, and handleSignInResult ends in its catch.
     */
    private fun refreshIdToken() {
        // Every call goes through handleSignInResult; a Firebase sign-in, and then navigation,
        // starts only when none is already running. onCreate, onStart and onResume can each
        // trigger it.
        val account = mGoogleSignInClient.silentSignIn()
        // The listener is bound to this activity, so it is dropped when the activity stops.
        account.addOnCompleteListener(this) { task -> handleSignInResult(task) }
    }

    /**
     * With logMedium "0" or missing, every start triggers another silent sign-in. The Google
     * branch checks user == null and the phone branch checks user?.fname, but both treat a missing
     * row and an empty first name alike.
     */
    override fun onStart() {
        super.onStart()
        val sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE)
        // A missing local record or an empty first name sends the user to MainActivity with
        // "googleLogin" or "mobileLogin", after the login medium.
        if (sharedPreferences.getString("logMedium", "0").equals("0", true)) {
            loginProvider = "Google"
            refreshIdToken()
            // refreshIdToken is asynchronous, so this reads the Firebase session as it stood
            // before the new sign-in completes.
            firebaseUser = FirebaseAuth.getInstance().currentUser
            if (firebaseUser != null) {
                val user = AppDatabase.getDatabase(this).UserDetailsDao().getUser(firebaseUser!!.uid)
                if (user == null || user.fname.isNullOrEmpty()) {
                    val i = Intent(this, MainActivity::class.java)
                    i.putExtra("googleLogin", "true")
                    Log.i("DBAbsent", "Missing DB Entry")
                    startActivity(i)
                    finish()
                }
            }
        } else {

            firebaseUser = FirebaseAuth.getInstance().currentUser
            if (firebaseUser != null) {
                val user = AppDatabase.getDatabase(this).UserDetailsDao().getUser(firebaseUser!!.uid)
                if (user?.fname.isNullOrEmpty()) {
                    val i = Intent(this, MainActivity::class.java)
                    i.putExtra("mobileLogin", "true")
                    Log.i("DBAbsent", "Missing DB Entry")
                    startActivity(i)
                    finish()
                }
            }
        }
    }

    /**
     * Routes the same way as onStart, but the Google branch does not re-read currentUser and the
     * phone branch does not log. On a first create with the Google medium, refreshIdToken runs
     * three times (onCreate, onStart and here).
     */
    override fun onResume() {
        super.onResume()
        val sharedPreferences = getSharedPreferences("Login", Context.MODE_PRIVATE)
        if (sharedPreferences.getString("logMedium", "0").equals("0", true)) {
            loginProvider = "Google"
            refreshIdToken()
            if (firebaseUser != null) {
                val user = AppDatabase.getDatabase(this).UserDetailsDao().getUser(firebaseUser!!.uid)
                if (user == null || user.fname.isNullOrEmpty()) {
                    val i = Intent(this, MainActivity::class.java)
                    i.putExtra("googleLogin", "true")
                    Log.i("DBAbsent", "Missing DB Entry")
                    startActivity(i)
                    finish()
                }
            }
        } else {
            firebaseUser = FirebaseAuth.getInstance().currentUser
            if (firebaseUser != null) {
                val user = AppDatabase.getDatabase(this).UserDetailsDao().getUser(firebaseUser!!.uid)
                if (user?.fname.isNullOrEmpty()) {
                    val i = Intent(this, MainActivity::class.java)
                    i.putExtra("mobileLogin", "true")
                    startActivity(i)
                    finish()
                }
            }
        }
    }

    /**
     * Closing a dialog that is still showing keeps its window from leaking when the activity ends
     * during a sign-in.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (progressBar.isShowing)
            progressBar.dismiss()
    }

}
