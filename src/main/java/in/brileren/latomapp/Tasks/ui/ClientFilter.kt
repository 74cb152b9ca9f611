package `in`.brileren.latomapp.Tasks.ui

import android.widget.Filter
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Room.AppDatabase

/**
 * Filters the project's client picker from the local database: the company's contacts when a
 * company id is set, personal contacts otherwise.
 */
internal class ClientFilter(
    private val adapter: AddTaskList.ClientSelectAdapter,
    private val addTaskList: AddTaskList
) : Filter() {
    /**
     * Filter runs this on its own worker thread, so the Room queries below stay off the main
     * thread.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val results = FilterResults()
        if (!constraint.isNullOrEmpty()) {
            // Wrapped in SQL LIKE wildcards so the match can fall anywhere in the field.
            val search = "%$constraint%"
            val db = AppDatabase.getDatabase(adapter.context)
            adapter.allContacts = if (!addTaskList.tlCompanyId.isNullOrEmpty()) {
                // The !! holds because the branch has just checked that tlCompanyId is neither
                // null nor empty.
                db.CompanyContactDataDao().getBySearch(search, addTaskList.tlCompanyId!!)
            } else {
                db.ContactDataDao().getBySearch(search)
            }
        }
        // An empty query republishes the last list without a database call.
        results.values = adapter.allContacts
        return results
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // This runs on the main thread. The cast holds because performFiltering only ever stores
        // allContacts in values.
        adapter.mContact = results.values as List<Contacts?>
        adapter.notifyDataSetChanged()
    }
}
