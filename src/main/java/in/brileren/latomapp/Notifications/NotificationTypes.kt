/*
 * Exposes JOIN_COMPANY, a title MyFirebaseMessaging routes to NotificationCenter.
 */
package `in`.brileren.latomapp.Notifications

interface NotificationTypes {

    companion object {

          const val JOIN_COMPANY = "Join company team"
    }
}
