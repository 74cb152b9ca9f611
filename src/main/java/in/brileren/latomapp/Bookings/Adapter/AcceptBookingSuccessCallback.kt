/*
 * Holds the row, adapter, booking and both parties for the handler that AcceptBookingCallback runs
 * on a successful company settings read; invoke performs no work.
 */
package `in`.brileren.latomapp.Bookings.Adapter

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.FireBaseDataStrct.Users

internal class AcceptBookingSuccessCallback(
    private val holder: myBookingsAdapter.ViewHolder,
    private val owner: myBookingsAdapter,
    private val booking: Booking,
    private val providerData: Any?,
    private val clientUser: Users?,
) {
    operator fun invoke(snapshot: Any?) {
    }
}
