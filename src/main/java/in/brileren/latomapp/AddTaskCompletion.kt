/*
 * Runs after a task write completes. It stamps the task's list with an update time in Firestore,
 * then on the UI thread saves the task and its priority and due date to the local Room database.
 * It schedules a reminder when the task is due before the next midnight, then opens the task home
 * screen.
 */
package `in`.brileren.latomapp

import android.content.Intent
import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.EventTaskNotifications.NotiTaskAlertScheduler
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TaskData
import `in`.brileren.latomapp.Tasks.Data.Tasks
import `in`.brileren.latomapp.Tasks.ui.AddTaskList
import `in`.brileren.latomapp.Tasks.ui.tasksHome
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

internal class AddTaskCompletion(
    private val activity: MainActivity,
    private val database: AppDatabase,
    private val tsk: Tasks,
    private val taskPriority: String,
    private val dueDate: Long
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        val taskListUpdate: HashMap<String, Any?> = HashMap<String, Any?>()

        // The shared formatter is switched to UTC before use, and this change stays on the shared
        // formatter after this call.
        AddTaskList.format.timeZone = TimeZone.getTimeZone("UTC")
        taskListUpdate.put("taskListUpdated", AddTaskList.format.format(Calendar.getInstance().time))
        val refTasklists = FirebaseFirestore.getInstance().collection("TaskLists")
        val updateTaskListTask =
            refTasklists.document(activity.taskDB.tasks!!.taskListId!!).update(taskListUpdate)

        // Failures of the list timestamp update are ignored, and the local save below goes ahead
        // either way.
        updateTaskListTask.addOnFailureListener { }

        activity.runOnUiThread {
            database.TasksDao().insert(tsk)

            // add task data
            val taskData = TaskData(
                0,
                activity.taskDB.tasks!!.taskId,
                null,
                taskPriority,
                dueDate,
                activity.taskDB.tasks!!.taskId
            )
            database.TaskDataDao().insertData(taskData)

            // check if due date is before tomorrow midnight
            val today = Calendar.getInstance()
            // Example: at 15:30 on the 4th this gives 00:00:00 on the 5th, and milliseconds are
            // kept as they were.
            today.add(Calendar.DAY_OF_MONTH, 1)
            today[Calendar.HOUR_OF_DAY] = 0
            today[Calendar.MINUTE] = 0
            today[Calendar.SECOND] = 0
            // The reminder time comes from the activity's calendar, not from dueDate.
            if (activity.cmplytbyCalendar.timeInMillis < today.timeInMillis) {
                // setup notification reminder
                val schedular = NotiTaskAlertScheduler()
                schedular.updateScheduler(
                    activity,
                    activity.cmplytbyCalendar,
                    activity.taskDB.tasks!!.taskId
                )
            }

            Toast.makeText(
                activity, "Task Added Successfully",
                Toast.LENGTH_SHORT
            ).show()

            activity.startActivity(Intent(activity, tasksHome::class.java))
        }
    }
}
