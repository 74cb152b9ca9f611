/*
 * Sets exact reminder alarms before a task is due, receives them, and posts a notification that
 * opens AddTask with the task id. setScheduler places one alarm at 30 minutes before the due time
 * under an offset request code. It places a second alarm under the base code at 5 minutes before,
 * or at the due time itself when 5 minutes before has passed. setReminder cancels any existing
 * alarm first only when it is told this is an update. The task id string serves three roles: the
 * alarm extra, the source of the request code, and the notification id. It must therefore be a
 * decimal integer. onReceive reloads the task by that id, and showNotification posts only if the
 * POST_NOTIFICATIONS permission check passes.
 */
package `in`.brileren.latomapp.EventTaskNotifications

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_NO_CREATE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TasksDao
import `in`.brileren.latomapp.Tasks.ui.AddTask
import java.math.BigInteger
import java.util.Calendar

class NotiTaskAlertScheduler : BroadcastReceiver() {
    /**
     * The id extra is required, because the !! throws without it. The task's title must also be
     * non-null. Nothing is posted when the lookup or its nested tasks is null.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val appDatabase = AppDatabase.getDatabase(context)
        Thread {
            val id = intent.getStringExtra("id")
            val tasksDao: TasksDao = appDatabase.TasksDao()
            val tasks = tasksDao.getTasksById(id!!)
            if (tasks!=null&&tasks.tasks!=null)
            {
                showNotification(context,tasks.tasks!!.taskTitle!!,tasks.tasks!!.taskId)
            }
        }.start()
    }

    /**
     * Example: for a task due at 18:00 and a current time of 17:00, alarms are set at 17:30 under
     * uniqueCode and at 17:55 under intCode. At 17:58 only one alarm is set, at 18:00. A due time
     * already past sets nothing. The caller's time has its seconds and milliseconds cleared.
     */
    fun setScheduler(context: Context, time : Calendar, requestCode : String, isUpdate : Boolean)
    {
        if (time.compareTo(Calendar.getInstance()) > 0) {
            val calReminder = time.clone() as Calendar
            // Cloned before the 30-minute shift, so it starts from the due time.
            val calPreReminder = calReminder.clone() as Calendar
            calReminder.add(Calendar.MINUTE, -30)
            calPreReminder.add(Calendar.MINUTE, -5)
            calReminder.set(Calendar.SECOND, 0)
            calReminder.set(Calendar.MILLISECOND, 0)
            calPreReminder.set(Calendar.SECOND, 0)
            calPreReminder.set(Calendar.MILLISECOND, 0)
            time.set(Calendar.SECOND, 0)
            time.set(Calendar.MILLISECOND, 0)
            // Parsing with BigInteger accepts any length of decimal string, and toInt keeps the
            // low 32 bits. Non-numeric input throws NumberFormatException.
            val intCode = BigInteger(requestCode).toInt()
            val uniqueCode = getUniqueRequestCode(intCode)
            if (calReminder.compareTo(Calendar.getInstance())>0)
            {
                setReminder(context,calReminder,uniqueCode,requestCode,isUpdate);
            }
            // Both branches use intCode, so the 5-minute alarm and the due-time alarm replace each
            // other, and at most one of them exists.
            if (calPreReminder.compareTo(Calendar.getInstance()) > 0)
                setReminder(context, calPreReminder, intCode, requestCode,isUpdate);
            else
                setReminder(context, time, intCode, requestCode,isUpdate);
        }
    }
    private fun setReminder(context: Context, cal: Calendar, requestCode: Int, taskId: String, isUpdate: Boolean)
    {
        // Cancels only for updates. In other cases setExact with an equal PendingIntent still
        // replaces the earlier alarm.
        if (isSchedulerSet(context,requestCode))
        {
            if (isUpdate)
                cancelScheduler(context, requestCode);
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context,NotiTaskAlertScheduler::class.java)
        intent.action = "in.brileren.EventTaskNotification.TaskScheduler.reminder"
        intent.putExtra("id",taskId)
        // FLAG_UPDATE_CURRENT refreshes the task id extra on a PendingIntent that already matches.
        val pendingIntent = PendingIntent.getBroadcast(context,requestCode,intent,FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
        // Type 0 is RTC_WAKEUP, a wall-clock trigger that wakes the device.
        alarmManager.setExact(0, cal.timeInMillis, pendingIntent)
    }
    private fun isSchedulerSet(context: Context?, requestCode: Int) : Boolean
    {
        val intent = Intent(context,NotiTaskAlertScheduler::class.java)
        intent.action = "in.brileren.EventTaskNotification.TaskScheduler.reminder"
        val pendingIntent = PendingIntent.getBroadcast(context,requestCode,intent,FLAG_NO_CREATE or FLAG_IMMUTABLE)
        if (pendingIntent != null)
        {
            return true
        }
        return false
    }
    /**
     * Cancels only the alarm for the given integer code. To remove both reminders of a task, call
     * this with the base code and with the offset code.
     */
    fun cancelScheduler(context: Context, requestCode: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, NotiTaskAlertScheduler::class.java)
        intent.action = "in.brileren.EventTaskNotification.TaskScheduler.reminder"
        val pendingIntent = PendingIntent.getBroadcast(context,requestCode,intent,FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
        alarmManager.cancel(pendingIntent)
    }

    private fun showNotification(context: Context, Message: String, NotifId: String)
    {
        // Channels need API 26 or newer. Recreating an existing channel id does not duplicate it.
        if (Build.VERSION.SDK_INT>=26)
        {
            val CHANNEL_ID = "in.brileren.EventTaskNotification.TaskScheduler.reminder"
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Scheduler Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(context, AddTask::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("taskId",NotifId)
        val integer = BigInteger(NotifId)
        // The task's integer code keeps each task's content intent separate, so
        // FLAG_UPDATE_CURRENT does not overwrite another task's taskId extra.
        val pendingIntent = PendingIntent.getActivity(context, integer.toInt(), intent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)

        val CHANNEL_ID = "in.brileren.EventTaskNotification.TaskScheduler.reminder"
        val	mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        mBuilder.setContentTitle("Task notification")
            .setSmallIcon(R.drawable.latomcollogo)
            .setContentText(Message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOngoing(false)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setChannelId(CHANNEL_ID)
        mBuilder.priority = NotificationCompat.PRIORITY_HIGH

        val notificationManager = NotificationManagerCompat.from(context)
        // When POST_NOTIFICATIONS is not granted, the method logs and returns, and no notification
        // is posted for this alarm. The alarm is not rescheduled.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.i("notification permission","not granted");
            return
        }
        // The same integer serves as the notification id, so a later alert for the same task
        // replaces the earlier one on screen.
        notificationManager.notify(integer.toInt(), mBuilder.build())
    }

    fun updateScheduler(context: Context, time : Calendar, requestCode : String)
    {
        setScheduler(context, time, requestCode,true)
    }

    // Offset keeps the 30-minute reminder's request code apart from the main one
    private fun getUniqueRequestCode(requestCode : Int) : Int
    {
        // 10000000000 truncated to 32 bits is 1410065408. Large task codes therefore wrap around
        // when it is added, and can come out negative.
        return requestCode + BigInteger.valueOf(10000000000L).toInt()
    }
}
