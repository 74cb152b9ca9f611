package `in`.brileren.latomapp.Services.ui

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import `in`.brileren.latomapp.FireBaseDataStrct.Industries

/**
 * Does nothing unless serviceDetail is set and has a non-empty industry key.
 */
suspend fun AddService.loadServiceIndustry() {

    if (serviceDetail != null) {
        //loading the service industry

        val indRef = FirebaseDatabase.getInstance().reference
            .child("Industries")

        //loading the industry of the service
        if (!serviceDetail!!.getserviceIndustry().isNullOrEmpty()) {
            // The industry key is a child path under "Industries", read once rather than watched.
            indRef.child(serviceDetail!!.getserviceIndustry()!!) // fetching the data of one specific node
                .addListenerForSingleValueEvent(object : ValueEventListener {

                    override fun onDataChange(snapshot: DataSnapshot) {
                        if (snapshot.exists()) {
                            val serviceInd = snapshot.getValue(Industries::class.java)
                            //set the position of the industry
                            var count = 0
                            // count is already incremented when compared, so count - 1 is the
                            // matching entry's index in serviceIndList, e.g. a match on the
                            // third entry selects position 2.
                            for (ind in serviceIndList) {
                                count++
                                if (ind.getindId() == serviceInd!!.getindId()) {
                                    serviceIndSelected.setSelection(count - 1)
                                    serviceIndId =
                                        serviceIndList[count - 1].getindId()
                                }
                            }
                            // serviceIndId always ends as the fetched industry's id, even if no
                            // list entry matched.
                            serviceIndId = serviceInd!!.getindId().toString()
                        }
                    }

                    override fun onCancelled(error: DatabaseError) {
                        TODO("Not yet implemented")
                    }
                })
        }
    }
}
