/*
 * Pulls the user's task lists, tasks and team members from Firestore into the Room database as a
 * background WorkManager job. doWork runs a full sync when Room has no LastSyncToken row.
 * Otherwise it runs an incremental sync that only asks for documents whose updated field is
 * greater than the stored timestamp text. Success listeners run one by one on a single-thread
 * executor, and some of them start further queries, for example tasks after owned lists or team
 * members after lists are saved. A Phaser counts every open query so that doWork returns only
 * after all listeners have written to Room, and each save step applies the document's deleted flag
 * to insert, update or delete rows.
 */
package `in`.brileren.latomapp.Tasks.sync

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.LastSyncToken
import `in`.brileren.latomapp.Tasks.Data.TaskData
import `in`.brileren.latomapp.Tasks.Data.Tasks
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.Tasks.Data.TeamMember
import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.Phaser

/**
 * This class syncs all Tasks & Task list created by user.
 */
class TaskSyncWorker(context: Context, workerParameters: WorkerParameters): Worker(context, workerParameters) {

    val roomDb: AppDatabase = AppDatabase.getDatabase(context)
    val firebaseDb: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * doWork dereferences this with !!, so running the worker with no signed-in user throws at the
     * first query.
     */
    val firebaseUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
    /**
     * Holds the previous token's timestamp as text, and whereGreaterThan compares it against the
     * stored updated fields.
     */
    var updatedAt = ""
    /** Runs the queries' success listeners one at a time, off the main thread. */
    private val listeners = Executors.newSingleThreadExecutor()
    /**
     * The worker and each query whose listeners have yet to run; doWork waits on it so that what
     * they save is stored before the worker ends.
     */
    private val pending = Phaser(1)

    /** Counts this query until the listeners added before this call have run. */
    private fun <T> Task<T>.tracked(): Task<T> {
        // Registering happens before the completion listener is attached, so the count is already
        // raised if the query has finished.
        pending.register()
        // A completion listener fires on failure as well as success, so a failed query still
        // deregisters. Because it shares the single-thread executor with the success listener
        // added earlier, it runs after it, and any query that success listener starts has already
        // registered.
        return addOnCompleteListener(listeners) { pending.arriveAndDeregister() }
    }

    @SuppressLint("LogNotTimber")
    override fun doWork(): Result {
        // A null token means nothing has been synced before, so every matching document is fetched
        // without a timestamp filter.
        val lastToken = roomDb.LastSyncTokenDao().getLastToken() //get last token
        //if last token is null
        if (lastToken == null){
            firebaseDb.collection("TaskLists").whereEqualTo("userId", firebaseUser!!.uid).get()
                    .addOnSuccessListener(listeners) {
                        if (!it.isEmpty){
                            val taskList = it.toObjects(TasksList::class.java)
                            // Lists are saved before syncTeamMembers runs, because that method
                            // reads its list ids from Room and would miss lists not yet stored.
                            saveTaskListToRoom(taskList)
                            //this block syncs tasks owned by user
                            firebaseDb.collection("Tasks").whereEqualTo("taskOwnerId", firebaseUser.uid).get()
                                    .addOnSuccessListener(listeners) { snap ->
                                        if (!snap.isEmpty) {
                                            try {
                                                val taskList = snap.toObjects(Tasks::class.java)
                                                saveTasksToRoom(taskList)
                                            }catch (e: Exception){e.printStackTrace(); return@addOnSuccessListener}
                                        }
                                        // Here lastToken is null, so updateToken inserts a new
                                        // token row stamped with the current UTC time. This
                                        // happens even when the snapshot was empty.
                                        updateToken(last = lastToken) //update token
                                    }.addOnFailureListener {
                                        Log.i("fbase Err", it.message.toString())
                                    }.tracked()
                        }
                        // Runs even when the owned-lists query came back empty, using whatever
                        // list ids are already in Room.
                        syncTeamMembers() //sync team members

                    }.tracked()
            //this block makes query to get all task lists user is member of
            firebaseDb.collection("TaskListsTeamMembers").whereEqualTo("memberId", firebaseUser.uid).get()
                    .addOnSuccessListener(listeners) { t ->
                        if (!t.isEmpty){
                            // Each membership row starts its own TaskLists query, so a user in 3
                            // lists triggers 3 extra queries, each tracked on its own.
                            val teamMember = t.toObjects(TeamMember::class.java)
                            //this loop sync task lists user is team member of
                            for (member in teamMember)
                                firebaseDb.collection("TaskLists").whereEqualTo("taskListId", member.taskListId).get()
                                        .addOnSuccessListener(listeners) {
                                            if (!it.isEmpty){
                                                val taskList = it.toObjects(TasksList::class.java)
                                                saveTaskListToRoom(taskList)
                                            }
                                            // Called once per list query, so members of every list
                                            // in Room are re-queried each time a member list
                                            // arrives.
                                            syncTeamMembers()
                                        }.tracked()
                            //this block sync tasks assigned to user
                            firebaseDb.collection("Tasks").whereEqualTo("taskAssignedToId", firebaseUser.uid).get()
                                    .addOnSuccessListener(listeners) { snap ->
                                        if (!snap.isEmpty) {
                                            val taskList = snap.toObjects(Tasks::class.java)
                                            saveTasksToRoom(taskList)
                                        }
                                        else
                                            println("oops its empty")
                                        updateToken(lastToken)
                                     }
                                    .addOnFailureListener {
                                        Log.i("fbase Err", it.message.toString())
                                    }.tracked()
                        }
                    }.tracked()
        }else{
            //get updatedAt from last token
            updatedAt = lastToken.updatedAt.toString()
            //this block syncs task list owned by user
            firebaseDb.collection("TaskLists").whereEqualTo("userId", firebaseUser!!.uid).whereGreaterThan("taskListUpdated", updatedAt).get()
                    .addOnSuccessListener(listeners) {
                        // In the incremental branch an empty result only means nothing changed
                        // since the token's timestamp.
                        if (!it.isEmpty){
                            val taskList = it.toObjects(TasksList::class.java)
                            saveTaskListToRoom(taskList)
                        }
                        // Called before the owned-tasks query, so member sync does not depend on
                        // whether tasks changed.
                        syncTeamMembers() //syncs team members
                        //this block syncs task owned by user
                        firebaseDb.collection("Tasks").whereEqualTo("taskOwnerId", firebaseUser.uid).whereGreaterThan("taskUpdated", updatedAt).get()
                                .addOnSuccessListener(listeners) { snap ->
                                    if (!snap.isEmpty) {
                                        val taskList = snap.toObjects(Tasks::class.java)
                                        saveTasksToRoom(taskList)
                                        // In this branch the token moves forward only when owned
                                        // tasks changed. The assigned-tasks listener further down
                                        // updates it whether or not its result is empty.
                                        updateToken(last = lastToken)
                                    }else {
                                        Log.i("data", "empty")
                                    }
                                }
                                .addOnFailureListener {
                                    Log.i("fbase err", it.message.toString())
                                }.tracked()
                    }
                    .addOnFailureListener {
                        Log.i("fBase Err", it.message.toString())
                    }.tracked()
            //this block makes query to get all task lists user is member of
            firebaseDb.collection("TaskListsTeamMembers").whereEqualTo("memberId", firebaseUser.uid).get()
                    .addOnSuccessListener(listeners) { t ->
                        if (!t.isEmpty){
                            val teamMember = t.toObjects(TeamMember::class.java)
                            //this loop sync task lists user is team member of
                            for (member in teamMember)
                                // Both the list id and the timestamp filter apply, so an unchanged
                                // shared list returns an empty snapshot.
                                firebaseDb.collection("TaskLists").whereEqualTo("taskListId", member.taskListId).whereGreaterThan("taskListUpdated", updatedAt).get()
                                        .addOnSuccessListener(listeners) {
                                            if (!it.isEmpty){
                                                val taskList = it.toObjects(TasksList::class.java)
                                                saveTaskListToRoom(taskList)
                                            }
                                            syncTeamMembers()
                                        }.addOnFailureListener {
                                            Log.i("fbase err", it.message.toString())
                                        }.tracked()
                            //this block syncs task assigned to user
                            firebaseDb.collection("Tasks").whereEqualTo("taskAssignedToId", firebaseUser.uid).whereGreaterThan("taskUpdated", updatedAt).get()
                                    .addOnSuccessListener(listeners) { snap ->
                                        if (!snap.isEmpty) {
                                            val taskList = snap.toObjects(Tasks::class.java)
                                            saveTasksToRoom(taskList)
                                        }
                                        updateToken(lastToken)
                                    }
                                    .addOnFailureListener {
                                        Log.i("fbase err", it.message.toString())
                                    }.tracked()
                        }
                    }.tracked()
        }
        // Success is returned once every query's success listeners have run.
        pending.arriveAndAwaitAdvance()
        // Every tracked listener has run by this point, so shutting the executor down drops no
        // pending save.
        listeners.shutdown()
        return Result.success()
    }

    /**
     * For each list, exists-and-deleted deletes it, exists-and-live updates it, and new-and-live
     * inserts it. A list that is new and already deleted is skipped, so it never reaches Room.
     */
    private fun saveTaskListToRoom(list: List<TasksList>){
        for (taskList in list) {
            if (roomDb.TasksListsDao().tskListExist(taskList.taskListId)) {
                if (taskList.deleted)
                    roomDb.TasksListsDao().delete(taskList)
                else
                    roomDb.TasksListsDao().update(taskList)
            } else {
                if (!taskList.deleted)
                    roomDb.TasksListsDao().insert(taskList)
            }
        }
    }

    /**
     * Keeps Tasks rows and their TaskData rows in step, using the same exists/deleted rules as
     * saveTaskListToRoom.
     */
    private fun saveTasksToRoom(list: List<Tasks>){
        for (tasks in list)
            if (roomDb.TasksDao().chkTskExist(tasks.taskId) > 0) {
                if (tasks.deleted) {
                    roomDb.TasksDao().delete(tasks)
                    // TaskData rows are removed by task id as well, so no detail row outlives its
                    // task.
                    roomDb.TaskDataDao().deleteByTaskId(tasks.taskId)
                }else{
                    roomDb.TasksDao().update(tasks)

                    // The TaskData row is rewritten only if one already exists, and its own id is
                    // reused so the update targets that row. A task without one gets no new
                    // TaskData here.
                    val taskDataById = roomDb.TaskDataDao().getTaskData(tasks.taskId)
                    if (taskDataById != null)
                        roomDb.TaskDataDao().update(
                                TaskData(taskDataById.id, tasks.taskId, tasks.taskAssignedToId,
                                        tasks.taskPriority, tasks.taskDue, tasks.taskId)
                        )
                }
            } else {
                if (!tasks.deleted) {
                    roomDb.TasksDao().insert(tasks)
                    // A new task gets a TaskData row built from its assignee, priority and due
                    // date, which match the values the update path writes.
                    roomDb.TaskDataDao().insertData(
                            TaskData(0, tasks.taskId, tasks.taskAssignedToId, tasks.taskPriority,
                                    tasks.taskDue, tasks.taskId))
                }
            }
    }

    /**
     * For every distinct list id in Room, fetches that list's TeamListsTeamMembers documents and
     * merges each member with the same deleted-flag rules as the other save methods.
     */
    fun syncTeamMembers(){
        for (s in roomDb.TasksListsDao().getDistinctTaskList())
            firebaseDb.collection("TaskListsTeamMembers").whereEqualTo("taskListId", s).get()
                    .addOnSuccessListener(listeners) { t ->
                        if (!t.isEmpty){
                            val teamMember = t.toObjects(TeamMember::class.java)
                            for (member in teamMember) {
                                // A member is matched by memberId within this member's list.
                                if (roomDb.TeamMembersDao().getTaskListMembers(member.taskListId).any { it.memberId == member.memberId }) {
                                    if (member.deleted)
                                        roomDb.TeamMembersDao().delete(member)
                                    else
                                        roomDb.TeamMembersDao().update(member)
                                } else {
                                    if (!member.deleted)
                                        roomDb.TeamMembersDao().insert(member)
                                }
                            }
                        }
                    }.addOnFailureListener {
                        Log.i("fbase err", it.message.toString())
                    }.tracked()
    }

    private fun updateToken(last: LastSyncToken?){
        // Sets the time zone on the shared AddTaskList formatter before formatting, so the stored
        // timestamp is always written in UTC.
        AddTaskList.format.timeZone = AddTaskList.UTC
        val newToken = LastSyncToken()
        // Copying the old row's id makes the update below overwrite that row instead of adding a
        // second token.
        if (last != null) newToken.id = last.id
        newToken.updatedAt = AddTaskList.format.format(Date())
        // A null last token means this is the first sync, so the row is inserted. Otherwise the
        // existing row is updated.
        if (last == null)
            roomDb.LastSyncTokenDao().insert(newToken)
        else
            roomDb.LastSyncTokenDao().update(newToken)
    }
}
