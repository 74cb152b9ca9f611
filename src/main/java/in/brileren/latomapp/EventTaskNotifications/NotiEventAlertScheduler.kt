/*
 * Sets up to two exact alarms before each event: one at 30 minutes before the start, and one at 5
 * minutes before, or at the start itself once that is too late. It also receives those alarms and
 * shows a notification that opens ViewEvent. setScheduler works out the times and calls
 * setReminder for each one. When setReminder is told the call is an update and an alarm already
 * exists, it first cancels that alarm through the private cancelScheduler. The alarm carries the
 * event id as an extra, and onReceive uses it to reload the event and call showNotification. The
 * request code comes from the event's creation value parsed as an integer. The 30-minute alarm
 * uses that code plus a fixed offset, so cancelScheduler(String) has to cancel both codes.
 */
package `in`.brileren.latomapp.EventTaskNotifications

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
import android.os.Build
import androidx.core.app.NotificationCompat
import `in`.brileren.latomapp.Calendar.Data.EventsDao
import `in`.brileren.latomapp.Calendar.ui.ViewEvent
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Room.AppDatabase
import java.math.BigInteger
import java.util.Calendar

class NotiEventAlertScheduler : BroadcastReceiver() {
    /**
     * Runs the lookup on a new thread. The id extra must be present, or the !! throws. Nothing is
     * shown when the event no longer exists.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val appDatabase = AppDatabase.getDatabase(context)
        Thread {
            val id = intent.getStringExtra("id")
            val eventsDao: EventsDao = appDatabase.eventsDao()
            val events = eventsDao.getSingleEvent(id!!)
            if (events!=null)
            {
                showNotification(context,events.eventTitle?:"New Event",events.eventCreatedAt.toString(),events.eventId)
            }
        }.start()
    }

    /**
     * Mutates the caller's time by zeroing its seconds and milliseconds. Example: for an event at
     * 10:00 and a current time of 9:00, alarms are set at 9:30 under the offset code and at 9:55
     * under intCode. At 9:40 only the 9:55 alarm is set. At 9:57 the single alarm is set at 10:00.
     */
    fun setScheduler(context: Context, time : Calendar, requestCode : String, eventId : String, isUpdate : Boolean)
    {
        // Events that have already started get no alarms. The check runs before seconds are
        // cleared, so an event at 10:00:30 checked at 10:00:10 passes, gets an alarm at 10:00:00,
        // and that alarm fires right away.
        if (time.compareTo(Calendar.getInstance()) > 0) {
            val calReminder = time.clone() as Calendar
            // Cloned before the 30-minute shift is applied, so the pre-reminder starts from the
            // event time.
            val calPreReminder = calReminder.clone() as Calendar
            calReminder.add(Calendar.MINUTE, -30)
            calPreReminder.add(Calendar.MINUTE, -5)
            calReminder.set(Calendar.SECOND, 0)
            calReminder.set(Calendar.MILLISECOND, 0)
            calPreReminder.set(Calendar.SECOND, 0)
            calPreReminder.set(Calendar.MILLISECOND, 0)
            time.set(Calendar.SECOND, 0)
            time.set(Calendar.MILLISECOND, 0)
            // BigInteger accepts decimal strings of any length, and toInt keeps only the low 32
            // bits of the result. A non-numeric string throws NumberFormatException.
            val intCode = BigInteger(requestCode).toInt()
            if (calReminder.compareTo(Calendar.getInstance())>0)
            {
                setReminder(context,calReminder,getUniqueRequestCode(intCode),eventId,isUpdate)
            }
            // The 5-minute alarm and the at-start alarm share intCode, so at most one of the two
            // exists for an event at any time.
            if (calPreReminder.compareTo(Calendar.getInstance()) > 0)
                setReminder(context, calPreReminder, intCode, eventId,isUpdate);
            else
                setReminder(context, time, intCode, eventId,isUpdate);
        }
    }
    private fun setReminder(context: Context, cal: Calendar, requestCode: Int, eventId: String,isUpdate: Boolean)
    {
        // When this is not an update, a matching alarm is left in place. Setting it again with the
        // same PendingIntent still replaces it, because AlarmManager drops any earlier alarm for
        // an equal PendingIntent.
        if (isSchedulerSet(context,requestCode,eventId))
        {
            if (isUpdate)
                cancelScheduler(context, requestCode)
        }
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context,NotiEventAlertScheduler::class.java)
        intent.action = "in.brileren.EventTaskNotification.EventScheduler.reminder"
        intent.putExtra("id",eventId)
        // FLAG_UPDATE_CURRENT puts the new eventId extra into an existing PendingIntent that has
        // the same code and action.
        val pendingIntent = PendingIntent.getBroadcast(context,requestCode,intent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
        // Type 0 is RTC_WAKEUP, so setExact fires at this wall-clock time even when the device is
        // asleep.
        alarmManager.setExact(0, cal.timeInMillis, pendingIntent)
    }
    private fun isSchedulerSet(context: Context?, requestCode: Int, eventId: String) : Boolean
    {
        val intent = Intent(context,NotiEventAlertScheduler::class.java)
        intent.action = "in.brileren.EventTaskNotification.EventScheduler.reminder"
        val pendingIntent = PendingIntent.getBroadcast(context,requestCode,intent,FLAG_NO_CREATE or FLAG_IMMUTABLE)
        if (pendingIntent != null)
        {
            return true
        }
        return false
    }
    private fun cancelScheduler(context: Context, requestCode: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, NotiEventAlertScheduler::class.java)
        intent.action = "in.brileren.EventTaskNotification.EventScheduler.reminder"
        val pendingIntent = PendingIntent.getBroadcast(context,requestCode,intent,FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Takes the same string code that was given to setScheduler and cancels both the base code and
     * the offset code.
     */
    fun cancelScheduler(context: Context, requestCode: String) {
        val intCode = BigInteger(requestCode).toInt()
        cancelScheduler(context, intCode)
        cancelScheduler(context,getUniqueRequestCode(intCode))
    }

    private fun showNotification(context: Context, Message: String, NotifId: String,eventId: String)
    {
        // The parsed value is used as the notification id and as the activity PendingIntent
        // request code. This gives each event its own notification and content intent.
        val intNOtifId = BigInteger(NotifId).toInt()
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists changes nothing important, so doing it on every call costs little.
        if (Build.VERSION.SDK_INT>=26)
        {
            val CHANNEL_ID = "in.brileren.EventTaskNotification.EventScheduler.reminder"
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Scheduler Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            mNotificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(context, ViewEvent::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("eventId",eventId)
        // The request code keeps this content intent apart from other events' intents, which
        // differ only in extras. Without it, FLAG_UPDATE_CURRENT would rewrite their eventId.
        val pendingIntent = PendingIntent.getActivity(context, intNOtifId, intent, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)

        val CHANNEL_ID = "in.brileren.EventTaskNotification.EventScheduler.reminder"
        val	mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        mBuilder.setContentTitle("Event notification")
            .setSmallIcon(R.drawable.latomcollogo)
            .setContentText(Message)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOngoing(false)
            .setCategory(Notification.CATEGORY_SERVICE)
        mBuilder.priority = NotificationCompat.PRIORITY_HIGH
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        mNotificationManager.notify(intNOtifId, mBuilder.build())
    }

    fun updateScheduler(context: Context, time : Calendar, requestCode : String, eventId: String)
    {
        setScheduler(context, time, requestCode, eventId, true)
    }

    // Offset keeps the 30-minute reminder's request code apart from the main one
    private fun getUniqueRequestCode(requestCode : Int) : Int
    {
        // BigInteger.toInt keeps the low 32 bits of 10000000000, so the offset is 1410065408.
        // Adding it to a large code can wrap past Int.MAX_VALUE into negative values.
        return requestCode + BigInteger.valueOf(10000000000L).toInt()
    }
}
