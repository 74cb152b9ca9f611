/*
 * Upserts one company contact in Firestore from a lookup query's result. If the query matched, the
 * first matching document is patched with the given values and any further matches stay untouched.
 * Otherwise a document keyed by the contact's id is written with those values. Each path logs
 * success through a shared logger object and logs the failure message.
 */
package `in`.brileren.latomapp.Contacts.Workers

import android.util.Log

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot

import `in`.brileren.latomapp.Contacts.Data.CompanyContacts

internal class SyncAllContactsQueryHandler(
    private val updatedValues: Map<String, Any?>,
    private val contRef: CollectionReference,
    private val coContact: CompanyContacts,
) : (QuerySnapshot) -> Unit {
    override fun invoke(snapshot: QuerySnapshot) {
        if (!snapshot.isEmpty) {
            if (snapshot.documents.size > 0) {
                snapshot.documents[0].reference.update(updatedValues)
                    .addOnSuccessListener { SyncAllContactsUpdateLogger(it) }
                    .addOnFailureListener { error ->
                        Log.i("contact: firebase: ", "contact could not be saved")
                        Log.i("contact: error", error.message.toString())
                    }
            }
        } else {
            // contactId must be non-null here, or this throws before any write.
            contRef.document(coContact.contactId!!).set(updatedValues)
                .addOnSuccessListener { SyncAllContactsSetLogger(it) }
                .addOnFailureListener { error ->
                    Log.i("contact: firebase: ", "contact could not be saved")
                    Log.i("contact: error", error.message.toString())
                }
        }
    }
}
