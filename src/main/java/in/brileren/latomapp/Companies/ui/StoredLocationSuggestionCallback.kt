/*
 * Handles the suggestion response for a lookup centred on the coordinates stored on the user
 * record. Each item with a position is appended to the adapter's full list as a SuggestedLocation.
 * The adapter is then notified, so the rows show without waiting for another filter pass. On error
 * the loading flag is cleared and a toast asks the user to try again.
 */
package `in`.brileren.latomapp.Companies.ui

import android.util.Log
import android.widget.Toast
import com.google.gson.internal.LinkedTreeMap
import `in`.brileren.latomapp.Services.Data.SearchLocationInterface
import `in`.brileren.latomapp.Services.Data.SuggestedLocation

class StoredLocationSuggestionCallback(private val adapter: AddCompany.LocationSelectAdapter, private val company: AddCompany) :
    SearchLocationInterface {

    override fun successCallBack(suggestedLocList: HashMap<String, Any>) {
        val items = suggestedLocList["items"] as ArrayList<*>
        for (item in items) {
            val map = item as LinkedTreeMap<String, Any>
            // For an item with address label A and title T the label is A; with only T it is T;
            // with neither it is empty.
            val locLabel = when {
                map.containsKey("address") -> (map["address"] as LinkedTreeMap<String, Any>)["label"].toString()
                map.containsKey("title") -> try { map["title"].toString() } catch (e: Exception) { Log.i("error", e.message.toString()); "" }
                else -> ""
            }

            if (map.containsKey("position")) {
                val position = map["position"] as LinkedTreeMap<String, Any>
                (adapter.allLocList as ArrayList<SuggestedLocation>).add(
                    SuggestedLocation(
                        locLabel,
                        position["lat"] as Double,
                        position["lng"] as Double
                    )
                )
                Log.i("locLabel", locLabel.toString())
            }
        }

        company.isLocationLoading = false
        adapter.notifyDataSetChanged()
    }

    override fun errorCallBack(error: String) {
        Log.i("eroor here maps", error)
        company.isLocationLoading = false
        Toast.makeText(adapter.context, "Could not load location, please try again later", Toast.LENGTH_LONG).show()
    }
}
