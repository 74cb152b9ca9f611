/*
 * Holds a company member's flags for disabling services and staff, together with companyId, userId
 * and an updatedAt string.
 */
package `in`.brileren.latomapp.StaffMembers.Data

import java.io.Serializable

class StaffProfileSettings:Serializable {
    var companyId: Long? = null
    var userId: String? = null
    var disableServices: Boolean? = false
    var disableStaff: Boolean? = false
    var updatedAt: String? = null

    constructor(){
        this.disableServices = false
        this.disableStaff = false
    }

    /**
     * The flags are nullable here, so passing null replaces the false defaults.
     */
    constructor(companyId: Long?, userId: String?, disableServices: Boolean?, disableStaff: Boolean?, updatedAt: String?) {
        this.companyId = companyId
        this.userId = userId
        this.disableServices = disableServices
        this.disableStaff = disableStaff
        this.updatedAt = updatedAt
    }

}
