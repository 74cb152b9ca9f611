/*
 * Parses a location search response for a lookup centred on the device's last known location. Each
 * item becomes a SuggestedLocation appended to the adapter's full list. Success and error both
 * clear the company screen's loading flag, so another search can start. It does not notify the
 * adapter, so the new rows appear when the adapter is next refreshed.
 */
package `in`.brileren.latomapp.Companies.ui

import android.util.Log
import com.google.gson.internal.LinkedTreeMap
import `in`.brileren.latomapp.Services.Data.SearchLocationInterface
import `in`.brileren.latomapp.Services.Data.SuggestedLocation

class LastLocationFallbackSuggestionCallback(private val adapter: AddCompany.LocationSelectAdapter, private val company: AddCompany) :
    SearchLocationInterface {

    override fun successCallBack(suggestedLocList: HashMap<String, Any>) {
        val items = suggestedLocList["items"] as ArrayList<*>
        for (item in items) {
            val map = item as LinkedTreeMap<String, Any>
            // The label prefers address.label, then title, and is empty when neither is present.
            val locLabel = when {
                map.containsKey("address") -> (map["address"] as LinkedTreeMap<String, Any>)["label"].toString()
                map.containsKey("title") -> map["title"].toString()
                else -> ""
            }

            // Items without a position are skipped, and lat and lng must be Doubles or the cast
            // throws.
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
    }

    override fun errorCallBack(error: String) {
        Log.i("error here maps", error)
        company.isLocationLoading = false
    }
}
