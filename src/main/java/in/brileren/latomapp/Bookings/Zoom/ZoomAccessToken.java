package in.brileren.latomapp.Bookings.Zoom;

/**
 * A Zoom OAuth token as stored (JSON) under ZOOM_ACCESS_TOKEN; only accessToken is read by the
 * user lookup. Java, so that Kotlin callers can use both the property and the getter/setter form.
 */
public class ZoomAccessToken {
    private String refreshToken;
    private String accessToken;
    private String expiresIn;
    private String expiresAt;
    private String scope;
    private String tokenType;

    public String getRefreshToken() { return refreshToken; }
    public void setRefreshToken(String refreshToken) { this.refreshToken = refreshToken; }
    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getExpiresIn() { return expiresIn; }
    public void setExpiresIn(String expiresIn) { this.expiresIn = expiresIn; }
    public String getExpiresAt() { return expiresAt; }
    public void setExpiresAt(String expiresAt) { this.expiresAt = expiresAt; }
    public String getScope() { return scope; }
    public void setScope(String scope) { this.scope = scope; }
    public String getTokenType() { return tokenType; }
    public void setTokenType(String tokenType) { this.tokenType = tokenType; }
}
