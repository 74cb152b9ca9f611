/*
 * Describes one entry of a chat list: an id, a chat timestamp, a last-message tag and a chat key
 * id, which default to empty strings or zero. getChattimeStmp returns a boxed Long, but it is
 * never null because the field is a plain Long.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

class MessageList() {
    private var id : String  = ""
    private var chattimeStmp: Long = 0
    private var tagLastMsg:String =""
    private var chatKeyId:String = ""
    constructor(id: String,chattimeStmp: Long, tagLastMsg: String,chatKeyId: String) : this(){
        this.id = id
        this.chattimeStmp = chattimeStmp
        this.tagLastMsg = tagLastMsg
        this.chatKeyId = chatKeyId
    }

    fun getId(): String {
        return id
    }

    fun setId(id: String?) {
        this.id = id!!
    }

    fun getChattimeStmp(): Long? {
        return chattimeStmp
    }

    /**
     * Null is ignored and the old value is kept, whereas setId and setchatKeyId throw on null.
     */
    fun setChattimeStmp(id: Long?) {
        if (id != null) chattimeStmp = id
    }

    fun gettagLastMsg(): String {
        return tagLastMsg
    }

    fun settagLastMsg(id: String?) {
        if (id != null) tagLastMsg = id
    }

    fun getchatKeyId(): String {
        return chatKeyId
    }

    fun setchatKeyId(chatKeyId: String?) {
        this.chatKeyId = chatKeyId!!
    }
}
