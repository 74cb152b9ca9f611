/*
 * Holds one invoice's number, owner, client, due date, comments, timestamps, status, total and
 * company as mutable properties, and implements java.io.Serializable so an instance can go through
 * Java serialization.
 */
package `in`.brileren.latomapp.Invoicing.Data

import java.io.Serializable
import java.util.Calendar

 /**
  * The constructor parameters are plain parameters, not properties, so only the init block copies
  * them into the fields below.
  */
 class Invoice(
    invNo: String,
    userId: String?,
    invoiceTitle: String?,
    invoiceClientId: String?,
    invoiceClientName: String?,
    dueDate: Long?,
    othComments: String?,
    invoiceCreatedAt: Long?,
    updatedAt: Long?,
    invoiceStatus: String?,
    invoiceTotal: Double?,
    invoiceCompanyId: String?
) : Serializable {

    var invNo = ""

    var userId: String? = null

    var invoiceTitle: String? = null

    var invoiceClientId: String? = null

    var invoiceClientName: String? = null

    var dueDate: Long? = null

    var othComments: String? = null

    var invoiceCreatedAt: Long? = null

    var updatedAt: Long? = null

    var invoiceStatus: String? = null

    var invoiceTotal: Double? = null

    var invoiceCompanyId: String? = null

    init {
        this.invNo = ""
        // This current-time default is replaced a few lines later by the updatedAt argument, so a
        // null argument leaves the field null.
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
    }

}
