/*
 * Holds one item's number, owner id, title, description, unit, rate, company id and type as
 * strings, and is Serializable so the whole object can be passed around as one value. A caller
 * either builds it empty and fills it through the setters, or passes seven values to the secondary
 * constructor.
 */
package `in`.brileren.latomapp.Invoicing.Data

import java.io.Serializable

class ItemsFireStoreModel() : Serializable{
    /**
     * The three non-null fields start as empty strings, so their getters never return null.
     */
    private var itemNo:String=""
    private var itemUserId:String=""
    private var itemTitle:String=""
    private var itemDesc:String?=null
    private var itemUnit:String?=null
    private var itemRate:String?=null
    private var itemCompId:String?=null
    private var itemType:String?=null

    /**
     * Runs the empty primary constructor first, then copies each argument.
     */
    constructor(
        itemNo: String,
        itemUserId: String,
        itemTitle: String,
        itemDesc: String,
        itemUnit: String,
        itemRate: String,
        itemCompId: String,
    ) : this() {
        this.itemNo = itemNo
        this.itemUserId = itemUserId
        this.itemTitle = itemTitle
        this.itemDesc = itemDesc
        this.itemUnit = itemUnit
        this.itemRate = itemRate
        this.itemCompId = itemCompId
    }

    fun getitemNo(): String {
        return itemNo
    }

    /**
     * Takes any value and stores its toString(), so passing the number 12 stores "12".
     */
    fun setitemNo(itemNo: Any) {
        this.itemNo = itemNo.toString()
    }

    fun getitemUserId(): String {
        return itemUserId
    }

    fun setitemUserId(itemUserId: String) {
        this.itemUserId = itemUserId
    }

    fun getitemTitle(): String {
        return itemTitle
    }

    fun setitemTitle(itemTitle: String?) {
        // The !! throws NullPointerException on null, which keeps itemTitle non-null.
        this.itemTitle = itemTitle!!
    }

    fun getitemDesc(): String? {
        return itemDesc
    }

    fun setitemDesc(itemDesc: String?) {
        this.itemDesc = itemDesc
    }

    fun getitemUnit(): String? {
        return itemUnit
    }

    fun setitemUnit(itemUnit: String?) {
        this.itemUnit = itemUnit
    }

    fun getitemRate(): String? {
        return itemRate
    }

    fun setitemRate(itemRate: String?) {
        this.itemRate = itemRate
    }

    fun getitemType(): String? {
        return itemType
    }

    fun setitemType(itemType: String?) {
        // Accepts null like the other nullable setters; itemType can also be null from
        // construction, since no constructor sets it.
        this.itemType = itemType
    }

    fun getitemCompId(): String? {
        return itemCompId
    }

    fun setitemCompId(itemCompId: String?) {
        this.itemCompId = itemCompId
    }
}
