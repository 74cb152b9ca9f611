/*
 * Maps event records to and from a single SQLite table named events through Room, so the rest of
 * the app reads and writes MyEvent objects instead of raw SQL. The constructor builds every
 * reusable write statement once: two insert adapters, a delete adapter, a whole-row update adapter
 * and three single-purpose statements. Each write binds a MyEvent's fields by position, opens a
 * transaction and commits it only if no exception escapes. Each read acquires a pooled query,
 * binds its arguments, walks the cursor row by row into new MyEvent objects, and closes the cursor
 * and releases the query in a finally block. All fields hold state shared across calls, but none
 * of them change after construction.
 */
package in.brileren.latomapp.Calendar.Data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements EventsDao against the events table, converting each boolean column to INTEGER 0/1
 * inline, so no type converters are registered. Every positional bind index and every column name
 * below must match the table's 21 columns, in the order listed in the insert SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // Database handle shared by every method. It supplies transactions and cursors and owns the
  // compiled statements that the adapters and shared statements reuse.
  private final RoomDatabase __db;

  // Insert adapter with the ABORT conflict strategy, used for lists. Any constraint violation
  // throws and cancels the whole batch.
  private final EntityInsertionAdapter<MyEvent> __insertionAdapterOfMyEvent;

  // Insert adapter with the REPLACE conflict strategy, used for single events. A row that collides
  // on a unique key is removed and the new row written in its place.
  private final EntityInsertionAdapter<MyEvent> __insertionAdapterOfMyEvent_1;

  // Delete adapter that finds its row only by the event's eventId.
  private final EntityDeletionOrUpdateAdapter<MyEvent> __deletionAdapterOfMyEvent;

  // Update adapter that rewrites all 21 columns of the row whose eventId matches the entity's own
  // eventId.
  private final EntityDeletionOrUpdateAdapter<MyEvent> __updateAdapterOfMyEvent;

  // Reusable statement for deleting by a bare id, with no MyEvent needed. acquire and release must
  // be paired around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventById;

  // Reusable statement that changes only the completion column of one row. Acquire and release it
  // around each call, like the other shared statements.
  private final SharedSQLiteStatement __preparedStmtOfUpdatecmpltStatus;

  // Reusable statement that changes only the location column of one row, leaving the other 20
  // columns untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocation;

  // Wires every adapter and shared statement to the same database. Each only supplies SQL and
  // binding logic here, and Room prepares the statement when the adapter is first used.
  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyEvent = new EntityInsertionAdapter<MyEvent>(__db) {
      @Override
      public String createQuery() {
        // The 21 column names and the 21 placeholders line up one to one. Position n in this list
        // is the index that bind must use for that field, so adding a column means changing the
        // SQL and every bind index after it.
        return "INSERT OR ABORT INTO `events` (`eventId`,`eventETag`,`eventTitle`,`eventDescription`,`eventOrganizer`,`eventOrgName`,`eventCreator`,`eventCrName`,`eventCal`,`eventStart`,`eventEnd`,`eventIsPrimary`,`startDate`,`endDate`,`eventLocation`,`eventPriority`,`eventCmpltStatus`,`eventUpdated`,`eventLocked`,`eventAllDay`,`eventCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyEvent value) {
        // Nullable String fields are bound as SQL NULL when absent. Passing null straight to
        // bindString would throw, so each reference-typed field is checked first.
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.getEventETag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventETag());
        }
        if (value.getEventTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventTitle());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventDescription());
        }
        if (value.getEventOrganizer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventOrganizer());
        }
        if (value.getEventOrgName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventOrgName());
        }
        if (value.getEventCreator() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventCreator());
        }
        if (value.getEventCrName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventCrName());
        }
        if (value.getEventCal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventCal());
        }
        // eventStart, eventEnd, startDate and endDate come from primitive long getters, so they
        // are always bound as numbers and can never be NULL in the row written.
        stmt.bindLong(10, value.getEventStart());
        stmt.bindLong(11, value.getEventEnd());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read path turns any non-zero value back into true.
        _tmp = value.isPrimary() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getStartDate());
        stmt.bindLong(14, value.getEndDate());
        if (value.getEventLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEventLocation());
        }
        if (value.getEventPriority() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEventPriority());
        }
        final Integer _tmp_1;
        // The completion status is a nullable Boolean, so it has three states. null is written as
        // NULL, true as 1 and false as 0. The status queries below treat NULL and 0 as not done.
        if (value.getEventCmpltStatus() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getEventCmpltStatus() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        // eventUpdated is a nullable Long. A missing value is stored as NULL rather than 0, so
        // reads can tell it apart from a real zero timestamp.
        if (value.getEventUpdated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getEventUpdated());
        }
        final int _tmp_2;
        // Locked and all-day are primitive booleans, so they are always stored as 0 or 1, never
        // NULL.
        _tmp_2 = value.getEventLocked() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getEventAllDay() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        // eventCreatedAt is the 21st and last column, bound under the same nullable-Long rule as
        // eventUpdated.
        if (value.getEventCreatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getEventCreatedAt());
        }
      }
    };
    this.__insertionAdapterOfMyEvent_1 = new EntityInsertionAdapter<MyEvent>(__db) {
      @Override
      public String createQuery() {
        // Same column list as the first adapter. Only the conflict clause differs: REPLACE deletes
        // the colliding row and inserts this one instead of throwing.
        return "INSERT OR REPLACE INTO `events` (`eventId`,`eventETag`,`eventTitle`,`eventDescription`,`eventOrganizer`,`eventOrgName`,`eventCreator`,`eventCrName`,`eventCal`,`eventStart`,`eventEnd`,`eventIsPrimary`,`startDate`,`endDate`,`eventLocation`,`eventPriority`,`eventCmpltStatus`,`eventUpdated`,`eventLocked`,`eventAllDay`,`eventCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyEvent value) {
        // Binding is identical, index for index, to the ABORT adapter's. A schema change has to be
        // made in both, or the two insert paths will write different rows.
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.getEventETag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventETag());
        }
        if (value.getEventTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventTitle());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventDescription());
        }
        if (value.getEventOrganizer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventOrganizer());
        }
        if (value.getEventOrgName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventOrgName());
        }
        if (value.getEventCreator() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventCreator());
        }
        if (value.getEventCrName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventCrName());
        }
        if (value.getEventCal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventCal());
        }
        stmt.bindLong(10, value.getEventStart());
        stmt.bindLong(11, value.getEventEnd());
        final int _tmp;
        // Stored as 1/0, as in the ABORT adapter.
        _tmp = value.isPrimary() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getStartDate());
        stmt.bindLong(14, value.getEndDate());
        if (value.getEventLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEventLocation());
        }
        if (value.getEventPriority() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEventPriority());
        }
        final Integer _tmp_1;
        if (value.getEventCmpltStatus() == null) {
          _tmp_1 = null;
        } else {
          // Three-state mapping again: null gives NULL, otherwise 1 or 0.
          _tmp_1 = value.getEventCmpltStatus() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        if (value.getEventUpdated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getEventUpdated());
        }
        final int _tmp_2;
        _tmp_2 = value.getEventLocked() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getEventAllDay() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getEventCreatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getEventCreatedAt());
        }
      }
    };
    this.__deletionAdapterOfMyEvent = new EntityDeletionOrUpdateAdapter<MyEvent>(__db) {
      @Override
      public String createQuery() {
        // Deletes by key only, so none of the event's other fields affect which row is removed.
        return "DELETE FROM `events` WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyEvent value) {
        // A null eventId binds NULL, and because NULL = NULL is not true in SQL, the delete then
        // matches no row and nothing is removed.
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
      }
    };
    this.__updateAdapterOfMyEvent = new EntityDeletionOrUpdateAdapter<MyEvent>(__db) {
      @Override
      public String createQuery() {
        // 22 placeholders: 21 for the SET list in the same order as the insert columns, then one
        // more for the WHERE key. OR ABORT makes a constraint violation throw instead of skipping
        // the row.
        return "UPDATE OR ABORT `events` SET `eventId` = ?,`eventETag` = ?,`eventTitle` = ?,`eventDescription` = ?,`eventOrganizer` = ?,`eventOrgName` = ?,`eventCreator` = ?,`eventCrName` = ?,`eventCal` = ?,`eventStart` = ?,`eventEnd` = ?,`eventIsPrimary` = ?,`startDate` = ?,`endDate` = ?,`eventLocation` = ?,`eventPriority` = ?,`eventCmpltStatus` = ?,`eventUpdated` = ?,`eventLocked` = ?,`eventAllDay` = ?,`eventCreatedAt` = ? WHERE `eventId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyEvent value) {
        // Indices 1 to 21 follow exactly the same field order and null rules as the insert
        // adapters.
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.getEventETag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventETag());
        }
        if (value.getEventTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventTitle());
        }
        if (value.getEventDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventDescription());
        }
        if (value.getEventOrganizer() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventOrganizer());
        }
        if (value.getEventOrgName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventOrgName());
        }
        if (value.getEventCreator() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEventCreator());
        }
        if (value.getEventCrName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEventCrName());
        }
        if (value.getEventCal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventCal());
        }
        stmt.bindLong(10, value.getEventStart());
        stmt.bindLong(11, value.getEventEnd());
        final int _tmp;
        // Primary flag written as 1/0.
        _tmp = value.isPrimary() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getStartDate());
        stmt.bindLong(14, value.getEndDate());
        if (value.getEventLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEventLocation());
        }
        if (value.getEventPriority() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEventPriority());
        }
        final Integer _tmp_1;
        if (value.getEventCmpltStatus() == null) {
          _tmp_1 = null;
        } else {
          // Completion status keeps its three states on update too, so an update can reset it back
          // to NULL.
          _tmp_1 = value.getEventCmpltStatus() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        if (value.getEventUpdated() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getEventUpdated());
        }
        final int _tmp_2;
        _tmp_2 = value.getEventLocked() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getEventAllDay() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getEventCreatedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getEventCreatedAt());
        }
        // The 22nd argument is the WHERE key. It is the same eventId already written at index 1,
        // so the update finds the row by its current id and the key stays unchanged. An event
        // whose id is not in the table updates nothing and raises no error.
        if (value.getEventId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEventId());
        }
      }
    };
    this.__preparedStmtOfDeleteEventById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single-argument delete, bound by deleteEventById and reused across calls.
        final String _query = "DELETE FROM events WHERE eventId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatecmpltStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new status, second is the id of the row to change.
        final String _query = "UPDATE events SET eventCmpltStatus =? WHERE eventId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new location, second is the row id, the same order
        // updateLocation binds them in.
        final String _query = "UPDATE events SET eventLocation =? WHERE eventId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertEvents(final List<MyEvent> events) {
    // Room's guard against calling this blocking method from inside a suspending transaction. It
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Starts a transaction so the batch is all-or-nothing. The finally block ends it whether or
    // not insert throws.
    __db.beginTransaction();
    try {
      // With the ABORT strategy, a duplicate key on any element throws out of insert.
      // setTransactionSuccessful is then skipped, so endTransaction rolls back every row already
      // written from this list. For example, with three events where the third repeats an existing
      // key, the first two are undone as well. An empty list commits an empty transaction.
      __insertionAdapterOfMyEvent.insert(events);
      // Marks the transaction for commit. It is reached only if every row inserted without an
      // exception.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise. It must run
      // even on failure, or the database would stay locked in an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MyEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE means saving an event that already exists overwrites its row instead of throwing,
      // so this path serves both create and overwrite.
      __insertionAdapterOfMyEvent_1.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyEvent event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one entity. The count of affected rows it returns is
      // dropped, so deleting an absent event silently does nothing.
      __deletionAdapterOfMyEvent.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MyEvent... event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element, all inside this one transaction, so
      // either every element is applied or, if one throws, all are rolled back. A call with no
      // arguments runs nothing.
      __updateAdapterOfMyEvent.handleMultiple(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEventById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be handed back with release in the finally
    // below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the call then deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Arguments are bound before the transaction starts. Only the execution itself runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed. It is not returned, so callers
      // cannot tell whether anything was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in the finally, so the statement is returned to the pool
      // even when execution throws.
      __preparedStmtOfDeleteEventById.release(_stmt);
    }
  }

  @Override
  public void updatecmpltStatus(final String id, final boolean status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatecmpltStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The primitive boolean becomes 1 or 0. This method can therefore never set the status back to
    // NULL, even though inserts and full updates can.
    _tmp = status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Index 2 is the WHERE id, after the new value at index 1, matching the placeholder order in
    // the statement's SQL.
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Changes at most the rows whose eventId equals id. If none match, it completes without
      // error and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement to the pool for the next status update.
      __preparedStmtOfUpdatecmpltStatus.release(_stmt);
    }
  }

  @Override
  public void updateLocation(final String id, final String location) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocation.acquire();
    int _argIndex = 1;
    // A null location is bound as NULL, so passing null clears the stored location rather than
    // leaving it as it was.
    if (location == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, location);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // Changes only the location column. All other fields of the row keep their stored values.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned in the finally, like the other shared statements.
      __preparedStmtOfUpdateLocation.release(_stmt);
    }
  }

  @Override
  public List<MyEvent> getEvents(final long date) {
    // Selects events whose stored startDate to endDate span contains the given date, with both
    // ends inclusive. For example, a row with startDate 10 and endDate 20 matches date 10, 15 or
    // 20 but not 21. Results are ordered by eventStart, earliest first.
    final String _sql = "SELECT * FROM events WHERE startDate <= ? AND endDate >= ? ORDER BY eventStart ASC";
    // Takes a pooled query object with room for two arguments. It must be released in the finally
    // block and not touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same date fills both placeholders, once for the startDate bound and once for the endDate
    // bound.
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    // Same suspending-transaction guard as the write methods. Reads open no transaction of their
    // own.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor over the matching rows. false asks Room not to copy the
    // cursor into memory first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of failing row by row.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventETag");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDescription");
      final int _cursorIndexOfEventOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrganizer");
      final int _cursorIndexOfEventOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrgName");
      final int _cursorIndexOfEventCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCreator");
      final int _cursorIndexOfEventCrName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCrName");
      final int _cursorIndexOfEventCal = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCal");
      final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStart");
      final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEnd");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIsPrimary");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocation");
      final int _cursorIndexOfEventPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPriority");
      final int _cursorIndexOfEventCmpltStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCmpltStatus");
      final int _cursorIndexOfEventUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUpdated");
      final int _cursorIndexOfEventLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocked");
      final int _cursorIndexOfEventAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAllDay");
      final int _cursorIndexOfEventCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCreatedAt");
      // Presizes the list to the row count. An empty result gives an empty list, never null.
      final List<MyEvent> _result = new ArrayList<MyEvent>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once and the loop ends
      // when the rows run out.
      while (_cursor.moveToNext()) {
        final String _tmpEventId;
        // isNull is checked before getString so that a NULL column becomes a null field, the same
        // rule the binds use when writing.
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpEventETag;
        if (_cursor.isNull(_cursorIndexOfEventETag)) {
          _tmpEventETag = null;
        } else {
          _tmpEventETag = _cursor.getString(_cursorIndexOfEventETag);
        }
        final String _tmpEventTitle;
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _tmpEventTitle = null;
        } else {
          _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        final String _tmpEventOrganizer;
        if (_cursor.isNull(_cursorIndexOfEventOrganizer)) {
          _tmpEventOrganizer = null;
        } else {
          _tmpEventOrganizer = _cursor.getString(_cursorIndexOfEventOrganizer);
        }
        final String _tmpEventOrgName;
        if (_cursor.isNull(_cursorIndexOfEventOrgName)) {
          _tmpEventOrgName = null;
        } else {
          _tmpEventOrgName = _cursor.getString(_cursorIndexOfEventOrgName);
        }
        final String _tmpEventCreator;
        if (_cursor.isNull(_cursorIndexOfEventCreator)) {
          _tmpEventCreator = null;
        } else {
          _tmpEventCreator = _cursor.getString(_cursorIndexOfEventCreator);
        }
        final String _tmpEventCrName;
        if (_cursor.isNull(_cursorIndexOfEventCrName)) {
          _tmpEventCrName = null;
        } else {
          _tmpEventCrName = _cursor.getString(_cursorIndexOfEventCrName);
        }
        final String _tmpEventCal;
        if (_cursor.isNull(_cursorIndexOfEventCal)) {
          _tmpEventCal = null;
        } else {
          _tmpEventCal = _cursor.getString(_cursorIndexOfEventCal);
        }
        final long _tmpEventStart;
        // Primitive columns are read without a NULL check, matching the write side, which never
        // stores NULL in them.
        _tmpEventStart = _cursor.getLong(_cursorIndexOfEventStart);
        final long _tmpEventEnd;
        _tmpEventEnd = _cursor.getLong(_cursorIndexOfEventEnd);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        // Any non-zero integer reads back as true, not only 1.
        _tmpPrimary = _tmp != 0;
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final String _tmpEventLocation;
        if (_cursor.isNull(_cursorIndexOfEventLocation)) {
          _tmpEventLocation = null;
        } else {
          _tmpEventLocation = _cursor.getString(_cursorIndexOfEventLocation);
        }
        final String _tmpEventPriority;
        if (_cursor.isNull(_cursorIndexOfEventPriority)) {
          _tmpEventPriority = null;
        } else {
          _tmpEventPriority = _cursor.getString(_cursorIndexOfEventPriority);
        }
        final Boolean _tmpEventCmpltStatus;
        final Integer _tmp_1;
        // The completion status is read as an Integer first so that NULL survives as a null
        // Boolean instead of turning into false.
        if (_cursor.isNull(_cursorIndexOfEventCmpltStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEventCmpltStatus);
        }
        if (_tmp_1 == null) {
          _tmpEventCmpltStatus = null;
        } else {
          _tmpEventCmpltStatus = _tmp_1 != 0;
        }
        final Long _tmpEventUpdated;
        if (_cursor.isNull(_cursorIndexOfEventUpdated)) {
          _tmpEventUpdated = null;
        } else {
          // A NULL eventUpdated stays null here instead of becoming 0.
          _tmpEventUpdated = _cursor.getLong(_cursorIndexOfEventUpdated);
        }
        final boolean _tmpEventLocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEventLocked);
        // Locked and all-day read back as plain booleans, with non-zero as true.
        _tmpEventLocked = _tmp_2 != 0;
        final boolean _tmpEventAllDay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEventAllDay);
        _tmpEventAllDay = _tmp_3 != 0;
        final Long _tmpEventCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEventCreatedAt)) {
          _tmpEventCreatedAt = null;
        } else {
          _tmpEventCreatedAt = _cursor.getLong(_cursorIndexOfEventCreatedAt);
        }
        // The constructor takes all 21 values in the same order as the table's columns. Reordering
        // the MyEvent constructor parameters would silently put values into the wrong fields.
        _result.add(new MyEvent(_tmpEventId,_tmpEventETag,_tmpEventTitle,_tmpEventDescription,_tmpEventOrganizer,_tmpEventOrgName,_tmpEventCreator,_tmpEventCrName,_tmpEventCal,_tmpEventStart,_tmpEventEnd,_tmpPrimary,_tmpStartDate,_tmpEndDate,_tmpEventLocation,_tmpEventPriority,_tmpEventCmpltStatus,_tmpEventUpdated,_tmpEventLocked,_tmpEventAllDay,_tmpEventCreatedAt));
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run in the finally, so an
      // exception during mapping does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyEvent> getEventsByStatus(final long date) {
    // Adds a completion filter to the same inclusive date-span match as getEvents. A row is kept
    // when its status is 0 or NULL, so only rows stored as non-zero are left out. For example, a
    // row with startDate 5, endDate 9 and NULL status is returned for date 7.
    final String _sql = "SELECT * FROM events WHERE startDate <= ? AND endDate >= ? AND (eventCmpltStatus == 0 OR eventCmpltStatus is null) ORDER BY eventStart ASC";
    // Two argument slots, both filled with the same date below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    // Reading and mapping from here on is the same as in getEvents. Only the WHERE clause differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventETag");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDescription");
      final int _cursorIndexOfEventOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrganizer");
      final int _cursorIndexOfEventOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrgName");
      final int _cursorIndexOfEventCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCreator");
      final int _cursorIndexOfEventCrName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCrName");
      final int _cursorIndexOfEventCal = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCal");
      final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStart");
      final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEnd");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIsPrimary");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocation");
      final int _cursorIndexOfEventPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPriority");
      final int _cursorIndexOfEventCmpltStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCmpltStatus");
      final int _cursorIndexOfEventUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUpdated");
      final int _cursorIndexOfEventLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocked");
      final int _cursorIndexOfEventAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAllDay");
      final int _cursorIndexOfEventCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCreatedAt");
      // Empty list when nothing qualifies.
      final List<MyEvent> _result = new ArrayList<MyEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpEventETag;
        if (_cursor.isNull(_cursorIndexOfEventETag)) {
          _tmpEventETag = null;
        } else {
          _tmpEventETag = _cursor.getString(_cursorIndexOfEventETag);
        }
        final String _tmpEventTitle;
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _tmpEventTitle = null;
        } else {
          _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        final String _tmpEventOrganizer;
        if (_cursor.isNull(_cursorIndexOfEventOrganizer)) {
          _tmpEventOrganizer = null;
        } else {
          _tmpEventOrganizer = _cursor.getString(_cursorIndexOfEventOrganizer);
        }
        final String _tmpEventOrgName;
        if (_cursor.isNull(_cursorIndexOfEventOrgName)) {
          _tmpEventOrgName = null;
        } else {
          _tmpEventOrgName = _cursor.getString(_cursorIndexOfEventOrgName);
        }
        final String _tmpEventCreator;
        if (_cursor.isNull(_cursorIndexOfEventCreator)) {
          _tmpEventCreator = null;
        } else {
          _tmpEventCreator = _cursor.getString(_cursorIndexOfEventCreator);
        }
        final String _tmpEventCrName;
        if (_cursor.isNull(_cursorIndexOfEventCrName)) {
          _tmpEventCrName = null;
        } else {
          _tmpEventCrName = _cursor.getString(_cursorIndexOfEventCrName);
        }
        final String _tmpEventCal;
        if (_cursor.isNull(_cursorIndexOfEventCal)) {
          _tmpEventCal = null;
        } else {
          _tmpEventCal = _cursor.getString(_cursorIndexOfEventCal);
        }
        final long _tmpEventStart;
        _tmpEventStart = _cursor.getLong(_cursorIndexOfEventStart);
        final long _tmpEventEnd;
        _tmpEventEnd = _cursor.getLong(_cursorIndexOfEventEnd);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = _tmp != 0;
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final String _tmpEventLocation;
        if (_cursor.isNull(_cursorIndexOfEventLocation)) {
          _tmpEventLocation = null;
        } else {
          _tmpEventLocation = _cursor.getString(_cursorIndexOfEventLocation);
        }
        final String _tmpEventPriority;
        if (_cursor.isNull(_cursorIndexOfEventPriority)) {
          _tmpEventPriority = null;
        } else {
          _tmpEventPriority = _cursor.getString(_cursorIndexOfEventPriority);
        }
        final Boolean _tmpEventCmpltStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEventCmpltStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEventCmpltStatus);
        }
        if (_tmp_1 == null) {
          _tmpEventCmpltStatus = null;
        } else {
          // Rows reaching this point have status 0 or NULL, so this yields false or null. Any
          // non-zero value would also read as true.
          _tmpEventCmpltStatus = _tmp_1 != 0;
        }
        final Long _tmpEventUpdated;
        if (_cursor.isNull(_cursorIndexOfEventUpdated)) {
          _tmpEventUpdated = null;
        } else {
          _tmpEventUpdated = _cursor.getLong(_cursorIndexOfEventUpdated);
        }
        final boolean _tmpEventLocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEventLocked);
        _tmpEventLocked = _tmp_2 != 0;
        final boolean _tmpEventAllDay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEventAllDay);
        _tmpEventAllDay = _tmp_3 != 0;
        final Long _tmpEventCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEventCreatedAt)) {
          _tmpEventCreatedAt = null;
        } else {
          _tmpEventCreatedAt = _cursor.getLong(_cursorIndexOfEventCreatedAt);
        }
        // Same 21-argument order as the table columns.
        _result.add(new MyEvent(_tmpEventId,_tmpEventETag,_tmpEventTitle,_tmpEventDescription,_tmpEventOrganizer,_tmpEventOrgName,_tmpEventCreator,_tmpEventCrName,_tmpEventCal,_tmpEventStart,_tmpEventEnd,_tmpPrimary,_tmpStartDate,_tmpEndDate,_tmpEventLocation,_tmpEventPriority,_tmpEventCmpltStatus,_tmpEventUpdated,_tmpEventLocked,_tmpEventAllDay,_tmpEventCreatedAt));
      }
      return _result;
    } finally {
      // Cleanup order and guarantees are the same as in getEvents.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyEvent> getMnthlyEvents(final int newMonth, final int newYear) {
    // eventStart and eventEnd are read as milliseconds. Integer division by 1000 gives seconds,
    // which unixepoch turns into a UTC date-time, and strftime then pulls out the month and year,
    // cast to integers. For example, 2678400000 ms is 2678400 s, or 1970-02-01, which gives month
    // 2 and year 1970. Because AND binds tighter than OR, a row is kept when its start falls in
    // the given month and year or its end does.
    final String _sql = "SELECT * FROM events WHERE CAST (strftime('%m',datetime(eventStart/1000,'unixepoch')) as INT) =? AND CAST (strftime('%Y',datetime(eventStart/1000, 'unixepoch')) as INT) =? OR CAST (strftime('%m',datetime(eventEnd/1000, 'unixepoch')) as INT) =? AND CAST (strftime('%Y',datetime(eventEnd/1000, 'unixepoch')) as INT) =? ORDER BY eventStart ASC";
    // Four argument slots: month and year for the start test, then month and year for the end
    // test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // newMonth is compared with a casted integer, so it must be 1 to 12 in calendar numbering.
    // With a zero-based month it would match the following month.
    _statement.bindLong(_argIndex, newMonth);
    _argIndex = 2;
    _statement.bindLong(_argIndex, newYear);
    _argIndex = 3;
    // Slots 3 and 4 repeat the same month and year for the eventEnd test.
    _statement.bindLong(_argIndex, newMonth);
    _argIndex = 4;
    _statement.bindLong(_argIndex, newYear);
    __db.assertNotSuspendingTransaction();
    // Runs the query. Mapping rows to MyEvent is the same as in getEvents.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventETag");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDescription");
      final int _cursorIndexOfEventOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrganizer");
      final int _cursorIndexOfEventOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrgName");
      final int _cursorIndexOfEventCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCreator");
      final int _cursorIndexOfEventCrName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCrName");
      final int _cursorIndexOfEventCal = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCal");
      final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStart");
      final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEnd");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIsPrimary");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocation");
      final int _cursorIndexOfEventPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPriority");
      final int _cursorIndexOfEventCmpltStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCmpltStatus");
      final int _cursorIndexOfEventUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUpdated");
      final int _cursorIndexOfEventLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocked");
      final int _cursorIndexOfEventAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAllDay");
      final int _cursorIndexOfEventCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCreatedAt");
      // Empty when no event starts or ends in the given month.
      final List<MyEvent> _result = new ArrayList<MyEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpEventETag;
        if (_cursor.isNull(_cursorIndexOfEventETag)) {
          _tmpEventETag = null;
        } else {
          _tmpEventETag = _cursor.getString(_cursorIndexOfEventETag);
        }
        final String _tmpEventTitle;
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _tmpEventTitle = null;
        } else {
          _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        final String _tmpEventOrganizer;
        if (_cursor.isNull(_cursorIndexOfEventOrganizer)) {
          _tmpEventOrganizer = null;
        } else {
          _tmpEventOrganizer = _cursor.getString(_cursorIndexOfEventOrganizer);
        }
        final String _tmpEventOrgName;
        if (_cursor.isNull(_cursorIndexOfEventOrgName)) {
          _tmpEventOrgName = null;
        } else {
          _tmpEventOrgName = _cursor.getString(_cursorIndexOfEventOrgName);
        }
        final String _tmpEventCreator;
        if (_cursor.isNull(_cursorIndexOfEventCreator)) {
          _tmpEventCreator = null;
        } else {
          _tmpEventCreator = _cursor.getString(_cursorIndexOfEventCreator);
        }
        final String _tmpEventCrName;
        if (_cursor.isNull(_cursorIndexOfEventCrName)) {
          _tmpEventCrName = null;
        } else {
          _tmpEventCrName = _cursor.getString(_cursorIndexOfEventCrName);
        }
        final String _tmpEventCal;
        if (_cursor.isNull(_cursorIndexOfEventCal)) {
          _tmpEventCal = null;
        } else {
          _tmpEventCal = _cursor.getString(_cursorIndexOfEventCal);
        }
        final long _tmpEventStart;
        _tmpEventStart = _cursor.getLong(_cursorIndexOfEventStart);
        final long _tmpEventEnd;
        _tmpEventEnd = _cursor.getLong(_cursorIndexOfEventEnd);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = _tmp != 0;
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final String _tmpEventLocation;
        if (_cursor.isNull(_cursorIndexOfEventLocation)) {
          _tmpEventLocation = null;
        } else {
          _tmpEventLocation = _cursor.getString(_cursorIndexOfEventLocation);
        }
        final String _tmpEventPriority;
        if (_cursor.isNull(_cursorIndexOfEventPriority)) {
          _tmpEventPriority = null;
        } else {
          _tmpEventPriority = _cursor.getString(_cursorIndexOfEventPriority);
        }
        final Boolean _tmpEventCmpltStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEventCmpltStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEventCmpltStatus);
        }
        if (_tmp_1 == null) {
          _tmpEventCmpltStatus = null;
        } else {
          // Completion status is again three-state when read.
          _tmpEventCmpltStatus = _tmp_1 != 0;
        }
        final Long _tmpEventUpdated;
        if (_cursor.isNull(_cursorIndexOfEventUpdated)) {
          _tmpEventUpdated = null;
        } else {
          _tmpEventUpdated = _cursor.getLong(_cursorIndexOfEventUpdated);
        }
        final boolean _tmpEventLocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEventLocked);
        _tmpEventLocked = _tmp_2 != 0;
        final boolean _tmpEventAllDay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEventAllDay);
        _tmpEventAllDay = _tmp_3 != 0;
        final Long _tmpEventCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEventCreatedAt)) {
          _tmpEventCreatedAt = null;
        } else {
          _tmpEventCreatedAt = _cursor.getLong(_cursorIndexOfEventCreatedAt);
        }
        // Same column-to-argument order as every other read.
        _result.add(new MyEvent(_tmpEventId,_tmpEventETag,_tmpEventTitle,_tmpEventDescription,_tmpEventOrganizer,_tmpEventOrgName,_tmpEventCreator,_tmpEventCrName,_tmpEventCal,_tmpEventStart,_tmpEventEnd,_tmpPrimary,_tmpStartDate,_tmpEndDate,_tmpEventLocation,_tmpEventPriority,_tmpEventCmpltStatus,_tmpEventUpdated,_tmpEventLocked,_tmpEventAllDay,_tmpEventCreatedAt));
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getEventsCount(final long date) {
    // Counts the same rows getEvents would return for this date, without loading them.
    // COUNT(eventId) skips rows whose eventId is NULL.
    final String _sql = "SELECT COUNT(eventId) FROM events WHERE startDate <= ? AND endDate >= ?";
    // Two slots, both set to the date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    _argIndex = 2;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row. The 0 fallback only covers a cursor that unexpectedly has no
      // first row.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single COUNT value.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public List<MyEvent> getAllEvents() {
    // Returns every row in the table in no guaranteed order, since there is no ORDER BY.
    final String _sql = "SELECT * FROM events";
    // Zero argument slots, because nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventETag");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDescription");
      final int _cursorIndexOfEventOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrganizer");
      final int _cursorIndexOfEventOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrgName");
      final int _cursorIndexOfEventCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCreator");
      final int _cursorIndexOfEventCrName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCrName");
      final int _cursorIndexOfEventCal = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCal");
      final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStart");
      final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEnd");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIsPrimary");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocation");
      final int _cursorIndexOfEventPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPriority");
      final int _cursorIndexOfEventCmpltStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCmpltStatus");
      final int _cursorIndexOfEventUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUpdated");
      final int _cursorIndexOfEventLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocked");
      final int _cursorIndexOfEventAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAllDay");
      final int _cursorIndexOfEventCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCreatedAt");
      // Mapping matches getEvents. An empty table gives an empty list.
      final List<MyEvent> _result = new ArrayList<MyEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpEventETag;
        if (_cursor.isNull(_cursorIndexOfEventETag)) {
          _tmpEventETag = null;
        } else {
          _tmpEventETag = _cursor.getString(_cursorIndexOfEventETag);
        }
        final String _tmpEventTitle;
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _tmpEventTitle = null;
        } else {
          _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        final String _tmpEventOrganizer;
        if (_cursor.isNull(_cursorIndexOfEventOrganizer)) {
          _tmpEventOrganizer = null;
        } else {
          _tmpEventOrganizer = _cursor.getString(_cursorIndexOfEventOrganizer);
        }
        final String _tmpEventOrgName;
        if (_cursor.isNull(_cursorIndexOfEventOrgName)) {
          _tmpEventOrgName = null;
        } else {
          _tmpEventOrgName = _cursor.getString(_cursorIndexOfEventOrgName);
        }
        final String _tmpEventCreator;
        if (_cursor.isNull(_cursorIndexOfEventCreator)) {
          _tmpEventCreator = null;
        } else {
          _tmpEventCreator = _cursor.getString(_cursorIndexOfEventCreator);
        }
        final String _tmpEventCrName;
        if (_cursor.isNull(_cursorIndexOfEventCrName)) {
          _tmpEventCrName = null;
        } else {
          _tmpEventCrName = _cursor.getString(_cursorIndexOfEventCrName);
        }
        final String _tmpEventCal;
        if (_cursor.isNull(_cursorIndexOfEventCal)) {
          _tmpEventCal = null;
        } else {
          _tmpEventCal = _cursor.getString(_cursorIndexOfEventCal);
        }
        final long _tmpEventStart;
        _tmpEventStart = _cursor.getLong(_cursorIndexOfEventStart);
        final long _tmpEventEnd;
        _tmpEventEnd = _cursor.getLong(_cursorIndexOfEventEnd);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = _tmp != 0;
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final String _tmpEventLocation;
        if (_cursor.isNull(_cursorIndexOfEventLocation)) {
          _tmpEventLocation = null;
        } else {
          _tmpEventLocation = _cursor.getString(_cursorIndexOfEventLocation);
        }
        final String _tmpEventPriority;
        if (_cursor.isNull(_cursorIndexOfEventPriority)) {
          _tmpEventPriority = null;
        } else {
          _tmpEventPriority = _cursor.getString(_cursorIndexOfEventPriority);
        }
        final Boolean _tmpEventCmpltStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEventCmpltStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEventCmpltStatus);
        }
        if (_tmp_1 == null) {
          _tmpEventCmpltStatus = null;
        } else {
          // Non-zero reads as true, NULL stays null.
          _tmpEventCmpltStatus = _tmp_1 != 0;
        }
        final Long _tmpEventUpdated;
        if (_cursor.isNull(_cursorIndexOfEventUpdated)) {
          _tmpEventUpdated = null;
        } else {
          _tmpEventUpdated = _cursor.getLong(_cursorIndexOfEventUpdated);
        }
        final boolean _tmpEventLocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEventLocked);
        _tmpEventLocked = _tmp_2 != 0;
        final boolean _tmpEventAllDay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEventAllDay);
        _tmpEventAllDay = _tmp_3 != 0;
        final Long _tmpEventCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEventCreatedAt)) {
          _tmpEventCreatedAt = null;
        } else {
          _tmpEventCreatedAt = _cursor.getLong(_cursorIndexOfEventCreatedAt);
        }
        // Same constructor argument order as the other reads.
        _result.add(new MyEvent(_tmpEventId,_tmpEventETag,_tmpEventTitle,_tmpEventDescription,_tmpEventOrganizer,_tmpEventOrgName,_tmpEventCreator,_tmpEventCrName,_tmpEventCal,_tmpEventStart,_tmpEventEnd,_tmpPrimary,_tmpStartDate,_tmpEndDate,_tmpEventLocation,_tmpEventPriority,_tmpEventCmpltStatus,_tmpEventUpdated,_tmpEventLocked,_tmpEventAllDay,_tmpEventCreatedAt));
      }
      return _result;
    } finally {
      // Resources are freed in the same order as the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int eventExists(final String id) {
    // Returns how many rows carry this id instead of a boolean. Callers test whether the count is
    // greater than 0. A null id binds NULL, which equals nothing, so the count is 0.
    final String _sql = "SELECT COUNT(eventId) FROM events WHERE eventId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate returns one row, so this normally reads the count.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MyEvent getSingleEvent(final String id) {
    // Exact-match lookup of one row by eventId.
    final String _sql = "SELECT * FROM events WHERE eventId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Same guard as the other reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfEventETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eventETag");
      final int _cursorIndexOfEventTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTitle");
      final int _cursorIndexOfEventDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDescription");
      final int _cursorIndexOfEventOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrganizer");
      final int _cursorIndexOfEventOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventOrgName");
      final int _cursorIndexOfEventCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCreator");
      final int _cursorIndexOfEventCrName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCrName");
      final int _cursorIndexOfEventCal = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCal");
      final int _cursorIndexOfEventStart = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStart");
      final int _cursorIndexOfEventEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEnd");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "eventIsPrimary");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocation");
      final int _cursorIndexOfEventPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "eventPriority");
      final int _cursorIndexOfEventCmpltStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCmpltStatus");
      final int _cursorIndexOfEventUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "eventUpdated");
      final int _cursorIndexOfEventLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocked");
      final int _cursorIndexOfEventAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "eventAllDay");
      final int _cursorIndexOfEventCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCreatedAt");
      final MyEvent _result;
      // Only the first row is mapped. If more than one row had this id, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpEventETag;
        if (_cursor.isNull(_cursorIndexOfEventETag)) {
          _tmpEventETag = null;
        } else {
          _tmpEventETag = _cursor.getString(_cursorIndexOfEventETag);
        }
        final String _tmpEventTitle;
        if (_cursor.isNull(_cursorIndexOfEventTitle)) {
          _tmpEventTitle = null;
        } else {
          _tmpEventTitle = _cursor.getString(_cursorIndexOfEventTitle);
        }
        final String _tmpEventDescription;
        if (_cursor.isNull(_cursorIndexOfEventDescription)) {
          _tmpEventDescription = null;
        } else {
          _tmpEventDescription = _cursor.getString(_cursorIndexOfEventDescription);
        }
        final String _tmpEventOrganizer;
        if (_cursor.isNull(_cursorIndexOfEventOrganizer)) {
          _tmpEventOrganizer = null;
        } else {
          _tmpEventOrganizer = _cursor.getString(_cursorIndexOfEventOrganizer);
        }
        final String _tmpEventOrgName;
        if (_cursor.isNull(_cursorIndexOfEventOrgName)) {
          _tmpEventOrgName = null;
        } else {
          _tmpEventOrgName = _cursor.getString(_cursorIndexOfEventOrgName);
        }
        final String _tmpEventCreator;
        if (_cursor.isNull(_cursorIndexOfEventCreator)) {
          _tmpEventCreator = null;
        } else {
          _tmpEventCreator = _cursor.getString(_cursorIndexOfEventCreator);
        }
        final String _tmpEventCrName;
        if (_cursor.isNull(_cursorIndexOfEventCrName)) {
          _tmpEventCrName = null;
        } else {
          _tmpEventCrName = _cursor.getString(_cursorIndexOfEventCrName);
        }
        final String _tmpEventCal;
        if (_cursor.isNull(_cursorIndexOfEventCal)) {
          _tmpEventCal = null;
        } else {
          _tmpEventCal = _cursor.getString(_cursorIndexOfEventCal);
        }
        final long _tmpEventStart;
        _tmpEventStart = _cursor.getLong(_cursorIndexOfEventStart);
        final long _tmpEventEnd;
        _tmpEventEnd = _cursor.getLong(_cursorIndexOfEventEnd);
        final boolean _tmpPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = _tmp != 0;
        final long _tmpStartDate;
        _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
        final long _tmpEndDate;
        _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
        final String _tmpEventLocation;
        if (_cursor.isNull(_cursorIndexOfEventLocation)) {
          _tmpEventLocation = null;
        } else {
          _tmpEventLocation = _cursor.getString(_cursorIndexOfEventLocation);
        }
        final String _tmpEventPriority;
        if (_cursor.isNull(_cursorIndexOfEventPriority)) {
          _tmpEventPriority = null;
        } else {
          _tmpEventPriority = _cursor.getString(_cursorIndexOfEventPriority);
        }
        final Boolean _tmpEventCmpltStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEventCmpltStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEventCmpltStatus);
        }
        if (_tmp_1 == null) {
          _tmpEventCmpltStatus = null;
        } else {
          _tmpEventCmpltStatus = _tmp_1 != 0;
        }
        final Long _tmpEventUpdated;
        if (_cursor.isNull(_cursorIndexOfEventUpdated)) {
          _tmpEventUpdated = null;
        } else {
          _tmpEventUpdated = _cursor.getLong(_cursorIndexOfEventUpdated);
        }
        final boolean _tmpEventLocked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEventLocked);
        _tmpEventLocked = _tmp_2 != 0;
        final boolean _tmpEventAllDay;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEventAllDay);
        _tmpEventAllDay = _tmp_3 != 0;
        final Long _tmpEventCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEventCreatedAt)) {
          _tmpEventCreatedAt = null;
        } else {
          _tmpEventCreatedAt = _cursor.getLong(_cursorIndexOfEventCreatedAt);
        }
        // Same 21-argument order as the list reads.
        _result = new MyEvent(_tmpEventId,_tmpEventETag,_tmpEventTitle,_tmpEventDescription,_tmpEventOrganizer,_tmpEventOrgName,_tmpEventCreator,_tmpEventCrName,_tmpEventCal,_tmpEventStart,_tmpEventEnd,_tmpPrimary,_tmpStartDate,_tmpEndDate,_tmpEventLocation,_tmpEventPriority,_tmpEventCmpltStatus,_tmpEventUpdated,_tmpEventLocked,_tmpEventAllDay,_tmpEventCreatedAt);
      } else {
        // No matching row, including a null id, gives null, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean containsKey(final String id) {
    // Matches with LIKE instead of =, so id is read as a pattern: '%' and '_' in it act as
    // wildcards, and SQLite's default LIKE ignores ASCII letter case. SELECT 1 gives one row per
    // match.
    final String _sql = "SELECT 1 FROM events WHERE eventId LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL. LIKE with NULL is never true, so the result is false.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only whether a first row exists matters. Its value is always 1, so getInt gives 1 and the
      // result is true.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // No matching row means false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released in every case.
      _statement.release();
    }
  }

  // Returns an empty list because every column is handled directly, with booleans converted inline
  // to 0/1, so no converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
