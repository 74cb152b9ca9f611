/*
 * Success callback for the Firestore write of Zoom meeting details; it does nothing.
 */
package `in`.brileren.latomapp.NotificationCenter.ui

internal object ZoomMeetingSaveSuccessHandler : Function1<Void?, Unit> {
  override fun invoke(aVoid: Void?): Unit {
  }
}
