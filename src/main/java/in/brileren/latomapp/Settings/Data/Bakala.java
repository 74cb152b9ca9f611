package in.brileren.latomapp.Settings.Data;

import java.util.ArrayList;

import in.brileren.latomapp.Bookings.Model.BusinessDay;

/**
 * A provider's booking options for one company (or for themself), stored in the Realtime Database
 * at AvailabilitySlots/&lt;userId&gt;/bookingOptions/&lt;companyId&gt;: whether bookings are
 * taken, whether they are accepted without review, the weekly hours and the provider's time zone.
 */
public class Bakala {
    private String userId;
    /**
     * bookEnabled is a Boolean, so it stays null when the stored node lacks it. autoBook defaults
     * to false.
     */
    private Boolean bookEnabled;
    private boolean autoBook;
    private ArrayList<BusinessDay> businessDayList;
    /** A java.util.TimeZone id, e.g. "Europe/Berlin". */
    private String timeZone;

    /**
     * Firebase getValue(Bakala::class.java) needs this no-argument constructor.
     */
    public Bakala() {
    }

    /**
     * The getter names fix the database keys ("userId", "bookEnabled", "autoBook",
     * "businessDayList", "timeZone"). Renaming them changes what is read and written.
     */
    public String getUserId() { return userId; }
    public void setuserId(String userId) { this.userId = userId; }

    public Boolean getBookEnabled() { return bookEnabled; }
    public void setBookEnabled(Boolean bookEnabled) { this.bookEnabled = bookEnabled; }

    public boolean getAutoBook() { return autoBook; }
    public void setAutoBook(boolean autoBook) { this.autoBook = autoBook; }

    public ArrayList<BusinessDay> getBusinessDayList() { return businessDayList; }
    public void setBusinessDayList(ArrayList<BusinessDay> businessDayList) { this.businessDayList = businessDayList; }

    public String getTimeZone() { return timeZone; }
    public void settimeZone(String timeZone) { this.timeZone = timeZone; }
}
