/*
 * Callback that ignores its Void result and only logs a settings update.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import android.util.Log

internal object ActivateGoogleSettingsCallback : Function1<Void?, Unit> {
    override fun invoke(result: Void?) {
        Log.i("settings", "updated")
    }
}
