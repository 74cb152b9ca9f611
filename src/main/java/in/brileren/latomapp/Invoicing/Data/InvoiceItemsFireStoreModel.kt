/*
 * Holds an invoice line for storage as private fields behind lowercase get/set pairs, with a
 * numeric item id, no company field, and the total as a whole-number Long. Several setters take
 * Any and convert, so a quantity or rate arriving as a number is stored as its text, and a
 * fractional total is cut to its whole part.
 */
package `in`.brileren.latomapp.Invoicing.Data

import java.io.Serializable

class InvoiceItemsFireStoreModel : Serializable {

    private var itemId: Long = 0

    private var billItemNo: String = ""

    private var invoiceID: String = ""

    private var itemTitle: String? = null

    private var itemDesc: String? = null

    private var itemQty: String? = null

    private var itemRate: String? = null

    private var itemTaxable: Boolean? = null

    private var itemTotal: Long? = null

    constructor() {
        billItemNo = ""
        invoiceID = ""
    }

    constructor(
        itemId: Long,
        billItemNo: String,
        invoiceID: String,
        itemTitle: String,
        itemDesc: String,
        itemQty: String,
        itemRate: String,
        itemTaxable: Boolean,
        itemTotal: Long
    ) {
        this.itemId = itemId
        this.billItemNo = billItemNo
        this.invoiceID = invoiceID
        this.itemTitle = itemTitle
        this.itemDesc = itemDesc
        this.itemQty = itemQty
        this.itemRate = itemRate
        this.itemTaxable = itemTaxable
        this.itemTotal = itemTotal
    }

    fun getitemId(): Long {
        return itemId
    }

    fun setitemId(itemId: Long) {
        this.itemId = itemId
    }

    fun getbillItemNo(): String {
        return billItemNo
    }

    /**
     * The !! throws NullPointerException on a null argument; the same holds for setinvoiceID,
     * setitemQty, setitemRate and setitemTaxable.
     */
    fun setbillItemNo(billItemNo: String?) {
        this.billItemNo = billItemNo!!
    }

    fun getinvoiceID(): String {
        return invoiceID
    }

    fun setinvoiceID(invoiceID: String?) {
        this.invoiceID = invoiceID!!
    }

    fun getitemTitle(): String? {
        return itemTitle
    }

    fun setitemTitle(itemTitle: String?) {
        this.itemTitle = itemTitle
    }

    fun getitemDesc(): String? {
        return itemDesc
    }

    fun setitemDesc(itemDesc: String?) {
        this.itemDesc = itemDesc
    }

    fun getitemQty(): String? {
        return itemQty
    }

    fun setitemQty(itemQty: Any?) {
        // Example: a Long 3 is stored as "3" and a Double 2.5 as "2.5".
        this.itemQty = itemQty!!.toString()
    }

    fun getitemRate(): String? {
        return itemRate
    }

    fun setitemRate(itemRate: Any?) {
        this.itemRate = itemRate!!.toString()
    }

    fun getitemTaxable(): Boolean? {
        return itemTaxable
    }

    fun setitemTaxable(itemTaxable: Boolean?) {
        this.itemTaxable = itemTaxable!!
    }

    fun getitemTotal(): Long? {
        return itemTotal
    }

    // Parses the value as a number and keeps only its whole part.
    fun setitemTotal(itemTotal: Any?) {
        // Example: "99.9" becomes 99.9 and then 99, and -7.8 becomes -7, since toLong truncates
        // toward zero; text that is not a number throws NumberFormatException.
        this.itemTotal = if (itemTotal == null) itemTotal as Long? else
            itemTotal.toString().toDouble().toLong()
    }



}
