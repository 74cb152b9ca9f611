/*
 * Room entity holding one calendar per row, keyed by clId. Without a tableName, Room names the
 * table CalendarList, and the lower-case calendarList queries still reach it because SQLite
 * ignores case in table names.
 */
package `in`.brileren.latomapp.Calendar.Data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CalendarList(
    @PrimaryKey @ColumnInfo(name = "clId") val clId: String,
    @ColumnInfo(name = "clEtag") val clEtag: String?,
    @ColumnInfo(name = "clTitle") val clTitle: String?,
    @ColumnInfo(name = "clTimeZone") val clTimeZone: String?,
    @ColumnInfo(name = "clPrimary") val clPrimary: Boolean,
    @ColumnInfo(name = "clTDesc") val clTDesc: String?,
    @ColumnInfo(name = "clSyncToken") var clSyncToken: String?,
    @ColumnInfo(name = "clowner") var clowner: String?,
    @ColumnInfo(name = "clViewSelected") var clViewSelected: Boolean?
){

}
