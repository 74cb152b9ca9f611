/*
 * Shows the notes home screen. The theme is read from shared preferences and applied before the
 * layout is inflated. A tab layout and a view pager are then linked both ways, so tapping a tab
 * turns the page and swiping selects the tab. A floating button opens the note editor with no
 * note, and a row of image buttons starts the app's other main screens.
 */
package `in`.brileren.latomapp.Notes.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.Notes.Adapter.NotesPagerAdapter
import `in`.brileren.latomapp.R

/**
 * Notes home: the notes in four tabs (all, work, events, personal); the button writes a new note.
 */
class NotesHome : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView: "1" selects dark, "0" light.
        val them = getSharedPreferences("Theme", MODE_PRIVATE).getString("thMode", "0").toString()
        // A stored value other than "1" or "0" sets no theme here, so the activity keeps its
        // default one.
        if (them.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (them.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_notes_home)
        val toolbar: Toolbar = findViewById(R.id.toolbar_notes)
        setSupportActionBar(toolbar)
        // An empty title keeps the toolbar free of text.
        supportActionBar!!.title = ""

        val tabLayout: TabLayout = findViewById(R.id.notes_home_tabs)
        val viewPager: ViewPager = findViewById(R.id.notesHome_view_pager)
        // The pager adapter gets the tab count from the tab layout, so the number of pages is
        // taken from the tabs.
        viewPager.adapter = NotesPagerAdapter(supportFragmentManager, 1, tabLayout.tabCount)
        // Tabs drive the pager and the pager drives the tabs back.
        tabLayout.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(viewPager))
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        findViewById<FloatingActionButton>(R.id.notes_fab).setOnClickListener {
            // No existing note is passed, for a new note.
            EditNote.start(this, null)
        }
        findViewById<ImageButton>(R.id.notesfirstItem).setOnClickListener {
            // Each button starts a new activity without finishing this one, so Back returns to the
            // notes home.
            startActivity(Intent(this, MainActivity::class.java))
        }
        findViewById<ImageButton>(R.id.notessecondItem).setOnClickListener {
            startActivity(Intent(this, CalendarHome::class.java))
        }
        findViewById<ImageButton>(R.id.notesthirdItem).setOnClickListener {
            startActivity(Intent(this, Messages::class.java))
        }
        findViewById<ImageButton>(R.id.notesfourthItem).setOnClickListener {
            startActivity(Intent(this, CrmContacts::class.java))
        }
    }
}
