/*
 * Binds task rows to a RecyclerView. Each row combines a local TaskDetails entry, a list name read
 * from the Room database and, where present, a company name and a person's name fetched
 * asynchronously from Firebase Realtime Database. Because rows are recycled, each bind stores the
 * task id in a view tag, and each async reply checks that tag before writing. Ticking the
 * completion checkbox updates the in-memory task, the Room row and the Firestore document. It also
 * asks the hosting screen, through UpdateTasksInterface, to reload its tasks.
 */
package `in`.brileren.latomapp.Tasks.Adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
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
 * The adapter holds the caller's list reference, so status changes made by the checkbox are
 * written into the same TaskDetails objects the caller holds. The type value only switches row
 * colouring.
 */
class AllTasksAdapter(
    private val context: Context,
    private val tasksList: ArrayList<TaskDetails>,
    private val type: String,
    private val updateTasksInterface: UpdateTasksInterface
) : RecyclerView.Adapter<AllTasksAdapter.Holder>() {

    /**
     * Refreshed on every bind. The assignee checks below dereference it with !!, so binding needs
     * a signed-in user whenever a task has an assignee id.
     */
    private var firebaseUser: FirebaseUser? = null
    /**
     * Captured once at construction and not updated afterwards, unlike getItemCount, which reads
     * the live list size.
     */
    val taskListSize = tasksList.size

    /**
     * Resolves every row view once per inflated layout, so later binds reuse these references
     * instead of searching the view tree again.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tskTitle)
        val tskDueDt: TextView = itemView.findViewById(R.id.tskDueDt)
        val tskListName: TextView = itemView.findViewById(R.id.tskListName)
        val tskOwner: TextView = itemView.findViewById(R.id.tskOwner)
        val tskCompleted: CheckBox = itemView.findViewById(R.id.tskCompleted)
        val tskPriority: CardView = itemView.findViewById(R.id.tskPriority)
        val tskPriorityTxt: TextView = itemView.findViewById(R.id.tskPriorityTxt)
        val tskLayout: CardView = itemView.findViewById(R.id.tskLayout)
        val tskSep: TextView = itemView.findViewById(R.id.tskSep)
        val tskListCompany: TextView = itemView.findViewById(R.id.tskListCompany)
    }

    /**
     * Every field is reassigned or cleared on each bind where the code provides an else branch,
     * because a holder may still show the previous task's values.
     */
    override fun onBindViewHolder(holder: AllTasksAdapter.Holder, position: Int) {
        firebaseUser = FirebaseAuth.getInstance().currentUser

        val task = tasksList[position]

        // This branch only sets colours and never resets them. A holder keeps whatever colours
        // were applied when this adapter instance bound it.
        if (type == "cal") {
            holder.tskLayout.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorBGGreen))
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.tskDueDt.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.tskOwner.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.tskCompleted.buttonTintList = ColorStateList.valueOf(Color.parseColor("#ffffff"))
            holder.tskListName.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // The tag marks which task this holder currently shows. The company, assignee and owner
        // callbacks compare against it and drop replies for a task that has scrolled away.
        holder.tskListCompany.tag = task.tasks!!.taskId
        if (task.tasks!!.taskCompanyId != null) {
            holder.tskSep.visibility = View.VISIBLE
            holder.tskListCompany.visibility = View.VISIBLE
            // Bound rows are recycled, and this reply can arrive after the holder shows a
            // different task, so it is applied only while the tag still holds this task's id.
            // When the company node is missing, the old text stays.
            FirebaseDatabase.getInstance().reference.child("Companies").child(task.tasks!!.taskCompanyId.toString()).get().addOnSuccessListener { snapshot ->
                if (snapshot.exists() && holder.tskListCompany.tag == task.tasks!!.taskId) {
                    // Only the first-level node under Companies is read. A missing companyName
                    // leaves the text set to null.
                    val companyData = snapshot.getValue(Company::class.java)
                    holder.tskListCompany.text = companyData!!.companyName
                }
            }
        } else {
            // Both the separator and the company label are hidden together, so no dangling
            // separator appears for tasks without a company.
            holder.tskSep.visibility = View.GONE
            holder.tskListCompany.visibility = View.GONE
        }

        holder.title.text = task.tasks!!.taskTitle
        // This is a synchronous Room lookup on every bind. If no list matches, the previous text
        // on a recycled holder is kept.
        val tasklist = AppDatabase.getDatabase(context).TasksListsDao().getTskListName(task.tasks!!.taskListId)
        if (tasklist != null) {
            holder.tskListName.text = tasklist.taskListTitle
        }

        // Assigned to someone else: show the assignee; assigned to the current user: show the owner
        if (task.taskData!!.taskAssignedtoId != null && task.taskData!!.taskAssignedtoId != firebaseUser!!.uid) {
            holder.tskOwner.visibility = View.VISIBLE
            // The directory is searched by the userId child rather than by key. limitToFirst(1)
            // means at most one matching entry is returned.
            FirebaseDatabase.getInstance().reference.child("UserDirectory")
                .orderByChild("userId").equalTo(task.taskData!!.taskAssignedtoId).limitToFirst(1).addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        // This is a stale reply for a holder that has since been rebound to
                        // another task, so it must not overwrite that task's owner text.
                        if (holder.tskListCompany.tag != task.tasks!!.taskId) return
                        if (dataSnapshot.exists()) {
                            for (singlesnapshot in dataSnapshot.children) {
                                val usersDirectory: UserDirectory? = singlesnapshot.getValue(UserDirectory::class.java)
                                // With the limit of one, this loop runs at most once. If the entry
                                // does not exist, the text and the click handler from a previous
                                // bind stay in place.
                                holder.tskOwner.text = usersDirectory!!.getname()
                                holder.tskOwner.setOnClickListener {
                                    val intent: Intent = Intent(context, VisitUserProfile::class.java)
                                    intent.putExtra("visit_id", usersDirectory.getuserId())
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }

                    // On a cancelled read the label keeps its earlier text.
                    override fun onCancelled(databaseError: DatabaseError) {}
                })
        } else if (task.taskData!!.taskAssignedtoId != null && task.taskData!!.taskAssignedtoId == firebaseUser!!.uid) {
            holder.tskOwner.visibility = View.VISIBLE
            FirebaseDatabase.getInstance().reference.child("UserDirectory")
                .orderByChild("userId").equalTo(task.tasks!!.taskOwnerId).limitToFirst(1).addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(dataSnapshot: DataSnapshot) {
                        if (holder.tskListCompany.tag != task.tasks!!.taskId) return
                        if (dataSnapshot.exists()) {
                            for (singlesnapshot in dataSnapshot.children) {
                                val usersDirectory: UserDirectory? = singlesnapshot.getValue(UserDirectory::class.java)
                                holder.tskOwner.text = usersDirectory!!.getname()
                                holder.tskOwner.setOnClickListener {
                                    val intent: Intent = Intent(context, VisitUserProfile::class.java)
                                    intent.putExtra("visit_id", usersDirectory.getuserId())
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }

                    override fun onCancelled(databaseError: DatabaseError) {}
                })
        } else {
            // The listener is removed because a recycled holder could still carry a click handler
            // that opens another user's profile.
            holder.tskOwner.visibility = View.GONE
            holder.tskOwner.setOnClickListener(null)
        }

        if (task.tasks!!.taskDue != null) {
            // Uses a 12-hour clock with an AM/PM marker, then day, abbreviated month and
            // four-digit year, in the device locale.
            val formatdt = SimpleDateFormat("hh:mm a, dd MMM yyyy", Locale.getDefault())
            holder.tskDueDt.text = formatdt.format(task.tasks!!.taskDue)
        } else {
            // Clearing the text prevents a recycled row from showing the previous task's due date.
            holder.tskDueDt.text = ""
        }

        // Opens the task editor keyed by taskId.
        holder.title.setOnClickListener {
            val intent: Intent = Intent(context, AddTask::class.java)
            intent.putExtra("taskId", task.tasks!!.taskId)
            context.startActivity(intent)
        }

        // Opens the task list screen for the list this task belongs to.
        holder.tskListName.setOnClickListener {
            val intent: Intent = Intent(context, TaskListHome::class.java)
            intent.putExtra("tasklistId", task.tasks!!.taskListId)
            context.startActivity(intent)
        }

        // The old listener must be detached before isChecked is set. Otherwise the programmatic
        // change would fire it and write the status back to Room and Firestore during binding.
        holder.tskCompleted.setOnCheckedChangeListener(null)
        if (task.tasks!!.taskStatus == "completed") {
            holder.tskCompleted.isChecked = true
            // OR-ing and AND-NOT-ing the strike-through bit adds or removes only that flag and
            // keeps the other paint flags the TextView already has.
            holder.title.paintFlags = holder.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.tskCompleted.isChecked = false
            holder.title.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // Priority strings must match "High", "Medium" or "Low" exactly; any other value leaves
        // the badge as it was. A null priority hides the badge; a non-null one shows it.
        if (task.taskData!!.taskPriority != null) {
            // Shown again here because an earlier bind with a null priority may have hidden it.
            holder.tskPriority.visibility = View.VISIBLE
            if (task.taskData!!.taskPriority == "High") {
                holder.tskPriority.setBackgroundResource(R.color.ColorRed)
                holder.tskPriorityTxt.text = "H"
            } else if (task.taskData!!.taskPriority == "Medium") {
                holder.tskPriorityTxt.text = "M"
                holder.tskPriority.setBackgroundResource(R.color.ColorFav)
            } else if (task.taskData!!.taskPriority == "Low") {
                holder.tskPriorityTxt.text = "L"
                holder.tskPriority.setBackgroundResource(R.color.ColorGreen)
            }
        } else {
            holder.tskPriority.visibility = View.GONE
        }

        // The lambda captures this bind's task and position. Only a checkbox toggle by the user
        // reaches it, because binding sets isChecked before attaching it.
        holder.tskCompleted.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                task.tasks!!.taskStatus = "completed"
                AppDatabase.getDatabase(context).TasksDao().updatetaskStatus(task.tasks!!.taskId, task.tasks!!.taskStatus.toString())
                holder.title.paintFlags = holder.title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Triggers a rebind of the same row at the position captured when it was bound.
                notifyItemChanged(position)
                // The host is recognised by its class name. MainActivity, or any name containing
                // TaskListHome's class name, only reloads by date. Every other host also filters
                // to "needsAction".
                val activityname: String = context.javaClass.name
                if (!TextUtils.isEmpty(activityname)) {
                    if (activityname.endsWith(".MainActivity")) {
                        updateTasksInterface.displayTasksByDate()
                    } else if (activityname.contains(TaskListHome::class.java.name)) {
                        updateTasksInterface.displayTasksByDate()
                    } else {
                        updateTasksInterface.displayTasksByDate()
                        updateTasksInterface.filterTaskby("needsAction")
                    }
                }
            } else {
                task.tasks!!.taskStatus = "needsAction"
                AppDatabase.getDatabase(context).TasksDao().updatetaskStatus(task.tasks!!.taskId, task.tasks!!.taskStatus.toString())
                holder.title.paintFlags = holder.title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                notifyItemChanged(position)
                val activityname: String = context.javaClass.name
                if (!TextUtils.isEmpty(activityname)) {
                    if (activityname.endsWith(".MainActivity")) {
                        updateTasksInterface.displayTasksByDate()
                    } else if (activityname.contains(TaskListHome::class.java.name)) {
                        updateTasksInterface.displayTasksByDate()
                    } else {
                        updateTasksInterface.displayTasksByDate()
                        updateTasksInterface.filterTaskby("needsAction")
                    }
                }
            }
            // Only these three fields are sent, so update leaves the rest of the Firestore
            // document untouched.
            val taskMap: MutableMap<String, Any> = HashMap()
            taskMap["taskStatus"] = task.tasks!!.taskStatus!!
            // 0 marks an open task. For a completed task, timeInMillis is epoch milliseconds,
            // which does not depend on the Calendar's time zone.
            taskMap["taskCompleted"] = if (task.tasks!!.taskStatus == "needsAction") {
                0L
            } else {
                Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
            }
            // The shared formatter's zone is set right before use, so taskUpdated is written in
            // AddTaskList.UTC whatever zone the formatter last had.
            AddTaskList.format.timeZone = AddTaskList.UTC
            taskMap["taskUpdated"] = AddTaskList.format.format(Calendar.getInstance().time)
            FirebaseFirestore.getInstance().collection("Tasks").document(task.tasks!!.taskId).update(taskMap)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. The parent is still
     * passed so the layout params from the XML are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllTasksAdapter.Holder =
        AllTasksAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.taskitemlayout, parent, false))

    /**
     * Reads the live list size, so changes to tasksList appear after the caller notifies the
     * adapter.
     */
    override fun getItemCount(): Int = tasksList.size
}
