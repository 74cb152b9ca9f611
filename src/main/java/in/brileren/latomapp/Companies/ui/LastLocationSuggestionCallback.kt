/*
 * Handles the suggestion response for a lookup centred on the device's last known location. Each
 * response item that has a position becomes a SuggestedLocation added to the adapter's full list,
 * labelled by its address label, else its title, else an empty string. Success and error both
 * clear the loading flag, so the filter can start the next lookup.
 */
package `in`.brileren.latomapp.Companies.ui

import android.util.Log
import com.google.gson.internal.LinkedTreeMap
import `in`.brileren.latomapp.Services.Data.SearchLocationInterface
import `in`.brileren.latomapp.Services.Data.SuggestedLocation

class LastLocationSuggestionCallback(private val adapter: AddCompany.LocationSelectAdapter, private val company: AddCompany) :
    SearchLocationInterface {
    override fun successCallBack(suggestedLocList: HashMap<String, Any>) {
        // The response must hold an items list; a missing key fails the cast.
        val items = suggestedLocList["items"] as ArrayList<*>
        for (item in items) {
            val map = item as LinkedTreeMap<String, Any>
            val locLabel = when {
                map.containsKey("address") -> (map["address"] as LinkedTreeMap<String, Any>)["label"].toString()
                map.containsKey("title") -> map["title"].toString()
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
            }
            Log.i("locLabel", locLabel.toString())
        }
        company.isLocationLoading = false
    }

    override fun errorCallBack(error: String) {
        Log.i("eroor here maps", error)
        company.isLocationLoading = false
    }
}
