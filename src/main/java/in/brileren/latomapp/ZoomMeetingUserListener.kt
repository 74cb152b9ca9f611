/*
 * Receives the result of a Zoom user lookup for one booking. On success, it posts the meeting data
 * as JSON to the URL that ZoomConfigs.getZoomScheduleUrl builds for the returned user id, using
 * the access token as a bearer header. The response's start_url and join_url become a
 * ZoomMeetingDetails, which is set on the Booking in memory and written to its Firestore document.
 * Failures of the request are posted to the main thread and shown through onError.
 */
package `in`.brileren.latomapp

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.firestore.FieldValue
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
import org.json.JSONObject

class ZoomMeetingUserListener(
    private val meeting: ZoomMeetingData,
    private val token: ZoomAccessToken,
    private val booking: Booking
) : ZoomUserListener {
    override fun onError(error: String) {
        // A Toast needs a thread with a Looper, which is why the failures below are posted to the
        // main looper before they reach this method.
        Toast.makeText(AppGlobals.getContext(), error, Toast.LENGTH_LONG).show()
    }

    override fun onSuccess(user_id: String) {
        // Converts the meeting to a map through Gson. Gson leaves out null fields by default, so
        // unset meeting fields are absent from the request body.
        val gson = GsonBuilder().create()
        val json = gson.toJson(meeting, ZoomMeetingData::class.java)
        val map: HashMap<*, *> = Gson().fromJson(
            json,
            HashMap::class.java
        )
        // Every value is stored with toString(); the meeting's fields are all strings, so each
        // reaches the request as it was set.
        val jsonObject = JSONObject()
        for (entry in map.entries) {
            jsonObject.put(entry.key as String, (entry.value).toString())
        }
        val postJsonString = jsonObject.toString()
        println("request params $postJsonString")

        // Create URL
        val endpoint = URL(ZoomConfigs.getZoomScheduleUrl(user_id))
        try {
            val myConnection =
                FirebasePerfUrlConnection.instrument(endpoint.openConnection()) as HttpURLConnection
            myConnection.requestMethod = "POST"
            myConnection.setRequestProperty("Content-Type", "application/json")
            myConnection.setRequestProperty(
                "Authorization",
                "Bearer  " + token.accessToken
            )
            // Content-Length counts the UTF-8 bytes, not the characters; for example, "é" counts
            // as 2.
            val postData = postJsonString.toByteArray(StandardCharsets.UTF_8)
            myConnection.setRequestProperty(
                "Content-Length",
                postData.size.toString()
            )
            myConnection.doOutput = true
            val writer = OutputStreamWriter(myConnection.outputStream)
            writer.write(postJsonString)
            writer.flush()
            println("URL : " + myConnection.url)
            // Reading responseCode sends the request if it has not been sent yet and waits for the
            // status line.
            println("Response Code : " + myConnection.responseCode)
            println("Response message : " + myConnection.responseMessage)
            try {
                // inputStream throws on an error status, so a failed schedule call lands in the
                // catch below, which reports it through onError and leaves the booking unchanged.
                BufferedReader(InputStreamReader(myConnection.inputStream)).use { `in` ->
                    val upStatus = StringBuffer()/*
                 read from the buffered reader and append to upStatus
               */
                    var input_line: String?
                    while (`in`.readLine().also { input_line = it } != null) upStatus.append(input_line)
                    println("Response : $upStatus")
                    val map = Gson().fromJson(upStatus.toString(),HashMap::class.java)
                    val zoomMeetingDetails = ZoomMeetingDetails().apply {
                        this.startLink = map["start_url"].toString()
                        this.joinLink = map["join_url"].toString()
                    }
                    // Sets the details on the same Booking object that was passed in, so holders
                    // of it see the links before Firestore confirms the write.
                    booking.zoomMeetingDetails = zoomMeetingDetails
                    val map_update: MutableMap<String, Any> = HashMap()
                    map_update.apply {
                        // FieldValue.delete() removes these fields from the document. Firestore's
                        // update fails if the document does not exist.
                        put("notificationStatus", FieldValue.delete())
                        put("enableAutoBook", FieldValue.delete())
                        put("googleMeetLink", FieldValue.delete())
                        put("location", FieldValue.delete())
                        put("zoomMeetingDetails", zoomMeetingDetails)
                        put("hasMeetingLink", true)
                    }
                    FirebaseFirestore.getInstance().collection("Bookings")
                        .document(booking.getorderId().toString())
                        .update(map_update)
                        .apply {
                            addOnSuccessListener{
                                ZoomMeetingSuccessNoOp(it)
                            }
                            addOnFailureListener{

                            }
                        }
                }
            } catch (e: Exception) {
                // This inner catch covers reading and parsing the response and starting the
                // Firestore update.
                Handler(Looper.getMainLooper()).post { onError(e.message ?: e.toString()) }
            }
        } catch (e: Exception) {
            // The outer catch covers opening the connection and writing the body.
            Handler(Looper.getMainLooper()).post { onError(e.message ?: e.toString()) }
        }
    }
}
