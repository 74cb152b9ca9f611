/*
 * Room entity for the EstItems table, with one row per line item, tied to its estimate by
 * estimateId. The constructor that takes id carries @Ignore, so Room does not consider it. The
 * id-less constructor leaves id at 0 for items not yet stored.
 */
package `in`.brileren.latomapp.Invoicing.Data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "EstItems")
class EstimateItems: Serializable {
    /**
     * With autoGenerate, an id of 0 at insert tells Room to assign the next rowid, so items built
     * without an id get a fresh key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var billItemNo: String = ""
    var estimateId: String = ""
    var itemTitle: String = ""
    var itemDesc: String? = null
    /**
     * Quantity, rate and total are held as text, so any arithmetic on them must parse them first.
     */
    var itemQty: String? = null
    var itemRate: String? = null
    var itemTaxable: Boolean? = null
    var itemTotal: String? = null
    var companyId : String? = null

    constructor()
    @Ignore
    constructor(id: Long, billItemNo: String, estimateId: String, itemTitle: String, itemDesc: String?,
                itemQty: String?, itemRate: String?, itemTaxable: Boolean?, itemTotal: String?, companyId : String?){
        this.id = id
        this.billItemNo = billItemNo
        this.estimateId = estimateId
        this.itemTitle = itemTitle
        this.itemDesc = itemDesc
        this.itemQty = itemQty
        this.itemRate = itemRate
        this.itemTaxable = itemTaxable
        this.itemTotal = itemTotal
        this.companyId = companyId

    }
    constructor(billItemNo: String, estimateId: String, itemTitle: String, itemDesc: String?,
                itemQty: String?, itemRate: String?, itemTaxable: Boolean?, itemTotal: String?, companyId : String?){
        this.billItemNo = billItemNo
        this.estimateId = estimateId
        this.itemTitle = itemTitle
        this.itemDesc = itemDesc
        this.itemQty = itemQty
        this.itemRate = itemRate
        this.itemTaxable = itemTaxable
        this.itemTotal = itemTotal
        this.companyId = companyId
    }
}
