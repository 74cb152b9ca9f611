/*
 * Describes a category with an id, a title, an optional description and image, and creation and
 * update times, and it can be written with Java serialization. The id and title default to empty
 * strings, and the other four fields stay null until they are set. The getters return stored
 * values as they are.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

import java.io.Serializable

class UserCategory() : Serializable {
    private var catId : String = ""
    private var catTitle : String = ""
    private var catDesc: String? = null
    private var catImg: String? = null
    private var createdAt: Long? = null
    private var updatedAt : Long? = null

    /**
     * catImg is the last argument, after the two timestamps, although its field is declared before
     * them, so positional callers must keep this order.
     */
    constructor(catId: String,catTitle: String,catDesc: String,createdAt: Long,updatedAt: Long,catImg: String): this() {
        this.catId = catId
        this.catTitle = catTitle
        this.catDesc = catDesc
        this.catImg = catImg
        this.createdAt = createdAt
        this.updatedAt = updatedAt
    }

    fun getcatId(): String {
        return catId
    }

    fun setcatId(catId: String) {
        this.catId = catId
    }

    fun getcatTitle(): String {
        return catTitle
    }

    fun setcatTitle(catTitle: String?) {
        this.catTitle = catTitle!!
    }

    fun getcatDesc(): String? {
        return catDesc
    }

    fun setcatDesc(catDesc: String?) {
        // Null throws through !! even though the field and getter allow null; setcatImg, by
        // contrast, stores null.
        this.catDesc = catDesc!!
    }

    fun getcatImg(): String? {
        return catImg
    }

    fun setcatImg(catImg: String?) {
        this.catImg = catImg
    }

    fun getcreatedAt(): Long? {
        return createdAt
    }

    fun setcreatedAt(createdAt: Long) {
        this.createdAt = createdAt
    }

    fun getupdatedAt(): Long? {
        return updatedAt
    }

    fun setupdatedAt(updatedAt: Long) {
        this.updatedAt = updatedAt
    }

}
