/*
 * Builds a new task from the activity's chosen due date and task list, writes it to the Firestore
 * "Tasks" collection, and passes a snapshot of it to AddTaskCompletion once the write succeeds.
 * run() first replaces mainActivity.taskDB, then reads the new task back from it to build both the
 * snapshot and the caller-supplied tskFireStore object, which is the object actually written. The
 * owner id comes from the task list when it has one, otherwise from the signed-in Firebase user. A
 * canceled write shows a toast on the UI thread.
 */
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

class AddTaskRunner(private val mainActivity: MainActivity, private val tasklist: TasksList, private val title: String, private val description: String, private val tskFireStore: Tasks, private val taskPriority: String, private val db: AppDatabase) {
    fun run() {
        try {
            // Due time in epoch milliseconds from the activity's calendar; this one value goes
            // into taskDB, the snapshot and the Firestore object.
            val cmptlDT = mainActivity.cmplytbyCalendar.timeInMillis
            // The generated number, as a string, becomes both the task id and the Firestore
            // document id.
            val finalId = IDGenerator(1).nextId()

            // A task list without a userId falls back to the current Firebase user, which must be
            // signed in or the !! throws.
            val uid = if (tasklist.userId == null) {
                FirebaseAuth.getInstance().currentUser!!.uid
            } else {
                tasklist.userId!!
            }
            // The formatter is shared through AddTaskList, so setting UTC here also changes it for
            // any other code that uses it.
            AddTaskList.format.timeZone = AddTaskList.UTC
            val currentDate = AddTaskList.format.format(Calendar.getInstance().time)
            // The rest of run() reads the task back from this activity field, and the activity's
            // taskListId must already be non-null here.
            mainActivity.taskDB = TaskDetails(
                Tasks(
                    finalId.toString(),
                    title,
                    currentDate,
                    taskNotes=description,
                    taskStatus="needsAction",
                    taskDue=cmptlDT,
                    taskOwnerId=uid,
                    taskAssigConfirmed=false,
                    taskListId= mainActivity.taskListId!!
                )
            )

            // Snapshot handed to the success handler, a separate object from both taskDB and
            // tskFireStore; it carries taskDB's priority, while the Firestore model below gets the
            // taskPriority argument.
            val mTaskDB: Tasks = Tasks(
                mainActivity.taskDB.tasks!!.taskId,
                mainActivity.taskDB.tasks!!.taskTitle!!,
                mainActivity.taskDB.tasks!!.taskUpdated!!,
                mainActivity.taskDB.tasks!!.taskSelflink,
                mainActivity.taskDB.tasks!!.taskParentId,
                mainActivity.taskDB.tasks!!.taskPosition,
                mainActivity.taskDB.tasks!!.taskNotes,
                mainActivity.taskDB.tasks!!.taskStatus,
                cmptlDT,
                mainActivity.taskDB.tasks!!.taskCompleted,
                mainActivity.taskDB.tasks!!.taskOwnerId!!,
                mainActivity.taskDB.tasks!!.taskAssignedToId,
                mainActivity.taskDB.tasks!!.taskPriority,
                mainActivity.taskDB.tasks!!.taskReminderDt,
                mainActivity.taskDB.tasks!!.taskAssigConfirmed,
                mainActivity.taskDB.tasks!!.taskListId!!
            )

            // Fields are copied one by one into the caller's object, so taskSelflink,
            // taskAssignedToId and taskReminderDt keep whatever the caller set.
            tskFireStore.taskId = mainActivity.taskDB.tasks!!.taskId
            tskFireStore.taskTitle = mainActivity.taskDB.tasks!!.taskTitle
            tskFireStore.taskUpdated = mainActivity.taskDB.tasks!!.taskUpdated
            tskFireStore.taskParentId = mainActivity.taskDB.tasks!!.taskParentId
            tskFireStore.taskPosition = mainActivity.taskDB.tasks!!.taskPosition
            tskFireStore.taskNotes = mainActivity.taskDB.tasks!!.taskNotes
            tskFireStore.taskStatus = mainActivity.taskDB.tasks!!.taskStatus
            tskFireStore.taskDue = cmptlDT
            tskFireStore.taskCompleted = mainActivity.taskDB.tasks!!.taskCompleted
            tskFireStore.taskOwnerId = mainActivity.taskDB.tasks!!.taskOwnerId
            tskFireStore.taskListId = mainActivity.taskListId!!
            tskFireStore.taskPriority = taskPriority
            tskFireStore.taskAssigConfirmed = false

            // set() replaces any existing document with the same id rather than merging into it.
            val addTask = FirebaseFirestore.getInstance().collection("Tasks").document(tskFireStore.taskId!!).set(tskFireStore)

            val finTask = addTask
                .addOnCompleteListener {
                        mainActivity.runOnUiThread {
                        }
                }
            // The completion receives the snapshot, not tskFireStore, with the priority and due
            // time passed separately.
            val completion = AddTaskCompletion(mainActivity,db, mTaskDB,taskPriority, cmptlDT)
            // The completion runs only after a successful write and receives the Void result.
            finTask.addOnSuccessListener { completion(it) }
                .addOnFailureListener { }
            // Cancellation is reported apart from failure, so only a canceled write shows the
            // error toast; the toast goes through runOnUiThread because it must be shown on the
            // main thread.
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
            // Only the IOException branch prints a stack trace.
            io.printStackTrace()
        }
    }
}
