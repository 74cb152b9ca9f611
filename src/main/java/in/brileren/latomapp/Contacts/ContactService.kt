package `in`.brileren.latomapp.Contacts

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.ContactsContract
import `in`.brileren.latomapp.Contacts.Workers.ContObserver

/**
 * Started once contact sync is switched on: keeps a ContObserver on the phone's contacts while
 * the app runs, so contact changes are synced to the CRM.
 */
class ContactService : Service() {
    private var contObserver: ContObserver? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onStartCommand runs on every start request. The null check keeps a single observer
        // registered.
        if (contObserver == null) {
            // A main-looper Handler makes the observer's callbacks run on the main thread.
            contObserver = ContObserver(Handler(Looper.getMainLooper()), applicationContext)
            // true also reports changes to URIs under CONTENT_URI, such as a single contact's URI.
            contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contObserver!!)
        }
        // START_STICKY has the system recreate the service after killing it, calling this again
        // with a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        // Unregistered here so the observer does not outlive the service.
        contObserver?.let { contentResolver.unregisterContentObserver(it) }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Started only; binding is not supported.
        return null
    }
}
