package in.brileren.latomapp.Bookings.Zoom;

import java.io.Serializable;

/**
 * A booking's Zoom links: the host's start link and the guests' join link. Serializable so it
 * travels with its Booking; Java, so that Kotlin callers can use both the property and the
 * getter/setter form.
 */
public class ZoomMeetingDetails implements Serializable {
    private String startLink;
    private String joinLink;

    public String getStartLink() { return startLink; }
    public void setStartLink(String startLink) { this.startLink = startLink; }
    public String getJoinLink() { return joinLink; }
    public void setJoinLink(String joinLink) { this.joinLink = joinLink; }
}
