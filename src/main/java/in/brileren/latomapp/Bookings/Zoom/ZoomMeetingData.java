package in.brileren.latomapp.Bookings.Zoom;

/**
 * The body of a Zoom create-meeting request (Gson field names are the API's). Java, so that
 * Kotlin callers can use both the property and the getter/setter form.
 */
public class ZoomMeetingData {
    private String topic;
    private String start_time;
    private String duration;
    private String timezone;

    public String getTopic() { return topic; }
    public void setTopic(String topic) { this.topic = topic; }
    public String getStart_time() { return start_time; }
    public void setStart_time(String start_time) { this.start_time = start_time; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getTimezone() { return timezone; }
    public void setTimezone(String timezone) { this.timezone = timezone; }
}
