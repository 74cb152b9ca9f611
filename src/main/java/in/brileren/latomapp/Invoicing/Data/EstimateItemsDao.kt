/*
 * Room access to estimate line items. It reads items by estimate, optionally narrowed by company,
 * and checks whether one exists. It deletes every item of one estimate in bulk, and inserts,
 * updates or deletes a single item matched on its generated id.
 */
package `in`.brileren.latomapp.Invoicing.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface EstimateItemsDao {
    @Query("SELECT * FROM EstItems where estimateId = :estId")
    fun getestItem(estId: String): List<EstimateItems>

    /**
     * Returns 0 or 1, because id is the primary key. A null argument matches nothing, since SQL
     * equality with NULL is never true.
     */
    @Query("SELECT COUNT(*) FROM EstItems where id = :itemId and estimateId = :estId")
    fun itemsExists(itemId: Long?, estId: String?): Int

    @Query("SELECT * FROM EstItems where estimateId = :estId and companyId = :companyId")
    fun getCompanyEstItems(estId: String?, companyId: String?): List<EstimateItems>

    @Query("DELETE FROM EstItems where estimateId = :estId")
    fun deleteestItem(estId: String?)

    @Insert
    fun addEstItem(estimateItems: EstimateItems?)

    @Delete
    fun deleteEstItem(estimateItems: EstimateItems?)

    @Update
    fun updateEstItem(estimateItems: EstimateItems?)
}
