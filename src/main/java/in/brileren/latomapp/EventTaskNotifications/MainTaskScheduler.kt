/*
 * Runs a repeating wall-clock alarm that, on each firing, loads tasks from the Room database on a
 * background thread and passes each task's due time to NotiTaskAlertScheduler so that task's
 * reminders are set. setScheduler sets the alarm only when isSchedulerSet finds no existing
 * broadcast PendingIntent, and cancelScheduler rebuilds that PendingIntent to cancel it. The three
 * methods share the component, an action that differs from the event scheduler's, and request code
 * 0, so the task and event alarms do not replace each other.
 */
package `in`.brileren.latomapp.EventTaskNotifications

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_NO_CREATE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TaskDetails
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects
import java.util.TimeZone

class MainTaskScheduler : BroadcastReceiver() {
    /**
     * Spawns a thread for the DAO query, since onReceive runs on the main thread, where Room
     * rejects queries by default.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val appDatabase = AppDatabase.getDatabase(context)
        val format = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z")
        Thread {
            // Today's local midnight in millis becomes the argument to the date query below.
            val calendarNow = Calendar.getInstance()
            calendarNow[Calendar.HOUR_OF_DAY] = 0
            calendarNow[Calendar.MINUTE] = 0
            calendarNow[Calendar.SECOND] = 0
            calendarNow[Calendar.MILLISECOND] = 0
            val calendarTom = calendarNow.clone() as Calendar
            calendarTom.add(Calendar.DATE, 1)
            val list: List<TaskDetails> = appDatabase.TasksDao().getTasksbyDate(calendarNow.timeInMillis)
            for (tasks in list) {
                val calendar: Calendar = Calendar.getInstance()
                try {
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    // Both tasks and taskDue must be non-null. Only ParseException is caught, so a
                    // null here ends the loop for all remaining tasks.
                    calendar.timeInMillis = tasks.tasks!!.taskDue!!
                    format.timeZone = TimeZone.getDefault()
                    // Re-read the due time through the formatter in the default time zone
                    calendar.setTime(Objects.requireNonNull(format.parse(format.format(calendar.time))))
                    val notiTaskScheduler = NotiTaskAlertScheduler()
                    // The taskId string is used both as the alarm request code, parsed as a
                    // decimal integer, and as the id extra that the alert receiver looks up.
                    // isUpdate is false, so existing reminders are not cancelled first.
                    notiTaskScheduler.setScheduler(context,calendar,tasks.tasks!!.taskId,false)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    fun setScheduler(context: Context) {
        if (!isSchedulerSet(context))
        {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, MainTaskScheduler::class.java)
            intent.action = "in.brileren.EventTaskNotification.TaskScheduler"
            val pendingIntent = PendingIntent.getBroadcast(context,0,intent,FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            // Type 0 is RTC_WAKEUP. The start is the midnight that has already passed, so the
            // first delivery is immediate, and the interval is 5*60*1000 = 300000 ms.
            alarmManager.setRepeating(
                0,
                calendar.timeInMillis,
                5*60 * 1000.toLong(),
                pendingIntent
            )
        }
    }

    private fun isSchedulerSet(context: Context?) : Boolean
    {
        val intent = Intent(context,MainTaskScheduler::class.java)
        intent.action = "in.brileren.EventTaskNotification.TaskScheduler"
        // Returns null when no PendingIntent with this component, action and request code exists,
        // which makes this a check for whether one is present.
        val pendingIntent = PendingIntent.getBroadcast(context,0,intent,FLAG_NO_CREATE or FLAG_IMMUTABLE)
        if (pendingIntent != null)
        {
            return true
        }
        return false
    }

    fun cancelScheduler(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, MainTaskScheduler::class.java)
        intent.action = "in.brileren.EventTaskNotification.TaskScheduler"
        val pendingIntent = PendingIntent.getBroadcast(context,0,intent,FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
        // The PendingIntent must match the one built in setScheduler for the cancel to take
        // effect.
        alarmManager.cancel(pendingIntent)
    }
}
