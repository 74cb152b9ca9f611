/*
 * Serializable holder for a company's general booking and meeting-integration switches, all false
 * by default.
 */
package `in`.brileren.latomapp.CompanySettngs.Data

import java.io.Serializable

class CompanyGeneralSettings: Serializable {

    var updatedAt = ""
    var userId = ""
    var enableBooking = false
    var googleCalendar = false
    var googleMeet = false
    var zoomMeet = false

    constructor()

    /**
     * userId is not a parameter; this constructor always leaves it empty, unlike updatedAt, which
     * is taken from the caller.
     */
    constructor(enableBooking: Boolean, googleCalendar: Boolean, googleMeet: Boolean, updatedAt: String, zoomMeet: Boolean
    ) {

        this.userId = ""
        this.enableBooking = enableBooking
        this.googleCalendar = googleCalendar
        this.googleMeet = googleMeet
        this.updatedAt = updatedAt
        this.zoomMeet = zoomMeet
    }


}
