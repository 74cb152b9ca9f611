/*
 * Holds an estimate counter, an invoice counter and a user id, with a no-argument constructor and
 * lowercase get/set pairs, so reflection-based mappers can create an empty instance and fill it
 * one field at a time.
 */
package `in`.brileren.latomapp.Invoicing.Data

class BillingTokenFireStoreModel{
    private var invToken: Long? = null
    private var estToken: Long? = null
    private var userId: String? = null

    constructor()
    constructor(estToken: Long, invToken: Long, userId: String){
        this.estToken = estToken
        this.invToken = invToken
        this.userId = userId
    }

    /**
     * Returns estToken under the estNo property name; setestNo reads it back under the same name.
     */
    fun getestNo(): Long?{
        return estToken
    }
    fun setestNo(estNo: Long?){
        this.estToken = estNo
    }
    /**
     * Writes the same estToken field as setestNo, so a value that arrives under either name lands
     * in one place.
     */
    fun setestToken(estToken: Long?){
        this.estToken = estToken
    }

    fun getinvToken(): Long?{
        return invToken
    }
    fun setinvToken(invToken: Long?){
        this.invToken = invToken
    }

    fun getuserId(): String?{
        return userId
    }
    fun setuserId(userId: String?){
        this.userId = userId
    }
}
