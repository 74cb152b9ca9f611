package `in`.brileren.latomapp.Calendar.utils

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe left or right on a row to remove it; rows are never moved. Subclasses say in onSwiped what
 * the removal does (for events: delete from Calendar, Room and Firestore).
 */
abstract class SwipeToArchiveCallBack(val context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // No row is ever moved. Drag directions are 0, so no drag starts anyway.
        return false
    }
}
