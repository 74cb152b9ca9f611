package `in`.brileren.latomapp.Companies.ui

import android.location.Location
import kotlin.jvm.internal.Ref

class LastLocationHandler(
    private val company: AddCompany,
    private val queryString: Ref.ObjectRef<String?>,
    private val adapter: AddCompany.LocationSelectAdapter
) : (Location?) -> Unit {
    /**
     * A null last location ends the lookup and clears the loading flag, so a later keystroke can
     * start another.
     */
    override fun invoke(it: Location?) {
        if (it != null) {
            // The query must be non-null when this runs, or the forced unwrap throws.
            company.getHereMapSuggestedLocs(
                it.latitude.toString(),
                it.longitude.toString(),
                queryString.element!!,
                LastLocationSuggestionCallback(adapter, company)
            )
        } else {
            company.isLocationLoading = false
        }
    }
}
