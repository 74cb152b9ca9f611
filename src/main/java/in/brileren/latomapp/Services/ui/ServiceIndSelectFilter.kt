/*
 * Filters industry choices in two stages: performFiltering returns allIndList at once, which
 * publishResults installs, and for a non-empty query it also starts a Realtime Database search on
 * the industry child. That search's callback later overwrites mIndList with the matches, so
 * whichever update reaches the adapter last is shown, and the full list can appear briefly before
 * the matches.
 */
package `in`.brileren.latomapp.Services.ui

import android.widget.Filter
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import `in`.brileren.latomapp.FireBaseDataStrct.Industries
import java.util.ArrayList
import java.util.Locale

/**
 * Narrows the industry list for this adapter; whatever performFiltering returns becomes
 * adapter.mIndList, and a non-empty query's Firebase matches replace it when they arrive.
 */
class ServiceIndSelectFilter(  private val adapter: AddService.ServiceIndSelectAdapter ) : Filter() {

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val newIndList: List<Industries>?
        val query = charSequence?.toString()?.lowercase(Locale.ROOT)
        val filterResults = FilterResults()

        // A null or empty query restores the full list.
        if (query.isNullOrEmpty()) {
            newIndList = adapter.allIndList
        } else {
            newIndList= adapter.allIndList
            FirebaseDatabase.getInstance().reference.child("Industries")
                .orderByChild("industry")
                .startAt(charSequence as String?)
                .endAt(charSequence + "\uf8ff")
                .addListenerForSingleValueEvent( object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // show the matching entries, leaving the full industry list intact
                        val matches = ArrayList<Industries>()
                        for (child in snapshot.children){
                            val serviceInd = child.getValue(Industries::class.java)!!
                            matches.add(serviceInd)
                        }
                        adapter.mIndList = matches
                        adapter.notifyDataSetChanged()
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                })
        }

        filterResults.values = newIndList
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        adapter.mIndList = filterResults.values as List<Industries>
        adapter.notifyDataSetChanged()
    }

}
