/*
 * Removes a swiped event from the list shown by the recycler view, after letting the activity act
 * on it first.
 */
package `in`.brileren.latomapp

import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.Calendar.utils.SwipeToArchiveCallBack

class EventSwipeHandler : SwipeToArchiveCallBack{

    private lateinit var recyclerView: RecyclerView;
    private val activity: MainActivity;
    constructor(activity: MainActivity, recyclerView: RecyclerView): super(activity){
        this.activity = activity;
        this.recyclerView = recyclerView;
    }
    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {

        val adapter = recyclerView.adapter
        val position = viewHolder.absoluteAdapterPosition
        // Called before removeAt so the event at this position is still in listOfEvents when the
        // activity handles it; the adapter is notified last so the row is removed from the view.
        activity.updateEventData(position)
        activity.listOfEvents.removeAt(position)
        adapter!!.notifyItemRemoved(position)

    }
}
