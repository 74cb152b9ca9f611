/*
 * Pairs an industry id with its industry text; the no-argument constructor leaves both as empty
 * strings for the setters to fill.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

class Industries() {
    private var indId : String = ""
    private var industry :String =""
    constructor(indId: String, industry:String): this() {
        this.indId = indId
        this.industry = industry
    }

    fun getindId(): String {
        return indId
    }

    fun setindId(indId: String?) {
        // A null argument fails on !! with NullPointerException.
        this.indId = indId!!
    }

    fun getindustry(): String {
        return industry
    }

    fun setindustry(industry: String) {
        this.industry = industry
    }
}
