/*
 * Shows the task lists stored in the local Room database in a RecyclerView, with a SearchView
 * above it that narrows the list as the user types. onCreateView styles the search field and
 * registers the fragment as its query listener. onViewCreated reads the company id from the
 * "Company" shared preferences, sets up the RecyclerView and loads the list, and onResume loads it
 * again. The full load and every search each build a fresh AlltaskListAdapter, swap it into the
 * RecyclerView, and toggle the notaskList text view when the result is empty. When a company id is
 * stored, every query is scoped to that company; otherwise the unscoped queries run.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Adapter.AlltaskListAdapter
import `in`.brileren.latomapp.Tasks.Data.TasksList

class taskslist : Fragment(),SearchView.OnQueryTextListener  {
    var firebaseUser: FirebaseUser? = null
    var reference: DatabaseReference? = null

    private var tskCompanyId: String? = null
    private var rvtaskList: RecyclerView? = null
    private var alltaskListAdapter: AlltaskListAdapter? = null
    private var dialog: BottomSheetDialog? = null
    private lateinit var progressBar: ProgressDialog
    private var newTaskTitle: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view:View = inflater.inflate(R.layout.fragment_tasklist, container, false)

        val searchUserTasklist:SearchView = view.findViewById(R.id.search_user_tasklist)
        // The search plate is a framework id, so it is looked up by name at runtime; getIdentifier
        // yields 0 when the name is unknown.
        val searchPlateId: Int = searchUserTasklist.context.resources
            .getIdentifier("android:id/search_plate", null, null)
        // You will see the search bar background color change visually.
        val searchPlate:View = searchUserTasklist.findViewById(searchPlateId)
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
        // The child indexes walk SearchView's internal layout: its first child, that child's third
        // child, then that one's second child, whose first child must be the AutoCompleteTextView
        // text field; each cast throws ClassCastException if the hierarchy is arranged
        // differently.
        val searchEditlayout = searchUserTasklist.getChildAt(0) as LinearLayout

        val editSearchLayout = searchEditlayout.getChildAt(2) as LinearLayout
        val editLayout = editSearchLayout.getChildAt(1) as LinearLayout
        val searchEditview = editLayout.getChildAt(0) as AutoCompleteTextView
        searchEditview.textSize= 14f
        searchUserTasklist.setOnQueryTextListener(this)
        searchUserTasklist.isFocusable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when no company id has been saved, in which case both loading and searching use the
        // queries without a company filter.
        tskCompanyId = requireActivity().getSharedPreferences("Company",Context.MODE_PRIVATE).getString("companyId",null)
        progressBar = ProgressDialog(requireActivity())
        progressBar.setCancelable(false)
        progressBar.setMessage("Creating the project...")

        rvtaskList = view.findViewById(R.id.rvtaskList)
        rvtaskList!!.setHasFixedSize(true)
        rvtaskList!!.layoutManager = LinearLayoutManager(activity)
        // First load; onResume runs right after this on creation and loads the list a second time.
        displaytaskList()

    }
//Shows all tlist for particularcompany
    private  fun displaytaskList(){
        var listofTasklist:ArrayList<TasksList> = ArrayList()
        val database = AppDatabase.getDatabase(requireContext())

        val taskList:List<TasksList> = if(tskCompanyId != null){
            database.TasksListsDao().getTListComp(tskCompanyId!!)
        } else{
            database.TasksListsDao().getTList()
        }

        // Looked up on every call rather than cached, and the !! uses below throw if the layout
        // lacks this id.
        val notaskList:TextView? = view?.findViewById(R.id.notaskList)
        if(taskList.isEmpty()){
            notaskList!!.visibility = View.VISIBLE
            notaskList.text = "Please create a project using the add button below!"
        } else{
            notaskList!!.visibility = View.GONE
        }
        listofTasklist.clear()

        // The adapter receives its own ArrayList copy of the query result.
        for(data: TasksList in taskList){
            listofTasklist.add(data)
        }
        // A new adapter replaces the previous one on each load, so the old adapter is simply
        // dropped.
        alltaskListAdapter = AlltaskListAdapter(requireContext(),listofTasklist)
        rvtaskList!!.adapter = alltaskListAdapter

    }

    //search tasklist
    private fun searchFortaskList(searchString:String){
        val listofTaskList:ArrayList<TasksList> = ArrayList()
        val notaskList:TextView? = view?.findViewById(R.id.notaskList)
        val database = AppDatabase.getDatabase(requireContext())

        // The search queries also return archived lists, which this tab does not show.
        val taskList:List<TasksList>? = if(tskCompanyId != null){
            // Comparing with != true keeps lists whose tlStatus is false or null, so only lists
            // with tlStatus exactly true are removed.
            database.TasksListsDao().getBySearchComp(searchString, tskCompanyId!!).filter { it.tlStatus != true }
        } else{
            database.TasksListsDao().getBySearch(searchString).filter { it.tlStatus != true }
        }

        if (taskList!!.isNotEmpty()) {
            notaskList!!.visibility = View.GONE
        }else{
            notaskList!!.visibility = View.VISIBLE
            // An empty search shows this message instead of the create-project hint used by
            // displaytaskList.
            notaskList.text = "Search is empty, try again?!"
        }
        listofTaskList.clear()
        for(data: TasksList in taskList){
            listofTaskList.add(data)
        }
        alltaskListAdapter = AlltaskListAdapter(requireContext(),listofTaskList)
        rvtaskList!!.adapter = alltaskListAdapter
    }
    override fun onQueryTextSubmit(query: String?): Boolean {
        // The !! relies on displaytaskList having already set an adapter, which onViewCreated does
        // before any query event can arrive.
        alltaskListAdapter!!.notifyDataSetChanged()
        if(query != null){
            // The query is wrapped in percent signs before it reaches the DAO, so typing abc
            // searches with %abc%.
            searchFortaskList("%$query%")
        }
        return true
    }

    override fun onQueryTextChange(keyWord: String?): Boolean {
        alltaskListAdapter!!.notifyDataSetChanged()
        if(keyWord != null){
            // Runs on every keystroke, including when the field is cleared, where the empty
            // keyword becomes %%.
            searchFortaskList("%$keyWord%")
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads the full list on each resume, replacing any search result that was showing
        // before the fragment paused.
        displaytaskList()
    }
}
