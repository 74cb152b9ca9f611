/*
 * Room access to the token table: it reads rows with id 1, inserts with REPLACE on conflict,
 * updates by primary key, and deleteAll empties the table.
 */
package `in`.brileren.latomapp.Contacts.Data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
 interface ContactSyncTokenDao {
    @Query("Select * from token where id = 1")
    fun getGetToken(): List<ContactSyncToken>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(token: ContactSyncToken)

    @Update
    fun updateData(token: ContactSyncToken)

    @Query("DELETE FROM token")
    fun deleteAll()
}
