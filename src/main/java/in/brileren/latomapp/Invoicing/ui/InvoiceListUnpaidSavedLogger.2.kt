package `in`.brileren.latomapp.Invoicing.ui

import android.util.Log

/**
 * Logs an analytics line once an invoice save succeeds.
 */
internal object InvoiceSavedLogger1 : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        Log.i("analytics33", "user invoice saved")
    }
}
