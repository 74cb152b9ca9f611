/*
 * Holds one location record as a mutable, Serializable object so it can be passed whole. The empty
 * constructor keeps the defaults, such as status "ACTIVE" and timestamps taken at construction.
 * The full constructor overwrites every field from its arguments. The id and name can also be read
 * through the accessors at the end.
 */
package `in`.brileren.latomapp.Services.Data

import java.io.Serializable
import java.util.Calendar

class Location: Serializable {
    @JvmField var LocationID: String = ""
    @JvmField var locationName: String = ""
    var address: String = ""
    var city: String? = null
    var creatorID: String? = null
    var managerID: String? = null
    var companyID: Long? = null
    var locType: String = ""
    var status: String = "ACTIVE"
    var long: Double? = null
    var lat: Double? = null
    /**
     * createdAt and updatedAt each read the clock separately, so they can differ by a millisecond.
     * The full constructor replaces both.
     */
    var createdAt: Long = Calendar.getInstance().timeInMillis
    var updatedAt: Long = Calendar.getInstance().timeInMillis

    constructor() {}
    constructor(
        LocationID: String,
        locationName: String,
        address: String,
        city: String?,
        creatorID: String?,
        managerID: String,
        companyID: Long?,
        locType: String,
        status: String,
        long: Double?,
        lat: Double?,
        createdAt: Long,
        updatedAt: Long
    ) {
        this.LocationID = LocationID
        this.locationName = locationName
        this.address = address
        this.city = city
        this.creatorID = creatorID
        this.managerID = managerID
        this.companyID = companyID
        this.locType = locType
        this.status = status
        this.long = long
        this.lat = lat
        this.createdAt = createdAt
        this.updatedAt = updatedAt
    }


    // Other forms callers read the id and name by; the stored key stays "LocationID".
    val locationID: String @JvmName("locationIdValue") get() = LocationID
    /**
     * The locationID property's getter is renamed for the JVM because its default name would clash
     * with this method's signature.
     */
    fun getLocationID(): String = LocationID
    fun getLocationName(): String = locationName
}
