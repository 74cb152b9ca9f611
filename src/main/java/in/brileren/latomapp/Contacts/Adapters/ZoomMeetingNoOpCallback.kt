/*
 * Callback with an empty body, for a result needing no follow-up.
 */
package `in`.brileren.latomapp.Contacts.Adapters

object ZoomMeetingNoOpCallback : (Void?) -> Unit {
    override fun invoke(Void: Void?) {
    }
}
