/*
 * Runs ContUpdateDao's label update on the given RoomDatabase through a single
 * SharedSQLiteStatement built from the UPDATE query. updateType acquires that statement, binds the
 * label and then the id, and executes it inside a transaction. It releases the statement
 * afterwards and must not be called from within a suspending transaction.
 */
package in.brileren.latomapp.Contacts.Data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the contact update records in contUPDt.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContUpdateDao_Impl implements ContUpdateDao {
  private final RoomDatabase __db;

  // Compiled once and reused; each call acquires it and gives it back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateType;

  public ContUpdateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE contUPDt SET label = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void updateType(final int id, final String label) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateType.acquire();
    int _argIndex = 1;
    // A null label binds SQL NULL to the first placeholder.
    if (label == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, label);
    }
    _argIndex = 2;
    // The second placeholder is the id, widened from int to long.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction and releasing the statement happen in finally, so a failed update
      // still returns the statement for reuse.
      __db.endTransaction();
      __preparedStmtOfUpdateType.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The query uses no type converters.
    return Collections.emptyList();
  }
}
