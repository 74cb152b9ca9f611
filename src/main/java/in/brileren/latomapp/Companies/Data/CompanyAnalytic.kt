/*
 * Counts of bookings, clients, guests and visits, each starting at zero.
 */
package `in`.brileren.latomapp.Companies.Data

class CompanyAnalytic {

    var totalBookings: Int = 0
    var totalClients: Int = 0
    var totalGuests: Int = 0
    var totalVisits: Int = 0

}
