package `in`.brileren.latomapp.Contacts.Workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Schedules a one-off CRM contact sync, e.g. after the phone's contacts changed.
 */
object WorkerHelper {
    /**
     * The unique-work name that all callers share, so REPLACE keeps only one sync request.
     */
    const val CONTACT_CHANGE_WORK = "in.brileren.latomapp.contact_change_sync_worker"

    /**
     * Runs CRMContactSyncWorker once, delayMinutes from now when connected; a sync scheduled
     * again before it ran replaces the earlier one, so a burst of changes gives one sync.
     */
    @JvmStatic
    fun scheduleWork(context: Context, delayMinutes: Int) {
        val request = OneTimeWorkRequest.Builder(CRMContactSyncWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(delayMinutes.toLong(), TimeUnit.MINUTES)
            .build()
        // REPLACE cancels any request under this name and starts the delay again.
        WorkManager.getInstance(context).enqueueUniqueWork(CONTACT_CHANGE_WORK, ExistingWorkPolicy.REPLACE, request)
    }
}
