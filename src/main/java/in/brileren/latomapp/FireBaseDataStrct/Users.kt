/*
 * Holds one user profile as a Java-serializable record of names, role, company, location, contact
 * and social links, along with coordinates and a booking flag. It can be built empty, with every
 * string "" and both coordinates 0.0, or through the full constructor. After that it is read and
 * changed through explicit get/set functions, property aliases and public @JvmField fields.
 * Several values can be reached by more than one name, such as surname through getSurName,
 * getlastname and surName, and all of them read and write the same backing field.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

import java.io.Serializable

class Users: Serializable {
    /**
     * uid is a plain property, so Kotlin also generates getUid/setUid; these differ in case from
     * getUID/setUID and don't clash with them.
     */
    var uid: String
    @JvmField var profile: String
    @JvmField var search: String
    var status: String
    private var firstname: String
    private var surname: String
    @JvmField var role: String

    @JvmField var cname : String
    @JvmField var about : String
    var userindustry : String
    @JvmField var city : String
    @JvmField var country : String
    @JvmField var primaryEmail : String
    @JvmField var website : String
    @JvmField var insta : String
    @JvmField var twitter : String
    @JvmField var youtube : String
    var verPhone : String
    private var linkedIn : String
    private var profileTitle : String
    @JvmField var latt : Double = 0.0
    @JvmField var longi : Double = 0.0
    /**
     * Private, so it can only be read or written through getbookEnabled, setbookEnabled or the
     * full constructor.
     */
    private var bookEnabled : Boolean = false

    constructor() {
        uid=""
        profile =""
        search=""
        status=""
        firstname=""
        surname=""
        role=""
        cname=""
        about=""
        userindustry=""
        city=""
        country=""
        primaryEmail = ""
        website = ""
        insta = ""
        twitter = ""
        youtube = ""
        verPhone = ""
        linkedIn = ""
        profileTitle = ""

    }
    /**
     * The link arguments come in the order primaryEmail, insta, twitter, website, youtube, which
     * is not the field order, so positional callers must follow this list exactly.
     */
    constructor(

        uid:String,
        profile:String,
        search:String,
        status:String,
        firstname:String,
        surname:String,
        role:String,

    cname:String,
    about:String,
    userindustry:String,
    city:String,
    country:String,
    latt : Double,
    longi : Double,
    primaryEmail : String,
    insta : String,
    twitter : String,
    website : String,
    youtube : String,
    verPhone : String,
    linkedIn : String,
    bookEnabled : Boolean){
        this.uid=uid
        this.profile = profile
        this.search= search
        this.status = status
        this.firstname = firstname
        this.surname = surname
        this.role = role
        this.cname = cname
        this.about = about
        this.userindustry = userindustry
        this.city = city
        this.country = country
        this.latt = latt
        this.longi = longi
        this.primaryEmail = primaryEmail
        this.insta = insta
        this.twitter = twitter
        this.website = website
        this.youtube = youtube
        this.verPhone = verPhone
        this.linkedIn = linkedIn
        // profileTitle has no parameter, so a fully built user always starts with an empty title
        // until setprofileTitle is called.
        this.profileTitle = ""
        this.bookEnabled = bookEnabled
    }

    fun getUID(): String {
        return uid
    }

    fun setUID(uid: String){
        this.uid = uid
    }

    fun getFirstName(): String {
        return firstname
    }

    fun setFirstName(firstname: String){
        this.firstname = firstname
    }

    fun getSurName(): String {
        return surname
    }

    // the same names in the lower-case form that FireBaseDataStrct.User callers use
    fun getfirstname(): String = firstname

    /**
     * Returns surname; there is no separate last-name field.
     */
    fun getlastname(): String = surname

    // Property forms of getUID/getFirstName/getSurName; their JVM accessors are renamed so they
    // don't clash with those functions.
    var UID: String
        @JvmName("uidValue") get() = uid
        @JvmName("uidAssign") set(value) { uid = value }
    var firstName: String
        @JvmName("firstNameValue") get() = firstname
        @JvmName("firstNameAssign") set(value) { firstname = value }
    var surName: String
        @JvmName("surNameValue") get() = surname
        @JvmName("surNameAssign") set(value) { surname = value }

    // Getter forms of the public fields, as callers use them.
    fun getProfile(): String = profile
    fun getCname(): String = cname
    fun getRole(): String = role
    fun getAbout(): String = about
    fun getCity(): String = city
    fun getCountry(): String = country
    fun setPrimaryEmail(primaryEmail: String) { this.primaryEmail = primaryEmail }
    fun getEmail(): String = primaryEmail
    fun getWebsite(): String = website
    fun getInsta(): String = insta
    fun getTwitter(): String = twitter
    fun getYoutube(): String = youtube

    fun setSurName(surname: String){
        this.surname = surname
    }

    /**
     * The return type is nullable, but the field is a non-null Double, so this never returns null,
     * only a boxed value that starts at 0.0.
     */
    fun getLatt(): Double? {
        return latt
    }

    fun setLatt(latt: Double){
        this.latt = latt
    }

    /**
     * Same as getLatt: never null, and 0.0 until it is set.
     */
    fun getLongi(): Double? {
        return longi
    }

    fun setLongi(longi: Double){
        this.longi = longi
    }

    fun getverPhone(): String {
        return verPhone
    }

    fun setverPhone(verPhone: String){
        this.verPhone = verPhone
    }

    fun getlinkedIn(): String {
        return linkedIn
    }

    fun setlinkedIn(linkedIn: String){
        this.linkedIn = linkedIn
    }

    fun getprofileTitle(): String {
        return profileTitle
    }

    fun setprofileTitle(profileTitle: String){
        this.profileTitle = profileTitle
    }

    /**
     * Sets search despite the extra letters in its name; getSearch reads the same field.
     */
    fun setSearchgh(search: String){
        this.search = search
    }

    fun getSearch(): String {
        return search
    }

    fun setbookEnabled(bookEnabled: Boolean){
        this.bookEnabled = bookEnabled
    }

    fun getbookEnabled(): Boolean {
        return bookEnabled
    }

}
