/*
 * Room data access for AllItemNotes: writes, lookups by title, label, id or event, and a
 * label-only update.
 */
package `in`.brileren.latomapp.Notes.Data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NoteDao {

    /**
     * REPLACE means inserting a note whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(note: Note)

    @Update
    fun update(note: Note)

    @Delete
    fun delete(note: Note)

    @Query("Select * from AllItemNotes order by title")
    fun getAll(): List<Note>

    /**
     * The search string goes to LIKE unchanged, so the caller must add % wildcards to match part
     * of a title.
     */
    @Query("Select * from AllItemNotes where title like :search order by title ASC")
    fun getByTitle(search: String): List<Note>

    @Query("Select * from AllItemNotes where label like :id order by title ASC")
    fun getByLabel(id:String): List<Note>

    /**
     * Returns a list, which is empty when no row has this id.
     */
    @Query("Select * from AllItemNotes where id like :id")
    fun getById(id:Int) : List<Note>

    /**
     * Room's LiveData emits null while no row matches, and emits again whenever the table changes.
     */
    @Query("Select * from AllItemNotes where assocEventId like :assocEventId")
    fun getByAssocEventId(assocEventId:String) : LiveData<Note>

    /**
     * Changes only the label column and leaves the other fields untouched.
     */
    @Query("Update AllItemNotes set label = :label where id = :id")
    fun updatelabel(label:String,id:Int)
}
