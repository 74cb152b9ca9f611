package `in`.brileren.latomapp

import android.widget.Toast

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TaskDetails
import `in`.brileren.latomapp.Tasks.Data.Tasks
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import `in`.brileren.latomapp.Utilities.IDGenerator

import java.io.IOException
import java.util.Calendar

/**
 * Builds one new task from the add-task form, stores it on the activity and writes it to the
 * Firestore "Tasks" collection; local storage is left to the success handler.
 */
class AddTaskRunner(private val mainActivity: MainActivity, private val tasklist: TasksList, private val title: String, private val description: String, private val tskFireStore: Tasks, private val taskPriority: String, private val db: AppDatabase) {
    fun run() {
        try {
            // The due time comes from the activity's completion calendar, so it must be set before
            // run() is called.
            val cal = mainActivity.cmplytbyCalendar
            val cmptlDT = cal.timeInMillis
            val tskgenerator = IDGenerator(1)
            val finalId = tskgenerator.nextId()
            val tktTitle = title

            val uid = if (tasklist.userId != null) {
                val userID=FirebaseAuth.getInstance().currentUser
                userID!!.uid
            } else {
                tasklist.userId!!
            }
            // AddTaskList.format is shared, so setting UTC here also changes every later format
            // call elsewhere.
            AddTaskList.format.timeZone = AddTaskList.UTC
            val currentDate = AddTaskList.format.format(Calendar.getInstance().time)
            // Stored on the activity so the fields below, and other code using taskDB, read this
            // same new task.
            mainActivity.taskDB = TaskDetails(
                Tasks(
                    finalId.toString(),
                    tktTitle,
                    currentDate,
                    taskNotes=description,
                    taskStatus="needsAction",
                    taskDue=cmptlDT,
                    taskOwnerId=uid,
                    taskAssigConfirmed=false,
                    taskListId= mainActivity.taskListId!!
                )
            )

            // These copies feed mTaskDB, a separate object from both taskDB and tskFireStore.
            val mtaskDBTaskId = mainActivity.taskDB.tasks!!.taskId
            val mtaskDBTaskTitle = mainActivity.taskDB.tasks!!.taskTitle!!
            val mtaskDBTaskUpdated = mainActivity.taskDB.tasks!!.taskUpdated!!
            val mtaskDBTaskSelflink = mainActivity.taskDB.tasks!!.taskSelflink
            val mtaskDBTaskParentId = mainActivity.taskDB.tasks!!.taskParentId
            val mtaskDBTaskPosition = mainActivity.taskDB.tasks!!.taskPosition
            val mtaskDBTaskNotes = mainActivity.taskDB.tasks!!.taskNotes
            val mtaskDbTaskStatus = mainActivity.taskDB.tasks!!.taskStatus
            // Due time is taken straight from the calendar value, not read back from taskDB.
            val mtaskDBTaskDue = cmptlDT // get it from due date calendar
            val mtaskDBTaskCompleted = mainActivity.taskDB.tasks!!.taskCompleted
            val mtaskDBTaskOwnerId = mainActivity.taskDB.tasks!!.taskOwnerId!!
            val mtaskDBTaskAssigToId = mainActivity.taskDB.tasks!!.taskAssignedToId
            val mtaskDBTaskPriority: String? = mainActivity.taskDB.tasks!!.taskPriority
            val mtaskDBTaskReminderDt = mainActivity.taskDB.tasks!!.taskReminderDt
            val mtaskDBTaskAssigConfirmed = mainActivity.taskDB.tasks!!.taskAssigConfirmed
            val mtaskDBTaskListId = mainActivity.taskDB.tasks!!.taskListId!!



            // Snapshot handed to the success handler; it carries taskDB's priority, while the
            // Firestore model below gets the taskPriority argument.
            val mTaskDB: Tasks = Tasks(
                mtaskDBTaskId,
                mtaskDBTaskTitle,
                mtaskDBTaskUpdated,
                mtaskDBTaskSelflink,
                mtaskDBTaskParentId,
                mtaskDBTaskPosition,
                mtaskDBTaskNotes,
                mtaskDbTaskStatus,
                mtaskDBTaskDue,
                mtaskDBTaskCompleted,
                mtaskDBTaskOwnerId,
                mtaskDBTaskAssigToId,
                mtaskDBTaskPriority,
                mtaskDBTaskReminderDt,
                mtaskDBTaskAssigConfirmed,
                mtaskDBTaskListId
            )

            val tskModel = tskFireStore

            // Mutates the caller's tskFireStore in place, so the caller's object ends up holding
            // this task's values.
            tskModel.taskId = mainActivity.taskDB.tasks!!.taskId
            tskModel.taskTitle = mainActivity.taskDB.tasks!!.taskTitle
            tskModel.taskUpdated = mainActivity.taskDB.tasks!!.taskUpdated
            tskModel.taskParentId = mainActivity.taskDB.tasks!!.taskParentId
            tskModel.taskPosition = mainActivity.taskDB.tasks!!.taskPosition
            tskModel.taskNotes = mainActivity.taskDB.tasks!!.taskNotes
            tskModel.taskStatus = mainActivity.taskDB.tasks!!.taskStatus
            tskModel.taskDue = cmptlDT
            tskModel.taskCompleted = mainActivity.taskDB.tasks!!.taskCompleted
            tskModel.taskOwnerId = mainActivity.taskDB.tasks!!.taskOwnerId
            // Read again from the activity, so it must still be non-null when this line runs.
            tskModel.taskListId = mainActivity.taskListId!!
            tskModel.taskPriority = taskPriority
            // New tasks always start unconfirmed, matching taskDB.
            tskModel.taskAssigConfirmed = false

            // The document id is the task id, so writing a task with the same id overwrites that
            // document.
            val addTask = FirebaseFirestore.getInstance().collection("Tasks").document(tskModel.taskId!!).set(tskModel)

            val finTask = addTask
                .addOnCompleteListener {
                        mainActivity.runOnUiThread {
                        }
                }
            // Success handling receives the snapshot, priority and due time explicitly rather than
            // reading them from the activity later.
            val completion = AddTaskCompletion(mainActivity,db, mTaskDB,taskPriority, cmptlDT)
            finTask.addOnSuccessListener { completion(it) }
                .addOnFailureListener { }
            // A cancelled write shows an error toast; this is posted through runOnUiThread because
            // Toast needs the UI thread.
            finTask.addOnCanceledListener {
                mainActivity.runOnUiThread {
                    mainActivity.taskId
                    Toast.makeText(mainActivity, "Error updating the task", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (userRecEx: UserRecoverableAuthIOException) {
            mainActivity.runOnUiThread {
            }
        } catch (io: IOException) {
            mainActivity.runOnUiThread {
            }
            io.printStackTrace()
        }
    }
}
