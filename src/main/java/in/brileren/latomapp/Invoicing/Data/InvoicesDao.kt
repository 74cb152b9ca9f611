/*
 * Declares the invoice queries and writes: lists filtered by company, contact, search text, status
 * or date, counts, single lookups, and insert, update and delete calls.
 */
package `in`.brileren.latomapp.Invoicing.Data

interface InvoicesDao{

    /**
     * This and the other methods typed List<Invoice?>? may return null or hold null elements,
     * while those typed List<Invoice> do neither, so callers must check according to each
     * signature.
     */
    fun getInvoice(): List<Invoice?>?
    fun getCompanyInvoiceContact(compId: String, contactid: String): List<Invoice>?
    fun getInvoiceByContact(contId: String): List<Invoice>
    fun getCompanyInvoice(compId: String): List<Invoice>?
    fun getCompanyInvoicesCount(companyId: String): Int
    fun getByCompanySearch(search: String?, compId: String): List<Invoice?>?
    fun getInvSearchByContact(search: String?, contId: String): List<Invoice>
    fun getByCompanySearchContact(search: String?, compId: String, contId: String): List<Invoice>
    fun getBySearch(search: String?): List<Invoice?>?
    fun getSingleInvoice(invNo: String?): Invoice?
    fun addInvoice(inv: Invoice?)
    fun updateUpdatedAtTimestamp(invNo: String?, updatedAt: Long)
    fun updateInvoice(invoice: Invoice?)
    fun deleteInvoice(invoice: Invoice?)
    /**
     * Typed Int rather than Boolean, so a caller tests it against zero.
     */
    fun invoiceExists(invNo: String?): Int
    fun deleteAllInvoices()
    fun deletedInvById(id: String)
    fun updateStatus(invNo: String?, status: String?)
    fun getFilterInvoice(invoiceStatus: String): List<Invoice?>?
    fun getFiltInvCount(invoiceStatus: String): Int
    fun getFilterCompanyInvoice(invoiceStatus: String, compId: String): List<Invoice?>
    fun getInvFilterByContact(invoiceStatus: String, contId: String): List<Invoice?>
    fun getByCompanyFilterContact(invoiceStatus: String, compId: String, contactid: String): List<Invoice>
    fun getFiltInvCountByCompany(invoiceStatus: String, companyId: String): Int
    fun getFilterInvoiceByDate(invoiceStatus: String, today: Long): List<Invoice?>
}
