package `in`.brileren.latomapp.Contacts.Workers

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Contacts.Data.Contacts

internal class SaveTomnetContactListener7(
    private val contact: Contacts,
    private val worker: CRMContactSyncWorker,
) : (DataSnapshot) -> Unit {
    /**
     * Same call as listener 5, passing true as the final flag.
     */
    override fun invoke(snapshot: DataSnapshot) {
        saveTomnetContactHandleListenerResponse(contact, worker, snapshot, true)
    }
}
