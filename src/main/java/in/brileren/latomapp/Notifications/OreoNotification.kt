/*
 * Builds notifications on a fixed default-importance channel with vibration, no lights and private
 * lockscreen visibility. The channel is registered from the init block, so constructing the
 * wrapper must come first. After that, getOreoNotification returns a Notification.Builder bound to
 * that channel with the app icon, title, body, sound and tap intent filled in. The caller still
 * has to build and post the result. getGetManager fetches the NotificationManager once and caches
 * it for later calls.
 */
package `in`.brileren.latomapp.Notifications

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Build
import `in`.brileren.latomapp.R

/**
 * Wraps a Context and creates the "in.brileren.brileren" channel as soon as it is built, so it is meant
 * for API 26 and above.
 */
class OreoNotification(base: Context?) : ContextWrapper(base){


    companion object {
        private const val CHANNEL_ID = "in.brileren.brileren"
        private const val CHANNEL_NAME = "Brileren"
    }

    /**
     * Filled lazily by getGetManager and null until its first call.
     */
    private var notificationManager : NotificationManager?=null


    init{
        createChannel()
    }


    @TargetApi(Build.VERSION_CODES.O)
    private fun createChannel(){

        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        channel.enableLights(false)
        channel.enableVibration(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        // The !! holds because getGetManager assigns a manager before returning, and the cast
        // would throw rather than yield null.
        getGetManager()!!.createNotificationChannel(channel)
    }

    fun getGetManager() : NotificationManager?{
        if(notificationManager == null){
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager
    }


    @TargetApi(Build.VERSION_CODES.O)
    fun getOreoNotification(title: String?,body: String?,pendingIntent: PendingIntent?,soundUri: Uri?,icon: String?)
    : Notification.Builder{

        // Auto-cancel removes the notification once it is tapped.
        return Notification.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.latomcollogo)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
    }


}
