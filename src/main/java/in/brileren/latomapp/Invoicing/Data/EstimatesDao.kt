/*
 * Room queries over the Estimates table, combining filters on company, client, status and a text
 * search. Six listings sort newest first by estimateCreatedAt, three sort by estNo, and three set
 * no order. Write methods either replace a whole row by primary key or change one column.
 * Existence checks return a COUNT of 0 or 1, because estNo is the key.
 */
package `in`.brileren.latomapp.Invoicing.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface EstimatesDao {

    @Query("SELECT * FROM Estimates ORDER BY estimateCreatedAt DESC")
    fun getEstimate(): List<Estimate>

    /**
     * Returns null when no row has that estNo.
     */
    @Query("SELECT * FROM Estimates WHERE estNo = :estNo")
    fun getSingleEstimate(estNo: String?): Estimate?

    @Query("DELETE FROM Estimates WHERE estNo = :id")
    fun deletedEstById(id: String?)

    /**
     * Uses Room's default abort strategy, so inserting an estNo that already exists throws instead
     * of replacing the row.
     */
    @Insert
    fun addEstimate(estimate: Estimate?)

    /**
     * Changes only estimateStatus. An unknown estNo updates no rows and raises no error.
     */
    @Query("UPDATE Estimates SET estimateStatus=:status WHERE estNo = :estNo")
    fun updateStatus(estNo: String?, status: String?)

    @Query("UPDATE Estimates SET updatedAt=:updatedAt WHERE estNo = :estNo")
    fun updateUpdatedAtTimestamp(estNo: String?, updatedAt: Long)

    @Query("SELECT * FROM Estimates WHERE estimateCompanyId = :id ORDER BY estimateCreatedAt DESC")
    fun getCompanyEstimate(id: String?): List<Estimate>

    @Query("SELECT COUNT(*) FROM Estimates where estimateCompanyId = :companyId ORDER BY estimateCreatedAt DESC")
    fun getCompanyEstimatesCount(companyId: String?): Int

    @Query("DELETE FROM Estimates")
    fun deleteAllEstimate()

    @Query("SELECT COUNT(*) FROM Estimates WHERE estNo = :estNo")
    fun estimateExists(estNo: String?): Int

    /**
     * Matches the row on estNo and rewrites every column from the given object.
     */
    @Update
    fun updateEstimate(estimate: Estimate?)

    @Delete
    fun deleteEstimate(estimate: Estimate?)

    @Query("SELECT * FROM Estimates WHERE estimateStatus = :estimateStatus ORDER BY estimateCreatedAt DESC")
    fun getFilterEstimate(estimateStatus: String?): List<Estimate>

    /**
     * estNo is text, so this sort compares characters. In descending order "EST-9" comes before
     * "EST-10", because '9' is greater than '1'.
     */
    @Query("SELECT * FROM Estimates WHERE estimateCompanyId = :id AND estimateStatus = :estimateStatus ORDER BY estNo DESC")
    fun getFilterCompanyEstimate(estimateStatus: String?, id: String?): List<Estimate>

    @Query("SELECT COUNT(*) FROM Estimates where estimateStatus = :estimateStatus ORDER BY estimateCreatedAt DESC")
    fun getFiltEstCount(estimateStatus: String?): Int

    /**
     * The search is wrapped as %search%, a substring match that SQLite's LIKE treats
     * case-insensitively for ASCII letters. An empty search gives %%, which matches every row,
     * since estNo is never null. A null search makes the pattern null and matches nothing.
     */
    @Query("SELECT * FROM Estimates WHERE estNo LIKE '%' || :search || '%' OR estimateTitle LIKE '%' || :search || '%' OR estimateClientName LIKE '%' || :search || '%' ORDER BY estimateCreatedAt DESC")
    fun getBySearch(search: String?): List<Estimate>

    /**
     * The parentheses apply the company condition to all three search alternatives. Without them,
     * AND would bind only to the last LIKE.
     */
    @Query("SELECT * FROM Estimates WHERE (estNo LIKE '%' || :search || '%' OR estimateTitle LIKE '%' || :search || '%' OR estimateClientName LIKE '%' || :search || '%') AND estimateCompanyId = :id ORDER BY estimateCreatedAt DESC")
    fun getByCompanySearch(search: String?, id: String?): List<Estimate>

    /**
     * No ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM Estimates WHERE estimateClientId = :id")
    fun getEstimateByContact(id: String?): List<Estimate>

    @Query("SELECT * FROM Estimates WHERE estimateClientId = :id AND estimateStatus = :estimateStatus ORDER BY estNo DESC")
    fun getEstFilterByContact(estimateStatus: String?, id: String?): List<Estimate>

    @Query("SELECT * FROM Estimates WHERE estimateCompanyId =:compId And estimateClientId =:contactId")
    fun getCompanyEstimateContact(compId: String?, contactId: String?): List<Estimate>

    @Query("SELECT * FROM Estimates WHERE (estNo LIKE '%' || :search || '%' OR estimateTitle LIKE '%' || :search || '%') AND estimateClientId =:contId ORDER BY estNo DESC")
    fun getEstSearchByContact(search: String?, contId: String?): List<Estimate>

    @Query("SELECT * FROM Estimates WHERE (estNo LIKE '%' || :search || '%' OR estimateTitle LIKE '%' || :search || '%') And estimateCompanyId =:compId And estimateClientId =:contId ")
    fun getByCompanySearchContact(search: String?, compId: String?, contId: String?): List<Estimate>

    @Query("SELECT * FROM Estimates WHERE estimateCompanyId =:compID And estimateClientId =:contactId And estimateStatus =:estimateStatus ORDER BY estimateCreatedAt DESC")
    fun getByCompanyFilterContact(
        estimateStatus: String?,
        compID: String?,
        contactId: String?
    ): List<Estimate>

}
