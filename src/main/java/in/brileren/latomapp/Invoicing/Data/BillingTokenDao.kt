/*
 * Room access to BillingToken rows. The two queries each fetch the row with one fixed apiKey value
 * and return null when no such row exists. Insert, update and delete act on whole entities matched
 * by primary key.
 */
package `in`.brileren.latomapp.Invoicing.Data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface BillingTokenDao {

    @Query("SELECT * FROM BillingToken WHERE apiKey = 'invTokenKey'")
    fun getTaskById(id: Int): BillingToken?

    @Query("SELECT * FROM BillingToken WHERE apiKey = 'lastInvToken'")
    fun getLastInvToken(): BillingToken?

    @Insert
    fun insert(token: BillingToken)

    @Update
    fun update(token: BillingToken)

    @Delete
    fun delete(token: BillingToken)
}
