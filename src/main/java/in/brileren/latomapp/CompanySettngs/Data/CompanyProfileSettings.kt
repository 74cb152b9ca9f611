/*
 * Serializable holder for the company profile's visibility and auto-booking switches, read and
 * written whole by CompProfileSett.
 */
package `in`.brileren.latomapp.CompanySettngs.Data

import java.io.Serializable

class CompanyProfileSettings: Serializable {

    var updatedAt = ""
    var hideCompanyLogo = false
    var enableAutoBook = false
    var hideShareLink = false
    var hideProfileService = false
    var hideServiceFilters = false
    var hideProviderListView = false

    /**
     * Firebase getValue in CompProfileSett builds instances through this no-argument constructor
     * and the var properties.
     */
    constructor()

    /**
     * Parameters run in a different order from the fields, enableAutoBook first; updatedAt is not
     * set and stays empty.
     */
    constructor(enableAutoBook: Boolean, hideCompanyLogo: Boolean, hideShareLink: Boolean, hideProfileService: Boolean, hideServiceFilters: Boolean, hideProviderListView: Boolean
    ) {

        this.hideCompanyLogo = hideCompanyLogo
        this.enableAutoBook = enableAutoBook
        this.hideShareLink = hideShareLink
        this.hideProfileService = hideProfileService
        this.hideServiceFilters = hideServiceFilters
        this.hideProviderListView = hideProviderListView
    }


}
