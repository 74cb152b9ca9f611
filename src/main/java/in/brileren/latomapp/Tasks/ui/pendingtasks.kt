/*
 * Shows tasks from the local Room database in a RecyclerView, filtered by status and optionally
 * limited to a company id read from shared preferences. onCreateView gets the Firebase user,
 * Firestore, WorkManager, a calendar and the first-run flag. onViewCreated then sets up the list,
 * reads the company id and loads "needsAction" tasks, and onResume loads them again. Each load
 * calls a DAO method that returns its list directly, shows or hides an empty-state layout, and
 * installs a new adapter that gets this fragment as its UpdateTasksInterface callback. A companion
 * flag records whether an instance is between onResume and onPause.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager

import com.google.api.services.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Adapter.AllTasksAdapter
import `in`.brileren.latomapp.Tasks.Data.TaskDetails

import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.JvmStatic

class pendingtasks : Fragment(), UpdateTasksInterface {
    private var isSynced: Boolean = false
    private var isFirstTime: Boolean = false
    private lateinit var workManager: WorkManager

     /**
      * Null means no company scoping, so the queries fall back to their unscoped DAO variants.
      */
     var tskCompanyId: String? = null


    private lateinit var calendar: Calendar
    private lateinit var mService: Tasks

    var usersReference: DatabaseReference? = null
    var firebaseUser: FirebaseUser? = null

    var allTasksAdapter: AllTasksAdapter? = null


    var rvTasksFilter: RecyclerView? = null

    private lateinit var firestore: FirebaseFirestore


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the fragment layout
        val fragmentView = inflater.inflate(R.layout.fragment_pendingtasks, container, false)

        firebaseUser = FirebaseAuth.getInstance().currentUser

        // Initialize other necessary components
        firestore = FirebaseFirestore.getInstance()
        workManager = WorkManager.getInstance(requireActivity())
        calendar = Calendar.getInstance()
        // Defaults to true when the "first" key has never been written to the "PRE" preferences.
        isFirstTime =
            requireActivity().getSharedPreferences("PRE", Context.MODE_PRIVATE).getBoolean(
                "first", true
            )

        // Return the inflated view
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize RecyclerView


        rvTasksFilter = view.findViewById(R.id.rvTasksFilter)
        rvTasksFilter!!.setHasFixedSize(true)
        rvTasksFilter!!.layoutManager = LinearLayoutManager(activity)
        // This is read before the first filterTaskby call because that call uses it to choose the
        // company or global query.
        tskCompanyId =
            requireActivity().getSharedPreferences("Company", Context.MODE_PRIVATE).getString(
                "companyId", null
            )
        filterTaskby("needsAction")
    }

    /**
     * Queries tasks with the given status, passing the current time in milliseconds along with it.
     * The company-scoped query is used when tskCompanyId is set. The result is copied into a fresh
     * list that a new adapter then wraps.
     */
    override fun filterTaskby(taskStatus: String) {
        val tasksDetails = ArrayList<TaskDetails>()
        val db = AppDatabase.getDatabase(requireContext())
        // These lookups go through the nullable view, so before the view exists or after it is
        // destroyed they yield null and the empty-state layout is left untouched.
        val filterByfilterText = view?.findViewById<TextView>(R.id.noTsksFiltxt)
        val filterImageView = view?.findViewById<ImageView>(R.id.notsksimgfilter)

        val taskList =
            if (tskCompanyId != null)
                db.TasksDao().getFilterTasksByCompany(
                    taskStatus, System.currentTimeMillis(), tskCompanyId!!
                )
            else
                db.TasksDao().getFilterTasks(taskStatus, System.currentTimeMillis())

        val emptyTaskLayout = view?.findViewById<LinearLayout>(R.id.notasksFilter)

        // Visibility changes only if the layout, image and text are all found, yet only the layout
        // itself is toggled.
        if (taskList.isEmpty()) {
            emptyTaskLayout?.let { layout ->
                filterImageView?.let { imageView ->
                    filterByfilterText?.let { textView ->
                        layout.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            emptyTaskLayout?.let { layout ->
                filterImageView?.let { imageView ->
                    filterByfilterText?.let { textView ->
                        layout.visibility = View.GONE
                    }
                }
            }
        }

        tasksDetails.clear()
        for (task in taskList) {
            tasksDetails.add(task)
        }

        // A new adapter replaces the old one on every call. rvTasksFilter!! throws if this runs
        // before onViewCreated has assigned it.
        allTasksAdapter =
            AllTasksAdapter(requireContext(), tasksDetails, "", this)
        rvTasksFilter!!.adapter = allTasksAdapter
    }

    /**
     * Works like filterTaskby but matches by search text, with no status or time argument. It
     * drives a separate empty state made of the noTasks text and notasksimage views.
     */
    private fun searchForTasks(tasksearch: String) {
        val tasksDetails = ArrayList<TaskDetails>()
        val noTasksText = view?.findViewById<TextView>(R.id.noTasks)
        val noTasksImage = view?.findViewById<ImageView>(R.id.notasksimage)
        val db = AppDatabase.getDatabase(requireContext())
        val taskList =
            if (tskCompanyId != null)
                db.TasksDao().getBySearchComp(tasksearch, tskCompanyId!!)
            else
                db.TasksDao().getBySearch(tasksearch)

        // The message and image are shown only when both views are found; otherwise nothing is
        // changed.
        if (taskList.isEmpty()) {
            noTasksText?.let {
                noTasksImage?.let { image ->
                    it.visibility = View.VISIBLE
                    it.text = "No such tasks stored, would you like to add one?!"
                    image.visibility = View.VISIBLE
                }
            }
        } else {
            noTasksText?.let {
                noTasksImage?.let { image ->
                    it.visibility = View.GONE
                    image.visibility = View.GONE
                }
            }
        }

        tasksDetails.clear()
        for (task in taskList) {
            tasksDetails.add(task)
        }

        allTasksAdapter =
            AllTasksAdapter(requireContext(), tasksDetails, "", this)
        rvTasksFilter!!.adapter = allTasksAdapter


    }

    override fun onPause() {
        super.onPause()
        // Cleared here so that code reading the companion flag sees no visible instance.
        active = false
    }

    override fun onResume() {
        super.onResume()
        active = true
      displayTasksByDate()
    // On first display this repeats the load already made in onViewCreated. Later resumes refresh
    // the list with any changes in the database.
    filterTaskby("needsAction")
    }


    override fun displayTasksByDate() {
    }

    /**
     * Returns the resolved attribute's data, with references followed. If the current theme lacks
     * the attribute, it returns the colour from the defaultColor resource instead.
     */
    private fun getColorByThemeAttr(context: Context, attr: Int, defaultColor: Int): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        return if (theme.resolveAttribute(attr, typedValue, true)) {
            typedValue.data
        } else {
            context.getColor(defaultColor)
        }
    }

    companion object {


        /**
         * Lives in the companion, so one value is shared by all instances of this fragment.
         */
        private var active = false

    /**
     * Opens the tasks hub, which hosts this fragment.
     */
    @JvmStatic
    fun  start(context: Context){
        // No extras are added, so the started screen gets no filter or company context from here.
        val intent = Intent(context, tasksHome::class.java)
        context.startActivity(intent)
    }

    }
}
