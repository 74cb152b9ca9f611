/*
 * Signs a user in with email and password through Firebase Auth, and offers a password reset and a
 * link to registration. After a successful sign-in it reads Users/<uid> once. With a local Room
 * row for the uid it opens IntroSplashScreen; without one it copies UserInvoiceDetails/<uid> into
 * Room when present and opens WelcomeActivity. Every move clears the task, so back does not return
 * here, and a failed sign-in shows Firebase's message in a toast.
 */
package `in`.brileren.latomapp.Login.ui

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Users.Data.User

class CustomEmailLoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any click listener can fire.
     */
    private lateinit var mauth: com.google.firebase.auth.FirebaseAuth

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme has to be applied before setContentView: "1" picks dark, "0" or a missing key
        // picks light, and any other value keeps the manifest theme.
        val sp = getSharedPreferences("Theme", android.content.Context.MODE_PRIVATE)
        val themeMode = sp.getString("thMode", "0")

        themeMode?.let {
            if (it.equals("1", true)) {
                setTheme(R.style.DarkTheme)

            } else if (it.equals("0", true)) {
                setTheme(R.style.LightTheme)

            }
        }
        setContentView(R.layout.activity_login)

        // Initialize and assign variables
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_elogin)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val upArrow = toolbar.navigationIcon
        // Read after setDisplayHomeAsUpEnabled has given the toolbar its up icon; a null icon
        // skips the tint.
        upArrow?.setTint(resources.getColor(R.color.dashText))

        mauth = com.google.firebase.auth.FirebaseAuth.getInstance()

        findViewById<android.widget.Button>(R.id.button_login).setOnClickListener {
            loginuser()
        }

        // Registration opens on top of this screen without finishing it.
        findViewById<android.widget.TextView>(R.id.custome_sign_up).setOnClickListener {
            startActivity(
                android.content.Intent(
                    this,
                    `in`.brileren.latomapp.Login.ui.CustomRegisterActivity::class.java
                )
            )
        }

        findViewById<android.widget.TextView>(R.id.frgtpwd_btn).setOnClickListener {
            forgotPwd()

        }


    }

    /**
     * Only an empty field is caught here; any other text goes to sendPasswordResetEmail. Every
     * failure shows the same retry message without the reason.
     */
    private fun forgotPwd() {
        val email = findViewById<android.widget.TextView>(R.id.email_login).text.toString()

        if (email == "") {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setMessage("Please enter your email id.")
            alertDialogBuilder.setCancelable(true)
            alertDialogBuilder.setNeutralButton(
                "Ok"
            ) { _, _ -> }
            alertDialogBuilder.show()
        } else {
            mauth.sendPasswordResetEmail(email).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setMessage("Please check your email for instructions.")
                    alertDialogBuilder.setCancelable(true)
                    alertDialogBuilder.setNeutralButton("Ok") { _, _ ->

                    }
                    alertDialogBuilder.show()

                } else {
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setMessage("Please try again.")
                    alertDialogBuilder.setCancelable(true)
                    alertDialogBuilder.setNeutralButton("Ok") { _, _ ->

                    }
                    alertDialogBuilder.show()
                }

            }
        }
    }

    /**
     * Email is checked before password, so with both empty only the email toast appears.
     */
    private fun loginuser() {
        val email = findViewById<android.widget.TextView>(R.id.email_login).text.toString()
        val password = findViewById<android.widget.TextView>(R.id.password_login).text.toString()

        if (email == "") {
            android.widget.Toast.makeText(
                this,
                "Please enter your email id.",
                android.widget.Toast.LENGTH_LONG
            ).show()
        } else if (password == "") {
            android.widget.Toast.makeText(
                this,
                "Please enter your account password.",
                android.widget.Toast.LENGTH_LONG
            ).show()
        } else {
            mauth.signInWithEmailAndPassword(email, password).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val db = AppDatabase.getDatabase(this)
                    val currentuser = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser
                    // currentUser is non-null after a successful sign-in, which the !! relies on.
                    val userId = currentuser!!.uid

                    val ref = com.google.firebase.database.FirebaseDatabase.getInstance()
                        .reference.child("Users")
                        .child(userId)
                    // If Users/<uid> does not exist, nothing happens and the user stays on this
                    // screen with no message.
                    ref.addListenerForSingleValueEvent(object :
                        com.google.firebase.database.ValueEventListener {
                        override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                            if (snapshot.exists()) {
                                // A local row for this uid goes straight to the splash screen.
                                // Otherwise the profile is pulled from UserInvoiceDetails first.
                                if (db.UserDetailsDao().userExists(userId)) {
                                    val intent = android.content.Intent(
                                        this@CustomEmailLoginActivity,
                                        `in`.brileren.latomapp.Login.ui.IntroSplashScreen::class.java
                                    )
                                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    startActivity(intent)
                                    finish()

                                } else {
                                    // The row is saved before WelcomeActivity starts, so its
                                    // local-record checks can see it.
                                    com.google.firebase.database.FirebaseDatabase.getInstance().reference
                                        .child("UserInvoiceDetails")
                                        .child(userId).addListenerForSingleValueEvent(object :
                                            com.google.firebase.database.ValueEventListener {
                                            override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                                                if (snapshot.exists()) {
                                                    snapshot.getValue(User::class.java)?.let {
                                                        db.UserDetailsDao().addUser(it)
                                                    }

                                                    val intent = android.content.Intent(
                                                        this@CustomEmailLoginActivity,
                                                        `in`.brileren.latomapp.Login.WelcomeActivity::class.java
                                                    )
                                                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                    startActivity(intent)
                                                    finish()
                                                } else {
                                                    // Without invoice details, no row is saved and
                                                    // WelcomeActivity opens anyway.
                                                    val intent = android.content.Intent(
                                                        this@CustomEmailLoginActivity,
                                                        `in`.brileren.latomapp.Login.WelcomeActivity::class.java
                                                    )
                                                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                    startActivity(intent)
                                                    finish()
                                                }
                                            }

                                            // A cancelled read leaves the user here with no
                                            // message.
                                            override fun onCancelled(error: com.google.firebase.database.DatabaseError) {

                                            }
                                        })
                                }
                            }
                        }

                        // A cancelled read leaves the user here with no message.
                        override fun onCancelled(error: com.google.firebase.database.DatabaseError) {

                        }
                    })
                } else {
                    // On a failed task the exception is present, which the !! relies on.
                    android.widget.Toast.makeText(
                        this,
                        "Error: ${task.exception!!.message}",
                        android.widget.Toast.LENGTH_LONG
                    ).show()
                }
            }

        }
    }
}
