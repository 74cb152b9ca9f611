/*
 * Holds a token string and its expiry; both must be assigned before reading.
 */
package `in`.brileren.latomapp.Bookings.Zoom

class ZAKToken {
    lateinit var token:String
    lateinit var expiresAt:String

}
