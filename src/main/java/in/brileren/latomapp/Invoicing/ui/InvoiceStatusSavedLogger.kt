package `in`.brileren.latomapp.Invoicing.ui

import android.util.Log

/**
 * Logs an analytics line once AddInvoice's Unpaid or Paid status update is saved.
 */
internal object InvoiceStatusSavedLogger : (Void?) -> Unit {
    /**
     * The same line is logged for both Paid and Unpaid saves.
     */
    override fun invoke(p1: Void?) {
        Log.i("analytics33", "user invoice saved") }
}
