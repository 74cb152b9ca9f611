/*
 * Runs the notification centre under Robolectric against the stores AppHost sets up. Each test
 * seeds Firestore documents and local notifications through ContactsWorld, CompanyWorld and
 * NotificationsAdapter, then opens the centre by clicking the home screen's bell. It waits until
 * the centre's bookingList holds the expected count, clicks accept or decline on a row and, after
 * idle(), checks the stores. The @Before hook signs in two users, client first and provider last,
 * and the tests act as the provider, me. The helpers keep a fixed order: open the centre, await
 * the load, then find each row by its item rather than by a fixed position.
 */
package `in`.brileren.latomapp.contacts

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.brileren.latomapp.AppHost
import `in`.brileren.latomapp.Bookings.Model.Booking
import `in`.brileren.latomapp.NotificationCenter.Adapter.NotificationsAdapter
import `in`.brileren.latomapp.NotificationCenter.ui.NotificationCenter
import `in`.brileren.latomapp.R
import `in`.brileren.latomapp.StaffMembers.Data.StaffMember
import `in`.brileren.latomapp.Tasks.Data.TaskListNotification
import `in`.brileren.latomapp.companies.CompanyWorld
import `in`.brileren.latomapp.AppHost.await
import `in`.brileren.latomapp.contacts.ContactsWorld.fs
import `in`.brileren.latomapp.AppHost.idle
import `in`.brileren.latomapp.AppHost.next
import `in`.brileren.latomapp.contacts.ContactsWorld.read
import `in`.brileren.latomapp.AppHost.signIn
import `in`.brileren.latomapp.contacts.ContactsWorld.user
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notification centre from the home screen's bell: a provider accepts and declines booking
 * requests; a user answers company and project invitations and sees local notifications, which
 * are then read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationCenterTest {
    /**
     * One fresh id per test instance. It is used as the suffix of both sign-in names and, in the
     * first test, as the StaffMembers document id and companyId, so the records of one test are
     * not shared with another.
     */
    private val n = AppHost.newId()
    private lateinit var other: String
    private lateinit var me: String

    /**
     * The order matters: me signs in last and every request and invitation below is addressed to
     * me, while other is the client or creator who is told of the answers.
     */
    @Before
    fun twoUsers() {
        AppHost.start()
        other = signIn("client$n").also { user(it, "Kiran") }
        me = signIn("provider$n").also { user(it, "Asha") }
    }

    /** The centre, opened from the home screen's bell. */
    private fun centre(): NotificationCenter {
        // The bell click only records a started intent; next(home) takes it and AppHost.open
        // builds the centre from it, so the centre only exists once this helper returns.
        val home = ContactsWorld.home()
        home.findViewById<View>(R.id.bookNoti).performClick()
        return AppHost.open(next(home)!!)
    }

    /** The shown row of the first item that matches. */
    private fun row(centre: NotificationCenter, match: (Any) -> Boolean): View =
        AppHost.row(centre.findViewById(R.id.notificationsRv), centre.bookingList!!.indexOfFirst(match))

    /**
     * The seeded items are two booking requests, one pending company invitation and one local
     * notification, which is four rows in all.
     */
    @Test
    fun aProviderAcceptsOneRequestAndDeclinesAnother() {
        val o1 = AppHost.newId().toString()
        val o2 = AppHost.newId().toString()
        // Both requests go from other to me, so me is the provider who can answer them.
        ContactsWorld.bookingRequest(o1, provider = me, client = other)
        ContactsWorld.bookingRequest(o2, provider = me, client = other)
        // With the requests, the bell's centre lists a company invitation and a local notification
        fs.collection("StaffMembers").document("$n").set(mapOf("staffId" to n, "userId" to me, "companyId" to n,
            "creatorId" to other, "status" to StaffMember.STAFF_STATUS[0], "updatedAt" to n))
        // A local notification addressed from other to me; it only adds a row to the centre.
        NotificationsAdapter.setLocalNotif("Booking accepted", "Kiran accepted", other, me, null, null, null)
        val centre = centre()
        // The centre's list loads asynchronously, so the test waits for all four items before it
        // touches any row.
        await { centre.bookingList!!.size == 4 }
        // Every loaded item has a row: the adapter's count equals the list's size.
        assertEquals(4, centre.findViewById<RecyclerView>(R.id.notificationsRv).adapter!!.itemCount)

        // The row is found by order id and not by position, because the load order of the items is
        // not fixed.
        row(centre) { (it as? Booking)?.getorderId() == o1 }.findViewById<TextView>(R.id.acceptBtn).performClick()
        idle()
        // An accepted request stays in Bookings with appointmentStatus "ACCEPTED".
        assertEquals("ACCEPTED", fs.collection("Bookings").document(o1).get().result.getString("appointmentStatus"))

        row(centre) { (it as? Booking)?.getorderId() == o2 }.findViewById<TextView>(R.id.declineBtn).performClick()
        idle()
        // A declined request is deleted, not marked.
        assertFalse(fs.collection("Bookings").document(o2).get().result.exists())

        // The client hears of both answers in their notification centre.
        @Suppress("UNCHECKED_CAST")
        val told = (read("Notifications", other) as Map<String, Map<String, Any?>>).values
        assertTrue(told.any { it["body"].toString().contains("accepted") })
        assertTrue(told.any { it["body"].toString().contains("declined") })
        // Every notification written by an answer starts out as "UNREAD".
        assertTrue(told.all { it["status"] == "UNREAD" })
    }

    @Test
    fun aDeclinedCompanyRequestTellsTheManagerItsOwnClient() {
        // A company with me as Admin and boss as a STAFF_TYPE[1] member; the two requests come
        // from two different clients.
        val co = AppHost.newId()
        val boss = "boss$n".also { user(it, "Vikram") }
        val clients = mapOf(other to "Kiran", "meera$n".also { user(it, "Meera") } to "Meera")
        CompanyWorld.member(co, me, "Admin", "Asha")
        CompanyWorld.member(co, boss, StaffMember.STAFF_TYPE[1], "Vikram")
        // Each request is given the company's id after it is created, which makes it a company
        // booking that boss should hear about.
        for (client in clients.keys) {
            val order = AppHost.newId().toString()
            ContactsWorld.bookingRequest(order, provider = me, client = client)
            fs.collection("Bookings").document(order).update("companyId", co)
        }
        val centre = centre()
        // The bookings and their clients load asynchronously. Awaiting two items does not
        // guarantee which client finished loading last, which is the case this test guards.
        await { centre.bookingList!!.size == 2 }
        // Both rows load their clients; the first row's is not the last loaded
        val first = centre.bookingList!![0] as Booking
        row(centre) { it === first }.findViewById<TextView>(R.id.declineBtn).performClick()
        idle()
        @Suppress("UNCHECKED_CAST")
        val told = (read("Notifications", boss) as Map<String, Map<String, Any?>>).values.single()
        // The body must end with the name of the declined booking's own client, looked up through
        // the clients map by client id, and not with the name of whichever client loaded last.
        assertTrue(told["body"].toString().endsWith("with " + clients[first.getclient()!!.getclientId()]))
    }

    /**
     * Five items are seeded: two pending staff invitations, two project invitations and one local
     * notification.
     */
    @Test
    fun companyAndProjectInvitationsAreAnsweredAndLocalNotificationsRead() {
        // Kiran's company invited Asha twice, and Kiran's projects invited her twice
        val company = AppHost.newId()
        // Two separate staff records for the same company; the ids double as their updatedAt
        // values.
        val staff = listOf(AppHost.newId(), AppHost.newId())
        for (id in staff) {
            // Status STAFF_STATUS[0] is what the centre lists as pending; creatorId is other, the
            // inviting side.
            fs.collection("StaffMembers").document(id.toString()).set(mapOf("staffId" to id, "userId" to me,
                "companyId" to company, "creatorId" to other, "status" to StaffMember.STAFF_STATUS[0], "updatedAt" to id))
        }
        // The project invitation ids; each invitation points at the task list "list-" plus its id.
        val invites = listOf("p$n", "q$n")
        for (id in invites) {
            fs.collection("TaskListNotifications").document(id).set(TaskListNotification(id, other, me, "Asha Rao", "",
                "list-$id", "Launch", false, "01-12-2026 10:00:00"))
        }
        // A local notification about an answered request
        NotificationsAdapter.setLocalNotif("Booking accepted", "Kiran accepted", other, me, null, null, null)
        // The seeded writes settle before the home screen reads them.
        idle()

        val home = ContactsWorld.home()
        // The home screen's bell counts the project invitations
        assertEquals("2", home.findViewById<TextView>(R.id.notiAlert).text.toString())
        home.findViewById<View>(R.id.bookNoti).performClick()
        val centre = AppHost.open<NotificationCenter>(next(home)!!)
        // All five items must be loaded before any row is looked up.
        await { centre.bookingList!!.size == 5 }
        // Every answer is followed by idle() and the next row is looked up again, because answered
        // items leave the list and the positions shift.
        row(centre) { (it as? StaffMember)?.getStaffId() == staff[0] }.findViewById<View>(R.id.acceptBtn).performClick()
        idle()
        row(centre) { (it as? StaffMember)?.getStaffId() == staff[1] }.findViewById<View>(R.id.declineBtn).performClick()
        idle()
        // In the centre, project invitations appear as Booking items whose bookingDetails holds
        // the invitation id.
        row(centre) { (it as? Booking)?.getbookingDetails() == invites[0] }.findViewById<View>(R.id.acceptBtn).performClick()
        idle()
        row(centre) { (it as? Booking)?.getbookingDetails() == invites[1] }.findViewById<View>(R.id.declineBtn).performClick()
        idle()

        // Accepting a staff invitation sets its status to "APPROVED"; declining one deletes the
        // record.
        assertEquals("APPROVED", fs.collection("StaffMembers").document(staff[0].toString()).get().result.getString("status"))
        assertFalse(fs.collection("StaffMembers").document(staff[1].toString()).get().result.exists())
        // Only the accepted project invitation adds a TaskListsTeamMembers entry for its list,
        // with me as memberId.
        val joined = fs.collection("TaskListsTeamMembers").whereEqualTo("taskListId", "list-${invites[0]}").get().result
        assertEquals(me, joined.documents.single().getString("memberId"))
        // Both project invitations are deleted whether accepted or declined.
        assertTrue(invites.none { fs.collection("TaskListNotifications").document(it).get().result.exists() })
        // Only the local notification is left in the centre.
        assertEquals(1, centre.bookingList!!.size)
        @Suppress("UNCHECKED_CAST")
        val mine = (read("Notifications", me) as Map<String, Map<String, Any?>>).values.single()
        assertEquals("READ", mine["status"])
    }
}
