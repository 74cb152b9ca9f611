/*
 * Shows a welcome screen in the stored light or dark theme, with a toolbar whose title is blanked,
 * and opens MainActivity when the next text is tapped.
 */
package `in`.brileren.latomapp.Login.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.R

class WelcomeMessage : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is chosen before setContentView; a stored value other than "1" or "0" keeps
        // the activity's default theme.
        val pref = getSharedPreferences("Theme", MODE_PRIVATE)
        val mode = pref.getString("thMode", "0")

        if (mode.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (mode.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }

        setContentView(R.layout.activity_welcome_message)
        setSupportActionBar(findViewById(R.id.toolbar_welmessg))

        val actionBar: Toolbar = findViewById(R.id.toolbar_welmessg)
        setSupportActionBar(actionBar)
        val ab = supportActionBar!!
        // An empty title leaves the toolbar without text.
        ab.setTitle("")

        val nextButton = findViewById<TextView>(R.id.welNext)
        // This screen is not finished, so it stays on the back stack under MainActivity.
        nextButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                )
            )
        }

    }
}
