package `in`.brileren.latomapp.Messaging.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import `in`.brileren.latomapp.Messaging.ui.MessageEntity

/**
 * Room DAO for the cached chat messages. A chat is the pair of its two users, in either direction.
 */
@Dao
interface MessageDao {
    /**
     * Room's default conflict strategy is ABORT, so inserting a row whose nonzero id already
     * exists throws instead of replacing it.
     */
    @Insert
    fun insert(message: MessageEntity)

    /**
     * Removes the cached copy of a message by its messageId, since a copy built from the server
     * carries no local id.
     */
    fun delete(message: MessageEntity) {
        deleteByMessageId(message.messageId)
    }

    /**
     * A null messageId deletes nothing, because SQL equality never matches NULL.
     */
    @Query("DELETE FROM message WHERE messageId = :messageId")
    fun deleteByMessageId(messageId: String?)

    /**
     * Removes every cached message between the two users.
     */
    @Query("DELETE FROM message WHERE (sender = :sender AND receiver = :receiver) OR (sender = :receiver AND receiver = :sender)")
    fun chatdelete(sender: String, receiver: String)

    /**
     * Every message between the two users, newest first.
     */
    @Query("SELECT * FROM message WHERE (sender = :sender AND receiver = :receiver) OR (sender = :receiver AND receiver = :sender) ORDER BY timestamp DESC")
    fun getAllChat(sender: String, receiver: String): List<MessageEntity>

    /**
     * The newest limit messages between the two users, newest first.
     */
    @Query("SELECT * FROM message WHERE (sender = :sender AND receiver = :receiver) OR (sender = :receiver AND receiver = :sender) ORDER BY timestamp DESC LIMIT :limit")
    fun getAllChatPage(sender: String, receiver: String, limit: Int): List<MessageEntity>

    /**
     * Counts the same two-direction match as getAllChat, over all rows rather than one page.
     */
    @Query("SELECT COUNT(*) FROM message WHERE (sender = :sender AND receiver = :receiver) OR (sender = :receiver AND receiver = :sender)")
    fun getChatCount(sender: String, receiver: String): Int
}
