package `in`.brileren.latomapp.Invoicing.ui

import android.util.Log

/**
 * Logs an analytics line once the invoice list's Paid status update is saved.
 */
internal object InvoiceListPaidSavedLogger : (Void?) -> Unit {
    override fun invoke(v: Void?) {
        Log.i("analytics33", "user invoice saved")
    }
}
