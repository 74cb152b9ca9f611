package `in`.brileren.latomapp.Companies.ui

/**
 * The storefront counters of a company, at CompanyAnalytics/<companyId>/Analytics in the Realtime
 * Database: profile visits (click_count), rating and response rate. Read by CompanyProfile, which
 * resolves it in this package.
 */
class CompanyAnalytics {
    /**
     * Public vars with null defaults and names equal to the stored keys let the Realtime Database
     * fill this from a snapshot.
     */
    var click_count: Int? = null
    var overallRating: Double? = null
    var responseRate: Double? = null
    var ratings: Int? = null
    var status: String? = null
}
