package `in`.brileren.latomapp.Bookings.Zoom

/**
 * All fields are strings that start empty; only accessToken is read by the user lookup.
 */
class ZoomAccessToken {
    @JvmField var refreshToken: String = ""
    @JvmField var accessToken: String = ""
    @JvmField var expiresIn: String = ""
    @JvmField var expiresAt: String = ""
    @JvmField var scope: String = ""
    @JvmField var tokenType: String = ""

    // Getter and setter forms, as most callers use them; the fields stay the JSON keys.
    fun getAccessToken(): String = accessToken
    fun setAccessToken(accessToken: String) { this.accessToken = accessToken }
    fun getRefreshToken(): String = refreshToken
    fun setRefreshToken(refreshToken: String) { this.refreshToken = refreshToken }
    fun getExpiresAt(): String = expiresAt
    fun setExpiresAt(expiresAt: String) { this.expiresAt = expiresAt }
    fun setExpiresIn(expiresIn: String) { this.expiresIn = expiresIn }
    fun setScope(scope: String) { this.scope = scope }
    fun setTokenType(tokenType: String) { this.tokenType = tokenType }
}
