/*
 * Holds a plan id, monthly and annual prices, and an item plan id for each period. It is
 * Serializable, and UserPlanDetails carries a list of these. Every field starts null until the
 * five-argument constructor or a setter fills it. Each accessor applies !!, so reading an unset
 * field or passing null throws NullPointerException.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

import java.io.Serializable

class StaffMemberPlanDetails: Serializable {

    private var quameTixPlanId: String? = null
    private var monthlyPrice: Int? = null
    private var annualPrice: Int? = null
    private var monthItemPlanId: String? = null
    private var annualItemPlanId: String? = null

    constructor()

    /**
     * The argument order does not follow the field order: the annual values come first, then the
     * plan id, then the monthly values.
     */
    constructor(annualItemPlanId: String,annualPrice:Int, quameTixPlanId:String, monthItemPlanId: String,monthlyPrice:Int){
        this.annualItemPlanId = annualItemPlanId
        this.annualPrice = annualPrice
        this.quameTixPlanId = quameTixPlanId
        this.monthItemPlanId= monthItemPlanId
        this.monthlyPrice = monthlyPrice
    }

    fun getannualItemPlanId(): String {
        return annualItemPlanId!!
    }

    fun setannualItemPlanId(annualItemPlanId: String?) {
        this.annualItemPlanId = annualItemPlanId!!
    }

    fun getannualPrice(): Int? {
        return annualPrice!!
    }

    fun setannualPrice(annualPrice: Int?) {
        this.annualPrice = annualPrice!!
    }

    /**
     * This pair reads and writes quameTixPlanId under a different name.
     */
    fun getchargeBeePlanId(): String {
        return quameTixPlanId!!
    }

    fun setchargeBeePlanId(quameTixPlanId: String?) {
        this.quameTixPlanId = quameTixPlanId!!
    }

    fun getmonthItemPlanId(): String {
        return monthItemPlanId!!
    }

    fun setmonthItemPlanId(monthItemPlanId: String?) {
        this.monthItemPlanId = monthItemPlanId!!
    }

    fun getmonthlyPrice(): Int? {
        return monthlyPrice!!
    }

    fun setmonthlyPrice(monthlyPrice: Int?) {
        this.monthlyPrice = monthlyPrice!!
    }

}
