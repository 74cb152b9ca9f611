/*
 * Shows the calendar lists stored in the local Room database in a RecyclerView and filters them
 * from a SearchView. onCreateView inflates the layout and restyles the search field. onViewCreated
 * sets up the RecyclerView and loads every row through displaycalendarList. Each query submit or
 * text change runs a DAO search, and its result replaces the adapter. A "no calendar list"
 * TextView is shown or hidden depending on whether the query returned rows.
 */
package `in`.brileren.latomapp.Calendar.ui

import android.app.ProgressDialog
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.calendar.Calendar
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import `in`.brileren.latomapp.Calendar.Adapter.AllcalendarListAdapter
import `in`.brileren.latomapp.Calendar.Data.CalendarList
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase

/**
 * Implements SearchView.OnQueryTextListener so the search field created in onCreateView calls back
 * into onQueryTextSubmit and onQueryTextChange.
 */
class calendarList : Fragment(), SearchView.OnQueryTextListener {


    private var rvcalendarList: RecyclerView? = null
    /**
     * lateinit, so it is only usable after onViewCreated has assigned it.
     */
    private lateinit var progressBar: ProgressDialog
    private var allcalendarListAdapter: AllcalendarListAdapter? = null
    private var newTaskTitle: String = ""
    private var dialog: BottomSheetDialog? = null
    private val transport: HttpTransport =
        AndroidHttp.newCompatibleTransport()
    private val jsonFactory: JsonFactory = GsonFactory.getDefaultInstance()
    private var googleSignInAccount: GoogleSignInAccount? = null
    private var googleCredential: GoogleAccountCredential? = null
    private var mService: Calendar? = null
    private val RC_SIGN_IN = 125
    private val TAG = "AddcalendarList"
    var firebaseUser: FirebaseUser? = null
    var reference: DatabaseReference? = null

    /**
     * The mutable holder stays private; observers see it only through the read-only
     * calendarListLiveData below.
     */
    private val _calendarListLiveData = MutableLiveData<ArrayList<CalendarList>>()
    private val calendarListLiveData: LiveData<ArrayList<CalendarList>> = _calendarListLiveData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_calendar_list, container, false)
        val searchView = view.findViewById<SearchView>(R.id.search_user_calendarList)
        // getIdentifier resolves the platform's internal search_plate view by name at runtime; the
        // cast requires that view to exist in this SearchView.
        val searchPlate = searchView.findViewById(
            searchView.context.resources
                .getIdentifier("android:id/search_plate", null, null)
        ) as View
        searchPlate.setBackgroundColor(Color.TRANSPARENT)

        // Reach the SearchView's inner text field to shrink its font
        val linearLayout1 = searchView.getChildAt(0) as LinearLayout
        // The child indexes follow the SearchView's internal layout, so each cast holds only while
        // that hierarchy keeps this shape.
        val linearLayout2 = linearLayout1.getChildAt(2) as LinearLayout
        val linearLayout3 = linearLayout2.getChildAt(1) as LinearLayout
        val autoComplete = linearLayout3.getChildAt(0) as AutoCompleteTextView
        autoComplete.textSize = 14f
        searchView.setOnQueryTextListener(this)
        searchView.isFocusable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = ProgressDialog(requireActivity())
        progressBar.setCancelable(false)
        progressBar.setMessage("Creating calendarList/project...")
        rvcalendarList = view.findViewById(R.id.rvcalendarList)
        rvcalendarList!!.setHasFixedSize(true)
        rvcalendarList!!.layoutManager = LinearLayoutManager(activity)
        // Runs after onCreateView has returned, so this.view is set and displaycalendarList can
        // find the nocalendarList TextView; it also creates the adapter the search callbacks rely
        // on.
        displaycalendarList()

        // Whenever the LiveData emits, the adapter currently held in allcalendarListAdapter is
        // attached again; the emitted list itself is not read.
        calendarListLiveData.observe(viewLifecycleOwner) {
            rvcalendarList!!.adapter = allcalendarListAdapter

        }

    }


    private fun displaycalendarList() {
        val calendarListList:ArrayList<CalendarList> = ArrayList()
        // The DAO is queried synchronously on whatever thread calls this method.
        val calendarList = AppDatabase.getDatabase(requireContext()).CalendarListDao().getCalendars()

        val noCalendarList = this.view?.findViewById<TextView>(R.id.nocalendarList)

        // With zero rows the empty-state hint is shown; otherwise the hint is hidden.
        if(calendarList.isEmpty()){
            noCalendarList!!.visibility = View.VISIBLE
            noCalendarList.text = "Please use the add calendarList below!"
        } else {
            noCalendarList!!.visibility = View.GONE
        }


        for(myif in calendarList){
            calendarListList.add(myif)
        }

        // A new adapter is built around a fresh copy of the rows and swapped in, rather than
        // updating the existing one.
        allcalendarListAdapter = AllcalendarListAdapter(requireContext(), calendarListList)
        rvcalendarList!!.adapter = allcalendarListAdapter
    }
    /**
     * Same flow as displaycalendarList, but it uses getBySearch with the caller's pattern and
     * shows a different empty message.
     */
    private fun searchForcalendarList(searchString: String) {
        val noCalendarList = this.view?.findViewById<TextView>(R.id.nocalendarList)
        val calendarListList:ArrayList<CalendarList> = ArrayList()
        val calendarList = AppDatabase.getDatabase(requireContext()).CalendarListDao().getBySearch(searchString)

        if(calendarList.isNotEmpty()){
            noCalendarList!!.visibility = View.GONE
        }
        else{
            noCalendarList!!.visibility = View.VISIBLE
            noCalendarList.text = "Search is empty, try again?!"
        }

        calendarListList.clear()

        for(myif in calendarList){
            calendarListList.add(myif)
        }
        allcalendarListAdapter = AllcalendarListAdapter(requireContext(), calendarListList)
        rvcalendarList!!.adapter = allcalendarListAdapter

    }



    override fun onQueryTextSubmit(query: String?): Boolean {
        // The !! requires the adapter from displaycalendarList to exist, so this callback depends
        // on onViewCreated having run first.
        allcalendarListAdapter!!.notifyDataSetChanged()
        if (query != null) {
            // Wraps the text in %, so "work" becomes "%work%", the form SQL LIKE treats as
            // "contains".
            searchForcalendarList("%${query}%")
        }
        // Returning true tells the SearchView the query was handled here.
        return true
    }

    override fun onQueryTextChange(keyWord: String?): Boolean {
        allcalendarListAdapter!!.notifyDataSetChanged()
        if (keyWord != null) {
            // Every keystroke starts a new DAO query and creates a new adapter; clearing the field
            // sends "%%".
            searchForcalendarList("%${keyWord}%")
        }
        return true
    }



}
