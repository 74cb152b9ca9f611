/*
 * Stores and reads rows of the bill_token table, each holding an integer id and a nullable
 * invupdatedat long. The constructor builds three statement adapters over one shared RoomDatabase.
 * insert, update and delete each wrap a single adapter call in its own transaction. The two
 * queries bind their arguments, copy the first cursor row into a BillingToken, and return null
 * when no row comes back. Every method first checks that it is not running inside a suspending
 * transaction, and each query closes its cursor before releasing its pooled statement.
 */
package in.brileren.latomapp.Invoicing.Data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BillingTokenDao_Impl implements BillingTokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BillingToken> __insertionAdapterOfBillingToken;

  private final EntityDeletionOrUpdateAdapter<BillingToken> __deletionAdapterOfBillingToken;

  private final EntityDeletionOrUpdateAdapter<BillingToken> __updateAdapterOfBillingToken;

  public BillingTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBillingToken = new EntityInsertionAdapter<BillingToken>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, which lets SQLite pick a new key for an integer
        // primary key column. Any other id is inserted as given, and the insert aborts if that id
        // already exists.
        return "INSERT OR ABORT INTO `bill_token` (`id`,`invupdatedat`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingToken value) {
        stmt.bindLong(1, value.getId());
        // A null timestamp is bound as SQL NULL instead of being unboxed, because unboxing it
        // would throw.
        if (value.getInvupdatedat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInvupdatedat());
        }
      }
    };
    this.__deletionAdapterOfBillingToken = new EntityDeletionOrUpdateAdapter<BillingToken>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bill_token` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingToken value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBillingToken = new EntityDeletionOrUpdateAdapter<BillingToken>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched from the same value, so the key never changes. A token whose
        // id has no row updates nothing.
        return "UPDATE OR ABORT `bill_token` SET `id` = ?,`invupdatedat` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BillingToken value) {
        stmt.bindLong(1, value.getId());
        if (value.getInvupdatedat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInvupdatedat());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(final BillingToken billingToken) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBillingToken.insert(billingToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BillingToken bill) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is bound, so any object carrying the right id removes the row and its other
      // fields are ignored.
      __deletionAdapterOfBillingToken.handle(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BillingToken bill) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBillingToken.handle(bill);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BillingToken getTaskById(final int id) {
    final String _sql = "SELECT * FROM bill_token WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInvupdatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "invupdatedat");
      final BillingToken _result;
      if(_cursor.moveToFirst()) {
        _result = new BillingToken();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmpInvupdatedat;
        if (_cursor.isNull(_cursorIndexOfInvupdatedat)) {
          _tmpInvupdatedat = null;
        } else {
          _tmpInvupdatedat = _cursor.getLong(_cursorIndexOfInvupdatedat);
        }
        _result.setInvupdatedat(_tmpInvupdatedat);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, then the statement goes back to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BillingToken getLastInvToken() {
    // SQLite sorts NULLs last in descending order. With rows holding 5, NULL and 9, the row with 9
    // is returned; a NULL row comes back only if no row has a value. An empty table gives null.
    final String _sql = "SELECT * FROM bill_token ORDER BY invupdatedat DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInvupdatedat = CursorUtil.getColumnIndexOrThrow(_cursor, "invupdatedat");
      final BillingToken _result;
      if(_cursor.moveToFirst()) {
        _result = new BillingToken();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmpInvupdatedat;
        if (_cursor.isNull(_cursorIndexOfInvupdatedat)) {
          _tmpInvupdatedat = null;
        } else {
          _tmpInvupdatedat = _cursor.getLong(_cursorIndexOfInvupdatedat);
        }
        _result.setInvupdatedat(_tmpInvupdatedat);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list means no type converter is needed, since every column binds as a long or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
