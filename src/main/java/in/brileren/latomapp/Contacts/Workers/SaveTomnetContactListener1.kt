package `in`.brileren.latomapp.Contacts.Workers

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.Contacts.Data.Contacts

internal class SaveTomnetContactListener1(
    private val contact: Contacts,
    private val worker: CRMContactSyncWorker,
) : (DataSnapshot) -> Unit {
    /**
     * Passes false as the last flag, the same value listeners 1 to 4 use.
     */
    override fun invoke(snapshot: DataSnapshot) {
        saveTomnetContactHandleListenerResponse(contact, worker, snapshot, false)
    }
}
