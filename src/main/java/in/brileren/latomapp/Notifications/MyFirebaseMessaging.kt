/*
 * Receives data messages and posts a notification only when the signed-in user's uid matches the
 * message's sented field and the stored currentUser preference differs from its user field. The
 * notification id and PendingIntent request code come from the digits in user, while title picks
 * the screen a tap opens and the extra key user travels under. A title of Task assignment also
 * restarts the periodic TaskSyncWorker. sendOreoNotification is the posting path onMessageReceived
 * uses; it registers its own high-importance channel on Android O and above before building.
 * sendNotification builds the same notification without a channel and relies on isNumeric for its
 * parse.
 */
package `in`.brileren.latomapp.Notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import `in`.brileren.latomapp.MainActivity
import `in`.brileren.latomapp.Messaging.ui.Messages
import `in`.brileren.latomapp.NotificationCenter.ui.NotificationCenter
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.Tasks.sync.TaskSyncWorker
import `in`.brileren.latomapp.Tasks.ui.TaskListHome
import java.math.BigInteger
import java.util.concurrent.TimeUnit

class MyFirebaseMessaging : FirebaseMessagingService() {

    override fun onMessageReceived(mRemoteMessage: RemoteMessage) {

        super.onMessageReceived(mRemoteMessage)

        val sented =  mRemoteMessage.data["sented"]
        val users =  mRemoteMessage.data["user"]

        // currentUser defaults to none when unset, so the user comparison then passes for any user
        // value.
        val preferences = getSharedPreferences("PREFS", Context.MODE_PRIVATE)
        val currentUser = preferences.getString("currentUser", "none")

        val firebaseUser = FirebaseAuth.getInstance().currentUser
        // A signed-out state or a null sented both suppress the notification, since null never
        // equals a uid.
        if(firebaseUser!=null && sented == firebaseUser.uid && currentUser != users)
        {
            sendOreoNotification(mRemoteMessage)

            // A new task assignment restarts the periodic task sync
            val title = mRemoteMessage.data["title"]
            if (title == "Task assignment") {


                    restartTaskSyncWorker(applicationContext)

            }
        }

    }


    private fun sendNotification(mRemoteMessage: RemoteMessage) {

        val user = mRemoteMessage.data["user"]
        val icon = mRemoteMessage.data["icon"]
        val title = mRemoteMessage.data["title"]
        val body = mRemoteMessage.data["body"]
        val notification = mRemoteMessage.notification
        // j becomes the PendingIntent request code and, when positive, the notification id; mixed
        // values such as a1b2 drop their non-digits and parse as 12.
        var j=0
        if(title!="Task assignment" && title!="Booking Confirmation"){
            if(isNumeric(user!!)){
                j=BigInteger(user).toInt()
            }else{
                j=  Integer.parseInt(user.replace("[\\D]".toRegex(),""))
            }
        }else{
            // For the two task titles user is passed on as tasklistId, so it is parsed as it
            // stands, and BigInteger.toInt keeps only the low 32 bits.
            j=BigInteger(user!!).toInt()
        }
        val intent : Intent
        // Five titles open NotificationCenter, the two task titles open TaskListHome, and any
        // other title, including null, opens Messages.
        when (title) {
            "New appointment request" -> {
                intent = Intent(this, NotificationCenter::class.java)
            }
            "Join company request" -> {
                intent = Intent(this, NotificationCenter::class.java)
            }
            "Join company team" -> {
                intent = Intent(this, NotificationCenter::class.java)
            }
            "Invitation request" -> {
                intent = Intent(this, NotificationCenter::class.java)
            }
            "Company updates" -> {
                intent = Intent(this, NotificationCenter::class.java)
            }
            "Booking Confirmation" -> {
                intent = Intent(this, TaskListHome::class.java)
            }
            "Task assignment" -> {
                intent = Intent(this, TaskListHome::class.java)
            }
            else -> {
                intent = Intent(this, Messages::class.java)
            }
        }
        val bundle = Bundle()
        if(title=="Task assignment"){
            bundle.putString("tasklistId", user)
        }else if(title=="Booking Confirmation"){
            bundle.putString("tasklistId", user)
        }else{
            bundle.putString("userid", user)
        }

        intent.putExtras(bundle)

        // CLEAR_TOP removes activities above an existing instance of the target, so a tap does not
        // stack duplicates.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A request code per sender keeps PendingIntents with different extras apart; ONE_SHOT
        // lets each fire once, and a mutability flag is required on newer Android versions.
        val pendingIntent = PendingIntent.getActivity(this,j,intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val defaultSound : Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder : NotificationCompat.Builder = NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.latomcollogo)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSound)
            .setContentIntent(pendingIntent)

        val noti = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Non-positive j falls back to id 0, so all such notifications replace each other.
        var i=0
        if(j > 0){
            i=j
        }
        noti.notify(i,builder.build())
    }


    private fun sendOreoNotification(mRemoteMessage: RemoteMessage) {
        val user = mRemoteMessage.data["user"]
        val icon = mRemoteMessage.data["icon"]
        val title = mRemoteMessage.data["title"]
        val body = mRemoteMessage.data["body"]
        val notification = mRemoteMessage.notification

        // The random default, 10000 to 99000 inclusive, survives when user cannot be parsed: abc
        // strips to an empty string, parseInt and then BigInteger both throw, and the outer catch
        // keeps the random id.
        var j = (10000..99000).random()
        try{
            try{
                // Other titles strip non-digits first, so user42 parses as 42; the task titles
                // parse user unchanged.
                if (title!="Task assignment" && title!="Booking Confirmation") {
                    j = Integer.parseInt(user!!.replace("[\\D]".toRegex(), ""))
                } else {
                    j = BigInteger(user!!).toInt()
                }

            }catch (e : NumberFormatException){
                // Reached when stripped digits overflow Int or are empty, or a task title holds
                // non-digits; the raw user is parsed and toInt keeps the low 32 bits, so
                // 12345678901 becomes -539222987. If user has non-digits this throws again and the
                // outer catch applies.
                j = BigInteger(user!!).toInt()

            }
        }catch(e : Exception){

        }

        val intent : Intent
        when (title) {
            "New appointment request" -> {
                intent = Intent(this, NotificationCenter::class.java)
            }
            "Join company request" -> {
                intent = Intent(this, NotificationCenter::class.java)
            }
            "Join company team" -> {
                intent = Intent(this, NotificationCenter::class.java)
            }
            "Invitation request" -> {
                intent = Intent(this, NotificationCenter::class.java)
            }
            "Company updates" -> {
                intent = Intent(this, NotificationCenter::class.java)
            }
            "Booking Confirmation" -> {
                intent = Intent(this, TaskListHome::class.java)
            }
            "Task assignment" -> {
                intent = Intent(this, TaskListHome::class.java)
            }
            else -> {
                intent = Intent(this, Messages::class.java)
            }
        }
        val bundle = Bundle()
        if(title=="Task assignment"){
            bundle.putString("tasklistId", user)
        }else if(title=="Booking Confirmation"){
            bundle.putString("tasklistId", user)
        }else{
            bundle.putString("userid", user)
        }
        intent.putExtras(bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(this,j,intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // A negative result, as in the wrapped example above, posts under id 0; a positive id per
        // sender makes a newer message replace that sender's previous notification.
        var i=j
        if(j > 0){
            i=j
        }else{
            i = 0
        }

        // Channels exist only from Android O, and creating one whose id already exists makes no
        // duplicate, so calling this per message is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel("in.brileren.latomapp.Notifications.fcm", "FCM Notifications", importance)
            mChannel.lockscreenVisibility= Notification.VISIBILITY_PUBLIC
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)


        }




        // Below O the channel id is ignored, so this single builder serves every version.
        val builder2 = NotificationCompat.Builder(this, "in.brileren.latomapp.Notifications.fcm")
        builder2.setContentTitle(title)
            .setSmallIcon(R.drawable.latomcollogo)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setOngoing(false)
            .setCategory(Notification.CATEGORY_SERVICE)
            builder2.priority = NotificationManager.IMPORTANCE_HIGH

        val noti = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        noti.notify(i,builder2.build())

    }



    /**
     * Returns true only when every character is a digit; null gives false and an empty string
     * gives true because the loop never runs.
     */
    fun isNumeric(str: String?): Boolean {
        if (str == null) {
            return false
        }

        val length: Int = str.length
        for (i in 0 until length) {
            if (!Character.isDigit(str.get(i))) {
                return false
            }
        }
        return true
    }


    /**
     * Replaces any sync work tagged WORKER_TAG with a fresh 15-minute periodic TaskSyncWorker that
     * runs only while connected; 15 minutes is the shortest period WorkManager allows.
     */
    private fun restartTaskSyncWorker(context: Context) {

        WorkManager.getInstance(context).cancelAllWorkByTag(MainActivity.WORKER_TAG)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED) // Only run in network.
            .build()

        val periodicWork =
            PeriodicWorkRequest.Builder(TaskSyncWorker::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag(MainActivity.WORKER_TAG) // Tag to find it in List or cancel work.
                .build()
        // Cancelling first means KEEP finds no unfinished work under this name and enqueues the
        // new request, so the period starts over instead of the old schedule being kept.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            MainActivity.WORKER_TAG,
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWork)

    }


}
