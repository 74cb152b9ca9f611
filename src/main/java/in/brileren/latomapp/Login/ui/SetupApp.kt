/*
 * Runs the app's setup screen, where the user picks a theme and turns Google Calendar sync,
 * contact sync, Zoom and Google Meet on or off, with each choice saved as a "1" or "0" string in
 * the "Settings" preferences. Zoom uses an authorization-code flow: authorize() saves a random
 * state and opens the browser, and the redirect comes back as this activity's intent data.
 * setUpAuth checks that data against the saved state before getAccessToken swaps the code for
 * tokens, which are kept as JSON and later refreshed or revoked on background coroutines. Calendar
 * sync first needs the Google calendar scope: getCredentials either asks for it, with the answer
 * arriving in onActivityResult, or builds the service and schedules the periodic sync worker. Zoom
 * and Meet can't both be on, and Meet needs calendar sync on.
 */
package `in`.brileren.latomapp.Login.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.ExponentialBackOff
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.CalendarScopes
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import `in`.brileren.latomapp.Bookings.Zoom.ZoomAccessToken
import `in`.brileren.latomapp.Bookings.Zoom.ZoomConfigs
import `in`.brileren.latomapp.Calendar.WorkManager.CalendarServiceWorker
import `in`.brileren.latomapp.Calendar.utils.CalenderService
import `in`.brileren.latomapp.Contacts.ContactService
import `in`.brileren.latomapp.Contacts.Workers.ContObserver
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.showToast

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Setup screen; the Zoom redirect also opens it, so setUpAuth runs on every creation and checks
 * the launching intent.
 */
class SetupApp : AppCompatActivity() {

    companion object {
        /**
         * Ties the contact permission request in askForContactPermission to its handling in
         * onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_CODE = 1001
        const val ZOOM_REQUEST_CODE = 9743217
        /**
         * Preference key under which authorize stores the OAuth state and from which setUpAuth
         * reads and then removes it.
         */
        private const val ZOOM_OAUTH_STATE = "oauthState"

        /**
         * Shared by every instance and built once, then passed to Calendar.Builder in
         * getCredentials.
         */
        private val transport = AndroidHttp.newCompatibleTransport()
        private val jsonFactory: JsonFactory = GsonFactory.getDefaultInstance()
    }
    /**
     * Registered for the contacts URI by startContactObserver; as a lateinit it must be assigned
     * before that call, or reading it throws.
     */
    private lateinit var contObserver: ContObserver
    /**
     * True until the privacy dialog in onCreate has been shown once, after which the "PRIVACY"
     * flag is stored as false.
     */
    private var isFirstTime: Boolean = false
    /**
     * Set only in getCredentials, once the calendar scope is confirmed.
     */
    private lateinit var googleCredential: GoogleAccountCredential
    /**
     * Stays null until getCredentials finds the calendar scope granted and builds the service.
     */
    private var mService: Calendar? = null
    private var firebaseUser: FirebaseUser? = null
    private var googleSignInAccount: GoogleSignInAccount? = null
    private lateinit var switchTheme: SwitchCompat
    /**
     * Defaults to "0" when nothing is stored, so a first launch uses LightTheme; any value other
     * than "0" or "1" leaves the theme from the manifest.
     */
    var themeMode: String? = null
    /**
     * Writes expiresAt in getAccessToken; checkZoomAuth and refreshAccessTokens parse with the
     * same pattern, so the two must stay in step.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)

    // The combined grant result is computed but not acted on
    private var activityResultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var permissionGranted = true
            // ANDs every grant, so one denial makes the result false and an empty map leaves it
            // true.
            permissions.values.forEach {
                permissionGranted = permissionGranted && it
            }
        }

    /**
     * Request code for GoogleSignIn.requestPermissions; onActivityResult handles it in the same
     * branch as 9001.
     */
    val RC_REQUEST_PERMISSION_CODE = 56566

    /**
     * Applies the theme, binds each switch to its stored flag, then attaches listeners that write
     * flags and start the matching auth or service flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //UI SETUP
        val sharedPreferences = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        // setTheme has to come before setContentView below, so the layout is inflated with the
        // chosen theme.
        themeMode = sharedPreferences.getString("thMode", "0")
        if (themeMode.equals("1", true)) {
            setTheme(R.style.DarkTheme)
        } else if (themeMode.equals("0", true)){
            setTheme(R.style.LightTheme)
        }

        setContentView(R.layout.activity_setup_app)
        val toolbar: Toolbar = findViewById(R.id.toolbar_appsetup)
        setSupportActionBar(toolbar)
        // The non-null assertion holds because setSupportActionBar was called on the line above.
        supportActionBar!!.title = ""

        //Setting toolbar settings colors according to theme
        toolbar.overflowIcon?.setTint(resources.getColor(R.color.dashText))
        // Toolbar icons are tinted by hand with the theme-aware text colour, since their default
        // tint doesn't follow it.
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))
        firebaseUser = FirebaseAuth.getInstance().currentUser
        switchTheme = findViewById(R.id.switchTheme)

        // Does nothing unless the launching intent carries data whose state matches the one saved
        // by authorize.
        setUpAuth(intent)

        val sharedPrefs = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()
        val gcal = sharedPrefs.getString("gcal", "0")
        val cont = sharedPrefs.getString("contactSyncSwitch", "0")
        val isZoomActive = sharedPrefs.getString("zoomActivate", "0")
        val isGoogleMeetActive = sharedPrefs.getString("googleMeetActivate", "0")

        // An empty string means no Zoom token is stored, either because none was ever obtained or
        // because revokeAccessTokens cleared it.
        val vidMeetPrefs = getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)?.getString("ZOOM_ACCESS_TOKEN", "")
        // Clears a stale Zoom flag in storage; isZoomActive was read above, before this reset.
        if (vidMeetPrefs == "") {
            editor.putString("zoomActivate", "0")
            editor.apply()
        }

        // Switches are set before any listener is attached, so restoring their state here triggers
        // none of the save or auth logic below.
        findViewById<SwitchCompat>(R.id.googleCalSync).isChecked = gcal.equals("1", true)
        findViewById<SwitchCompat>(R.id.contactSync).isChecked = cont.equals("1", true)
        findViewById<SwitchCompat>(R.id.zoomSync).isChecked = isZoomActive.equals("1", true)
        findViewById<SwitchCompat>(R.id.googleMeetSync).isChecked = isGoogleMeetActive.equals("1", true)
        switchTheme.isChecked = themeMode.equals("1", true)
        // "1" is dark and "0" light, as every screen reads thMode before its layout
        switchTheme.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferences.edit().putString("thMode", if (isChecked) "1" else "0").apply()
        }
        // Read here for later use and read again in getCredentials, so the account is current when
        // sync is enabled.
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this)
        // Turning on doesn't save "gcal" here; initializeWorkers writes "1" only after the
        // calendar scope is confirmed, so a cancelled grant leaves the flag at "0".
        findViewById<SwitchCompat>(R.id.googleCalSync).setOnCheckedChangeListener { buttonView, isChecked ->
            val edit = sharedPrefs.edit()
            if(isChecked) {
                getCredentials()
            }else{
                edit.putString("gcal", "0")
                edit.apply()
                // This cancels the periodic work by the unique name used in initializeWorkers.
                WorkManager.getInstance(this).cancelUniqueWork("PeriodicCalendarSync")
                val isGooglemeetActive = sharedPrefs.getString("googleMeetActivate", "0")
                if (isGooglemeetActive.equals("1", true)){
                    // Deactivate google meet as well if the google calendar sync is deactivated
                    sharedPrefs.edit().putString("googleMeetActivate", "0").apply()
                    // Unchecking this switch also fires the Meet listener's off branch, which
                    // writes "0" again.
                    findViewById<SwitchCompat>(R.id.googleMeetSync).isChecked = false
                }
            }
        }

        val sharedPref = this.getSharedPreferences("PRIVACY", Context.MODE_PRIVATE)
        // Defaults to true, so the dialog appears on the very first visit to this screen.
        isFirstTime = sharedPref.getBoolean("privacyFirst", true)
        if (isFirstTime) {
            //show dialog box
            AlertDialog.Builder(this)
                .setTitle("Data privacy & security")
                .setMessage("All your contact, calendar and relationship details are securely stored on the device and not accessed, until shared by you.")
                .setPositiveButton("Ok", null)
                .show()
            // The flag is cleared right after show() returns, without waiting for Ok, so the
            // dialog appears only once even if it is dismissed another way.
            val sp: SharedPreferences = this.getSharedPreferences("PRIVACY", Context.MODE_PRIVATE)
            val ed: SharedPreferences.Editor = sp.edit()
            ed.putBoolean("privacyFirst", false).apply()
        }

        // When turned on, the "1" put here is never applied on this editor; the flag is saved by
        // askForContactPermission or onRequestPermissionsResult once permissions are held.
        findViewById<SwitchCompat>(R.id.contactSync).setOnCheckedChangeListener { buttonView, isChecked ->
            val edit = sharedPrefs.edit()
            if(isChecked) {
                edit.putString("contactSyncSwitch", "1");
                askForContactPermission()
            }else{
                edit.putString("contactSyncSwitch", "0");
                edit.apply()
            }
        }

        // Zoom can be turned on directly only while Meet is off; otherwise a dialog offers to turn
        // Meet off first.
        findViewById<SwitchCompat>(R.id.zoomSync).setOnCheckedChangeListener { buttonView, isChecked ->
            val edit = sharedPrefs.edit()
            if(isChecked) {
                val isGooglemeetActive = sharedPrefs.getString("googleMeetActivate", "0")
                if (!isGooglemeetActive.equals("1", true)){
                    // Either opens the browser to authorize, or refreshes an expired stored token.
                    checkZoomAuth()
                    edit.putString("zoomActivate", "1");
                    edit.apply()
                } else {
                    AlertDialog.Builder(this)
                        .setTitle("Permission Denied")
                        .setMessage("You can only activate one video meetings. Do you want to deactivate Google Meet?")
                        .setPositiveButton("Yes") { _, _ ->
                            // User clicked Yes button
                            findViewById<SwitchCompat>(R.id.googleMeetSync).isChecked = false
                            edit.putString("googleMeetActivate", "0")
                            edit.putString("zoomActivate", "1");

                            checkZoomAuth()
                            edit.apply()
                            // The switch is already checked at this point, so setting it again
                            // doesn't fire this listener a second time.
                            findViewById<SwitchCompat>(R.id.zoomSync).isChecked = true
                        }
                        .setNegativeButton("No") { _, _ ->
                            // User clicked No button
                            findViewById<SwitchCompat>(R.id.zoomSync).isChecked = false
                        }
                        .show()
                }
            } else {
                edit.putString("zoomActivate", "0");
                edit.apply()
                // After a successful revoke the stored token is cleared, so turning Zoom on again
                // goes through authorize.
                revokeAccessTokens()
            }
        }

        // Meet requires "gcal" to be "1" and Zoom to be off; each blocked case shows a dialog and
        // may roll the switch back.
        findViewById<SwitchCompat>(R.id.googleMeetSync).setOnCheckedChangeListener { buttonView, isChecked ->
            val edit = sharedPrefs.edit()
            if(isChecked) {
                val isGcalActive = sharedPrefs.getString("gcal", "0")
                if (isGcalActive.equals("1", true)){
                    val isZoomActive = sharedPrefs.getString("zoomActivate", "0");
                    if (!isZoomActive.equals("1", true)){
                        edit.putString("googleMeetActivate", "1");
                        edit.apply()
                    } else {
                        AlertDialog.Builder(this)
                            .setTitle("Permission Denied")
                            .setMessage("You can only activate one video meetings. Do you want to deactivate Zoom?")
                            .setPositiveButton("Yes") { _, _ ->
                                // User clicked Yes button
                                findViewById<SwitchCompat>(R.id.zoomSync).isChecked = false
                                edit.putString("zoomActivate", "0")
                                edit.putString("googleMeetActivate", "1")
                                edit.apply()
                                findViewById<SwitchCompat>(R.id.googleMeetSync).isChecked = true
                            }
                            .setNegativeButton("No") { _, _ ->
                                // User clicked No button
                                findViewById<SwitchCompat>(R.id.googleMeetSync).isChecked = false
                            }
                            .show()
                    }
                } else {
                    AlertDialog.Builder(this)
                        .setTitle("Permission Denied")
                        .setMessage("Google calendar is not activated")
                        .setPositiveButton("Close") { _, _ ->
                            findViewById<SwitchCompat>(R.id.googleMeetSync).isChecked = false
                        }
                        .show()
                }
            } else {
                edit.putString("googleMeetActivate", "0");
                edit.apply()
            }
        }
        // The settings button and the skip text both open SetupAvailability; this activity isn't
        // finished, so Back returns here.
        findViewById<ImageButton>(R.id.contSet).setOnClickListener {
            val myIntent = Intent(this, SetupAvailability::class.java)
            startActivity(myIntent)
        }
        findViewById<TextView>(R.id.skipSetupApp).setOnClickListener {
            val myIntent = Intent(this, SetupAvailability::class.java)
            startActivity(myIntent)
        }
    }

    /**
     * Starts the browser flow when no token is stored; otherwise refreshes when the current time
     * is past the stored expiresAt.
     */
    private fun checkZoomAuth() {
        val sharedPrefs = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val edit = sharedPrefs.edit()

        val vidMeetPrefs = getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)?.getString("ZOOM_ACCESS_TOKEN", "")
        if (vidMeetPrefs == "") {
            authorize()
            edit.putString("zoomActivate", "1");
            edit.apply()
        } else {
            // Needs expiresAt in the "yyyy-MM-dd HH:mm:ss" form that getAccessToken and
            // refreshAccessTokens write.
            val accessToken = Gson().fromJson(vidMeetPrefs, ZoomAccessToken::class.java) as ZoomAccessToken
            val expiry = java.util.Calendar.getInstance()
            expiry.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(accessToken.expiresAt)
            // Calendar is Comparable, so ">" compares the two instants.
            if (java.util.Calendar.getInstance() > expiry) {
                refreshAccessTokens(false)
            }
        }
    }

    /**
     * A fresh state is made on every call and overwrites the last one, so only the newest browser
     * flow can pass setUpAuth's check.
     */
    private fun authorize() {
        val sharedPrefs = getSharedPreferences("zoomRedirectConfig", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPrefs.edit()
        // 32 random bytes, Base64url-encoded without padding, give a 43-character state (256 bits
        // at 6 bits per character, rounded up).
        val stateBytes = ByteArray(32)
        SecureRandom().nextBytes(stateBytes)
        val state = Base64.getUrlEncoder().withoutPadding().encodeToString(stateBytes)
        editor.putString("parentActivity", "setUpPage")
        // Both values go through the same editor, so this single apply() saves them together.
        editor.putString(ZOOM_OAUTH_STATE, state).apply()

        // ACTION_VIEW hands the authorize address to the browser; the redirect later reopens this
        // activity with the code and state as query parameters.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://zoom.us//oauth/authorize?client_id=YOUR_ZOOM_CLIENT_ID&response_type=code&redirect_uri=https://redirect.example/zoom/prod&state=$state")
            )
        )
    }

    /**
     * Checks the redirect's state against the saved one, then swaps the code for tokens in the
     * background.
     */
    private fun setUpAuth(appLinkIntent: Intent) {
        val appLinkData: Uri? = appLinkIntent.data
        if (appLinkData != null) {
            val code = appLinkData.getQueryParameter("code").toString()
            val state = appLinkData.getQueryParameter("state")
            val redirectConfig = getSharedPreferences("zoomRedirectConfig", Context.MODE_PRIVATE)
            val expectedState = redirectConfig.getString(ZOOM_OAUTH_STATE, null)
            // MessageDigest.isEqual compares the byte arrays in time independent of where they
            // differ; a missing or different state returns without any effect.
            if (state == null || expectedState == null ||
                !MessageDigest.isEqual(
                    state.toByteArray(StandardCharsets.UTF_8),
                    expectedState.toByteArray(StandardCharsets.UTF_8))) {
                return
            }
            // The saved state is removed before the exchange, so re-creating the activity with the
            // same intent fails the check and the code isn't sent twice.
            redirectConfig.edit().remove(ZOOM_OAUTH_STATE).apply()
            code?.let {
                // The exchange does blocking network I/O, which Android doesn't allow on the main
                // thread, so it runs in a coroutine.
                GlobalScope.launch {
                    getAccessToken(code, "authorization_code", state)
                }
            }
        }
    }

    /**
     * Posts a form-encoded code exchange with Basic client authentication and, if the reply has an
     * access token, saves it with a locally computed expiry.
     */
    private fun getAccessToken(code: String, grant_type: String, state: String) {
        val encoding = Base64.getEncoder().encodeToString("YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET".toByteArray(StandardCharsets.UTF_8))
        val url = ZoomConfigs.getZoomTokenUrl()

        // Each name and value is URL-encoded and joined with "=" and "&", giving code, grant_type,
        // state and redirect_uri in that order.
        var body = URLEncoder.encode("code", "UTF-8") + "=" + URLEncoder.encode(code, "UTF-8")
        body += "&" + URLEncoder.encode("grant_type", "UTF-8") + "=" + URLEncoder.encode(grant_type, "UTF-8")
        body += "&" + URLEncoder.encode("state", "UTF-8") + "=" + URLEncoder.encode(state, "UTF-8")
        body += "&" + URLEncoder.encode("redirect_uri", "UTF-8") + "=" + URLEncoder.encode("https://redirect.example/zoom/prod", "UTF-8")

        try {
            // Create URL
            val endpoint = URL(url)
            val httpURLConnection = endpoint.openConnection() as HttpURLConnection
            httpURLConnection.requestMethod = "POST"
            httpURLConnection.setRequestProperty("Authorization", "Basic $encoding")
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // The length counts UTF-8 bytes; after URL-encoding the body is plain ASCII, so bytes
            // and characters are the same count.
            httpURLConnection.setRequestProperty("Content-Length", body.toByteArray(StandardCharsets.UTF_8).size.toString())
            httpURLConnection.doOutput = true
            val wr = OutputStreamWriter(httpURLConnection.outputStream);
            wr.write(body);
            wr.flush();
            println("URL : $url")
            // Reading responseCode sends the request and waits for the reply before the body is
            // read.
            println("Response Code : ${httpURLConnection.responseCode}")
            println("Response message : ${httpURLConnection.responseMessage}")

            // inputStream throws for error statuses, which lands in the catch below, so a rejected
            // exchange stores nothing.
            BufferedReader(InputStreamReader(httpURLConnection.inputStream)).use {
                val response = StringBuffer()
                var inputLine = it.readLine()
                while (inputLine != null) {
                    response.append(inputLine)
                    inputLine = it.readLine()
                }

                // Gson reads untyped JSON numbers as Double, so expires_in 3600 is saved as the
                // text "3600.0".
                val token =  Gson().fromJson(response.toString(), HashMap::class.java) as HashMap<String, Any>
                if(token.contains("access_token")) {
                    val accessToken = ZoomAccessToken()
                    accessToken.accessToken = token["access_token"].toString()
                    // A key absent from the reply becomes the text "null" through toString().
                    accessToken.refreshToken = token["refresh_token"].toString()
                    accessToken.tokenType = token["token_type"].toString()
                    accessToken.expiresIn = token["expires_in"].toString()
                    accessToken.scope = token["scope"].toString()

                    // The expiry is set to 45 minutes from now, whatever expires_in says; a token
                    // got at 10:00:00 is stored with expiresAt "…10:45:00".
                    var expiryTimestamp = java.util.Calendar.getInstance()
                    expiryTimestamp.add(java.util.Calendar.MINUTE, 45)
                    accessToken.expiresAt = format.format(expiryTimestamp.time)


                    val gson = GsonBuilder().create()
                    val data = gson.toJson(accessToken, ZoomAccessToken::class.java)
                    val vidMeetPrefs = getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)
                    vidMeetPrefs.edit().putString("ZOOM_ACCESS_TOKEN", data).apply()
                    // Saved after a successful exchange as well, since the redirect can arrive
                    // with the flag at "0".
                    getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("zoomActivate", "1").apply()
                }
            }
        } catch (e: Exception) {
            // Failures are only printed; no token is stored, and the Zoom flag keeps whatever
            // checkZoomAuth wrote.
            println("http Error: ${e.message}")
        }
    }

    /**
     * Runs on a coroutine and refreshes only when the stored token is within 10 minutes of its
     * expiresAt or past it.
     */
    private fun refreshAccessTokens(manual: Boolean) {
        GlobalScope.launch {
            val vidMeetPrefs = getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)?.getString("ZOOM_ACCESS_TOKEN", "")
            if (vidMeetPrefs != "") {
                val accessToken = Gson().fromJson(vidMeetPrefs, ZoomAccessToken::class.java) as ZoomAccessToken
                val expiry = java.util.Calendar.getInstance()
                expiry.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(accessToken.expiresAt)
                // Moves the deadline 10 minutes earlier: an expiresAt of 10:45:00 makes any time
                // after 10:35:00 count as due.
                expiry.add(java.util.Calendar.MINUTE, -10)
                val now = java.util.Calendar.getInstance()

                if (now > expiry) {
                    val encoding = Base64.getEncoder().encodeToString("YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET".toByteArray(StandardCharsets.UTF_8))
                    val url = ZoomConfigs.getZoomTokenUrl()

                    // A refresh_token grant; the old refresh token from storage is sent
                    // URL-encoded.
                    var body = URLEncoder.encode("refresh_token", "UTF-8") + "=" + URLEncoder.encode(accessToken.refreshToken, "UTF-8")
                    body += "&" + URLEncoder.encode("grant_type", "UTF-8") + "=" + URLEncoder.encode("refresh_token", "UTF-8")
                    try {
                        // Create URL
                        val endpoint = URL(url)
                        val httpURLConnection = endpoint.openConnection() as HttpURLConnection
                        httpURLConnection.requestMethod = "POST"
                        httpURLConnection.setRequestProperty("Authorization", "Basic $encoding")
                        httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                        httpURLConnection.setRequestProperty("Content-Length", body.toByteArray(StandardCharsets.UTF_8).size.toString())
                        httpURLConnection.doOutput = true
                        val wr = OutputStreamWriter(httpURLConnection.outputStream);
                        wr.write(body);
                        wr.flush();
                        println("URL : $url")
                        println("Response Code : ${httpURLConnection.responseCode}")
                        println("Response message : ${httpURLConnection.responseMessage}")

                        BufferedReader(InputStreamReader(httpURLConnection.inputStream)).use {
                            val response = StringBuffer()
                            var inputLine = it.readLine()
                            while (inputLine != null) {
                                response.append(inputLine)
                                inputLine = it.readLine()
                            }

                            val token =  Gson().fromJson(response.toString(), HashMap::class.java) as HashMap<String, Any>
                            if(token.contains("access_token")) {
                                val accessToken = ZoomAccessToken()
                                accessToken.accessToken = token["access_token"].toString()
                                accessToken.refreshToken = token["refresh_token"].toString()
                                accessToken.tokenType = token["token_type"].toString()
                                accessToken.expiresIn = token["expires_in"].toString()
                                accessToken.scope = token["scope"].toString()
                                val expiryTimestamp = java.util.Calendar.getInstance()
                                // A refreshed token is stored as valid for one hour, not the 45
                                // minutes used after the first exchange.
                                expiryTimestamp.add(java.util.Calendar.HOUR_OF_DAY, 1)
                                accessToken.expiresAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(expiryTimestamp.time)

                                val gson = GsonBuilder().create()
                                val data = gson.toJson(accessToken, ZoomAccessToken::class.java)
                                // Replaces the whole stored token, including the refresh token
                                // from the reply, so the next refresh uses the new one.
                                val vidMeetPrefs = getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)
                                vidMeetPrefs.edit().putString("ZOOM_ACCESS_TOKEN", data).apply()
                            }
                        }
                    } catch (e: Exception) {
                        println("http Error: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * Posts the stored access token to the revoke endpoint and, once a reply body is read, clears
     * the stored token to an empty string.
     */
    private fun revokeAccessTokens() {
        GlobalScope.launch {
            val vidMeetPrefs = getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)?.getString("ZOOM_ACCESS_TOKEN", "")
            if (vidMeetPrefs != "") {
                val accessToken = Gson().fromJson(vidMeetPrefs, ZoomAccessToken::class.java) as ZoomAccessToken
                val encoding = Base64.getEncoder().encodeToString("YOUR_ZOOM_CLIENT_ID:YOUR_ZOOM_CLIENT_SECRET".toByteArray(StandardCharsets.UTF_8))
                val url = ZoomConfigs.getZoomRevokeUrl()
                // Only the access token is sent; the stored refresh token is dropped when the
                // entry is cleared below.
                val body = URLEncoder.encode("token", "UTF-8") + "=" + URLEncoder.encode(accessToken.accessToken, "UTF-8")
                try {
                    // Create URL
                    val endpoint = URL(url)
                    val httpURLConnection = endpoint.openConnection() as HttpURLConnection
                    httpURLConnection.requestMethod = "POST"
                    httpURLConnection.setRequestProperty("Authorization", "Basic $encoding")
                    httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    httpURLConnection.setRequestProperty("Content-Length", body.toByteArray(StandardCharsets.UTF_8).size.toString())
                    httpURLConnection.doOutput = true
                    val wr = OutputStreamWriter(httpURLConnection.outputStream);
                    wr.write(body);
                    wr.flush();
                    println("URL : $url")
                    println("Response Code : ${httpURLConnection.responseCode}")
                    println("Response message : ${httpURLConnection.responseMessage}")

                    BufferedReader(InputStreamReader(httpURLConnection.inputStream)).use {
                        val response = StringBuffer()
                        var inputLine = it.readLine()
                        while (inputLine != null) {
                            response.append(inputLine)
                            inputLine = it.readLine()
                        }

                        println("Response : $response")

                        val vidMeetPrefs = getSharedPreferences("ZOOM_ACCESS_TOKEN", Context.MODE_PRIVATE)
                        // An empty entry makes checkZoomAuth take the authorize path and onCreate
                        // reset the Zoom flag.
                        vidMeetPrefs.edit().putString("ZOOM_ACCESS_TOKEN", "").apply()
                        Log.i("revoking tokens", "hurray")
                    }
                } catch (e: Exception) {
                    // If the call throws, the stored token is left in place.
                    println("revoke zoom token http Error: ${e.message}")
                }
            }
        }
    }


    /**
     * Without the calendar scope it asks for it, and the answer comes back through
     * onActivityResult; with the scope it builds the credential and Calendar service, then
     * schedules sync.
     */
    private fun getCredentials() {
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this)
        if (!GoogleSignIn.hasPermissions(googleSignInAccount, Scope("https://www.googleapis.com/auth/calendar"))) {
            GoogleSignIn.requestPermissions(
                this,
                RC_REQUEST_PERMISSION_CODE,
                googleSignInAccount,
                Scope("https://www.googleapis.com/auth/calendar"))
        }else {
            val credential = GoogleAccountCredential.usingOAuth2(
                this, listOf(CalendarScopes.CALENDAR)
            )
                .setBackOff(ExponentialBackOff())

            // The account name is null when nobody is signed in, and is passed through as it is.
            credential.setSelectedAccountName(googleSignInAccount?.account?.name)
            googleCredential = credential
            mService = Calendar.Builder(
                transport, jsonFactory, googleCredential
            )
                .setApplicationName(getString(R.string.app_name))
                .build()

            // The service above is stored in mService before the workers are set up.
            initializeWorkers()
        }
    }

    /**
     * Marks calendar sync on and registers one named periodic sync job on a background coroutine.
     */
    private fun initializeWorkers() {
        val sharedPref = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()

        GlobalScope.launch {
            try {
                // CalenderService is started and then stopped at once, with "gcal" saved as "1" in
                // between.
                startService(Intent(this@SetupApp, CalenderService::class.java))
                editor.putString("gcal", "1")
                editor.apply()
                stopService(Intent(this@SetupApp, CalenderService::class.java))

                // Periodic calendar sync
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                // 16 minutes is just above WorkManager's 15-minute minimum for periodic work, and
                // the job waits for a network connection.
                var periodicMessageWorkRequest = PeriodicWorkRequestBuilder<CalendarServiceWorker>(
                    16, TimeUnit.MINUTES)
                    .addTag("CalendarSync")
                    .setConstraints(constraints)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        900000,
                        TimeUnit.MILLISECONDS
                    )
                    .build()

                // KEEP leaves an already scheduled job untouched, so toggling sync on again
                // doesn't reset its timing; the same name is cancelled when the switch is turned
                // off.
                WorkManager.getInstance(this@SetupApp).enqueueUniquePeriodicWork(
                    "PeriodicCalendarSync",
                    ExistingPeriodicWorkPolicy.KEEP,
                    periodicMessageWorkRequest
                )

    } catch (e: UserRecoverableAuthIOException) {
                // Opens Google's consent screen; its answer arrives in onActivityResult as 9001,
                // which calls initializeWorkers again on success.
                startActivityForResult(e.intent, 9001)
            } catch (e: IOException) {

                e.printStackTrace()
            }
        }
    }

    /**
     * Requests all three permissions if any one is missing; with all granted it starts
     * ContactService and saves the flag straight away.
     */
    private fun askForContactPermission() {
        val sharedPref = getSharedPreferences("Settings", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS,
                    android.Manifest.permission.READ_CALL_LOG), PERMISSION_REQUEST_CODE)
            } else {

                startService(Intent(this, ContactService::class.java))
                editor.putString("contactSyncSwitch", "1");
                editor.apply()
            }
        }


    /**
     * Only the contact request code is handled here; other codes pass through to super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result, READ_CONTACTS in the order askForContactPermission asks,
            // decides the outcome; the other two grants aren't checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startService(Intent(this, ContactService::class.java))
                val sharedPref = getSharedPreferences("Settings", Context.MODE_PRIVATE)
                val editor = sharedPref.edit()
                editor.putString("contactSyncSwitch", "1");
                editor.apply()
            } else {
                // Permission denied, show an error message and turn the contact sync switch off
                AlertDialog.Builder(this)
                    .setTitle("Permission Denied")
                    .setMessage("Permission denied, please grant permission for the app to work.")
                    .setPositiveButton("Close", null)
                    .show()
                Toast.makeText(this,"Permission denied, please grant permission for the app to work." , Toast.LENGTH_SHORT).show()
                // Unchecking fires the contact listener's off branch, which saves
                // "contactSyncSwitch" as "0".
                findViewById<SwitchCompat>(R.id.contactSync).isChecked = false
            }
        }
    }

    /**
     * Watches the contacts URI and everything under it (notifyForDescendants is true); a
     * registration failure is only printed.
     */
    private fun startContactObserver() {
        try {
            contentResolver.registerContentObserver(
                ContactsContract.Contacts.CONTENT_URI,
                true,
                contObserver
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Both the scope request and the recoverable-auth consent lead to initializeWorkers on
     * RESULT_OK; other request and result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            9001,
            RC_REQUEST_PERMISSION_CODE -> when(resultCode) {
                Activity.RESULT_OK -> {
                    initializeWorkers()
                }
                Activity.RESULT_CANCELED -> {
                    showToast("Cancelled")
                    // Unchecking fires the calendar listener's off branch, which saves "gcal" as
                    // "0", cancels the periodic sync and turns Meet off if it was on.
                    findViewById<SwitchCompat>(R.id.googleCalSync).isChecked = false
                    Toast.makeText(this,"Google calendar sync permission denied" , Toast.LENGTH_SHORT).show()
                }
            }
        }
    }



}
