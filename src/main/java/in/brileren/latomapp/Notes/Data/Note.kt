/*
 * A Room entity stored in table AllItemNotes and made Parcelable by kotlinx.parcelize, so a note
 * can travel in a Bundle or Intent; dates and times are plain strings.
 */
package `in`.brileren.latomapp.Notes.Data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * With autoGenerate, an id of 0 lets Room assign the next id on insert.
 */
@Parcelize
@Entity(tableName = "AllItemNotes")
data class Note(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name="assocEventId")
    var assocEventId: String?,
    @ColumnInfo(name ="title")
    var title: String = "",
    @ColumnInfo(name ="label")
    var label: String = "",
    @ColumnInfo(name="date")
    var date: String = "",
    @ColumnInfo(name = "time")
    var time: String = "",
    @ColumnInfo(name="updatedDate")
    var updatedDate: String = "",
    @ColumnInfo(name="updatedTime")
    var updatedTime: String = "",
    @ColumnInfo(name="body")
    var body: String = ""
) : Parcelable
