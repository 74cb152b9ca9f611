package `in`.brileren.latomapp.Services.HereMapConfig

class Configs {

    companion object {
        val __HERE_MAPS_API_KEY: String = "YOUR_HERE_MAPS_API_KEY"
        val HERE_MAPS_API_KEY: String = "YOUR_HERE_MAPS_APP_KEY"
        /**
         * HERE autosuggest endpoint for text-based place suggestions; a setting, so a run can
         * point it at a local server (stubs/com/here/autosuggest/local/HereAutosuggestServer).
         */
        var AUTO_SUGGEST_HERE_URL: String = "https://autosuggest.search.hereapi.com/v1/autosuggest"
        /**
         * HERE reverse geocoding endpoint, turning coordinates into an address.
         */
        val GEOCODE_HERE_URL: String = "https://revgeocode.search.hereapi.com/v1/revgeocode"

    }

}
