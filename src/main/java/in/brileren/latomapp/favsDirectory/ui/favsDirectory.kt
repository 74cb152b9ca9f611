/*
 * Shows the favourite entries stored in the local Room table and filters them by name as the user
 * types. onCreate applies the saved theme before inflating the layout, sets up the toolbar and
 * search field, loads all rows through displayFavs and wires the bottom icons to other screens.
 * Both query callbacks turn the typed text into a LIKE pattern. searchForContacts then gives the
 * RecyclerView a new FavsAdapter over the matching rows and toggles the empty-state text. The
 * options menu leads to the profile, setup, settings, support page and logout.
 */
package `in`.brileren.latomapp.favsDirectory.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference

import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.Login.ui.NewProfileData
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.SettingsHome
import `in`.brileren.latomapp.Users.UI.MyProfilePrimary
import `in`.brileren.latomapp.favsDirectory.Adapter.FavsAdapter
import `in`.brileren.latomapp.favsDirectory.Data.FavsDirectory

class favsDirectory : AppCompatActivity(), SearchView.OnQueryTextListener {
    var favsadapter: FavsAdapter? = null
    private lateinit var progressBar: ProgressDialog
    var firebaseUser: FirebaseUser? = null
    var companyId: String? = null
    var reference: DatabaseReference? = null
    var rvFavs: RecyclerView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val mood = sharedPreferences.getString("thMode", "0")
        // A "thMode" of "1" selects the dark theme, and "0" (also the default when the key is
        // absent) selects the light one. Any other value keeps the manifest theme. setTheme must
        // run before setContentView so the inflated views use it.
        if (mood.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (mood.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_favs_directory)

        val toolbar = findViewById<View>(R.id.toolbar_favsdir) as Toolbar
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            // The up arrow arrives as android.R.id.home in onOptionsItemSelected, which goes back.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // An empty title leaves only the tinted icons visible on the toolbar.
        supportActionBar!!.title = ""
        val overflowIcon =
            toolbar.overflowIcon
        if (overflowIcon != null) overflowIcon.setTint(resources.getColor(R.color.dashText))
        val navigationIcon = toolbar.navigationIcon
        if (navigationIcon != null) navigationIcon.setTint(resources.getColor(R.color.dashText))

        val context: Context = this

        progressBar = ProgressDialog(context)
        progressBar.setCancelable(false)
        progressBar.setMessage("Syncing contacts, events and tasks...")


        val searchView: SearchView = findViewById<View>(R.id.search_fav_contacts) as SearchView
        // Looks up the platform's internal search_plate view by resource name so its underline
        // background can be cleared.
        val searchPlate = searchView.findViewById<View>(
            searchView
                .getContext()
                .getResources()
                .getIdentifier("android:id/search_plate", null, null)
        )
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
        // Walks the SearchView's children by fixed positions to reach its text field and shrink
        // the text. The casts require exactly this nesting of LinearLayouts.
        val searchTextView = searchView.getChildAt(0) as LinearLayout
        val searchTextView2 = searchTextView.getChildAt(2) as LinearLayout
        val searchTextView3 = searchTextView2.getChildAt(1) as LinearLayout
        val search = searchTextView3.getChildAt(0) as AutoCompleteTextView
        search.textSize = 14f

        searchView.setOnQueryTextListener(this)


        searchView.setFocusable(false)

        rvFavs = findViewById<View>(R.id.rvFavs) as RecyclerView
        rvFavs!!.setHasFixedSize(true)
        rvFavs!!.layoutManager = LinearLayoutManager(context)

        // Fills the list before any query arrives. onQueryTextSubmit relies on favsadapter having
        // been set here.
        displayFavs()

        findViewById<ImageView>(R.id.favthirdItem).setOnClickListener(View.OnClickListener {


            // Reads the "noVerified" flag with a default of "0". Both branches start Messages,
            // whatever the flag holds.
            val sharedPref = getSharedPreferences("MessagesAccess", Context.MODE_PRIVATE)
            val messagesAccess =
                sharedPref.getString("noVerified", "0")

            if (messagesAccess.equals("1",true)) {
                startActivity(
                    Intent(
                        this,
                        Messages::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        this,
                        Messages::class.java
                    )
                )
            }

        })
        findViewById<ImageView>(R.id.favfirstItem).setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(this, MainActivity::class.java)
            )
        })
        findViewById<ImageView>(R.id.favsecondItem).setOnClickListener(View.OnClickListener {
            startActivity(
                Intent(this, CalendarHome::class.java)
            )
        })

        findViewById<ImageView>(R.id.favfourthItem).setOnClickListener(View.OnClickListener {


            startActivity(
                Intent(this, CrmContacts::class.java)

            )


        })
    }

    /**
     * setOptionalIconsVisible makes item icons appear in the overflow menu, and returning true
     * lets the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)
        }
        return true
    }

    /**
     * Returns true for each handled item id. Unknown ids return false so the framework can process
     * them further.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_profile -> {
                startActivity(
                    Intent(this, MyProfilePrimary::class.java)
                )
                true
            }

            R.id.action_setup -> {
                startActivity(
                    Intent(this, NewProfileData::class.java)
                )
                true
            }

            R.id.action_settings -> {
                startActivity(
                    Intent(this, SettingsHome::class.java)
                )
                true
            }

            R.id.action_support -> {
                // Opens the support page in whatever app handles ACTION_VIEW for the URL.
                val url = "https://helpdesk.example/support/home"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
                true
            }

            R.id.Logout -> {

                MainActivity.logout(this)
                true
            }

            android.R.id.home -> {

                onBackPressed()
                true
            }

            else -> false
        }
    }

    /**
     * Loads every stored row into the list. It is called from onCreate, so the query runs on the
     * main thread and each runOnUiThread block executes immediately.
     */
    private fun displayFavs() {
        val tasks = ArrayList<FavsDirectory>()
        val context: Context = this
        val taskdb = AppDatabase.getDatabase(context)
        val noTasks = findViewById<TextView>(R.id.noFavs)
        val taskList: List<FavsDirectory> = taskdb.FavsDirectoryDao().getfavs()

        runOnUiThread {
            // An empty result shows the "no favourites" text; otherwise the text is hidden.
            if(taskList.isNullOrEmpty()){
                noTasks.visibility = View.VISIBLE
            } else {
                noTasks.visibility = View.GONE
            }
        }

        // Copies the rows into a fresh ArrayList, which is handed to the adapter.
        for ( task in taskList) {
            tasks.add(task)
        }
        runOnUiThread {
            favsadapter = FavsAdapter(this@favsDirectory, tasks )
            rvFavs!!.adapter = favsadapter
        }

    }

    /**
     * Expects searchString to be a LIKE pattern already. With SQLite's default LIKE, "%ann%"
     * matches "Joanna" and "ANNE", because ASCII letters are compared case-insensitively.
     */
    private fun searchForContacts(searchString: String) {
        val contacts = ArrayList<FavsDirectory>()

        val noTasks = findViewById<TextView>(R.id.noFavs)
        val context: Context = this
        val taskdb = AppDatabase.getDatabase(context)

        val taskList: List<FavsDirectory> = taskdb.FavsDirectoryDao().getBySearch(searchString)

        if(taskList.isNullOrEmpty()){
            noTasks.visibility = View.VISIBLE
        } else {
            noTasks.visibility = View.GONE
        }


        // The list is freshly created, so clearing it has no effect on the result.
        contacts.clear()
        for ( task in taskList) {
            contacts.add(task)
        }
        // Each search replaces the adapter rather than updating the existing one, so the previous
        // list is discarded.
        favsadapter = FavsAdapter(context, contacts)
        rvFavs!!.adapter = favsadapter
    }

    /**
     * Refreshes the current adapter before searching, so favsadapter must already be set.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        favsadapter!!.notifyDataSetChanged()
        if (query != null) {
            // Wraps the query in wildcards. For example, "ann" becomes "%ann%", which matches any
            // name containing "ann".
            searchForContacts("%$query%")
        }
        return true
    }

    /**
     * Fires on every keystroke. Clearing the field gives "%%", which matches every row whose name
     * is not null, because LIKE on a NULL name yields NULL and the row is dropped.
     */
    override fun onQueryTextChange(keyWord: String?): Boolean {
        if (keyWord != null) {
            searchForContacts("%$keyWord%")
        }
        return true
    }


}
