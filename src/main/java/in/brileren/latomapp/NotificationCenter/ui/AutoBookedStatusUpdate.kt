/*
 * Extension on NotificationCenter that only calls updateNotificationStatuses, adding no steps of
 * its own.
 */
package `in`.brileren.latomapp.NotificationCenter.ui

internal fun NotificationCenter.updateAutoBookedStatuses() {
  updateNotificationStatuses()
}
