/*
 * Stores and reads event attendee rows in the eventAttendees table of a Room database. The
 * constructor builds three reusable statements on the shared database handle: an insert, a delete
 * keyed by attendId, and a bulk update that moves attendees from one eventId to another. Each
 * write runs inside its own transaction. Reads bind the event id, walk a cursor and close it in a
 * finally block. Nullable Boolean fields are stored as NULL, 0 or 1 and read back with any nonzero
 * value as true.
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

@SuppressWarnings("unchecked")
public final class AttendeesDao_Impl implements AttendeesDao {
  /**
   * Shared by every adapter and statement below; all of them open their transactions and queries
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventAttendees> __insertionAdapterOfEventAttendees;

  private final EntityDeletionOrUpdateAdapter<EventAttendees> __deletionAdapterOfEventAttendees;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAttendees;

  public AttendeesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventAttendees = new EntityInsertionAdapter<EventAttendees>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an attendId of 0 into NULL, so SQLite assigns a new rowid; a row that
        // is already stored is kept and the new one ignored.
        return "INSERT OR IGNORE INTO `eventAttendees` (`attendId`,`eventId`,`profileId`,`attendeeName`,`email`,`isOrganizer`,`resource`,`responseStatus`,`additionalGuests`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventAttendees value) {
        // Parameter indexes 1 to 9 must follow the column order in createQuery; swapping two lines
        // would write values into the wrong columns.
        stmt.bindLong(1, value.getAttendId());
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileId());
        }
        if (value.getAttendeeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAttendeeName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        // SQLite has no boolean type, so a null Boolean stays NULL, true becomes 1 and false
        // becomes 0.
        final Integer _tmp;
        if (value.isOrganizer() == null) {
          _tmp = null;
        } else {
          _tmp = value.isOrganizer() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        if (value.getResource() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getResource() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getResponseStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getResponseStatus());
        }
        if (value.getAdditionalGuests() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getAdditionalGuests());
        }
      }
    };
    // Deletion matches on attendId alone, so the other fields of the passed entity play no part;
    // an id with no stored row deletes nothing.
    this.__deletionAdapterOfEventAttendees = new EntityDeletionOrUpdateAdapter<EventAttendees>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `eventAttendees` WHERE `attendId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventAttendees value) {
        stmt.bindLong(1, value.getAttendId());
      }
    };
    // Unlike the adapters, this statement has two placeholders, the new id first and the old id
    // second, and updateAttendees binds them in that order.
    this.__preparedStmtOfUpdateAttendees = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE eventAttendees SET eventId =? WHERE eventId=?";
        return _query;
      }
    };
  }

  @Override
  public void addAttendee(final EventAttendees attendee) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventAttendees.insert(attendee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAttendee(final EventAttendees attendee) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here.
      __deletionAdapterOfEventAttendees.handle(attendee);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAttendees(final String oldid, final String newid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and must be released in the finally block so
    // that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttendees.acquire();
    int _argIndex = 1;
    // newid fills the SET placeholder and oldid the WHERE one, the reverse of the parameter order;
    // a null oldid matches no rows, since eventId=NULL is never true in SQL.
    if (newid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newid);
    }
    _argIndex = 2;
    if (oldid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, oldid);
    }
    __db.beginTransaction();
    try {
      // A single UPDATE moves every attendee of the old event, so either all rows change together
      // or, on failure, none do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAttendees.release(_stmt);
    }
  }

  @Override
  public List<EventAttendees> getAttendees(final String id) {
    final String _sql = "SELECT * FROM eventAttendees WHERE eventId=? ORDER BY attendeeName ASC";
    // The pooled query holds one argument and is released only after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which matches no row, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws if the
      // table lacks a column instead of returning a bad index.
      final int _cursorIndexOfAttendId = CursorUtil.getColumnIndexOrThrow(_cursor, "attendId");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfAttendeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "attendeeName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsOrganizer = CursorUtil.getColumnIndexOrThrow(_cursor, "isOrganizer");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfResponseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "responseStatus");
      final int _cursorIndexOfAdditionalGuests = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalGuests");
      // The list is sized from the cursor count, and it keeps the ascending attendeeName order of
      // the rows.
      final List<EventAttendees> _result = new ArrayList<EventAttendees>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventAttendees _item;
        final int _tmpAttendId;
        _tmpAttendId = _cursor.getInt(_cursorIndexOfAttendId);
        final String _tmpEventId;
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final String _tmpAttendeeName;
        if (_cursor.isNull(_cursorIndexOfAttendeeName)) {
          _tmpAttendeeName = null;
        } else {
          _tmpAttendeeName = _cursor.getString(_cursorIndexOfAttendeeName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final Boolean _tmpIsOrganizer;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsOrganizer)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsOrganizer);
        }
        // Any nonzero integer reads as true, so a stored 2 becomes true, and NULL stays null
        // rather than false.
        _tmpIsOrganizer = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpResource;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfResource)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfResource);
        }
        _tmpResource = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpResponseStatus;
        if (_cursor.isNull(_cursorIndexOfResponseStatus)) {
          _tmpResponseStatus = null;
        } else {
          _tmpResponseStatus = _cursor.getString(_cursorIndexOfResponseStatus);
        }
        final Integer _tmpAdditionalGuests;
        if (_cursor.isNull(_cursorIndexOfAdditionalGuests)) {
          _tmpAdditionalGuests = null;
        } else {
          _tmpAdditionalGuests = _cursor.getInt(_cursorIndexOfAdditionalGuests);
        }
        _item = new EventAttendees(_tmpAttendId,_tmpEventId,_tmpProfileId,_tmpAttendeeName,_tmpEmail,_tmpIsOrganizer,_tmpResource,_tmpResponseStatus,_tmpAdditionalGuests);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This block runs even if a column lookup throws, so the cursor is always closed and the
      // pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This returns the number of rows whose eventId matches, and 0 when nothing matches.
   */
  @Override
  public int chkAttendee(final String eventId) {
    final String _sql = "SELECT COUNT(*) FROM eventAttendees WHERE eventId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without grouping yields exactly one row; the else branch only covers an empty
      // cursor.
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

  /**
   * No type converters are needed because the Boolean fields are converted inline, in bind and in
   * getAttendees.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
