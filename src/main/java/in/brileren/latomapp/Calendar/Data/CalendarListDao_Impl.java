/*
 * Stores, reads and updates calendar list entries in the calendarList table of a Room database,
 * turning each row into a CalendarList object and each object back into a row, as the
 * CalendarListDao contract requires. The constructor builds an insertion adapter, a deletion
 * adapter, an update adapter and four shared single-purpose statements, all bound to the same
 * RoomDatabase. Every write method checks that it is not inside a suspending transaction, opens a
 * transaction, runs one statement and marks the transaction successful before ending it. Every
 * read acquires a RoomSQLiteQuery, binds its arguments, runs it through DBUtil.query and, in a
 * finally block, closes the cursor and releases the query. Booleans are stored as 1 or 0, and the
 * nullable view flag is stored as NULL when it is absent.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarListDao_Impl implements CalendarListDao {
  // Every adapter and statement below is bound to this database, which also supplies the
  // transactions and the suspend check that each method uses.
  private final RoomDatabase __db;

  // Writes all nine columns with replace semantics, so inserting an entry whose clId already has a
  // row overwrites that row instead of failing.
  private final EntityInsertionAdapter<CalendarList> __insertionAdapterOfCalendarList;

  // Matches rows on clId alone; the other fields of the object passed in are not read.
  private final EntityDeletionOrUpdateAdapter<CalendarList> __deletionAdapterOfCalendarList;

  // Rewrites every column of the row whose clId equals the object's own clId, so this adapter
  // cannot move a row to a different id.
  private final EntityDeletionOrUpdateAdapter<CalendarList> __updateAdapterOfCalendarList;

  // Each shared statement is compiled once and then acquired and released on every call, so
  // repeated calls reuse the same compiled SQL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSync;

  private final SharedSQLiteStatement __preparedStmtOfUpdateclView;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCalList;

  private final SharedSQLiteStatement __preparedStmtOfDeletesync;

  public CalendarListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarList = new EntityInsertionAdapter<CalendarList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite remove any row that conflicts on a unique constraint before
        // inserting the new one.
        return "INSERT OR REPLACE INTO `calendarList` (`clId`,`clEtag`,`clTitle`,`clTimeZone`,`clPrimary`,`clTDesc`,`clSyncToken`,`clowner`,`clViewSelected`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarList value) {
        // Each nullable String column follows the same rule: a null field binds SQL NULL, and any
        // other value binds as text at the placeholder with the same position.
        if (value.getClId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClId());
        }
        if (value.getClEtag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClEtag());
        }
        if (value.getClTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClTitle());
        }
        if (value.getClTimeZone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClTimeZone());
        }
        final int _tmp;
        // clPrimary is a primitive boolean and so is never null; it is stored as 1 for true and 0
        // for false.
        _tmp = value.getClPrimary() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getClTDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClTDesc());
        }
        if (value.getClSyncToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClSyncToken());
        }
        if (value.getClowner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClowner());
        }
        final Integer _tmp_1;
        // clViewSelected is a Boolean with three states: null binds NULL, true binds 1 and false
        // binds 0, so reading the row back gives the same state.
        if (value.getClViewSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getClViewSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfCalendarList = new EntityDeletionOrUpdateAdapter<CalendarList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `calendarList` WHERE `clId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarList value) {
        if (value.getClId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClId());
        }
      }
    };
    this.__updateAdapterOfCalendarList = new EntityDeletionOrUpdateAdapter<CalendarList>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its changes, leaving
        // the surrounding transaction to the caller.
        return "UPDATE OR ABORT `calendarList` SET `clId` = ?,`clEtag` = ?,`clTitle` = ?,`clTimeZone` = ?,`clPrimary` = ?,`clTDesc` = ?,`clSyncToken` = ?,`clowner` = ?,`clViewSelected` = ? WHERE `clId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CalendarList value) {
        if (value.getClId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getClId());
        }
        if (value.getClEtag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClEtag());
        }
        if (value.getClTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClTitle());
        }
        if (value.getClTimeZone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClTimeZone());
        }
        final int _tmp;
        _tmp = value.getClPrimary() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getClTDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClTDesc());
        }
        if (value.getClSyncToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClSyncToken());
        }
        if (value.getClowner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClowner());
        }
        final Integer _tmp_1;
        if (value.getClViewSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getClViewSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // The tenth placeholder is the WHERE key, and it takes the same clId that was bound to the
        // first.
        if (value.getClId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClId());
        }
      }
    };
    this.__preparedStmtOfUpdateSync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new token and placeholder 2 takes the id; updateSync binds them
        // in that order.
        final String _query = "UPDATE calendarList SET clSyncToken = ? WHERE clId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateclView = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE calendarList SET clViewSelected = ? WHERE clId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCalList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendarList WHERE clId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletesync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the token without any value being bound; only the id is passed in.
        final String _query = "UPDATE calendarList SET clSyncToken = null WHERE clId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CalendarList cl) {
    // Room throws here if the calling thread is inside one of its suspending transactions, so this
    // blocking call never runs in that context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalendarList.insert(cl);
      // Reached only if the insert did not throw; without it, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CalendarList cl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is ignored, so deleting an entry that has no row is a silent
      // no-op.
      __deletionAdapterOfCalendarList.handle(cl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CalendarList... cl) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is updated inside one transaction, so either all of the updates persist or,
      // if one throws, none do; an empty argument list changes nothing.
      __updateAdapterOfCalendarList.handleMultiple(cl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSync(final String id, final String syncToken) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and is released in finally, so it
    // returns to the pool even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSync.acquire();
    int _argIndex = 1;
    // A null token binds NULL, which leaves the column in the same state that deletesync produces.
    if (syncToken == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncToken);
    }
    _argIndex = 2;
    // A null id binds NULL, and because "clId = NULL" is never true in SQL, no row changes.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSync.release(_stmt);
    }
  }

  @Override
  public void updateclView(final String id, final Boolean clViewStat) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateclView.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // Passing null stores NULL rather than false, so getCal later returns a null view flag for
    // this row.
    if (clViewStat == null) {
      _tmp = null;
    } else {
      _tmp = clViewStat ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateclView.release(_stmt);
    }
  }

  @Override
  public void deleteCalList(final String id) {
    __db.assertNotSuspendingTransaction();
    // Deletes by id string alone, so the caller does not need a CalendarList object as it does for
    // delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCalList.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCalList.release(_stmt);
    }
  }

  @Override
  public void deletesync(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletesync.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletesync.release(_stmt);
    }
  }

  @Override
  public int getCListCount() {
    // SQLite treats table names without regard to case, so this reads the same calendarList table
    // used everywhere else.
    final String _sql = "SELECT count(*) FROM CALENDARLIST";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor without copying it, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the fallback to 0 covers only a cursor that
      // returned no rows at all.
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
  public boolean calListExist(final String id) {
    // Selects the constant 1 for each matching row, so any match reads as 1 and gives true, and no
    // match gives false.
    final String _sql = "SELECT 1 FROM calendarList WHERE clId = ?";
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
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getsyncToken(final String id) {
    final String _sql = "SELECT clSyncToken FROM calendarList WHERE clId = ?";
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
      final String _result;
      if(_cursor.moveToFirst()) {
        // A row whose token is NULL and an id with no row both return null, so callers cannot tell
        // the two apart with this method alone; calListExist tells them apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CalendarList getCal(final String id) {
    final String _sql = "SELECT * FROM calendarList WHERE clId = ?";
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
      // Column positions are looked up by name once before any row is read, so the column order
      // that SELECT * returns does not matter, and a missing column throws instead of reading the
      // wrong data.
      final int _cursorIndexOfClId = CursorUtil.getColumnIndexOrThrow(_cursor, "clId");
      final int _cursorIndexOfClEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "clEtag");
      final int _cursorIndexOfClTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "clTitle");
      final int _cursorIndexOfClTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "clTimeZone");
      final int _cursorIndexOfClPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "clPrimary");
      final int _cursorIndexOfClTDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "clTDesc");
      final int _cursorIndexOfClSyncToken = CursorUtil.getColumnIndexOrThrow(_cursor, "clSyncToken");
      final int _cursorIndexOfClowner = CursorUtil.getColumnIndexOrThrow(_cursor, "clowner");
      final int _cursorIndexOfClViewSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "clViewSelected");
      final CalendarList _result;
      // Only the first matching row is turned into an object; no match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpClId;
        if (_cursor.isNull(_cursorIndexOfClId)) {
          _tmpClId = null;
        } else {
          _tmpClId = _cursor.getString(_cursorIndexOfClId);
        }
        final String _tmpClEtag;
        if (_cursor.isNull(_cursorIndexOfClEtag)) {
          _tmpClEtag = null;
        } else {
          _tmpClEtag = _cursor.getString(_cursorIndexOfClEtag);
        }
        final String _tmpClTitle;
        if (_cursor.isNull(_cursorIndexOfClTitle)) {
          _tmpClTitle = null;
        } else {
          _tmpClTitle = _cursor.getString(_cursorIndexOfClTitle);
        }
        final String _tmpClTimeZone;
        if (_cursor.isNull(_cursorIndexOfClTimeZone)) {
          _tmpClTimeZone = null;
        } else {
          _tmpClTimeZone = _cursor.getString(_cursorIndexOfClTimeZone);
        }
        final boolean _tmpClPrimary;
        final int _tmp;
        // Read without a null check because the field is a primitive boolean; any nonzero value
        // counts as true, so a stored 1 gives true and a stored 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfClPrimary);
        _tmpClPrimary = _tmp != 0;
        final String _tmpClTDesc;
        if (_cursor.isNull(_cursorIndexOfClTDesc)) {
          _tmpClTDesc = null;
        } else {
          _tmpClTDesc = _cursor.getString(_cursorIndexOfClTDesc);
        }
        final String _tmpClSyncToken;
        if (_cursor.isNull(_cursorIndexOfClSyncToken)) {
          _tmpClSyncToken = null;
        } else {
          _tmpClSyncToken = _cursor.getString(_cursorIndexOfClSyncToken);
        }
        final String _tmpClowner;
        if (_cursor.isNull(_cursorIndexOfClowner)) {
          _tmpClowner = null;
        } else {
          _tmpClowner = _cursor.getString(_cursorIndexOfClowner);
        }
        final Boolean _tmpClViewSelected;
        final Integer _tmp_1;
        // NULL becomes a null Boolean, 0 becomes false and any other integer becomes true, which
        // is the reverse of the binding used by the adapters.
        if (_cursor.isNull(_cursorIndexOfClViewSelected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfClViewSelected);
        }
        if (_tmp_1 == null) {
          _tmpClViewSelected = null;
        } else {
          _tmpClViewSelected = _tmp_1 != 0;
        }
        // The constructor arguments follow the same column order that the insert and update
        // statements use.
        _result = new CalendarList(_tmpClId,_tmpClEtag,_tmpClTitle,_tmpClTimeZone,_tmpClPrimary,_tmpClTDesc,_tmpClSyncToken,_tmpClowner,_tmpClViewSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CalendarList> getCalendars() {
    final String _sql = "SELECT * FROM calendarList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClId = CursorUtil.getColumnIndexOrThrow(_cursor, "clId");
      final int _cursorIndexOfClEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "clEtag");
      final int _cursorIndexOfClTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "clTitle");
      final int _cursorIndexOfClTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "clTimeZone");
      final int _cursorIndexOfClPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "clPrimary");
      final int _cursorIndexOfClTDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "clTDesc");
      final int _cursorIndexOfClSyncToken = CursorUtil.getColumnIndexOrThrow(_cursor, "clSyncToken");
      final int _cursorIndexOfClowner = CursorUtil.getColumnIndexOrThrow(_cursor, "clowner");
      final int _cursorIndexOfClViewSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "clViewSelected");
      // The list is sized to the cursor's row count up front, so adding rows does not make it
      // grow.
      final List<CalendarList> _result = new ArrayList<CalendarList>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row; an empty table
      // returns an empty list, never null.
      while(_cursor.moveToNext()) {
        final CalendarList _item;
        final String _tmpClId;
        if (_cursor.isNull(_cursorIndexOfClId)) {
          _tmpClId = null;
        } else {
          _tmpClId = _cursor.getString(_cursorIndexOfClId);
        }
        final String _tmpClEtag;
        if (_cursor.isNull(_cursorIndexOfClEtag)) {
          _tmpClEtag = null;
        } else {
          _tmpClEtag = _cursor.getString(_cursorIndexOfClEtag);
        }
        final String _tmpClTitle;
        if (_cursor.isNull(_cursorIndexOfClTitle)) {
          _tmpClTitle = null;
        } else {
          _tmpClTitle = _cursor.getString(_cursorIndexOfClTitle);
        }
        final String _tmpClTimeZone;
        if (_cursor.isNull(_cursorIndexOfClTimeZone)) {
          _tmpClTimeZone = null;
        } else {
          _tmpClTimeZone = _cursor.getString(_cursorIndexOfClTimeZone);
        }
        final boolean _tmpClPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClPrimary);
        _tmpClPrimary = _tmp != 0;
        final String _tmpClTDesc;
        if (_cursor.isNull(_cursorIndexOfClTDesc)) {
          _tmpClTDesc = null;
        } else {
          _tmpClTDesc = _cursor.getString(_cursorIndexOfClTDesc);
        }
        final String _tmpClSyncToken;
        if (_cursor.isNull(_cursorIndexOfClSyncToken)) {
          _tmpClSyncToken = null;
        } else {
          _tmpClSyncToken = _cursor.getString(_cursorIndexOfClSyncToken);
        }
        final String _tmpClowner;
        if (_cursor.isNull(_cursorIndexOfClowner)) {
          _tmpClowner = null;
        } else {
          _tmpClowner = _cursor.getString(_cursorIndexOfClowner);
        }
        final Boolean _tmpClViewSelected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClViewSelected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfClViewSelected);
        }
        if (_tmp_1 == null) {
          _tmpClViewSelected = null;
        } else {
          _tmpClViewSelected = _tmp_1 != 0;
        }
        _item = new CalendarList(_tmpClId,_tmpClEtag,_tmpClTitle,_tmpClTimeZone,_tmpClPrimary,_tmpClTDesc,_tmpClSyncToken,_tmpClowner,_tmpClViewSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CalendarList> getBySearch(final String searchString) {
    // The search string is bound exactly as given, with no wildcards added: "Work" matches only
    // titles equal to it, while a caller must pass "%Work%" to match titles that contain it. In
    // SQLite, LIKE ignores case for ASCII letters by default, and a null search string matches
    // nothing.
    final String _sql = "SELECT * FROM calendarList WHERE clTitle LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    __db.assertNotSuspendingTransaction();
    // The row-to-object conversion below repeats the one in getCalendars, so a change to the
    // columns must be made in getCal, getCalendars and here alike.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClId = CursorUtil.getColumnIndexOrThrow(_cursor, "clId");
      final int _cursorIndexOfClEtag = CursorUtil.getColumnIndexOrThrow(_cursor, "clEtag");
      final int _cursorIndexOfClTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "clTitle");
      final int _cursorIndexOfClTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "clTimeZone");
      final int _cursorIndexOfClPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "clPrimary");
      final int _cursorIndexOfClTDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "clTDesc");
      final int _cursorIndexOfClSyncToken = CursorUtil.getColumnIndexOrThrow(_cursor, "clSyncToken");
      final int _cursorIndexOfClowner = CursorUtil.getColumnIndexOrThrow(_cursor, "clowner");
      final int _cursorIndexOfClViewSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "clViewSelected");
      final List<CalendarList> _result = new ArrayList<CalendarList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalendarList _item;
        final String _tmpClId;
        if (_cursor.isNull(_cursorIndexOfClId)) {
          _tmpClId = null;
        } else {
          _tmpClId = _cursor.getString(_cursorIndexOfClId);
        }
        final String _tmpClEtag;
        if (_cursor.isNull(_cursorIndexOfClEtag)) {
          _tmpClEtag = null;
        } else {
          _tmpClEtag = _cursor.getString(_cursorIndexOfClEtag);
        }
        final String _tmpClTitle;
        if (_cursor.isNull(_cursorIndexOfClTitle)) {
          _tmpClTitle = null;
        } else {
          _tmpClTitle = _cursor.getString(_cursorIndexOfClTitle);
        }
        final String _tmpClTimeZone;
        if (_cursor.isNull(_cursorIndexOfClTimeZone)) {
          _tmpClTimeZone = null;
        } else {
          _tmpClTimeZone = _cursor.getString(_cursorIndexOfClTimeZone);
        }
        final boolean _tmpClPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfClPrimary);
        _tmpClPrimary = _tmp != 0;
        final String _tmpClTDesc;
        if (_cursor.isNull(_cursorIndexOfClTDesc)) {
          _tmpClTDesc = null;
        } else {
          _tmpClTDesc = _cursor.getString(_cursorIndexOfClTDesc);
        }
        final String _tmpClSyncToken;
        if (_cursor.isNull(_cursorIndexOfClSyncToken)) {
          _tmpClSyncToken = null;
        } else {
          _tmpClSyncToken = _cursor.getString(_cursorIndexOfClSyncToken);
        }
        final String _tmpClowner;
        if (_cursor.isNull(_cursorIndexOfClowner)) {
          _tmpClowner = null;
        } else {
          _tmpClowner = _cursor.getString(_cursorIndexOfClowner);
        }
        final Boolean _tmpClViewSelected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClViewSelected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfClViewSelected);
        }
        if (_tmp_1 == null) {
          _tmpClViewSelected = null;
        } else {
          _tmpClViewSelected = _tmp_1 != 0;
        }
        _item = new CalendarList(_tmpClId,_tmpClEtag,_tmpClTitle,_tmpClTimeZone,_tmpClPrimary,_tmpClTDesc,_tmpClSyncToken,_tmpClowner,_tmpClViewSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this class needs no type converters; every boolean is turned
  // into an integer and back directly in the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
