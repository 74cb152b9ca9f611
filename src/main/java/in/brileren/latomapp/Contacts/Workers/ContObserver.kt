package `in`.brileren.latomapp.Contacts.Workers

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import `in`.brileren.latomapp.Contacts.ui.AppGlobals

/**
 * Watches the phone's contacts: a change made outside this app schedules a CRM contact sync.
 */
class ContObserver(handler: Handler?, private val context: Context) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        // A delete made from this app's own screens is already written to the client base.
        if (!AppGlobals.deletedByMe) {
            // A one-minute delay; each further change in that minute replaces the pending sync, so
            // a burst gives one sync.
            WorkerHelper.scheduleWork(context, 1)
        }
    }
}
