/*
 * Holds an estimate line item in its remote document form, with private fields behind lowercase
 * get/set pairs and a no-argument constructor for reflection-based creation. Several setters
 * unwrap their argument with !!, so passing null to them throws. setitemTotal turns any numeric
 * form into a whole Long.
 */
package `in`.brileren.latomapp.Invoicing.Data

class EstimatesItemsFireStoreModel {
    private var itemId: Long = 0
    private var billItemNo: String = ""
    private var estimateID : String = ""
    private var itemTitle : String? = null
    private var itemDesc : String? = null
    private var itemQty : String? = null
    private var itemRate : String? = null
    private var itemTaxable: Boolean? = null
    /**
     * A whole-number total, unlike the String itemTotal in EstimateItems. setitemTotal drops any
     * fraction.
     */
    private var itemTotal: Long? = null


    constructor(){
        this.billItemNo = ""
        this.estimateID = ""
    }

    constructor(
        itemId: Long,
        billItemNo: String, estimateID: String,
        itemTitle: String, itemDesc: String,
        itemQty: String, itemRate: String, itemTaxable: Boolean, itemTotal: Long,
    ){
        this.itemId = itemId
        this.billItemNo = billItemNo
        this.estimateID = estimateID
        this.itemTitle = itemTitle
        this.itemDesc = itemDesc
        this.itemQty = itemQty
        this.itemRate = itemRate
        this.itemTaxable = itemTaxable
        this.itemTotal = itemTotal
    }

    fun getitemId(): Long{
        return this.itemId
    }
    fun setitemId(itemId: Long){
        this.itemId = itemId
    }

    fun getbillItemNo(): String{
        return this.billItemNo
    }
    /**
     * A null argument throws NullPointerException here. The same holds for setestimateID,
     * setitemQty, setitemRate and setitemTaxable.
     */
    fun setbillItemNo(billItemNo: String?){
        this.billItemNo = billItemNo!!
    }

    fun getestimateID(): String{
        return this.estimateID
    }
    fun setestimateID(estimateID: String?){
        this.estimateID = estimateID!!
    }

    fun getitemTitle(): String?{
        return this.itemTitle
    }
    fun setitemTitle(itemTitle: String?){
        this.itemTitle = itemTitle
    }

    fun getitemDesc(): String?{
        return this.itemDesc
    }
    fun setitemDesc(itemDesc: String?){
        this.itemDesc = itemDesc
    }

    fun getitemQty(): String?{
        return this.itemQty
    }
    fun setitemQty(itemQty: String?){
        this.itemQty = itemQty!!
    }

    fun getitemRate(): String?{
        return this.itemRate
    }
    fun setitemRate(itemRate: String?){
        this.itemRate = itemRate!!
    }

    fun getitemTaxable(): Boolean?{
        return this.itemTaxable
    }
    fun setitemTaxable(itemTaxable: Boolean?){
        this.itemTaxable = itemTaxable!!
    }

    fun getitemTotal(): Long?{
        return this.itemTotal
    }
    fun setitemTotal(itemTotal: Any?){
        // Null stays null. Any other value is read as text, parsed as a Double and truncated
        // toward zero, so 12.75 becomes 12 and "-3.9" becomes -3. Text that is not a number throws
        // NumberFormatException.
        this.itemTotal = if (itemTotal == null) itemTotal as Long? else itemTotal.toString().toDouble().toLong()
    }
}
