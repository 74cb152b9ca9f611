package in.brileren.latomapp.NotificationCenter.Data;

/**
 * A notification that the app writes itself (not an FCM message), stored in the Realtime Database
 * at Notifications/&lt;sented&gt;/&lt;notifId&gt; and shown in the notification centre.
 * notifId is the creation time in epoch milliseconds, which also orders the list.
 */
public class LocalNotifs {
    /**
     * Read by getValue when the centre loads the receiver's UNREAD notifications.
     */
    private String body;
    private String bookLocation;
    private Long bookingOrderId;
    /** Creation time, UTC, "yyyy-MM-dd HH:mm:ss". */
    private String date;
    private Long createdAt;
    /** The user the notification is for. */
    private String receiver;
    /** The user whose action raised it; their profile picture is shown. */
    private String sender;
    private String companyId;
    /**
     * The centre loads only nodes whose status is "UNREAD", and marks each one "READ" once it has
     * been listed.
     */
    private String status;
    private String title;
    /** The key of the Notifications node it is stored under. */
    private String sented;
    /**
     * Also the child key under the receiver's node. updateNotificationStatuses writes status
     * through it, so an item whose notifId is null is never marked read.
     */
    private Long notifId;

    /**
     * The no-arg constructor lets the Realtime Database create an instance from a stored node.
     */
    public LocalNotifs() {
    }

    public LocalNotifs(String body, String bookLocation, Long bookingOrderId, String date, Long createdAt,
                       String receiver, String sender, String companyId, String status, String title,
                       String sented, Long notifId) {
        this.body = body;
        this.bookLocation = bookLocation;
        this.bookingOrderId = bookingOrderId;
        this.date = date;
        this.createdAt = createdAt;
        this.receiver = receiver;
        this.sender = sender;
        this.companyId = companyId;
        this.status = status;
        this.title = title;
        this.sented = sented;
        this.notifId = notifId;
    }

    public String getBody() { return body; }
    public String getBookLocation() { return bookLocation; }
    public Long getBookingOrderId() { return bookingOrderId; }
    public String getDate() { return date; }
    public Long getCreatedAt() { return createdAt; }
    public String getReceiver() { return receiver; }
    public String getSender() { return sender; }
    public String getCompanyId() { return companyId; }
    public String getStatus() { return status; }
    public String getTitle() { return title; }
    public String getSented() { return sented; }
    public Long getNotifId() { return notifId; }
}
