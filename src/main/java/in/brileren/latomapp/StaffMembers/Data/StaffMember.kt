/*
 * Describes a company staff member in two independently filled parts: membership fields (staffId,
 * userId, memberRole, companyId, status, timestamps) set by the second constructor, and profile
 * fields copied from a Users record by setDataFromUserObject. An object built only with the
 * membership constructor carries empty strings and 0.0 coordinates until that copy runs. Private
 * fields are reached only through hand-written get/set methods, and Serializable lets the whole
 * object be passed along.
 */
package `in`.brileren.latomapp.StaffMembers.Data

import `in`.brileren.latomapp.FireBaseDataStrct.Users

import java.io.Serializable

class StaffMember:Serializable {
    companion object{
        /**
         * Fixed label lists; nothing in this class checks role or status against them.
         */
        val STAFF_TYPE = arrayOf("Team member", "Manager", "Admin")
        val STAFF_STATUS = arrayOf("PENDING","APPROVED","DISABLED")
    }
    /**
     * Private properties get no generated accessors, so the hand-written methods further down are
     * their only way in.
     */
    private var bookEnabled:Boolean = false
    @JvmField var creatorId:String? = null
    private var latt:Double = 0.0
    private var longi:Double = 0.0
    @JvmField var  profile:String = ""
    private var search:String =""
    @JvmField var firstname :String  =""
    @JvmField var surname :String =""
    var role :String ="" // user role
    var cname:String =""
    var about:String=""
    var userindustry:String = ""
    var city: String = ""
    var country: String = ""
    var primaryEmail: String = ""
    var website: String = ""
    var insta: String = ""
    var twitter: String = ""
    var youtube: String = ""
    private var verPhone: String = ""
    private var linkedIn: String = ""
    private var profileTitle: String = ""
    @JvmField var staffId:Long?=null
    @JvmField var userId:String?=null
    var memberRole:String?=null
    @JvmField var companyId:Long?=null
    @JvmField var status:String?=null
    var createdAt:Long?=null
    @JvmField var updatedAt:Long?=null
    constructor(){}

    constructor(staffId:Long?,userId:String?,memberRole:String?, companyId: Long?, status: String?,
                createdAt:Long?,updatedAt:Long?
    ){
        this.staffId = staffId
        this.userId = userId
        this.memberRole = memberRole
        this.companyId = companyId
        this.status=status
        this.createdAt = createdAt
        this.updatedAt = updatedAt
    }

    /**
     * Overwrites only the profile fields; membership fields, creatorId and profileTitle keep their
     * values. Each !! throws a NullPointerException if that Users value is null, and because
     * fields are assigned in order, the ones before the failing line are already replaced.
     */
    fun setDataFromUserObject(user: Users) {
        this.primaryEmail   = user.primaryEmail
        this.profile        = user.profile!!
        this.search         = user.search
        this.firstname     = user.firstName!!
        this.surname        = user.surName!!
        this.role           = user.role!!
        this.cname          = user.cname!!
        this.about          = user.about!!
        this.latt           = user.latt!!
        this.longi          = user.longi!!
        this.userindustry   = user.userindustry!!
        this.country        = user.country!!
        this.city           = user.city!!
        this.website        = user.website!!
        this.insta          = user.insta!!
        this.twitter        = user.twitter!!
        this.linkedIn       = user.getlinkedIn()!!
        this.youtube        = user.youtube!!
        this.verPhone       = user.getverPhone()!!
        this.bookEnabled    = user.getbookEnabled()
    }

    /**
     * The return type is nullable, but latt is a non-null Double that starts at 0.0, so this never
     * returns null.
     */
    fun getLatt(): Double? {
        return latt
    }

    fun setLatt(latt: Double) {
        this.latt = latt
    }

    fun getLongi(): Double? {
        return longi
    }

    fun setLongi(longi: Double) {
        this.longi = longi
    }

    fun getverPhone(): String {
        return verPhone
    }

    fun setverPhone(verPhone: String) {
        this.verPhone = verPhone
    }

    fun getlinkedIn(): String {
        return linkedIn
    }

    fun setlinkedIn(linkedIn: String) {
        this.linkedIn = linkedIn
    }

    fun getprofileTitle(): String {
        return profileTitle
    }

    fun setprofileTitle(profileTitle: String) {
        this.profileTitle = profileTitle
    }

    /**
     * Only setter for search; getSearch below reads it back.
     */
    fun setSearchgh(search: String) {
        this.search = search
    }

    fun getSearch(): String {
        return search
    }

    fun setbookEnabled(bookEnabled: Boolean) {
        this.bookEnabled = bookEnabled
    }

    fun getbookEnabled(): Boolean {
        return bookEnabled
    }

    // Getter forms of the public fields, as callers use them.
    fun getProfile(): String = profile
    fun getEmail(): String = primaryEmail
    fun getFirstname(): String = firstname
    fun setFirstname(firstname: String) { this.firstname = firstname }
    fun getSurname(): String = surname
    fun setSurname(surname: String) { this.surname = surname }
    fun getCreatorId(): String? = creatorId
    fun getStaffId(): Long? = staffId
    fun getUserId(): String? = userId
    fun getCompanyId(): Long? = companyId
    fun getStatus(): String? = status
    fun getUpdatedAt(): Long? = updatedAt
}
