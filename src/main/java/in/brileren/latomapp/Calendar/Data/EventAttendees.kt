/*
 * Room entity for one attendee of an event. It is linked to MyEvent through eventId, so deleting
 * an event row also deletes its attendees.
 */
package `in`.brileren.latomapp.Calendar.Data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The plain eventId index serves the foreign-key lookups and the per-event queries in
 * AttendeesDao.
 */
@Entity(
    foreignKeys = arrayOf(
        ForeignKey(
            entity = MyEvent::class,
            parentColumns = arrayOf("eventId"),
            childColumns = arrayOf("eventId"),
            onDelete = CASCADE
        )
    ),

    indices = arrayOf(
        Index(
            "eventId"
        ),
        Index(
            value = ["eventId","attendId","profileId","email"],
            unique = true
        )
    )
)
/**
 * attendId defaults to 0, which Room treats as unset and replaces with a generated key on insert.
 * Serializable lets an instance travel in an Intent or Bundle.
 */
class EventAttendees(

    @PrimaryKey(autoGenerate=true) val attendId: Int = 0,
    @ColumnInfo(name = "eventId") var eventId: String,
    @ColumnInfo(name = "profileId") var profileId: String?,
    @ColumnInfo(name = "attendeeName") var attendeeName: String?,
    @ColumnInfo(name = "email") var email: String?,
    @ColumnInfo(name = "isOrganizer") var isOrganizer: Boolean?,
    @ColumnInfo(name = "resource") var resource: Boolean?,
    @ColumnInfo(name = "responseStatus") var responseStatus: String?,
    @ColumnInfo(name = "additionalGuests") var additionalGuests: Int?
): Serializable {}
