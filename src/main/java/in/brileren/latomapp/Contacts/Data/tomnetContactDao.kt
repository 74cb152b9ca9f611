/*
 * Room data-access interface for the tomnetContact table, where lookups are keyed by firebase_id.
 * It reads all rows or one row by firebase_id, checks whether a row exists and searches names with
 * %search%. It also rewrites a row's firebase_id by id, inserts with REPLACE, updates, deletes
 * single rows or clears the table.
 */
package `in`.brileren.latomapp.Contacts.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
 interface tomnetContactDao {
    @Query("SELECT * FROM tomnetContact ORDER BY name")
    fun getGettomnetContacts(): List<tomnetContact>

    @Query("SELECT * from tomnetContact WHERE firebase_id = :id")
    fun gettomnetContact(id:String): tomnetContact

    @Query("SELECT id from tomnetContact WHERE firebase_id = :firebase_id")
    fun gettomnetContactbyId(firebase_id: String): Int

    @Query("SELECT * from tomnetContact WHERE firebase_id = :firebaseId")
    fun gettomnetDetailsbyId(firebaseId: String?): tomnetContact

    /**
     * EXISTS yields 1 or 0, which Room maps to true or false, so no contact row has to be loaded.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM tomnetContact WHERE firebase_id = :firebase_id)")
    fun gettomnetContactExist(firebase_id: String): Boolean

    @Query("SELECT * from tomnetContact \n" +
            "where name like '%' || :search || '%'\n" +
            "ORDER BY name")
    fun getBySearch(search:String) : List<tomnetContact>

    @Query("Update tomnetContact set firebase_id = :contactId where id  = :id")
    fun updateContactId(contactId: String, id:Int)

    @Query("Delete from tomnetContact")
    fun deleteAll()

    /**
     * REPLACE removes any row that clashes on the primary key or a unique index and then inserts
     * the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tomnetContact: tomnetContact)

    @Update
    fun updateData(tomnetContact: tomnetContact)

    @Delete
    fun delete(tomnetContact: tomnetContact)
}
