package `in`.brileren.latomapp.Bookings.Zoom

import java.io.Serializable

/**
 * Serializable so instances can be passed between components.
 */
class ZoomMeetingDetails : Serializable {
    lateinit var startLink:String
    lateinit var joinLink:String
}
