/*
 * Keeps notes in the Room table notes and reads them back for the NoteDao methods. The constructor
 * builds four reusable statements, one each for insert-or-replace, full update, delete and a label
 * change, all bound to one database. Each write method runs one of them inside its own
 * transaction, begun before the statement and ended in a finally block. Each read runs a SELECT
 * through DBUtil.query and passes every row to one cursor converter, which builds a Note from its
 * nine columns. getByAssocEventId instead returns LiveData that reruns its query whenever the
 * notes table changes.
 */
package in.brileren.latomapp.Notes.Data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the notes table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // The database that every statement and query runs against; its transaction calls and its
  // assertNotSuspendingTransaction check guard each method below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

  private final EntityDeletionOrUpdateAdapter<Note> __deletionAdapterOfNote;

  private final SharedSQLiteStatement __preparedStmtOfUpdatelabel;

  public NoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert statement for insert(); parameter positions 1 to 9 follow the column list in the
    // query, and each nullable String binds NULL instead of calling bindString with null.
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, which SQLite turns into a new rowid when
        // id is the integer primary key; with OR REPLACE, a Note whose id already has a row
        // replaces that row, e.g. id 5 overwrites row 5 while id 0 adds a new row.
        return "INSERT OR REPLACE INTO `notes` (`id`,`assocEventId`,`title`,`label`,`date`,`time`,`updatedDate`,`updatedTime`,`body`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Note value) {
        stmt.bindLong(1, value.getId());
        if (value.getAssocEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssocEventId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedDate());
        }
        if (value.getUpdatedTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedTime());
        }
        if (value.getBody() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBody());
        }
      }
    };
    // Update statement for update(): every column, including id, is set from the Note, and
    // parameter 10 binds the same id again as the WHERE key, so a Note is written back to the row
    // it was read from.
    this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT stops this one statement on a constraint violation; a Note whose id has no row
        // matches nothing and changes nothing, without an error.
        return "UPDATE OR ABORT `notes` SET `id` = ?,`assocEventId` = ?,`title` = ?,`label` = ?,`date` = ?,`time` = ?,`updatedDate` = ?,`updatedTime` = ?,`body` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Note value) {
        stmt.bindLong(1, value.getId());
        if (value.getAssocEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssocEventId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedDate());
        }
        if (value.getUpdatedTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedTime());
        }
        if (value.getBody() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBody());
        }
        stmt.bindLong(10, value.getId());
      }
    };
    // Delete matches on id alone; every other field of the passed Note is ignored, so a Note
    // holding only a valid id is enough.
    this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `notes` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Note value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // One compiled label update is kept and shared; updatelabel acquires it and must release it
    // afterwards so later calls can reuse it.
    this.__preparedStmtOfUpdatelabel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE notes SET label = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Note note) {
    // Room's check throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNote.insert(note);
      // Marking success before endTransaction commits the insert; if the insert throws, this line
      // is skipped and endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one Note and returns the number of rows changed, which is
      // discarded here.
      __updateAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Note note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same pattern as update: one DELETE by id in its own transaction, and the count of removed
      // rows is not returned to the caller.
      __deletionAdapterOfNote.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatelabel(final String label, final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts; the finally block releases it
    // even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatelabel.acquire();
    int _argIndex = 1;
    if (label == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, label);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so an id with no row is not reported as a failure.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatelabel.release(_stmt);
    }
  }

  @Override
  public List<Note> getAll() {
    // Sorted by title ascending; SQLite puts NULL titles first in ascending order.
    final String _sql = "SELECT * FROM notes ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        _item = __entityCursorConverter_inBrilerenLatomappNotesDataNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Note> getByTitle(final String search) {
    // search is used as a LIKE pattern exactly as given, so the caller adds any wildcards, e.g.
    // "me%" matches a title of "Meeting", since LIKE ignores ASCII case; a null search compares
    // with NULL and matches nothing.
    final String _sql = "SELECT * FROM notes WHERE title LIKE ? ORDER BY title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        _item = __entityCursorConverter_inBrilerenLatomappNotesDataNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Note> getByLabel(final String id) {
    // Same LIKE rules on label: NotesListFragment passes "Events" with no wildcard, so only labels
    // equal to Events, ignoring ASCII case, are returned.
    final String _sql = "SELECT * FROM notes WHERE label LIKE ? ORDER BY title ASC";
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
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        _item = __entityCursorConverter_inBrilerenLatomappNotesDataNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Note> getById(final int id) {
    // id is compared with LIKE: the bound number has no wildcards, so LIKE compares the text forms
    // and 5 matches an id of 5 but not 15.
    final String _sql = "SELECT * FROM notes WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        _item = __entityCursorConverter_inBrilerenLatomappNotesDataNote(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Note> getByAssocEventId(final String assocEventId) {
    // The statement is bound once here and reused by every rerun of the query below.
    final String _sql = "SELECT * FROM notes WHERE assocEventId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assocEventId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assocEventId);
    }
    // The LiveData watches the notes table: while it is observed, each change to that table reruns
    // call() off the main thread and emits the new result; false means the query is not wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notes"}, false, new Callable<Note>() {
      @Override
      @Nullable
      public Note call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Note _result;
          // Only the first matching row is used; with no match the LiveData emits null, so
          // observers must handle a null Note.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_inBrilerenLatomappNotesDataNote(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is released only when this callable is finalized, since each rerun
      // needs it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds each column by name; a column missing from the cursor (index -1) yields 0 for id and
  // null for the strings, and a SQL NULL also yields null.
  private Note __entityCursorConverter_inBrilerenLatomappNotesDataNote(@NonNull final Cursor cursor) {
    final Note _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfAssocEventId = CursorUtil.getColumnIndex(cursor, "assocEventId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndex(cursor, "updatedDate");
    final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndex(cursor, "updatedTime");
    final int _cursorIndexOfBody = CursorUtil.getColumnIndex(cursor, "body");
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpAssocEventId;
    if (_cursorIndexOfAssocEventId == -1) {
      _tmpAssocEventId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfAssocEventId)) {
        _tmpAssocEventId = null;
      } else {
        _tmpAssocEventId = cursor.getString(_cursorIndexOfAssocEventId);
      }
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null;
      } else {
        _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      }
    }
    final String _tmpLabel;
    if (_cursorIndexOfLabel == -1) {
      _tmpLabel = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLabel)) {
        _tmpLabel = null;
      } else {
        _tmpLabel = cursor.getString(_cursorIndexOfLabel);
      }
    }
    final String _tmpDate;
    if (_cursorIndexOfDate == -1) {
      _tmpDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDate)) {
        _tmpDate = null;
      } else {
        _tmpDate = cursor.getString(_cursorIndexOfDate);
      }
    }
    final String _tmpTime;
    if (_cursorIndexOfTime == -1) {
      _tmpTime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTime)) {
        _tmpTime = null;
      } else {
        _tmpTime = cursor.getString(_cursorIndexOfTime);
      }
    }
    final String _tmpUpdatedDate;
    if (_cursorIndexOfUpdatedDate == -1) {
      _tmpUpdatedDate = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUpdatedDate)) {
        _tmpUpdatedDate = null;
      } else {
        _tmpUpdatedDate = cursor.getString(_cursorIndexOfUpdatedDate);
      }
    }
    final String _tmpUpdatedTime;
    if (_cursorIndexOfUpdatedTime == -1) {
      _tmpUpdatedTime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUpdatedTime)) {
        _tmpUpdatedTime = null;
      } else {
        _tmpUpdatedTime = cursor.getString(_cursorIndexOfUpdatedTime);
      }
    }
    final String _tmpBody;
    if (_cursorIndexOfBody == -1) {
      _tmpBody = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBody)) {
        _tmpBody = null;
      } else {
        _tmpBody = cursor.getString(_cursorIndexOfBody);
      }
    }
    // The argument order must match Note's constructor: id, assocEventId, title, label, date,
    // time, updatedDate, updatedTime, body; a swap would quietly put values in the wrong fields.
    _entity = new Note(_tmpId,_tmpAssocEventId,_tmpTitle,_tmpLabel,_tmpDate,_tmpTime,_tmpUpdatedDate,_tmpUpdatedTime,_tmpBody);
    return _entity;
  }

  // No type converters are listed, since every column is read as a plain int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
