/*
 * Holds an estimate in its remote document form, with private fields behind lowercase get/set
 * pairs and an extra estDeleted flag. A new instance stamps estimateCreatedAt and updatedAt with
 * the current time, so those keep the construction time unless a caller or mapper sets them later.
 * The setters for estNo and estimateTotal accept Any? and convert, so numeric stored values can
 * land in the String and Double fields.
 */
package `in`.brileren.latomapp.Invoicing.Data

import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Calendar

class EstimateFireStoreModel: Serializable {
    @PrimaryKey(autoGenerate = false)
    private var estNo: String = ""
    @JvmField var estimateCreatedAt : Long? = Calendar.getInstance().timeInMillis
    /**
     * Like estimateCreatedAt, this is read from the clock when the object is constructed. The full
     * constructor overwrites both.
     */
    private var updatedAt : Long? = Calendar.getInstance().timeInMillis
    private var userId: String? = null
    private var estimateTitle: String? = null
    private var estimateClientId: String? = null
    private var estimateClientName: String? = null
    private var dueDate: Long? = null
    private var othComments: String? = null
    /**
     * estimateStatus and estimateTotal are public vars, so Kotlin also generates getEstimateStatus
     * and setEstimateStatus next to the lowercase pairs.
     */
    var estimateStatus : String? = null
    var estimateTotal : Double? = null
    private var estimateCompanyId : String? = null
    private var estDeleted: Boolean? = null

    constructor()
    /**
     * The createdAt parameter is stored in estimateCreatedAt. estimateCompanyId and estDeleted are
     * the only nullable inputs.
     */
    constructor(estNo: String,
                userId: String,
                estimateTitle: String,
                estimateClientId: String,
                estimateClientName: String,
                dueDate: Long,
                othComments: String,
                createdAt : Long,
                updatedAt : Long,
                estimateStatus : String,
                estimateTotal : Double,
                estimateCompanyId : String?,
                estDeleted: Boolean?){
        this.estNo = estNo
        this.userId = userId
        this.estimateTitle = estimateTitle
        this.estimateClientId = estimateClientId
        this.estimateClientName = estimateClientName
        this.dueDate = dueDate
        this.othComments = othComments
        this.estimateCreatedAt = createdAt
        this.updatedAt = updatedAt
        this.estimateStatus = estimateStatus
        this.estimateTotal = estimateTotal
        this.estimateCompanyId = estimateCompanyId
        this.estDeleted = estDeleted
    }

    fun getestNo(): String{
        return this.estNo
    }

    /**
     * Converts through toString(): a numeric 1001 becomes "1001", and a null argument becomes the
     * text "null".
     */
    fun setestNo(estNo: Any?){
        this.estNo = estNo.toString()
    }

    fun getuserId(): String?{
        return this.userId
    }

    fun setuserId(userId: String?){
        this.userId = userId
    }

    fun getestimateTitle(): String?{
        return this.estimateTitle
    }

    fun setestimateTitle(estimateTitle: String?){
        this.estimateTitle = estimateTitle
    }

    fun getestimateClientId(): String?{
        return this.estimateClientId
    }

    fun setestimateClientId(estimateClientId: String?){
        this.estimateClientId = estimateClientId
    }

    fun getestimateClientName(): String?{
        return this.estimateClientName
    }

    fun setestimateClientName(estimateClientName: String?){
        this.estimateClientName = estimateClientName
    }

    fun getdueDate(): Long?{
        return this.dueDate
    }

    fun setdueDate(dueDate: Long?){
        this.dueDate = dueDate
    }

    fun getothComments(): String?{
        return this.othComments
    }

    fun setothComments(othComments: String?){
        this.othComments = othComments
    }

    fun getupdatedAt(): Long?{
        return this.updatedAt
    }

    fun setupdatedAt(updatedAt: Long?){
        this.updatedAt = updatedAt
    }

    fun getestimateStatus(): String?{
        return this.estimateStatus
    }

    fun setestimateStatus(estimateStatus: String?){
        this.estimateStatus = estimateStatus
    }

    fun getestimateTotal(): Double?{
        return this.estimateTotal
    }

    /**
     * A null argument stays null, because casting null to Double? succeeds. Any other value goes
     * through its text, so a Long 150 becomes 150.0 and "99.5" becomes 99.5. Text that is not a
     * number throws NumberFormatException.
     */
    fun setestimateTotal(estimateTotal: Any?){
        this.estimateTotal = if (estimateTotal == null) estimateTotal as Double? else
            estimateTotal.toString().toDouble()
    }

    fun getestimateCompanyId(): String?{
        return this.estimateCompanyId
    }

    fun setestimateCompanyId(estimateCompanyId: String?){
        this.estimateCompanyId = estimateCompanyId
    }

    fun getestDeleted(): Boolean?{
        return this.estDeleted
    }

    fun setestDeleted(estDeleted: Boolean?){
        this.estDeleted = estDeleted
    }


    // Getter and setter forms of estimateCreatedAt, as the save and sync code call them.
    fun getEstimateCreatedAt(): Long? = estimateCreatedAt
    fun setEstimateCreatedAt(estimateCreatedAt: Long?) { this.estimateCreatedAt = estimateCreatedAt }
}
