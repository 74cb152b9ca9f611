/*
 * Builds and opens the app's SQLite database through Room, holding 22 tables for calendar events,
 * notes, contacts, invoicing, tasks, messages and sync bookkeeping. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the schema at version 17, while
 * getAutoMigrations feeds the upgrade steps from version 4 to 14. createInvalidationTracker names
 * every table so observers learn of writes, and clearAllTables empties them all in one
 * transaction. Each DAO getter builds its implementation once on first call and hands back that
 * same instance afterwards, so all DAOs share this database object and its open helper.
 */
package in.brileren.latomapp.Room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import in.brileren.latomapp.Calendar.Data.AttendeesDao;
import in.brileren.latomapp.Calendar.Data.AttendeesDao_Impl;
import in.brileren.latomapp.Calendar.Data.CalendarListDao;
import in.brileren.latomapp.Calendar.Data.CalendarListDao_Impl;
import in.brileren.latomapp.Calendar.Data.EventsDao;
import in.brileren.latomapp.Calendar.Data.EventsDao_Impl;
import in.brileren.latomapp.Contacts.Data.CompanyContactsDao;
import in.brileren.latomapp.Contacts.Data.CompanyContactsDao_Impl;
import in.brileren.latomapp.Contacts.Data.ContUpdateDao;
import in.brileren.latomapp.Contacts.Data.ContUpdateDao_Impl;
import in.brileren.latomapp.Contacts.Data.ContactSyncTokenDao;
import in.brileren.latomapp.Contacts.Data.ContactSyncTokenDao_Impl;
import in.brileren.latomapp.Contacts.Data.ContactsDao;
import in.brileren.latomapp.Contacts.Data.ContactsDao_Impl;
import in.brileren.latomapp.Contacts.Data.tomnetContactDao;
import in.brileren.latomapp.Contacts.Data.tomnetContactDao_Impl;
import in.brileren.latomapp.Invoicing.Data.BillingTokenDao;
import in.brileren.latomapp.Invoicing.Data.BillingTokenDao_Impl;
import in.brileren.latomapp.Invoicing.Data.EstimateItemsDao;
import in.brileren.latomapp.Invoicing.Data.EstimateItemsDao_Impl;
import in.brileren.latomapp.Invoicing.Data.EstimatesDao;
import in.brileren.latomapp.Invoicing.Data.EstimatesDao_Impl;
import in.brileren.latomapp.Invoicing.Data.InvoiceItemsDao;
import in.brileren.latomapp.Invoicing.Data.InvoiceItemsDao_Impl;
import in.brileren.latomapp.Invoicing.Data.InvoicesDao;
import in.brileren.latomapp.Invoicing.Data.InvoicesDao_Impl;
import in.brileren.latomapp.Messaging.data.MessageDao;
import in.brileren.latomapp.Messaging.data.MessageDao_Impl;
import in.brileren.latomapp.Notes.Data.NoteDao;
import in.brileren.latomapp.Notes.Data.NoteDao_Impl;
import in.brileren.latomapp.Tasks.Data.LastSyncTokenDao;
import in.brileren.latomapp.Tasks.Data.LastSyncTokenDao_Impl;
import in.brileren.latomapp.Tasks.Data.TaskDataDao;
import in.brileren.latomapp.Tasks.Data.TaskDataDao_Impl;
import in.brileren.latomapp.Tasks.Data.TasksDao;
import in.brileren.latomapp.Tasks.Data.TasksDao_Impl;
import in.brileren.latomapp.Tasks.Data.TasksListsDao;
import in.brileren.latomapp.Tasks.Data.TasksListsDao_Impl;
import in.brileren.latomapp.Tasks.Data.TeamMembersDao;
import in.brileren.latomapp.Tasks.Data.TeamMembersDao_Impl;
import in.brileren.latomapp.Users.Data.UserDetailsDao;
import in.brileren.latomapp.Users.Data.UserDetailsDao_Impl;
import in.brileren.latomapp.favsDirectory.Data.FavsDirectoryDao;
import in.brileren.latomapp.favsDirectory.Data.FavsDirectoryDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database behind AppDatabase: schema, migration wiring, table clearing and one
 * lazily built DAO per interface, with each DAO implementation constructed around this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter under the lock on this
  // object; volatile lets the getter's first, unlocked read see a fully constructed DAO published
  // by another thread.
  private volatile NoteDao _noteDao;

  private volatile EventsDao _eventsDao;

  private volatile AttendeesDao _attendeesDao;

  private volatile ContUpdateDao _contUpdateDao;

  private volatile UserDetailsDao _userDetailsDao;

  private volatile InvoicesDao _invoicesDao;

  private volatile EstimatesDao _estimatesDao;

  private volatile InvoiceItemsDao _invoiceItemsDao;

  private volatile EstimateItemsDao _estimateItemsDao;

  private volatile TasksDao _tasksDao;

  private volatile CalendarListDao _calendarListDao;

  private volatile TasksListsDao _tasksListsDao;

  private volatile TaskDataDao _taskDataDao;

  // Backs ContactDataDao(), whose name differs from the field and type, so look up the getter by
  // return type rather than by name.
  private volatile ContactsDao _contactsDao;

  // Backs CompanyContactDataDao(); like _contactsDao, the getter name does not match the field or
  // DAO type name.
  private volatile CompanyContactsDao _companyContactsDao;

  private volatile MessageDao _messageDao;

  private volatile ContactSyncTokenDao _contactSyncTokenDao;

  private volatile tomnetContactDao _tomnetContactDao;

  private volatile LastSyncTokenDao _lastSyncTokenDao;

  private volatile TeamMembersDao _teamMembersDao;

  private volatile BillingTokenDao _billingTokenDao;

  private volatile FavsDirectoryDao _favsDirectoryDao;

  // Returns the open helper Room uses for every connection; the callback built here decides what
  // happens on create, open, upgrade and schema check, and the factory from the builder
  // configuration decides the helper implementation.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with schema version 17, and the two strings after it are the
    // identity hashes RoomOpenHelper compares against the row in room_master_table; the first must
    // stay identical to the one inserted by createAllTables or opening an existing file is
    // rejected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // Runs when a fresh database file is created and again after dropAllTables during a
      // destructive migration; IF NOT EXISTS keeps a rerun from failing on tables that are still
      // present. Column lists here must agree exactly with the expectations in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Text primary key eventId means callers must supply the id; inserting a duplicate eventId
        // fails unless the DAO uses a replace or ignore conflict strategy. The NOT NULL integer
        // columns are required on every insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`eventId` TEXT NOT NULL, `eventETag` TEXT, `eventTitle` TEXT, `eventDescription` TEXT, `eventOrganizer` TEXT, `eventOrgName` TEXT, `eventCreator` TEXT, `eventCrName` TEXT, `eventCal` TEXT, `eventStart` INTEGER NOT NULL, `eventEnd` INTEGER NOT NULL, `eventIsPrimary` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `eventLocation` TEXT, `eventPriority` TEXT, `eventCmpltStatus` INTEGER, `eventUpdated` INTEGER, `eventLocked` INTEGER NOT NULL, `eventAllDay` INTEGER NOT NULL, `eventCreatedAt` INTEGER, PRIMARY KEY(`eventId`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the highest
        // row is deleted, so a deleted note id does not come back for a new note.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assocEventId` TEXT, `title` TEXT NOT NULL, `label` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, `updatedTime` TEXT NOT NULL, `body` TEXT NOT NULL)");
        // created_at and updated_at default to SQLite's CURRENT_TIMESTAMP text in UTC only when an
        // insert omits them; an explicit null from the DAO is stored as null instead.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contactsdata` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `raw_id` TEXT, `brilerenId` TEXT, `contactId` TEXT, `name` TEXT, `lookupKey` TEXT, `label` TEXT, `type` TEXT, `created_by` TEXT, `assign_to` TEXT, `image_uri` TEXT, `mobile_no` TEXT, `home_no` TEXT, `work_no` TEXT, `other_no` TEXT, `custom_no` TEXT, `personal_email` TEXT, `work_email` TEXT, `other_email` TEXT, `custom_email` TEXT, `favorite` INTEGER NOT NULL, `cont_add1` TEXT, `cont_add2` TEXT, `cont_add3` TEXT, `cont_city` TEXT, `cont_state` TEXT, `cont_country` TEXT, `cont_pobox` TEXT, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
        // primaryId is already unique as the rowid primary key; the named index must still exist
        // because validation expects index_contactsdata_primaryId with exactly this name,
        // uniqueness and column.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contactsdata_primaryId` ON `contactsdata` (`primaryId`)");
        // Same column set as contactsdata plus leading companyId and guestId; the two tables are
        // kept separately and a schema change to one has to be mirrored by hand in its own create
        // and validation code.
        db.execSQL("CREATE TABLE IF NOT EXISTS `company_contacts_data` (`companyId` TEXT, `guestId` TEXT, `primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `raw_id` TEXT, `brilerenId` TEXT, `contactId` TEXT, `name` TEXT, `lookupKey` TEXT, `label` TEXT, `type` TEXT, `created_by` TEXT, `assign_to` TEXT, `image_uri` TEXT, `mobile_no` TEXT, `home_no` TEXT, `work_no` TEXT, `other_no` TEXT, `custom_no` TEXT, `personal_email` TEXT, `work_email` TEXT, `other_email` TEXT, `custom_email` TEXT, `favorite` INTEGER NOT NULL, `cont_add1` TEXT, `cont_add2` TEXT, `cont_add3` TEXT, `cont_city` TEXT, `cont_state` TEXT, `cont_country` TEXT, `cont_pobox` TEXT, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
        // Paired with the expected index in the company_contacts_data validation block; renaming
        // either breaks the schema check.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_company_contacts_data_primaryId` ON `company_contacts_data` (`primaryId`)");
        // Backticks let a column literally named update, a SQL keyword, be created and queried;
        // any raw query touching it must quote it the same way.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contUPDt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `contId` TEXT, `activityId` TEXT, `contactId` TEXT, `timestamp` TEXT, `createdAt` TEXT, `createdBy` TEXT, `title` TEXT, `update` TEXT, `fileURI` TEXT, `label` TEXT, `actType` TEXT, `bookingId` TEXT)");
        // eventId is a plain text column with no foreign key to events, so attendee rows survive
        // deletion of their event unless a DAO removes them explicitly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `eventAttendees` (`attendId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventId` TEXT NOT NULL, `profileId` TEXT, `attendeeName` TEXT, `email` TEXT, `isOrganizer` INTEGER, `resource` INTEGER, `responseStatus` TEXT, `additionalGuests` INTEGER)");
        // Keyed by text userFId; invNo and estNo are NOT NULL integers, so inserts must always
        // supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userDet` (`userFId` TEXT NOT NULL, `logoUrl` TEXT, `fname` TEXT, `sname` TEXT, `company` TEXT, `bphoneno` TEXT, `bemail` TEXT, `addLine1` TEXT, `addLine2` TEXT, `addLine3` TEXT, `city` TEXT, `pobox` TEXT, `state` TEXT, `country` TEXT, `gstNo` TEXT, `currValue` TEXT, `taxRate` TEXT, `invOtherDet` TEXT, `invNo` INTEGER NOT NULL, `estNo` INTEGER NOT NULL, `finYrEnd` INTEGER, `updatedAt` TEXT, PRIMARY KEY(`userFId`))");
        // invNo is the text primary key here, unlike the integer invNo in userDet; invoice items
        // link back through their own invoiceID column without a declared foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice` (`invNo` TEXT NOT NULL, `userId` TEXT, `invoiceTitle` TEXT, `invoiceClientId` TEXT, `invoiceClientName` TEXT, `dueDate` INTEGER, `othComments` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `invoiceStatus` TEXT, `invoiceTotal` REAL, `invoiceCompanyId` TEXT, PRIMARY KEY(`invNo`))");
        // Defaults are written as the keywords true and false, which SQLite stores as 1 and 0; the
        // validation block expects these same default texts, "true" and "false", so switching to 1
        // or 0 here needs the matching change there.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`taskId` TEXT NOT NULL, `taskTitle` TEXT, `taskUpdated` TEXT, `taskSelflink` TEXT, `taskParent` TEXT, `taskPosition` TEXT, `taskNotes` TEXT, `taskStatus` TEXT, `taskDue` INTEGER, `taskCompleted` INTEGER, `taskOwnerId` TEXT, `taskListId` TEXT, `taskAssigConfirmed` INTEGER DEFAULT true, `taskAssignedToId` TEXT, `taskPriority` TEXT, `taskReminderDt` TEXT, `is_deleted` INTEGER NOT NULL DEFAULT false, `taskCompanyId` TEXT, PRIMARY KEY(`taskId`))");
        // Quantity, rate and total are stored as TEXT, so any arithmetic on them happens after
        // reading, not in SQL, and sorting them in a query compares strings.
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoiceItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `billItemNo` TEXT NOT NULL, `invoiceID` TEXT NOT NULL, `itemTitle` TEXT NOT NULL, `itemDesc` TEXT, `itemQty` TEXT, `itemRate` TEXT, `itemTaxable` INTEGER, `itemTotal` TEXT, `companyId` TEXT)");
        // clPrimary is NOT NULL, so each calendar row must state whether it is primary;
        // clSyncToken is nullable text per calendar.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendarList` (`clId` TEXT NOT NULL, `clEtag` TEXT, `clTitle` TEXT, `clTimeZone` TEXT, `clPrimary` INTEGER NOT NULL, `clTDesc` TEXT, `clSyncToken` TEXT, `clowner` TEXT, `clViewSelected` INTEGER, PRIMARY KEY(`clId`))");
        // is_deleted defaults to the literal 0 and tlStatus to 0; their validation entries expect
        // the default text "0", unlike tasks, which uses "false".
        db.execSQL("CREATE TABLE IF NOT EXISTS `tasksList` (`taskListId` TEXT NOT NULL, `projectType` TEXT, `taskListTitle` TEXT, `taskListUpdated` TEXT, `taskListSelflink` TEXT, `taskListeTag` TEXT, `tlClientId` TEXT, `tlCreatedDt` INTEGER, `tlLastSyncTimeStampdDt` INTEGER, `tlClientName` TEXT, `userId` TEXT, `teamMember` TEXT, `taskListDescription` TEXT, `is_deleted` INTEGER NOT NULL DEFAULT 0, `tlCompanyId` TEXT, `tlStatus` INTEGER DEFAULT 0, PRIMARY KEY(`taskListId`))");
        // taskDetId references tasks.taskId with ON DELETE CASCADE, deferred to commit: deleting
        // the task with taskId "T1" also removes every taskData row whose taskDetId is "T1",
        // provided foreign keys are on, which onOpen ensures.
        db.execSQL("CREATE TABLE IF NOT EXISTS `taskData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskDetId` TEXT, `taskAssignedtoId` TEXT, `taskPriority` TEXT, `taskReminderDt` INTEGER, `taskRemTag` TEXT, FOREIGN KEY(`taskDetId`) REFERENCES `tasks`(`taskId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Unique index on the rowid primary key, kept because validation expects index_taskData_id
        // by name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_taskData_id` ON `taskData` (`id`)");
        // Rows carry their own text messageId besides the integer id; nothing here makes messageId
        // unique, so duplicates are only prevented by DAO logic.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sender` TEXT, `message` TEXT, `receiver` TEXT, `isseen` INTEGER, `url` TEXT, `messageId` TEXT, `timestamp` INTEGER)");
        // Mirrors invoice with estNo as the text key; the column literally named estimate is an
        // INTEGER, sharing the table's name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `estimate` (`estNo` TEXT NOT NULL, `userId` TEXT, `estimateTitle` TEXT, `estimateClientId` TEXT, `estimateClientName` TEXT, `estimate` INTEGER, `othComments` TEXT, `createdAt` INTEGER, `updatedAt` INTEGER, `estimateStatus` TEXT, `estimateTotal` REAL, `estimateCompanyId` TEXT, PRIMARY KEY(`estNo`))");
        // Same shape as invoiceItems but linked through estimateID, again with no declared foreign
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `estimateItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `billItemNo` TEXT NOT NULL, `estimateID` TEXT NOT NULL, `itemTitle` TEXT NOT NULL, `itemDesc` TEXT, `itemQty` TEXT, `itemRate` TEXT, `itemTaxable` INTEGER, `itemTotal` TEXT, `companyId` TEXT)");
        // Two-column table with an integer id and a nullable text last_sync value; nothing in the
        // schema limits it to one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_sync_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_sync` TEXT)");
        // Required by validation under exactly this name, even though id is already unique as
        // primary key.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contact_sync_token_id` ON `contact_sync_token` (`id`)");
        // Plain table keyed by an integer rowid; tomnetContact_id is an ordinary nullable text
        // column with no uniqueness.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tomnetContact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tomnetContact_id` TEXT, `firebase_id` TEXT, `company_id` TEXT, `name` TEXT, `profileLink` TEXT)");
        // Validation expects this index by name, so it must stay in step with the tomnetContact
        // check.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tomnetContact_id` ON `tomnetContact` (`id`)");
        // Holds an integer id and a nullable updated_at text; no index is declared, matching the
        // empty index set in its validation block.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tasks_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `updated_at` TEXT)");
        // Every column is NOT NULL, so inserts need all ten values except is_deleted, which
        // defaults to false; the column named exists is another keyword kept usable by backtick
        // quoting.
        db.execSQL("CREATE TABLE IF NOT EXISTS `team_members` (`rowId` TEXT NOT NULL, `taskListId` TEXT NOT NULL, `memberName` TEXT NOT NULL, `memberId` TEXT NOT NULL, `role` TEXT NOT NULL, `addedAt` TEXT NOT NULL, `memberImg` TEXT NOT NULL, `exists` INTEGER NOT NULL, `isPending` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`rowId`))");
        // invupdatedat is stored as INTEGER here, not text as in the other sync tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bill_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `invupdatedat` INTEGER)");
        // Table name keeps its capital letters; SQLite matches table names case-insensitively, but
        // TableInfo.read and the invalidation tracker are given "FavsDirectory", so keep the
        // spelling identical everywhere.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavsDirectory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userid` TEXT, `favId` TEXT, `companyId` TEXT, `staffId` TEXT, `name` TEXT, `profileLink` TEXT, `createdAt` INTEGER, `profileTitle` TEXT)");
        // Room's own bookkeeping table, holding the identity hash it compares with the one passed
        // to RoomOpenHelper when the file is opened later.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 plus INSERT OR REPLACE keeps exactly one hash row, overwriting any
        // earlier one; this string must match the first hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84578e2a6ccd76d41d925f524e4a01fb')");
      }

      // Called by Room during a destructive migration, before createAllTables rebuilds the schema,
      // so all stored data is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // With foreign keys on, SQLite performs an implicit delete before dropping a table, so
        // dropping tasks first fires the cascade into taskData before taskData itself is dropped;
        // IF EXISTS lets missing tables pass silently.
        db.execSQL("DROP TABLE IF EXISTS `events`");
        db.execSQL("DROP TABLE IF EXISTS `notes`");
        db.execSQL("DROP TABLE IF EXISTS `contactsdata`");
        db.execSQL("DROP TABLE IF EXISTS `company_contacts_data`");
        db.execSQL("DROP TABLE IF EXISTS `contUPDt`");
        db.execSQL("DROP TABLE IF EXISTS `eventAttendees`");
        db.execSQL("DROP TABLE IF EXISTS `userDet`");
        db.execSQL("DROP TABLE IF EXISTS `invoice`");
        db.execSQL("DROP TABLE IF EXISTS `tasks`");
        db.execSQL("DROP TABLE IF EXISTS `invoiceItems`");
        db.execSQL("DROP TABLE IF EXISTS `calendarList`");
        db.execSQL("DROP TABLE IF EXISTS `tasksList`");
        db.execSQL("DROP TABLE IF EXISTS `taskData`");
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `estimate`");
        db.execSQL("DROP TABLE IF EXISTS `estimateItems`");
        db.execSQL("DROP TABLE IF EXISTS `contact_sync_token`");
        db.execSQL("DROP TABLE IF EXISTS `tomnetContact`");
        db.execSQL("DROP TABLE IF EXISTS `tasks_token`");
        db.execSQL("DROP TABLE IF EXISTS `team_members`");
        db.execSQL("DROP TABLE IF EXISTS `bill_token`");
        db.execSQL("DROP TABLE IF EXISTS `FavsDirectory`");
        // mCallbacks holds the callbacks added through the database builder and is null when none
        // were added; each is told about the destructive migration after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once after createAllTables on a brand-new file; the only work here is forwarding to
      // the registered builder callbacks in order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs every time a connection is opened, after creation or migration, and prepares the
      // connection before any DAO query.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised and callbacks run, because both
        // work through this handle.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Installs the tracker's temporary tables and triggers on this connection so writes to the
        // tracked tables are noticed; observers would go stale without it.
        internalInitInvalidationTracker(db);
        // Builder callbacks see the connection only after foreign keys and tracking are set up, so
        // any queries they run behave like normal DAO queries.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Called before migrations run; it removes any FTS sync triggers so migration statements
      // alter tables without those triggers firing; no table declared here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after migrations, since the sync triggers dropped beforehand are
      // rebuilt by the invalidation tracker on open.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares each table's expected layout with what the file holds, table by table in a fixed
      // order, and stops at the first difference; RoomOpenHelper runs this after migrations and
      // refuses to continue when it reports a mismatch.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Capacity 21 equals the column count; each Column entry lists name, type affinity, NOT
        // NULL flag, primary key position (1 for the single key, 0 otherwise), default value text
        // and where the description came from.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(21);
        // Position 1 marks eventId as the first and only primary key column; a composite key would
        // number its columns 1, 2 and so on.
        _columnsEvents.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventETag", new TableInfo.Column("eventETag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventTitle", new TableInfo.Column("eventTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventDescription", new TableInfo.Column("eventDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventOrganizer", new TableInfo.Column("eventOrganizer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventOrgName", new TableInfo.Column("eventOrgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventCreator", new TableInfo.Column("eventCreator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventCrName", new TableInfo.Column("eventCrName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventCal", new TableInfo.Column("eventCal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventStart", new TableInfo.Column("eventStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventEnd", new TableInfo.Column("eventEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventIsPrimary", new TableInfo.Column("eventIsPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventLocation", new TableInfo.Column("eventLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventPriority", new TableInfo.Column("eventPriority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventCmpltStatus", new TableInfo.Column("eventCmpltStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventUpdated", new TableInfo.Column("eventUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventLocked", new TableInfo.Column("eventLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventAllDay", new TableInfo.Column("eventAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventCreatedAt", new TableInfo.Column("eventCreatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the live table must also have no foreign keys; adding one in SQL
        // alone would fail this check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        // Likewise no indices are expected on events, so an index created elsewhere on this table
        // would also cause a mismatch.
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(db, "events");
        // TableInfo equality compares name, columns, foreign keys and indices; for columns it
        // checks type, NOT NULL flag, primary key position and default text, so a changed default
        // alone causes a mismatch.
        if (!_infoEvents.equals(_existingEvents)) {
          // The message names the table and its entity class, then prints expected and found
          // layouts so the differing column can be spotted in the resulting error.
          return new RoomOpenHelper.ValidationResult(false, "events(in.brileren.latomapp.Calendar.Data.MyEvent).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Nine columns, all NOT NULL except assocEventId, which is how notes can exist without a
        // linked event.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(9);
        _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("assocEventId", new TableInfo.Column("assocEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("updatedTime", new TableInfo.Column("updatedTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "notes(in.brileren.latomapp.Notes.Data.Note).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // Thirty-one expected columns; any column added to the contactsdata SQL must appear here
        // with identical type and flags.
        final HashMap<String, TableInfo.Column> _columnsContactsdata = new HashMap<String, TableInfo.Column>(31);
        _columnsContactsdata.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("raw_id", new TableInfo.Column("raw_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("brilerenId", new TableInfo.Column("brilerenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("lookupKey", new TableInfo.Column("lookupKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("assign_to", new TableInfo.Column("assign_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("home_no", new TableInfo.Column("home_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("work_no", new TableInfo.Column("work_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("other_no", new TableInfo.Column("other_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("custom_no", new TableInfo.Column("custom_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("personal_email", new TableInfo.Column("personal_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("work_email", new TableInfo.Column("work_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("other_email", new TableInfo.Column("other_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("custom_email", new TableInfo.Column("custom_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("cont_add1", new TableInfo.Column("cont_add1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("cont_add2", new TableInfo.Column("cont_add2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("cont_add3", new TableInfo.Column("cont_add3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("cont_city", new TableInfo.Column("cont_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("cont_state", new TableInfo.Column("cont_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("cont_country", new TableInfo.Column("cont_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("cont_pobox", new TableInfo.Column("cont_pobox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text must read exactly CURRENT_TIMESTAMP, as declared in the CREATE
        // statement, for equality with the stored schema.
        _columnsContactsdata.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsdata.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactsdata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactsdata = new HashSet<TableInfo.Index>(1);
        // Index expectation: name, unique flag true, column list and ascending order; a non-unique
        // or differently named index would not match.
        _indicesContactsdata.add(new TableInfo.Index("index_contactsdata_primaryId", true, Arrays.asList("primaryId"), Arrays.asList("ASC")));
        final TableInfo _infoContactsdata = new TableInfo("contactsdata", _columnsContactsdata, _foreignKeysContactsdata, _indicesContactsdata);
        final TableInfo _existingContactsdata = TableInfo.read(db, "contactsdata");
        if (!_infoContactsdata.equals(_existingContactsdata)) {
          return new RoomOpenHelper.ValidationResult(false, "contactsdata(in.brileren.latomapp.Contacts.Data.Contacts).\n"
                  + " Expected:\n" + _infoContactsdata + "\n"
                  + " Found:\n" + _existingContactsdata);
        }
        // Thirty-three columns: the thirty-one of contactsdata plus companyId and guestId.
        final HashMap<String, TableInfo.Column> _columnsCompanyContactsData = new HashMap<String, TableInfo.Column>(33);
        _columnsCompanyContactsData.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("guestId", new TableInfo.Column("guestId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("raw_id", new TableInfo.Column("raw_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("brilerenId", new TableInfo.Column("brilerenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("lookupKey", new TableInfo.Column("lookupKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("assign_to", new TableInfo.Column("assign_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("image_uri", new TableInfo.Column("image_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("home_no", new TableInfo.Column("home_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("work_no", new TableInfo.Column("work_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("other_no", new TableInfo.Column("other_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("custom_no", new TableInfo.Column("custom_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("personal_email", new TableInfo.Column("personal_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("work_email", new TableInfo.Column("work_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("other_email", new TableInfo.Column("other_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("custom_email", new TableInfo.Column("custom_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("cont_add1", new TableInfo.Column("cont_add1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("cont_add2", new TableInfo.Column("cont_add2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("cont_add3", new TableInfo.Column("cont_add3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("cont_city", new TableInfo.Column("cont_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("cont_state", new TableInfo.Column("cont_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("cont_country", new TableInfo.Column("cont_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("cont_pobox", new TableInfo.Column("cont_pobox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyContactsData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyContactsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyContactsData = new HashSet<TableInfo.Index>(1);
        // Expected unique index on primaryId under the company-specific name created in
        // createAllTables.
        _indicesCompanyContactsData.add(new TableInfo.Index("index_company_contacts_data_primaryId", true, Arrays.asList("primaryId"), Arrays.asList("ASC")));
        final TableInfo _infoCompanyContactsData = new TableInfo("company_contacts_data", _columnsCompanyContactsData, _foreignKeysCompanyContactsData, _indicesCompanyContactsData);
        final TableInfo _existingCompanyContactsData = TableInfo.read(db, "company_contacts_data");
        if (!_infoCompanyContactsData.equals(_existingCompanyContactsData)) {
          return new RoomOpenHelper.ValidationResult(false, "company_contacts_data(in.brileren.latomapp.Contacts.Data.CompanyContacts).\n"
                  + " Expected:\n" + _infoCompanyContactsData + "\n"
                  + " Found:\n" + _existingCompanyContactsData);
        }
        // Fourteen columns; only id and userId are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsContUPDt = new HashMap<String, TableInfo.Column>(14);
        _columnsContUPDt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("contId", new TableInfo.Column("contId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("activityId", new TableInfo.Column("activityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is the bare name update; quoting is only needed in SQL text, not in
        // TableInfo descriptions.
        _columnsContUPDt.put("update", new TableInfo.Column("update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("fileURI", new TableInfo.Column("fileURI", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("actType", new TableInfo.Column("actType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContUPDt.put("bookingId", new TableInfo.Column("bookingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContUPDt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContUPDt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContUPDt = new TableInfo("contUPDt", _columnsContUPDt, _foreignKeysContUPDt, _indicesContUPDt);
        final TableInfo _existingContUPDt = TableInfo.read(db, "contUPDt");
        if (!_infoContUPDt.equals(_existingContUPDt)) {
          return new RoomOpenHelper.ValidationResult(false, "contUPDt(in.brileren.latomapp.Contacts.Data.ContUPDt).\n"
                  + " Expected:\n" + _infoContUPDt + "\n"
                  + " Found:\n" + _existingContUPDt);
        }
        // No foreign key is expected here, matching the attendees table's lack of a link to
        // events.
        final HashMap<String, TableInfo.Column> _columnsEventAttendees = new HashMap<String, TableInfo.Column>(9);
        _columnsEventAttendees.put("attendId", new TableInfo.Column("attendId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAttendees.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAttendees.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAttendees.put("attendeeName", new TableInfo.Column("attendeeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAttendees.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAttendees.put("isOrganizer", new TableInfo.Column("isOrganizer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAttendees.put("resource", new TableInfo.Column("resource", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAttendees.put("responseStatus", new TableInfo.Column("responseStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventAttendees.put("additionalGuests", new TableInfo.Column("additionalGuests", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventAttendees = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventAttendees = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventAttendees = new TableInfo("eventAttendees", _columnsEventAttendees, _foreignKeysEventAttendees, _indicesEventAttendees);
        final TableInfo _existingEventAttendees = TableInfo.read(db, "eventAttendees");
        if (!_infoEventAttendees.equals(_existingEventAttendees)) {
          return new RoomOpenHelper.ValidationResult(false, "eventAttendees(in.brileren.latomapp.Calendar.Data.EventAttendees).\n"
                  + " Expected:\n" + _infoEventAttendees + "\n"
                  + " Found:\n" + _existingEventAttendees);
        }
        // Twenty-two columns with userFId as text primary key; invNo and estNo are the only other
        // NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsUserDet = new HashMap<String, TableInfo.Column>(22);
        _columnsUserDet.put("userFId", new TableInfo.Column("userFId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("fname", new TableInfo.Column("fname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("sname", new TableInfo.Column("sname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("bphoneno", new TableInfo.Column("bphoneno", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("bemail", new TableInfo.Column("bemail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("addLine1", new TableInfo.Column("addLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("addLine2", new TableInfo.Column("addLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("addLine3", new TableInfo.Column("addLine3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("pobox", new TableInfo.Column("pobox", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("gstNo", new TableInfo.Column("gstNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("currValue", new TableInfo.Column("currValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("taxRate", new TableInfo.Column("taxRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("invOtherDet", new TableInfo.Column("invOtherDet", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("invNo", new TableInfo.Column("invNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("estNo", new TableInfo.Column("estNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("finYrEnd", new TableInfo.Column("finYrEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDet.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDet = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDet = new TableInfo("userDet", _columnsUserDet, _foreignKeysUserDet, _indicesUserDet);
        final TableInfo _existingUserDet = TableInfo.read(db, "userDet");
        if (!_infoUserDet.equals(_existingUserDet)) {
          return new RoomOpenHelper.ValidationResult(false, "userDet(in.brileren.latomapp.Users.Data.User).\n"
                  + " Expected:\n" + _infoUserDet + "\n"
                  + " Found:\n" + _existingUserDet);
        }
        // invoiceTotal uses REAL affinity, so totals are stored as floating point and can pick up
        // binary rounding.
        final HashMap<String, TableInfo.Column> _columnsInvoice = new HashMap<String, TableInfo.Column>(12);
        _columnsInvoice.put("invNo", new TableInfo.Column("invNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoiceTitle", new TableInfo.Column("invoiceTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoiceClientId", new TableInfo.Column("invoiceClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoiceClientName", new TableInfo.Column("invoiceClientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("othComments", new TableInfo.Column("othComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoiceStatus", new TableInfo.Column("invoiceStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoiceTotal", new TableInfo.Column("invoiceTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoice.put("invoiceCompanyId", new TableInfo.Column("invoiceCompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoice = new TableInfo("invoice", _columnsInvoice, _foreignKeysInvoice, _indicesInvoice);
        final TableInfo _existingInvoice = TableInfo.read(db, "invoice");
        if (!_infoInvoice.equals(_existingInvoice)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice(in.brileren.latomapp.Invoicing.Data.Invoice).\n"
                  + " Expected:\n" + _infoInvoice + "\n"
                  + " Found:\n" + _existingInvoice);
        }
        // Eighteen task columns; two of them carry default values that are compared as text.
        final HashMap<String, TableInfo.Column> _columnsTasks = new HashMap<String, TableInfo.Column>(18);
        _columnsTasks.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskTitle", new TableInfo.Column("taskTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskUpdated", new TableInfo.Column("taskUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskSelflink", new TableInfo.Column("taskSelflink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskParent", new TableInfo.Column("taskParent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskPosition", new TableInfo.Column("taskPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskNotes", new TableInfo.Column("taskNotes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskStatus", new TableInfo.Column("taskStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskDue", new TableInfo.Column("taskDue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskCompleted", new TableInfo.Column("taskCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskOwnerId", new TableInfo.Column("taskOwnerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskListId", new TableInfo.Column("taskListId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected default "true" must match DEFAULT true in the CREATE statement; a file whose
        // column was created with DEFAULT 1 would not compare equal.
        _columnsTasks.put("taskAssigConfirmed", new TableInfo.Column("taskAssigConfirmed", "INTEGER", false, 0, "true", TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskAssignedToId", new TableInfo.Column("taskAssignedToId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskPriority", new TableInfo.Column("taskPriority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskReminderDt", new TableInfo.Column("taskReminderDt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL with default "false": inserts may omit is_deleted but may not write null into
        // it.
        _columnsTasks.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsTasks.put("taskCompanyId", new TableInfo.Column("taskCompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasks = new TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks);
        final TableInfo _existingTasks = TableInfo.read(db, "tasks");
        if (!_infoTasks.equals(_existingTasks)) {
          return new RoomOpenHelper.ValidationResult(false, "tasks(in.brileren.latomapp.Tasks.Data.Tasks).\n"
                  + " Expected:\n" + _infoTasks + "\n"
                  + " Found:\n" + _existingTasks);
        }
        // Item columns are compared the same way for invoiceItems and estimateItems except for the
        // link column name, invoiceID versus estimateID.
        final HashMap<String, TableInfo.Column> _columnsInvoiceItems = new HashMap<String, TableInfo.Column>(10);
        _columnsInvoiceItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItems.put("billItemNo", new TableInfo.Column("billItemNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItems.put("invoiceID", new TableInfo.Column("invoiceID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItems.put("itemTitle", new TableInfo.Column("itemTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItems.put("itemDesc", new TableInfo.Column("itemDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItems.put("itemQty", new TableInfo.Column("itemQty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItems.put("itemRate", new TableInfo.Column("itemRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItems.put("itemTaxable", new TableInfo.Column("itemTaxable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItems.put("itemTotal", new TableInfo.Column("itemTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItems.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoiceItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoiceItems = new TableInfo("invoiceItems", _columnsInvoiceItems, _foreignKeysInvoiceItems, _indicesInvoiceItems);
        final TableInfo _existingInvoiceItems = TableInfo.read(db, "invoiceItems");
        if (!_infoInvoiceItems.equals(_existingInvoiceItems)) {
          return new RoomOpenHelper.ValidationResult(false, "invoiceItems(in.brileren.latomapp.Invoicing.Data.InvoiceItems).\n"
                  + " Expected:\n" + _infoInvoiceItems + "\n"
                  + " Found:\n" + _existingInvoiceItems);
        }
        // clPrimary is the only required column besides the key clId.
        final HashMap<String, TableInfo.Column> _columnsCalendarList = new HashMap<String, TableInfo.Column>(9);
        _columnsCalendarList.put("clId", new TableInfo.Column("clId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarList.put("clEtag", new TableInfo.Column("clEtag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarList.put("clTitle", new TableInfo.Column("clTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarList.put("clTimeZone", new TableInfo.Column("clTimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarList.put("clPrimary", new TableInfo.Column("clPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarList.put("clTDesc", new TableInfo.Column("clTDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarList.put("clSyncToken", new TableInfo.Column("clSyncToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarList.put("clowner", new TableInfo.Column("clowner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarList.put("clViewSelected", new TableInfo.Column("clViewSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarList = new TableInfo("calendarList", _columnsCalendarList, _foreignKeysCalendarList, _indicesCalendarList);
        final TableInfo _existingCalendarList = TableInfo.read(db, "calendarList");
        if (!_infoCalendarList.equals(_existingCalendarList)) {
          return new RoomOpenHelper.ValidationResult(false, "calendarList(in.brileren.latomapp.Calendar.Data.CalendarList).\n"
                  + " Expected:\n" + _infoCalendarList + "\n"
                  + " Found:\n" + _existingCalendarList);
        }
        // Sixteen columns; is_deleted and tlStatus carry defaults checked below.
        final HashMap<String, TableInfo.Column> _columnsTasksList = new HashMap<String, TableInfo.Column>(16);
        _columnsTasksList.put("taskListId", new TableInfo.Column("taskListId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("projectType", new TableInfo.Column("projectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("taskListTitle", new TableInfo.Column("taskListTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("taskListUpdated", new TableInfo.Column("taskListUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("taskListSelflink", new TableInfo.Column("taskListSelflink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("taskListeTag", new TableInfo.Column("taskListeTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("tlClientId", new TableInfo.Column("tlClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("tlCreatedDt", new TableInfo.Column("tlCreatedDt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("tlLastSyncTimeStampdDt", new TableInfo.Column("tlLastSyncTimeStampdDt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("tlClientName", new TableInfo.Column("tlClientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("teamMember", new TableInfo.Column("teamMember", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("taskListDescription", new TableInfo.Column("taskListDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default text "0" here differs from "false" used for the is_deleted columns of tasks and
        // team_members; each must match its own CREATE statement.
        _columnsTasksList.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksList.put("tlCompanyId", new TableInfo.Column("tlCompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tlStatus is nullable yet defaults to 0 when an insert leaves it out.
        _columnsTasksList.put("tlStatus", new TableInfo.Column("tlStatus", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasksList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasksList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasksList = new TableInfo("tasksList", _columnsTasksList, _foreignKeysTasksList, _indicesTasksList);
        final TableInfo _existingTasksList = TableInfo.read(db, "tasksList");
        if (!_infoTasksList.equals(_existingTasksList)) {
          return new RoomOpenHelper.ValidationResult(false, "tasksList(in.brileren.latomapp.Tasks.Data.TasksList).\n"
                  + " Expected:\n" + _infoTasksList + "\n"
                  + " Found:\n" + _existingTasksList);
        }
        // Six columns, with taskReminderDt an INTEGER here while tasks stores a column of the same
        // name as TEXT.
        final HashMap<String, TableInfo.Column> _columnsTaskData = new HashMap<String, TableInfo.Column>(6);
        _columnsTaskData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskData.put("taskDetId", new TableInfo.Column("taskDetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskData.put("taskAssignedtoId", new TableInfo.Column("taskAssignedtoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskData.put("taskPriority", new TableInfo.Column("taskPriority", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskData.put("taskReminderDt", new TableInfo.Column("taskReminderDt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskData.put("taskRemTag", new TableInfo.Column("taskRemTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskData = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the on-delete action, the on-update action,
        // then child and parent columns; CASCADE on delete and NO ACTION on update mirror the
        // CREATE statement.
        _foreignKeysTaskData.add(new TableInfo.ForeignKey("tasks", "CASCADE", "NO ACTION",Arrays.asList("taskDetId"), Arrays.asList("taskId")));
        final HashSet<TableInfo.Index> _indicesTaskData = new HashSet<TableInfo.Index>(1);
        // Unique ascending index on id, matching index_taskData_id from createAllTables.
        _indicesTaskData.add(new TableInfo.Index("index_taskData_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTaskData = new TableInfo("taskData", _columnsTaskData, _foreignKeysTaskData, _indicesTaskData);
        final TableInfo _existingTaskData = TableInfo.read(db, "taskData");
        if (!_infoTaskData.equals(_existingTaskData)) {
          return new RoomOpenHelper.ValidationResult(false, "taskData(in.brileren.latomapp.Tasks.Data.TaskData).\n"
                  + " Expected:\n" + _infoTaskData + "\n"
                  + " Found:\n" + _existingTaskData);
        }
        // Eight message columns, none besides id required.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(8);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isseen", new TableInfo.Column("isseen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          // Names the entity class used for the message table, whose package differs from the
          // DAO's; use this name when tracing a mismatch.
          return new RoomOpenHelper.ValidationResult(false, "message(in.brileren.latomapp.Messaging.ui.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Twelve columns paralleling invoice; estimate is INTEGER and estimateTotal is REAL.
        final HashMap<String, TableInfo.Column> _columnsEstimate = new HashMap<String, TableInfo.Column>(12);
        _columnsEstimate.put("estNo", new TableInfo.Column("estNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("estimateTitle", new TableInfo.Column("estimateTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("estimateClientId", new TableInfo.Column("estimateClientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("estimateClientName", new TableInfo.Column("estimateClientName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("estimate", new TableInfo.Column("estimate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("othComments", new TableInfo.Column("othComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("estimateStatus", new TableInfo.Column("estimateStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("estimateTotal", new TableInfo.Column("estimateTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimate.put("estimateCompanyId", new TableInfo.Column("estimateCompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEstimate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEstimate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEstimate = new TableInfo("estimate", _columnsEstimate, _foreignKeysEstimate, _indicesEstimate);
        final TableInfo _existingEstimate = TableInfo.read(db, "estimate");
        if (!_infoEstimate.equals(_existingEstimate)) {
          return new RoomOpenHelper.ValidationResult(false, "estimate(in.brileren.latomapp.Invoicing.Data.Estimate).\n"
                  + " Expected:\n" + _infoEstimate + "\n"
                  + " Found:\n" + _existingEstimate);
        }
        // Three NOT NULL text columns besides id: billItemNo, estimateID and itemTitle.
        final HashMap<String, TableInfo.Column> _columnsEstimateItems = new HashMap<String, TableInfo.Column>(10);
        _columnsEstimateItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateItems.put("billItemNo", new TableInfo.Column("billItemNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateItems.put("estimateID", new TableInfo.Column("estimateID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateItems.put("itemTitle", new TableInfo.Column("itemTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateItems.put("itemDesc", new TableInfo.Column("itemDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateItems.put("itemQty", new TableInfo.Column("itemQty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateItems.put("itemRate", new TableInfo.Column("itemRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateItems.put("itemTaxable", new TableInfo.Column("itemTaxable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateItems.put("itemTotal", new TableInfo.Column("itemTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimateItems.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEstimateItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEstimateItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEstimateItems = new TableInfo("estimateItems", _columnsEstimateItems, _foreignKeysEstimateItems, _indicesEstimateItems);
        final TableInfo _existingEstimateItems = TableInfo.read(db, "estimateItems");
        if (!_infoEstimateItems.equals(_existingEstimateItems)) {
          return new RoomOpenHelper.ValidationResult(false, "estimateItems(in.brileren.latomapp.Invoicing.Data.EstimateItems).\n"
                  + " Expected:\n" + _infoEstimateItems + "\n"
                  + " Found:\n" + _existingEstimateItems);
        }
        // Capacity 2 for the two columns id and last_sync.
        final HashMap<String, TableInfo.Column> _columnsContactSyncToken = new HashMap<String, TableInfo.Column>(2);
        _columnsContactSyncToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactSyncToken.put("last_sync", new TableInfo.Column("last_sync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactSyncToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactSyncToken = new HashSet<TableInfo.Index>(1);
        // Expected unique index on id, paired with index_contact_sync_token_id in createAllTables.
        _indicesContactSyncToken.add(new TableInfo.Index("index_contact_sync_token_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoContactSyncToken = new TableInfo("contact_sync_token", _columnsContactSyncToken, _foreignKeysContactSyncToken, _indicesContactSyncToken);
        final TableInfo _existingContactSyncToken = TableInfo.read(db, "contact_sync_token");
        if (!_infoContactSyncToken.equals(_existingContactSyncToken)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_sync_token(in.brileren.latomapp.Contacts.Data.ContactSyncToken).\n"
                  + " Expected:\n" + _infoContactSyncToken + "\n"
                  + " Found:\n" + _existingContactSyncToken);
        }
        // Six columns, only the integer id required.
        final HashMap<String, TableInfo.Column> _columnsTomnetContact = new HashMap<String, TableInfo.Column>(6);
        _columnsTomnetContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTomnetContact.put("tomnetContact_id", new TableInfo.Column("tomnetContact_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTomnetContact.put("firebase_id", new TableInfo.Column("firebase_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTomnetContact.put("company_id", new TableInfo.Column("company_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTomnetContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTomnetContact.put("profileLink", new TableInfo.Column("profileLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTomnetContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTomnetContact = new HashSet<TableInfo.Index>(1);
        // Unique index on id under the name created for tomnetContact.
        _indicesTomnetContact.add(new TableInfo.Index("index_tomnetContact_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTomnetContact = new TableInfo("tomnetContact", _columnsTomnetContact, _foreignKeysTomnetContact, _indicesTomnetContact);
        final TableInfo _existingTomnetContact = TableInfo.read(db, "tomnetContact");
        if (!_infoTomnetContact.equals(_existingTomnetContact)) {
          return new RoomOpenHelper.ValidationResult(false, "tomnetContact(in.brileren.latomapp.Contacts.Data.tomnetContact).\n"
                  + " Expected:\n" + _infoTomnetContact + "\n"
                  + " Found:\n" + _existingTomnetContact);
        }
        // tasks_token expects no index, unlike contact_sync_token, so adding one would need a
        // matching entry here.
        final HashMap<String, TableInfo.Column> _columnsTasksToken = new HashMap<String, TableInfo.Column>(2);
        _columnsTasksToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTasksToken.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTasksToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTasksToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTasksToken = new TableInfo("tasks_token", _columnsTasksToken, _foreignKeysTasksToken, _indicesTasksToken);
        final TableInfo _existingTasksToken = TableInfo.read(db, "tasks_token");
        if (!_infoTasksToken.equals(_existingTasksToken)) {
          return new RoomOpenHelper.ValidationResult(false, "tasks_token(in.brileren.latomapp.Tasks.Data.LastSyncToken).\n"
                  + " Expected:\n" + _infoTasksToken + "\n"
                  + " Found:\n" + _existingTasksToken);
        }
        // rowId is a text primary key supplied by callers, not generated by SQLite.
        final HashMap<String, TableInfo.Column> _columnsTeamMembers = new HashMap<String, TableInfo.Column>(10);
        _columnsTeamMembers.put("rowId", new TableInfo.Column("rowId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMembers.put("taskListId", new TableInfo.Column("taskListId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMembers.put("memberName", new TableInfo.Column("memberName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMembers.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMembers.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMembers.put("addedAt", new TableInfo.Column("addedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMembers.put("memberImg", new TableInfo.Column("memberImg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key is the plain name exists; keyword quoting only matters in SQL statements.
        _columnsTeamMembers.put("exists", new TableInfo.Column("exists", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeamMembers.put("isPending", new TableInfo.Column("isPending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL with default text "false", matching the CREATE statement.
        _columnsTeamMembers.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeamMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeamMembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeamMembers = new TableInfo("team_members", _columnsTeamMembers, _foreignKeysTeamMembers, _indicesTeamMembers);
        final TableInfo _existingTeamMembers = TableInfo.read(db, "team_members");
        if (!_infoTeamMembers.equals(_existingTeamMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "team_members(in.brileren.latomapp.Tasks.Data.TeamMember).\n"
                  + " Expected:\n" + _infoTeamMembers + "\n"
                  + " Found:\n" + _existingTeamMembers);
        }
        // Two columns, with invupdatedat an INTEGER.
        final HashMap<String, TableInfo.Column> _columnsBillToken = new HashMap<String, TableInfo.Column>(2);
        _columnsBillToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBillToken.put("invupdatedat", new TableInfo.Column("invupdatedat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillToken = new TableInfo("bill_token", _columnsBillToken, _foreignKeysBillToken, _indicesBillToken);
        final TableInfo _existingBillToken = TableInfo.read(db, "bill_token");
        if (!_infoBillToken.equals(_existingBillToken)) {
          return new RoomOpenHelper.ValidationResult(false, "bill_token(in.brileren.latomapp.Invoicing.Data.BillingToken).\n"
                  + " Expected:\n" + _infoBillToken + "\n"
                  + " Found:\n" + _existingBillToken);
        }
        // Nine columns; createdAt is an INTEGER while most other created fields elsewhere are
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsFavsDirectory = new HashMap<String, TableInfo.Column>(9);
        _columnsFavsDirectory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavsDirectory.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavsDirectory.put("favId", new TableInfo.Column("favId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavsDirectory.put("companyId", new TableInfo.Column("companyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavsDirectory.put("staffId", new TableInfo.Column("staffId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavsDirectory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavsDirectory.put("profileLink", new TableInfo.Column("profileLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavsDirectory.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavsDirectory.put("profileTitle", new TableInfo.Column("profileTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavsDirectory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavsDirectory = new HashSet<TableInfo.Index>(0);
        // Table name given here with capitals must equal the one used when creating the table,
        // since TableInfo compares names too.
        final TableInfo _infoFavsDirectory = new TableInfo("FavsDirectory", _columnsFavsDirectory, _foreignKeysFavsDirectory, _indicesFavsDirectory);
        final TableInfo _existingFavsDirectory = TableInfo.read(db, "FavsDirectory");
        if (!_infoFavsDirectory.equals(_existingFavsDirectory)) {
          return new RoomOpenHelper.ValidationResult(false, "FavsDirectory(in.brileren.latomapp.favsDirectory.Data.FavsDirectory).\n"
                  + " Expected:\n" + _infoFavsDirectory + "\n"
                  + " Found:\n" + _existingFavsDirectory);
        }
        // Reached only when all 22 tables matched; RoomOpenHelper then accepts the schema and
        // carries on opening.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "84578e2a6ccd76d41d925f524e4a01fb", "04d45f3f4e2960f9c27000707b508943");
    // Packs context, file name and the callback into the helper configuration; the callback is
    // what makes the factory's helper run the create, upgrade and open logic above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the concrete SQLite helper
    // implementation is chosen there, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which tables a transaction wrote and notifies observers of
  // those tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table declared here has FTS shadow tables and no database
    // views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracked names must match table names exactly; a table left out of this list would never
    // notify observers even though writes succeed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events","notes","contactsdata","company_contacts_data","contUPDt","eventAttendees","userDet","invoice","tasks","invoiceItems","calendarList","tasksList","taskData","message","estimate","estimateItems","contact_sync_token","tomnetContact","tasks_token","team_members","bill_token","FavsDirectory");
  }

  // Empties every table while keeping the schema and identity hash; it must run off the main
  // thread and on a database opened for writing.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // The writable handle is needed because every statement below modifies data.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction so a failure part-way leaves every table as it was.
      super.beginTransaction();
      // Postpones foreign key checks to commit, so the delete order does not matter; once every
      // table is empty no violation can remain at commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `contactsdata`");
      _db.execSQL("DELETE FROM `company_contacts_data`");
      _db.execSQL("DELETE FROM `contUPDt`");
      _db.execSQL("DELETE FROM `eventAttendees`");
      _db.execSQL("DELETE FROM `userDet`");
      _db.execSQL("DELETE FROM `invoice`");
      // Deleting tasks here also cascades into taskData because foreign keys are on; the later
      // delete on taskData then finds nothing left.
      _db.execSQL("DELETE FROM `tasks`");
      _db.execSQL("DELETE FROM `invoiceItems`");
      _db.execSQL("DELETE FROM `calendarList`");
      _db.execSQL("DELETE FROM `tasksList`");
      _db.execSQL("DELETE FROM `taskData`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `estimate`");
      _db.execSQL("DELETE FROM `estimateItems`");
      _db.execSQL("DELETE FROM `contact_sync_token`");
      _db.execSQL("DELETE FROM `tomnetContact`");
      _db.execSQL("DELETE FROM `tasks_token`");
      _db.execSQL("DELETE FROM `team_members`");
      _db.execSQL("DELETE FROM `bill_token`");
      _db.execSQL("DELETE FROM `FavsDirectory`");
      // Marks the transaction for commit; if any delete threw, this is skipped and endTransaction
      // rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, so the transaction is never left open on this connection.
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages into the main file first; the returned
      // cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it runs only when no outer transaction, such as one
      // opened by the caller, is still active; it then shrinks the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs, so Room can
  // check at build time that every one was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO, 22 in all, with each list taken from that implementation's static method.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttendeesDao.class, AttendeesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContUpdateDao.class, ContUpdateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDetailsDao.class, UserDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoicesDao.class, InvoicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EstimatesDao.class, EstimatesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceItemsDao.class, InvoiceItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EstimateItemsDao.class, EstimateItemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TasksDao.class, TasksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarListDao.class, CalendarListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TasksListsDao.class, TasksListsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskDataDao.class, TaskDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactsDao.class, ContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyContactsDao.class, CompanyContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactSyncTokenDao.class, ContactSyncTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(tomnetContactDao.class, tomnetContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastSyncTokenDao.class, LastSyncTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeamMembersDao.class, TeamMembersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BillingTokenDao.class, BillingTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavsDirectoryDao.class, FavsDirectoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: none of the automatic migrations below needs a spec class from the
  // builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh empty set each call; callers get nothing to configure.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Supplies the automatic migrations; Room joins them with any migrations added on the builder
  // and picks a chain from the file's version to 17.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The map argument is not read, consistent with the empty spec set above.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The steps run in sequence: a file at version 6, for example, applies 6 to 7 and then each
    // step up to 13 to 14; no step beyond version 14 comes from this list.
    _autoMigrations.add(new AppDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_7_8_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_8_9_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_9_10_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_10_11_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_11_12_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_12_13_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_13_14_Impl());
    return _autoMigrations;
  }

  // Same lazy pattern as every getter below: a quick unlocked check, then building under the lock
  // on this database object only when still null.
  @Override
  public NoteDao getNoteDao() {
    // Fast path: once set, the volatile field is returned without taking any lock.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      // The lock is this database object itself, so any other code synchronizing on the database
      // contends with first-time DAO creation.
      synchronized(this) {
        // Rechecked inside the lock so two threads that both saw null build only one instance: the
        // second finds it set and returns the first thread's DAO.
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        // Returned from inside the lock so the caller receives the instance just stored or found.
        return _noteDao;
      }
    }
  }

  // Returns the single events DAO, built with this database on first request.
  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  @Override
  public AttendeesDao AttendeesDao() {
    if (_attendeesDao != null) {
      return _attendeesDao;
    } else {
      synchronized(this) {
        if(_attendeesDao == null) {
          _attendeesDao = new AttendeesDao_Impl(this);
        }
        return _attendeesDao;
      }
    }
  }

  @Override
  public ContUpdateDao ContUpdateDao() {
    if (_contUpdateDao != null) {
      return _contUpdateDao;
    } else {
      synchronized(this) {
        if(_contUpdateDao == null) {
          _contUpdateDao = new ContUpdateDao_Impl(this);
        }
        return _contUpdateDao;
      }
    }
  }

  @Override
  public UserDetailsDao UserDetailsDao() {
    if (_userDetailsDao != null) {
      return _userDetailsDao;
    } else {
      synchronized(this) {
        if(_userDetailsDao == null) {
          _userDetailsDao = new UserDetailsDao_Impl(this);
        }
        return _userDetailsDao;
      }
    }
  }

  @Override
  public InvoicesDao InvoicesDao() {
    if (_invoicesDao != null) {
      return _invoicesDao;
    } else {
      synchronized(this) {
        if(_invoicesDao == null) {
          _invoicesDao = new InvoicesDao_Impl(this);
        }
        return _invoicesDao;
      }
    }
  }

  @Override
  public EstimatesDao EstimatesDao() {
    if (_estimatesDao != null) {
      return _estimatesDao;
    } else {
      synchronized(this) {
        if(_estimatesDao == null) {
          _estimatesDao = new EstimatesDao_Impl(this);
        }
        return _estimatesDao;
      }
    }
  }

  @Override
  public InvoiceItemsDao InvoiceItemsDao() {
    if (_invoiceItemsDao != null) {
      return _invoiceItemsDao;
    } else {
      synchronized(this) {
        if(_invoiceItemsDao == null) {
          _invoiceItemsDao = new InvoiceItemsDao_Impl(this);
        }
        return _invoiceItemsDao;
      }
    }
  }

  @Override
  public EstimateItemsDao EstimateItemsDao() {
    if (_estimateItemsDao != null) {
      return _estimateItemsDao;
    } else {
      synchronized(this) {
        if(_estimateItemsDao == null) {
          _estimateItemsDao = new EstimateItemsDao_Impl(this);
        }
        return _estimateItemsDao;
      }
    }
  }

  @Override
  public TasksDao TasksDao() {
    if (_tasksDao != null) {
      return _tasksDao;
    } else {
      synchronized(this) {
        if(_tasksDao == null) {
          _tasksDao = new TasksDao_Impl(this);
        }
        return _tasksDao;
      }
    }
  }

  @Override
  public CalendarListDao CalendarListDao() {
    if (_calendarListDao != null) {
      return _calendarListDao;
    } else {
      synchronized(this) {
        if(_calendarListDao == null) {
          _calendarListDao = new CalendarListDao_Impl(this);
        }
        return _calendarListDao;
      }
    }
  }

  @Override
  public TasksListsDao TasksListsDao() {
    if (_tasksListsDao != null) {
      return _tasksListsDao;
    } else {
      synchronized(this) {
        if(_tasksListsDao == null) {
          _tasksListsDao = new TasksListsDao_Impl(this);
        }
        return _tasksListsDao;
      }
    }
  }

  @Override
  public TaskDataDao TaskDataDao() {
    if (_taskDataDao != null) {
      return _taskDataDao;
    } else {
      synchronized(this) {
        if(_taskDataDao == null) {
          _taskDataDao = new TaskDataDao_Impl(this);
        }
        return _taskDataDao;
      }
    }
  }

  // Hands out the ContactsDao instance held in _contactsDao; the getter's name differs from the
  // DAO type it returns.
  @Override
  public ContactsDao ContactDataDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  // Hands out the CompanyContactsDao held in _companyContactsDao, again under a getter name that
  // differs from the type.
  @Override
  public CompanyContactsDao CompanyContactDataDao() {
    if (_companyContactsDao != null) {
      return _companyContactsDao;
    } else {
      synchronized(this) {
        if(_companyContactsDao == null) {
          _companyContactsDao = new CompanyContactsDao_Impl(this);
        }
        return _companyContactsDao;
      }
    }
  }

  @Override
  public MessageDao MessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public ContactSyncTokenDao ContactSyncTokenDao() {
    if (_contactSyncTokenDao != null) {
      return _contactSyncTokenDao;
    } else {
      synchronized(this) {
        if(_contactSyncTokenDao == null) {
          _contactSyncTokenDao = new ContactSyncTokenDao_Impl(this);
        }
        return _contactSyncTokenDao;
      }
    }
  }

  // Getter, interface and implementation all keep the lowercase name tomnetContactDao, as the
  // overridden method in AppDatabase requires.
  @Override
  public tomnetContactDao tomnetContactDao() {
    if (_tomnetContactDao != null) {
      return _tomnetContactDao;
    } else {
      synchronized(this) {
        if(_tomnetContactDao == null) {
          _tomnetContactDao = new tomnetContactDao_Impl(this);
        }
        return _tomnetContactDao;
      }
    }
  }

  @Override
  public LastSyncTokenDao LastSyncTokenDao() {
    if (_lastSyncTokenDao != null) {
      return _lastSyncTokenDao;
    } else {
      synchronized(this) {
        if(_lastSyncTokenDao == null) {
          _lastSyncTokenDao = new LastSyncTokenDao_Impl(this);
        }
        return _lastSyncTokenDao;
      }
    }
  }

  @Override
  public TeamMembersDao TeamMembersDao() {
    if (_teamMembersDao != null) {
      return _teamMembersDao;
    } else {
      synchronized(this) {
        if(_teamMembersDao == null) {
          _teamMembersDao = new TeamMembersDao_Impl(this);
        }
        return _teamMembersDao;
      }
    }
  }

  @Override
  public BillingTokenDao BillingTokenDao() {
    if (_billingTokenDao != null) {
      return _billingTokenDao;
    } else {
      synchronized(this) {
        if(_billingTokenDao == null) {
          _billingTokenDao = new BillingTokenDao_Impl(this);
        }
        return _billingTokenDao;
      }
    }
  }

  // Last of the 22 getters, all with this double-checked pattern; a new DAO needs a volatile
  // field, a getter like this and an entry in getRequiredTypeConverters.
  @Override
  public FavsDirectoryDao FavsDirectoryDao() {
    if (_favsDirectoryDao != null) {
      return _favsDirectoryDao;
    } else {
      synchronized(this) {
        if(_favsDirectoryDao == null) {
          _favsDirectoryDao = new FavsDirectoryDao_Impl(this);
        }
        return _favsDirectoryDao;
      }
    }
  }
}
