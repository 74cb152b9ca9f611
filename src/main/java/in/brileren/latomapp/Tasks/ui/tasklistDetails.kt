/*
 * Shows the details of one task list (project): its title, description, client, admin, creation
 * date and task counts. onViewCreated reads the list id from the host activity's intent, loads the
 * row from the local Room database and fills the static fields. It looks up the client among
 * personal or company contacts, and starts a one-time Firebase query for the admin's name.
 * setupData fills the date and the counts, and it runs again on every resume so the numbers stay
 * current.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.FireBaseDataStrct.UserDirectory
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TasksList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class tasklistDetails : Fragment() {

    /**
     * Set in onViewCreated before setupData first reads it; onResume depends on this, since a
     * fragment resumes only after its view is created.
     */
    private lateinit var tasklist : TasksList
    private var companyId: String? = null
    private lateinit var calendar : Calendar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tasklist_details, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)




        val sharedPref = requireContext().getSharedPreferences("Company", Context.MODE_PRIVATE)
        companyId = sharedPref?.getString("companyId",null)

        // The stored id may be the literal text "null"
        companyId = if (companyId == "null") null else companyId

        val intent = activity?.intent

        // The id comes from the hosting activity's intent extras, not from fragment arguments, so
        // any activity that hosts this fragment must supply "tasklistId".
        val tasklistId = intent?.getStringExtra("tasklistId")

        val tltitle = view.findViewById<TextView>(R.id.tlTitle)
        val db = AppDatabase.getDatabase(requireContext())
        // Loaded synchronously, and every field shown below is read from this row.
        tasklist = db.TasksListsDao().getTskListName(tasklistId)

        tltitle.text = tasklist.taskListTitle



        // The admin block stays visible only when the list has a userId and Firebase returns an
        // entry with a non-empty name; every other path hides it.
        if (tasklist.userId != null) {
            Log.i("AdminId", tasklist.userId.toString())
            val userId = tasklist.userId.toString()
            val db = FirebaseDatabase.getInstance()
            val adminRef = db.reference.child("UserDirectory").orderByChild("userId")
            // Matches the UserDirectory entries whose userId child equals the list's userId. The
            // single-value listener fires once and does not track later changes.
            val query = adminRef.equalTo(userId)

            query.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if (snapshot.exists()) {
                        // When several entries match, each one is applied in turn. For example, a
                        // named entry followed by one with an empty name still ends with the block
                        // hidden.
                        snapshot.children.forEach { child ->
                            val inf = child.getValue(UserDirectory::class.java)!!
                            if (inf.getname() == null || inf.getname() == "") {
                                view.findViewById<RelativeLayout>(R.id.tlAdminInfo).visibility = View.GONE
                            } else {
                                view.findViewById<TextView>(R.id.tlAdminName).text = inf.getname()
                            }
                        }
                    } else {
                        view.findViewById<RelativeLayout>(R.id.tlAdminInfo).visibility = View.GONE
                    }
                }

                // A failed or denied read hides the admin block rather than leaving placeholder
                // text.
                override fun onCancelled(error: DatabaseError) {
                    view.findViewById<RelativeLayout>(R.id.tlAdminInfo).visibility = View.GONE
                }

            })
        }
        else{
            view.findViewById<RelativeLayout>(R.id.tlAdminInfo).visibility = View.GONE
        }




        // The description and its label are shown or hidden together, depending on whether the
        // description is non-empty.
        if (tasklist.projDesc ==null || tasklist.projDesc == ""){
            view.findViewById<TextView>(R.id.tlProjDesc).visibility = View.GONE
            view.findViewById<TextView>(R.id.tlProjDescTxt).visibility = View.GONE
        }
        else{
            view.findViewById<TextView>(R.id.tlProjDesc).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tlProjDescTxt).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tlProjDesc).text = tasklist.projDesc
        }


        // This overrides the text only. If the "Personal" list has an empty description, both
        // views stay hidden from the step above.
        if (tasklist.taskListTitle == "Personal"){
            view.findViewById<TextView>(R.id.tlProjDesc).text = "This is the default project."
        }

        if (tasklist.tlClientId != null){
            view.findViewById<TextView>(R.id.tlClientTitle).visibility = View.VISIBLE
            // Without a company id the client is looked up in personal contacts; with one, in
            // company contacts.
            val contact : Contacts? = if (companyId.isNullOrEmpty()){
                db.ContactDataDao().getSingleContact(tasklist.tlClientId!!.toString())}
            else{
                db.CompanyContactDataDao().getSingleContact(tasklist.tlClientId!!.toString())
            }

            // If a contact is found but its name is empty, the client details keep whatever
            // visibility the layout gives them.
            if (contact != null) {
                if (contact.name !=null && contact.name != ""){
                    view.findViewById<RelativeLayout>(R.id.tlClientDetails).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tlClientName).text = contact.name
                }
            }
            else{
                view.findViewById<RelativeLayout>(R.id.tlClientDetails).visibility = View.GONE
            }
        }else{
            view.findViewById<RelativeLayout>(R.id.tlClientDetails).visibility = View.GONE
        }

        setupData()

    }

    private fun setupData(){
        val db = AppDatabase.getDatabase(requireActivity())

        // The calendar is set to the current time on every call, so the overdue count is measured
        // against now; the date shown is the project's own creation date.
        calendar = Calendar.getInstance()

        val formatter = SimpleDateFormat("dd MMM yy", Locale.getDefault())
        val createDate = tasklist.tlCreatedDt?.let { formatter.format(it) }
        requireView().findViewById<TextView>(R.id.tlCreated).text = createDate

        // Overdue is counted against the current time in milliseconds, so the same list can show a
        // higher count on a later resume.
        val overcount = db.TasksDao().gettltasksOverdueCount(tasklist.taskListId,calendar.timeInMillis)
        requireView().findViewById<TextView>(R.id.tlOverdue).text = overcount.toString()
        val pendingCount = db.TasksDao().gettltasksPendingCount(tasklist.taskListId)
        requireView().findViewById<TextView>(R.id.tlPending).text = pendingCount.toString()
        val totalCount = db.TasksDao().gettltasksTotalCount(tasklist.taskListId)
        requireView().findViewById<TextView>(R.id.tlTotal).text = totalCount.toString()

        if (totalCount != 0){
        // The conversion to double avoids integer division. With 8 total and 2 pending,
        // (8-2)/8.0*100 gives "75.00%", whereas integer division would give 0.
        requireView().findViewById<TextView>(R.id.tlcompletionPercent).text = String.format("%.2f",((totalCount-pendingCount)/(totalCount.toDouble()))*100)+"%"
        }
        else{
            // With zero tasks the percentage would divide by zero, so it is hidden and the label
            // explains why.
            requireView().findViewById<TextView>(R.id.tlcompletionPercent).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tlPercent).text = "The project has no tasks."
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the date and all counts whenever the fragment comes back to the foreground,
        // so task changes made elsewhere show up.
        setupData()
    }
}
