package `in`.brileren.latomapp.Invoicing.Data

/**
 * Plain holder with a no-argument constructor and get/set pairs so a mapper can build it field by
 * field; every field may stay null.
 */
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
     * Returns estToken even though its name differs from the matching setter, so the read and
     * write property names are not the same.
     */
    fun getestNo(): Long?{
        return estToken
    }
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
