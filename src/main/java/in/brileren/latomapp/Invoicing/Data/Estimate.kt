/*
 * Room entity for the Estimates table, with one row per estimate keyed by estNo. The constructor
 * parameters have the same names as the columns, so Room can build rows through it. Property
 * defaults run first, then init copies each argument over them. Serializable lets an instance pass
 * through Java serialization.
 */
package `in`.brileren.latomapp.Invoicing.Data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "Estimates")
class Estimate(
                    estNo: String,
                    userId: String?,
                    estimateTitle: String?,
                    estimateClientId: String?,
                    estimateClientName: String?,
                    dueDate: Long?,
                    othComments: String?,
                    estimateCreatedAt : Long?,
                    updatedAt : Long?,
                    estimateStatus : String?,
                    estimateTotal : Double?,
                    estimateCompanyId : String?
): Serializable {
    /**
     * estNo is not generated, so the caller must supply a value unique within the table. A
     * repeated estNo makes a plain insert fail.
     */
    @PrimaryKey(autoGenerate = false)
    var estNo: String = ""
    var userId: String? = null
    var estimateTitle: String? = null
    var estimateClientId: String? = null
    var estimateClientName: String? = null
    var dueDate: Long? = null
    var othComments: String? = null
    /**
     * This is the sort key for the newest-first listings in EstimatesDao.
     */
    var estimateCreatedAt : Long? = null
    var updatedAt : Long? = null
    var estimateStatus : String? = null
    var estimateTotal : Double? = null
    var estimateCompanyId : String? = null

    init {
        this.estNo = estNo
        this.userId = userId
        this.estimateTitle = estimateTitle
        this.estimateClientId = estimateClientId
        this.estimateClientName = estimateClientName
        this.dueDate = dueDate
        this.othComments = othComments
        this.estimateCreatedAt = estimateCreatedAt
        this.updatedAt = updatedAt
        this.estimateStatus = estimateStatus
        this.estimateTotal = estimateTotal
        this.estimateCompanyId = estimateCompanyId
    }

}
