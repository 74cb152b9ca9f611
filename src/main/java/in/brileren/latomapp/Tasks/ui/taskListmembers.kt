/*
 * Shows the members of one task list in a searchable list. Accepted members come from the
 * Firestore "TaskListsTeamMembers" collection, and pending invitations come from
 * "TaskListNotifications" and are turned into TeamMember rows. All loaded rows go into
 * allTeamMemberList, while the adapter draws mupdateList, which search refills from that full
 * list. onViewCreated sets up the adapter and admin flag and then loads the members, and onResume
 * loads them again.
 */
package `in`.brileren.latomapp.Tasks.ui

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DatabaseReference
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Adapter.AllmemberListViewAdapter
import `in`.brileren.latomapp.Tasks.Data.TaskListNotification
import `in`.brileren.latomapp.Tasks.Data.TeamMember

class taskListmembers : Fragment(), SearchView.OnQueryTextListener {

    private var allmemberListViewAdapter: AllmemberListViewAdapter? = null
    private var rvmemberList: RecyclerView? = null
    private lateinit var progressBar: ProgressDialog
    private lateinit var dialog: BottomSheetDialog
    var firebaseUser: FirebaseUser? = null
    var reference: DatabaseReference? = null
    /**
     * Rows the adapter draws; the adapter holds this same list, so it is only changed in place and
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private var mupdateList: MutableList<TeamMember> = mutableListOf()
    /**
     * Every loaded member and pending invite, so a search can be undone without querying again.
     */
    private var allTeamMemberList: MutableList<TeamMember> = mutableListOf()
    private var newTaskTitle = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tasklistmembers, container, false)
        val searchFd = view.findViewById<SearchView>(R.id.tlmembersearch)

        firebaseUser = FirebaseAuth.getInstance().currentUser

        // Looks up the platform's search plate view by its resource name so its background can be
        // made transparent.
        val id = searchFd.context.resources
            .getIdentifier("android:id/search_plate", null, null)
        searchFd.findViewById<View>(id)
            .setBackgroundColor(Color.TRANSPARENT)

        ((((((searchFd.getChildAt(0) as LinearLayout).getChildAt(2) as LinearLayout).getChildAt(1) as LinearLayout).getChildAt(0)) as AutoCompleteTextView)).textSize = 14F
        // This fragment handles queries, so every keystroke runs searchForMemberList.
        searchFd.setOnQueryTextListener(this)
        searchFd.isFocusable = false

        return view
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressBar = ProgressDialog(requireActivity())
        progressBar.setCancelable(false)
        progressBar.setMessage("Creating project...")
        rvmemberList = view.findViewById(R.id.rvmemberList)

        /***
         * Set up the team members list view.
         */
        rvmemberList!!.setHasFixedSize(true)
        rvmemberList!!.layoutManager = LinearLayoutManager(activity)
        // The adapter gets mupdateList by reference, so later edits to that list show after a
        // notify.
        allmemberListViewAdapter = AllmemberListViewAdapter(requireContext(), mupdateList,false,true)
        rvmemberList!!.adapter = allmemberListViewAdapter
        // "" is the default when the argument is missing; nothing is then loaded and the admin
        // flag is left unset.
        val taskListId = requireArguments().getString("taskListId","")
        if (taskListId!=""){
        // Reads the task list from the local Room database; the user is admin only when the list's
        // userId equals the signed-in uid, and firebaseUser must be non-null here.
        val taskList = AppDatabase.getDatabase(requireContext()).TasksListsDao().getTskListById(taskListId)
            allmemberListViewAdapter!!.setIsAdmin(taskList.userId == firebaseUser!!.uid)
        displayTeamMembers(taskListId)
        }

    }

    /**
     * Runs two queries in turn: accepted members first, then, inside the first query's success
     * callback, pending invites, so the duplicate check can see the accepted members.
     */
    private fun displayTeamMembers(taskListId: String){
        val nomemberList = view?.findViewById<TextView>(R.id.nomemberList)

        //TeamMembers
        FirebaseFirestore.getInstance().collection("TaskListsTeamMembers")
            .whereEqualTo("taskListId",taskListId).get()
            .addOnSuccessListener { snapshots ->

                //TeamMembers
                if (snapshots.isEmpty){
                    nomemberList!!.visibility = View.VISIBLE
                    nomemberList.text = "Edit project to add team members!"
                }else{
                // Both lists are cleared before refilling so that a reload from onResume does not
                // repeat members.
                mupdateList.clear()
                allTeamMemberList.clear()
                    val members = snapshots.toObjects(TeamMember::class.java)
                    mupdateList.addAll(members)
                    allTeamMemberList.addAll(members)
                    nomemberList!!.visibility = View.GONE
                allmemberListViewAdapter!!.notifyDataSetChanged()
                }

                //Pending TeamMembers
                FirebaseFirestore.getInstance().collection("TaskListNotifications")
                    .whereEqualTo("taskListId",taskListId).get()
                    .addOnSuccessListener { inviteSnapshots ->

                        if (!inviteSnapshots.isEmpty){
                            // Each invite becomes a pending row unless its invited id already
                            // matches an accepted member.
                            val memberTeamNotifications = inviteSnapshots.documents
                            for (memberTeamNotificationSnapshot in memberTeamNotifications) {
                                val pendingMemberTeam = memberTeamNotificationSnapshot.toObject(
                                    TaskListNotification::class.java
                                )!!

                                val matchedItem = allTeamMemberList.filter { team ->
                                    team.memberId.lowercase() == pendingMemberTeam.teamMember.lowercase()
                                }

                                if (matchedItem.isEmpty()){
                                    // The invite's notifId becomes the row id, and the role is
                                    // fixed to "USER".
                                    val pendingMember = TeamMember(pendingMemberTeam.notifId,pendingMemberTeam.taskListId,
                                        pendingMemberTeam.teamMemberName,pendingMemberTeam.teamMember,pendingMemberTeam.ownerImg,
                                        "USER",pendingMemberTeam.createdAt,false,true)
                                    mupdateList.add(pendingMember)
                                    allTeamMemberList.add(pendingMember)
                                }

                            }
                            nomemberList.visibility = View.GONE
                            allmemberListViewAdapter!!.notifyDataSetChanged()
                        }else{
                            // When there are no invites, the empty message shows only if there are
                            // no accepted members either.
                            if (mupdateList.isEmpty()){
                                nomemberList.visibility = View.VISIBLE
                                nomemberList.text = "Edit project to add team members!"
                            }
                        }
                    }


            }
    }

    /**
     * Refills mupdateList from allTeamMemberList and shows the empty-search message when nothing
     * matches.
     */
    private fun searchForMemberList(searchString: String){

        mupdateList.clear()

        // An empty query, as sent when the box is cleared, restores the full list.
        if (searchString == ""){
            mupdateList.addAll(allTeamMemberList)
        }else{
            // The name must match the whole query, ignoring case, not just contain it: "ann"
            // matches "Ann" but not "Anna".
            mupdateList.addAll(allTeamMemberList.filter {
                it.memberName.lowercase() == searchString.lowercase()
            }.toMutableList())
        }

        val noMemberList = view?.findViewById<TextView>(R.id.nomemberList)

        if (mupdateList.isNotEmpty()){
            noMemberList!!.visibility = View.GONE
        }else{
            noMemberList!!.visibility = View.VISIBLE
            noMemberList.text = "Search is empty, try again?!"
        }

        allmemberListViewAdapter!!.notifyDataSetChanged()
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        if (query != null) {
            searchForMemberList(query)
        }
        // Returning true marks the submit as handled, so the SearchView takes no default action.
        return true
    }
    override fun onQueryTextChange(keyWord: String?): Boolean {
        if (keyWord != null) {
            searchForMemberList(keyWord)
        }
        return true
    }

    /**
     * Reloads on every resume, including the first one right after onViewCreated has already
     * loaded, so both loads clear and refill the lists.
     */
    override fun onResume() {
        super.onResume()
        val taskListId = requireArguments().getString("taskListId","")
        if (taskListId!=""){
            displayTeamMembers(taskListId)
        }
    }
}
