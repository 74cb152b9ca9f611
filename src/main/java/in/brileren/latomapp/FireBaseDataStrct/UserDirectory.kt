/*
 * Holds one directory entry for a user: an entry id, a user id, a timestamp, a name, an email and
 * a profile link. userId and profileLink are public properties that Kotlin callers can use
 * directly. The lowercase getuserId and getprofileLink accessors differ in case from the generated
 * getUserId and getProfileLink, so both sets exist without a clash. Setters that apply !! throw on
 * null.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

class UserDirectory() {
    private var id : String  = ""
    var userId: String = ""
    private var timestamp: Long = 0
    private var name:String =""
    private var email:String  =""
    var profileLink :String = ""
    /**
     * The second argument, sender, is stored as userId.
     */
    constructor(id: String, sender: String,timestamp: Long, name: String, email: String, profileLink: String) : this(){
        this.id = id
        this.userId = sender
        this.timestamp = timestamp
        this.name = name
        this.email = email
        this.profileLink = profileLink
    }

    fun getid(): String {
        return id
    }

    fun setid(id: String?) {
        this.id = id!!
    }

    fun getprofileLink(): String {
        return profileLink
    }

    fun setprofileLink(profileLink: String) {
        this.profileLink = profileLink
    }

    fun getuserId(): String {
        return userId
    }

    fun setuserId(userId: String?) {
        this.userId = userId!!
    }

    fun getTimestamp(): Long? {
        return timestamp
    }

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    fun getname(): String {
        return name
    }

    fun setname(name: String?) {
        this.name = name!!
    }

    fun getemail(): String {
        return email
    }

    fun setemail(email: String?) {
        this.email = email!!
    }

    // The name as some callers read it.
    val userName: String get() = name
}
