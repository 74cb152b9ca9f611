/*
 * Nullable counters for bookings, visits and ratings, all set to zero by the only constructor, so
 * a new instance never starts with a null count.
 */
package `in`.brileren.latomapp.Companies.Data

class CompanyStaffAnalytic {

    var totalBookings: Int? = null
    var initiatedBookings: Int? = null
    var totalVisits: Int? = null
    var totalRaters: Int? = null
    var totalRatings: Int? = null

    constructor()
    {
        totalBookings = 0
        initiatedBookings = 0
        totalVisits = 0
        totalRaters = 0
        totalRatings = 0
    }


}
