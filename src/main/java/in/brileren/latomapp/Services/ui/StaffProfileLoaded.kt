/*
 * Handles one staff member's profile read from the Realtime Database. When the snapshot holds a
 * Users object, it fills the StaffMember, adds it to service.allCompanyStaffMember and appends a
 * checkbox for it to layout. The box starts checked if the staff id appears in serviceProviders.
 * Each toggle records the new state in allServiceProviders under that user id.
 */
package `in`.brileren.latomapp.Services.ui

import android.util.Log
import android.widget.CheckBox
import android.widget.LinearLayout
import com.google.firebase.database.DataSnapshot
import `in`.brileren.latomapp.FireBaseDataStrct.Users
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember

internal class StaffProfileLoaded(
    private val staff: StaffMember,
    private val service: AddService,
    private val serviceProviders: List<String>,
    private val layout: LinearLayout,
    private val containerView: LinearLayout,
    private val allServiceProviders: MutableMap<String, Any?>
) : Function1<DataSnapshot, Unit> {
    override fun invoke(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            val userProfile = snapshot.getValue(Users::class.java)
            if (userProfile != null) {
                staff.setDataFromUserObject(userProfile)
                service.allCompanyStaffMember.add(staff)
                val chbox = CheckBox(service)
                chbox.text = staff.firstname!! + " " + staff.surname!!
                chbox.isChecked = serviceProviders.contains(staff.userId!!)
                chbox.setPadding(
                    0,
                    AddService.convertDpToPixel(10f, service).toInt(),
                    0,
                    AddService.convertDpToPixel(10f, service).toInt()
                )
                chbox.textSize = 16F
                chbox.setOnCheckedChangeListener { _, b ->
                    Log.i("staff", staff.userId.toString())
                    allServiceProviders[staff.userId!!] = b
                }
                layout.addView(chbox)
                // layout is attached only when it is not already a child of containerView, since
                // adding a view that already has a parent throws IllegalStateException.
                if (layout.parent != containerView)
                    containerView.addView(layout)
            }
        }
    }
}
