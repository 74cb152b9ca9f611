/*
 * Handles a fetched tag document for AddService: when it exists and has a tag, the matching
 * serviceTagList entry is selected by serviceId and that id is stored in serviceTagId, while a
 * missing tag shows a toast.
 */
package `in`.brileren.latomapp.Services.ui

import android.widget.Toast
import com.google.firebase.firestore.DocumentSnapshot
import `in`.brileren.latomapp.FireBaseDataStrct.ServiceTags

class ServiceTagSnapshotHandler(private val addService: AddService) : (DocumentSnapshot) -> Unit {

    override fun invoke(snapshot: DocumentSnapshot) {
        if (snapshot.exists()) {
            val tag = snapshot.toObject(ServiceTags::class.java)!!
            var count = 0
            if (tag.gettag() != null) {
                for (tags in addService.serviceTagList) {
                    // count - 1 is the matched entry's index, so a match on the first entry
                    // selects position 0.
                    count++
                    if (tags.getserviceId() == tag.getserviceId()) {
                        addService.serviceTagSelected.setSelection(count - 1)
                        addService.serviceTagId =
                            addService.serviceTagList[count - 1].getserviceId()
                    }
                }
                addService.serviceTagId = tag.getserviceId().toString()
            } else {
                Toast.makeText(addService, "Please update the specialisation",
                    Toast.LENGTH_SHORT).show()
            }
        }
    }
}
