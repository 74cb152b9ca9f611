/*
 * Callback that ignores its Void argument and logs "updated" under the notifs tag.
 */
package `in`.brileren.latomapp.NotificationCenter.ui

import android.util.Log

internal object NotificationStatusUpdateLogger : Function1<Void?, Unit> {
  override fun invoke(aVoid: Void?): Unit {
    Log.i("notifs", "updated")
  }
}
