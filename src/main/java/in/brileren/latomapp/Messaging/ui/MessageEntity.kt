package `in`.brileren.latomapp.Messaging.ui

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat message cached on the device (table message); id is generated on insert.
 */
@Entity(tableName = "message")
data class MessageEntity(
    var sender: String? = null,
    var message: String? = null,
    var receiver: String? = null,
    @ColumnInfo(name = "isseen")
    var isSeen: Boolean? = null,
    var url: String? = null,
    var messageId: String? = null,
    var timestamp: Long? = null,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
