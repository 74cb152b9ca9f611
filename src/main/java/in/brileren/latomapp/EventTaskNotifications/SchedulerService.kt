/*
 * An Android started service that passes itself to its event scheduler and then to its task
 * scheduler on every start request. Both schedulers are created in init, before any start request
 * can arrive.
 */
package `in`.brileren.latomapp.EventTaskNotifications

import android.app.Service
import android.content.Intent
import android.os.IBinder

class SchedulerService : Service() {
    var mainEventScheduler: MainEventScheduler
    var mainTaskScheduler: MainTaskScheduler
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        mainEventScheduler.setScheduler(this)
        mainTaskScheduler.setScheduler(this)
        // With START_NOT_STICKY, Android does not restart the service after its process is killed
        // unless new start intents are pending.
        return START_NOT_STICKY
    }
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
    init {
        mainEventScheduler = MainEventScheduler()
        mainTaskScheduler = MainTaskScheduler()
    }
}
