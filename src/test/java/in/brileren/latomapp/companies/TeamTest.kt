/*
 * Robolectric tests drive a company's team screens end to end: the member list reached from the
 * dashboard drawer, its role filter and name search, deleting a member, inviting an app contact,
 * role edits with the admin handover, and a member's profile tabs. Before each test the world is
 * started, a user is signed in and a company is created for that user, so that user already has a
 * staff record and every list count includes them. The helpers team, editor and role open the
 * list, open the editor for one member through the row menu, and read a stored role. Firestore and
 * Realtime Database reads are tasks, so each read calls idle before taking its result. Changes
 * made by a click are polled with await before they are asserted.
 */
package `in`.brileren.latomapp.companies

import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.ListView
import android.widget.TextView
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Contacts.Data.tomnetContact
import `in`.brileren.latomapp.Room.AppDatabase
import android.widget.Spinner
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.Companies.ui.AddTeamMember
import `in`.brileren.latomapp.Companies.ui.TeamMembersHome
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.StaffMembers.ui.StaffMemberProfileHome
import `in`.brileren.latomapp.AppHost.await
import `in`.brileren.latomapp.companies.CompanyWorld.fs
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.next
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import `in`.brileren.latomapp.AppHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The team screens, from the launcher's dashboard drawer: list, filter, search, delete, invite, role changes, the admin handover, a profile. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TeamTest {
    /**
     * Id of the user signed in by seed. The company and the admin staff record the tests query by
     * userId belong to this user.
     */
    private lateinit var uid: String
    /**
     * Company id returned by CompanyWorld.company. It is used as a key in the UserServices and
     * CompanySettings paths and compared with a stored companyId.
     */
    private var co = 0L

    /**
     * The company is created with the uid just signed in, so that user is the one each test acts
     * as.
     */
    @Before
    fun seed() {
        CompanyWorld.start()
        uid = AppHost.signIn()
        co = CompanyWorld.company(uid)
    }

    /**
     * Reads memberRole from the StaffMembers document whose id is the staff id as text. idle runs
     * the pending read first so the task has a result, and getString gives null when the field is
     * absent.
     */
    private fun role(staffId: Long): String? =
        fs.collection("StaffMembers").document(staffId.toString()).get().let { idle(); it.result!!.getString("memberRole") }

    /** The team screen, from the launcher's dashboard drawer, once it lists count members. */
    private fun team(count: Int): TeamMembersHome {
        val team = CompanyWorld.drawer<TeamMembersHome>(CompanyWorld.dashboard(), R.id.navItemCompTeam)
        // The list fills after its reads finish, so this polls until the adapter holds exactly
        // count rows. With the admin plus two added members that count is 3.
        await { team.findViewById<RecyclerView>(R.id.staffMembersRv).adapter!!.itemCount == count }
        return team
    }

    /**
     * Only fits a company of three members, the admin and two added ones, since team(3) must see
     * three rows.
     */
    private fun editor(member: StaffMember): AddTeamMember {
        val team = team(3)
        val list = team.findViewById<RecyclerView>(R.id.staffMembersRv)
        // the row's menu offers "edit", which opens the editor with that member
        val row = (0 until list.adapter!!.itemCount).first {
            AppHost.row(list, it).findViewById<android.widget.TextView>(R.id.invClientName).text.startsWith(member.firstname)
        }
        // The row menu is a dialog, so idle lets it show before its edit item is clicked in the
        // latest dialog.
        AppHost.row(list, row).findViewById<View>(R.id.staffMemberMenu).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.staffEdit).performClick()
        // next returns the intent the team screen started. Checking its class first makes a wrong
        // target fail here rather than inside open.
        val intent = next(team)!!
        assertEquals(AddTeamMember::class.java.name, intent.component!!.className)
        val activity = AppHost.open<AddTeamMember>(intent)
        CompanyWorld.layout(activity)
        return activity
    }

    @Test
    fun theTeamIsListedFilteredSearchedAndAMemberChangesRoleOrIsDeleted() {
        // member returns the new staff id, which is the StaffMembers document key. The service
        // lists the admin and Sita as providers, so her removal can be checked against a provider
        // who stays.
        val ravi = CompanyWorld.member(co, "u-ravi", "Team member", "Ravi")
        val sita = CompanyWorld.member(co, "u-sita", "Team member", "Sita")
        val sid = CompanyWorld.service(co, listOf(uid, "u-sita"))
        // The editor takes a StaffMember object, so Ravi's stored document is read back and
        // converted first.
        val edit = editor(fs.collection("StaffMembers").document(ravi.toString()).get().let { idle(); it.result!!.toObject(StaffMember::class.java)!! })
        edit.findViewById<Spinner>(R.id.staffTypeSpinner).setSelection(1) // Manager
        CompanyWorld.layout(edit)
        edit.findViewById<View>(R.id.staffSave).performClick()
        // The save is asynchronous, so this waits for the stored role before asserting it.
        await { role(ravi) == "Manager" }
        assertEquals("Manager", role(ravi))

        // filter by role, then search by first name
        var team = team(3)
        val list = team.findViewById<RecyclerView>(R.id.staffMembersRv)
        team.findViewById<View>(R.id.tmFilter).performClick()
        // Item 1 of the filter dialog is Manager. Ravi is the only Manager after his role change,
        // so the list drops to one row.
        org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // Manager
        await { list.adapter!!.itemCount == 1 }
        assertEquals("Ravi", AppHost.row(list, 0).findViewById<TextView>(R.id.invClientName).text.split(" ")[0])
        team.findViewById<SearchView>(R.id.search_tm_contacts).setQuery("Si", false)
        // The count is already 1 from the filter, so the wait also checks the name; counting alone
        // would pass at once on Ravi's row. The awaited row is Sita, a Team member, so the search
        // lists a member the Manager filter had hidden.
        await { list.adapter!!.itemCount == 1 && AppHost.row(list, 0).findViewById<TextView>(R.id.invClientName).text.startsWith("Sita") }
        assertTrue(AppHost.row(list, 0).findViewById<TextView>(R.id.invClientName).text.startsWith("Sita"))

        // delete Sita: she leaves the team and the services she gave
        AppHost.row(list, 0).findViewById<View>(R.id.staffMemberMenu).performClick()
        idle()
        // Delete sits in the row menu dialog and needs the positive button of a confirming alert.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteStaff).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The service document sits under the company id in UserServices, in a Services
        // subcollection keyed by the id that service returned.
        val doc = fs.collection("UserServices").document("$co").collection("Services").document(sid)
        // Sita stays in the serviceProviderId map with the value false rather than being removed,
        // while the admin's entry remains true.
        await { doc.get().let { idle(); (it.result!!.get("serviceProviderId") as Map<*, *>)["u-sita"] } == false }
        assertEquals(false, fs.collection("StaffMembers").document("$sita").get().let { idle(); it.result!!.exists() })
        assertEquals(false, (doc.get().let { idle(); it.result!!.get("serviceProviderId") } as Map<*, *>)["u-sita"])
        assertEquals(true, (doc.get().let { idle(); it.result!!.get("serviceProviderId") } as Map<*, *>)[uid])
    }

    @Test
    fun aContactWhoUsesTheAppIsInvitedFromTheTeamScreen() {
        // The app contacts come from Room: a tomnet contact carrying app id u-kavya and a contact
        // row with the same id 7. A Users entry for that app id is added in the Realtime Database.
        val room = AppDatabase.getDatabase(CompanyWorld.app)
        room.tomnetContactDao().insert(tomnetContact().apply { id = 7; name = "Kavya Rao"; firebase_id = "u-kavya"; profileLink = "" })
        room.ContactDataDao().insertData(Contacts().apply { id = 7; name = "Kavya Rao"; personal_email = "kavya@latom.example" })
        CompanyWorld.db.child("Users").child("u-kavya").setValue(CompanyWorld.user("u-kavya", "Kavya", "Rao"))
        // Before the invitation only the admin is listed.
        val team = team(1)
        team.findViewById<View>(R.id.staffMembers_fab).performClick()
        val add = AppHost.open<AddTeamMember>(next(team)!!)
        val who = add.findViewById<AutoCompleteTextView>(R.id.staffEmailEt)
        (who.adapter as Filterable).filter.filter("Kav")
        await { who.adapter.count == 1 }
        // The click listener is called directly with position 0, through a throwaway ListView
        // carrying the same adapter, with a null view and id 0.
        who.onItemClickListener.onItemClick(ListView(add).apply { adapter = who.adapter }, null, 0, 0)
        add.findViewById<View>(R.id.staffSave).performClick()
        // The invitation is a StaffMembers document found by userId. The wait polls the query
        // until it returns any document, and single then requires exactly one.
        val invited = fs.collection("StaffMembers").whereEqualTo("userId", "u-kavya")
        await { invited.get().let { idle(); it.result?.isEmpty == false } }
        val staff = invited.get().let { idle(); it.result!!.documents.single() }
        // A new invitation starts PENDING with the Team member role. companyId is read through
        // Number before toLong, so any numeric type stored compares with co.
        assertEquals("PENDING", staff.getString("status"))
        assertEquals("Team member", staff.getString("memberRole"))
        assertEquals(co, (staff.get("companyId") as Number).toLong())
        assertEquals("Kavya", staff.getString("firstname"))

        // that newest invitation, cancelled from a search that lists Kiran after it: only its row leaves
        CompanyWorld.member(co, "u-kiran", "Team member", "Kiran")
        val again = team(3)
        val list = again.findViewById<RecyclerView>(R.id.staffMembersRv)
        // The query K lists Kavya and Kiran. The invitation is row 0, so deleting it must leave
        // Kiran alone in the filtered list.
        again.findViewById<SearchView>(R.id.search_tm_contacts).setQuery("K", false)
        await { list.adapter!!.itemCount == 2 }
        AppHost.row(list, 0).findViewById<View>(R.id.staffMemberMenu).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteStaff).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { list.adapter!!.itemCount == 1 }
        assertTrue(AppHost.row(list, 0).findViewById<TextView>(R.id.invClientName).text.startsWith("Kiran"))
    }

    @Test
    fun anAdminStepsDownOnlyByHandingAdminToTheChosenMember() {
        // The signed-in user's own staff record; single fails unless exactly one exists.
        val admin = fs.collection("StaffMembers").whereEqualTo("userId", uid).get().let { idle(); it.result!!.toObjects(StaffMember::class.java).single() }
        CompanyWorld.member(co, "u-ravi", "Team member", "Ravi")
        val sita = CompanyWorld.member(co, "u-sita", "Team member", "Sita")
        val edit = editor(admin)
        edit.findViewById<Spinner>(R.id.staffTypeSpinner).setSelection(1) // step down to Manager
        CompanyWorld.layout(edit)
        val successor = edit.findViewById<Spinner>(R.id.altAdminSpinner)
        // Choosing Manager for the admin fills the successor spinner with the other members, here
        // Ravi and Sita, so it holds two entries and its container is shown.
        await { successor.adapter?.count == 2 }
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.altAdminContainer).visibility)
        CompanyWorld.layout(edit)
        successor.setSelection(1) // Sita, the second non-admin
        CompanyWorld.layout(edit)
        edit.findViewById<View>(R.id.staffSave).performClick()
        // Sita is written as Admin while the former admin becomes Manager.
        await { role(sita) == "Admin" }
        assertEquals("Admin", role(sita))
        assertEquals("Manager", role(admin.staffId!!))
    }

    @Test
    fun aMembersProfileOpensFromTheListWithItsAvailabilityEditProfileAndSettingsTabs() {
        val ravi = CompanyWorld.member(co, "u-ravi", "Team member", "Ravi")
        // Two rows: the admin and Ravi. Rows are matched by name rather than by position.
        val team = team(2)
        val list = team.findViewById<RecyclerView>(R.id.staffMembersRv)
        val row = (0 until 2).map { AppHost.row(list, it) }
            .first { it.findViewById<android.widget.TextView>(R.id.invClientName).text.startsWith("Ravi") }
        // Clicking the name opens the member's profile.
        row.findViewById<View>(R.id.invClientName).performClick()
        val intent = next(team)!!
        assertEquals(StaffMemberProfileHome::class.java.name, intent.component!!.className)
        val profile = AppHost.open<StaffMemberProfileHome>(intent)
        idle()
        // Page 1 of the profile pager holds availability, with one row per weekday.
        profile.findViewById<androidx.viewpager.widget.ViewPager>(R.id.tmViewPager).currentItem = 1
        val days = profile.findViewById<RecyclerView>(R.id.business_days)
        await { days.adapter?.itemCount == 7 }
        // Row 0 is Monday. Toggling its box and saving writes bookingOptions under the member's
        // app id and the company id, with an 08:00 start for its first hours entry.
        AppHost.row(days, 0).findViewById<android.widget.CheckBox>(R.id.dayCheckbox).performClick()
        profile.findViewById<View>(R.id.saveBookSettings).performClick()
        val saved = CompanyWorld.db.child("AvailabilitySlots").child("u-ravi").child("bookingOptions").child("$co")
        await { saved.get().let { idle(); it.result!!.exists() } }
        val monday = saved.child("businessDayList").child("0").get().let { idle(); it.result!! }
        assertEquals("Monday", monday.child("day").value)
        assertEquals(true, monday.child("enabled").value)
        assertEquals("08:00", monday.child("hours").child("0").child("startTime").value)

        // edit profile tab: the member's details are saved in both stores
        profile.findViewById<androidx.viewpager.widget.ViewPager>(R.id.tmViewPager).currentItem = 2
        idle()
        // Name and surname are stored in Firestore joined by a space, while the designation lands
        // in the Realtime Database StaffMembers node under the same staff id.
        profile.findViewById<TextView>(R.id.edit_profile_name).text = "Ravindra"
        profile.findViewById<TextView>(R.id.edit_profile_surname).text = "Kumar"
        profile.findViewById<TextView>(R.id.edit_desig_name).text = "Therapist"
        profile.findViewById<TextView>(R.id.edit_user_desc).text = "Ten years of massage"
        profile.findViewById<TextView>(R.id.edit_profileTitle).text = "About"
        profile.findViewById<View>(R.id.staff_profile_save).performClick()
        val doc = fs.collection("StaffMembers").document("$ravi")
        await { doc.get().let { idle(); it.result!!.getString("name") } == "Ravindra Kumar" }
        assertEquals("Ravindra Kumar", doc.get().let { idle(); it.result!!.getString("name") })
        assertEquals("Therapist", CompanyWorld.db.child("StaffMembers").child("$ravi").child("role").get().let { idle(); it.result!!.value })

        // settings tab: the member's services are switched off for this company
        profile.findViewById<androidx.viewpager.widget.ViewPager>(R.id.tmViewPager).currentItem = 3
        idle()
        // The flag is keyed by company id and the member's app id.
        profile.findViewById<View>(R.id.disableServices).performClick()
        val flag = CompanyWorld.db.child("CompanySettings").child("$co").child("member").child("u-ravi").child("disableServices")
        await { flag.get().let { idle(); it.result!!.value } == true }
        assertEquals(true, flag.get().let { idle(); it.result!!.value })
    }

    /** The profile screen opened on one's own record, in role, with the member's company settings as stored. */
    private fun ownProfile(role: String, settings: Map<String, Any>): android.content.Intent {
        val me = fs.collection("StaffMembers").whereEqualTo("userId", uid).get().let { idle(); it.result!!.toObjects(StaffMember::class.java).single() }
        // The role is changed only on the object sent as the extra, not in Firestore. The settings
        // are written before the intent is built, so the screen starts with them stored.
        me.memberRole = role
        CompanyWorld.db.child("CompanySettings").child("$co").child("member").child(uid).setValue(settings)
        return android.content.Intent(CompanyWorld.app, StaffMemberProfileHome::class.java).putExtra("staffMember", me)
    }

    @Test
    fun aDisabledTeamMemberSeesTheirOwnProfileAndEditProfileTabsOnly() {
        // Hidden tabs remain in the TabLayout, so only the visible ones are counted.
        val profile = AppHost.open<StaffMemberProfileHome>(ownProfile("Team member", mapOf("disableStaff" to true)))
        val tabs = profile.findViewById<com.google.android.material.tabs.TabLayout>(R.id.book_home_tabs)
        val shown = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.filter { it.view.visibility == View.VISIBLE }
        assertEquals(listOf("Profile", "Edit profile"), shown.map { it.text.toString() })
        // Selecting Edit profile must show its save button.
        shown[1].select()
        idle()
        assertTrue(profile.findViewById<View>(R.id.staff_profile_save).isShown)
    }

    @Test
    fun leavingOwnProfileRightAfterSavingEachTabCrashesNothing() {
        // The controller is kept so the screen can be paused, stopped and destroyed right after
        // the saves.
        val screen = org.robolectric.Robolectric.buildActivity(StaffMemberProfileHome::class.java, ownProfile("Admin", mapOf("disableServices" to false))).setup()
        val profile = screen.get()
        idle()
        val pager = profile.findViewById<androidx.viewpager.widget.ViewPager>(R.id.tmViewPager)
        pager.currentItem = 1
        idle()
        profile.findViewById<View>(R.id.saveBookSettings).performClick()
        pager.currentItem = 3
        profile.findViewById<TextView>(R.id.edit_desig_name).text = "Therapist"
        profile.findViewById<TextView>(R.id.edit_user_desc).text = "Ten years of massage"
        profile.findViewById<TextView>(R.id.edit_profileTitle).text = "About"
        profile.findViewById<View>(R.id.staff_profile_save).performClick()
        profile.findViewById<View>(R.id.disableServices).performClick()
        // Destroying the screen before the saves finish, then idling, runs their callbacks after
        // it is gone. The test passes only if none of them throws.
        screen.pause().stop().destroy()
        idle()
        val member = CompanyWorld.db.child("CompanySettings").child("$co").child("member").child(uid)
        // The stored false became true, so the services switch still wrote after the screen was
        // destroyed.
        assertEquals(true, member.child("disableServices").get().let { idle(); it.result!!.value })
    }

    @Test
    fun anAdminWhoPicksASuccessorThenKeepsTheAdminRoleHandsNothingOver() {
        val admin = fs.collection("StaffMembers").whereEqualTo("userId", uid).get().let { idle(); it.result!!.toObjects(StaffMember::class.java).single() }
        CompanyWorld.member(co, "u-ravi", "Team member", "Ravi")
        val sita = CompanyWorld.member(co, "u-sita", "Team member", "Sita")
        val edit = editor(admin)
        val roles = edit.findViewById<Spinner>(R.id.staffTypeSpinner)
        roles.setSelection(1) // Manager
        CompanyWorld.layout(edit)
        val successor = edit.findViewById<Spinner>(R.id.altAdminSpinner)
        await { successor.adapter?.count == 2 }
        CompanyWorld.layout(edit)
        successor.setSelection(1) // Sita
        CompanyWorld.layout(edit)
        // Switching back to Admin after a successor was picked must discard the handover.
        roles.setSelection(2) // back to Admin
        CompanyWorld.layout(edit)
        edit.findViewById<View>(R.id.staffSave).performClick()
        // Save closes the editor. Waiting for it to finish stands in for waiting on a role that
        // should not change.
        await { edit.isFinishing }
        // The admin keeps Admin and Sita stays a Team member.
        assertEquals("Admin", role(admin.staffId!!))
        assertEquals("Team member", role(sita))
    }
}
