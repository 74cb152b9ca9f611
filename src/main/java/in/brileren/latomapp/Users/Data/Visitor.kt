/*
 * Records a visitor id, user id and update time.
 */
package `in`.brileren.latomapp.Users.Data

class Visitor {
    /**
     * After the empty constructor, reading any field before it is assigned throws.
     */
    lateinit var visitorId: String
    lateinit var userId: Any
    lateinit var updatedAt: String

   constructor(visitorId: String, userId: String,updatedAt: String){
        this.visitorId=visitorId
       this.userId = userId
       this.updatedAt=updatedAt
    }
    constructor()
}
