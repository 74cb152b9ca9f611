/*
 * Supplies a Comparator for sorting Booking lists.
 */
package `in`.brileren.latomapp

import `in`.brileren.latomapp.Bookings.Model.Booking

// Orders bookings by their date
class BookingDateComparator<T> : Comparator<Booking> {
    override fun compare(a: Booking, b: Booking): Int
    {
        // compareValues ranks null dates before all others.
        return compareValues(a.getdate(), b.getdate())
    }
}
