/*
 * Schedules a Zoom meeting for a booking once the Zoom user id is known. The meeting data becomes
 * a JSON body, which is POSTed with the bearer access token to the schedule URL for that user. The
 * start and join links from the reply are stored on the booking and written to its Bookings
 * document in Firestore. Errors appear as a long toast, and request failures are posted to the
 * main thread before the toast is shown.
 */
package `in`.brileren.latomapp.NotificationCenter.ui

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.Bookings.Zoom.ZoomAccessToken
import `in`.brileren.latomapp.Bookings.Zoom.ZoomConfigs
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingData
import `in`.brileren.latomapp.Bookings.Zoom.ZoomMeetingDetails
import `in`.brileren.latomapp.Bookings.Zoom.ZoomUserListener
import `in`.brileren.latomapp.Contacts.ui.AppGlobals

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.HashMap

import org.json.JSONObject

internal class ZoomMeetingUserListener internal constructor(private val meeting: ZoomMeetingData, private val token: ZoomAccessToken, private val booking: Booking) : ZoomUserListener {
  override fun onError(error: String) {
    Toast.makeText(AppGlobals.context, error, Toast.LENGTH_LONG)
        .show()
  }

  override fun onSuccess(userId: String) {
    val gson = Gson()
    val gsonBuilder = GsonBuilder()
    val gsonObject = gsonBuilder.create()
    val jsonObjStr = gsonObject.toJson(meeting, ZoomMeetingData::class.java)
    // Goes through Gson to get a field-name map; Gson reads numbers back as Double, so after
    // toString below a numeric 30 is sent as "30.0".
    val requestsMap = gson.fromJson(jsonObjStr, HashMap::class.java) as HashMap<String, Any>
    val jsonObject = JSONObject()
    for ((k, v) in requestsMap.entries) {
      // Every value, nested objects included, is sent as its string form, not as a JSON number or
      // object.
      jsonObject.put(k, v.toString())
    }
    val request = jsonObject.toString()
    println("request params $request")
    // The URL is built before the try, so a malformed schedule URL throws out of onSuccess instead
    // of reaching onError.
    val url = URL(ZoomConfigs.getZoomScheduleUrl(userId))
    try {
      val conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
      conn.setRequestMethod("POST")
      conn.setRequestProperty("Content-Type", "application/json")
      conn.setRequestProperty("Authorization", "Bearer  " + token.getAccessToken())
      val postData = request.toByteArray(StandardCharsets.UTF_8)
      // The length is counted in UTF-8 bytes, not characters, so non-ASCII text still gives the
      // correct byte count.
      conn.setRequestProperty("Content-Length", Integer.toString(postData.size))
      conn.setDoOutput(true)
      val writer = OutputStreamWriter(conn.getOutputStream())
      writer.write(request)
      writer.flush()
      println("URL : " + conn.getURL())
      println("Response Code : " + conn.getResponseCode())
      println("Response message : " + conn.getResponseMessage())
      // getInputStream throws for an error status such as 4xx, which sends control to the catch
      // block below.
      BufferedReader(InputStreamReader(conn.getInputStream()))
          .use {
            val response = StringBuffer()
            var inputLine= it.readLine()
            while (inputLine != null) {
              response.append(inputLine)
              inputLine= it.readLine()
            }
            println("Response : $response")
            val gs = Gson()
            val map = gs.fromJson(response.toString(), HashMap::class.java) as HashMap<String, Any>
            run {
              val details = ZoomMeetingDetails()
              // A missing key gives the text "null" instead of a null link.
              details.setStartLink(map["start_url"].toString())
              details.setJoinLink(map["join_url"].toString())
              booking.setZoomMeetingDetails(details)
              // The document id is the booking's orderId as text, and only the zoomMeetingDetails
              // field is updated.
              FirebaseFirestore.getInstance()
                  .collection("Bookings")
                  .document(booking.getorderId().toString())
                  .update("zoomMeetingDetails", details)
                  .addOnSuccessListener { ZoomMeetingSaveSuccessHandler.invoke(it) }
                  .addOnFailureListener {  }
            }
          }
    } catch (e: Exception) {
      e.printStackTrace()
      // Posted to the main looper because a Toast needs a looper thread; an exception with no
      // message shows its toString.
      Handler(Looper.getMainLooper()).post { onError(e.message ?: e.toString()) }
    }
  }
}
