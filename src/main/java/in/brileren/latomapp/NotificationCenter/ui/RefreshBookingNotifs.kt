/*
 * Goes through the Booking entries of the center's bookingList. For each Online service of a
 * booking with no Zoom meeting details, it calls refreshAccessTokens(true, booking) when the
 * Settings preference zoomActivate is "1".
 */
package `in`.brileren.latomapp.NotificationCenter.ui

import android.content.Context
import android.util.Log

import `in`.brileren.latomapp.Bookings.Model.Booking

internal fun NotificationCenter.refreshBookingNotifs() {
  // The list also holds invitations and local notifications
  bookingList!!.filterIsInstance<Booking>().forEach { booking ->
    Log.i("order_id", booking.getorderId().toString())
    // The non-null assertions throw if a booking has a null date or services list; the date is
    // only logged.
    var date = booking.getdate()!!
    Log.i("order_id", date)
    booking.getservices()!!.forEach {
      if (it.getserviceType() == "Online") {
        // A missing preference defaults to "0", so this stays off until "1" is stored, matched
        // case-insensitively.
        if (getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("zoomActivate", "0")
                .equals("1", ignoreCase = true) && booking.getZoomMeetingDetails() == null
        ) {
          refreshAccessTokens(true, booking)
        }
      }
    }
  }
}
