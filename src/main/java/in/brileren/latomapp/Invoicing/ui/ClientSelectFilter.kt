/*
 * Filters the client picker on the estimate screen. performFiltering wraps the typed text in %
 * wildcards and searches contacts, limited to the estimate's company when estCompanyId is set.
 * publishResults then hands that list to the adapter. Both steps write the adapter's fields, so
 * allContacts holds the last search result and is returned again when the text is cleared.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.widget.Filter
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Room.AppDatabase
import java.util.Locale

internal class ClientSelectFilter(
    private val adapter: AddEstimate.ClientSelectAdapter,
    private val addEstimate: AddEstimate
) : Filter() {
    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val charString = charSequence?.toString()?.lowercase(Locale.ROOT)
        val filterResults = FilterResults()
        if (!charString.isNullOrEmpty()) {
            val search = "%$charSequence%"
            // performFiltering runs on the Filter's worker thread, so this blocking DAO query is
            // not made on the main thread.
            val db = AppDatabase.getDatabase(adapter.context)
            if (!addEstimate.estCompanyId.isNullOrEmpty()) {
                adapter.allContacts =
                    db.CompanyContactDataDao().getBySearch(search,
                        addEstimate.estCompanyId!!)
            } else {
                adapter.allContacts =
                    db.ContactDataDao().getBySearch(search)
            }
            filterResults.values = adapter.allContacts
        } else {
            filterResults.values = adapter.allContacts
        }
        return filterResults
    }

    override fun publishResults(
        charSequence: CharSequence?,
        filterResults: FilterResults
    ) {
        adapter.mContact = filterResults.values as List<Contacts>
        // The list on screen is refreshed for every result, including an empty one.
        adapter.notifyDataSetChanged()
    }
}
