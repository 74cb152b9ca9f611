/*
 * Holds one line of an invoice: its row id, item number, parent invoice id, title, description,
 * quantity, rate, taxable flag, total and company, with quantity, rate and total kept as strings.
 * Alias properties give a second set of names over the same fields without extra storage, and two
 * constructors build an item with or without an explicit id.
 */
package `in`.brileren.latomapp.Invoicing.Data

import java.io.Serializable

class InvoiceItems : Serializable {

    /**
     * Numeric row id, separate from the string item number billItemNo.
     */
    var id: Long = 0

    /**
     * Never null: the invoiceItemId alias turns a null assignment into an empty string.
     */
    var billItemNo: String = ""

    var invoiceId: String = ""

    var itemTitle: String = ""

    var itemDesc: String? = null

    var itemQty: String? = null

    var itemRate: String? = null

    var itemTaxable: Boolean? = null

    var itemTotal: String? = null

    var companyId: String? = null

    /**
     * The names the invoice editor reads and writes: the item number, description, units and
     * price are the stored billItemNo, itemDesc, itemQty and itemRate. userId is not stored.
     */
    var invoiceItemId: String?
        get() = billItemNo
        set(value) { billItemNo = value ?: "" }
    var itemDescription: String?
        get() = itemDesc
        set(value) { itemDesc = value }
    var itemUnits: String?
        get() = itemQty
        set(value) { itemQty = value }
    var itemPrice: String?
        get() = itemRate
        set(value) { itemRate = value }
    var userId: String? = null

    constructor() {
        billItemNo = ""
        invoiceId = ""
        itemTitle = ""
    }

    constructor(
        id: Long,
        billItemNo: String,
        invoiceId: String,
        itemTitle: String,
        itemDesc: String?,
        itemQty: String?,
        itemRate: String?,
        itemTaxable: Boolean?,
        itemTotal: String?,
        companyId: String?
    ) {
        this.id = id
        this.billItemNo = billItemNo
        this.invoiceId = invoiceId
        this.itemTitle = itemTitle
        this.itemDesc = itemDesc
        this.itemQty = itemQty
        this.itemRate = itemRate
        this.itemTaxable = itemTaxable
        this.itemTotal = itemTotal
        this.companyId = companyId
    }

    /**
     * Same as the constructor above but without an id, so id keeps its default of 0.
     */
    constructor(
        billItemNo: String,
        invoiceId: String,
        itemTitle: String,
        itemDesc: String?,
        itemQty: String?,
        itemRate: String?,
        itemTaxable: Boolean?,
        itemTotal: String?,
        companyId: String?
    ) {
        this.billItemNo = billItemNo
        this.invoiceId = invoiceId
        this.itemTitle = itemTitle
        this.itemDesc = itemDesc
        this.itemQty = itemQty
        this.itemRate = itemRate
        this.itemTaxable = itemTaxable
        this.itemTotal = itemTotal
        this.companyId = companyId
    }
}
