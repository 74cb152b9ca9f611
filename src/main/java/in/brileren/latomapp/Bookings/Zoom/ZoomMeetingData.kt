package `in`.brileren.latomapp.Bookings.Zoom

/**
 * Fields are lateinit, so reading any of them before assignment throws.
 */
class ZoomMeetingData {
    lateinit var topic:String
    lateinit var start_time:String
    lateinit var duration:String
    lateinit var timezone:String
}
