/*
 * Runs a repeating wall-clock alarm that, on each firing, reads events from the Room database on a
 * background thread and passes each event's start time to NotiEventAlertScheduler, which sets that
 * event's reminder alarms. setScheduler sets the repeating alarm only when isSchedulerSet finds no
 * matching broadcast PendingIntent, and cancelScheduler rebuilds the same PendingIntent to cancel
 * it. All three build the intent with the same component, action and request code 0, and a change
 * to any one of them would stop them matching.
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
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Room.AppDatabase
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects
import java.util.TimeZone

class MainEventScheduler : BroadcastReceiver() {
    /**
     * Returns at once and does the database work on a new thread, because Room queries are not
     * allowed on the main thread by default and onReceive runs there.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val appDatabase = AppDatabase.getDatabase(context)
        val format = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z")
        Thread {
            val calendarNow = Calendar.getInstance()
            // Takes the current time and clears the clock fields, so the query gets today's local
            // midnight in epoch millis.
            calendarNow[Calendar.HOUR_OF_DAY] = 0
            calendarNow[Calendar.MINUTE] = 0
            calendarNow[Calendar.SECOND] = 0
            calendarNow[Calendar.MILLISECOND] = 0
            val calendarTom = calendarNow.clone() as Calendar
            calendarTom.add(Calendar.DATE, 1)
            // Passes the start-of-today millis to the DAO, which decides which events come back.
            val list: List<MyEvent> = appDatabase.eventsDao().getEvents(calendarNow.timeInMillis)
            for (events in list) {
                val calendar: Calendar = Calendar.getInstance()
                try {
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    // eventStart is treated as epoch millis.
                    calendar.timeInMillis = events.eventStart
                    format.timeZone = TimeZone.getDefault()
                    // Re-read the start time through the formatter in the default time zone
                     calendar.setTime(Objects.requireNonNull(format.parse(format.format(calendar.time))))
                    val notiEventScheduler = NotiEventAlertScheduler()
                    // Passes eventCreatedAt as a decimal string that the alert scheduler parses
                    // with BigInteger as its request code. A non-numeric value throws
                    // NumberFormatException, which this catch does not handle, so the remaining
                    // events would be skipped.
                    notiEventScheduler.setScheduler(context,calendar,events.eventCreatedAt.toString(),events.eventId,false)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Sets nothing if the PendingIntent already exists, so calling this more than once keeps the
     * first schedule.
     */
    fun setScheduler(context: Context) {
        if (!isSchedulerSet(context))
        {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, MainEventScheduler::class.java)
            intent.action = "in.brileren.EventTaskNotification.EventScheduler"
            val pendingIntent = PendingIntent.getBroadcast(context,0,intent,FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            // Type 0 is AlarmManager.RTC_WAKEUP. The first trigger is today's midnight, which has
            // already passed, so the alarm fires almost at once and then every 300000 ms, that is,
            // every five minutes.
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
        val intent = Intent(context,MainEventScheduler::class.java)
        intent.action = "in.brileren.EventTaskNotification.EventScheduler"
        // FLAG_NO_CREATE returns null instead of creating the PendingIntent when no match exists.
        // The match is made on component, action and request code, not on extras.
        val pendingIntent = PendingIntent.getBroadcast(context,0,intent,FLAG_NO_CREATE or FLAG_IMMUTABLE)
        if (pendingIntent != null)
        {
            return true
        }
        return false
    }

    fun cancelScheduler(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, MainEventScheduler::class.java)
        intent.action = "in.brileren.EventTaskNotification.EventScheduler"
        // Builds a PendingIntent equal to the one in setScheduler so that AlarmManager.cancel
        // removes that alarm.
        val pendingIntent = PendingIntent.getBroadcast(context,0,intent,FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
        alarmManager.cancel(pendingIntent)
    }
}
