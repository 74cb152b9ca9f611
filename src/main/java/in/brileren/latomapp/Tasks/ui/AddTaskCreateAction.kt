/*
 * Completes the save of a new task once invoked with a Void? argument: it stamps the parent task
 * list's taskListUpdated field in Firestore, then, on the UI thread, inserts the Tasks row and a
 * matching TaskData row into Room. It notifies the assignee when one is set and schedules a due
 * alert when the due time falls before the next midnight. It ends with a toast, and opens
 * tasksHome only when task.taskId is null.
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

internal class AddTaskCreateAction(
    private val task: AddTask, private val db: AppDatabase, private val tsk: Tasks,
    private val taskPriority: String, private val dueDate: Long
) : ((Void?) -> Unit) {

    override fun invoke(p1: Void?) {
        val catg = HashMap<String, Any>()
        catg["taskListUpdated"] =
            AddTaskList.format.format(Calendar.getInstance().time)
        FirebaseFirestore.getInstance().collection("TaskLists").document(
            task.taskDB.tasks!!.taskListId!!
        )
            .update(catg).addOnFailureListener { }
        task.runOnUiThread {
        db.TasksDao().insert(tsk)
        db.TaskDataDao().insertData(
            TaskData(
                0, task.taskDB.tasks!!.taskId, task.tskAssignedtoId, taskPriority, dueDate,
                task.taskDB.tasks!!.taskId
            )
        )
        if (task.tskAssignedtoId != null) {
            //send a assigned user notification
            task.sendAssignedToNotification(
                task.tskAssignedtoId!!, task.tskFireStore.taskId,
                task.tskFireStore.taskTitle!!, task.tskFireStore.taskListId!!
            )
        }

         // Builds the next local midnight: at 15:30 on the 10th this becomes 00:00:00 on the 11th,
         // so a task due at 23:00 today gets an alert and one due at 09:00 tomorrow does not.
         val currentTime = Calendar.getInstance()
        currentTime.add(Calendar.DATE,1)
        currentTime[Calendar.HOUR_OF_DAY] = 0
        currentTime[Calendar.MINUTE] = 0
        currentTime[Calendar.SECOND] = 0


            if(task.cmplytbyCalendar.timeInMillis<currentTime.timeInMillis){
                //only schedule an alert when the due time is before tomorrow's midnight
                NotiTaskAlertScheduler().updateScheduler(
                    task, task.cmplytbyCalendar, task.taskDB.tasks!!.taskId)
            }
        if(task.taskId!=null){
            Toast.makeText(task, "Task updated successfully", Toast.LENGTH_SHORT).show()
        }else{
            //new task, so open the tasks home screen
            Toast.makeText(task, "Task added successfully", Toast.LENGTH_SHORT).show()
            task.startActivity(Intent(task,tasksHome::class.java))
        }
        }
    }
}
