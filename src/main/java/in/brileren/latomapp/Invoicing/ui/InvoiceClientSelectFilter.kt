/*
 * Filters the contact choices on the invoice screen with a substring search in Room, using the
 * company contact table when the screen has an invCompanyId and the personal table otherwise.
 * performFiltering builds the result on the Filter's worker thread and publishResults applies it
 * to the adapter on the UI thread, the two sharing adapter.allContacts as the last fetched list.
 */
package `in`.brileren.latomapp.Invoicing.ui

import android.widget.Filter
import android.widget.Toast
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Room.AppDatabase
import java.util.Locale

class InvoiceClientSelectFilter(
    private val adapter: AddInvoice.ClientSelectAdapter,
    private val invoice: AddInvoice
) : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {

        // The lowercased text only decides whether the term is empty; the query itself uses the
        // constraint unchanged.
        val filterPattern = constraint?.toString()?.lowercase(Locale.ROOT)
        val results = FilterResults()
        if (filterPattern.isNullOrEmpty()) {
            results.values = adapter.allContacts
        } else {
            // Wraps the raw term in percent signs, so "Ab" becomes "%Ab%".
            val searchtext = "%$constraint%"
            // Keeps the results in allContacts, which a later empty constraint shows again.
            adapter.allContacts = if (!invoice.invCompanyId.isNullOrEmpty()) {
                AppDatabase.getDatabase(adapter.context).CompanyContactDataDao().getBySearch(
                    searchtext,
                    invoice.invCompanyId!!
                )
            } else {
                AppDatabase.getDatabase(adapter.context).ContactDataDao().getBySearch(searchtext)
            }
            results.values = adapter.allContacts
        }
        return results
    }

    override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
        adapter.mContact = filterResults.values as List<Contacts>
        // The list display is always refreshed; the toast shows only with no search term while
        // the last search found no contact.
        adapter.notifyDataSetChanged()
        if (adapter.mContact.isNullOrEmpty() && constraint.isNullOrEmpty()) {
            Toast.makeText(
                invoice,
                "Please create a contact first",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
