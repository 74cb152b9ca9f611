/*
 * Filters AddTask's task-list picker: a non-empty query runs TasksListsDao().getBySearch with a
 * pattern such as "%work%", otherwise alltaskList is used, and publishResults shows the outcome
 * through mtaskList.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.widget.Filter
import `in`.brileren.latomapp.Tasks.Data.TasksList

class TaskListSelectAdapterFilter(private val adapter: AddTask.TaskListSelectAdapter, private val task: AddTask) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val str = constraint?.toString()?.lowercase()
        val result = FilterResults()
        result.values = if(str!=null && str.isNotEmpty()){
            val searchqry = "%$constraint%"
            // Leaves alltaskList untouched, so clearing the query shows every task list again.
            task.db.TasksListsDao().getBySearch(searchqry)
        }else {
            adapter.alltaskList
        }
        return result
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // Casts the values back to the list type placed there by performFiltering, then redraws
        // the picker.
        adapter.mtaskList = results.values as List<TasksList>
        adapter.notifyDataSetChanged()
    }
}
