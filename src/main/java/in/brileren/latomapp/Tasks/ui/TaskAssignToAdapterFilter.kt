/*
 * Filters AddTask's assign-to member list. A non-empty query searches team members in Room with a
 * LIKE-style pattern, while an empty or null one falls back to allSyncedContactList.
 * publishResults swaps the result into msyncedContactList and redraws the adapter.
 */
package `in`.brileren.latomapp.Tasks.ui

import android.widget.Filter
import `in`.brileren.latomapp.Room.AppDatabase
import `in`.brileren.latomapp.Tasks.Data.TeamMember

class TaskAssignToAdapterFilter(private val adapter: AddTask.TaskAssignToAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val str = constraint?.toString()?.lowercase()
        val result = FilterResults()
        result.values = if(str!=null && str.isNotEmpty()){
            // The lowercased str only decides emptiness; the pattern wraps the original
            // constraint, so "An" becomes "%An%".
            val searchqry = "%$constraint%"
            val db = AppDatabase.getDatabase(adapter.context)
            // The search result leaves allSyncedContactList untouched, so a later empty query
            // shows the full list again.
            db.TeamMembersDao().searchTeamMembers(searchqry).toMutableList()
        }else{
            adapter.allSyncedContactList
        }
        return result
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        adapter.msyncedContactList = results.values as MutableList<TeamMember>
        adapter.notifyDataSetChanged()
    }
}
