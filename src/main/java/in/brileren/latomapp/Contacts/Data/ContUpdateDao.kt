package `in`.brileren.latomapp.Contacts.Data

import androidx.room.Dao
import androidx.room.Query

/**
 * Room DAO for the contact update records (table contUPDt).
 */
@Dao
interface ContUpdateDao {
    /**
     * Sets the label of one update record, e.g. "PAID" or "UNPAID".
     */
    @Query("UPDATE contUPDt SET label = :label WHERE id = :id")
    fun updateType(id: Int, label: String)
}
