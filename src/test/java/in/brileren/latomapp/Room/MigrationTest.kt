package `in`.brileren.latomapp.Room

import android.database.sqlite.SQLiteDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Opens a database file left at schema 13 and lets AppDatabase.getDatabase migrate it to 17
 * through the auto-migration 13 to 14 and the migrations 14 to 17, keeping the rows.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() = closeAppDatabase()

    @Test
    fun version13FileMigratesToCurrentSchema() {
        // Build the current schema, then take it back to what version 13 had: no tlStatus on
        // task lists, no companyId on line items, and an invoice total stored as text.
        closeAppDatabase()
        // Room opens its file lazily. Asking for the writable database creates the file at the
        // current schema.
        AppDatabase.getDatabase(app).openHelper.writableDatabase
        // Closed so that the raw SQLite connection below is the only one on the file.
        closeAppDatabase()
        val file = app.getDatabasePath("brilerenDB")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            old.execSQL("ALTER TABLE tasksList DROP COLUMN tlStatus")
            old.execSQL("ALTER TABLE invoiceItems DROP COLUMN companyId")
            old.execSQL("ALTER TABLE estimateItems DROP COLUMN companyId")
            // Rows written at the old schema must survive every migration.
            old.execSQL("INSERT INTO tasksList (taskListId, taskListTitle, is_deleted) VALUES ('L1', 'Kitchen', 0)")
            old.execSQL("INSERT INTO invoice (invNo, invoiceStatus, invoiceTotal) VALUES ('101', 'DRAFT', '250.5')")
            old.execSQL("INSERT INTO invoiceItems (billItemNo, invoiceID, itemTitle) VALUES ('1', '101', 'Pipe')")
            // This sets the file's user_version, which Room reads to pick the migrations from 13.
            old.version = 13
        }

        val db = AppDatabase.getDatabase(app)
        // An existing project gets tlStatus false. A line item that predates the companyId column
        // reads null.
        assertEquals(false, db.TasksListsDao().getTskListById("L1").tlStatus)
        assertEquals(250.5, db.InvoicesDao().getSingleInvoice("101")!!.invoiceTotal!!, 0.0)
        assertEquals(null, db.InvoiceItemsDao().getinvItem("101").single().companyId)
    }
}
