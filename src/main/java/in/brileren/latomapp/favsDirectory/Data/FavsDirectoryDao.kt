/*
 * Room data-access interface for the favsDirectory table. It inserts, deletes and updates entities
 * by primary key, reads all rows, fetches one row by companyId or favId, and filters rows by name
 * with a LIKE pattern.
 */
package `in`.brileren.latomapp.favsDirectory.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
public interface FavsDirectoryDao {
    @Insert
    fun insert( favsDirectory: FavsDirectory)

    @Delete
    fun delete(favsDirectory: FavsDirectory)

    @Update
    fun update(vararg favsDirectory: FavsDirectory)

    @Query("select * from favsDirectory" )
    fun getfavs() : List<FavsDirectory>

    @Query("select * from favsDirectory WHERE companyId = :id" )
    fun getcompany(id:String?) :  FavsDirectory


    @Query("select * from favsDirectory WHERE favId = :id" )
    fun getuser(id:String?) : FavsDirectory


    /**
     * The caller supplies the wildcards; searchForContacts passes "%text%".
     */
    @Query("SELECT * FROM favsDirectory WHERE name like :search")
    fun getBySearch(search: String): List<FavsDirectory>
}
