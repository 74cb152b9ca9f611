package `in`.brileren.latomapp.Messaging.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.MessageActivity
import `in`.brileren.latomapp.Messaging.AdapterClass.tomnetAdapter
import `in`.brileren.latomapp.Messaging.Fragments.MessagesFragment
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase

/**
 * The chat list screen: hosts MessagesFragment (the signed-in user's chats), and its button lists
 * the user's app contacts to start a new chat with.
 */
class Messages : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView: "1" selects dark, "0" light.
        val them = getSharedPreferences("Theme", MODE_PRIVATE).getString("thMode", "0").toString()
        if (them.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (them.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_messages)
        val toolbar: Toolbar = findViewById(R.id.toolbar_messglist)
        setSupportActionBar(toolbar)
        // The bar cannot be null here, since setSupportActionBar has just installed the toolbar.
        supportActionBar!!.title = "Messages"
        findViewById<View>(R.id.messages_none).visibility = View.GONE
        // This runs only on a fresh start. After recreation the fragment manager restores
        // MessagesFragment itself, and the conversation from a push must not open a second time.
        if (savedInstanceState == null) {
            // replace rather than add, so tab_layout holds a single MessagesFragment.
            supportFragmentManager.beginTransaction().replace(R.id.tab_layout, MessagesFragment()).commit()
            // A chat push names its sender under "userid": the conversation opens on top of the list.
            intent.getStringExtra("userid")?.let { sender ->
                startActivity(Intent(this, MessageActivity::class.java).putExtra("visit_id", sender))
            }
        }

        // The button shows the app contacts (tomnet contacts) below the chats; a tap on one
        // offers to message it or visit its profile.
        val contactsList = findViewById<RecyclerView>(R.id.recycler_view_msglist)
        // The layout manager is set before any adapter, because RecyclerView lays out nothing
        // without one.
        contactsList.layoutManager = LinearLayoutManager(this)
        findViewById<FloatingActionButton>(R.id.messages_fab).setOnClickListener {
            // The contacts are read again on every tap, so new contacts show up, and each tap
            // swaps in a new adapter.
            val contacts = AppDatabase.getDatabase(this).tomnetContactDao().getGettomnetContacts()
            contactsList.adapter = tomnetAdapter(this, contacts)
        }

        // Each bottom bar button starts its screen on top of this one without finishing it.
        findViewById<ImageButton>(R.id.msgfirstItem).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
        }
        findViewById<ImageButton>(R.id.msgsecondItem).setOnClickListener {
            startActivity(Intent(this, CalendarHome::class.java))
        }
        findViewById<ImageButton>(R.id.msgfourthItem).setOnClickListener {
            startActivity(Intent(this, CrmContacts::class.java))
        }
    }
}
