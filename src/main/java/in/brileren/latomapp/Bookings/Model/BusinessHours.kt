package `in`.brileren.latomapp.Bookings.Model

import java.io.Serializable

/**
 * One open range of a BusinessDay, both ends as clock text in BusinessDaysAdapter.sdf's format.
 */
data class BusinessHours(
    var startTime: String = "",
    var endTime: String = ""
) : Serializable
