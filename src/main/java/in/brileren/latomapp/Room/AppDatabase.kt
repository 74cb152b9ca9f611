/*
 * Defines the app's single Room database: it lists every entity table, exposes one DAO accessor
 * per data area, and builds one shared instance through getDatabase. Callers get the instance from
 * getDatabase and reach their tables through the DAO members, whose code Room generates. The
 * schema reaches version 17 by running Room's auto migrations from 4 to 14, then three
 * hand-written migrations from 14 to 17. An on-disk database at a version with no migration path
 * is dropped and recreated.
 */
package `in`.brileren.latomapp.Room

import android.content.Context

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import `in`.brileren.latomapp.Calendar.Data.*
import `in`.brileren.latomapp.Calendar.Data.AttendeesDao
import `in`.brileren.latomapp.Calendar.Data.CalendarListDao
import `in`.brileren.latomapp.Calendar.Data.EventsDao
import `in`.brileren.latomapp.Contacts.Data.*
import `in`.brileren.latomapp.Contacts.Data.CompanyContactsDao
import `in`.brileren.latomapp.Contacts.Data.ContUpdateDao
import `in`.brileren.latomapp.Contacts.Data.ContactSyncTokenDao
import `in`.brileren.latomapp.Contacts.Data.ContactsDao
import `in`.brileren.latomapp.Contacts.Data.tomnetContactDao
import `in`.brileren.latomapp.Invoicing.Data.*
import `in`.brileren.latomapp.Invoicing.Data.BillingTokenDao
import `in`.brileren.latomapp.Invoicing.Data.EstimateItemsDao
import `in`.brileren.latomapp.Invoicing.Data.EstimatesDao
import `in`.brileren.latomapp.Invoicing.Data.InvoiceItemsDao
import `in`.brileren.latomapp.Invoicing.Data.InvoicesDao
import `in`.brileren.latomapp.Messaging.data.*
import `in`.brileren.latomapp.Messaging.data.MessageDao
import `in`.brileren.latomapp.Messaging.ui.MessageEntity
import `in`.brileren.latomapp.Notes.Data.*
import `in`.brileren.latomapp.Notes.Data.NoteDao
import `in`.brileren.latomapp.Tasks.Data.*
import `in`.brileren.latomapp.Tasks.Data.LastSyncTokenDao
import `in`.brileren.latomapp.Tasks.Data.TaskDataDao
import `in`.brileren.latomapp.Tasks.Data.TasksDao
import `in`.brileren.latomapp.Tasks.Data.TasksListsDao
import `in`.brileren.latomapp.Tasks.Data.TeamMembersDao
import `in`.brileren.latomapp.Users.Data.*
import `in`.brileren.latomapp.Users.Data.UserDetailsDao
import `in`.brileren.latomapp.favsDirectory.Data.*
import `in`.brileren.latomapp.favsDirectory.Data.FavsDirectoryDao

/**
 * Room compares the stored version with 17 and applies migrations one step at a time. For example,
 * a database at version 4 runs the ten auto steps up to 14, then the 14-15, 15-16 and 16-17
 * objects added in getDatabase. Each class in entities maps to a table, so adding an entity or
 * changing a column needs a version bump and a matching migration step.
 */
@Database(
    entities = [Note::class, Invoice::class, InvoiceItems::class, Contacts::class, ContactSyncToken::class
        , CompanyContacts::class, tomnetContact::class, EstimateItems::class, Estimate::class, ContUPDt::class,
        BillingToken::class, User::class, TasksList::class, Tasks::class, LastSyncToken::class, TeamMember::class,
        MessageEntity::class, TaskData::class, CalendarList::class, MyEvent::class, EventAttendees::class, FavsDirectory::class],
    version = 17,
    autoMigrations = [AutoMigration(from = 4, to = 5), AutoMigration(from = 5, to = 6), AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8), AutoMigration(from = 8, to = 9), AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11), AutoMigration(from = 11, to = 12), AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14)],

    exportSchema = false
)
/**
 * The class is abstract because Room generates the subclass. Each abstract member returns the
 * generated DAO for its tables; noteDao is a property and the others are functions.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val noteDao: NoteDao
    abstract fun InvoicesDao(): InvoicesDao
    abstract fun InvoiceItemsDao(): InvoiceItemsDao
    abstract fun ContactDataDao(): ContactsDao
    abstract fun CompanyContactDataDao(): CompanyContactsDao
    abstract fun ContactSyncTokenDao(): ContactSyncTokenDao
    abstract fun EstimateItemsDao(): EstimateItemsDao
    abstract fun EstimatesDao(): EstimatesDao
    abstract fun ContUpdateDao(): ContUpdateDao
    abstract fun BillingTokenDao(): BillingTokenDao
    abstract fun UserDetailsDao(): UserDetailsDao

    abstract fun TasksListsDao(): TasksListsDao
    abstract fun TasksDao(): TasksDao
    abstract fun LastSyncTokenDao(): LastSyncTokenDao
    abstract fun TeamMembersDao(): TeamMembersDao

    abstract fun MessageDao(): MessageDao

    abstract fun TaskDataDao(): TaskDataDao

    abstract fun CalendarListDao(): CalendarListDao
    abstract fun eventsDao(): EventsDao
    abstract fun AttendeesDao(): AttendeesDao

    abstract fun FavsDirectoryDao(): FavsDirectoryDao

    abstract fun tomnetContactDao(): tomnetContactDao

    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * If an instance is already cached, it is returned without taking a lock. Otherwise the
         * database is built inside a lock on the companion object and stored, so later calls take
         * the fast path.
         */
        fun getDatabase(context: Context): AppDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Passing the application context keeps the singleton from holding the caller's
                // activity, and the file name brilerenDB picks the on-disk database.
                // fallbackToDestructiveMigration drops and recreates every table, losing its rows,
                // when no chain reaches 17 (for example, from version 3). allowMainThreadQueries
                // stops Room throwing when a DAO is called on the UI thread.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "brilerenDB"
                )
                    .addMigrations(object : Migration(14, 15) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // SQLite's ALTER TABLE cannot change a column type, so invoice is
                            // rebuilt: create a copy with invoiceTotal as REAL, copy the rows,
                            // drop the original and rename the copy. CAST turns a stored '12.5'
                            // into 12.5. The INSERT and SELECT lists pair columns by position, so
                            // their order must match.
                            db.execSQL("CREATE TABLE invoice_new (invNo TEXT PRIMARY KEY NOT NULL, invoiceTitle TEXT, userId TEXT, invoiceCompanyId TEXT, invoiceClientName TEXT, othComments TEXT, invoiceClientId TEXT, invoiceStatus TEXT, invoiceTotal REAL, dueDate INTEGER, createdAt INTEGER, updatedAt INTEGER)")
                            db.execSQL("INSERT INTO invoice_new (invNo, invoiceTitle, userId, invoiceCompanyId, invoiceClientName, othComments, invoiceClientId, invoiceStatus, invoiceTotal, dueDate, createdAt, updatedAt) SELECT invNo, invoiceTitle, userId, invoiceCompanyId, invoiceClientName, othComments, invoiceClientId, invoiceStatus, CAST(invoiceTotal AS REAL), dueDate, createdAt, updatedAt FROM invoice")
                            db.execSQL("DROP TABLE invoice")
                            db.execSQL("ALTER TABLE invoice_new RENAME TO invoice")
                            // The same rebuild is done for estimate, converting estimateTotal to
                            // REAL. Room checks the migrated tables against the entity definitions
                            // when the database opens, so these CREATE statements must match those
                            // entities.
                            db.execSQL("CREATE TABLE estimate_new (estNo TEXT PRIMARY KEY NOT NULL, estimateTitle TEXT, userId TEXT, estimateCompanyId TEXT, estimateClientName TEXT, othComments TEXT, estimateClientId TEXT, estimateStatus TEXT, estimateTotal REAL, estimate INTEGER, createdAt INTEGER, updatedAt INTEGER)")
                            db.execSQL("INSERT INTO estimate_new (estNo, estimateTitle, userId, estimateCompanyId, estimateClientName, othComments, estimateClientId, estimateStatus, estimateTotal, estimate, createdAt, updatedAt ) SELECT estNo, estimateTitle, userId, estimateCompanyId, estimateClientName, othComments, estimateClientId, estimateStatus, CAST(estimateTotal AS REAL), estimate, createdAt, updatedAt FROM estimate")
                            db.execSQL("DROP TABLE estimate")
                            db.execSQL("ALTER TABLE estimate_new RENAME TO estimate")
                        }
                    })
                    .addMigrations(object : Migration(15, 16) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // Adding a nullable column works in place, so no rebuild is needed.
                            // Existing item rows get NULL for companyId.
                            db.execSQL("ALTER TABLE invoiceItems ADD COLUMN companyId TEXT")
                            db.execSQL("ALTER TABLE estimateItems ADD COLUMN companyId TEXT")
                        }
                    })
                    .addMigrations(object : Migration(16, 17) {
                        override fun migrate(db: SupportSQLiteDatabase) {
                            // tasksList is rebuilt through tasksList_table with the constraints
                            // declared here, such as is_deleted NOT NULL DEFAULT 0. Every column
                            // is copied before the old table is dropped and the copy takes its
                            // name.
                            db.execSQL("CREATE TABLE IF NOT EXISTS tasksList_table (taskListId TEXT PRIMARY KEY NOT NULL, projectType TEXT, taskListTitle TEXT, taskListUpdated TEXT, taskListSelflink TEXT, taskListeTag TEXT, tlClientId TEXT, tlClientName TEXT, userId TEXT, teamMember TEXT, taskListDescription TEXT, is_deleted INTEGER NOT NULL DEFAULT 0, tlCompanyId TEXT, tlStatus INTEGER DEFAULT 0, tlCreatedDt INTEGER, tlLastSyncTimeStampdDt INTEGER)")
                            db.execSQL("INSERT INTO tasksList_table (taskListId, projectType, taskListTitle, taskListUpdated, taskListSelflink, taskListeTag, tlClientId, tlClientName, userId, teamMember, taskListDescription, is_deleted, tlCompanyId, tlStatus, tlCreatedDt, tlLastSyncTimeStampdDt) SELECT taskListId, projectType, taskListTitle, taskListUpdated, taskListSelflink, taskListeTag, tlClientId, tlClientName, userId, teamMember, taskListDescription, is_deleted, tlCompanyId, tlStatus, tlCreatedDt, tlLastSyncTimeStampdDt FROM tasksList")
                            db.execSQL("DROP TABLE tasksList")
                            db.execSQL("ALTER TABLE tasksList_table RENAME TO tasksList")
                        }
                    })
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
