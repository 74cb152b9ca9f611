package `in`.brileren.latomapp.Bookings.Zoom

import java.io.Serializable

/**
 * Serializable so instances can be passed between components.
 * The links are read both as properties and through getStartLink()/getJoinLink(), so they are
 * plain fields with explicit accessors.
 */
class ZoomMeetingDetails : Serializable {
    @JvmField var startLink: String = ""
    @JvmField var joinLink: String = ""

    fun getStartLink(): String = startLink
    fun setStartLink(startLink: String) { this.startLink = startLink }
    fun getJoinLink(): String = joinLink
    fun setJoinLink(joinLink: String) { this.joinLink = joinLink }
}
