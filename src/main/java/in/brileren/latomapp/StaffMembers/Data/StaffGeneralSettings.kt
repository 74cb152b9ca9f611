/*
 * Holds one user's booking and meeting-integration flags plus a userId and updatedAt string; the
 * empty constructor keeps the false and empty-string defaults, while the full constructor
 * overwrites every field with non-null values.
 */
package `in`.brileren.latomapp.StaffMembers.Data

class StaffGeneralSettings {
    var enableBooking:Boolean? = false
    @JvmField var googleCalendar:Boolean? =false
    @JvmField var googleMeet:Boolean?=false
    var updatedAt:String?=""
    var userId:String? = ""
    var zoomMeet:Boolean?=false

    constructor(){}

    constructor(
        enableBooking: Boolean,
        googleCalendar: Boolean,
        googleMeet: Boolean,
        updatedAt: String,
        userId: String,
        zoomMeet: Boolean
    ) {
        this.enableBooking = enableBooking
        this.googleCalendar = googleCalendar
        this.googleMeet = googleMeet
        this.updatedAt = updatedAt
        this.userId = userId
        this.zoomMeet = zoomMeet
    }

    // Getter forms of the two flags, as some callers read them.
    fun getGoogleCalendar(): Boolean? = googleCalendar
    fun getGoogleMeet(): Boolean? = googleMeet
}
