/*
 * Finishes a task save once invoked, with all its work run on the UI thread. When task.taskId is
 * null it only confirms and opens tasksHome. Otherwise it stamps the parent list's taskListUpdated
 * in Firestore, updates the Tasks row and rewrites the stored TaskData row. It then notifies a
 * newly chosen assignee, schedules a due alert when the task is due before the next midnight, and
 * confirms the update.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.content.Intent
import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.EventTaskNotifications.NotiTaskAlertScheduler
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TaskData
import `in`.brileren.latomapp.Tasks.Data.Tasks
import java.util.Calendar
import java.util.HashMap

internal class AddTaskSaveAction(
    private val task: AddTask, private val db: AppDatabase, private val tsk:Tasks,
    private val taskPriority: String, private val dueDate: Long
) : ((Void?) -> Unit) {

    override fun invoke(p1: Void?) {
        task.runOnUiThread {
            if(task.taskId==null){
                //add task process completed
                Toast.makeText(task, "Task added successfully.", Toast.LENGTH_SHORT).show()
                task.startActivity(Intent(task,tasksHome::class.java))
            }
            else {

                val catg = HashMap<String, Any>()
                catg["taskListUpdated"] =
                    AddTaskList.format.format(Calendar.getInstance().time)
                FirebaseFirestore.getInstance().collection("TaskLists").document(
                    task.taskDB.tasks!!.taskListId!!
                )
                    .update(catg).addOnFailureListener { }
                db.TasksDao().update(tsk)
                // The stored row holds the assignee as it was before this edit
                val before = db.TaskDataDao().getTaskData(task.taskId!!)!!
                // Reuses before.id so the update hits the stored row, and a null new assignee
                // keeps the old one: with before holding "u1", a null choice stores "u1" and sends
                // nothing, while "u2" stores "u2" and is notified below.
                db.TaskDataDao().update(
                    TaskData(
                        before.id,
                        task.taskDB.tasks!!.taskId, task.tskAssignedtoId ?: before.taskAssignedtoId,
                        taskPriority, dueDate, task.taskDB.tasks!!.taskId
                    )
                )


                //check if the assigned to person is changed and also not null
                if (task.tskAssignedtoId != null && task.tskAssignedtoId != before.taskAssignedtoId) {
                    //cos the assignedto id is changed, send a notification for it
                    task.sendAssignedToNotification(
                        task.tskAssignedtoId!!, task.taskId!!, task.taskDB.tasks!!.taskTitle!!,
                        task.taskListId!!
                    )
                }

                // Same next-midnight cutoff as creation: at 15:30 the cutoff is 00:00:00 tomorrow,
                // so only tasks due before then get an alert.
                val currenttime = Calendar.getInstance()
                currenttime.add(Calendar.DATE,1)
                currenttime[Calendar.HOUR_OF_DAY] = 0
                currenttime[Calendar.MINUTE] = 0
                currenttime[Calendar.SECOND] = 0


                if(task.cmplytbyCalendar.timeInMillis<currenttime.timeInMillis){
                    //only schedule an alert when the due time is before tomorrow's midnight
                    NotiTaskAlertScheduler().updateScheduler(
                        task, task.cmplytbyCalendar, task.taskDB.tasks!!.taskId)
                }
                Toast.makeText(task, "Task updated successfully.", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
