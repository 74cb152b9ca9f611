/*
 * A serializable bean with the id and name of a Booking's provider. getproviderId returns the same
 * id as getProviderId, and AnalyticsMain counts distinct providerId values.
 */
package in.brileren.latomapp.Bookings.Model;

import java.io.Serializable;

/**
 * The user who provides the service of a Booking.
 */
public class Provider implements Serializable {
    private String providerId;
    private String fullName;

    public Provider() {
    }

    public String getProviderId() { return providerId; }
    public void setProviderId(String providerId) { this.providerId = providerId; }
    public String getproviderId() { return providerId; }

    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
}
