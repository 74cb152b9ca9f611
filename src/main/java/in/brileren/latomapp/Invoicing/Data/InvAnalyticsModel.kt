/*
 * Carries three invoice totals as strings. The no-argument constructor starts each at "0", and the
 * other constructor stores all three values as given.
 */
package `in`.brileren.latomapp.Invoicing.Data

class InvAnalyticsModel{
    lateinit var totalInvoices: String
    lateinit var totalPending: String
    lateinit var totalIncome: String

    constructor(){
        totalInvoices = "0"
        totalPending = "0"
        totalIncome = "0"
    }
    constructor(totalInvoices: String, totalPending: String, totalIncome: String){
        this.totalInvoices = totalInvoices
        this.totalPending = totalPending
        this.totalIncome = totalIncome
    }

    fun gettotalInvoices(): String{
        return totalInvoices
    }
    /**
     * Stores the argument's toString(), so a Long 2500 becomes "2500" and null becomes "null". The
     * other two setters behave the same way.
     */
    fun settotalInvoices(totalInvoices: Any?){
        this.totalInvoices = totalInvoices.toString()
    }

    fun gettotalPending(): String{
        return totalPending
    }
    fun settotalPending(totalPending: Any?){
        this.totalPending = totalPending.toString()
    }

    fun gettotalIncome(): String{
        return totalIncome
    }
    fun settotalIncome(totalIncome: Any?){
        this.totalIncome = totalIncome.toString()
    }
}
