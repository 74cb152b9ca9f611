/*
 * Tests the DAO queries on the Room database the app itself builds, one area per test: contacts,
 * invoices and estimates, tasks, notes, messages, calendar ids and attendees. Each test inserts a
 * few rows through a DAO, then checks what the queries return. Every access to db asks
 * AppDatabase.getDatabase for its current instance. After each test, closeAppDatabase closes that
 * instance and clears it, so the next test builds a fresh database for its own Robolectric
 * application; AppHost.start calls it for the same reason.
 */
package `in`.brileren.latomapp.Room

import `in`.brileren.latomapp.Calendar.Data.CalendarList
import `in`.brileren.latomapp.Calendar.Data.EventAttendees
import `in`.brileren.latomapp.Calendar.Data.MyEvent
import `in`.brileren.latomapp.Contacts.Data.CompanyContacts
import `in`.brileren.latomapp.Contacts.Data.Contacts
import `in`.brileren.latomapp.Invoicing.Data.Estimate
import `in`.brileren.latomapp.Invoicing.Data.Invoice
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItems
import `in`.brileren.latomapp.Messaging.ui.MessageEntity
import `in`.brileren.latomapp.Notes.Data.Note
import `in`.brileren.latomapp.Tasks.Data.TaskData
import `in`.brileren.latomapp.Tasks.Data.Tasks
import `in`.brileren.latomapp.Users.Data.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The DAO rules the jobs rest on, through the database the app builds (AppDatabase.getDatabase).
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * A getter rather than a stored value, so after closeAppDatabase has cleared INSTANCE the next
     * access builds a new database instead of holding a closed one.
     */
    private val db get() = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())

    /**
     * Runs after every test, so the next test's getDatabase never reuses this test's instance,
     * which belongs to an application that is gone.
     */
    @After
    fun closeDatabase() = closeAppDatabase()

    /**
     * contactId is set to the name, so updatefav("Bob") and getSingleContact("Bob") below find a
     * contact by its name; email defaults to empty.
     */
    private fun contact(name: String, label: String?, email: String = "") = Contacts().apply {
        this.name = name; this.label = label; personal_email = email; contactId = name
    }

    @Test
    fun contactsSearchAndFilters() {
        val dao = db.ContactDataDao()
        dao.insert(contact("Anna", "LEAD", "anna@x.in"))
        dao.insert(contact("Bob", "CLIENT", "bob@annex.in"))
        dao.insert(contact("Carl", null))
        // The search pattern is tried on names and emails; insert stamps updatedAt.
        assertEquals(listOf("Anna", "Bob"), dao.getBySearch("%ann%").map { it.name })
        assertTrue(dao.getAll().all { !it.updatedAt.isNullOrEmpty() })
        assertEquals(listOf("Bob"), dao.getFilterContacts("CLIENT").map { it.name })
        assertEquals(1, dao.getPipeCount("LEAD"))
        // The expected result leaves out Bob, the CLIENT contact, and keeps Carl, whose label is
        // null.
        assertEquals(listOf("Anna", "Carl"), dao.getDisplayContacts("CLIENT", 10).map { it.name })
        dao.updatefav("Bob", true)
        assertTrue(dao.getSingleContact("Bob").favorite)

        val company = db.CompanyContactDataDao()
        company.insert(CompanyContacts().apply { name = "Dina"; companyId = "c1" })
        company.insert(CompanyContacts().apply { name = "Dino"; companyId = "c2" })
        // "%Din%" matches both names, so only the company id "c1" leaves Dino out.
        assertEquals(listOf("Dina"), company.getBySearch("%Din%", "c1").map { it.name })
    }

    @Test
    fun invoiceAndEstimateNumberingAndStatus() {
        db.UserDetailsDao().addUser(User().apply { userFId = "u1"; invNo = 100; estNo = 100 })
        db.UserDetailsDao().updateInvNo(101, "u1")
        // The user starts at invoice number 100, and updateInvNo(101, "u1") rewrites that user's
        // row in place.
        assertEquals(101, db.UserDetailsDao().getUser("u1")!!.invNo)

        val invoices = db.InvoicesDao()
        invoices.addInvoice(Invoice("101", "u1", "Repair", "k1", "Kim", 0L, null, 1L, 2L, "DRAFT", 250.5, "c1"))
        assertEquals(1, invoices.invoiceExists("101"))
        invoices.updateStatus("101", "PAID")
        // The filter's three arguments, status, company and contact, match the invoice's "PAID",
        // "c1" and "k1".
        assertEquals(listOf("101"), invoices.getByCompanyFilterContact("PAID", "c1", "k1").map { it!!.invNo })
        // updateStatus changes the stored row rather than adding one, so after DRAFT became PAID
        // nothing counts as DRAFT.
        assertEquals(0, invoices.getFiltInvCount("DRAFT"))

        db.UserDetailsDao().updateEstNo(102, "u1")
        assertEquals(102, db.UserDetailsDao().getUser("u1")!!.estNo)
        val estimates = db.EstimatesDao()
        estimates.addEstimate(Estimate("E1", "u1", "Quote", "k1", "Kim", null, null, 1L, 2L, "SENT", 90.0, null))
        estimates.updateStatus("E1", "ACCEPTED")
        assertEquals(listOf("E1"), estimates.getFilterEstimate("ACCEPTED").map { it.estNo })
        // As with invoices, the estimate moved from SENT to ACCEPTED leaves no SENT estimate
        // behind.
        assertEquals(0, estimates.getFiltEstCount("SENT"))

        // An edited line item is found and rewritten by invoice and item number.
        val items = db.InvoiceItemsDao()
        items.addInvItem(InvoiceItems("7", "101", "Pipe", null, "2", "10", false, "20", "c1"))
        assertEquals(1, items.itemExist("101", "7"))
        assertEquals(0, items.itemExist("101", "8"))
        items.updateInvoice_Item(InvoiceItems("7", "101", "Pipe", "copper", "3", "10", false, "30", "c1"))
        // single() checks that the update replaced item 7 rather than adding a row: quantity 3 at
        // 10 gives the new total of 30.
        assertEquals("30", items.getinvItem("101").single().itemTotal)
    }

    @Test
    fun tasksByList() {
        val tasks = db.TasksDao()
        tasks.insert(Tasks("t1", "Paint", "u", taskStatus = "needsAction", taskDue = 5L, taskOwnerId = "u1", taskListId = "L1"))
        tasks.insert(Tasks("t2", "Wire", "u", taskStatus = "completed", taskDue = 3L, taskOwnerId = "u1", taskListId = "L1"))
        tasks.insert(Tasks("t3", "Other", "u", taskStatus = "needsAction", taskDue = 1L, taskOwnerId = "u1", taskListId = "L2"))
        // Each task gets a TaskData row carrying its id, which exists("t3") reads back below.
        for (id in listOf("t1", "t2", "t3")) db.TaskDataDao().insertData(TaskData(0, id, "u1", "HIGH", null, null))
        // L1's tasks come back by due time, t2 (3) before t1 (5), and t3 is left out because it
        // belongs to L2.
        assertEquals(listOf("t2", "t1"), tasks.getTasksbytlId("L1").map { it.tasks!!.taskId })
        // Only t1 is still needsAction, so 1 is pending out of 2 in L1.
        assertEquals(1, tasks.gettltasksPendingCount("L1"))
        assertEquals(2, tasks.gettltasksTotalCount("L1"))
        assertTrue(db.TaskDataDao().exists("t3"))
    }

    @Test
    fun notesByLabel() {
        val notes = db.noteDao
        notes.insert(Note(assocEventId = null, title = "b", label = "Work"))
        notes.insert(Note(assocEventId = null, title = "a", label = "Work"))
        notes.insert(Note(assocEventId = null, title = "c", label = "Home"))
        // Titles come back sorted, a before b, even though b was inserted first.
        assertEquals(listOf("a", "b"), notes.getByLabel("Work").map { it.title })
        val home = notes.getByLabel("Home").single()
        // The note is found through its generated id, and after this update all three notes carry
        // Work.
        notes.updatelabel("Work", home.id)
        assertEquals(3, notes.getByLabel("Work").size)
    }

    @Test
    fun messagesByChatPair() {
        val messages = db.MessageDao()
        messages.insert(MessageEntity("a", "hi", "b", false, "", "m1", 1L))
        messages.insert(MessageEntity("b", "hello", "a", false, "", "m2", 2L))
        messages.insert(MessageEntity("a", "other", "c", false, "", "m3", 3L))
        // Both directions of the pair, newest first; other chats stay out.
        assertEquals(listOf("m2", "m1"), messages.getAllChat("a", "b").map { it.messageId })
        // With 1 as the third argument, the page holds only the newest message, m2.
        assertEquals(listOf("m2"), messages.getAllChatPage("a", "b", 1).map { it.messageId })
        // The pair is given in reverse order and still counts both messages, so the count does not
        // depend on direction.
        assertEquals(2, messages.getChatCount("b", "a"))
        // A copy built from the server has no local id; it is deleted by messageId.
        messages.delete(MessageEntity("a", "hi", "b", false, "", "m1", 1L))
        assertEquals(1, messages.getChatCount("a", "b"))
        // The remaining a-b message goes, while the a-c chat keeps its single message.
        messages.chatdelete("b", "a")
        assertEquals(0, messages.getChatCount("a", "b"))
        assertEquals(1, messages.getChatCount("a", "c"))
    }

    @Test
    fun calendarSyncFindsStoredTextIds() {
        // Google's calendar and event ids are text; the sync asks whether each is stored.
        db.CalendarListDao().insert(CalendarList("team@group.calendar.google.com", null, "Team", null, false, null, null, "owner", true))
        assertTrue(db.CalendarListDao().calListExist("team@group.calendar.google.com"))
        db.eventsDao().insert(MyEvent("k3v9abc", null, "Standup", null, null, null, null, null, "Team", 1L, 2L,
            false, 0L, 0L, null, null, null, 0L, true, false, 1L))
        assertTrue(db.eventsDao().containsKey("k3v9abc"))
    }

    @Test
    fun storedAttendeeIsKeptOnDuplicate() {
        // Declared OnConflictStrategy.IGNORE: an attendee already stored is not overwritten.
        db.AttendeesDao().addAttendee(EventAttendees(7, "ev-1", "uid-a", "Anita", "anita@x.in", false, null, "accepted", null))
        db.AttendeesDao().addAttendee(EventAttendees(7, "ev-1", "uid-a", "Anita", "anita@x.in", false, null, "needsAction", null))
        // Only one row is left for ev-1, and it keeps the first insert's "accepted".
        assertEquals(listOf("accepted"), db.AttendeesDao().getAttendees("ev-1").map { it.responseStatus })
    }
}

/**
 * Closes the app's database and forgets it, so the next test builds it again for its own
 * application.
 */
fun closeAppDatabase() {
    // INSTANCE is the database's private static field, so it is reached by reflection and made
    // accessible.
    val field = AppDatabase::class.java.getDeclaredField("INSTANCE")
    field.isAccessible = true
    (field.get(null) as AppDatabase?)?.close()
    // Clearing the field only after closing keeps an open database from being dropped unclosed;
    // the safe call also lets this run when no database has been built yet.
    field.set(null, null)
}
