/*
 * Holds one user's personal, business-address, tax and invoice-setting details as a mutable bean
 * that can be passed around through Java serialization. Instances come either from the no-argument
 * constructor, which creates an empty record whose fields are then set one by one, or from the
 * full constructor, which fills every field at once.
 */
package `in`.brileren.latomapp.Users.Data

import java.io.Serializable

//user class
class User() : Serializable {
    /**
     * Defaults to an empty string rather than null, so this id is never null.
     */
    var userFId: String=""
    /**
     * Both counters start at 100 for an empty record; the full constructor replaces them with the
     * caller's values.
     */
    var invNo: Int = 100
    var estNo: Int = 100
    var logoUrl: String? = null
    var fname :String?= null
    var sname  :String?= null
    var company  :String?= null
    var bphoneno  :String?= null
    var bemail  :String?= null
    var addLine1  :String?= null
    var addLine2  :String?= null
    var addLine3  :String?= null
    var city  :String?= null
    var pobox  :String?= null
    var state  :String?= null
    var country  :String?= null
    var gstNo  :String?= null
    var currValue  :String?= null
    var taxRate  :String?= null
    var invOtherDet  :String?= null
    var finYrEnd  :Long?= null
    var updatedAt : String? = null

    /**
     * Runs the empty constructor first so the defaults exist, then overwrites every field; note
     * that invNo and estNo come after invOtherDet here, not in field order.
     */
    constructor(
        userFId: String,
        logoUrl: String?,
        fname: String?,
        sname: String?,
        company: String?,
        bphoneno: String?,
        bemail: String?,
        addLine1: String?,
        addLine2: String?,
        addLine3: String?,
        city: String?,
        pobox: String?,
        state: String?,
        country: String?,
        gstNo: String?,
        currValue: String?,
        taxRate: String?,
        invOtherDet: String?,
        invNo: Int,
        estNo: Int,
        finYrEnd: Long?,
        updatedAt: String?
    ) : this() {
        this.userFId=userFId
        this.logoUrl = logoUrl
        this.fname = fname
        this.sname = sname
        this.company = company
        this.bphoneno = bphoneno
        this.bemail = bemail
        this.addLine1 = addLine1
        this.addLine2 = addLine2
        this.addLine3 = addLine3
        this.city = city
        this.pobox = pobox
        this.state = state
        this.country = country
        this.gstNo = gstNo
        this.currValue = currValue
        this.taxRate = taxRate
        this.invOtherDet = invOtherDet
        this.invNo = invNo
        this.estNo=estNo
        this.finYrEnd=finYrEnd
        this.updatedAt=updatedAt
    }

    /**
     * Takes any value and stores its string form, so a numeric id such as 42 is kept as "42".
     */
    fun setUserFId(userFId: Any) {
        this.userFId = userFId.toString()
    }

}
