/*
 * Logs success after an existing contact document is patched through update.
 */
package `in`.brileren.latomapp.Contacts.Workers

import android.util.Log

internal object SyncAllContactsUpdateLogger : (Void?) -> Unit {
    override fun invoke(value: Void?) {
        Log.i("firebase: ", "contact saved - firebase-update")
    }
}
