package `in`.brileren.latomapp.Contacts.Workers

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Contacts.Data.Contacts

internal class HomeNoUserLookupListener(
    private val contact: Contacts,
    private val worker: CRMContactSyncWorker,
) : (DataSnapshot) -> Unit {
    /**
     * Stores the app users found by the contact's home number as its tomnet contacts.
     */
    override fun invoke(snapshot: DataSnapshot) {
        // true, as in every number lookup here; the email lookups pass false for the same call.
        saveTomnetContactHandleListenerResponse(contact, worker, snapshot, true)
    }
}
