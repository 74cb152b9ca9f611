/*
 * A callback run after a booking's removal completes: it drops that row from the adapter and then
 * tells the adapter's listener.
 */
package `in`.brileren.latomapp.NotificationCenter.Adapter

internal class RemoveCompleteListener(
    private val adapter: NotificationsAdapter,
    private val position: Int
) : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        adapter.apply {
            bookingList.removeAt(position)
            notifyItemRemoved(position)
            // This rebinds the rows from the removed position on, because each of them shifted up
            // by one.
            notifyItemRangeChanged(position, bookingList.size)
            notifListener.onRemoved()
        }
    }

}
