/*
 * Looks up the trimmed service tag in the ServiceTags collection and passes the fetched document
 * to ServiceTagSnapshotHandler; an empty tag skips the lookup, and failures are ignored.
 */
package `in`.brileren.latomapp.Services.ui

import com.google.firebase.firestore.FirebaseFirestore

internal class ServiceTagCheck(private val service: AddService) {
    fun check() {
        val firestore = FirebaseFirestore.getInstance()
        val tag = service.serviceDetail!!.getserviceTag()!!.trim()
        if (!tag.isEmpty()) firestore.collection("ServiceTags").document(tag).get()
            .addOnSuccessListener(ServiceTagSnapshotHandler(service)::invoke).addOnFailureListener { }
    }

}
