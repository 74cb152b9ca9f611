package `in`.brileren.latomapp.Calendar.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface EventsDao {

    /**
     * An existing eventId is kept and the new row is silently dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(event: MyEvent)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEvents(events: List<MyEvent>)

    /**
     * The date parameter is not used, so all events are returned sorted by start.
     */
    @Query("SELECT * FROM eventTable ORDER BY eventStart ASC")
    fun getEvents(date: Long): List<MyEvent>

    @Query("SELECT * FROM eventTable ORDER BY eventStart ASC")
    fun getEventsByStatus(date: Long): List<MyEvent>

    @Query("SELECT * FROM eventTable Order By eventStart ASC")
    fun getAllEvents(): List<MyEvent>

    /**
     * Matches events that start or end in the month newMonth (1 to 12) of newYear, read from the
     * millisecond timestamps in UTC. Undated events (eventStart 0) go last,
     * followed by pinned events, then Reminders, then all-day events, then start time.
     */
    @Query("SELECT * FROM eventTable WHERE (CAST(strftime('%m', datetime(eventStart/1000, 'unixepoch')) AS INT) = :newMonth AND CAST(strftime('%Y', datetime(eventStart/1000, 'unixepoch')) AS INT) = :newYear) OR (CAST(strftime('%m', datetime(eventEnd/1000, 'unixepoch')) AS INT) = :newMonth AND CAST(strftime('%Y', datetime(eventEnd/1000, 'unixepoch')) AS INT) = :newYear) ORDER BY eventStart = 0 ASC, eventPinned DESC, eventPriority = 'Reminders' DESC, eventAllDay DESC, eventStart ASC")
    fun getMnthlyEvents(newMonth: Int, newYear: Int): List<MyEvent>

    @Query("SELECT * FROM eventTable WHERE eventId = :id LIMIT 1")
    fun getSingleEvent(id: String): MyEvent

    /**
     * 86399999 ms is one day minus 1 ms, so this covers the day beginning at date. Returns the
     * number of matching rows.
     */
    @Query("SELECT COUNT(*) FROM eventTable WHERE (eventStart BETWEEN :date AND :date + 86399999) OR (eventEnd BETWEEN :date AND :date + 86399999)")
    fun getEventsCount(date: Long): Int

    @Query("Select exists(select * from eventTable where eventId = :id)")
    fun eventExists(id: String): Int

    @Query("UPDATE eventTable SET eventComplete = :status WHERE eventId = :id")
    fun updatecmpltStatus(id: String?, status: Boolean)

    /**
     * Sets the event's eventLocation; the primary key eventId stays.
     */
    @Query("UPDATE eventTable SET eventLocation = :location WHERE eventId = :id")
    fun updateLocation(id: String?, location: String)

    /**
     * Reads the conflicts table, not eventTable.
     */
    @Query("Select exists(Select id FROM conflicts where id=:id LIMIT 1)")
    fun containsKey(id: String?): Boolean

    @Delete
    fun delete(event: MyEvent)

    @Query("DELETE FROM eventTable WHERE eventId = :id")
    fun deleteEventById(id: String)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg event: MyEvent)
}
