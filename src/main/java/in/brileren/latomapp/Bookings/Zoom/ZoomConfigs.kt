package `in`.brileren.latomapp.Bookings.Zoom

/**
 * Where the Zoom API lives. The two base URLs are settings: the app talks to zoom.us, and a run
 * or a test may point them at another server (e.g. the local replacement in stubs/).
 */
object ZoomConfigs {

    /** OAuth server; token requests go to oauth/token and revocations to oauth/revoke under it. */
    @JvmStatic
    var ZOOM_OAUTH_BASE_URL = "https://zoom.us/"

    /** REST API v2; users/me and users/{userId}/meetings live under it. */
    @JvmStatic
    var ZOOM_API_BASE_URL = "https://api.zoom.us/v2/"

    /**
     * Built on every call, so a changed base URL applies at once; each base URL must end with "/"
     * for the join to be valid.
     */
    @JvmStatic
    fun getZoomTokenUrl(): String = ZOOM_OAUTH_BASE_URL + "oauth/token"

    @JvmStatic
    fun getZoomRevokeUrl(): String = ZOOM_OAUTH_BASE_URL + "oauth/revoke"

    @JvmStatic
    fun getZoomUserUrl(): String = ZOOM_API_BASE_URL + "users/me"

    /** Creates a scheduled meeting for that Zoom user. */
    @JvmStatic
    fun getZoomScheduleUrl(userId: String): String = ZOOM_API_BASE_URL + "users/" + userId + "/meetings"
}
