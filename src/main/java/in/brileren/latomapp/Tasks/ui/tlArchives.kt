/*
 * Shows archived task lists from the local Room database in a RecyclerView, using the same
 * fragment_tasklist layout and search handling as the taskslist screen. onCreateView styles the
 * SearchView and registers this fragment for query events. onViewCreated reads the company id from
 * the "Company" preferences, sets up the RecyclerView and loads the archive, and onResume loads it
 * again. Loading uses the archive DAO queries, while searching uses the general search queries and
 * keeps only entries whose tlStatus is true. Each load or search builds a new AlltaskListAdapter
 * and shows a notaskList message when the result is empty.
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

class tlArchives : Fragment(), SearchView.OnQueryTextListener {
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
        val view: View = inflater.inflate(R.layout.fragment_tasklist, container, false)

        val searchUserTasklist: SearchView = view.findViewById(R.id.search_user_tasklist)
        // The framework's search plate id is resolved by name at runtime, and getIdentifier
        // returns 0 if that name is unknown.
        val searchPlateId: Int = searchUserTasklist.context.resources
            .getIdentifier("android:id/search_plate", null, null)
        // You will see the search bar background color change visually.
        val searchPlate: View = searchUserTasklist.findViewById(searchPlateId)
        searchPlate.setBackgroundColor(Color.TRANSPARENT)
        // These casts depend on SearchView's internal child order, reaching the
        // AutoCompleteTextView through child 0, then child 2, then child 1, then child 0; a
        // different hierarchy makes a cast throw ClassCastException.
        val searchEditlayout = searchUserTasklist.getChildAt(0) as LinearLayout

        val editSearchLayout = searchEditlayout.getChildAt(2) as LinearLayout
        val editLayout = editSearchLayout.getChildAt(1) as LinearLayout
        val searchEditview = editLayout.getChildAt(0) as AutoCompleteTextView
        searchEditview.textSize = 14f
        searchUserTasklist.setOnQueryTextListener(this)
        searchUserTasklist.isFocusable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays null when no company has been saved, and the unfiltered archive and search queries
        // are used instead.
        tskCompanyId = requireActivity().getSharedPreferences("Company", Context.MODE_PRIVATE).getString("companyId", null)
        progressBar = ProgressDialog(requireActivity())
        progressBar.setCancelable(false)
        progressBar.setMessage("Creating the project...")

        rvtaskList = view.findViewById(R.id.rvtaskList)
        rvtaskList!!.setHasFixedSize(true)
        rvtaskList!!.layoutManager = LinearLayoutManager(activity)
        // Initial load; on first creation onResume follows immediately and repeats it.
        displaytaskList()

    }
//Shows all tlist for particularcompany
    private fun displaytaskList(){
        var listofTasklist:ArrayList<TasksList> = ArrayList()
        val database = AppDatabase.getDatabase(requireContext())

        // With a company id of, say, c1, only that company's archived lists come back; without
        // one, archived lists of every company do.
        val taskList:List<TasksList> = if(tskCompanyId != null){
            database.TasksListsDao().getTListCompArchive(tskCompanyId!!)
        }else{
            database.TasksListsDao().getTListArchive()
        }

        // Fetched fresh on each call; the !! below throws if fragment_tasklist has no notaskList
        // view.
        val notaskList:TextView? = view?.findViewById(R.id.notaskList)
        if(taskList.isEmpty()){
            notaskList!!.visibility = View.VISIBLE
            notaskList.text = "Please archive a project first, for it to appear here.!"
        } else{
            notaskList!!.visibility = View.GONE
        }
        listofTasklist.clear()

        // Copies the DAO result into a separate ArrayList that the new adapter then holds.
        for(data: TasksList in taskList){
            listofTasklist.add(data)
        }
        alltaskListAdapter = AlltaskListAdapter(requireContext(), listofTasklist)
        rvtaskList!!.adapter = alltaskListAdapter

    }

    //search tasklist
    private fun searchFortaskList(searchString:String){
        val listofTaskList:ArrayList<TasksList> = ArrayList()
        val notaskList:TextView? = view?.findViewById(R.id.notaskList)
        val database = AppDatabase.getDatabase(requireContext())

        // Searching uses the same getBySearch queries as the main list, kept to the archived lists.
        val taskList:List<TasksList>? = if(tskCompanyId != null){
            // Only tlStatus exactly true passes, so entries with false or null status are hidden
            // from the archive search.
            database.TasksListsDao().getBySearchComp(searchString, tskCompanyId!!).filter { it.tlStatus == true }
        } else{
            database.TasksListsDao().getBySearch(searchString).filter { it.tlStatus == true }
        }

        // An empty filtered result shows the search message rather than the archive hint.
        if (taskList!!.isNotEmpty()) {
            notaskList!!.visibility = View.GONE
        }else{
            notaskList!!.visibility = View.VISIBLE
            notaskList.text = "Search is empty, try again?!"
        }
        listofTaskList.clear()
        for(data: TasksList in taskList){
            listofTaskList.add(data)
        }
        alltaskListAdapter = AlltaskListAdapter(requireContext(), listofTaskList)
        rvtaskList!!.adapter = alltaskListAdapter
    }
    override fun onQueryTextSubmit(query: String?): Boolean {
        // The adapter from displaytaskList must already exist for this !! to pass, which
        // onViewCreated ensures.
        alltaskListAdapter!!.notifyDataSetChanged()
        if(query != null){
            // Wrapping the query in percent signs turns a search for abc into %abc% before it
            // reaches the DAO.
            searchFortaskList("%$query%")
        }
        return true
    }

    override fun onQueryTextChange(keyWord: String?): Boolean {
        alltaskListAdapter!!.notifyDataSetChanged()
        if(keyWord != null){
            // Fires on each change of the text, so clearing the field searches with %% and then
            // applies the archived-only filter.
            searchFortaskList("%$keyWord%")
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Each resume replaces whatever search result was on screen with the full archive list.
        displaytaskList()
    }
}
