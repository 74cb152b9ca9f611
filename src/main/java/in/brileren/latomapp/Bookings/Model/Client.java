package in.brileren.latomapp.Bookings.Model;

import java.io.Serializable;
import androidx.annotation.Nullable;

/**
 * The client of a Booking: a user id, or a contact id when type is "guest" (a contact of the
 * provider's or company's client base rather than an app user).
 */
public class Client implements Serializable {
    /**
     * A user id when type is "user", the client-base document id when type is "guest".
     */
    private String clientId;
    private String type;
    /** Profile picture URL. */
    private String clientImg;

    /**
     * Firestore creates instances through this public no-argument constructor.
     */
    public Client() {
    }

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public String getclientId() { return clientId; }

    // a booking of a registered user may carry no type: callers then read it as "null"
    @Nullable
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public String getclientImg() { return clientImg; }
    public void setClientImg(String clientImg) { this.clientImg = clientImg; }
}
