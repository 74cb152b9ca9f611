package `in`.brileren.latomapp.Tasks

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.Data.tomnetContact
import `in`.brileren.latomapp.FireBaseDataStrct.UserDirectory
import `in`.brileren.latomapp.Notifications.NotiClient
import `in`.brileren.latomapp.Notifications.Token
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Room.closeAppDatabase
import `in`.brileren.latomapp.Tasks.Data.TaskData
import `in`.brileren.latomapp.Tasks.Data.Tasks
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.Tasks.Data.TeamMember
import `in`.brileren.latomapp.Tasks.sync.TaskSyncWorker
import `in`.brileren.latomapp.Tasks.ui.AddTask
import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import `in`.brileren.latomapp.Tasks.ui.TaskListHome
import `in`.brileren.latomapp.Tasks.ui.tasksHome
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
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The tasks part's jobs (tasks hub, add a task, projects, task sync) and the rules they rest on,
 * through the app's screens, Room and the Firebase stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class TasksJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getDatabase(app)
    private val fs get() = FirebaseFirestore.getInstance()
    private lateinit var uid: String

    @Before
    fun setUp() {
        closeAppDatabase() // one an earlier test class left open
        // WorkManager as the app's start would have it, running work on one background thread
        val executor = Executors.newSingleThreadExecutor()
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).setExecutor(executor)
            .setTaskExecutor(executor).build())
        uid = signIn("owner-${UUID.randomUUID()}@tasks.in")
    }

    @After
    fun tearDown() = closeAppDatabase()

    private fun signIn(email: String): String {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "pw")
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    private fun newId() = UUID.randomUUID().toString().take(8)

    /** Project ids are numbers, as IDGenerator makes them. */
    private fun numericId() = (100_000_000 + (System.nanoTime() % 800_000_000)).toString()

    private fun project(id: String, owner: String, title: String) =
        TasksList(owner, id, title, AddTaskList.format.format(Date()), "k1", 1L, "Kim", null,
            "UserCreated", "", "desc", null).also { db.TasksListsDao().insert(it) }

    private fun task(id: String, title: String, listId: String, due: Long, status: String) {
        db.TasksDao().insert(Tasks(id, title, "u", taskStatus = status, taskDue = due,
            taskOwnerId = uid, taskListId = listId))
        db.TaskDataDao().insertData(TaskData(0, id, null, null, due, id))
    }

    private fun todayAt(hour: Int) =
        LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + hour * 3600_000L

    /** Saves on AddTask for a project picked in its dropdown. */
    private fun addTaskTo(listId: String, title: String, pick: (AddTask) -> Unit = {}): AddTask {
        val act = Robolectric.buildActivity(AddTask::class.java).setup().get()
        act.findViewById<EditText>(R.id.edit_task_title).setText(title)
        pick(act)
        val adapter = act.findViewById<AutoCompleteTextView>(R.id.taskListSel).adapter as AddTask.TaskListSelectAdapter
        adapter.mtaskList = listOf(db.TasksListsDao().getTskListById(listId))
        adapter.getView(0, null, FrameLayout(act)).findViewById<View>(R.id.taskList).performClick()
        act.findViewById<View>(R.id.taskSave).performClick()
        idle()
        return act
    }

    /** Runs TaskSyncWorker through WorkManager and lets its Firestore replies arrive. */
    private fun runTaskSync() {
        val request = OneTimeWorkRequest.from(TaskSyncWorker::class.java)
        val wm = WorkManager.getInstance(app)
        wm.enqueue(request).result.get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!wm.getWorkInfoById(request.id).get()!!.state.isFinished && System.currentTimeMillis() < deadline) {
            idle(); Thread.sleep(20)
        }
        idle()
    }

    private fun firestoreDocs(collection: String, field: String, value: Any): List<Map<String, Any>> {
        val query = fs.collection(collection).whereEqualTo(field, value).get()
        idle()
        return query.result.documents.map { it.data!! }
    }

    @Test
    fun tasksHomeShowsTheDaysTasksAndItsFourTabs() {
        project("P1", uid, "Shop fit-out")
        task("101", "Paint walls", "P1", todayAt(10), "needsAction")
        task("102", "Old job", "P1", todayAt(-30), "needsAction")

        // No hub that opens tasksHome compiles yet, so the hub is built directly.
        val home = Robolectric.buildActivity(tasksHome::class.java).setup().get()
        idle()
        val tabs = home.findViewById<TabLayout>(R.id.tasks_home_tabs)
        assertEquals(4, tabs.tabCount)
        val rvTasks = home.findViewById<RecyclerView>(R.id.rvTasks)
        assertEquals(1, rvTasks.adapter!!.itemCount)
        rvTasks.measure(0, 0); rvTasks.layout(0, 0, 1000, 1000)
        assertEquals("Paint walls",
            rvTasks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tskTitle).text)

        // The projects tab lists the project
        tabs.getTabAt(2)!!.select()
        idle()
        assertEquals(2, home.findViewById<ViewPager>(R.id.tasksHome_view_pager).currentItem)
        assertEquals(1, home.findViewById<RecyclerView>(R.id.rvtaskList).adapter!!.itemCount)

        // The FAB there makes a project; on the other tabs a task
        home.findViewById<View>(R.id.tskhome_fab).performClick()
        assertEquals(AddTaskList::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        tabs.getTabAt(0)!!.select()
        home.findViewById<View>(R.id.tskhome_fab).performClick()
        assertEquals(AddTask::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun addTaskStoresItNotifiesTheAssigneeAndEditingRewritesIt() {
        project("P2", uid, "Garden")
        fs.collection("TaskLists").document("P2").set(mapOf("taskListId" to "P2"))
        // The assignee's device token, and a push endpoint on this machine that records sends
        val assignee = "mate-" + newId()
        FirebaseDatabase.getInstance().getReference("Tokens").child(assignee).setValue(Token("tok-$assignee"))
        val sent = LinkedBlockingQueue<String>()
        val push = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        push.createContext("/") { ex ->
            sent.add(ex.requestBody.readBytes().decodeToString())
            val reply = """{"success":1}""".toByteArray()
            ex.sendResponseHeaders(200, reply.size.toLong()); ex.responseBody.use { it.write(reply) }
        }
        push.start()
        NotiClient.Client.baseUrl = "http://127.0.0.1:${push.address.port}/"

        val act = addTaskTo("P2", "Plant roses") {
            val mates = it.findViewById<AutoCompleteTextView>(R.id.taskAssignTo).adapter as AddTask.TaskAssignToAdapter
            mates.msyncedContactList = mutableListOf(TeamMember("r1", "P2", "Mate", assignee, "", "MEMBER", "now"))
            mates.getView(0, null, FrameLayout(it)).findViewById<View>(R.id.taskList).performClick()
        }
        val notice = sent.poll(10, TimeUnit.SECONDS)
        push.stop(0)
        NotiClient.Client.baseUrl = null
        assertTrue(notice!!.contains("tok-$assignee"))
        assertTrue(notice.contains("You have been assigned to the task Plant roses ,for Garden"))

        val saved = db.TasksDao().getTasksbytlId("P2").single()
        assertEquals("Plant roses", saved.tasks!!.taskTitle)
        assertEquals("needsAction", saved.tasks!!.taskStatus)
        assertNotNull(saved.taskData)
        val doc = firestoreDocs("Tasks", "taskListId", "P2").single()
        assertEquals("Plant roses", doc["taskTitle"])
        assertEquals(uid, doc["taskOwnerId"])
        assertEquals(tasksHome::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)

        // Edit: the task opens by its id, and saving rewrites it and stamps its project
        val taskId = saved.tasks!!.taskId
        fs.collection("TaskLists").document("P2").set(mapOf("taskListId" to "P2"))
        val edit = Robolectric.buildActivity(AddTask::class.java,
            android.content.Intent(app, AddTask::class.java).putExtra("taskId", taskId)).setup().get()
        assertEquals("Plant roses", edit.findViewById<EditText>(R.id.edit_task_title).text.toString())
        edit.findViewById<EditText>(R.id.edit_task_title).setText("Plant tulips")
        edit.findViewById<View>(R.id.taskSave).performClick()
        idle()
        assertEquals("Plant tulips", db.TasksDao().getTasksById(taskId).tasks!!.taskTitle)
        assertEquals("Plant tulips", firestoreDocs("Tasks", "taskId", taskId).single()["taskTitle"])
        assertNotNull(firestoreDocs("TaskLists", "taskListId", "P2").single()["taskListUpdated"])
    }

    @Test
    fun projectIsCreatedFromItsScreenAndOpensFromTheProjectsTab() {
        val act = Robolectric.buildActivity(AddTaskList::class.java).setup().get()
        act.findViewById<EditText>(R.id.tsklistTitle).setText("Kitchen")
        act.findViewById<EditText>(R.id.projDesc).setText("New cabinets")
        val clients = act.findViewById<AutoCompleteTextView>(R.id.tlClientName).adapter as AddTaskList.ClientSelectAdapter
        clients.mContact = listOf(Contacts().apply { name = "Kim"; contactId = "k7" })
        clients.getView(0, null, FrameLayout(act)).findViewById<View>(R.id.invClientName).performClick()
        // A team member picked from the app's contacts, found in the user directory
        val memberUid = "mem-" + newId()
        FirebaseDatabase.getInstance().getReference("UserDirectory").push()
            .setValue(UserDirectory("d1", memberUid, 1L, "Mia", "mia@x.in", ""))
        val members = act.findViewById<AutoCompleteTextView>(R.id.tlAssignTo).adapter as AddTaskList.TlAssignToAdapter
        members.msyncedContactList = listOf(tomnetContact().apply { name = "Mia"; firebase_id = memberUid })
        members.getView(0, null, FrameLayout(act)).findViewById<View>(R.id.tskListTitle).performClick()
        idle()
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
        assertEquals(tasksHome::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)

        // tasksHome -> projects tab -> the project's row opens its home
        val home = Robolectric.buildActivity(tasksHome::class.java).setup().get()
        home.findViewById<TabLayout>(R.id.tasks_home_tabs).getTabAt(2)!!.select()
        idle()
        val rv = home.findViewById<RecyclerView>(R.id.rvtaskList)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(TaskListHome::class.java.name, open.component!!.className)
        val projectHome = Robolectric.buildActivity(TaskListHome::class.java, open).setup().get()
        assertEquals(3, projectHome.findViewById<TabLayout>(R.id.tl_home_tabs).tabCount)

        // Its owner edits it from the project home's menu
        shadowOf(projectHome).clickMenuItem(R.id.action_project_edit)
        val editor = Robolectric.buildActivity(AddTaskList::class.java, shadowOf(projectHome).nextStartedActivity).setup().get()
        assertEquals("Kitchen", editor.findViewById<EditText>(R.id.tsklistTitle).text.toString())
        editor.findViewById<EditText>(R.id.tsklistTitle).setText("Kitchen and pantry")
        editor.findViewById<View>(R.id.savetlTitle).performClick()
        idle()
        assertEquals("Kitchen and pantry", db.TasksListsDao().getTskListById(stored.taskListId).taskListTitle)
    }

    @Test
    fun taskSyncBringsInSharedProjectsAndAssignedTasks() {
        val other = "other-" + newId()
        val listId = numericId()
        val now = AddTaskList.format.format(Date())
        fs.collection("TaskLists").document(listId).set(mapOf("userId" to other, "taskListId" to listId,
            "taskListTitle" to "Roof", "taskListUpdated" to now, "projectType" to "UserCreated"))
        fs.collection("TaskListsTeamMembers").document(newId()).set(mapOf("rowId" to newId(),
            "taskListId" to listId, "memberId" to uid, "memberName" to "Me", "memberImg" to "",
            "role" to "MEMBER", "addedAt" to now))
        fs.collection("Tasks").document("9$listId").set(mapOf("taskId" to "9$listId", "taskTitle" to "Fix tiles",
            "taskUpdated" to now, "taskOwnerId" to other, "taskAssignedToId" to uid, "taskListId" to listId,
            "taskStatus" to "needsAction", "taskDue" to todayAt(12)))
        idle()

        runTaskSync()

        assertTrue(db.TasksListsDao().tskListExist(listId))
        assertEquals("Fix tiles", db.TasksDao().getTasksbytlId(listId).single().tasks!!.taskTitle)
        assertEquals(1, db.TeamMembersDao().getCountOfMemberById(uid))
        assertNotNull(db.LastSyncTokenDao().getLastToken())
    }

    // Rules

    @Test
    fun onlyTheOwnerOrAManagerMayAddTasksToAProject() {
        val other = "other-" + newId()
        project("P3", other, "Not mine")
        val memberDoc = fs.collection("TaskListsTeamMembers").document(newId())
        memberDoc.set(mapOf("taskListId" to "P3", "memberId" to uid, "role" to "MEMBER",
            "rowId" to "r", "memberName" to "Me", "memberImg" to "", "addedAt" to "x"))
        idle()

        addTaskTo("P3", "Sneaky")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Permission denied", shadowOf(dialog).title)
        assertTrue(db.TasksDao().getTasksbytlId("P3").isEmpty())

        memberDoc.update(mapOf("role" to "MANAGER"))
        idle()
        addTaskTo("P3", "Allowed")
        assertEquals(listOf("Allowed"), db.TasksDao().getTasksbytlId("P3").map { it.tasks!!.taskTitle })
    }

    @Test
    fun pendingTabListsOpenTasksAndCheckingOneMarksItDone() {
        project("P4", uid, "Errands")
        task("401", "Post letter", "P4", todayAt(0), "needsAction")
        task("402", "Bought milk", "P4", todayAt(0), "completed")
        fs.collection("Tasks").document("401").set(mapOf("taskId" to "401", "taskStatus" to "needsAction"))

        val home = Robolectric.buildActivity(tasksHome::class.java).setup().get()
        home.findViewById<TabLayout>(R.id.tasks_home_tabs).getTabAt(1)!!.select()
        idle()
        val rv = home.findViewById<RecyclerView>(R.id.rvTasksFilter)
        assertEquals(1, rv.adapter!!.itemCount)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.tskCompleted).performClick()
        idle()

        assertEquals("completed", db.TasksDao().getTasksById("401").tasks!!.taskStatus)
        assertEquals("completed", firestoreDocs("Tasks", "taskId", "401").single()["taskStatus"])
        assertEquals(0, home.findViewById<RecyclerView>(R.id.rvTasksFilter).adapter!!.itemCount)
    }

    @Test
    fun aMemberArchivesAProjectButItsOwnerMayNot() {
        val other = "other-" + newId()
        project("P5", other, "Shared")
        project("P6", uid, "Mine")
        for (id in listOf("P5", "P6")) fs.collection("TaskLists").document(id).set(mapOf("taskListId" to id))
        idle()

        fun leave(id: String): TaskListHome {
            val intent = android.content.Intent(app, TaskListHome::class.java).putExtra("tasklistId", id)
            val act = Robolectric.buildActivity(TaskListHome::class.java, intent).setup().get()
            shadowOf(act).clickMenuItem(R.id.action_project_leave)
            return act
        }

        leave("P6")
        assertEquals("Permission denied", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title)
        assertFalse(db.TasksListsDao().getTListArchive().any { it.taskListId == "P6" })

        val act = leave("P5")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("P5"), db.TasksListsDao().getTListArchive().map { it.taskListId })
        assertEquals(true, firestoreDocs("TaskLists", "taskListId", "P5").single()["tlStatus"])
        assertEquals(tasksHome::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    @Test
    fun syncTokenIsKeptInOneRowAndLaterRunsFetchOnlyNewerChanges() {
        val listId = numericId()
        fs.collection("TaskLists").document(listId).set(mapOf("userId" to uid, "taskListId" to listId,
            "taskListTitle" to "Own", "taskListUpdated" to AddTaskList.format.format(Date()), "projectType" to "UserCreated"))
        idle()
        runTaskSync()
        val first = db.LastSyncTokenDao().getLastToken()!!
        assertNull(db.TasksDao().getTasksById("7$listId"))

        // A task changed after the token comes in on the next run; the token row is updated in place.
        fs.collection("Tasks").document("7$listId").set(mapOf("taskId" to "7$listId", "taskTitle" to "Later",
            "taskUpdated" to AddTaskList.format.format(Date(System.currentTimeMillis() + 60_000)),
            "taskOwnerId" to uid, "taskListId" to listId, "taskStatus" to "needsAction"))
        idle()
        runTaskSync()
        assertEquals("Later", db.TasksDao().getTasksById("7$listId").tasks!!.taskTitle)
        assertEquals(first.id, db.LastSyncTokenDao().getLastToken()!!.id)
        assertNull(db.LastSyncTokenDao().getTaskById(first.id + 1))
    }
}
