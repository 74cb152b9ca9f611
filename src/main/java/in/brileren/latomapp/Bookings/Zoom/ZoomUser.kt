/*
 * Fetches the Zoom user id for an access token. getUserId starts a coroutine that sends a GET to
 * the user URL with the token in the Authorization header, reads the body, parses it with Gson and
 * hands the id value to onSuccess. It then tries the error stream, whose text, when present, goes
 * to onError on the main thread; any other failure in the request also ends in onError with the
 * exception message.
 */
package `in`.brileren.latomapp.Bookings.Zoom

import android.os.Handler
import android.os.Looper
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ZoomUser(private val zoomUserListener: ZoomUserListener) {

    fun getUserId(token:ZoomAccessToken){

        // Runs on GlobalScope, so onSuccess arrives on a background thread (onError is posted to
        // the main thread) and neither is cancelled with any screen.
        GlobalScope.launch {
            val url = URL(ZoomConfigs.getZoomUserUrl())
            try {
                // instrument wraps the connection so Firebase Performance records this request;
                // the cast holds only for HTTP URLs.
                var con: HttpURLConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                con.setRequestMethod("GET")
                var basicAuth: String = "Bearer  ${token.accessToken}"
                con.setRequestProperty("Authorization", basicAuth)
                con.setRequestProperty("Content-Type", " application/json")
                con.doOutput = false

                try {
                    // Reading inputStream sends the request; on an HTTP error status it throws,
                    // the catch below only prints, and the error stream block then reports.
                    BufferedReader(InputStreamReader(con.inputStream)).use {
                        val response = StringBuffer()

                        var inputLine = it.readLine()
                        while (inputLine != null) {
                            response.append(inputLine)
                            inputLine = it.readLine()
                        }
                        println("Response : $response")

                        // de serializing response...
                        var responseMap: HashMap<String, Any> = Gson().fromJson(response.toString(), HashMap::class.java) as HashMap<String, Any>
                        // For a body like {"id":"abc"} this yields abc; a missing id gives the
                        // text null.
                        val userId = responseMap["id"].toString()

                        zoomUserListener.onSuccess(userId)
                    }

                } catch (exp: Exception) {
                    println("http userId inputStream Error: ${exp.message}")
                }

                try {

                    // This runs after success too; there errorStream is null, the reader
                    // constructor throws and the catch prints, so onError is not called.
                    BufferedReader(InputStreamReader(con.errorStream)).use {
                        val response = StringBuffer()

                        var inputLine = it.readLine()
                        while (inputLine != null) {
                            response.append(inputLine)
                            inputLine = it.readLine()
                        }
                        println("error : $response")

                        Handler(Looper.getMainLooper()).post { zoomUserListener.onError(response.toString()) }

                    }

                } catch (exp: Exception) {
                    println("http userId inputStream Error: ${exp.message}")
                }

            } catch (ex: Exception) {
                // Failures here, such as opening the connection, are printed and reported
                // through onError on the main thread, where the listeners' toasts can show.
                println("http Error: ${ex.message}")
                Handler(Looper.getMainLooper()).post { zoomUserListener.onError(ex.message ?: "") }
            }
        }

    }
}
