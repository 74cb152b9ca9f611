/*
 * Holds one suggested place, with its title and coordinates copied from the constructor.
 * fullAddressName starts null until it is set separately.
 */
package `in`.brileren.latomapp.Services.Data

import java.io.Serializable

class SuggestedLocation (addressTitle: String, lat: Double, long: Double): Serializable {
    lateinit var addressTitle: String
    var lat: Double = 0.0
    var long: Double = 0.0
    var fullAddressName: String? = null

    init {
        this.addressTitle = addressTitle
        this.lat = lat
        this.long = long
    }
}
