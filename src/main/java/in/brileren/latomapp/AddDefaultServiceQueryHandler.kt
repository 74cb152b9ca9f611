/*
 * Runs on a query result and, only when the result has no documents, fills in the given default
 * service and stores it as a new document in the given collection.
 */
package `in`.brileren.latomapp

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import `in`.brileren.latomapp.FireBaseDataStrct.UserServices
import java.util.Calendar
import java.util.LinkedHashMap

internal class AddDefaultServiceQueryHandler(
    private val firebaseUserID: String?,
    private val defaultService: UserServices,
    private val ref: CollectionReference
) : (QuerySnapshot) -> Unit {

    override fun invoke(snapshot: QuerySnapshot) {
        if (snapshot.isEmpty) {
            val serviceProviders = LinkedHashMap<String?, Boolean>()
            serviceProviders[firebaseUserID] = true
            defaultService.setserviceProviderId(serviceProviders)
            // The id is the current time in milliseconds as a string, and it also names the
            // document written below.
            defaultService.setServiceId(Calendar.getInstance().timeInMillis.toString())
            defaultService.setCompanyID(null)
            defaultService.setUpdatedAt(Calendar.getInstance().timeInMillis)
            ref.document(defaultService.getserviceId()!!)
                .set(defaultService)
                .addOnSuccessListener(AddDefaultServiceSuccessListener::invoke)
        }
    }
}
