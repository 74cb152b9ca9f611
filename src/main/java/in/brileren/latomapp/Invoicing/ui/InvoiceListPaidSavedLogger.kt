package `in`.brileren.latomapp.Invoicing.ui

import android.util.Log

/**
 * Logs an analytics line once an invoice save succeeds.
 */
internal object InvoiceListPaidSavedLogger : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        Log.i("analytics33", "user invoice saved") }
}
