/*
 * Stores, changes and reads estimate rows in a local SQLite database through Room, turning each
 * row into an Estimate object and back. Writes take one of two routes. Whole objects pass through
 * entity adapters that bind all twelve fields. Single-field changes and deletes by key use shared
 * prepared statements that are acquired, bound, run inside a transaction and then released. Reads
 * bind their filter values into a pooled query, look up the column positions once, walk the cursor
 * building one Estimate per row, and close the cursor and return the query in a finally block. All
 * methods share one database handle plus the adapters and statements made once in the constructor,
 * and every list query returns rows newest updatedAt first.
 */
package in.brileren.latomapp.Invoicing.Data;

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
 * Implements EstimatesDao over one RoomDatabase. All of its state is final and set once in the
 * constructor, so an instance stays bound to the database it was built with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EstimatesDao_Impl implements EstimatesDao {
  // Database handle that every method goes through, both to run statements and to open and close
  // the transaction around each write.
  private final RoomDatabase __db;

  // Builds and binds the twelve-column INSERT used by addEstimate. Because it is a shared
  // statement, the compiled SQL is kept between calls and is not parsed again for each insert.
  private final EntityInsertionAdapter<Estimate> __insertionAdapterOfEstimate;

  // Removes the row chosen by the estNo of the Estimate given to deleteEstimate. Only that one
  // field of the object is read.
  private final EntityDeletionOrUpdateAdapter<Estimate> __deletionAdapterOfEstimate;

  // Overwrites every column of the row whose estNo equals the given object's estNo. It backs
  // updateEstimate.
  private final EntityDeletionOrUpdateAdapter<Estimate> __updateAdapterOfEstimate;

  // Reusable DELETE keyed by a bare estNo string, for callers that hold the key but no Estimate
  // object.
  private final SharedSQLiteStatement __preparedStmtOfDeletedEstById;

  // Reusable statement that empties the whole table. It takes no arguments.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllEstimate;

  // Reusable UPDATE that changes only the status column of one row and leaves every other stored
  // field as it was.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Reusable UPDATE that sets only updatedAt for one row. That moves the row within the updatedAt
  // DESC order that every list query below uses.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUpdatedAtTimestamp;

  // Creates each adapter and shared statement against the same database. No SQL is compiled here:
  // each createQuery runs only when its statement is first acquired.
  public EstimatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstimate = new EntityInsertionAdapter<Estimate>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions below, from estNo at position 1 to
        // estimateCompanyId at position 12. With OR ABORT, a constraint violation stops this
        // statement, undoes its change and reaches addEstimate as an exception.
        return "INSERT OR ABORT INTO `estimate` (`estNo`,`userId`,`estimateTitle`,`estimateClientId`,`estimateClientName`,`estimate`,`othComments`,`createdAt`,`updatedAt`,`estimateStatus`,`estimateTotal`,`estimateCompanyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Estimate value) {
        // Every field is an object type, so each is checked for null and written as SQL NULL
        // instead. Unboxing a null Long or Double for bindLong or bindDouble would throw a
        // NullPointerException.
        if (value.getEstNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEstNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getEstimateTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEstimateTitle());
        }
        if (value.getEstimateClientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEstimateClientId());
        }
        if (value.getEstimateClientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEstimateClientName());
        }
        // The due date is written as a long into the column named `estimate`, slot 6. Every read
        // path below takes it back from that same column into the sixth argument of the Estimate
        // constructor.
        if (value.getDueDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDueDate());
        }
        if (value.getOthComments() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOthComments());
        }
        // Creation and update times are stored as plain longs with no unit conversion. Whatever
        // scale the caller uses is what the ORDER BY updatedAt DESC queries compare.
        if (value.getEstimateCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEstimateCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdatedAt());
        }
        if (value.getEstimateStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEstimateStatus());
        }
        // The total is the only floating-point field. It is stored with bindDouble and read back
        // with getDouble, so it returns as the same double value.
        if (value.getEstimateTotal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getEstimateTotal());
        }
        // Company id is the value that the company-filtered queries and getCompanyEstimatesCount
        // match on. If it is left null, those methods never return or count the row, because
        // equality with NULL is never true in SQL.
        if (value.getEstimateCompanyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEstimateCompanyId());
        }
      }
    };
    this.__deletionAdapterOfEstimate = new EntityDeletionOrUpdateAdapter<Estimate>(__db) {
      @Override
      public String createQuery() {
        // The row is picked by estNo alone. The other eleven fields of the given object have no
        // effect on which row is removed.
        return "DELETE FROM `estimate` WHERE `estNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Estimate value) {
        // A null estNo binds SQL NULL, and `estNo = NULL` matches no row. Deleting an object
        // without an estNo therefore removes nothing and raises no error.
        if (value.getEstNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEstNo());
        }
      }
    };
    this.__updateAdapterOfEstimate = new EntityDeletionOrUpdateAdapter<Estimate>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: the first twelve carry the new values in the same order as the
        // insert, and the thirteenth selects the row by estNo.
        return "UPDATE OR ABORT `estimate` SET `estNo` = ?,`userId` = ?,`estimateTitle` = ?,`estimateClientId` = ?,`estimateClientName` = ?,`estimate` = ?,`othComments` = ?,`createdAt` = ?,`updatedAt` = ?,`estimateStatus` = ?,`estimateTotal` = ?,`estimateCompanyId` = ? WHERE `estNo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Estimate value) {
        // Slots 1 to 12 repeat the insert binding field for field. A change to how one column is
        // bound has to be made in both adapters, or inserts and updates will store that field
        // differently.
        if (value.getEstNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEstNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getEstimateTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEstimateTitle());
        }
        if (value.getEstimateClientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEstimateClientId());
        }
        if (value.getEstimateClientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEstimateClientName());
        }
        // The due date again goes into the `estimate` column at slot 6, matching the insert
        // adapter and the readers.
        if (value.getDueDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDueDate());
        }
        if (value.getOthComments() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOthComments());
        }
        if (value.getEstimateCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEstimateCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdatedAt());
        }
        if (value.getEstimateStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEstimateStatus());
        }
        // The total uses bindDouble here too. A null total overwrites any stored total with SQL
        // NULL, since the update always sets every column.
        if (value.getEstimateTotal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getEstimateTotal());
        }
        if (value.getEstimateCompanyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEstimateCompanyId());
        }
        // Slot 13 reads the same getEstNo as slot 1, so the SET writes back the key it searched
        // by. With estNo "E-7" the statement becomes SET estNo = 'E-7' ... WHERE estNo = 'E-7'.
        // Changing estNo on an object therefore targets a different row rather than renaming the
        // stored one.
        if (value.getEstNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEstNo());
        }
      }
    };
    this.__preparedStmtOfDeletedEstById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row whose estNo equals the bound string. It has the same effect as the
        // deletion adapter but needs only the key.
        final String _query = "DELETE FROM estimate WHERE estNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllEstimate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are not case-sensitive, so `Estimate` names the same table as
        // `estimate` in the other statements. With no WHERE clause, every row is removed.
        final String _query = "DELETE FROM Estimate";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new status and placeholder 2 the key. That is why updateStatus
        // binds status before estNo even though its parameters come in the other order.
        final String _query = "UPDATE estimate SET estimateStatus = ? WHERE estNo = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUpdatedAtTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the status update: placeholder 1 holds the new time and placeholder 2 the
        // key.
        final String _query = "UPDATE estimate SET updatedAt = ? WHERE estNo = ?";
        return _query;
      }
    };
  }

  @Override
  public void addEstimate(final Estimate estimate) {
    // Room check that this blocking call is not made from inside a suspending transaction. It
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction so the insert either commits whole or rolls back.
    __db.beginTransaction();
    try {
      // Binds all twelve fields and runs the INSERT. A duplicate key or other constraint failure
      // throws here and skips the success mark below.
      __insertionAdapterOfEstimate.insert(estimate);
      // Marks the transaction for commit. If an exception skipped this line, endTransaction rolls
      // back instead.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed. It commits only
      // when the line above ran.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEstimate(final Estimate estimate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds estNo and runs the DELETE. The removed-row count returned by handle is dropped, so a
      // missing row goes unreported.
      __deletionAdapterOfEstimate.handle(estimate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEstimate(final Estimate estimate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row UPDATE. If no row has that estNo, nothing changes and no error is
      // raised; this method never inserts.
      __updateAdapterOfEstimate.handle(estimate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletedEstById(final String id) {
    // Checked before the statement is acquired, so a call from the wrong context fails without
    // taking the shared statement.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if another caller already holds it.
    // Either way it must be handed back with release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedEstById.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, which matches no row, so the delete affects nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding is done before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and that number is ignored here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, inside the finally block. The statement returns for
      // reuse even when the delete throws.
      __preparedStmtOfDeletedEstById.release(_stmt);
    }
  }

  @Override
  public void deleteAllEstimate() {
    __db.assertNotSuspendingTransaction();
    // There are no arguments to bind, so the statement is acquired and run directly.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEstimate.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement inside the transaction. If it fails, endTransaction
      // rolls back and the table is left as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllEstimate.release(_stmt);
    }
  }

  @Override
  public void updateStatus(final String estNo, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Status fills placeholder 1 and may be null, which stores SQL NULL. Such rows then never
    // match the status filters below, because those compare with `=`.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // A null estNo matches no row, so the call changes nothing.
    if (estNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, estNo);
    }
    __db.beginTransaction();
    try {
      // Changes only the status of the row with that estNo. updatedAt is left alone, so the row
      // keeps its place in the sorted lists unless updateUpdatedAtTimestamp is also called.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back even on failure, so a later updateStatus can reuse the compiled
      // form.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void updateUpdatedAtTimestamp(final String estNo, final long updatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpdatedAtTimestamp.acquire();
    int _argIndex = 1;
    // updatedAt is a primitive long and cannot be null, so it is bound with no null check.
    _stmt.bindLong(_argIndex, updatedAt);
    _argIndex = 2;
    // A null estNo leaves every row unchanged.
    if (estNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, estNo);
    }
    __db.beginTransaction();
    try {
      // The new time decides where the row sorts. List queries order by updatedAt DESC, so a value
      // larger than every other row's moves this estimate to the top.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, as with the other shared statements.
      __preparedStmtOfUpdateUpdatedAtTimestamp.release(_stmt);
    }
  }

  @Override
  public List<Estimate> getEstimate() {
    // Returns all rows, newest updatedAt first. SQLite treats NULL as smaller than any number, so
    // rows with no updatedAt come last in this descending order.
    final String _sql = "SELECT * FROM estimate ORDER BY updatedAt DESC";
    // Takes a pooled query object sized for zero arguments. It goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the shared database. false asks for the cursor as-is rather than a copy,
    // and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of silently filling the wrong fields.
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      // The due date is read from the column named `estimate`, the same column the adapters write
      // it to.
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // Sized from the cursor's row count so the list need not grow. With no rows, the method
      // returns this empty list, never null.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        // Each cell is checked with isNull before it is read. For a NULL cell, getLong and
        // getDouble give 0, and the Estimate would lose the difference between a missing value and
        // zero.
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        // Dates come back as boxed Long, so a NULL cell stays null rather than becoming 0.
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        // The total comes back as a boxed Double, and a NULL total stays null.
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Arguments follow the constructor's order: the due date sixth, created time eighth and
        // updated time ninth, matching the insert's column order.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws, so neither the cursor
      // nor the pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Estimate> getCompanyEstimate(final String id) {
    // Returns the rows of one company, newest updatedAt first, mapped row by row the same way as
    // getEstimate.
    final String _sql = "SELECT * FROM estimate WHERE estimateCompanyId = ? ORDER BY updatedAt DESC";
    // One argument slot for the single placeholder. The count given here must equal the number of
    // question marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and `estimateCompanyId = NULL` is never true. Rows with no company
    // id cannot be fetched through this method, and a null id yields an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based lookups as getEstimate. If a column is renamed, every lookup block in this
      // class must change with it, or getColumnIndexOrThrow fails on the first call.
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // An empty list, not null, comes back when the company has no estimates.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Each row becomes a new Estimate, added in cursor order, which the query has already
        // sorted.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Estimate> getCompanyEstimateContact(final String compId, final String contactId) {
    // A row must match both filters, this company id and this client id. The placeholders run
    // company then client, the same order as the parameters.
    final String _sql = "SELECT * FROM estimate WHERE estimateCompanyId = ? AND estimateClientId = ? ORDER BY updatedAt DESC";
    // Two argument slots for the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null company id empties the result whatever the contact id is.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    // The second slot takes the contact id. A null here also empties the result, even when the
    // company id matches.
    _argIndex = 2;
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // Presized from the row count. The result is empty when the pair has no estimates.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Built with the same twelve-argument order as every other reader in this class.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the two-slot query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Estimate> getEstimateByContact(final String id) {
    // Returns the rows for one client across every company, newest updatedAt first.
    final String _sql = "SELECT * FROM estimate WHERE estimateClientId = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches nothing and gives an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // The capacity comes from getCount, the exact number of rows the filter matched.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in finally so an exception from any getter still frees the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Estimate getSingleEstimate(final String estNo) {
    // Looks up at most one estimate by its key.
    final String _sql = "SELECT * FROM estimate WHERE estNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null estNo matches no row, so the method returns null.
    if (estNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, estNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups happen even when no row matches, so a missing column throws before the null
      // case is reached.
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      final Estimate _result;
      // Only the first row is read. If several rows shared an estNo, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Same constructor order as the list readers: the due date sixth, taken from the
        // `estimate` column.
        _result = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int estimateExists(final String estNo) {
    // Returns how many rows have this estNo, as a number rather than a boolean; a value above zero
    // means the key is present.
    final String _sql = "SELECT COUNT(*) FROM estimate WHERE estNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null estNo counts 0, because NULL never compares equal.
    if (estNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, estNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT with no GROUP BY always returns exactly one row, so this branch is the normal path
      // and the else below is only a fallback.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Only reached if the cursor somehow has no row; the count is then taken as 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCompanyEstimatesCount(final String companyId) {
    // Counts the estimates of one company. A null companyId counts 0, because NULL never equals
    // anything.
    final String _sql = "SELECT COUNT(*) FROM estimate WHERE estimateCompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads the single aggregate value from column 0.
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
  public List<Estimate> getFilterEstimate(final String estimateStatus) {
    // Returns rows with exactly this status string, newest first. `=` on text is case-sensitive
    // under SQLite's default collation, so "Draft" and "draft" are different statuses.
    final String _sql = "SELECT * FROM estimate WHERE estimateStatus = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status matches nothing, including rows whose status is NULL, so the list is empty.
    if (estimateStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, estimateStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // Presized and empty when no row has the status.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Each match becomes an Estimate through the same constructor call as the other list
        // readers.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and pooled query whatever happened above.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Estimate> getFilterCompanyEstimate(final String estimateStatus, final String id) {
    // The company id fills placeholder 1 and the status placeholder 2, the reverse of the
    // parameter order. That is why id is bound first below.
    final String _sql = "SELECT * FROM estimate WHERE estimateCompanyId = ? AND estimateStatus = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id goes to slot 1; a null here empties the result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // estimateStatus goes to slot 2 even though it is the first parameter.
    if (estimateStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, estimateStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // Empty when the company has no rows with that status.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Mapping is the same as in every other reader, so a change to the Estimate constructor
        // has to be repeated in each one.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup in finally, as in the other readers.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Estimate> getByCompanyFilterContact(final String estimateStatus, final String compID,
      final String contactId) {
    // Three filters joined by AND. The placeholders run company, client, status, while the method
    // takes status first, so binding order differs from parameter order.
    final String _sql = "SELECT * FROM estimate WHERE estimateCompanyId = ? AND estimateClientId = ? AND estimateStatus = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // compID goes to slot 1.
    if (compID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compID);
    }
    _argIndex = 2;
    // contactId goes to slot 2.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    _argIndex = 3;
    // estimateStatus goes to slot 3. A null in any of the three slots empties the result.
    if (estimateStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, estimateStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // Sized to the exact match count; all three conditions have to hold for a row to appear.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Builds each Estimate in cursor order, already sorted newest first.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the three-slot query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Estimate> getEstFilterByContact(final String estimateStatus, final String id) {
    // The client id fills slot 1 and the status slot 2, again reversed from the parameter order.
    final String _sql = "SELECT * FROM estimate WHERE estimateClientId = ? AND estimateStatus = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id goes to slot 1; a null matches no client.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // estimateStatus goes to slot 2.
    if (estimateStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, estimateStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // Empty, not null, when the client has no rows with that status.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Same twelve-argument construction as the other readers.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is always closed here.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFiltEstCount(final String estimateStatus) {
    // Counts rows with this status. COUNT(estimateStatus) counts only non-null values, and the `=`
    // filter already excludes NULL statuses, so the result equals COUNT(*) over the same rows. The
    // ORDER BY does not change a single aggregate value.
    final String _sql = "SELECT COUNT(estimateStatus) FROM estimate WHERE estimateStatus = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null status counts 0.
    if (estimateStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, estimateStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // One aggregate row, read from column 0.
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
  public List<Estimate> getBySearch(final String search) {
    // LIKE treats the bound string as a pattern and adds no wildcards, so callers supply them.
    // "%roof%" matches a title such as "Roof repair", while "roof" alone matches only a title
    // equal to it. SQLite's LIKE ignores case for ASCII letters by default, so capitals do not
    // matter in either case.
    final String _sql = "SELECT * FROM estimate WHERE estimateTitle LIKE ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search makes LIKE yield NULL, which no row passes, so the list is empty.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The text is bound unchanged, so any % or _ typed into the search act as wildcards rather
      // than literal characters.
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // Sized to the number of titles that matched the pattern.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Each matching row is turned into an Estimate the same way as in getEstimate.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the one-slot query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Estimate> getByCompanySearchContact(final String search, final String compId,
      final String contId) {
    // Company, client and title pattern must all match. The slots run company, client, search,
    // while the method takes search first.
    final String _sql = "SELECT * FROM estimate WHERE estimateCompanyId = ? AND estimateClientId = ? AND estimateTitle LIKE ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // compId goes to slot 1.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    _argIndex = 2;
    // contId goes to slot 2.
    if (contId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contId);
    }
    _argIndex = 3;
    // search goes to slot 3 and must carry its own wildcards; a null here empties the result.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // Empty when no title of that company and client fits the pattern.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Same constructor order as every other reader.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup in finally.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Estimate> getEstSearchByContact(final String search, final String contId) {
    // The client id fills slot 1 and the title pattern slot 2, while the parameters come search
    // first.
    final String _sql = "SELECT * FROM estimate WHERE estimateClientId = ? AND estimateTitle LIKE ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // contId goes to slot 1.
    if (contId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contId);
    }
    _argIndex = 2;
    // search goes to slot 2 and is matched with LIKE.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // Presized; empty when nothing matches.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Each row becomes an Estimate in sorted order.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Estimate> getByCompanySearch(final String search, final String id) {
    // The company id fills slot 1 and the title pattern slot 2. There is no client filter, so
    // every matching title in the company is returned.
    final String _sql = "SELECT * FROM estimate WHERE estimateCompanyId = ? AND estimateTitle LIKE ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id goes to slot 1; a null matches no company.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // search goes to slot 2, bound unchanged as a LIKE pattern.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEstNo = CursorUtil.getColumnIndexOrThrow(_cursor, "estNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEstimateTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTitle");
      final int _cursorIndexOfEstimateClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientId");
      final int _cursorIndexOfEstimateClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfEstimateCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfEstimateStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateStatus");
      final int _cursorIndexOfEstimateTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateTotal");
      final int _cursorIndexOfEstimateCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "estimateCompanyId");
      // Sized from the count of matching titles.
      final List<Estimate> _result = new ArrayList<Estimate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Estimate _item;
        final String _tmpEstNo;
        if (_cursor.isNull(_cursorIndexOfEstNo)) {
          _tmpEstNo = null;
        } else {
          _tmpEstNo = _cursor.getString(_cursorIndexOfEstNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEstimateTitle;
        if (_cursor.isNull(_cursorIndexOfEstimateTitle)) {
          _tmpEstimateTitle = null;
        } else {
          _tmpEstimateTitle = _cursor.getString(_cursorIndexOfEstimateTitle);
        }
        final String _tmpEstimateClientId;
        if (_cursor.isNull(_cursorIndexOfEstimateClientId)) {
          _tmpEstimateClientId = null;
        } else {
          _tmpEstimateClientId = _cursor.getString(_cursorIndexOfEstimateClientId);
        }
        final String _tmpEstimateClientName;
        if (_cursor.isNull(_cursorIndexOfEstimateClientName)) {
          _tmpEstimateClientName = null;
        } else {
          _tmpEstimateClientName = _cursor.getString(_cursorIndexOfEstimateClientName);
        }
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        final String _tmpOthComments;
        if (_cursor.isNull(_cursorIndexOfOthComments)) {
          _tmpOthComments = null;
        } else {
          _tmpOthComments = _cursor.getString(_cursorIndexOfOthComments);
        }
        final Long _tmpEstimateCreatedAt;
        if (_cursor.isNull(_cursorIndexOfEstimateCreatedAt)) {
          _tmpEstimateCreatedAt = null;
        } else {
          _tmpEstimateCreatedAt = _cursor.getLong(_cursorIndexOfEstimateCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpEstimateStatus;
        if (_cursor.isNull(_cursorIndexOfEstimateStatus)) {
          _tmpEstimateStatus = null;
        } else {
          _tmpEstimateStatus = _cursor.getString(_cursorIndexOfEstimateStatus);
        }
        final Double _tmpEstimateTotal;
        if (_cursor.isNull(_cursorIndexOfEstimateTotal)) {
          _tmpEstimateTotal = null;
        } else {
          _tmpEstimateTotal = _cursor.getDouble(_cursorIndexOfEstimateTotal);
        }
        final String _tmpEstimateCompanyId;
        if (_cursor.isNull(_cursorIndexOfEstimateCompanyId)) {
          _tmpEstimateCompanyId = null;
        } else {
          _tmpEstimateCompanyId = _cursor.getString(_cursorIndexOfEstimateCompanyId);
        }
        // Built with the same argument order as the other readers.
        _item = new Estimate(_tmpEstNo,_tmpUserId,_tmpEstimateTitle,_tmpEstimateClientId,_tmpEstimateClientName,_tmpDueDate,_tmpOthComments,_tmpEstimateCreatedAt,_tmpUpdatedAt,_tmpEstimateStatus,_tmpEstimateTotal,_tmpEstimateCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, telling Room that this DAO needs no type converters. Every field maps
  // directly to a SQLite text, integer or real value.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
