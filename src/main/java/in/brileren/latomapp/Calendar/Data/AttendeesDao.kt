/*
 * Room data access for attendee rows grouped by eventId. Inserts skip rows that clash with a
 * unique key, and reads and counts are made per event. updateAttendees moves every attendee from
 * one event id to another.
 */
package `in`.brileren.latomapp.Calendar.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AttendeesDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addAttendee(attendee: EventAttendees)

    @Query("SELECT Count(eventId) FROM eventAttendees WHERE eventId = :eventId")
    fun chkAttendee(eventId: String): Int

    @Delete
    fun deleteAttendee(attendee: EventAttendees)

    @Query("SELECT * FROM eventAttendees WHERE eventId = :id")
    fun getAttendees(id: String): List<EventAttendees>

    @Query("UPDATE eventAttendees SET eventId = :newid WHERE eventId = :oldid")
    fun updateAttendees(oldid: String, newid: String)

}
