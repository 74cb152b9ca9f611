package `in`.brileren.latomapp.NotificationCenter.Adapter

import android.widget.Toast

/* Shows a confirmation once the Zoom meeting has been set up. */
internal class ZoomMeetingSuccessAction(
    private val adapter: NotificationsAdapter,
)
    : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        // Runs only from a success callback, so no toast appears when the setup fails.
        Toast.makeText(adapter.context1, "Hurray zoom is done", Toast.LENGTH_LONG).show()
    }
}
