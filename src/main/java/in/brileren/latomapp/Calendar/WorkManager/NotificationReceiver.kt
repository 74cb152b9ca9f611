/*
 * Turns a broadcast carrying "title", "text" and "tag" extras into a high-importance notification
 * on the "BrilerenTask" channel that opens MainActivity when tapped.
 */
package `in`.brileren.latomapp.Calendar.WorkManager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.R

class NotificationReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Missing title or text extras throw a NullPointerException here.
        val title = intent.getStringExtra("title")!!
        val text = intent.getStringExtra("text")!!
        // The tag defaults to 0 when absent. It serves as both the PendingIntent request code and
        // the notification id, so a repeated tag replaces the earlier notification.
        val tag: Int = intent.getIntExtra("tag",0)
        showNotification(context, title, text,tag)
    }

    private fun showNotification(context: Context, title: String, text: String,tag: Int) {
        var id= tag

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists does nothing, so running this on every broadcast
        // is harmless.
        notificationManager.createNotificationChannel(NotificationChannel("BrilerenTask", "Work Manager", NotificationManager.IMPORTANCE_HIGH))

        val intent = Intent(context, MainActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(context, id, intent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(context, "BrilerenTask")
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setChannelId("BrilerenTask")
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.latomcollogo)
            .build()

        notificationManager.notify(id, notification)
    }
}
