/*
 * Implements LastSyncTokenDao on top of a RoomDatabase. Three statement adapters, built once in
 * the constructor, write a LastSyncToken as a row of tasks_token, and two queries read rows back
 * through one cursor-to-entity converter. Each write runs in its own transaction, which commits
 * only if setTransactionSuccessful is reached, so a thrown error rolls it back. Reads are plain
 * blocking queries that return null when no row matches, and every call fails fast if made inside
 * a suspending transaction.
 */
package in.brileren.latomapp.Tasks.Data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for tasks_token, the time of the last task sync.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LastSyncTokenDao_Impl implements LastSyncTokenDao {
  // The database that every statement and query below runs against.
  private final RoomDatabase __db;

  // Each adapter caches its compiled statement, so the SQL in createQuery is compiled once and the
  // values are rebound on each call.
  private final EntityInsertionAdapter<LastSyncToken> __insertionAdapterOfLastSyncToken;

  private final EntityDeletionOrUpdateAdapter<LastSyncToken> __updateAdapterOfLastSyncToken;

  private final EntityDeletionOrUpdateAdapter<LastSyncToken> __deletionAdapterOfLastSyncToken;

  public LastSyncTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastSyncToken = new EntityInsertionAdapter<LastSyncToken>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which makes SQLite pick a new rowid, so a token with
        // the default id 0 gets the next free id. A nonzero id is stored as given, and ABORT
        // throws if it already exists.
        return "INSERT OR ABORT INTO `tasks_token` (`id`,`updated_at`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LastSyncToken value) {
        stmt.bindLong(1, value.getId());
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpdatedAt());
        }
      }
    };
    this.__updateAdapterOfLastSyncToken = new EntityDeletionOrUpdateAdapter<LastSyncToken>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is written back to itself and also used in WHERE, so a row can be updated but not
        // renumbered; a token whose id has no row changes nothing.
        return "UPDATE OR ABORT `tasks_token` SET `id` = ?,`updated_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LastSyncToken value) {
        stmt.bindLong(1, value.getId());
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUpdatedAt());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfLastSyncToken = new EntityDeletionOrUpdateAdapter<LastSyncToken>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound, so the updatedAt of the passed token does not matter.
        return "DELETE FROM `tasks_token` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final LastSyncToken value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final LastSyncToken lastSyncToken) {
    // Fails fast when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastSyncToken.insert(lastSyncToken);
      // Marked successful only after the insert returned; if the insert throws, endTransaction
      // rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LastSyncToken lastSyncToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle counts the rows it changed, but the count is not returned to the caller.
      __updateAdapterOfLastSyncToken.handle(lastSyncToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LastSyncToken taskData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLastSyncToken.handle(taskData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LastSyncToken getTaskById(final int id) {
    final String _sql = "SELECT * FROM tasks_token WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the live cursor is read directly, and no cancellation signal is
    // given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LastSyncToken _result;
      // Only the first row is read, and an id with no row gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappTasksDataLastSyncToken(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released in finally, so they are returned even
      // when the converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LastSyncToken getLastToken() {
    // Highest id first, one row. Since autoGenerate ids rise with each insert, this is the most
    // recently inserted token: of ids 1, 2 and 5 it returns 5. An empty table gives null.
    final String _sql = "SELECT * FROM tasks_token ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LastSyncToken _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_inBrilerenLatomappTasksDataLastSyncToken(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private LastSyncToken __entityCursorConverter_inBrilerenLatomappTasksDataLastSyncToken(@NonNull final Cursor cursor) {
    final LastSyncToken _entity;
    // getColumnIndex gives -1 for a column missing from the result; the field then keeps its
    // default (id 0, updatedAt null).
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    _entity = new LastSyncToken();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because both columns map to plain types.
    return Collections.emptyList();
  }
}
