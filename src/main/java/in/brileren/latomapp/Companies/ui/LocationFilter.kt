/*
 * Drives location search from typed text. A non-empty query, when no lookup is running, sets the
 * loading flag and reads the signed-in user's record under Users/<uid>. That record's listener
 * then fetches suggestions into the adapter's full list. Filtering always returns that list at
 * once, and publishing makes it the adapter's shown list.
 */
package `in`.brileren.latomapp.Companies.ui

import android.util.Log
import android.widget.Filter
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import `in`.brileren.latomapp.Services.Data.SuggestedLocation
import kotlin.jvm.internal.Ref

class LocationFilter(private val adapter: AddCompany.LocationSelectAdapter, private val company: AddCompany) :
    Filter() {
    override fun performFiltering(charSequence: CharSequence?): FilterResults {

        // The query is held in a Ref so the same holder travels to the listener and the location
        // handlers, which read the query later.
        val queryString: Ref.ObjectRef<String?> = Ref.ObjectRef()
        queryString.element = charSequence?.toString()?.lowercase()

        val filterResults = FilterResults()
        if (queryString.element != null && queryString.element!!.isNotEmpty()) {
            // The field hands in its Editable text, so the query is taken as its string.
            queryString.element = charSequence?.toString()
            Log.i("isloading", if (company.isLocationLoading) "TRUE" else "false")
            // Only one lookup runs at a time; keystrokes during a lookup just republish the
            // current list.
            if (!company.isLocationLoading) {
                company.isLocationLoading = true
                val ref: DatabaseReference = FirebaseDatabase
                    .getInstance().reference.child("Users").child(company.firebaseUser!!.uid)
                ref.addValueEventListener(
                    UserLocationListener(
                        adapter,
                        company, queryString
                    )
                )
            }

        }

        // Suggestions arrive asynchronously into allLocList; the current list is returned right away
        filterResults.values = adapter.allLocList
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        adapter.mLocList = filterResults.values as List<SuggestedLocation>
        adapter.notifyDataSetChanged()
    }
}
