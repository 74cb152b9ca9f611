package `in`.brileren.latomapp.Contacts.Data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The time of the last contact sync (table contact_sync_token); ContactSyncTokenDao reads the row
 * with id 1.
 */
@Entity(tableName = "contact_sync_token", indices = [Index(value = ["id"], unique = true)])
class ContactSyncToken {
    /**
     * An id of 0 lets SQLite pick the key. The DAO only reads the row with id 1, so write that id
     * to be found.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo(name = "last_sync")
    var lastSync: String? = null
}
