/*
 * Success callback that logs "updated" under the settings tag.
 */
package `in`.brileren.latomapp

import android.util.Log

internal object SettingsUpdatedLogger : Function1<Void?, Unit>
{
    override fun invoke(aVoid: Void?) {
        Log.i("settings", "updated")
    }
}
