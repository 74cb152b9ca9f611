package `in`.brileren.latomapp.Bookings.Model

import java.io.Serializable

/**
 * One weekday of a provider's availability: its name ("Monday" ...), the hour ranges in which
 * bookings can be made, and whether the day is open at all. Stored inside Bakala.businessDayList.
 */
data class BusinessDay(
    var day: String = "",
    var hours: ArrayList<BusinessHours> = ArrayList(),
    var enabled: Boolean = false
) : Serializable
