package `in`.brileren.latomapp.Tasks

import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import fcmserver.FcmSendServer
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.Data.tomnetContact
import `in`.brileren.latomapp.FireBaseDataStrct.UserDirectory
import `in`.brileren.latomapp.Notifications.NotiClient
import `in`.brileren.latomapp.Notifications.Token
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Room.closeAppDatabase
import `in`.brileren.latomapp.Tasks.Adapter.AllTasksAdapter
import `in`.brileren.latomapp.Tasks.Adapter.AllTasksTLAdapter
import `in`.brileren.latomapp.Tasks.Data.TaskData
import `in`.brileren.latomapp.Tasks.Data.Tasks
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.Tasks.Data.TeamMember
import `in`.brileren.latomapp.Tasks.sync.TaskSyncWorker
import `in`.brileren.latomapp.Tasks.ui.AddTask
import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import `in`.brileren.latomapp.Tasks.ui.TaskListHome
import `in`.brileren.latomapp.Tasks.ui.UpdateTasksInterface
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import `in`.brileren.latomapp.Tasks.ui.tlArchives
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The tasks part's jobs (tasks hub, add a task, projects, task sync), each reached from the
 * launcher, and the rules they rest on, through the app's screens, Room and the Firebase stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class TasksJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getDatabase(app)
    private val fs get() = FirebaseFirestore.getInstance()
    private val ownerEmail = "owner-${UUID.randomUUID()}@tasks.in"
    private lateinit var uid: String

    @Before
    fun setUp() {
        AppHost.start()
        uid = signIn(ownerEmail)
    }

    @After
    fun tearDown() = closeAppDatabase()

    private fun signIn(email: String): String {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "pw")
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    /** Lets work on other threads (filters, coroutines, WorkManager, HTTP) land on the main looper. */
    private fun await(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < deadline) {
            idle(); Thread.sleep(20)
        }
        idle()
    }

    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity!!

    private fun newId() = UUID.randomUUID().toString().take(8)

    /** Project ids are numbers, as IDGenerator makes them. */
    private fun numericId() = (100_000_000 + (System.nanoTime() % 800_000_000)).toString()

    private fun project(id: String, owner: String, title: String) =
        TasksList(owner, id, title, AddTaskList.format.format(Date()), "k1", 1L, "Kim", null,
            "UserCreated", "", "desc", null).also { db.TasksListsDao().insert(it) }

    private fun task(id: String, title: String, listId: String, due: Long, status: String, company: String? = null) {
        db.TasksDao().insert(Tasks(id, title, "u", taskStatus = status, taskDue = due,
            taskOwnerId = uid, taskListId = listId, taskCompanyId = company))
        db.TaskDataDao().insertData(TaskData(0, id, null, null, due, id))
    }

    private fun todayAt(hour: Int) =
        LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + hour * 3600_000L

    /** From the launcher, the home screen's tasks tile opens the tasks hub. */
    private fun tasksHub(): tasksHome {
        val main = AppHost.launch()
        main.findViewById<View>(R.id.homelin2).performClick()
        return AppHost.open(next(main))
    }

    private fun tab(home: tasksHome, index: Int) {
        home.findViewById<TabLayout>(R.id.tasks_home_tabs).getTabAt(index)!!.select()
        idle()
    }

    /** A laid-out list's row at position. */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Types text into a search field's filter and picks the first match's row. */
    private fun pick(field: AutoCompleteTextView, text: String, rowId: Int) {
        val adapter = field.adapter
        (adapter as Filterable).filter.filter(text)
        await { adapter.count > 0 }
        adapter.getView(0, null, FrameLayout(field.context)).findViewById<View>(rowId).performClick()
    }

    /** Runs TaskSyncWorker through WorkManager and lets its Firestore replies arrive. */
    /** A contact who is in the user directory, picked as a project member; returns their uid. */
    private fun pickMember(act: AddTaskList, name: String): String {
        val memberUid = "mem-" + newId()
        db.tomnetContactDao().insert(tomnetContact().apply { this.name = name; firebase_id = memberUid })
        FirebaseDatabase.getInstance().getReference("UserDirectory").push()
            .setValue(UserDirectory("d1", memberUid, 1L, name, "${name.lowercase()}@x.in", ""))
        pick(act.findViewById(R.id.tlAssignTo), name, R.id.tskListTitle)
        idle()
        return memberUid
    }

    private fun runTaskSync() {
        val request = OneTimeWorkRequest.from(TaskSyncWorker::class.java)
        val wm = WorkManager.getInstance(app)
        wm.enqueue(request).result.get()
        await { wm.getWorkInfoById(request.id).get()!!.state.isFinished }
    }

    private fun firestoreDocs(collection: String, field: String, value: Any): List<Map<String, Any>> {
        val query = fs.collection(collection).whereEqualTo(field, value).get()
        idle()
        return query.result.documents.map { it.data!! }
    }

    @Test
    fun tasksHomeShowsTheDaysTasksAndItsFourTabs() {
        val p = "P" + newId()
        project(p, uid, "Shop fit-out")
        task("1$p", "Paint walls", p, todayAt(10), "needsAction")
        task("2$p", "Old job", p, todayAt(-30), "needsAction")

        // The home screen's list of the day's tasks leads to the task's project; its tile to the hub
        val main = AppHost.launch()
        row(main.findViewById(R.id.rvhomeTasks), 0).findViewById<View>(R.id.tskListName).performClick()
        val project = next(main)
        assertEquals(TaskListHome::class.java.name, project.component!!.className)
        assertEquals(p, project.getStringExtra("tasklistId"))
        // Its details give the project's own creation date
        assertEquals(SimpleDateFormat("dd MMM yy", Locale.getDefault()).format(Date(1L)),
            AppHost.open<TaskListHome>(project).findViewById<TextView>(R.id.tlCreated).text.toString())
        main.findViewById<View>(R.id.homelin2).performClick()
        val home = AppHost.open<tasksHome>(next(main))
        assertEquals(4, home.findViewById<TabLayout>(R.id.tasks_home_tabs).tabCount)
        val rvTasks = home.findViewById<RecyclerView>(R.id.rvTasks)
        assertEquals(1, rvTasks.adapter!!.itemCount)
        assertEquals("Paint walls", row(rvTasks, 0).findViewById<TextView>(R.id.tskTitle).text)

        // The projects tab lists the project
        tab(home, 2)
        assertEquals(2, home.findViewById<ViewPager>(R.id.tasksHome_view_pager).currentItem)
        assertEquals(1, home.findViewById<RecyclerView>(R.id.rvtaskList).adapter!!.itemCount)

        // The FAB there makes a project; on the other tabs a task
        home.findViewById<View>(R.id.tskhome_fab).performClick()
        assertEquals(AddTaskList::class.java.name, next(home).component!!.className)
        tab(home, 0)
        home.findViewById<View>(R.id.tskhome_fab).performClick()
        assertEquals(AddTask::class.java.name, next(home).component!!.className)
    }

    /** The home's quick task: a title and a project, saved at a priority its row and the editor show. */
    @Test
    fun quickTaskFromTheHomeIsSavedAtAPriorityOfTheEditorsList() {
        project("P" + newId(), uid, "Errands")
        val main = AppHost.launch()
        main.findViewById<View>(R.id.addhomeTask).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.maintsktitle).setText("Post letter")
        // The project, tapped in the field's drop-down list
        val field = sheet.findViewById<AutoCompleteTextView>(R.id.maintskcat)
        field.onItemClickListener.onItemClick(ListView(main).apply { adapter = field.adapter }, null, 0, 0)
        sheet.findViewById<View>(R.id.mainsavetsk).performClick()
        idle()

        val hub = AppHost.open<tasksHome>(next(main))
        val taskRow = row(hub.findViewById(R.id.rvTasks), 0)
        assertEquals("M", taskRow.findViewById<TextView>(R.id.tskPriorityTxt).text)
        taskRow.findViewById<View>(R.id.tskTitle).performClick()
        assertEquals("Medium", AppHost.open<AddTask>(next(hub)).findViewById<Spinner>(R.id.editTaskPriority).selectedItem)
    }

    /** A quick task is owned by its project's owner, or by the user when the project names none. */
    @Test
    fun aQuickTaskIsOwnedByItsProjectsOwner() {
        val main = AppHost.launch()
        fun quickTask(p: TasksList): Any? {
            main.findViewById<View>(R.id.addhomeTask).performClick()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<EditText>(R.id.maintsktitle).setText("Post letter")
            val field = sheet.findViewById<AutoCompleteTextView>(R.id.maintskcat)
            field.onItemClickListener.onItemClick(ListView(main).apply { adapter = field.adapter }, null, 0, 0)
            sheet.findViewById<View>(R.id.mainsavetsk).performClick()
            idle()
            db.TasksListsDao().delete(p)
            return firestoreDocs("Tasks", "taskListId", p.taskListId).single()["taskOwnerId"]
        }
        val other = "other-" + newId()
        assertEquals(other, quickTask(project("P" + newId(), other, "Shared")))
        val unowned = project("P" + newId(), uid, "Mine").apply { userId = null }
        db.TasksListsDao().update(unowned)
        assertEquals(uid, quickTask(unowned))
    }

    /** In company mode the company dashboard's drawer opens the tasks hub, which shows the company's tasks. */
    @Test
    fun companyDashboardsDrawerOpensTheTasksHubWithTheCompanysTasks() {
        val company = numericId()
        app.getSharedPreferences("Company", Context.MODE_PRIVATE).edit().putString("companyId", company).commit()
        val staff = mapOf("staffId" to 7L, "userId" to uid, "memberRole" to "Manager", "companyId" to company.toLong())
        fs.collection("StaffMembers").document("s$company").set(staff)
        FirebaseDatabase.getInstance().getReference("StaffMembers/$company").setValue(staff)
        val p = "P" + newId()
        val c = "C" + newId()
        project(p, uid, "Home")
        project(c, uid, "Client site")
        task("1$p", "Water plants", p, todayAt(0), "needsAction")
        task("1$c", "Fit doors", c, todayAt(0), "needsAction", company)

        val dashboard = AppHost.launch()
        assertEquals(CompanyMainActivity::class.java, dashboard.javaClass)
        dashboard.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.navItemCompTasks, 0)
        val hub = AppHost.open<tasksHome>(next(dashboard))
        val rvTasks = hub.findViewById<RecyclerView>(R.id.rvTasks)
        assertEquals(1, rvTasks.adapter!!.itemCount)
        assertEquals("Fit doors", row(rvTasks, 0).findViewById<TextView>(R.id.tskTitle).text)
    }

    @Test
    fun addTaskMakesItsProjectFromTheSheetStoresTheTaskAndEditingRewritesAndReassignsIt() {
        // A teammate as the sync stores them
        val mate = "mate-" + newId()
        db.TeamMembersDao().insert(TeamMember("r" + newId(), "any", "Mattias", mate, "", "MEMBER", "now"))
        val hub = tasksHub()
        hub.findViewById<View>(R.id.tskhome_fab).performClick()
        val add = AppHost.open<AddTask>(next(hub))

        // A new project from the bottom sheet, then picked in the project field
        add.findViewById<View>(R.id.addProject).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.tskTitle).setText("Garden")
        sheet.findViewById<View>(R.id.savetskTitle).performClick()
        await { db.TasksListsDao().getTList().any { it.taskListTitle == "Garden" } }
        val listId = db.TasksListsDao().getTList().single { it.taskListTitle == "Garden" }.taskListId
        assertEquals(uid, firestoreDocs("TaskLists", "taskListId", listId).single()["userId"])

        add.findViewById<EditText>(R.id.edit_task_title).setText("Plant roses")
        pick(add.findViewById(R.id.taskListSel), "Gard", R.id.taskList)
        pick(add.findViewById(R.id.taskAssignTo), "Matt", R.id.taskList)
        add.findViewById<View>(R.id.taskSave).performClick()
        idle()

        val saved = db.TasksDao().getTasksbytlId(listId).single()
        assertEquals("Plant roses", saved.tasks!!.taskTitle)
        assertEquals("needsAction", saved.tasks!!.taskStatus)
        assertEquals(mate, saved.taskData!!.taskAssignedtoId)
        val doc = firestoreDocs("Tasks", "taskListId", listId).single()
        assertEquals("Plant roses", doc["taskTitle"])
        assertEquals(uid, doc["taskOwnerId"])

        // Edit: back on the hub, the task's title opens it, and saving rewrites it and stamps its project
        val back = AppHost.open<tasksHome>(next(add))
        row(back.findViewById(R.id.rvTasks), 0).findViewById<View>(R.id.tskTitle).performClick()
        val edit = AppHost.open<AddTask>(next(back))
        assertEquals("Plant roses", edit.findViewById<EditText>(R.id.edit_task_title).text.toString())
        edit.findViewById<EditText>(R.id.edit_task_title).setText("Plant tulips")
        // The edit hands the task to Nora, whose push token is this device's: she is notified
        val noraEmail = "nora-${newId()}@tasks.in"
        val nora = signIn(noraEmail)
        db.TeamMembersDao().insert(TeamMember("r" + newId(), "any", "Nora", nora, "", "MEMBER", "now"))
        FirebaseDatabase.getInstance().getReference("Tokens").child(nora)
            .setValue(Token(FirebaseMessaging.getInstance().token.result))
        signIn(ownerEmail)
        pick(edit.findViewById(R.id.taskAssignTo), "Nora", R.id.taskList)
        val push = FcmSendServer.start()
        NotiClient.Client.baseUrl = push.url()
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        try {
            // The send endpoint waits on this lock while the device passes to Nora
            synchronized(FirebaseMessaging.getInstance()) {
                edit.findViewById<View>(R.id.taskSave).performClick()
                idle()
                signIn(noraEmail)
            }
            await { shown.allNotifications.any { shadowOf(it).contentTitle == "Task assignment" } }
        } finally {
            push.stop()
            NotiClient.Client.baseUrl = null
        }
        assertEquals("You have been assigned to the task Plant tulips ,for Garden",
            shadowOf(shown.allNotifications.single { shadowOf(it).contentTitle == "Task assignment" }).contentText)
        val taskId = saved.tasks!!.taskId
        assertEquals("Plant tulips", db.TasksDao().getTasksById(taskId).tasks!!.taskTitle)
        assertEquals(nora, db.TasksDao().getTasksById(taskId).taskData!!.taskAssignedtoId)
        val edited = firestoreDocs("Tasks", "taskId", taskId).single()
        assertEquals("Plant tulips", edited["taskTitle"])
        assertEquals(nora, edited["taskAssignedToId"])
        assertNotNull(firestoreDocs("TaskLists", "taskListId", listId).single()["taskListUpdated"])
    }

    /** An edit the server refuses (it holds no such task) is told to the user, and the device's copy is kept. */
    @Test
    fun anEditTheServerRefusesShowsAnErrorAndKeepsTheTask() {
        val p = "P" + newId()
        project(p, uid, "Errands")
        task("1$p", "Post letter", p, todayAt(10), "needsAction")
        val hub = tasksHub()
        row(hub.findViewById(R.id.rvTasks), 0).findViewById<View>(R.id.tskTitle).performClick()
        val edit = AppHost.open<AddTask>(next(hub))
        edit.findViewById<EditText>(R.id.edit_task_title).setText("Post parcel")
        edit.findViewById<View>(R.id.taskSave).performClick()
        await { ShadowToast.getTextOfLatestToast() == "Error updating the task." }
        assertEquals("Error updating the task.", ShadowToast.getTextOfLatestToast())
        assertEquals("Post letter", db.TasksDao().getTasksById("1$p").tasks!!.taskTitle)
    }

    @Test
    fun projectIsCreatedFromTheHubAndOpensFromTheProjectsTab() {
        val hub = tasksHub()
        tab(hub, 2)
        hub.findViewById<View>(R.id.tskhome_fab).performClick()
        val act = AppHost.open<AddTaskList>(next(hub))
        act.findViewById<EditText>(R.id.tsklistTitle).setText("Kitchen")
        act.findViewById<EditText>(R.id.projDesc).setText("New cabinets")
        // The client and a team member, picked from the app's contacts; the member is found in the user directory
        db.ContactDataDao().insertData(Contacts().apply { name = "Kim"; contactId = "k7" })
        pick(act.findViewById(R.id.tlClientName), "Kim", R.id.invClientName)
        val memberUid = pickMember(act, "Mia")
        act.findViewById<View>(R.id.savetlTitle).performClick()
        idle()

        val stored = db.TasksListsDao().getTList().single { it.taskListTitle == "Kitchen" }
        assertEquals("k7", stored.tlClientId.toString())
        assertEquals("Kitchen", firestoreDocs("TaskLists", "taskListId", stored.taskListId).single()["taskListTitle"])
        // The member is invited to the new project
        val invite = firestoreDocs("TaskListNotifications", "teamMember", memberUid).single()
        assertEquals(stored.taskListId, invite["taskListId"])
        assertEquals(uid, invite["taskListOwner"])
        assertEquals(false, invite["isApproved"])

        // Back on the hub, the projects tab's row opens the project's home
        val home = AppHost.open<tasksHome>(next(act))
        tab(home, 2)
        row(home.findViewById(R.id.rvtaskList), 0).performClick()
        val projectHome = AppHost.open<TaskListHome>(next(home))
        assertEquals(3, projectHome.findViewById<TabLayout>(R.id.tl_home_tabs).tabCount)

        // Mia accepted the invite, as the notification centre stores it
        val accepted = fs.collection("TaskListsTeamMembers").document()
        accepted.set(TeamMember(accepted.id, stored.taskListId, "Mia", memberUid, "", "MEMBER", "now", true))
        // Its owner edits it from the project home's menu, makes Mia a manager, then removes her
        shadowOf(projectHome).clickMenuItem(R.id.action_project_edit)
        val editor = AppHost.open<AddTaskList>(next(projectHome))
        val members = editor.findViewById<RecyclerView>(R.id.membersListRv1)
        row(members, 0).findViewById<View>(R.id.memberRole).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.roleProjectmng).performClick()
        idle()
        assertEquals("MANAGER", accepted.get().result.getString("role"))
        row(members, 0).findViewById<View>(R.id.removeMember).performClick()
        idle()
        assertFalse(accepted.get().result.exists())
        assertEquals(0, members.adapter!!.itemCount)
        assertEquals("Kitchen", editor.findViewById<EditText>(R.id.tsklistTitle).text.toString())
        // ...then adds her again, so she is invited again
        pick(editor.findViewById(R.id.tlAssignTo), "Mia", R.id.tskListTitle)
        idle()
        editor.findViewById<EditText>(R.id.tsklistTitle).setText("Kitchen and pantry")
        editor.findViewById<View>(R.id.savetlTitle).performClick()
        idle()
        assertEquals("Kitchen and pantry", db.TasksListsDao().getTskListById(stored.taskListId).taskListTitle)
        assertEquals(setOf("Kitchen", "Kitchen and pantry"),
            firestoreDocs("TaskListNotifications", "teamMember", memberUid).map { it["taskListTitle"] }.toSet())
    }

    /** A client whose label is empty can be picked, and a picked member shows in the list at once. */
    @Test
    fun aClientWithAnEmptyLabelIsPickedAndAPickedMemberIsListed() {
        val act = Robolectric.buildActivity(AddTaskList::class.java).setup().get()
        db.ContactDataDao().insertData(Contacts().apply { name = "Kim"; contactId = "k7"; label = "" })
        pick(act.findViewById(R.id.tlClientName), "Kim", R.id.invClientName)
        assertEquals("Kim", act.findViewById<EditText>(R.id.tlClientName).text.toString())
        val members = act.findViewById<RecyclerView>(R.id.membersListRv1)
        members.measure(0, 0); members.layout(0, 0, 1000, 1000)
        pickMember(act, "Mia")
        assertEquals("Mia", row(members, 0).findViewById<TextView>(R.id.memberName).text)
    }

    /** The project's members tab searches members who joined after its first search. */
    @Test
    fun membersSearchFindsAMemberWhoJoinedAfterTheFirstSearch() {
        val p = "P" + newId()
        project(p, uid, "Kitchen")
        fun join(name: String) = fs.collection("TaskListsTeamMembers").document()
            .let { it.set(TeamMember(it.id, p, name, "id-$name", "", "MEMBER", "now", true)) }
        join("Mia")
        val home = Robolectric.buildActivity(TaskListHome::class.java,
            Intent(app, TaskListHome::class.java).putExtra("tasklistId", p)).setup()
        home.get().findViewById<TabLayout>(R.id.tl_home_tabs).getTabAt(2)!!.select()
        idle()
        val search = home.get().findViewById<SearchView>(R.id.tlmembersearch)
        search.setQuery("Mia", false)
        // Noor joins while the screen is away; it loads the members again when it comes back
        join("Noor")
        home.pause().resume()
        idle()
        search.setQuery("Noor", false)
        assertEquals(1, home.get().findViewById<RecyclerView>(R.id.rvmemberList).adapter!!.itemCount)
    }

    /**
     * The owner assigns a task in a shared project; the push goes through the send endpoint to
     * the assignee's device, which shows it and syncs the project and the task.
     */
    @Test
    fun anAssignmentPushSyncsTheTaskToTheAssignee() {
        val push = FcmSendServer.start()
        NotiClient.Client.baseUrl = push.url()
        AppHost.online()
        try {
            // The teammate's push token is this device's; the owner's project is shared with them
            val mateEmail = "mate-${newId()}@tasks.in"
            val mate = signIn(mateEmail)
            FirebaseDatabase.getInstance().getReference("Tokens").child(mate)
                .setValue(Token(FirebaseMessaging.getInstance().token.result))
            signIn(ownerEmail)
            val listId = numericId()
            val now = AddTaskList.format.format(Date())
            fs.collection("TaskLists").document(listId).set(mapOf("userId" to uid, "taskListId" to listId,
                "taskListTitle" to "Roof", "taskListUpdated" to now, "projectType" to "UserCreated"))
            fs.collection("TaskListsTeamMembers").document(newId()).set(mapOf("rowId" to newId(),
                "taskListId" to listId, "memberId" to mate, "memberName" to "Mattias", "memberImg" to "",
                "role" to "MEMBER", "addedAt" to now))

            // The start's sync brings the project and its members to the owner's device
            val hub = tasksHub()
            await { db.TeamMembersDao().getCountOfMemberById(mate) > 0 }
            hub.findViewById<View>(R.id.tskhome_fab).performClick()
            val add = AppHost.open<AddTask>(next(hub))
            add.findViewById<EditText>(R.id.edit_task_title).setText("Fix tiles")
            pick(add.findViewById(R.id.taskListSel), "Roof", R.id.taskList)
            pick(add.findViewById(R.id.taskAssignTo), "Matt", R.id.taskList)
            // The send endpoint reads this device's token under this lock, so the push waits
            // until the teammate has the device, with its own empty database
            synchronized(FirebaseMessaging.getInstance()) {
                add.findViewById<View>(R.id.taskSave).performClick()
                idle()
                assertEquals(tasksHome::class.java.name, next(add).component!!.className)
                signIn(mateEmail)
                closeAppDatabase()
                app.deleteDatabase("brilerenDB")
            }

            val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            await { db.TasksDao().getTasksbytlId(listId).isNotEmpty() }
            val notice = shown.allNotifications.single { shadowOf(it).contentTitle == "Task assignment" }
            assertEquals("You have been assigned to the task Fix tiles ,for Roof", shadowOf(notice).contentText)
            // The sync the push started brought the project and the task assigned to the teammate
            assertEquals("Roof", db.TasksListsDao().getTskListById(listId).taskListTitle)
            val synced = db.TasksDao().getTasksbytlId(listId).single()
            assertEquals("Fix tiles", synced.tasks!!.taskTitle)
            assertEquals(mate, synced.taskData!!.taskAssignedtoId)
            // Tapping the notice opens the project's home, its tasks tab holding the task
            val projectHome = AppHost.open<TaskListHome>(shadowOf(notice.contentIntent).savedIntent)
            assertEquals(1, projectHome.findViewById<RecyclerView>(R.id.tlActivities).adapter!!.itemCount)
        } finally {
            push.stop()
            NotiClient.Client.baseUrl = null
        }
    }

    // Rules

    @Test
    fun onlyTheOwnerOrAManagerMayAddTasksToAProject() {
        val p = "P" + newId()
        project(p, "other-" + newId(), "Not mine $p")
        val memberDoc = fs.collection("TaskListsTeamMembers").document(newId())
        memberDoc.set(mapOf("taskListId" to p, "memberId" to uid, "role" to "MEMBER",
            "rowId" to "r", "memberName" to "Me", "memberImg" to "", "addedAt" to "x"))
        idle()
        fun addTask(title: String) {
            val act = Robolectric.buildActivity(AddTask::class.java).setup().get()
            act.findViewById<EditText>(R.id.edit_task_title).setText(title)
            pick(act.findViewById(R.id.taskListSel), p, R.id.taskList)
            act.findViewById<View>(R.id.taskSave).performClick()
            idle()
        }

        addTask("Sneaky")
        assertEquals("Permission denied", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title)
        assertTrue(db.TasksDao().getTasksbytlId(p).isEmpty())

        memberDoc.update(mapOf("role" to "MANAGER"))
        idle()
        addTask("Allowed")
        assertEquals(listOf("Allowed"), db.TasksDao().getTasksbytlId(p).map { it.tasks!!.taskTitle })
    }

    @Test
    fun pendingTabListsOpenTasksAndCheckingOneMarksItDone() {
        val p = "P" + newId()
        project(p, uid, "Errands")
        task("1$p", "Post letter", p, todayAt(0), "needsAction")
        task("2$p", "Bought milk", p, todayAt(0), "completed")
        fs.collection("Tasks").document("1$p").set(mapOf("taskId" to "1$p", "taskStatus" to "needsAction"))

        val home = Robolectric.buildActivity(tasksHome::class.java).setup().get()
        tab(home, 1)
        val rv = home.findViewById<RecyclerView>(R.id.rvTasksFilter)
        assertEquals(1, rv.adapter!!.itemCount)
        row(rv, 0).findViewById<CheckBox>(R.id.tskCompleted).performClick()
        idle()

        assertEquals("completed", db.TasksDao().getTasksById("1$p").tasks!!.taskStatus)
        assertEquals("completed", firestoreDocs("Tasks", "taskId", "1$p").single()["taskStatus"])
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rvTasksFilter).adapter!!.itemCount)
    }

    /** From the hub's projects tab: a member archives a shared project; its owner may not. */
    @Test
    fun aMemberArchivesAProjectButItsOwnerMayNot() {
        val shared = "P" + newId()
        val mine = "P" + newId()
        project(shared, "other-" + newId(), "Shared")
        project(mine, uid, "Mine")
        for (id in listOf(shared, mine)) fs.collection("TaskLists").document(id).set(mapOf("taskListId" to id))
        val hub = tasksHub()
        tab(hub, 2)
        fun leave(title: String): TaskListHome {
            val rv = hub.findViewById<RecyclerView>(R.id.rvtaskList)
            (0 until rv.adapter!!.itemCount).map { row(rv, it) }
                .single { it.findViewById<TextView>(R.id.tskListTitle).text == title }.performClick()
            val act = AppHost.open<TaskListHome>(next(hub))
            shadowOf(act).clickMenuItem(R.id.action_project_leave)
            return act
        }

        leave("Mine")
        assertEquals("Permission denied", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title)
        assertFalse(db.TasksListsDao().getTListArchive().any { it.taskListId == mine })

        val act = leave("Shared")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf(shared), db.TasksListsDao().getTListArchive().map { it.taskListId })
        assertEquals(true, firestoreDocs("TaskLists", "taskListId", shared).single()["tlStatus"])
        // The hub it returns to shows it under archived projects
        val home = AppHost.open<tasksHome>(next(act))
        tab(home, 3)
        val archives = home.supportFragmentManager.fragments.filterIsInstance<tlArchives>().single()
        assertEquals(1, archives.requireView().findViewById<RecyclerView>(R.id.rvtaskList).adapter!!.itemCount)
    }

    @Test
    fun syncTokenIsKeptInOneRowAndLaterRunsFetchOnlyNewerChanges() {
        val listId = numericId()
        fs.collection("TaskLists").document(listId).set(mapOf("userId" to uid, "taskListId" to listId,
            "taskListTitle" to "Own", "taskListUpdated" to AddTaskList.format.format(Date()), "projectType" to "UserCreated"))
        // A project kept on this device whose id is not a number
        val oldId = "T-" + newId()
        project(oldId, uid, "Old")
        idle()
        runTaskSync()
        val first = db.LastSyncTokenDao().getLastToken()!!
        assertNull(db.TasksDao().getTasksById("7$listId"))

        // A task changed after the token, and the old project deleted, come in on the next run;
        // the token row is updated in place.
        val later = AddTaskList.format.format(Date(System.currentTimeMillis() + 60_000))
        fs.collection("Tasks").document("7$listId").set(mapOf("taskId" to "7$listId", "taskTitle" to "Later",
            "taskUpdated" to later, "taskOwnerId" to uid, "taskListId" to listId, "taskStatus" to "needsAction"))
        fs.collection("TaskLists").document(oldId).set(mapOf("userId" to uid, "taskListId" to oldId,
            "taskListTitle" to "Old", "taskListUpdated" to later, "deleted" to true))
        idle()
        runTaskSync()
        assertEquals("Later", db.TasksDao().getTasksById("7$listId").tasks!!.taskTitle)
        assertFalse(db.TasksListsDao().getTList().any { it.taskListId == oldId })
        assertEquals(first.id, db.LastSyncTokenDao().getLastToken()!!.id)
        assertNull(db.LastSyncTokenDao().getTaskById(first.id + 1))
    }

    /** The projects and archived projects tabs each search only their own projects. */
    @Test
    fun eachProjectsTabSearchesOnlyItsOwnProjects() {
        project("P" + newId(), uid, "Shed roof")
        db.TasksListsDao().update(project("P" + newId(), uid, "Shed door").apply { tlStatus = true })
        val hub = tasksHub()
        for ((index, title) in listOf(2 to "Shed roof", 3 to "Shed door")) {
            tab(hub, index)
            val tab = hub.supportFragmentManager.fragments.single { it.isResumed && it.view?.isShown == true }
            tab.requireView().findViewById<SearchView>(R.id.search_user_tasklist).setQuery("Shed", false)
            val rv = tab.requireView().findViewById<RecyclerView>(R.id.rvtaskList)
            assertEquals(listOf(title), (0 until rv.adapter!!.itemCount).map {
                row(rv, it).findViewById<TextView>(R.id.tskListTitle).text.toString() })
        }
    }

    /** The sync ends only once the project it fetched is stored. */
    @Test
    fun taskSyncEndsOnlyOnceWhatItFetchedIsStored() {
        val listId = numericId()
        fs.collection("TaskLists").document(listId).set(mapOf("userId" to uid, "taskListId" to listId,
            "taskListTitle" to "Own", "taskListUpdated" to AddTaskList.format.format(Date()), "projectType" to "UserCreated"))
        // Its parameters as WorkManager gives them, those the worker never reads left null
        val params = WorkerParameters::class.java.constructors.single().newInstance(UUID.randomUUID(), Data.EMPTY,
            emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
            EmptyCoroutineContext, null, null, null, null) as WorkerParameters
        val run = TaskSyncWorker(app, params).startWork()
        Thread.sleep(300) // the main looper left still meanwhile
        while (!run.isDone) { idle(); Thread.sleep(20) }
        assertTrue(db.TasksListsDao().tskListExist(listId))
    }

    /** The sync stores a person's membership of each of two projects. */
    @Test
    fun taskSyncStoresAMemberOfTwoProjectsInBoth() {
        val lists = listOf(numericId(), numericId() + "1")
        for (listId in lists) {
            fs.collection("TaskLists").document(listId).set(mapOf("userId" to uid, "taskListId" to listId,
                "taskListTitle" to "Own", "taskListUpdated" to AddTaskList.format.format(Date()), "projectType" to "UserCreated"))
            fs.collection("TaskListsTeamMembers").document().let {
                it.set(TeamMember(it.id, listId, "Mia", "mia-$uid", "", "MEMBER", "now", true))
            }
        }
        idle()
        runTaskSync()
        for (listId in lists)
            assertEquals(listOf("Mia"), db.TeamMembersDao().getTaskListMembers(listId).map { it.memberName })
    }

    /** A project's details count an open task without a due date (0) as pending, not overdue. */
    @Test
    fun projectDetailsDoNotCountATaskWithoutDueDateAsOverdue() {
        val p = "P" + newId()
        project(p, uid, "Errands")
        task("1$p", "Post letter", p, 0L, "needsAction")
        val home = AppHost.open<TaskListHome>(Intent(app, TaskListHome::class.java).putExtra("tasklistId", p))
        assertEquals("1", home.findViewById<TextView>(R.id.tlPending).text.toString())
        assertEquals("0", home.findViewById<TextView>(R.id.tlOverdue).text.toString())
    }

    /** A project's details count a past-due task with no status, shown as open, as pending and overdue. */
    @Test
    fun projectDetailsCountATaskWithoutStatusAsOpen() {
        val p = "P" + newId()
        project(p, uid, "Errands")
        db.TasksDao().insert(Tasks("1$p", "Post letter", "u", taskDue = todayAt(-30), taskOwnerId = uid, taskListId = p))
        val home = AppHost.open<TaskListHome>(Intent(app, TaskListHome::class.java).putExtra("tasklistId", p))
        assertEquals(listOf("1", "1", "1"), listOf(R.id.tlPending, R.id.tlOverdue, R.id.tlTotal)
            .map { home.findViewById<TextView>(it).text.toString() })
    }

    /** The home's quick task sheet: clearing a project search lists every project again. */
    @Test
    fun clearingTheQuickTasksProjectSearchListsEveryProject() {
        project("P" + newId(), uid, "Errands")
        project("P" + newId(), uid, "Garden")
        val main = AppHost.launch()
        main.findViewById<View>(R.id.addhomeTask).performClick()
        val adapter = ShadowDialog.getLatestDialog().findViewById<AutoCompleteTextView>(R.id.maintskcat).adapter
        (adapter as Filterable).filter.filter("Gard")
        await { adapter.count == 1 }
        adapter.filter.filter("")
        await { adapter.count == 2 }
        assertEquals(2, adapter.count)
    }

    /** A task row reused from an open task for a done one leaves the open task open, in both task lists. */
    @Test
    fun aReusedTaskRowKeepsEachTasksOwnStatus() {
        val p = "P" + newId()
        project(p, uid, "Errands")
        task("1$p", "Post letter", p, todayAt(0), "needsAction")
        task("2$p", "Bought milk", p, todayAt(0), "completed")
        val rows = ArrayList(db.TasksDao().getTasksbytlId(p).sortedBy { it.tasks!!.taskId })
        val host = object : UpdateTasksInterface {
            override fun displayTasksByDate() {}
            override fun filterTaskby(taskStatus: String) {}
        }
        fun <H : RecyclerView.ViewHolder> reuse(adapter: RecyclerView.Adapter<H>) {
            val holder = adapter.createViewHolder(FrameLayout(app), 0)
            for (position in listOf(0, 1, 0)) adapter.bindViewHolder(holder, position)
            idle()
            assertEquals("needsAction", db.TasksDao().getTasksById("1$p").tasks!!.taskStatus)
            assertFalse(holder.itemView.findViewById<CheckBox>(R.id.tskCompleted).isChecked)
        }
        reuse(AllTasksAdapter(app, rows, "", host))
        reuse(AllTasksTLAdapter(app, rows, "", host))
    }

    /** The project editor: removing two members before the first removal is stored removes both. */
    @Test
    fun removingTwoMembersAtOnceRemovesBothFromTheProject() {
        val p = "P" + newId()
        project(p, uid, "Porch")
        val docs = listOf("Mia", "Kai").map { name ->
            fs.collection("TaskListsTeamMembers").document().also {
                it.set(TeamMember(it.id, p, name, "m-" + newId(), "", "MEMBER", "now", true))
            }
        }
        idle()
        val editor = AppHost.open<AddTaskList>(Intent(app, AddTaskList::class.java).putExtra("tasklistId", p))
        val members = editor.findViewById<RecyclerView>(R.id.membersListRv1)
        (0..1).map { row(members, it).findViewById<View>(R.id.removeMember) }.forEach { it.performClick() }
        idle()
        assertEquals(0, members.adapter!!.itemCount)
        assertFalse(docs.any { it.get().result.exists() })
    }
}
