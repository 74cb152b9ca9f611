/*
 * Holds the constant ZOOM_ACCESS_TOKEN, whose value is its own name.
 */
package `in`.brileren.latomapp.Bookings.Zoom

class ZoomUtil{

    companion object{

        // user Authorised Access
        const val ZOOM_ACCESS_TOKEN = "ZOOM_ACCESS_TOKEN"
    }
}
