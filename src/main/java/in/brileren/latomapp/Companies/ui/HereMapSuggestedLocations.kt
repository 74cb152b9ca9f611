/*
 * Asks the HERE autosuggest endpoint for up to five places that match a query near the given
 * coordinates, blocking the calling thread during the request. A response body is parsed with Gson
 * into a map and passed to successCallBack. On failure, the error-stream body or the exception
 * text goes to errorCallBack. An empty success body or an empty error body ends with no callback
 * at all.
 */
package `in`.brileren.latomapp.Companies.ui

import android.net.Uri
import com.google.gson.Gson
import `in`.brileren.latomapp.Services.Data.SearchLocationInterface
import `in`.brileren.latomapp.Services.HereMapConfig.Configs
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

fun getHereMapSuggestedLocations(lat:String, long:String, query:String, locInterface: SearchLocationInterface){


    val builtURI: Uri = Uri.parse(Configs.AUTO_SUGGEST_HERE_URL).buildUpon()
            .appendQueryParameter("apiKey", Configs.__HERE_MAPS_API_KEY)
            .appendQueryParameter("at", "$lat,$long")
            .appendQueryParameter("limit", "5")
            .appendQueryParameter("q", query)
            .build()
    val url = URL(builtURI.toString())

    try {
        val conn =url.openConnection() as HttpURLConnection
        conn.requestMethod = "GET"
        conn.setRequestProperty("Content-Type", " application/json")
        conn.doOutput = false
        println("URL : ${conn.url}")
        // Reading responseCode sends the request; for a status of 400 or above, reading
        // inputStream later throws and control moves to the error-stream branch.
        println("Response Code : ${conn.responseCode}")
        println("Response message : ${conn.responseMessage}")

        try {
            // Getting inputStream into a bufferedReader.
            BufferedReader(InputStreamReader(conn.inputStream)).use { bufferedReader ->
                val response = StringBuffer()
                var inputLine: String? = bufferedReader.readLine()
                while (inputLine != null) {
                    response.append(inputLine)
                    inputLine = bufferedReader.readLine()
                }
                println("Response : $response")

                if(response.toString().isNotEmpty()){

                    val gson = Gson()
                    // The body must be a JSON object; Gson's untyped parsing turns its numbers
                    // into Double and nested objects into maps.
                    val resultMap = gson.fromJson(response.toString(), HashMap::class.java) as HashMap<String, Any>
                    locInterface.successCallBack(resultMap)
                }
            }


        } catch (e: Exception) {
            // This also catches exceptions from Gson parsing or from successCallBack itself, not
            // only HTTP failures.
            println("http here geolocation inputStream Error: ${e.message}")
            try {
                // getting reading stream from error
                BufferedReader(InputStreamReader(conn.errorStream)).use { errorReader ->
                    val error = StringBuffer()
                    var inputLine: String? = errorReader.readLine()
                    while (inputLine != null) {
                        error.append(inputLine)
                        inputLine = errorReader.readLine()
                    }

                    println("error : $error")
                    // errorStream can be null, which throws and is reported to the caller through
                    // errorCallBack.
                    if(error.isNotEmpty()){
                        locInterface.errorCallBack(error.toString())
                    }
                }
            } catch (readErr: Exception) {
                println("http here geolocation inputStream Error: ${readErr.message}")
                locInterface.errorCallBack(readErr.toString())
            }

        }

    } catch (err: Exception) {
        println("http Error: ${err.message}")
        // Connection failures raised while reading the status end here; URL construction sits
        // outside this try, so its exceptions reach the caller.
        locInterface.errorCallBack(err.toString())
    }
}
