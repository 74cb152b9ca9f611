/*
 * Stores and reads the single last-sync record in contact_sync_token. The constructor prepares
 * three things over one RoomDatabase: an insert adapter, an update adapter and a shared delete
 * statement. Each write runs its statement inside its own transaction. getGetToken reads back only
 * the row whose id is 1, so a token is visible to it only once it is stored under that id. Each of
 * the four DAO methods blocks and refuses to run inside a suspending transaction.
 */
package in.brileren.latomapp.Contacts.Data;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
 * Room DAO implementation for contact_sync_token, which keeps the time of the last contact sync in row 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactSyncTokenDao_Impl implements ContactSyncTokenDao {
  // Database that runs every statement here and owns the transaction each write opens.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactSyncToken> __insertionAdapterOfContactSyncToken;

  private final EntityDeletionOrUpdateAdapter<ContactSyncToken> __updateAdapterOfContactSyncToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactSyncTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactSyncToken = new EntityInsertionAdapter<ContactSyncToken>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database assigns a new key. A token with an
        // existing id such as 1 collides with that row instead, and OR REPLACE deletes and
        // rewrites it rather than failing.
        return "INSERT OR REPLACE INTO `contact_sync_token` (`id`,`last_sync`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ContactSyncToken value) {
        // Binding order must follow the column list in the SQL: position 1 is id, position 2 is
        // last_sync.
        stmt.bindLong(1, value.getId());
        if (value.getLastSync() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastSync());
        }
      }
    };
    this.__updateAdapterOfContactSyncToken = new EntityDeletionOrUpdateAdapter<ContactSyncToken>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is chosen by the token's own id, so a token whose id matches no row changes
        // nothing and raises no error. OR ABORT makes a constraint failure throw and undo this
        // statement.
        return "UPDATE OR ABORT `contact_sync_token` SET `id` = ?,`last_sync` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ContactSyncToken value) {
        stmt.bindLong(1, value.getId());
        if (value.getLastSync() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastSync());
        }
        // The third placeholder is the WHERE key. The same id is also written to SET id, so the
        // key never changes here.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row is cleared, including row 1 that getGetToken reads.
        final String _query = "DELETE FROM contact_sync_token";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactSyncToken token) {
    // Throws when called from inside a suspending Room transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactSyncToken.insert(token);
      // Marked successful only after insert returns. If insert throws, endTransaction in finally
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateData(final ContactSyncToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one token. Its affected-row count is dropped, so callers
      // cannot tell whether any row matched.
      __updateAdapterOfContactSyncToken.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // no other caller reuses it mid-execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ContactSyncToken> getGetToken() {
    // id is the primary key, so the list holds at most one token. It is empty when row 1 does not
    // exist, for example right after deleteAll.
    final String _sql = "SELECT * FROM contact_sync_token WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ContactSyncToken> _result = new ArrayList<ContactSyncToken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactSyncToken _item;
        _item = __entityCursorConverter_inBrilerenLatomappContactsDataContactSyncToken(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private ContactSyncToken __entityCursorConverter_inBrilerenLatomappContactsDataContactSyncToken(@NonNull final Cursor cursor) {
    final ContactSyncToken _entity;
    // getColumnIndex gives -1 for a column missing from the result, and the field then keeps its
    // default of 0 or null.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfLastSync = CursorUtil.getColumnIndex(cursor, "last_sync");
    _entity = new ContactSyncToken();
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfLastSync != -1) {
      final String _tmpLastSync;
      // A NULL last_sync stays null instead of being read as a string.
      if (cursor.isNull(_cursorIndexOfLastSync)) {
        _tmpLastSync = null;
      } else {
        _tmpLastSync = cursor.getString(_cursorIndexOfLastSync);
      }
      _entity.setLastSync(_tmpLastSync);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because both fields bind as a plain number or string.
    return Collections.emptyList();
  }
}
