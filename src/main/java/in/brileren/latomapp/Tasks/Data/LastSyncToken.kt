package `in`.brileren.latomapp.Tasks.Data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The time of the last task sync (table tasks_token), as UTC text.
 */
@Entity(tableName = "tasks_token")
class LastSyncToken {
    /**
     * An id of 0 lets SQLite assign the next number. The newest row therefore has the highest id,
     * which getLastToken reads.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    @ColumnInfo(name = "updated_at")
    var updatedAt: String? = null
}
