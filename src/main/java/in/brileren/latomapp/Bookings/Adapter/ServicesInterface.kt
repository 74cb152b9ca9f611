/*
 * Lets a listener hear that a service was removed, by id.
 */
package `in`.brileren.latomapp.Bookings.Adapter

interface ServicesInterface {
    fun onItemRemoved(serviceId: String)
}
