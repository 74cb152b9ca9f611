/*
 * Filters tag choices: performFiltering returns allTagList at once, which publishResults puts in
 * mTagList, and for a non-empty query it also runs a Firestore prefix query on ServiceTags ordered
 * by tag. The query's success callback later replaces mTagList with the matching documents. The
 * AddService reference is used only to check the activity's lifecycle before touching the adapter.
 */
package `in`.brileren.latomapp.Services.ui

import android.widget.Filter
import com.google.firebase.firestore.FirebaseFirestore
import `in`.brileren.latomapp.FireBaseDataStrct.ServiceTags

class ServiceTagSelectFilter(
    private val adapter: AddService.ServiceTagSelectAdapter,
    private val service: AddService
) : Filter() {

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val newTagList: List<ServiceTags>?
        val query = charSequence?.toString()
        val filterResults = FilterResults()

        if (query.isNullOrEmpty()) {
            newTagList = adapter.allTagList
        } else {

            // The list returned here is allTagList as it stands now; this query's matches replace
            // the shown list (mTagList) when the success callback runs later.
            newTagList= adapter.allTagList
            val db = FirebaseFirestore.getInstance()
            db.collection("ServiceTags")
                .orderBy("tag")
                .startAt(charSequence as String?)
                .endAt(charSequence + "\uf8ff")
                .get()
                .addOnSuccessListener {
                    if (!service.isFinishing || !service.isDestroyed) {
                        if (it != null) {
                            adapter.mTagList = it.toObjects(ServiceTags::class.java)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
                .addOnFailureListener { exception ->
                }
        }
        filterResults.values = newTagList
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        adapter.mTagList = filterResults.values as List<ServiceTags>
        adapter.notifyDataSetChanged()
    }

}
