/*
 * Carries three estimate totals as strings. The no-argument constructor starts each at "0", so an
 * instance can be read before anything is set.
 */
package `in`.brileren.latomapp.Invoicing.Data

class EstAnalyticsModel{
    lateinit var totalApproved: String
    lateinit var totalPending: String
    lateinit var totalEstimates: String

    constructor(){
        totalApproved = "0"
        totalPending = "0"
        totalEstimates = "0"
    }
    constructor(totalInvoices: String, totalPending: String, totalIncome: String){
        this.totalApproved = totalInvoices
        this.totalPending = totalPending
        this.totalEstimates = "0"
    }

    fun gettotalApproved(): String{
        return totalApproved
    }
    /**
     * Stores the argument's toString(), so a numeric 12 becomes "12" and a null argument becomes
     * the text "null". The other two setters behave the same way.
     */
    fun settotalApproved(totalApproved: Any?){
        this.totalApproved = totalApproved.toString()
    }

    fun gettotalPending(): String{
        return totalPending
    }
    fun settotalPending(totalPending: Any?){
        this.totalPending = totalPending.toString()
    }

    fun gettotalEstimates(): String{
        return totalEstimates
    }
    fun settotalEstimates(totalEstimates: Any?){
        this.totalEstimates = totalEstimates.toString()
    }
}
