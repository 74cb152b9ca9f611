package `in`.brileren.latomapp.companies

import android.view.View
import android.widget.Spinner
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.CompanyMainActivity
import `in`.brileren.latomapp.Companies.ui.AddTeamMember
import `in`.brileren.latomapp.Companies.ui.TeamMembersHome
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.ui.StaffMemberProfileHome
import `in`.brileren.latomapp.companies.CompanyWorld.await
import `in`.brileren.latomapp.companies.CompanyWorld.fs
import `in`.brileren.latomapp.companies.CompanyWorld.idle
import `in`.brileren.latomapp.companies.CompanyWorld.next
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The team screens, from the dashboard's drawer: list, search, role changes and the admin handover. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TeamTest {
    private lateinit var uid: String
    private var co = 0L

    @Before
    fun seed() {
        CompanyWorld.initWork()
        uid = CompanyWorld.signIn()
        co = CompanyWorld.company(uid)
    }

    private fun role(staffId: Long): String? =
        fs.collection("StaffMembers").document(staffId.toString()).get().let { idle(); it.result!!.getString("memberRole") }

    private fun editor(member: StaffMember): AddTeamMember {
        val dash = Robolectric.buildActivity(CompanyMainActivity::class.java).setup().get()
        idle()
        dash.onNavigationItemSelected(dash.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.navItemCompTeam))
        val team = Robolectric.buildActivity(TeamMembersHome::class.java, next(dash)).setup().get()
        val list = team.findViewById<RecyclerView>(R.id.staffMembersRv)
        await { list.adapter!!.itemCount == 3 }
        // the row's menu offers "edit", which opens the editor with that member
        val row = (0 until list.adapter!!.itemCount).first {
            CompanyWorld.row(list, it).findViewById<android.widget.TextView>(R.id.invClientName).text.startsWith(member.firstname)
        }
        CompanyWorld.row(list, row).findViewById<View>(R.id.staffMemberMenu).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.staffEdit).performClick()
        val intent = next(team)!!
        assertEquals(AddTeamMember::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(AddTeamMember::class.java, intent).setup().get()
        CompanyWorld.layout(activity)
        return activity
    }

    @Test
    fun theTeamIsListedAndSearchedAndAMemberChangesRole() {
        val ravi = CompanyWorld.member(co, "u-ravi", "Team member", "Ravi")
        CompanyWorld.member(co, "u-sita", "Team member", "Sita")
        val edit = editor(fs.collection("StaffMembers").document(ravi.toString()).get().let { idle(); it.result!!.toObject(StaffMember::class.java)!! })
        edit.findViewById<Spinner>(R.id.staffTypeSpinner).setSelection(1) // Manager
        CompanyWorld.layout(edit)
        edit.findViewById<View>(R.id.staffSave).performClick()
        await { role(ravi) == "Manager" }
        assertEquals("Manager", role(ravi))

        // search by first name
        val team = Robolectric.buildActivity(TeamMembersHome::class.java).setup().get()
        val list = team.findViewById<RecyclerView>(R.id.staffMembersRv)
        await { list.adapter!!.itemCount == 3 }
        team.findViewById<SearchView>(R.id.search_tm_contacts).setQuery("Si", false)
        await { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun anAdminStepsDownOnlyByHandingAdminToTheChosenMember() {
        val admin = fs.collection("StaffMembers").whereEqualTo("userId", uid).get().let { idle(); it.result!!.toObjects(StaffMember::class.java).single() }
        CompanyWorld.member(co, "u-ravi", "Team member", "Ravi")
        val sita = CompanyWorld.member(co, "u-sita", "Team member", "Sita")
        val edit = editor(admin)
        edit.findViewById<Spinner>(R.id.staffTypeSpinner).setSelection(1) // step down to Manager
        CompanyWorld.layout(edit)
        val successor = edit.findViewById<Spinner>(R.id.altAdminSpinner)
        await { successor.adapter?.count == 2 }
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.altAdminContainer).visibility)
        CompanyWorld.layout(edit)
        successor.setSelection(1) // Sita, the second non-admin
        CompanyWorld.layout(edit)
        edit.findViewById<View>(R.id.staffSave).performClick()
        await { role(sita) == "Admin" }
        assertEquals("Admin", role(sita))
        assertEquals("Manager", role(admin.staffId!!))
    }

    @Test
    fun aMembersProfileOpensFromTheListAndTheirBusinessDaysAreSaved() {
        val ravi = CompanyWorld.member(co, "u-ravi", "Team member", "Ravi")
        val team = Robolectric.buildActivity(TeamMembersHome::class.java).setup().get()
        val list = team.findViewById<RecyclerView>(R.id.staffMembersRv)
        await { list.adapter!!.itemCount == 2 }
        val row = (0 until 2).map { CompanyWorld.row(list, it) }
            .first { it.findViewById<android.widget.TextView>(R.id.invClientName).text.startsWith("Ravi") }
        row.findViewById<View>(R.id.invClientName).performClick()
        val intent = next(team)!!
        assertEquals(StaffMemberProfileHome::class.java.name, intent.component!!.className)
        val profile = Robolectric.buildActivity(StaffMemberProfileHome::class.java, intent).setup().get()
        idle()
        profile.findViewById<androidx.viewpager.widget.ViewPager>(R.id.tmViewPager).currentItem = 1
        val days = profile.findViewById<RecyclerView>(R.id.business_days)
        await { days.adapter?.itemCount == 7 }
        CompanyWorld.row(days, 0).findViewById<android.widget.CheckBox>(R.id.dayCheckbox).performClick()
        profile.findViewById<View>(R.id.saveBookSettings).performClick()
        val saved = CompanyWorld.db.child("AvailabilitySlots").child("u-ravi").child("bookingOptions").child("$co")
        await { saved.get().let { idle(); it.result!!.exists() } }
        val monday = saved.child("businessDayList").child("0").get().let { idle(); it.result!! }
        assertEquals("Monday", monday.child("day").value)
        assertEquals(true, monday.child("enabled").value)
        assertEquals("08:00", monday.child("hours").child("0").child("startTime").value)
    }
}
