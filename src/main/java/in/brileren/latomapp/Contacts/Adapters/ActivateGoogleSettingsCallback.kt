/*
 * A function object that ignores its argument and only writes one info log line.
 */
package `in`.brileren.latomapp.Contacts.Adapters

import android.util.Log

internal object ActivateGoogleSettingsCallback : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        Log.i("settings", "updated")
    }

}
