/*
 * When a contact save succeeds, logs it and has the worker record analytics for this company flag
 * and provider.
 */
package `in`.brileren.latomapp.Contacts.Workers

import android.util.Log

internal class SyncPhoneContactsSavedHandler(
    private val worker: CRMContactSyncWorker,
    private val isCompany: Boolean,
    private val providerId: String,
) : (Void?) -> Unit {
    override fun invoke(value: Void?) {
        Log.i("firebase: ", "contact saved")
        worker.addAnalytics(isCompany, providerId)
    }
}
