/*
 * Room queries over CalendarList rows: listing and searching with the primary calendar first,
 * existence and count checks, and reads and writes of each calendar's sync token and view flag.
 */
package `in`.brileren.latomapp.Calendar.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CalendarListDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(cl: CalendarList)

    /**
     * clPrimary = 1 yields 1 or 0, so descending order puts the primary calendar first; ties are
     * then sorted by clowner descending.
     */
    @Query("Select * from calendarList order by clPrimary = 1 desc, clowner desc")
    fun getCalendars(): List<CalendarList>

    /**
     * Substring match on title or description. An empty searchString becomes '%%', which matches
     * every row with a non-null title or description.
     */
    @Query("Select * from calendarList where (clTitle LIKE '%' || :searchString || '%') or (clTDesc LIKE '%' || :searchString || '%') order by clPrimary = 1 desc, clowner desc, clSyncToken asc")
    fun getBySearch(searchString: String): List<CalendarList>

    @Query("SELECT Count(clId) FROM calendarList")
    fun getCListCount(): Int

    /**
     * SQLite exists returns 1 or 0, which Room maps to the Boolean.
     */
    @Query("Select exists(select * from calendarList where clId = :id)")
    fun calListExist(id: String): Boolean

    @Query("SELECT * FROM calendarList WHERE clId = :id")
    fun getCal(id: String): CalendarList?

    @Query("UPDATE calendarList SET clViewSelected = :clViewStat WHERE clId = :id")
    fun updateclView(id:String?, clViewStat: Boolean?)

    @Query("SELECT clSyncToken FROM calendarList WHERE clId = :id")
    fun getsyncToken(id: String?): String?

    @Query("UPDATE calendarList SET clSyncToken = :syncToken WHERE clId = :id")
    fun updateSync(id: String?, syncToken: String?)

    @Query("UPDATE calendarList SET clSyncToken = NULL WHERE clId = :id")
    fun deletesync(id: String?)

    @Delete
    fun delete(cl: CalendarList)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg cl: CalendarList)

    @Query("DELETE FROM calendarList WHERE clId = :id")
    fun deleteCalList(id: String?)
}
