/*
 * Carries the same invoice fields as Invoice plus a deleted flag, as private fields reached
 * through get/set pairs that keep a lowercase letter after get or set. The no-argument constructor
 * leaves everything null except invNo and updatedAt, so an empty instance can be built and then
 * filled through the setters; the full constructor sets every field at once. The total setter
 * takes any value and converts it, so a total given as a Long, an Int or text ends up as a Double.
 */
package `in`.brileren.latomapp.Invoicing.Data

import java.util.Calendar

class InvoiceFireStoreModel {
    private var invNo: String? = null
    private var updatedAt: Long? = null
    private var userId: String? = null
    private var invoiceTitle: String? = null
    private var invoiceClientId: String? = null
    private var invoiceClientName: String? = null
    private var dueDate: Long? = null
    private var othComments: String? = null
    @JvmField var invoiceCreatedAt: Long? = null
    private var invoiceStatus: String? = null

    private var invoiceTotal: Double? = null
    private var invoiceCompanyId: String? = null
    private var invDeleted: Boolean? = null

    fun getinvNo(): String? {
        return invNo
    }

    fun setinvNo(invNo: String?) {
        this.invNo = invNo
    }

    fun getuserId(): String? {
        return userId
    }

    fun setuserId(userId: String?) {
        this.userId = userId
    }

    fun getinvoiceTitle(): String? {
        return invoiceTitle
    }

    fun setinvoiceTitle(invoiceTitle: String?) {
        this.invoiceTitle = invoiceTitle
    }

    fun getinvoiceClientId(): String? {
        return invoiceClientId
    }

    fun setinvoiceClientId(invoiceClientId: String?) {
        this.invoiceClientId = invoiceClientId
    }

    fun getinvoiceClientName(): String? {
        return invoiceClientName
    }

    fun setinvoiceClientName(invoiceClientName: String?) {
        this.invoiceClientName = invoiceClientName
    }

    fun getdueDate(): Long? {
        return dueDate
    }

    fun setdueDate(dueDate: Long?) {
        this.dueDate = dueDate
    }

    fun getothComments(): String? {
        return othComments
    }

    fun setothComments(othComments: String?) {
        this.othComments = othComments
    }

    fun getupdatedAt(): Long? {
        return updatedAt
    }

    fun setupdatedAt(updatedAt: Long?) {
        this.updatedAt = updatedAt
    }

    fun getinvoiceStatus(): String? {
        return invoiceStatus
    }

    fun setinvoiceStatus(invoiceStatus: String?) {
        this.invoiceStatus = invoiceStatus
    }

    fun getinvoiceTotal(): Double? {
        return invoiceTotal;
    }

    // Accepts any value whose text form parses as a number and stores it as a Double.
    fun setinvoiceTotal(invoiceTotal: Any?) {
        // Example: a Long 1500 becomes "1500" and then 1500.0, and the text "12.5" becomes 12.5;
        // null stays null, and text that is not a number throws NumberFormatException.
        this.invoiceTotal = if (invoiceTotal == null)
            invoiceTotal as Double? else invoiceTotal.toString().toDouble()

    }

    fun getinvoiceCompanyId(): String? {
        return invoiceCompanyId
    }

    fun setinvoiceCompanyId(invoiceCompanyId: String?) {
        this.invoiceCompanyId = invoiceCompanyId
    }

    fun getinvDeleted(): Boolean? {
        return invDeleted
    }

    fun setinvDeleted(invDeleted: Boolean?) {
        this.invDeleted = invDeleted
    }


    /**
     * Only invNo and updatedAt get values here; invDeleted, invoiceTotal and the rest stay null
     * until set.
     */
    constructor() {
        invNo = ""
        updatedAt = Calendar.getInstance().getTimeInMillis()
    }

    constructor(
        invNo: String,
        userId: String,
        invoiceTitle: String,
        invoiceClientId: String,
        invoiceClientName: String,
        dueDate: Long,
        othComments: String,
        invoiceCreatedAt: Long,
        updatedAt: Long,
        invoiceStatus: String,
        invoiceTotal: Double,
        invoiceCompanyId: String?,
        invDeleted: Boolean?
    ) {
        // The empty invNo and current time are overwritten by the arguments just after, so
        // updatedAt ends up as the passed value.
        this.invNo = ""
        this.updatedAt = Calendar.getInstance().getTimeInMillis()
        this.invNo = invNo
        this.userId = userId
        this.invoiceTitle = invoiceTitle
        this.invoiceClientId = invoiceClientId
        this.invoiceClientName = invoiceClientName
        this.dueDate = dueDate
        this.othComments = othComments
        this.invoiceCreatedAt = invoiceCreatedAt
        this.updatedAt = updatedAt
        this.invoiceStatus = invoiceStatus
        this.invoiceTotal = invoiceTotal
        this.invoiceCompanyId = invoiceCompanyId
        this.invDeleted = invDeleted
    }



    // Getter and setter forms of invoiceCreatedAt, as the save and sync code call them.
    fun getInvoiceCreatedAt(): Long? = invoiceCreatedAt
    fun setInvoiceCreatedAt(invoiceCreatedAt: Long?) { this.invoiceCreatedAt = invoiceCreatedAt }
}
