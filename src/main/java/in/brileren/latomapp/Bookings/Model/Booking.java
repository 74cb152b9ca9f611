/*
 * A mutable bean with a no-arg constructor and getter and setter pairs, the shape that bean-style
 * mapping and Java serialization work with. Every field is a reference type, so an unset Boolean
 * or Long stays null rather than becoming false or 0. No setter checks its input. The lower-case
 * getters, and the one lower-case setter, read or write the same field as their camel-case
 * partners, so either form sees the same value.
 */
package in.brileren.latomapp.Bookings.Model;

import java.io.Serializable;
import java.util.List;

import in.brileren.latomapp.Bookings.Zoom.ZoomMeetingDetails;
import in.brileren.latomapp.FireBaseDataStrct.UserServices;

/**
 * One appointment, stored as a document of the Firestore "Bookings" collection (keyed by orderId)
 * and passed between screens as a Serializable extra. The field names are the document's field
 * names: queries use companyId, client.clientId, provider.providerId, date, appointmentStatus,
 * notificationStatus, enableAutoBook and hasMeetingLink.
 *
 * Callers read it both as Kotlin properties (booking.orderId) and through the lower-case getter
 * forms (booking.getorderId()), so both are kept.
 */
public class Booking implements Serializable {
    /**
     * The Firestore document id. AddBooking takes it from IDGenerator and then uses it as the key
     * of the write.
     */
    private String orderId;
    /** Epoch milliseconds as text. */
    private String creationTime;
    /**
     * Nested objects; the queries on provider.providerId and client.clientId read their ids.
     */
    private Provider provider;
    private Client client;
    private Long companyId;
    /**
     * A wrapper, so "not set" (null) stays distinct from false.
     */
    private Boolean hasMeetingLink;
    /** PENDING, ACCEPTED, ... */
    private String appointmentStatus;
    private Boolean enableAutoBook;
    /**
     * AddBooking stores a one-element list holding the chosen service.
     */
    private List<UserServices> services;
    /** Start of the appointment, UTC, "yyyy-MM-dd HH:mm:ss". */
    private String date;
    private String location;
    private String googleMeetLink;
    private ZoomMeetingDetails zoomMeetingDetails;
    /** Id of the matching event in the local calendar table. */
    private String eventId;
    private String bookingDetails;
    /**
     * Time zone ids. AddBooking writes the device's default zone for the provider and the zone
     * picked on screen for the client.
     */
    private String providerTimeZone;
    private String clientTimeZone;
    private String notificationStatus;

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public Booking() {
    }

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    /**
     * Same field as getOrderId; there is no lower-case setter for it.
     */
    public String getorderId() { return orderId; }

    public String getCreationTime() { return creationTime; }
    public void setCreationTime(String creationTime) { this.creationTime = creationTime; }

    public Provider getProvider() { return provider; }
    public void setProvider(Provider provider) { this.provider = provider; }

    public Client getClient() { return client; }
    public void setClient(Client client) { this.client = client; }
    public Client getclient() { return client; }

    public Long getCompanyId() { return companyId; }
    public void setCompanyId(Long companyId) { this.companyId = companyId; }

    public Boolean getHasMeetingLink() { return hasMeetingLink; }
    public void setHasMeetingLink(Boolean hasMeetingLink) { this.hasMeetingLink = hasMeetingLink; }

    public String getAppointmentStatus() { return appointmentStatus; }
    public void setAppointmentStatus(String appointmentStatus) { this.appointmentStatus = appointmentStatus; }
    public String getappointmentStatus() { return appointmentStatus; }
    /**
     * Writes the same field as setAppointmentStatus.
     */
    public void setappointmentStatus(String appointmentStatus) { this.appointmentStatus = appointmentStatus; }

    public Boolean getEnableAutoBook() { return enableAutoBook; }
    public void setEnableAutoBook(Boolean enableAutoBook) { this.enableAutoBook = enableAutoBook; }

    public List<UserServices> getServices() { return services; }
    public void setServices(List<UserServices> services) { this.services = services; }
    public List<UserServices> getservices() { return services; }

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getdate() { return date; }

    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }

    public String getGoogleMeetLink() { return googleMeetLink; }
    public void setGoogleMeetLink(String googleMeetLink) { this.googleMeetLink = googleMeetLink; }

    public ZoomMeetingDetails getZoomMeetingDetails() { return zoomMeetingDetails; }
    public void setZoomMeetingDetails(ZoomMeetingDetails zoomMeetingDetails) { this.zoomMeetingDetails = zoomMeetingDetails; }

    public String getEventId() { return eventId; }
    public void setEventId(String eventId) { this.eventId = eventId; }

    public String getBookingDetails() { return bookingDetails; }
    public void setBookingDetails(String bookingDetails) { this.bookingDetails = bookingDetails; }
    public String getbookingDetails() { return bookingDetails; }

    public String getProviderTimeZone() { return providerTimeZone; }
    public void setProviderTimeZone(String providerTimeZone) { this.providerTimeZone = providerTimeZone; }
    public String getproviderTimeZone() { return providerTimeZone; }

    public String getClientTimeZone() { return clientTimeZone; }
    public void setClientTimeZone(String clientTimeZone) { this.clientTimeZone = clientTimeZone; }

    public String getNotificationStatus() { return notificationStatus; }
    public void setNotificationStatus(String notificationStatus) { this.notificationStatus = notificationStatus; }
    public String getnotificationStatus() { return notificationStatus; }
}
