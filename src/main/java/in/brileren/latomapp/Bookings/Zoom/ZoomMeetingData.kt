package `in`.brileren.latomapp.Bookings.Zoom

/**
 * Every field starts empty until it is set.
 */
class ZoomMeetingData {
    @JvmField var topic: String = ""
    @JvmField var start_time: String = ""
    @JvmField var duration: String = ""
    @JvmField var timezone: String = ""

    // Setter forms, as most callers use them; the fields stay the JSON keys of the Zoom request.
    fun setTopic(topic: String) { this.topic = topic }
    fun setStart_time(start_time: String) { this.start_time = start_time }
    fun setDuration(duration: String) { this.duration = duration }
    fun setTimezone(timezone: String) { this.timezone = timezone }
}
