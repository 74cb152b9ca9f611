package `in`.brileren.latomapp.NotificationCenter.Adapter

import `in`.brileren.latomapp.Bookings.Model.Booking

/* Handles the company's general settings loaded for the booking's provider. */
internal class BookingAcceptCompanyLookup(
    private val holder: NotificationsAdapter.ViewHolder,
    private val adapter: NotificationsAdapter,
    private val booking: Booking
)
    : (Any?) -> Unit {
    /**
     * Receives the settings snapshot from the accept flow; the data is not read.
     */
    override fun invoke(data: Any?) {

    }
}
