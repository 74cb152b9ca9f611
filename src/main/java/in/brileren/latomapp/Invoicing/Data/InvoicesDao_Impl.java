/*
 * Stores and reads Invoice records in the SQLite table invoice through Room, as the implementation
 * of InvoicesDao. The constructor only builds reusable statement holders: three entity adapters
 * that insert, delete or update a whole Invoice keyed by invNo, and four shared statements for
 * single-column writes and the bulk delete. Each write binds its arguments, runs inside a database
 * transaction and commits only if the statement returns without throwing. Each read binds any
 * arguments to a pooled query and resolves column positions by name. List and single-row reads
 * copy cursor rows into new Invoice objects, count reads take the first column of the first row,
 * and every read closes its cursor and returns its query in a finally block.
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
 * Implementation of InvoicesDao bound to one RoomDatabase for its whole life, because every field
 * is final and set only in the constructor; the annotation silences unchecked and deprecation
 * warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoicesDao_Impl implements InvoicesDao {
  // Database handle shared by every statement and query in this class; it also supplies the begin,
  // mark-successful and end transaction calls that wrap each write.
  private final RoomDatabase __db;

  // Holder for the compiled INSERT of a whole Invoice; addInvoice uses it, and its bind method
  // maps the twelve getters onto the twelve placeholders.
  private final EntityInsertionAdapter<Invoice> __insertionAdapterOfInvoice;

  // Holder for the DELETE that removes the row whose invNo matches the passed Invoice; every other
  // field of that object is ignored.
  private final EntityDeletionOrUpdateAdapter<Invoice> __deletionAdapterOfInvoice;

  // Holder for the UPDATE that overwrites all twelve columns of the row whose invNo matches the
  // passed Invoice.
  private final EntityDeletionOrUpdateAdapter<Invoice> __updateAdapterOfInvoice;

  // Reusable statement for deleting by a bare invNo string, so callers need no Invoice object;
  // acquired and released around each call of deletedInvById.
  private final SharedSQLiteStatement __preparedStmtOfDeletedInvById;

  // Reusable statement that empties the table; deleteAllInvoices acquires it and must release it
  // afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInvoices;

  // Reusable statement that changes only invoiceStatus of one row, leaving the other eleven
  // columns as they were.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Reusable statement that changes only updatedAt of one row, which moves that row within every
  // list below, since they sort by updatedAt.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUpdatedAtTimestamp;

  // Runs no SQL: it only creates the seven statement holders, each of which compiles its SQL from
  // createQuery when a statement is first acquired. Keeping them in fields lets repeated calls
  // reuse compiled statements instead of preparing SQL each time.
  public InvoicesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the INSERT and the bind indices below must stay in the same order; adding
    // a column means adding it to the list, a placeholder and a bind call with the next index.
    this.__insertionAdapterOfInvoice = new EntityInsertionAdapter<Invoice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as a repeated key, throw and undo this
        // statement; in addInvoice that exception skips setTransactionSuccessful, so the whole
        // transaction rolls back.
        return "INSERT OR ABORT INTO `invoice` (`invNo`,`userId`,`invoiceTitle`,`invoiceClientId`,`invoiceClientName`,`dueDate`,`othComments`,`createdAt`,`updatedAt`,`invoiceStatus`,`invoiceTotal`,`invoiceCompanyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each getter to its placeholder position, turning a Java null into SQL NULL; strings
      // use bindString, the three Long fields bindLong and the total bindDouble.
      @Override
      public void bind(SupportSQLiteStatement stmt, Invoice value) {
        // Position 1 is invNo, the value that the delete and update adapters also use to find
        // rows, so an Invoice inserted with a null invNo cannot later be matched by them.
        if (value.getInvNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getInvoiceTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvoiceTitle());
        }
        if (value.getInvoiceClientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvoiceClientId());
        }
        if (value.getInvoiceClientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvoiceClientName());
        }
        // getDueDate returns a boxed Long, so the null test must come first: passing null to
        // bindLong would throw a NullPointerException on unboxing instead of storing NULL.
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
        // The getter is named getInvoiceCreatedAt but position 8 is the createdAt column; the read
        // methods map that column back through the same constructor slot.
        if (value.getInvoiceCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getInvoiceCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdatedAt());
        }
        if (value.getInvoiceStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInvoiceStatus());
        }
        // The total is stored through bindDouble as a floating value, so an amount such as 10.1
        // comes back as the nearest double, not an exact decimal.
        if (value.getInvoiceTotal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getInvoiceTotal());
        }
        if (value.getInvoiceCompanyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInvoiceCompanyId());
        }
      }
    };
    // Deletion adapter: only the key of the passed Invoice is bound, so a stale object whose other
    // fields differ from the stored row still deletes it.
    this.__deletionAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
      @Override
      public String createQuery() {
        // Matches on invNo alone; if no row has that key, nothing is removed and no error is
        // raised.
        return "DELETE FROM `invoice` WHERE `invNo` = ?";
      }

      // Binds the single key placeholder; a null invNo becomes NULL, and since NULL = NULL is not
      // true in SQL, no row is deleted.
      @Override
      public void bind(SupportSQLiteStatement stmt, Invoice value) {
        if (value.getInvNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvNo());
        }
      }
    };
    // Update adapter: rewrites every column of one row found by the object's own invNo, so fields
    // left null in the passed Invoice become NULL in the table.
    this.__updateAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo the statement; invNo is set to the
        // same value that the WHERE clause matches, so this update can never rename a key.
        return "UPDATE OR ABORT `invoice` SET `invNo` = ?,`userId` = ?,`invoiceTitle` = ?,`invoiceClientId` = ?,`invoiceClientName` = ?,`dueDate` = ?,`othComments` = ?,`createdAt` = ?,`updatedAt` = ?,`invoiceStatus` = ?,`invoiceTotal` = ?,`invoiceCompanyId` = ? WHERE `invNo` = ?";
      }

      // Binds positions 1 to 12 exactly as the insert adapter does, then binds position 13 for the
      // WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, Invoice value) {
        if (value.getInvNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInvNo());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getInvoiceTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvoiceTitle());
        }
        if (value.getInvoiceClientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInvoiceClientId());
        }
        if (value.getInvoiceClientName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInvoiceClientName());
        }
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
        if (value.getInvoiceCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getInvoiceCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdatedAt());
        }
        if (value.getInvoiceStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInvoiceStatus());
        }
        if (value.getInvoiceTotal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getInvoiceTotal());
        }
        if (value.getInvoiceCompanyId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInvoiceCompanyId());
        }
        // Position 13 is the WHERE key, taken from the same getter as position 1; an object whose
        // invNo was changed in memory therefore matches no stored row and updates nothing.
        if (value.getInvNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getInvNo());
        }
      }
    };
    // Removes one row by key string, giving the same result as deleteInvoice but without needing a
    // whole Invoice.
    this.__preparedStmtOfDeletedInvById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM invoice WHERE invNo = ?";
        return _query;
      }
    };
    // The capitalised table name still reaches the invoice table because SQLite compares
    // identifiers case-insensitively; with no WHERE clause every row is removed.
    this.__preparedStmtOfDeleteAllInvoices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Invoice";
        return _query;
      }
    };
    // Changes only invoiceStatus; updatedAt is left as it is, so the row keeps its place in the
    // updatedAt-ordered lists unless updateUpdatedAtTimestamp is also called.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE invoice SET invoiceStatus = ? WHERE invNo = ?";
        return _query;
      }
    };
    // Writes a caller-supplied updatedAt value for one row; the value is stored as given, with no
    // check that it is newer than the old one.
    this.__preparedStmtOfUpdateUpdatedAtTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE invoice SET updatedAt = ? WHERE invNo = ?";
        return _query;
      }
    };
  }

  // Inserts one Invoice inside its own transaction; if the insert throws, the exception reaches
  // the caller and nothing is written.
  @Override
  public void addInvoice(final Invoice invoice) {
    // Fails fast if called from within a suspending transaction on this database, where a blocking
    // call like this one must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Acquires the compiled insert, binds all twelve fields of the Invoice and executes it.
      __insertionAdapterOfInvoice.insert(invoice);
      // Reached only if the insert did not throw; without this mark, endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed: it commits when marked successful and
      // rolls back otherwise, for example after a constraint failure.
      __db.endTransaction();
    }
  }

  // Deletes the row whose invNo matches the given Invoice; the count of removed rows that handle
  // returns is discarded, so deleting an absent invoice is silently a no-op.
  @Override
  public void deleteInvoice(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE; its affected-row count is not passed back to the
      // caller.
      __deletionAdapterOfInvoice.handle(invoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row matching the Invoice's invNo, inside a transaction; if no
  // row matches, nothing changes and no error is reported.
  @Override
  public void updateInvoice(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds thirteen values: all twelve columns, then the key again for the WHERE clause.
      __updateAdapterOfInvoice.handle(invoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by key string: binds the id, runs the statement in a transaction, then hands the
  // statement back for reuse.
  @Override
  public void deletedInvById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; it must be released in the finally block below so later calls
    // can reuse it rather than compile a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedInvById.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and invNo = NULL matches no row, so a null id deletes nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens before the transaction starts; only the execution is inside it.
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 or more; the value is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and within finally, so the statement is freed even when
      // execution throws.
      __preparedStmtOfDeletedInvById.release(_stmt);
    }
  }

  // Empties the invoice table in one transaction; there are no arguments to bind, so the shared
  // statement is executed as acquired.
  @Override
  public void deleteAllInvoices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInvoices.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it removes none and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInvoices.release(_stmt);
    }
  }

  // Sets invoiceStatus for one invoice; note the parameter order differs from the placeholder
  // order, since status fills the first placeholder and invNo the second.
  @Override
  public void updateStatus(final String invNo, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Status binds to placeholder 1, the SET value; a null status stores NULL in that column.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // invNo binds to placeholder 2, the WHERE key; a null key matches no row, so nothing is
    // updated.
    if (invNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invNo);
    }
    __db.beginTransaction();
    try {
      // For example, updateStatus("A1", "paid") changes only the row whose invNo is A1; no row
      // changes if A1 is absent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Writes updatedAt for one invoice; updatedAt is a primitive long, so unlike the string
  // arguments it cannot be bound as NULL here.
  @Override
  public void updateUpdatedAtTimestamp(final String invNo, final long updatedAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUpdatedAtTimestamp.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the new timestamp; placeholder 2 below is the key identifying the row.
    _stmt.bindLong(_argIndex, updatedAt);
    _argIndex = 2;
    if (invNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to its holder in finally, as in the other shared-statement writes.
      __preparedStmtOfUpdateUpdatedAtTimestamp.release(_stmt);
    }
  }

  // Returns every invoice, newest updatedAt first; rows with a NULL updatedAt sort last, because
  // SQLite orders NULL below every value and DESC reverses that.
  @Override
  public List<Invoice> getInvoice() {
    final String _sql = "SELECT * FROM invoice ORDER BY updatedAt DESC";
    // Takes a query object sized for zero arguments from Room's shared pool; it must be released
    // in finally so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and without a cancellation signal, so
    // rows are read lazily while the loop walks the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once before the loop, so the order of columns in the
      // table does not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      // Pre-sizes the list to the number of rows the cursor reports, so adding rows never grows
      // the backing array.
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reads each row in turn; with no rows
      // the loop never runs and an empty list, not null, is returned.
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        // A NULL in a column becomes a Java null; the same pattern repeats for every one of the
        // twelve columns.
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
        }
        // getLong returns 0 for a NULL column, so the isNull test is what keeps a missing due date
        // as null; without it a row with no due date would come back with dueDate 0.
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        // The total is read as a boxed Double for the same reason: getDouble would turn NULL into
        // 0.0, indistinguishable from a real zero total.
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        // Constructor arguments follow the same twelve-column order as the inserts, with the
        // createdAt column going into the createdAt slot; swapping two same-typed arguments here
        // would silently swap the fields.
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      // Returned inside try, so the finally block still closes the cursor and releases the query
      // before control leaves.
      return _result;
    } finally {
      // The cursor is closed before the query is released; both must happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one company's invoices, newest updatedAt first; a null company id binds NULL and so
  // returns an empty list.
  @Override
  public List<Invoice> getCompanyInvoice(final String compId) {
    // Filters on invoiceCompanyId equality; the single placeholder is filled from compId.
    final String _sql = "SELECT * FROM invoice WHERE invoiceCompanyId = ? ORDER BY updatedAt DESC";
    // Requests a pooled query with room for one bound argument, matching the one placeholder in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL rather than throwing; invoiceCompanyId = NULL is never true, so no rows
    // come back.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    __db.assertNotSuspendingTransaction();
    // From here the row mapping is the same as in getInvoice; only the WHERE clause differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      // Capacity equals the number of matching rows, which may be zero.
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        // invoiceCompanyId is never null in these rows, since a NULL column fails the equality
        // test in the WHERE clause.
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      // The list keeps the SQL order, so index 0 holds the most recently updated invoice of the
      // company.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns invoices that match both a company and a client id, newest updatedAt first; either
  // argument being null yields an empty list.
  @Override
  public List<Invoice> getCompanyInvoiceContact(final String compId, final String contactid) {
    // Both conditions must hold; placeholder 1 is the company id and placeholder 2 is the client
    // id, in the order they appear in the SQL.
    final String _sql = "SELECT * FROM invoice WHERE invoiceCompanyId = ? AND invoiceClientId = ?  ORDER BY updatedAt DESC";
    // Two bound arguments, so the pooled query is acquired with a count of 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // compId goes to the first placeholder, matching invoiceCompanyId.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    _argIndex = 2;
    // contactid goes to the second placeholder, matching invoiceClientId.
    if (contactid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      // For example, three invoices of company C of which two have client K give a list of those
      // two, newest updatedAt first.
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        // Built with the same twelve values in the same order as in every other list method.
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the query pool and cursor resources free even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a client's invoices across every company, newest updatedAt first; unlike
  // getCompanyInvoiceContact there is no company filter.
  @Override
  public List<Invoice> getInvoiceByContact(final String contId) {
    // One placeholder, bound to the client id.
    final String _sql = "SELECT * FROM invoice WHERE invoiceClientId = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contId binds NULL and matches nothing, giving an empty list.
    if (contId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contId);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the other list methods: lazy cursor, no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        // invoiceClientId is never null in these rows, because a NULL column fails the equality
        // test.
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        // Each matching row becomes one new Invoice appended in cursor order.
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many rows have the given invNo, so a caller can treat any value above 0 as
  // present; a null key yields 0.
  @Override
  public int invoiceExists(final String invNo) {
    // COUNT(*) yields exactly one row even when nothing matches, holding 0 in that case.
    final String _sql = "SELECT COUNT(*) FROM invoice WHERE invNo = ?";
    // One pooled argument slot for the key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and invNo = NULL matches no row, so the count is 0.
    if (invNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single aggregate row is read from column 0; moveToFirst succeeds whenever the query
      // returns its row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Falls back to 0 if the cursor has no row at all, so the method never returns an unset
        // value.
        _result = 0;
      }
      return _result;
    } finally {
      // Closed and released in finally like the list queries.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the invoices of one company; a null company id counts as 0.
  @Override
  public int getCompanyInvoicesCount(final String companyId) {
    // COUNT(*) over the rows matching the company; the result is a single row with the total.
    final String _sql = "SELECT COUNT(*) FROM invoice WHERE invoiceCompanyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes every comparison false, so the count for a null id is 0.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // For example, a company with five invoices gives 5 in column 0 of the single result row.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Defensive default when the cursor is empty.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one invoice by key; returns the first matching row mapped to an Invoice, or null when
  // no row matches or the key is null.
  @Override
  public Invoice getSingleInvoice(final String invNo) {
    // Selects all columns of rows with that key; only the first row of the result is read below.
    final String _sql = "SELECT * FROM invoice WHERE invNo = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, finds no row, and the method returns null.
    if (invNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invNo);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved before checking for a row, so a missing column throws even
      // when no invoice matches.
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      // Declared once and assigned in exactly one of the two branches below.
      final Invoice _result;
      // moveToFirst positions on the first row, if any; any further rows are never read.
      if (_cursor.moveToFirst()) {
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        // Same twelve-value mapping as the list methods, for the single row.
        _result = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
      } else {
        // No matching row: the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed even when a row was found and mapped.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the invoices whose status equals the given string, newest updatedAt first; a null
  // status returns an empty list, so this cannot find rows with a NULL status.
  @Override
  public List<Invoice> getFilterInvoice(final String invoiceStatus) {
    // Equality test on invoiceStatus with one placeholder.
    final String _sql = "SELECT * FROM invoice WHERE invoiceStatus = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL binding yields no rows because invoiceStatus = NULL is never true.
    if (invoiceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      // For example, with statuses paid, paid and draft stored, asking for paid gives a list of
      // two.
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        // invoiceStatus is never null in these rows, because a NULL column fails the equality
        // test.
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        // Each matching row is mapped into a new Invoice as in the other list methods.
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one company's invoices with a given status, newest updatedAt first; the parameters
  // come as status then company, but the SQL places company first.
  @Override
  public List<Invoice> getFilterCompanyInvoice(final String invoiceStatus, final String compId) {
    // Placeholder 1 is the company id and placeholder 2 the status, following their order in the
    // SQL text.
    final String _sql = "SELECT * FROM invoice WHERE invoiceCompanyId = ? AND invoiceStatus = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // compId, the second parameter, fills the first placeholder; binding follows the SQL order,
    // not the method signature.
    int _argIndex = 1;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    // invoiceStatus, the first parameter, fills the second placeholder.
    _argIndex = 2;
    if (invoiceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      // Empty list when either argument is null or no row matches both conditions.
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns invoices matching a company, a client and a status together, newest updatedAt first; a
  // null in any of the three gives an empty list.
  @Override
  public List<Invoice> getByCompanyFilterContact(final String invoiceStatus, final String compId,
      final String contactid) {
    // Three conditions combined with AND; placeholders run company, client, status.
    final String _sql = "SELECT * FROM invoice WHERE invoiceCompanyId = ? AND invoiceClientId = ? AND invoiceStatus = ? ORDER BY updatedAt DESC";
    // Three bound arguments, so the pooled query is acquired with a count of 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // compId fills placeholder 1 even though it is the second parameter.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    _argIndex = 2;
    // contactid fills placeholder 2, the client id condition.
    if (contactid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactid);
    }
    _argIndex = 3;
    // invoiceStatus, the first parameter, fills the last placeholder.
    if (invoiceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      // For example, company C, client K and status paid select only rows where all three columns
      // match.
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one client's invoices with a given status across every company, newest updatedAt
  // first.
  @Override
  public List<Invoice> getInvFilterByContact(final String invoiceStatus, final String contId) {
    // Placeholder 1 is the client id and placeholder 2 the status.
    final String _sql = "SELECT * FROM invoice WHERE invoiceClientId = ? AND invoiceStatus = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // contId, the second parameter, binds first because the client condition comes first in the
    // SQL.
    int _argIndex = 1;
    if (contId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contId);
    }
    // The status binds to the second placeholder; a null status makes the result empty.
    _argIndex = 2;
    if (invoiceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns invoices with the given status whose dueDate is strictly below the given value, newest
  // updatedAt first; rows with a NULL dueDate are never returned.
  @Override
  public List<Invoice> getFilterInvoiceByDate(final String invoiceStatus, final long today) {
    // Strict less-than: with today bound as 1000, a dueDate of 999 is included and a dueDate of
    // 1000 is not.
    final String _sql = "SELECT * FROM invoice WHERE invoiceStatus = ? AND dueDate < ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The status fills placeholder 1; a null status returns no rows.
    if (invoiceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceStatus);
    }
    _argIndex = 2;
    // The bound value is compared directly with the stored dueDate, so it must be in the same
    // units as the values written through bindLong in the inserts.
    _statement.bindLong(_argIndex, today);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      // Pre-sized to the matching row count, which may be zero.
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
        }
        // dueDate is never null in these rows, since a NULL dueDate fails the less-than test,
        // though the null branch is kept as in every mapping.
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many invoices have the given status; a null status counts as 0.
  @Override
  public int getFiltInvCount(final String invoiceStatus) {
    // COUNT(invoiceStatus) counts only non-NULL statuses, which here equals the number of matching
    // rows, since the WHERE clause already excludes NULL statuses.
    final String _sql = "SELECT COUNT(invoiceStatus) FROM invoice WHERE invoiceStatus = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A NULL argument matches no row, so the count is 0.
    if (invoiceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate comes back as one row; column 0 holds the count, for example 3 when three
      // invoices share the status.
      if (_cursor.moveToFirst()) {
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

  // Counts the invoices of one company with a given status; the parameters follow the placeholder
  // order here, status first and company second.
  @Override
  public int getFiltInvCountByCompany(final String invoiceStatus, final String companyId) {
    // Placeholder 1 is the status and placeholder 2 the company id, unlike the list filters where
    // the company comes first.
    final String _sql = "SELECT COUNT(invoiceStatus) FROM invoice WHERE invoiceStatus = ? AND invoiceCompanyId = ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Status binds first, as it appears first in this SQL.
    if (invoiceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceStatus);
    }
    _argIndex = 2;
    // The company id binds second; a null id yields a count of 0.
    if (companyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, companyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Searches invoice titles with SQL LIKE, newest updatedAt first; the caller supplies any
  // wildcards, so "%rent%" matches a title such as "March rent" while "rent" alone matches only a
  // title equal to rent.
  @Override
  public List<Invoice> getBySearch(final String search) {
    // LIKE in SQLite ignores case for ASCII letters by default, so "%RENT%" also matches "March
    // rent".
    final String _sql = "SELECT * FROM invoice WHERE invoiceTitle LIKE ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pattern is bound as given, so a % or _ typed by the user acts as a wildcard; a null
    // pattern matches nothing.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // invoiceTitle is never null here, since NULL LIKE any pattern is not true.
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        // Rows are appended in the SQL order, most recently updated first.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Title search limited to one company, newest updatedAt first; the search text is the first
  // parameter but binds second.
  @Override
  public List<Invoice> getByCompanySearch(final String search, final String compId) {
    // Placeholder 1 is the company id and placeholder 2 the LIKE pattern.
    final String _sql = "SELECT * FROM invoice WHERE invoiceCompanyId = ? AND invoiceTitle LIKE ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // compId binds to placeholder 1; a null id makes the result empty.
    int _argIndex = 1;
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    // The search pattern binds to placeholder 2, with any wildcards supplied by the caller.
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      // For example, pattern "%fee%" for company C returns only C's invoices whose title contains
      // fee, ignoring ASCII case.
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Title search limited to one client across every company, newest updatedAt first.
  @Override
  public List<Invoice> getInvSearchByContact(final String search, final String contId) {
    // Placeholder 1 is the client id and placeholder 2 the LIKE pattern.
    final String _sql = "SELECT * FROM invoice WHERE invoiceClientId = ? AND invoiceTitle LIKE ? ORDER BY updatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // contId fills placeholder 1, though it is the second parameter.
    int _argIndex = 1;
    if (contId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contId);
    }
    // The pattern fills placeholder 2; without % or _ in it, only whole-title matches are
    // returned.
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Title search limited to one company and one client together, newest updatedAt first; a null in
  // any argument gives an empty list.
  @Override
  public List<Invoice> getByCompanySearchContact(final String search, final String compId,
      final String contId) {
    // Placeholders run company, client, then the LIKE pattern, the reverse of the parameter order
    // for search.
    final String _sql = "SELECT * FROM invoice WHERE invoiceCompanyId = ? AND invoiceClientId = ? AND invoiceTitle LIKE ? ORDER BY updatedAt DESC";
    // Three bound arguments, so the pooled query holds three slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // compId fills placeholder 1.
    if (compId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, compId);
    }
    _argIndex = 2;
    // contId fills placeholder 2.
    if (contId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contId);
    }
    // The search pattern, the first parameter, fills the last placeholder.
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invNo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfInvoiceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTitle");
      final int _cursorIndexOfInvoiceClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientId");
      final int _cursorIndexOfInvoiceClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceClientName");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfOthComments = CursorUtil.getColumnIndexOrThrow(_cursor, "othComments");
      final int _cursorIndexOfInvoiceCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfInvoiceTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceTotal");
      final int _cursorIndexOfInvoiceCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceCompanyId");
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Invoice _item;
        final String _tmpInvNo;
        if (_cursor.isNull(_cursorIndexOfInvNo)) {
          _tmpInvNo = null;
        } else {
          _tmpInvNo = _cursor.getString(_cursorIndexOfInvNo);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpInvoiceTitle;
        if (_cursor.isNull(_cursorIndexOfInvoiceTitle)) {
          _tmpInvoiceTitle = null;
        } else {
          _tmpInvoiceTitle = _cursor.getString(_cursorIndexOfInvoiceTitle);
        }
        final String _tmpInvoiceClientId;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientId)) {
          _tmpInvoiceClientId = null;
        } else {
          _tmpInvoiceClientId = _cursor.getString(_cursorIndexOfInvoiceClientId);
        }
        final String _tmpInvoiceClientName;
        if (_cursor.isNull(_cursorIndexOfInvoiceClientName)) {
          _tmpInvoiceClientName = null;
        } else {
          _tmpInvoiceClientName = _cursor.getString(_cursorIndexOfInvoiceClientName);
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
        final Long _tmpInvoiceCreatedAt;
        if (_cursor.isNull(_cursorIndexOfInvoiceCreatedAt)) {
          _tmpInvoiceCreatedAt = null;
        } else {
          _tmpInvoiceCreatedAt = _cursor.getLong(_cursorIndexOfInvoiceCreatedAt);
        }
        final Long _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final String _tmpInvoiceStatus;
        if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
          _tmpInvoiceStatus = null;
        } else {
          _tmpInvoiceStatus = _cursor.getString(_cursorIndexOfInvoiceStatus);
        }
        final Double _tmpInvoiceTotal;
        if (_cursor.isNull(_cursorIndexOfInvoiceTotal)) {
          _tmpInvoiceTotal = null;
        } else {
          _tmpInvoiceTotal = _cursor.getDouble(_cursorIndexOfInvoiceTotal);
        }
        final String _tmpInvoiceCompanyId;
        if (_cursor.isNull(_cursorIndexOfInvoiceCompanyId)) {
          _tmpInvoiceCompanyId = null;
        } else {
          _tmpInvoiceCompanyId = _cursor.getString(_cursorIndexOfInvoiceCompanyId);
        }
        // Same twelve-value mapping as in every list method; all twelve must change together if a
        // column is added.
        _item = new Invoice(_tmpInvNo,_tmpUserId,_tmpInvoiceTitle,_tmpInvoiceClientId,_tmpInvoiceClientName,_tmpDueDate,_tmpOthComments,_tmpInvoiceCreatedAt,_tmpUpdatedAt,_tmpInvoiceStatus,_tmpInvoiceTotal,_tmpInvoiceCompanyId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to String, Long or Double and
  // needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
