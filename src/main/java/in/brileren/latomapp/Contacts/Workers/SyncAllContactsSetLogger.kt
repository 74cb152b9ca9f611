/*
 * Logs success after a contact document is written through set.
 */
package `in`.brileren.latomapp.Contacts.Workers

import android.util.Log

internal object SyncAllContactsSetLogger : (Void?) -> Unit {
    override fun invoke(value: Void?) {
        Log.i("firebase: ", "contact saved - firebase-set")
    }
}
