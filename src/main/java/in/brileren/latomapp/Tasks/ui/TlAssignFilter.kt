package `in`.brileren.latomapp.Tasks.ui

import android.widget.Filter
import `in`.brileren.latomapp.Contacts.Data.tomnetContact
import `in`.brileren.latomapp.Room.AppDatabase

/**
 * Filters the project's member picker by searching the stored app contacts.
 */
internal class TlAssignFilter(
    private val adapter: AddTaskList.TlAssignToAdapter,
    private val addTaskList: AddTaskList
) : Filter() {
    /**
     * Runs on the filter's worker thread. The activity serves as the context for opening the
     * database.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val results = FilterResults()
        if (!constraint.isNullOrEmpty()) {
            // The DAO query adds the LIKE wildcards itself.
            adapter.allSyncedContactList =
                AppDatabase.getDatabase(addTaskList).tomnetContactDao().getBySearch(constraint.toString())
        }
        // An empty query republishes the last list without a database call.
        results.values = adapter.allSyncedContactList
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // On the main thread. The cast holds because values only ever holds allSyncedContactList.
        adapter.msyncedContactList = results.values as List<tomnetContact>
        adapter.notifyDataSetChanged()
    }
}
