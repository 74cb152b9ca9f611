package `in`.brileren.latomapp.Contacts.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Room DAO for tomnetContact rows, looked up mostly by firebase_id.
 */
@Dao
 interface tomnetContactDao {
    @Query("SELECT * FROM tomnetContacts ORDER BY business_name")
    fun getGettomnetContacts(): List<tomnetContact>

    @Query("SELECT * from tomnetContacts WHERE firebase_id = :id")
    fun gettomnetContact(id:String): tomnetContact

    /**
     * Returns only the id column; with no match the non-null Int cannot be filled and Room throws.
     */
    @Query("SELECT id from tomnetContacts WHERE firebase_id = :firebase_id")
    fun gettomnetContactbyId(firebase_id: String): Int

    @Query("SELECT * from tomnetContacts WHERE firebase_id = :firebaseId")
    fun gettomnetDetailsbyId(firebaseId: String?): tomnetContact

    /**
     * EXISTS always yields one row, so this returns false instead of throwing when nothing
     * matches.
     */
    @Query("SELECT EXISTS (SELECT 1 FROM tomnetContacts WHERE firebase_id = :firebase_id)")
    fun gettomnetContactExist(firebase_id: String): Boolean

    /**
     * No upper-casing here, so matching follows SQLite LIKE, which ignores case for ASCII letters.
     */
    @Query("SELECT * from tomnetContacts \n" +
            "where business_name like '%' || :search || '%'\n" +
            "or phone like '%' || :search || '%'\n" +
            "or mobile like '%' || :search || '%'\n" +
            "or email like '%' || :search || '%'\n" +
            "or social_links like '%' || :search || '%'\n" +
            "or description like '%' || :search || '%'\n" +
            "or address like '%' || :search || '%'\n" +
            "or category like '%' || :search || '%'\n" +
            "or city like '%' || :search || '%'\n" +
            "or state like '%' || :search || '%'\n" +
            "or country like '%' || :search || '%'\n" +
            "or Website like '%' || :search || '%'\n" +
            "ORDER BY business_name")
    fun getBySearch(search:String) : List<tomnetContact>

    @Query("Update tomnetContacts set firebase_id = :contactId where id  = :id")
    fun updateContactId(contactId: String, id:Int)

    @Query("Delete from tomnetContacts")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tomnetContact: tomnetContact)

    @Update
    fun updateData(tomnetContact: tomnetContact)

    @Delete
    fun delete(tomnetContact: tomnetContact)
}
