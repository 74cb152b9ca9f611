package `in`.brileren.latomapp.Invoicing.Data

/**
 * Item lookups are keyed by invoice id, and the company variant adds a companyId filter.
 */
interface InvoiceItemsDao {
    fun getinvItem(invId: String?): List<InvoiceItems>
    fun getCompanyInvItem(invId: String?, companyId: String): List<InvoiceItems>
    fun addInvItem(inv: InvoiceItems?)
    fun deleteinvItem(invId: String)
    /**
     * This returns an Int count, not a Boolean, so callers compare it against zero.
     */
    fun itemsExists(itemId: Long?, invId: String): Int

    fun updateInvItem(invoiceItems: InvoiceItems)

    /**
     * Counts the items of invoice invId whose item number is itemId.
     */
    fun itemExist(invId: String, itemId: String): Int

    /**
     * Rewrites the item found by its invoice and item number, whatever its row id.
     */
    fun updateInvoice_Item(invoiceItems: InvoiceItems)

    fun deleteInvItem(invoiceItems: InvoiceItems)
}
