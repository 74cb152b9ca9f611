/*
 * Shows one task list as a project screen. It loads the list from the local Room database by the
 * id passed in the intent and fills a tabbed ViewPager with that list's fragments. It also wires
 * the bottom navigation buttons and the add-task button to other screens. The options menu lets
 * the list's owner edit it and lets other members archive it, which updates Firestore first and
 * then, through ArchivedProjectHandler, the local copy. The menu handlers read the loaded
 * tasklist, so onCreate must have filled it before any menu action runs.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Calendar.ui.CalendarHome
import `in`.brileren.latomapp.Contacts.ui.CrmContacts
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Adapter.TLPagerAdapter
import `in`.brileren.latomapp.Tasks.Data.TasksList

@Suppress("DEPRECATION")
class TaskListHome : AppCompatActivity() {

    private var progressBar: ProgressDialog? = null

    private lateinit var firestore: FirebaseFirestore
    var firebaseUser: FirebaseUser? = null
    var usersReference: DatabaseReference? = null

    var firstItem: TabItem? = null
    var secondItem: TabItem? = null
    var thirdItem: TabItem? = null
    var newTaskTitle: String = ""
    var adapter: TLPagerAdapter? = null

    /**
     * Index of the current tab. TaskListHomeTabListener overwrites it with the tab position on
     * each selection, so the starting value of 3 holds only until the first selection.
     */
    var selectedFragment: Int = 3

    /**
     * Filled in onCreate from the local database. The menu handlers and ArchivedProjectHandler
     * read and change it, so it must be set before they run.
     */
    lateinit var tasklist: TasksList

    var navigationView: NavigationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The theme is applied before setContentView so the inflated views use it. A missing key
        // counts as "0" (light), and any value other than "1" or "0" leaves the manifest theme in
        // place.
        val pref = getSharedPreferences("Theme", MODE_PRIVATE)
        val themeMode: String? = pref.getString(
            "thMode",
            "0"
        )
        if (themeMode.equals("1", ignoreCase = true))
            setTheme(R.style.DarkTheme)
        else if (themeMode.equals("0", ignoreCase = true))
            setTheme(R.style.LightTheme)

        setContentView(R.layout.activity_task_list_home)
        val toolbar = findViewById<Toolbar>(R.id.toolbar_tlhome)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Set action bar title
        supportActionBar!!.title = ""
        // The navigation icon may be absent, in which case no tint is applied.
        val upArrow = toolbar.navigationIcon
        if (upArrow != null)
            upArrow.setTint(resources.getColor(R.color.dashText))

        firebaseUser = FirebaseAuth.getInstance().currentUser
        firestore = FirebaseFirestore.getInstance()

        val navBarMessages = findViewById<ImageButton>(R.id.tsklistdetthirdItem)
        val navBarProjects = findViewById<ImageButton>(R.id.tsklistdetfirstItem)
        val navBarContacts = findViewById<ImageButton>(R.id.tsklistdetfourthItem)
        val navBarCalendar = findViewById<ImageButton>(R.id.tsklistdetsecondItem)

        val taskslistsTabLayout = findViewById<TabLayout>(R.id.tl_home_tabs)
        val taskspager = findViewById<ViewPager>(R.id.tlHome_view_pager)

        firstItem = findViewById(R.id.tlfirstItem)
        secondItem = findViewById(R.id.tlsecondItem)
        thirdItem = findViewById(R.id.tlthirdItem)

        // The list id comes from the launching intent and is null if the extra is missing. The
        // same id drives both the database lookup and the pager adapter's fragments.
        val tasklistKey = intent?.getStringExtra("tasklistId")

        tasklist = AppDatabase.getDatabase(this).TasksListsDao().getTskListName(tasklistKey)

        // Creating Adapter object
        // to connect TabLayout with
        // ViewPager
        // First Parameter ->
        // FragmentManager fm
        // Second Parameter ->
        // Behaviour, Third -> TotalTabs
        adapter = TLPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
            taskslistsTabLayout.tabCount, tasklistKey
        )

        // Setting adapter on viewPager
        taskspager.adapter = adapter
        // The edit action is hidden only for the list titled "Personal", and only when a view with
        // that id is found in the layout.
        if (findViewById<View>(R.id.action_project_edit) != null) {
            if (tasklist.taskListTitle == "Personal") {
                val activateProject = findViewById<ImageView>(R.id.action_project_edit)
                activateProject.visibility = View.GONE
            }
        }


        // addOnPageChangeListener event
        // TabLayout.TabLayoutOnPageChangeListener
        // for TabLayout
        taskslistsTabLayout.addOnTabSelectedListener(TaskListHomeTabListener(taskspager, this))
        // Together with the tab listener, this keeps both directions in step: tapping a tab moves
        // the pager, and swiping the pager selects the matching tab.
        taskspager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(taskslistsTabLayout))

        navBarMessages.setOnClickListener {
            val pref = getSharedPreferences(
                "MessagesAccess",
                MODE_PRIVATE
            )


            val isEmailVerified = pref.getString("noVerified", "0")

            if (isEmailVerified.equals("1", ignoreCase = true)) {
                startActivity(
                    Intent(
                        this@TaskListHome,
                        Messages::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        this@TaskListHome,
                        Messages::class.java
                    )
                )
            }

        }

        navBarProjects.setOnClickListener {
            startActivity(
                Intent(
                    this@TaskListHome,
                    MainActivity::class.java
                )
            )
        }
        navBarContacts.setOnClickListener {
            startActivity(
                Intent(
                    this@TaskListHome,
                    CrmContacts::class.java
                )
            )
        }
        findViewById<FloatingActionButton>(R.id.tsklistdet_fab)
            .setOnClickListener {
                startActivity(
                    Intent(
                        this@TaskListHome,
                        AddTask::class.java
                    )
                )
            }
        navBarCalendar.setOnClickListener {
            startActivity(
                Intent(
                    this@TaskListHome,
                    CalendarHome::class.java
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.project_menu, menu)

        // setOptionalIconsVisible exists only on the AppCompat MenuBuilder implementation, so item
        // icons are shown only when the menu is of that type.
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true);
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // The up button in the toolbar behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_project_edit ->
            {
                // Ownership is decided by comparing the list's userId with the signed-in user's
                // uid. The non-null assertion throws if no user is signed in.
                if(tasklist.userId== firebaseUser!!.uid) {
                    val project = Intent(this, AddTaskList::class.java)
                    project.putExtra("tasklistId",tasklist.taskListId)
                    startActivity(project)

                }
                else
                {
                    val builder = AlertDialog.Builder(this@TaskListHome)
                    builder.setTitle("Permission denied")
                    builder.setMessage("Please contact project admin to edit this project.")
                    builder.setPositiveButton("Close", null)
                    builder.show()
                }
                true
            }
            R.id.action_project_leave ->
            {
                // The owner cannot leave the list. For any other member, leaving means marking the
                // list archived.
                if(tasklist.userId== firebaseUser!!.uid){
                    val builder = AlertDialog.Builder(this@TaskListHome)
                    builder.setTitle("Permission denied")
                    builder.setMessage("Being the admin, you cannot leave the project.")
                    builder.setPositiveButton("Close", null)
                    builder.show()
                }
                else
                {
                    // A true tlStatus marks the list as archived. This in-memory value is what
                    // gets written to Firestore and, on success, to the local database.
                    tasklist.tlStatus = true;
                    val builder = AlertDialog.Builder(this@TaskListHome)
                    builder.setTitle("Confirm request")
                    builder.setMessage("Are you sure you want to archive this project?")
                    // The local copy is saved, and the tasks home opened, only after the Firestore
                    // write of tlStatus succeeds.
                    builder.setPositiveButton("Yes") { dialog, which ->
                        FirebaseFirestore.getInstance().collection("TaskLists").document(tasklist.taskListId)
                            .update("tlStatus",tasklist.tlStatus).addOnSuccessListener { ArchivedProjectHandler(this).invoke(it) }
                            .addOnFailureListener{

                            }
                    }
                    builder.setNegativeButton("No") { dialog, which ->

                    }
                    builder.show()
                }
                // Returning true reports the item as handled, whichever branch ran.
                true
            }
            else -> {
                // Any other item returns false, so the framework's default handling can take it.
                false
            }
        }
    }
}
