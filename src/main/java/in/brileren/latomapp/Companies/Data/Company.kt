/*
 * Holds one company's profile: identity, descriptions, industry, founding year, coordinates,
 * address, creator, timestamps and social or web links. It is Serializable, so a whole instance
 * can travel through Java serialization. Every field is nullable, and the two full constructors
 * fill different subsets. The founding value is reachable only through setFounded and getFounded,
 * which turn any input into a Long.
 */
package `in`.brileren.latomapp.Companies.Data

import java.io.Serializable

class Company : Serializable
{
    // Marked @JvmField so Java code reads it as a plain field, with no generated accessor; the
    // explicit getters below return the same value through a method call.
    @JvmField var companyID: Long? = null
    @JvmField var companyName: String? = null
    var logoUrl: String? = null
    var shortCompanyDesc: String? = null
    var longCompanyDesc: String? = null
    var companyIndustry: String? = null
    // Private so every write after construction goes through setFounded, which converts whatever
    // it receives into a Long.
    private var founded: Long? = null
    var lat: Double? = null
    var long: Double? = null
    var addLine1: String? = null
    var creatorID: String? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null
    @JvmField var insta: String? = null
    @JvmField var website: String? = null
    @JvmField var twitter: String? = null
    @JvmField var youtube: String? = null
    @JvmField var linkedIn: String? = null
    var profileURLLink: String? = null

    // Leaves every field null, so an instance can be built empty and filled in afterwards.
    constructor()

    // Sets the social and web links but not profileURLLink, which stays null.
    constructor(
        companyID: Long?,
        companyName: String?,
        logoUrl: String?,
        shortCompanyDesc: String?,
        longCompanyDesc: String?,
        companyIndustry: String?,
        founded: Long?,
        lat: Double?,
        long: Double?,
        addLine1: String?,
        creatorID: String?,
        createdAt: Long?,
        updatedAt: Long?,
        insta: String?,
        website: String?,
        twitter: String?,
        youtube: String?,
        linkedIn: String?
    ) {
        this.companyID = companyID
        this.companyName = companyName
        this.logoUrl = logoUrl
        this.shortCompanyDesc = shortCompanyDesc
        this.longCompanyDesc = longCompanyDesc
        this.companyIndustry = companyIndustry
        this.founded = founded
        this.lat = lat
        this.long = long
        this.addLine1 = addLine1
        this.creatorID = creatorID
        this.createdAt = createdAt
        this.updatedAt = updatedAt
        this.insta = insta
        this.website = website
        this.twitter = twitter
        this.youtube = youtube
        this.linkedIn = linkedIn

    }


    // Takes profileURLLink as a non-null String but sets no social links, so insta, website,
    // twitter, youtube and linkedIn stay null.
    constructor(
        companyID: Long?,
        companyName: String?,
        profileURLLink: String,
        logoUrl: String?,
        shortCompanyDesc: String?,
        longCompanyDesc: String?,
        companyIndustry: String?,
        founded: Long?,
        lat: Double?,
        long: Double?,
        addLine1: String?,
        creatorID: String?,
        createdAt: Long?,
        updatedAt: Long?
    ) {
        this.companyID = companyID
        this.companyName = companyName
        this.profileURLLink = profileURLLink
        this.logoUrl = logoUrl
        this.shortCompanyDesc = shortCompanyDesc
        this.longCompanyDesc = longCompanyDesc
        this.companyIndustry = companyIndustry
        this.founded = founded
        this.lat = lat
        this.long = long
        this.addLine1 = addLine1
        this.creatorID = creatorID
        this.createdAt = createdAt
        this.updatedAt = updatedAt
    }

    // Converts through the value's text: "1998", 1998 and 1998.0 all give 1998, and 1998.9 is
    // truncated to 1998. Text that is not a number throws NumberFormatException.
    fun setFounded(founded: Any) {
        this.founded = founded.toString().toDouble().toLong()
    }

    fun getFounded(): Long? {
        return founded
    }

    // Getter forms of the public fields, as callers use them.
    fun getCompanyID(): Long? = companyID
    fun getCompanyName(): String? = companyName
    fun getInsta(): String? = insta
    fun getWebsite(): String? = website
    fun getTwitter(): String? = twitter
    fun getYoutube(): String? = youtube
    fun getLinkedIn(): String? = linkedIn

}
