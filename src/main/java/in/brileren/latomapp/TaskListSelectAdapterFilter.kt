package `in`.brileren.latomapp

import android.widget.Filter
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TasksList
import java.util.Locale

/**
 * Filters the adapter's task lists by title search. Results are read back from the adapter's own
 * list fields rather than kept apart.
 */
internal class TaskListSelectAdapterFilter(
    private val adapter: MainActivity.TaskListSelectAdapter
) : Filter() {
    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val input = charSequence?.toString()?.lowercase(Locale.ROOT)
        val filterResults = FilterResults()

        if (!input.isNullOrEmpty()) {
            // The pattern wraps the raw, un-lowercased text in SQL LIKE wildcards; the lowercased
            // copy only decides whether to query.
            val searchQuery = "%$charSequence%"
            val tasksListsRoom = AppDatabase.getDatabase(adapter.context)
            // The search result is returned without touching alltaskList, so an empty query
            // afterwards shows the full list.
            filterResults.values =
                tasksListsRoom.TasksListsDao().getBySearch(searchQuery)
        } else {
            filterResults.values = adapter.alltaskList
        }

        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        // Unchecked cast: values is always set to a task list in performFiltering.
        adapter.mtaskList = filterResults.values as List<TasksList>
        adapter.notifyDataSetChanged()
    }

}
