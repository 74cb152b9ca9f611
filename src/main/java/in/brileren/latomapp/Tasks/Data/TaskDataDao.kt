/*
 * Room queries for TaskData rows looked up or removed by taskDetId, plus generic insert, update
 * and delete.
 */
package `in`.brileren.latomapp.Tasks.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TaskDataDao {

    /**
     * Returns null when no row matches. If several rows share the taskDetId, only one of them is
     * returned.
     */
    @Query("SELECT * FROM TaskData WHERE taskDetId = :id")
    fun getTaskData(id: String): TaskData?

    @Query("DELETE FROM TaskData WHERE taskDetId = :taskId")
    fun deleteByTaskId(taskId: String)
    /**
     * COUNT(*) > 0 yields 1 or 0, which Room maps to true or false.
     */
    @Query("SELECT COUNT(*) > 0 FROM TaskData WHERE taskDetId = :id")
    fun exists(id: String): Boolean
    @Insert
    fun insertData(taskData: TaskData)
    @Update
    fun update(vararg TaskData: TaskData)
    @Delete
    fun delete(taskData: TaskData)

}
