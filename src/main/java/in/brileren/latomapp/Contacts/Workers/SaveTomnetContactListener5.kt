package `in`.brileren.latomapp.Contacts.Workers

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Contacts.Data.Contacts

internal class SaveTomnetContactListener5(
    private val contact: Contacts,
    private val worker: CRMContactSyncWorker,
) : (DataSnapshot) -> Unit {
    /**
     * Passes true as the last flag, the same value listeners 5 to 9 use.
     */
    override fun invoke(snapshot: DataSnapshot) {
        saveTomnetContactHandleListenerResponse(contact, worker, snapshot, true)
    }
}
