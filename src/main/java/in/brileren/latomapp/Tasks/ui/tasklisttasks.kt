/*
 * Shows the tasks of one task list in a RecyclerView, with a search box and a pending/completed
 * filter. onCreateView reads the "tasklistId" extra from the host activity and loads the matching
 * TasksList. displayTasksByDate, filterTaskby and searchForTasks each query the Room DAOs by that
 * list's taskListId, switch the empty-state views, and swap in a new AllTasksTLAdapter. The order
 * matters: tasklist is set in onCreateView and rvtl in onViewCreated, and every loader needs both
 * first.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Adapter.AllTasksTLAdapter
import `in`.brileren.latomapp.Tasks.Data.TaskDetails
import `in`.brileren.latomapp.Tasks.Data.TasksDao
import `in`.brileren.latomapp.Tasks.Data.TasksList

import java.io.Serializable
import java.util.Calendar

/**
 * Each adapter it builds receives this fragment as its UpdateTasksInterface.
 */
class tasklisttasks : Fragment(),SearchView.OnQueryTextListener, UpdateTasksInterface {

    /**
     * Set only in onCreateView; any loader that runs earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tasklist: TasksList;
    /**
     * Assigned in onViewCreated; the loaders dereference it with !!, so it must be set before any
     * of them runs.
     */
    var rvtl: RecyclerView? = null;
    private var calendar: Calendar? = null
    /**
     * Replaced on every reload rather than updated; the query listeners call it with !!, so a
     * query event before the first load would throw.
     */
    var allTasksAdapter: AllTasksTLAdapter? = null;

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_tasklisttasks, container, false)

        val tltaskssearch: SearchView = view.findViewById(R.id.search_tltasks)

        // Looks up the platform's internal search plate id by name so its underline background can
        // be cleared.
        val searchPlateId = tltaskssearch.context.resources
            .getIdentifier("android:id/search_plate", null, null)
        val searchPlate = tltaskssearch.findViewById<View>(searchPlateId)
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
        // Walks the SearchView's children by fixed indices (0, then 2, then 1, then 0) to reach
        // its text field; a different platform layout makes these casts throw.
        val linearLayout1 = tltaskssearch.getChildAt(0) as LinearLayout
        val linearLayout2 = linearLayout1.getChildAt(2) as LinearLayout
        val linearLayout3 = linearLayout2.getChildAt(1) as LinearLayout
        val autoComplete = linearLayout3.getChildAt(0) as AutoCompleteTextView
        autoComplete.textSize = 14f

        tltaskssearch.setOnQueryTextListener(this)
        // The box is not focusable, so the keyboard does not open when the screen appears.
        tltaskssearch.isFocusable = false

        calendar = Calendar.getInstance()

        // Stays null when there is no activity or no extra, and is still passed to getTskListName.
        var tasklistId: String? = null
        if (activity != null) {
            val intent = requireActivity().intent
            if (intent != null) {
                tasklistId = intent.getStringExtra("tasklistId")
            }
        }
        val taskListDao = AppDatabase.getDatabase(requireContext()).TasksListsDao();
        // This query runs on the calling thread, which is the main thread here.
        tasklist = taskListDao.getTskListName(tasklistId);

        return view;


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvtl = requireView().findViewById<RecyclerView>(R.id.tlActivities);
        rvtl!!.setHasFixedSize(true);
        rvtl!!.layoutManager = LinearLayoutManager(activity);

        // The dialog lambda writes to this variable; it only carries the chosen status into
        // filterTaskby.
        var state = "";

        //Sorting based on Date
        displayTasksByDate();
        // displayTasksByDate has just filled the list; this icon opens a dialog whose row index
        // picks the status filter.
        val ivfilter =view.findViewById<ImageView>(R.id.tltasksFilter);
        ivfilter.setOnClickListener(View.OnClickListener {
            val filterItems = arrayOf<CharSequence>("Pending tasks", "Completed tasks")
            // A missing "thMode" counts as "0" (light). Any value other than "0" or "1" leaves
            // builder null, and builder!! then throws.
            val mode = requireActivity().getSharedPreferences("Theme",Context.MODE_PRIVATE).getString("thMode","0");
            var builder: AlertDialog.Builder? = null

            if (mode.equals("1",true)){
                builder = AlertDialog.Builder(ContextThemeWrapper(activity,R.style.AlertDialogDarkTheme))
            }

            if (mode.equals("0",true)){
                builder = AlertDialog.Builder(ContextThemeWrapper(activity,R.style.AlertDialogLightTheme))
            }

            builder!!.setTitle("Filter by?")

            // Index i follows filterItems: 0 selects "needsAction" and 1 selects "completed", and
            // that string goes to the DAO as taskStatus.
            builder.setItems(filterItems) { dialogInterface, i ->
                if (i==0){
                    state = "needsAction";
                    filterTaskby(state);

                }
                if (i==1){
                    state = "completed";
                    filterTaskby(state);

                }

            }
            builder.show()
        })
        }



    /**
     * Shows only the tasks of this list that have the given status. It reuses the same empty-state
     * handling as the other loaders.
     */
    override fun filterTaskby(taskStatus: String) {
        val taskDisList = ArrayList<TaskDetails>()
        val taskdao : TasksDao = AppDatabase.getDatabase(requireContext()).TasksDao();
        val list = taskdao.getFilterTasksById(taskStatus,tasklist.taskListId)


        val layout : RelativeLayout? = view?.findViewById(R.id.notltaskslayout)
        val notcomptasks : TextView? = view?.findViewById(R.id.notltasks)
        val notcomptasksimg : ImageView? = view?.findViewById(R.id.notltasksimgs)
        // An empty result hides the list container and shows the "no tasks" text and image. The
        // views change only if all three are found, so nothing happens once the view is gone.
        if (list.isEmpty()){
            if (notcomptasks!=null&& notcomptasksimg!=null&&layout!=null){
                layout.visibility = View.GONE
                notcomptasks.visibility = View.VISIBLE
                notcomptasksimg.visibility = View.VISIBLE
            }
        }else{
            if (notcomptasks!=null&& notcomptasksimg!=null&&layout!=null){
                layout.visibility = View.VISIBLE
                notcomptasks.visibility = View.GONE
                notcomptasksimg.visibility = View.GONE
            }
        }
        // The list is new, so clear does nothing; the copy gives the adapter its own ArrayList.
        taskDisList.clear()


        for (task in list) {
            taskDisList.add(task)
        }



        // Runs at once if already on the UI thread, and is posted to it otherwise.
        requireActivity().runOnUiThread {
            allTasksAdapter = AllTasksTLAdapter(
                requireContext(),
                taskDisList,
                "",
                this
            )
            rvtl!!.adapter = allTasksAdapter
        }

    }

    /**
     * Loads every task of this list with no status filter. It is called from onViewCreated and
     * again from onResume.
     */
    override fun displayTasksByDate() {
        val taskDisList = ArrayList<TaskDetails>()
        val taskdao : TasksDao = AppDatabase.getDatabase(requireContext()).TasksDao();
        val list = taskdao.getTasksbytlId(tasklist.taskListId)


        val notcomptasks : TextView? = view?.findViewById(R.id.notltasks)
        val notcomptasksimg : ImageView? = view?.findViewById(R.id.notltasksimgs)
        val layout : RelativeLayout? = view?.findViewById(R.id.notltaskslayout)
        if (list.isEmpty()){
            if (notcomptasks!=null&& notcomptasksimg!=null&&layout!=null){
                layout.visibility = View.GONE
                notcomptasks.visibility = View.VISIBLE
                notcomptasksimg.visibility = View.VISIBLE
            }
        }else{
            if (notcomptasks!=null&& notcomptasksimg!=null&&layout!=null){
                layout.visibility = View.VISIBLE
                notcomptasks.visibility = View.GONE
                notcomptasksimg.visibility = View.GONE
            }
        }
        taskDisList.clear()


        for (task in list) {
            taskDisList.add(task)
        }



        allTasksAdapter = AllTasksTLAdapter(
            requireContext(),
            taskDisList,
            "",
            this
        )
        rvtl!!.adapter = allTasksAdapter
        // Runs only when at least one row exists. It is posted after layout so item 0 is redrawn
        // once the RecyclerView has bound it.
        if (taskDisList.size > 0) {
            requireActivity().runOnUiThread(Runnable {
                rvtl!!.post(Runnable { allTasksAdapter!!.notifyItemChanged(0) })
            })
        }

        }



    /**
     * Expects a pattern already wrapped in % by the callers; typing "buy" queries "%buy%".
     */
    private fun searchForTasks(searchString:String) {
        Log.i("Task List Task","Hello");
        val taskDisList = ArrayList<TaskDetails>()
        val taskdao: TasksDao = AppDatabase.getDatabase(requireContext()).TasksDao();
        val list = taskdao.getBytlSearch(searchString,tasklist.taskListId);


        val notcomptasks : TextView? = view?.findViewById(R.id.notltasks)
        val notcomptasksimg : ImageView? = view?.findViewById(R.id.notltasksimgs)
        val layout : RelativeLayout? = view?.findViewById(R.id.notltaskslayout)
        if (list.isEmpty()){
            if (notcomptasks!=null&& notcomptasksimg!=null&&layout!=null){
                layout.visibility = View.GONE
                notcomptasks.visibility = View.VISIBLE
                notcomptasksimg.visibility = View.VISIBLE
            }
        }else{
            if (notcomptasks!=null&& notcomptasksimg!=null&&layout!=null){
                layout.visibility = View.VISIBLE
                notcomptasks.visibility = View.GONE
                notcomptasksimg.visibility = View.GONE
            }
        }
        taskDisList.clear()


        for (task in list) {
            taskDisList.add(task)
        }
        // Logs how many tasks matched the search.
        Log.i("Task Search Size",""+taskDisList.size);
        allTasksAdapter = AllTasksTLAdapter(
            requireContext(),
            taskDisList,
            "",
            this
        )
        rvtl!!.adapter = allTasksAdapter


    }


    /**
     * Notifies the old adapter before the search replaces it; returning true marks the event
     * handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        allTasksAdapter!!.notifyDataSetChanged();
        if (query != null) {
            searchForTasks("%$query%");

        }

        return true
    }

    /**
     * Runs the search again on every keystroke; clearing the box sends "%%" to the DAO.
     */
    override fun onQueryTextChange(keyWord: String?): Boolean {
        allTasksAdapter!!.notifyDataSetChanged();
        if (keyWord != null) {
            searchForTasks("%$keyWord%");

        }
        return true
    }

    companion object {
        @JvmStatic
        fun start(context: Context, tasklist: TasksList) {
            // Opens the project home that hosts this fragment; onCreateView reads "tasklistId".
            val starter = Intent(context, TaskListHome::class.java).putExtra("tasklistId", tasklist.taskListId)
            // A non-Activity context may need FLAG_ACTIVITY_NEW_TASK, which is not set here.
            context.startActivity(starter)
        }
    }



    /**
     * Reloads so that changes made elsewhere appear when the user returns. On first display this
     * repeats the load from onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        displayTasksByDate();
    }

}
