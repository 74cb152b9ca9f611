/*
 * Builds or edits a task and writes it to the Firestore "Tasks" collection, as an extension on
 * AddTask that reads and writes the activity's own fields. It first brings taskDB up to date,
 * either editing the loaded task when taskId is set or building a new TaskDetails otherwise. It
 * then mirrors that task into tskFireStore. Existing tasks are patched with a field map through
 * update, while new ones are written whole through set. Local follow-up goes to AddTaskSaveAction
 * or AddTaskCreateAction on success, and failures or cancellations show a toast on the UI thread.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.widget.Toast

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TaskDetails
import `in`.brileren.latomapp.Tasks.Data.Tasks
import `in`.brileren.latomapp.Tasks.Data.TasksList
import `in`.brileren.latomapp.Utilities.IDGenerator

import java.io.IOException
import java.util.Calendar
import java.util.HashMap

// Saves the task to Firestore, updating it when taskId is set and adding it otherwise
suspend fun AddTask.saveTask (taskTitle: String, taskDescription: String, taskList: TasksList, priority: String?,db: AppDatabase) {
    try {
        // Due time as epoch milliseconds, read once so the Firestore document, the update map and
        // the callback copy all carry the same value.
        val utime = cmplytbyCalendar.timeInMillis
        // Forces the shared formatter to UTC so every taskUpdated string is written in UTC
        // whatever the device zone is.
        AddTaskList.format.timeZone = AddTaskList.UTC

        if (taskId != null) {
            // The edit path changes the already loaded taskDB in place, so taskDB.tasks and
            // taskDB.taskData must be non-null before this call.
            taskDB.tasks!!.taskId = taskId as String
            taskDB.tasks!!.taskTitle = taskTitle
            taskDB.tasks!!.taskNotes = taskDescription
            taskDB.tasks!!.taskUpdated = AddTaskList.format.format(Calendar.getInstance().time)
            taskDB.tasks!!.taskListId= taskListId
            taskDB.taskData!!.taskAssignedtoId = tskAssignedtoId

        } else {
            // A fresh id is made only for new tasks, and it also becomes the Firestore document id
            // below.
            val tskId = IDGenerator(1).nextId()
            // The owner defaults to the signed-in user, and a list with its own userId overrides
            // that owner. currentUser is asserted before the override check, so a signed-in user
            // is needed on both paths.
            var ownerID = FirebaseAuth.getInstance().currentUser!!.uid
            if (taskList.userId != null) {
                ownerID = taskList.userId!!
            }
            AddTaskList.format.timeZone = AddTaskList.UTC
            // New tasks start with status "needsAction" and no assignee, priority or completion in
            // the local model. Those values are set on tskFireStore instead.
            taskDB = TaskDetails(
                Tasks(
                    taskId = tskId.toString(),
                    taskTitle = taskTitle,
                    taskUpdated = AddTaskList.format.format(Calendar.getInstance().time),
                    taskSelfLink = null,
                    taskParentId = null,
                    taskPosition = null,
                    taskNotes = taskDescription,
                    taskStatus = "needsAction",
                    taskDue = utime,
                    taskCompleted = null,
                    taskOwnerId = ownerID,
                    taskAssignedToId = null,
                    taskPriority = null,
                    taskReminderDt = null,
                    taskAssigConfirmed = null,
                    taskListId = taskListId!!,
                    taskCompanyId = taskCompanyId

                )
            )
        }
        // Keeps a local reference to taskDB so the copy below is built from one consistent object.
        val tskDB_ = taskDB
        // Copy of the task handed to the success callbacks
        val taskCopy = Tasks(
            tskDB_.tasks!!.taskId,
            tskDB_.tasks!!.taskTitle!!,
            tskDB_.tasks!!.taskUpdated!!,
            tskDB_.tasks!!.taskSelflink,
            tskDB_.tasks!!.taskParentId,
            tskDB_.tasks!!.taskPosition,
            tskDB_.tasks!!.taskNotes,
            tskDB_.tasks!!.taskStatus,
            utime,
            tskDB_.tasks!!.taskCompleted,
            tskDB_.tasks!!.taskOwnerId!!,
            tskDB_.tasks!!.taskAssignedToId,
            tskDB_.tasks!!.taskPriority,
            tskDB_.tasks!!.taskReminderDt,
            tskDB_.tasks!!.taskAssigConfirmed,
            tskDB_.tasks!!.taskListId!!,
            tskDB_.tasks!!.taskCompanyId
        )
        // Both paths fill tskFireStore from taskDB. The due time, list id, assignee and priority
        // come from utime, the activity fields and the priority parameter rather than from taskDB.
        tskFireStore.taskId=taskDB.tasks!!.taskId
        tskFireStore.taskTitle=taskDB.tasks!!.taskTitle
        tskFireStore.taskUpdated = taskDB.tasks!!.taskUpdated
        tskFireStore.taskParentId=taskDB.tasks!!.taskParentId
        tskFireStore.taskPosition=taskDB.tasks!!.taskPosition
        tskFireStore.taskNotes=taskDB.tasks!!.taskNotes
        tskFireStore.taskStatus =  taskDB.tasks!!.taskStatus
        tskFireStore.taskDue = utime
        tskFireStore.taskCompleted=taskDB.tasks!!.taskCompleted
        tskFireStore.taskOwnerId=taskDB.tasks!!.taskOwnerId
        tskFireStore.taskListId = taskListId!!
        tskFireStore.taskAssignedToId=tskAssignedtoId
        tskFireStore.taskPriority=priority
        tskFireStore.taskSelflink=taskDB.tasks!!.taskSelflink
        tskFireStore.taskCompanyId = taskCompanyId
        // The non-null taskId decides between a partial update and a full write.
        if (taskId != null) {
            val docRef: DocumentReference =
                FirebaseFirestore.getInstance().collection("Tasks")
                    .document(tskFireStore.taskId)

            // Only the keys in this map change on the server. The owner, list id, self link and
            // completion fields keep their stored values.
            val updates=HashMap<String, Any?>()
            updates["taskTitle"] = taskDB.tasks!!.taskTitle
            updates["taskUpdated"] = taskDB.tasks!!.taskUpdated
            updates["taskParentId"] = taskDB.tasks!!.taskParentId
            updates["taskPosition"] = taskDB.tasks!!.taskPosition
            updates["taskNotes"]=taskDB.tasks!!.taskNotes
            updates["taskStatus"]=taskDB.tasks!!.taskStatus
            updates["taskDue"] = utime
            updates["taskPriority"] = priority
            // When no new assignee was chosen, the stored assignee is sent back, so the field is
            // not cleared.
            updates["taskAssignedToId"] = tskAssignedtoId?: taskDB.tasks!!.taskAssignedToId
            updates["taskCompanyId"] = taskCompanyId
            // AddTaskSaveAction runs only after Firestore confirms the write. Local follow-up
            // therefore depends on server success.
            docRef.update(updates)
                .addOnCompleteListener {
                    runOnUiThread { }
                }.addOnSuccessListener { AddTaskSaveAction(this, db, taskCopy, priority!!, utime).invoke(it) }
                .addOnFailureListener {
                    runOnUiThread {
                        Toast.makeText(this, "Error updating the task.", Toast.LENGTH_SHORT).show()
                    }
                }
                .addOnCanceledListener {
                    runOnUiThread {
                        if (taskId != null) {
                            Toast.makeText(
                                this,
                                "Error updating the task.",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            Toast.makeText(
                                this,
                                "Error adding the task.",
                                Toast.LENGTH_SHORT
                            )
                                .show()

                        }
                    }
                }
        } else {
            // Every newly created task is stored with its assignment marked as unconfirmed.
            tskFireStore.taskAssigConfirmed = false
            val docRef: DocumentReference =
                FirebaseFirestore.getInstance().collection("Tasks")
                    .document(tskFireStore.taskId)

            // set writes the whole object under the generated id, so it replaces any document that
            // already has that id.
            docRef
                .set(tskFireStore)
                .addOnCompleteListener {
                    runOnUiThread { }
                }
                .addOnSuccessListener {
                    // AddTaskCreateAction gets the same copy and due time, and only after a
                    // successful write.
                    AddTaskCreateAction(this, db, taskCopy, priority!!, utime).invoke(it)
                }
                .addOnFailureListener {
                    runOnUiThread {
                        Toast.makeText(this, "Error adding the task", Toast.LENGTH_SHORT).show()
                    }
                }
                .addOnCanceledListener {
                    runOnUiThread {
                        if (taskId != null) {
                            Toast.makeText(this, "Error updating the task", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            Toast.makeText(this, "Error adding the task", Toast.LENGTH_SHORT)
                                .show()

                        }
                    }
                }
        }


    }
    catch (e: UserRecoverableAuthIOException) {
        // An authorization exception is caught here and ends the save with no message to the user.
        runOnUiThread {}

    }
    catch (e: IOException) {
        runOnUiThread {}
        // Other I/O errors are only printed to the log, and no toast is shown for them.
        e.printStackTrace()
    }
}
