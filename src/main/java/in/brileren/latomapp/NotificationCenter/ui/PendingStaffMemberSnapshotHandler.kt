/*
 * Handles one database snapshot for a pending staff member. An existing snapshot is read as a
 * StaffMember and appended to the center's bookingList, while a counter shared across calls tracks
 * how many snapshots have arrived.
 */
package `in`.brileren.latomapp.NotificationCenter.ui

import com.google.firebase.database.DataSnapshot

import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

import kotlin.jvm.internal.Ref

internal class PendingStaffMemberSnapshotHandler(private val notificationCenter: NotificationCenter, private val counter: Ref.IntRef, private val listOfNotifs: MutableList<StaffMember>) : Function1<DataSnapshot, Unit> {
  override fun invoke(it: DataSnapshot) {
    if (it.exists()) {
      var sm = it.getValue(StaffMember::class.java)
      notificationCenter.bookingList!!.add(sm!!)
    }
    // The counter is incremented even when the snapshot does not exist, so missing entries still
    // move it toward listOfNotifs.size.
    counter.element = counter.element + 1
    if (counter.element == listOfNotifs.size) {
    }
  }
}
