package `in`.brileren.latomapp.Bookings.Zoom

/**
 * All fields are lateinit strings; only accessToken is read by the user lookup.
 */
class ZoomAccessToken {
    lateinit var refreshToken:String
    lateinit var accessToken:String
    lateinit var expiresIn:String
    lateinit var expiresAt:String
    lateinit var scope:String
    lateinit var tokenType:String
}
