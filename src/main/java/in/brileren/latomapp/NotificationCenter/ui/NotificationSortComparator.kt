/*
 * Compares mixed notification items by a key taken from each item's type and puts the larger key
 * first. A StaffMember uses updatedAt, or staffId when that is null. A LocalNotifs uses notifId. A
 * Booking uses creationTime cut to a Long through Double. Anything else falls back to the current
 * clock.
 */
package `in`.brileren.latomapp.NotificationCenter.ui

import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.NotificationCenter.Data.LocalNotifs
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import java.util.Calendar

import kotlin.comparisons.compareValues

// Orders notifications by their timestamp, newest first.
public class NotificationSortComparator<T : Any?> : Comparator<T> {
  public override fun compare(a: T, b: T): Int {
    val bKey = if (b is StaffMember) {
      if (b.getUpdatedAt()!= null) b.getUpdatedAt() else b.getStaffId()
    } else if (b is LocalNotifs&&b.getNotifId()!= null) {
      b.getNotifId()
    } else if (b is Booking) {
      (b.getCreationTime()!!.toDouble()).toLong()
    } else {
      // Items of other types, and a LocalNotifs with a null notifId, use the clock as read during
      // this call. The two sides read the clock separately.
      Calendar.getInstance().getTimeInMillis()
    }
    val aKey = if (a is StaffMember) {
      if (a.getUpdatedAt()!= null) a.getUpdatedAt() else a.getStaffId()
    } else if (a is LocalNotifs&&a.getNotifId()!= null) {
      a.getNotifId()
    } else if (a is Booking) {
      (a.getCreationTime()!!.toDouble()).toLong()
    } else {
      Calendar.getInstance().getTimeInMillis()
    }
    // Arguments are swapped to reverse natural order: for keys a=5 and b=9, compareValues(9, 5) is
    // positive, so the 9 item comes first.
    return compareValues(bKey, aKey)
  }
}
