/*
 * Holds one chat message: sender, receiver, text, url, message id, timestamp and a seen flag. The
 * @JvmField fields generate no JVM accessors, so the explicit getX/setX methods below can sit
 * beside them without a signature clash. The seen flag stays private and is read through isIsSeen.
 * The setters with nullable parameters apply !!, so passing null throws NullPointerException.
 */
package `in`.brileren.latomapp.FireBaseDataStrct

class Message {

    // Plain fields, so callers can read them as properties beside the getters below.
    @JvmField var message: String = ""
    @JvmField var sender: String = ""
    @JvmField var receiver : String = ""
    @JvmField var timestamp: Long = 0
    private var isSeen: Boolean = false
    @JvmField var url: String = ""
    @JvmField var messageId: String = ""
     constructor() {}
    constructor(sender: String, message: String,receiver: String,isseen:Boolean, url: String,  messageId:String , timestamp:Long ): this() {
        this.sender = sender
        this.message = message
        this.receiver = receiver
        this.isSeen = isseen
        this.url = url
        this.messageId = messageId
        this.timestamp = timestamp
    }

    fun getSender(): String {
        return sender
    }

    fun setSender(sender: String?) {
        this.sender = sender!!
    }

    fun getMessage(): String {
        return message
    }

    fun setMessage(message: String?) {
        this.message = message!!
    }

    fun getReceiver(): String {
        return receiver
    }

    fun setReceiver(receiver: String?) {
        this.receiver = receiver!!
    }

    val isIsSeen: Boolean @JvmName("isSeenValue") get() = isSeen

    fun isIsSeen(): Boolean {
        return isSeen
    }

    fun setIsSeen(isseen: Boolean?) {
        this.isSeen = isseen!!
    }

    fun getUrl(): String {
        return url
    }

    fun setUrl(url: String?) {
        this.url = url!!
    }

    fun getMessageId(): String {
        return messageId
    }

    fun setMessageId(messageId: String?) {
        this.messageId = messageId!!
    }

    fun getTimestamp(): Long? {
        return timestamp
    }

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }
}
