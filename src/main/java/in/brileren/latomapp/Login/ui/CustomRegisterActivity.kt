/*
 * Reads the saved theme, shows the registration form and checks its fields on each tap of the
 * register button. A valid form goes to Firebase Auth to create the account. After that, a profile
 * map is written under Users/<uid> in the Realtime Database. Only once that write succeeds does
 * the screen restart the app at WelcomeActivity on a fresh task.
 */
package `in`.brileren.latomapp.Login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Login.WelcomeActivity
import `in`.brileren.latomapp.R

/**
 * Email and password registration, reached from the email sign-in screen. A new account gets its
 * Users/<uid> record as a first Google sign-in writes it, then is handed to the sign-in screen as
 * the email sign-in hands a user unknown on this device, which has the rest of its records written.
 */
class CustomRegisterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "1" picks the dark theme and "0" the light one. "0" is also the default when nothing is
        // saved, and any other value keeps the manifest theme. The theme has to be set before
        // setContentView so the inflated views pick it up.
        val mode = getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("thMode", "0")
        if (mode.equals("1", true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_register)

        val toolbar = findViewById<Toolbar>(R.id.toolbar_register)
        setSupportActionBar(toolbar)
        // The action bar exists because the toolbar was just installed. An empty title leaves only
        // the up arrow showing.
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The up arrow only closes this screen and goes back to whichever screen opened it.
        toolbar.setNavigationOnClickListener { finish() }

        findViewById<Button>(R.id.button_register).setOnClickListener { registerUser() }
    }

    /**
     * Checks the four fields in order, so only one message shows per tap.
     */
    private fun registerUser() {
        // Names and email are trimmed so entries of only spaces fail the emptiness checks, while
        // the password is taken exactly as typed.
        val firstName = findViewById<EditText>(R.id.editRegEName).text.toString().trim()
        val surName = findViewById<EditText>(R.id.editRegSName).text.toString().trim()
        val email = findViewById<EditText>(R.id.email_login).text.toString().trim()
        val password = findViewById<EditText>(R.id.password_login).text.toString()

        val message = when {
            firstName.isEmpty() -> "Please enter your name"
            surName.isEmpty() -> "Please enter your surname"
            email.isEmpty() -> "Please enter your email id."
            // Firebase Auth refuses passwords shorter than six characters, so checking here shows
            // a readable message before any network call.
            password.length < 6 -> "Please enter a password of at least 6 characters."
            else -> null
        }
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            return
        }

        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A successful create leaves the new account signed in, so currentUser is the
                // account just made.
                val uid = FirebaseAuth.getInstance().currentUser!!.uid
                val userMap = HashMap<String, Any>()
                userMap["uid"] = uid
                userMap["firstname"] = firstName
                userMap["surname"] = surName
                userMap["profile"] = ""
                userMap["primaryEmail"] = email
                // "search" keeps the first name in lower case, e.g. "Asha" is stored as "asha",
                // and "profile" starts as an empty string.
                userMap["search"] = firstName.lowercase()
                // setValue replaces the whole Users/<uid> node with this map. If the write fails
                // nothing happens, and the user stays on this screen already signed in.
                FirebaseDatabase.getInstance().reference.child("Users").child(uid).setValue(userMap)
                    .addOnSuccessListener {
                        val intent = Intent(this, WelcomeActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so
                        // back cannot return to registration or the email sign-in.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
            } else {
                Toast.makeText(this, "Error: ${task.exception?.message}", Toast.LENGTH_LONG).show()
            }
        }
    }
}
