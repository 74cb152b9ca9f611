/*
 * Binds TaskDetails records into task cards in a RecyclerView. Each bind reads the task list name
 * from Room and fetches the company and user names from the Firebase Realtime Database in the
 * background. Callbacks that arrive late are matched to their row through an object tag on the
 * owner view. Ticking or unticking the checkbox updates the in-memory record, Room and the
 * Firestore "Tasks" document, then asks the host, through UpdateTasksInterface, to show the tasks
 * by date again.
 */
package `in`.brileren.latomapp.Tasks.Adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Companies.Data.Company
import `in`.brileren.latomapp.FireBaseDataStrct.UserDirectory
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TaskDetails
import `in`.brileren.latomapp.Tasks.ui.AddTask
import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import `in`.brileren.latomapp.Tasks.ui.TaskListHome
import `in`.brileren.latomapp.Tasks.ui.UpdateTasksInterface
import `in`.brileren.latomapp.Users.UI.VisitUserProfile

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

/**
 * Binds rows from tasksList, which is used as given and not copied. When type is "cal" the card is
 * drawn green with white text and a white checkbox tint; any other value keeps the layout's own
 * colours.
 */
class AllTasksTLAdapter( val context :Context ,private val tasksList: ArrayList<TaskDetails>, private val type: String, updateTasksInterface: UpdateTasksInterface): RecyclerView.Adapter<AllTasksTLAdapter.Holder>() {


    /**
     * Read again on every bind and dereferenced with !!, so binding a row that has an assignee
     * needs a signed-in user, or it throws.
     */
    private var firebaseUser: FirebaseUser? = null
    private val UpdateTasksInterface: UpdateTasksInterface = updateTasksInterface
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.taskitemlayout,parent,false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        firebaseUser = FirebaseAuth.getInstance().currentUser

        val tasklist = tasksList[position]

        if(type == "cal"){
            holder.tskLayout.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorBGGreen))
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.tskDueDt.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.tskOwner.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.tskCompleted.buttonTintList  =  ColorStateList.valueOf(Color.parseColor("#ffffff"))
            holder.tskListName.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // The tag holds the row's own TaskDetails instance. Each async callback below compares it
        // by reference (===), so a reply that arrives after the holder has been reused for another
        // row is dropped.
        holder.tskOwner.tag = tasklist
        if(tasklist.tasks!!.taskCompanyId != null){
            holder.tskSep.visibility = View.VISIBLE
            holder.tskListCompany.visibility = View.VISIBLE

            val companyDBRef = FirebaseDatabase.getInstance().reference.child("Companies")
            // One-shot read of Companies/<taskCompanyId>. Nothing is written if the node is
            // missing or the read fails.
            companyDBRef.child("${tasklist.tasks!!.taskCompanyId}").get().addOnSuccessListener {
                if(it.exists() && holder.tskOwner.tag === tasklist){
                    val company: Company = it.getValue(Company::class.java) as Company
                    holder.tskListCompany.text = company.companyName
                }
            }
        }
        else{
            holder.tskSep.visibility = View.GONE
            holder.tskListCompany.visibility = View.GONE
        }

        holder.title.text = tasklist.tasks!!.taskTitle

        val mTasksListsDao = AppDatabase.getDatabase(context).TasksListsDao()
        // A synchronous Room lookup by taskListId. When it returns null, the list-name text is
        // left untouched.
        val taskList = mTasksListsDao.getTskListName(tasklist.tasks!!.taskListId)
        if(taskList != null){
            holder.tskListName.text = taskList.taskListTitle
        }


        // The task is assigned to someone other than the current user, so the card shows the
        // assignee's name.
        if(tasklist.taskData!!.taskAssignedtoId != null && firebaseUser!!.uid != tasklist.taskData!!.taskAssignedtoId){
            holder.tskOwner.visibility = View.VISIBLE
            // Matches UserDirectory entries whose userId equals the assignee id. limitToFirst(1)
            // returns at most one child, so the loop below runs at most once.
            val userDBRef = FirebaseDatabase.getInstance().reference.child("UserDirectory").orderByChild("userId").equalTo(tasklist.taskData!!.taskAssignedtoId).limitToFirst(1)
            userDBRef.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    if (holder.tskOwner.tag !== tasklist) return
                    //loop 1 to go through all the child nodes of users node
                    if(dataSnapshot.exists()) {
                        for (biolinkSnapshot in dataSnapshot.children) {
                            val user: UserDirectory = biolinkSnapshot.getValue(UserDirectory::class.java) as UserDirectory
                            val username = user.getname()
                            // The text is set when the lookup returns; results arriving after the
                            // holder has been reused for another row are ignored above.
                            holder.tskOwner.text = username

                            // Tapping the name opens that user's profile, passing their id as
                            // "visit_id".
                            holder.tskOwner.setOnClickListener{
                                val intent = Intent(context, VisitUserProfile::class.java)
                                intent.putExtra("visit_id", user.getuserId())
                                context.startActivity(intent)
                            }
                        }
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {

                }
            })
        }else{
            // The task is assigned to the current user, so the card shows the task owner's name
            // instead, from the same kind of query keyed on taskOwnerId.
            if(tasklist.taskData!!.taskAssignedtoId != null && firebaseUser!!.uid == tasklist.taskData!!.taskAssignedtoId){
                holder.tskOwner.visibility = View.VISIBLE
                val userDBRef = FirebaseDatabase.getInstance().reference.child("UserDirectory").orderByChild("userId").equalTo(tasklist.tasks!!.taskOwnerId).limitToFirst(1)
                userDBRef.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        if (holder.tskOwner.tag !== tasklist) return
                        //loop 1 to go through all the child nodes of users node
                        if(dataSnapshot.exists()) {
                            for (biolinkSnapshot in dataSnapshot.children) {
                                val user: UserDirectory = biolinkSnapshot.getValue(UserDirectory::class.java) as UserDirectory

                                val username = user.getname()
                                holder.tskOwner.text = username


                                holder.tskOwner.setOnClickListener{
                                    val intent = Intent(context, VisitUserProfile::class.java)
                                    intent.putExtra("visit_id", user.getuserId())
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {

                    }
                })
            } else {
                // No assignee. The name is hidden and its click listener is cleared, so a reused
                // holder can't open the profile from an earlier row.
                holder.tskOwner.visibility = View.GONE
                holder.tskOwner.setOnClickListener(null)
            }
        }


        if(tasklist.tasks!!.taskDue != null){
            // The due date shows as a two-digit day, short month name and four-digit year, in the
            // device locale.
            val formatterDue = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            holder.tskDueDt.text = formatterDue.format(tasklist.tasks!!.taskDue)
        }
        else{
            holder.tskDueDt.text = "Not Assigned"

        }

        // Opens AddTask for this task, passing its id as "taskId".
        holder.title.setOnClickListener {

            val intent = Intent(context, AddTask::class.java)
            intent.putExtra("taskId", tasklist.tasks!!.taskId)
            context.startActivity(intent)

        }

        // If the task is completed then display the tasks as completed
        holder.tskCompleted.setOnCheckedChangeListener(null)
        // The listener was detached just above, so setting isChecked here only shows the stored
        // status and starts no write.
        if(tasklist.tasks!!.taskStatus == "completed"){
            holder.tskCompleted.isChecked = true

            // OR sets only the strike-through bit. The AND with its inverse at the else branch
            // clears only that bit and keeps every other paint flag.
            holder.title.paintFlags = holder.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.tskCompleted.isChecked = false
            holder.title.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // Any priority value other than High, Medium or Low leaves the badge unchanged. The badge
        // is hidden when the value is null and shown again for any non-null value.
        if (tasklist.taskData!!.taskPriority != null){
            holder.tskPriority.visibility = View.VISIBLE
            // For example, "High" gives a red badge with "H", "Medium" uses ColorFav with "M", and
            // "Low" gives a green badge with "L".
            if(tasklist.taskData!!.taskPriority == "High"){
                holder.tskPriority.setBackgroundResource(R.color.ColorRed)
                holder.tskPriorityTxt.text = "H"
            }
            else if(tasklist.taskData!!.taskPriority == "Medium"){
                holder.tskPriority.setBackgroundResource(R.color.ColorFav)
                holder.tskPriorityTxt.text = "M"
            }
            else if(tasklist.taskData!!.taskPriority == "Low"){
                holder.tskPriority.setBackgroundResource(R.color.ColorGreen)
                holder.tskPriorityTxt.text = "L"
            }
        }
        else{
            holder.tskPriority.visibility = View.GONE
        }



        // Opens TaskListHome for the task's list, passing its id as "tasklistId".
        holder.tskListName.setOnClickListener {
            val intent = Intent(context, TaskListHome::class.java)
            intent.putExtra("tasklistId", tasklist.tasks!!.taskListId)
            context.startActivity(intent)
        }

        // Runs only on user toggles, because the listener is attached after the bound state is
        // set. Each toggle writes to three places: the in-memory record, Room, then Firestore at
        // the end of the listener.
        holder.tskCompleted.setOnCheckedChangeListener { _, isChecked ->
            // Task is completed
            if (isChecked) {

                // Changing the shared TaskDetails object means the later notifyItemChanged rebinds
                // the row with the new status.
                tasklist.tasks!!.taskStatus = "completed"

                // store the new status locally
                val mTasksDao = AppDatabase.getDatabase(context).TasksDao()
                mTasksDao.updatetaskStatus(tasklist.tasks!!.taskId,"${tasklist.tasks!!.taskStatus}")

                holder.title.paintFlags = holder.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // to update recycler view
                Handler(Looper.getMainLooper()).post{
                    // Posting moves the change notification out of the checkbox callback to a
                    // later pass of the main loop. It uses the position captured when this row was
                    // bound.
                    notifyItemChanged(position)
                }

                var className = "${context.javaClass.name}"
                if(!TextUtils.isEmpty(className)){
                    // Asks the host screen to rebuild its by-date view.
                    UpdateTasksInterface.displayTasksByDate()
                }


            }
            // when Task is unchecked
            else {
                // "needsAction" is the value the Firestore map below treats as not completed.
                tasklist.tasks!!.taskStatus = "needsAction"

                // store the new status locally
                val mTasksDao = AppDatabase.getDatabase(context).TasksDao()
                mTasksDao.updatetaskStatus(tasklist.tasks!!.taskId,"${tasklist.tasks!!.taskStatus}")

                holder.title.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                // to update recycler view
                Handler(Looper.getMainLooper()).post{
                    notifyItemChanged(position)
                }
                var className = "${context.javaClass.name}"
                if(!TextUtils.isEmpty(className)){
                    UpdateTasksInterface.displayTasksByDate()
                }


            }

            // Built after either branch has run, so both ticking and unticking push the same three
            // fields.
            val taskMap: MutableMap<String, Any?> = HashMap()
            taskMap["taskStatus"] = tasklist.tasks!!.taskStatus!!
            // Unticking stores 0L. Ticking stores the current epoch milliseconds, which do not
            // depend on the calendar's time zone.
            taskMap["taskCompleted"] = if(tasklist.tasks!!.taskStatus == "needsAction") 0L else (Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis)
            // Sets the time zone on the shared AddTaskList.format object, so the change stays in
            // place for every other caller of that formatter.
            AddTaskList.format.timeZone = AddTaskList.UTC
            taskMap["taskUpdated"] = AddTaskList.format.format(Calendar.getInstance().time)

            // update() changes only the listed fields and fails if the document does not exist.
            // Its result is not observed.
            FirebaseFirestore.getInstance().collection("Tasks").document(tasklist.tasks!!.taskId).update(taskMap)
        }
    }

    override fun getItemCount(): Int {
        return tasksList.size
    }

    /**
     * Looks up each child view once per inflated item, so rebinding a recycled holder needs no
     * findViewById calls.
     */
    class Holder(itemView: View): RecyclerView.ViewHolder(itemView){
        val title: TextView = itemView.findViewById(R.id.tskTitle)
        val tskDueDt: TextView = itemView.findViewById(R.id.tskDueDt)
        val tskListName: TextView = itemView.findViewById(R.id.tskListName)
        val tskOwner: TextView = itemView.findViewById(R.id.tskOwner)
        val tskCompleted = itemView.findViewById<CheckBox>(R.id.tskCompleted)
        val tskPriority: CardView = itemView.findViewById(R.id.tskPriority)
        val tskPriorityTxt: TextView = itemView.findViewById(R.id.tskPriorityTxt)
        val tskLayout: CardView = itemView.findViewById(R.id.tskLayout)
        val tskSep: TextView = itemView.findViewById(R.id.tskSep)
        val tskListCompany: TextView = itemView.findViewById(R.id.tskListCompany)
    }
}
