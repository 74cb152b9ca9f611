package `in`.brileren.latomapp.Invoicing.ui

import java.util.concurrent.atomic.AtomicLong

/**
 * Helpers shared by the billing screens.
 */
object CommonFunctions {
    private val lastItemId = AtomicLong(0)

    /**
     * A new id for an invoice line item: the current time in milliseconds, moved past the last id
     * given out, so two items made in the same millisecond still differ.
     */
    @JvmStatic
    fun getInvoiceItemIdNum(): String {
        return lastItemId.updateAndGet { last -> maxOf(last + 1, System.currentTimeMillis()) }.toString()
    }
}
