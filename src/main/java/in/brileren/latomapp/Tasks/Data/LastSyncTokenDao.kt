/*
 * Room data access for LastSyncToken rows: a lookup by id, insert, update, delete, and a fetch of
 * the newest row.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface LastSyncTokenDao {
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM LastSyncToken WHERE id = :id")
    fun getTaskById(id: Int): LastSyncToken?
    @Insert
    fun insert(lastSyncToken: LastSyncToken)
    @Update
    fun update(lastSyncToken: LastSyncToken)
    @Delete
    fun delete(taskData: LastSyncToken)
    /**
     * "Newest" means the highest id. The result is null when the table is empty.
     */
    @Query("SELECT * FROM LastSyncToken ORDER BY id DESC LIMIT 1")
    fun getLastToken(): LastSyncToken?
}
