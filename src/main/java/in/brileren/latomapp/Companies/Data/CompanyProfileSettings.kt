/*
 * Stores five visibility switches for a company profile, each false by default. The second
 * constructor sets all five at once, and Serializable lets an instance be passed whole.
 */
package `in`.brileren.latomapp.Companies.Data

import java.io.Serializable

class CompanyProfileSettings : Serializable {

    var hideCompanyLogo: Boolean = false
    var hideShareLink: Boolean = false
    var hideProfileService: Boolean = false
    var hideServiceFilters: Boolean = false
    var hideProviderListView: Boolean = false

    /**
     * Keeps every flag at its false default.
     */
    constructor()

    constructor(
        hideCompanyLogo: Boolean,
        hideShareLink: Boolean,
        hideProfileService: Boolean,
        hideServiceFilters: Boolean,
        hideProviderListView: Boolean
    ) {
        this.hideCompanyLogo = hideCompanyLogo
        this.hideShareLink = hideShareLink
        this.hideProfileService = hideProfileService
        this.hideServiceFilters = hideServiceFilters
        this.hideProviderListView = hideProviderListView
    }

}
