/*
 * Pairs a visited id with a user id and an update time.
 */
package `in`.brileren.latomapp.Users.Data

class VisitedUser {
    /**
     * Both ids have private setters, so outside code changes them only through the Any-taking
     * setters below.
     */
    var visitedId: String? = null
        private set
    var userId: String? = null
        private set
    var updatedAt: String? = null
    constructor(visitedId: String, userId: String,updatedAt: String) {
        this.visitedId = visitedId
        this.userId = userId
        this.updatedAt = updatedAt
    }
    constructor()
    /**
     * The argument must be non-null; its string form is stored, e.g. 7 becomes "7".
     */
    fun setUserId(userId: Any?) {
        this.userId = userId!!.toString()
    }
    fun setVisitedId(visitedId: Any) {
        this.visitedId = visitedId.toString()
    }
}
