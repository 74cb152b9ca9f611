package `in`.brileren.latomapp.Bookings.Zoom

import java.net.MalformedURLException
import org.json.JSONException

/**
 * Exactly one of the two callbacks fires per request; a failed connection calls onError.
 */
interface ZoomUserListener {
    @Throws(MalformedURLException::class, JSONException::class)
    fun onSuccess(user_id:String)
    fun onError(error:String)
}
