package `in`.brileren.latomapp.Companies.ui

import android.location.Location
import kotlin.jvm.internal.Ref

class LastLocationHandlerFallback(
    private val company: AddCompany,
    private val queryString: Ref.ObjectRef<String?>,
    private val adapter: AddCompany.LocationSelectAdapter
) : (Location?) -> Unit {
    /**
     * A null location skips the lookup and clears the loading flag, so a later keystroke can start
     * another.
     */
    override fun invoke(it: Location?) {
        if (it != null) {
            // Feeds LastLocationFallbackSuggestionCallback; the query reference must still hold a
            // non-null value.
            company.getHereMapSuggestedLocs(
                it.latitude.toString(),
                it.longitude.toString(),
                queryString.element!!,
                LastLocationFallbackSuggestionCallback(adapter, company)
            )
        } else {
            company.isLocationLoading = false
        }
    }
}
