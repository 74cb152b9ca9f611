/*
 * Runs a screen that creates a new task or edits an existing one. onCreate applies the stored
 * theme and wires the priority spinner, the project and assignee autocomplete fields, and the due
 * date and time pickers. If a taskId extra is present, it loads that task from Room, prefills the
 * form through setupEdit and shows the delete button. Picked project and member ids are held in
 * taskListId and tskAssignedtoId, and text watchers reset them on any typing, so only a choice
 * from the dropdown counts. Saving goes through addTask, which validates the form and checks
 * Firestore team membership before handing off to AddTaskPermissionCheck. The bottom sheet creates
 * a new project through addTaskList.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.work.WorkManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Notifications.APIService
import `in`.brileren.latomapp.Notifications.NotiClient
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TaskDetails
import `in`.brileren.latomapp.Tasks.Data.TaskListFireStoreModel
import `in`.brileren.latomapp.Tasks.Data.Tasks
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.Tasks.Data.TeamMember
import `in`.brileren.latomapp.Utilities.IDGenerator
import `in`.brileren.latomapp.databinding.CreatetsklistBinding
import `in`.brileren.latomapp.showToast

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddTask : AppCompatActivity() {

    companion object {
        /**
         * Adds the "taskId" extra only when taskId is non-null. Without the extra, onCreate opens
         * the screen in new-task mode.
         */
        @JvmStatic
        fun start(context: Context, taskId: String?) {
            val intent = Intent(context, AddTask::class.java)
            taskId?.let {
                intent.putExtra("taskId", it)
            }
            context.startActivity(intent)
        }

        private const val TAG = "AddTask"
    }

    private lateinit var taskListSelected: AutoCompleteTextView
    private lateinit var taskAssignTo: AutoCompleteTextView
    /**
     * Empty means no project has been picked. addTask refuses to save while it is empty, and the
     * text watcher resets it to empty on every edit of the project field.
     */
    internal var taskListId: String? = ""
    /**
     * Id of the chosen assignee. It is reset to empty whenever the assignee text changes and is
     * set again only when a member is picked.
     */
    internal var tskAssignedtoId: String? = ""
    private var newTaskListTitle: String = ""
    private var tskStatus: String? = null
    private var firebaseUser: FirebaseUser? = null
    private var userNM: String = ""
    internal var taskId: String? = null
    internal var tskFireStore: Tasks = Tasks()
    internal lateinit var taskDB: TaskDetails
    internal lateinit var db: AppDatabase
    /**
     * Holds the due date and time being edited. Both picker callbacks write into it, and
     * updateDateFields and updateTimeFields render from it.
     */
    internal lateinit var cmplytbyCalendar: Calendar
    /**
     * Tag passed to showCalendar and showTime. The picker callbacks act only when they receive
     * this id.
     */
    private val CMPLTBY_CAL_ID = 456
    /**
     * Supplies only the initial values shown by the date and time pickers. It is the current
     * moment in new-task mode and the stored due time after setupEdit.
     */
    private val showTimeCalendar: Calendar = Calendar.getInstance()
    private val listOfMembers: List<TeamMember> = arrayListOf()
    private lateinit var workManager: WorkManager
    private lateinit var spinnerPriority: Spinner
    private lateinit var priorityValue: Array<String>
    private var spinnerValue: String? = null
    internal var taskCompanyId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Theme value "1" selects the dark theme and "0", also the default when nothing is stored,
        // selects the light one. Any other value keeps the manifest theme. setTheme must run
        // before setContentView to take effect.
        val prefs = getSharedPreferences("Theme", Context.MODE_PRIVATE)
        val thMode = prefs.getString("thMode", "0")

        if (thMode.equals("1", ignoreCase = true)) {
            setTheme(R.style.DarkTheme)
        } else if (thMode.equals("0", ignoreCase = true)) {
            setTheme(R.style.LightTheme)
        }
        setContentView(R.layout.activity_add_task)

        val toolbar: Toolbar = findViewById(R.id.toolbar_edittask)
        setSupportActionBar(toolbar)
        supportActionBar!!.title = ""
        toolbar.navigationIcon?.setTint(resources.getColor(R.color.dashText))

        // Company id read from preferences. It may be null and is stored on new projects by
        // addTaskList.
        val sp = getSharedPreferences("Company", MODE_PRIVATE)
        taskCompanyId = sp.getString("companyId", null)
        firebaseUser = FirebaseAuth.getInstance().currentUser
        db = AppDatabase.getDatabase(this)
        tskFireStore = Tasks()

        taskId = intent.getStringExtra("taskId")
        // Starts the due calendar at the current moment and renders it, so both date and time
        // fields show text even before the user picks anything.
        cmplytbyCalendar = Calendar.getInstance()
        updateDateFields()
        updateTimeFields()
        workManager = WorkManager.getInstance(applicationContext)

        priorityValue = resources.getStringArray(R.array.Priority)
        spinnerPriority = findViewById(R.id.editTaskPriority)
        // The spinner lists the Priority string array. setupEdit selects by index into the same
        // array, so the two must stay in the same order.
        val arrayAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, priorityValue)
        spinnerPriority.adapter = arrayAdapter

        taskListSelected = findViewById(R.id.taskListSel)
        val taskListTitle: List<TasksList> = arrayListOf()
        // The adapter starts with an empty list and no items are added here. What it shows depends
        // on the list its filter assigns.
        val adapter = TaskListSelectAdapter(this, R.layout.tasklistlayout, taskListTitle)
        taskListSelected.setAdapter(adapter)
        // The dropdown opens only after at least two characters are typed.
        taskListSelected.threshold = 2
        taskListSelected.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // setText runs before the id is assigned because the text watcher registered below
                // clears taskListId on every text change. The reverse order would leave the id
                // empty.
                val tasksList = parent!!.adapter.getItem(position) as TasksList?
                taskListSelected.setText(tasksList?.taskListTitle)
                taskListId = tasksList?.taskListId
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        val addProjects = findViewById<ImageView>(R.id.addProject)
        // Opens a bottom sheet for a new project title. Its save button copies the typed text into
        // newTaskListTitle, which addTaskList reads, and then closes the sheet.
        addProjects.setOnClickListener {
            val view: View =
                LayoutInflater.from(this).inflate(R.layout.createtsklist, null)
            val binding: CreatetsklistBinding = CreatetsklistBinding.bind(view)
            val bottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            bottomSheetDialog.setCancelable(true)
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()

            binding.savetskTitle.setOnClickListener {
                newTaskListTitle = binding.tskTitle.text.toString()
                addTaskList()
                bottomSheetDialog.dismiss()
            }

        }

        taskAssignTo = findViewById(R.id.taskAssignTo)
        // This local list shadows the listOfMembers field and starts empty.
        val listOfMembers: MutableList<TeamMember> = arrayListOf()
        val assignToAdapter = TaskAssignToAdapter(this, R.layout.tasklistlayout, listOfMembers)
        taskAssignTo.setAdapter(assignToAdapter)
        taskAssignTo.threshold = 2
        taskAssignTo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Same order as the project field: the name is set first, then the id, because the
                // watcher on taskAssignTo clears tskAssignedtoId on each text change.
                val member = parent!!.adapter.getItem(position) as TeamMember?
                taskAssignTo.setText(member?.memberName)
                tskAssignedtoId = member?.memberId
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        val taskDueCalendar: TextView = findViewById(R.id.editTaskCmpltByDate)
        taskDueCalendar.setOnClickListener { showCalendar(CMPLTBY_CAL_ID) }

        val tskDueImg = findViewById<ImageView>(R.id.tskDueDtImg)
        tskDueImg.setOnClickListener { showCalendar(CMPLTBY_CAL_ID) }

        val dueByTime = findViewById<TextView>(R.id.editTaskDueByTime)
        // The time picker opens only when the date field has text. Otherwise a toast asks for the
        // date first.
        dueByTime.setOnClickListener {
            val dueDate = findViewById<TextView>(R.id.editTaskCmpltByDate).text

            if (dueDate.isNullOrEmpty()) {
                Toast.makeText(
                    this,
                    "Please update the date field for the due date",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                showTime(CMPLTBY_CAL_ID)
            }
        }

        val tskDueDtTime = findViewById<ImageView>(R.id.tskDueTime)
        tskDueDtTime.setOnClickListener {

            val dueDate = findViewById<TextView>(R.id.editTaskCmpltByDate).text

            if (dueDate.isNullOrEmpty()) {
                Toast.makeText(
                    this,
                    "Please update the date field for the due date",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                showTime(CMPLTBY_CAL_ID)
            }
        }

        // Edit mode. The task is read from Room on the main thread, and the result is
        // force-unwrapped, so an id with no stored row throws here. The delete button is made
        // visible only on this path.
        if (!taskId.isNullOrEmpty()) {
            val addTaskTitle: TextView = findViewById(R.id.addtasktitle)
            addTaskTitle.text = "Edit Task"
            val database = AppDatabase.getDatabase(this)
            taskDB = database.TasksDao().getTasksById(taskId!!)!!
            val taskDeleteBtn = findViewById<ImageView>(R.id.taskDelete)
            taskDeleteBtn.visibility = View.VISIBLE
            setupEdit(taskDB)

        } else {
            // New-task mode gets an empty TaskDetails so that the lateinit taskDB is always
            // initialised after onCreate.
            taskDB = TaskDetails()
        }

        val taskSaveBtn = findViewById<ImageView>(R.id.taskSave)
        taskSaveBtn.setOnClickListener { addTask() }

        val taskDeleteBtn = findViewById<ImageView>(R.id.taskDelete)
        // Deletes the Room row for taskId and closes the screen. taskId!! relies on the button
        // being shown only in edit mode.
        taskDeleteBtn.setOnClickListener {
            val database = AppDatabase.getDatabase(this)
            database.TasksDao().deleteTaskById(taskId!!)
            showToast(this, "Task deleted.")
            finish()
        }

        // These watchers are registered after setupEdit has prefilled the fields, so the prefill
        // keeps the loaded ids. Any later edit clears the id until an item is picked again.
        taskListSelected.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                taskListId = ""
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        taskAssignTo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                tskAssignedtoId = ""
            }

            override fun afterTextChanged(s: Editable?) {}

        })

    }

    /**
     * Copies the stored task into the form. The project name comes from the TasksLists table by
     * taskListId, and the assignee name from the contact table by member id. The name is filled
     * only when a contact row is found, while the id is kept whenever it is non-null.
     */
    private fun setupEdit(taskDB: TaskDetails) {
        val editTaskTitle = findViewById<EditText>(R.id.edit_task_title)
        editTaskTitle.setText(taskDB.tasks!!.taskTitle)

        val editTaskNote = findViewById<EditText>(R.id.task_Description)
        editTaskNote.setText(taskDB.tasks!!.taskNotes)

        val db = AppDatabase.getDatabase(this)
        val taskListTitleName = findViewById<AutoCompleteTextView>(R.id.taskListSel)
        taskListTitleName.setText(
            db.TasksListsDao().getTskListName(taskDB.tasks!!.taskListId).taskListTitle.toString()
        )
        taskListId = taskDB.tasks!!.taskListId

        val taskAssignedToId = findViewById<AutoCompleteTextView>(R.id.taskAssignTo)
        val member = db.tomnetContactDao().gettomnetDetailsbyId(taskDB.taskData!!.taskAssignedtoId)
        if (member != null) {
            taskAssignedToId.setText(member.name)
        }

        if (taskDB.taskData!!.taskAssignedtoId != null) {
            tskAssignedtoId = taskDB.taskData!!.taskAssignedtoId
        }

        // Both calendars take the stored due time, so the fields show it and the pickers open on
        // it. When taskDue is null, the fields keep the current moment set in onCreate.
        if (taskDB.tasks!!.taskDue != null) {
            cmplytbyCalendar.timeInMillis = taskDB.tasks!!.taskDue!!
            showTimeCalendar.timeInMillis = taskDB.tasks!!.taskDue!!
            updateDateFields()
            updateTimeFields()
        }

        taskDB.taskData!!.taskPriority?.let {
            // Maps the stored priority string to its position in the Priority array used by the
            // spinner adapter.
            val position = priorityValue.indexOf(it)
            spinnerPriority.setSelection(position)
        }
    }

    private fun updateDateFields() {
        // Renders the due date as the short month name, a two-digit day and a four-digit year in
        // the device locale.
        var sdf = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        findViewById<TextView>(R.id.editTaskCmpltByDate).text = sdf.format(cmplytbyCalendar.time)
    }

    private fun updateTimeFields() {
        // Twelve-hour clock with a dot separator. For example, 14:05 is shown as "02.05 PM".
        var sdf = SimpleDateFormat("hh.mm a", Locale.getDefault())
        findViewById<TextView>(R.id.editTaskDueByTime).text = sdf.format(cmplytbyCalendar.time)
    }

    private fun showCalendar(calendarId: Int) {
        // The dialog opens on showTimeCalendar's date, but the chosen year, zero-based month and
        // day are written into cmplytbyCalendar. The hour and minute already there are kept.
        val datePickerDialog = DatePickerDialog(
            this
            , R.style.DateTimePickerTheme
            , { view, year, month, dayOfMonth ->
                if (calendarId == CMPLTBY_CAL_ID) {

                    cmplytbyCalendar.set(Calendar.YEAR, year)
                    cmplytbyCalendar.set(Calendar.MONTH, month)
                    cmplytbyCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    updateDateFields()
                }

            }, showTimeCalendar.get(Calendar.YEAR)
            , showTimeCalendar.get(Calendar.MONTH)
            , showTimeCalendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.show()
    }

    private fun showTime(calendarId: Int) {
        // The final false argument gives a 12-hour picker. The callback still receives hourOfDay
        // in the range 0–23, and seconds and milliseconds in cmplytbyCalendar are left as they
        // were.
        val timePickerDialog = TimePickerDialog(
            this
            , R.style.DateTimePickerTheme
            , { view, hourOfDay, minute ->
                if (calendarId == CMPLTBY_CAL_ID) {
                    cmplytbyCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    cmplytbyCalendar.set(Calendar.MINUTE, minute)

                    updateTimeFields()
                }

            }, showTimeCalendar.get(Calendar.HOUR_OF_DAY)
            , showTimeCalendar.get(Calendar.MINUTE)
            , false
        )

        timePickerDialog.show()
    }

    /**
     * Checks the title first and then the project id, stopping at the first empty one with a
     * toast. Assignee and due time are not validated here.
     */
    private fun addTask() {
        val title = findViewById<EditText>(R.id.edit_task_title).text.toString()
        val note = findViewById<EditText>(R.id.task_Description).text.toString()
        val priority = spinnerPriority.selectedItem.toString()

        // AddTaskList.format is a shared formatter, so setting its time zone here affects every
        // later use of it.
        AddTaskList.format.timeZone = AddTaskList.UTC

        if (title.isEmpty()) {
            Toast.makeText(this, "Enter task title", Toast.LENGTH_SHORT).show()
        } else if (taskListId!!.isEmpty()) {
            showToast(this, "Please select an existing project or create a new one.")
        } else {
            val database = AppDatabase.getDatabase(this)
            // The project row is read from Room synchronously and passed on with the form values.
            val taskListDetails = database.TasksListsDao().getTskListById(taskListId)

            /* Before adding task need to check the team member list */
            val memberQuery = FirebaseFirestore.getInstance().collection("TaskListsTeamMembers")
                .whereEqualTo("taskListId", taskListId)
                .whereEqualTo("memberId", FirebaseAuth.getInstance().currentUser!!.uid)
                .get()
            // The save happens only after the Firestore query for a membership document matching
            // this project and the signed-in user succeeds. The snapshot is then handed to
            // AddTaskPermissionCheck. currentUser!! throws when no one is signed in.
            val onSuccess = AddTaskPermissionCheck(
                taskListDetails,
                this,
                title,
                note,
                priority,
                database
            )
            memberQuery.addOnSuccessListener { onSuccess.invoke(it) }

        }
    }
// To send Notification to assignedOther id
    internal fun sendAssignedToNotification(
        assignedToId: String?,
        taskId: String?,
        taskListTitle: String?,
        taskListId: String?
    ) {
        // Resolves the project title from Room and queries the Realtime Database "Tokens" node for
        // the single child whose key equals the assignee id. AssignedToTokenListener receives the
        // result once, together with the titles, ids and notification service. Null for any
        // argument ends in a NullPointerException at the force-unwraps.
        val tlTitle = db.TasksListsDao().getTskListById(taskListId).taskListTitle
        val ref = FirebaseDatabase.getInstance().reference.child("Tokens")
        val query: Query = ref.orderByKey().equalTo(assignedToId)

        val client = NotiClient.Client.getClient("https://fcm.googleapis.com/");
        val apiService = client!!.create(APIService::class.java);

        query.addListenerForSingleValueEvent(
            // Both callers pass the task's title as taskListTitle; tlTitle is the project's.
            AssignedToTokenListener(
                taskListTitle!!,
                tlTitle!!,
                taskListId!!,
                assignedToId!!,
                apiService,
                this
            )
        )

    }

    /**
     * Does nothing but show a toast when the title is empty. Otherwise it builds the project on a
     * GlobalScope coroutine, which runs off the main thread and is not tied to this activity's
     * lifecycle.
     */
    private fun addTaskList() {
        val title = newTaskListTitle

        if (title.isEmpty()) {
            Toast.makeText(this, "Enter project title", Toast.LENGTH_SHORT).show()
        } else {
            GlobalScope.launch {
                try {
                    AddTaskList.format.timeZone = AddTaskList.UTC
                    // One Calendar instance provides both the formatted update string and the
                    // creation millis, so those two values describe the same moment in the Room
                    // row and the Firestore model.
                    val updtLong = Calendar.getInstance()
                    val database = AppDatabase.getDatabase(this@AddTask)
                    val newTaskListId = IDGenerator(8).nextId().toString()
                    val tasksList = TasksList(
                        firebaseUser!!.uid,
                        newTaskListId,
                        title,
                        AddTaskList.format.format(updtLong.time),
                        null,
                        Calendar.getInstance().timeInMillis,
                        userNM,
                        updtLong.timeInMillis,
                        "UserCreated",
                        null,
                        null,
                        taskCompanyId
                    )

                    val model = TaskListFireStoreModel()
                    model.setuserId(firebaseUser!!.uid)
                    model.settlClientName(userNM)
                    model.settaskListUpdated(AddTaskList.format.format(updtLong.time))
                    model.settaskListTitle(title)
                    model.settaskListId(newTaskListId)
                    model.settlCreatedDt(updtLong.timeInMillis)
                    model.setprojectType("UserCreated")
                    model.settlCompanyId(taskCompanyId)

                    // The Firestore document is keyed by the new id. On success,
                    // AddTaskListInsertAction receives the same TasksList that is also inserted
                    // into Room on the next lines. The Room insert does not wait for the Firestore
                    // write.
                    val saveTask = FirebaseFirestore.getInstance().collection("TaskLists")
                        .document(newTaskListId).set(model)
                    val onSuccess = AddTaskListInsertAction(database, tasksList)
                    saveTask.addOnSuccessListener { onSuccess.invoke(it) }
                        .addOnFailureListener { }

                    database.TasksListsDao().insert(tasksList)
                } catch (e: UserRecoverableAuthIOException) {
                    runOnUiThread { }
                } catch (e: IOException) {
                    runOnUiThread { }
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    // Class Auto Complete Adapter for TaskListSelect.
    inner class TaskListSelectAdapter(
        context: Context, private val layoutResource: Int,
        var alltaskList: List<TasksList>
    ) : ArrayAdapter<TasksList>(context, layoutResource, alltaskList), Filterable {

        /**
         * getView, getItem and getCount all read mtaskList rather than ArrayAdapter's own list.
         * Whatever assigns this field decides what the dropdown shows and which item each position
         * maps to.
         */
        var mtaskList: List<TasksList> = alltaskList

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView =
                    LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
            }

            val taskListName = convertView!!.findViewById<TextView>(R.id.tskListTitle)
            taskListName.text = mtaskList[position].taskListTitle

            val taskCount = convertView.findViewById<TextView>(R.id.tskCount)
            taskCount.visibility = View.GONE

            // Listeners are set again on every bind, so a recycled row always acts on its current
            // position. Both the row and its title set the text first (the watcher clears
            // taskListId), then the id, and then close the dropdown.
            val list = convertView.findViewById<RelativeLayout>(R.id.taskList)
            list.setOnClickListener {
                val tasksList = mtaskList[position]
                taskListSelected.setText("")
                taskListSelected.setText(tasksList?.taskListTitle)
                taskListId = tasksList?.taskListId
                taskListSelected.dismissDropDown()
            }

            taskListName.setOnClickListener {
                val tasksList = mtaskList[position]
                taskListSelected.setText("")
                taskListSelected.setText(tasksList?.taskListTitle)
                taskListId = tasksList?.taskListId
                taskListSelected.dismissDropDown()
            }

            convertView.setOnClickListener {
                showToast(this@AddTask, "click")
            }

            return convertView
        }

        override fun getItem(position: Int): TasksList {
            return mtaskList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return mtaskList.size
        }

        override fun getFilter(): Filter {
            // A new filter object is created on each call and given both the adapter and the
            // activity.
            return TaskListSelectAdapterFilter(
                this,
                this@AddTask
            )
        }

    }

    // Class Auto Complete Adapter for Task AssignTo.
    inner class TaskAssignToAdapter(
        context: Context,
        private val layoutResource: Int,
        var allSyncedContactList: MutableList<TeamMember>
    ) : ArrayAdapter<TeamMember>(context, layoutResource, allSyncedContactList), Filterable {

        /**
         * Plays the same role as mtaskList: the rendered and indexed member list, which starts as
         * the constructor list.
         */
        var msyncedContactList: MutableList<TeamMember> = allSyncedContactList

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            if (convertView == null) {
                convertView =
                    LayoutInflater.from(parent.context).inflate(layoutResource, parent, false)
            }

            val taskListName = convertView!!.findViewById<TextView>(R.id.tskListTitle)
            taskListName.text = msyncedContactList[position].memberName

            val taskCount = convertView.findViewById<TextView>(R.id.tskCount)
            taskCount.visibility = View.GONE

            // Same pattern as the project rows: the name is set before tskAssignedtoId because the
            // assignee watcher clears the id on each text change.
            val list = convertView.findViewById<RelativeLayout>(R.id.taskList)
            list.setOnClickListener {
                val member = msyncedContactList[position]
                taskAssignTo.setText("")
                taskAssignTo.setText(member?.memberName)
                tskAssignedtoId = member?.memberId
                taskAssignTo.dismissDropDown()
            }

            taskListName.setOnClickListener {
                val member = msyncedContactList[position]
                taskAssignTo.setText("")
                taskAssignTo.setText(member?.memberName)
                tskAssignedtoId = member?.memberId
                taskAssignTo.dismissDropDown()
            }

            convertView.setOnClickListener {
                showToast(this@AddTask, "click")
            }

            return convertView
        }

        override fun getItem(position: Int): TeamMember {
            return msyncedContactList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return msyncedContactList.size
        }

        override fun getFilter(): Filter {
            // Unlike the project filter, this one receives only the adapter.
            return TaskAssignToAdapterFilter(this)
        }

    }
}
