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
 * adapter.mIndList.
 */
class ServiceIndSelectFilter(  private val adapter: AddService.ServiceIndSelectAdapter ) : Filter() {

    override fun performFiltering(charSequence: CharSequence?): FilterResults {
        val newIndList: List<Industries>?
        val query = charSequence?.toString()?.lowercase(Locale.ROOT)
        val filterResults = FilterResults()

        // A null or empty query shows the full allIndList.
        if (query.isNullOrEmpty()) {
            newIndList = adapter.allIndList
        } else {
            newIndList= adapter.allIndList
            FirebaseDatabase.getInstance().reference.child("Industries")
                .orderByChild("industry")
                .startAt(charSequence as String?)
                .endAt(charSequence + "\uf8ff")
                .addValueEventListener( object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        // refill the shared industry list with the matching entries
                        (adapter.allIndList as ArrayList<Industries>).clear()
                        for (child in snapshot.children){
                            val serviceInd = child.getValue(Industries::class.java)!!
                            (adapter.allIndList as ArrayList<Industries>).add(serviceInd)
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                    }
                })
        }

        filterResults.values = newIndList
        return filterResults
    }

    override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
        // values is always the List<Industries> set in performFiltering.
        adapter.mIndList = filterResults.values as List<Industries>
        adapter.notifyDataSetChanged()
    }

}
